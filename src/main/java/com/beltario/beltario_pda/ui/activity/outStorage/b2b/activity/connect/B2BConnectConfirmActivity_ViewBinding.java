/*
 * Connects the confirm screen's fields to their layout views and its confirm button to
 * onViewClicked, and undoes both in unbind. The base binding runs first through super, so the
 * inherited list views are bound before these. unbind clears this screen's fields and listener,
 * then hands over to the base.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.connect;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BConnectConfirmActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private B2BConnectConfirmActivity target;

  private View viewConfirm;

  public B2BConnectConfirmActivity_ViewBinding(B2BConnectConfirmActivity target) {
    // Binds against the activity's window decor view, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public B2BConnectConfirmActivity_ViewBinding(final B2BConnectConfirmActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
    target.tvTransport = Utils.findRequiredViewAsType(source, R.id.tv_transport, "field 'tvTransport'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    // The button view is also kept in viewConfirm, so unbind can still remove its listener after
    // the activity's field has been set to null.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    // The debouncing listener drops rapid repeat taps, so one press sends one confirm request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    B2BConnectConfirmActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOutCode = null;
    target.tvTransport = null;
    target.tvWarehouseName = null;
    target.tvMemberName = null;
    target.etScanCode = null;
    target.btnConfirm = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    super.unbind();
  }
}
