/*
 * Opens the car-sort flow: it shows four step texts in a vertical flow view and, on the start
 * button, asks the presenter to check the user's task. A successful result carries a
 * CarSortGoodsBean whose batch is passed on to CarSortBindContainerActivity, while an error shows
 * a toast and clears the presenter cache.
 */
package com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortGoodsBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.contact.CarSortContact;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.presenter.CarSortPresenter;
import com.beltario.beltario_pda.ui.base.BaseActivity;
import com.beltario.beltario_pda.widget.FlowViewVertical;
import com.beltario.beltario_pda.widget.toolbar.TitleOnclickListener;
import com.beltario.beltario_pda.widget.toolbar.ToolbarBuilder;

import java.lang.ref.WeakReference;

public class CarSortStartActivity extends BaseActivity<CarSortPresenter> implements CarSortContact.View {


    @BindView(R.id.id_toolbar)
    Toolbar idToolbar;
    @BindView(R.id.btn_start_sort)
    TextView btnStartSort;
    @BindView(R.id.flow)
    FlowViewVertical flowViewVertical;

    /**
     * Step texts shown in order in the flow view, one per stage of the sort.
     */
    String[] array = {"点击开始拣选，系统分配笼车分拣波次任务", "扫描容器号，容器号与发货单顺序一一对应", "缺货通知，该库位缺货，提交该库位异常通知", "确认分拣，确认该库位商品分拣，进行下一个库位"};

    @Override
    protected void initToolBar() {
        ToolbarBuilder.builder(idToolbar, new WeakReference<>(this))
                .setTitle("笼车分拣")
                .setLeft(false)
                .setStatuBar(R.color.bar_bg)
                .setListener(new TitleOnclickListener() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        finish();
                    }

                    @Override
                    public void rightClick() {
                        super.rightClick();
                    }
                }).bind();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_car_sort_start;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the operator check repeats when returning from the next screen.
        checkOperator(false);
    }

    @Override
    protected void initEvent() {
        // Shows the step texts with progress 0 out of array.length (4) steps.
        flowViewVertical.setProgress(0, array.length, array, null);
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().shortToast(msg);
        mPresenter.clearCache();
    }

    @Override
    public void onSuccess(Message msg) {
        // msg.what is not checked; every success is treated as carrying the task bean.
        CarSortGoodsBean bean = (CarSortGoodsBean) msg.obj;
        Intent intent = new Intent(mContext, CarSortBindContainerActivity.class);
        // TYPE_KEY is added only when the bean is a PDA pick and its LPN id is non-empty and not
        // "0"; otherwise the next screen gets only the batch code and id.
        if (bean.isPDAPick() && !TextUtils.isEmpty(bean.getLPNID()) && !"0".equals(bean.getLPNID())) {
            intent.putExtra("TYPE_KEY", bean.isPDAPick());
        }
        intent.putExtra("INFO_KEY", bean.getBatchCode());
        intent.putExtra("ID_KEY", bean.getBatchID());
        startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btn_start_sort)
    public void onViewClicked() {
        // The task check's result arrives through onSuccess or onError.
        mPresenter.chechUserTask();
    }

    @Override
    protected void setupComponent() {
        getActivityComponent().inject(this);
    }

}
