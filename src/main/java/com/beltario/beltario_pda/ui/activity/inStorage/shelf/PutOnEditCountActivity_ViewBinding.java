/*
 * Connects PutOnEditCountActivity's fields to the views in its layout and wires the confirm button
 * to onViewClicked. The constructor finds each view by ID and throws when one is missing or of the
 * wrong type. unbind nulls the fields, detaches the button listener, and may run only once.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.shelf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class PutOnEditCountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PutOnEditCountActivity target;

  /**
   * Kept only so unbind can remove the confirm button's listener.
   */
  private View view2131296456;

  public PutOnEditCountActivity_ViewBinding(PutOnEditCountActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PutOnEditCountActivity_ViewBinding(final PutOnEditCountActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvCurrentStock = Utils.findRequiredViewAsType(source, R.id.tv_current_stock, "field 'tvCurrentStock'", TextView.class);
    target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
    target.edBoxAmmount = Utils.findRequiredViewAsType(source, R.id.ed_box_ammount, "field 'edBoxAmmount'", EditText.class);
    target.edOddment = Utils.findRequiredViewAsType(source, R.id.ed_oddment, "field 'edOddment'", EditText.class);
    target.tvAmmount = Utils.findRequiredViewAsType(source, R.id.tv_ammount, "field 'tvAmmount'", TextView.class);
    target.tvScanCode = Utils.findRequiredViewAsType(source, R.id.tv_scan_code, "field 'tvScanCode'", TextView.class);
    target.tvCodeKey = Utils.findRequiredViewAsType(source, R.id.tv_code_key, "field 'tvCodeKey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer_complete, "method 'onViewClicked'");
    view2131296456 = view;
    // Debouncing drops rapid repeat taps before they reach the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PutOnEditCountActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.tvCode = null;
    target.tvGoodName = null;
    target.tvSum = null;
    target.tvCurrentStock = null;
    target.edSpec = null;
    target.edBoxAmmount = null;
    target.edOddment = null;
    target.tvAmmount = null;
    target.tvScanCode = null;
    target.tvCodeKey = null;

    // Detaching the listener lets the activity be released after unbind.
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
