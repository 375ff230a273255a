/*
 * Extends LinearLayoutManager so that both scroll checks return false, which stops a RecyclerView
 * using it from scrolling by drag or fling; @JvmOverloads lets it be built from code or XML.
 */
package com.prilatra.yyyt.bookkeeper.ui.left

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 关闭滚动的LinearLayout
 */
class DisableSrollLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
