/*
 * Returns the activity's default view model factory each time it is invoked, for use wherever a
 * factory producer function is expected.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddCunQianDefaultFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory>  {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
