/*
 * Binds DownConfirmActivity's views to its fields by looking each id up under one root view, and
 * sends clicks on the down-amount text and on both buttons to the activity's single onViewClicked
 * method. Construction must happen after the activity's layout is in place, because each required
 * lookup throws if its id is missing or the view has the wrong type. unbind then clears every
 * bound field and removes the three click listeners, and it may be called only once.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.down;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class DownConfirmActivity_ViewBinding implements Unbinder {
  private DownConfirmActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the two fields below serve the same
   * purpose for the buttons.
   */
  private View tvDownAmountView;

  private View btnResetSamplingView;

  private View btnCheckCompleteView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public DownConfirmActivity_ViewBinding(DownConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownConfirmActivity_ViewBinding(final DownConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvPreTask = Utils.findRequiredViewAsType(source, R.id.tv_pre_task, "field 'tvPreTask'", TextView.class);
    target.tvPosKey = Utils.findRequiredViewAsType(source, R.id.tv_pos_key, "field 'tvPosKey'", TextView.class);
    target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    target.tvPosAmount = Utils.findRequiredViewAsType(source, R.id.tv_pos_amount, "field 'tvPosAmount'", TextView.class);
    target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvCommodityAmount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
    // Fetched as a plain View first, so the same instance can both take the click listener and be
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_down_amount, "field 'tvDownAmount' and method 'onViewClicked'");
    target.tvDownAmount = Utils.castView(view, R.id.tv_down_amount, "field 'tvDownAmount'", TextView.class);
    tvDownAmountView = view;
    // The debouncing listener drops clicks that arrive too soon after the previous one, so a rapid
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell its three sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_sampling, "field 'btnResetSampling' and method 'onViewClicked'");
    target.btnResetSampling = Utils.castView(view, R.id.btn_reset_sampling, "field 'btnResetSampling'", Button.class);
    btnResetSamplingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_complete, "field 'btnCheckComplete' and method 'onViewClicked'");
    target.btnCheckComplete = Utils.castView(view, R.id.btn_check_complete, "field 'btnCheckComplete'", Button.class);
    btnCheckCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownConfirmActivity target = this.target;
    // A second call throws instead of doing nothing, which exposes any double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvPreTask = null;
    target.tvPosKey = null;
    target.tvPosCode = null;
    target.tvPosAmount = null;
    target.tvBarCode = null;
    target.tvCommodityName = null;
    target.tvCommodityAmount = null;
    target.tvDownAmount = null;
    target.btnResetSampling = null;
    target.btnCheckComplete = null;

    // Clearing the listeners stops these views from keeping references to the activity after
    // unbinding.
    tvDownAmountView.setOnClickListener(null);
    tvDownAmountView = null;
    btnResetSamplingView.setOnClickListener(null);
    btnResetSamplingView = null;
    btnCheckCompleteView.setOnClickListener(null);
    btnCheckCompleteView = null;
  }
}
