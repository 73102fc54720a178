/*
 * Robolectric tests drive the B2B outbound screens with Session's helpers: they log in, open a
 * module, scan, type and tap, and then check the toast, the current activity, the screen texts,
 * the recorded requests, the printed labels and the local database. Screen lines pair a view's
 * text with its id after two spaces and "#", with field contents in brackets, as the assertions
 * match them. Answers are looked up in the state folder first, then in the folders a test passes
 * to logIn, then in DATA and the sample data, so an earlier folder overrides a later one. reply()
 * and files copied into an early folder therefore change the answers from that moment on.
 */
package com.beltario.beltario_pda.jobs.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.greendao.entity.OutCommodityEntity;
import com.beltario.beltario_pda.jobs.Session;
import com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves.B2BOffConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves.B2BOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2BDownShelves.B2BScanActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.collect.B2BCollectStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.collect.B2BConfirmCollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.connect.B2BConnectConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.connect.B2BConnectStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BBoxSettingActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BConfirmCloseBoxActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BReviewConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BReviewStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.review.B2BReviewTrayActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort.B2BSortConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort.B2BSortPosActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort.B2BSortStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity.B2BOutOfStockOrderActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity.B2BOutScanPosActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.b2bOutOfStock.activity.B2BSubmitDiffActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.BoxActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.BoxDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.CodeScanActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.ReviewActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.activity.ToBoxInfoActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.B2BOutBindContainerActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutDetailActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutListActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutListConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.OutSingleActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outSort.activity.StorageLocationActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * The B2B outbound jobs, each run from the launcher through the real Application: log
 * in as demo / OP001 / 收货岗, choose 示例会员甲, open the module on the main screen (by its name, or
 * by the url of 理货封箱, B2B出库连接, B2B分拣, B2B集货), go through its screens. The stand-in answers
 * from src/test/resources/jobs/b2b over the sample data.
 */
public class B2bJobsTest extends Session {

    /**
     * Relative to the test's working directory and joined after the state folder by launch().
     */
    static final String DATA = "src/test/resources/jobs/b2b";
    /** The lines of order B2BOUT001 that the sort server holds once its task is accepted. */
    static final String TASK = DATA + "/task";

    /** The user's swipe to the end of the screen's scrolling form. */
    void scrollDown() throws Exception {
        // Scrolls the first shown ScrollView, found depth first, to its bottom and then idles the
        // phone so the scroll is laid out.
        find(phone.currentActivity().getWindow().getDecorView(), ScrollView.class).fullScroll(View.FOCUS_DOWN);
        phone.idle();
    }

    @Test
    public void pickDownTakesDownTheScannedLocationWithinItsStock() throws Exception {
        logIn(DATA);
        open("B2B出库下架");
        tap("btn_search");
        has(screen(), "B2BOUT001  #tv_order_id", "示例会员乙  #tv_member_name", "B2BOUT002  #tv_order_id");
        // The order list is requested as its first page of ten.
        has(last("FC/PDA/QuerySoldOutOrderList"), "PageSize=10", "PageNumber=1");
        tap("B2BOUT002");
        // B2BOUT002 is listed, but opening it fails with a toast and the screen stays on the order
        // list.
        assertEquals("出库单不存在", phone.lastToast());
        at(B2BOrderActivity.class);
        tap("B2BOUT001");
        at(B2BScanActivity.class);
        // Opening an order queries its detail with type=2; the detail button at btn_detail uses
        // type=1.
        has(last("FC/PDA/QuerySoldOutOrderDetail"), "OutCode=B2BOUT001", "type=2");
        has(screen(), "示例商品一  #tv_good_name", "4  #tv_need_ammount", "A-01-01  #tv_suggest_stock");
        scan("A-09-09");
        // A location without stock of the goods is refused by toast and no screen change.
        assertEquals("该条码在该库位无库存，请重新扫描", phone.lastToast());
        at(B2BScanActivity.class);
        scan("A-01-01");
        at(B2BOffConfirmActivity.class);
        // The amount field starts at the needed 4, but only 3 can be taken down, so the first
        // confirm is refused before any request is sent.
        has(screen(), "3  #tv_can_amount", "[4]  #ed_ammount");
        tap("btn_transfer_complete");
        assertEquals("下架数量不能大于可下架数量", phone.lastToast());
        assertNull(last("FC/PDA/ConfirmDownshelves"));
        type("ed_ammount", "3");
        tap("btn_transfer_complete");
        assertEquals("下架成功", phone.lastToast());
        has(last("FC/PDA/ConfirmDownshelves"), "OutCode=B2BOUT001", "PosCode=A-01-01", "Amount=3", "CommodityID=901",
                "ProductBatchID=31", "StockType=1", "UserID=8001");
        at(B2BScanActivity.class);
        // One detail query on opening the order and one more after the successful take-down
        // returns to the scan screen.
        assertEquals(2, requests("FC/PDA/QuerySoldOutOrderDetail").size());
    }

    @Test
    public void pickDownRefusesAZeroQuantity() throws Exception {
        logIn(DATA);
        open("B2B出库下架");
        tap("btn_search");
        tap("B2BOUT001");
        scan("A-01-01");
        // Zero is refused with its own toast, separate from the over-limit check.
        type("ed_ammount", "0");
        tap("btn_transfer_complete");
        assertEquals("请输入正确的下架数量", phone.lastToast());
        assertNull(last("FC/PDA/ConfirmDownshelves"));
    }

    @Test
    public void pickDownInTwoStepsChecksTheGoodsCodeAndTakesALineFromTheDetail() throws Exception {
        logIn(DATA);
        open("B2B出库下架");
        tap("btn_search");
        tap("B2BOUT001");
        // cb_scan switches to two steps: the location scan only fills the current stock, and the
        // stock query waits for a matching goods code.
        tap("cb_scan");
        scan("A-01-01");
        has(screen(), "A-01-01  #tv_current_stock");
        assertTrue(requests("FC/PDA/QueryStockInfo").isEmpty());
        // A wrong goods code is refused by toast without querying the stock.
        scan("6900000000999");
        assertEquals("扫描商品条码有误，请重新扫描", phone.lastToast());
        assertTrue(requests("FC/PDA/QueryStockInfo").isEmpty());
        scan("C901");
        at(B2BOffConfirmActivity.class);
        has(last("FC/PDA/QueryStockInfo"), "PosCode=A-01-01", "CommodityID=901");
        // Back returns to the scan screen so the detail list can be opened.
        phone.back();
        tap("btn_detail");
        has(last("FC/PDA/QuerySoldOutOrderDetail"), "type=1");
        tap("示例商品二");
        at(B2BScanActivity.class);
        has(screen(), "示例商品二  #tv_good_name", "6  #tv_need_ammount", "A-01-02  #tv_suggest_stock");
    }

    @Test
    public void outSortBindsAContainerAcceptsTheOrderAndConfirmsEachPick() throws Exception {
        // Empty at first and placed before DATA, so a file copied into it later overrides DATA's
        // answer from then on.
        File now = temp.newFolder("now");
        logIn(now + File.pathSeparator + DATA);
        open("B2B出库分拣");
        assertEquals("暂无分拣任务", phone.lastToast());
        scan("B2BOUT009");
        assertEquals("暂无任务", phone.lastToast());
        scan("B2BOUT001");
        at(B2BOutBindContainerActivity.class);
        has(last("FC/PDA/TBQueryOutList"), "\"OutCode\":\"B2BOUT001\"", "\"MemberID\":\"501\"");
        has(screen(), "B2BOUT001  #tv_out_code", "B2B出库  #tv_out_type");
        // The sort button is absent until a container is bound.
        assertFalse(screen().contains("#btn_sort"));
        scan("BOX009");
        assertEquals("容器不存在", phone.lastToast());
        scan("BOX001");
        has(screen(), "BOX001  #tv_container_code");
        tap("btn_sort");
        // Accepting the task gives the server the order's lines to sort.
        File lines = new File(now, "WP/FC/PDA/TBGetOutCommodityList.json");
        lines.getParentFile().mkdirs();
        // Copied before btn_confirm, so the line list requested on accepting already comes from
        // TASK.
        Files.copy(new File(TASK, "WP/FC/PDA/TBGetOutCommodityList.json").toPath(), lines.toPath());
        tap("btn_confirm");
        at(OutSingleActivity.class);
        has(last("FC/PDA/BindPickingContainer"), "\"BoxID\":\"8801\"", "\"OutID\":\"6101\"");
        // BindPickingContainer sends OutID as a string while TBGetToBOutTask sends it as a number;
        // the checks match that exact JSON form.
        has(last("FC/PDA/TBGetToBOutTask"), "\"OutID\":6101");
        has(screen(), "A-01-01  #tv_pos_code", "示例商品一  #tv_commodity_name", "3/0  #tv_commodity_amount");
        scan("6900000000999");
        assertEquals("条码扫描验证失败！", phone.lastToast());
        scan("C901");
        // 5 is more than the line's total of 3, so the pick is refused.
        type("et_down_amount", "5");
        tap("btn_confirm");
        assertEquals("实际拣选数量不能大于总数量", phone.lastToast());
        type("et_down_amount", "3");
        tap("btn_confirm");
        has(screen(), "3/3  #tv_commodity_amount");
        tap("btn_confirm_sort");
        // Confirming the sort moves on to the next line, A-01-02 with 2 to pick.
        assertEquals("分拣确认成功，继续分拣下一个！", phone.lastToast());
        has(last("FC/PDA/TBToBOutTaskConfirm"), "\"OutID\":6101", "\"CommodityID\":901", "\"Amount\":3", "\"PosCode\":\"A-01-01\"");
        has(screen(), "A-01-02  #tv_pos_code", "示例商品二  #tv_commodity_name", "2/0  #tv_commodity_amount");
    }

    @Test
    public void outSortResumesTheUnfinishedTaskAndConfirmsAPositionInListMode() throws Exception {
        // TASK comes before DATA, so the server already holds the order's lines and opening the
        // module reports an unfinished task.
        logIn(TASK + File.pathSeparator + DATA);
        open("B2B出库分拣");
        has(screen(), "存在未完成的出库分拣任务，请完成");
        tap("btn_confirm");
        at(OutSingleActivity.class);
        tap("btn_switch");
        at(OutListActivity.class);
        has(screen(), "A-01-01  #tv_pos_code", "A-01-02  #tv_pos_code");
        assertFalse(screen().contains("B-02-01"));
        scan("B-02-01");
        assertEquals("库位扫描匹配失败！", phone.lastToast());
        scan("A-01-02");
        at(OutListConfirmActivity.class);
        type("et_amount", "5");
        tap("btn_confirm_sort");
        // 5 is more than the 2 still needed, so the pick is refused before any confirm request.
        assertEquals("拣选数量不能大于实际需分拣数量", phone.lastToast());
        assertTrue(requests("FC/PDA/TBToBOutTaskConfirm").isEmpty());
        type("et_amount", "2");
        tap("btn_confirm_sort");
        at(OutListActivity.class);
        has(last("FC/PDA/TBToBOutTaskConfirm"), "\"CommodityID\":902", "\"Amount\":2", "\"PosCode\":\"A-01-02\"");
        has(screen(), "A-01-01  #tv_pos_code");
        assertFalse(screen().contains("A-01-02  #tv_pos_code"));
        // The sorted line stays among the order's lines, as the line sorted before it does.
        tap("btn_detail");
        at(OutDetailActivity.class);
        has(screen(), "A-01-02  #tv_pos_code", "B-02-01  #tv_pos_code");
    }

    @Test
    public void outSortInListModeAddsAFullPickToTheSameGoodsSortedBefore() throws Exception {
        logIn(TASK + File.pathSeparator + DATA);
        String line = "{\"CommodityID\":902,\"BarCode\":\"6900000000902\",\"Amount\":2,\"StockType\":1,\"PosID\":4102,"
                + "\"PosCode\":\"A-01-02\",\"outId\":6101,\"IsDown\":";
        // Written to the state folder, which is searched before TASK, so this pair of lines
        // replaces TASK's answer: the same goods at A-01-02, one not yet down and one already
        // down.
        reply("WP/FC/PDA/TBGetOutCommodityList.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":["
                + line + "false}," + line + "true}]}");
        open("B2B出库分拣");
        tap("btn_confirm");
        tap("btn_switch");
        scan("A-01-02");
        // Confirms without typing an amount; the detail then shows 4 for A-01-02, the earlier 2
        // plus this 2, and no separate row of 2.
        tap("btn_confirm_sort");
        tap("btn_detail");
        at(OutDetailActivity.class);
        has(screen(), "A-01-02  #tv_pos_code", "4  #tv_stock_amount");
        assertFalse(screen().contains("2  #tv_stock_amount"));
    }

    @Test
    public void outSortLocatesTheAreaOfANumberedLocation() throws Exception {
        logIn(TASK + File.pathSeparator + DATA);
        reply("WP/FC/PDA/TBGetOutCommodityList.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":[{\"CommodityID\":901,"
                + "\"BarCode\":\"6900000000901\",\"Amount\":3,\"StockType\":1,\"PosID\":4101,\"PosCode\":\"12-A01\",\"outId\":6101}]}");
        open("B2B出库分拣");
        tap("btn_confirm");
        at(OutSingleActivity.class);
        // On OutSingleActivity the toolbar's right text opens the location lookup.
        tap("id_tv_right");
        at(StorageLocationActivity.class);
        scan("12-A01");
        // The location 12-A01 from the reply above is shown with the area "2区".
        has(screen(), "2区  #tv_pos_area");
    }

    @Test
    public void shortageReviewSubmitsTheOrdersShortageAtALocation() throws Exception {
        logIn(DATA);
        open("B2B缺货审核");
        scan("B2BOUT009");
        tap("btn_confirm");
        // An order with no recorded shortage is refused by toast.
        assertEquals("未查询到缺货出库单", phone.lastToast());
        scan("B2BOUT001");
        tap("btn_confirm");
        at(B2BSubmitDiffActivity.class);
        has(last("FC/PDA/QualityDifference"), "\"Code\":\"B2BOUT001\"", "\"MemberID\":\"501\"");
        // Each differing line shows its barcode, its stock type ("良品" or "次品") and its difference.
        has(screen(), "出库单号：B2BOUT001", "6900000000901  #tv_bar_code", "良品  #tv_stock_type", "2  #tv_diff_amount",
                "6900000000903  #tv_bar_code", "次品  #tv_stock_type");
        tap("btn_submit");
        at(B2BOutScanPosActivity.class);
        scan("A-09-09");
        // An unknown location keeps the scan screen open and sends nothing.
        assertEquals("库位不存在", phone.lastToast());
        at(B2BOutScanPosActivity.class);
        scan("A-01-01");
        assertEquals("确认提交成功", phone.lastToast());
        // UserID 8001 is the logged-in user and is sent as a number, while OutID is sent as a
        // string.
        has(last("FC/PDA/IdentifyDifferences"), "\"OutID\":\"6101\"", "\"PosCode\":\"A-01-01\"", "\"UserID\":8001");
        at(B2BOutOfStockOrderActivity.class);
    }

    @Test
    public void qualityCheckSealsTheScannedGoodsAndPrintsTheBoxMark() throws Exception {
        logIn(DATA);
        // Bound before opening, so printing the box mark has a device to use.
        bindPrinter();
        open("B2B出库质检");
        scan("B2BOUT001");
        tap("btn_confirm");
        at(ReviewActivity.class);
        has(last("FC/PDA/QueryOutPackingTest"), "\"Code\":\"B2BOUT001\"", "\"IsLog\":true");
        // Opening the check stores the order's lines locally. The sum 901 + 902 = 1803 shows that
        // both goods are stored, whatever the order of the rows.
        List<OutCommodityEntity> stored = GreenDaoManager.getInstance().getDaoSession().getOutCommodityEntityDao().loadAll();
        assertEquals(2, stored.size());
        assertEquals(901 + 902, stored.get(0).getCommodityID() + stored.get(1).getCommodityID());
        has(screen(), "商品总数: 6", "待扫描数量: 5");
        scan("6900000000901");
        scan("C901");
        // The barcode and C901 each count one piece of goods 901, giving 2; a third scan of it is
        // then refused as already sealed.
        has(screen(), "已扫描数: 2");
        scan("6900000000901");
        assertEquals("当前商品已封箱完毕", phone.lastToast());
        scan("XM9999");
        assertEquals("箱唛不存在", phone.lastToast());
        scan("XM6101");
        // The box mark XM6101 adds the pieces that GetPackingTestBox returns for it, raising the
        // count from 2 to 4.
        has(last("FC/PDA/GetPackingTestBox"), "BoxCode=XM6101", "OutID=6101");
        has(screen(), "已扫描数: 4", "待扫描数量: 1");
        // Waits over a second first, because the guarded button ignores a tap that follows the
        // last one too quickly.
        tapGuarded("btn_confirm_box");
        at(ToBoxInfoActivity.class);
        has(screen(), "[3]  #et_box_num", "[3.70]  #et_box_weight", "小号纸箱  #tv_package_box");
        tap("et_package_box_code");
        scan("ZX02");
        // Scanning ZX02 changes the box type, weight and length from the small box's values to the
        // large box's.
        has(screen(), "大号纸箱  #tv_package_box", "[4.10]  #et_box_weight", "[50]  #et_box_length");
        type("et_box_weight", "0");
        tapGuarded("btn_confirm_box");
        assertEquals("重量不能为空或为0", phone.lastToast());
        // A zero weight is refused before any save request.
        assertNull(last("FC/PDA/PdaSaveOutBox"));
        type("et_box_weight", "4.2");
        tapGuarded("btn_confirm_box");
        at(ReviewActivity.class);
        // The save carries the typed weight 4.2, PackageBoxID 72 from ZX02, and both goods scanned
        // into the box.
        has(last("FC/PDA/PdaSaveOutBox"), "\"OutID\":6101", "\"BoxNum\":\"3\"", "\"PackageBoxID\":72", "\"Weight\":\"4.2\"",
                "\"CommodityID\":901", "\"CommodityID\":902");
        has(last("FC/PDA/PdaGetPackingTestPrintBoxXM"), "BoxID=9903");
        has(printed(), "[code128 XB61010003]", "出库单号：B2BOUT001", "箱号：3/3", "收货人：张三", "重量：3.7");
        // After sealing, the scanned count starts again at 0 for the next box.
        has(screen(), "已扫描数: 0");
        tap("tv_confirm_review");
        // tv_confirm_review asks for confirmation, and btn_confirm in that dialog sends
        // CompleteOutBox.
        tap("btn_confirm");
        assertEquals("完成质检成功！", phone.lastToast());
        has(last("FC/PDA/CompleteOutBox"), "OutID=6101");
        at(CodeScanActivity.class);
    }

    @Test
    public void qualityCheckKeepsToTheBoxSettingAndUnpacksAReprintedBox() throws Exception {
        logIn(DATA);
        bindPrinter();
        open("B2B出库质检");
        scan("B2BOUT009");
        tap("btn_confirm");
        // An unknown or not yet sorted order is refused.
        assertEquals("出库单不存在或未分拣完成", phone.lastToast());
        scan("B2BOUT001");
        tap("btn_confirm");
        tap("tv_setting");
        // Sets the box setting to "次品", so the following scan of goods 901 is refused with a
        // toast.
        tap("btn_bad");
        tap("btn_confirm_box");
        at(ReviewActivity.class);
        scan("6900000000901");
        assertEquals("当前封箱设置为次品", phone.lastToast());
        tapGuarded("btn_confirm_box");
        // With nothing scanned, sealing is refused and the screen stays.
        assertEquals("当前未扫描封箱商品", phone.lastToast());
        at(ReviewActivity.class);
        tap("id_tv_right");
        at(BoxActivity.class);
        // The box list shows boxes 1 and 2 with their checked amounts.
        has(screen(), "1  #tv_box_num", "2  #tv_box_num", "3  #tv_checked_amount");
        scan("9");
        // A box number that is not in the list is refused.
        assertEquals("箱号匹配失败！", phone.lastToast());
        scan("2");
        at(BoxDetailActivity.class);
        has(screen(), "箱号：2", "6900000000902  #tv_bar_code");
        tap("btn_print_mark");
        // Reprinting box 2 fetches its mark by its BoxID, 9902.
        has(last("FC/PDA/PdaGetPackingTestPrintBoxXM"), "BoxID=9902");
        has(printed(), "出库单号：B2BOUT001");
        tap("btn_confirm_unboxing");
        assertEquals("拆箱成功！", phone.lastToast());
        // Unpacking sends the box and order ids and returns to the box list.
        has(last("FC/PDA/PdaCutOutBox"), "BoxID=9902", "OutID=6101");
        at(BoxActivity.class);
    }

    @Test
    public void qualityCheckSealsABoxMarkUnderItsOwnBatch() throws Exception {
        logIn(DATA);
        // Order B2BOUT002 gets two lines of goods 902, batch 32 with 3 pieces and batch 33 with 2,
        // while box mark XM6102 holds only the 2 of batch 33.
        reply("WP/FC/PDA/QueryOutPackingTest@B2BOUT002.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":{\"OutID\":6102,\"OutCode\":\"B2BOUT002\",\"OutWaitDetial\":["
                + "{\"OutID\":6102,\"CommodityID\":902,\"BarCode\":\"6900000000902\",\"StockType\":1,\"ProductBatchID\":32,\"WaitCheckAmount\":3,\"Amount\":3,\"CommodityWeight\":\"1\"},"
                + "{\"OutID\":6102,\"CommodityID\":902,\"BarCode\":\"6900000000902\",\"StockType\":1,\"ProductBatchID\":33,\"WaitCheckAmount\":2,\"Amount\":2,\"CommodityWeight\":\"1\"}]}}");
        reply("WP/FC/PDA/GetPackingTestBox@XM6102.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":["
                + "{\"CommodityID\":902,\"BarCode\":\"6900000000902\",\"StockType\":1,\"ProductBatchID\":33,\"Amount\":2}]}");
        bindPrinter();
        open("B2B出库质检");
        scan("B2BOUT002");
        tap("btn_confirm");
        scan("XM6102");
        tapGuarded("btn_confirm_box");
        at(ToBoxInfoActivity.class);
        // A lone "." is refused with the same toast as 0.
        type("et_box_weight", ".");
        tapGuarded("btn_confirm_box");
        assertEquals("重量不能为空或为0", phone.lastToast());
        type("et_box_weight", "2.2");
        tapGuarded("btn_confirm_box");
        has(last("FC/PDA/PdaSaveOutBox"), "\"ProductBatchID\":33", "\"Amount\":2");
        // The saved box keeps the box mark's batch 33 and its 2 pieces, not the order's first line
        // of batch 32.
        assertFalse(last("FC/PDA/PdaSaveOutBox").contains("\"ProductBatchID\":32"));
    }

    @Test
    public void reviewByUrlSealsATraysBoxAndPrintsItsMark() throws Exception {
        logIn(DATA);
        bindPrinter();
        open("理货封箱");
        at(B2BReviewStartActivity.class);
        // The toolbar's right text opens the box setting, and back returns to the order scan.
        tap("id_tv_right");
        at(B2BBoxSettingActivity.class);
        phone.back();
        scan("B2BOUT001");
        tap("btn_confirm");
        at(B2BReviewTrayActivity.class);
        has(screen(), "出库单号：B2BOUT001");
        scan("TP009");
        assertEquals("未查询到任务信息", phone.lastToast());
        scan("TP001");
        at(B2BReviewConfirmActivity.class);
        // requests() matches the path up to its closing quote, so this finds only requests to
        // exactly FC/PDA/, not every FC/PDA/ path.
        has(last("FC/PDA/"), "\"TrayCode\":\"TP001\"");
        has(screen(), "托盘号：TP001", "待扫描数量: 5");
        scan("6900000000902");
        type("ed_box_amount", "3");
        // The typed box amount counts 3 pieces for a single goods scan.
        tap("btn_confirm");
        has(screen(), "已扫描数: 3");
        tap("tv_change_tray");
        scan("TP002");
        tap("btn_confirm");
        // Changing the tray keeps the scanned pieces and only switches the tray shown.
        has(screen(), "托盘号：TP002");
        tapGuarded("btn_confirm_box");
        at(B2BConfirmCloseBoxActivity.class);
        tap("et_package_box_code");
        scan("ZX01");
        has(screen(), "小号纸箱  #tv_package_box", "[3.95]  #et_box_weight");
        tapGuarded("btn_confirm_box");
        at(B2BReviewConfirmActivity.class);
        // The save carries ZX01's PackageBoxID 71 and its prefilled weight 3.95, since no weight
        // was typed.
        has(last("FC/PDA/PdaSaveOutBox"), "\"PackageBoxID\":71", "\"Weight\":\"3.95\"", "\"CommodityID\":902", "\"Amount\":3");
        has(printed(), "[code128 XB61010003]", "箱号：3/3");
        // Brings the end of the form into view before tapping tv_confirm_review.
        scrollDown();
        tap("tv_confirm_review");
        tap("btn_confirm");
        assertEquals("完成质检成功！", phone.lastToast());
        has(last("FC/PDA/CompleteOutBox"), "OutID=6101");
        at(B2BReviewTrayActivity.class);
    }

    @Test
    public void reviewByUrlTurnedWhileChangingTheTrayComesBackWithoutTheDialog() throws Exception {
        logIn(DATA);
        open("理货封箱");
        scan("B2BOUT001");
        tap("btn_confirm");
        scan("TP001");
        tap("tv_change_tray");
        Activity turned = phone.currentActivity();
        // recreate() destroys this instance and builds a new one, so the old instance must end up
        // destroyed.
        turned.recreate(); // as the system does when the phone turns
        phone.idle();
        assertTrue(turned.isDestroyed());
    }

    @Test
    public void connectByUrlConfirmsOnceEveryLineIsScanned() throws Exception {
        logIn(DATA);
        open("B2B出库连接");
        at(B2BConnectStartActivity.class);
        scan("CK123456789");
        // Idles the phone for 600 ms so the screen that the scan leads to has opened before it is
        // checked.
        phone.idle(600);
        at(B2BConnectConfirmActivity.class);
        has(screen(), "CK123456789  #tv_out_code", "一号仓  #tv_warehouse_name", "示例会员甲  #tv_member_name", "CH2  #tv_shipment_code");
        scan("X99");
        assertEquals("该单号不在当前出库连接中！", phone.lastToast());
        scan("XM0");
        has(screen(), "已扫描  #tv_scan_state", "未扫描  #tv_scan_state");
        // After XM0 one line is still unscanned, and the confirm button stays hidden until TP123
        // is scanned too.
        assertFalse(screen().contains("#btn_confirm"));
        scan("TP123");
        assertFalse(screen().contains("未扫描"));
        tap("btn_confirm");
        phone.idle(600);
        assertEquals("出库连接成功！", phone.lastToast());
        at(B2BConnectStartActivity.class);
    }

    @Test
    public void sortByUrlPicksEachLocationIntoTheContainerThenGoesToCollect() throws Exception {
        logIn(DATA);
        open("B2B分拣");
        at(B2BSortStartActivity.class);
        assertEquals("未查询到任务信息", phone.lastToast());
        // The task query goes to exactly FC/PDA/ with the user's id, even though it finds no task.
        has(last("FC/PDA/"), "\"UserID\":8001");
        scan("C01");
        phone.idle(600);
        at(B2BSortPosActivity.class);
        // Counters read done/total: 0 of 3 locations and 0 of 30 pieces.
        has(screen(), "0/3  #tv_sort_pos", "0/30  #tv_sort_commodity", "C01  #tv_container_code");
        assertFalse(screen().contains("#btn_sort_confirm"));
        scan("KW9");
        assertEquals("库位扫描验证失败或已分拣！", phone.lastToast());
        // For each location KW0 to KW2: a confirm before the goods are scanned keeps the screen,
        // TM9 is refused, and TMi then lets the confirm return to the location list.
        for (int i = 0; i < 3; i++) {
            scan("KW" + i);
            at(B2BSortConfirmActivity.class);
            tapGuarded("btn_sort_confirm");
            at(B2BSortConfirmActivity.class);
            scan("TM9");
            assertEquals("条码扫描验证错误！", phone.lastToast());
            scan("TM" + i);
            tapGuarded("btn_sort_confirm");
            at(B2BSortPosActivity.class);
        }
        has(screen(), "3/3  #tv_sort_pos", "30/30  #tv_sort_commodity");
        tapGuarded("btn_sort_confirm");
        phone.idle(600);
        // Once every location is sorted, confirming asks whether to collect, and yes opens the
        // collect screen with container C01.
        has(screen(), "是否要确认集货?");
        tap("btn_confirm");
        phone.idle(600);
        at(B2BConfirmCollectActivity.class);
        has(screen(), "[C01]  #tv_container_code", "JHD123456789  #tv_collect_code");
    }

    @Test
    public void collectByUrlConfirmsEachContainerOnceAtTheCollectPlace() throws Exception {
        logIn(DATA);
        open("B2B集货");
        at(B2BCollectStartActivity.class);
        assertFalse(screen().contains("#btn_confirm"));
        scan("C01");
        phone.idle(600);
        scan("c01");
        // "c01" is refused as the container already added as "C01", so the duplicate check ignores
        // case.
        assertEquals("该容器已添加", phone.lastToast());
        scan("C02");
        phone.idle(600);
        has(screen(), "C01  #tv_container_code", "C02  #tv_container_code");
        tap("btn_confirm");
        phone.idle(600);
        at(B2BConfirmCollectActivity.class);
        // The containers are shown together as "[C01, C02]", with the prefilled collect code.
        has(screen(), "[C01, C02]  #tv_container_code", "JHD123456789  #tv_collect_code");
        scan("JHD999");
        phone.idle(600);
        // Scanning another collect code replaces the prefilled one.
        has(screen(), "JHD999  #tv_collect_code");
        tap("btn_confirm");
        phone.idle(600);
        assertEquals("集货成功", phone.lastToast());
        at(B2BCollectStartActivity.class);
        // After a successful collect the start screen opens again with no containers and no
        // confirm button.
        assertFalse(screen().contains("#tv_container_code"));
        assertFalse(screen().contains("#btn_confirm"));
    }
}
