/*
 * Hosts one child fragment in fl_container and swaps it between HomeFragment and LeftFragment when
 * ivSwitch is tapped. The textView label is the only record of which fragment is shown. The
 * binding is set in onCreateView, so initialView and getBindView must run after it; otherwise the
 * lateinit property throws.
 */
package com.prilatra.yyyt.bookkeeper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilatra.yyyt.bookkeeper.databinding.FragmentHomePageBinding
import com.prilatra.yyyt.bookkeeper.ui.home.HomeFragment
import com.prilatra.yyyt.bookkeeper.ui.left.LeftFragment
import com.garrarex.lib_base.base.BaseFragment

class HomePageFragment : BaseFragment() {

    private lateinit var binding: FragmentHomePageBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomePageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initialView() {
        val binding = binding
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_container, HomeFragment())
        }.commit()

        binding.ivSwitch.setOnClickListener {
            // The label holds the state. After any tap, "存钱" goes with HomeFragment and "记账" goes
            // with LeftFragment. Each tap builds a new fragment instance, and replace drops the
            // old one from fl_container.
            if (binding.textView.text.toString() == "存钱") {
                binding.textView.text = "记账"
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.fl_container, LeftFragment())
                }.commit()
            } else {
                binding.textView.text = "存钱"
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.fl_container, HomeFragment())
                }.commit()
            }

        }

        binding.ivSetting.setOnClickListener {

        }
    }

    override fun getBindView(): View {
        return binding.root
    }


}
