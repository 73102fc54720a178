/*
 * Wires the GroupCompleteActivity's layout views into its fields and routes taps on the confirm
 * button to the activity's no-argument onClick; unbind undoes all of it. The one-argument
 * constructor searches the window's decor view, so the content view must already be set, and
 * unbind may run only once per binding.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class GroupCompleteActivity_ViewBinding implements Unbinder {
  private GroupCompleteActivity target;

  /**
   * Kept so unbind can detach the click listener it set on the confirm button.
   */
  private View view7f09007f;

  public GroupCompleteActivity_ViewBinding(GroupCompleteActivity target) {
    // Uses the decor view as the search root, so every id below must exist somewhere in the
    // activity's window once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public GroupCompleteActivity_ViewBinding(final GroupCompleteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // quoted field name goes into that error message.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    target.tvLineCode = Utils.findRequiredViewAsType(source, R.id.tv_line_code, "field 'tvLineCode'", TextView.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f09007f = view;
    // The debouncing listener lets only the first of rapid repeated taps through, so a double tap
    // on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GroupCompleteActivity target = this.target;
    // A second unbind fails here instead of nulling the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.stScanCode = null;
    target.tvReset = null;
    target.tvBatchCode = null;
    target.llBatch = null;
    target.tvLineCode = null;
    target.llLine = null;
    target.tvTime = null;
    target.llTime = null;
    target.btnConfirm = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
  }
}
