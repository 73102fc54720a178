/*
 * Finds the activity's toolbar, scan field, confirm button and size label in a root view after the
 * base class has bound its own views. It routes confirm-button clicks to onViewClicked through
 * ButterKnife's DebouncingOnClickListener. unbind clears these fields and the click listener, then
 * calls the base unbind.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class SortBindMarkActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SortBindMarkActivity target;

  private View view7f090080;

  public SortBindMarkActivity_ViewBinding(SortBindMarkActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SortBindMarkActivity_ViewBinding(final SortBindMarkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_bind, "field 'btnConfirmBind' and method 'onViewClicked'");
    target.btnConfirmBind = Utils.castView(view, R.id.btn_confirm_bind, "field 'btnConfirmBind'", Button.class);
    // Keeps the button so unbind can detach its listener.
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCarSize = Utils.findRequiredViewAsType(source, R.id.tv_car_size, "field 'tvCarSize'", TextView.class);
  }

  @Override
  public void unbind() {
    SortBindMarkActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.btnConfirmBind = null;
    target.tvCarSize = null;

    view7f090080.setOnClickListener(null);
    view7f090080 = null;

    super.unbind();
  }
}
