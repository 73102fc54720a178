/*
 * Connects B2BOutOrderActivity's toolbar, scan field and task button to their layout views and
 * sends taps on the task button to onViewClicked. unbind clears them again and may run only once.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BOutOrderActivity_ViewBinding implements Unbinder {
    private B2BOutOrderActivity target;

    private View btnTaskView;

    public B2BOutOrderActivity_ViewBinding(B2BOutOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public B2BOutOrderActivity_ViewBinding(final B2BOutOrderActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.et_scan_code, "field 'etScanCode'", ScanText.class);
        // The view is looked up untyped first because the same view both fills btnTask and
        // receives the debounced click listener kept in btnTaskView.
        View view = Utils.findRequiredView(source, R.id.btn_task, "field 'btnTask' and method 'onViewClicked'");
        target.btnTask = Utils.castView(view, R.id.btn_task, "field 'btnTask'", Button.class);
        btnTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        B2BOutOrderActivity target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.btnTask = null;

        // Detaching the listener stops the view from holding the activity through the anonymous
        // listener.
        btnTaskView.setOnClickListener(null);
        btnTaskView = null;
    }
}
