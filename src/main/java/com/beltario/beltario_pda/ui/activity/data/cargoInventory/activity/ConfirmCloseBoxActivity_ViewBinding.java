/*
 * Connects ConfirmCloseBoxActivity's view fields to layout views by ID and sends clicks on the
 * print row and confirm button to its onClick. The one-argument constructor uses the window's
 * decor view as the root, so the activity's content view must already be set or the required
 * lookups fail. unbind reverses the work: it clears the fields, detaches the listeners and refuses
 * to run twice.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.editText.EditTextDel;

public class ConfirmCloseBoxActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ConfirmCloseBoxActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View llPrintView;
  private View btnConfirmBoxView;

  public ConfirmCloseBoxActivity_ViewBinding(ConfirmCloseBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmCloseBoxActivity_ViewBinding(final ConfirmCloseBoxActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etBoxNum = Utils.findRequiredViewAsType(source, R.id.et_box_num, "field 'etBoxNum'", EditText.class);
    target.etBoxWeight = Utils.findRequiredViewAsType(source, R.id.et_box_weight, "field 'etBoxWeight'", EditTextDel.class);
    target.etBoxLength = Utils.findRequiredViewAsType(source, R.id.et_box_length, "field 'etBoxLength'", EditTextDel.class);
    target.etBoxWidth = Utils.findRequiredViewAsType(source, R.id.et_box_width, "field 'etBoxWidth'", EditTextDel.class);
    target.etBoxHeight = Utils.findRequiredViewAsType(source, R.id.et_box_height, "field 'etBoxHeight'", EditTextDel.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
    // findRequiredView fails when the ID is missing from the layout, and the description string
    // names both the field and the click method for that error.
    view = Utils.findRequiredView(source, R.id.ll_print, "field 'llPrint' and method 'onClick'");
    target.llPrint = Utils.castView(view, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    llPrintView = view;
    // The debouncing listener drops a click that comes too soon after another before calling the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_box, "field 'btnConfirmBox' and method 'onClick'");
    target.btnConfirmBox = Utils.castView(view, R.id.btn_confirm_box, "field 'btnConfirmBox'", Button.class);
    btnConfirmBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmCloseBoxActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etBoxNum = null;
    target.etBoxWeight = null;
    target.etBoxLength = null;
    target.etBoxWidth = null;
    target.etBoxHeight = null;
    target.cbPrint = null;
    target.llPrint = null;
    target.btnConfirmBox = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // the anonymous listener.
    llPrintView.setOnClickListener(null);
    llPrintView = null;
    btnConfirmBoxView.setOnClickListener(null);
    btnConfirmBoxView = null;
  }
}
