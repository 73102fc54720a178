/*
 * Binds StorageLocationActivity's scan field, area label and confirm button on top of the bindings
 * made by BaseListActivity_ViewBinding, and routes confirm clicks to onViewClicked through a
 * debouncing listener. unbind clears this class's fields and listener before handing over to the
 * base unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class StorageLocationActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private StorageLocationActivity target;

    /**
     * Kept only so unbind can detach the confirm button's listener.
     */
    private View view7f09007f;

    public StorageLocationActivity_ViewBinding(StorageLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StorageLocationActivity_ViewBinding(final StorageLocationActivity target, View source) {
        // The base binding runs first, so the base-class views are bound before this class's
        // fields.
        super(target, source);

        this.target = target;

        View view;
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.et_scan_code, "field 'etScanCode'", ScanText.class);
        target.tvPosArea = Utils.findRequiredViewAsType(source, R.id.tv_pos_area, "field 'tvPosArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view7f09007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StorageLocationActivity target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etScanCode = null;
        target.tvPosArea = null;
        target.btnConfirm = null;

        view7f09007f.setOnClickListener(null);
        view7f09007f = null;

        // The base unbind runs last, after this class's own fields and listener are released.
        super.unbind();
    }
}
