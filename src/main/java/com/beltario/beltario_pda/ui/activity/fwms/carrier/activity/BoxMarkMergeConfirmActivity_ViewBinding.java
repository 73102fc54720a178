/*
 * Binds the toolbar, scan field and confirm button of BoxMarkMergeConfirmActivity and routes
 * debounced confirm clicks to onViewClick, which submits the merge. The superclass binds the base
 * list views first. unbind nulls the fields, detaches the listener and throws if it is called a
 * second time.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class BoxMarkMergeConfirmActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private BoxMarkMergeConfirmActivity target;

    private View btnConfirmView;

    public BoxMarkMergeConfirmActivity_ViewBinding(BoxMarkMergeConfirmActivity target) {
        // This convenience constructor uses the window decor view as the root for every required
        // id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public BoxMarkMergeConfirmActivity_ViewBinding(final BoxMarkMergeConfirmActivity target, View source) {
        super(target, source);

        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        // The lookup throws when btn_confirm is missing, and the message names both the field and
        // the onViewClick handler that need it.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        // The view reference is kept separately so unbind can remove the click listener.
        btnConfirmView = view;
        // Butter Knife's debouncing listener drops rapid repeat taps, so a double tap does not
        // send two merge requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        BoxMarkMergeConfirmActivity target = this.target;
        // target is nulled on the first unbind, so this guard turns a repeated call into an
        // explicit error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.btnConfirm = null;

        // Removing the listener releases the listener's captured reference to the activity.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        super.unbind();
    }
}
