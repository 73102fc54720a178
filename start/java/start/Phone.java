package start;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.beltario.beltario_pda.greendao.GreenDaoManager;
import com.beltario.beltario_pda.utils.SystemUtil;

import standin.StandInServer;

/**
 * Plays the phone around the app under Robolectric (used by the start and the tests): the stand-in
 * server on 127.0.0.1 with the app's server setting pointed at it, the activity manager (launcher
 * activity, each activity the app starts and finishes, with extras and results, the permission
 * dialog and the Bluetooth switch answered "allow"), one paired label printer (-Dprinter.name,
 * -Dprinter.address), and the user's finger, keys and PDA scanner. Each action waits until
 * the app is quiet again. Call it from a test running under RobolectricTestRunner.
 */
public class Phone {

    /** One activity of the task, with who started it and how. */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Entry caller;
        Intent intent;
        int requestCode;
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final Set<View> activityWindows = new HashSet<>();
    private final StandInServer server;
    private final Gallery gallery;
    private Activity anyActivity;
    private Entry outside;
    private final Map<Class<? extends Service>, ServiceController<? extends Service>> services = new HashMap<>();

    /** Starts the stand-in on a free port with this data and points the app (already created) at it. */
    public Phone(File dataDir, File requestLog) throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        server = StandInServer.start(port, dataDir, requestLog);
        app.getSharedPreferences("beltario_pda", Context.MODE_PRIVATE).edit()
                .putString("SERVER_URL", "http://127.0.0.1:" + port + "/").commit();
        // As on Android, an intent naming no declared activity throws ActivityNotFoundException;
        // the system's permission dialog, Bluetooth switch and package installer are there, as on a phone.
        shadowOf(app).checkActivities(true);
        // A new app process: FileProvider's path cache, a static, still holds an earlier test's folders.
        Field fileProviderPaths = FileProvider.class.getDeclaredField("sCache");
        fileProviderPaths.setAccessible(true);
        ((Map<?, ?>) fileProviderPaths.get(null)).clear();
        // So do the app's own statics: the database manager (opened in an earlier test's folder) and the last tap.
        Field database = GreenDaoManager.class.getDeclaredField("mGreenDaoManager");
        database.setAccessible(true);
        database.set(null, null);
        Field lastTap = SystemUtil.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, -1);
        String controller = app.getPackageManager().getPermissionControllerPackageName();
        systemActivity(new ComponentName(controller, controller + ".GrantPermissionsActivity"),
                new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS));
        systemActivity(new ComponentName("com.android.settings", "com.android.settings.bluetooth.RequestPermissionActivity"),
                new IntentFilter(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        systemActivity(new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart"),
                new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive"));
        systemActivity(new ComponentName("com.android.intentresolver", "com.android.intentresolver.ChooserActivity"),
                new IntentFilter(Intent.ACTION_CHOOSER));
        gallery = Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        // Bluetooth is off; the one paired device is the label printer that the printer stand-in drives.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = bluetooth.getRemoteDevice(System.getProperty("printer.address", "00:11:22:AA:BB:CC"));
        shadowOf(printer).setName(System.getProperty("printer.name", "标签打印机"));
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));
    }

    private void systemActivity(ComponentName activity, IntentFilter filter) throws Exception {
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    public void stop() {
        server.stop();
    }

    /** The last screen outside the app (a picker, the camera) answers the activity that asked for a result. */
    private void answer(int resultCode, Intent data) throws InterruptedException {
        if (outside != null && outside.requestCode >= 0 && stack.contains(outside.caller)) {
            answer(outside.caller, outside.intent, resultCode, data);
        }
        outside = null;
        idle();
    }

    /**
     * Picks these image files on the open picker or camera screen, as Android's own answer: the picker
     * (ACTION_GET_CONTENT) gives their content uris in the phone's Gallery, one as the data, several (where
     * the pick allows several) as clip data; the camera (ACTION_IMAGE_CAPTURE) writes the one file's bytes
     * to its EXTRA_OUTPUT uri and gives no data. A chooser is answered through its target, the picker when
     * it offers one beside the camera. False when no such screen waits for it.
     */
    public boolean pick(File... images) throws IOException, InterruptedException {
        Intent screen = outside != null && outside.requestCode >= 0 ? outside.intent : new Intent();
        if (Intent.ACTION_CHOOSER.equals(screen.getAction())) {
            screen = screen.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        for (File image : images) {
            if (!image.isFile()) {
                return false;
            }
        }
        Intent picked = null;
        if (Intent.ACTION_GET_CONTENT.equals(screen.getAction())
                && (images.length == 1 || screen.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))) {
            ClipData clip = null;
            for (File image : images) {
                ClipData.Item item = new ClipData.Item(gallery.add(image));
                if (clip == null) {
                    clip = new ClipData(null, new String[]{screen.getType()}, item);
                } else {
                    clip.addItem(item);
                }
            }
            picked = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (images.length == 1) {
                picked.setData(clip.getItemAt(0).getUri());
            } else {
                picked.setClipData(clip);
            }
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(screen.getAction()) && images.length == 1) {
            try (OutputStream out = app.getContentResolver().openOutputStream(
                    (Uri) screen.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                Files.copy(images[0].toPath(), out);
            }
        } else {
            return false;
        }
        System.out.println("<- picked " + Arrays.toString(images) + (picked == null ? " by the camera"
                : " as " + (picked.getData() != null ? picked.getData() : picked.getClipData())));
        answer(Activity.RESULT_OK, picked);
        return true;
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    public void launch() throws InterruptedException {
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public void launch(Intent intent) throws InterruptedException {
        start(intent, -1, null);
        idle();
    }

    /** The front activity, or null once the app has closed. */
    public Activity currentActivity() {
        return stack.isEmpty() ? null : top().activity;
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public List<String> requests() throws IOException {
        File log = server.getRequestLog();
        return log.exists() ? Files.readAllLines(log.toPath(), UTF_8) : new ArrayList<>();
    }

    /** A finger tap on the middle of the visible view with this id name or text (dialogs and popups first). */
    public boolean tap(String idOrText) throws InterruptedException {
        View view = find(idOrText);
        Rect visible = new Rect();
        if (view == null || !view.getGlobalVisibleRect(visible)) {
            return false;
        }
        touch(view, visible.exactCenterX(), visible.exactCenterY());
        return true;
    }

    /** A finger's down and up at this place of the view's window, then the app's answer. */
    private void touch(View view, float x, float y) throws InterruptedException {
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** Types the text into the field with this id name (or the first field inside that view). */
    public boolean type(String id, String text) throws InterruptedException {
        EditText field = firstEditText(find(id));
        if (field == null) {
            return false;
        }
        field.requestFocus();
        field.setText(text);
        idle();
        return true;
    }

    /**
     * Turns the Nth shown wheel (NumberPicker) of the front window, left to right and top to bottom,
     * to the row showing this value (its text, or its number), as a finger does: each tap below or
     * above the middle rolls the wheel one row, and the wheel tells its listener of each row.
     */
    public boolean wheel(int number, String value) throws InterruptedException {
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(front(), wheels);
        if (number < 1 || number > wheels.size()) {
            return false;
        }
        NumberPicker wheel = wheels.get(number - 1);
        String[] shown = wheel.getDisplayedValues();
        int target = Integer.MIN_VALUE;
        for (int row = wheel.getMinValue(); row <= wheel.getMaxValue(); row++) {
            if (shown != null ? shown[row - wheel.getMinValue()].equals(value)
                    : value.matches("\\d+") && Integer.parseInt(value) == row) {
                target = row;
            }
        }
        Rect visible = new Rect();
        int rows = target == Integer.MIN_VALUE ? 0 : wheel.getMaxValue() - wheel.getMinValue();
        for (int i = rows; i > 0 && wheel.getValue() != target && wheel.getGlobalVisibleRect(visible); i--) {
            touch(wheel, visible.exactCenterX(), wheel.getValue() < target
                    ? visible.bottom - visible.height() / 6f : visible.top + visible.height() / 6f);
        }
        return wheel.getValue() == target;
    }

    private static void wheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker && onScreen(view)) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** The PDA scanner types the code into the focused field of the front window and ends it with Enter. */
    public boolean scan(String code) throws InterruptedException {
        View window = front();
        View focused = window.findFocus();
        EditText field = focused instanceof EditText ? (EditText) focused : firstEditText(window);
        // A disabled field takes no keys, so the scanner's code goes nowhere.
        if (field == null || !field.isEnabled()) {
            return false;
        }
        field.requestFocus();
        field.append(code);
        key(window, KeyEvent.KEYCODE_ENTER);
        idle();
        return true;
    }

    /** The back key, to the front window; a screen outside the app that owes a result (picker, camera) it cancels. */
    public void back() throws InterruptedException {
        if (outside != null && outside.requestCode >= 0) {
            System.out.println("<- cancelled: " + outside.intent);
            answer(Activity.RESULT_CANCELED, null);
            return;
        }
        key(front(), KeyEvent.KEYCODE_BACK);
        idle();
    }

    private void key(View window, int keyCode) {
        long time = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0));
        window.dispatchKeyEvent(new KeyEvent(time, time, KeyEvent.ACTION_UP, keyCode, 0));
    }

    public void idle() throws InterruptedException {
        idle(0);
    }

    /**
     * Runs the main looper along with the clock for at least this long, then until the app's
     * threads and screen have been quiet for 300 ms (15 s at most).
     */
    public void idle(long atLeastMs) throws InterruptedException {
        long start = System.currentTimeMillis();
        long last = start;
        long quietSince = start;
        String seen = "";
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1, now - last)));
            last = now;
            boolean changed = follow();
            if (stack.isEmpty()) {
                return;
            }
            for (View window : windows()) {
                computeScroll(window);
            }
            String screen = top().activity + String.join("\n", screenTexts());
            if (changed || workerBusy() || !screen.equals(seen)) {
                quietSince = now;
                seen = screen;
            }
            if (now - start >= atLeastMs && now - quietSince >= 300) {
                return;
            }
            if (now - start >= atLeastMs + 15000) {
                System.out.println("(still busy after 15 s: " + (workerBusy() ? "an RxJava thread works" : "the screen changes") + ")");
                return;
            }
            Thread.sleep(10);
        }
    }

    /**
     * What drawing a frame does for views that scroll by themselves: here no frame is drawn, so a
     * pager's page change (a tab tapped) would never move on.
     */
    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** RxJava's io and computation threads wait untimed when they have nothing to do. */
    private static boolean workerBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("RxIoScheduler-") || name.startsWith("RxComputationScheduler-")
                    || name.startsWith("RxNewThreadScheduler-")) && !name.endsWith("(Evictor)")
                    && thread.getState() != Thread.State.WAITING) {
                return true;
            }
        }
        return false;
    }

    /** Does what the activity manager does with the activities the app started and finished. */
    private boolean follow() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (anyActivity != null && (started = shadowOf(anyActivity).getNextStartedActivityForResult()) != null) {
            start(started.intent, started.requestCode, top());
            changed = true;
        }
        for (int i = stack.size() - 2; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.activity.isFinishing()) {
                System.out.println("<- " + entry.activity.getClass().getSimpleName() + " finished");
                stack.remove(i);
                deliverResult(entry);
                entry.controller.destroy();
                changed = true;
            }
        }
        Entry top = top();
        if (top != null && top.activity.isFinishing()) {
            System.out.println("<- " + top.activity.getClass().getSimpleName() + " finished");
            stack.remove(top);
            top.controller.pause();
            Entry below = top();
            if (below != null) {
                below.controller.restart();
            }
            deliverResult(top);
            if (below != null) {
                below.controller.resume();
            }
            top.controller.stop().destroy();
            changed = true;
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            runService(service);
            changed = true;
        }
        Iterator<ServiceController<? extends Service>> running = services.values().iterator();
        while (running.hasNext()) {
            ServiceController<? extends Service> controller = running.next();
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                running.remove();
                controller.destroy();
                changed = true;
            }
        }
        return changed;
    }

    /** Runs a service the app started (the printer service): created, given the intent, destroyed once it stops. */
    private void runService(Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            System.out.println("-> service " + type.getSimpleName());
            ServiceController<? extends Service> controller = services.get(type);
            if (controller == null) {
                controller = Robolectric.buildService(type, intent).create();
                services.put(type, controller);
            } else {
                controller.withIntent(intent);
            }
            controller.startCommand(0, 1);
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                services.remove(type);
                controller.destroy();
            }
        } catch (ClassNotFoundException e) {
            System.out.println("-> service outside the app: " + intent);
        }
    }

    private void start(Intent intent, int requestCode, Entry caller) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            answerPermissions(intent, caller);
            return;
        }
        if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(intent.getAction())) {
            answerBluetooth(intent, caller);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent() != null ? intent.getComponent().getClassName()
                    : intent.resolveActivity(app.getPackageManager()).getClassName()).asSubclass(Activity.class);
        } catch (Exception e) {
            System.out.println("-> leaves the app: " + intent);
            outside = new Entry();
            outside.caller = caller;
            outside.intent = intent;
            outside.requestCode = requestCode;
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry entry : stack) {
                entry.activity.finish();
            }
        }
        if (singleTask(type)) {
            for (int i = 0; i < stack.size(); i++) {
                if (stack.get(i).activity.getClass() == type) {
                    // a singleTask activity already running: the ones above it close and it gets the intent
                    System.out.println("-> " + type.getSimpleName() + " (new intent)");
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).activity.finish();
                    }
                    stack.get(i).controller.newIntent(intent);
                    return;
                }
            }
        }
        System.out.println("-> " + type.getSimpleName() + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
        Entry entry = new Entry();
        entry.caller = caller;
        entry.intent = intent;
        entry.requestCode = requestCode;
        Entry below = top();
        if (below != null) {
            below.controller.pause();
        }
        stack.add(entry);
        entry.controller = Robolectric.buildActivity(type, intent);
        entry.activity = entry.controller.get();
        anyActivity = entry.activity;
        entry.controller.setup();
        activityWindows.add(entry.activity.getWindow().getDecorView());
        if (below != null) {
            below.controller.stop();
        }
    }

    private boolean singleTask(Class<? extends Activity> type) {
        try {
            return app.getPackageManager().getActivityInfo(new ComponentName(app, type), 0).launchMode
                    == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void deliverResult(Entry finished) {
        if (finished.requestCode >= 0 && stack.contains(finished.caller)) {
            ShadowActivity result = shadowOf(finished.activity);
            shadowOf(finished.caller.activity).receiveResult(finished.intent, result.getResultCode(), result.getResultIntent());
        }
    }

    /** The system's permission dialog over the caller, answered "allow". */
    private void answerPermissions(Intent request, Entry caller) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        System.out.println("permissions asked, allowed: " + Arrays.toString(names));
        shadowOf(app).grantPermissions(names);
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        answer(caller, request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** The system's "turn Bluetooth on" screen over the caller, answered "allow": the adapter turns on. */
    private void answerBluetooth(Intent request, Entry caller) {
        System.out.println("Bluetooth switch asked, allowed: on");
        BluetoothAdapter.getDefaultAdapter().enable();
        answer(caller, request, Activity.RESULT_OK, null);
    }

    /** A screen over the caller answers it: the caller pauses, gets the result and resumes. */
    private static void answer(Entry caller, Intent request, int resultCode, Intent data) {
        caller.controller.pause();
        shadowOf(caller.activity).receiveResult(request, resultCode, data);
        caller.controller.resume();
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private View front() {
        List<View> windows = windows();
        return windows.get(windows.size() - 1);
    }

    /** The windows on screen, back to front: the front activity's, then its dialogs and popups. */
    public List<View> windows() {
        Activity activity = top().activity;
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        WindowManagerGlobal manager = WindowManagerGlobal.getInstance();
        for (String name : manager.getViewRootNames()) {
            View root = manager.getRootView(name);
            if (root != null && root.isShown() && !activityWindows.contains(root)) {
                Activity owner = activityOf(root.getContext());
                if (owner == null || owner == activity) {
                    windows.add(root);
                }
            }
        }
        return windows;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The shown view with this id name, else with this text, else whose text holds it, in the
     * windows a finger reaches: the front one, and those behind while the ones above let touches
     * through (a dialog doesn't). An id name ending in #N names the Nth shown view with that id (a
     * list's Nth row), in layout order.
     */
    private View find(String name) {
        List<View> windows = windows();
        int reached = windows.size() - 1;
        while (reached > 0 && (((WindowManager.LayoutParams) windows.get(reached).getLayoutParams()).flags
                & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) != 0) {
            reached--;
        }
        String[] idNumber = name.split("#(?=[1-9][0-9]*$)");
        int[] left = {idNumber.length > 1 ? Integer.parseInt(idNumber[1]) : 1};
        for (int pass = 0; pass < 3; pass++) {
            for (int i = windows.size() - 1; i >= reached; i--) {
                View found = find(windows.get(i), pass == 0 ? idNumber[0] : name, pass, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String name, int pass, int[] left) {
        if (!onScreen(view) && !inScrollView(view)) {
            return null;
        }
        if (pass == 0 && name.equals(idName(view))) {
            View shown = scrolledTo(view);
            if (shown == null || --left[0] == 0) {
                return shown;
            }
        }
        if (pass > 0 && view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (pass == 1 ? text.equals(name) : text.contains(name)) {
                return scrolledTo(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name, pass, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view == null || !onScreen(view)) {
            return null;
        }
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shown but scrolled off in a scrolling form or list: the finger scrolls to it first, as a user does. */
    private static boolean inScrollView(View view) {
        for (ViewParent parent = view.getParent(); view.isShown() && parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    private static View scrolledTo(View view) {
        if (!onScreen(view)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        return onScreen(view) ? view : null;
    }

    /** Shown and not outside its window or scrolled off (as a pager's other pages are). */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static String idName(View view) {
        try {
            return view.getId() < 0x01000000 ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The texts of all windows on screen, back to front. */
    public List<String> screenTexts() {
        List<String> texts = new ArrayList<>();
        for (View window : windows()) {
            texts.addAll(texts(window));
        }
        return texts;
    }

    /**
     * One window's shown texts in layout order: [field] hint, (button), [x] check, {row} a wheel's
     * row (its text, or its number), #id where the view has one.
     */
    public static List<String> texts(View window) {
        List<String> texts = new ArrayList<>();
        collect(window, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!onScreen(view)) {
            return;
        }
        String id = idName(view) != null ? "  #" + idName(view) : "";
        if (view instanceof NumberPicker) {
            NumberPicker wheel = (NumberPicker) view;
            String[] rows = wheel.getDisplayedValues();
            Object row = rows != null ? rows[wheel.getValue() - wheel.getMinValue()] : wheel.getValue();
            texts.add("{" + row + "}" + id);
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString().trim();
            if (view instanceof EditText) {
                text = "[" + text + "]" + (text.isEmpty() && textView.getHint() != null ? " " + textView.getHint() : "");
            } else if (view instanceof CompoundButton) {
                text = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + text;
            } else if (view instanceof Button) {
                text = "(" + text + ")";
            }
            if (!text.isEmpty()) {
                texts.add(text.replace('\n', ' ') + id);
            }
        } else if (view.isClickable() && !id.isEmpty()) {
            texts.add("<" + id.trim() + ">");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws each window where the window manager puts it, dimming behind dialogs, into one PNG. */
    public void picture(File png) throws IOException {
        List<View> windows = windows();
        View screen = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect frame = new Rect(0, 0, screen.getWidth(), screen.getHeight());
        for (View window : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            Rect place = new Rect(0, 0, window.getWidth(), window.getHeight());
            if (window != screen) {
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
                Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), frame, params.x, params.y, place, View.LAYOUT_DIRECTION_LTR);
            }
            canvas.save();
            canvas.translate(place.left, place.top);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }
}
