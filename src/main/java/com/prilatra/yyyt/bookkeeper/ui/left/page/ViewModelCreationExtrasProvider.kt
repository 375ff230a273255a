/*
 * Supplies CreationExtras for ViewModel creation, preferring a producer given by the caller.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel创建参数提供器
 * 提供ViewModel创建时需要的额外参数
 */
class ViewModelCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults when the producer is absent or returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
