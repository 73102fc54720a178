/*
 * Binds the toolbar, list and refresh layout of a BaseListActivity to its public fields, and
 * clears them again on unbind.
 */
package com.beltario.beltario_pda.ui.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseListActivity_ViewBinding implements Unbinder {
    private BaseListActivity target;

    /**
     * Looks the views up under the window's decor view.
     */
    public BaseListActivity_ViewBinding(BaseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type, so the layout must
        // contain all three views.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BaseListActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.rvList = null;
        target.refresh = null;
    }
}
