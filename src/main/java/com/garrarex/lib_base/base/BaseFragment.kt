package com.garrarex.lib_base.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Fragment whose subclasses inflate their view in onCreateView and set it up in initialView, which
 * runs once the view exists, so viewLifecycleOwner is ready there.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The root view made in onCreateView.
     */
    abstract fun getBindView(): View

    abstract fun initialView()

    /**
     * Runs after initialView, for the observers of the view model.
     */
    open fun initialSubscribe() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        initialSubscribe()
    }
}
