/*
 * Connects BoxSettingActivity's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each view by id and assigns it to the matching activity field.
 * It also keeps its own reference to every clickable view and attaches a debouncing listener that
 * forwards clicks to onViewClicked. unbind later clears those fields and listeners. Reset and
 * confirm have no activity field, so they are held only here so that their listeners can be
 * removed.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class BoxSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the binding as already released.
   */
  private BoxSettingActivity target;

  /**
   * Own references to each clickable view. unbind nulls the activity fields first, so these are
   * what it uses afterwards to detach the listeners.
   */
  private View btnNiceView;
  private View btnBadView;
  private View btnMultipleSkuView;
  private View btnSingleSkuView;
  private View btnMultipleBatchView;
  private View btnSingleBatchView;
  private View btnGeneratedView;
  private View btnWriteView;
  private View resetScanView;
  private View confirmBoxView;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set when
   * this runs.
   */
  public BoxSettingActivity_ViewBinding(BoxSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoxSettingActivity_ViewBinding(final BoxSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a Toolbar; the quoted
    // text names the field in that error.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    View view;
    // Each button block follows the same steps: look the view up, cast it to TextView for the
    // field, remember it for unbind, and attach a listener.
    view = Utils.findRequiredView(source, R.id.btn_nice, "field 'btnNice' and method 'onViewClicked'");
    target.btnNice = Utils.castView(view, R.id.btn_nice, "field 'btnNice'", TextView.class);
    btnNiceView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // has finished handling the current one. A fast double tap, for example on confirm, therefore
    // reaches onViewClicked only once.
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
    // Reset and confirm have no field in the activity, so only their click handling is wired.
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
    BoxSettingActivity target = this.target;
    // A second unbind call fails with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup below so that the guard above rejects any later call.
    this.target = null;

    // Drops the activity's references to its views so they are not held after unbind.
    target.idToolbar = null;
    target.btnNice = null;
    target.btnBad = null;
    target.btnMultipleSku = null;
    target.btnSingleSku = null;
    target.btnMultipleBatch = null;
    target.btnSingleBatch = null;
    target.btnGenerated = null;
    target.btnWrite = null;

    // Removing each listener cuts the link from the view, through the listener, back to the
    // activity.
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
    resetScanView.setOnClickListener(null);
    resetScanView = null;
    confirmBoxView.setOnClickListener(null);
    confirmBoxView = null;
  }
}
