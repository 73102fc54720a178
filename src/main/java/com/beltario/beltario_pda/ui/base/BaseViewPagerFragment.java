/*
 * Base fragment for ViewPager pages. On creation it inflates the layout, runs the subclass's
 * setupComponent, attaches the presenter, binds the views and calls initEvent. initData runs
 * through onVisible only when the page is marked visible and has a view, so the data loads again
 * each time the page becomes visible. Errors and alerts go to the application's toast, and
 * EventBus registration is optional through isUseEventBus. When input ends with Enter, from a
 * scanner or the soft keyboard, onKeyListenerImp passes it to onScanSuccess.
 */
package com.beltario.beltario_pda.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

public abstract class BaseViewPagerFragment<T extends BasePresenter> extends RxFragment implements BaseView {
    protected View mView;
    private Unbinder unbinder;
    @Inject
    public T mPresenter;
    protected Activity mActivity;
    protected Context mContext;
    /**
     * setUserVisibleHint sets this flag; it starts false, so onVisible loads nothing before a hint
     * arrives.
     */
    private boolean isVisible = false;

    @Override
    public void onAttach(Activity activity) {
        this.mActivity = activity;
        mContext = activity;
        super.onAttach(activity);
    }

    /**
     * Builds a new component on each call, combining the application component with a module for
     * this fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .applicationComponent(BeltaRioApplication.component())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupComponent runs here, before onViewCreated, so any presenter it injects is already
        // set when attachView is checked.
        mView = inflater.inflate(getResId(), null);
        setupComponent();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Views are bound before initEvent so subclasses can use their bound fields there.
        unbinder = ButterKnife.bind(this, mView);
        initEvent(savedInstanceState);
        // Handles a visibility hint that came before the view existed, which onVisible ignored at
        // that time.
        onVisible();
        if (isUseEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the hint comes after the view exists, data loads right away; if it comes earlier,
        // onViewCreated loads it later.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }


    protected void onVisible() {
        if (!isVisible || mView == null) {
            return;
        }
        //在这里写数据的初始化加载操作，只有当Fragment可见时，才会去加载
        initData();
    }

    protected abstract void initEvent(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 返回视图的资源文件
     * @return
     */
    protected abstract int getResId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clearing mView stops onVisible from loading data while the view is gone.
        mView = null;
    }

    @Override
    public void onDestroy() {
        // The presenter detaches in onDestroy, not in onDestroyView, so it stays attached while
        // the view is rebuilt.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (isUseEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBusUtil.unregister(this);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        BeltaRioApplication.component().toast().error(msg);
    }

    @Override
    public void onSuccessAlert(String msg) {
        BeltaRioApplication.component().toast().success(msg);
    }

    @Override
    public void onInfoAlert(String msg) {
        BeltaRioApplication.component().toast().info(msg);
    }

    /**
     * 小震动发出提示音
     */
    public void shockAlert() {
        // Vibrates for one second; any failure, such as having no attached activity, is caught and
        // printed.
        Vibrator vibrator = null;
        try {
            vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context provideContext() {
        return mContext;
    }

    /**
     * 是否使用eventBus,默认为false
     *
     * @return
     */
    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * Attach this listener only to EditText views, since v is cast to one; input that is blank
     * after trimming is ignored.
     */
    protected View.OnKeyListener onKeyListenerImp = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            //回车键的按下与抬起都被消费，抬起时处理输入内容
            boolean isConsumed = keyCode == KeyEvent.KEYCODE_ENTER;
            //处理android 虚拟键盘
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                String result = ((EditText) v).getText().toString().trim();
                if (!TextUtils.isEmpty(result)) {
                    onScanSuccess(result, 338);
                }
            }
            return isConsumed;
        }
    };

    /**
     * 扫码成功后回调
     *
     * @param result
     * @param type   扫描枪或系统键盘-338
     */
    protected void onScanSuccess(String result, int type) {

    }

    protected abstract void setupComponent();
}
