/*
 * Connects InventoryInfoActivity's annotated view fields and click handler to its layout, and
 * releases them on unbind. Each required view is found by id and assigned to the matching field.
 * The search button and the settings image both get debouncing listeners that call onViewClicked.
 * The settings image has no field in the activity, so only its view reference is kept here, for
 * unbind to clear its listener.
 */
package com.beltario.beltario_pda.ui.activity.data;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class InventoryInfoActivity_ViewBinding implements Unbinder {
    private InventoryInfoActivity target;

    private View btnSearchView;
    private View imageSettingView;

    public InventoryInfoActivity_ViewBinding(InventoryInfoActivity target) {
        // Searches the whole window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public InventoryInfoActivity_ViewBinding(final InventoryInfoActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Bound only for its click, but a missing id still fails this lookup.
        view=Utils.findRequiredView(source, R.id.image_setting, "method 'onViewClicked'");
        imageSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InventoryInfoActivity target = this.target;
        // Guards against a second unbind, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.spinner = null;
        target.btnSearch = null;
        target.recyclerView = null;

        // Listeners are removed through the views held here; imageSettingView is the only
        // reference kept to the settings image.
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        imageSettingView.setOnClickListener(null);
        imageSettingView = null;
    }
}
