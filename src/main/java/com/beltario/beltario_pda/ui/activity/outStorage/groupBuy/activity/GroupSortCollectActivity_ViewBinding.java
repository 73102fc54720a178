/*
 * Binds the toolbar, scan field and confirm button of GroupSortCollectActivity and sends taps on
 * the button to onViewClicked. The button is also kept in view7f090082, so that unbind can remove
 * its click listener after clearing the activity's fields.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class GroupSortCollectActivity_ViewBinding implements Unbinder {
  private GroupSortCollectActivity target;

  private View view7f090082;

  @UiThread
  public GroupSortCollectActivity_ViewBinding(GroupSortCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSortCollectActivity_ViewBinding(final GroupSortCollectActivity target, View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    // The button is looked up once as a plain View, so the same reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_collect, "field 'btnConfirmCollect' and method 'onViewClicked'");
    target.btnConfirmCollect = Utils.castView(view, R.id.btn_confirm_collect, "field 'btnConfirmCollect'", Button.class);
    view7f090082 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run past the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSortCollectActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.stScanCode = null;
    target.btnConfirmCollect = null;

    // Removing the listener releases the anonymous class's reference to the activity, which it
    // captured as the final target.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
