/*
 * Test screen whose six TextViews each call one budget method on TestviewModel, passing the
 * activity itself as the argument.
 */
package com.sy.lib_bill_savemoney.testuse

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sy.lib_bill_savemoney.R

class BudgetTestActivity: AppCompatActivity() {
    /**
     * viewModels() scopes the model to this activity, so it outlives configuration changes and
     * every click handler below uses the same instance.
     */
    private val model:TestviewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_budget)

        // Ids do not follow button meaning: tv1 saves for today, tv5 for this month, tv6 for this
        // year, tv2 for next month, tv3 deletes all, and tv4 sums this month.
        findViewById<TextView>(R.id.tv1).setOnClickListener {
            model.saveOneBudgetInToday(this)
        }

        findViewById<TextView>(R.id.tv5).setOnClickListener {
            model.saveOneBudgetInThisMonth(this)
        }

        findViewById<TextView>(R.id.tv6).setOnClickListener {
            model.saveOneBudgetInThisYear(this)
        }

        findViewById<TextView>(R.id.tv2).setOnClickListener {
           model.saveOneBudgetInNextMonth(this)
        }

        findViewById<TextView>(R.id.tv3).setOnClickListener {
            model.deleteAllBudget(this)
        }

        findViewById<TextView>(R.id.tv4).setOnClickListener {
            model.sumThisMonthBudget(this)
        }
    }
}
