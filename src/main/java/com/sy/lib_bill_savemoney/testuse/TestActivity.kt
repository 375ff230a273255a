/*
 * Menu screen whose three tappable views each open a separate test screen through an explicit
 * Intent. No extras are attached, so each target screen starts without input from here.
 */
package com.sy.lib_bill_savemoney.testuse

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sy.lib_bill_savemoney.R

class TestActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

        // Each tap starts a new screen on top of this one rather than replacing it.
        findViewById<TextView>(R.id.tvJiZhang).setOnClickListener {
            startActivity(Intent(this@TestActivity,JiZhangTestActivity::class.java))
        }
        findViewById<TextView>(R.id.tvCunQian).setOnClickListener {
            startActivity(Intent(this@TestActivity,CunQianTestActivity::class.java))
        }
        findViewById<TextView>(R.id.tvBudget).setOnClickListener {
            startActivity(Intent(this@TestActivity,BudgetTestActivity::class.java))
        }
    }
}
