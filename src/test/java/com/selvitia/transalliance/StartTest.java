package com.selvitia.transalliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.identive.libs.SCard;
import com.selvitia.transalliance.ui.main.MainActivity;
import com.selvitia.transalliance.ui.serialCard.SerialActivity;
import com.selvitia.transalliance.ui.splash.SplashActivity;

import commons.MyPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Issue 2: the start, the card login and the dashboard. */
public class StartTest extends AppTest {

    @Test
    public void splashRoutesToTheCardScreenWithoutASession() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SerialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRoutesToTheDashboardWithASession() throws Exception {
        login();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDriversCardLogsHimIn() {
        ActivityController<SerialActivity> controller = Robolectric.buildActivity(SerialActivity.class).setup();
        ShadowActivity serial = shadowOf(controller.get());
        SCard.insertCard(DRIVER_CARD);
        Intent[] next = new Intent[1];
        waitFor("the dashboard", () -> (next[0] = serial.getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        MyPreferences preferences = new MyPreferences(context());
        assertTrue(preferences.getUserLogin().contains("\"nom\":\"Martin\""));
        assertTrue(preferences.getFirstLogin());
        assertEquals(1.0, AccountManager.INSTANCE.getCurrentAccount().getId(), 0);
        controller.destroy();
    }

    @Test
    public void anUnknownCardIsRefused() {
        ActivityController<SerialActivity> controller = Robolectric.buildActivity(SerialActivity.class).setup();
        CarteManager.INSTANCE.simulateCarteInserted("00 11 22");
        TextView error = controller.get().findViewById(R.id.tvSerialError);
        waitFor("the error", () -> error.getVisibility() == View.VISIBLE);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals("", new MyPreferences(context()).getAccessToken());
        controller.destroy();
    }

    @Test
    public void theDashboardShowsTheServersCurrentMission() throws Exception {
        startMain();
        View card = main.findViewById(R.id.llCurrentMission);
        waitFor("the mission card", () -> card.getVisibility() == View.VISIBLE);
        String destination = server.all("Etapes").stream().filter(e -> e.get("id").getAsInt() == 3)
                .findFirst().get().get("ville").getAsString();
        assertTrue(((TextView) main.findViewById(R.id.tvAddressTo)).getText().toString().contains(destination));
    }
}
