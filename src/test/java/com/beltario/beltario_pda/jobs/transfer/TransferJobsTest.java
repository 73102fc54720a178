/*
 * Drives each transfer and replenishment job end to end under the Session helpers, with each test
 * logged in from DATA first. A test opens a module by its label on the main screen, then scans
 * codes, types counts and taps buttons or rows, as a user does. It checks the toasts, the shown
 * texts, the front activity and the requests the server logged. The requests are checked through
 * assertSent on the sent text of an endpoint, so field order in a request never matters.
 */
package com.beltario.beltario_pda.jobs.transfer;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.jobs.Session;
import com.beltario.beltario_pda.ui.activity.main.MainActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownOrderActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.OffCommodityActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.ReplenishmentListActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOffScanStockActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOnScanStockActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast.TransferFastActivity;
import com.beltario.beltario_pda.utils.SystemUtil;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

/**
 * The transfer and replenishment jobs, each run from the launcher through the real
 * Application: log in, choose the member, open the module on the main screen, go through its
 * screens. The stand-in answers from src/test/resources/jobs/transfer over the sample data.
 */
public class TransferJobsTest extends Session {

    /**
     * Folder whose files the server answers from in every test of this class, so all tests share
     * one sample data set.
     */
    static final String DATA = "src/test/resources/jobs/transfer";

    /**
     * Runs before each test, so every test starts logged in with the member chosen and begins from
     * the main screen.
     */
    @Before
    public void logIn() throws Exception {
        logIn(DATA);
    }

    /**
     * Taps a button that refuses a second tap within a second of uptime. Robolectric starts each
     * test's clock afresh while the guard's last tap stays from the test before, so it is cleared.
     */
    void press(String id) throws Exception {
        // The field is static, so the receiver passed to setLong is null; -1 makes the next tap
        // count as the first one the guard sees.
        Field last = SystemUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
        tap(id);
    }

    /** A finger on row `position` of the front screen's list, beside its texts. */
    void tapRow(int id, int position, boolean longPress) throws Exception {
        // Looked up on the front activity each time, because the list belongs to whichever screen
        // is on top now.
        RecyclerView list = phone.currentActivity().findViewById(id);
        if (longPress) {
            // findViewHolderForAdapterPosition gives null for a row not laid out, so `position`
            // must be a row the list has bound; positions count from 0.
            list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        } else {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        // Lets the app answer the tap (a toast, a new screen) before the caller asserts anything.
        phone.idle();
    }

    /**
     * Fails on the first fragment missing from the request logged for `path`; fragments are plain
     * substrings, written as JSON pairs or as form pairs to match how each endpoint is sent.
     */
    void assertSent(String path, String... parts) throws Exception {
        String request = sent(path);
        for (String part : parts) {
            assertTrue(part + " not in " + path + ": " + request, request.contains(part));
        }
    }

    /**
     * Unknown barcode, then a position without stock, then a count above the movable 5 are each
     * refused; 4 is accepted and the move is saved to B-02-01.
     */
    @Test
    public void fastTransferMovesTheCountedStockFromTheScannedPositionToTheTarget() throws Exception {
        open("快捷移库");
        scan("6900000000000");
        assertToast("未查询到条码6900000000000的库存信息");
        // An unknown barcode leaves the user on the same screen instead of closing it.
        assertTrue(phone.currentActivity() instanceof TransferFastActivity);
        scan("6901000000011");
        assertShown("A-01-02  #tv_item_stock_number\n3  #tv_item_transfer_number");
        scan("A-01-09");
        assertToast("该商品在库位A-01-09没有可移库存");
        scan("A-01-01");
        assertShown("可移动数量:5");
        type("ed_ammount", "9");
        tap("btn_confirm");
        assertToast("移库数量不能大于可下架数量");
        scan("A-01-01");
        type("ed_ammount", "4");
        tap("btn_confirm");
        assertShown("6901000000011  #tv_good_number\nA-01-01  #tv_stock_off\nB20240101  #tv_stock_batch\n4  #tv_transfer_count");
        press("btn_transfer_complete");
        assertToast("请扫描上架库位");
        // The lowercase code still matches A-01-01, so the same-position check ignores case.
        scan("a-01-01");
        press("btn_transfer_complete");
        assertToast("上架库位不能与下架库位相同");
        // Clears the target position field so another position can be scanned.
        tap("fl_clear");
        scan("B-02-01");
        press("btn_transfer_complete");
        assertToast("移库完成");
        assertSent("SaveFastMove", "\"PosCode\":\"A-01-01\"", "\"PosCodeTo\":\"B-02-01\"", "\"Amout\":4",
                "\"PosId\":11", "\"CommodityId\":7001", "\"ProductBatchID\":41", "\"MemberId\":501", "\"operatorId\":8001");
        // After a finished move the screen stays open for the next item.
        assertTrue(phone.currentActivity() instanceof TransferFastActivity);
    }

    /**
     * Takes stock off a position for two goods: one with a single batch, one that shows a batch
     * list.
     */
    @Test
    public void transferOffTakesTheCountOffThePositionThroughTheBatchChoice() throws Exception {
        open("移库下架");
        scan("A-01-01");
        scan("6900000000000");
        assertToast("该商品在此库位未存在可下架的库存");
        scan("6901000000011");
        assertShown("矿泉水  #tv_good_name\nA-01-01  #tv_stock_off\n5（良品）  #tv_quality");
        // 0 and then 6 (above the 5 available) are refused before 2 goes through.
        type("ed_ammount", "0");
        press("btn_transfer_complete");
        assertToast("请输入大于0数字");
        type("ed_ammount", "6");
        press("btn_transfer_complete");
        assertToast("数量不能大于可下架数量");
        type("ed_ammount", "2");
        press("btn_transfer_complete");
        assertToast("下架成功");
        assertSent("SaveDownMove", "\"PosCode\":\"A-01-01\"", "\"Amout\":2", "\"CommodityId\":7001", "\"ProductBatchID\":41", "\"StockType\":1");
        assertTrue(phone.currentActivity() instanceof TransferOffScanStockActivity);
        // "[]" is an empty input field in the screen text, so a successful take-off clears the
        // code field for the next scan.
        assertShown("[]  #et_input_code");

        scan("A-01-01");
        scan("6901000000028");
        // The second goods has two batches listed; row 1, B20230909, has nothing to take off.
        assertShown("B20240303  #tv_item_batch_code\n批次：\nB20230909  #tv_item_batch_code");
        tapRow(R.id.recyclerView, 1, false);
        assertToast("当前批次可下架数量为0，无需下架");
        // Taps the first text equal to the batch label, which selects the other batch: 6 defective
        // items, sent as batch 44 with StockType 2.
        tap("批次：");
        assertShown("6（次品）  #tv_quality");
        type("ed_ammount", "3");
        press("btn_transfer_complete");
        assertSent("SaveDownMove", "\"Amout\":3", "\"CommodityId\":7002", "\"ProductBatchID\":44", "\"StockType\":2");
        assertTrue(phone.currentActivity() instanceof TransferOffScanStockActivity);
    }

    /**
     * Puts counted stock on a scanned position, first good items of one batch, then defective ones
     * after a batch choice.
     */
    @Test
    public void transferOnPutsTheCountOnTheScannedPosition() throws Exception {
        open("移库上架");
        scan("B-02-01");
        scan("6900000000000");
        assertToast("该商品在暂存区无目标库位良次品类型的可上架库存");
        scan("6901000000011");
        assertShown("B-02-01  #tv_stock_off\n5（良品）  #tv_quality");
        // 6 exceeds the 5 available to put on; 2 is then accepted.
        type("ed_ammount", "6");
        press("btn_transfer_complete");
        assertToast("数量不能大于可上架数量");
        type("ed_ammount", "2");
        press("btn_transfer_complete");
        assertToast("上架成功");
        assertSent("SaveUpMove", "\"PosCodeTo\":\"B-02-01\"", "\"Amout\":2", "\"CommodityId\":7001", "\"ProductBatchID\":41");
        assertTrue(phone.currentActivity() instanceof TransferOnScanStockActivity);

        scan("B-02-02");
        scan("6901000000028");
        // This time the first batch has nothing to put on, so row 1 is chosen instead.
        tap("批次：");
        assertToast("当前批次可上架数量为0，无需上架");
        tapRow(R.id.recyclerView, 1, false);
        type("ed_ammount", "6");
        press("btn_transfer_complete");
        assertSent("SaveUpMove", "\"PosCodeTo\":\"B-02-02\"", "\"Amout\":6", "\"ProductBatchID\":44", "\"StockType\":2");
        assertTrue(phone.currentActivity() instanceof TransferOnScanStockActivity);
    }

    /**
     * A box mark and then a tray mark each move to a new position; the same-position and
     * missing-position checks apply as in the fast transfer.
     */
    @Test
    public void markTransferMovesABoxOrATrayToTheTargetPosition() throws Exception {
        open("箱唛移库");
        scan("BOX999");
        assertToast("没有查询到对应的商品信息");
        scan("BOX001");
        assertShown("BOX001  #tv_mark_number\n6901000000028  #tv_good_number\nA-01-01  #tv_stock_off\n6  #tv_transfer_count\n箱唛号：");
        tap("btn_transfer_complete");
        assertToast("请扫描上架库位");
        scan("A-01-01");
        tap("btn_transfer_complete");
        assertToast("上架库位不能与下架库位相同");
        tap("fl_clear");
        scan("C-03-01");
        tap("btn_transfer_complete");
        assertToast("移库成功");
        // The box id goes out as a JSON number, the tray id below as a string; both forms are
        // pinned here.
        assertSent("SaveBoxMove", "\"FromID\":801,", "\"ToPosCode\":\"C-03-01\"");
        // A finished box move closes the module, so it is opened again for the tray.
        assertTrue(phone.currentActivity() instanceof MainActivity);

        open("箱唛移库");
        scan("TP001");
        assertShown("TP001  #tv_mark_number");
        assertShown("托盘号：");
        scan("C-03-02");
        tap("btn_transfer_complete");
        assertSent("SaveBoxMove", "\"FromID\":\"901\"", "\"ToPosCode\":\"C-03-02\"");
    }

    /**
     * Works through order RP9001 line by line: position checks, count limits, a split of one line
     * over two positions, then the order finishes itself.
     */
    @Test
    public void replenishmentDownTakesEachLineOffItsPositionAndFinishesTheOrder() throws Exception {
        open("补货下架");
        assertShown("2024-05-06 08:30:00  #tv_item_date\nRP9001  #tv_item_receipt_id\n演示用户  #tv_item_create\nM501|示例会员甲");
        scan("RP9002");
        tap("btn_search");
        assertSent("MESReplenishQuery", "ReplenishCode=RP9002");
        // The search by code RP9002 hides RP9001; clearing and searching again brings it back.
        assertTrue(!screen().contains("RP9001"));
        tap("fl_clear");
        tap("btn_search");
        tap("RP9001");
        tap("btn_confirm");
        // The lines come sorted by position: A-02-01 first.
        assertShown("矿泉水  #tv_commodity_name\n6  #tv_commodity_count\n[6]  #et_down_count\nA-02-01  #tv_pos_code");
        scan("A-09-09");
        assertToast("与当前推荐库位不一致");
        // After a wrong position the confirm button is not shown, so its id is absent from the
        // screen text.
        assertTrue(!screen().contains("#btn_confirm_up"));
        scan("a-02-01");
        // With 6 required, 11 exceeds the position stock and 5 falls short; only 6 is accepted.
        type("et_down_count", "11");
        press("btn_confirm_up");
        assertToast("下架数量超出库位库存，如库存发生变化，请退出重试！");
        type("et_down_count", "5");
        press("btn_confirm_up");
        assertToast("下架数量不可小于应下架数量");
        type("et_down_count", "6");
        press("btn_confirm_up");
        assertToast("下架成功");
        assertSent("MESReplenishDownShelf", "ReplenishID=9001", "PosID=21", "CommodityID=7001", "Amount=6", "MemberID=501");
        assertShown("苏打水  #tv_commodity_name\n3  #tv_commodity_count\n[3]  #et_down_count\nA-02-02  #tv_pos_code");

        // Choosing positions for the 3 needed: two uses are added, and the line becomes 2 at
        // A-03-01 plus 1 at A-03-02.
        tap("tv_pos_code");
        assertShown("需求商品数量：3");
        tap("tv_add_use");
        tap("tv_add_use");
        assertShown("已选定数量：3");
        tap("btn_confirm");
        assertToast("添加成功");
        assertShown("2  #tv_commodity_count\n[2]  #et_down_count\nA-03-01  #tv_pos_code");
        // The tap puts focus back on the code field, since a scan types into the focused field.
        tap("et_input_code");
        scan("A-03-01");
        press("btn_confirm_up");
        assertSent("MESReplenishDownShelf", "PosID=31", "CommodityID=7002", "Amount=2");
        assertShown("A-03-02  #tv_pos_code");
        tap("et_input_code");
        scan("A-03-02");
        press("btn_confirm_up");
        // The last line taken off also sends the finish request and returns to the order list.
        assertToast("补货单下架完毕！");
        assertSent("MESReplenishDownShelf", "PosID=32", "Amount=1");
        assertSent("MESReplenishFinish", "ReplenishID=9001");
        assertTrue(phone.currentActivity() instanceof DownOrderActivity);
    }

    /**
     * Finishes the order from its detail page without taking any line off.
     */
    @Test
    public void replenishmentDownDetailFinishesTheOrderAtOnce() throws Exception {
        open("补货下架");
        tap("RP9001");
        tap("btn_confirm");
        tap("明细");
        assertShown("A-02-01  #tv_down_pos_code\n6901000000011  #tv_commodity_code\n矿泉水  #tv_commodity_name\n0  #tv_down_count\n6  #tv_commodity_count");
        tap("苏打水");
        tap("btn_confirm");
        assertShown("苏打水  #tv_commodity_name\n3  #tv_commodity_count");
        tap("明细");
        tap("btn_finish");
        assertSent("MESReplenishFinish", "ReplenishID=9001");
        // Waits at least 200 ms so the screen change after the finish request has happened before
        // the check.
        phone.idle(200);
        assertTrue(phone.currentActivity() instanceof DownOrderActivity);
    }

    /**
     * Checks selection rules, deleting a shortage record, the area and tunnel filter, then
     * creating one urgent order from a single member's goods.
     */
    @Test
    public void replenishmentAcceptCreatesAnOrderFromOneMembersGoods() throws Exception {
        open("补货受理");
        assertShown("6  #tv_item_need_count\n示例会员甲  #tv_item_member\n选择良品\n矿泉水  #tv_item_good_name");
        tap("btn_replenishment_create");
        assertToast("当前没有选择任何商品！");
        tap("全选");
        tap("btn_replenishment_create");
        // Select all mixes members, which creating an order refuses.
        assertToast("请选择属于同一会员的数据");
        tap("取消全选");
        tap("果汁");
        tap("btn_cancel_replenishment");
        tap("btn_confirm");
        assertSent("PickOOSRecordDel", "\"CommodityID\":[\"7003\"]");

        tap("iv_setting");
        assertShown("A区  #tv_item_area");
        tap("id_tv_right");
        // Saving with no tunnel chosen is refused.
        assertToast("请选择巷道后保存");
        tap("T02");
        tap("id_tv_right");
        assertToast("配置成功");
        assertSent("GetCommodityListByTunnel", "\"Area\":\"A区\"", "\"Tunnel\":\"T02\"");
        // Goods outside tunnel T02 drop out of the list after the filter is saved.
        assertTrue(!screen().contains("矿泉水"));
        tap("iv_setting");
        // Saving again unchanged resends T02, so the choice persists in the settings.
        tap("id_tv_right");
        assertSent("GetCommodityListByTunnel", "\"Tunnel\":\"T02\"");

        tap("iv_setting");
        tap("T01");
        tap("id_tv_right");
        // Two chosen tunnels are sent joined by a comma.
        assertSent("GetCommodityListByTunnel", "\"Tunnel\":\"T01,T02\"");
        tap("矿泉水");
        tap("苏打水");
        tap("btn_replenishment_create");
        assertToast("生成补货单成功");
        assertSent("SubmitCommodityList", "MemberID=501", "ISUrgent=true", "CreatBy=8001",
                "[{\"PosCode\":\"C-01-01\",\"CommodityID\":7001,\"Amount\":6},{\"PosCode\":\"C-01-02\",\"CommodityID\":7002,\"Amount\":3}]");
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    /**
     * Takes a line of RP9101 off a position with batch and count checks, then puts goods of RP9102
     * on a chosen position.
     */
    @Test
    public void fastReplenishmentTakesALineOffThenPutsTheGoodsOn() throws Exception {
        open("快捷补货");
        // Each order is tapped again before its action, so the order chosen at the time decides
        // which check fires.
        tap("RP9102");
        tap("下架");
        assertToast("当前补货单已下架完成，无需下架");
        tap("RP9101");
        tap("上架");
        assertToast("当前补货单未执行过下架操作，无法上架");
        tap("RP9101");
        tap("下架");
        scan("6900000000000");
        assertToast("商品条码扫描验证失败或补货单不存在该商品！");
        // Scanning this code finds the second goods of the order, which has no default batch.
        scan("xm7002");
        assertShown("苏打水  #tv_good_name\n6901000000028  #tv_good_number\n3  #tv_need_count\nD-01-02  #tv_good_stock\n无默认批次");
        tap("明细");
        tap("矿泉水");
        assertShown("矿泉水  #tv_good_name\n6901000000011  #tv_good_number\n6  #tv_need_count\nD-01-01  #tv_good_stock\nB20240101");
        scan("D-01-01");
        assertShown("B20240101  #tv_suggest_batch");
        tap("批次：");
        assertShown("5  #tv_all_count\n6  #tv_need_count\n下架库位：D-01-01");
        // 9 exceeds the 5 available; 2 is accepted.
        type("ed_real_count", "9");
        tap("btn_confirm");
        assertToast("下架数量不可大于可下架数量");
        type("ed_real_count", "2");
        tap("btn_confirm");
        assertToast("下架成功");
        assertSent("ReplenishDownShelf", "MemberID=501", "CreateBy=8001",
                "[{\"ReplenishID\":9101,\"CommodityID\":7001,\"ProductBatchID\":41,\"StockType\":1,\"Amount\":2,\"ISContinue\":false,\"OriPosCode\":\"D-01-01\"}]");
        assertTrue(phone.currentActivity() instanceof OffCommodityActivity);
        phone.back();

        tap("btn_transfer_replenishment");
        scan("6900000000000");
        assertToast("补货单中不存在该条码的上架信息");
        scan("6901000000011");
        tap("良品");
        assertSent("SelUpPos", "ReplenishID=9102", "BarCode=6901000000011", "StockType=1");
        tap("D-01-03");
        // An empty scan just presses Enter in the count field after the position choice.
        scan("");
        assertShown("良品  #tv_good_type\nD-01-03  #tv_on_stock\n[4]  #et_on_count");
        // 5 exceeds the 4 allowed, so 4 is submitted.
        type("et_on_count", "5");
        press("btn_replenishment_submit");
        assertToast("上架数量大于可上架数量");
        type("et_on_count", "4");
        press("btn_replenishment_submit");
        assertSent("ReplenishUpShelf", "MemberID=501",
                "[{\"ReplenishID\":\"9102\",\"CommodityID\":7001,\"StockType\":1,\"Amount\":4,\"DesPosCode\":\"D-01-03\"}]");
        assertTrue(phone.currentActivity() instanceof ReplenishmentListActivity);
    }

    /**
     * Filters the order list through the drawer, then unlocks an order from the user's own list.
     */
    @Test
    public void fastReplenishmentDrawerFiltersTheListAndMineCanBeUnlocked() throws Exception {
        open("快捷补货");
        tap("id_img_right");
        tap("tv_end_code");
        tap("OK");
        // An end date without a start date is refused.
        tap("btn_search");
        assertToast("请选择起始日期");
        tap("tv_start_date");
        tap("OK");
        type("ed_replenishment_code", "RP9101");
        type("ed_replenishment_founder", "8001");
        tap("cb_pressing");
        tap("cb_accept");
        tap("btn_search");
        // The start date is read back from its field, so the check holds on whatever day the test
        // runs.
        String day = ((android.widget.TextView) phone.currentActivity().findViewById(R.id.tv_start_date)).getText().toString();
        assertSent("QueryRplenish", "\"ReplenishCode\":\"RP9101\"", "\"CreateBy\":\"8001\"", "\"ISUrGent\":true",
                "\"ISByLogin\":true", "\"LoginID\":8001", "\"BeginTime\":\"" + day + " 00:00:00\"", "\"EndTime\":\"" + day + " 23:59:59\"");

        // A long press on row 1, RP9102, offers the unlock; after confirming, RP9102 leaves the
        // list and RP9101 stays.
        tapRow(R.id.recyclerView, 1, true);
        tap("btn_confirm");
        assertSent("ReLockReplenish", "ReplenishID=9102", "userId=8001");
        assertTrue(!screen().contains("RP9102"));
        assertShown("RP9101");
    }
}
