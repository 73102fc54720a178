/*
 * Looks up CollectActivity's toolbar, scan field, location-code text and content panel by id and
 * assigns them to the activity's fields, then sets them all back to null on unbind. The
 * single-argument constructor searches the window's decor view.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.collect.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field, so
    // the activity's layout must contain all four ids.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    target.tvCollectCode = Utils.findRequiredViewAsType(source, R.id.tv_collect_code, "field 'tvCollectCode'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // Unbinding twice throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released after unbind.
    target.idToolbar = null;
    target.stScanCode = null;
    target.tvCollectCode = null;
    target.llContent = null;
  }
}
