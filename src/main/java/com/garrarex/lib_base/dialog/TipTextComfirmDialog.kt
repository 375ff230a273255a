/*
 * A dialog fragment that shows a title, a message or a one-line text field, and a cancel and a
 * confirm button. newInstance writes every option into the arguments Bundle, and onViewCreated
 * reads them back into the views. onStart then makes the window span the screen width with a
 * transparent background and ignore touches outside it. The two callbacks are kept only in fields,
 * not in the arguments, and each is invoked just before the dialog dismisses itself.
 */
package com.garrarex.lib_base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garrarex.lib_base.databinding.LibLoginPayDialogTipTextConfirmBinding

class TipTextComfirmDialog : DialogFragment() {
    /**
     * Assigned in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LibLoginPayDialogTipTextConfirmBinding

    /**
     * Marks Int parameters that hold one of the two companion values: TYPE_TEXT (0) shows the
     * message and TYPE_EDITEXT (1) shows the edit field in its place.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            var TYPE_TEXT = 0
            var TYPE_EDITEXT = 1
        }
    }

    private var onCancelListener: ((TipTextComfirmDialog) -> Unit)? = null

    /**
     * The String passed in is the edit field's current text, or "" when its text is null.
     */
    private var onRightListener: ((TipTextComfirmDialog, String) -> Unit)? = null

    /**
     * Starts in text mode and is replaced in onViewCreated when the arguments carry TYPE.
     */
    private var type = Type.TYPE_TEXT

    companion object {
        const val DIALOG_TAG = "tip_text_comfirm_dialog_tag"
        const val DIALOG_TITLE = "tip_text_comfirm_dialog_title"
        const val DIALOG_MESSEGE = "tip_text_comfirm_dialog_messege"
        const val DIALOG_LEFT_TEXT = "tip_text_comfirm_dialog_left_text"
        const val DIALOG_RIGHT_TEXT = "tip_text_comfirm_dialog_right_text"
        const val INPUT_TYPE = "input_type"
        const val TYPE = "type"

        /**
         * Null strings are still stored. Bundle.get returns null for them, so onViewCreated skips
         * that view and the layout's own text stays, e.g. newInstance(title = "Hi") changes only
         * the title.
         */
        fun newInstance(
            title: String? = null,
            messege: String? = null,
            cancelText: String? = null,
            rightText: String? = null,
            @Type type: Int = Type.TYPE_TEXT,
            inputType: Int = InputType.TYPE_CLASS_TEXT,
        ): TipTextComfirmDialog {
            val dialog = TipTextComfirmDialog()
            val args = Bundle()
            args.putString(DIALOG_TITLE, title)
            args.putString(DIALOG_MESSEGE, messege)
            args.putString(DIALOG_LEFT_TEXT, cancelText)
            args.putString(DIALOG_RIGHT_TEXT, rightText)
            args.putInt(TYPE, type)
            args.putInt(INPUT_TYPE, inputType)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment adds the returned root itself. The return
        // inside apply leaves onCreateView with that root.
        LibLoginPayDialogTipTextConfirmBinding.inflate(inflater, container, false)
            .apply {
                binding = this
                return root
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style takes effect only before the dialog is created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            window?.apply {
                // The transparent window background lets the layout draw its own shape, and
                // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen
                // while staying as tall as its content.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = params
            }
            // Back, once released, calls the cancel callback and then dismisses. The back key's
            // events are consumed, so the press is handled once.
            @Suppress("DEPRECATION")
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this@TipTextComfirmDialog.onCancelListener?.invoke(this@TipTextComfirmDialog)
                    this.dismiss()
                }
                // Returns true for both the down and the up back event, so the dialog's own back
                // handling never runs. Any other key returns false and keeps default handling.
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Arguments are null when the fragment is built without newInstance, and then every
            // view keeps its layout defaults.
            arguments?.apply {
                get(TYPE)?.let {
                    this@TipTextComfirmDialog.type = it as Int
                }
                get(DIALOG_TITLE)?.let {
                    tvTitle.text = it.toString()
                }
                get(INPUT_TYPE)?.let {
                    // The stored Int is read back through its string form, e.g.
                    // InputType.TYPE_CLASS_NUMBER stays the same value.
                    tvEdt.inputType = it.toString().toInt()
                }
                get(DIALOG_MESSEGE)?.let {
                    tvMessege.text = it.toString()
                    // The message doubles as the edit field's hint, so in edit mode the same text
                    // appears as the placeholder.
                    tvEdt.hint = it.toString()
                }
                get(DIALOG_LEFT_TEXT)?.let {
                    btnCancel.text = it.toString()
                }
                get(DIALOG_RIGHT_TEXT)?.let {
                    btnYes.text = it.toString()
                }
            }
            // Only edit mode changes visibility. INVISIBLE keeps the message's space in the
            // layout.
            if (type == Type.TYPE_EDITEXT) {
                tvMessege.visibility = View.INVISIBLE
                tvEdt.visibility = View.VISIBLE
            }
            // The callback runs before dismiss, so it still receives a dialog that is showing.
            btnCancel.setOnClickListener {
                onCancelListener?.invoke(this@TipTextComfirmDialog)
                this@TipTextComfirmDialog.dismiss()
            }

            // The field's text is passed in both modes.
            btnYes.setOnClickListener {
                this@TipTextComfirmDialog.onRightListener?.invoke(
                    this@TipTextComfirmDialog,
                    tvEdt.text?.toString() ?: ""
                )
                this@TipTextComfirmDialog.dismiss()
            }
        }
    }

    /**
     * The setters can be called before or after showing, since each click handler reads the field
     * at tap time.
     */
    fun setOnCancelListener(onCancelListener: (TipTextComfirmDialog) -> Unit) {
        this.onCancelListener = onCancelListener
    }

    fun setOnRightListener(onRightListener: (TipTextComfirmDialog, String) -> Unit) {
        this.onRightListener = onRightListener
    }
}
