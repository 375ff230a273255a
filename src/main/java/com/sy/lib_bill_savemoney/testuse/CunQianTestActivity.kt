/*
 * Test screen that wires four TextViews to four CunQian methods on TestviewModel, each given the
 * activity itself as its argument.
 */
package com.sy.lib_bill_savemoney.testuse

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sy.lib_bill_savemoney.R

class CunQianTestActivity :AppCompatActivity(){

    /**
     * viewModels() scopes this model to this activity, so it is a different instance from the one
     * BudgetTestActivity gets and survives configuration changes.
     */
    private val model:TestviewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_cunqian)

        findViewById<TextView>(R.id.tv1).setOnClickListener {
            model.cunqian365(this)
        }


        findViewById<TextView>(R.id.tv2).setOnClickListener {
            model.cunqianTanxin(this)
        }

        findViewById<TextView>(R.id.tv3).setOnClickListener {
            model.getAllCunQianAndDay(this)
        }

        findViewById<TextView>(R.id.tv4).setOnClickListener {
            model.deleteAllCunQian(this)
        }
    }

}
