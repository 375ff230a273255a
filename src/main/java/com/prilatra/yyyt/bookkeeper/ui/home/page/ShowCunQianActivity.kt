/*
 * Shows one savings plan, chosen by the id in the launching intent: a header with the plan's icon,
 * name, target total, amount saved and progress percentage, above a two-column grid of the plan's
 * day entries. Data comes from HomeViewModel LiveData into loadData, which fills the header and
 * replaces the grid adapter's list, or asks the model to build the day list when there is none.
 * Tapping a grid cell marks or unmarks that entry as saved and writes it back through the model.
 * The screen is redrawn only from the loadData observer. A bottom sheet lets the user rename the
 * plan, pick another icon, or delete it.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sy.lib_bill_savemoney.db.datasheet.CunQianDayEntity
import com.sy.lib_bill_savemoney.entity.CunQianAndDaysEntity
import com.sy.lib_bill_savemoney.util.TimeUtils
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.ActivityShowCunqianBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclPickIconBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemShowDayDetailBinding
import com.prilatra.yyyt.bookkeeper.mvvm.utils.MyStatusBarUtils
import com.prilatra.yyyt.bookkeeper.resources.cunQainIcons
import com.prilatra.yyyt.bookkeeper.resources.cunQianTypeText
import com.prilatra.yyyt.bookkeeper.ui.home.GridItemDecoration
import com.prilatra.yyyt.bookkeeper.ui.home.HomeViewModel
import com.garrarex.lib_base.dialog.TipDialog
import com.garrarex.lib_base.dialog.TipTextComfirmDialog
import com.garrarex.lib_base.extension.dp2px
import com.garrarex.lib_base.extension.hide
import com.garrarex.lib_base.extension.show
import com.garrarex.lib_base.recycler.ViewBindAdapter
import com.garrarex.lib_base.recycler.ViewBindViewHolder
import com.garrarex.lib_base.recycler.bindAdapter
import java.text.DecimalFormat
import java.util.Calendar
import me.leefeng.promptlibrary.PromptDialog

class ShowCunQianActivity : AppCompatActivity() {
    private val binding by lazy { ActivityShowCunqianBinding.inflate(layoutInflater) }

    private val model: HomeViewModel by viewModels()

    private val promptDialog by lazy { PromptDialog(this) }

    /**
     * Formats the saved percentage with exactly one decimal place, e.g. 12.345 becomes "12.3".
     */
    private val format by lazy { DecimalFormat("0.0") }

    /**
     * Filled from the intent by getCunQianId before loadData reads it.
     */
    private var cunQianId = 0L

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Stays null until the first non-null emission in loadData; bindItem and the bottom sheet
     * handlers dereference it with !!, so they throw if used before data has arrived.
     */
    private var cunQianAndDaysEntity: CunQianAndDaysEntity? = null

    /**
     * Set when the user confirms deletion, so the null emission that may follow the delete does
     * not show the load-failure toast.
     */
    private var isDelete = false

    /**
     * Assigned in onCreate before loadData runs; deposit reads its dataList to build running
     * totals.
     */
    private lateinit var adapter: ViewBindAdapter<CunQianDayEntity>

    companion object {
        // Intent extra key whose value must be a Long; a missing extra reads as -1 and closes the
        // screen.
        const val CUN_QIAN_ID = "cun_qian_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        // Must run before loadData so the id is set; finish() does not return from onCreate, so
        // the remaining setup still runs.
        getCunQianId()
        // Initialises the lateinit bottomSheetBehavior, which the edit button and onBackPressed
        // use.
        initBottomSheet()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivEdit.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The last argument, 2, matches the span count of the grid layout manager below.
        binding.rclCunQianDay.addItemDecoration(
            GridItemDecoration(
                dp2px(16),
                dp2px(15),
                dp2px(18),
                2
            )
        )
        adapter = binding.rclCunQianDay.bindAdapter { config ->
            config.setLayoutManger(GridLayoutManager(this, 2))
            config.createViewHolder { parent, _ ->
                ItemShowDayDetailBinding.inflate(layoutInflater, parent, false)
            }
            config.onConvert { holder, item, _ ->
                bindItem(holder, item)
            }
            // A saved entry asks for confirmation to undo; an unsaved one is deposited, with its
            // index passed for the running total.
            config.onItemClick { _, item, index ->
                if (item.isSave) {
                    cancelDeposit(item)
                } else {
                    deposit(item, index)
                }
            }
        }
        loadData(binding)
        initSubScribe()
    }

    private fun deposit(item: CunQianDayEntity, position: Int) {
        // Type 4 asks the user for the amount of each deposit
        if (cunQianAndDaysEntity?.cunQian?.cunQianType == 4) {
            val dialog = TipTextComfirmDialog.newInstance(
                "请输入存款金额",
                "请输入存款金额",
                type = TipTextComfirmDialog.Type.TYPE_EDITEXT,
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            )
            dialog.setOnRightListener { dialog, edtStr ->
                if (edtStr.toDoubleOrNull() == null) {
                    ToastUtils.showShort("输入不能为空")
                } else {
                    item.isSave = true
                    item.currentSaveMoney = edtStr.toDouble()
                    // Sums currentSaveMoney of entries 0 through position, including this item's
                    // new amount: earlier entries of 10 and 20 plus 5 entered at index 2 give 35.
                    // This relies on the item being the adapter entry at that position.
                    var addUp = 0.0
                    for (index in 0..position) {
                        addUp += adapter.dataList[index].currentSaveMoney
                    }
                    item.addUpSaveMoney = addUp
                    model.updateCunQianDayEntity(this@ShowCunQianActivity, item)
                }
            }
            dialog.show(supportFragmentManager, TipTextComfirmDialog.DIALOG_TAG)
        } else {
            // Only the saved flag changes here; the entry's amounts stay as already stored.
            item.isSave = true
            model.updateCunQianDayEntity(this@ShowCunQianActivity, item)
        }
    }

    /**
     * Fills one grid cell. The date's detail depends on the plan's freeTimeType: 0 shows only the
     * year plus a suffix character, 1 uses formatYm, and any other value uses formatYmd. Saved
     * cells get a solid tint with white text, unsaved ones a translucent version of the same tint
     * with gray labels and dark values. It relies on cunQianAndDaysEntity being set, which
     * loadData does before filling the list.
     */
    private fun bindItem(holder: ViewBindViewHolder, item: CunQianDayEntity) {
        val bind = holder.bindView as ItemShowDayDetailBinding
        bind.tvCurrentSave.text = item.currentSaveMoney.toString()
        bind.tvAddUp.text = getString(R.string.total_save, item.addUpSaveMoney.toString())
        when (cunQianAndDaysEntity!!.cunQian.freeTimeType) {
            0 -> {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.saveDate
                bind.tvDate.text = calendar.get(Calendar.YEAR).toString() + "年"
            }
            1 -> {
                bind.tvDate.text = TimeUtils.formatYm(item.saveDate)
            }
            else -> {
                bind.tvDate.text = TimeUtils.formatYmd(item.saveDate)
            }
        }
        if (item.isSave) {
            bind.constraintLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#BF8C8C"))
            val whiteColor = Color.parseColor("#FEFFFE")
            bind.tvSavetip.setTextColor(whiteColor)
            bind.tvCurrentSave.setTextColor(whiteColor)
            bind.tvAddUpTip.setTextColor(whiteColor)
            bind.tvAddUp.setTextColor(whiteColor)
            bind.tvDate.setTextColor(whiteColor)
        } else {
            bind.constraintLayout.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#30BF8C8C"))
            val grayColor = Color.parseColor("#949599")
            val blackColor = Color.parseColor("#131416")
            bind.tvSavetip.setTextColor(grayColor)
            bind.tvAddUpTip.setTextColor(grayColor)
            bind.tvCurrentSave.setTextColor(blackColor)
            bind.tvAddUp.setTextColor(blackColor)
            bind.tvDate.setTextColor(blackColor)
        }
    }

    /**
     * Shows a loading prompt and observes the plan with its day entries; every emission dismisses
     * the prompt. A null emission shows a failure toast unless a delete was confirmed, and leaves
     * the screen as it was.
     */
    private fun loadData(binding: ActivityShowCunqianBinding) {
        promptDialog.showLoading(getString(R.string.loading))
        model.getCunQianAndDayById(this, cunQianId).observe(this, {
            promptDialog.dismiss()
            if (it == null) {
                if (!isDelete) {
                    ToastUtils.showShort(getString(R.string.app_module_getdata_failed))
                }
                return@observe
            }
            cunQianAndDaysEntity = it
            // iconName holds a drawable resource id as a decimal string; it is used both as the
            // image and as the key into cunQainIcons for a colour, with gray as the fallback.
            binding.ivIcon.setImageResource(it.cunQian.iconName.toInt())
            binding.ivIcon.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(cunQainIcons[it.cunQian.iconName.toInt()] ?: "#D8D8D8")
            )
            binding.tvTitle.text = it.cunQian.name
            binding.tvTotalSave.text = getString(R.string.total_save, it.cunQian.totalSaveMoney.toString())
            val currentSave = it.getCurrentSave()
            binding.tvSaveYet.text = getString(R.string.save_yet, currentSave.toString())
            // E.g. 150 saved of 600 gives 25.0, bar 25 and text "25.0%". Only the bar is capped:
            // 700 of 600 gives bar 100 but text "116.7%".
            val percent = currentSave / it.cunQian.totalSaveMoney * 100
            binding.saveProgress.progress = if (percent > 100) 100 else percent.toInt()
            binding.tvPercent.text = format.format(percent) + "%"
            // cunQianTypeText is indexed by cunQianType, and the second element of the pair is a
            // string resource id.
            binding.tvSaveTypeTitle.text =
                getString(cunQianTypeText[cunQianAndDaysEntity!!.cunQian.cunQianType].second) + getString(R.string.cunqian_model)
            // The icon preview in the bottom sheet starts from the plan's current icon.
            binding.ivAdd.setImageResource(cunQianAndDaysEntity!!.cunQian.iconName.toInt())
            binding.ivAdd.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(cunQainIcons[cunQianAndDaysEntity!!.cunQian.iconName.toInt()] ?: "#D8D8D8")
            )
            // With no stored day entries the model is asked to generate them and the adapter is
            // left untouched in that case.
            if (it.cunQianDayList.isNullOrEmpty()) {
                model.calcDayList(this@ShowCunQianActivity, it.cunQian)
            } else {
                LogUtils.d("notifyDataSetChanged")
                // Replaces the adapter's list in place, then redraws every cell.
                adapter.dataList.run {
                    clear()
                    addAll(it.cunQianDayList!!)
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Asks for confirmation; on OK the entry is unflagged and saved. For type 4 both amounts are
     * also reset to 0.0, so a later deposit prompts for a new amount.
     */
    private fun cancelDeposit(item: CunQianDayEntity) {
        val tipDialog = TipDialog.newInstance(
            getString(R.string.cancel_save),
            null,
            getString(R.string.cancel),
            getString(R.string.ok)
        )
        tipDialog.setMOnclcikListenr(object : TipDialog.OnclickListen {
            override fun onRight(dialog: TipDialog) {
                item.isSave = false
                if (cunQianAndDaysEntity?.cunQian?.cunQianType == 4) {
                    item.addUpSaveMoney = 0.0
                    item.currentSaveMoney = 0.0
                }
                model.updateCunQianDayEntity(this@ShowCunQianActivity, item)
            }

            override fun oncacel(dialog: TipDialog) {
            }
        })
        tipDialog.show(supportFragmentManager, TipDialog.TIP_DIALOG)
    }

    /**
     * Reads the plan id; -1 is the missing-extra marker, and the screen closes with a toast.
     */
    private fun getCunQianId() {
        cunQianId = intent.getLongExtra(CUN_QIAN_ID, -1)
        if (cunQianId == -1L) {
            ToastUtils.showShort("存钱模式未识别")
            finish()
        }
    }

    private fun initSubScribe() {
        // Each message is shown once: resetting the value to null makes the following emission a
        // no-op.
        model.messageLiveData.observe(this, {
            if (it != null) {
                model.messageLiveData.postValue(null)
                ToastUtils.showShort(it)
            }
        })
        // true closes the screen after a delete; false is consumed without action.
        model.deleteSucessLiveData.observe(this, {
            if (it != null) {
                model.deleteSucessLiveData.postValue(null)
                if (it) finish()
            }
        })
    }

    /**
     * Wires the edit sheet. It starts hidden; expanding shows a dimming mask, and hiding restores
     * the default sheet layout: form visible, icon picker hidden, edit and delete buttons shown,
     * edit group hidden.
     */
    private fun initBottomSheet() {
        // Gives the sheet a click listener so taps land on it rather than on the mask; the handler
        // only logs.
        binding.bottomSheet.setOnClickListener {
            LogUtils.d("占用焦点")
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.viewMask.show()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.viewMask.hide()
                        binding.constraintLayout.show()
                        binding.rclPickIcon.hide()
                        binding.tvEdit.show()
                        binding.tvDelete.show()
                        binding.groupEdti.hide()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.viewMask.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.tvEdit.setOnClickListener {
            binding.tvEdit.hide()
            binding.tvDelete.hide()
            binding.groupEdti.show()
        }
        binding.btnCancel.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Requires a non-empty name field. The name and icon were already copied into the entity
        // by the text watcher and the icon picker, so this call sends both changes.
        binding.btnOk.setOnClickListener {
            if (binding.edtInputPlanName.text.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.input_hint))
            } else {
                model.updateCunQianEntity(this@ShowCunQianActivity, cunQianAndDaysEntity!!.cunQian)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        binding.ivAdd.setOnClickListener {
            binding.constraintLayout.hide()
            binding.rclPickIcon.show()
        }
        binding.edtInputPlanName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty field is not copied, so the entity keeps its previous name.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    cunQianAndDaysEntity!!.cunQian.name = s.toString()
                }
            }
        })
        // Sets isDelete before asking the model to delete, so the null emission that may follow
        // does not show the failure toast; success then closes the screen via
        // deleteSucessLiveData.
        binding.tvDelete.setOnClickListener {
            val dialog = TipDialog()
            dialog.setMOnclcikListenr(object : TipDialog.OnclickListen {
                override fun oncacel(dialog: TipDialog) {
                    isDelete = false
                }

                override fun onRight(dialog: TipDialog) {
                    isDelete = true
                    model.deleteCunQianAnDaysEntity(this@ShowCunQianActivity, cunQianAndDaysEntity!!)
                }
            })
            dialog.show(supportFragmentManager, TipDialog.TIP_DIALOG)
        }
        binding.rclPickIcon.addItemDecoration(
            GridItemDecoration(
                dp2px(8),
                dp2px(13),
                dp2px(16),
                4
            )
        )
        // The picker lists the keys of cunQainIcons, which are drawable ids. A pick updates the
        // preview and stores the id as a string in iconName, the same form loadData parses with
        // toInt. Nothing is saved until OK is pressed.
        binding.rclPickIcon.bindAdapter { config ->
            config.setDataList(cunQainIcons.keys.toMutableList())
            config.setLayoutManger(GridLayoutManager(this, 4))
            config.createViewHolder { parent, _ ->
                ItemRclPickIconBinding.inflate(layoutInflater, parent, false)
            }
            config.onConvert { holder, item, index ->
                val bind = holder.bindView as ItemRclPickIconBinding
                bind.ivPickIcon.setImageResource(item)
            }
            config.onItemClick { _, item, _ ->
                binding.ivAdd.setImageResource(item)
                binding.ivAdd.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(cunQainIcons[item] ?: "#D8D8D8")
                )
                cunQianAndDaysEntity!!.cunQian.iconName = item.toString()
                binding.rclPickIcon.hide()
                binding.constraintLayout.show()
            }
        }
    }

    /**
     * Back closes the innermost layer first: the icon picker, then an expanded sheet, and only
     * then the activity.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (binding.rclPickIcon.visibility == View.VISIBLE) {
            binding.rclPickIcon.hide()
            binding.constraintLayout.show()
        } else {
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }
}
