package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

/**
 * Binds the toolbar, scan field and confirm button of BoxMarkSplitActivity and routes debounced
 * confirm clicks to onViewClick, which opens the split confirm screen. The base list views are
 * bound first by the superclass. unbind reverses the binding once; a repeated call throws.
 */
public class BoxMarkSplitActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private BoxMarkSplitActivity target;

    private View btnConfirmView;

    public BoxMarkSplitActivity_ViewBinding(BoxMarkSplitActivity target) {
        // This convenience constructor resolves every required id against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BoxMarkSplitActivity_ViewBinding(final BoxMarkSplitActivity target, View source) {
        super(target, source);

        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        // The lookup throws if btn_confirm is absent, and the message names both the field and
        // onViewClick.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        // The view is kept so the click listener can be removed in unbind.
        btnConfirmView = view;
        // Debouncing drops fast repeat taps, which would otherwise start the confirm screen more
        // than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        BoxMarkSplitActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of
        // dereferencing null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.btnConfirm = null;

        // Detaching the listener drops its captured reference to the activity.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        super.unbind();
    }
}
