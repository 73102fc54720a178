/*
 * Connects ToBoxInfoActivity's annotated fields to their views and routes clicks on three of them
 * to onViewClicked. The constructor must run before the activity touches those fields. unbind
 * undoes everything, and it may be called only once.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.editText.EditTextDel;

public class ToBoxInfoActivity_ViewBinding implements Unbinder {
  private ToBoxInfoActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0904ac;

  private View view7f0904d6;

  private View view7f090081;

  public ToBoxInfoActivity_ViewBinding(ToBoxInfoActivity target) {
    // With no source view given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ToBoxInfoActivity_ViewBinding(final ToBoxInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires a view of that ID and type, and the description string names the field
    // for the error raised when one is missing.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etBoxNum = Utils.findRequiredViewAsType(source, R.id.et_box_num, "field 'etBoxNum'", EditTextDel.class);
    target.etBoxWeight = Utils.findRequiredViewAsType(source, R.id.et_box_weight, "field 'etBoxWeight'", EditTextDel.class);
    target.etBoxLength = Utils.findRequiredViewAsType(source, R.id.et_box_length, "field 'etBoxLength'", EditTextDel.class);
    target.etBoxWidth = Utils.findRequiredViewAsType(source, R.id.et_box_width, "field 'etBoxWidth'", EditTextDel.class);
    target.etBoxHeight = Utils.findRequiredViewAsType(source, R.id.et_box_height, "field 'etBoxHeight'", EditTextDel.class);
    target.etBoxRemark = Utils.findRequiredViewAsType(source, R.id.et_box_remark, "field 'etBoxRemark'", EditTextDel.class);
    target.etPackageBoxCode = Utils.findRequiredViewAsType(source, R.id.et_package_box_code, "field 'etPackageBoxCode'", EditTextDel.class);
    // tv_package_box is both a bound field and a click source, so it is found once, cast for the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_package_box, "field 'tvPackageBox' and method 'onViewClicked'");
    target.tvPackageBox = Utils.castView(view, R.id.tv_package_box, "field 'tvPackageBox'", TextView.class);
    view7f0904ac = view;
    // Each listener is a DebouncingOnClickListener forwarding to onViewClicked, which tells the
    // views apart by their IDs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_scan, "method 'onViewClicked'");
    view7f0904d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_box, "method 'onViewClicked'");
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToBoxInfoActivity target = this.target;
    // A second call throws because target was already nulled, so bindings cannot be cleared twice.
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

    // Removing the listeners drops the references their anonymous classes hold to the activity,
    // after the fields have been nulled.
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
    view7f0904d6.setOnClickListener(null);
    view7f0904d6 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
  }
}
