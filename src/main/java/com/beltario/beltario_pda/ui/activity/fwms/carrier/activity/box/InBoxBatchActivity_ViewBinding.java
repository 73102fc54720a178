/*
 * Connects InBoxBatchActivity to its layout views. The constructor looks up the scan field and the
 * confirm button in the given root view, which defaults to the window's decor view. It stores both
 * in the activity's fields and routes debounced confirm clicks to onViewClicked. unbind clears
 * those fields and the listener; the base binding is set up first in the constructor and released
 * last in unbind.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class InBoxBatchActivity_ViewBinding extends BaseListActivity_ViewBinding{
    private InBoxBatchActivity target;

    private View btnConfirmView;

    public InBoxBatchActivity_ViewBinding(InBoxBatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InBoxBatchActivity_ViewBinding(final InBoxBatchActivity target, View source) {
        super(target,source);

        this.target = target;

        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'",
                ScanText.class);
        // Butterknife's findRequired lookups throw when the id is absent, and the quoted
        // description goes into that error message. The button is also kept in btnConfirmView so
        // unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm =  Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    public void unbind(){
        InBoxBatchActivity target = this.target;
        // A second unbind fails at once, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etScanCode = null;
        target.btnConfirm = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        super.unbind();
    }
}
