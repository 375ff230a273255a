/*
 * A calculator-style numeric keypad view for typing an amount and picking a day. Sixteen keys in a
 * four-column grid are rendered from keyNumtList, and each tap is routed by its grid position to
 * onclick, which edits inputString, the text being typed. Pressing + or - first collapses any
 * pending two-operand expression through calcResult, so inputString carries at most one binary
 * operator besides a leading minus sign. The complete key evaluates what remains and reports it
 * together with currentPick. The date key opens a day-only picker whose choice is stored as
 * local-midnight millis and shown on that key, and setData preloads both values.
 */
package com.prilatra.yyyt.bookkeeper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.button.MaterialButton
import com.prilatra.yyyt.bookkeeper.databinding.ItemKeyNumBinding
import com.prilatra.yyyt.bookkeeper.databinding.KeybordViewBinding
import com.garrarex.lib_base.recycler.ViewBindAdapter
import com.garrarex.lib_base.recycler.bindAdapter
import java.util.Calendar
import java.util.Date

/**
 * 数字键盘
 */
class NumkeyBord @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * True when the operand currently being typed already contains a decimal point; the dot key is
     * ignored while it is set.
     */
    private var hasDot:Boolean = false
    /**
     * Key order is load-bearing: onclick and the cell styling pick behaviour by index, so 3 is the
     * date key, 7 is +, 11 is -, 12 is the dot, 14 is delete and 15 is complete.
     */
    internal val keyNumtList: ArrayList<String> by lazy {
        arrayListOf(
            "7",
            "8",
            "9",
            context.getString(R.string.today),
            "4",
            "5",
            "6",
            "+",
            "1",
            "2",
            "3",
            "-",
            ".",
            "0",
            context.getString(R.string.delete),
            context.getString(R.string.complete),
        )
    }
    /**
     * Assigned in init; the date callbacks use it to refresh key 3 after its label changes.
     */
    private lateinit var adapter: ViewBindAdapter<String>
    private var onInputListener: ((String) -> Unit)? = null
    private var onPickDateListener: ((Long, String) -> Unit)? = null
    private var onCompleteListener: ((Long, String) -> Unit)? = null
    /**
     * Picked day as epoch millis at local midnight, passed to both the date and complete
     * listeners.
     */
    private var currentPick: Long = 0
    /**
     * Midnight of the day the view was built; it is computed once, so the "today" label is judged
     * against that day.
     */
    private var today: Long = 0

    private lateinit var pvCustomTime: TimePickerView
    private var inputString: String = ""

    init {
        val inflater = LayoutInflater.from(context)
        val binding = KeybordViewBinding.inflate(inflater, this, false)
        addView(binding.root)
        // The picker is built before the adapter is assigned, but its callback only reaches
        // adapter once a date is confirmed, which is after init has finished.
        initPickTime()
        adapter = binding.rclKeys.bindAdapter {
            setLayoutManger(GridLayoutManager(context, 4))
            setDataList(keyNumtList)
            createViewHolder { parent, viewType ->
                ItemKeyNumBinding.inflate(inflater, parent, false)
            }
            onConvert { holder, item, position ->
                (holder.getBindView() as ItemKeyNumBinding).tvKey.apply {
                    text = item
                    // Index 3 is the date key and gets its own tint.
                    if (position == 3) {
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor("#B9FCFF"))
                    }
                    // With the sixteen keys this is index 15, the complete key, drawn with white
                    // text on a purple tint.
                    if (position == (dataList?.size ?: 1) - 1) {
                        setTextColor(Color.parseColor("#ffffff"))
                        backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#9280F8"))
                    }
                }
            }
            onItemClick { view, item, position ->
                onclick(position, item)
            }
        }
    }

    fun setOnInputListener(inputListener: (String) -> Unit) {
        onInputListener = inputListener
    }

    fun setOnPickDateListener(pickDateListener: (Long, String) -> Unit) {
        onPickDateListener = pickDateListener
    }

    fun setOnCompleteListener(onCompleteListener: (Long, String) -> Unit) {
        this.onCompleteListener = onCompleteListener
    }

    /**
     * Applies one key press to inputString and then reports the new text to onInputListener. It
     * returns true, skipping that report, when the press is ignored: an operator on empty input or
     * right after another operator, a second dot in one operand, or delete on empty input.
     */
    internal fun onclick(position: Int, item:String): Boolean {
        when (position) {
            0, 1, 2 -> {
                inputString += item
            }
            3 -> {
                pvCustomTime.show()
            }
            4, 5, 6 -> {
                inputString += item
            }

            7 -> {
                // An operator is refused when there is no left operand yet, so two operators never
                // stand next to each other.
                if (inputString.isEmpty() || inputString.last().toString() == "+" || inputString.last().toString() == "-"){
                    return true
                }
                calcResult(item)
            }
            8, 9, 10-> {
                inputString += item
            }

            11 -> {
                if (inputString.isEmpty() || inputString.last().toString() == "+" || inputString.last().toString() == "-"){
                    return true
                }
                calcResult(item)
            }

            12 -> {
                if (inputString.isEmpty() || hasDot){
                    return true
                }
                inputString += item
                hasDot = true
            }

            13 -> {
                inputString += item
            }
            14 -> {
                if (inputString.isEmpty()){
                    return true
                }
                // Drops the last character, which may be an operator, a digit or the dot.
                inputString = inputString.substring(0, inputString.length - 1)
                // Only the operand being typed, after the last operator, counts.
                hasDot = inputString.split("+", "-").last().contains(".")
            }
            15 -> {
                var result:Double
                // Complete on empty input reports "0" rather than an empty string.
                if (inputString.isEmpty()) {
                    inputString ="0"
                }else if (inputString.last().toString() == "+" || inputString.last().toString() == "-"){
                    inputString =  inputString.substring(0, inputString.length - 1)
                }else{
                    result = 0.0
                    // Same evaluation as calcResult, but the result is not followed by an operator
                    // and hasDot is left unchanged.
                    if (inputString.lastIndexOf("-") > 0){
                        val numbers = inputString.split("-").toMutableList()
                        if (numbers.size  > 2){
                            numbers.removeAt(0)
                            numbers[0] = "-"+numbers[0]
                        }
                        numbers[1] = "-"+numbers[1]
                        for (num in numbers){
                            result += num.toDouble()
                        }
                        inputString = result.toString()
                    } else if (inputString.contains("+")){
                        for (num in inputString.split("+")){
                            result += num.toDouble()
                        }
                        inputString = result.toString()
                    }else{
                        // No operator means the text is already a plain number and is reported as
                        // typed.
                        hasDot = false
                    }
                }
                // Runs for every non-ignored complete press, whichever branch was taken.
                onCompleteListener?.invoke(currentPick, inputString)
            }
        }
        onInputListener?.invoke(inputString)
        return false
    }

    /**
     * Runs when + or - is pressed. If inputString holds an expression it is replaced by its sum
     * and the pressed operator is not appended; only plain-number input gets the operator added,
     * which starts a new operand, so hasDot is cleared.
     */
    private fun calcResult(item: String) {
        var result:Double
        // A minus after index 0 is a subtraction; one at index 0 is only the sign of a previous
        // result.
        if (inputString.lastIndexOf("-") > 0){
            val numbers = inputString.split("-").toMutableList()
            // A leading minus splits off an empty first part: "-3-2" gives ["", "3", "2"], which
            // becomes ["-3", "-2"] and sums to -5.0. "12-5" gives ["12", "-5"] and 7.0.
            if (numbers.size  > 2){
                numbers.removeAt(0)
                numbers[0] = "-"+numbers[0]
            }
            numbers[1] = "-"+numbers[1]
            result = 0.0
            for (num in numbers){
                result += num.toDouble()
            }
            inputString = result.toString()
            // Double.toString writes a decimal point, as in "7.0", so hasDot is normally true
            // after evaluation.
            hasDot = inputString.contains(".")
        } else if (inputString.contains("+")){
            result = 0.0
            for (num in inputString.split("+")){
                result += num.toDouble()
            }
            inputString = result.toString()
            hasDot = inputString.contains(".")
        }else{
            hasDot = false
            inputString += item
        }
    }

    /**
     * Sets today and the initial pick to the current day's midnight and builds the picker that
     * updates them.
     */
    private fun initPickTime() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        today = calendar.timeInMillis
        currentPick = today
        //时间选择器
        pvCustomTime = TimePickerBuilder(context,
            { date: Date, view: View? ->
                LogUtils.d("date:${date}")
                calendar.time = date
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                // Whatever time of day the picker returns, the stored pick is truncated to local
                // midnight so it can be compared with today exactly.
                currentPick = calendar.timeInMillis
                // Calendar months start at zero, hence the +1; the parts are not zero-padded.
                val dateNum = String.format("%s-%s-%s", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DATE])
                onPickDateListener?.invoke(currentPick, dateNum)
                // The date key shows the localized "today" text for the current day and the
                // formatted date otherwise.
                if (currentPick == today) {
                    keyNumtList[3] = (context.getString(R.string.today))
                } else {
                    keyNumtList[3] = dateNum
                }
                // Only the date cell is rebound, so the other keys keep their state.
                adapter.notifyItemChanged(3)
            })
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val btnOk = v.findViewById<MaterialButton>(R.id.btnOk)
                val btnCancel = v.findViewById<MaterialButton>(R.id.btnCancel)
                val linearlayout = v.findViewById<LinearLayout>(R.id.linearlayout)
                // Bottom padding equal to the navigation bar height keeps the buttons clear of it.
                linearlayout.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
                // These handlers run only on click, after build() has assigned pvCustomTime;
                // returnData hands the selected date to the callback above before the picker
                // closes.
                btnOk.setOnClickListener { v: View? ->
                    pvCustomTime.returnData()
                    pvCustomTime.dismiss()
                }
                btnCancel.setOnClickListener { v: View? -> pvCustomTime.dismiss() }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(context.getString(R.string.app_module_year),
                context.getString(R.string.app_module_month),
                context.getString(R.string.app_module_ri),
                context.getString(R.string.app_module_hour),
                context.getString(R.string.app_module_minute),
                context.getString(R.string.app_module_second))
            .setContentTextSize(18)
            .isCenterLabel(true)
            .setTextColorCenter(resources.getColor(R.color.app_module_color131416))
            .setLineSpacingMultiplier(2f)
            .build()
    }

    /**
     * Loads a stored pick and amount into the keypad and refreshes the date key, using the same
     * today/date label rule as the picker callback.
     */
    fun setData(incomeExpenseTime: Long, num: Double) {
        currentPick = incomeExpenseTime
        if (currentPick == today) {
            keyNumtList[3] = (context.getString(R.string.today))
        } else {
            // Three separate Calendar instances each read one field of currentPick for the label.
            val dateNum = String.format("%s-%s-%s", Calendar.getInstance().run {
                timeInMillis = currentPick
                get(Calendar.YEAR)
            }, Calendar.getInstance().run {
                timeInMillis = currentPick
                get(Calendar.MONTH) + 1
            }, Calendar.getInstance().run {
                timeInMillis = currentPick
                get(Calendar.DATE)
            })
            keyNumtList[3] = dateNum
        }
        adapter.notifyItemChanged(3)
        // Double formatting always writes a decimal point, for example 3.0 becomes "3.0", so
        // hasDot ends up true and a further dot is refused until an operator is typed.
        inputString = "$num"
        hasDot = inputString.contains(".")

    }

}
