/*
 * Binds the scan screen's views into the fields of a B2BScanActivity and routes clicks on two of
 * its buttons to that activity's onViewClicked. The constructor looks up each view by id in a
 * source view tree and writes it straight into the activity's fields, so the layout must contain
 * every id. The two click targets are also kept here, so that unbind can clear them later. unbind
 * must run at most once: it nulls every field it set, then detaches both click listeners.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.beltario.beltario_pda.widget.menu.TextPopView;

public class B2BScanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private B2BScanActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on this button.
   */
  private View view2131296379;

  private View view2131296398;

  /**
   * Binds against the activity's whole window, so every id below must be somewhere in its current
   * content.
   */
  public B2BScanActivity_ViewBinding(B2BScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BScanActivity_ViewBinding(final B2BScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field in the quoted text, if the
    // id is not in the tree; a missing view fails here rather than later as a null field.
    target.idViewStatu = Utils.findRequiredView(source, R.id.id_view_statu, "field 'idViewStatu'");
    target.idLeftImage = Utils.findRequiredViewAsType(source, R.id.id_left_image, "field 'idLeftImage'", ImageView.class);
    target.idLeftCloseImage = Utils.findRequiredViewAsType(source, R.id.id_left_close_image, "field 'idLeftCloseImage'", ImageView.class);
    target.idTvLeft = Utils.findRequiredViewAsType(source, R.id.id_tv_left, "field 'idTvLeft'", TextView.class);
    target.idRlLeft = Utils.findRequiredViewAsType(source, R.id.id_rl_left, "field 'idRlLeft'", RelativeLayout.class);
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvCurrentStock = Utils.findRequiredViewAsType(source, R.id.tv_current_stock, "field 'tvCurrentStock'", TextView.class);
    target.llCurrentStock = Utils.findRequiredViewAsType(source, R.id.ll_current_stock, "field 'llCurrentStock'", LinearLayout.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodNumber = Utils.findRequiredViewAsType(source, R.id.tv_good_number, "field 'tvGoodNumber'", TextView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextPopView.class);
    target.tvNeedAmmount = Utils.findRequiredViewAsType(source, R.id.tv_need_ammount, "field 'tvNeedAmmount'", TextView.class);
    target.tvSuggestStock = Utils.findRequiredViewAsType(source, R.id.tv_suggest_stock, "field 'tvSuggestStock'", TextView.class);
    target.cbScan = Utils.findRequiredViewAsType(source, R.id.cb_scan, "field 'cbScan'", CheckBox.class);
    // This button has no field; it is looked up only so a click listener can be attached.
    view = Utils.findRequiredView(source, R.id.btn_close_stock, "method 'onViewClicked'");
    view2131296379 = view;
    // The debouncing listener ignores rapid repeated taps, so one press cannot start the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same handler and pass the clicked view, which is how the handler
        // can tell them apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onViewClicked'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    B2BScanActivity target = this.target;
    // A second call to unbind throws here instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idViewStatu = null;
    target.idLeftImage = null;
    target.idLeftCloseImage = null;
    target.idTvLeft = null;
    target.idRlLeft = null;
    target.idToolbar = null;
    target.etScanCode = null;
    target.tvCurrentStock = null;
    target.llCurrentStock = null;
    target.tvGoodName = null;
    target.tvGoodNumber = null;
    target.tvGoodType = null;
    target.tvBatch = null;
    target.tvNeedAmmount = null;
    target.tvSuggestStock = null;
    target.cbScan = null;

    // Removing the listeners breaks the link from these views back to the activity held by the
    // anonymous listeners.
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
