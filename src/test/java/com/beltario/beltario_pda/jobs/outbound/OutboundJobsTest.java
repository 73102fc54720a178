package com.beltario.beltario_pda.jobs.outbound;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.DetachCommodityEntity;
import com.beltario.beltario_pda.greendao.entity.SingleCommodityEntity;
import com.beltario.beltario_pda.greendao.gen.DaoSession;
import com.beltario.beltario_pda.jobs.Session;
import com.beltario.beltario_pda.ui.activity.main.MainActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.bigReview.ReviewOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.collect.activity.CollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.detach.activity.DetachBatchActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.multi.ContainerActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.multi.StockActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.pad.BatchActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.single.SingleBatchActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sort.single.SingleCommonActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.carSort.activity.CarSortStartActivity;
import com.beltario.beltario_pda.utils.EnvironmentUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The outbound jobs, each run from the launcher through the real Application: log in
 * as demo / OP001 / 收货岗, choose 示例会员甲, open the module on the main screen and go through its
 * screens. The stand-in answers from a state folder a test may write into, then
 * src/test/resources/jobs/outbound, then the sample data. Native graphics, so that photos are real
 * JPEGs that the upload compresses.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutboundJobsTest extends Session {

    @Before
    public void logIn() throws Exception {
        logIn("src/test/resources/jobs/outbound");
    }

    DaoSession db() {
        return GreenDaoManager.getInstance().getDaoSession();
    }

    /** A camera-sized JPEG of noise (hard to compress, so over Luban's 1 MB threshold), and a small one. */
    static File photo(String name, int width, int height) throws Exception {
        int[] pixels = new int[width * height];
        Random random = new Random(width);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Test
    public void outPhotoUploadsTheCompressedPhotosOfTheScannedOrder() throws Exception {
        open("出库拍照");
        scan("CK20260009");
        assertToast("未查询到出库单");
        scan("CK20260001");
        assertShown("CK20260001  #tv_out_code");
        assertShown("3  #tv_package_amount");
        tap("btn_sort_confirm");
        assertToast("请选择图片后上传");

        tap("iv_out_photo");
        File big = photo("big.jpg", 1600, 1200);
        File small = photo("small.jpg", 160, 120);
        assertTrue(big.length() > 1024 * 1024);
        assertTrue(phone.pick(big, small));
        tap("btn_sort_confirm");

        assertToast("上传成功！");
        // The multipart body, with its part headers one a line: the order's ids and two photos.
        String upload = sent("PdaOutUpImage").replace("\\u000d\\u000a", "\n");
        assertTrue(Pattern.compile("name=\"OutID\"\n([^\n]+\n)*\n7001\n").matcher(upload).find());
        assertTrue(Pattern.compile("name=\"WarehouseID\"\n([^\n]+\n)*\n301\n").matcher(upload).find());
        assertEquals(2, upload.split("name=\"OutImg\"", -1).length - 1);
        // The big photo went through Luban into the upload folder, smaller; the small one as it was.
        File[] compressed = new File(EnvironmentUtils.getPath()).listFiles();
        assertEquals(1, compressed.length);
        assertTrue(compressed[0].length() < big.length());
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void collectConfirmsTheCollectPlaceOfTheScannedTask() throws Exception {
        open("扫描集货");
        scan("RW9999");
        assertToast("任务单号或容器号不存在");
        scan("RW1001");
        assertShown("JH-A01  #tv_collect_code");
        assertShown("[] 集货地号");
        scan("JH-X99");
        assertToast("集货地号验证失败！");
        scan("jh-a01");
        assertShown("是否确认集货？");
        tap("确定");
        assertToast("集货成功！");
        String confirm = sent("ConfirmBatchJH");
        assertTrue(confirm, confirm.contains("\"ScanCode\":\"RW1001\"") && confirm.contains("\"CollectID\":801"));
        assertShown("[] 任务单号或容器号");
        assertTrue(phone.currentActivity() instanceof CollectActivity);
    }

    @Test
    public void padPickingSortsEachPositionAndCompletesTheBatch() throws Exception {
        open("平板拣选");
        scan("BC3999");
        tap("确定");
        assertToast("未查询到可领用的拣选任务");
        scan("BC3001");
        tap("确定");
        assertTrue(sent("AcceptTask").contains("\"BillCode\":\"BC3001\""));
        assertShown("蓝色水杯  #tv_commodity_name");
        assertShown("2/2  #tv_commodity_amount");

        tap("btn_sort_confirm");
        assertToast("分拣确认成功！");
        // Sorted locally (no realtime reduce): the row waits in greenDAO until the batch completes.
        SingleCommodityEntity stored = db().getSingleCommodityEntityDao().loadAll().get(0);
        assertEquals(11, stored.getCommodityID());
        assertEquals(2, stored.getSortAmount());
        assertShown("红色雨伞  #tv_commodity_name");
        assertShown("3/3  #tv_commodity_amount");

        tap("btn_sort_confirm");
        String over = sent("OverReveiving");
        assertTrue(over, over.contains("{\"CommodityID\":11,\"PosID\":41,\"Amount\":2},{\"CommodityID\":12,\"PosID\":42,\"Amount\":3}"));
        assertShown("拣选完成，波次已提交  #tv_alert_content");
        assertEquals(0, db().getSingleCommodityEntityDao().loadAll().size());
        tap("btn_close");
        assertTrue(phone.currentActivity() instanceof BatchActivity);
    }

    @Test
    public void padPickingResumesTheUnfinishedTaskFirst() throws Exception {
        reply("WP/FC/PDA/GetTaskPickingDetailsByUserId.json", new String(Files.readAllBytes(
                new File("src/test/resources/jobs/outbound/WP/FC/PDA/AcceptTask@BC3001.json").toPath()), UTF_8));
        open("平板拣选");
        assertShown("有未完成的任务，请先完成。 分拣模式：先拣后分");
        tap("确定");
        assertShown("蓝色水杯  #tv_commodity_name");
        assertFalse(sent("AcceptTask").contains("BC3001"));
    }

    @Test
    public void padSettingsBindABoxPerOrderAndSpreadTheSortedAmount() throws Exception {
        open("平板拣选");
        tap("页面设置");
        tap("rb_common_type");
        tap("sw_bind_box");
        assertTrue(phone.type("et_column_count", "9"));
        tap("btn_save_setting");
        assertToast("分拨车列数范围1-5！");
        assertTrue(phone.type("et_column_count", "2"));
        tap("btn_save_setting");
        assertToast("设置保存成功！");

        scan("BC3003");
        tap("确定");
        assertTrue(sent("AcceptTask").contains("\"IsSortingDetach\":true"));
        scan("BOX-P01");
        scan("BOX-P01");
        assertToast("已扫描添加，请勿重复添加！");
        scan("BOX-P02");
        assertToast("容器已足够，请确认绑定!");
        tap("btn_sort_confirm");
        String bind = sent("BindingLpn");
        assertTrue(bind, bind.contains("\"BindBillId\":3101,\"BoxCode\":\"BOX-P01\"") && bind.contains("\"BindBillId\":3102,\"BoxCode\":\"BOX-P02\""));

        // Two of three: box 1 gets its one, box 2 one of its two, and a replenishment notice goes out.
        tap("tv_commodity_amount");
        assertTrue(phone.type("ed_sort_amount", "2"));
        tap("确认");
        assertShown("(差异拣选并通知补货)");
        tap("btn_sort_confirm");
        assertTrue(sent("AbnorPos").contains("CommodityID=15"));
        assertShown("是否完结分拣，跳过补拣？");
        tap("确定");
        String over = sent("OverReveiving");
        assertTrue(over, over.contains("\"OrderList\":[{\"OrderNum\":1,\"Amount\":1,\"OrderID\":3101},{\"OrderNum\":2,\"Amount\":1,\"OrderID\":3102}]"));
        assertShown("2号订单缺货  #tv_alert_content");
    }

    @Test
    public void singleBatchPicksByPositionAndReportsAShortPick() throws Exception {
        open("单波次拣选");
        assertShown("单品单件  #tv_batch_type");
        scan("BC3002");
        tap("确定");
        assertTrue(phone.currentActivity() instanceof SingleCommonActivity);
        scan("B-02-09");
        assertToast("库位扫描验证失败或已分拣！");
        scan("B-02-01");
        scan("6901000000099");
        assertToast("条码扫描验证错误或已满足分拣数量！");
        scan("6901000000013");
        tapGuarded("btn_sort_confirm");
        assertShown("1 / 2  #tv_sort_pos");

        scan("B-02-02");
        scan("SP014");
        tapGuarded("tv_commodity_amount");
        assertTrue(phone.type("ed_sort_amount", "9"));
        assertShown("[2]  #ed_sort_amount");
        assertTrue(phone.type("ed_sort_amount", "1"));
        tap("确认");
        tapGuarded("btn_sort_confirm");
        String notice = sent("AbnorPos");
        assertTrue(notice, notice.contains("CommodityID=14") && notice.contains("AborType=1"));
        assertShown("是否完结分拣，跳过补拣？");
        tap("确定");
        String over = sent("OverReveiving");
        assertTrue(over, over.contains("{\"CommodityID\":14,\"PosID\":44,\"Amount\":1},{\"CommodityID\":13,\"PosID\":43,\"Amount\":1}"));
        tap("btn_close");
        assertTrue(phone.currentActivity() instanceof SingleBatchActivity);
    }

    @Test
    public void singleBatchTakenFromTheListIsBoundToABoxFirst() throws Exception {
        open("单波次拣选");
        tap("单品单件");
        tap("确定");
        assertTrue(sent("AcceptTask").contains("\"BatchTypeID\":8861"));
        assertShown("绑定容器  #id_tv_title");
        scan("BOX-S01");
        String bind = sent("BindingLpn");
        assertTrue(bind, bind.contains("{\"BindBillId\":3002,\"BoxCode\":\"BOX-S01\",\"BindBillType\":0,\"BindBillCode\":\"BC3002\"}"));
        assertTrue(phone.currentActivity() instanceof SingleCommonActivity);
        assertShown("0 / 3  #tv_sort_commodity");
    }

    @Test
    public void singleBatchRealtimeConfirmRetriedAfterARefusalSendsTheNextCommodityInFull() throws Exception {
        reply("WP/FC/PDA/AcceptTask@BC3002.json", "{\"Success\":true,\"Custom\":{\"BillID\":3002,\"BillCode\":\"BC3002\","
                + "\"BillType\":1,\"TaskID\":9302,\"TaskCode\":\"T9302\",\"IsRealtimeReduce\":true,\"IsSortingDetach\":false,\"BindBoxList\":[]}}");
        reply("WP/FC/PDA/QueryCommidityListByBatchCode@T9302.json", "{\"Success\":true,\"Custom\":["
                + "{\"CommodityID\":13,\"BarCode\":\"6901000000013\",\"Amount\":1,\"PickedAmount\":0,\"PosID\":43,\"PosCode\":\"B-02-01\"},"
                + "{\"CommodityID\":14,\"BarCode\":\"6901000000014\",\"Amount\":2,\"PickedAmount\":0,\"PosID\":43,\"PosCode\":\"B-02-01\"}]}");
        open("单波次拣选");
        scan("BC3002");
        tap("确定");
        scan("B-02-01");
        scan("6901000000013");
        // The server refuses the first confirm and takes the retry.
        tapGuarded("btn_sort_confirm");
        reply("WP/FC/PDA/SureCommodityPick.json", "{\"Success\":true,\"Custom\":true}");
        tapGuarded("btn_sort_confirm");
        assertTrue(sent("SureCommodityPick").contains("\"Amount\":1"));
        scan("6901000000014");
        tapGuarded("btn_sort_confirm");
        String pick = sent("SureCommodityPick");
        assertTrue(pick, pick.contains("\"CommodityID\":14") && pick.contains("\"Amount\":2"));
    }

    @Test
    public void exceptionPickingOfAGroupBatchConfirmsAndFinishesTheBunch() throws Exception {
        open("波次异常拣选");
        tap("btn_group");
        scan("EX5999");
        assertToast("未查询到该波次或面单");
        scan("EX5001");
        assertTrue(sent("CreateExceptionOrderBunch").contains("\"OrderID\":\"5102\""));
        assertShown("0 / 3  #tv_sort_commodity");
        scan("C-01-01");
        scan("6901000000021");
        // The server has it picked now, and the mouse at C-01-02 short.
        reply("WP/FC/PDA/QueryWaitPickCommodityDetails@5201.json", "{\"Success\":true,\"Custom\":["
                + "{\"CommodityID\":21,\"BarCode\":\"6901000000021\",\"Amount\":2,\"PickedAmount\":2,\"PosID\":51,\"PosCode\":\"C-01-01\",\"OrderDetail\":[]},"
                + "{\"CommodityID\":22,\"BarCode\":\"6901000000022\",\"Amount\":1,\"PickedAmount\":0,\"PosID\":52,\"PosCode\":\"C-01-02\",\"OrderDetail\":[]}]}");
        tap("btn_sort_confirm");
        String pick = sent("SureBunchingCommodityPick");
        assertTrue(pick, pick.contains("\"CommodityID\":21") && pick.contains("\"Amount\":2") && pick.contains("\"BunchID\":5201"));
        assertShown("2 / 3  #tv_sort_commodity");
        assertShown("是否完结分拣，跳过补拣？");
        tap("确定");
        assertTrue(sent("FinishBunch").contains("\"BunchID\":\"5201\""));
        assertShown("异常拣选完成  #tv_alert_content");
    }

    @Test
    public void exceptionPickingOfCageCarWaybillsTakesEachOrderOnce() throws Exception {
        open("波次异常拣选");
        tap("btn_car");
        scan("MD5301");
        scan("MD5301");
        assertToast("该单号已扫描");
        scan("MD5302");
        assertShown("[ 2 ]  #tv_order_number");
        tap("btn_confirm");
        String create = sent("CreateExceptionOrderBunch");
        assertTrue(create, create.contains("\"IsSortingDetach\":true") && create.contains("\"ScanOrder\":\"MD5302\""));
        // Picked short before: the bunch can only be finished, with the short order shown.
        assertShown("是否完结分拣，跳过补拣？");
        tap("确定");
        assertShown("1个订单缺货未拣  #tv_alert_content");
        assertShown("2号  #tv_box_num");
    }

    @Test
    public void bigItemReviewChecksEachPieceThenTheBox() throws Exception {
        open("大件分拣复核");
        scan("YD9599");
        assertToast("未查询到该面单的订单");
        scan("YD9501");
        assertShown("0 / 2  #tv_item_sort_count");
        scan("6901000000061");
        assertToast("复核成功!");
        scan("6901000000061");
        assertShown("商品：6901000000061已复核完成，请检查商品数量");
        tap("确定");
        scan("6901000000062");
        scan("6901000000062");
        assertShown("[] 包装箱号（扫描或输入）");
        scan("XB-99");
        assertToast("包装箱号不存在");
        scan("XB-01");
        assertToast("复核成功！");
        String confirm = last("FC/PDAReview/Confirm");
        assertTrue(confirm, confirm.contains("orderId=9601") && confirm.contains("memberId=501") && confirm.contains("boxCode=XB-01"));
        phone.idle(300);
        assertTrue(phone.currentActivity() instanceof ReviewOrderActivity);
    }

    @Test
    public void cageCarSortingBindsACarPerOrderAndSortsEachPosition() throws Exception {
        open("笼车分拣");
        tap("btn_start_sort");
        assertShown("2  #tv_box_count");
        scan("CAR-09");
        assertToast("容器已被占用");
        scan("CAR-01");
        scan("CAR-01");
        assertToast("扫描容器已被添加，请勿重复添加");
        scan("CAR-02");
        tap("btn_confirm_bind");
        String bind = sent("PSBindOrderAndLPN");
        assertTrue(bind, bind.contains("{\"LPNID\":\"9901\",\"LPNCode\":\"CAR-01\",\"OrderID\":\"7201\"},{\"LPNID\":\"9902\",\"LPNCode\":\"CAR-02\",\"OrderID\":\"7202\"}"));
        assertShown("F-01-01  #tv_pos_code");
        assertShown("3  #tv_amount");
        scan("6901000000099");
        assertToast("条码扫描不匹配");
        scan("6901000000041");
        tap("btn_confirm_sort");
        assertShown("F-01-02  #tv_pos_code");
        scan("SP042");
        tap("btn_confirm_sort");
        assertTrue(sent("PSPDASortConfirm").contains("\"BatchID\":\"7101\""));
        phone.idle(800);
        assertTrue(phone.currentActivity() instanceof CarSortStartActivity);
        assertEquals(0, db().getCarSortGoodsBeanDao().loadAll().size());
    }

    @Test
    public void paperlessSortingBindsContainersAndSortsTheBatchesIntoThem() throws Exception {
        open("无纸化分拣");
        scan("LPN-M09");
        assertToast("容器不存在或已被占用");
        scan("LPN-M01");
        scan("LPN-M01");
        assertToast("当前容器号已绑定！");
        scan("LPN-M02");
        tap("btn_start_sort");
        assertTrue(sent("BindBatch").contains("\"LPNCodes\":[\"LPN-M01\",\"LPN-M02\"]"));
        assertTrue(phone.currentActivity() instanceof StockActivity);
        assertEquals(3, db().getSortGoodsEntityDao().loadAll().size());
        scan("E-01-09");
        assertToast("扫描库位错误或已分拣");
        scan("E-01-01");
        assertShown("LPN-M01  #tv_container_code");
        scan("6901000000032");
        assertToast("条码验证错误");
        scan("6901000000031");
        tap("btn_confirm_sort");
        assertShown("LPN-M02  #tv_container_code");
        assertShown("2  #tv_goods_amount");
        tap("iv_scan_info");
        scan("6901000000031");
        tap("btn_confirm_sort");
        assertShown("1 / 2  #tv_sort_all_num");
        scan("E-01-02");
        scan("6901000000032");
        tap("btn_confirm_sort");
        assertTrue(sent("ComfirmSort").contains("\"body\":\"[\"6001\",\"6002\"]\""));
        assertToast("波次分拣确认成功！");
        assertTrue(phone.currentActivity() instanceof ContainerActivity);
        assertEquals(0, db().getSortGoodsEntityDao().loadAll().size());
    }

    @Test
    public void secondaryAllocationBindsBoxesPutsEachPieceAndConfirms() throws Exception {
        open("二次分拨");
        scan("BD8999");
        assertToast("未查询到该波次");
        scan("BD8001");
        assertShown("2  #tv_box_count");
        scan("DX-09");
        assertToast("容器不存在或已被占用");
        scan("DX-01");
        scan("DX-01");
        assertToast("扫描容器已被添加，请勿重复添加");
        scan("DX-02");
        tapGuarded("btn_confirm_bind");
        String bind = sent("SSBindOrderAndLPN");
        assertTrue(bind, bind.contains("\"LPNCode\":\"DX-01\",\"OrderID\":8101") && bind.contains("\"LPNCode\":\"DX-02\",\"OrderID\":8102"));

        scan("6901000000099");
        assertToast("扫描商品错件！");
        scan("6901000000051");
        assertShown("1号  #tv_order_num");
        scan("SP051");
        assertShown("2号  #tv_order_num");
        scan("6901000000051");
        assertToast("扫描商品多件！");
        scan("6901000000052");
        assertShown("当前波次已分拨完成，是否去确认分拨？");
        tap("确定");
        tapGuarded("btn_confirm_detach");
        String confirm = sent("SSSecondSortConfirm");
        assertTrue(confirm, confirm.contains("{\"CommodityID\":51,\"Amount\":2,\"OrderList\":[{\"OrderNum\":1,\"Amount\":1,\"OrderID\":8101},{\"OrderNum\":2,\"Amount\":1,\"OrderID\":8102}]}"));
        assertToast("分拨确认成功！");
        phone.idle(800);
        assertTrue(phone.currentActivity() instanceof DetachBatchActivity);
        assertEquals(0, db().getDetachCommodityEntityDao().loadAll().size());
    }

    @Test
    public void secondaryAllocationWithoutBoxesCanBeResetAndCountedAgain() throws Exception {
        open("二次分拨");
        scan("BD8002");
        assertTrue(phone.currentActivity() instanceof DetachActivity);
        scan("6901000000053");
        assertShown("1号  #tv_order_num");
        assertEquals(1, db().getDetachCommodityEntityDao().loadAll().get(0).getDetachAmount());
        tap("btn_reset_detach");
        tap("确定");
        assertToast("已重置分拨数据！");
        DetachCommodityEntity reset = db().getDetachCommodityEntityDao().loadAll().get(0);
        assertEquals(0, reset.getDetachAmount());
        scan("6901000000053");
        scan("6901000000053");
        assertShown("当前波次已分拨完成，是否去确认分拨？");
    }

    @Test
    public void outboundScanCollectsWaybillsOnceAndCreatesTheOutOrder() throws Exception {
        open("出库扫描");
        tap("btn_comfirm");
        assertToast("无可提交的面单号");
        scan("YD0009");
        assertToast("面单号不存在或已出库");
        scan("YD0001");
        assertShown("城东网点  #tv_net_point");
        scan("YD0001");
        assertToast("面单号已存在，请勿重复扫描");
        scan("YD0002");
        assertShown("2  #tv_scan_count");
        assertEquals(2, db().getCarryCodeEntityDao().loadAll().size());
        tap("btn_comfirm");
        String confirm = sent("OrderOutConfirm");
        assertTrue(confirm, confirm.contains("\"TransOrderIDS\":\"9401,9402,\"") && confirm.contains("\"NetPointID\":77"));
        assertToast("生成出库单成功");
        assertEquals(0, db().getCarryCodeEntityDao().loadAll().size());
        assertFalse(phone.currentActivity() instanceof com.beltario.beltario_pda.ui.activity.outStorage.scanOut.ScanOutActivity);
    }
}
