/*
 * Connects BoxBindTrayConfirmActivity's toolbar, scan field and confirm button fields to their
 * views. Confirm clicks are sent to onViewClick through a listener that ignores rapid repeat
 * clicks. unbind reverses this, and calling it a second time throws IllegalStateException.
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

public class BoxBindTrayConfirmActivity_ViewBinding extends BaseListActivity_ViewBinding {

    private BoxBindTrayConfirmActivity target;

    private View btnConfirmView;

    public BoxBindTrayConfirmActivity_ViewBinding(BoxBindTrayConfirmActivity target) {
        // The decor view of the activity's window serves as the root when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    public BoxBindTrayConfirmActivity_ViewBinding(final BoxBindTrayConfirmActivity target, View source) {
        super(target, source);
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        // The button is looked up once as a plain View. The same reference is cast into the field
        // and also keeps the listener so that unbind can remove it.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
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
        BoxBindTrayConfirmActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.btnConfirm = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        super.unbind();
    }

}
