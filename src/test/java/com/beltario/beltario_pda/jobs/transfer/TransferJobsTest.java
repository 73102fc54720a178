package com.beltario.beltario_pda.jobs.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.recyclerview.widget.RecyclerView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.ui.activity.main.MainActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.down.activity.DownOrderActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.OffCommodityActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.ReplenishmentListActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.replenishment.fast.ReplenishmentOffActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOffScanStockActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.common.TransferOnScanStockActivity;
import com.beltario.beltario_pda.ui.activity.warehouseIn.trabsfer.fast.TransferFastActivity;
import com.beltario.beltario_pda.utils.SystemUtil;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.Phone;

/**
 * The transfer and replenishment jobs (issue 12), each run from the launcher through the real
 * Application: log in, choose the member, open the module on the main screen, go through its
 * screens. The stand-in answers from src/test/resources/jobs/transfer over the sample data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransferJobsTest {

    static final String DATA = "src/test/resources/jobs/transfer" + File.pathSeparator + "stubs/data";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    Phone phone;

    @Before
    public void logIn() throws Exception {
        phone = new Phone(new File(DATA), temp.newFile("requests.log"));
        phone.launch();
        step("btn_confirm");
        assertTrue(phone.type("et_user_account", "demo"));
        assertTrue(phone.type("et_user_password", "demo123"));
        step("btn_login");
        scan("OP001");
        step("btn_next");
        step("收货岗");
        step("btn_next");
        step("btn_confirm");
        step("示例会员甲");
        step("id_tv_right");
    }

    @After
    public void closeApp() throws Exception {
        for (int i = 0; i < 20 && phone.currentActivity() != null; i++) {
            phone.currentActivity().finish();
            phone.idle();
        }
        phone.stop();
    }

    /** Taps the module on the main screen, folding the groups above it away while it is out of sight. */
    void open(String module) throws Exception {
        for (String group : new String[]{"入库管理", "库内管理", null}) {
            if (phone.tap(module)) {
                return;
            }
            if (group != null) {
                phone.tap(group);
            }
        }
        fail("module not on the main screen: " + module);
    }

    void step(String idOrText) throws Exception {
        assertTrue("nothing on screen for " + idOrText + ":\n" + screen(), phone.tap(idOrText));
    }

    /**
     * Taps a button that refuses a second tap within a second of uptime. Robolectric starts each
     * test's clock afresh while the guard's last tap stays from the test before, so it is cleared.
     */
    void press(String id) throws Exception {
        Field last = SystemUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
        step(id);
    }

    void scan(String code) throws Exception {
        assertTrue(phone.scan(code));
    }

    void type(String id, String text) throws Exception {
        assertTrue(phone.type(id, text));
    }

    /** A finger on row `position` of the front screen's list, beside its texts. */
    void tapRow(int id, int position, boolean longPress) throws Exception {
        RecyclerView list = phone.currentActivity().findViewById(id);
        if (longPress) {
            list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        } else {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        phone.idle();
    }

    String screen() {
        return String.join("\n", phone.screenTexts());
    }

    void assertShown(String text) {
        String screen = screen();
        assertTrue(text + " not in:\n" + screen, screen.contains(text));
    }

    void assertToast(String text) {
        assertEquals(text, phone.lastToast());
    }

    /** The last request to this path, its body unquoted, or "" when none was sent. */
    String sent(String path) throws Exception {
        String found = "";
        for (String line : phone.requests()) {
            if (line.contains("\"path\":\"FC/PDA/" + path + "\"")) {
                found = line.replace("\\\"", "\"");
            }
        }
        return found;
    }

    void assertSent(String path, String... parts) throws Exception {
        String request = sent(path);
        for (String part : parts) {
            assertTrue(part + " not in " + path + ": " + request, request.contains(part));
        }
    }

    @Test
    public void fastTransferMovesTheCountedStockFromTheScannedPositionToTheTarget() throws Exception {
        open("快捷移库");
        scan("6900000000000");
        assertToast("未查询到条码6900000000000的库存信息");
        assertTrue(phone.currentActivity() instanceof TransferFastActivity);
        scan("6901000000011");
        assertShown("A-01-02  #tv_item_stock_number\n3  #tv_item_transfer_number");
        scan("A-01-09");
        assertToast("该商品在库位A-01-09没有可移库存");
        scan("A-01-01");
        assertShown("可移动数量:5");
        type("ed_ammount", "9");
        step("btn_confirm");
        assertToast("移库数量不能大于可下架数量");
        scan("A-01-01");
        type("ed_ammount", "4");
        step("btn_confirm");
        assertShown("6901000000011  #tv_good_number\nA-01-01  #tv_stock_off\nB20240101  #tv_stock_batch\n4  #tv_transfer_count");
        press("btn_transfer_complete");
        assertToast("请扫描上架库位");
        scan("a-01-01");
        press("btn_transfer_complete");
        assertToast("上架库位不能与下架库位相同");
        step("fl_clear");
        scan("B-02-01");
        press("btn_transfer_complete");
        assertToast("移库完成");
        assertSent("SaveFastMove", "\"PosCode\":\"A-01-01\"", "\"PosCodeTo\":\"B-02-01\"", "\"Amout\":4",
                "\"PosId\":11", "\"CommodityId\":7001", "\"ProductBatchID\":41", "\"MemberId\":501", "\"operatorId\":8001");
        assertTrue(phone.currentActivity() instanceof TransferFastActivity);
    }

    @Test
    public void transferOffTakesTheCountOffThePositionThroughTheBatchChoice() throws Exception {
        open("移库下架");
        scan("A-01-01");
        scan("6900000000000");
        assertToast("该商品在此库位未存在可下架的库存");
        scan("6901000000011");
        assertShown("矿泉水  #tv_good_name\nA-01-01  #tv_stock_off\n5（良品）  #tv_quality");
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
        assertShown("[]  #et_input_code");

        scan("A-01-01");
        scan("6901000000028");
        assertShown("B20240303  #tv_item_batch_code\n批次：\nB20230909  #tv_item_batch_code");
        tapRow(R.id.recyclerView, 1, false);
        assertToast("当前批次可下架数量为0，无需下架");
        step("批次：");
        assertShown("6（次品）  #tv_quality");
        type("ed_ammount", "3");
        press("btn_transfer_complete");
        assertSent("SaveDownMove", "\"Amout\":3", "\"CommodityId\":7002", "\"ProductBatchID\":44", "\"StockType\":2");
        assertTrue(phone.currentActivity() instanceof TransferOffScanStockActivity);
    }

    @Test
    public void transferOnPutsTheCountOnTheScannedPosition() throws Exception {
        open("移库上架");
        scan("B-02-01");
        scan("6900000000000");
        assertToast("该商品在暂存区无目标库位良次品类型的可上架库存");
        scan("6901000000011");
        assertShown("B-02-01  #tv_stock_off\n5（良品）  #tv_quality");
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
        step("批次：");
        assertToast("当前批次可上架数量为0，无需上架");
        tapRow(R.id.recyclerView, 1, false);
        type("ed_ammount", "6");
        press("btn_transfer_complete");
        assertSent("SaveUpMove", "\"PosCodeTo\":\"B-02-02\"", "\"Amout\":6", "\"ProductBatchID\":44", "\"StockType\":2");
        assertTrue(phone.currentActivity() instanceof TransferOnScanStockActivity);
    }

    @Test
    public void markTransferMovesABoxOrATrayToTheTargetPosition() throws Exception {
        open("箱唛移库");
        scan("BOX999");
        assertToast("没有查询到对应的商品信息");
        scan("BOX001");
        assertShown("BOX001  #tv_mark_number\n6901000000028  #tv_good_number\nA-01-01  #tv_stock_off\n6  #tv_transfer_count\n箱唛号：");
        step("btn_transfer_complete");
        assertToast("请扫描上架库位");
        scan("A-01-01");
        step("btn_transfer_complete");
        assertToast("上架库位不能与下架库位相同");
        step("fl_clear");
        scan("C-03-01");
        step("btn_transfer_complete");
        assertToast("移库成功");
        assertSent("SaveBoxMove", "\"FromID\":801,", "\"ToPosCode\":\"C-03-01\"");
        assertTrue(phone.currentActivity() instanceof MainActivity);

        open("箱唛移库");
        scan("TP001");
        assertShown("TP001  #tv_mark_number");
        assertShown("托盘号：");
        scan("C-03-02");
        step("btn_transfer_complete");
        assertSent("SaveBoxMove", "\"FromID\":\"901\"", "\"ToPosCode\":\"C-03-02\"");
    }

    @Test
    public void replenishmentDownTakesEachLineOffItsPositionAndFinishesTheOrder() throws Exception {
        open("补货下架");
        assertShown("2024-05-06 08:30:00  #tv_item_date\nRP9001  #tv_item_receipt_id\n演示用户  #tv_item_create\nM501|示例会员甲");
        scan("RP9002");
        step("btn_search");
        assertSent("MESReplenishQuery", "ReplenishCode=RP9002");
        assertTrue(!screen().contains("RP9001"));
        step("fl_clear");
        step("btn_search");
        step("RP9001");
        step("btn_confirm");
        // The lines come sorted by position: A-02-01 first.
        assertShown("矿泉水  #tv_commodity_name\n6  #tv_commodity_count\n[6]  #et_down_count\nA-02-01  #tv_pos_code");
        scan("A-09-09");
        assertToast("与当前推荐库位不一致");
        assertTrue(!screen().contains("#btn_confirm_up"));
        scan("a-02-01");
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

        step("tv_pos_code");
        assertShown("需求商品数量：3");
        step("tv_add_use");
        step("tv_add_use");
        assertShown("已选定数量：3");
        step("btn_confirm");
        assertToast("添加成功");
        assertShown("2  #tv_commodity_count\n[2]  #et_down_count\nA-03-01  #tv_pos_code");
        step("et_input_code");
        scan("A-03-01");
        press("btn_confirm_up");
        assertSent("MESReplenishDownShelf", "PosID=31", "CommodityID=7002", "Amount=2");
        assertShown("A-03-02  #tv_pos_code");
        step("et_input_code");
        scan("A-03-02");
        press("btn_confirm_up");
        assertToast("补货单下架完毕！");
        assertSent("MESReplenishDownShelf", "PosID=32", "Amount=1");
        assertSent("MESReplenishFinish", "ReplenishID=9001");
        assertTrue(phone.currentActivity() instanceof DownOrderActivity);
    }

    @Test
    public void replenishmentDownDetailFinishesTheOrderAtOnce() throws Exception {
        open("补货下架");
        step("RP9001");
        step("btn_confirm");
        step("明细");
        assertShown("A-02-01  #tv_down_pos_code\n6901000000011  #tv_commodity_code\n矿泉水  #tv_commodity_name\n0  #tv_down_count\n6  #tv_commodity_count");
        step("苏打水");
        step("btn_confirm");
        assertShown("苏打水  #tv_commodity_name\n3  #tv_commodity_count");
        step("明细");
        step("btn_finish");
        assertSent("MESReplenishFinish", "ReplenishID=9001");
        phone.idle(200);
        assertTrue(phone.currentActivity() instanceof DownOrderActivity);
    }

    @Test
    public void replenishmentAcceptCreatesAnOrderFromOneMembersGoods() throws Exception {
        open("补货受理");
        assertShown("6  #tv_item_need_count\n示例会员甲  #tv_item_member\n选择良品\n矿泉水  #tv_item_good_name");
        step("btn_replenishment_create");
        assertToast("当前没有选择任何商品！");
        step("全选");
        step("btn_replenishment_create");
        assertToast("请选择属于同一会员的数据");
        step("取消全选");
        step("果汁");
        step("btn_cancel_replenishment");
        step("btn_confirm");
        assertSent("PickOOSRecordDel", "\"CommodityID\":[\"7003\"]");

        step("iv_setting");
        assertShown("A区  #tv_item_area");
        step("id_tv_right");
        assertToast("请选择巷道后保存");
        step("T02");
        step("id_tv_right");
        assertToast("配置成功");
        assertSent("GetCommodityListByTunnel", "\"Area\":\"A区\"", "\"Tunnel\":\"T02\"");
        assertTrue(!screen().contains("矿泉水"));
        step("iv_setting");
        step("id_tv_right");
        assertSent("GetCommodityListByTunnel", "\"Tunnel\":\"T02\"");

        step("iv_setting");
        step("T01");
        step("id_tv_right");
        assertSent("GetCommodityListByTunnel", "\"Tunnel\":\"T01,T02\"");
        step("矿泉水");
        step("苏打水");
        step("btn_replenishment_create");
        assertToast("生成补货单成功");
        assertSent("SubmitCommodityList", "MemberID=501", "ISUrgent=true", "CreatBy=8001",
                "[{\"PosCode\":\"C-01-01\",\"CommodityID\":7001,\"Amount\":6},{\"PosCode\":\"C-01-02\",\"CommodityID\":7002,\"Amount\":3}]");
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void fastReplenishmentTakesALineOffThenPutsTheGoodsOn() throws Exception {
        open("快捷补货");
        step("RP9102");
        step("下架");
        assertToast("当前补货单已下架完成，无需下架");
        step("RP9101");
        step("上架");
        assertToast("当前补货单未执行过下架操作，无法上架");
        step("RP9101");
        step("下架");
        scan("6900000000000");
        assertToast("商品条码扫描验证失败或补货单不存在该商品！");
        scan("xm7002");
        assertShown("苏打水  #tv_good_name\n6901000000028  #tv_good_number\n3  #tv_need_count\nD-01-02  #tv_good_stock\n无默认批次");
        step("明细");
        step("矿泉水");
        assertShown("矿泉水  #tv_good_name\n6901000000011  #tv_good_number\n6  #tv_need_count\nD-01-01  #tv_good_stock\nB20240101");
        scan("D-01-01");
        assertShown("B20240101  #tv_suggest_batch");
        step("批次：");
        assertShown("5  #tv_all_count\n6  #tv_need_count\n下架库位：D-01-01");
        type("ed_real_count", "9");
        step("btn_confirm");
        assertToast("下架数量不可大于可下架数量");
        type("ed_real_count", "2");
        step("btn_confirm");
        assertToast("下架成功");
        assertSent("ReplenishDownShelf", "MemberID=501", "CreateBy=8001",
                "[{\"ReplenishID\":9101,\"CommodityID\":7001,\"ProductBatchID\":41,\"StockType\":1,\"Amount\":2,\"ISContinue\":false,\"OriPosCode\":\"D-01-01\"}]");
        assertTrue(phone.currentActivity() instanceof OffCommodityActivity);
        phone.back();

        step("btn_transfer_replenishment");
        scan("6900000000000");
        assertToast("补货单中不存在该条码的上架信息");
        scan("6901000000011");
        step("良品");
        assertSent("SelUpPos", "ReplenishID=9102", "BarCode=6901000000011", "StockType=1");
        step("D-01-03");
        scan("");
        assertShown("良品  #tv_good_type\nD-01-03  #tv_on_stock\n[4]  #et_on_count");
        type("et_on_count", "5");
        press("btn_replenishment_submit");
        assertToast("上架数量大于可上架数量");
        type("et_on_count", "4");
        press("btn_replenishment_submit");
        assertSent("ReplenishUpShelf", "MemberID=501",
                "[{\"ReplenishID\":\"9102\",\"CommodityID\":7001,\"StockType\":1,\"Amount\":4,\"DesPosCode\":\"D-01-03\"}]");
        assertTrue(phone.currentActivity() instanceof ReplenishmentListActivity);
    }

    @Test
    public void fastReplenishmentDrawerFiltersTheListAndMineCanBeUnlocked() throws Exception {
        open("快捷补货");
        step("id_img_right");
        step("tv_end_code");
        step("OK");
        step("btn_search");
        assertToast("请选择起始日期");
        step("tv_start_date");
        step("OK");
        type("ed_replenishment_code", "RP9101");
        type("ed_replenishment_founder", "8001");
        step("cb_pressing");
        step("cb_accept");
        step("btn_search");
        String day = ((android.widget.TextView) phone.currentActivity().findViewById(R.id.tv_start_date)).getText().toString();
        assertSent("QueryRplenish", "\"ReplenishCode\":\"RP9101\"", "\"CreateBy\":\"8001\"", "\"ISUrGent\":true",
                "\"ISByLogin\":true", "\"LoginID\":8001", "\"BeginTime\":\"" + day + " 00:00:00\"", "\"EndTime\":\"" + day + " 23:59:59\"");

        tapRow(R.id.recyclerView, 1, true);
        step("btn_confirm");
        assertSent("ReLockReplenish", "ReplenishID=9102", "userId=8001");
        assertTrue(!screen().contains("RP9102"));
        assertShown("RP9101");
    }
}
