/*
 * Connects the activity's annotated fields to the views in its layout and sends clicks on the
 * package-box label, the reset button and the confirm button to onViewClicked. The constructor
 * looks up each view by ID and assigns it. unbind later clears those fields and listeners, and it
 * may run only once.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.editText.EditTextDel;

public class B2BConfirmCloseBoxActivity_ViewBinding implements Unbinder {
  private B2BConfirmCloseBoxActivity target;

  private View tvPackageBoxView;
  private View tvResetScanView;
  private View btnConfirmBoxView;

  /**
   * Binds against the activity's decor view, so any view in the activity's window can be found.
   */
  public B2BConfirmCloseBoxActivity_ViewBinding(B2BConfirmCloseBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BConfirmCloseBoxActivity_ViewBinding(final B2BConfirmCloseBoxActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife throws if the ID is missing or the view has the wrong
    // type, and the field name is named in the error.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etBoxNum = Utils.findRequiredViewAsType(source, R.id.et_box_num, "field 'etBoxNum'", EditTextDel.class);
    target.etBoxWeight = Utils.findRequiredViewAsType(source, R.id.et_box_weight, "field 'etBoxWeight'", EditTextDel.class);
    target.etBoxLength = Utils.findRequiredViewAsType(source, R.id.et_box_length, "field 'etBoxLength'", EditTextDel.class);
    target.etBoxWidth = Utils.findRequiredViewAsType(source, R.id.et_box_width, "field 'etBoxWidth'", EditTextDel.class);
    target.etBoxHeight = Utils.findRequiredViewAsType(source, R.id.et_box_height, "field 'etBoxHeight'", EditTextDel.class);
    target.etBoxRemark = Utils.findRequiredViewAsType(source, R.id.et_box_remark, "field 'etBoxRemark'", EditTextDel.class);
    target.etPackageBoxCode = Utils.findRequiredViewAsType(source, R.id.et_package_box_code, "field 'etPackageBoxCode'", EditTextDel.class);
    // The package-box label is both a bound field and a click source, so it is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_package_box, "field 'tvPackageBox' and method 'onViewClicked'");
    target.tvPackageBox = Utils.castView(view, R.id.tv_package_box, "field 'tvPackageBox'", TextView.class);
    // The click views are kept so unbind can remove their listeners.
    tvPackageBoxView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. For confirm, this
    // adds to the activity's own double-click check.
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
  }

  @Override
  public void unbind() {
    B2BConfirmCloseBoxActivity target = this.target;
    // A second unbind fails at once, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etBoxNum = null;
    target.etBoxWeight = null;
    target.etBoxLength = null;
    target.etBoxWidth = null;
    target.etBoxHeight = null;
    target.etBoxRemark = null;
    target.etPackageBoxCode = null;
    target.tvPackageBox = null;

    // Removing the listeners stops later clicks from reaching the activity after its bindings are
    // cleared.
    tvPackageBoxView.setOnClickListener(null);
    tvPackageBoxView = null;
    tvResetScanView.setOnClickListener(null);
    tvResetScanView = null;
    btnConfirmBoxView.setOnClickListener(null);
    btnConfirmBoxView = null;
  }
}
