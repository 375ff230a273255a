/*
 * Supplies the activity's default ViewModel factory each time it is called.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel工厂提供器
 * 提供默认的ViewModel工厂
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on each call, not cached at construction.
        return activity.defaultViewModelProviderFactory
    }
}
