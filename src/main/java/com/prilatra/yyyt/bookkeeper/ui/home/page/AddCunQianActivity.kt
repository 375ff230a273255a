/*
 * Shows the screen for creating a savings plan in one mode, which is an integer read from the
 * launching intent, and lists the plans already saved in that mode. A bottom sheet edits a single
 * CunQianEntity. Text watchers, the date picker and tap-to-cycle labels write into it and
 * recompute totalSaveMoney through the CunQianUtils formula for the current mode, and btnOk passes
 * it to HomeViewModel for saving. The view model's LiveData fill the plan list, raise toasts,
 * drive the loading dialog and, after a successful save, reset the entity to defaults. onCreate
 * must read the mode first, because the titles, the bottom sheet and the subscriptions all index
 * by it, and the sheet behavior must exist before the show button or the back key touch it.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.button.MaterialButton
import com.sy.lib_bill_savemoney.annotation.CunQianType
import com.sy.lib_bill_savemoney.db.datasheet.CunQianEntity
import com.sy.lib_bill_savemoney.entity.CunQianAndDaysEntity
import com.sy.lib_bill_savemoney.util.CunQianUtils
import com.sy.lib_bill_savemoney.util.TimeUtils
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.ActivityAddCunqianBinding
import com.prilatra.yyyt.bookkeeper.databinding.DialogPopwindowBinding
import com.prilatra.yyyt.bookkeeper.mvvm.utils.MyStatusBarUtils
import com.prilatra.yyyt.bookkeeper.resources.cunQainIcons
import com.prilatra.yyyt.bookkeeper.resources.cunQianTypeIcon2
import com.prilatra.yyyt.bookkeeper.resources.cunQianTypeText
import com.prilatra.yyyt.bookkeeper.ui.home.GridItemDecoration
import com.prilatra.yyyt.bookkeeper.ui.home.HomeViewModel
import com.garrarex.lib_base.extension.dp2px
import com.garrarex.lib_base.extension.hide
import com.garrarex.lib_base.extension.invisible
import com.garrarex.lib_base.extension.show
import com.garrarex.lib_base.recycler.ViewBindAdapter
import com.garrarex.lib_base.recycler.bindAdapter
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import me.leefeng.promptlibrary.PromptDialog

/**
 * 存钱模式的选择
 *
 */
class AddCunQianActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access. setContentView in onCreate is that first access, so every
     * later view reference goes to the tree that is on screen.
     */
    internal val binding: ActivityAddCunqianBinding by lazy {
        ActivityAddCunqianBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity by viewModels(), so the observers in initSubScribe and the save call
     * in btnOk share one instance.
     */
    private val model: HomeViewModel by viewModels()

    /**
     * The plan being edited in the bottom sheet. initBottomSheet assigns it before any listener
     * can fire, and a successful save replaces it with fresh defaults for the same mode. Every
     * input handler writes straight into this object.
     */
    lateinit var cunQianEntity: CunQianEntity

    /**
     * Mode taken from the intent extra, with -1 meaning none was supplied. The when branches in
     * this class handle 0 through 6, and modes 3, 4, 5 and 6 also enable extra tap or input
     * behaviour in the sheet.
     */
    @CunQianType
    private var cunQianType: Int = -1
    /**
     * The pattern drops trailing zeros and keeps at most two decimals, e.g. 12.50 formats as 12.5
     * and 12.0 as 12.
     */
    val format: DecimalFormat by lazy {
        DecimalFormat("0.##")
    }
    /**
     * Assigned in initPlanList before initSubScribe registers the observer that fills its
     * dataList.
     */
    private lateinit var planAdapter: ViewBindAdapter<CunQianAndDaysEntity>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        // Must run before initBottomSheet and the title lookups below, because both index maps and
        // formulas by cunQianType.
        getCunQianType()
        // Built before the sheet's time fields get their click listeners, so pvCustomTime is set
        // by the time those fields can be tapped.
        initPickTime()
        initBottomSheet()
        binding.saveOne.setOnClickListener {
            // Expanding the sheet fires the callback set in initBottomSheet, which shows the mask
            // behind it.
            bottomSheetBehavior.state = STATE_EXPANDED
        }
        binding.ivBack.setOnClickListener { finish() }
        // The title joins the mode's label (the second item of the cunQianTypeText pair) with a
        // common suffix. The first item of the same pair is the tip text set below.
        binding.tvTitle.text =
            getString(cunQianTypeText[cunQianType]!!.second) + getString(R.string.save_money)
        binding.tvTip.text = getString(cunQianTypeText[cunQianType]!!.first)
        // The cunQianTypeIcon2 pair holds the icon resource first and the background colour
        // resource second.
        binding.clContainer.setBackgroundColor(
            ContextCompat.getColor(
                this@AddCunQianActivity,
                cunQianTypeIcon2[cunQianType]!!.second
            )
        )
        binding.ivIcon.setImageResource(cunQianTypeIcon2[cunQianType]!!.first)
        initPlanList(binding)
        initPopwindow()
        binding.tvWalletType.setOnClickListener {
            binding.ivJianTou.setImageResource(R.drawable.ic_aa_btn_shang)
            // Opens 14dp to the right of and 192dp above the anchor's bottom edge. The arrow icon
            // switches here and switches back in the popup's dismiss listener.
            popWindow.showAsDropDown(
                binding.tvWalletType, SizeUtils.dp2px(14f),
                -SizeUtils.dp2px(192f)
            )
        }
        // Subscribing last means planAdapter, bottomSheetBehavior and the sheet's views all exist
        // when the first LiveData value arrives.
        initSubScribe()
    }

    /**
     * Builds the plan list adapter from inflater, binder and click-listener objects that each
     * receive this activity. Its dataList starts empty and is filled by the list observer in
     * initSubScribe.
     */
    private fun initPlanList(planBinding: ActivityAddCunqianBinding) {
        planAdapter = planBinding.rclPlan.bindAdapter {
            createViewHolder(AddCunQianPlanInflater(this@AddCunQianActivity))
            onConvert(AddCunQianPlanBinder(this@AddCunQianActivity))
            onItemClick(AddCunQianPlanClickListener(this@AddCunQianActivity))
        }
    }

    private lateinit var popWindow: PopupWindow
    /**
     * Builds the wallet-type dropdown once. The click on tvWalletType only shows it and flips the
     * arrow.
     */
    private fun initPopwindow() {
        popWindow = PopupWindow(this)
        popWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this@AddCunQianActivity,
                R.drawable.bg_popwindow
            )
        )
        var popViewBinding = DialogPopwindowBinding.inflate(layoutInflater, null, false)
        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, dismiss
        // it, and that dismissal runs the listener that restores the arrow.
        popWindow.isFocusable = true
        popWindow.isOutsideTouchable = true
        popWindow.isTouchable = true
        popWindow.contentView = popViewBinding.root
        popViewBinding.rclPopWindow.bindAdapter {
            // Four fixed label and icon pairs in display order. The click listener also receives
            // the popup's binding and the window itself.
            dataList = arrayListOf(
                "微信" to R.drawable.ic_aa_icon_weixin2,
                "支付宝" to R.drawable.ic_aa_icon_zhifubao2,
                "银行卡" to R.drawable.ic_aa_icon_yinhangka2,
                "现金" to R.drawable.ic_aa_icon_xianjin2
            )
            createViewHolder(AddCunQianPopInflater(this@AddCunQianActivity))
            onConvert(AddCunQianPopBinder(this@AddCunQianActivity))
            onItemClick(AddCunQianPopClickListener(this@AddCunQianActivity, popViewBinding, popWindow))
        }
        // Fixed 140dp width, with height wrapping the four rows.
        popWindow.width = SizeUtils.dp2px(140f)
        popWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        popWindow.setOnDismissListener {
            binding.ivJianTou.setImageResource(R.drawable.ic_aa_btn_xialia)
        }
    }

    /**
     * Reads the mode from the intent with -1 as the default when the extra is absent. On -1 it
     * shows a toast and calls finish().
     */
    private fun getCunQianType() {
        cunQianType = intent.getIntExtra(CUN_QIAN_TYPE, -1)
        LogUtils.d("存钱模式-->$cunQianType")
        if (cunQianType == -1) {
            ToastUtils.showShort("存钱模式未识别")
            finish()
        }
    }


    /**
     * Ties every observer to this activity's lifecycle, so updates stop after it is destroyed.
     */
    private fun initSubScribe() {
        // The dialog stays up until the first list emission dismisses it.
        promptDialog.showLoading(getString(R.string.loading))
        model.getCunQianAndDaysByType(this@AddCunQianActivity, cunQianType).observe(this) {
            promptDialog.dismiss()
            // A null or empty list shows the empty group and hides the list. Otherwise the
            // adapter's contents are replaced wholesale and redrawn in full.
            if (it.isNullOrEmpty()) {
                binding.groupEmpty.show()
                binding.rclPlan.hide()
            } else {
                planAdapter.dataList.clear()
                planAdapter.dataList.addAll(it)
                planAdapter.notifyDataSetChanged()
                binding.groupEmpty.hide()
                binding.rclPlan.show()
            }
        }
        model.messageLiveData.observe(this) {
            it?.let {
                // Posting null consumes the message, so a later re-observation, such as after a
                // configuration change, does not toast it again. The let guard ignores that null
                // when it comes back.
                model.messageLiveData.postValue(null)
                ToastUtils.showShort(it)
            }
        }
        model.loadingLiveData.observe(this) {
            it?.let {
                // The same dialog shows a saving message while the view model reports true and
                // closes on false.
                if (it) promptDialog.showLoading(getString(R.string.saving)) else promptDialog.dismiss()
            }
        }
        model.saveSucessLiveData.observe(this) {
            it?.let {
                if (it) {
                    // Only on success is the entity reset to the mode's defaults and the form
                    // refilled. The sheet closes whether or not the save succeeded, and the flag
                    // is then cleared so it is not handled twice.
                    cunQianEntity = CunQianUtils.initDefaultCunQianEntity(cunQianType)
                    initViewState()
                }
                bottomSheetBehavior.state = STATE_HIDDEN
                model.saveSucessLiveData.postValue(null)
            }
        }
    }

    /**
     * Creates the default entity, fills the form from it, wires each control in the sheet to
     * update it, and leaves the sheet hidden.
     */
    private fun initBottomSheet() {
        cunQianEntity = CunQianUtils.initDefaultCunQianEntity(cunQianType)
        binding.tvAddTitle.setOnClickListener {
            // Only mode 3 reacts. dingEType steps 0→1→2 and wraps back to 0, e.g. from 2 it
            // becomes 0. The total is then recalculated for the new variant from the current
            // oneSaveMoney.
            if (cunQianType == 3) {
                var dingEType = cunQianEntity.dingEType + 1
                if (dingEType > 2) {
                    dingEType = 0
                }
                cunQianEntity.dingEType = dingEType
                cunQianEntity.totalSaveMoney =
                    CunQianUtils.calcCanSaveByDingE(dingEType, cunQianEntity.oneSaveMoney)
                binding.tvAddTitle.text = getAddTitle()
                binding.tvCanSave.text = getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            }
        }
        binding.tvDay.setOnClickListener {
            // Only mode 4 reacts, cycling freeTimeType through 0, 1, 2 and relabelling the unit.
            // The total is not recomputed here.
            if (cunQianType == 4) {
                var freeTimeType = cunQianEntity.freeTimeType + 1
                if (freeTimeType > 2) {
                    freeTimeType = 0
                }
                cunQianEntity.freeTimeType = freeTimeType
                binding.tvDay.text = getTimeUnit()
            }
        }
        // Runs before the text watchers below are attached, so its setText calls do not trigger
        // them at setup.
        initViewState()
        // Giving the sheet a click listener makes it consume taps on its own background.
        binding.bottomSheet.setOnClickListener {
            LogUtils.d("占用焦点")
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding removes the mask and switches the sheet back from the icon grid to the
                // form. Expanding shows the mask, and a tap on the mask hides the sheet again.
                when (newState) {
                    STATE_HIDDEN -> {
                        binding.viewMask.hide()
                        binding.constraintLayout.show()
                        binding.rclPickIcon.hide()
                    }
                    STATE_EXPANDED -> {
                        binding.viewMask.show()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
        // The sheet starts hidden and only opens from saveOne.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.viewMask.setOnClickListener {
            bottomSheetBehavior.state = STATE_HIDDEN
        }
        binding.let {

            it.tvSaveTypeTitle.text =
                getString(cunQianTypeText[cunQianType]!!.second) + getString(R.string.cunqian_model)

            it.btnCancel.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            // Validates in order: an icon must be chosen first, then a name. Only then is the
            // entity handed to the view model, whose loading and success LiveData drive the dialog
            // and the reset.
            it.btnOk.setOnClickListener {
                if (cunQianEntity.iconName.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.slect_icon_tip))
                    return@setOnClickListener
                }
                if (cunQianEntity.name.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.input_hint))
                    return@setOnClickListener
                }
                model.saveCunQianEntity(this@AddCunQianActivity, cunQianEntity)
            }
            // Swaps the form for the icon grid inside the sheet. The back key or hiding the sheet
            // swaps it back.
            it.ivAdd.setOnClickListener {
                binding.constraintLayout.hide()
                binding.rclPickIcon.show()
            }

            it.edtInputPlanName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // An emptied field leaves name at its last non-empty value.
                    if (s.toString().isNotEmpty()) {
                        cunQianEntity.name = s.toString()
                    }
                }

            })
            it.edtInputStartMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // A lone "." is no amount yet and is skipped like an empty field.
                    if (s.toString().toDoubleOrNull() != null) {
                        // Every parsed amount goes through calcTotalSaveMoney, which stores it as
                        // oneSaveMoney and recomputes the total for the current mode.
                        calcTotalSaveMoney(it, s.toString().toDouble())
                    }
                }

            })
            it.edtInputDays.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        // saveDay is stored in every mode, but the total is recomputed here only
                        // for mode 5. Mode 4's dates use saveDay only when a start date is next
                        // picked in setDate.
                        cunQianEntity.saveDay = s.toString().toInt()
                        if (cunQianType == 5) {
                            cunQianEntity.totalSaveMoney = CunQianUtils.calcCanSaveByTanXing(
                                cunQianEntity.oneSaveMoney,
                                cunQianEntity.saveDay,
                                cunQianEntity.xiShu
                            )
                            it.tvCanSave.text =
                                getString(
                                    R.string.yuan,
                                    cunQianEntity.totalSaveMoney.toString()
                                )
                        }
                    }
                }

            })

            it.edtInputXiShu.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        // A coefficient change recomputes the mode-5 total from the current
                        // oneSaveMoney, saveDay and xiShu.
                        cunQianEntity.xiShu = s.toString().toInt()
                        cunQianEntity.totalSaveMoney = CunQianUtils.calcCanSaveByTanXing(
                            cunQianEntity.oneSaveMoney,
                            cunQianEntity.saveDay,
                            cunQianEntity.xiShu
                        )
                        it.tvCanSave.text =
                            getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
                    }
                }

            })
            it.tvInputStartTime.setOnClickListener {
                // Tells setDate that the picked date belongs to the start field.
                enableStartTimeClick = true
                pvCustomTime.show()
            }
            it.startMoney.setOnClickListener {
                // Only mode 6 reacts. It steps freeTimeType 0→1→2 and wraps to 0, recomputes the
                // total from the amount and the stored start and end times, and relabels the
                // amount field with the new unit.
                if (cunQianType == 6) {
                    var freeTimeType = cunQianEntity.freeTimeType
                    freeTimeType++
                    if (freeTimeType > 2) {//循环
                        freeTimeType = 0
                    }
                    cunQianEntity.freeTimeType = freeTimeType
                    val oneSaveMoney = cunQianEntity.oneSaveMoney
                    val startTime = cunQianEntity.startTime
                    cunQianEntity.totalSaveMoney = CunQianUtils.calcCanSaveByRenYi(
                        freeTimeType,
                        oneSaveMoney, startTime, cunQianEntity.endTime
                    )
                    binding.tvCanSave.text =
                        getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
                    setStartMoneyTitle(binding)
                }

            }
            it.tvInputEndTime.setOnClickListener {
                enableStartTimeClick = false
                // The picker opens for the end date only in mode 6. Modes 0 to 3 derive the end
                // from the start, so they show a toast, and the other modes do nothing.
                when (cunQianType) {
                    0, 1, 2,
                    3 -> {
                        ToastUtils.showShort(getString(R.string.please_select_starttime))
                    }
                    4 -> {
                    }
                    6 -> {
                        pvCustomTime.show()
                    }
                }
            }
            // The last argument matches the four-column span of the layout manager set below.
            it.rclPickIcon.addItemDecoration(
                GridItemDecoration(
                    dp2px(8),
                    dp2px(13),
                    dp2px(16),
                    4
                )
            )
            it.rclPickIcon.bindAdapter {
                // The grid lists the keys of cunQainIcons, and the selector receives the sheet's
                // binding along with this activity.
                dataList = cunQainIcons.keys.toList().toMutableList()
                setLayoutManger(GridLayoutManager(this@AddCunQianActivity, 4))
                createViewHolder(AddCunQianIconInflater(this@AddCunQianActivity))
                onConvert(AddCunQianIconBinder)
                onItemClick(AddCunQianIconSelector(binding, this@AddCunQianActivity))
            }

        }

    }

    /**
     * Maps freeTimeType to a unit label. Values -1 and 2 share the same label, and any value
     * outside -1..2 gives an empty string.
     */
    private fun getTimeUnit(): String {
        return when (cunQianEntity.freeTimeType) {
            0 -> "年"
            1 -> "月"
            -1, 2 -> "天"
            else -> ""
        }
    }

    /**
     * Stores the amount, then picks the CunQianUtils formula for the mode and shows the result.
     * For a mode outside 0..6 the amount is stored but the total is left as it was.
     */
    private fun calcTotalSaveMoney(binding: ActivityAddCunqianBinding, oneSaveMoney: Double) {
        cunQianEntity.oneSaveMoney = oneSaveMoney
        when (cunQianType) {
            0 -> {
                cunQianEntity.totalSaveMoney = CunQianUtils.calcCanSaveByOneYear(oneSaveMoney)
                binding.tvCanSave.text =
                    getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            }
            1 -> {
                cunQianEntity.totalSaveMoney =
                    CunQianUtils.calcCanSaveByFiftyTwoWeek(oneSaveMoney)
                binding.tvCanSave.text =
                    getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            }
            2 -> {
                cunQianEntity.totalSaveMoney =
                    CunQianUtils.calcCanSaveByTwelveMonth(oneSaveMoney)
                binding.tvCanSave.text =
                    getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            }
            3 -> {
                cunQianEntity.totalSaveMoney =
                    CunQianUtils.calcCanSaveByDingE(cunQianEntity.dingEType, oneSaveMoney)
                binding.tvCanSave.text =
                    getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            }
            4 -> {
                // Mode 4 treats the entered amount as the total itself, e.g. typing 500 gives
                // totalSaveMoney 500.0 and oneSaveMoney 0.0.
                cunQianEntity.totalSaveMoney = oneSaveMoney
                cunQianEntity.oneSaveMoney = 0.0
                binding.tvCanSave.text =
                    getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            }
            5 -> {
                cunQianEntity.totalSaveMoney = CunQianUtils.calcCanSaveByTanXing(
                    oneSaveMoney,
                    cunQianEntity.saveDay,
                    cunQianEntity.xiShu
                )
                binding.tvCanSave.text =
                    getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            }
            6 -> {
                cunQianEntity.totalSaveMoney = CunQianUtils.calcCanSaveByRenYi(
                    cunQianEntity.freeTimeType,
                    oneSaveMoney, cunQianEntity.startTime, cunQianEntity.endTime
                )
                binding.tvCanSave.text =
                    getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            }
        }
    }

    private lateinit var pvCustomTime: TimePickerView
    private var enableStartTimeClick: Boolean = true //是否可以点击开始时间，不然就是结束时间
    /**
     * Builds one year-month-day picker shared by the start and end fields. Its result goes to
     * setDate, which reads enableStartTimeClick to know which field opened it.
     */
    private fun initPickTime() {
        pvCustomTime = TimePickerBuilder(this) { date, v ->
            LogUtils.d("date:${date.toString()}")
            setDate(date)
        }.setLayoutRes(R.layout.pickerview_custom_time) { v ->
            val btnOk = v.findViewById<MaterialButton>(R.id.btnOk)
            val btnCancel = v.findViewById<MaterialButton>(R.id.btnCancel)
            val layout = v.findViewById<LinearLayout>(R.id.linearlayout)
            // Bottom padding equal to the navigation bar height keeps the picker's buttons above
            // that bar.
            layout.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            btnOk.setOnClickListener {
                // returnData delivers the current selection to the builder's callback, and so to
                // setDate, before the picker closes.
                pvCustomTime.returnData()
                pvCustomTime.dismiss()
            }
            btnCancel.setOnClickListener {
                pvCustomTime.dismiss()
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(
                getString(R.string.app_module_year),
                getString(R.string.app_module_month), getString(R.string.app_module_ri),
                getString(R.string.app_module_hour), getString(R.string.app_module_minute),
                getString(R.string.app_module_second)
            ).setContentTextSize(18).isCenterLabel(true)
            .setTextColorCenter(resources.getColor(R.color.app_module_color131416))
            .setLineSpacingMultiplier(2.0f)
            .build()
    }

    /**
     * Turns the picked date into a Calendar and sets the plan's start and end times by mode, then
     * refreshes the total because some formulas depend on the dates.
     */
    private fun setDate(date: Date) {
        val selectCal = Calendar.getInstance()
        selectCal.timeInMillis = date.time
        when (cunQianType) {
            0 -> {
                // Modes 0 to 3 ignore which field was tapped and take both ends of the range from
                // initOneYearCalendar. The triple's first element is not used here.
                val triple = TimeUtils.initOneYearCalendar(selectCal)
                val startTime = triple.second
                val endTime = triple.third
                binding.tvInputStartTime.text = TimeUtils.formatYmd(startTime)
                binding.tvInputEndTime.text = TimeUtils.formatYmd(endTime)
                cunQianEntity.startTime = startTime
                cunQianEntity.endTime = endTime
            }
            1 -> {
                val triple = TimeUtils.initOneYearCalendar(selectCal)
                val startTime = triple.second
                val endTime = triple.third
                binding.tvInputStartTime.text = TimeUtils.formatYmd(startTime)
                binding.tvInputEndTime.text = TimeUtils.formatYmd(endTime)
                cunQianEntity.startTime = startTime
                cunQianEntity.endTime = endTime
            }
            2 -> {
                val triple = TimeUtils.initOneYearCalendar(selectCal)
                val startTime = triple.second
                val endTime = triple.third
                binding.tvInputStartTime.text = TimeUtils.formatYmd(startTime)
                binding.tvInputEndTime.text = TimeUtils.formatYmd(endTime)
                cunQianEntity.startTime = startTime
                cunQianEntity.endTime = endTime
            }
            3 -> {
                val triple = TimeUtils.initOneYearCalendar(selectCal)
                val startTime = triple.second
                val endTime = triple.third
                binding.tvInputStartTime.text = TimeUtils.formatYmd(startTime)
                binding.tvInputEndTime.text = TimeUtils.formatYmd(endTime)
                cunQianEntity.startTime = startTime
                cunQianEntity.endTime = endTime
            }
            4, 5 -> {
                // Modes 4 and 5 pass the saveDay in effect when the date is picked, so the range
                // follows that day count.
                val triple =
                    TimeUtils.initDayCalendar(cunQianEntity.saveDay, selectCal)
                val startTime = triple.second
                val endTime = triple.third
                binding.tvInputStartTime.text = TimeUtils.formatYmd(startTime)
                binding.tvInputEndTime.text = TimeUtils.formatYmd(endTime)
                cunQianEntity.startTime = startTime
                cunQianEntity.endTime = endTime
            }
            6 -> {
                // Mode 6 sets only the tapped end, snapped to the start or end of its day, and
                // pulls the other end along if the two would cross. For example, choosing a start
                // later than the current end moves the end to that same start time.
                if (enableStartTimeClick) {
                    TimeUtils.setDayTimeInStart(selectCal)
                    binding.tvInputStartTime.text = TimeUtils.formatYmd(selectCal.timeInMillis)
                    cunQianEntity.startTime = selectCal.timeInMillis
                    if (cunQianEntity.startTime > cunQianEntity.endTime) {
                        cunQianEntity.endTime = cunQianEntity.startTime
                        binding.tvInputEndTime.text = binding.tvInputStartTime.text
                    }
                } else {
                    TimeUtils.setDayTimeInEnd(selectCal)
                    binding.tvInputEndTime.text = TimeUtils.formatYmd(selectCal.timeInMillis)
                    cunQianEntity.endTime = selectCal.timeInMillis
                    if (cunQianEntity.endTime < cunQianEntity.startTime) {
                        cunQianEntity.startTime = cunQianEntity.endTime
                        binding.tvInputStartTime.text = binding.tvInputEndTime.text
                    }
                }

            }
        }
        //部分类型会用到；类型4的金额就是总额，oneSaveMoney已清零，不能重算
        if (cunQianType != 4) calcTotalSaveMoney(binding, cunQianEntity.oneSaveMoney)
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Pushes the entity's values into the sheet's views and shows the extra controls for modes 4,
     * 5 and 6. It runs at setup and again after each successful save.
     */
    private fun initViewState() {
        binding.let {
            it.tvAddTitle.text = getAddTitle()
            it.tvCanSave.text = getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            it.ivAdd.setImageResource(
                if (cunQianEntity.iconName.isNotEmpty()) cunQianEntity.iconName.toInt() else R.drawable.round6
            )
            if (cunQianEntity.name.isEmpty()) {
                it.edtInputPlanName.setText(null)
            } else {
                it.edtInputPlanName.setText(cunQianEntity.name)
            }
            binding.tvInputStartTime.text = TimeUtils.formatYmd(cunQianEntity.startTime)
            binding.tvInputEndTime.text = TimeUtils.formatYmd(cunQianEntity.endTime)
            // After a save, the watchers are already attached, so this setText runs the amount
            // watcher, which recomputes the total from the default amount.
            it.edtInputStartMoney.setText(cunQianEntity.oneSaveMoney.toString())
            // These branches test the entity's own cunQianType, which comes from
            // initDefaultCunQianEntity for the current mode.
            if (cunQianEntity.cunQianType == 4) {
                it.startMoney.text = getString(R.string.cunkuan_jine)
                it.tvInputEndTime.invisible()
                it.endTime.invisible()
                it.randomModel.show()
                it.edtInputDays.show()
                it.tvDay.show()
                it.edtInputDays.setText(cunQianEntity.saveDay.toString())
            } else if (cunQianEntity.cunQianType == 5) {//弹性
                it.tvInputEndTime.invisible()
                it.endTime.invisible()
                it.randomModel.show()
                it.edtInputDays.show()
                it.tvDay.show()
                it.tvXishu.show()
                it.edtInputXiShu.show()
                it.edtInputXiShu.setText(cunQianEntity.xiShu.toString())
                it.edtInputDays.setText(cunQianEntity.saveDay.toString())
            } else {
                if (cunQianEntity.cunQianType == 6) {
                    it.startMoney.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_arrow_drop_down_24, 0
                    )
                    setStartMoneyTitle(it)
                }

            }

        }
    }

    /**
     * Labels the amount field with the unit for freeTimeType 0, 1 or 2. Any other value leaves the
     * label unchanged.
     */
    private fun setStartMoneyTitle(binding: ActivityAddCunqianBinding) {
        when (cunQianEntity.freeTimeType) {
            0 -> {
                binding.startMoney.text =
                    getString(R.string.onece_save, "年")
            }
            1 -> {
                binding.startMoney.text =
                    getString(R.string.onece_save, "月")
            }
            2 -> {
                binding.startMoney.text =
                    getString(R.string.onece_save, "天")
            }
        }
    }

    /**
     * Builds the sheet title for the mode and, as a side effect, first hides both next-type
     * arrows. It then shows ivNextType only for mode 3 and ivNextType1 only for mode 4. Mode 3
     * combines a common prefix with the label of its current dingEType variant.
     */
    private fun getAddTitle(): String {
        binding.ivNextType.hide()
        binding.ivNextType1.hide()
        return when (cunQianType) {
            0 -> {
                getString(R.string.app_module_365)
            }
            1 -> {
                getString(R.string.app_module_52)
            }
            2 -> {
                getString(R.string.app_module_cundan)
            }
            3 -> {
                binding.ivNextType.show()
                when (cunQianEntity.dingEType) {
                    0 -> getString(R.string.app_module_dinge) + getString(R.string.app_module_365)
                    1 -> getString(R.string.app_module_dinge) + getString(R.string.app_module_52)
                    2 -> getString(R.string.app_module_dinge) + getString(R.string.app_module_12yue)
                    else -> getString(R.string.app_module_dinge)
                }
            }
            4 -> {
                binding.ivNextType1.show()
                getString(R.string.app_module_free)
            }
            5 -> {
                getString(R.string.app_module_tanxing)
            }
            6 -> {
                getString(R.string.app_module_renyi)
            }
            else -> {
                ""
            }
        }

    }

    /**
     * Back closes the icon grid first, then the sheet, and only then leaves the screen.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == STATE_EXPANDED && binding.rclPickIcon.isVisible) {
            binding.constraintLayout.show()
            binding.rclPickIcon.hide()
            return
        }
        if (bottomSheetBehavior.state == STATE_EXPANDED) {
            bottomSheetBehavior.state = STATE_HIDDEN
        } else {
            super.onBackPressed()
        }
    }

    private val promptDialog: PromptDialog by lazy {
        PromptDialog(this@AddCunQianActivity)
    }

    /**
     * Dismissing here keeps the dialog's window from outliving the activity.
     */
    override fun onDestroy() {
        promptDialog.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * Extra key read in getCunQianType, carrying the mode as an Int.
         */
        const val CUN_QIAN_TYPE = "cun_qian_type"
        private const val TAG = "AddCunQianActivity"
    }
}
