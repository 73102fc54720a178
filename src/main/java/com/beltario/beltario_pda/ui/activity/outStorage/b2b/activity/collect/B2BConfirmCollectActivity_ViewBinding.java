/*
 * Finds the confirm-collect screen's views and writes them into the activity's fields. It also
 * wires the confirm button so that a click calls the activity's onClick. unbind may run only once:
 * it nulls those fields and detaches the button's listener.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.collect;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class B2BConfirmCollectActivity_ViewBinding implements Unbinder {
  private B2BConfirmCollectActivity target;

  /**
   * The confirm button, kept so unbind can remove its listener.
   */
  private View view2131296383;

  public B2BConfirmCollectActivity_ViewBinding(B2BConfirmCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public B2BConfirmCollectActivity_ViewBinding(final B2BConfirmCollectActivity target,
      View source) {
    this.target = target;

    View view;
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    target.tvContainerCode = Utils.findRequiredViewAsType(source, R.id.tv_container_code, "field 'tvContainerCode'", TextView.class);
    target.tvCollectNotice = Utils.findRequiredViewAsType(source, R.id.tv_collect_notice, "field 'tvCollectNotice'", TextView.class);
    target.tvCollectCode = Utils.findRequiredViewAsType(source, R.id.tv_collect_code, "field 'tvCollectCode'", TextView.class);
    // One lookup serves both the field and the click binding, so both use the same button.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    // castView checks the view against Button and throws with the quoted description if it is some
    // other type.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296383 = view;
    // The debouncing listener ignores rapid repeated taps, so one press sends a single confirm
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onClick takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    B2BConfirmCollectActivity target = this.target;
    // Calling unbind again after the first time throws instead of clearing fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.stScanCode = null;
    target.tvContainerCode = null;
    target.tvCollectNotice = null;
    target.tvCollectCode = null;
    target.btnConfirm = null;

    // Detaching the listener drops the button's reference to the activity held by the anonymous
    // listener.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
