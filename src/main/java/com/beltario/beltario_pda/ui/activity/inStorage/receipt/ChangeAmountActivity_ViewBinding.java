/*
 * Looks up the activity's four view fields by id, either in its window decor view or in a given
 * root view, and assigns them; unbind sets them back to null.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.receipt;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.widget.ScanText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ChangeAmountActivity的ButterKnife视图绑定。
 */
public class ChangeAmountActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private ChangeAmountActivity target;

    /**
     * 构造函数，用于绑定Activity和其布局视图。
     */
    public ChangeAmountActivity_ViewBinding(ChangeAmountActivity target) {
        // The default root is the window decor view, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * 构造函数，用于绑定Activity和指定的布局视图。
     */
    public ChangeAmountActivity_ViewBinding(ChangeAmountActivity target, View source) {
        this.target = target;
        // 绑定标题栏工具条
        target.idToolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar, "field 'idToolbar'", Toolbar.class);
        // 绑定条码扫描栏
        target.edGoodCode = Utils.findRequiredViewAsType(source, R.id.st_scan_code, "field 'edGoodCode'", ScanText.class);
        // 绑定RecyclerView
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // 绑定刷新组件
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    /**
     * 解除视图绑定。
     */
    @Override
    public void unbind() {
        ChangeAmountActivity target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding cannot be used
        // again.
        this.target = null;

        // 清除所有字段绑定
        target.idToolbar = null;
        target.edGoodCode = null;
        target.recyclerView = null;
        target.refresh = null;
    }
}
