/*
 * Shows the total and a breakdown of either income or expense entries: for the current week, by
 * month for the current year, or by year across all entries, as a chart and a grouped list.
 * onCreate wires the income/expense and week/month/year toggles and observes
 * LeftViewModel.getAllJiZhang. Each emission refills allList; initData filters it by isIncome and
 * passes it to the groupBy method that seclectType picks. That method sets the header total and
 * builds rows of (period key, per-icon totals), which feed both the outer list adapter and
 * setChartData. Row binding reads isIncome and seclectType again, so every toggle change is
 * followed by a full initData rebuild.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import com.sy.lib_bill_savemoney.entity.JiZhangTagEntity
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.ActivityShowDetailBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclJizhangBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclShujuBinding
import com.prilatra.yyyt.bookkeeper.mvvm.utils.MyStatusBarUtils
import com.prilatra.yyyt.bookkeeper.resources.shouRuIcons
import com.prilatra.yyyt.bookkeeper.resources.shouRuIconsWithText
import com.prilatra.yyyt.bookkeeper.resources.zhiChuIcons
import com.prilatra.yyyt.bookkeeper.resources.zhiChuIconsWithText
import com.prilatra.yyyt.bookkeeper.ui.left.DisableSrollLinearLayoutManager
import com.prilatra.yyyt.bookkeeper.ui.left.LeftViewModel
import com.prilatra.yyyt.bookkeeper.util.getWeek
import com.prilatra.yyyt.bookkeeper.util.getWeek2
import com.garrarex.lib_base.extension.hide
import com.garrarex.lib_base.extension.show
import com.garrarex.lib_base.recycler.ViewBindAdapter
import com.garrarex.lib_base.recycler.bindAdapter
import me.leefeng.promptlibrary.PromptDialog
import java.text.DecimalFormat
import java.util.Calendar

class ShowDetailActivity : AppCompatActivity() {
    private val binding by lazy { ActivityShowDetailBinding.inflate(layoutInflater) }
    private val model: LeftViewModel by viewModels()

    private val promptDialog by lazy {  PromptDialog(this)}

    /**
     * Outer list data. The row key is the entry timestamp in week mode, the zero-based month index
     * (0 to 11) in month mode, or the calendar year in year mode; the value holds one tag per icon
     * with its summed amount.
     */
    private lateinit var groupListAdapter: ViewBindAdapter<Pair<Long, List<JiZhangTagEntity>>>
    @delegate:SuppressLint("SimpleDateFormat")
    private val format by lazy {
        // Formats the percentage text in each tag row with exactly one decimal place.
        DecimalFormat("0.0")
    }
    /**
     * Read again by bindGroupItem and setChartData after rows are built, so it must only change
     * together with an initData rebuild, as every click handler does.
     */
    private var seclectType = 0// 0:按周 1：按月 2：按年
    private var isIncome = false// 是否选择收入
    /**
     * Unfiltered cache of the last emission; initData recomputes every view from it without
     * querying again.
     */
    private val allList by lazy { arrayListOf<JiZhangEntity>() }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")
        binding.ivBack.setOnClickListener {
            finish()
        }
        updateShouruZhiChuChecked(binding)
        // Each toggle first updates its state field, then the header, then rebuilds rows, so the
        // header and the rows agree on the same isIncome value.
        binding.tvShouRu.setOnClickListener {
            isIncome = true
            updateShouruZhiChuChecked(binding)
            initData(binding)
        }

        binding.tvZhiChu.setOnClickListener {
            isIncome = false
            updateShouruZhiChuChecked(binding)
            initData(binding)
        }

        binding.tvWeek.setOnClickListener {
            seclectType = 0
            // Highlights the chosen period and greys out the other two; the month and year
            // handlers repeat this pattern.
            binding.tvWeek.setTextColor(Color.parseColor("#FF432FFF"))
            binding.tvMonth.setTextColor(Color.parseColor("#FF6F6F6F"))
            binding.tvYear.setTextColor(Color.parseColor("#FF6F6F6F"))
            // The title combines the chosen period with the current income/expense choice, using
            // the same strings as updateShouruZhiChuChecked.
            binding.tvSelectType.text =
                (if (isIncome) getString(R.string.current_week)
                        + getString(R.string.shouru)
                else getString(R.string.current_week)+ getString(R.string.zhichu))
            initData(binding)
        }

        binding.tvMonth.setOnClickListener {
            seclectType = 1
            binding.tvMonth.setTextColor(Color.parseColor("#FF432FFF"))
            binding.tvWeek.setTextColor(Color.parseColor("#FF6F6F6F"))
            binding.tvYear.setTextColor(Color.parseColor("#FF6F6F6F"))
            binding.tvSelectType.text =
                (if (isIncome) getString(R.string.by_month)
                        + getString(R.string.shouru)
                else getString(R.string.by_month)+ getString(R.string.zhichu))
            initData(binding)

        }

        binding.tvYear.setOnClickListener {
            seclectType = 2
            binding.tvYear.setTextColor(Color.parseColor("#FF432FFF"))
            binding.tvWeek.setTextColor(Color.parseColor("#FF6F6F6F"))
            binding.tvMonth.setTextColor(Color.parseColor("#FF6F6F6F"))
            binding.tvSelectType.text =
                (if (isIncome) getString(R.string.by_year)
                        + getString(R.string.shouru)
                else getString(R.string.by_year)+ getString(R.string.zhichu))
            initData(binding)

        }

        // Each outer row inflates a holder with its own inner tag list (see initViewHolder);
        // bindGroupItem then fills that holder for one period.
        groupListAdapter = binding.rclShuJu.bindAdapter {
            createViewHolder { parent, _ ->
                initViewHolder(parent)
            }
            onConvert { holder, item, _ ->
                bindGroupItem(holder.bindView as ItemRclShujuBinding, item)
            }
        }
        promptDialog.showLoading(getString(R.string.loading))
        // The loading dialog stays up until the first result arrives. An empty result shows the
        // empty view.
        model.getAllJiZhang(this).observe(this) {
            promptDialog.dismiss()
            // Each emission is the whole table: it replaces the cached list initData filters from.
            allList.clear()
           // After a null or empty emission allList stays empty, so later toggle clicks run
           // initData on nothing and show an empty list rather than the empty view.
           if(it.isNullOrEmpty()){
                emptyView(binding)
           }else {
               allList.addAll(it)
               initData(binding)
           }


        }
    }

    private fun emptyView(binding: ActivityShowDetailBinding) {
        binding.groupEmpty.show()
        binding.rclShuJu.hide()
    }

    private fun initData(binding: ActivityShowDetailBinding) {
        // Keeps only entries whose isIncome matches the current toggle, so every row and tag built
        // from this list belongs to one side.
        val list = allList.filter {
            if (isIncome)
                it.isIncome
            else !it.isIncome
        }
        // Today at midnight. This one instance is shared: each groupBy method moves it to set
        // bounds and keys, and setChartData reuses it afterwards.
        val calendar: Calendar = Calendar.getInstance()
        calendar.run {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Filled in place by the chosen groupBy method. A seclectType outside 0 to 2 leaves it
        // empty.
        val rows = arrayListOf<Pair<Long, List<JiZhangTagEntity>>>()
        when (seclectType) {
            // 按周
            0 -> {
                groupByWeek(calendar, list, binding, rows)
            }
            // 按月
            1 -> {
                groupByMonth(binding, list, calendar, rows)
            }
            // 按年
            2 -> {
                groupByYear(binding, list, calendar, rows)

            }
        }
        // Replaces the whole adapter list. The list view is shown even when rows is empty, because
        // the empty view is only used when there is no data at all.
        groupListAdapter.dataList.clear()
        groupListAdapter.dataList.addAll(rows)
        groupListAdapter.notifyDataSetChanged()
        binding.groupEmpty.hide()
        binding.rclShuJu.show()
        // Runs after grouping, so the calendar it receives no longer sits at today; the week
        // branch overwrites it for each label anyway.
        setChartData(rows, calendar)
    }

    private fun setChartData(
        rows: ArrayList<Pair<Long, List<JiZhangTagEntity>>>,
        calendar: Calendar,
    ) {
        // One amount per row, summed over its tags, in the same order as rows, so amounts and
        // labels line up index by index.
        val amounts = rows.map {
            it.second.sumOf { it.num }
        }
        when (seclectType) {
            0 -> {// 按周
                val labels = rows.map {
                    // Week keys are timestamps, so each label is the weekday name of that entry's
                    // time.
                    calendar.timeInMillis = it.first
                   getWeek2(this@ShowDetailActivity, calendar[Calendar.DAY_OF_WEEK])
                }
                binding.chartView.setDatas(amounts, labels, true)

            }

            1 -> {// 按月
                // Month keys are zero-based, so key 0 becomes "1月" and key 11 becomes "12月".
                val labels = rows.map {
                    (it.first + 1).toString() + "月"
                }
                binding.chartView.setDatas(
                    amounts,
                    labels, true
                )
            }

            2 -> {// 按年
                val labels = rows.map {
                    (it.first).toString()
                }
                binding.chartView.setDatas(
                    amounts,
                    labels, true
                )
            }
        }
    }

    private fun groupByYear(
        binding: ActivityShowDetailBinding,
        list: List<JiZhangEntity>,
        calendar: Calendar,
        rows: ArrayList<Pair<Long, List<JiZhangTagEntity>>>,
    ) {
        // No time filter here: the total covers every matching entry of all years, and each tag's
        // percentage is a share of that grand total rather than of its own year.
        val total = list.sumOf {
            it.num
        }
        binding.tvNum.text = getString(R.string.total_save, total.toString())

        // groupBy keeps the order in which keys first appear, so rows follow the order of allList,
        // not sorted years.
        val groupYear = list.groupBy {
            calendar.timeInMillis = it.incomeExpenseTime
            calendar[Calendar.YEAR]
        }
        for (entry in groupYear) {
            val tags = arrayListOf<JiZhangTagEntity>()
            // Within one period, entries sharing an iconName become a single tag; the first
            // entry's isIncome stands for the group, which is safe because initData already
            // filtered by isIncome.
            val tagGroups = entry.value.groupBy {
                it.iconName
            }
            for (entry in tagGroups) {// 根据标签分类
                tags.add(
                    JiZhangTagEntity(
                        entry.key,
                        entry.value[0].isIncome,
                        entry.value.sumOf {
                            it.num
                        },
                        total
                    )
                )
            }
            // The row key is the year number itself, shown as-is by the chart and with "年" in the
            // list.
            rows.add(Pair(entry.key.toLong(), tags))
        }
    }


    private fun groupByMonth(
        binding: ActivityShowDetailBinding,
        list: List<JiZhangEntity>,
        calendar: Calendar,
        rows: ArrayList<Pair<Long, List<JiZhangTagEntity>>>,
    ) {
        // 本年的起止时间
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        // With the time fields already zeroed by initData, startTime is 00:00 on 1 January of the
        // current year.
        calendar.set(
            Calendar.DAY_OF_MONTH,
            1
        )
        val startTime: Long = calendar.timeInMillis

        // getMaximum gives 31, so the end is midnight of 31 December.
        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        calendar.set(
            Calendar.DAY_OF_MONTH,
            calendar.getMaximum(Calendar.DAY_OF_MONTH)
        )
        val endTime: Long = calendar.timeInMillis


        // The range is inclusive at both ends, from startTime through endTime.
        val inPeriod = list.filter {
            it.incomeExpenseTime in startTime..endTime
        }
        // This year's total, the sum of the rows below, becomes allNum for each tag.
        val total = inPeriod.sumOf {
            it.num
        }
        binding.tvNum.text = getString(R.string.total_save, total.toString())

        // Calendar.MONTH is zero-based, so January entries get key 0 and December entries get key
        // 11.
        val groups = inPeriod.groupBy {
            calendar.timeInMillis = it.incomeExpenseTime
            calendar[Calendar.MONTH]
        }

        // 按月份汇总数据
        for (entry in groups) {
            val tags = arrayListOf<JiZhangTagEntity>()
            val tagGroups = entry.value.groupBy {
                it.iconName
            }
            for (entry1 in tagGroups) {// 根据icon分类
                tags.add(
                    JiZhangTagEntity(
                        entry1.key,
                        entry1.value[0].isIncome,
                        entry1.value.sumOf {
                            it.num
                        },
                        total
                    )
                )
            }
            // The month index is widened to Long only to fit the shared row type; bindGroupItem
            // and setChartData add 1 when they display it.
            rows.add(Pair(entry.key.toLong(), tags))
        }
    }


    private fun groupByWeek(
        calendar: Calendar,
        list: List<JiZhangEntity>,
        binding: ActivityShowDetailBinding,
        rows: ArrayList<Pair<Long, List<JiZhangTagEntity>>>,
    ) {
        // 本周起始日期: the Monday on or before today (DAY_OF_WEEK runs 1 = Sunday to 7 =
        // Saturday); both bounds stay at midnight because initData cleared the time fields.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar[Calendar.DAY_OF_WEEK] + 5) % 7))
        // Example: on a Wednesday DAY_OF_WEEK is 4, (4 + 5) % 7 = 2, so the date steps back two
        // days to Monday; on a Sunday (1) it steps back six.
        val startTime: Long = calendar.timeInMillis
        // Sunday, six days on, also across a month end.
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        val endTime: Long = calendar.timeInMillis

        //  本周的总额
        val inPeriod = list.filter {
            it.incomeExpenseTime in startTime..endTime
        }
        val total = inPeriod.sumOf {
            it.num
        }
        binding.tvNum.text = getString(R.string.total_save, total.toString())

        // Grouped by the exact timestamp, so only entries with identical incomeExpenseTime values
        // share a row; bindGroupItem formats that timestamp as month, day and weekday.
        val groups = inPeriod.groupBy {
            it.incomeExpenseTime
        }

        // 筛选出当前周的每天数据
        for (entry in groups) {
            val tags = arrayListOf<JiZhangTagEntity>()
            val tagGroups = entry.value.groupBy {
                it.iconName
            }
            for (entry1 in tagGroups) {// 根据icon分类
                tags.add(
                    JiZhangTagEntity(
                        entry1.key,
                        entry1.value[0].isIncome,
                        entry1.value.sumOf {
                            it.num
                        },
                        total // 本周总和
                    )
                )
            }
            // The key stays a raw timestamp; bindGroupItem and setChartData turn it back into a
            // date.
            rows.add(Pair(entry.key, tags))
        }


    }

    @SuppressLint("SetTextI18n")
    private fun bindGroupItem(
        binding: ItemRclShujuBinding,
        item: Pair<Long, List<JiZhangTagEntity>>,
    ) {
        when (seclectType) {
            0 -> {// 返回周
                // Uses a fresh Calendar instead of the shared one, because binding happens later,
                // during scrolling, after grouping has already moved the shared instance.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.first
                // MONTH is zero-based: a March timestamp gives 2, displayed as 3.
                val month = calendar[Calendar.MONTH] + 1
                val day =
                    calendar[Calendar.DAY_OF_MONTH]
                val week = getWeek(this, calendar[Calendar.DAY_OF_WEEK])
                binding.tvWeek.text = getString(
                    R.string.month_day_week,
                    month.toString(), day.toString(),
                    week
                )
            }

            1 -> {// 返回月份
                binding.tvWeek.text = (item.first + 1).toString() + "月份"
            }

            2 -> {// 返回年
                binding.tvWeek.text = (item.first).toString() + "年"
            }
        }

        // Row total, summed over the row's tags. Both the income and the expense texts get this
        // value; only one of them is made visible.
        val total = item.second.sumOf {
            it.num
        }

        // item.second is never empty, because it comes from a groupBy group, and all its tags
        // share one isIncome value after the initData filter.
        if (item.second[0].isIncome) {
            binding.tvExpenditure.hide()
            binding.tvIncome.show()
        } else {
            binding.tvExpenditure.show()
            binding.tvIncome.hide()
        }

        binding.tvIncome.text = getString(R.string.income1, total.toString())
        binding.tvExpenditure.text = getString(R.string.expenditure1, total.toString())


        // The cast holds because initViewHolder binds a ViewBindAdapter<JiZhangTagEntity> to
        // rclDayList for every holder; here that same adapter is refilled with the row's tags.
        val itemAdaper =
            binding.rclDayList.adapter as ViewBindAdapter<JiZhangTagEntity>
        itemAdaper.dataList.clear()
        itemAdaper.dataList.addAll(item.second)
        itemAdaper.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViewHolder(parent: ViewGroup): ItemRclShujuBinding {
        val binding =
            ItemRclShujuBinding.inflate(layoutInflater, parent, false)
        // The inner adapter is created once per holder and reused when the holder is recycled;
        // bindGroupItem only swaps its data.
        binding.rclDayList.bindAdapter<JiZhangTagEntity> {
            setLayoutManger(
                DisableSrollLinearLayoutManager(this@ShowDetailActivity)
            )
            createViewHolder { parent, _ ->
                ItemRclJizhangBinding.inflate(layoutInflater, parent, false)
            }
            onConvert { holder, item, _ ->
                val binding = holder.bindView as ItemRclJizhangBinding
                // iconName is parsed as an int and used both as the drawable resource id and as
                // the key into the icon colour and name maps; a non-numeric name makes toInt
                // throw.
                binding.ivIcon.setImageResource(item.iconName.toInt())
                // allNum is the period total passed in by the groupBy method, so this is the tag's
                // percentage share of that period.
                val percent = (item.num / (item.allNum )) * 100
                // The progress bar is capped at 100, while the text shows the value without the
                // cap.
                binding.saveProgress.progress = if (percent > 100) 100
                else percent.toInt()
                binding.tvPercent.text = format.format(percent) + "%"
                if (item.isIncome) {
                    // Tints the icon with the colour mapped for this income icon, or with the
                    // fixed fallback colour when the map has no entry.
                    binding.ivIcon.backgroundTintList =
                        ColorStateList.valueOf(
                            Color.parseColor(
                                shouRuIcons[item.iconName.toInt()]
                                    ?: "#D8D8D8"
                            )
                        )
                    // The name text is only set when the map has a string resource for the icon;
                    // otherwise it is left unchanged.
                    shouRuIconsWithText[item.iconName.toInt()]?.let {
                        binding.tvName.text = getString(it)
                    }
                    // Income amounts get a "+" prefix and expense amounts a "-" prefix, in
                    // different text colours.
                    binding.tvTotalSave.text =
                        "+" + getString(
                            R.string.total_save,
                            item.num.toString()
                        )
                    binding.tvTotalSave.setTextColor(Color.parseColor("#FC6464"))
                } else {
                    binding.ivIcon.backgroundTintList =
                        ColorStateList.valueOf(
                            Color.parseColor(
                                zhiChuIcons[item.iconName.toInt()]
                                    ?: "#D8D8D8"
                            )
                        )
                    zhiChuIconsWithText[item.iconName.toInt()]?.let {
                        binding.tvName.text = getString(it)
                    }
                    binding.tvTotalSave.text = "-" +  getString(
                        R.string.total_save,
                        item.num.toString()
                    )
                    binding.tvTotalSave.setTextColor(Color.parseColor("#131416"))

                }
            }
        }

        return binding
    }

    private fun updateShouruZhiChuChecked(binding: ActivityShowDetailBinding) {
        // Swaps the two tab backgrounds and text colours between the selected and unselected
        // states, then rebuilds the title from seclectType so it matches the period handlers.
        if (isIncome) {
            binding.tvShouRu.setBackgroundResource(R.mipmap.a_zhangdantongji_ban_3)
            binding.tvZhiChu.setBackgroundResource(R.mipmap.a_zhangdantongji_ban_4)
            binding.tvShouRu.setTextColor(resources.getColor(R.color.selectedcolor))
            binding.tvZhiChu.setTextColor(resources.getColor(R.color.noselectedcolor))
            binding.tvSelectType.text =
                (if (seclectType == 0) getString(R.string.current_week)
                        + getString(R.string.shouru)
                else if (seclectType == 1) getString(R.string.by_month)
                        + getString(R.string.shouru)
                else getString(R.string.by_year)
                        + getString(R.string.shouru))

        } else {
            binding.tvShouRu.setBackgroundResource(R.mipmap.a_zhangdantongji_ban_4)
            binding.tvZhiChu.setBackgroundResource(R.mipmap.a_zhangdantongji_ban_3)
            binding.tvShouRu.setTextColor(resources.getColor(R.color.noselectedcolor))
            binding.tvZhiChu.setTextColor(resources.getColor(R.color.selectedcolor))
            binding.tvSelectType.text =
            (if (seclectType == 0) getString(R.string.current_week)
                    + getString(R.string.zhichu)
            else if (seclectType == 1) getString(R.string.by_month)
                    + getString(R.string.zhichu)
            else getString(R.string.by_year)
                    + getString(R.string.zhichu))
        }

    }
override fun onDestroy() {
    // Dismisses the loading dialog in case the activity closes before the first emission arrives.
    promptDialog.dismiss()
    super.onDestroy()
}
    companion object {
        private const val TAG = "ShowDetailActivity"
    }
}
