/*
 * Looks up the toolbar and the scan field in the activity's view tree and stores them in its
 * fields; unbind clears those fields again.
 */
package com.beltario.beltario_pda.ui.activity.prePackage.merge;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class MergeTaskActivity_ViewBinding implements Unbinder {
    private MergeTaskActivity target;

    public MergeTaskActivity_ViewBinding(MergeTaskActivity target) {
        // Without an explicit root view, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MergeTaskActivity_ViewBinding(MergeTaskActivity target, View source) {
        this.target = target;

        // The lookup is required, so a layout without this id or with a view of another type fails
        // here rather than leaving the field null.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    }
    @Override
    public void unbind() {
        MergeTaskActivity target = this.target;
        // The first unbind clears the target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
    }
}
