/*
 * Drives the task centre, task creation, the "mine" and personal-centre screens, printer
 * selection, unique-code scanning and camera scanning through the app's own UI, after each test
 * logs in with the main jobs' data. Each test checks the screen text, toasts, the current
 * activity, stored preferences and the body last sent to a server path. Two system properties,
 * camera.frame and printer.record, send the camera input and the printer output through temp
 * files, and the @After clears both so a setting never carries over to the next test. The print
 * helper starts PrinterService and then runs the queued service by hand, and submit waits out the
 * submit buttons' double-tap guard.
 */
package com.beltario.beltario_pda.jobs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.beltario.beltario_pda.jobs.Session;
import com.beltario.beltario_pda.service.PrinterService;
import com.beltario.beltario_pda.ui.activity.CommonScanActivity;
import com.beltario.beltario_pda.ui.activity.main.LoginActivity;
import com.beltario.beltario_pda.ui.activity.main.MainActivity;
import com.beltario.beltario_pda.ui.activity.main.OperateUserActivity;
import com.beltario.beltario_pda.ui.activity.main.PrintSettingActivity;
import com.beltario.beltario_pda.ui.activity.main.SettingActivity;
import com.beltario.beltario_pda.ui.activity.outStorage.outReview.bean.MarkPrintBean;
import com.beltario.beltario_pda.ui.activity.task.activity.CompleteTaskActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.CreateTaskActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.TaskDetailActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.TaskListActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.TaskRankActivity;
import com.beltario.beltario_pda.ui.activity.task.activity.WaitTaskActivity;
import com.cloud.printer.Printer;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's task centre, its settings and printer, and scanning, each run after the
 * log-in of the start against the stand-in server (src/test/resources/jobs/main over the sample).
 */
public class TaskSettingScanJobsTest extends Session {

    @Before
    public void logIn() throws Exception {
        // Reuses the data folder of the main jobs, so the user, warehouse, members and tasks match
        // those tests.
        logIn(MainJobsTest.DATA);
    }

    @After
    public void clearProperties() {
        // Cleared after every test, because only the tests that need a camera frame or a print
        // record set these.
        System.clearProperty("camera.frame");
        System.clearProperty("printer.record");
    }

    @Test
    public void taskCentreTakesATaskOfATypeAndCompletesIt() throws Exception {
        tap("navigation_client");
        String centre = screen();
        assertTrue(centre, centre.contains("待处理") && centre.contains("收货任务") && centre.contains("团购分拣任务"));
        // 团购分拣任务 has no interface configured, so confirming it only shows a toast; the null check
        // proves that no ReceiveTask request was sent before the working type is tried.
        tap("团购分拣任务");
        tap("btn_confirm");
        assertEquals("任务中心接口管理未配置，请菜单模块操作或联系管理员配置", phone.lastToast());
        assertNull(last("FC/PDA/ReceiveTask"));

        tap("收货任务");
        tap("btn_confirm");
        // 收货任务 is sent as TaskTypeID 1, a number, while CreateTask sends its type as the string
        // "16".
        assertTrue(last("FC/PDA/ReceiveTask").contains("\"TaskTypeID\":1,"));
        assertTrue(phone.currentActivity() instanceof CompleteTaskActivity);
        String task = screen();
        assertTrue(task, task.contains("T9101") && task.contains("RK0001") && task.contains("一号仓-示例会员甲"));
        // Two confirms are needed before CompleteTask goes out for task 9101.
        tap("btn_confirm");
        tap("btn_confirm");
        assertTrue(last("FC/PDA/CompleteTask").contains("\"TaskID\":\"9101\""));
        assertTrue(screen().contains("任务已完成"));
        tap("btn_confirm");
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void taskListsStartAPendingTaskAndShowAFinishedOne() throws Exception {
        tap("navigation_client");
        tap("待处理");
        assertTrue(phone.currentActivity() instanceof TaskListActivity);
        tap("T9102");
        // T9102 is received at once, but completing it is refused with "任务尚有未完成明细", which leaves
        // CompleteTaskActivity open until the two backs.
        tap("btn_confirm");
        assertEquals("领取任务成功", phone.lastToast());
        assertTrue(last("FC/PDA/ReceiveTask").contains("\"TaskID\":\"9102\""));
        assertTrue(screen().contains("月台二"));
        tap("btn_confirm");
        tap("btn_confirm");
        assertEquals("任务尚有未完成明细", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof CompleteTaskActivity);
        phone.back();
        phone.back();

        tap("已完成");
        tap("T9104");
        assertTrue(phone.currentActivity() instanceof TaskDetailActivity);
        String detail = screen();
        // The detail of finished task T9104 shows its end time with a duration of 40分钟.
        assertTrue(detail, detail.contains("结束时间") && detail.contains("2024-01-01 07:40:00") && detail.contains("40分钟"));
    }

    @Test
    public void createTaskChecksItsFieldsThenSubmitsAndStartsIt() throws Exception {
        tap("navigation_client");
        tap("tv_create_task");
        assertTrue(phone.currentActivity() instanceof CreateTaskActivity);
        assertTrue(screen().contains("RW0001"));
        // The form checks its fields in a fixed order: business code, task type, expected end
        // time. Each submit fills only the field named by the last toast, so the next check is
        // reached.
        submit("btn_submit");
        assertEquals("业务单号不能为空", phone.lastToast());
        scan("RK0009");
        submit("btn_submit");
        assertEquals("任务类型不能为空", phone.lastToast());
        tap("tv_task_type");
        assertTrue(phone.wheel(2, "上架任务"));
        // Column 2 is set before column 1. Changing column 1 to 出库 leaves 团购分拣任务 in column 2, as
        // the next assertion shows, and that choice is later sent as TaskTypeID "16".
        assertTrue(phone.wheel(1, "出库"));
        assertShown("{出库}\n{团购分拣任务}");
        tap("确定");
        assertShown("出库—团购分拣任务  #tv_task_type");
        submit("btn_submit");
        assertEquals("预计结束时间不能为空", phone.lastToast());
        tap("tv_end_time");
        // The year comes from the clock so the end time always lies in the future. For a current
        // year Y the wheel is set to Y+1, and the body must hold ExpectedEndTime "Y+1-".
        String nextYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        assertTrue(phone.wheel(1, nextYear));
        tap("确定");
        type("et_amount", "12");
        // Submit-and-execute sends IsExecute true and goes straight on to CompleteTaskActivity.
        submit("btn_submit_and_execute");
        assertEquals("提交成功", phone.lastToast());
        String sent = last("FC/PDA/CreateTask");
        assertTrue(sent, sent.contains("\"TaskCode\":\"RW0001\"") && sent.contains("\"BusinessCode\":\"RK0009\"")
                && sent.contains("\"TaskTypeID\":\"16\"") && sent.contains("\"TotalAmount\":\"12\"") && sent.contains("\"IsExecute\":true")
                && sent.contains("\"ExpectedEndTime\":\"" + nextYear + "-"));
        assertTrue(phone.currentActivity() instanceof CompleteTaskActivity);
    }

    @Test
    public void mineShowsTheUserRanksTasksChangesStationAndLogsOut() throws Exception {
        tap("navigation_mine");
        String mine = screen();
        assertTrue(mine, mine.contains("工号：demo") && mine.contains("收货岗") && mine.contains("一号仓-示例会员甲"));
        tap("tv_version");
        assertEquals("当前为最新版本，无需更新", phone.lastToast());
        tap("tv_task_rank");
        assertTrue(phone.currentActivity() instanceof TaskRankActivity);
        String rank = screen();
        // The rank totals add up: 4 tasks = 1 in progress + 2 pending + 1 finished.
        assertTrue(rank, rank.contains("你好，OP001") && rank.contains("总任务：4，进行中：1，待处理：2，已完成：1") && rank.contains("库管员乙"));
        phone.back();
        tap("tv_edit_station");
        tap("拣货岗");
        tap("btn_next");
        // The chosen station's id, 702 for 拣货岗, is saved under USER_STATION_ID.
        assertEquals(702L, sp().getLong("USER_STATION_ID"));
        assertTrue(screen().contains("拣货岗"));
        tap("btn_logout");
        tap("btn_confirm");
        assertTrue(phone.currentActivity() instanceof LoginActivity);
        // Logging out clears the saved user name and the operator list.
        assertEquals("", sp().getString("user_name", ""));
        assertTrue(operators().isEmpty());
    }

    @Test
    public void personalCentreChecksTheVersionClearsTheCacheAndOffersTheMissingWesApp() throws Exception {
        tap("个人中心");
        assertTrue(phone.currentActivity() instanceof SettingActivity);
        String centre = screen();
        // 请选择打印设备 is shown because no printer has been chosen yet.
        assertTrue(centre, centre.contains("演示用户   |   demo") && centre.contains("一号仓") && centre.contains("请选择打印设备"));
        tap("rl_check_update");
        assertEquals("当前为最新版本，无需更新", phone.lastToast());
        tap("rl_clear_cache");
        tap("btn_confirm");
        assertEquals("清除缓存成功", phone.lastToast());
        tap("rl_switch_system");
        String offer = screen();
        // With the WES app not installed, switching system offers its download instead of opening
        // it.
        assertTrue(offer, offer.contains("WES下载安装") && offer.contains("立即更新"));
    }

    @Test
    public void waitingTasksOfTheWarehouseAndTheUserOpenFromTheirModule() throws Exception {
        tap("待处理任务");
        assertTrue(phone.currentActivity() instanceof WaitTaskActivity);
        String tabs = screen();
        assertTrue(tabs, tabs.contains("仓库待处理") && tabs.contains("我的待处理") && tabs.contains("T9103"));
        tap("T9102");
        tap("btn_confirm");
        assertTrue(phone.currentActivity() instanceof CompleteTaskActivity);
        assertTrue(screen().contains("RK0002"));
    }

    @Test
    public void printerIsChosenAmongBluetoothDevicesAndPrintsLabels() throws Exception {
        File record = temp.newFile("printer-record.txt");
        // Points the printer output at this file, which is read back once the second print has
        // run.
        System.setProperty("printer.record", record.getPath());
        ArrayList<Printer> labels = new ArrayList<>();
        for (String box : new String[]{"BX001", "BX002"}) {
            // Each MarkPrintBean is parsed from JSON and held in an ArrayList<Printer>, so the
            // bean type is a Printer.
            labels.add(new Gson().fromJson("{\"BoxCode\":\"" + box + "\",\"OutCode\":\"CK0001\",\"BoxNum\":\"1/2\"}", MarkPrintBean.class));
        }
        // This first print runs before any device is stored, so the service stops with the
        // "未设置打印机" toast.
        print(labels);
        assertEquals("未设置打印机，请先在打印机设置中选择打印机", phone.lastToast());

        tap("navigation_mine");
        tap("rl_print_device");
        assertTrue(screen().contains("蓝牙未开启，是否去开启？"));
        tap("btn_confirm");
        // The phone's Bluetooth switch answers "allow", and the scan finds its paired printer.
        assertEquals("开启蓝牙成功", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof PrintSettingActivity);
        String devices = screen();
        assertTrue(devices, devices.contains("标签打印机") && devices.contains("设置为打印机"));
        tap("标签打印机");
        assertEquals("设置成功！", phone.lastToast());
        // Tapping the device stores its Bluetooth address under PRINT_DEVICE, and later prints use
        // that entry.
        assertEquals("00:11:22:AA:BB:CC", sp().getString("PRINT_DEVICE"));
        assertTrue(screen().contains("当前打印机"));
        phone.back();
        // After going back, the mine screen shows the chosen printer's name.
        assertTrue(screen().contains("标签打印机"));

        print(labels);
        assertEquals("打印完成", phone.lastToast());
        String printed = new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8);
        assertTrue(printed, printed.contains("BX001") && printed.contains("BX002") && printed.contains("出库单号：CK0001"));
    }

    /** PrinterService.startPrintService, then the system runs the service it started. */
    private void print(ArrayList<Printer> labels) throws Exception {
        PrinterService.startPrintService(phone.currentActivity(), labels);
        // Under Robolectric, startPrintService only records the start intent. The intent is taken
        // from the shadow application so that the same extras reach the service.
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        // create() and then startCommand with flags 0 and start id 1 run the service on the test
        // thread.
        Robolectric.buildService(PrinterService.class, started).create().startCommand(0, 1);
        // Runs the pending main-thread work, so the service's toast is posted before the caller
        // checks it.
        phone.idle();
    }

    @Test
    public void scannedCodesGoThroughTheUniqueCodeCheckAndHistory() throws Exception {
        tap("选择会员");
        tap("示例会员乙");
        assertEquals("选择成功！", phone.lastToast());
        // Choosing 示例会员乙 saves its member type, 9803, for the unique-code check.
        assertEquals("9803", sp().getString("UNIQUECODE_MEMBER_TYPE"));
        tap("库存信息");
        tap("cb_unique_code");
        // A12 is rejected as badly formed and the input field is emptied, as the "[]" hint shows.
        scan("A12");
        assertEquals("扫描唯一码格式错误", phone.lastToast());
        assertTrue(screen().contains("[] 请输入或扫描条码"));
        // From a 13-character code only the first seven characters, A123456, go out as the query's
        // Where and appear as the previous scan.
        scan("A123456789012");
        assertTrue(last("FC/PDA/PosStorageQuery").contains("\"Where\":\"A123456\""));
        assertTrue(screen().contains("A123456  #tv_previous_scan"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraButtonScansAnOperatorsBarcode() throws Exception {
        tap("navigation_mine");
        tap("tv_edit_bind");
        // With camera.frame not set yet, opening the camera fails, and the scan screen stays until
        // back.
        tap("fl_camera_scan");
        assertTrue(phone.currentActivity() instanceof CommonScanActivity);
        assertEquals("相机打开失败，请检查相机是否可用", phone.lastToast());
        phone.back();
        assertTrue(phone.currentActivity() instanceof OperateUserActivity);

        File frame = temp.newFile("frame.png");
        // Encodes OP002 as Code 128 in a 300×120 matrix. Each set cell becomes a black pixel and
        // each unset cell a white one in the PNG.
        BitMatrix bars = new Code128Writer().encode("OP002", BarcodeFormat.CODE_128, 300, 120);
        BufferedImage image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bars.getWidth(); x++) {
            for (int y = 0; y < bars.getHeight(); y++) {
                image.setRGB(x, y, bars.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", frame);
        // Set only after the file is written, so the next camera tap reads this frame; the decoded
        // code closes the scan screen and checks OP002 with the server.
        System.setProperty("camera.frame", frame.getPath());
        tap("fl_camera_scan");
        assertFalse(phone.currentActivity() instanceof CommonScanActivity);
        assertTrue(last("FC/PDA/PdaCheckOperatorNo").contains("\"OperatorNo\":\"OP002\""));
        String operators = screen();
        assertTrue(operators, operators.contains("OP001") && operators.contains("OP002  #tv_operate"));
    }

    /** A submit button ignores a second tap within a second (SystemUtil.isDoubleClick), so the user waits. */
    private void submit(String button) throws Exception {
        // Waiting one second clears the guard counted from the last tap, so consecutive submits,
        // such as the empty form and then the one with only a business code, both count.
        phone.idle(1000);
        tap(button);
    }
}
