/*
 * Connects DownActivity's annotated view fields and its click handler to the inflated layout: the
 * constructor finds each view by id and assigns it to the activity, and unbind detaches the
 * listeners and clears every field.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class DownActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private DownActivity target;

  /**
   * Kept only so unbind can remove the click listener from the position code view.
   */
  private View view2131297467;

  /**
   * Kept only so unbind can remove the click listener from the confirm button.
   */
  private View view2131296396;

  @UiThread
  public DownActivity_ViewBinding(DownActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownActivity_ViewBinding(final DownActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops an id fails here.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edCode'", ScanText.class);
    // The position code view is both a bound field and a click target, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_pos_code, "field 'tvPosCode' and method 'onViewClicked'");
    target.tvPosCode = Utils.castView(view, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    view2131297467 = view;
    // The debouncing listener filters repeated taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked with the tapped view, and the activity
        // tells them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.etDownCount = Utils.findRequiredViewAsType(source, R.id.et_down_count, "field 'etDownCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_up, "field 'btnConfirmUp' and method 'onViewClicked'");
    target.btnConfirmUp = Utils.castView(view, R.id.btn_confirm_up, "field 'btnConfirmUp'", Button.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.edCode = null;
    target.tvPosCode = null;
    target.tvCommodityCode = null;
    target.tvCommodityName = null;
    target.tvCommodityCount = null;
    target.etDownCount = null;
    target.btnConfirmUp = null;

    // Listeners are removed so the views no longer reach the activity after unbinding.
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
