/*
 * Shows a list of modules. Each row is a collapsible header over a two-column grid of its child
 * modules, sorted by sort number. The first data comes from the login cache, and an event with a
 * matching code replaces it. Tapping a child first checks for a stored MEMBER_ID. If there is
 * none, a dialog offers to open BaseInfoActivity. Otherwise the module goes to the presenter's
 * matchPath, and onSuccess starts the Intent it returns.
 */
package com.beltario.beltario_pda.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.tools.eventBus.Event;
import com.beltario.beltario_pda.ui.activity.main.BaseInfoActivity;
import com.beltario.beltario_pda.ui.base.BaseViewPagerFragment;
import com.beltario.beltario_pda.ui.bean.ModelInfo;
import com.beltario.beltario_pda.ui.contact.main.MainContact;
import com.beltario.beltario_pda.ui.presenterImp.main.MainPresenter;
import com.beltario.beltario_pda.utils.DensityUtils;
import com.beltario.beltario_pda.widget.decoration.GridItemDecoration;
import com.beltario.beltario_pda.widget.decoration.LinearVerticalDecoration;
import com.beltario.beltario_pda.widget.dialog.AlertInfoDialog;
import com.beltario.beltario_pda.widget.expand.ExpandLayout;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkbenchFragment extends BaseViewPagerFragment<MainPresenter> implements MainContact.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private BaseQuickAdapter<ModelInfo.ModuleBean, BaseViewHolder> mAdapter;

    /**
     * The list currently shown. The event handler replaces it as a whole.
     */
    private ArrayList<ModelInfo.ModuleBean> list = new ArrayList<>();

    @Override
    protected int getResId() {
        return R.layout.fragment_workbench;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setupComponent() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<ModelInfo.ModuleBean, BaseViewHolder>(R.layout.item_main_model) {
            @Override
            protected void convert(BaseViewHolder helper, ModelInfo.ModuleBean item) {
                // Every bind starts the flag color at enable_bg.
                helper.setText(R.id.tv_main_title, item.getModuleName())
                        .setBackgroundColor(R.id.view_main_flag, ContextCompat.getColor(WorkbenchFragment.this.getContext(), R.color.enable_bg));

                ImageView ivArrow = helper.getView(R.id.iv_main_arrow);
                ExpandLayout eLayout = helper.getView(R.id.expand_layout);
                // State 1 sets the flag color to enable_bg. State 2 sets it to app_main and
                // scrolls the row into view. Other states change only the arrow.
                eLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
                    ivArrow.setRotation(180 * expansionFraction);
                    if (state == 1) {
                        helper.setBackgroundColor(R.id.view_main_flag, ContextCompat.getColor(WorkbenchFragment.this.getContext(), R.color.enable_bg));
                    } else if (state == 2) {
                        helper.setBackgroundColor(R.id.view_main_flag, ContextCompat.getColor(WorkbenchFragment.this.getContext(), R.color.app_main));
                        rvList.scrollToPosition(helper.getAdapterPosition());
                    }
                });
                helper.getView(R.id.ll_title_content).setOnClickListener((view) -> {
                    eLayout.toggle(true);
                });
                RecyclerView recyclerView = helper.getView(R.id.rv_model);
                recyclerView.setLayoutManager(new GridLayoutManager(WorkbenchFragment.this.getContext(), 2));

                // A null child list gives an empty grid. Children are sorted by getSortNum in
                // ascending order.
                List<ModelInfo.ModuleBean> beanList = Stream.ofNullable(item.getChildModel()).sortBy(ModelInfo.ModuleBean::getSortNum).toList();
                // A new child adapter is built on every bind, so the grid always shows this row's
                // children.
                BaseQuickAdapter<ModelInfo.ModuleBean, BaseViewHolder> childAdapter = new BaseQuickAdapter<ModelInfo.ModuleBean, BaseViewHolder>(R.layout.item_main_child_model, beanList) {
                    @Override
                    protected void convert(BaseViewHolder helper, ModelInfo.ModuleBean item) {
                        helper.setText(R.id.tv_model_name, item.getModuleName());
                    }
                };
                childAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The empty default means a missing key is treated the same as an empty ID.
                    String memberID = BeltaRioApplication.component().sp().getString("MEMBER_ID", "");
                    if (TextUtils.isEmpty(memberID)) {
                        // The dialog cannot be cancelled, so the user must pick a button. The
                        // right button opens BaseInfoActivity, and the left button does nothing.
                        new AlertInfoDialog.Builder(getActivity())
                                .setContent("请选择一个常用会员")
                                .setCancelable(false)
                                .setAlertClickListener(new AlertInfoDialog.OnAlertClickListener() {
                                    @Override
                                    public void onRightClick() {
                                        Intent intent = new Intent(getActivity(), BaseInfoActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onLeftClick() {

                                    }
                                })
                                .show();
                        return;
                    }
                    // The item comes from the clicked adapter, which is this row's child adapter.
                    ModelInfo.ModuleBean mMenu = ((BaseQuickAdapter<ModelInfo.ModuleBean, BaseViewHolder>) adapter).getItem(position);
                    mPresenter.matchPath(mMenu);
                });
                // Recycled rows keep their decorations. Adding one only when none exists stops the
                // 10 dp spacing from building up on each rebind.
                if (recyclerView.getItemDecorationCount() <= 0)
                    recyclerView.addItemDecoration(new GridItemDecoration(DensityUtils.Dp2Px(WorkbenchFragment.this.getContext(), 10), 2));
                recyclerView.setAdapter(childAdapter);
            }
        };
        rvList.addItemDecoration(new LinearVerticalDecoration(14));
        rvList.setAdapter(mAdapter);

        list = BeltaRioApplication.component().loginCache().getModelList();
        mAdapter.setNewData(list);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onSuccess(Message msg) {
        // Expects msg.obj to be an Intent and starts it directly.
        startActivity((Intent) msg.obj);
    }

    @Override
    public LifecycleTransformer toLifecycle() {
        return this.bindToLifecycle();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event) {
        if (event == null)
            return;
        // Only this code is handled. Its data must be an ArrayList of ModuleBean.
        if (event.getCode() == 275) {
            list.clear();
            list = (ArrayList<ModelInfo.ModuleBean>) event.getData();
            mAdapter.setNewData(list);
        }
    }
}
