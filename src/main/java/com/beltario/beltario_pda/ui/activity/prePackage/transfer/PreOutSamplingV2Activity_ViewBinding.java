/*
 * Attaches PreOutSamplingV2Activity's annotated view fields, including the need-check and
 * checked-amount labels, to views found by id under a root view. It also routes clicks on the
 * reset and complete buttons to onViewClick. The lookups require every listed view to exist in the
 * layout, so binding must follow setting the content view. unbind runs once: it nulls the fields,
 * detaches both listeners and forgets the activity.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class PreOutSamplingV2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  private PreOutSamplingV2Activity target;

  /**
   * Keeps the reset button view for removing its listener in unbind.
   */
  private View view2131296431;

  /**
   * Keeps the complete button view for removing its listener in unbind.
   */
  private View view2131296374;

  public PreOutSamplingV2Activity_ViewBinding(PreOutSamplingV2Activity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PreOutSamplingV2Activity_ViewBinding(final PreOutSamplingV2Activity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvCommodityUnitCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_unit_code, "field 'tvCommodityUnitCode'", TextView.class);
    target.tvSkuAmount = Utils.findRequiredViewAsType(source, R.id.tv_sku_amount, "field 'tvSkuAmount'", TextView.class);
    target.tvCommodityAmount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
    target.tvCommodityCount = Utils.findRequiredViewAsType(source, R.id.tv_commodity_count, "field 'tvCommodityCount'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
    target.tvNeedCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_check_amount, "field 'tvNeedCheckAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    // Looked up as a View so the same object can fill the field and take the click listener.
    view = Utils.findRequiredView(source, R.id.btn_reset_sampling, "field 'btnResetSampling' and method 'onViewClick'");
    target.btnResetSampling = Utils.castView(view, R.id.btn_reset_sampling, "field 'btnResetSampling'", Button.class);
    view2131296431 = view;
    // The debouncing listener drops a click that follows too closely on another, in addition to
    // the activity's own double-click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_complete, "field 'btnCheckComplete' and method 'onViewClick'");
    target.btnCheckComplete = Utils.castView(view, R.id.btn_check_complete, "field 'btnCheckComplete'", Button.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreOutSamplingV2Activity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvCommodityUnitCode = null;
    target.tvSkuAmount = null;
    target.tvCommodityAmount = null;
    target.tvCommodityCount = null;
    target.tvScanCount = null;
    target.tvNeedCheckAmount = null;
    target.tvCheckAmount = null;
    target.btnResetSampling = null;
    target.btnCheckComplete = null;

    // Detaching the listeners removes the button views' references to the activity through the
    // anonymous classes.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
