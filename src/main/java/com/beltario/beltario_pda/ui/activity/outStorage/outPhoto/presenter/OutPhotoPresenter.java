/*
 * Runs the outbound-photo screen's two server calls. getOutOrderInfo sends the order code and
 * warehouse type and hands the returned OutInfoBean to the view tagged GET_OUT_ORDER_INFO.
 * uploadOutImg empties the working directory, compresses the selected image paths into it with
 * Luban, turns the resulting files into multipart parts under a combined size cap, and uploads
 * them with the order and warehouse IDs, reporting UP_IMG_SUCCESS. Both chains are tied to the
 * view's lifecycle and route failures to the view's onError, so mView must be attached before
 * either method is called.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.presenter;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.bean.OutInfoBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.contact.OutPhotoContact;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.utils.EnvironmentUtils;
import com.beltario.beltario_pda.utils.FileUtil;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func1;

import top.zibin.luban.Luban;

public class OutPhotoPresenter extends BaseRxPresenter<OutPhotoContact.View> implements OutPhotoContact.Presenter {
    /**
     * Values for Message.what that the view switches on: 0x100 is 256 and 0x102 is 258.
     */
    public static final int GET_OUT_ORDER_INFO = 0x100;
    public static final int UP_IMG_SUCCESS = 0x102;
    /**
     * 1024 * 1024 * 20 = 20,971,520 bytes; this limit is compared with the summed size of the
     * compressed files, not with the originals.
     */
    public static final long MAX_FILE_LENGTH = 1024 * 1024 * 20;//文件最大20MB
    @Inject
    public OutPhotoPresenter() {
    }

    @Override
    public void getOutOrderInfo(int warehouseId, final String outCode) {
        // The request carries the scanned order code under "Code" and the warehouse id under
        // "WarehouseType".
        Params params = new Params();
        params.put("Code", outCode);
        params.put("WarehouseType", warehouseId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http().queryOrderOut(params))
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<OutInfoBean>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(OutInfoBean outInfoBean) {
                        // The bean is wrapped with GET_OUT_ORDER_INFO so the view can tell this
                        // result apart from an upload result.
                        mView.onSuccess(MessageCreator.createMessage(outInfoBean, GET_OUT_ORDER_INFO));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void uploadOutImg(final long wareHouseID, final long outId, List<String> list) {
        // The path list is emitted once on subscription, so the compression and all later steps
        // run on the threads chosen by the scheduler transformer further down.
        Observable.just(list)
                .flatMap(new Func1<List<String>, Observable<List<File>>>() {
                    @Override
                    public Observable<List<File>> call(List<String> fileList) {
                        try {
                            // The target directory is emptied first so that only this batch's
                            // compressed output sits there; any earlier output is deleted.
                            FileUtil.clearAllFile(EnvironmentUtils.getPath());
                            // get() compresses synchronously and returns one output file per
                            // input; images under 1024 KB are left uncompressed, as set by
                            // ignoreBy.
                            List<File> files = Luban.with(mView.provideContext())
                                    .setTargetDir(EnvironmentUtils.getPath())
                                    .ignoreBy(1024)
                                    .load(fileList).get();
                            return Observable.just(files);
                        } catch (Exception e) {
                            // A compression failure becomes an error event, which skips the upload
                            // and ends in the subscriber's onError.
                            return Observable.error(e);
                        }
                    }
                })
                .flatMap(new Func1<List<File>, Observable<MultipartBody.Part[]>>() {
                    @Override
                    public Observable<MultipartBody.Part[]> call(List<File> files) {
                        // Files are added one by one; the running total in length covers only the
                        // files that actually become parts.
                        List<MultipartBody.Part> list = new ArrayList<>();
                        long length = 0;
                        for (int i = 0; i < files.size(); i++) {
                            // Missing paths and directories are skipped without an error, so the
                            // upload may carry fewer parts than images selected; if none remain,
                            // an empty array is sent.
                            if(!files.get(i).exists() || !files.get(i).isFile()){//验证文件合法性
                                continue;
                            }
                            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), files.get(i));
                            // Every part uses the same form field name, "OutImg", with the file's
                            // own name as the filename.
                            list.add(MultipartBody.Part.createFormData("OutImg", files.get(i).getName(), fileBody));
                            length +=files.get(i).length();
                        }
                        // Example: three 8 MB compressed files total 24 MB, which exceeds
                        // 20,971,520 bytes, so nothing is uploaded and the message reaches the
                        // view through onError.
                        if(length > MAX_FILE_LENGTH){//最大文件20MB
                            return Observable.error(new Throwable("超出最大文件上传限制，请跟分批上传"));
                        }
                        MultipartBody.Part[] parts = new MultipartBody.Part[list.size()];
                        return Observable.just(list.toArray(parts));
                    }
                })
                .flatMap(parts -> {
                    Params params = new Params(4);
                    params.put("OutID", outId);
                    params.remove("warehouseID");
                    params.put("WarehouseID", wareHouseID);
                    // The parts array and the order and warehouse IDs go out in a single multipart
                    // request.
                    return BeltaRioApplication.component().httpWrapper()
                            .wrapper(BeltaRioApplication.component().http().outUpImage(params, parts));
                })
                .map(new HttpResponseMapFunc<>())
                .compose(mView.toLifecycle())
                .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
                .subscribe(new ProgressSubscriber<Object>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(Object object) {
                        // The server's payload is passed through untyped, tagged UP_IMG_SUCCESS.
                        mView.onSuccess(MessageCreator.createMessage(object, UP_IMG_SUCCESS));
                    }

                    @Override
                    protected void onError(String e) {
                        mView.onError(e);
                    }
                });
    }
}
