/*
 * Inflates the cell layout shared by the shouRu and zhiChu icon lists; viewType is ignored, so
 * every cell uses the same layout.
 */
package com.prilatra.yyyt.bookkeeper.ui.left.page

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.prilatra.yyyt.bookkeeper.databinding.ItemRclShouruZhichuIconBinding

class ShouRuIconCreator(
    private val activity: AddJiZhangActivity
) : (ViewGroup, Int) -> ViewBinding {
    override fun invoke(parent: ViewGroup, viewType: Int): ViewBinding {
        return ItemRclShouruZhichuIconBinding.inflate(
            activity.layoutInflater,
            parent,
            false
        )
    }

}
