/*
 * Attaches BatchActivity's toolbar and scan field from its view tree and releases them on unbind.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.pad;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;

public class BatchActivity_ViewBinding implements Unbinder {
    private BatchActivity target;

    public BatchActivity_ViewBinding(BatchActivity target) {
        // The window's decor view is used as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    public BatchActivity_ViewBinding(BatchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
        // layout mismatch fails at bind time.
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
    }

    @Override
    public void unbind() {
        BatchActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idToolbar = null;
        target.etScanCode = null;
    }
}
