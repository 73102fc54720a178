/*
 * Adds GroupOutActivity's scan field and confirm-out button to the base list binding; a tap on
 * that button is debounced and calls onViewClicked. The superclass constructor binds first, and
 * unbind clears this class's fields and listener before calling the superclass unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class GroupOutActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private GroupOutActivity target;

  /**
   * Confirm-out button, held so unbind can remove its listener.
   */
  private View view7f090087;

  public GroupOutActivity_ViewBinding(GroupOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupOutActivity_ViewBinding(final GroupOutActivity target, View source) {
    // The superclass binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_out, "field 'btnConfirmOut' and method 'onViewClicked'");
    target.btnConfirmOut = Utils.castView(view, R.id.btn_confirm_out, "field 'btnConfirmOut'", TextView.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupOutActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stScanCode = null;
    target.btnConfirmOut = null;

    view7f090087.setOnClickListener(null);
    view7f090087 = null;

    // Called last, so superclass views are cleared after this class's own.
    super.unbind();
  }
}
