/*
 * Binds the activity's annotated views and click handlers to a view tree. The constructor finds
 * each required view, casts it into the activity field, and hooks six views to onViewClicked
 * through debouncing listeners; unbind undoes all of it. The one-argument constructor searches
 * from the window's decor view, and unbind may run only once per binding.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BReviewConfirmActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Set to null in unbind, which marks this binding as released.
   */
  private B2BReviewConfirmActivity target;

  /**
   * Click sources are kept only so unbind can remove their listeners. The setting, reset,
   * confirm-box and confirm-review views have no activity field and are reachable only here.
   */
  private View btnRetryView;
  private View tvChangeTrayView;
  private View tvSettingView;
  private View tvResetScanView;
  private View btnConfirmBoxView;
  private View tvConfirmReviewView;

  public B2BReviewConfirmActivity_ViewBinding(B2BReviewConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BReviewConfirmActivity_ViewBinding(final B2BReviewConfirmActivity target, View source) {
    // The base binding runs first, so the inherited list views are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout lacking one of these views fails at bind time.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvOutCode = Utils.findRequiredViewAsType(source, R.id.tv_out_code, "field 'tvOutCode'", TextView.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    target.tvCommoditySum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_sum, "field 'tvCommoditySum'", TextView.class);
    target.tvBoxedCount = Utils.findRequiredViewAsType(source, R.id.tv_boxed_count, "field 'tvBoxedCount'", TextView.class);
    target.tvWaitScanCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_scan_count, "field 'tvWaitScanCount'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    btnRetryView = view;
    // Every listener forwards to the single onViewClicked, which branches on the view id.
    // ButterKnife's debouncing drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTrayCode = Utils.findRequiredViewAsType(source, R.id.tv_tray_code, "field 'tvTrayCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_tray, "field 'tvChangeTray' and method 'onViewClicked'");
    target.tvChangeTray = Utils.castView(view, R.id.tv_change_tray, "field 'tvChangeTray'", TextView.class);
    tvChangeTrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Method-only binding: the view must exist, but it is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_scan, "method 'onViewClicked'");
    tvResetScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_box, "method 'onViewClicked'");
    btnConfirmBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_review, "method 'onViewClicked'");
    tvConfirmReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B2BReviewConfirmActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvOutCode = null;
    target.stScanCode = null;
    target.tvCommoditySum = null;
    target.tvBoxedCount = null;
    target.tvWaitScanCount = null;
    target.tvScanCount = null;
    target.btnRetry = null;
    target.tvTrayCode = null;
    target.tvChangeTray = null;

    // Listeners are detached before the references are dropped, so the views no longer reach the
    // activity through their click callbacks.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    tvChangeTrayView.setOnClickListener(null);
    tvChangeTrayView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvResetScanView.setOnClickListener(null);
    tvResetScanView = null;
    btnConfirmBoxView.setOnClickListener(null);
    btnConfirmBoxView = null;
    tvConfirmReviewView.setOnClickListener(null);
    tvConfirmReviewView = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
