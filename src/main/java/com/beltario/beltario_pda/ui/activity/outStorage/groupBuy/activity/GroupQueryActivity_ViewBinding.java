/*
 * Binds the four views that GroupQueryActivity marks with @BindView, and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the root for the
 * lookups. The two-argument constructor looks up each id under the given root and assigns it to
 * the activity's fields.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class GroupQueryActivity_ViewBinding implements Unbinder {
  private GroupQueryActivity target;

  @UiThread
  public GroupQueryActivity_ViewBinding(GroupQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupQueryActivity_ViewBinding(GroupQueryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing under the root or the
    // view is not of the requested type.
    target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
    target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
    target.tvBatchCode = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tvBatchCode'", TextView.class);
    target.llBatchInfo = Utils.findRequiredViewAsType(source, R.id.ll_batch_info, "field 'llBatchInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupQueryActivity target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolbar = null;
    target.stScanCode = null;
    target.tvBatchCode = null;
    target.llBatchInfo = null;
  }
}
