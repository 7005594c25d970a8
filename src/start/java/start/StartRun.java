/*
 * Walks the app from SplashActivity one screen at a time. The main looper runs until the screen
 * starts another activity or about three seconds pass; the screen is then drawn to a PNG, its
 * visible text is dumped, and the started intent is built into the next screen. The walk ends at a
 * screen that starts nothing, or after five screens. The ApiStubServer is stopped in finally, so
 * its port is freed even when a step throws.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.identive.libs.SCard;
import com.selvitia.transalliance.AppTest;
import com.selvitia.transalliance.ui.serialCard.SerialActivity;
import com.selvitia.transalliance.ui.splash.SplashActivity;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import apistub.ApiStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as the host: the API stand-in with the sample data, a tablet
 * set up for the app (AppTest.setUpTablet), then SplashActivity and each activity it leads to,
 * each one's screen left under target/start as a PNG and a text dump. With -Dstart.card=true the sample driver's card is put into the reader.
 * Run: mvn -q test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class StartRun {

    @Test
    public void start() throws Exception {
        // The port comes from the system property api.port, and is 18080 when that is unset.
        ApiStubServer server = ApiStubServer.start(Integer.getInteger("api.port", 18080),
                Paths.get("stubs/server/sample-data.json"), Paths.get("src/main/assets/PrivateDecrypt.txt"));
        Path out = Files.createDirectories(Paths.get("target/start"));
        AppTest.setUpTablet(RuntimeEnvironment.getApplication());
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            for (int step = 1; activity != null && step <= 5; step++) {
                // The card goes in only on SerialActivity and before settle runs its looper, so
                // that screen can react to it while it is watched.
                if (activity instanceof SerialActivity && Boolean.getBoolean("start.card")) SCard.insertCard(AppTest.DRIVER_CARD);
                // Settled before saving, so the saved picture and text show the screen after its
                // loading, not its first frame.
                Intent next = settle(activity);
                save(activity, out.resolve(String.format("%02d-%s", step, activity.getClass().getSimpleName())));
                // The next activity is built from the started intent itself, so its extras reach
                // the new screen as they would on a device.
                activity = next == null ? null
                        : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the screen load for a few seconds; returns the activity it starts, if any. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // 150 rounds with a 20 ms sleep give roughly three seconds, plus the time the looper work
        // takes.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static void save(Activity activity, Path base) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measured and laid out exactly at 1280 by 800, which matches the w1280dp-h800dp mdpi
        // qualifiers at one pixel per dp, so the drawing fills the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 800);
        Bitmap bitmap = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(base + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder text = new StringBuilder(activity.getClass().getName()).append('\n');
        dump(root, text);
        Files.writeString(Paths.get(base + ".txt"), text);
        System.out.println("start: " + base + ".png");
    }

    private static void dump(View view, StringBuilder text) {
        // A hidden or gone view ends the walk there, so the text under it is left out too.
        if (view.getVisibility() != View.VISIBLE) return;
        // Button and EditText extend TextView, so their labels are listed too; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
