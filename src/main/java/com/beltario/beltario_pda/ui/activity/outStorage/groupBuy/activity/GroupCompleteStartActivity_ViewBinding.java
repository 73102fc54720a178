/*
 * Binds GroupCompleteStartActivity's views to its fields and hooks the reset link and the confirm
 * button to the one onClick(View), which switches on the tapped view's id. unbind nulls the fields
 * and detaches both listeners, and it may run only once.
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

public class GroupCompleteStartActivity_ViewBinding implements Unbinder {
  private GroupCompleteStartActivity target;

  /**
   * Reset link, held so unbind can remove its listener.
   */
  private View view7f0904d5;

  /**
   * Confirm button, held for the same reason.
   */
  private View view7f09007f;

  public GroupCompleteStartActivity_ViewBinding(GroupCompleteStartActivity target) {
    // Searches the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GroupCompleteStartActivity_ViewBinding(final GroupCompleteStartActivity target,
      View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    // Lookup and cast are separate steps so the same view can be stored in the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so onClick can tell reset from confirm by id.
        target.onClick(p0);
      }
    });
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.tvLineCode = Utils.findRequiredViewAsType(source, R.id.tv_line_code, "field 'tvLineCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupCompleteStartActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.stScanCode = null;
    target.tvReset = null;
    target.tvBatchCode = null;
    target.tvLineCode = null;
    target.btnConfirm = null;
    target.llBatch = null;
    target.llLine = null;

    // Removing both listeners releases their references to the activity.
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
  }
}
