/*
 * Confirmation dialog fragment whose title, message and two button labels travel in its arguments
 * Bundle, built by newInstance. onCreate sets a titleless style and onCreateView inflates the
 * binding. onStart stretches the window to full width, makes its background transparent and
 * ignores outside taps. onViewCreated copies the labels that are present into the views and wires
 * both buttons, which first notify the optional listener and then dismiss the dialog.
 */
package com.garrarex.lib_base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.garrarex.lib_base.databinding.LibBaseDialogTipBinding

class TipDialog : DialogFragment() {

    /**
     * Callbacks for the confirm and cancel buttons; each receives the dialog instance.
     */
    interface OnclickListen {
        fun onRight(dialog: TipDialog)

        fun oncacel(dialog: TipDialog)
    }

    /**
     * Assigned in onCreateView, so it is ready by onViewCreated; reading it before then throws.
     */
    private lateinit var binding: LibBaseDialogTipBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LibBaseDialogTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style takes effect only before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { it ->
            it.setCanceledOnTouchOutside(false)
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            it.window?.let {
                // The transparent drawable replaces the theme's window background. MATCH_PARENT
                // width with WRAP_CONTENT height makes the dialog span the screen width and fit
                // its content.
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val lp: WindowManager.LayoutParams = it.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.attributes = lp
            }
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A key that is absent or stored as null, as newInstance does for omitted arguments,
        // leaves the layout's default text in place.
        arguments?.let {
            val title = it.get(TIPDIALOG_TITLE)
            title?.let {
                binding.tvTitle.setText(title.toString())
            }
            val messege = it.get(TIPDIALOG_CONTENT)
            messege?.let {
                binding.tvMessege.setText(messege.toString())
            }
            val cancelText = it.get(TIPDIALOG_LEFT_TITLE)
            cancelText?.let {
                binding.btnCancel.setText(cancelText.toString())
            }
            val rightText = it.get(TIPDIALOG_RIGHT_TITLE)
            rightText?.let {
                binding.btnYes.setText(rightText.toString())
            }
        }


        binding.btnCancel.setOnClickListener {
            // The listener is called before dismiss; with no listener set, the button only closes
            // the dialog.
            mOnclcikListenr?.oncacel(this)
            this.dismiss()
        }
        binding.btnYes.setOnClickListener {
            mOnclcikListenr?.onRight(this)
            this.dismiss()

        }
    }


    /**
     * Exposed as a public JVM field and also through setMOnclcikListenr; null means the buttons
     * only dismiss.
     */
    @JvmField
    var mOnclcikListenr: OnclickListen? = null

    fun setMOnclcikListenr(listener: OnclickListen?) {
        mOnclcikListenr = listener
    }


    companion object {
        const val TIP_DIALOG = "tip_dialog"
        const val TIPDIALOG_TITLE = "tipdialog_title"
        const val TIPDIALOG_CONTENT = "tipdialog_content"
        const val TIPDIALOG_LEFT_TITLE = "tipdialog_left_title"
        const val TIPDIALOG_RIGHT_TITLE = "tipdialog_right_title"


        /**
         * 提供静态方法提供实例
         *
         * @param title 标题
         * @param messege 内容
         * @param cancelText 取消
         * @param rightText  确认
         */
        fun newInstance(
            title: String? = null,
            messege: String? = null,
            cancelText: String? = null,
            rightText: String? = null
        ): TipDialog {
            // Passing values through arguments instead of constructor parameters keeps the
            // no-argument constructor and lets the framework restore them when it recreates the
            // fragment.
            val dialog = TipDialog()
            val bundle = Bundle().apply {
                putString(TIPDIALOG_TITLE, title)
                putString(TIPDIALOG_CONTENT, messege)
                putString(TIPDIALOG_LEFT_TITLE, cancelText)
                putString(TIPDIALOG_RIGHT_TITLE, rightText)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
