/*
 * Connects SingleCommonConfirmActivity to its layout. It looks up each bound view by ID, stores it
 * in the activity's fields, and routes clicks on the amount text, the confirm button and the
 * error-mark button to onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the fields, detaching the listeners and then calling the base unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.BarCodeText;
import com.beltario.beltario_pda.widget.ScanText;

public class SingleCommonConfirmActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind call fails instead of acting twice.
   */
  private SingleCommonConfirmActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View viewAmount;
  private View viewConfirm;
  private View viewErrorMark;

  public SingleCommonConfirmActivity_ViewBinding(SingleCommonConfirmActivity target) {
    // When no view is given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SingleCommonConfirmActivity_ViewBinding(SingleCommonConfirmActivity target, View source) {
    // The base binding runs first and binds the fields shared with BaseListActivity.
    super(target, source);

    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", BarCodeText.class);
    target.lineCommodityName = Utils.findRequiredView(source, R.id.line_commodity_name, "field 'lineCommodityName'");
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.llCommodityName = Utils.findRequiredViewAsType(source, R.id.ll_commodity_name, "field 'llCommodityName'", LinearLayout.class);
    // The message names both the field and the click method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_commodity_amount, "field 'tvCommodityAmount' and method 'onViewClicked'");
    target.tvCommodityAmount = Utils.castView(view, R.id.tv_commodity_amount, "field 'tvCommodityAmount'", TextView.class);
    viewAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort_confirm, "field 'btnSortConfirm' and method 'onViewClicked'");
    target.btnSortConfirm = Utils.castView(view, R.id.btn_sort_confirm, "field 'btnSortConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommodityCodeType = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code_type, "field 'tvCommodityCodeType'", TextView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The error-mark button is bound only for its click, without a field on the target.
    view = Utils.findRequiredView(source, R.id.btn_error_mark, "method 'onViewClicked'");
    viewErrorMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingleCommonConfirmActivity target = this.target;
    // Unbinding a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvPosCode = null;
    target.tvCommodityCode = null;
    target.lineCommodityName = null;
    target.tvCommodityName = null;
    target.llCommodityName = null;
    target.tvCommodityAmount = null;
    target.btnSortConfirm = null;
    target.tvCommodityCodeType = null;
    target.viewTop = null;

    // Detaching the listeners before dropping the references keeps the views from calling back
    // into the activity after unbinding.
    viewAmount.setOnClickListener(null);
    viewAmount = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewErrorMark.setOnClickListener(null);
    viewErrorMark = null;

    // The base fields are cleared last, after this class has released its own references.
    super.unbind();
  }
}
