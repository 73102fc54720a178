/*
 * Butterknife binder for ReplenishmentOnActivity. The constructor looks up each bound view in the
 * given root, writes it into the activity's fields, and wires the submit button to onViewClicked;
 * unbind undoes all of this. Every lookup is required, so a layout missing one of these ids fails
 * at bind time rather than later.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class ReplenishmentOnActivity_ViewBinding implements Unbinder {
  private ReplenishmentOnActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View btnReplenishmentSubmitView;

  public ReplenishmentOnActivity_ViewBinding(ReplenishmentOnActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReplenishmentOnActivity_ViewBinding(final ReplenishmentOnActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", TextView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.tvOnStock = Utils.findRequiredViewAsType(source, R.id.tv_on_stock, "field 'tvOnStock'", TextView.class);
    target.etOnCount = Utils.findRequiredViewAsType(source, R.id.et_on_count, "field 'etOnCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_replenishment_submit, "method 'onViewClicked'");
    btnReplenishmentSubmitView = view;
    // DebouncingOnClickListener drops clicks arriving too close together, on top of the
    // double-click check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReplenishmentOnActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvGoodName = null;
    target.tvGoodNumber = null;
    target.tvGoodType = null;
    target.tvOnStock = null;
    target.etOnCount = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    btnReplenishmentSubmitView.setOnClickListener(null);
    btnReplenishmentSubmitView = null;
  }
}
