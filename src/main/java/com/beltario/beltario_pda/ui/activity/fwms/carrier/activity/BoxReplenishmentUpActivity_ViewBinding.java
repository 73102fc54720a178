/*
 * Binds the shelving screen's toolbar, scan field and confirm button by view id, and routes
 * confirm and detail clicks to onViewClick. Each click goes through ButterKnife's debouncing
 * listener, which drops repeated taps that come too close together. unbind reverses this: it
 * clears the fields and the listeners, then lets the base binding unbind.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class BoxReplenishmentUpActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BoxReplenishmentUpActivity target;

  private View viewBtnConfirm;

  private View viewBtnDetail;

  public BoxReplenishmentUpActivity_ViewBinding(BoxReplenishmentUpActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BoxReplenishmentUpActivity_ViewBinding(final BoxReplenishmentUpActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The detail button is only a click target, so no field holds it.
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onViewClick'");
    viewBtnDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BoxReplenishmentUpActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.btnConfirm = null;

    // Listeners are removed so the views no longer hold the activity.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnDetail.setOnClickListener(null);
    viewBtnDetail = null;

    super.unbind();
  }
}
