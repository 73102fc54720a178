/*
 * Looks up five of SingleCommonActivity's views under a root view: the toolbar, the scan field,
 * the two progress texts and the right-hand toolbar text. The lookup fails if any id is missing or
 * has the wrong type. No listeners are attached here. unbind sets those fields to null, may run
 * only once (a second call throws) and then calls the base unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class SingleCommonActivity_ViewBinding extends BaseListActivity_ViewBinding {

    private SingleCommonActivity target;

    public SingleCommonActivity_ViewBinding(SingleCommonActivity target) {
        // Uses the decor view as the root, so the ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public SingleCommonActivity_ViewBinding(SingleCommonActivity target, View source) {
        // The base binding runs first, so it binds the shared list views before this class binds
        // its own.
        super(target, source);
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        target.tvSortPos = Utils.findRequiredViewAsType(source, R.id.tv_sort_pos, "field 'tvSortPos'", TextView.class);
        target.tvSortCommodity = Utils.findRequiredViewAsType(source, R.id.tv_sort_commodity, "field 'tvSortCommodity'", TextView.class);
        target.idTvRight = Utils.findRequiredViewAsType(source, R.id.id_tv_right, "field 'idTvRight'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleCommonActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
        target.tvSortPos = null;
        target.tvSortCommodity = null;
        target.idTvRight = null;

        super.unbind();
    }
}
