/*
 * Binds ReviewOrderActivity's toolbar and scan field from a view tree and clears them again on
 * unbind; the one-argument constructor uses the window's decor view as that tree.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.bigReview;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class ReviewOrderActivity_ViewBinding implements Unbinder {
  private ReviewOrderActivity target;

  @UiThread
  public ReviewOrderActivity_ViewBinding(ReviewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewOrderActivity_ViewBinding(ReviewOrderActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    ReviewOrderActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
