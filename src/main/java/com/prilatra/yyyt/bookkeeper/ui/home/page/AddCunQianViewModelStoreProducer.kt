/*
 * Returns the activity's view model store, so view models obtained through it are kept in that
 * activity's store.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddCunQianViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore>  {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
