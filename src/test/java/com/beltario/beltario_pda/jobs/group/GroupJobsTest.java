/*
 * Drives the group-buying jobs through the live screens: open a module from the main screen, scan
 * and tap through it, then check toasts, screen text, the activity in front and what `sent` or
 * `requests` recorded. `reply(path, json)` sets a server answer for the rest of a test, so a test
 * can move the server into a state such as a task in progress; after `reply(path, null)`, later
 * answers come from the folder data again, as the following checks expect. Timed screens are
 * driven by `useTestClock` and `pass`, which swap the RxJava computation scheduler for a
 * `TestScheduler`; `resetClock` undoes this after every test.
 */
package com.beltario.beltario_pda.jobs.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beltario.beltario_pda.jobs.Session;
import com.beltario.beltario_pda.ui.activity.main.MainActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupBuyReturnAllocationActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupBuyReturnGoodsActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupBuyReturnStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupCompleteActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupCompleteStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupSortCollectActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupSortPickActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.groupBuy.activity.GroupSortStartActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sampling.SamplingConfirmActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.sampling.SamplingScanActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The group-buying jobs, each run from the launcher through the real Application: log
 * in, choose the member, open the module on the main screen, go through its screens. The stand-in
 * answers from a per-test state folder (the server's changing state: tasks in progress), then
 * src/test/resources/jobs/group, then the sample data.
 */
public class GroupJobsTest extends Session {

    /**
     * Folder of canned server answers for the group-buying jobs, handed to `logIn`.
     */
    static final String DATA = "src/test/resources/jobs/group";

    /** The clock of timers and intervals, in the tests that set it (countdown, elapsed time). */
    TestScheduler clock;

    /**
     * Runs before every test, so each job starts logged in on the main screen.
     */
    @Before
    public void logIn() throws Exception {
        logIn(DATA);
    }

    /**
     * Clears every RxJava hook after each test, so a test clock set in one test cannot drive
     * another test's timers.
     */
    @After
    public void resetClock() {
        RxJavaHooks.reset();
    }

    /**
     * Only schedulers asked for after this call get the test clock, so tests call it before
     * opening or scanning whatever starts the timer.
     */
    void useTestClock() {
        clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
    }

    /** Lets the test clock pass second by second, the main thread taking each tick as it comes. */
    void pass(int seconds) throws Exception {
        // `triggerActions` first runs whatever is due at the current time, so `pass(0)` still
        // shows the first tick; as the tests show, the displayed time is one second ahead:
        // 01:59:59 with `pass(0)` shows 2时0分0秒, and 00:05:30 with `pass(2)` shows 0时5分33秒.
        clock.triggerActions();
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // Drains the main looper after each second, so main-thread work from one tick is done
            // before the next tick fires.
            shadowOf(Looper.getMainLooper()).idle();
        }
        phone.idle();
    }

    void assertNotShown(String text) {
        String screen = screen();
        // The failure message includes the whole screen dump.
        assertFalse(text + " in:\n" + screen, screen.contains(text));
    }

    @Test
    public void statisticsSubmitsTheBatchAndLineForTheMemberAndShowsARefusal() throws Exception {
        open("团购统计");
        // The submit button appears only once both a batch and a line are scanned.
        assertNotShown("#btn_submit");
        scan("GB009");
        assertNotShown("#btn_submit");
        scan("L01");
        assertShown("GB009  #tv_batch_code");
        assertShown("[] 扫描完成");
        tap("btn_submit");
        // Batch GB009 is refused only at submit, not at scan.
        assertEquals("波次号不存在", phone.lastToast());
        tap("tv_reset");
        // Reset asks for confirmation; after it the scanned batch is gone.
        tap("确定");
        assertNotShown("GB009");
        scan("GB001");
        scan("L01");
        tap("btn_submit");
        assertEquals("提交成功！", phone.lastToast());
        String body = sent("AssemblyLneLogSubmit");
        // The member ID 501 from login goes out with the batch and line; the AssemblyLne key is
        // spelt as the endpoint expects.
        assertTrue(body, body.contains("\"MemberID\":\"501\"") && body.contains("\"BatchCode\":\"GB001\"")
                && body.contains("\"AssemblyLne\":\"L01\""));
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void sortTakesTheBatchPicksEachGoodAtItsPositionThenCollectsIt() throws Exception {
        open("团购备货");
        scan("GB404");
        tap("确定");
        assertEquals("波次不存在或已领取", phone.lastToast());
        scan("GB001");
        tap("确定");
        assertTrue(phone.currentActivity() instanceof GroupSortPickActivity);
        assertShown("P-01  #tv_pos_code");
        tap("备货明细");
        // Choosing a good from the pick detail jumps the current position to that good's position,
        // P-02.
        tap("团购品乙");
        tap("确定");
        assertShown("P-02  #tv_pos_code");
        scan("P-01");
        assertEquals("库位不匹配！", phone.lastToast());
        scan("P-02");
        scan("6902");
        assertEquals("商品条码不匹配！", phone.lastToast());
        // The confirm button stays hidden until both position and barcode match.
        assertNotShown("#btn_confirm_sort");
        scan("SP6904");
        tap("btn_confirm_sort");
        assertEquals("下架成功！", phone.lastToast());
        // The scanned code SP6904 is accepted for the good, and its batch 82 goes out with
        // position P-02.
        assertTrue(sent("BPPickDown").contains("\"ProductBatchID\":82,\"PosCode\":\"P-02\""));
        assertShown("P-01  #tv_pos_code");
        tap("备货明细");
        assertShown("1 / 1  #tv_down_count");
        tap("团购品乙");
        // Choosing a good already taken down is refused, and the detail count reads 1 / 1.
        assertEquals("该商品已下架完毕！", phone.lastToast());
        phone.back();
        scan("P-01");
        scan("6902");
        tap("btn_confirm_sort");
        // Taking down the last good moves on to collecting, with a prompt to collect.
        assertTrue(phone.currentActivity() instanceof GroupSortCollectActivity);
        assertEquals("备货完成，请集货！", phone.lastToast());
        scan("JH02");
        // A collect point held by another batch is refused, and the confirm stays hidden.
        assertEquals("当前集货地已被波次：GB009占用", phone.lastToast());
        assertNotShown("#btn_confirm_collect");
        scan("JH01");
        tap("btn_confirm_collect");
        phone.idle(600);
        assertEquals("集货成功！", phone.lastToast());
        String body = sent("BPJHBind");
        assertTrue(body, body.contains("\"BatchCode\":\"GB001\"") && body.contains("\"CollectCode\":\"JH01\""));
        // A finished pick returns to the start screen for the next batch.
        assertTrue(phone.currentActivity() instanceof GroupSortStartActivity);
    }

    @Test
    public void collectChecksTheBatchAndThePlaceThenBindsThem() throws Exception {
        open("团购集货");
        tap("btn_confirm_collect");
        assertEquals("波次号不能为空", phone.lastToast());
        scan("GB002");
        // A batch already collected reports its collect point, and an occupied point reports the
        // batch holding it.
        assertShown("当前波次已确认集货到集货地：JH03");
        scan("JH02");
        assertShown("当前集货地已被波次：GB009占用");
        tap("tv_reset_scan");
        assertNotShown("校验信息");
        // Tapping the batch field first makes the next scan fill the batch.
        tap("ed_batch_code");
        scan("GB001");
        scan("JH01");
        tap("btn_confirm_collect");
        phone.idle(600);
        assertEquals("集货成功！", phone.lastToast());
        String body = sent("BPJHBind");
        assertTrue(body, body.contains("\"BatchCode\":\"GB001\"") && body.contains("\"CollectCode\":\"JH01\""));
        // Unlike the pick flow, collecting from this module returns to the main screen.
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void samplingCountsEachCodeOfTheOrderThenWaitsBeforeTheSameBatch() throws Exception {
        open("团购抽检");
        scan("MD404");
        assertEquals("面单不存在", phone.lastToast());
        scan("MD003");
        // Already-sampled orders are refused, and a batch that has met its sampling standard asks
        // first; 放弃 declines.
        assertEquals("该面单已抽检，无需抽检", phone.lastToast());
        scan("MD004");
        assertShown("该面单所属波次已达抽检标准，是否继续抽检？");
        tap("放弃");
        scan("MD001");
        assertTrue(phone.currentActivity() instanceof SamplingConfirmActivity);
        assertShown("0/2  #tv_detail");
        scan("6902");
        scan("U2");
        scan("6902");
        // 6902 and U2 both count toward the same good, so a second 6902 goes over its limit.
        assertEquals("数量超过分拣上限", phone.lastToast());
        scan("C9999");
        assertEquals("面单中不存在该条码", phone.lastToast());
        tap("btn_comfirm");
        // Confirming with a good still short is refused; scanning the last code, C6904, completes
        // the sort by itself.
        assertEquals("商品存在缺件，无法完成分拣", phone.lastToast());
        scan("C6904");
        assertEquals("分拣成功", phone.lastToast());
        String query = sent("GroupSampling");
        // The sampling call carries the needed count 2, batch 31 and order 9001.
        assertTrue(query, query.contains("needOrderCount=2") && query.contains("BatchID=31") && query.contains("OrderID=9001"));
        assertTrue(phone.currentActivity() instanceof SamplingScanActivity);

        useTestClock();
        scan("MD002");
        assertNotShown("<#fl_camera_scan>");
        pass(1);
        assertShown("S  同一个波次抽检间隔30S，请等待倒计时结束  #tv_cut_down");
        scan("MD002");
        // The scan during the countdown sends no query: the five so far are MD404, MD003, MD004,
        // MD001 and the first MD002.
        assertEquals(5, requests("FC/PDA/QueryOrderSampling").size());
        pass(30);
        // After the 30-second wait the countdown is gone and the camera scan is back.
        assertNotShown("#tv_cut_down");
        assertShown("<#fl_camera_scan>");
        assertTrue(phone.currentActivity() instanceof SamplingScanActivity);
    }

    @Test
    public void outCountsEachNetPointsOrdersBeforeTheBatchLeaves() throws Exception {
        open("团购出库");
        scan("GB404");
        assertEquals("波次不存在", phone.lastToast());
        assertNotShown("#btn_confirm_out");
        scan("GB001");
        assertShown("东门网点");
        assertShown("西门网点");
        tap("btn_confirm_out");
        assertEquals("存在未清点的网点，请清点录入后重试！", phone.lastToast());
        // Each pair holds a count to type and the toast expected: 0 is unreasonable, 5 does not
        // match the orders, and 3 passes with no toast to check.
        String[][] counts = {{"0", "输入数字不合理"}, {"5", "面单数量不匹配，请重新清点！"}, {"3", null}};
        for (String[] count : counts) {
            type("et_order_count", count[0]);
            tap("tv_confirm_count");
            if (count[1] != null) {
                assertEquals(count[1], phone.lastToast());
            }
        }
        // The first net point now reads verified with 3, while the second still shows its confirm.
        assertShown("验证通过  #tv_confirm_count\n[3]  #et_order_count\n西门网点  #tv_net_point\n确认  #tv_confirm_count");
        // `#2` addresses the second net point's field and button.
        type("et_order_count#2", "2");
        tap("tv_confirm_count#2");
        // With both counts verified, no confirm link is left, and leaving the batch is allowed.
        assertFalse(screen(), screen().contains("确认  #tv_confirm_count"));
        tap("btn_confirm_out");
        phone.idle(600);
        assertEquals("确认成功", phone.lastToast());
        assertTrue(sent("GroupPurchaseOut").contains("BatchID=31"));
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void returnChecksTheOrderAllocatesEachGoodThenShelvesThem() throws Exception {
        open("团购还货");
        assertNotShown("有未完成的任务");
        scan("HH404");
        tap("确定");
        assertEquals("还货单不存在", phone.lastToast());
        // Once the order checks out, the server holds the return task.
        reply("WP/FC/PDA/RBGetReturnBackTask.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":{\"IsComplete\":false,"
                + "\"ReturnTaskID\":\"61\",\"ReturnTaskCode\":\"HH001\",\"CommodityList\":["
                + "{\"PosCode\":\"R-01\",\"CommodityID\":\"2001\",\"CommodityName\":\"团购品甲\",\"BarCode\":\"6902\",\"Amount\":3,\"StockType\":1,\"CommodityCodeList\":[\"U1\"]},"
                + "{\"PosCode\":\"R-02\",\"CommodityID\":\"2002\",\"CommodityName\":\"团购品乙\",\"BarCode\":\"6904\",\"Amount\":1,\"StockType\":2,\"CommodityCodeList\":[]}]}}");
        scan("HH001");
        tap("确定");
        assertTrue(phone.currentActivity() instanceof GroupBuyReturnAllocationActivity);
        assertShown("总格子数：2");
        scan("6905");
        assertEquals("该商品不存在该还货任务单或已分拨", phone.lastToast());
        scan("U1");
        assertShown("R-01  #tv_pos_code");
        // Code U1 puts the first good into slot 1 at its position, R-01.
        assertShown("1  #tv_lattice_num");
        scan("6904");
        // Scanning the last good to allocate moves on to shelving.
        assertTrue(phone.currentActivity() instanceof GroupBuyReturnGoodsActivity);
        assertShown("R-01  #tv_recommend_pos_code");
        tap("btn_detail");
        tap("团购品乙");
        tap("确定");
        assertShown("R-02  #tv_recommend_pos_code");
        // The second good has stock type 2 and is shown as defective.
        assertShown("次品  #tv_commodity_type");
        scan("R-09");
        scan("6902");
        assertEquals("与当前条码不一致", phone.lastToast());
        scan("6904");
        tap("btn_confirm_up");
        assertEquals("上架成功", phone.lastToast());
        String body = sent("RBReturnBackUp");
        // The body carries R-09, the position scanned, instead of the recommended R-02, along with
        // stock type 2.
        assertTrue(body, body.contains("\"PosCode\":\"R-09\"") && body.contains("\"CommodityID\":\"2002\"")
                && body.contains("\"ReturnTaskID\":\"61\"") && body.contains("\"StockType\":2"));
        assertShown("R-01  #tv_recommend_pos_code");
        // Removes the held task, so the fetch after the last shelving finds it finished and no
        // unfinished prompt is shown.
        reply("WP/FC/PDA/RBGetReturnBackTask.json", null);
        scan("R-01");
        scan("U1");
        tap("btn_confirm_up");
        phone.idle(300);
        assertEquals("该还货任务单已全部完成", phone.lastToast());
        // The last shelving sends all 3 of the first good.
        assertTrue(sent("RBReturnBackUp").contains("\"Amount\":3"));
        assertTrue(phone.currentActivity() instanceof GroupBuyReturnStartActivity);
        assertNotShown("有未完成的任务");
    }

    @Test
    public void unfinishedSortAndReturnTasksAreOfferedFirst() throws Exception {
        // A sort task in progress makes the module offer it before anything else.
        reply("WA/FC/PDA/CheckGroupSortTasking.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":{\"BillID\":\"31\",\"BillCode\":\"GB001\",\"TaskID\":\"41\"}}");
        open("团购备货");
        assertShown("有未完成的任务，请先完成");
        tap("确定");
        assertTrue(phone.currentActivity() instanceof GroupSortPickActivity);
        // Resuming sends BatchID 31 as a number, although the answer gave it as a string.
        assertTrue(sent("BPGetPickTask").contains("\"BatchID\":31"));
        assertShown("团购品甲  #tv_commodity_name");
        phone.back();
        tap("退出");
        reply("WP/FC/PDA/RBGetReturnBackTask.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":{\"ReturnTaskID\":\"62\","
                + "\"CommodityList\":[{\"PosCode\":\"R-03\",\"CommodityID\":\"2003\",\"BarCode\":\"6903\",\"Amount\":1,\"CommodityCodeList\":[]}]}}");
        open("团购还货");
        // Declining the unfinished return goes back to the main screen; opening again and
        // accepting resumes it with its single good.
        tap("退出");
        assertTrue(phone.currentActivity() instanceof MainActivity);
        open("团购还货");
        tap("确定");
        assertTrue(phone.currentActivity() instanceof GroupBuyReturnAllocationActivity);
        assertShown("总格子数：1");
    }

    @Test
    public void takeUpBindsTheBatchToALineThenTheTaskIsCompleted() throws Exception {
        open("团购领用");
        scan("GB404");
        // GB404 is taken as the batch, so the line is asked for first; the batch itself is refused
        // only at confirm.
        assertEquals("请输入或扫描流水线号", phone.lastToast());
        scan("L01");
        tap("btn_confirm");
        assertEquals("波次不存在", phone.lastToast());
        tap("tv_reset");
        assertNotShown("GB404");
        scan("GB001");
        scan("L01");
        tap("btn_confirm");
        assertEquals("团购领用成功", phone.lastToast());
        String body = sent("BindingPipelineByCode");
        assertTrue(body, body.contains("\"BillCode\":\"GB001\"") && body.contains("\"RunningNo\":\"L01\""));
        assertTrue(phone.currentActivity() instanceof MainActivity);

        // The operator now has the task: taking up again leads to completing it.
        reply("WA/FC/PDA/QueryOperaterTask.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":{\"TaskID\":\"51\",\"BatchID\":\"31\","
                + "\"BatchCode\":\"GB001\",\"WorkGroupID\":\"7\",\"RunningNo\":\"L01\",\"ElapsedTime\":\"00:05:30\"}}");
        useTestClock();
        open("团购领用");
        tap("确定");
        assertTrue(phone.currentActivity() instanceof GroupCompleteActivity);
        pass(2);
        assertShown("0时5分33秒  #tv_time");
        // Removes the task so that, after finishing, the module finds no task and shows the start
        // prompt.
        reply("WA/FC/PDA/QueryOperaterTask.json", null);
        tap("确认完成");
        assertEquals("团购完结成功！", phone.lastToast());
        assertTrue(sent("GroupPurchaseFinish").contains("batchID=31"));
        assertTrue(phone.currentActivity() instanceof GroupCompleteStartActivity);
        assertShown("波次号、面单号或发货单号");
    }

    @Test
    public void takeUpOfABatchWaitingForItsLineAsksOnlyForTheLine() throws Exception {
        // A work-group ID of "0" marks the batch as waiting for a line: the batch is shown fixed
        // and only the line is scanned.
        reply("WA/FC/PDA/QueryOperaterTask.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":{\"TaskID\":\"52\",\"BatchID\":\"32\","
                + "\"BatchCode\":\"GB002\",\"WorkGroupID\":\"0\"}}");
        open("团购领用");
        assertShown("GB002  #tv_batch_code");
        assertNotShown("#tv_reset");
        scan("L02");
        tap("btn_confirm");
        // This case binds by task ID rather than by batch code.
        String body = sent("BindingPipelineByTaskID");
        assertTrue(body, body.contains("\"TaskID\":\"52\"") && body.contains("\"RunningNo\":\"L02\""));
        assertEquals("团购领用成功", phone.lastToast());
    }

    @Test
    public void completeShowsTheOperatorsTaskWithItsTimeAndFinishesIt() throws Exception {
        open("团购完成");
        // With no task taken, the prompt's confirm returns to the main screen.
        assertShown("当前未领取团购任务");
        tap("确定");
        assertTrue(phone.currentActivity() instanceof MainActivity);
        reply("WA/FC/PDA/QueryOperaterTask.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":{\"TaskID\":\"53\",\"BatchID\":\"33\","
                + "\"BatchCode\":\"GB003\",\"WorkGroupID\":\"7\",\"RunningNo\":\"L03\",\"ElapsedTime\":\"01:59:59\"}}");
        useTestClock();
        open("团购完成");
        pass(0);
        assertShown("GB003  #tv_batch_code");
        assertShown("L03  #tv_line_code");
        assertShown("2时0分0秒  #tv_time");
        tap("确认完成");
        assertEquals("团购完结成功！", phone.lastToast());
        String query = sent("GroupPurchaseFinish");
        // The finish call carries the task's batch 33 and user 8001 from login.
        assertTrue(query, query.contains("batchID=33") && query.contains("UserID=8001"));
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void completeTellsAnElapsedTimeWithoutSecondsIsMisformed() throws Exception {
        // An elapsed time with hours and minutes only cannot be shown as time; the batch is still
        // shown, with a toast.
        reply("WA/FC/PDA/QueryOperaterTask.json", "{\"Success\":true,\"Message\":\"\",\"Custom\":{\"TaskID\":\"53\",\"BatchID\":\"33\","
                + "\"BatchCode\":\"GB003\",\"WorkGroupID\":\"7\",\"RunningNo\":\"L03\",\"ElapsedTime\":\"01:59\"}}");
        open("团购完成");
        assertShown("GB003  #tv_batch_code");
        assertToast("任务时间格式错误，耗时显示失败，请联系管理员");
    }

    @Test
    public void queryShowsTheBatchOfEachScannedLine() throws Exception {
        open("团购任务查询");
        scan("L09");
        assertEquals("流水线无团购任务", phone.lastToast());
        // A line with no task leaves the batch section hidden; each later line scan replaces the
        // batch shown.
        assertNotShown("批次信息");
        scan("L01");
        assertShown("GB001  #tv_batch_code");
        scan("L02");
        assertShown("GB002  #tv_batch_code");
        assertTrue(sent("GroupPurchaseQueryTask").contains("LineNumber=L02"));
    }
}
