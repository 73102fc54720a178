/*
 * Start screen for return put-away, where the user picks one of two return kinds. Taps on tv_good
 * or tv_bad reach onClick through the view binding, which opens ReturnUpContainerActivity with an
 * integer TYPE_KEY extra of 1 or 2. The toolbar's left action closes this screen.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.activity;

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
 * description:退货上架类型选择
 */
public class ReturnUpStartActivity extends BaseActivity {
    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;

    @Override
    protected int getResId() {
        return R.layout.activity_return_up_start;
    }

    @Override
    protected void setupComponent() {

    }

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("退货上架")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        // The base left-click handling runs first, then finish() closes this
                        // screen and returns to the one below it.
                        super.leftClick();
                        finish();
                    }
                }).bind();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onSuccess(Message message) {

    }


    @OnClick({R.id.tv_good, R.id.tv_bad})
    public void onClick(View view) {
        Intent intent = new Intent(this, ReturnUpContainerActivity.class);

        // Only these two ids are bound to this method, so one case always applies. Tapping tv_good
        // puts TYPE_KEY 1 and tapping tv_bad puts 2 before the container screen starts.
        switch (view.getId()) {
            case R.id.tv_good:{
                intent.putExtra("TYPE_KEY", 1);
                break;
            }
            case R.id.tv_bad:{
                intent.putExtra("TYPE_KEY", 2);
                break;
            }
        }

        startActivity(intent);
    }
}
