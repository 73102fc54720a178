/*
 * Binds BoxReplenishmentActivity's toolbar and scan field from a view tree and routes taps on the
 * search button to onViewClicked. The constructor looks up every view with the required-view
 * helpers, so a missing id or wrong type fails at bind time. unbind undoes that work and can run
 * only once for each binding.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class BoxReplenishmentActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BoxReplenishmentActivity target;

  private View view2131296438;

  @UiThread
  public BoxReplenishmentActivity_ViewBinding(BoxReplenishmentActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxReplenishmentActivity_ViewBinding(final BoxReplenishmentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    // The button is kept so unbind can detach its listener.
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BoxReplenishmentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;

    view2131296438.setOnClickListener(null);
    view2131296438 = null;

    // The parent class releases its own bindings only after this class has cleared its fields.
    super.unbind();
  }
}
