/*
 * Screen of buttons that each call one TestviewModel method and pass this activity as the Context.
 * The activity holds no data of its own: every action, whether saving, querying, updating,
 * deleting or grouping records, happens inside the view model.
 */
package com.sy.lib_bill_savemoney.testuse

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sy.lib_bill_savemoney.R

class JiZhangTestActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by viewModels, so the same TestviewModel instance is kept across
     * configuration changes, and every listener below acts on that one instance.
     */
    val model by viewModels<TestviewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_jizhang)

        // Inside these click lambdas, this is the activity, not the clicked TextView, so the model
        // always receives an activity Context.
        findViewById<TextView>(R.id.tv1).setOnClickListener {
            model.saveOneData(this)
        }
        findViewById<TextView>(R.id.tv2).setOnClickListener {
            model.saveDatas(this)
        }
        findViewById<TextView>(R.id.tv3).setOnClickListener {
            model.getJiZhangByIncom(this)
        }
        findViewById<TextView>(R.id.tv4).setOnClickListener {
            model.deleteAll(this)
        }
        findViewById<TextView>(R.id.tv5).setOnClickListener {
            model.calcIncomeExpense(this)
        }
        findViewById<TextView>(R.id.tv6).setOnClickListener {
            model.upadateOne(this)
        }
        findViewById<TextView>(R.id.tv7).setOnClickListener {
            model.groupByMonth(this)
        }
        findViewById<TextView>(R.id.tv8).setOnClickListener {
            model.deleteOne(this)
        }
        findViewById<TextView>(R.id.tv9).setOnClickListener {
            model.addOneLedger(this)
        }
        findViewById<TextView>(R.id.tv10).setOnClickListener {
            model.addOneJiZhangLedger(this)
        }
    }
}
