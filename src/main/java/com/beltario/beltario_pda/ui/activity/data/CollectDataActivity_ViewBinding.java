/*
 * Connects CollectDataActivity's annotated fields and click handler to the views in its layout.
 * The constructor finds each required view by id and assigns it to the matching field, then routes
 * clicks on the add, commit and detail buttons to onViewClicked. unbind reverses this once: it
 * nulls the fields, detaches the three button listeners and throws if called a second time.
 */
package com.beltario.beltario_pda.ui.activity.data;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;

public class CollectDataActivity_ViewBinding implements Unbinder {
  private CollectDataActivity target;

  /**
   * Button references kept only so unbind can detach their click listeners.
   */
  private View view2131296346;

  private View view2131296365;

  private View view2131296388;

  /**
   * Uses the window's decor view as the search root, so it has to run after the content view is
   * set.
   */
  public CollectDataActivity_ViewBinding(CollectDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectDataActivity_ViewBinding(final CollectDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view with that id is missing or has another type; the
    // quoted text names the field in that failure.
    target.edStock = Utils.findRequiredViewAsType(source, R.id.ed_stock, "field 'edStock'", EditText.class);
    target.rlStock = Utils.findRequiredViewAsType(source, R.id.rl_stock, "field 'rlStock'", RelativeLayout.class);
    target.edBarcode = Utils.findRequiredViewAsType(source, R.id.ed_barcode, "field 'edBarcode'", EditText.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.edAmmount = Utils.findRequiredViewAsType(source, R.id.ed_ammount, "field 'edAmmount'", EditText.class);
    target.rlAmmount = Utils.findRequiredViewAsType(source, R.id.rl_ammount, "field 'rlAmmount'", RelativeLayout.class);
    target.edBatch = Utils.findRequiredViewAsType(source, R.id.ed_batch, "field 'edBatch'", EditText.class);
    target.rlBatch = Utils.findRequiredViewAsType(source, R.id.rl_batch, "field 'rlBatch'", RelativeLayout.class);
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.cbUniqueCode = Utils.findRequiredViewAsType(source, R.id.cb_unique_code, "field 'cbUniqueCode'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view2131296346 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one quick double tap does not add
    // two records.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_for_detail, "method 'onViewClicked'");
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectDataActivity target = this.target;
    // The target is cleared first, so a second call throws instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edStock = null;
    target.rlStock = null;
    target.edBarcode = null;
    target.rlCode = null;
    target.edAmmount = null;
    target.rlAmmount = null;
    target.edBatch = null;
    target.rlBatch = null;
    target.idToolbar = null;
    target.main = null;
    target.cbUniqueCode = null;

    // Detaching the listeners lets the buttons stop holding a reference to the activity.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
  }
}
