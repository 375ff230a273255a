/*
 * Lets the user record a new income or expense entry, or edit an existing one, and hands it to
 * LeftViewModel to save or update. onCreate reads the intent first to choose between edit and new
 * mode, then builds the entity, the income and expense icon grids, the ledger bottom sheet, the
 * wallet popup and the LiveData observers, in an order that later steps rely on. The JiZhangEntity
 * instance is the shared state: clicks, the remark field and the number keyboard all write into
 * it. Saving or updating runs through the view model, and the activity finishes when
 * saveSucessLiveData reports true.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sy.lib_bill_savemoney.annotation.JiZhangType
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.ActivityAddJizhangBinding
import com.prilatra.yyyt.bookkeeper.databinding.DialogPopwindowBinding
import com.prilatra.yyyt.bookkeeper.mvvm.utils.MyStatusBarUtils
import com.prilatra.yyyt.bookkeeper.resources.jiZhangTypeIcon
import com.prilatra.yyyt.bookkeeper.resources.jiZhangTypeWithText
import com.prilatra.yyyt.bookkeeper.resources.shouRuIconsWithText
import com.prilatra.yyyt.bookkeeper.resources.zhiChuIconsWithText
import com.prilatra.yyyt.bookkeeper.ui.home.GridItemDecoration
import com.prilatra.yyyt.bookkeeper.ui.left.LeftViewModel
import com.garrarex.lib_base.dialog.TipTextComfirmDialog
import com.garrarex.lib_base.extension.dp2px
import com.garrarex.lib_base.extension.hide
import com.garrarex.lib_base.extension.show
import com.garrarex.lib_base.recycler.ViewBindAdapter
import com.garrarex.lib_base.recycler.bindAdapter

import java.util.Calendar

import me.leefeng.promptlibrary.PromptDialog

class AddJiZhangActivity : AppCompatActivity() {
    /**
     * Inflated on first access. onCreate touches it in setContentView before any listener or
     * helper uses it.
     */
    val binding: ActivityAddJizhangBinding by lazy {
        ActivityAddJizhangBinding.inflate(layoutInflater)
    }

    /**
     * Stays 0 until getJiZhangType copies it from the edited entity or from the JIZHANG_TYPE
     * extra.
     */
    @JiZhangType
    var jiZhangType: Int = 0

    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Chooses whether onCreate builds a fresh entity and whether the number keyboard's complete
     * action calls update or save.
     */
    private var isEdit = false
    /**
     * Either the parcelable from JIZHANG_EDIT or the entity built by initJiZhangEntity. Every
     * listener that runs later assumes it is initialised.
     */
    lateinit var jiZhangEntity: JiZhangEntity

    val model: LeftViewModel by viewModels()

    private val promptDialog: PromptDialog by lazy { PromptDialog(this) }

    /**
     * Assigned in initList. The getAllLedgers observer replaces its data, so initList must run
     * before initSubcribe.
     */
    lateinit var zhangBenAdapter: ViewBindAdapter<Pair<Int, Any>>



    /**
     * These tags form the first element of each ledger item. DEFAULT_TYPE carries a Pair of (icon,
     * text resource) whose list position is the type, and CUSTOMIZE_TYPE carries a LedgerEntity.
     */
    private var DEFAULT_TYPE = 0
    val CUSTOMIZE_TYPE = 1
    /**
     * Each entry of jiZhangTypeWithText is wrapped with tag 0. These built-in entries always come
     * before custom ledgers in the list.
     */
    private val defaultLedgerList: List<Pair<Int, Any>> by lazy {
        jiZhangTypeWithText.map {
            DEFAULT_TYPE to it
        }
    }

    /**
     * Created in initPopwindow, which runs before the wallet label's click listener can fire.
     */
    private lateinit var popWindow: PopupWindow



    /**
     * The order of steps matters: getJiZhangType sets isEdit and jiZhangEntity, initList creates
     * zhangBenAdapter for initSubcribe, and initEditData needs the grids already bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The colour has alpha 00, so the status bar is transparent.
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        getJiZhangType()
        binding.apply {
            if (!isEdit) {
                initJiZhangEntity()
            }
            ivBack.setOnClickListener {
                finish()
            }
            tvShouRu.setOnClickListener {
                // Switching side changes isIncome first. updateShouruZhiChuChecked then writes the
                // icon last chosen on that side into iconName.
                jiZhangEntity.isIncome = true
                updateShouruZhiChuChecked(this)
            }
            tvZhiChu.setOnClickListener {
                jiZhangEntity.isIncome = false
                updateShouruZhiChuChecked(this)
            }
            // For type 7 the header icon is not looked up in jiZhangTypeIcon. It is set in
            // initSubcribe from the custom ledger whose id equals jiZhangEntity.ledgerId. For any
            // other type, the !! throws if the map has no entry.
            if (jiZhangType != 7) {
                ivZhangBen.setImageResource(jiZhangTypeIcon[jiZhangType]!!.first)
            }

            ivZhangBen.setOnClickListener {
                // The header icon opens the ledger list. The back button and the mask hide it
                // again.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            initBottomSheet()
            initList(this@apply)
            edtRemark.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // The entity's remarks always mirror the field, so they need no separate read
                    // when saving.
                    jiZhangEntity.remarks = editable.toString()
                }
            })
            // Starts at 0. initEditData replaces this with the stored amount in edit mode.
            tvNun.text = getString(R.string.total_save, "0")
            // AmountTextUpdater receives both the binding and the activity, so keyboard input can
            // reach the views and the entity.
            numkeyBord.setOnInputListener(AmountTextUpdater(this, this@AddJiZhangActivity))
            // The date picked on the keyboard goes straight into the entity. The time passed to
            // the complete listener is ignored.
            numkeyBord.setOnPickDateListener { time: Long, _: String ->
                jiZhangEntity.incomeExpenseTime = time
            }
            numkeyBord.setOnCompleteListener { _: Long, input: String ->
                //保存
                if (input.isNotEmpty() && input != "0") {
                    jiZhangEntity.num = input.toDouble()
                    LogUtils.d("input--$jiZhangEntity")
                    // Either call returns its outcome through loadingLiveData, messageLiveData and
                    // saveSucessLiveData, which initSubcribe observes.
                    if (isEdit) {
                        this@AddJiZhangActivity.model.updateJiZhangEntity(
                            this@AddJiZhangActivity,
                            jiZhangEntity
                        )
                    } else {
                        this@AddJiZhangActivity.model.savelJiZhangEntity(
                            this@AddJiZhangActivity,
                            jiZhangEntity
                        )
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.input_tip))
                }
            }
        }
        //自定义账本
        binding.tvJizhangCustomize.setOnClickListener {
            TipTextComfirmDialog.newInstance(
                "请输入账本名称",
                "请输入账本名称",
                type = TipTextComfirmDialog.Type.TYPE_EDITEXT
            )
                .apply {
                    // The typed name goes to saveLedger. The new ledger then appears through the
                    // getAllLedgers observer, not here.
                    setOnRightListener(SaveLedgerConfirmListener(this@AddJiZhangActivity))
                }
                .show(this@AddJiZhangActivity.supportFragmentManager, TipTextComfirmDialog.DIALOG_TAG)
        }

        initPopwindow()
        // The arrow flips to the up icon while the popup is shown. The popup's dismiss listener
        // puts the down icon back.
        binding.tvWalletType.setOnClickListener {
            binding.ivJianTou.setImageResource(R.drawable.ic_aa_btn_shang)
            // The popup is placed 48dp right of the wallet label and 192dp above its bottom edge,
            // so it opens upward over the label.
            popWindow.showAsDropDown(
                binding.tvWalletType,
                SizeUtils.dp2px(48f),
                -SizeUtils.dp2px(192f)
            )
        }
        initSubcribe()

        // Runs after initList and initSubcribe so that its notifyDataSetChanged calls reach
        // adapters that already exist.
        if (isEdit) {
            initEditData()
        }
        // Called last so that iconName and the visible grid match isIncome. In edit mode, this
        // writes back the icon that initEditData matched.
        updateShouruZhiChuChecked(binding)
    }

    /**
     * Fills the views from the entity being edited. It finds the stored icon's position by walking
     * the income or expense map's keys in the same order that initList used to build that grid.
     * For example, if iconName matches the key at index 4, the index field becomes 4.
     */
    private fun initEditData() {
        binding.tvNun.text = getString(R.string.total_save, "${jiZhangEntity.num}")
        binding.edtRemark.setText(jiZhangEntity.remarks)
        setWalletTypeText()
        binding.numkeyBord.setData(jiZhangEntity.incomeExpenseTime, jiZhangEntity.num)
        if (jiZhangEntity.isIncome) {
            for ((index, key) in shouRuIconsWithText.keys.withIndex()) {
                // iconName.toInt() throws if the stored name is not numeric.
                LogUtils.d("shouru${jiZhangEntity.iconName.toInt()} --- $key")
                // If no key matches, the index and icon fields keep their defaults, and the final
                // updateShouruZhiChuChecked overwrites iconName with that default.
                if (jiZhangEntity.iconName.toInt() == key) {
                    shouRuIconIndex = index
                    shouruIcon = key
                    // The grid is already built by initList, so it rebinds with the stored index.
                    binding.rclShouRu.adapter?.notifyDataSetChanged()
                    break
                }
            }
        } else {
            for ((index, key) in zhiChuIconsWithText.keys.withIndex()) {
                LogUtils.d("zhichu${jiZhangEntity.iconName.toInt()} --- $key")
                if (jiZhangEntity.iconName.toInt() == key) {
                    zhiChuIconIndex = index
                    zhichuIcon = key
                    binding.rclZhiChu.adapter?.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * Maps walletType 0 to 3 onto a label and a left-side icon. Any other value falls through to
     * the same label and icon as 3.
     */
    private fun setWalletTypeText() {
        when (jiZhangEntity.walletType) {
            0 -> {
                binding.tvWalletType.text = "微信"
                binding.tvWalletType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_aa_icon_weixin2), null, null, null
                )
            }
            1 -> {
                binding.tvWalletType.text = "支付宝";
                binding.tvWalletType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_aa_icon_zhifubao2), null, null, null
                )
            }
            2 -> {
                binding.tvWalletType.text = "银行卡";
                binding.tvWalletType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_aa_icon_yinhangka2), null, null, null
                )
            }
            3 -> {
                binding.tvWalletType.text = "现金"
                binding.tvWalletType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_aa_icon_xianjin2), null, null, null
                )
            }
            else -> {
                binding.tvWalletType.text = "现金"
                binding.tvWalletType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_aa_icon_xianjin2), null, null, null
                )
            }
        }
    }

    /**
     * Builds the wallet chooser once. Its four rows are in the same order as the cases in
     * setWalletTypeText, so a row's position matches the walletType value that shows it.
     */
    private fun initPopwindow() {
        popWindow = PopupWindow(this)
        popWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popwindow))
        val popWindowBinding = DialogPopwindowBinding.inflate(layoutInflater, null, false)
        // Making the popup focusable and touchable outside lets a tap outside or the back key
        // dismiss it. Dismissal then fires the arrow-reset listener.
        popWindow.isFocusable = true
        popWindow.isOutsideTouchable = true
        popWindow.isTouchable = true
        popWindow.contentView = popWindowBinding.root
        popWindowBinding.rclPopWindow.bindAdapter<Pair<String, Int>> {
            setDataList(
                arrayListOf(
                    "微信" to R.drawable.ic_aa_icon_weixin2,
                    "支付宝" to R.drawable.ic_aa_icon_zhifubao2,
                    "银行卡" to R.drawable.ic_aa_icon_yinhangka2,
                    "现金" to R.drawable.ic_aa_icon_xianjin2
                )
            )
            createViewHolder(PopwindowItemBindingCreator(this@AddJiZhangActivity))
            onConvert(PopwindowItemBinder(this@AddJiZhangActivity))
            // The click handler receives the popup itself, so it can close the popup after a
            // choice.
            onItemClick(PopwindowItemClickHandler(this@AddJiZhangActivity, popWindowBinding, popWindow))
        }
        popWindow.width = SizeUtils.dp2px(240f)
        popWindow.height = WindowManager.LayoutParams.WRAP_CONTENT

        popWindow.setOnDismissListener {
            binding.ivJianTou.setImageResource(R.drawable.ic_aa_btn_xialia)
        }
    }

    /**
     * Connects the activity to the view model's streams, all tied to this activity's lifecycle.
     */
    private fun initSubcribe() {
        model.getAllLedgers(this)
            .observe(this@AddJiZhangActivity) { entities ->
                if (entities != null) {
                    // The whole list is rebuilt on each emission: the built-in types first, then
                    // every stored ledger tagged with 1. A null emission is skipped.
                    zhangBenAdapter.apply {
                        dataList.clear()
                        dataList.addAll(defaultLedgerList)
                        dataList.addAll(entities.map { entity ->
                            if (jiZhangEntity.ledgerId == entity.id) {
                                binding.ivZhangBen.setImageResource(entity.iconName.toInt())
                            }
                            CUSTOMIZE_TYPE to entity
                        })
                        notifyDataSetChanged()
                    }
                }
            }
        model.loadingLiveData.observe(this@AddJiZhangActivity) { isShow ->
            isShow?.let {
                // The event value is reset to null so it is not replayed when the observer is
                // attached again. The null that follows is ignored by the ?.let.
                this@AddJiZhangActivity.model.loadingLiveData.postValue(null)
                if (it) {
                    promptDialog.showLoading(getString(R.string.saving))
                } else {
                    promptDialog.dismiss()
                }
            }
        }
        model.messageLiveData.observe(this@AddJiZhangActivity) {
            it?.let {
                this@AddJiZhangActivity.model.messageLiveData.postValue(null)
                ToastUtils.showShort(it)
            }
        }
        // Only true finishes the activity. False is consumed and reset without any effect here.
        model.saveSucessLiveData.observe(this@AddJiZhangActivity) {
            it?.let {
                this@AddJiZhangActivity.model.saveSucessLiveData.postValue(null)
                if (it) {
                    finish()
                }
            }
        }
    }

    /**
     * An edit extra takes priority and supplies both the entity and the type. Without it,
     * JIZHANG_TYPE is required, and a missing value (default -1) finishes the activity.
     */
    private fun getJiZhangType() {
        intent.getParcelableExtra<JiZhangEntity>(JIZHANG_EDIT)?.let {
            isEdit = true
            jiZhangEntity = it
            jiZhangType = it.jiZhangType
        } ?: let {
            isEdit = false
            val intExtra = intent.getIntExtra(JIZHANG_TYPE, -1)
            LogUtils.d("jiZhangType = $intExtra")
            if (intExtra == -1) {
                finish()
                return
            }
            jiZhangType = intExtra
        }
    }

    /**
     * Builds three lists: two five-column icon grids and the ledger list. The click listeners
     * receive the binding or the activity so they can update the selection and the entity.
     */
    private fun initList(binding: ActivityAddJizhangBinding) {

        binding.rclZhiChu.addItemDecoration(
            GridItemDecoration(
                0,
                this.dp2px(12),
                this.dp2px(16),
                5
            )
        )
        binding.rclZhiChu.bindAdapter<Pair<Int, Int>> {
            setLayoutManger(GridLayoutManager(this@AddJiZhangActivity, 5))
            // toList turns the map into (key, value) pairs in iteration order. initEditData
            // depends on that same order.
            setDataList(zhiChuIconsWithText.toList().toMutableList())
            createViewHolder(ZhiChuIconCreator(this@AddJiZhangActivity))
            onConvert(ZhiChuIconBinder(this@AddJiZhangActivity))
            onItemClick(ZhiChuIconClickListener(this@AddJiZhangActivity, binding))
        }

        binding.rclShouRu.addItemDecoration(
            GridItemDecoration(
                0,
                this.dp2px(12),
                this.dp2px(16),
                5
            )
        )
        binding.rclShouRu.bindAdapter<Pair<Int, Int>> {
            setLayoutManger(GridLayoutManager(this@AddJiZhangActivity, 5))
            setDataList(shouRuIconsWithText.toList().toMutableList())
            createViewHolder(ShouRuIconCreator(this@AddJiZhangActivity))
            onConvert(ShouRuIconBinder(this@AddJiZhangActivity))
            onItemClick(ShouRuIconClickListener(this@AddJiZhangActivity, binding))
        }


        // The adapter returned by bindAdapter is kept, so the ledger observer can replace its data
        // later.
        zhangBenAdapter = binding.rclZhangben.bindAdapter<Pair<Int, Any>> {
            setDataList(defaultLedgerList.toMutableList())
            createViewHolder(ZhangBenCreator(this@AddJiZhangActivity))
            onConvert(ZhangBenBinder(this@AddJiZhangActivity))
            onItemClick(ZhangBenClickListener(this@AddJiZhangActivity))
            // A long press is passed to LedgerDeleteClickHandler, while a short click goes to
            // ZhangBenClickListener.
            onItemLongClick(LedgerDeleteClickHandler(this@AddJiZhangActivity))
        }

    }

    /**
     * Underlines the active tab, clears the other tab's drawables and shows only the matching
     * grid. It also copies that side's current icon into iconName, so switching sides never keeps
     * the other side's icon.
     */
    private fun updateShouruZhiChuChecked(binding: ActivityAddJizhangBinding) {
        binding.apply {
            if (jiZhangEntity.isIncome) {
                jiZhangEntity.iconName = shouruIcon.toString()
                tvShouRu.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null,
                    ContextCompat.getDrawable(this@AddJiZhangActivity, R.drawable.bottom_line)
                )
                tvZhiChu.setCompoundDrawables(null, null, null, null)
                rclZhiChu.hide()
                rclShouRu.show()
            } else {
                jiZhangEntity.iconName = zhichuIcon.toString()
                tvZhiChu.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null,
                    ContextCompat.getDrawable(this@AddJiZhangActivity, R.drawable.bottom_line)
                )
                tvShouRu.setCompoundDrawables(null, null, null, null)
                rclZhiChu.show()
                rclShouRu.hide()
            }
        }
    }

    /**
     * When the ledger sheet is expanded, Back only hides it. Otherwise Back behaves as normal.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The selected grid positions and icon ids for each side. They start at position 0 and the
     * default icons, and initEditData overwrites them in edit mode.
     */
    var zhiChuIconIndex = 0
    var shouRuIconIndex = 0
    var zhichuIcon = R.mipmap.aa_zhichu_shuma
    var shouruIcon = R.mipmap.aa_shouru_gongzi
    /**
     * Builds a new entry dated to the start of the current local day. For example, 15:42 becomes
     * 00:00:00.000 of the same day. The ledger id extra defaults to -1 when it is absent.
     */
    private fun initJiZhangEntity() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        jiZhangEntity = JiZhangEntity(
            0.0, R.mipmap.aa_zhichu_shuma.toString(),
            calendar.timeInMillis, 3, "", false,
            jiZhangType, intent.getLongExtra(JIZHANG_CUSTOMIZE_ID, -1)
        )
    }

    private fun initBottomSheet() {
        // A click listener makes the sheet consume taps, so they do not fall through to the mask
        // behind it.
        binding.bottomSheet.setOnClickListener { LogUtils.d("占用焦点") }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The mask is shown only when the sheet is expanded and hidden only when it is
                // hidden. Other states leave it as it is.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> binding.viewMask.show()
                    BottomSheetBehavior.STATE_HIDDEN -> binding.viewMask.hide()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // The sheet starts hidden and opens only through the header icon.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.viewMask.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Intent keys. The edit key carries a parcelable JiZhangEntity, the type key an Int, and the
     * customize id key a Long ledger id.
     */
    companion object {
        const val JIZHANG_EDIT = "jizhang_edit"
        const val JIZHANG_TYPE = "jizhang_type"
        const val JIZHANG_CUSTOMIZE_ID = "JIZHANG_CUSTOMIZE_ID"
    }

    override fun onDestroy() {
        // Because promptDialog is lazy, this access creates the dialog if it was never shown.
        promptDialog.dismiss()
        super.onDestroy()
    }
}
