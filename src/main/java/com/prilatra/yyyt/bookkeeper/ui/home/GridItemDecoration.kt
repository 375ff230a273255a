package com.prilatra.yyyt.bookkeeper.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of spanCount columns (px): horizontalSpacing between two columns,
 * verticalSpacing below each row, edgeSpacing at the left and right edges. Every column ends up
 * the same width.
 */
class GridItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val edgeSpacing: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // The share of the row's spacing that each item gives up.
        val perItem = (2 * edgeSpacing + (spanCount - 1) * horizontalSpacing) / spanCount
        outRect.left = edgeSpacing + column * (horizontalSpacing - perItem)
        outRect.right = perItem - outRect.left
        outRect.bottom = verticalSpacing
    }
}
