/*
 * Binds OutListConfirmActivity's total-amount label and sends confirm-button clicks to its
 * onViewClicked. It uses ButterKnife's required lookups, which throw when an ID is missing from
 * the layout.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class OutListConfirmActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private OutListConfirmActivity target;
    private View btnConfirmSortView;

    public OutListConfirmActivity_ViewBinding(OutListConfirmActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OutListConfirmActivity_ViewBinding(OutListConfirmActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tvCommodityAmount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_confirm_sort, "method 'onViewClicked'");
        btnConfirmSortView = view;
        // Debounced so that a quick double tap does not submit the same picks twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OutListConfirmActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommodityAmount = null;

        // Detaching the listener drops its reference to the activity along with the view.
        btnConfirmSortView.setOnClickListener(null);
        btnConfirmSortView = null;

        super.unbind();
    }
}
