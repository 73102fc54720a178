/*
 * Attaches the toolbar, scan field and confirm button of BoxMarkMergeActivity from a view tree,
 * and sends debounced confirm clicks to its onViewClick. The constructor binds the base list views
 * first through the superclass. unbind releases everything in the reverse direction, and it may
 * run only once.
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

public class BoxMarkMergeActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private BoxMarkMergeActivity target;

    private View btnConfirmView;

    public BoxMarkMergeActivity_ViewBinding(BoxMarkMergeActivity target) {
        // This convenience constructor searches the activity's whole window decor view, so every
        // required id must be somewhere in that window.
        this(target, target.getWindow().getDecorView());
    }

    public BoxMarkMergeActivity_ViewBinding(final BoxMarkMergeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        // The lookup throws if btn_confirm is absent. The description string names both the field
        // and the click method that depend on it.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        // The raw view is kept so unbind can detach the click listener even after the activity
        // field has been nulled.
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        BoxMarkMergeActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.btnConfirm = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        super.unbind();
    }
}
