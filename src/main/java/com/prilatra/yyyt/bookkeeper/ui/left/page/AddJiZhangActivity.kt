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
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.ActivityAddJizhangBinding
import com.prilatra.yyyt.bookkeeper.databinding.DialogPopwindowBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemJizhangIconBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemJizhangZhangebenMenuBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemWalletTypeBinding
import com.prilatra.yyyt.bookkeeper.mvvm.utils.MyStatusBarUtils
import com.prilatra.yyyt.bookkeeper.resources.getJiZhangTypeIcon
import com.prilatra.yyyt.bookkeeper.resources.getJiZhangTypeWithText
import com.prilatra.yyyt.bookkeeper.resources.getShouRuIconsWithText
import com.prilatra.yyyt.bookkeeper.resources.getZhiChuIconsWithText
import com.prilatra.yyyt.bookkeeper.ui.home.GridItemDecoration
import com.prilatra.yyyt.bookkeeper.ui.left.LeftViewModel
import com.garrarex.lib_base.dialog.TipTextComfirmDialog
import com.garrarex.lib_base.extension.dp2px
import com.garrarex.lib_base.extension.hide
import com.garrarex.lib_base.extension.show
import com.garrarex.lib_base.recycler.ViewBindAdapter
import com.garrarex.lib_base.recycler.ViewHolder
import com.garrarex.lib_base.recycler.bindAdapter

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.leefeng.promptlibrary.PromptDialog

class AddJiZhangActivity : AppCompatActivity() {
    val binding: ActivityAddJizhangBinding by lazy {
        ActivityAddJizhangBinding.inflate(layoutInflater)
    }

    @JiZhangType
    var jiZhangType: Int = 0

    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private var isEdit = false
    lateinit var jiZhangEntity: JiZhangEntity

    val model: LeftViewModel by viewModels()

    private val promptDialog: PromptDialog by lazy { PromptDialog(this) }

    lateinit var zhangBenAdapter: ViewBindAdapter<Pair<Int, Any>>



    /**
     * These tags form the first element of each ledger item. DEFAULT_TYPE carries a Pair of (type,
     * text resource), and CUSTOMIZE_TYPE carries a LedgerEntity.
     */
    private var DEFAULT_TYPE = 0
    private val CUSTOMIZE_TYPE = 1
    private val defaultLedgerList: List<Pair<Int, Any>> by lazy {
        getJiZhangTypeWithText().map {
            DEFAULT_TYPE to it
        }
    }

    private lateinit var popWindow: PopupWindow



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        // This must run before initJiZhangEntity: it sets isEdit and jiZhangType, and a new entity
        // copies jiZhangType.
        getJiZhangType()
        binding.apply {
            if (!isEdit) {
                initJiZhangEntity()
            }
            ivBack.setOnClickListener {
                finish()
            }
            tvShouRu.setOnClickListener {
                jiZhangEntity.isIncome = true
                updateShouruZhiChuChecked(this)
            }
            tvZhiChu.setOnClickListener {
                jiZhangEntity.isIncome = false
                updateShouruZhiChuChecked(this)
            }
            // For type 7 the header icon is not looked up in getJiZhangTypeIcon(). It is set in
            // initSubcribe from the custom ledger whose id equals jiZhangEntity.ledgerId. For any
            // other type, the !! throws if the map has no entry.
            if (jiZhangType != 7) {
                ivZhangBen.setImageResource(getJiZhangTypeIcon()[jiZhangType]!!.first)
            }

            ivZhangBen.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            initBottomSheet()
            GlobalScope.launch(Dispatchers.IO) {
                initList(this@apply)
            }
            edtRemark.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    jiZhangEntity.remarks = editable.toString()
                }
            })
            tvNun.text = getString(R.string.total_save, "0")
            numkeyBord.setOnInputListener { input ->
                tvNun.text = getString(R.string.total_save, input)
            }
            numkeyBord.setOnPickDateListener { l: Long, s: String ->
                jiZhangEntity.incomeExpenseTime = l
            }
            numkeyBord.setOnCompleteListener { l: Long, s: String ->
                //保存
                if (s.isNotEmpty() && s != "0") {
                    jiZhangEntity.num = s.toDouble()
                    LogUtils.d("input--$jiZhangEntity")
                    // The same entity object is either updated or inserted. The outcome comes back
                    // through saveSucessLiveData.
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
                    // The typed name goes to insertLedger. The new ledger then appears through the
                    // getAllLedgers observer, not here.
                    setOnRightListener { _, name ->
                        this@AddJiZhangActivity.model.insertLedger(this@AddJiZhangActivity, name)
                    }
                }
                .show(this@AddJiZhangActivity.supportFragmentManager, "tip_text_comfirm_dialog_tag")
        }

        initPopwindow()
        binding.tvWalletType.setOnClickListener {
            binding.ivJianTou.setImageResource(R.drawable.ic_aa_btn_shang)
            // This places the popup 48dp to the right of the anchor and 192dp above its bottom
            // edge, rather than directly below it.
            popWindow.showAsDropDown(
                binding.tvWalletType,
                SizeUtils.dp2px(48f),
                -SizeUtils.dp2px(192f)
            )
        }
        initSubcribe()

        if (isEdit) {
            initEditData()
        }
        // This runs last, so iconName is rewritten from shouruIcon or zhichuIcon. In edit mode,
        // initEditData has already set these from the stored iconName, so the value survives. If
        // no key matched, the default icon replaces it.
        updateShouruZhiChuChecked(binding)
    }

    private fun initEditData() {
        binding.tvNun.text = getString(R.string.total_save, "${jiZhangEntity.num}")
        binding.edtRemark.setText(jiZhangEntity.remarks)
        setWalletTypeText()
        binding.numkeyBord.setData(jiZhangEntity.incomeExpenseTime, jiZhangEntity.num)
        if (jiZhangEntity.isIncome) {
            // The index is used as the grid position, because the grid list is built from the same
            // map's toList(). This holds only while the function returns the entries in the same
            // order.
            for ((index, key) in getShouRuIconsWithText().keys.withIndex()) {
                LogUtils.d("shouru${jiZhangEntity.iconName.toInt()} --- $key")
                // iconName holds a drawable resource id as a string (see
                // updateShouruZhiChuChecked), so toInt() throws on anything non-numeric.
                if (jiZhangEntity.iconName.toInt() == key) {
                    shouRuIconIndex = index
                    shouruIcon = key
                    // The adapter may still be null here because initList runs in a coroutine. The
                    // index is still stored, and onConvert reads it when the grid binds.
                    binding.rclShouRu.adapter?.notifyDataSetChanged()
                    break
                }
            }
        } else {
            for ((index, key) in getZhiChuIconsWithText().keys.withIndex()) {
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

    private fun setWalletTypeText() {
        // Values 0 to 3 follow the order of the popup list in initPopwindow. Any other value shows
        // the same label and icon as 3.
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

    private fun initPopwindow() {
        popWindow = PopupWindow(this)
        popWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popwindow))
        val popWindowBinding = DialogPopwindowBinding.inflate(layoutInflater, null, false)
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
            createViewHolder { parent, _ ->
                ViewHolder(
                    ItemWalletTypeBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            onConvert { item, _ ->
                val binding = this.getBinding<ItemWalletTypeBinding>()
                binding.tvWalletType.text = item.first
                val drawable = ContextCompat.getDrawable(this@AddJiZhangActivity, item.second)
                binding.tvWalletType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            onItemClick { _, item, position ->
                binding.tvWalletType.text = item.first
                binding.tvWalletType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this@AddJiZhangActivity, item.second), null, null, null
                )
                popWindow.dismiss()
                // The list position is stored directly as walletType, so the list order at
                // setDataList must stay in step with setWalletTypeText.
                when (position) {
                    0 -> {
                        jiZhangEntity.walletType = 0
                    }
                    1 -> {
                        jiZhangEntity.walletType = 1
                    }
                    2 -> {
                        jiZhangEntity.walletType = 2
                    }
                    3 -> {
                        jiZhangEntity.walletType = 3
                    }
                }
            }
        }
        popWindow.width = SizeUtils.dp2px(240f)
        popWindow.height = WindowManager.LayoutParams.WRAP_CONTENT

        popWindow.setOnDismissListener {
            binding.ivJianTou.setImageResource(R.drawable.ic_aa_btn_xialia)
        }
    }

    private fun initSubcribe() {
        model.getAllLedgers(this)
            .observe(this@AddJiZhangActivity) { entities ->
                if (!entities.isNullOrEmpty()) {
                    zhangBenAdapter.apply {
                        dataList.clear()
                        dataList.addAll(defaultLedgerList)
                        dataList.addAll(entities.map { entity ->
                            if (jiZhangEntity.ledgerId == entity.id) {
                                // The header icon is updated here as a side effect of mapping, for
                                // the ledger currently selected in the entity.
                                binding.ivZhangBen.setImageResource(entity.iconName.toInt())
                            }
                            CUSTOMIZE_TYPE to (entity as Any)
                        })
                        notifyDataSetChanged()
                    }
                }
            }
        model.loadingLiveData.observe(this@AddJiZhangActivity) { isShow ->
            isShow?.let {
                // LiveData replays its last value to new observers, so the event is cleared after
                // handling. The null that comes back is ignored by the let.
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
        // The screen closes only on a true value; false just clears the event.
        model.saveSucessLiveData.observe(this@AddJiZhangActivity) {
            it?.let {
                this@AddJiZhangActivity.model.saveSucessLiveData.postValue(null)
                if (it) {
                    finish()
                }
            }
        }
    }

    private fun getJiZhangType() {
        // An entity passed under JIZHANG_EDIT takes precedence, and JIZHANG_TYPE is then ignored.
        // Only the non-edit path reads the type extra.
        intent.getParcelableExtra<JiZhangEntity>(JIZHANG_EDIT)?.let {
            isEdit = true
            jiZhangEntity = it
            jiZhangType = it.jiZhangType
        } ?: let {
            isEdit = false
            // -1 marks a missing JIZHANG_TYPE extra.
            val intExtra = intent.getIntExtra(JIZHANG_TYPE, -1)
            LogUtils.d("jiZhangType = $intExtra")
            if (intExtra == -1) {
                finish()
                return
            }
            jiZhangType = intExtra
        }
    }

    private fun initList(binding: ActivityAddJizhangBinding) {

        binding.rclZhiChu.addItemDecoration(
            GridItemDecoration(
                0,
                this.dp2px(12),
                this.dp2px(16),
                5
            )
        )
        // The 5 columns here match the span count of 5 passed to GridItemDecoration above.
        binding.rclZhiChu.bindAdapter<Pair<Int, Int>> {
            setLayoutManger(GridLayoutManager(this@AddJiZhangActivity, 5))
            setDataList(getZhiChuIconsWithText().toList().toMutableList())
            createViewHolder { parent, _ ->
                ViewHolder(
                    ItemJizhangIconBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            onConvert { item, position ->
                val binding = this.getBinding<ItemJizhangIconBinding>()
                binding.ivImg.apply {
                    setImageResource(item.first)
                    // The selected cell is drawn fully opaque and all others at 0.2. The whole
                    // grid is redrawn on each click so the previous selection fades.
                    alpha =
                        if (position == zhiChuIconIndex) 1f else 0.2f
                }
                binding.tvIcon.alpha =
                    if (position == zhiChuIconIndex) 1f else 0.2f
                binding.tvIcon.setText(item.second)
            }
            onItemClick { _, item, position ->
                zhiChuIconIndex = position
                zhichuIcon = item.first
                // This is called to copy the newly chosen icon into jiZhangEntity.iconName.
                updateShouruZhiChuChecked(binding)
                binding.rclZhiChu.adapter?.notifyDataSetChanged()
            }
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
            setDataList(getShouRuIconsWithText().toList().toMutableList())
            createViewHolder { parent, _ ->
                ViewHolder(
                    ItemJizhangIconBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            onConvert { item, position ->
                val binding = this.getBinding<ItemJizhangIconBinding>()
                binding.ivImg.apply {
                    setImageResource(item.first)
                    alpha =
                        if (position == shouRuIconIndex) 1f else 0.2f
                }
                binding.tvIcon.alpha =
                    if (position == shouRuIconIndex) 1f else 0.2f
                binding.tvIcon.setText(item.second)
            }
            onItemClick { _, item, position ->
                shouRuIconIndex = position
                shouruIcon = item.first
                updateShouruZhiChuChecked(binding)
                binding.rclShouRu.adapter?.notifyDataSetChanged()
            }
        }


        zhangBenAdapter = binding.rclZhangben.bindAdapter<Pair<Int, Any>> {
            // At first only the default types are shown; custom ledgers are added when
            // getAllLedgers emits.
            setDataList(defaultLedgerList.toMutableList())
            createViewHolder { parent, _ ->
                ViewHolder(
                    ItemJizhangZhangebenMenuBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            onConvert { item, _ ->
                val binding = this.getBinding<ItemJizhangZhangebenMenuBinding>()
                binding.ivImg.visibility = View.VISIBLE
                if (item.first == DEFAULT_TYPE) {
                    val typeWithText = item.second as Pair<Int, Int>
                    binding.tvIcon.setText(typeWithText.second)
                    binding.ivImg.setImageResource(getJiZhangTypeIcon()[typeWithText.first]!!.first)
                    // The highlight for a default type follows jiZhangType, and for a custom
                    // ledger it follows ledgerId. Both can be highlighted at once.
                    val itemAlpha = if (typeWithText.first == jiZhangType) 1f else 0.4f
                    binding.ivImg.alpha = itemAlpha
                    binding.tvIcon.alpha = itemAlpha
                } else if (item.first == CUSTOMIZE_TYPE) {
                    val ledger = item.second as LedgerEntity
                    binding.tvIcon.text = ledger.name
                    binding.ivImg.setImageResource(ledger.iconName.toInt())
                    val itemAlpha = if (ledger.id == jiZhangEntity.ledgerId) 1f else 0.4f
                    binding.ivImg.alpha = itemAlpha
                    binding.tvIcon.alpha = itemAlpha
                }
            }
            onItemClick { _, item, _ ->
                if (item.first == DEFAULT_TYPE) {
                    //默认的
                    val type = (item.second as Pair<Int, Int>).first
                    jiZhangType = type
                    // Choosing a default type leaves ledgerId as it is, and choosing a custom
                    // ledger leaves jiZhangType as it is.
                    jiZhangEntity.jiZhangType = type
                    binding.ivZhangBen.setImageResource(getJiZhangTypeIcon()[type]!!.first)
                } else if (item.first == CUSTOMIZE_TYPE) {
                    //自定义的
                    val ledger = item.second as LedgerEntity
                    // A ledger without an id is stored as -1L, the same value a new entry gets
                    // when JIZHANG_CUSTOMIZE_ID is absent.
                    jiZhangEntity.ledgerId = ledger.id ?: -1L
                    binding.ivZhangBen.setImageResource(ledger.iconName.toInt())
                }
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                zhangBenAdapter.notifyDataSetChanged()
            }
            onItemLongClick { _, item, _ ->
                //长按删除账本
                if (item.first == CUSTOMIZE_TYPE) {
                    val ledger = item.second as LedgerEntity
                    // Only custom ledgers open the delete dialog; default types do nothing on long
                    // press.
                    TipTextComfirmDialog.newInstance(
                        "提示",
                        "确定要删除账本吗？",
                        confirmStr = "删除",
                        type = TipTextComfirmDialog.Type.TYPE_DELETE
                    )
                        .apply {
                            setOnRightListener { _, _ ->
                                this@AddJiZhangActivity.model.deleteLedger(this@AddJiZhangActivity, ledger)
                            }
                        }
                        .show(this@AddJiZhangActivity.supportFragmentManager, "tip_text_comfirm_dialog_tag")
                }
                true
            }
        }

    }

    private fun updateShouruZhiChuChecked(binding: ActivityAddJizhangBinding) {
        binding.apply {
            if (jiZhangEntity.isIncome) {
                jiZhangEntity.iconName = shouruIcon.toString()
                tvShouRu.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null,
                    ContextCompat.getDrawable(this@AddJiZhangActivity, R.drawable.bottom_line)
                )
                // setCompoundDrawables with nulls removes the underline from the tab that is not
                // selected.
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

    override fun onBackPressed() {
        // Back first closes an expanded ledger sheet; only when the sheet is not expanded does it
        // leave the screen.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            super.onBackPressed()
        }
    }

    var zhiChuIconIndex = 0
    var shouRuIconIndex = 0
    /**
     * These defaults must match the iconName given in initJiZhangEntity, so that a new entry
     * starts out consistent with the expense grid.
     */
    var zhichuIcon = R.mipmap.aa_zhichu_shuma
    var shouruIcon = R.mipmap.aa_shouru_gongzi
    private fun initJiZhangEntity() {
        val calendar = Calendar.getInstance()
        // The time is truncated to local midnight of today; the date picker can replace it later.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // A new entry starts as an expense with amount 0.0 and the default expense icon. The
        // ledger id comes from JIZHANG_CUSTOMIZE_ID, or -1 when that extra is absent.
        jiZhangEntity = JiZhangEntity(
            0.0, R.mipmap.aa_zhichu_shuma.toString(),
            calendar.timeInMillis, 3, "", false,
            jiZhangType, intent.getLongExtra(JIZHANG_CUSTOMIZE_ID, -1)
        )
    }

    private fun initBottomSheet() {
        // Making the sheet clickable stops taps on its empty areas from reaching the views behind
        // it.
        binding.bottomSheet.setOnClickListener { LogUtils.d("占用焦点") }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // The mask follows only the expanded and hidden states; other states leave its
                    // visibility unchanged.
                    BottomSheetBehavior.STATE_EXPANDED -> binding.viewMask.show()
                    BottomSheetBehavior.STATE_HIDDEN -> binding.viewMask.hide()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // The sheet starts hidden and is opened only by tapping ivZhangBen.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.viewMask.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    companion object {
        const val JIZHANG_EDIT = "jizhang_edit"
        const val JIZHANG_TYPE = "jizhang_type"
        const val JIZHANG_CUSTOMIZE_ID = "JIZHANG_CUSTOMIZE_ID"
    }

    override fun onDestroy() {
        // Dismissing here keeps the loading dialog's window from outliving the activity.
        promptDialog.dismiss()
        super.onDestroy()
    }
}
