/*
 * Connects SortExceptionTypeActivity's toolbar field and gives the car and group buttons click
 * listeners that both call the activity's onClick. That method tells the two apart by view id. The
 * button views are kept in fields only so unbind can later detach their listeners.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class SortExceptionTypeActivity_ViewBinding implements Unbinder {
    private SortExceptionTypeActivity target;

    private View btnCarView;
    private View btnGroupView;

    public SortExceptionTypeActivity_ViewBinding(SortExceptionTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SortExceptionTypeActivity_ViewBinding(final SortExceptionTypeActivity target, View source) {
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_car, "method 'onClick'");
        btnCarView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not open the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_group, "method 'onClick'");
        btnGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SortExceptionTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;

        // The listeners are removed before the view references are dropped, because each listener
        // captures the activity. This step is reached only once, since the null check above throws
        // on a repeat call.
        btnCarView.setOnClickListener(null);
        btnCarView = null;
        btnGroupView.setOnClickListener(null);
        btnGroupView = null;
    }
}
