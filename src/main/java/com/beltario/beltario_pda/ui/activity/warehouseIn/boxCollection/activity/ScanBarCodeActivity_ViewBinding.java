/*
 * Connects ScanBarCodeActivity's fields to its layout. Each required view is looked up by ID in
 * the given root, which defaults to the window's decor view, then cast to its field type and
 * stored on the target. The three buttons get debounced listeners that all call onViewClick. Those
 * views are kept so unbind can detach the listeners. unbind clears the target's fields and
 * listeners and then calls the parent's unbind; a second call throws.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

@SuppressWarnings("ALL")
public class ScanBarCodeActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ScanBarCodeActivity target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View view2131297494;

  private View view2131297312;

  private View view2131296383;

  public ScanBarCodeActivity_ViewBinding(ScanBarCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanBarCodeActivity_ViewBinding(final ScanBarCodeActivity target, View source) {
    // The parent binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    target.tvBoxCode = Utils.findRequiredViewAsType(source, R.id.tv_box_code, "field 'tvBoxCode'", TextView.class);
    target.cbSingleScan = Utils.findRequiredViewAsType(source, R.id.cb_single_scan, "field 'cbSingleScan'", CheckBox.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    // findRequiredView fails at bind time if the ID is absent from the root; the text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_reset_scan, "field 'tvResetScan' and method 'onViewClick'");
    target.tvResetScan = Utils.castView(view, R.id.tv_reset_scan, "field 'tvResetScan'", Button.class);
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", Button.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanBarCodeActivity target = this.target;
    // target is set to null just below, so a second unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBoxCode = null;
    target.cbSingleScan = null;
    target.stScanCode = null;
    target.tvResetScan = null;
    target.tvDetail = null;
    target.btnConfirm = null;

    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;

    // Parent bindings are cleared last, after this class's own.
    super.unbind();
  }
}
