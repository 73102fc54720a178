package start;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app under Robolectric from its launcher as a phone would (see Phone) and
 * plays the user's steps from the file named by -Dsteps, one a line: tap <id-name or shown text>,
 * type <id-name> <text>, scan <code>, pick <image file>..., wheel <N> <value>, back, wait [ms]; #
 * starts a comment; an id-name#N names the Nth view with that id (a list's Nth row). After
 * the start and after each step it prints the activity, the texts of each window, new toasts, server requests and
 * printed labels, and saves target/start/NN-<step>.png. The printer stand-in writes its labels to
 * target/start/printer-record.txt, or the file named by -Dprinter.record. With no steps file it
 * shows the first screen and stops.
 * Not a test: it asserts nothing, and surefire runs it only when -Dtest=Start names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private final File out = new File("target/start");
    private int toastsShown;
    private int requestsShown;
    private File record;
    private int labelsShown;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        for (File old : out.listFiles()) {
            old.delete();
        }
        record = new File(System.getProperty("printer.record", new File(out, "printer-record.txt").getPath()));
        System.setProperty("printer.record", record.getPath());
        labelsShown = labels().size();
        System.out.println("printer record: " + record);
        Phone phone = new Phone(new File(System.getProperty("data", "stubs/data")), new File(out, "requests.log"));
        try {
            System.out.println("== 00 start");
            phone.launch();
            show(phone, 0, "start");
            String steps = System.getProperty("steps", "");
            int number = 0;
            List<String> lines = steps.isEmpty() ? Collections.emptyList() : Files.readAllLines(new File(steps).toPath(), UTF_8);
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (phone.currentActivity() == null) {
                    System.out.println("(the app has closed; steps left from: " + line + ")");
                    break;
                }
                System.out.println(String.format("%n== %02d %s", ++number, line));
                if (!step(phone, line)) {
                    System.out.println("!! nothing within reach for that step");
                }
                show(phone, number, line);
            }
        } finally {
            phone.stop();
        }
    }

    private static boolean step(Phone phone, String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "tap":
                return phone.tap(arg);
            case "type":
                String[] idText = arg.split("\\s+", 2);
                return phone.type(idText[0], idText.length > 1 ? idText[1] : "");
            case "scan":
                return phone.scan(arg);
            case "pick":
                String[] names = arg.split("\\s+");
                File[] images = new File[names.length];
                for (int i = 0; i < names.length; i++) {
                    images[i] = new File(names[i]);
                }
                return phone.pick(images);
            case "wheel":
                String[] numberValue = arg.split("\\s+", 2);
                return numberValue[0].matches("\\d+") && phone.wheel(Integer.parseInt(numberValue[0]),
                        numberValue.length > 1 ? numberValue[1] : "");
            case "back":
                phone.back();
                return true;
            case "wait":
                phone.idle(arg.isEmpty() ? 0 : Long.parseLong(arg));
                return true;
            default:
                System.out.println("!! unknown step (tap, type, scan, pick, wheel, back, wait)");
                return true;
        }
    }

    private List<String> labels() throws Exception {
        return record.exists() ? Files.readAllLines(record.toPath(), UTF_8) : Collections.emptyList();
    }

    private void show(Phone phone, int number, String step) throws Exception {
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + phone.lastToast());
        }
        List<String> requests = phone.requests();
        for (; requestsShown < requests.size(); requestsShown++) {
            System.out.println("sent: " + requests.get(requestsShown));
        }
        List<String> labels = labels();
        for (; labelsShown < labels.size(); labelsShown++) {
            System.out.println("printed: " + labels.get(labelsShown));
        }
        if (phone.currentActivity() == null) {
            System.out.println("(the app has closed)");
            return;
        }
        System.out.println("activity: " + phone.currentActivity().getClass().getName());
        List<View> windows = phone.windows();
        for (int i = 0; i < windows.size(); i++) {
            System.out.println(i == 0 ? "screen:" : "dialog:");
            for (String text : Phone.texts(windows.get(i))) {
                System.out.println("  " + text);
            }
        }
        File png = new File(out, String.format("%02d-%s.png", number, step.replaceAll("[^\\p{L}\\p{N}]+", "-")));
        phone.picture(png);
        System.out.println("png: " + png);
    }
}
