/*
 * Binds the box screen's toolbar and scan field from the layout to the activity's fields, and
 * clears them on unbind. The constructor looks up both views in the given root (the window decor
 * view by default) and fails if either is missing or has the wrong type. unbind can run only once:
 * it nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.bigReview;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class ReviewBoxActivity_ViewBinding implements Unbinder {
  private ReviewBoxActivity target;

  @UiThread
  public ReviewBoxActivity_ViewBinding(ReviewBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewBoxActivity_ViewBinding(ReviewBoxActivity target, View source) {
    this.target = target;

    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
  }

  @Override
  public void unbind() {
    ReviewBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.etScanCode = null;
  }
}
