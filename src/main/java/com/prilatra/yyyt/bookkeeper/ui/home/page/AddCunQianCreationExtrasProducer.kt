/*
 * Supplies creation extras for a view model lookup: the given producer's result when one is
 * passed, otherwise the activity's default extras.
 */
package com.prilatra.yyyt.bookkeeper.ui.home.page

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AddCunQianCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras>  {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
