/*
 * Binds B2BOrderActivity's view fields to the views in its layout by id and wires the search
 * button to onViewClicked; unbind undoes all of it. The one-argument constructor looks the views
 * up in the activity window's decor view.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class B2BOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws.
     */
    private B2BOrderActivity target;

    /**
     * Kept so that unbind can detach the click listener from the button.
     */
    private View btnSearchView;

    public B2BOrderActivity_ViewBinding(B2BOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public B2BOrderActivity_ViewBinding(final B2BOrderActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.edOutOrder = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edOutOrder'", ScanText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rgScan = Utils.findRequiredViewAsType(source, R.id.rg_scan, "field 'rgScan'", RadioGroup.class);
        View view;
        // A missing id fails here with a message that names both the field and the click method
        // bound to it.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
        btnSearchView = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession, so a
        // double tap sends only one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        B2BOrderActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.edOutOrder = null;
        target.recyclerView = null;
        target.rgScan = null;
        target.btnSearch = null;
        target.refresh = null;

        // The listener is removed so the button no longer holds a reference to the activity.
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
    }
}
