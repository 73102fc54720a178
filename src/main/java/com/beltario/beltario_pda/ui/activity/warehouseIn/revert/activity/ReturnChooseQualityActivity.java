/*
 * Lets the user pick the quality grade of returned goods and opens RevertCommodityActivity for
 * that grade. The toolbar's left button closes the screen. Each of the three grade views starts
 * the next screen with TYPE_KEY 2 and an ID_KEY of 1, 2 or 3.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

/**
 * 商品质量选择页面
 */

public class ReturnChooseQualityActivity extends BaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @Override
    protected void setupComponent() {

    }

    @Override
    protected int getResId() {
        return R.layout.activity_choose_return_type;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onSuccess(Message msg) {

    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("退货还货").setLeft(false).setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // After the base leftClick handling, this screen is closed and the user
                        // goes back to the previous one.
                        finish();
                    }
                }).bind();
    }

    @OnClick({R.id.tv_good, R.id.tv_defective, R.id.tv_waster})
    public void onClick(View view) {
        Intent intent = new Intent(this, RevertCommodityActivity.class);
        // TYPE_KEY 2 makes RevertCommodityActivity show its return title with the stock type; its
        // default of 1 would show the cancel title instead.
        intent.putExtra("TYPE_KEY", 2);
        // ID_KEY carries the grade: 1 for tv_good, 2 for tv_defective, 3 for tv_waster. An
        // unlisted view would leave it unset, and the next screen would fall back to 1.
        switch (view.getId()) {
            case R.id.tv_good:
                intent.putExtra("ID_KEY", 1);
                break;
            case R.id.tv_defective:
                intent.putExtra("ID_KEY", 2);
                break;
            case R.id.tv_waster:
                intent.putExtra("ID_KEY", 3);
                break;
        }
        startActivity(intent);
    }
}
