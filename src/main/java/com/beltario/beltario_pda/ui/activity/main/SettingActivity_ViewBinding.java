/*
 * Connects SettingActivity's annotated fields to views under a root view and routes clicks on six
 * views to its onViewClicked method through debouncing listeners. The constructor looks up each
 * id, failing at once if a required view is missing or has the wrong type. It keeps the clicked
 * views so that unbind can remove their listeners. unbind nulls every field and listener and may
 * run only once.
 */
package com.beltario.beltario_pda.ui.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class SettingActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private SettingActivity target;

    /**
     * These views are held only so that unbind can detach their listeners.
     */
    private View rlCheckUpdateView;
    private View btnLogoutView;
    private View rlWarehouseNameView;
    private View rlPrintDeviceView;
    private View rlClearCacheView;
    private View rlSwitchSystemView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so every id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        // One lookup serves both the field and the click binding, which is why the error text
        // names both.
        View view = Utils.findRequiredView(source, R.id.rl_check_update, "field 'rlCheckUpdate' and method 'onViewClicked'");
        target.rlCheckUpdate = Utils.castView(view, R.id.rl_check_update, "field 'rlCheckUpdate'", LinearLayout.class);
        rlCheckUpdateView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
        btnLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvPrintDevice = Utils.findRequiredViewAsType(source, R.id.tv_print_device, "field 'tvPrintDevice'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // Rows with no matching field get only a click listener.
        view = Utils.findRequiredView(source, R.id.rl_warehouse_name, "method 'onViewClicked'");
        rlWarehouseNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_print_device, "method 'onViewClicked'");
        rlPrintDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
        rlClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_switch_system, "method 'onViewClicked'");
        rlSwitchSystemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying and then nulling the target first makes any later unbind call throw instead of
        // clearing the bindings twice.
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.idToolbar = null;
        target.rlCheckUpdate = null;
        target.btnLogout = null;
        target.tvHead = null;
        target.tvUserName = null;
        target.tvWarehouseName = null;
        target.tvPrintDevice = null;
        target.tvCacheSize = null;
        target.tvVersion = null;

        // Removing the listeners drops their reference to the activity along with the stored
        // views.
        rlCheckUpdateView.setOnClickListener(null);
        rlCheckUpdateView = null;
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;
        rlWarehouseNameView.setOnClickListener(null);
        rlWarehouseNameView = null;
        rlPrintDeviceView.setOnClickListener(null);
        rlPrintDeviceView = null;
        rlClearCacheView.setOnClickListener(null);
        rlClearCacheView = null;
        rlSwitchSystemView.setOnClickListener(null);
        rlSwitchSystemView = null;
    }
}
