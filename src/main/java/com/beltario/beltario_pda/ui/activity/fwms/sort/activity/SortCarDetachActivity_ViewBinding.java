/*
 * Connects SortCarDetachActivity's view fields to the views in its layout and sends clicks on the
 * finish button to onViewClicked. It builds on the lookups done by BaseListActivity_ViewBinding,
 * and construction must run after the layout is set, since every lookup is required. unbind clears
 * the fields and the listener once and then hands over to the superclass.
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

public class SortCarDetachActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private SortCarDetachActivity target;
    
    /**
     * Holds the finish button so that unbind can remove its click listener.
     */
    private View view2131296400;
    
    public SortCarDetachActivity_ViewBinding(SortCarDetachActivity target) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }
    
    public SortCarDetachActivity_ViewBinding(final SortCarDetachActivity target, View source) {
        super(target, source);
        
        this.target = target;
        
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'etScanCode'", ScanText.class);
        target.tvMarkCode = Utils.findRequiredViewAsType(source, R.id.tv_mark_code, "field 'tvMarkCode'", TextView.class);
        target.tvSortCount = Utils.findRequiredViewAsType(source, R.id.tv_sort_count, "field 'tvSortCount'", TextView.class);
        // A single lookup serves as both the field and the click target; the cast fails if the
        // view is not a Button.
        View view = Utils.findRequiredView(source, R.id.btn_end_detach, "field 'btnEndDetach' and method 'onViewClicked'");
        target.btnEndDetach = Utils.castView(view, R.id.btn_end_detach, "field 'btnEndDetach'", Button.class);
        view2131296400 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the next frame, so
        // one tap submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }
    
    @Override
    public void unbind() {
        SortCarDetachActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.idToolbar = null; 
        target.etScanCode = null; 
        target.tvMarkCode = null; 
        target.tvSortCount = null; 
        target.btnEndDetach = null; 
        
        view2131296400.setOnClickListener(null);
        view2131296400 = null;
        
        // The superclass clears its own bindings after this class has cleared its fields.
        super.unbind();
    }
}
