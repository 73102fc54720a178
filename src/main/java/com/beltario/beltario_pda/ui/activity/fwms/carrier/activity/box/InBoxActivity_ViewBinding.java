/*
 * Extends the base list binding. The parent constructor binds the parent's views first, then this
 * class binds InBoxActivity's toolbar, scan field and continue button, and sends button clicks to
 * onViewClicked. unbind clears this class's fields and listener first and then calls super.unbind,
 * undoing the setup in reverse order.
 */
package com.beltario.beltario_pda.ui.activity.fwms.carrier.activity.box;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class InBoxActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private InBoxActivity target;

  private View btnToBoxView;

  public InBoxActivity_ViewBinding(InBoxActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public InBoxActivity_ViewBinding(InBoxActivity target, View source) {
    // The parent's views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_to_box, "field 'btnToBox' and method 'onViewClicked'");
    target.btnToBox = Utils.castView(view, R.id.btn_to_box, "field 'btnToBox'", Button.class);
    btnToBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InBoxActivity target = this.target;
    // A repeated unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.btnToBox = null;

    btnToBoxView.setOnClickListener(null);
    btnToBoxView = null;

    // Runs last, so the parent's bindings are released after this class's own.
    super.unbind();
  }
}
