/*
 * Connects the annotated fields and the click handler of ReceiptSettingActivity to the views of
 * its layout. The constructor looks up each view by id and stores it in the activity.
 * ButterKnife's Utils throws if a view is missing or has the wrong type. The four buttons get
 * debouncing listeners that all forward to onViewClicked, and their views are also kept here. This
 * lets unbind null the activity's fields and then detach each listener.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class ReceiptSettingActivity_ViewBinding implements Unbinder {
  private ReceiptSettingActivity target;

  private View btnNiceView;

  private View btnBadView;

  private View btnResetView;

  private View btnConfirmView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ReceiptSettingActivity_ViewBinding(ReceiptSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptSettingActivity_ViewBinding(final ReceiptSettingActivity target, View source) {
    this.target = target;

    View view;
    target.cbGoods = Utils.findRequiredViewAsType(source, R.id.cb_goods, "field 'cbGoods'", CheckBox.class);
    target.cbBatch = Utils.findRequiredViewAsType(source, R.id.cb_batch, "field 'cbBatch'", CheckBox.class);
    // btn_nice is both a field and a click source, so it is found once as a plain View, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_nice, "field 'btnNice' and method 'onViewClicked'");
    target.btnNice = Utils.castView(view, R.id.btn_nice, "field 'btnNice'", TextView.class);
    btnNiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_bad gets the same treatment as btn_nice; onViewClicked tells the four buttons apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_bad, "field 'btnBad' and method 'onViewClicked'");
    target.btnBad = Utils.castView(view, R.id.btn_bad, "field 'btnBad'", TextView.class);
    btnBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.llScanGoods = Utils.findRequiredViewAsType(source, R.id.ll_scan_goods, "field 'llScanGoods'", LinearLayout.class);
    // btn_reset and btn_confirm only carry clicks, so the activity gets no field for them and only
    // this class holds their views.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiptSettingActivity target = this.target;
    // A second call throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbGoods = null;
    target.cbBatch = null;
    target.btnNice = null;
    target.btnBad = null;
    target.idToolbar = null;
    target.llScanGoods = null;

    // Removing each listener drops its reference to the old target, so the views no longer lead
    // back to the activity.
    btnNiceView.setOnClickListener(null);
    btnNiceView = null;
    btnBadView.setOnClickListener(null);
    btnBadView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
