/*
 * Shows a vertical list of modules as expandable rows, each containing a two-column grid of that
 * module's child modules. Tapping a child passes it to the presenter's matchPath, and onSuccess
 * starts the Intent carried in the presenter's message. The list comes from the fragment arguments
 * under LIST_KEY when events are set up, and is replaced whenever an event bus event with code 275
 * arrives. A child tap is stopped by a dialog that can open BaseInfoActivity when the stored
 * MEMBER_ID is empty.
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class ModelFragment extends BaseViewPagerFragment<MainPresenter> implements MainContact.View{

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Outer adapter. Each of its rows builds its own inner adapter for that module's children.
     */
    private BaseQuickAdapter<ModelInfo.ModuleBean,BaseViewHolder> mAdapter;

    /**
     * Backing data for mAdapter. initEvent and onEventCome replace this reference rather than
     * editing it in place.
     */
    private ArrayList<ModelInfo.ModuleBean> list = new ArrayList<>();


    @Override
    protected int getResId() {
        return R.layout.fragment_model;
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
        // convert runs every time a row is bound or rebound. Its listeners, layout manager and
        // inner adapter are recreated per bind, which also resets the flag colour to enable_bg.
        mAdapter = new BaseQuickAdapter<ModelInfo.ModuleBean, BaseViewHolder>(R.layout.item_main_model) {
            @Override
            protected void convert(final BaseViewHolder holder, ModelInfo.ModuleBean item) {
                holder.setText(R.id.tv_main_title,item.getModuleName())
                        .setBackgroundColor(R.id.view_main_flag,ContextCompat.getColor(ModelFragment.this.getContext(),R.color.enable_bg));
                final ImageView arrowView=holder.getView(R.id.iv_main_arrow);
                final ExpandLayout expandLayout=holder.getView(R.id.expand_layout);
                // The arrow turns by expansionFraction times 180 degrees, so a fraction of 0.5
                // gives 90. State 1 restores the enable_bg flag. State 2 switches the flag to
                // app_main and scrolls the outer list to this row.
                expandLayout.setOnExpansionUpdateListener((expansionFraction, state) -> {
                    arrowView.setRotation(expansionFraction*180);
                    if(state==1){
                        holder.setBackgroundColor(R.id.view_main_flag,ContextCompat.getColor(ModelFragment.this.getContext(),R.color.enable_bg));
                    }else if(state==2){
                        holder.setBackgroundColor(R.id.view_main_flag,ContextCompat.getColor(ModelFragment.this.getContext(),R.color.app_main));
                        rvList.scrollToPosition(holder.getAdapterPosition());
                    }
                });
                // Tapping the title area toggles this row's expand layout.
                holder.getView(R.id.ll_title_content).setOnClickListener(v -> expandLayout.toggle(true));
                RecyclerView rvModel=holder.getView(R.id.rv_model);
                // Two columns, matching the span count passed to GridItemDecoration below.
                rvModel.setLayoutManager(new GridLayoutManager(ModelFragment.this.getContext(),2));
                // The inner adapter shows item.getChildModel(). Inside it, the convert parameter
                // item is the child, shadowing the outer row's item.
                BaseQuickAdapter<ModelInfo.ModuleBean,BaseViewHolder> adapter =new BaseQuickAdapter<ModelInfo.ModuleBean, BaseViewHolder>(R.layout.item_main_child_model,item.getChildModel()) {
                    @Override
                    protected void convert(BaseViewHolder helper, ModelInfo.ModuleBean item) {
                        helper.setText(R.id.tv_model_name,item.getModuleName());
                    }
                };
                adapter.setOnItemClickListener((adapter1, view, position) -> {

                    // An empty MEMBER_ID ends the tap here. The dialog cannot be cancelled, only
                    // its right button does anything (it opens BaseInfoActivity), and the tapped
                    // child is not retried afterwards.
                    String memberId = BeltaRioApplication.component().sp().getString("MEMBER_ID", "");
                    if(TextUtils.isEmpty(memberId)){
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
                    // adapter1 is the inner adapter, so position indexes the child list and the
                    // cast gets the tapped child module.
                    mPresenter.matchPath((ModelInfo.ModuleBean) adapter1.getItem(position));


                });
                // Row views are recycled, so the spacing decoration is added only on the first
                // bind of a grid. Adding it on every bind would stack the spacing.
                if(rvModel.getItemDecorationCount()==0){
                    // 10 dp is converted to pixels for the current screen density, with 2 as the
                    // column count.
                    rvModel.addItemDecoration(new GridItemDecoration(DensityUtils.Dp2Px(ModelFragment.this.getContext(), 10),2));
                }
                rvModel.setAdapter(adapter);
            }
        };
        rvList.addItemDecoration(new LinearVerticalDecoration(14));
        rvList.setAdapter(mAdapter);
        // Replaces the field's initial empty list with the one passed in the fragment arguments,
        // so getArguments must not be null here.
        list=getArguments().getParcelableArrayList("LIST_KEY");
        mAdapter.setNewData(list);
    }


    @Override
    protected boolean isUseEventBus() {
        // Opts in to event bus delivery, which onEventCome depends on.
        return true;
    }

    @Override
    public void onSuccess(Message message) {
        // message.obj is cast to Intent, so any other object in obj throws ClassCastException.
        startActivity((Intent)message.obj);
    }

    @Override
    public LifecycleTransformer<R> toLifecycle() {
        return bindToLifecycle();
    }

    /**
     * POSTING runs this on the thread that posted the event. Because it calls setNewData on the
     * adapter, such events need to come from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventCome(Event event){
        if(event==null){
            return;
        }
        // Only code 275 is handled, and all other events are ignored. The old list is emptied
        // before the field is pointed at the event data, which must be an ArrayList of ModuleBean.
        if(275==event.getCode()){
            list.clear();
            list=(ArrayList<ModelInfo.ModuleBean>)event.getData();
            mAdapter.setNewData(list);
        }
    }
}
