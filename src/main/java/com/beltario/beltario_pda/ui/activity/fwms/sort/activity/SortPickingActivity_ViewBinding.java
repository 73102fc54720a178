/*
 * Binds the view fields of SortPickingActivity to views looked up by id under a source view, which
 * defaults to the activity's window decor view. Four buttons also send their clicks to the
 * activity's shared onViewClicked handler. Every lookup is required, so a missing id or a view of
 * the wrong type fails while this binder is being constructed. The four clickable views are kept
 * in this binder so that unbind can detach their listeners. unbind also nulls every bound field
 * and can run only once.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class SortPickingActivity_ViewBinding implements Unbinder {
  private SortPickingActivity target;

  /**
   * These four fields exist only so unbind can remove the click listeners set in the constructor.
   * The activity's own fields for the same buttons are cleared separately.
   */
  private View viewBtnViewDetail;
  private View viewBtnReplaceMark;
  private View viewBtnConfirmBind;
  private View viewBtnSortComplete;

  /**
   * Binds against the whole window, so the activity's layout must already be set when this runs.
   * Otherwise the required lookups fail.
   */
  public SortPickingActivity_ViewBinding(SortPickingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortPickingActivity_ViewBinding(final SortPickingActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvSortProgress = Utils.findRequiredViewAsType(source, R.id.tv_sort_progress, "field 'tvSortProgress'", TextView.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    View view;
    // The description string is used only in the error message when the id is absent. It names
    // both the field and the handler tied to this view.
    view = Utils.findRequiredView(source, R.id.btn_view_detail, "field 'btnViewDetail' and method 'onViewClicked'");
    target.btnViewDetail = Utils.castView(view, R.id.btn_view_detail, "field 'btnViewDetail'", TextView.class);
    viewBtnViewDetail = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread has
    // run once more, so a fast double tap reaches onViewClicked once. The clicked view is passed
    // through so the shared handler can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replace_mark, "field 'btnReplaceMark' and method 'onViewClicked'");
    target.btnReplaceMark = Utils.castView(view, R.id.btn_replace_mark, "field 'btnReplaceMark'", TextView.class);
    viewBtnReplaceMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_bind, "field 'btnConfirmBind' and method 'onViewClicked'");
    target.btnConfirmBind = Utils.castView(view, R.id.btn_confirm_bind, "field 'btnConfirmBind'", TextView.class);
    viewBtnConfirmBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPosCode = Utils.findRequiredViewAsType(source, R.id.tv_pos_code, "field 'tvPosCode'", TextView.class);
    target.tvCommodityCode = Utils.findRequiredViewAsType(source, R.id.tv_commodity_code, "field 'tvCommodityCode'", TextView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvSortCount = Utils.findRequiredViewAsType(source, R.id.tv_sort_count, "field 'tvSortCount'", TextView.class);
    target.tvNextPos = Utils.findRequiredViewAsType(source, R.id.tv_next_pos, "field 'tvNextPos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sort_complete, "field 'btnSortComplete' and method 'onViewClicked'");
    target.btnSortComplete = Utils.castView(view, R.id.btn_sort_complete, "field 'btnSortComplete'", TextView.class);
    viewBtnSortComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else makes a second unbind call throw at the null check, so
    // the listeners below are not touched twice.
    SortPickingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvSortProgress = null;
    target.etScanCode = null;
    target.btnViewDetail = null;
    target.btnReplaceMark = null;
    target.btnConfirmBind = null;
    target.tvPosCode = null;
    target.tvCommodityCode = null;
    target.tvCommodityName = null;
    target.tvSortCount = null;
    target.tvNextPos = null;
    target.btnSortComplete = null;

    // Removing each listener drops the anonymous callbacks, which hold a reference to the
    // activity.
    viewBtnViewDetail.setOnClickListener(null);
    viewBtnViewDetail = null;
    viewBtnReplaceMark.setOnClickListener(null);
    viewBtnReplaceMark = null;
    viewBtnConfirmBind.setOnClickListener(null);
    viewBtnConfirmBind = null;
    viewBtnSortComplete.setOnClickListener(null);
    viewBtnSortComplete = null;
  }
}
