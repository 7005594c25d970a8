package com.selvitia.transalliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.identive.libs.SCard;
import com.selvitia.transalliance.ui.main.MainActivity;
import com.selvitia.transalliance.ui.serialCard.SerialActivity;
import com.selvitia.transalliance.ui.splash.SplashActivity;

import commons.MyPreferences;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The start, the card login and the dashboard. */
public class StartTest extends AppTest {

    @Test
    public void splashRoutesToTheCardScreenWithoutASession() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SerialActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes, so Back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRoutesToTheDashboardWithASession() throws Exception {
        login();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** The permission is given on the settings screen, then the splash comes back as Android returns to it. */
    private static void backFromOverlaySettingsWithThePermission(ActivityController<SplashActivity> controller, Intent overlay) {
        // The permission is granted before the return. The splash has to check it itself, since
        // the settings screen reports RESULT_CANCELED.
        ShadowSettings.setCanDrawOverlays(true);
        // Restart, then the result, then resume: the order in which Android brings back an
        // activity that started another for a result.
        controller.pause().stop().restart();
        shadowOf(controller.get()).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        controller.resume();
    }

    @Test
    public void theSplashAsksForTheOverlayThenTheAccessibilityServiceBeforeRouting() {
        ShadowSettings.setCanDrawOverlays(false);
        // No accessibility service is enabled, so it is asked for after the overlay.
        shadowOf(context().getSystemService(AccessibilityManager.class)).setEnabledAccessibilityServiceList(List.of());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowActivity splash = shadowOf(controller.get());
        Intent overlay = splash.getNextStartedActivityForResult().intent;
        // Cleared so that later checks see only what the splash starts after its return.
        splash.clearNextStartedActivities();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertFalse(controller.get().isFinishing());

        backFromOverlaySettingsWithThePermission(controller, overlay);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Merci d'activer le service"));
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, splash.getNextStartedActivity().getAction());
        assertNull(splash.getNextStartedActivity());   // one settings page, not one over another
        assertFalse(controller.get().isFinishing());

        setUpTablet(context());   // turned on there, then back
        // A plain return without a result also re-checks and routes on.
        controller.pause().stop().restart();
        assertEquals(SerialActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        controller.destroy();

        // Both given on one visit to the overlay settings: one card screen on return.
        ShadowSettings.setCanDrawOverlays(false);
        // The accessibility service is still on from setUpTablet, so only the overlay is missing.
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = shadowOf(controller.get());
        overlay = splash.getNextStartedActivityForResult().intent;
        splash.clearNextStartedActivities();
        backFromOverlaySettingsWithThePermission(controller, overlay);
        assertEquals(SerialActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        assertNull(splash.getNextStartedActivity());
        controller.destroy();
    }

    @Test
    public void theDriversCardLogsHimInOnceAlsoAfterASessionEnd() throws Exception {
        ActivityController<SerialActivity> controller = Robolectric.buildActivity(SerialActivity.class).setup();
        ShadowActivity serial = shadowOf(controller.get());
        SCard.insertCard(DRIVER_CARD);
        Intent[] next = new Intent[1];
        waitFor("the dashboard", () -> (next[0] = serial.getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        MyPreferences preferences = new MyPreferences(context());
        // The login is kept as the driver account's JSON.
        assertTrue(preferences.getUserLogin().contains("\"nom\":\"Martin\""));
        assertTrue(preferences.getFirstLogin());
        assertEquals(1.0, AccountManager.INSTANCE.getCurrentAccount().getId(), 0);
        controller.destroy();

        // The session ends: the card comes out, long enough for any poller to see it, and the card screen is back.
        SCard.removeCard();
        Thread.sleep(1500);
        ActivityController<SerialActivity> again = Robolectric.buildActivity(SerialActivity.class).setup();
        SCard.insertCard(DRIVER_CARD);
        int[] dashboards = {0};
        // Poll for a fixed 4 s and count every start. A second login from the same card would show
        // up as a second dashboard.
        long end = System.currentTimeMillis() + 4000;
        waitFor("the logins", () -> {
            if (shadowOf(again.get()).getNextStartedActivity() != null) dashboards[0]++;
            return System.currentTimeMillis() > end;
        });
        assertEquals(1, dashboards[0]);
        again.destroy();
    }

    @Test
    public void anUnknownCardIsRefused() {
        ActivityController<SerialActivity> controller = Robolectric.buildActivity(SerialActivity.class).setup();
        // A serial that no account has.
        CarteManager.INSTANCE.simulateCarteInserted("00 11 22");
        TextView error = controller.get().findViewById(R.id.tvSerialError);
        waitFor("the error", () -> error.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // No access token is kept for a refused card.
        assertEquals("", new MyPreferences(context()).getAccessToken());
        controller.destroy();
    }

    @Test
    public void theDashboardShowsTheServersCurrentMission() throws Exception {
        startMain();
        View card = main.findViewById(R.id.llCurrentMission);
        waitFor("the mission card", () -> card.getVisibility() == View.VISIBLE);
        // The destination is the city of step 3, the delivery, read from the server so the check
        // follows the sample data.
        String destination = server.all("Etapes").stream().filter(e -> e.get("id").getAsInt() == 3)
                .findFirst().get().get("ville").getAsString();
        assertTrue(((TextView) main.findViewById(R.id.tvAddressTo)).getText().toString().contains(destination));
    }
}
