package com.beltario.beltario_pda.jobs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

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
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.Phone;

/**
 * The program's task centre, its settings and printer, and scanning (issue 9), each run after the
 * log-in of the start against the stand-in server (src/test/resources/jobs/main over the sample).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskSettingScanJobsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    Phone phone;

    @Before
    public void logIn() throws Exception {
        phone = new Phone(new File(MainJobsTest.DATA), temp.newFile("requests.log"));
        phone.launch();
        step(phone.tap("btn_confirm"));
        Session.logIn(phone);
        Session.chooseMember(phone, "示例会员甲");
    }

    @After
    public void closeApp() throws Exception {
        System.clearProperty("camera.frame");
        System.clearProperty("printer.record");
        Session.close(phone);
    }

    @Test
    public void taskCentreTakesATaskOfATypeAndCompletesIt() throws Exception {
        step(phone.tap("navigation_client"));
        String centre = Session.screen(phone);
        assertTrue(centre, centre.contains("待处理") && centre.contains("收货任务") && centre.contains("团购分拣任务"));
        step(phone.tap("团购分拣任务"));
        step(phone.tap("btn_confirm"));
        assertEquals("任务中心接口管理未配置，请菜单模块操作或联系管理员配置", phone.lastToast());
        assertNull(Session.last(phone, "FC/PDA/ReceiveTask"));

        step(phone.tap("收货任务"));
        step(phone.tap("btn_confirm"));
        assertTrue(Session.last(phone, "FC/PDA/ReceiveTask").contains("\"TaskTypeID\":1,"));
        assertTrue(phone.currentActivity() instanceof CompleteTaskActivity);
        String task = Session.screen(phone);
        assertTrue(task, task.contains("T9101") && task.contains("RK0001") && task.contains("一号仓-示例会员甲"));
        step(phone.tap("btn_confirm"));
        step(phone.tap("btn_confirm"));
        assertTrue(Session.last(phone, "FC/PDA/CompleteTask").contains("\"TaskID\":\"9101\""));
        assertTrue(Session.screen(phone).contains("任务已完成"));
        step(phone.tap("btn_confirm"));
        assertTrue(phone.currentActivity() instanceof MainActivity);
    }

    @Test
    public void taskListsStartAPendingTaskAndShowAFinishedOne() throws Exception {
        step(phone.tap("navigation_client"));
        step(phone.tap("待处理"));
        assertTrue(phone.currentActivity() instanceof TaskListActivity);
        step(phone.tap("T9102"));
        step(phone.tap("btn_confirm"));
        assertEquals("领取任务成功", phone.lastToast());
        assertTrue(Session.last(phone, "FC/PDA/ReceiveTask").contains("\"TaskID\":\"9102\""));
        assertTrue(Session.screen(phone).contains("月台二"));
        step(phone.tap("btn_confirm"));
        step(phone.tap("btn_confirm"));
        assertEquals("任务尚有未完成明细", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof CompleteTaskActivity);
        phone.back();
        phone.back();

        step(phone.tap("已完成"));
        step(phone.tap("T9104"));
        assertTrue(phone.currentActivity() instanceof TaskDetailActivity);
        String detail = Session.screen(phone);
        assertTrue(detail, detail.contains("结束时间") && detail.contains("2024-01-01 07:40:00") && detail.contains("40分钟"));
    }

    @Test
    public void createTaskChecksItsFieldsThenSubmitsAndStartsIt() throws Exception {
        step(phone.tap("navigation_client"));
        step(phone.tap("tv_create_task"));
        assertTrue(phone.currentActivity() instanceof CreateTaskActivity);
        assertTrue(Session.screen(phone).contains("RW0001"));
        submit("btn_submit");
        assertEquals("业务单号不能为空", phone.lastToast());
        step(phone.scan("RK0009"));
        submit("btn_submit");
        assertEquals("任务类型不能为空", phone.lastToast());
        step(phone.tap("tv_task_type"));
        step(phone.tap("确定"));
        submit("btn_submit");
        assertEquals("预计结束时间不能为空", phone.lastToast());
        step(phone.tap("tv_end_time"));
        step(phone.tap("确定"));
        step(phone.type("et_amount", "12"));
        submit("btn_submit_and_execute");
        assertEquals("提交成功", phone.lastToast());
        String sent = Session.last(phone, "FC/PDA/CreateTask");
        assertTrue(sent, sent.contains("\"TaskCode\":\"RW0001\"") && sent.contains("\"BusinessCode\":\"RK0009\"")
                && sent.contains("\"TaskTypeID\":\"1\"") && sent.contains("\"TotalAmount\":\"12\"") && sent.contains("\"IsExecute\":true"));
        assertTrue(phone.currentActivity() instanceof CompleteTaskActivity);
    }

    @Test
    public void mineShowsTheUserRanksTasksChangesStationAndLogsOut() throws Exception {
        step(phone.tap("navigation_mine"));
        String mine = Session.screen(phone);
        assertTrue(mine, mine.contains("工号：demo") && mine.contains("收货岗") && mine.contains("一号仓-示例会员甲"));
        step(phone.tap("tv_version"));
        assertEquals("当前为最新版本，无需更新", phone.lastToast());
        step(phone.tap("tv_task_rank"));
        assertTrue(phone.currentActivity() instanceof TaskRankActivity);
        String rank = Session.screen(phone);
        assertTrue(rank, rank.contains("你好，OP001") && rank.contains("总任务：4，进行中：1，待处理：2，已完成：1") && rank.contains("库管员乙"));
        phone.back();
        step(phone.tap("tv_edit_station"));
        step(phone.tap("拣货岗"));
        step(phone.tap("btn_next"));
        assertEquals(702L, Session.sp().getLong("USER_STATION_ID"));
        assertTrue(Session.screen(phone).contains("拣货岗"));
        step(phone.tap("btn_logout"));
        step(phone.tap("btn_confirm"));
        assertTrue(phone.currentActivity() instanceof LoginActivity);
        assertEquals("", Session.sp().getString("user_name", ""));
        assertTrue(Session.operators().isEmpty());
    }

    @Test
    public void personalCentreChecksTheVersionClearsTheCacheAndOffersTheMissingWesApp() throws Exception {
        step(phone.tap("个人中心"));
        assertTrue(phone.currentActivity() instanceof SettingActivity);
        String centre = Session.screen(phone);
        assertTrue(centre, centre.contains("演示用户   |   demo") && centre.contains("一号仓") && centre.contains("请选择打印设备"));
        step(phone.tap("rl_check_update"));
        assertEquals("当前为最新版本，无需更新", phone.lastToast());
        step(phone.tap("rl_clear_cache"));
        step(phone.tap("btn_confirm"));
        assertEquals("清除缓存成功", phone.lastToast());
        step(phone.tap("rl_switch_system"));
        String offer = Session.screen(phone);
        assertTrue(offer, offer.contains("WES下载安装") && offer.contains("立即更新"));
    }

    @Test
    public void waitingTasksOfTheWarehouseAndTheUserOpenFromTheirModule() throws Exception {
        step(phone.tap("待处理任务"));
        assertTrue(phone.currentActivity() instanceof WaitTaskActivity);
        String tabs = Session.screen(phone);
        assertTrue(tabs, tabs.contains("仓库待处理") && tabs.contains("我的待处理") && tabs.contains("T9103"));
        step(phone.tap("T9102"));
        step(phone.tap("btn_confirm"));
        assertTrue(phone.currentActivity() instanceof CompleteTaskActivity);
        assertTrue(Session.screen(phone).contains("RK0002"));
    }

    @Test
    public void printerIsChosenAmongBluetoothDevicesAndPrintsLabels() throws Exception {
        File record = temp.newFile("printer-record.txt");
        System.setProperty("printer.record", record.getPath());
        ArrayList<Printer> labels = new ArrayList<>();
        for (String box : new String[]{"BX001", "BX002"}) {
            labels.add(new Gson().fromJson("{\"BoxCode\":\"" + box + "\",\"OutCode\":\"CK0001\",\"BoxNum\":\"1/2\"}", MarkPrintBean.class));
        }
        print(labels);
        assertEquals("未设置打印机，请先在打印机设置中选择打印机", phone.lastToast());

        step(phone.tap("navigation_mine"));
        step(phone.tap("rl_print_device"));
        assertTrue(Session.screen(phone).contains("蓝牙未开启，是否去开启？"));
        step(phone.tap("btn_confirm"));
        // The system's Bluetooth screen: the user switches it on; two devices are paired, one a printer.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:AA:01");
        shadowOf(printer).setName("BTP-58 打印机");
        BluetoothDevice unnamed = adapter.getRemoteDevice("00:11:22:33:AA:02");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(printer, unnamed)));
        phone.answer(Activity.RESULT_OK, null);
        assertEquals("开启蓝牙成功", phone.lastToast());
        assertTrue(phone.currentActivity() instanceof PrintSettingActivity);
        String devices = Session.screen(phone);
        assertTrue(devices, devices.contains("BTP-58 打印机") && devices.contains("设置为打印机"));
        step(phone.tap("BTP-58 打印机"));
        assertEquals("设置成功！", phone.lastToast());
        assertEquals("00:11:22:33:AA:01", Session.sp().getString("PRINT_DEVICE"));
        assertTrue(Session.screen(phone).contains("当前打印机"));
        phone.back();
        assertTrue(Session.screen(phone).contains("BTP-58 打印机"));

        print(labels);
        assertEquals("打印完成", phone.lastToast());
        String printed = new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8);
        assertTrue(printed, printed.contains("BX001") && printed.contains("BX002") && printed.contains("出库单号：CK0001"));
    }

    /** PrinterService.startPrintService, then the system runs the service it started. */
    private void print(ArrayList<Printer> labels) throws Exception {
        PrinterService.startPrintService(phone.currentActivity(), labels);
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(PrinterService.class, started).create().startCommand(0, 1);
        phone.idle();
    }

    @Test
    public void scannedCodesGoThroughTheUniqueCodeCheckAndHistory() throws Exception {
        step(phone.tap("选择会员"));
        step(phone.tap("示例会员乙"));
        assertEquals("选择成功！", phone.lastToast());
        assertEquals("9803", Session.sp().getString("UNIQUECODE_MEMBER_TYPE"));
        step(phone.tap("库存信息"));
        step(phone.tap("cb_unique_code"));
        step(phone.scan("A12"));
        assertEquals("扫描唯一码格式错误", phone.lastToast());
        assertTrue(Session.screen(phone).contains("[] 请输入或扫描条码"));
        step(phone.scan("A123456789012"));
        assertTrue(Session.last(phone, "FC/PDA/PosStorageQuery").contains("\"Where\":\"A123456\""));
        assertTrue(Session.screen(phone).contains("A123456  #tv_previous_scan"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraButtonScansAnOperatorsBarcode() throws Exception {
        step(phone.tap("navigation_mine"));
        step(phone.tap("tv_edit_bind"));
        step(phone.tap("fl_camera_scan"));
        assertTrue(phone.currentActivity() instanceof CommonScanActivity);
        assertEquals("相机打开失败，请检查相机是否可用", phone.lastToast());
        phone.back();
        assertTrue(phone.currentActivity() instanceof OperateUserActivity);

        File frame = temp.newFile("frame.png");
        BitMatrix bars = new Code128Writer().encode("OP002", BarcodeFormat.CODE_128, 300, 120);
        BufferedImage image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bars.getWidth(); x++) {
            for (int y = 0; y < bars.getHeight(); y++) {
                image.setRGB(x, y, bars.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", frame);
        System.setProperty("camera.frame", frame.getPath());
        step(phone.tap("fl_camera_scan"));
        assertFalse(phone.currentActivity() instanceof CommonScanActivity);
        assertTrue(Session.last(phone, "FC/PDA/PdaCheckOperatorNo").contains("\"OperatorNo\":\"OP002\""));
        String operators = Session.screen(phone);
        assertTrue(operators, operators.contains("OP001") && operators.contains("OP002  #tv_operate"));
    }

    /** A submit button ignores a second tap within a second (SystemUtil.isDoubleClick), so the user waits. */
    private void submit(String button) throws Exception {
        phone.idle(1000);
        step(phone.tap(button));
    }

    void step(boolean done) {
        assertTrue("nothing on screen for that step:\n" + Session.screen(phone), done);
    }
}
