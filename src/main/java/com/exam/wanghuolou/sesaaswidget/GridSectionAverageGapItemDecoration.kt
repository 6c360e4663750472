package com.exam.wanghuolou.sesaaswidget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps (dp) between the cells of a grid, and padding (dp) at the section's edges.
 */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontalDp: Float,
    private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float,
    private val sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = parent.resources.displayMetrics.density
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val gapH = gapHorizontalDp * density
        val edgeH = sectionEdgeHPaddingDp * density
        // Each cell gives up the same total width, so the cells stay equal.
        val perItem = (2 * edgeH + (spanCount - 1) * gapH) / spanCount
        outRect.left = (edgeH + column * (gapH - perItem)).toInt()
        outRect.right = (perItem - outRect.left).toInt()
        outRect.top = if (position < spanCount) (sectionEdgeVPaddingDp * density).toInt() else 0
        outRect.bottom = (gapVerticalDp * density).toInt()
    }
}
