/*
 * Finds the four widgets of the return registration screen under a root view and stores them on
 * the activity. Clicks on the company label and the submit button go to the activity's
 * onClick(View), which switches on the view id. Those two clickable views are kept here so unbind
 * can remove their listeners. unbind clears everything and throws if it is called twice.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class ReturnRegisterActivity_ViewBinding implements Unbinder {
  private ReturnRegisterActivity target;

  private View view2131297256;
  private View view2131296451;

  public ReturnRegisterActivity_ViewBinding(ReturnRegisterActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnRegisterActivity_ViewBinding(final ReturnRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_express_delivery, "field 'tvChooseExpressDelivery' and method 'onClick'");
    target.tvChooseExpressDelivery = Utils.castView(view, R.id.tv_choose_express_delivery, "field 'tvChooseExpressDelivery'", TextView.class);
    view2131297256 = view;
    // Debounced, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The input field gets no listener, so it needs no field of its own for unbind.
    target.etExpressDelivery = Utils.findRequiredViewAsType(source, R.id.et_express_delivery, "field 'etExpressDelivery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnRegisterActivity target = this.target;
    // target doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvChooseExpressDelivery = null;
    target.etExpressDelivery = null;
    target.btnSubmit = null;

    // Detaching the listeners drops their hold on the activity through the captured target.
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
  }
}
