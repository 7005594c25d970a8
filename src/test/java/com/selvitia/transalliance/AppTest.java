package com.selvitia.transalliance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

import com.identive.libs.SCard;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apistub.ApiStubServer;
import com.selvitia.transalliance.ui.main.MainActivity;
import com.selvitia.transalliance.ui.webviewvisio.HangoutAccessibilityService;
import commons.MyPreferences;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.JSON;
import io.swagger.client.model.Account;
import io.swagger.client.model.AccountToken;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/**
 * The API stand-in, started once on the port the app is pointed at, and fresh data for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The card of the sample driver (account 1): its answer-to-reset is his serial number. */
    public static final byte[] DRIVER_CARD = {0x3B, (byte) 0x8F, (byte) 0x80, 0x01, 0x12, 0x34, 0x56, 0x78, (byte) 0x90};
    /**
     * The serial that login() sends; it has to name the same driver as DRIVER_CARD.
     */
    public static final String DRIVER_SERIAL = "3B 8F 80 01 12 34 56 78 90";

    /**
     * Static, so one server serves every test in the run; reset() gives each test fresh data.
     */
    protected static ApiStubServer server;

    /**
     * Belongs to this test instance; endActivities destroys every controller in it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The dashboard that startMain started. */
    protected MainActivity main;

    @Before
    public void startServer() {
        // Work left running by earlier tests must not send their session, which the reset ends, meanwhile.
        commons.AppApi.INSTANCE.setContext(null);
        // Each test starts the app afresh: nothing the app held in an earlier test, as after a logout.
        AccountManager.INSTANCE.clearData();
        MissionsManager.INSTANCE.clearData();
        // Started only for the first test; later tests reuse it on the same port.
        if (server == null) {
            server = ApiStubServer.start(Integer.getInteger("api.port", 18080),
                    Paths.get("stubs/server/sample-data.json"), Paths.get("src/main/assets/PrivateDecrypt.txt"));
        }
        // Reset before the test body runs, so no data changed by an earlier test shows.
        server.reset();
        // Leaves no card in the reader from an earlier test.
        SCard.removeCard();
        setUpTablet(context());
    }

    /** The tablet as it is set up for the app: the overlay permission given, the meeting page's accessibility service on. */
    public static void setUpTablet(Context context) {
        ShadowSettings.setCanDrawOverlays(true);
        // Named by the app's own package and HangoutAccessibilityService's class name, so the app
        // finds its own service in the enabled list.
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = context.getPackageName();
        service.serviceInfo.name = HangoutAccessibilityService.class.getName();
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.setResolveInfo(service);
        shadowOf(context.getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(List.of(info));
    }

    /** Starts the activity; it is destroyed after the test, as the system would, so that none of it outlives the test. */
    protected <A extends Activity> A start(Class<A> type) {
        // setup() runs create, start and resume before the activity is returned.
        ActivityController<A> controller = Robolectric.buildActivity(type).setup();
        // Recorded so that endActivities can tear it down.
        started.add(controller);
        return controller.get();
    }

    /** The driver leaves the app and comes back to it: the dashboard is stopped and started again. */
    protected void leaveAndComeBack() {
        // Only the dashboard's controller is cycled. If startMain was not called, main is null and
        // nothing happens.
        for (ActivityController<?> controller : started) if (controller.get() == main) controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void endActivities() {
        // Pause and stop come before destroy, in the order the system uses.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }

    /** Logs the driver in and starts the dashboard. */
    protected MainActivity startMain() throws Exception {
        // The session is stored before the dashboard is created.
        login();
        return main = start(MainActivity.class);
    }

    /** The screen of that class (or tag) on top of the dashboard, once its view is there. */
    protected <T extends Fragment> T shown(Class<T> type, String tag) {
        Fragment[] found = new Fragment[1];
        // The array lets the lambda hand back the fragment it found. A fragment counts only once
        // its view exists.
        waitFor(tag, () -> (found[0] = main.getSupportFragmentManager().findFragmentByTag(tag)) != null && found[0].getView() != null);
        return type.cast(found[0]);
    }

    protected <T extends Fragment> T shown(Class<T> type) {
        return shown(type, type.getSimpleName());
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the sample driver in through the app's own call and stores the session as SerialActivity does. */
    protected Account login() throws Exception {
        // blockingFirst waits for the reply and throws if the call fails.
        AccountToken token = AccountManager.INSTANCE.loginWithSerialNumber(context(), DRIVER_SERIAL).blockingFirst();
        MyPreferences preferences = new MyPreferences(context());
        preferences.setAccessToken(token.getId());
        // AppApi gets the context back only now; startServer cleared it.
        commons.AppApi.INSTANCE.setContext(context());
        // "1" is the sample driver's account id.
        Account account = AccountManager.INSTANCE.getLoggedAccountInfo("1").blockingFirst();
        preferences.setUserLogin(new JSON().getGson().toJson(account));
        return account;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Ten-second deadline. A condition that already holds returns after one final idle.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle, so work set off by the condition's change has run too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a tap throttle of that window (RxJava's, timed on its computation threads) takes taps again. */
    protected static void pastThrottle(long window) throws InterruptedException {
        // 50 ms past the window, so the throttle's timer has fallen due.
        Thread.sleep(window + 50);
        // Each computation thread runs what fell due before anything given to it now: the throttle's reopening too.
        int threads = 4 * Runtime.getRuntime().availableProcessors();
        // Four tasks per processor, e.g. 32 on 8 processors, more than the computation pool's
        // threads, so that each thread is handed some.
        CountDownLatch ran = new CountDownLatch(threads);
        for (int i = 0; i < threads; i++) Schedulers.computation().scheduleDirect(ran::countDown);
        // Fails if those tasks have not all run within ten seconds.
        assertTrue("the computation threads", ran.await(10, TimeUnit.SECONDS));
    }
}
