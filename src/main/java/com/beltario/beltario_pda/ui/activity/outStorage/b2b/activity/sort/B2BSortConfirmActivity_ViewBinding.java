/*
 * Binds the views of the sort-confirm screen into the fields of B2BSortConfirmActivity and routes
 * clicks on four views (the amount text, the sort-confirm button, the calculate button and the
 * error-mark button) to the activity's single onViewClicked handler. The one-argument constructor
 * passes the window's decor view to the two-argument constructor, which does all the lookups.
 * unbind undoes the binding and may run only once per instance, because it clears the target that
 * it checks first.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.BarCodeText;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BSortConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * undone.
   */
  private B2BSortConfirmActivity target;

  /**
   * The four click views are kept here so unbind can detach their listeners. Two of them,
   * calculate and error mark, have no field on the activity, so this is the only reference to
   * them.
   */
  private View tvCommodityAmountView;

  private View btnSortConfirmView;

  private View btnCalculateView;

  private View btnErrorMarkView;

  public B2BSortConfirmActivity_ViewBinding(B2BSortConfirmActivity target) {
    // Using the decor view as the root means every id below is looked up across the whole window,
    // toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  public B2BSortConfirmActivity_ViewBinding(final B2BSortConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has a different
    // type. The quoted text names the field in that error.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.et_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    target.tvCommodityCodeType = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code_type, "field 'tvCommodityCodeType'", TextView.class);
    target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", BarCodeText.class);
    target.llCommodityCode = Utils.findRequiredViewAsType(source, R.id.ll_commodity_code, "field 'llCommodityCode'", LinearLayout.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.llCommodityName = Utils.findRequiredViewAsType(source, R.id.ll_commodity_name, "field 'llCommodityName'", LinearLayout.class);
    // The amount view is both a field and a click target, so it is looked up once as a plain View
    // and then cast for the field. The same View gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount' and method 'onViewClicked'");
    target.tvCommodityAmount = Utils.castView(view, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
    tvCommodityAmountView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommodityAmount = Utils.findRequiredViewAsType(source, R.id.ll_commodity_amount, "field 'llCommodityAmount'", LinearLayout.class);
    target.tvCommoditySpecifications = Utils.findRequiredViewAsType(source, R.id.tv_commodity_specifications, "field 'tvCommoditySpecifications'", TextView.class);
    target.llCommoditySpecifications = Utils.findRequiredViewAsType(source, R.id.ll_commodity_specifications, "field 'llCommoditySpecifications'", LinearLayout.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.llStyle = Utils.findRequiredViewAsType(source, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    target.tvColour = Utils.findRequiredViewAsType(source, R.id.tv_colour, "field 'tvColour'", TextView.class);
    target.llColour = Utils.findRequiredViewAsType(source, R.id.ll_colour, "field 'llColour'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'llSize'", LinearLayout.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sort_confirm, "field 'btnSortConfirm' and method 'onViewClicked'");
    target.btnSortConfirm = Utils.castView(view, R.id.btn_sort_confirm, "field 'btnSortConfirm'", Button.class);
    btnSortConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Calculate has a click handler but no field on the activity, so there is no castView step.
    view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'onViewClicked'");
    btnCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_error_mark, "method 'onViewClicked'");
    btnErrorMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B2BSortConfirmActivity target = this.target;
    // Calling unbind a second time reaches this throw, because the first call cleared target
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields inside the activity would hit a null reference. Code
    // that still runs after unbind must not touch them.
    target.idToolbar = null;
    target.etScanCode = null;
    target.tvPosCode = null;
    target.tvCommodityCodeType = null;
    target.tvCommodityCode = null;
    target.llCommodityCode = null;
    target.tvCommodityName = null;
    target.llCommodityName = null;
    target.tvCommodityAmount = null;
    target.llCommodityAmount = null;
    target.tvCommoditySpecifications = null;
    target.llCommoditySpecifications = null;
    target.tvStyle = null;
    target.llStyle = null;
    target.tvColour = null;
    target.llColour = null;
    target.tvSize = null;
    target.llSize = null;
    target.lyContent = null;
    target.btnSortConfirm = null;

    // Removing the listeners drops the anonymous classes that still hold the activity through the
    // captured target.
    tvCommodityAmountView.setOnClickListener(null);
    tvCommodityAmountView = null;
    btnSortConfirmView.setOnClickListener(null);
    btnSortConfirmView = null;
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
    btnErrorMarkView.setOnClickListener(null);
    btnErrorMarkView = null;
  }
}
