/*
 * Adds mSpace above every item except adapter position 0, so gaps appear only between items in a
 * vertical list.
 */
package com.beltario.beltario_pda.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearVerticalDecoration extends RecyclerView.ItemDecoration {
    /**
     * 垂直间距
     */
    private int mSpace;

    public LinearVerticalDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // During removal animations the position can be NO_POSITION (-1), and such items also get
        // the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = mSpace;
        }

    }
}
