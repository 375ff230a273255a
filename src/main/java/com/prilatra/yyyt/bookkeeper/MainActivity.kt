package com.prilatra.yyyt.bookkeeper

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.module_hp_da_ka.YqModelPunchTheClockFragment
import com.example.module_hp_ji_gong_shi.HpJiGongShiMainFragment
import com.prilatra.yyyt.bookkeeper.databinding.AppModuleActivityMainBinding

/**
 * The launcher: shows HomePageFragment in fragmentContainer; the bottom bar swaps in the
 * punch-the-clock (btnAdd) and work-hours (ivAccountInfo) screens, and ivHomePage brings it back.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AppModuleActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) show(HomePageFragment())
        binding.ivHomePage.setOnClickListener { show(HomePageFragment()) }
        binding.btnAdd.setOnClickListener { show(YqModelPunchTheClockFragment()) }
        binding.ivAccountInfo.setOnClickListener { show(HpJiGongShiMainFragment()) }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }
}
