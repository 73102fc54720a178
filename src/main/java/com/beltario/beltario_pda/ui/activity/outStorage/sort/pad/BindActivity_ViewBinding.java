/*
 * Binds BindActivity's toolbar, scan field and confirm button on top of the base list bindings,
 * and sends confirm clicks to onViewClicked. unbind clears these fields and the click listener
 * before the base class releases its own views.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.pad;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class BindActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private BindActivity target;

    private View btnSortConfirmView;

    public BindActivity_ViewBinding(BindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindActivity_ViewBinding(BindActivity target, View source) {
        // The base list views are bound first, before this class adds its own fields.
        super(target, source);

        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
        View view;
        // The button is both a field and a click target, so it is found as a plain View, cast for
        // the field, and kept for removing the listener later.
        view = Utils.findRequiredView(source, R.id.btn_sort_confirm, "field 'btnSortConfirm' and method 'onViewClicked'");
        target.btnSortConfirm = Utils.castView(view, R.id.btn_sort_confirm, "field 'btnSortConfirm'", Button.class);
        btnSortConfirmView = view;
        // The debouncing listener filters rapid repeated taps, so a double tap is less likely to
        // send bindBoxBatch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BindActivity target = this.target;
        // Unbinding twice throws instead of clearing an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.stScanCode = null;
        target.btnSortConfirm = null;

        // Removing the listener drops the button's reference to the activity before the base
        // bindings are released.
        btnSortConfirmView.setOnClickListener(null);
        btnSortConfirmView = null;

        super.unbind();
    }
}
