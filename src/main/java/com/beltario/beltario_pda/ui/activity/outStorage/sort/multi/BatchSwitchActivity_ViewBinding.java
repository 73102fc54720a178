/*
 * Extends the base list screen's binding with BatchSwitchActivity's confirm button. The button is
 * stored as a TextView field and its debounced clicks call onViewClicked.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.multi;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class BatchSwitchActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private BatchSwitchActivity target;

    private View btnConfirmSwitchView;

    public BatchSwitchActivity_ViewBinding(BatchSwitchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BatchSwitchActivity_ViewBinding(final BatchSwitchActivity target, View source) {
        // The base binding runs first, so the list views it handles are bound before this screen's
        // own view.
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click listener. The cast fails if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.btn_confirm_switch, "field 'btnConfirmSwitch' and method 'onViewClicked'");
        target.btnConfirmSwitch = Utils.castView(view, R.id.btn_confirm_switch, "field 'btnConfirmSwitch'", TextView.class);
        btnConfirmSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BatchSwitchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnConfirmSwitch = null;

        btnConfirmSwitchView.setOnClickListener(null);
        btnConfirmSwitchView = null;

        // This screen's field and listener are cleared before the base class releases its own
        // views. A repeat call throws before super is reached.
        super.unbind();
    }
}
