/*
 * Inflates the subclass layout and lets it inject its presenter, then, once the view exists,
 * attaches the presenter, binds the views and calls initData. initEvent runs when the view is
 * created while visible; a hidden fragment waits for its first onHiddenChanged(false). EventBus
 * registration is optional through isUseEventBus. View bindings are released in onDestroyView,
 * while the presenter and the subscription last until onDestroy.
 */
package com.beltario.beltario_pda.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.injection.components.DaggerFragmentComponent;
import com.beltario.beltario_pda.injection.components.FragmentComponent;
import com.beltario.beltario_pda.injection.modules.FragmentModule;
import com.beltario.beltario_pda.tools.eventBus.EventBusUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends BasePresenter> extends RxFragment implements BaseView {

    protected Context mContext;
    /**
     * Both references come from onAttach and are null before it runs.
     */
    protected Activity mActivity;
    /**
     * 控件是否初始化完成
     */
    protected boolean isInited = false;

    /**
     * 根布局
     */
    protected View mView;
    /**
     * 注入presenter
     */
    @Inject
    protected T mPresenter;

    /**
     * @param activity activity
     */
    @Override
    public void onAttach(Activity activity) {
        this.mActivity = activity;
        mContext = activity;
        super.onAttach(activity);
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent
                .builder()
                .applicationComponent(BeltaRioApplication.component())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root ignores the layout root's layout params; setupComponent runs
        // here, before onViewCreated, so injection happens before attach.
        mView = inflater.inflate(getResId(), null);
        setupComponent();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // There is no null check here, unlike BaseActivity, so setupComponent must inject
        // mPresenter or this throws.
        mPresenter.attachView(this);
        unbinder = ButterKnife.bind(this, mView);
        initData(savedInstanceState);
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initEvent runs here for a visible fragment, fresh or restored; a hidden one waits for
        // the first onHiddenChanged(false).
        if (!isHidden()) {
            // isInited marks that initEvent has already run, so onHiddenChanged will not call it
            // again.
            isInited = true;
            initEvent();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the first reveal of a fragment created hidden triggers initEvent; later hide and
        // show toggles do nothing.
        if (!isInited && !hidden) {
            isInited = true;
            initEvent();
        }
    }

    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when no view was bound; clearing it makes a repeated call do nothing.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBusUtil.unregister(this);
        }
    }

    @Override
    public void onError(String message) {
        // Errors use the error toast here, unlike BaseActivity.
        BeltaRioApplication.component().toast().error(message);
    }

    @Override
    public void onSuccessAlert(String message) {
        BeltaRioApplication.component().toast().success(message);
    }

    @Override
    public void onInfoAlert(String message) {
        BeltaRioApplication.component().toast().info(message);
    }


    /**
     * 获取布局文件
     *
     * @return 布局id
     */
    protected abstract int getResId();

    /**
     * 初始化数据
     *
     * @param savedInstanceState 缓存
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    /**
     * 注入页面Component
     */
    protected abstract void setupComponent();

    protected boolean isUseEventBus() {
        return false;
    }

    @Override
    public Context provideContext() {
        return mContext;
    }
}
