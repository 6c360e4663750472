/*
 * Spaces staggered-grid items with half the spacing on inner sides and a full spacing at the outer
 * edges of the first and last spans. Items from adapter position maxSpan onward also get a top
 * gap.
 */
package com.exam.wanghuolou.sesaasui.mine.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

public class StaggerItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int maxSpan;

    public StaggerItemDecoration(int spacing, int maxSpan) {
        this.spacing = spacing;
        this.maxSpan = maxSpan;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {

        // Views with other layout params leave outRect untouched.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams param = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int index = parent.getChildAdapterPosition(view);
            int spanIndex = param.getSpanIndex();
            outRect.left = spacing/2;
            outRect.right = spacing/2;

            // 第一行不留顶部间距
            outRect.top = index < maxSpan ? 0 : spacing;
            // For spacing 20 and maxSpan 3, span 0 gets left 20 and right 10, span 1 gets 10 and
            // 10, and span 2 gets 10 and 20; with maxSpan 1, only the left edge widens.
            if (spanIndex == 0) {
                outRect.left += spacing/2;
            } else if (spanIndex ==maxSpan-1) {
                outRect.right += spacing/2;
            }
        }
    }

}
