/*
 * Wires IntoBoxBatchActivity's confirm button. The constructor finds btn_confirm in the given root
 * view, which defaults to the decor view, and forwards debounced clicks to onViewClicked. The
 * button is not stored in any activity field. unbind detaches that listener, refuses a second call
 * and then releases the base binding.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class IntoBoxBatchActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private IntoBoxBatchActivity target;

    private View btnConfirmView;


    public IntoBoxBatchActivity_ViewBinding(IntoBoxBatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntoBoxBatchActivity_ViewBinding(final IntoBoxBatchActivity target, View source) {
        super(target, source);
        this.target = target;

        // The view is kept only so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    public void unbind(){
        IntoBoxBatchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        super.unbind();
    }

}
