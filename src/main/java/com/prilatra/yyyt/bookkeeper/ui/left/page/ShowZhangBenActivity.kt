/*
 * Shows one ledger's entries for a chosen month, as day rows that each hold a nested list of
 * per-icon totals. onCreate reads the ledger type and, for custom ledgers, the LedgerEntity from
 * the intent, builds the header, both adapters and the month picker, then observes every entry
 * through LeftViewModel. Each emission is filtered into allList and rendered for the current month
 * by initData. The picker callback calls initData again with another month range over the same
 * allList. currentSelectMonth, set from data, is what lets the picker label the current month.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.button.MaterialButton
import com.sy.lib_bill_savemoney.annotation.JiZhangType
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.sy.lib_bill_savemoney.entity.JiZhangTagEntity
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.ActivityShowZhangbenBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclJizhangBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclShujuBinding
import com.prilatra.yyyt.bookkeeper.mvvm.utils.MyStatusBarUtils
import com.prilatra.yyyt.bookkeeper.resources.jiZhangTypeIcon
import com.prilatra.yyyt.bookkeeper.resources.jiZhangTypeWithText
import com.prilatra.yyyt.bookkeeper.resources.shouRuIcons
import com.prilatra.yyyt.bookkeeper.resources.shouRuIconsWithText
import com.prilatra.yyyt.bookkeeper.resources.zhiChuIcons
import com.prilatra.yyyt.bookkeeper.resources.zhiChuIconsWithText
import com.prilatra.yyyt.bookkeeper.ui.left.DisableSrollLinearLayoutManager
import com.prilatra.yyyt.bookkeeper.ui.left.LeftViewModel
import com.prilatra.yyyt.bookkeeper.util.getWeek
import com.garrarex.lib_base.extension.hide
import com.garrarex.lib_base.extension.show
import com.garrarex.lib_base.recycler.ViewBindAdapter
import com.garrarex.lib_base.recycler.bindAdapter
import java.text.DecimalFormat
import java.util.Calendar
import me.leefeng.promptlibrary.PromptDialog

class ShowZhangBenActivity : AppCompatActivity() {

	companion object {
		private const val TAG = "ShowZhangBenActivity"
		const val JIZHANG_TYPE = "jizhang_type"
		const val JIZHANG_CUSTOMIZE = "jizhang_customize"
	}

	private val binding by lazy { ActivityShowZhangbenBinding.inflate(layoutInflater) }
	private val model by viewModels<LeftViewModel>()
	private val promptDialog by lazy { PromptDialog(this) }
	/**
	 * Assigned in initView, so initData, which fills it, must only run after initView.
	 */
	private lateinit var shuJuAdapter: ViewBindAdapter<Pair<Long, List<JiZhangTagEntity>>>

	@JiZhangType
	private var jiZhangType = 0
	private var ledgerEntity: LedgerEntity? = null

	/**
	 * Stays 0 until the first non-empty emission, so a month picked before then always gets the
	 * year-month label.
	 */
	private var currentSelectMonth = 0L

	// 筛选出该类型的数据
	private val allList by lazy {
		ArrayList<JiZhangEntity>()
	}

	/**
	 * Totals over every entry of the latest emission, across all types and all months.
	 */
	private var income = 0.0
	private var expense = 0.0

	private val format by lazy {
		DecimalFormat("0.0")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
		// finish() does not end onCreate, so when the type extra is missing, initView and loadData
		// still run with jiZhangType left at 0.
		getJiZhangType()
		initView(binding)
		loadData(binding)
	}

	private fun initView(binding: ActivityShowZhangbenBinding) {
		// 返回
		binding.ivBack.setOnClickListener {
			finish()
		}
		// 新增
		binding.saveOne.setOnClickListener {
			val intent = Intent(this, AddJiZhangActivity::class.java)
			intent.putExtra(JIZHANG_TYPE, jiZhangType)
			// -1L marks a preset ledger; the same fallback is used when filtering custom entries
			// in loadData.
			intent.putExtra(AddJiZhangActivity.JIZHANG_CUSTOMIZE_ID, ledgerEntity?.id ?: -1L)
			startActivity(intent)
		}
		// Type 7 needs ledgerEntity, taken from the JIZHANG_CUSTOMIZE extra; its iconName is
		// parsed to an Int that is both the image resource and the key for the background colour,
		// with #DBEEFF as fallback.
		if (jiZhangType == 7) {
			// 自定义账本
			binding.tvTitle.text = ledgerEntity?.name ?: "自定义账本"
			binding.clContainer.setBackgroundColor(
				Color.parseColor(zhiChuIcons[ledgerEntity!!.iconName.toInt()] ?: "#DBEEFF")
			)
			binding.ivIcon.setImageResource(ledgerEntity!!.iconName.toInt())
		} else {
			// 预设账本
			binding.tvTitle.text = getString(jiZhangTypeWithText[jiZhangType].second)
			binding.clContainer.setBackgroundColor(Color.parseColor(jiZhangTypeIcon[jiZhangType].second))
			binding.ivIcon.setImageResource(jiZhangTypeIcon[jiZhangType].first)
		}
		initPickTime()
		binding.tvRiLi.setOnClickListener {
			// 日历选择
			pvCustomTime.show()
		}
		// Each outer item is a pair of a timestamp and its per-icon rows, as built by initData.
		shuJuAdapter = binding.rclShuJu.bindAdapter {
			createViewHolder { viewGroup, _ ->
				initViewHolder(viewGroup)
			}
			onConvert { holder, item, _ ->
				val bindView = holder.bindView as ItemRclShujuBinding
				// 日期
				val calendar = Calendar.getInstance().apply {
					timeInMillis = item.first
				}
				val month = calendar.get(Calendar.MONTH) + 1
				val day = calendar.get(Calendar.DAY_OF_MONTH)
				val week = getWeek(
					this@ShowZhangBenActivity,
					calendar.get(Calendar.DAY_OF_WEEK)
				)
				bindView.tvWeek.text = getString(R.string.month_day_week, month.toString(), day.toString(), week)
				// 收入 支出
				val incomes = item.second.sumOf { jiZhangTagEntity ->
					if (jiZhangTagEntity.isIncome) {
						jiZhangTagEntity.num
					} else {
						0.toDouble()
					}
				}
				val expenditures = item.second.sumOf { jiZhangTagEntity ->
					if (jiZhangTagEntity.isIncome) {
						0.toDouble()
					} else {
						jiZhangTagEntity.num
					}
				}
				bindView.tvIncome.text = getString(R.string.income1, incomes.toString())
				bindView.tvExpenditure.text = getString(R.string.expenditure1, expenditures.toString())
				// 数据
				val adapter = bindView.rclDayList.adapter as ViewBindAdapter<JiZhangTagEntity>
				adapter.dataList.clear()
				adapter.dataList.addAll(item.second)
				adapter.notifyDataSetChanged()
			}
		}
	}

	private fun initViewHolder(viewGroup: ViewGroup): ItemRclShujuBinding {
		val itemBinding = ItemRclShujuBinding.inflate(layoutInflater, viewGroup, false)
		// The inner list uses a layout manager that cannot scroll, so it shows all its rows inside
		// the outer item.
		itemBinding.rclDayList.bindAdapter<JiZhangTagEntity> {
			setLayoutManger(DisableSrollLinearLayoutManager(this@ShowZhangBenActivity))
			createViewHolder { vg, _ ->
				ItemRclJizhangBinding.inflate(layoutInflater, vg, false)
			}
			onConvert { holder, item, _ ->
				val bindView = holder.bindView as ItemRclJizhangBinding
				bindView.apply {
					ivIcon.setImageResource(item.iconName.toInt())
					// allNum is the whole period's income or expense total, so num 30 of allNum
					// 120 gives 25.0; the bar is capped at 100 but the text keeps the full value,
					// such as 150.0%.
					val percent = item.num / item.allNum * 100
					if (percent > 100) {
						saveProgress.progress = 100
					} else {
						saveProgress.progress = percent.toInt()
					}
					tvPercent.text = "${format.format(percent)}%"
					if (item.isIncome) {
						ivIcon.backgroundTintList = ColorStateList.valueOf(
							Color.parseColor(shouRuIcons[item.iconName.toInt()] ?: "#D8D8D8")
						)
						shouRuIconsWithText[item.iconName.toInt()]?.let {
							tvName.text = getString(it)
						}
						tvTotalSave.text = "+" + getString(R.string.total_save, item.num.toString())
						tvTotalSave.setTextColor(Color.parseColor("#FC6464"))
					} else {
						ivIcon.backgroundTintList = ColorStateList.valueOf(
							Color.parseColor(zhiChuIcons[item.iconName.toInt()] ?: "#D8D8D8")
						)
						zhiChuIconsWithText[item.iconName.toInt()]?.let {
							tvName.text = getString(it)
						}
						tvTotalSave.text = "-" + getString(R.string.total_save, item.num.toString())
						tvTotalSave.setTextColor(Color.parseColor("#131416"))
					}
				}
			}
		}
		return itemBinding
	}

	private fun loadData(binding: ActivityShowZhangbenBinding) {
		// The loading dialog is dismissed on the first emission, whatever it holds.
		promptDialog.showLoading(getString(R.string.loading))
		model.getAllJiZhang(this).observe(this) {
			promptDialog.dismiss()
			// Each emission is the whole table, so the filtered list is rebuilt, not appended to.
			allList.clear()
			// A null emission is treated like an empty one.
			it ?: run {
				emptyView(binding)
				return@observe
			}
			if (it.isEmpty()) {
				emptyView(binding)
			} else {
				// Custom ledgers also match on ledgerId, so entries of other type-7 ledgers are
				// left out.
				if (jiZhangType == 7) {
					allList.addAll(
						it.filter { entity ->
							entity.jiZhangType == jiZhangType &&
									entity.ledgerId == (ledgerEntity?.id ?: -1L)
						}
					)
				} else {
					allList.addAll(
						it.filter { entity ->
							entity.jiZhangType == jiZhangType
						}
					)
				}
				income = it.sumOf { entity -> if (entity.isIncome) entity.num else 0.toDouble() }
				expense = it.sumOf { entity -> if (entity.isIncome) 0.toDouble() else entity.num }
				// Builds the current month: set to day 1 at midnight, then moved one month on and
				// stepped back 1 ms, so for any day in March the range runs from March 1
				// 00:00:00.000 to the last millisecond of March 31.
				val ca = Calendar.getInstance()
				ca[Calendar.DAY_OF_MONTH] = 1
				ca[Calendar.HOUR_OF_DAY] = 0
				ca[Calendar.MINUTE] = 0
				ca[Calendar.SECOND] = 0
				ca[Calendar.MILLISECOND] = 0
				val start = ca.timeInMillis
				// Calendar is lenient by default, so month 11 plus 1 rolls into January of the
				// next year.
				ca[Calendar.MONTH] = ca[Calendar.MONTH] + 1
				val end = ca.timeInMillis - 1
				// The current month's start, which the picker callback compares a picked month
				// against to label it current_month.
				currentSelectMonth = start
				// Every emission redraws the current month, even if another month was picked
				// before, and the tvRiLi label is left as it was.
				initData(binding, start, end)
			}
		}
	}

	private fun getJiZhangType() {
		val type = intent.getIntExtra(JIZHANG_TYPE, -1)
		LogUtils.d("jiZhangType = $type")
		if (type == -1) {
			finish()
			return
		}
		jiZhangType = type
		if (type == 7) {
			// 自定义
			ledgerEntity = intent.getParcelableExtra(JIZHANG_CUSTOMIZE)
		}
	}

	/**
	 * 初始化数据
	 */
	private fun initData(binding: ActivityShowZhangbenBinding, start: Long, end: Long) {
		// Both ends are inclusive, matching end being one millisecond before the next month.
		val inPeriod = allList.filter {
			it.incomeExpenseTime in start..end
		}
		// Empty means nothing of this ledger in the range, though allList may hold other months.
		if (inPeriod.isEmpty()) {
			emptyView(binding)
		} else {
			val incomes = inPeriod.sumOf { entity -> if (entity.isIncome) entity.num else 0.toDouble() }
			val expenditure = inPeriod.sumOf { entity -> if (entity.isIncome) 0.toDouble() else entity.num }
			binding.tvBalance.text = getString(R.string.balance, (incomes - expenditure).toString())
			binding.tvExpenditure.text = getString(R.string.expenditure, expenditure.toString())
			binding.tvIncome.text = getString(R.string.income, incomes.toString())

			// 日期 收入支出 数据
			val data = arrayListOf<Pair<Long, List<JiZhangTagEntity>>>()
			// Entries are grouped by their exact incomeExpenseTime value, so they share a day row
			// only when their timestamps are equal.
			inPeriod.groupBy { entity ->
				entity.incomeExpenseTime
			}.toList().forEach { pair ->
				val list = arrayListOf<JiZhangTagEntity>()
				// Within a timestamp, entries sharing an iconName become one row whose num is
				// their sum.
				pair.second.groupBy { entity ->
					entity.iconName
				}.toList().forEach { pairChild ->
					val income = pairChild.second[0].isIncome
					list.add(
						JiZhangTagEntity(
							pairChild.first,
							income,
							pairChild.second.sumOf { entity -> entity.num },
							if (income) incomes else expenditure
						)
					)
				}
				data.add(
					Pair(pair.first, list)
				)
			}
			// The list is replaced, not appended, since initData runs on every emission and every
			// pick.
			shuJuAdapter.dataList.clear()
			shuJuAdapter.dataList.addAll(data)
			shuJuAdapter.notifyDataSetChanged()
			binding.groupEmpty.hide()
			binding.rclShuJu.show()
		}
	}

	/**
	 * 该类型内暂未储蓄任何金额
	 */
	private fun emptyView(binding: ActivityShowZhangbenBinding) {
		// Zeroes the three header totals so values from an earlier month do not stay on screen.
		binding.groupEmpty.show()
		binding.rclShuJu.hide()
		binding.tvBalance.text = getString(R.string.balance, "0")
		binding.tvExpenditure.text = getString(R.string.expenditure, "0")
		binding.tvIncome.text = getString(R.string.income, "0")
	}

	private lateinit var pvCustomTime: TimePickerView

	/**
	 * 选择月份
	 */
	private fun initPickTime() {
		// The callback runs only through returnData on the OK button below; it turns the picked
		// date into that month's range the same way loadData does.
		pvCustomTime = TimePickerBuilder(
			this
		) { date, _ ->
			LogUtils.d("date:$date")
			val ca = Calendar.getInstance()
			ca.timeInMillis = date.time
			ca[Calendar.DAY_OF_MONTH] = 1
			ca[Calendar.HOUR_OF_DAY] = 0
			ca[Calendar.MINUTE] = 0
			ca[Calendar.SECOND] = 0
			ca[Calendar.MILLISECOND] = 0
			val start = ca.timeInMillis
			// 所选月份，在跳到下月之前取值
			val selectYear = ca[Calendar.YEAR]
			val selectMonth = ca[Calendar.MONTH] + 1
			ca[Calendar.MONTH] = ca[Calendar.MONTH] + 1
			val end = ca.timeInMillis - 1
			// Month index 2 gives selectMonth 3, so the label is the year, a dash and 3, with no
			// zero padding.
			binding.tvRiLi.text = if (currentSelectMonth == start) {
				getString(R.string.current_month)
			} else {
				String.format(
					"%s-%s",
					selectYear, selectMonth
				)
			}
			initData(binding, start, end)
		}.setLayoutRes(
			R.layout.pickerview_custom_time
		) { v ->
			val btnOk = v.findViewById<MaterialButton>(R.id.btnOk)
			val btnCancel = v.findViewById<MaterialButton>(R.id.btnCancel)
			// Bottom padding equal to the navigation bar height keeps the buttons clear of it.
			v.findViewById<LinearLayout>(R.id.linearlayout).setPadding(0, 0, 0, BarUtils.getNavBarHeight())
			// returnData delivers the selected date to the callback above before the picker
			// closes; Cancel closes it without calling back.
			btnOk.setOnClickListener {
				pvCustomTime.returnData()
				pvCustomTime.dismiss()
			}
			btnCancel.setOnClickListener { pvCustomTime.dismiss() }
		}
			.setType(
				booleanArrayOf(
					true, true, false, false, false, false
				)
			)
			.setLabel(
				getString(R.string.app_module_year),
				getString(R.string.app_module_month),
				getString(R.string.app_module_ri),
				getString(R.string.app_module_hour),
				getString(R.string.app_module_minute),
				getString(R.string.app_module_second)
			)
			.setContentTextSize(18)
			.isCenterLabel(true)
			.setTextColorCenter(resources.getColor(R.color.app_module_color131416))
			.setLineSpacingMultiplier(2f)
			.build()
	}

	override fun onDestroy() {
		// Dismissed here so the dialog does not outlive the activity if data never arrived.
		promptDialog.dismiss()
		super.onDestroy()
	}

}
