/*
 * Attaches the four views of ExceptionCommodityActivity to its fields by ID, searching the
 * window's decor view unless another root is passed in; a view that is missing or of the wrong
 * type makes the lookup throw. unbind sets the same fields back to null before the base class
 * releases its own bindings. A second unbind throws, because the target has already been cleared.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.exception;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class ExceptionCommodityActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ExceptionCommodityActivity target;

  public ExceptionCommodityActivity_ViewBinding(ExceptionCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExceptionCommodityActivity_ViewBinding(ExceptionCommodityActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    target.tvSortPos = Utils.findRequiredViewAsType(source, R.id.tv_sort_pos, "field 'tvSortPos'", TextView.class);
    target.tvSortCommodity = Utils.findRequiredViewAsType(source, R.id.tv_sort_commodity, "field 'tvSortCommodity'", TextView.class);
    target.idTvRight = Utils.findRequiredViewAsType(source, R.id.id_tv_right, "field 'idTvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ExceptionCommodityActivity target = this.target;
    // Clearing target first makes any later unbind on this instance fail straight away, instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etScanCode = null;
    target.tvSortPos = null;
    target.tvSortCommodity = null;
    target.idTvRight = null;

    super.unbind();
  }
}
