/*
 * Connects IntoBoxActivity to its views. Given a root view, which defaults to the window's decor
 * view, the constructor finds the toolbar, the scan field and the boxing button and stores them in
 * the activity. Debounced button clicks are forwarded to onViewClicked. unbind clears those fields
 * and the listener; the base binding is built first and released last.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class IntoBoxActivity_ViewBinding extends BaseListActivity_ViewBinding{

    private IntoBoxActivity target;

    private View btnToBoxView;


    public IntoBoxActivity_ViewBinding(IntoBoxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntoBoxActivity_ViewBinding(final IntoBoxActivity target, View view) {
        super(target,view);

        this.target = target;

        // Butterknife's findRequired lookups throw when the id is missing or the view has another
        // type, and the quoted text goes into that error.
        target.idToolbar = Utils.findRequiredViewAsType(view, R.id.id_toolbar, "field 'idToolbar'",
                Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(view, R.id.st_scan_code, "field 'etScanCode'",
                ScanText.class);
        View viewBtn = Utils.findRequiredView(view, R.id.btn_to_box, "field 'btnToBox' and method 'onViewClicked'");
        target.btnToBox = Utils.castView(viewBtn, R.id.btn_to_box, "field 'btnToBox'", Button.class);

        // The button is kept separately so unbind can still detach its listener after the activity
        // field is cleared.
        btnToBoxView = viewBtn;
        viewBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    public void unbind(){
        IntoBoxActivity target = this.target;
        // Guards against a second unbind, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.btnToBox = null;

        btnToBoxView.setOnClickListener(null);
        btnToBoxView = null;

        super.unbind();
    }
}
