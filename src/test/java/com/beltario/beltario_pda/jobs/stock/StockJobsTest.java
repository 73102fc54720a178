/*
 * Runs the stock modules end to end through the app: each test logs in against the stock reply
 * folder, or launches first and signs in later when a reply has to be in place before sign-in. It
 * then taps a module on the main screen, scans and types, and checks toasts, text fields, the
 * activity reached and the request bodies recorded by Session, read through requests for all of
 * them or last for the latest. Data collection stores rows in the local greenDAO DataCollection
 * table between scans, and collected() reads that table freshly.
 */
package com.beltario.beltario_pda.jobs.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.gen.DataCollectionDao;
import com.beltario.beltario_pda.greendao.entity.DataCollection;
import com.beltario.beltario_pda.jobs.Session;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.CargoInventCommodityActivity;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity.CargoInventoryStartActivity;
import com.beltario.beltario_pda.ui.activity.data.collect.CollectDataActivity;
import com.beltario.beltario_pda.ui.activity.main.MainActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryAmountActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryPosActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.inventory.activity.InventoryStartActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record.RecordInfoActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.record.RecordScanStockActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity.RevertCommodityActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.revert.activity.RevertPosActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;

/**
 * The stock jobs, each run from the launcher through the real Application: log in as
 * demo / OP001 / 收货岗, choose 示例会员甲, open the module on the main screen, go through its
 * screens. The stand-in answers from src/test/resources/jobs/stock over the sample data.
 */
public class StockJobsTest extends Session {

    static final String DATA = "src/test/resources/jobs/stock";

    /**
     * Reads the text of a TextView in the current activity. A view with that id that is not a
     * TextView throws ClassCastException, and an id missing from the activity throws
     * NullPointerException.
     */
    String text(int id) {
        return ((TextView) phone.currentActivity().findViewById(id)).getText().toString();
    }

    static DataCollectionDao collected() {
        DataCollectionDao dao = GreenDaoManager.getInstance().getDaoSession().getDataCollectionDao();
        // detachAll empties the DAO's identity scope, so the queries below load rows from the
        // database and not cached objects from an earlier read.
        dao.detachAll();
        return dao;
    }

    @Test
    public void stockQueryListsEachLocationOfACode() throws Exception {
        logIn(DATA);
        tap("库存信息");
        scan("A");
        assertEquals("关键字不能为特殊字符且至少两位", phone.lastToast());
        // A one-character keyword is refused before any query is sent.
        assertTrue(requests("FC/PDA/PosStorageQuery").isEmpty());
        scan("6901000000017");
        RecyclerView list = phone.currentActivity().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        has(screen(), "A-01-01  #tv_stock", "6901000000017  #tv_barCode", "蓝色水杯  #tv_name", "12  #tv_ammount");
        // The query sends the site, type 1, the scanned code and the chosen member's ID.
        has(last("FC/PDA/PosStorageQuery"), "\"site\":\"WP\"", "\"Type\":1", "\"Where\":\"6901000000017\"", "\"memberID\":\"501\"");
        scan("1234567");
        assertEquals("未查询到符合条件的数据", phone.lastToast());
        // An empty result also clears the rows of the previous query.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void dataCollectionKeepsCodesUntilSubmitted() throws Exception {
        logIn(DATA);
        tap("数据采集");
        scan("A-01-01");
        scan("6901000000017");
        // Nothing is stored until the amount has been scanned after the location and the code.
        assertEquals(0, collected().count());
        scan("2");
        scan("A-01-01");
        scan("6901000000017");
        scan("3");
        scan("A-01-02");
        scan("6901000000024");
        scan("1");
        List<DataCollection> rows = collected().queryBuilder().orderAsc(DataCollectionDao.Properties.Id).list();
        assertEquals(2, rows.size());
        // The second scan of the same location and code adds to the existing row, 2 + 3 = 5,
        // instead of adding a row, so two rows remain.
        assertEquals("A-01-01 6901000000017 5 501", rows.get(0).getPosCode() + " " + rows.get(0).getBarcode() + " "
                + rows.get(0).getAmount() + " " + rows.get(0).getMemberId());
        assertEquals("A-01-02 6901000000024 1", rows.get(1).getPosCode() + " " + rows.get(1).getBarcode() + " " + rows.get(1).getAmount());
        // The total counts rows, 2, and not units.
        assertEquals("采集合计：2", text(R.id.btn_for_detail));
        tap("btn_for_detail");
        has(screen(), "5  #tv_ammount", "A-01-02  #tv_stock");
        phone.back();
        tap("btn_commit");
        assertEquals("提交成功", phone.lastToast());
        has(last("FC/PDA/CollectionSubmit"), "\"MemberID\":\"501\"", "\"PosCode\":\"A-01-01\",\"Barcode\":\"6901000000017\",\"Amount\":5",
                "\"PosCode\":\"A-01-02\",\"Barcode\":\"6901000000024\",\"Amount\":1");
        // Submitting empties the local table.
        assertEquals(0, collected().count());
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void collectionConfigClearsUnsubmittedCodesAndSetsTheFields() throws Exception {
        logIn(DATA);
        tap("数据采集");
        scan("A-01-01");
        scan("6901000000017");
        scan("2");
        assertEquals(1, collected().count());
        tap("配置");
        // Changing the config while unsubmitted rows exist asks first, and confirming deletes
        // them.
        has(screen(), "存在未提交的采集数据，修改配置将清除数据？");
        tap("btn_confirm");
        assertEquals(0, collected().count());
        tap("ll_stock");
        tap("ll_barcode");
        tap("ll_ammount");
        tap("btn_next");
        // Location, barcode and amount were all switched off, leaving nothing to collect, so
        // moving on is refused.
        assertEquals("请选择至少数量、批次，条码、库位其中一项信息采集", phone.lastToast());
        tap("ll_barcode");
        tap("ll_ammount");
        tap("ll_batch");
        tap("btn_next");
        assertTrue(phone.currentActivity() instanceof CollectDataActivity);
        // Location stays off, so its field is not shown and scans fill barcode, amount and batch
        // in that order.
        assertFalse(screen().contains("#ed_stock"));
        scan("6901000000017");
        scan("4");
        scan("20240501");
        DataCollection row = collected().loadAll().get(0);
        // The location is stored empty, as the leading bar shows.
        assertEquals("|6901000000017|4|20240501", row.getPosCode() + "|" + row.getBarcode() + "|" + row.getAmount() + "|" + row.getProductBatch());
    }

    @Test
    public void uniqueCodeCollectionStoresACodeOnceAndRefusesAShortOne() throws Exception {
        // The app is launched before sign-in so that member 502's strategy reply, which enables
        // unique-code scanning, is already in place.
        launch(DATA);
        reply("STRATEGY/FC/Strategy/GetStrategyInfoList@502.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":"
                + "{\"ByUniqueCodeScanCommodityType\":{\"SelectInfoModel\":{\"SelectDictionaryIDs\":\"9802\"}}}}");
        signIn();
        chooseMember("示例会员乙");
        tap("数据采集");
        tap("cb_unique_code");
        scan("A-01-01");
        scan("1234");
        scan("2");
        // A four-digit unique code is refused and nothing is stored.
        assertEquals("扫描唯一码格式错误", phone.lastToast());
        assertEquals(0, collected().count());
        type("ed_barcode", "12345678901234567890");
        type("ed_ammount", "");
        scan("2");
        // The twenty-digit code is stored as its first 15 characters.
        assertEquals("123456789012345", collected().loadAll().get(0).getBarcode());
        scan("A-01-01");
        scan("12345678901234567890");
        scan("2");
        assertEquals("当前唯一码已被扫描", phone.lastToast());
        // Scanning the same twenty-digit code again is refused, and no second row is added.
        assertEquals(1, collected().count());
    }

    @Test
    public void stockCountConfirmsEachGoodOfEachLocation() throws Exception {
        logIn(DATA);
        tap("盘点处理");
        tap("btn_start");
        tap("示例会员乙");
        tap("btn_confirm");
        // A member without a count task is refused, and choosing the other member opens the
        // locations.
        assertEquals("该会员暂无盘点任务", phone.lastToast());
        tap("示例会员甲");
        tap("btn_confirm");
        assertTrue(phone.currentActivity() instanceof InventoryPosActivity);
        has(last("FC/PDA/GetUserTask"), "\"MemberID\":501");
        scan("Z-9");
        assertEquals("未匹配到库位，请检查！", phone.lastToast());
        scan("A-01-01");
        assertTrue(phone.currentActivity() instanceof InventoryAmountActivity);
        scan("6901000000017");
        assertTrue(phone.type("et_check_count", "12"));
        tapGuarded("btn_confirm");
        scan("RC-2");
        has(screen(), "红色水杯  #tv_commodity_name");
        assertTrue(phone.type("et_check_count", "5"));
        tapGuarded("btn_confirm");
        // A count of 5 for the red cup brings up the difference prompt. The count of 12 for the
        // first good, whose stock the query test shows as 12, did not.
        has(screen(), "商品数量与库存存在差异，是否确认盘点");
        tap("确定");
        assertTrue(phone.currentActivity() instanceof InventoryPosActivity);
        has(screen(), "已盘点  #tv_check_status");
        scan("A-01-02");
        scan("6901000000031");
        assertTrue(phone.type("et_check_count", "7"));
        tapGuarded("btn_confirm");
        // Confirming the last good of the last location returns to the start screen.
        assertTrue(phone.currentActivity() instanceof InventoryStartActivity);
        List<String> confirmed = requests("FC/PDA/ConfirmCommodityNum");
        // One confirmation is sent per good, in the order counted, each with its location and
        // amount.
        assertEquals(3, confirmed.size());
        has(confirmed.get(0), "\"CheckID\":\"CK9001\"", "\"PosID\":\"P11\"", "\"CommodityID\":\"C1\"", "\"Amount\":12");
        has(confirmed.get(1), "\"PosID\":\"P11\"", "\"CommodityID\":\"C2\"", "\"Amount\":5");
        has(confirmed.get(2), "\"PosID\":\"P12\"", "\"CommodityID\":\"C3\"", "\"Amount\":7");
    }

    @Test
    public void blindBatchCountWaitsForACountOfEachBatch() throws Exception {
        logIn(DATA);
        // This reply makes the task a blind batch count, so the count field starts empty.
        reply("WP/FC/PDA/GetUserTask@501.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":{\"CheckID\":\"CK9002\",\"CheckCatalog\":2,"
                + "\"CheckCollectionType\":2,\"PosList\":[{\"PosID\":\"P11\",\"PosCode\":\"A-01-01\",\"WareList\":[{\"CommodityAmount\":12,"
                + "\"CommodityID\":\"C1\",\"CommodityName\":\"蓝色水杯\",\"BarCode\":\"6901000000017\",\"StockType\":1,\"CodeList\":[],"
                + "\"BatchList\":[{\"ProductBatchID\":\"B1\",\"BatchAmount\":12,\"DefaultBatch\":\"20240501\"}]}]}]}}");
        tap("盘点处理");
        tap("btn_start");
        tap("示例会员甲");
        tap("btn_confirm");
        scan("A-01-01");
        scan("6901000000017");
        tapGuarded("btn_confirm");
        assertEquals("数量不能为空", phone.lastToast());
        // Confirming without a count is refused and no batch confirmation is sent.
        assertTrue(requests("FC/PDA/ConfirmCommodityBatch").isEmpty());
    }

    @Test
    public void stockCountResumesAnUnfinishedTask() throws Exception {
        // Two folders are joined with the path separator; the unfinished folder comes first so its
        // replies take precedence over the shared ones.
        logIn(DATA + "/unfinished" + File.pathSeparator + DATA);
        tap("盘点处理");
        has(screen(), "当前有未完成的任务，请先完成");
        tap("btn_confirm");
        assertTrue(phone.currentActivity() instanceof InventoryPosActivity);
        has(screen(), "A-01-02  #tv_pos_code");
        // The resumed task is fetched without a member ID.
        assertFalse(last("FC/PDA/GetUserTask").contains("MemberID"));
    }

    @Test
    public void cargoCountSealsAPrintedBoxAndSubmits() throws Exception {
        logIn(DATA);
        bindPrinter();
        tap("货物清点");
        has(screen(), "QD20240501  #tv_order_code", "QD20240502  #tv_order_code");
        tap("btn_add");
        tap("良品");
        scan("6901000000017");
        scan("6901000000017");
        scan("6901000000024");
        scan("6909999999999");
        assertEquals("商品不存在", phone.lastToast());
        // The total of 3 is two scans of the 017 code plus one of the 024 code; the unknown code
        // adds nothing.
        assertEquals("3", text(R.id.tv_all_amount));
        tapGuarded("btn_sealing");
        // Sealing fills in the next box number.
        assertEquals("XB0001", text(R.id.et_box_num));
        assertTrue(phone.type("et_box_weight", "2.5"));
        tap("ll_print");
        tapGuarded("btn_confirm_box");
        assertTrue(phone.currentActivity() instanceof CargoInventCommodityActivity);
        // The box is saved with an empty order ID, and the 017 line carries its two units.
        has(last("FC/PDA/SaveBoxSealing"), "\"BoxCode\":\"XB0001\"", "\"Weight\":\"2.5\"", "\"OrderID\":\"\"", "\"StockType\":1",
                "\"BarCode\":\"6901000000017\",\"CommodityCode\":\"SP001\"", "\"CommodityAmount\":2");
        // The box label shows 3 items across 2 SKUs and a barcode for the order code.
        has(printed(), "[code128 XB0001]", "商品数量：3", "SKU数量：2", "[code128 QD20240503]");
        RecyclerView list = phone.currentActivity().findViewById(R.id.rv_list);
        // After sealing, the list is emptied for the next box.
        assertEquals(0, list.getAdapter().getItemCount());
        scan("6901000000024");
        tapGuarded("btn_confirm");
        tap("确定");
        assertTrue(phone.currentActivity() instanceof CargoInventoryStartActivity);
        // Finishing saves the remaining scan under order IO3.
        has(last("FC/PDA/SaveInventory"), "\"OrderID\":\"IO3\"", "\"BarCode\":\"6901000000024\"", "\"CommodityAmount\":1");
    }

    @Test
    public void cargoBoxDetailReprintsTheBoxLabel() throws Exception {
        logIn(DATA);
        bindPrinter();
        tap("货物清点");
        tap("QD20240502");
        tap("封箱详情");
        tap("XB0002");
        has(screen(), "XB0002  #tv_box_code", "蓝色水杯  #tv_commodity_name");
        // The box detail opened here shows no open button.
        assertFalse(screen().contains("#btn_open"));
        tap("btn_print");
        // The reprint shows the box and order barcodes and the signed-in user as the printer.
        has(printed(), "[code128 XB0002]", "[code128 QD20240502]", "打印人：演示用户");
        has(last("FC/PDA/QueryInventoryBoxInfo"), "\"OrderID\":\"IO2\"");
    }

    @Test
    public void locationCleanUpCleansCheckedRowsAndFlagsOne() throws Exception {
        logIn(DATA);
        tap("库位库存清理");
        tap("btn_clean_up");
        assertEquals("请选择要清理的数据", phone.lastToast());
        scan("Z-99-99");
        assertEquals("库位不存在", phone.lastToast());
        tap("fl_clear");
        tap("cb_all");
        tap("btn_error");
        // Marking a location needs exactly one checked row, and select-all checked two.
        assertEquals("请选择一条要异常标记的库位数据", phone.lastToast());
        tap("btn_clean_up");
        tap("确定");
        assertEquals("清理成功2条", phone.lastToast());
        // Cleaning sends the storage IDs of both checked rows.
        has(last("FC/PDA/ConfirmCleanUpCommodity"), "\"posStorageIds\":[7001,7002]");
        tap("红色水杯");
        tap("btn_error");
        has(screen(), "是否确认标记库位A-01-02异常？");
        tap("确定");
        assertEquals("异常标记成功", phone.lastToast());
        // The abnormal-location mark is sent as form parameters with the location, the good and
        // type 2.
        has(last("FC/PDA/AbnorPos"), "PosCode=A-01-02", "CommodityID=C2", "AborType=2");
        tap("查看已清理");
        // The cleaned view lists the location that was cleaned.
        has(screen(), "A-01-01  #tv_pos_code");
    }

    @Test
    public void shortageRecordIsSubmittedForAScannedGood() throws Exception {
        logIn(DATA);
        tap("缺货记录");
        scan("A-01-01");
        scan("6909999999999");
        // An unknown good is refused and the scan screen stays open.
        assertEquals("查无该商品", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof RecordScanStockActivity);
        scan("A-01-01");
        scan("6901000000017");
        assertTrue(phone.currentActivity() instanceof RecordInfoActivity);
        has(screen(), "蓝色水杯  #tv_good_name", "A-01-01  #tv_good_stock");
        assertTrue(phone.type("ed_record_number", "0"));
        tap("btn_record_submit");
        assertEquals("请输入大于零的数量", phone.lastToast());
        // A zero amount is refused before any request is sent.
        assertNull(last("FC/PDA/PickOOSRecordAdd"));
        assertTrue(phone.type("ed_record_number", "6"));
        tap("id_img_right");
        tap("btn_record_submit");
        assertEquals("提交补货记录成功", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof RecordScanStockActivity);
        // The title bar's right icon was tapped before submitting, and the request carries
        // ISUrgent 1.
        has(last("FC/PDA/PickOOSRecordAdd"), "\"PosCode\":\"A-01-01\"", "\"CommodityID\":1001", "\"Amount\":6", "\"ISUrgent\":1");
    }

    @Test
    public void cancelledGoodsReturnToALocationWithinItsAmount() throws Exception {
        logIn(DATA);
        tap("取消还货");
        // 8 units are waiting to be returned.
        assertEquals("8", text(R.id.tv_wait_revert_amount));
        scan("6909999999999");
        assertEquals("扫描商品验证失败！", phone.lastToast());
        scan("SP001");
        assertTrue(phone.currentActivity() instanceof RevertPosActivity);
        scan("Z-99");
        assertEquals("该库位不可还货", phone.lastToast());
        scan("A-01-01");
        assertTrue(phone.type("et_revert_amount", "5"));
        // Typing 5 is refused as more than the maximum, and the amount later sent is 3, not the
        // typed value.
        assertEquals("不能超出最大还货数量！", phone.lastToast());
        tap("确认");
        phone.idle(600);
        assertTrue(phone.currentActivity() instanceof RevertCommodityActivity);
        has(last("FC/PDA/PdaFastReturnBack"), "\"PosCode\":\"A-01-01\"", "\"CommodityID\":1001", "\"Amount\":3", "\"Type\":1");
        assertEquals("3", text(R.id.tv_local_revert_amount));
        // By the end of the job two storage queries have been recorded.
        assertEquals(2, requests("FC/PDA/PdaQueryReturnBackStorage").size());
    }
}
