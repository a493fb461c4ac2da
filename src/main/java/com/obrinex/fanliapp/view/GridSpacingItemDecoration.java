/*
 * Adds even gaps between the items of a RecyclerView grid with spanCount columns, working out each
 * item's column from its adapter position. With includeEdge the outer left, right and top edges
 * get spacing too; without it only the gaps between items do.
 */
package com.obrinex.fanliapp.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 设置网格布局间距
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position%spanCount; // item column
        if (includeEdge){
            // Example with spanCount 3 and spacing 30: the columns get left/right 30/10, 20/20 and
            // 10/30, so every gap between columns and both outer edges are 30.
            outRect.left = spacing-column*spacing/spanCount;
            outRect.right = (column+1)*spacing/spanCount;
            //（column + 1) * ((1f / spanCount) * spacing)
            if (position<spanCount){
                //top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        }
        else{
            // Same example without edges: 0/20, 10/10 and 20/0, so the inner gaps stay 30 and the
            // outer edges are 0; only rows after the first get top spacing.
            outRect.left = column * spacing / spanCount;
            // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position >= spanCount){
                //item top
                outRect.top = spacing;
            }
        }
    }
}
