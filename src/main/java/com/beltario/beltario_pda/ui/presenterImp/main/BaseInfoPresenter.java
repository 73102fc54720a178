/*
 * Loads the base setup data a user chooses from: operation stations, warehouses, the members of a
 * warehouse, a check and a change of operator numbers, and a combined load of one strategy with
 * the module menu tree. Each method sends a Params map over HTTP, unwraps the response with
 * HttpResponseMapFunc and reports through mView, either as an onSuccess message tagged with an int
 * code or through setWarehouseData and setMemberData; failures go to onError. loadModelAndStrategy
 * runs two requests and zips them, so the view gets one message only when both succeed.
 */
package com.beltario.beltario_pda.ui.presenterImp.main;

import com.beltario.beltario_pda.application.BeltaRioApplication;
import com.beltario.beltario_pda.http.HttpResponseMapFunc;
import com.beltario.beltario_pda.http.HttpWrapper;
import com.beltario.beltario_pda.http.Params;
import com.beltario.beltario_pda.http.error.ApiException;
import com.beltario.beltario_pda.http.subscriber.ProgressSubscriber;
import com.beltario.beltario_pda.ui.base.BaseRxPresenter;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.ui.bean.ModelInfo;
import com.beltario.beltario_pda.ui.bean.StationBean;
import com.beltario.beltario_pda.ui.bean.StrategyBean;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;
import com.beltario.beltario_pda.ui.contact.main.BaseInfoContact;
import com.beltario.beltario_pda.utils.MessageCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class BaseInfoPresenter extends BaseRxPresenter<BaseInfoContact.View>
    implements BaseInfoContact.Presenter {
  /**
   * Codes tag each onSuccess message so the view can tell which result arrived.
   */
  public static final int OPERATION_STATION_LIST = 272;
  public static final int CHECK_OPERATE_NO = 276;
  public static final int EDIT_OPERATE_NO = 277;
  public static final int MODEL_STRATEGY_LIST = 275;

  @Inject
  public BaseInfoPresenter() {
  }

  @Override
  public void getOperationStation() {
    Params params = new Params();
    // The user id is read from stored values here, whereas getWarehouseList receives it as an
    // argument.
    params.put("UserID", BeltaRioApplication.component().sp().getInteger("user_id"));
    // Unlike the other requests in this class, this call is not passed through
    // httpWrapper().wrapper() before mapping.
    BeltaRioApplication.component()
        .http()
        .operationStationList(params)
        .map(new HttpResponseMapFunc<List<StationBean>>())
        .compose(mView.toLifecycle())
        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
        .subscribe(
            new ProgressSubscriber<List<StationBean>>(mView.provideContext()) {
              @Override
              protected void onSuccess(List<StationBean> stationBeans) {
                // An empty list is reported as an error with a fixed message rather than as an
                // empty success.
                if (stationBeans.size() > 0) {
                  mView.onSuccess(MessageCreator.createMessage(stationBeans, OPERATION_STATION_LIST));
                } else {
                  mView.onError("未查询到符合条件的结果");
                }
              }

              @Override
              protected void onError(String error) {
                mView.onError(error);
              }
            });
  }

  @Override
  public void getWarehouseList(String userId) {
    Params params = new Params();
    params.put("UserID", userId);
    BeltaRioApplication.component()
        .httpWrapper()
        .wrapper(BeltaRioApplication.component().http().warehouseList(params))
        .map(new HttpResponseMapFunc<List<WarehouseInfo>>())
        .compose(mView.toLifecycle())
        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
        .subscribe(
            new ProgressSubscriber<List<WarehouseInfo>>(mView.provideContext()) {

              @Override
              protected void onSuccess(List<WarehouseInfo> warehouseInfoList) {
                // Same rule as the station list: only a non-empty warehouse list reaches
                // setWarehouseData.
                if (warehouseInfoList.size() > 0) {
                  mView.setWarehouseData(warehouseInfoList);
                } else {
                  mView.onError("未查询到符合条件的结果");
                }
              }

              @Override
              protected void onError(String error) {
                mView.onError(error);
              }
            });
  }

  @Override
  public void getMembersList(String warehouseId) {
    Params params = new Params();
    params.put("warehouseID", warehouseId);
    BeltaRioApplication.component()
        .httpWrapper()
        .wrapper(BeltaRioApplication.component().http().getMemberByWarehouseID(params))
        .map(new HttpResponseMapFunc<List<MemberInfo>>())
        .compose(mView.toLifecycle())
        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
        .subscribe(
            new ProgressSubscriber<List<MemberInfo>>(mView.provideContext()) {

              @Override
              protected void onSuccess(List<MemberInfo> memberInfoList) {
                // There is no emptiness check here, so an empty member list is still passed to the
                // view.
                mView.setMemberData(memberInfoList);
              }

              @Override
              protected void onError(String error) {
                mView.onError(error);
              }
            });
  }

  @Override
  public void checkOperateNo(String operateNo, List<String> operateNoList) {
    Params params = new Params();
    params.put("OperatorNo", operateNo);
    params.put("OperatorNoList", operateNoList);
    BeltaRioApplication.component()
        .httpWrapper()
        .wrapper(BeltaRioApplication.component().http().checkOperateNo(params))
        .map(new HttpResponseMapFunc<Object>())
        .compose(mView.toLifecycle())
        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
        .subscribe(
            new ProgressSubscriber<Object>(mView.provideContext()) {

              @Override
              protected void onSuccess(Object o) {
                // The response body is ignored; the view gets back the operator number it asked to
                // check, so it knows which one passed.
                mView.onSuccess(MessageCreator.createMessage(operateNo, CHECK_OPERATE_NO));
              }

              @Override
              protected void onError(String error) {
                mView.onError(error);
              }
            });
  }

  @Override
  public void editTaskOperateNo(ArrayList<String> oldOperateNo, ArrayList<String> newOperateNo) {
    Params params = new Params();
    params.putDevice();
    params.putUser();
    params.put("OldOperatorNo", oldOperateNo);
    params.put("NewOperatorNo", newOperateNo);
    BeltaRioApplication.component()
        .httpWrapper()
        .wrapper(BeltaRioApplication.component().http().changeOperateNo(params))
        .map(new HttpResponseMapFunc<Object>())
        .compose(mView.toLifecycle())
        .compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
        .subscribe(
            new ProgressSubscriber<Object>(mView.provideContext()) {

              @Override
              protected void onSuccess(Object o) {
                // Here the server's response object itself is forwarded, unlike in checkOperateNo.
                mView.onSuccess(MessageCreator.createMessage(o, EDIT_OPERATE_NO));
              }

              @Override
              protected void onError(String error) {
                // This handler also runs the superclass onError(String) before telling the view,
                // which no other handler in this class does.
                super.onError(error);
                mView.onError(error);
              }
            });
  }

  @Override
  public void loadModelAndStrategy(String userId, String warehouseId, int memberId) {
    // The strategy request names a single fixed strategy for the given member.
    List<String> strategyNames = new ArrayList<>();
    strategyNames.add("ByUniqueCodeScanCommodityType");
    Params params = new Params();
    params.put("MemberId", memberId);
    params.put("StrategyNameList", strategyNames);
    // observable1 emits the StrategyBean; it is not subscribed here but through the zip below, so
    // both requests start when the zip is subscribed.
    Observable<StrategyBean> observable1 =
        BeltaRioApplication.component()
            .httpWrapper()
            .wrapper(BeltaRioApplication.component().http().getUniqueCodeType(params))
            .compose(mView.toLifecycle())
            .map(new HttpResponseMapFunc<StrategyBean>());

    Params pars = new Params();
    pars.put("warehouseID", warehouseId);
    pars.put("UserID", userId);
    // SystemType is fixed to PDA, and the module list is requested for this warehouse and user.
    pars.put("SystemType", "PDA");

    Observable<ModelInfo> modelObservable =
        BeltaRioApplication.component()
            .httpWrapper()
            .wrapper(BeltaRioApplication.component().http()
                .loadModel(pars))
            .compose(mView.toLifecycle())
            .map(new HttpResponseMapFunc<ModelInfo>());

    // Keep opened child modules, attach children to their parents and keep only parents that have children
    Observable<ArrayList<ModelInfo.ModuleBean>> observable2 = modelObservable.flatMap(new Func1<ModelInfo, Observable<ModelInfo.ModuleBean>>() {
      @Override
      public Observable<ModelInfo.ModuleBean> call(ModelInfo moduleBeans) {
        // A null or empty module list becomes an ApiException, which ends the whole zip in
        // onError; otherwise each module is emitted on its own.
        if (moduleBeans != null && moduleBeans.getModule() != null && !moduleBeans.getModule().isEmpty()) {
          return Observable.from(moduleBeans.getModule());
        }
        return Observable.error(new ApiException("加载系统模块失败"));
      }
    }).filter(new Func1<ModelInfo.ModuleBean, Boolean>() {
      @Override
      public Boolean call(ModelInfo.ModuleBean moduleBean) {
        // Keeps open modules with a non-zero parent id, so top-level modules with parent 0 are
        // dropped at this point. Example: A (id 1, parent 0), B (id 2, parent 1), C (id 3, parent
        // 2) and D (id 4, parent 1), all open, leave B, C and D.
        return moduleBean != null && moduleBean.getParentModuleID() != 0 && moduleBean.getIsOpen() == 1;
      }
    }).toList().flatMap(new Func1<List<ModelInfo.ModuleBean>, Observable<ModelInfo.ModuleBean>>() {
      @Override
      public Observable<ModelInfo.ModuleBean> call(List<ModelInfo.ModuleBean> moduleBeans) {
        // toList gathers every kept module first, because convert needs the whole set to match
        // parents with children.
        return Observable.from(convert(moduleBeans));
      }
    }).filter(new Func1<ModelInfo.ModuleBean, Boolean>() {
      @Override
      public Boolean call(ModelInfo.ModuleBean moduleBean) {
        // Continuing the example, convert gives B the child list [C] and gives C and D empty
        // lists, so only B passes; the result is the second-level modules that have open children.
        return moduleBean != null && moduleBean.getChildModel() != null && !moduleBean.getChildModel().isEmpty();
      }
    }).toList().flatMap(new Func1<List<ModelInfo.ModuleBean>, Observable<ArrayList<ModelInfo.ModuleBean>>>() {
      @Override
      public Observable<ArrayList<ModelInfo.ModuleBean>> call(List<ModelInfo.ModuleBean> moduleBeans) {
        // If no module has children, the load fails with the same ApiException as an empty
        // response.
        if (moduleBeans != null && !moduleBeans.isEmpty()) {
          return Observable.just((ArrayList<ModelInfo.ModuleBean>) moduleBeans);
        }
        return Observable.error(new ApiException("加载系统模块失败"));
      }
    }).compose(HttpWrapper.SCHEDULERS_TRANSFORMER())
        .compose(mView.toLifecycle());

    // zip pairs the single item from each request; if either fails, the subscriber gets onError
    // and no map is built. The view reads the results under the keys module and strategy.
    Observable.zip(observable1, observable2, new Func2<StrategyBean, ArrayList<ModelInfo.ModuleBean>, HashMap<String, Object>>() {
      @Override
      public HashMap<String, Object> call(StrategyBean strategyBean, ArrayList<ModelInfo.ModuleBean> moduleBeans) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("module", moduleBeans);
        map.put("strategy", strategyBean);
        return map;
      }
    })
        .subscribe(new ProgressSubscriber<HashMap<String, Object>>(mView.provideContext()) {
          @Override
          protected void onSuccess(HashMap<String, Object> map) {
            mView.onSuccess(MessageCreator.createMessage(map, MODEL_STRATEGY_LIST));
          }

          @Override
          protected void onError(String message) {
            mView.onError(message);
          }
        });

  }

  /**
   * Sets, for each module, a child list of every module in the same list whose parent id equals
   * its id, replacing any earlier child list. It mutates and returns the list it was given, so a
   * child bean sits both in the list and in its parent's child list; the nested loops make n
   * squared comparisons, and an empty list comes back empty.
   */
  private List<ModelInfo.ModuleBean> convert(List<ModelInfo.ModuleBean> allModuleBeans){
    for (int i = 0; i < allModuleBeans.size(); i++) {
      ModelInfo.ModuleBean bean  = allModuleBeans.get(i);
      // A fresh list per module means one without children gets an empty list, which the later
      // filter drops.
      ArrayList<ModelInfo.ModuleBean> solidModuleBeans = new ArrayList<>();
      for (int j = 0; j < allModuleBeans.size(); j++){
        if(bean.getModuleID() == allModuleBeans.get(j).getParentModuleID()){
          solidModuleBeans.add(allModuleBeans.get(j));
        }
      }
      bean.setChildModel(solidModuleBeans);
    }
    return allModuleBeans;
  }
}
