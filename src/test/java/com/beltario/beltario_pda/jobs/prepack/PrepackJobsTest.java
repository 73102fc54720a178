/*
 * Drives each pre-packing and allocation module end to end, as a worker would: every test starts
 * logged in against the prepack reply folder, opens a module from the main grid, feeds it scans
 * and taps, and then checks toasts, shown fields, the request bodies the app sent and the activity
 * it ends on. Shared state comes from Session: the phone handle, the recorded requests read
 * through sent, canned replies written by reply into the per-test state folder, and the printer
 * captured by bindPrinter. A reply swapped in during a job stays in force until its file is
 * deleted. The out-sampling countdown test installs a TestScheduler into the static RxJava hooks,
 * and the @After hook removes it.
 */
package com.beltario.beltario_pda.jobs.prepack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltario.beltario_pda.R;
import com.beltario.beltario_pda.jobs.Session;
import com.beltario.beltario_pda.ui.activity.main.MainActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.merge.MergeUnitActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.outSampling.EndProductOutSamplingActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.preSampling.PrePackTaskActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreInActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.transfer.PreOutDownActivity;
import com.beltario.beltario_pda.ui.activity.prePackage.tray.PreTrayActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The pre-packing and allocation jobs, each run from the launcher through the real
 * Application: log in, choose the member, open the module on the main screen, go through its
 * screens. The stand-in answers from a per-test folder (replies that change during a job), then
 * src/test/resources/jobs/prepack, then the sample data.
 */
public class PrepackJobsTest extends Session {

    @Before
    public void logIn() throws Exception {
        logIn("src/test/resources/jobs/prepack");
    }

    @After
    public void resetClock() {
        // Without this reset, the TestScheduler installed by the countdown test would stay in the
        // static hooks, and timers in later tests would only fire when something advanced that
        // clock.
        RxJavaHooks.reset();
    }

    /** Folds the groups above 预包调拨 away, then swipes the module grid until the module shows, and taps it. */
    @Override
    protected void open(String module) throws Exception {
        // Each header is tapped exactly once so its section folds. The list must name every group
        // that sits above the allocation group; a new group added above it has to be added here,
        // or the grid search below may run out of tries.
        for (String group : new String[]{"入库管理", "库内管理", "移库补货", "箱唛管理", "出库管理", "团购管理"}) {
            tap(group);
        }
        // phone.tap returns false while the label is off screen. Each miss scrolls by a third of
        // the grid's height and idles, so the RecyclerView binds the new rows before the next try.
        // This gives at most ten tries.
        for (int i = 0; i < 10 && !phone.tap(module); i++) {
            // The grid is looked up again on each pass from the current activity's decor view, so
            // a rebuilt view is still found.
            RecyclerView grid = find(phone.currentActivity().getWindow().getDecorView(), RecyclerView.class);
            grid.scrollBy(0, grid.getHeight() / 3);
            phone.idle();
            // This check is reached only after a tenth miss; on that pass the scroll still happens
            // before the failure, and the screen dump shows what was visible.
            if (i == 9) {
                fail("module not on the main screen: " + module + "\n" + screen());
            }
        }
    }

    @Test
    public void preInReceivesTheScannedTraysOfATransferOrder() throws Exception {
        open("调拨入库");
        // The unknown code goes first so the not-found toast is checked before a real order is
        // loaded.
        scan("DB999");
        tap("确定");
        assertToast("调拨单不存在");
        scan("DB001");
        tap("确定");
        assertShown("DB001  #tv_transfer_code");
        assertShown("50  #tv_remaining_amount");
        scan("TP01");
        // Scanning TP01 again must be refused as a duplicate. TP03 is refused because its
        // end-product count is larger than what remains to receive, and TP09 is unknown.
        scan("TP01");
        assertToast("托盘已添加，请勿重复扫描");
        scan("TP03");
        assertToast("当前剩余收货数小于该托盘成品数");
        scan("TP09");
        assertToast("托盘不存在");
        scan("TP02");
        // Only TP01 and TP02 were accepted; together they make up the order's 50 units, so the
        // remaining amount falls from 50 to 0.
        assertShown("50  #tv_commodity_unit_sum\n2  #tv_tray_sum\n0  #tv_remaining_amount");
        tap("btn_confirm_in");
        assertToast("收货成功！");
        String body = sent("ConfirmUnitTransferIn");
        assertTrue(body, body.contains("\"UnitTransferID\":6101") && body.contains("\"UnitTransferCode\":\"DB001\"")
                && body.contains("\"MemberID\":\"501\""));
        // The expected tray list has a fixed order, so any change to the order in which trays are
        // collected into the request breaks this check.
        assertTrue(body, body.contains("\"TrayIDList\":[6202,6201]"));
        assertTrue(phone.currentActivity() instanceof PreInActivity);
    }

    @Test
    public void preOutSamplesEachEndProductThenConfirmsTheOrderOut() throws Exception {
        open("调拨出库");
        assertShown("调拨出库  #id_tv_title");
        scan("DC999");
        assertToast("出库单不存在");
        scan("DC001");
        assertShown("出库抽检  #id_tv_title");
        // The confirm-out button is not on screen until sampling is done.
        assertFalse(screen(), screen().contains("#btn_confirm_out"));
        scan("CP009");
        assertToast("该出库单中没有该成品信息");
        scan("CP001");
        scan("6901001");
        scan("BLUECUP");
        scan("6901001");
        // After 6901001 and BLUECUP are accepted, a second 6901001 is refused as over quantity.
        assertToast("商品[6901001]数量超出");
        scan("6909999");
        assertToast("该条码不存在该成品中");
        // Completing while a good is still missing is refused.
        tap("btn_check_complete");
        assertToast("抽检失败，请检查商品！");
        scan("6901002");
        // Three scans are counted: 6901001, BLUECUP and 6901002. The refused and unknown scans add
        // nothing.
        assertShown("3  #tv_scan_count");
        // The waits let the app's delayed work run on the Robolectric clock, first before the tap
        // and then before the request is read.
        phone.idle(1000);
        tap("btn_check_complete");
        phone.idle(600);
        String check = sent("ConfirmOutCheck");
        // This request carries its IDs as quoted strings, unlike the numbers in the transfer-in
        // body.
        assertTrue(check, check.contains("\"UnitTransferID\":\"6401\"") && check.contains("\"CommodityUnitID\":\"6301\""));
        assertToast("该出库单已完成抽检，请确认出库");
        assertShown("CP001  #tv_commodity_unit_code\n1  #tv_need_check_amount\n1  #tv_check_amount");
        tap("btn_confirm_out");
        assertToast("出库成功");
        assertTrue(sent("ConfirmOut"), sent("ConfirmOut").contains("\"UnitTransferID\":\"6401\""));
        assertTrue(phone.currentActivity() instanceof PreOutActivity);
    }

    @Test
    public void preInSamplingChecksTheEndProductAndAsksForTheReceipt() throws Exception {
        open("调拨入库抽检");
        assertShown("[] 入库单号（扫描或输入）");
        scan("DR999");
        assertToast("入库单不存在");
        scan("DR001");
        assertShown("调拨入库抽检  #id_tv_title");
        scan("CP001");
        scan("6901001");
        scan("6901002");
        // Resetting clears the materials already scanned, so the count goes back to 0 before the
        // second round.
        tap("btn_reset_sampling");
        assertShown("0  #tv_scan_count");
        scan("6901001");
        scan("6901001");
        scan("6901002");
        tap("btn_check_complete");
        phone.idle(600);
        String check = sent("InCheck");
        assertTrue(check, check.contains("\"UnitTransferID\":\"6501\"") && check.contains("\"CommodityUnitID\":\"6301\""));
        // sent returns an empty string for a call that was never made; this shows that in-sampling
        // posts to InCheck and not to the out-sampling endpoint.
        assertEquals("", sent("ConfirmOutCheck"));
        assertToast("该入库单已完成抽检，请开始入库收货");
        assertShown("2  #tv_need_check_amount\n2  #tv_check_amount");
        assertFalse(screen(), screen().contains("#btn_confirm_out"));
    }

    @Test
    public void preOutDownTakesThePositionsTraysDownUntilTheOrderIsDone() throws Exception {
        open("调拨出库下架");
        scan("DX999");
        assertToast("调拨单不存在");
        scan("DX001");
        // Opening the order lists the positions it takes trays from.
        assertShown("DX001  #tv_transfer_code\nP-01-01  #tv_pos_code\nP-01-02  #tv_pos_code");
        scan("P-09-09");
        assertToast("没有查询到符合条件的数据");
        scan("P-01-01");
        assertShown("50  #tv_commodity_unit_sum\n50  #tv_remaining_amount\nTP11  #tv_tray_code");
        scan("TP99");
        assertToast("未查询到符合条件的托盘号");
        scan("TP11");
        tap("确定");
        assertToast("下架成功");
        assertTrue(sent("TrayConfirmDown").contains("\"UnitTransferID\":\"6601\"") && sent("TrayConfirmDown").contains("\"TrayID\":\"6211\""));
        // TP11 held 30 units, so taking it down lowers the remaining amount from 50 to 20 and
        // moves on to the next tray, TP12.
        assertShown("20  #tv_remaining_amount\nTP12  #tv_tray_code");
        tap("调拨明细");
        // The detail lists CP002 before CP001. CP001's 30 units are fully down and CP002 has none
        // down yet.
        assertShown("成品乙  #tv_commodity_unit_name\nCP002  #tv_commodity_unit_code\n20  #tv_amount\n0  #tv_down_amount\n"
                + "成品甲  #tv_commodity_unit_name\nCP001  #tv_commodity_unit_code\n30  #tv_amount\n30  #tv_down_amount");
        phone.back();
        scan("TP12");
        tap("确定");
        // Taking down the last tray completes the order, and the screen stays on the take-down
        // activity.
        assertToast("该调拨单已全部下架完成,请去调拨出库");
        assertTrue(sent("TrayConfirmDown").contains("\"TrayID\":\"6212\""));
        assertTrue(phone.currentActivity() instanceof PreOutDownActivity);
    }

    @Test
    public void preOutDownAddsEachTrayOfAUnitToItsDownAmount() throws Exception {
        open("调拨出库下架");
        scan("DX001");
        scan("P-01-02");
        scan("TP13");
        tap("确定");
        scan("TP14");
        tap("确定");
        // TP13 and TP14 together bring CP001 to 30 down, which leaves 50 − 30 = 20 remaining. Each
        // tray's amount is added to the unit's down amount instead of replacing it.
        assertShown("20  #tv_remaining_amount");
        tap("调拨明细");
        assertShown("CP001  #tv_commodity_unit_code\n30  #tv_amount\n30  #tv_down_amount");
    }

    @Test
    public void downTaskTakesTheMaterialsDownAndMovesOnToAssembly() throws Exception {
        open("材料下架");
        // Opening the module checks for a task in progress with AcceptType 0. Assembly uses 1 and
        // tray grouping uses 2, as the later requests show.
        assertTrue(sent("CheckPreTasking").contains("\"AcceptType\":0"));
        scan("PB999");
        tap("确定");
        assertToast("单据不存在或任务已被领取");
        scan("PB001");
        tap("确定");
        assertShown("任务单号：PT001  #tv_pre_task");
        assertShown("A-01-01  #tv_pos_code");
        // One of the blue cup's three units is down already.
        assertShown("蓝杯  #tv_commodity_name\n已下架/总数：\n1 / 3  #tv_commodity_amount");
        tap("下架明细");
        tap("白盘");
        // The white plate's line is complete, so picking it again is refused.
        assertToast("已下架完成，不能重复下架");
        tap("蓝杯");
        tap("btn_check_complete");
        assertToast("请先扫描下架库位！");
        scan("A-09-09");
        assertToast("库位：A-09-09不存在或无材料库存！");
        scan("A-01-01");
        assertToast("库位验证成功，请扫描商品条码！");
        scan("6909999");
        assertToast("商品条码扫描验证失败！");
        scan("6901001");
        scan("BLUECUP");
        scan("6901001");
        // The limit of 2 is the 3 in total minus the 1 already down. The second 6901001 would make
        // 3 and is refused.
        assertToast("下架数量不能超过2");
        tap("tv_down_amount");
        assertTrue(phone.type("ed_sort_amount", "5"));
        // Typing 5 into the amount dialog is clamped to the limit of 2.
        assertShown("[2]  #ed_sort_amount");
        tap("btn_confirm");
        // The reply must be swapped before completing: with NeedAmount 0 the reloaded info shows
        // that nothing is left, and that brings up the finish prompt checked below.
        reply("WP/FC/PDA/GetPreDownInfo.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":[{\"CommodityName\":\"蓝杯\","
                + "\"CommodityID\":1001,\"Amount\":3,\"NeedAmount\":0,\"BarCode\":\"6901001\"}]}");
        tap("btn_check_complete");
        String down = sent("SavePreDown");
        assertTrue(down, down.contains("\"TaskID\":21") && down.contains("\"BillID\":11"));
        // One row is saved for each of the two accepted scans, each with amount 1 and its own
        // batch; together they fill the limit of 2.
        assertTrue(down, down.contains("{\"ProductBatchID\":7001,\"CommodityID\":1001,\"PosID\":401,\"Amount\":1},"
                + "{\"ProductBatchID\":7002,\"CommodityID\":1001,\"PosID\":401,\"Amount\":1}"));
        assertShown("材料已全部下架，是否完成下架？");
        tap("确定");
        assertTrue(sent("SavePreDownTask").contains("\"TaskID\":21"));
        assertShown("材料下架任务已完成，是否去成品组装？");
        tap("确定");
        String next = sent("AcceptPreTask");
        assertTrue(next, next.contains("\"AcceptType\":1") && next.contains("\"BillCode\":\"PT001\""));
        assertTrue(phone.currentActivity() instanceof MergeUnitActivity);
        assertShown("任务单号：PT002  #tv_pre_task");
        // Back from the assembly screen goes to the main screen, not to the take-down screen.
        phone.back();
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void mergeTaskReviewsTheMaterialsAndSavesTheAssemblyBatch() throws Exception {
        open("成品组装");
        scan("PB001");
        tap("确定");
        assertTrue(sent("AcceptPreTask").contains("\"AcceptType\":1") && sent("AcceptPreTask").contains("\"BillCode\":\"PB001\""));
        // The assembly ratio calls for 10 of the first material.
        assertShown("10  #tv_commodity_amount");
        scan("6901001");
        scan("6909999");
        assertToast("成品材料不存在该商品，请检查！");
        scan("6901001");
        scan("6901001");
        assertToast("商品数量超出成品组装配比，请检查！");
        // The review button stays disabled until every material matches its ratio. REDCUP supplies
        // the last one, at 1 of 1.
        assertFalse(phone.currentActivity().findViewById(R.id.btn_review_complete).isEnabled());
        scan("REDCUP");
        assertShown("6901002  #tv_commodity_code\n红杯  #tv_commodity_name\n1  #tv_commodity_amount\n1  #tv_scan_amount");
        tap("btn_review_complete");
        // The batch dialog in this flow shows no date or owner fields.
        assertFalse(screen(), screen().contains("开始日期") || screen().contains("商品货主"));
        tap("btn_confirm");
        // The in-batch field is checked first and then the customer batch, and each empty field
        // stops the save with its own toast.
        assertToast("请输入入库批次");
        assertTrue(phone.type("ed_inBatch", "IB01"));
        tap("btn_confirm");
        assertToast("请输入客户批次");
        assertTrue(phone.type("ed_custom_batch", "CB01"));
        tap("btn_confirm");
        String merge = sent("SavePreMerge");
        assertTrue(merge, merge.contains("\"TaskID\":21") && merge.contains("\"CommodityID\":2001"));
        assertTrue(merge, merge.contains("\"CustomBatch\":\"CB01\"") && merge.contains("\"InBatch\":\"IB01\""));
        assertShown("成品组装任务已完成，是否去组托上架？");
        tap("确定");
        assertTrue(sent("AcceptPreTask").contains("\"AcceptType\":2") && sent("AcceptPreTask").contains("\"BillCode\":\"PT001\""));
        assertTrue(phone.currentActivity() instanceof PreTrayActivity);
        assertShown("任务单号：PT002  #tv_task_code");
    }

    @Test
    public void preTaskGroupsTraysPrintsTheirLabelsAndPutsThemAway() throws Exception {
        // The printer is bound before the module opens, so the labels it prints reach printed().
        bindPrinter();
        open("组托上架");
        scan("PB001");
        tap("确定");
        // The default tray gauge is 30, and at most 50 units can be grouped.
        assertShown("CP001  #tv_commodity_unit_code\n30  #tv_default_tray_gauge\n0 / 50  #tv_commodity_amount");
        scan("CP009");
        assertToast("成品扫描验证失败！");
        scan("CP001");
        scan("TP99");
        // TP99 belongs to another job and is refused.
        assertToast("托盘已被占用");
        scan("TP21");
        assertShown("默认托规：30     最大组托数量：50");
        assertTrue(phone.type("ed_sort_amount", "30"));
        tap("btn_confirm");
        assertShown("30 / 50  #tv_commodity_amount");
        scan("TP22");
        assertTrue(phone.type("ed_sort_amount", "25"));
        // 30 of the 50 are grouped already, so typing 25 is clamped to 50 − 30 = 20.
        assertShown("[20]  #ed_sort_amount");
        tap("btn_confirm");
        assertTrue(sent("GetPreTrayPrintInfo").contains("\"TrayCode\":\"TP22\""));
        // With all 50 grouped, the job moves to the put-away screen and the print info for the
        // last tray is fetched.
        assertShown("成品上架  #id_tv_title");
        String printed = printed();
        assertTrue(printed, printed.contains("TP21 | 会员：示例会员甲 | 商品：成品甲 | 条码：CP001 | 数量：30"));
        assertTrue(printed, printed.contains("TP22 | 会员：示例会员甲 | 商品：成品甲 | 条码：CP001 | 数量：20"));

        scan("B-01-01");
        // A position scanned before any tray is ticked is refused.
        assertToast("请勾选托盘后扫描上架库位！");
        tap("cb_select");
        tap("cb_select#2");
        tap("btn_again_print");
        // Reprinting with two trays ticked is refused.
        assertToast("补打只能单选！");
        // One position scan with both trays ticked puts both away in a single request.
        scan("B-01-01");
        String up = sent("SavePreUpShelf");
        assertTrue(up, up.contains("\"TaskID\":21") && up.contains("{\"PosCode\":\"B-01-01\",\"CommodityID\":2001,\"Amount\":30,\"TrayCode\":\"TP21\"}")
                && up.contains("{\"PosCode\":\"B-01-01\",\"CommodityID\":2001,\"Amount\":20,\"TrayCode\":\"TP22\"}"));
        assertShown("组托上架任务已完成，是否去抽检？");
        tap("取消");
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void preTaskKeepsThePositionOfTraysPutAwayEarlier() throws Exception {
        bindPrinter();
        open("组托上架");
        scan("PB001");
        tap("确定");
        scan("CP001");
        scan("TP21");
        assertTrue(phone.type("ed_sort_amount", "30"));
        tap("btn_confirm");
        scan("TP22");
        assertTrue(phone.type("ed_sort_amount", "20"));
        tap("btn_confirm");
        tap("cb_select");
        scan("B-01-01");
        tap("cb_select");
        scan("B-01-02");
        String up = sent("SavePreUpShelf");
        // Each tray is put away by its own position scan, yet the final request still has TP21 at
        // B-01-01. A later scan does not overwrite the position of trays put away earlier.
        assertTrue(up, up.contains("{\"PosCode\":\"B-01-01\",\"CommodityID\":2001,\"Amount\":30,\"TrayCode\":\"TP21\"}")
                && up.contains("{\"PosCode\":\"B-01-02\",\"CommodityID\":2001,\"Amount\":20,\"TrayCode\":\"TP22\"}"));
    }

    @Test
    public void prePackSamplingContinuesTheUnfinishedTaskUntilNoneRemains() throws Exception {
        open("预包抽检");
        // Opening the module finds an unfinished task, and confirming it resumes task 24.
        assertShown("有未完成的任务，请先完成");
        tap("确定");
        assertTrue(sent("GetPreSamplingInfo").contains("\"TaskID\":24"));
        assertShown("任务单号：PT004  #tv_pre_task");
        scan("6901001");
        // A material barcode is refused before an end product has been scanned.
        assertToast("成品条码扫描验证失败！");
        scan("CP001");
        assertToast("请扫描材料条码！");
        scan("6901001");
        scan("6901001");
        scan("6901001");
        // The third 6901001 is more than the sample needs.
        assertToast("商品[6901001]数量超出");
        scan("6909999");
        assertToast("材料条码扫描验证失败！");
        scan("REDCUP");
        assertToast("抽检商品扫描匹配成功，请完成抽检！");
        // With this reply's Custom of 1, one more product remains to sample, so the screen resets
        // for another round instead of finishing.
        reply("WP/FC/PDA/SavePreSampling.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":1}");
        tap("btn_check_complete");
        assertToast("抽检成功，还需继续抽检1个成品！");
        assertShown("[] 成品条码（输入或扫描）");
        assertShown("0  #tv_scan_count");
        // Deleting the per-test reply brings back the folder's default SavePreSampling answer,
        // which finishes the task. The assertion also shows that reply had written the file there.
        assertTrue(new File(state, "WP/FC/PDA/SavePreSampling.json").delete());
        scan("CP001");
        scan("6901002");
        // The second round scans the materials in a different order from the first and still
        // completes.
        scan("6901001");
        scan("6901001");
        tap("btn_check_complete");
        assertToast("预包任务抽检成功！");
        assertTrue(sent("SavePreSampling").contains("\"TaskID\":24") && sent("SavePreSampling").contains("\"BillID\":12"));
        assertTrue(phone.currentActivity() instanceof PrePackTaskActivity);
    }

    @Test
    public void endProductOutSamplingChecksAWaybillThenWaitsOutItsBatchsInterval() throws Exception {
        open("成品出库抽检");
        scan("KD999");
        // Each code covers one refusal in turn: unknown waybill, already sampled, no group-buy
        // strategy, and batch already at its standard, which gives a prompt that is declined.
        assertToast("面单不存在");
        scan("KD003");
        assertToast("该面单已抽检，无需抽检");
        scan("KD004");
        assertToast("你未配置团购抽检策略，无需抽检");
        scan("KD005");
        assertShown("该面单所属波次已达抽检标准，是否继续抽检？");
        tap("放弃");
        scan("KD001");
        // The waybill's batch and its progress, 0 of 2, are shown.
        assertShown("BC8101  #tv_wave_number\n0/2  #tv_detail");
        tap("btn_comfirm");
        // Confirming before all goods are sorted is refused as goods missing.
        assertToast("商品存在缺件，无法完成分拣");
        scan("6909999");
        assertToast("面单中不存在该条码");
        scan("BC1");
        scan("6901001");
        scan("C1001");
        // C1001 goes past the sorting limit after BC1 and 6901001 were accepted.
        assertToast("数量超过分拣上限");
        scan("6901002");
        assertToast("分拣成功");
        String sampling = sent("GroupSampling");
        // GroupSampling sends form parameters, not a JSON body, so plain key=value pairs are
        // checked.
        for (String param : new String[]{"needOrderCount=2", "warehouseID=301", "UserID=8001", "BatchID=8101", "OrderID=9201"}) {
            assertTrue(sampling, sampling.contains(param));
        }
        assertTrue(phone.currentActivity() instanceof EndProductOutSamplingActivity);

        // The 30 s countdown runs on a clock the test moves on.
        TestScheduler clock = new TestScheduler();
        // The hook is installed only now, so the earlier steps ran on the real computation
        // scheduler; the lambda ignores the default scheduler it is given.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        scan("KD002");
        // This runs the actions due at time zero, so the countdown starts before the screen is
        // read.
        clock.triggerActions();
        phone.idle();
        assertShown("S  同一个波次抽检间隔30S，请等待倒计时结束  #tv_cut_down");
        View field = phone.currentActivity().findViewById(R.id.et_input_code);
        // The input field cannot take focus while the countdown runs.
        assertFalse(field.isFocusable());
        // One second at a time, as the clock ticks: the countdown's ticks queue up on the main thread.
        for (int i = 0; i < 30; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        phone.idle();
        // After 30 one-second ticks the countdown view is gone and the field takes focus again.
        assertFalse(screen(), screen().contains("#tv_cut_down"));
        assertTrue(field.isFocusable());
        scan("KD005");
        // The batch prompt comes back, which shows that scanning works again once the interval has
        // passed.
        assertShown("该面单所属波次已达抽检标准，是否继续抽检？");
    }
}
