/*
 * Shows the current month's bookkeeping entries grouped by their time value, a horizontal strip of
 * ledger cards, and income, expense and balance totals. initialView builds the card adapter and
 * the outer group adapter, then loadData attaches two observers from the view model that write
 * into those adapters. The ledgers observer rebuilds the card strip as the default types followed
 * by the custom ledgers. The entries observer sets the totals from the whole list and groups only
 * this month's entries into rows, each row holding its own inner list adapter. Card taps open a
 * ledger screen, row taps open editing, and long presses delete after a confirm dialog.
 */
package com.prilatra.yyyt.bookkeeper.ui.left

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.member.MemberUtils
import com.sy.lib_bill_savemoney.db.datasheet.JiZhangEntity
import com.sy.lib_bill_savemoney.db.datasheet.LedgerEntity
import com.sy.lib_bill_savemoney.util.JiZhangUtils
import com.sy.lib_bill_savemoney.util.TimeUtils
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.AppModuleFragmentLeftBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclCunqianTypeBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclDayListBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclShujuBinding
import com.prilatra.yyyt.bookkeeper.resources.jiZhangTypeIconWithText
import com.prilatra.yyyt.bookkeeper.resources.shouRuIcons
import com.prilatra.yyyt.bookkeeper.resources.shouRuIconsWithText
import com.prilatra.yyyt.bookkeeper.resources.zhiChuIcons
import com.prilatra.yyyt.bookkeeper.resources.zhiChuIconsWithText
import com.prilatra.yyyt.bookkeeper.ui.left.page.AddJiZhangActivity
import com.prilatra.yyyt.bookkeeper.ui.left.page.ShowDetailActivity
import com.prilatra.yyyt.bookkeeper.ui.left.page.ShowZhangBenActivity
import com.prilatra.yyyt.bookkeeper.util.getWeek
import com.garrarex.lib_base.base.BaseFragment
import com.garrarex.lib_base.dialog.TipDialog
import com.garrarex.lib_base.extension.hide
import com.garrarex.lib_base.extension.show
import com.garrarex.lib_base.recycler.ViewBindAdapter
import com.garrarex.lib_base.recycler.bindAdapter
import me.leefeng.promptlibrary.PromptDialog
import java.util.Calendar

class LeftFragment : BaseFragment() {

    private lateinit var binding: AppModuleFragmentLeftBinding

    val model: LeftViewModel by viewModels()

    private val promptDialog by lazy {
        PromptDialog(activity)
    }

    //记账类型
    //默认七大类
    internal val DEFAULT_TYPE = 0
    /**
     * Tag for custom ledger cards, whose payload is a LedgerEntity; DEFAULT_TYPE cards carry an
     * Int drawable id instead, and the tag alone decides which cast onConvert and onItemClick
     * apply.
     */
    private val CUSTOMIZE_TYPE = 1
    /**
     * Built once per fragment instance and reused on every ledger rebuild. Each element is boxed
     * as Any, but the card binder casts DEFAULT_TYPE payloads back to Int, so every element must
     * be a drawable resource id.
     */
    private val defaultLedgerList = jiZhangTypeIconWithText.map {
        Pair(DEFAULT_TYPE, it as Any)
    }

    private lateinit var cardFuncAdapter: ViewBindAdapter<Pair<Int, Any>>

    /**
     * Reassigned each time initGroupViewHolder inflates a row, so it holds only the inner adapter
     * of the most recently created row.
     */
    var childListAdapter: ViewBindAdapter<JiZhangEntity>? = null
    /**
     * Each item pairs an exact incomeExpenseTime value with the entries sharing it, as produced by
     * handleChildAdpterData.
     */
    private lateinit var groupListAdapter: ViewBindAdapter<Pair<Long, List<JiZhangEntity>>>

    override fun getBindView(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppModuleFragmentLeftBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The adapters must exist before loadData runs, because its observers touch the lateinit
     * adapters and would throw UninitializedPropertyAccessException otherwise.
     */
    override fun initialView() {
        initCardFuncList(binding)
        initDataList(binding)

        binding.ivShuJu.setOnClickListener {
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity") {
                startActivity(Intent(activity, ShowDetailActivity::class.java))
            }
        }

        loadData(binding)

        binding.viewBg.setOnClickListener {
            MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity") {
                val intent = Intent(activity, ShowZhangBenActivity::class.java)
                // Type 0 is the same value the first default card sends from the card strip.
                intent.putExtra(ShowZhangBenActivity.JIZHANG_TYPE, 0)
                startActivity(intent)
            }
        }

        //广告条
        AdUtils.getInstance().loadBannerAd(requireActivity(), binding.flLayout)
    }

    private fun loadData(binding: AppModuleFragmentLeftBinding) {

        //load 标签卡片数据
        model.getAllLedgers(requireContext()).observe(viewLifecycleOwner) {
            // A null result leaves the card list as it was. Any list rebuilds it, so an empty one,
            // as after the last custom ledger is deleted, leaves just the seven defaults.
            if (it != null) {
                cardFuncAdapter.dataList.run {
                    clear()
                    addAll(defaultLedgerList)
                    addAll(it.map { entity ->
                        Pair(
                            CUSTOMIZE_TYPE,
                            entity
                        )
                    })
                }
                cardFuncAdapter.notifyDataSetChanged()
            }
        }

        //load 数据
        //这里指定查询数据的时间范围
        val (startTime, endTime) = TimeUtils.getCurrentMonthStartEnd()

        // The loading dialog is dismissed on every emission, including the first one, which is
        // what ends the initial wait.
        promptDialog.showLoading(getString(R.string.loading))
        model.getAllJiZhang(requireContext()).observe(viewLifecycleOwner) { list ->
            promptDialog.dismiss()
            // Null and empty lists both zero the totals; the group adapter keeps its previous
            // rows, only hidden behind the empty state.
            if (list == null || list.isEmpty()) {
                initEmptyView(binding)
                return@observe
            }

            initBannerData(binding, list)
            handleChildAdpterData(binding, list, startTime, endTime)
        }
    }

    //筛选时间范围内的数据
    private fun handleChildAdpterData(
        binding: AppModuleFragmentLeftBinding,
        list: List<JiZhangEntity>,
        startTime: Long,
        endTime: Long
    ) {
        // The range is inclusive at both ends. groupBy keys on the exact millisecond, so entries
        // at 1000 and 1001 fall into two separate rows, and rows keep the order in which each key
        // first appears in the list.
        val filterList = list.filter {
            it.incomeExpenseTime in startTime..endTime
        }
        // Old rows stay in groupListAdapter here too; they are only hidden.
        if (filterList.isEmpty()) {
            binding.groupEmpty.show()
            binding.rclShuJu.hide()
        } else {
            groupListAdapter.dataList.run {
                clear()
                addAll(
                    filterList
                        .groupBy { it.incomeExpenseTime }
                        .toList()
                )
            }
            groupListAdapter.notifyDataSetChanged()
            binding.groupEmpty.hide()
            binding.rclShuJu.show()
        }
    }

    //初始化统计数据
    private fun initBannerData(
        binding: AppModuleFragmentLeftBinding,
        list: List<JiZhangEntity>
    ) {
        // Totals cover the whole list, not just the month. With income 500 and expense 120, the
        // balance string is formatted with "380".
        val (income, expense) = JiZhangUtils.calcIncomeExpense(list)
        val balance = SpannableString(
            getString(
                R.string.balance,
                (income - expense).toString()
            )
        )
        val span = ForegroundColorSpan(Color.GRAY)
        // The gray span covers characters 0 to 2 of the formatted text, and setSpan throws if that
        // text is shorter than three characters.
        balance.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvBalance.text = balance

        val expenditure =
            SpannableString(getString(R.string.expenditure, expense.toString()))
        expenditure.setSpan(
            span,
            0,
            3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvExpenditure.text = expenditure

        val income1 =
            SpannableString(getString(R.string.income, income.toString()))
        income1.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvIncome.text = income1
    }

    /**
     * Mirrors initBannerData with "0" in every slot and shows the empty state instead of the list.
     */
    private fun initEmptyView(binding: AppModuleFragmentLeftBinding) {
        binding.groupEmpty.show()
        binding.rclShuJu.hide()

        val balance = SpannableString(getString(R.string.balance, "0"))
        val span = ForegroundColorSpan(Color.GRAY)
        balance.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvBalance.text = balance

        val expenditure =
            SpannableString(getString(R.string.expenditure, "0"))
        expenditure.setSpan(
            span,
            0,
            3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvExpenditure.text = expenditure

        val income =
            SpannableString(getString(R.string.income, "0"))
        income.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvIncome.text = income
    }

    private fun initDataList(binding: AppModuleFragmentLeftBinding) {
        groupListAdapter = binding.rclShuJu.bindAdapter {
            createViewHolder { parent, _ -> initGroupViewHolder(parent) }
            // Rows are recycled, so each bind replaces the inner list wholesale; stale entries
            // from a previous date would otherwise remain. The cast to the inner adapter is
            // unchecked and relies on initGroupViewHolder having bound it.
            onConvert { holder, item, _ ->
                val itemBinding = holder.bindView as ItemRclShujuBinding

                //初始化header
                initGroupItemHeader(itemBinding, item)

                //加载child数据
                (itemBinding.rclDayList.adapter as ViewBindAdapter<JiZhangEntity>).run {
                    dataList.clear()
                    dataList.addAll(item.second)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The key is read as milliseconds in the default time zone. Calendar.MONTH is zero-based, so a
     * March timestamp gives 2 and is shown as 3. DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday)
     * before getWeek turns it into text.
     */
    internal fun initGroupItemHeader(
        itemBinding: ItemRclShujuBinding,
        item: Pair<Long, List<JiZhangEntity>>
    ) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = item.first
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val week = getWeek(
            requireContext(),
            calendar.get(Calendar.DAY_OF_WEEK)
        )
        itemBinding.tvWeek.text =
            getString(R.string.month_day_week, month.toString(), day.toString(), week)

        //初始化数据
        val (income, expense) = JiZhangUtils.calcIncomeExpense(item.second)
        itemBinding.tvIncome.text = getString(R.string.income1, income.toString())
        itemBinding.tvExpenditure.text = getString(R.string.expenditure1, expense.toString())
    }

    private fun initCardFuncList(binding: AppModuleFragmentLeftBinding) {
        cardFuncAdapter = binding.rclCardSaveType.bindAdapter {
            setLayoutManger(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            // Cards appear before the ledgers load. The copy matters because the observer clears
            // and refills dataList, and defaultLedgerList must stay intact for the next rebuild.
            setDataList(defaultLedgerList.toMutableList())
            createViewHolder { parent, _ ->
                ItemRclCunqianTypeBinding.inflate(layoutInflater, parent, false)
            }
            onConvert { holder, item, position ->
                val cardItemBinding = holder.bindView as ItemRclCunqianTypeBinding
                if (item.first == DEFAULT_TYPE) {
                    //七大类
                    cardItemBinding.ivIcon.show()
                    cardItemBinding.ivPic.hide()
                    cardItemBinding.tvName.hide()

                    cardItemBinding.ivIcon.setImageResource(item.second as Int)
                } else {
                    //自定义标签
                    val entity = item.second as LedgerEntity
                    cardItemBinding.ivIcon.hide()
                    cardItemBinding.ivPic.show()
                    cardItemBinding.tvName.show()

                    // iconName is parsed to an Int and used directly as a drawable id; a
                    // non-numeric value throws NumberFormatException.
                    cardItemBinding.ivPic.setImageResource(entity.iconName.toInt())
                    cardItemBinding.tvName.text = entity.name
                }
            }
            onItemClick { holder, item, position ->
                LogUtils.d("rclCardSaveType -- position:$position")
                MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity") {
                    val intent = Intent(activity, ShowZhangBenActivity::class.java)
                    // Positions 0 to 6 are passed through unchanged and any other default position
                    // sends -1. For example, the third card sends 2.
                    if (item.first == DEFAULT_TYPE) {
                        intent.putExtra(
                            ShowZhangBenActivity.JIZHANG_TYPE, when (position) {
                                0 -> 0
                                1 -> 1
                                2 -> 2
                                3 -> 3
                                4 -> 4
                                5 -> 5
                                6 -> 6
                                else -> -1
                            }
                        )
                    } else {
                        // Every custom ledger shares type 7 and is told apart by the entity passed
                        // alongside it.
                        intent.putExtra(ShowZhangBenActivity.JIZHANG_TYPE, 7)
                        intent.putExtra(ShowZhangBenActivity.JIZHANG_CUSTOMIZE, item.second as LedgerEntity)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Each outer row owns its own inner adapter and layout manager, which bind and onConvert later
     * reuse.
     */
    internal fun initGroupViewHolder(parent: ViewGroup): ItemRclShujuBinding {
        val itemBinding = ItemRclShujuBinding.inflate(layoutInflater, parent, false)

        childListAdapter = itemBinding.rclDayList.bindAdapter {
            setLayoutManger(DisableSrollLinearLayoutManager(requireContext()))
            createViewHolder { p, _ ->
                ItemRclDayListBinding.inflate(layoutInflater, p, false)
            }
            onConvert { holder, item, _ ->
                val itemBinding = holder.bindView as ItemRclDayListBinding
                // The same parsed iconName serves as the drawable id and as the key into the
                // colour and name maps below.
                itemBinding.ivIcon.setImageResource(item.iconName.toInt())
                if (item.remarks.isEmpty()) {
                    itemBinding.tvRemark.hide()
                } else {
                    itemBinding.tvRemark.show()
                    itemBinding.tvRemark.text = item.remarks
                }

                //收入使用红色，支出使用深色
                if (item.isIncome) {
                    // The colour is looked up by parsed icon id, with "#D8D8D8" as the fallback
                    // when the id is missing; a malformed colour string would make parseColor
                    // throw.
                    itemBinding.ivIcon.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(
                            shouRuIcons[item.iconName.toInt()] ?: "#D8D8D8"
                        )
                    )
                    // When no name is mapped, tvName is left as it was, so a recycled holder keeps
                    // the previous entry's name.
                    shouRuIconsWithText[item.iconName.toInt()]?.let {
                        itemBinding.tvName.text = getString(it)
                    }
                    // The sign sits outside the string resource, so num 25 shows as "+" followed
                    // by total_save formatted with "25".
                    itemBinding.tvNum.text = "+" + getString(
                        R.string.total_save,
                        item.num.toString()
                    )
                    itemBinding.tvNum.setTextColor(Color.parseColor("#FC6464"))
                } else {
                    itemBinding.ivIcon.backgroundTintList =
                        ColorStateList.valueOf(
                            Color.parseColor(
                                zhiChuIcons[item.iconName.toInt()] ?: "#D8D8D8"
                            )
                        )
                    zhiChuIconsWithText[item.iconName.toInt()]?.let {
                        itemBinding.tvName.text = getString(it)
                    }
                    itemBinding.tvNum.text = "-" + getString(
                        R.string.total_save,
                        item.num.toString()
                    )
                    itemBinding.tvNum.setTextColor(Color.parseColor("#131416"))
                }
            }
            onItemClick { holder, item, position ->
                val intent = Intent(requireActivity(), AddJiZhangActivity::class.java)
                // The full entity goes to the editor, which then edits this entry rather than
                // creating a new one.
                intent.putExtra(AddJiZhangActivity.JIZHANG_EDIT, item)
                startActivity(intent)
            }
            onItemLongClick { holder, item, position ->
                val tipDialog = TipDialog.newInstance("警告！", "是否删除本条数据？", "取消", "删除")
                tipDialog.setMOnclcikListenr(object : TipDialog.OnclickListen {
                    override fun onRight(dialog: TipDialog) {
                        // The deletion goes through the model first; this row's own list is then
                        // trimmed by item and the removal animated at the long-clicked position.
                        model.deleteJiZhang(tipDialog.requireContext(), item)

                        // This step trims only the inner list. The row header totals and the
                        // banner are not recomputed here.
                        dataList.remove(item)
                        notifyItemRemoved(position)
                    }

                    override fun oncacel(dialog: TipDialog) = Unit
                })
                // The dialog is attached through the parent fragment manager under the TIP_DIALOG
                // tag.
                tipDialog.show(parentFragmentManager, TipDialog.TIP_DIALOG)
            }
        }
        return itemBinding
    }

    /**
     * There is nothing to subscribe here because loadData attaches both observers.
     */
    override fun initialSubscribe() = Unit

    override fun onDestroy() {
        // The dismiss runs while the activity is still alive; the banner is destroyed after
        // super.onDestroy.
        promptDialog.dismiss()
        super.onDestroy()
        AdUtils.getInstance().destroyBannerAd()
    }
}
