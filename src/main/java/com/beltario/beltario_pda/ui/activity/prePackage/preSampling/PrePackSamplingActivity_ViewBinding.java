/*
 * Connects PrePackSamplingActivity's annotated fields to the views in its layout and routes clicks
 * of the reset and complete buttons to its onViewClick. The constructor looks up each view by id
 * and fails if it is missing or of the wrong type. unbind later clears the fields and detaches the
 * click listeners, and a second unbind call throws. The two button views are kept in fields so
 * that unbind can detach their listeners.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.preSampling;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class PrePackSamplingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PrePackSamplingActivity target;

  /**
   * These are kept only so that unbind can remove the listeners set below.
   */
  private View resetSamplingView;
  private View checkCompleteView;


  public PrePackSamplingActivity_ViewBinding(PrePackSamplingActivity target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrePackSamplingActivity_ViewBinding(final PrePackSamplingActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is missing or the view
    // has another type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvCommodityUnitCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_unit_code, "field 'tvCommodityUnitCode'", TextView.class);
    target.tvSkuAmount = Utils.findRequiredViewAsType(source, R.id.tv_sku_amount, "field 'tvSkuAmount'", TextView.class);
    target.tvCommodityAmount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
    target.tvPreTaskCode = Utils.findRequiredViewAsType(source, R.id.tv_pre_task, "field 'tvPreTaskCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_reset_sampling, "field 'btnResetSampling' and method 'onViewClick'");
    target.btnResetSampling = Utils.castView(view, R.id.btn_reset_sampling, "field 'btnResetSampling'", Button.class);
    resetSamplingView = view;
    // Both buttons call the same onViewClick, which chooses the action by view id; the debouncing
    // listener also drops clicks made while one is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_complete, "field 'btnCheckComplete' and method 'onViewClick'");
    target.btnCheckComplete = Utils.castView(view, R.id.btn_check_complete, "field 'btnCheckComplete'", Button.class);
    checkCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrePackSamplingActivity target = this.target;
    // Unbinding twice is an error, because the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvCommodityUnitCode = null;
    target.tvSkuAmount = null;
    target.tvCommodityAmount = null;
    target.tvCommodityCount = null;
    target.tvScanCount = null;
    target.tvPreTaskCode = null;
    target.btnResetSampling = null;
    target.btnCheckComplete = null;

    // Removing the listeners stops the buttons from calling back into an activity whose fields are
    // now null.
    resetSamplingView.setOnClickListener(null);
    resetSamplingView = null;
    checkCompleteView.setOnClickListener(null);
    checkCompleteView = null;
  }
}
