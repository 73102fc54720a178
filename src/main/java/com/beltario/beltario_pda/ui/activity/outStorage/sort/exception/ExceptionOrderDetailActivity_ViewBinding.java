/*
 * Binds ExceptionOrderDetailActivity's two header text views to the layout on top of the base list
 * bindings, and clears them again in unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;

public class ExceptionOrderDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private ExceptionOrderDetailActivity target;

    public ExceptionOrderDetailActivity_ViewBinding(ExceptionOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExceptionOrderDetailActivity_ViewBinding(ExceptionOrderDetailActivity target, View source) {
        // The base bindings are set up first, so the inherited views exist before these two are
        // looked up.
        super(target, source);
        this.target = target;

        // The lookup throws if the layout lacks this id or the view is not a TextView.
        target.tvCarryCode = Utils.findRequiredViewAsType(source, R.id.tv_carry_code, "field 'tvCarryCode'", TextView.class);
        target.tvBoxCode = Utils.findRequiredViewAsType(source, R.id.tv_box_code, "field 'tvBoxCode'", TextView.class);
    }

    @Override
    public void unbind() {
        ExceptionOrderDetailActivity target = this.target;
        // A second unbind call throws instead of being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCarryCode = null;
        target.tvBoxCode = null;

        // This class clears its own fields before the base class clears the inherited ones.
        super.unbind();
    }
}
