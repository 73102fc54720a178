/*
 * Makes the base list bindings, then binds SortCollectActivity's toolbar, scan field,
 * collection-code text and confirm button, and sends clicks on the confirm button to
 * onViewClicked. unbind nulls those fields, removes the click listener and then clears the base
 * bindings; a second unbind throws.
 */
package com.beltario.beltario_pda.ui.activity.fwms.sort.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class SortCollectActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SortCollectActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View btnConfirmCollectView;

  public SortCollectActivity_ViewBinding(SortCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortCollectActivity_ViewBinding(final SortCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvCollectCode = Utils.findRequiredViewAsType(source, R.id.tv_collect_code, "field 'tvCollectCode'", TextView.class);
    View view;
    // One lookup serves both the field and the click method. If the view is missing, the error
    // message names both.
    view = Utils.findRequiredView(source, R.id.btn_confirm_collect, "field 'btnConfirmCollect' and method 'onViewClicked'");
    target.btnConfirmCollect = Utils.castView(view, R.id.btn_confirm_collect, "field 'btnConfirmCollect'", Button.class);
    btnConfirmCollectView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap does
    // not send two confirm requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SortCollectActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
    target.tvCollectCode = null;
    target.btnConfirmCollect = null;

    // Removing the listener means the button no longer holds the anonymous listener, which refers
    // to the activity.
    btnConfirmCollectView.setOnClickListener(null);
    btnConfirmCollectView = null;

    // The base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
