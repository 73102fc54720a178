/*
 * Butter Knife view binding for the exception start screen: the superclass binds the base list
 * views first, then the scan field, top layout and confirm button are looked up by ID and assigned
 * straight into the activity's fields. unbind nulls those fields and then lets the superclass
 * clear its own.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class CarExceptionStartActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private CarExceptionStartActivity target;

    public CarExceptionStartActivity_ViewBinding(CarExceptionStartActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CarExceptionStartActivity_ViewBinding(CarExceptionStartActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails with an exception if the ID is absent or the view has
        // another type, so the layout must contain all three views.
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
        CarExceptionStartActivity target = this.target;
        // target is set to null below, so a second unbind call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etScanCode = null;
        target.llTop = null;
        target.btnConfirm = null;
        super.unbind();
    }
}
