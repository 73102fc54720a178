/*
 * Links InOrderListActivity's scan box field and search button to the views in its layout, and
 * removes those links on unbind. The one-argument constructor binds against the window's decor
 * view. A click on the button reaches onViewClicked through a debouncing listener.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class InOrderListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private InOrderListActivity target;

    private View view7f0900b6;

    public InOrderListActivity_ViewBinding(InOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InOrderListActivity_ViewBinding(final InOrderListActivity target, View view) {
        super(target, view);
        this.target = target;

        // If either view is missing from the layout, findRequiredView throws at bind time instead
        // of leaving a null field.
        target.etCode = Utils.findRequiredViewAsType(view, R.id.st_scan_code, "field 'etCode'", ScanText.class);
        View view7f0900b6 = Utils.findRequiredView(view, R.id.btn_search, "method 'onViewClicked'");
        this.view7f0900b6 = view7f0900b6;
        view7f0900b6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InOrderListActivity target = this.target;
        // unbind works once only, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCode = null;

        // Clearing the listener removes the anonymous class's hold on the activity before the base
        // class unbinds its own views.
        this.view7f0900b6.setOnClickListener(null);
        this.view7f0900b6 = null;

        super.unbind();
    }
}
