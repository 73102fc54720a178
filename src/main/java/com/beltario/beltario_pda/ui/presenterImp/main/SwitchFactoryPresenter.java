/*
 * Loads, for a user, the warehouses they may choose and then the system modules open to them in
 * one warehouse. Each result reaches the view as a message tagged WAREHOUSE_LIST or MODEL_LIST.
 * Both requests go through the application component's HTTP client and wrapper, are bound to the
 * view's lifecycle, and end in a ProgressSubscriber built on the view's context. The module
 * request also reshapes the reply into a parent and child tree with convert before handing it
 * over, and its empty cases arrive at the view as errors.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.error.ApiException;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.ModelInfo;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;
import com.beltario.beltario_pda.ui.contact.main.SwitchFactoryContract;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SwitchFactoryPresenter extends BaseRxPresenter<SwitchFactoryContract.View>
        implements SwitchFactoryContract.Presenter {
    /**
     * Tags passed to MessageCreator so the view can tell which request a result came from. They
     * differ within this presenter, but other presenters reuse 0x110 and 0x111 for their own
     * results.
     */
    public static final int WAREHOUSE_LIST = 0X110;
    public static final int MODEL_LIST = 0X111;

    @Inject
    public SwitchFactoryPresenter() {
    }

    /**
     * Queries the warehouses for userId. The view gets either a tagged list with at least one
     * entry or an error string, and never an empty list.
     */
    @Override
    public void getWarehouseList(String userId) {
        Params params = new Params();
        params.put("UserID",userId);
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http()
                        .warehouseList(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<List<WarehouseInfo>>())
                .subscribe(new ProgressSubscriber<List<WarehouseInfo>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(List<WarehouseInfo> info) {
                        // An empty reply counts as a failure, so the view gets a fixed error
                        // message instead of an empty list.
                        if (info.size() > 0) {
                            mView.onSuccess(MessageCreator.createMessage(info, WAREHOUSE_LIST));
                        } else {
                            mView.onError("未查询到符合条件的结果");
                        }
                    }

                    @Override
                    protected void onError(String des) {
                        mView.onError(des);
                    }
                });

    }

    /**
     * Fetches the modules for one warehouse and turns them into a tree. factoryId is sent as the
     * warehouseID parameter, and SystemType is always PDA.
     */
    @Override
    public void loadModel(String userId,String factoryId) {
        Params params = new Params();
        params.put("warehouseID", factoryId);
        params.put("UserID", userId);
        params.put("SystemType", "PDA");
        BeltaRioApplication.component().httpWrapper()
                .wrapper(BeltaRioApplication.component().http()
                        .loadModel(params))
                .compose(mView.toLifecycle())
                .map(new HttpResponseMapFunc<ModelInfo>())
                .flatMap(new Func1<ModelInfo, Observable<ModelInfo.ModuleBean>>() {
                    @Override
                    public Observable<ModelInfo.ModuleBean> call(ModelInfo modelInfo) {
                        // A null reply or an empty module list ends the stream with an
                        // ApiException, so the subscriber's error path runs and no later step sees
                        // a missing list.
                        if (modelInfo == null || modelInfo.getModule() == null || modelInfo.getModule().isEmpty()) {
                            return Observable.error(new ApiException("加载系统模块失败"));
                        }
                        return Observable.from(modelInfo.getModule());
                    }
                })
                .filter(new Func1<ModelInfo.ModuleBean, Boolean>() {
                    @Override
                    public Boolean call(ModelInfo.ModuleBean module) {
                        // Keeps only open modules (isOpen 1) whose parent ID is not 0. Modules
                        // with parent 0 are dropped here, so the tree below is built only from
                        // what remains.
                        return module != null && module.getParentModuleID() != 0 && module.getIsOpen() == 1;
                    }
                })
                .toList()
                .flatMap(new Func1<List<ModelInfo.ModuleBean>, Observable<ModelInfo.ModuleBean>>() {
                    @Override
                    public Observable<ModelInfo.ModuleBean> call(List<ModelInfo.ModuleBean> list) {
                        // toList first gathers every survivor because convert must see the whole
                        // list to match children with parents. The list is then split into single
                        // modules again.
                        return Observable.from(convert(list));
                    }
                })
                .filter(new Func1<ModelInfo.ModuleBean, Boolean>() {
                    @Override
                    public Boolean call(ModelInfo.ModuleBean module) {
                        // Only modules that gained at least one child go on. Example: A(id 1,
                        // parent 9), B(id 2, parent 1) and C(id 3, parent 1) leave only A, holding
                        // [B, C]. B and C live on as A's children but drop out as top-level
                        // entries.
                        return module != null && module.getChildModel() != null && !module.getChildModel().isEmpty();
                    }
                })
                .toList()
                .flatMap(new Func1<List<ModelInfo.ModuleBean>, Observable<ArrayList<ModelInfo.ModuleBean>>>() {
                    @Override
                    public Observable<ArrayList<ModelInfo.ModuleBean>> call(List<ModelInfo.ModuleBean> list) {
                        // If no module has children, toList emits an empty list, and it becomes
                        // the same ApiException as an empty reply.
                        if (list == null || list.isEmpty()) {
                            return Observable.error(new ApiException("加载系统模块失败"));
                        }
                        return Observable.just((ArrayList<ModelInfo.ModuleBean>) list);
                    }
                })
                .compose(HttpWrapper.<ArrayList<ModelInfo.ModuleBean>>SCHEDULERS_TRANSFORMER())
                .compose(mView.<ArrayList<ModelInfo.ModuleBean>>toLifecycle())
                .subscribe(new ProgressSubscriber<ArrayList<ModelInfo.ModuleBean>>(mView.provideContext()) {
                    @Override
                    protected void onSuccess(ArrayList<ModelInfo.ModuleBean> list) {
                        if (list == null) {
                            mView.onError("模块加载失败");
                        } else {
                            // The view receives the parent modules, each carrying its children,
                            // tagged MODEL_LIST.
                            mView.onSuccess(MessageCreator.createMessage(list, MODEL_LIST));
                        }
                    }

                    @Override
                    protected void onError(String des) {
                        mView.onError(des);
                    }
                });
    }

    // Gives every module the list of modules whose parent it is.
    private List<ModelInfo.ModuleBean> convert(List<ModelInfo.ModuleBean> modelList) {
        // Compares every pair, so n modules take n² checks. Child lists are set on the module
        // objects in place and the same list is returned. A module whose parent ID matches several
        // modules' IDs is added under each of them.
        for (int i = 0; i < modelList.size(); i++) {
            ModelInfo.ModuleBean module = modelList.get(i);
            ArrayList<ModelInfo.ModuleBean> childModels = new ArrayList<>();
            for (int j = 0; j < modelList.size(); j++) {
                if (module.getModuleID() == modelList.get(j).getParentModuleID()) {
                    childModels.add(modelList.get(j));
                }
            }
            // A fresh list replaces whatever the module held before, so a module with no matches
            // is given an empty list rather than being left unset.
            module.setChildModel(childModels);
        }
        return modelList;
    }
}
