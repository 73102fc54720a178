/*
 * Looks up SingleBindActivity's toolbar, scan field and confirm button under a root view and
 * stores them in the activity's fields. Clicks on the confirm button reach target.onViewClicked
 * through a DebouncingOnClickListener, which drops rapid repeated clicks. unbind clears those
 * fields and the listener and then calls the base unbind. It may run only once per binding,
 * because a second call throws.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.single;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseListActivity_ViewBinding;
import com.beltario.beltario_pda.widget.ScanText;

public class SingleBindActivity_ViewBinding extends BaseListActivity_ViewBinding {

    private SingleBindActivity target;

    /**
     * Kept apart from target.btnSortConfirm so unbind can still detach the listener after the
     * activity's field has been set to null.
     */
    private View sortConfirmView;

    public SingleBindActivity_ViewBinding(SingleBindActivity target) {
        // Uses the window's decor view as the root, so all the ids are searched for across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SingleBindActivity_ViewBinding(final SingleBindActivity target, View source) {
        super(target, source);
        this.target = target;

        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.stScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'stScanCode'", ScanText.class);
        View view;
        // The description names both the field and the click method, so an error about a missing
        // view says which binding needed it.
        view = Utils.findRequiredView(source, R.id.btn_sort_confirm, "field 'btnSortConfirm' and method 'onViewClicked'");
        target.btnSortConfirm = Utils.castView(view, R.id.btn_sort_confirm, "field 'btnSortConfirm'", Button.class);
        sortConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SingleBindActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.idToolbar = null;
        target.stScanCode = null;
        target.btnSortConfirm = null;

        // The listener holds the activity, so removing it stops a late click from reaching a
        // cleared target.
        sortConfirmView.setOnClickListener(null);
        sortConfirmView = null;

        super.unbind();
    }
}
