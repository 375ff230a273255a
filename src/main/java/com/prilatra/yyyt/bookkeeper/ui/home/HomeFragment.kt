/*
 * Runs the home screen, which has a horizontal strip of saving-mode cards, a vertical list of
 * saving plans with progress bars, and header totals. The binding is set in onCreateView, so
 * getBindView and initialView depend on that having run first. initialView wires both adapters,
 * shows a loading dialog, then observes the view model's plan data. Each time that data arrives,
 * the plan list is replaced and the target, saved and still-needed totals are recomputed. Tapping
 * a mode card opens AddCunQianActivity with a type number, and tapping a plan opens
 * ShowCunQianActivity with its id.
 */
package com.prilatra.yyyt.bookkeeper.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.sy.lib_bill_savemoney.entity.CunQianAndDaysEntity
import com.prilatra.yyyt.bookkeeper.R
import com.prilatra.yyyt.bookkeeper.databinding.AppModuleFragmentHomeBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclCunqianBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclCunqianTypeBinding
import com.prilatra.yyyt.bookkeeper.resources.cunQainIcons
import com.prilatra.yyyt.bookkeeper.resources.cunQianTypeIconWithText
import com.prilatra.yyyt.bookkeeper.resources.cunQianTypeText
import com.prilatra.yyyt.bookkeeper.ui.home.page.AddCunQianActivity
import com.prilatra.yyyt.bookkeeper.ui.home.page.ShowCunQianActivity
import com.garrarex.lib_base.base.BaseFragment
import com.garrarex.lib_base.extension.hide
import com.garrarex.lib_base.extension.show
import com.garrarex.lib_base.recycler.ViewBindAdapter
import com.garrarex.lib_base.recycler.bindAdapter
import java.text.DecimalFormat
import me.leefeng.promptlibrary.PromptDialog

class HomeFragment : BaseFragment() {

    private val model: HomeViewModel by viewModels()

    private lateinit var binding: AppModuleFragmentHomeBinding

    private lateinit var planAdapter: ViewBindAdapter<CunQianAndDaysEntity>

    /**
     * One decimal place for the percent label, so 33.333 becomes "33.3".
     */
    internal val format by lazy { DecimalFormat("0.0") }

    /**
     * Lazy, so activity is read on first use in initialView, when the fragment is attached, not at
     * construction.
     */
    private val promptDialog by lazy {
        PromptDialog(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppModuleFragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Hands back the same root view inflated in onCreateView.
     */
    override fun getBindView(): View {
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initialView() {
        bindAdapter(binding.rclCardSaveType) {

            setLayoutManger(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))

            // Each item is an icon resource id, and its label is found by the same position in
            // cunQianTypeText, so both lists must stay in the same order.
            setDataList(cunQianTypeIconWithText)

            createViewHolder { parent, viewType ->
                ItemRclCunqianTypeBinding.inflate(layoutInflater, parent, false)
            }

            onConvert { holder, data, position ->
                (holder.bindView as ItemRclCunqianTypeBinding).run {
                    ivIcon.setImageResource(data)
                    // The placeholder card art carries no words, so the mode's name stands below it.
                    tvName.text = getString(cunQianTypeText[position].first)
                    tvName.show()
                }
            }

            onItemClick { v, data, position ->
                LogUtils.d("rclCardSaveType -- position:$position")
                startActivity(Intent(activity, AddCunQianActivity::class.java).apply {
                    putExtra(
                        AddCunQianActivity.CUN_QIAN_TYPE, when (position) {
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
                })
            }
        }

        planAdapter = bindAdapter(binding.rclPlan) {
            createViewHolder { parent, viewType ->
                ItemRclCunqianBinding.inflate(layoutInflater, parent, false)
            }

            onConvert { holder, data, position ->
                (holder.bindView as ItemRclCunqianBinding).run {
                    tvName.isSelected = true
                    // iconName holds a numeric drawable id as text, and toInt throws if it is not
                    // numeric. The same number keys cunQainIcons, and a missing key falls back to
                    // grey.
                    ivIcon.setImageResource(data.cunQian.iconName.toInt())
                    ivIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor(
                        cunQainIcons[data.cunQian.iconName.toInt()] ?: "#D8D8D8"
                    ))
                    tvName.text = data.cunQian.name
                    tvTotalSave.text =
                        getString(R.string.total_save, data.cunQian.totalSaveMoney.toString())

                    val currentSave = data.getCurrentSave()
                    tvSaveYet.text = getString(R.string.save_yet, currentSave.toString())
                    // For example, 250 saved of 1000 gives 25.0, so the bar shows 25 and the label
                    // "25.0%". At 1200 saved, the bar stops at 100 but the label still reads
                    // "120.0%".
                    val percent = (currentSave / data.cunQian.totalSaveMoney) * 100
                    saveProgress.progress = if (percent > 100) 100 else {
                        percent.toInt()
                    }
                    tvPercent.text = "${format.format(percent)}%"
                }
            }

            onItemClick { v, data, position ->

                LogUtils.d(data)
                startActivity(Intent(activity, ShowCunQianActivity::class.java).apply {
                    putExtra(ShowCunQianActivity.CUN_QIAN_ID, data.cunQian.id)
                })
            }
        }

        promptDialog.showLoading(getString(R.string.loading))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and the
        // loading dialog is closed on every emission.
        model.getCunQianAndDays(requireContext()).observe(viewLifecycleOwner, {
            promptDialog.dismiss()
            // Null or empty data shows the empty group with zero totals and returns before
            // touching the adapter, so any earlier plans stay in its list, just hidden.
            if (it.isNullOrEmpty()) {
                binding.groupEmpty.show()
                binding.rclPlan.hide()
                binding.tvTarget.text = getString(
                    R.string.target_money, "0"
                )
                binding.tvSaveYet.text = getString(
                    R.string.save_money_yet, "0"
                )
                binding.tvStillNeed.text = getString(
                    R.string.still_need_money, "0"
                )
                return@observe
            }

            // Clear then addAll replaces the list in place, and notifyDataSetChanged redraws every
            // row.
            planAdapter.dataList.clear()
            planAdapter.dataList.addAll(it)

            planAdapter.notifyDataSetChanged()
            binding.groupEmpty.hide()
            binding.rclPlan.show()


            // The header counts only day entries flagged isSave, apart from the per-card
            // getCurrentSave. For example, targets 500 and 300 give 800, and saved days of 100 and
            // 50 give 150.
            var totalTarget = 0.0
            var totalSaveYet = 0.0
            it.forEach { data ->
                totalTarget += data.cunQian.totalSaveMoney
            }
            it.forEach { data ->
                var currentSaveYet = 0.0
                data.cunQianDayList.forEach { item ->
                    if (!item.isSave) return@forEach
                    currentSaveYet += item.currentSaveMoney
                }
                totalSaveYet += currentSaveYet
            }

            // With the example above, this is 650.0. Saving more than the target would go
            // negative, so it is shown as 0.
            var needSave = (totalTarget - totalSaveYet)


            binding.tvTarget.text = getString(
                R.string.target_money, totalTarget.toString()
            )
            binding.tvSaveYet.text = getString(
                R.string.save_money_yet, totalSaveYet.toString()
            )
            binding.tvStillNeed.text = getString(
                R.string.still_need_money, (if (needSave < 0) 0 else needSave).toString()
            )
        })

    }

    override fun onDestroy() {
        // Closes the loading dialog if the fragment is destroyed before any data arrives.
        promptDialog.dismiss()
        super.onDestroy()
    }

}
