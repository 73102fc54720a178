/*
 * Spaces RecyclerView grid items, putting space between rows with none above the first row and a
 * fixed 5 px below the last. When a column count is given, it splits the horizontal gaps so every
 * column gets the same total inset. With the default column value of Integer.MAX_VALUE, every item
 * counts as both first and last row, and no left or right offsets are set.
 */
package com.beltario.beltario_pda.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description：九宫格间隔
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_COLUMN = Integer.MAX_VALUE;
    private int space;
    private int column;

    public GridItemDecoration(int space) {
        this(space, DEFAULT_COLUMN);
    }

    public GridItemDecoration(int space, int column) {
        this.space = space;
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        // Layout position, which the row and column math treats as row-major with column items per
        // row.
        int p = parent.getChildLayoutPosition(view);
        int count = state.getItemCount();
        if (isFirstRow(p)) {
            outRect.top = 0;
        }
        if (isLastRow(p, count)) {
            outRect.bottom = 5;
        }
        if (column != DEFAULT_COLUMN) {
            // Example with column 3 and space 30: avgSpace is 20, so column 0 gets left 0 and
            // right 20, column 1 gets 10 and 10, and column 2 gets 20 and 0, giving 30 between
            // neighbours.
            float avgSpace = (column - 1) * space * 1.0f / column;
            //按列位置分配左右间距，使每列占用的间距相同
            outRect.left = (int) (p % column * (space - avgSpace));
            outRect.right = (int) (avgSpace - p % column * (space - avgSpace));
        }

    }

    /**
     * 是否第一行
     *
     * @param p 视图索引
     * @return true 表示第一行
     */
    boolean isFirstRow(int p) {
        return p < column;
    }

    /**
     * 是否最后一行
     *
     * @param p 视图索引
     * @return true 表示最后一行
     */
    boolean isLastRow(int p, int count) {
        // True when at most column items remain from p; for example, count 10 and column 3 flags
        // positions 7, 8 and 9.
        return count - p <= column;
    }

    /**
     * 第一列
     */
    boolean isFirstColumn(int position) {
        return position % column == 0;
    }

    /**
     * 第二列
     */
    boolean isSecondColumn(int position) {
        return isFirstColumn(position - 1);
    }

    /**
     * 最后一列
     */
    boolean isEndColumn(int position) {
        return isFirstColumn(position + 1);
    }

    /**
     * 倒数第二列
     */
    boolean isNearEndColumn(int position) {
        return isEndColumn(position + 1);
    }
}
