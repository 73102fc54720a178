/*
 * Drives the inbound registration screen: it pages inbound orders, checks for waiting tasks, loads
 * one order's base info and submits the register form with its arrival photos. Each request goes
 * through the application's HTTP wrapper and HttpResponseMapFunc, is tied to the view's lifecycle,
 * and ends in a ProgressSubscriber. That subscriber calls the view's onSuccess with one of the
 * message codes below, or calls onError. Submission is the longest path: the photo paths on the
 * RegisterBean are compressed, read and Base64-encoded, written back into the same bean, and then
 * sent in one save request.
 */
package com.beltario.beltario_pda.ui.activity.inStorage.presenter;

import android.util.Base64;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.error.ApiException;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.InOrderBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.RegisterBaseBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.RegisterBean;
import com.beltario.beltario_pda.ui.activity.inStorage.contact.InRegisterContact;
import com.beltario.beltario_pda.ui.activity.task.bean.WaitTaskBean;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.EnvironmentUtils;
import com.beltario.beltario_pda.utils.FileUtil;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import top.zibin.luban.Luban;

/**
 * 项目： BeltaRio_PDA
 * <p/>
 * 入库登记业务逻辑处理P层
 */
public class InRegisterPresenter extends BaseRxPresenter<InRegisterContact.View> implements InRegisterContact.Presenter {


    /**
     * Message codes let the single onSuccess callback tell results apart. Values run from 0x100 to
     * 0x104 and overlap InReceiptPresenter's codes.
     */
    public static final int LOAD_ORDER_INFO = 0X00000100;

    public static final int LOAD_BASE_INFO = 0X00000101;

    public static final int SUBMIT_REGISTER_INFO = 0X00000102;

    public static final int WAIT_TASK = 0X00000103;

    public static final int LOAD_BASE_INFO_FAIL = 0X00000104;

    @Inject
    public InRegisterPresenter() {
    }


    @Override
    public void loadInOrderList(String shipmentCode, int pageSize, int pageCurrent) {

        Params params = new Params();
        params.put("pageSize", pageSize);
        params.put("pageCurrent", pageCurrent);
        params.put("inCode", shipmentCode);


        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getInRegisterOrderList(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<ArrayList<InOrderBean>>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(ArrayList<InOrderBean> data) {
                        // Page 1 is tagged 4096 and every other page 4097, letting the view tell a
                        // first load from a later page; for example, pageCurrent 3 yields 4097.
                        mView.onSuccess(MessageCreator.createMessage(data, pageCurrent == 1 ? 4096 : 4097));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    @Override
    public void checkWaitTask() {

        Params params = new Params(3, false);
        params.putMember();

        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().checkWaitTask(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<WaitTaskBean>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(WaitTaskBean data) {
                        mView.onSuccess(MessageCreator.createMessage(data, WAIT_TASK));
                    }

                    // Failures are dropped here, so the view gets no callback when the
                    // waiting-task check fails.
                    @Override
                    protected void onError(String msg) {
                    }
                });

    }

    @Override
    public void loadRegisterBaseInfo(long ID) {

        Params params = new Params();
        params.put("InID", ID);
        params.putOperator();
        BeltaRioApplication.component().httpWrapper().wrapper(BeltaRioApplication.component().http().getInRegisterBaseInfo(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<RegisterBaseBean>(mView.provideContext()) {

                    @Override
                    protected void onSuccess(RegisterBaseBean data) {
                        mView.onSuccess(MessageCreator.createMessage(data, LOAD_BASE_INFO));
                    }

                    @Override
                    protected void onError(String msg) {
                        // On failure the view first gets a LOAD_BASE_INFO_FAIL message carrying
                        // the error text through onSuccess, and then the same text through
                        // onError, so handlers keyed on the code run before the generic error
                        // path.
                        mView.onSuccess(MessageCreator.createMessage(msg, LOAD_BASE_INFO_FAIL));
                        mView.onError(msg);
                    }
                });

    }

    @Override
    public void submitRegister(RegisterBean bean) {

        // The chain turns photo paths into Base64 strings before saving. It compresses all paths,
        // splits the result into single files, encodes each file, collects the strings back with
        // toList and puts them on the bean. Any step that returns Observable.error skips the rest,
        // including the network call, and lands in the subscriber's onError.
        Observable.just(bean.getArrivalImg())
                .flatMap((Func1<List<String>, Observable<List<File>>>) strings -> {
                    try {
                        // This is called on the same directory that Luban is pointed at next, so
                        // it runs before any compressed file is written there.
                        FileUtil.clearAllFile(EnvironmentUtils.getPath());
                        // Luban compresses the bean's photo paths into that directory and leaves
                        // images under the ignoreBy threshold of 1024 KB uncompressed; get() runs
                        // synchronously, so any exception is caught just below.
                        List<File> files = Luban.with(mView.provideContext())
                                .setTargetDir(EnvironmentUtils.getPath())
                                .ignoreBy(1024)
                                .load(bean.getArrivalImg())
                                .get();
                        return Observable.just(files);
                    } catch (Exception e) {
                        // Any compression failure becomes an ApiException with a fixed user
                        // message, which the subscriber reports through onError.
                        return Observable.error(new ApiException("图片压缩失败，请重试！"));
                    }
                })
                .flatMap((Func1<List<File>, Observable<File>>) Observable::from)
                .flatMap((Func1<File, Observable<String>>) file -> {
                    InputStream stream = null;
                    try {
                        stream = new FileInputStream(file);
                        // The buffer is sized from available() and filled with one read; NO_WRAP
                        // keeps each encoded image on a single line.
                        byte[] bytes = new byte[stream.available()];
                        stream.read(bytes);
                        return Observable.just(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    } catch (Exception e) {
                        // A read failure reuses the compression message, so the user sees the same
                        // text in either case.
                        return Observable.error(new ApiException("图片压缩失败，请重试！"));
                    } finally {
                        // The stream is closed in finally whether encoding succeeded or not; a
                        // failed close is only printed and does not change the emitted value.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .toList()
                .map(bean1 -> {
                    // The bean passed in is changed in place: its arrival image list now holds
                    // Base64 strings instead of paths, and that same bean is what gets saved.
                    bean.setArrivalImg(bean1);
                    return bean;
                })
                .flatMap(baseResEntityObservable ->
                        BeltaRioApplication.component().http().saveInRegisterInfo(baseResEntityObservable))
                .map(new HttpResponseMapFunc<>())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .compose(mView.toLifecycle())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object data) {
                        mView.onSuccess(MessageCreator.createMessage(data, SUBMIT_REGISTER_INFO));
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.onError(msg);
                    }
                });
    }

    /**
     * Encodes the file the same way as the inline step in submitRegister, but returns null instead
     * of an error when opening or reading the file throws.
     */
    public static String imageToBase64(File file) {
        FileInputStream fis = null;
        String base64 = null;
        try {
            fis = new FileInputStream(file);
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }
}
