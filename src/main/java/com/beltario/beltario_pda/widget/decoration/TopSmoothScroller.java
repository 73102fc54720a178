/*
 * A smooth scroller that aligns the target item's start edge with the list's start on both axes,
 * rather than stopping once the item is merely visible.
 */
package com.beltario.beltario_pda.widget.decoration;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    
    public TopSmoothScroller(Context context) {
        super(context);
    }
    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
