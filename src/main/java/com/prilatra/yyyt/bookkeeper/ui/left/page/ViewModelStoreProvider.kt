/*
 * Returns the activity's ViewModelStore, so ViewModels are scoped to that activity.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel存储提供器
 * 提供ViewModel的存储实例
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is looked up on each call rather than stored.
        return activity.viewModelStore
    }
}
