/*
 * Declares the Retrofit service contract the app uses to talk to its backend. Each abstract method
 * maps to one HTTP request, and Retrofit builds the implementation at runtime from the
 * annotations, so the signature and its annotations fully define the call. Every method returns an
 * rx Observable: the request is sent only when something subscribes, and each new subscription
 * sends it again. All but three methods wrap their payload in HttpResponse<T>; getVersion and the
 * two downloadApk overloads read the body directly. Inputs mostly travel in a single Params map,
 * which is serialized as the body, flattened into query parameters or split into multipart parts
 * depending on its annotation. Static url_type and site_name headers tag requests into groups, and
 * paths without a leading slash resolve against the base URL.
 */
package com.beltario.beltario_pda.http;

import com.beltario.beltario_pda.greendao.entity.BatchEntity;
import com.beltario.beltario_pda.greendao.entity.CarryCodeEntity;
import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;
import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventCommBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventPrintBoxBean;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.InventoryOrderBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxBatchBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxMarkSplitBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.BoxReplenishmentBean;
import com.beltario.beltario_pda.ui.activity.fwms.carrier.bean.ReplenishGoodsDownBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.MarkInfoBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.OperaMarkBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortCollectionGoodsBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortDetailBean;
import com.beltario.beltario_pda.ui.activity.fwms.sort.bean.SortTaskBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.BoxInfoBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.InMarkPrintBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.InOrderBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.InReceiptBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.ReceiptBoxCommodityBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.RegisterBaseBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.RegisterBean;
import com.beltario.beltario_pda.ui.activity.inStorage.bean.WareHouseReceiptOrderBean;
import com.beltario.beltario_pda.ui.activity.inStorage.returnGoods.bean.ExpressDeliveryBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BCollectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BOutConnectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BReviewTrayBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BWaitSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.bean.OutStockOfBean;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.bean.CollectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.bean.DetachStatusBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupBuyReturnGoodsBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupCollectBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupCompleteBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupOutBean;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.bean.GroupSortBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outPhoto.bean.OutInfoBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.CompleteBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.MarkPrintBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.PackageBoxBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.ContainerBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutCompleteBean;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.bean.OutOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchTypeBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionBatchOrderBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionCommodityBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionStateBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.ExceptionTaskBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SingleBatchTypeBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.SortBatchBean;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.StateBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.EndProductOutSamplingBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreBatchBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreCommodityBeanTemp;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreDownPosBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreOutBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreSaleTaskBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.PreTrayBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TransferOrderInfoBean;
import com.beltario.beltario_pda.ui.activity.prePackage.bean.TrayCommodityBean;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskDetailBean;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskRankBean;
import com.beltario.beltario_pda.ui.activity.task.bean.TaskTypeBean;
import com.beltario.beltario_pda.ui.activity.task.bean.WaitTaskBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean.BoxCollectionCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.boxCollection.bean.BoxCollectionPrintBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.bean.CarSortContainerBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.cleanup.bean.PosCommodityHistoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.bean.CheckInventoryBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownCommodityInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.DownPosBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.bean.ReplenishmentOrderInfo;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.bean.RevertCommodityBean;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.bean.SortPosBean;
import com.beltario.beltario_pda.ui.bean.B2BDownShelvesInfo;
import com.beltario.beltario_pda.ui.bean.B2BOutOrder;
import com.beltario.beltario_pda.ui.bean.CheckNewStrategyBean;
import com.beltario.beltario_pda.ui.bean.CommitReplenishOffBean;
import com.beltario.beltario_pda.ui.bean.CommitReplenishOnBean;
import com.beltario.beltario_pda.ui.bean.CommitReplenishmentBean;
import com.beltario.beltario_pda.ui.bean.CommodityOwner;
import com.beltario.beltario_pda.ui.bean.DownShelvesOrder;
import com.beltario.beltario_pda.ui.bean.GroupOrderBean;
import com.beltario.beltario_pda.ui.bean.InventoryInfo;
import com.beltario.beltario_pda.ui.bean.LoginInfo;
import com.beltario.beltario_pda.ui.bean.MarkDetailInfo;
import com.beltario.beltario_pda.ui.bean.MarkInfo;
import com.beltario.beltario_pda.ui.bean.MemberInfo;
import com.beltario.beltario_pda.ui.bean.ModelInfo;
import com.beltario.beltario_pda.ui.bean.ReceiptInfo;
import com.beltario.beltario_pda.ui.bean.RecordGoodInfo;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBatchBean;
import com.beltario.beltario_pda.ui.bean.ReplenishOffBean;
import com.beltario.beltario_pda.ui.bean.ReplenishOnStock;
import com.beltario.beltario_pda.ui.bean.ReplenishmentBatchInfo;
import com.beltario.beltario_pda.ui.bean.ReplenishmentGoodInfo;
import com.beltario.beltario_pda.ui.bean.ReplenishmentInfo;
import com.beltario.beltario_pda.ui.bean.ReviewGoodsBean;
import com.beltario.beltario_pda.ui.bean.RoadwayInfo;
import com.beltario.beltario_pda.ui.bean.StationBean;
import com.beltario.beltario_pda.ui.bean.StockInfo;
import com.beltario.beltario_pda.ui.bean.StorageBean;
import com.beltario.beltario_pda.ui.bean.StorageInfo;
import com.beltario.beltario_pda.ui.bean.StorageMember;
import com.beltario.beltario_pda.ui.bean.StrategyBean;
import com.beltario.beltario_pda.ui.bean.TaskBean;
import com.beltario.beltario_pda.ui.bean.TaskIndexBean;
import com.beltario.beltario_pda.ui.bean.TaskInfo;
import com.beltario.beltario_pda.ui.bean.TaskingInfo;
import com.beltario.beltario_pda.ui.bean.TransferMarkInfo;
import com.beltario.beltario_pda.ui.bean.TransferOffBean;
import com.beltario.beltario_pda.ui.bean.TransferOnBean;
import com.beltario.beltario_pda.ui.bean.UpShelveBatch;
import com.beltario.beltario_pda.ui.bean.UpShelveCommodity;
import com.beltario.beltario_pda.ui.bean.UpdateInfoBean;
import com.beltario.beltario_pda.ui.bean.WarehouseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Interface holding methods for interacting with the Api for this app
 * using Retrofit
 */

public interface HttpAPI {

    /**
     * Posts a form-encoded body with one field named sys to the URL passed in url, which replaces
     * the base URL entirely. The static url_type header tags the request. The reply is parsed
     * straight into UpdateInfoBean, not into the HttpResponse wrapper the other calls use. A null
     * param makes Retrofit leave the field out rather than send an empty value.
     */
    @FormUrlEncoded
    @Headers("url_type:official")
    @POST
    Observable<UpdateInfoBean> getVersion(@Url String url, @Field("sys") String param);

    @GET
    @Streaming
    Observable<ResponseBody> downloadApk(@Url String url);

    /**
     * Overload of the download above that adds two headers: the static url_type value download,
     * and a per-call download_apk header taken from apk. A null apk drops that header. Java picks
     * the overload by argument count, so one-argument calls never carry either header.
     */
    @GET
    @Headers("url_type:download")
    @Streaming
    Observable<ResponseBody> downloadApk(@Url String url, @Header("download_apk") String apk);

    /**
     * -------------------------登录----------------------------
     */

    @POST("FC/PDA/Login")
    Observable<HttpResponse<LoginInfo>> login(@Body Params params);


    /**
     * -------------------------获取短信验证码----------------------------
     */

    @Headers("url_type:new")
    @POST("/app/customerApp/userLogin/sendCheckCode")
    Observable<HttpResponse<String>> sendVerifyCode(@QueryMap() Params mapParams);

    /**
     * Serializes Params as the request body and maps the reply to HttpResponse<ModelInfo>. Unlike
     * sendVerifyCode above, it has no url_type header and its path resolves relative to the base
     * URL.
     */
    @POST("FC/PDA/indexUserModule")
    Observable<HttpResponse<ModelInfo>> loadModel(@Body Params params);

    /**
     * -------------------------待办消息----------------------------
     */

    @POST("FC/PDA/TodoNum")
    Observable<HttpResponse<Map<String, String>>> TodoNumber(@QueryMap() Params mapParams);

    /**
     * Body-only POST whose payload is a list of strings, the same element shape that
     * UnbindContainerBatch and LoadBatchDetail below accept as their request bodies.
     */
    @POST("FC/PDA/BindBatch")
    Observable<HttpResponse<List<String>>> BindContainerBatch(@Body Params params);

    /**
     * Sends every Params entry as a URL query parameter on a POST, so the request body is empty.
     * If the map holds a null key or value, Retrofit throws IllegalArgumentException while
     * building the call, before anything is sent. The payload is a map of string pairs.
     */
    @POST("FC/PDA/CheckLPN")
    Observable<HttpResponse<Map<String, String>>> CheckContainer(@QueryMap() Params params);

    /**
     * -------------------------解绑----------------------------
     */

    @POST("FC/PDA/UnBind")
    Observable<HttpResponse<String>> UnbindContainerBatch(@QueryMap() Params params, @Body List<String> body);

    /**
     * -------------------------查询批次详情----------------------------
     */

    @POST("FC/PDA/BindedData")
    Observable<HttpResponse<List<SortBatchBean>>> LoadBatchDetail(@QueryMap() Params params, @Body List<String> body);

    /**
     * Params go in the body here, while the scanning and collection lookups around it pass theirs
     * as query parameters. Swapping the two styles changes where the server finds the fields, so
     * keep each method's annotation as it is.
     */
    @POST("FC/PDA/OrderOutConfirm")
    Observable<HttpResponse<String>> OrderOutConfirm(@Body Params params);

    /**
     * Query-only POST whose payload is read into CarryCodeEntity, a type from the greendao entity
     * package. That entity's fields therefore decide what is taken from the reply.
     */
    @POST("FC/PDA/PDAGetScanningOut")
    Observable<HttpResponse<CarryCodeEntity>> PDAGetScanningOut(@QueryMap() Params params);

    /**
     * Query-parameter lookup returning SortCollectionGoodsBean rows. GetPickCollectionInfo below
     * returns the same element type from a different endpoint.
     */
    @POST("FC/PDA/GetOutCollectionInfo")
    Observable<HttpResponse<List<SortCollectionGoodsBean>>> GetOutCollectionInfo(@QueryMap() Params params);

    /**
     * Confirmation that mirrors GetOutCollectionInfo: the lookup sends query parameters, while
     * this call sends the serialized Params as the body and gets back a string payload.
     */
    @POST("FC/PDA/ConfirmOutCollectionInfo")
    Observable<HttpResponse<String>> ConfirmOutCollectionInfo(@Body Params params);

    /**
     * -------------------------查询商品拣货任务-----------------------
     */

    @POST("FC/PDA/GetPickCollectionInfo")
    Observable<HttpResponse<List<SortCollectionGoodsBean>>> GetPickCollectionInfo(@QueryMap() Params params);

    /**
     * -------------------------确认拣货任务-----------------------
     */

    @POST("FC/PDA/ConfirmPickCollectionInfo")
    Observable<HttpResponse<String>> ConfirmPickCollectionInfo(@Body Params params);

    /**
     * Posts to the same ConfirmPickCollectionInfo endpoint as the method above, with the same body
     * and result types. The two methods build identical requests and differ only in the name call
     * sites use.
     */
    @POST("FC/PDA/ConfirmPickCollectionInfo")
    Observable<HttpResponse<String>> confirmBoxSortCollect(@Body Params params);

    /**
     * Body POST to PickOOSRecordAdd. deleteReplenishmentGoods further down posts to the matching
     * PickOOSRecordDel path with the same body and result types.
     */
    @POST("FC/PDA/PickOOSRecordAdd")
    Observable<HttpResponse<String>> PickOOSRecordAdd(@Body Params params);

    /**
     * -------------------------获取区域-----------------------
     */

    @POST("FC/PDA/GetAreaList")
    Observable<HttpResponse<List<String>>> GetAreaList(@QueryMap() Params params);

    /**
     * -------------------------获取商品拣货任务汇总图------------------------
     */

    @POST("FC/PDA/GetBatchTaskCount")
    Observable<HttpResponse<List<SortTaskBean>>> getTaskTypeList(@QueryMap() Params params);

    /**
     * Query-parameter POST returning SortDetailBean rows. getTaskDetail below returns the same
     * element type but sends its Params as the body, so the two cannot be swapped even when given
     * the same map.
     */
    @POST("FC/PDA/GetBatchTaskInfo")
    Observable<HttpResponse<List<SortDetailBean>>> checkSortTask(@QueryMap() Params params);

    /**
     * Body variant of the SortDetailBean lookup: the Params map is serialized into the request
     * body instead of the URL.
     */
    @POST("FC/PDA/GetTaskBatchDetail")
    Observable<HttpResponse<List<SortDetailBean>>> getTaskDetail(@Body Params params);

    @POST("FC/PDA/ComfirmSort")
    Observable<HttpResponse<String>> ConfirmSort(@QueryMap() Params queryMap, @Body List<String> body);

    /**
     * -------------------------查询商品批次表-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/GetPosCommodityBatchInfo")
    Observable<HttpResponse<List<BoxBatchBean>>> GetPosCommodityBatchInfo(@QueryMap() Params queryMap);

    /**
     * -------------------------获取批次所有商品-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/GetPosCommodityInfo")
    Observable<HttpResponse<List<BoxCommodityBean>>> GetPosCommodityInfo(@QueryMap() Params queryMap);

    /**
     * GET with query parameters and the static header site_name set to WP, a tag shared by many
     * endpoints in this interface. A GET carries no body, so every input must fit in the Params
     * map.
     */
    @Headers("site_name:WP")
    @GET("FC/PDA/GetReplenishBoxInfo")
    Observable<HttpResponse<List<BoxMarkBean>>> GetReplenishBoxInfo(@QueryMap() Params queryMap);

    /**
     * Same request shape as GetReplenishBoxInfo above, but the reply is parsed into a list of
     * ReplenishGoodsDownBean.
     */
    @Headers("site_name:WP")
    @GET("FC/PDA/GetReplenishCommodityInfo")
    Observable<HttpResponse<List<ReplenishGoodsDownBean>>> GetReplenishCommodityInfo(@QueryMap() Params queryMap);

    /**
     * Third GET in this group. Like the two above, it sends only query parameters and the WP
     * header; here the reply is a list of BoxReplenishmentBean.
     */
    @Headers("site_name:WP")
    @GET("FC/PDA/GetReplenishInfo")
    Observable<HttpResponse<List<BoxReplenishmentBean>>> GetReplenishInfo(@QueryMap() Params queryMap);

    /**
     * -------------------------盒码拆分-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/SplitBoxResult")
    Observable<HttpResponse<String>> confirmBoxSplit(@Body Params params);

    /**
     * -------------------------盒码合并-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/MergeBoxResult")
    Observable<HttpResponse<String>> confirmBoxMerge(@Body Params params);

    /**
     * -------------------------盒码绑托-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/BindBoxToPallet")
    Observable<HttpResponse<String>> confirmBoxBindTray(@Body Params params);

    /**
     * -------------------------盒码拆分进度-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/CheckBoxResult")
    Observable<HttpResponse<List<BoxMarkBean>>> CheckBoxResult(@Body Params params);

    /**
     * -------------------------修改箱码状态-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/UpdateBoxResult")
    Observable<HttpResponse<String>> UpdateBoxResult(@Body Params params);

    /**
     * Body POST with the same input and string result as UpdateBoxResult above. The two differ
     * only in the endpoint path they hit.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/UpdateBoxResultToWareHouseIN")
    Observable<HttpResponse<String>> UpdateBoxResultToWareHouseIN(@Body Params params);

    /**
     * -------------------------获取盒码-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/GetBoxInfo")
    Observable<HttpResponse<BoxMarkBean>> getBoxMessage(@QueryMap() Params queryMap);

    /**
     * -------------------------绑定-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/BindPickingContainer")
    Observable<HttpResponse<String>> b2bBindContainer(@Body Params params);

    /**
     * -------------------------查询B2B 待分拣任务-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<List<B2BSortBean>>> getOutOrderMsg(@Body Params params);

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<B2BWaitSortBean>> b2bSortTask(@Body Params params);

    /**
     * -------------------------B2B 订单出库定位-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<List<B2BOutConnectBean>>> getOutConnectMsg(@Body Params params);

    /**
     * -------------------------B2B 订单出库确认-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<Object>> confirmOutConnect(@Body Params params);

    /**
     * -------------------------B2B 拖盘校验-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<B2BWaitSortBean>> CheckCollectContainer(@Body Params params);

    /**
     * -------------------------出库-托盘校验-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<B2BReviewTrayBean>> b2bReviewCheckTray(@Body Params params);

    /**
     * -------------------------复核拣货校验-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<Object>> b2bConfirmSort(@Body Params params);

    /**
     * -------------------------获取缓存商品拣货任务-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/TBGetOutCommodityList")
    Observable<HttpResponse<ArrayList<OutCommodityBean>>> loadSortDetail(@QueryMap() Params params);

    /**
     * Body POST whose payload is declared as a concrete ArrayList of OutOrderBean. Callers can
     * therefore mutate the list or pass it on as an ArrayList without copying.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/TBQueryOutList")
    Observable<HttpResponse<ArrayList<OutOrderBean>>> loadOutOrder(@Body Params params);

    /**
     * -------------------------拣货任务检验托盘号-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/CheckTrayCode")
    Observable<HttpResponse<Object>> checkTrayCode(@Body Params params);

    /**
     * -------------------------推荐拣货位置-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/TBGetOutCommodityListByID")
    Observable<HttpResponse<ArrayList<OutCommodityBean>>> recommendSortPos(@Body Params params);

    /**
     * -------------------------盒码确认-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/ScanningBoxCode")
    Observable<HttpResponse<ContainerBean>> b2bCheckContainer(@Body Params params);

    /**
     * -------------------------拣货任务推荐集货位-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<B2BCollectBean>> getRecommendCollectPlace(@Body Params params);

    /**
     * -------------------------集货位校验-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<B2BCollectBean>> checkCollectPlace(@Body Params params);

    /**
     * -------------------------确认集货信息-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<Object>> b2bConfirmCollect(@Body Params params);

    /**
     * -------------------------拣货确认完成入库-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/TBToBOutTaskConfirm")
    Observable<HttpResponse<OutCompleteBean>> confirmOutSort(@Body Params params);

    /**
     * -------------------------检验是否有等待任务-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<B2BWaitSortBean>> b2bCheckWaitTask(@Body Params params);

    @Multipart
    @POST("FC/PDA/PdaOutUpImage")
    Observable<HttpResponse<Object>> outUpImage(@PartMap Params params, @Part MultipartBody.Part[] parts);

    /**
     * Same multipart shape as outUpImage, sent to PdaInUpImage. A null key or value in the Params
     * map makes Retrofit throw before any upload begins.
     */
    @Multipart
    @POST("FC/PDA/PdaInUpImage")
    Observable<HttpResponse<Object>> upColdChainPhoto(@PartMap Params params, @Part MultipartBody.Part[] parts);

    /**
     * -------------------------接受订单-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/TBGetToBOutTask")
    Observable<HttpResponse<Object>> acceptSortTask(@Body Params params);

    /**
     * -------------------------仓库位置-----------------------
     */

    @POST("FC/PDA/QueryStockInfo")
    Observable<HttpResponse<List<StorageInfo>>> QueryStockInfo(@QueryMap() Params params);

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<ExpressDeliveryBean>> checkReturnFaceCode(@Body Params params);

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<List<ExpressDeliveryBean>>> getExpressDeliveryMsg(@Body Params params);

    /**
     * WP-tagged body POST with a string payload. SaveUpMove below uses the same shape for the
     * up-move endpoint.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SaveDownMove")
    Observable<HttpResponse<String>> SaveDownMove(@Body Params params);

    /**
     * -------------------------校验仓位上架-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/CheckSavePreUpShelf")
    Observable<HttpResponse<Object>> checkSavePreUpShelf(@Body Params params);

    /**
     * Counterpart to SaveDownMove, with identical header, body and result types but a different
     * endpoint.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SaveUpMove")
    Observable<HttpResponse<String>> SaveUpMove(@Body Params params);

    /**
     * Posts Params to UpShelfCommodityBoxes. The method name does not echo the path, so trace
     * server behaviour by the path string.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/UpShelfCommodityBoxes")
    Observable<HttpResponse<String>> markOnCommit(@Body Params params);

    /**
     * Body POST returning a SingleBatchBean. SingleSortTaskInit and checkPickingTask below return
     * the same type from their own endpoints.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/AcceptTask")
    Observable<HttpResponse<SingleBatchBean>> acceptSingleSortTask(@Body Params params);

    /**
     * -------------------------获取分拣任务属性-----------------------
     */

    @POST("FC/PDA/GetBatchAttribute")
    Observable<HttpResponse<List<BatchTypeBean>>> GetBatchType();

    /**
     * -------------------------单个分拣-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/QueryBatchOrderList")
    Observable<HttpResponse<ArrayList<BatchOrderBean>>> singleBatchOrder(@Body Params params);

    /**
     * Returns an ArrayList of SingleCommodityEntity, a type from the greendao entity package, so
     * the reply is read straight into that entity class.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/QueryCommidityListByBatchCode")
    Observable<HttpResponse<ArrayList<SingleCommodityEntity>>> getSingleBatchInfo(@Body Params params);

    /**
     * Body POST to SureCommodityPick whose payload is typed Object, so callers get no typed fields
     * from it beyond the HttpResponse wrapper.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SureCommodityPick")
    Observable<HttpResponse<Object>> SortSingleCommodityRealtimeReduce(@Body Params params);

    /**
     * Body POST to SingleSortTaskInit returning the same SingleBatchBean type as
     * acceptSingleSortTask.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SingleSortTaskInit")
    Observable<HttpResponse<SingleBatchBean>> SingleSortTaskInit(@Body Params params);

    /**
     * Body POST to OverReveiving returning a StateBean. SortCompleteRealtimeReduce below takes the
     * same input and returns the same type but calls OverReveivingByRealtime.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/OverReveiving")
    Observable<HttpResponse<StateBean>> SortComplete(@Body Params params);

    /**
     * Realtime counterpart of SortComplete. Both bodies have the same type, so the only thing that
     * picks the server path is which method the caller invokes.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/OverReveivingByRealtime")
    Observable<HttpResponse<StateBean>> SortCompleteRealtimeReduce(@Body Params params);

    /**
     * -------------------------分拣完成明细-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/GetTaskPickingDetailsByUserId")
    Observable<HttpResponse<SingleBatchBean>> checkPickingTask(@Body Params params);

    /**
     * GET under the FC/PDAReview prefix instead of FC/PDA, with every input in the query string.
     * getOrderInfo further down posts under the same prefix.
     */
    @GET("FC/PDAReview/Confirm")
    Observable<HttpResponse<String>> submitReview(@QueryMap() Params params);

    /**
     * -------------------------查询等待任务----------------------------
     */

    @POST("FC/PDA/QueryUserReveivedBatchs")
    Observable<HttpResponse<List<SortBatchBean>>> getWaitTaskDetail(@QueryMap Params params);

    /**
     * WP-tagged body POST returning TransferMarkInfo items. The parameter is named body but has
     * the same Params type used throughout.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SelBoxCommodity")
    Observable<HttpResponse<List<TransferMarkInfo>>> getGoodInfoByMark(@Body Params body);

    /**
     * Posts to SSBindOrderAndLPN with the WP header. containerBindOrder later posts to
     * PSBindOrderAndLPN with the same body shape but no header.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SSBindOrderAndLPN")
    Observable<HttpResponse<String>> bindBox(@Body Params body);

    /**
     * WP-tagged body POST to SelPosStorage, yielding a list of StockInfo.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SelPosStorage")
    Observable<HttpResponse<List<StockInfo>>> getStockInfoByBarCode(@Body Params body);

    /**
     * -------------------------盒码查询商品-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/PdaQueryReturnBackStorage")
    Observable<HttpResponse<List<RevertCommodityBean>>> PdaQueryReturnBackStorage(@Body Params body);

    /**
     * -------------------------商品查询回拣点位-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/PdaQueryReturnBackStorageByCommodityID")
    Observable<HttpResponse<List<SortPosBean>>> PdaQueryReturnBackStorageByCommodityID(@Body Params body);

    /**
     * -------------------------异常商品回拣-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/PdaReturnBackUpAmount")
    Observable<HttpResponse<Integer>> PdaReturnBackUpAmount(@Body Params body);

    /**
     * -------------------------回拣确认-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/PdaFastReturnBack")
    Observable<HttpResponse<Object>> PdaFastReturnBack(@Body Params body);

    /**
     * Body POST to RevokeReveivingByBatch with a string payload. The method name does not echo the
     * path.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/RevokeReveivingByBatch")
    Observable<HttpResponse<String>> CancelOrder(@Body Params body);

    /**
     * -------------------------预售拣货-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/AcceptPreTask")
    Observable<HttpResponse<PreSaleTaskBean>> acceptPreSaleTask(@Body Params body);

    /**
     * -------------------------新任务管理-----------------------
     */

    @Headers("site_name:TASK")
    @POST("FC/PDA/TaskList")
    Observable<HttpResponse<List<TaskBean>>> taskList(@Body Params body);

    /**
     * -------------------------任务统计-----------------------
     */

    @Headers("site_name:TASK")
    @POST("FC/PDA/TaskDashboard")
    Observable<HttpResponse<TaskIndexBean>> taskIndex(@Body Params body);

    /**
     * -------------------------任务列表-----------------------
     */

    @Headers("site_name:TASK")
    @POST("FC/PDA/TaskInfoList")
    Observable<HttpResponse<List<TaskDetailBean>>> getTaskListMsg(@Body Params body);

    /**
     * Tagged site_name WP, while the task-management calls around it carry site_name TASK, so this
     * request has a different header value from its neighbours. It returns TaskInfo items, not
     * TaskBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/PdaGetTask")
    Observable<HttpResponse<List<TaskInfo>>> getTaskList(@Body Params body);

    /**
     * TASK-tagged body POST to ReceiveTask returning a TaskDetailBean. confirmSubmitTask further
     * down returns the same type from CreateTask.
     */
    @Headers("site_name:TASK")
    @POST("FC/PDA/ReceiveTask")
    Observable<HttpResponse<TaskDetailBean>> acceptTask(@Body Params body);

    /**
     * TASK-tagged completion call whose payload is a plain string.
     */
    @Headers("site_name:TASK")
    @POST("FC/PDA/CompleteTask")
    Observable<HttpResponse<String>> confirmCompleteTask(@Body Params body);

    /**
     * -------------------------切换任务员-----------------------
     */

    @Headers("site_name:TASK")
    @POST("FC/PDA/SwitchCurrentOperator")
    Observable<HttpResponse<Object>> changeOperateNo(@Body Params body);

    /**
     * Unlike changeOperateNo above, which is tagged TASK and posts to SwitchCurrentOperator, this
     * check is tagged WP and posts to PdaCheckOperatorNo.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/PdaCheckOperatorNo")
    Observable<HttpResponse<Object>> checkOperateNo(@Body Params body);

    /**
     * -------------------------获取任务类型-----------------------
     */

    @Headers("site_name:TASK")
    @GET("FC/PDA/TaskTypeList")
    Observable<HttpResponse<List<TaskTypeBean>>> getTaskTypeMsg(@QueryMap Params params);

    /**
     * -------------------------获取工作中心信息-----------------------
     */

    @Headers("site_name:TASK")
    @GET("FC/PDA/QueryTaskStation")
    Observable<HttpResponse<List<StationBean>>> operationStationList(@QueryMap Params params);

    /**
     * -------------------------获取任务编码-----------------------
     */

    @Headers("site_name:TASK")
    @GET("FC/PDA/GetTaskCode")
    Observable<HttpResponse<String>> getCreateTaskMsg(@QueryMap Params params);

    /**
     * -------------------------获取任务详情-----------------------
     */

    @Headers("site_name:TASK")
    @GET("FC/PDA/GetTaskDetail")
    Observable<HttpResponse<TaskDetailBean>> getTaskDetailMsg(@QueryMap Params params);

    /**
     * -------------------------获取任务排名列表-----------------------
     */

    @Headers("site_name:TASK")
    @POST("FC/PDA/TaskUserRanking")
    Observable<HttpResponse<TaskRankBean>> getTaskUserRanking(@Body Params params);

    /**
     * -------------------------确认创建任务-----------------------
     */

    @Headers("site_name:TASK")
    @POST("FC/PDA/CreateTask")
    Observable<HttpResponse<TaskDetailBean>> confirmSubmitTask(@Body Params params);

    /**
     * -------------------------是否品牌商唯一码-----------------------
     */

    @Headers("site_name:STRATEGY")
    @POST("FC/Strategy/GetStrategyInfoList")
    Observable<HttpResponse<StrategyBean>> getUniqueCodeType(@Body Params params);

    /**
     * -------------------------提交唯一码-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/TBSaveUniqueCodeLog")
    Observable<HttpResponse<String>> submitUniqueCode(@Body Params params);

    /**
     * -------------------------新申请唯一码-----------------------
     */

    @POST("FC/PDA/NewUniqueApply")
    Observable<HttpResponse<String>> newUniqueApply(@Body Params params);

    /**
     * WP-tagged GET with query parameters returning a list of MarkDetailInfo.
     */
    @Headers("site_name:WP")
    @GET("FC/PDA/GetBoxInfoByBoxIdAndMemberId")
    Observable<HttpResponse<List<MarkDetailInfo>>> getMarkDetailInfo(@QueryMap Params params);

    /**
     * ----------------------所属货主----------------------------
     */

    @GET("FC/PDA/GetCommodityOwnerByMemberId")
    Observable<HttpResponse<List<CommodityOwner>>> GetCommodityOwnerByMemberId(@QueryMap Params params);

    /**
     * GET with no site_name header that returns a single UpShelveCommodity, not a list.
     * GetProductBatchInfoByCommodityIdAndInId below returns its batches as a list.
     */
    @GET("FC/PDA/GetCommidityInfoByInCode")
    Observable<HttpResponse<UpShelveCommodity>> GetCommidityInfoByInCode(@QueryMap Params params);

    /**
     * ----------------------商品批次信息----------------------------
     */

    @GET("FC/PDA/GetProductBatchInfoByCommodityIdAndInId")
    Observable<HttpResponse<List<UpShelveBatch>>> GetProductBatchInfoByCommodityIdAndInId(@QueryMap Params params);

    /**
     * ----------------------确认上架----------------------------
     */

    @POST("FC/PDA/UpShelfCommoditySingle")
    Observable<HttpResponse<String>> UpShelfCommoditySingle(@Body Params body);

    /**
     * ----------------------确认上架复核---------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/UpShelvesResult")
    Observable<HttpResponse<String>> UpShelvesResult(@Body Params body);

    /**
     * ----------------------确认下架----------------------------
     */

    @POST("FC/PDA/ConfirmDownshelves")
    Observable<HttpResponse<String>> ConfirmDownshelves(@QueryMap Params params);

    /**
     * ----------------------分拣及下架结果校验----------------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/DownShelvesResult")
    Observable<HttpResponse<String>> DownShelvesResult(@Body Params params);

    /**
     * Query-only POST returning RoadwayInfo items. GetCommodityListByTunnel later sends its Params
     * as a body instead.
     */
    @POST("FC/PDA/GetTunnelList")
    Observable<HttpResponse<List<RoadwayInfo>>> GetTunnelList(@QueryMap Params params);

    /**
     * Query-only POST returning one MarkInfoBean. bindEmptyBox further down returns a list of the
     * same type.
     */
    @POST("FC/PDA/CheckBoxInfo")
    Observable<HttpResponse<MarkInfoBean>> checkBoxMark(@QueryMap Params params);

    /**
     * Query-only POST returning a list of ReplenishOffBean. A null value in the map throws while
     * the request is built.
     */
    @POST("FC/PDA/QueryReplenishCommodity")
    Observable<HttpResponse<List<ReplenishOffBean>>> QueryReplenishCommodity(@QueryMap Params params);

    /**
     * --------------------------补货商品信息----------------------------
     */

    @POST("FC/PDA/QueryRplenish")
    Observable<HttpResponse<ReplenishmentInfo>> QueryRplenish(@Body Params params);

    /**
     * --------------------------提交补货凭证----------------------------
     */

    @POST("FC/PDA/SubmitCommodityList")
    Observable<HttpResponse<String>> SubmitCommodityList(@Body List<CommitReplenishmentBean> body, @QueryMap Params params);

    /**
     * --------------------------删除商品----------------------------
     */

    @POST("FC/PDA/PickOOSRecordDel")
    Observable<HttpResponse<String>> deleteReplenishmentGoods(@Body Params params);

    /**
     * GET with query parameters returning a single ReceiptInfo.
     */
    @GET("FC/PDA/GetWareHouseInThatCouldShelf")
    Observable<HttpResponse<ReceiptInfo>> getWareHouseInThatCouldShelf(@QueryMap Params params);

    /**
     * --------------------------批次验证----------------------------
     */

    @POST("FC/PDA/GetDownProductBatch")
    Observable<HttpResponse<ReplenishOffBatchBean>> GetDownProductBatch(@QueryMap Params params);

    /**
     * Query-only POST with an Object payload. Its path shares the MES prefix with
     * getReplenishOrder, getReplenishOrderDetail and finishReplenish.
     */
    @POST("FC/PDA/MESReplenishDownShelf")
    Observable<HttpResponse<Object>> confirmReplenishResult(@QueryMap Params params);

    /**
     * Like SubmitCommodityList, it puts a typed list in the body and Params in the query string,
     * with a Boolean payload inside HttpResponse. A null list throws when the request is built.
     */
    @POST("FC/PDA/ReplenishDownShelf")
    Observable<HttpResponse<Boolean>> ReplenishDownShelf(@Body List<CommitReplenishOffBean> body, @QueryMap Params params);

    /**
     * --------------------------补货--------------------------
     */

    @POST("FC/PDA/ReplenishUpShelf")
    Observable<HttpResponse<Boolean>> ReplenishUpShelf(@Body List<CommitReplenishOnBean> body, @QueryMap Params params);

    /**
     * Query-only POST to ReplenishUpDetail returning a list of ReplenishmentBatchInfo.
     */
    @POST("FC/PDA/ReplenishUpDetail")
    Observable<HttpResponse<List<ReplenishmentBatchInfo>>> ReplenishUpDetail(@QueryMap Params params);

    /**
     * --------------------------获取上架位置----------------------------
     */

    @POST("FC/PDA/SelUpPos")
    Observable<HttpResponse<List<ReplenishOnStock>>> SelUpPos(@QueryMap Params params);

    /**
     * --------------------------上架锁定----------------------------
     */

    @POST("FC/PDA/ReLockReplenish")
    Observable<HttpResponse<String>> ReLockReplenish(@QueryMap Params params);

    /**
     * Query-only POST on an MES-prefixed path returning a list of ReplenishmentOrderInfo.
     */
    @POST("FC/PDA/MESReplenishQuery")
    Observable<HttpResponse<List<ReplenishmentOrderInfo>>> getReplenishOrder(@QueryMap Params params);

    /**
     * Query-only POST returning a GroupOrderBean. GroupSampling below submits to a different path
     * with the same query style.
     */
    @POST("FC/PDA/QueryOrderSampling")
    Observable<HttpResponse<GroupOrderBean>> QueryOrderSampling(@QueryMap Params params);

    /**
     * Query-only POST returning a list of DownShelvesOrder.
     */
    @POST("FC/PDA/QueryOutBeDownshelvesList")
    Observable<HttpResponse<List<DownShelvesOrder>>> QueryOutBeDownshelvesList(@QueryMap Params params);

    /**
     * Query-only POST returning a list of B2BOutOrder. QuerySoldOutOrderDetail below fetches
     * B2BDownShelvesInfo rows the same way.
     */
    @POST("FC/PDA/QuerySoldOutOrderList")
    Observable<HttpResponse<List<B2BOutOrder>>> QuerySoldOutOrderList(@QueryMap Params params);

    /**
     * Detail lookup with query parameters only, returning a list of B2BDownShelvesInfo.
     */
    @POST("FC/PDA/QuerySoldOutOrderDetail")
    Observable<HttpResponse<List<B2BDownShelvesInfo>>> QuerySoldOutOrderDetail(@QueryMap Params params);

    /**
     * --------------------------查询补单明细----------------------------
     */

    @POST("FC/PDA/MESReplenishDetailQuery")
    Observable<HttpResponse<List<DownCommodityInfo>>> getReplenishOrderDetail(@QueryMap Params params);

    /**
     * Body POST with no site_name header returning RecordGoodInfo items. posStorageQuery below
     * differs in endpoint, header and element type.
     */
    @POST("FC/PDA/QueryPosStorage")
    Observable<HttpResponse<List<RecordGoodInfo>>> QueryPosStorage(@Body Params body);

    /**
     * WP-tagged body POST returning a list of InventoryInfo.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/PosStorageQuery")
    Observable<HttpResponse<List<InventoryInfo>>> posStorageQuery(@Body Params body);

    /**
     * --------------------------确认提交----------------------------
     */

    @POST("FC/PDA/GroupSampling")
    Observable<HttpResponse<String>> GroupSampling(@QueryMap Params params);

    /**
     * Body POST under FC/PDAReview returning ReviewGoodsBean items, while submitReview uses GET
     * under the same prefix.
     */
    @POST("FC/PDAReview/GetOrderByCarryCode")
    Observable<HttpResponse<List<ReviewGoodsBean>>> getOrderInfo(@Body Params params);

    /**
     * --------------------------强制结束补货任务----------------------------
     */

    @POST("FC/PDA/MESReplenishFinish")
    Observable<HttpResponse<Object>> finishReplenish(@QueryMap Params params);

    /**
     * Query-only POST to AbnorPos with an Object payload. The method name does not echo the path.
     */
    @POST("FC/PDA/AbnorPos")
    Observable<HttpResponse<Object>> WarnNotice(@QueryMap Params params);

    /**
     * WP-tagged body POST to InCheck with a string payload. transOrderConfirmOutCheck below posts
     * the same shape to ConfirmOut.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/InCheck")
    Observable<HttpResponse<String>> transOrderConfirmInCheck(@Body Params body);

    /**
     * Counterpart of transOrderConfirmInCheck, posting to ConfirmOut. Do not confuse it with
     * confirmOutCheck, which posts to ConfirmOutCheck.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/ConfirmOut")
    Observable<HttpResponse<String>> transOrderConfirmOutCheck(@Body Params body);

    /**
     * --------------------------商品入库----------------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/ConfirmUnitTransferIn")
    Observable<HttpResponse<Boolean>> confirmUnitTransferIn(@Body Params params);

    /**
     * --------------------------商品下架----------------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/ConfirmUnitTransferOut")
    Observable<HttpResponse<Boolean>> confirmUnitTransferOut(@Body Params params);

    /**
     * WP-tagged body POST to TransInInfo returning a PreOutBean. getUnitTransferOutTrayMsg further
     * down returns the same type from TrayByOutCode.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/TransInInfo")
    Observable<HttpResponse<PreOutBean>> getUnitTransferInMsg(@Body Params params);

    /**
     * WP-tagged body POST to SubmitCommodityBatch. confirmCommodityBatch below posts the same
     * shape to ConfirmCommodityBatch, so submitting and confirming are two separate requests.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SubmitCommodityBatch")
    Observable<HttpResponse<String>> SubmitCommodityBatch(@Body Params params);

    /**
     * WP-tagged body POST to ConfirmCommodityBatch with a string payload.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/ConfirmCommodityBatch")
    Observable<HttpResponse<String>> confirmCommodityBatch(@Body Params params);

    /**
     * --------------------------提交SKU、SKU对应新旧批次----------------------------
     */

    @POST("FC/PDA/skuNewProduct")
    Observable<HttpResponse<String>> submitNewGoodsMsg(@Body Params body, @Query("warehouseID") String params);

    /**
     * --------------------------获取对应的批次信息----------------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/queryInSkuBatch")
    Observable<HttpResponse<List<BatchEntity>>> getAssignBatchMsg(@Body Params body);

    /**
     * WP-tagged body POST returning MemberInfo items. getFastMemberList, getMarkMemberList and
     * getMemberByWarehouseID return the same element type from other endpoints; the last one uses
     * query parameters instead of a body.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetPlanMemberList")
    Observable<HttpResponse<List<MemberInfo>>> getPlanMemberList(@Body Params body);

    /**
     * --------------------------获取站点信息----------------------------
     */

    @POST("FC/PDA/QueryNetpointList")
    Observable<HttpResponse<GroupOutBean>> getBatchOutInfo(@QueryMap Params body);

    /**
     * Body POST to ConfirmFinishPick_ZJ with a string payload. confirmFinishPick_LJ below is
     * identical except for the path suffix.
     */
    @POST("FC/PDA/ConfirmFinishPick_ZJ")
    Observable<HttpResponse<String>> confirmFinishPick_ZJ(@Body Params body);

    /**
     * The LJ variant, with the same untagged body POST and string result.
     */
    @POST("FC/PDA/ConfirmFinishPick_LJ")
    Observable<HttpResponse<String>> confirmFinishPick_LJ(@Body Params body);

    /**
     * -------------------------查询商品批次表-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/GetWareHouseINCommodityBatchInfo")
    Observable<HttpResponse<List<BoxBatchBean>>> GetWareHouseINCommodityBatchInfo(@QueryMap() Params queryMap);

    /**
     * -------------------------获取批次所有商品-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/GetWareHouseINCommodityInfo")
    Observable<HttpResponse<List<BoxCommodityBean>>> GetWareHouseINCommodityInfo(@QueryMap() Params queryMap);

    /**
     * WP-tagged body POST to SavePreDownTask whose payload is typed Object.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SavePreDownTask")
    Observable<HttpResponse<Object>> savePreDownTask(@Body Params body);

    /**
     * Body POST with no site_name header returning a single StorageMember.
     */
    @POST("FC/PDA/GetAllWarehouseInList")
    Observable<HttpResponse<StorageMember>> GetAllWarehouseInList(@Body Params body);

    /**
     * -------------------------获取箱码-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/GetBoxesInfoByInId")
    Observable<HttpResponse<MarkInfo>> getReceiptMarkInfo(@QueryMap Params param);

    /**
     * Unlike most calls here, the body is a typed RegisterBean instead of Params, so that class's
     * fields decide what is serialized. The reply payload is typed Object.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SaveInRegisterInfo")
    Observable<HttpResponse<Object>> saveInRegisterInfo(@Body RegisterBean body);

    /**
     * -------------------------获取待登记的订单列表信息-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/QueryPdaGoods")
    Observable<HttpResponse<WareHouseReceiptOrderBean>> getReceiptOrderMsg(@Body Params param);

    /**
     * WP-tagged body POST to QueryBoxcollection returning a single ReceiptBoxBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/QueryBoxcollection")
    Observable<HttpResponse<ReceiptBoxBean>> QueryBoxCollection(@Body Params param);

    /**
     * -------------------------登记初始化信息-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/GetInRegisterBaseInfo")
    Observable<HttpResponse<RegisterBaseBean>> getInRegisterBaseInfo(@Body Params param);

    /**
     * -------------------------根据订单编号获取货品集合信息---------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/GetInRegisterList")
    Observable<HttpResponse<ArrayList<InOrderBean>>> getInRegisterOrderList(@Body Params param);

    /**
     * The body is a bare list of ReceiptBoxCommodityBean with no Params at all, so the request
     * carries only the serialized list and the WP header. A null list throws before anything is
     * sent.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/pdaSaveReceipt")
    Observable<HttpResponse<String>> completeBoxReceipt(@Body List<ReceiptBoxCommodityBean> body);

    /**
     * WP-tagged body POST returning InMarkPrintBean items. boxPrintInfoByReceiptID below returns
     * the same element type from another path.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/BoxListByBoxMarkID")
    Observable<HttpResponse<List<InMarkPrintBean>>> boxListByBoxMarkID(@Body Params param);

    /**
     * -------------------------根据收货单id获取箱信息-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/BoxListByInID")
    Observable<HttpResponse<List<BoxInfoBean>>> boxListByInID(@Body Params param);

    /**
     * -------------------------获取所有箱条码集合信息-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/BoxPrintInfoByReceiptID")
    Observable<HttpResponse<List<InMarkPrintBean>>> boxPrintInfoByReceiptID(@Body Params param);

    /**
     * Body POST to saveReceipt with no site_name header, returning an InReceiptBean. It is
     * separate from completeBoxReceipt, which posts to pdaSaveReceipt.
     */
    @POST("FC/PDA/saveReceipt")
    Observable<HttpResponse<InReceiptBean>> saveReceipt(@Body Params param);

    /**
     * WP-tagged body POST to GetInventoryCodes returning a list of InventoryOrderBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetInventoryCodes")
    Observable<HttpResponse<List<InventoryOrderBean>>> getCargoInventory(@Body Params body);

    /**
     * -------------------------盘点初始化信息数据-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/GetUserTask")
    Observable<HttpResponse<CheckInventoryBean>> getCheckInventoryTask(@Body Params param);

    /**
     * WP-tagged body POST to CheckUserTask returning the same CheckInventoryBean type as
     * getCheckInventoryTask above.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/CheckUserTask")
    Observable<HttpResponse<CheckInventoryBean>> checkInventoryTask(@Body Params param);

    /**
     * -------------------------盘点获取对应的箱条码-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/GetInventoryBoxInfo")
    Observable<HttpResponse<String>> getCargoBoxMsg(@Query("WarehouseID") Integer warehouseID);

    /**
     * -------------------------获取盘点对应的条码的位置数据-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/QueryInventoryBoxInfo")
    Observable<HttpResponse<List<InventPrintBoxBean>>> getInventBoxMsg(@Body Params param);

    /**
     * WP-tagged body POST returning a list of InventCommBean. checkInventCommodity below returns a
     * single InventCommBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/QueryInventoryInfo")
    Observable<HttpResponse<List<InventCommBean>>> getInventCommodityMsg(@Body Params param);

    /**
     * Single-item lookup that returns one InventCommBean from CheckCommodity.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/CheckCommodity")
    Observable<HttpResponse<InventCommBean>> checkInventCommodity(@Body Params param);

    /**
     * WP-tagged body POST to SaveBoxSealing returning an InventPrintBoxBean, the element type that
     * getInventBoxMsg lists.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SaveBoxSealing")
    Observable<HttpResponse<InventPrintBoxBean>> confirmInventCloseBox(@Body Params param);

    /**
     * -------------------------确认开箱-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/InventoryUnboxing")
    Observable<HttpResponse<String>> cargoInventUnboxing(@Body Params param);

    /**
     * -------------------------确认盘点-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/SaveInventory")
    Observable<HttpResponse<String>> confirmInventoryFinish(@Body Params param);

    /**
     * -------------------------扫描托数据-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/PosTrayCode")
    Observable<HttpResponse<List<TrayCommodityBean>>> getOutDownPosTrayMsg(@Body Params body);

    /**
     * WP-tagged body POST to TrayConfirmDown with a string payload; it takes the same input type
     * as the tray lookup getOutDownPosTrayMsg above.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/TrayConfirmDown")
    Observable<HttpResponse<String>> confirmTrayDown(@Body Params body);

    /**
     * -------------------------校验箱条码是否使用-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/SSCheckLPN")
    Observable<HttpResponse<DetachBoxBean>> checkBoxIsUse(@Body Params body);

    /**
     * -------------------------获取订单信息数据-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/SSGetOrdersByBillCode")
    Observable<HttpResponse<DetachBatchBean>> loadBatchDetail(@Body Params body);

    /**
     * -------------------------获取集货详情-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/CheckIsJHScanCode")
    Observable<HttpResponse<CollectBean>> loadCollectInfo(@Body Params body);

    /**
     * Body POST to CollectionSubmit without the WP header that loadCollectInfo above carries.
     */
    @POST("FC/PDA/CollectionSubmit")
    Observable<HttpResponse<String>> collectionSubmit(@Body Params body);

    /**
     * WP-tagged body POST to SSSecondSortConfirm returning an ArrayList of DetachStatusBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SSSecondSortConfirm")
    Observable<HttpResponse<ArrayList<DetachStatusBean>>> confirmDetach(@Body Params body);

    /**
     * --------------------------预售任务-临时仓位检验------------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/CheckPreDownPos")
    Observable<HttpResponse<ArrayList<PreDownPosBean>>> checkPreDownPos(@Body Params body);

    /**
     * --------------------------提交预售下架信息------------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/SavePreDown")
    Observable<HttpResponse<Boolean>> savePreDown(@Body Params body);

    /**
     * --------------------------提交预售上架信息------------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/SavePreUpShelf")
    Observable<HttpResponse<Boolean>> savePreUpShelf(@Body Params body);

    /**
     * WP-tagged body POST returning a single PreBatchBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetPreBatchStrategy")
    Observable<HttpResponse<PreBatchBean>> getPreBatchStrategy(@Body Params body);

    /**
     * WP-tagged body POST returning an ArrayList of PreTrayBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetPreTrayPrintInfo")
    Observable<HttpResponse<ArrayList<PreTrayBean>>> getPreTrayPrintInfo(@Body Params body);

    /**
     * TASK-tagged body POST to CheckTasking returning a WaitTaskBean. acceptGroupSortTask and
     * checkGroupSortTask return the same type from untagged paths.
     */
    @Headers("site_name:TASK")
    @POST("FC/PDA/CheckTasking")
    Observable<HttpResponse<WaitTaskBean>> checkWaitTask(@Body Params body);

    /**
     * Sends the same kind of request as getUniqueCodeType, to the same
     * FC/Strategy/GetStrategyInfoList endpoint with the same STRATEGY header. The two differ only
     * in reading the reply as CheckNewStrategyBean instead of StrategyBean.
     */
    @Headers("site_name:STRATEGY")
    @POST("FC/Strategy/GetStrategyInfoList")
    Observable<HttpResponse<CheckNewStrategyBean>> checkNewCommunity(@Body Params body);

    /**
     * WP-tagged body POST returning the nested type ExceptionTaskBean.ExceptionBatchBean, while
     * createExceptionSortTask below returns the outer ExceptionTaskBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetBunchingByUser")
    Observable<HttpResponse<ExceptionTaskBean.ExceptionBatchBean>> checkExceptionSortTask(@Body Params body);

    /**
     * WP-tagged body POST to CreateExceptionOrderBunch returning an ExceptionTaskBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/CreateExceptionOrderBunch")
    Observable<HttpResponse<ExceptionTaskBean>> createExceptionSortTask(@Body Params body);

    /**
     * WP-tagged body POST returning a list of ExceptionCommodityBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/QueryWaitPickCommodityDetails")
    Observable<HttpResponse<List<ExceptionCommodityBean>>> getExceptionCommodityMsg(@Body Params body);

    /**
     * --------------------------获取异常批次列表信息------------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/GetOrderInfosByBillCode")
    Observable<HttpResponse<List<ExceptionBatchOrderBean>>> getExceptionBatchOrderMsg(@Body Params body);

    /**
     * WP-tagged body POST to SureBunchingCommodityPick with a Boolean payload.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SureBunchingCommodityPick")
    Observable<HttpResponse<Boolean>> confirmExceptionCommoditySort(@Body Params body);

    /**
     * WP-tagged body POST to FinishBunch returning an ExceptionStateBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/FinishBunch")
    Observable<HttpResponse<ExceptionStateBean>> confirmExceptionTaskSort(@Body Params body);

    /**
     * WP-tagged body POST to ExceptionCommodity with a string payload.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/ExceptionCommodity")
    Observable<HttpResponse<String>> exceptionCommodity(@Body Params body);

    /**
     * --------------------------取消异常任务------------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/RevokeBunching")
    Observable<HttpResponse<Boolean>> cancelExceptionTaskSort(@Body Params body);

    /**
     * WP-tagged body POST to ConfirmCommodityNum with a string payload.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/ConfirmCommodityNum")
    Observable<HttpResponse<String>> confirmGoodsCheck(@Body Params body);

    /**
     * Body POST to SelFastMember with no site_name header, returning MemberInfo items.
     */
    @POST("FC/PDA/SelFastMember")
    Observable<HttpResponse<List<MemberInfo>>> getFastMemberList(@Body Params body);

    /**
     * --------------------------提交箱码转移数据---------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/SaveBoxMove")
    Observable<HttpResponse<String>> commitMarkTransferInfo(@Body Params body);

    /**
     * WP-tagged body POST to SaveFastMove, with the same shape as commitMarkTransferInfo above,
     * which posts to SaveBoxMove.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SaveFastMove")
    Observable<HttpResponse<String>> commitFastTransferInfo(@Body Params body);

    /**
     * WP-tagged body POST returning a list of TransferOnBean. downQueryStorage below returns
     * TransferOffBean from DownQueryStorage.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/UpQueryStorage")
    Observable<HttpResponse<List<TransferOnBean>>> UpQueryStorage(@Body Params body);

    /**
     * --------------------------获取下架箱码----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/DownQueryStorage")
    Observable<HttpResponse<List<TransferOffBean>>> downQueryStorage(@Body Params body);

    /**
     * --------------------------盒码查询商品信息-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/QueryGoodsByBoxCode")
    Observable<HttpResponse<List<BoxMarkSplitBean>>> getBoxSplitMessage(@QueryMap Params queryMap);

    /**
     * --------------------------盒码查询商品批次信息-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/QueryGoodsByBoxAndID")
    Observable<HttpResponse<List<BoxMarkSplitBean.GoodsBatchInfo>>> getBoxGoodsBatchMessage(@QueryMap Params queryMap);

    /**
     * WP-tagged body POST to SavePreMerge whose payload is typed Object.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SavePreMerge")
    Observable<HttpResponse<Object>> savePreMerge(@Body Params body);

    /**
     * Returns an ArrayList of PreCommodityBeanTemp, whereas the three Get...Info calls below each
     * return a single PreCommodityBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetPreDownInfo")
    Observable<HttpResponse<ArrayList<PreCommodityBeanTemp>>> getPreDownInfo(@Body Params body);

    /**
     * WP-tagged body POST to GetPreMergeInfo returning one PreCommodityBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetPreMergeInfo")
    Observable<HttpResponse<PreCommodityBean>> getPreMergeInfo(@Body Params body);

    /**
     * Same result type as getPreMergeInfo, from GetPreSamplingInfo.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetPreSamplingInfo")
    Observable<HttpResponse<PreCommodityBean>> getPreSamplingInfo(@Body Params body);

    /**
     * Same result type again, from GetPreUpMergeInfo.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetPreUpMergeInfo")
    Observable<HttpResponse<PreCommodityBean>> getPreUpMergeInfo(@Body Params body);

    /**
     * WP-tagged body POST to PdaSaveBoxColle returning BoxCollectionPrintBean items, the same type
     * getBoxCollectionList below reads.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/PdaSaveBoxColle")
    Observable<HttpResponse<List<BoxCollectionPrintBean>>> confirmCollection(@Body Params body);

    /**
     * WP-tagged body POST to CollectionBoxDetail returning a list of BoxCollectionPrintBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/CollectionBoxDetail")
    Observable<HttpResponse<List<BoxCollectionPrintBean>>> getBoxCollectionList(@Body Params body);

    /**
     * --------------------------收货入库校验商品信息-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/GetCommodityByBarCode")
    Observable<HttpResponse<BoxCollectionCommodityBean>> getCommodityBean(@QueryMap Params params);

    /**
     * --------------------------清理仓历史信息-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/getClearUpPosMsg")
    Observable<HttpResponse<List<PosCommodityHistoryBean>>> getCleanUpPosHistoryMsg(@Body Params body);

    /**
     * --------------------------清理仓商品信息-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/getPosMsg")
    Observable<HttpResponse<List<PosCommodityBean>>> getCleanUpPosCommodityMsg(@Body Params body);

    /**
     * --------------------------确认商品清理-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/ConfirmCleanUpCommodity")
    Observable<HttpResponse<String>> confirmCleanUpCommodity(@Body Params params);

    /**
     * Untagged body POST to AssemblyLneLogSubmit with a string payload. The method name does not
     * echo the path.
     */
    @POST("FC/PDA/AssemblyLneLogSubmit")
    Observable<HttpResponse<String>> groupStatisticsSubmit(@Body Params params);

    /**
     * --------------------------创建空箱码-----------------------
     */

    @POST("FC/PDA/AppendEmptyBox")
    Observable<HttpResponse<OperaMarkBean>> addMark(@Body Params params);

    /**
     * Body POST to UpdateEmptyBox returning the same OperaMarkBean type as addMark above.
     */
    @POST("FC/PDA/UpdateEmptyBox")
    Observable<HttpResponse<OperaMarkBean>> replaceMark(@Body Params params);

    /**
     * Body POST to BindEmptyBox returning a list of MarkInfoBean.
     */
    @POST("FC/PDA/BindEmptyBox")
    Observable<HttpResponse<List<MarkInfoBean>>> bindEmptyBox(@Body Params params);

    /**
     * Body POST to BPCheckBatchPick returning a WaitTaskBean. Like the other BP-prefixed paths
     * below, it carries no site_name header.
     */
    @POST("FC/PDA/BPCheckBatchPick")
    Observable<HttpResponse<WaitTaskBean>> acceptGroupSortTask(@Body Params params);

    /**
     * --------------------------查询等待分拣任务-----------------------
     */

    @POST("FC/PDA/CheckGroupSortTasking")
    Observable<HttpResponse<WaitTaskBean>> checkGroupSortTask(@Body Params params);

    /**
     * --------------------------获取分拣信息-----------------------
     */

    @POST("FC/PDA/BPGetPickTask")
    Observable<HttpResponse<GroupSortBean>> getGroupSortDetail(@Body Params params);

    /**
     * The payload is a HashMap from string keys to Object values, so callers read fields by key
     * and cast each value themselves.
     */
    @POST("FC/PDA/BPPickDown")
    Observable<HttpResponse<HashMap<String, Object>>> confirmGroupDown(@Body Params params);

    /**
     * --------------------------盒码集货校验-----------------------
     */

    @POST("FC/PDA/BPCanBoxJH")
    Observable<HttpResponse<GroupCollectBean>> checkCollectInfo(@Body Params params);

    /**
     * --------------------------批次集货校验-----------------------
     */

    @POST("FC/PDA/BPCanBatchJH")
    Observable<HttpResponse<GroupCollectBean>> checkBatchInfo(@Body Params params);

    /**
     * --------------------------集货绑定或确认集货-----------------------
     */

    @POST("FC/PDA/BPJHBind")
    Observable<HttpResponse<Object>> confirmCollect(@Body Params params);

    /**
     * --------------------------批次集货确认-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/ConfirmBatchJH")
    Observable<HttpResponse<Object>> confirmBatchCollect(@Body Params params);

    /**
     * Body POST to QueryOperaterTask returning a GroupCompleteBean. bindBatchByCode and
     * bindBatchByTaskID below return the same type.
     */
    @POST("FC/PDA/QueryOperaterTask")
    Observable<HttpResponse<GroupCompleteBean>> checkGroupCompleteTask(@Body Params params);

    /**
     * Body POST to BindingPipelineByCode returning a GroupCompleteBean.
     */
    @POST("FC/PDA/BindingPipelineByCode")
    Observable<HttpResponse<GroupCompleteBean>> bindBatchByCode(@Body Params params);

    /**
     * Same body and result types as bindBatchByCode; only the path, BindingPipelineByTaskID,
     * differs.
     */
    @POST("FC/PDA/BindingPipelineByTaskID")
    Observable<HttpResponse<GroupCompleteBean>> bindBatchByTaskID(@Body Params params);

    /**
     * Query-only POST returning a GroupBatchBean. confirmOutInfo and confirmGroupComplete below
     * use the same query style with Object payloads.
     */
    @POST("FC/PDA/GroupPurchaseQueryTask")
    Observable<HttpResponse<GroupBatchBean>> queryGroupBatchInfo(@QueryMap Params params);

    /**
     * Query-only POST to GroupPurchaseOut whose payload is typed Object.
     */
    @POST("FC/PDA/GroupPurchaseOut")
    Observable<HttpResponse<Object>> confirmOutInfo(@QueryMap Params params);

    /**
     * Query-only POST to GroupPurchaseFinish whose payload is typed Object.
     */
    @POST("FC/PDA/GroupPurchaseFinish")
    Observable<HttpResponse<Object>> confirmGroupComplete(@QueryMap Params params);

    /**
     * Body POST to PSBatchOrderList returning a list of CarSortBean.
     */
    @POST("FC/PDA/PSBatchOrderList")
    Observable<HttpResponse<List<CarSortBean>>> getCarSortGoodsList(@Body Params params);

    /**
     * --------------------------容器绑定-----------------------
     */

    @POST("FC/PDA/PSBindOrderAndLPN")
    Observable<HttpResponse<String>> containerBindOrder(@Body Params params);

    /**
     * Body POST to PSCheckLPN returning a single CarSortContainerBean.
     */
    @POST("FC/PDA/PSCheckLPN")
    Observable<HttpResponse<CarSortContainerBean>> checkContainerIsUse(@Body Params params);

    /**
     * Body POST to PSPDASortConfirm with a string payload.
     */
    @POST("FC/PDA/PSPDASortConfirm")
    Observable<HttpResponse<String>> confirmCarSort(@Body Params params);

    /**
     * Query-only POST to YBQueryOrderSampling returning an EndProductOutSamplingBean.
     */
    @POST("FC/PDA/YBQueryOrderSampling")
    Observable<HttpResponse<EndProductOutSamplingBean>> getYBOrderMsg(@QueryMap Params params);

    /**
     * Hits the same FC/PDA/GroupSampling endpoint as GroupSampling above, with the same query-map
     * style and string result, so the two methods produce identical requests.
     */
    @POST("FC/PDA/GroupSampling")
    Observable<HttpResponse<String>> confirmYBOutSampling(@QueryMap Params params);

    /**
     * WP-tagged GET with query parameters returning an ArrayList of SingleBatchTypeBean.
     */
    @Headers("site_name:WP")
    @GET("FC/PDA/QueryToBeSortedTask")
    Observable<HttpResponse<ArrayList<SingleBatchTypeBean>>> GetBatchTypeInfo(@QueryMap Params params);

    /**
     * The leading slash makes Retrofit resolve the path against the host root and drop any path
     * segments in the base URL. For a base URL whose path is /api/, this request goes to
     * /FC/PDA/PdaQueryOrderOut, not /api/FC/PDA/PdaQueryOrderOut. It returns the imported outPhoto
     * OutInfoBean.
     */
    @POST("/FC/PDA/PdaQueryOrderOut")
    Observable<HttpResponse<OutInfoBean>> queryOrderOut(@Body Params body);

    /**
     * Two classes named OutInfoBean are in play. The imported one serves queryOrderOut, so this
     * method names the outReview class by its full package to avoid the clash.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/QueryOutPackingTest")
    Observable<HttpResponse<com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.OutInfoBean>> queryOutPackingInfo(@Body Params body);

    /**
     * WP-tagged body POST returning a single PackageBoxBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetPackingList")
    Observable<HttpResponse<PackageBoxBean>> getPackingBoxList(@Body Params body);

    /**
     * WP-tagged body POST to PdaSaveOutBox returning a CompleteBoxBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/PdaSaveOutBox")
    Observable<HttpResponse<CompleteBoxBean>> saveOutBox(@Body Params body);

    /**
     * WP-tagged body POST to PdaInvalidBox with a string payload.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/PdaInvalidBox")
    Observable<HttpResponse<String>> invalidBox(@Body Params body);

    /**
     * WP-tagged body POST to ConfirmOutCheck with a string payload. It is separate from
     * transOrderConfirmOutCheck, which posts to ConfirmOut.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/ConfirmOutCheck")
    Observable<HttpResponse<String>> confirmOutCheck(@Body Params body);

    /**
     * WP-tagged body POST to IdentifyDifferences with a string payload.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/IdentifyDifferences")
    Observable<HttpResponse<String>> confirmOutDiff(@Body Params body);

    /**
     * WP-tagged body POST to QualityDifference returning an OutStockOfBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/QualityDifference")
    Observable<HttpResponse<OutStockOfBean>> getOutStockOfInfo(@Body Params body);

    /**
     * WP-tagged GET with query parameters returning a list of OutBoxBean.
     */
    @Headers("site_name:WP")
    @GET("FC/PDA/GetAlreadyPackingTestInfo")
    Observable<HttpResponse<List<OutBoxBean>>> getAlreadyPackingInfo(@QueryMap Params params);

    /**
     * WP-tagged GET returning OutCommodityEntity items, a greendao entity type.
     * getAlreadyBoxDetail below returns the same type from a different path.
     */
    @Headers("site_name:WP")
    @GET("FC/PDA/GetPackingTestBox")
    Observable<HttpResponse<List<OutCommodityEntity>>> getBoxCommodity(@QueryMap Params param);

    /**
     * --------------------------校验复核箱信息-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/CheckBoxCode")
    Observable<HttpResponse<BoxMarkBean>> getBoxMergeMessage(@QueryMap Params param);

    /**
     * WP-tagged GET to PdaGetOutBoxDetailList returning OutCommodityEntity items.
     */
    @Headers("site_name:WP")
    @GET("FC/PDA/PdaGetOutBoxDetailList")
    Observable<HttpResponse<List<OutCommodityEntity>>> getAlreadyBoxDetail(@QueryMap Params param);

    /**
     * WP-tagged GET to CompleteOutBox with an Object payload. Because it is a GET, every input
     * travels in the query string.
     */
    @Headers("site_name:WP")
    @GET("FC/PDA/CompleteOutBox")
    Observable<HttpResponse<Object>> completeOutBox(@QueryMap Params param);

    /**
     * WP-tagged GET to PdaCutOutBox with an Object payload. All inputs are query parameters.
     */
    @Headers("site_name:WP")
    @GET("FC/PDA/PdaCutOutBox")
    Observable<HttpResponse<Object>> cutOutBox(@QueryMap Params param);

    /**
     * --------------------------箱码校验-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/CheckBoxCodeOnly")
    Observable<HttpResponse<String>> checkBoxCodeOnly(@QueryMap Params param);

    /**
     * --------------------------获取包装编码-----------------------
     */

    @Headers("site_name:WP")
    @GET("FC/PDA/PdaGetPackingTestPrintBoxXM")
    Observable<HttpResponse<MarkPrintBean>> getPackingPrintBoxInfo(@QueryMap Params param);

    /**
     * Body POST with no site_name header returning a list of WarehouseInfo.
     */
    @POST("FC/PDA/GetWarehouse")
    Observable<HttpResponse<List<WarehouseInfo>>> warehouseList(@Body Params param);

    /**
     * --------------------------获取商品位置-----------------------
     */

    @POST("FC/PDA/GetCommodityListByTunnel")
    Observable<HttpResponse<List<ReplenishmentGoodInfo>>> GetCommodityListByTunnel(@Body Params param);

    /**
     * WP-tagged body POST to RBGetReturnBackTask returning a GroupBuyReturnGoodsBean, the same
     * type confirmReturnUp returns.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/RBGetReturnBackTask")
    Observable<HttpResponse<GroupBuyReturnGoodsBean>> waitReturnTask(@Body Params param);

    /**
     * WP-tagged body POST to RBCheckReturnBack with a string payload.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/RBCheckReturnBack")
    Observable<HttpResponse<String>> checkReturnOrder(@Body Params param);

    /**
     * --------------------------退货确认上架-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/RBReturnBackUp")
    Observable<HttpResponse<GroupBuyReturnGoodsBean>> confirmReturnUp(@Body Params param);

    @Headers("site_name:WP")
    @POST("FC/PDA/")
    Observable<HttpResponse<Object>> confirmReturnRegister(@Body Params param);

    /**
     * --------------------------库间调拨-调出、调入----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/GetUnitTransferOut")
    Observable<HttpResponse<TransferOrderBean>> getUnitTransferOut(@Body Params body);

    /**
     * --------------------------调出扫托-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/GetUnitTrayOut")
    Observable<HttpResponse<TrayCommodityBean>> getUnitTrayOut(@Body Params body);

    /**
     * WP-tagged body POST to GetUnitTransferIn returning the same TransferOrderBean type as
     * getUnitTransferOut above.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetUnitTransferIn")
    Observable<HttpResponse<TransferOrderBean>> getUnitTransferIn(@Body Params body);

    /**
     * WP-tagged body POST to GetUnitTrayIn returning a TrayCommodityBean, like getUnitTrayOut.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetUnitTrayIn")
    Observable<HttpResponse<TrayCommodityBean>> getUnitTrayIn(@Body Params body);

    /**
     * WP-tagged body POST to TrayByOutCode returning a PreOutBean, the same type as
     * getUnitTransferInMsg.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/TrayByOutCode")
    Observable<HttpResponse<PreOutBean>> getUnitTransferOutTrayMsg(@Body Params body);

    /**
     * WP-tagged body POST to GetTransCode returning a TransferOrderInfoBean.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/GetTransCode")
    Observable<HttpResponse<TransferOrderInfoBean>> getUnitTransferDown(@Body Params body);

    /**
     * --------------------------分箱落筐-容器绑定-----------------------
     */

    @Headers("site_name:WP")
    @POST("FC/PDA/BindingLpn")
    Observable<HttpResponse<Object>> bindBoxBatch(@Body Params body);

    /**
     * Uses a rooted path with a leading slash, like queryOrderOut, so any path segments in the
     * base URL are dropped. Although the parameter is named body, its entries go into the query
     * string.
     */
    @POST("/FC/PDA/GetCommodityPosList")
    Observable<HttpResponse<List<DownPosBean>>> getSwitchPos(@QueryMap Params body);

    /**
     * WP-tagged body POST to SavePreSampling with an Integer payload.
     */
    @Headers("site_name:WP")
    @POST("FC/PDA/SavePreSampling")
    Observable<HttpResponse<Integer>> savePreSampling(@Body Params params);

    /**
     * Untagged body POST to SelMember returning MemberInfo items.
     */
    @POST("FC/PDA/SelMember")
    Observable<HttpResponse<List<MemberInfo>>> getMarkMemberList(@Body Params param);

    /**
     * Query-only counterpart returning the same MemberInfo element type from
     * GetMemberByWarehouseID.
     */
    @POST("FC/PDA/GetMemberByWarehouseID")
    Observable<HttpResponse<List<MemberInfo>>> getMemberByWarehouseID(@QueryMap Params param);

    /**
     * Untagged body POST returning a single StorageBean.
     */
    @POST("FC/PDA/getWarehouseInDetailList")
    Observable<HttpResponse<StorageBean>> getWarehouseInDetailList(@Body Params params);

    /**
     * Rooted path plus the WP header. The nested generic payload TaskingInfo<PreSaleTaskBean>
     * still deserializes fully, because Retrofit reads the type from the method's declared return
     * type, where generic arguments survive erasure.
     */
    @Headers("site_name:WP")
    @POST("/FC/PDA/CheckPreTasking")
    Observable<HttpResponse<TaskingInfo<PreSaleTaskBean>>> checkPreSaleTasking(@Body Params param);
}
