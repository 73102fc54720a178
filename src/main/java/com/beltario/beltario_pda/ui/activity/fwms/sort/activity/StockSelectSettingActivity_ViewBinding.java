/*
 * Binds the settings screen's views to the fields of StockSelectSettingActivity and routes clicks
 * on the eleven option rows and the save button to its onViewClicked. The constructor looks up
 * each required view in the source tree, keeps the clickable ones so their listeners can be
 * removed later, and wraps each click in a DebouncingOnClickListener. unbind reverses this once:
 * it nulls the activity's view fields and detaches every listener, and a second call throws.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.SmoothCheckBox;

public class StockSelectSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private StockSelectSettingActivity target;

  /**
   * These row and button references are kept only so unbind can clear their click listeners; the
   * activity itself holds no field for them.
   */
  private View llStockView;
  private View llTrayView;
  private View llBarcodeView;
  private View llCodeView;
  private View llSubcodeView;
  private View llBoxMarkView;
  private View llGoodsNameView;
  private View llBatchView;
  private View llCommodityCodeView;
  private View llCommodityColorView;
  private View llCommoditySizeView;
  private View btnSaveView;

  public StockSelectSettingActivity_ViewBinding(StockSelectSettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public StockSelectSettingActivity_ViewBinding(final StockSelectSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type. A layout edit that drops or changes one of these ids therefore breaks the
    // screen at bind time.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.cbStock = Utils.findRequiredViewAsType(source, R.id.cb_stock, "field 'cbStock'", SmoothCheckBox.class);
    target.cbBarcode = Utils.findRequiredViewAsType(source, R.id.cb_barcode, "field 'cbBarcode'", SmoothCheckBox.class);
    target.cbCode = Utils.findRequiredViewAsType(source, R.id.cb_code, "field 'cbCode'", SmoothCheckBox.class);
    target.cbSubcode = Utils.findRequiredViewAsType(source, R.id.cb_subcode, "field 'cbSubcode'", SmoothCheckBox.class);
    target.cbBoxMark = Utils.findRequiredViewAsType(source, R.id.cb_box_mark, "field 'cbBoxMark'", SmoothCheckBox.class);
    target.cbTray = Utils.findRequiredViewAsType(source, R.id.cb_tray, "field 'cbTray'", SmoothCheckBox.class);
    target.cbGoodsName = Utils.findRequiredViewAsType(source, R.id.cb_goods_name, "field 'cbGoodsName'", SmoothCheckBox.class);
    target.cbGoodsBatch = Utils.findRequiredViewAsType(source, R.id.cb_goods_batch, "field 'cbGoodsBatch'", SmoothCheckBox.class);
    target.cbCommodityCode = Utils.findRequiredViewAsType(source, R.id.cb_commodity_code, "field 'cbCommodityCode'", SmoothCheckBox.class);
    target.cbCommodityColor = Utils.findRequiredViewAsType(source, R.id.cb_commodity_color, "field 'cbCommodityColor'", SmoothCheckBox.class);
    target.cbCommoditySize = Utils.findRequiredViewAsType(source, R.id.cb_commodity_size, "field 'cbCommoditySize'", SmoothCheckBox.class);
    // All row clicks go to the single onViewClicked, which dispatches on the view id. The
    // debouncing wrapper drops clicks that arrive before the current one has been handled, so a
    // fast double tap is less likely to toggle a row straight back.
    view = Utils.findRequiredView(source, R.id.ll_stock, "method 'onViewClicked'");
    llStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tray, "method 'onViewClicked'");
    llTrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_barcode, "method 'onViewClicked'");
    llBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "method 'onViewClicked'");
    llCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subcode, "method 'onViewClicked'");
    llSubcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_box_mark, "method 'onViewClicked'");
    llBoxMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_name, "method 'onViewClicked'");
    llGoodsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_batch, "method 'onViewClicked'");
    llBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commodity_code, "method 'onViewClicked'");
    llCommodityCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commodity_color, "method 'onViewClicked'");
    llCommodityColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commodity_size, "method 'onViewClicked'");
    llCommoditySizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The save button shares the same handler; its case in onViewClicked checks the required
    // options before writing the cache.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StockSelectSettingActivity target = this.target;
    // Clearing target before the field resets makes a second unbind fail at once instead of
    // reaching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once the screen is
    // unbound.
    target.idToolbar = null;
    target.cbStock = null;
    target.cbBarcode = null;
    target.cbCode = null;
    target.cbSubcode = null;
    target.cbBoxMark = null;
    target.cbTray = null;
    target.cbGoodsName = null;
    target.cbGoodsBatch = null;
    target.cbCommodityCode = null;
    target.cbCommodityColor = null;
    target.cbCommoditySize = null;

    // Removing each listener cuts the link from the view back to target, so the detached views can
    // no longer call into the activity.
    llStockView.setOnClickListener(null);
    llStockView = null;
    llTrayView.setOnClickListener(null);
    llTrayView = null;
    llBarcodeView.setOnClickListener(null);
    llBarcodeView = null;
    llCodeView.setOnClickListener(null);
    llCodeView = null;
    llSubcodeView.setOnClickListener(null);
    llSubcodeView = null;
    llBoxMarkView.setOnClickListener(null);
    llBoxMarkView = null;
    llGoodsNameView.setOnClickListener(null);
    llGoodsNameView = null;
    llBatchView.setOnClickListener(null);
    llBatchView = null;
    llCommodityCodeView.setOnClickListener(null);
    llCommodityCodeView = null;
    llCommodityColorView.setOnClickListener(null);
    llCommodityColorView = null;
    llCommoditySizeView.setOnClickListener(null);
    llCommoditySizeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
