/*
 * Connects the screen's views to B2BBoxSettingActivity. It looks up each required view in the
 * source view and stores the toolbar and ten TextViews in the activity's fields. Twelve views get
 * a debouncing click listener that forwards to onViewClicked. It keeps its own reference to every
 * clickable view so that unbind can detach the listeners and drop all references. Construction
 * must happen once the content view is in place, and unbind may run only once.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class B2BBoxSettingActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private B2BBoxSettingActivity target;

  /**
   * Kept only so unbind can remove the listener on this view. The reset and confirm views have
   * entries like this too, though the activity has no field for them.
   */
  private View btnNiceView;

  private View btnBadView;

  private View btnMultipleSkuView;

  private View btnSingleSkuView;

  private View btnMultipleBatchView;

  private View btnSingleBatchView;

  private View btnGeneratedView;

  private View btnWriteView;

  private View tvYesView;

  private View tvNoView;

  private View resetScanView;

  private View confirmBoxView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set,
   * because every lookup below searches that whole tree.
   */
  public B2BBoxSettingActivity_ViewBinding(B2BBoxSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BBoxSettingActivity_ViewBinding(final B2BBoxSettingActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar gets a field but no listener. A missing id or a wrong view type makes the lookup
    // throw, and the message names the field.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_nice, "field 'btnNice' and method 'onViewClicked'");
    target.btnNice = Utils.castView(view, R.id.btn_nice, "field 'btnNice'", TextView.class);
    btnNiceView = view;
    // The debouncing listener filters rapid repeat taps. doClick passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bad, "field 'btnBad' and method 'onViewClicked'");
    target.btnBad = Utils.castView(view, R.id.btn_bad, "field 'btnBad'", TextView.class);
    btnBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multiple_sku, "field 'btnMultipleSku' and method 'onViewClicked'");
    target.btnMultipleSku = Utils.castView(view, R.id.btn_multiple_sku, "field 'btnMultipleSku'", TextView.class);
    btnMultipleSkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_single_sku, "field 'btnSingleSku' and method 'onViewClicked'");
    target.btnSingleSku = Utils.castView(view, R.id.btn_single_sku, "field 'btnSingleSku'", TextView.class);
    btnSingleSkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_multiple_batch, "field 'btnMultipleBatch' and method 'onViewClicked'");
    target.btnMultipleBatch = Utils.castView(view, R.id.btn_multiple_batch, "field 'btnMultipleBatch'", TextView.class);
    btnMultipleBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_single_batch, "field 'btnSingleBatch' and method 'onViewClicked'");
    target.btnSingleBatch = Utils.castView(view, R.id.btn_single_batch, "field 'btnSingleBatch'", TextView.class);
    btnSingleBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_generated, "field 'btnGenerated' and method 'onViewClicked'");
    target.btnGenerated = Utils.castView(view, R.id.btn_generated, "field 'btnGenerated'", TextView.class);
    btnGeneratedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_write, "field 'btnWrite' and method 'onViewClicked'");
    target.btnWrite = Utils.castView(view, R.id.btn_write, "field 'btnWrite'", TextView.class);
    btnWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm have no activity field, only a click listener, so the lookup message names
    // just the method.
    view = Utils.findRequiredView(source, R.id.tv_reset_scan, "method 'onViewClicked'");
    resetScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_box, "method 'onViewClicked'");
    confirmBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    B2BBoxSettingActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are removed. After unbind the activity must not touch
    // these views, since initEvent and onViewClicked dereference them.
    target.idToolbar = null;
    target.btnNice = null;
    target.btnBad = null;
    target.btnMultipleSku = null;
    target.btnSingleSku = null;
    target.btnMultipleBatch = null;
    target.btnSingleBatch = null;
    target.btnGenerated = null;
    target.btnWrite = null;
    target.tvYes = null;
    target.tvNo = null;

    // Each listener is removed before its reference is dropped, so later taps on a view that
    // outlives the binding no longer reach the activity.
    btnNiceView.setOnClickListener(null);
    btnNiceView = null;
    btnBadView.setOnClickListener(null);
    btnBadView = null;
    btnMultipleSkuView.setOnClickListener(null);
    btnMultipleSkuView = null;
    btnSingleSkuView.setOnClickListener(null);
    btnSingleSkuView = null;
    btnMultipleBatchView.setOnClickListener(null);
    btnMultipleBatchView = null;
    btnSingleBatchView.setOnClickListener(null);
    btnSingleBatchView = null;
    btnGeneratedView.setOnClickListener(null);
    btnGeneratedView = null;
    btnWriteView.setOnClickListener(null);
    btnWriteView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    resetScanView.setOnClickListener(null);
    resetScanView = null;
    confirmBoxView.setOnClickListener(null);
    confirmBoxView = null;
  }
}
