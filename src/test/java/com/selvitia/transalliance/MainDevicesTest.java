/*
 * Checks device-facing behaviour of the main activity: the self-update offer driven by the
 * Parameters record, the upgrade notification, speech input, the button board service, the
 * accelerometer lock of the media buttons and the stored display settings. lastVersion rewrites
 * the server's version record before startMain, so each test sets what the app compares against
 * its own version; offerUpdate chains that with opening the dialog and tapping update. The tests
 * act through Robolectric shadows of the package installer, sensors, speech recognizer and
 * notifications, and then wait for the app's reaction.
 */
package com.selvitia.transalliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvitia.transalliance.ui.PauseFragment;
import com.selvitia.transalliance.ui.main.MainActivity;
import com.selvitia.transalliance.ui.splash.SplashActivity;
import com.selvitia.transalliance.ui.update.UpdateFragment;

import commons.MyPreferences;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** Self-update, the upgrade notice, voice input, the IOIO board, the driving lock, display settings. */
public class MainDevicesTest extends MainTestBase {

    /**
     * Stores parameter 1 with the given version code and download link. versionName is built as
     * "1." plus the code, so code 2 yields name 1.2 and the dialog text "Version 1.2 (2)".
     */
    private void lastVersion(int versionCode, String link) {
        server.update("Parameters", 1, json("{'value':{'link':'" + link + "','name':'Transalliance','changelogs':'Corrections',"
                + "'versionCode':" + versionCode + ",'versionName':'1." + versionCode + "'}}"));
    }

    /**
     * Announces version 2, grants the shadow package manager permission to request installs, waits
     * for the update dialog and taps its update button.
     */
    private UpdateFragment offerUpdate(String link) throws Exception {
        lastVersion(2, link);
        startMain();
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        UpdateFragment update = shown(UpdateFragment.class);
        update.getView().findViewById(R.id.btnUpdate).performClick();
        return update;
    }

    /**
     * Install sessions opened on the package installer; a non-empty list shows that the download
     * reached the install step.
     */
    private List<PackageInstaller.SessionInfo> sessions() {
        return main.getPackageManager().getPackageInstaller().getAllSessions();
    }

    @Test
    public void onlyANewerVersionIsOfferedAndItIsDownloadedAndInstalled() throws Exception {
        lastVersion(1, server.baseUrl() + "Containers/updates/download/transalliance.apk");   // the app's own version
        startMain();
        // Waits a fixed two seconds, because a check that offers nothing produces no event to wait
        // on. Afterwards no fragment may be tagged UpdateFragment.
        long end = System.currentTimeMillis() + 2000;
        waitFor("the check", () -> System.currentTimeMillis() > end);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdateFragment"));

        offerUpdate(server.baseUrl() + "Containers/updates/download/transalliance.apk");
        waitFor("the install", () -> !sessions().isEmpty());
        // The download is saved as Download/new_version.apk under the app's external files
        // directory, and it must hold exactly the server's stub body.
        File apk = new File(main.getExternalFilesDir(null), "Download/new_version.apk");
        assertEquals("stub apk\n", new String(Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void theUpdateDialogShowsItsVersionChangesAndCountdownAndALaterVersionItsOwn() throws Exception {
        String link = server.baseUrl() + "Containers/updates/download/transalliance.apk";
        lastVersion(2, link);
        startMain();
        View dialog = shown(UpdateFragment.class).getView();
        String details = ((TextView) dialog.findViewById(R.id.tvUpdateInfo)).getText().toString();
        // The info text must contain both the version line and the changelog line.
        assertTrue(details, details.contains("Version 1.2 (2)") && details.contains("Nouveautés : Corrections"));
        TextView countdown = dialog.findViewById(R.id.tvAutoUpdate);
        // The text is matched by a pattern because its number of seconds keeps changing.
        waitFor("the countdown", () -> countdown.getText().toString().matches("Mise à jour automatique dans \\d+ s"));
        push("data", "{'id':11,'type':'PAUSE_BREAK'}");   // its dialog closes the offer while it counts down
        shown(PauseFragment.class);
        long end = System.currentTimeMillis() + 2500;
        waitFor("the seconds", () -> System.currentTimeMillis() > end);   // no tick touches the closed offer
        // After those seconds the activity must still be running.
        assertFalse(main.isFinishing());

        lastVersion(3, link);   // offered later in the same run
        // A fresh activity in the same test must show the newly stored 1.3, not the earlier offer.
        main = start(MainActivity.class);
        dialog = shown(UpdateFragment.class).getView();
        details = ((TextView) dialog.findViewById(R.id.tvUpdateInfo)).getText().toString();
        assertTrue(details, details.contains("Version 1.3 (3)"));
        dialog.findViewById(R.id.btnNoThanks).performClick();   // its countdown ends with it
    }

    @Test
    public void aFailedDownloadOffersARetryAndInstallsNothing() throws Exception {
        offerUpdate("http://127.0.0.1:1/transalliance.apk");   // nothing listens there
        // A showing AppCompat AlertDialog is taken as the retry offer, and no install session may
        // have been opened.
        waitFor("the failure", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(sessions().isEmpty());
    }

    @Test
    public void afterAnUpgradeItsNoticeOpensTheDashboard() {
        // Sends the package-replaced broadcast to this app only, then idles the main looper so the
        // receiver runs before the notification is read.
        context().sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The notice is looked up by the numeric id the app posts it under. Its content intent
        // must start MainActivity.
        Notification notice = shadowOf(context().getSystemService(NotificationManager.class)).getNotification(13112020);
        assertEquals("L'application a été mise à jour", shadowOf(notice).getContentText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void speechLandsInTheFocusedFieldOfADialog() throws Exception {
        startMain();
        push("data", "{'id':11,'type':'PAUSE_BREAK'}");
        EditText note = shown(PauseFragment.class).getView().findViewById(R.id.etNote);
        note.setText("Pause");
        note.requestFocus();
        // The mic is a view of the activity, not of the dialog, and it is tapped only once
        // visible.
        View mic = view(R.id.ivInputMic);
        waitFor("the microphone", () -> mic.getVisibility() == View.VISIBLE);
        mic.performClick();
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        waitFor("listening", () -> shadowOf(recognizer).getLastRecognizerIntent() != null);
        Bundle results = new Bundle();
        // Three candidates are delivered, but only the first, prise, is appended after a space:
        // "Pause" becomes "Pause prise".
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("prise", "prises", "brise")));
        shadowOf(recognizer).triggerOnResults(results);
        assertEquals("Pause prise", note.getText().toString());
    }

    @Test
    public void theBoardRunsWithoutABoardAndItsButtonsListenAndGoHome() throws Exception {
        startMain();
        // startMain starts BoutonService. Because Robolectric only records service starts, the
        // test builds and runs the service itself from that same intent.
        Intent started = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(BoutonService.class.getName(), started.getComponent().getClassName());
        ServiceController<BoutonService> service = Robolectric.buildService(BoutonService.class, started).create().startCommand(0, 1);
        // The current recognizer intent is kept, so the wait below can tell when the voice button
        // has started a new listening session.
        Intent listening = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
        BoutonManager.INSTANCE.simulateVoicelick();
        waitFor("listening", () -> shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent() != listening);
        // The home button must start SplashActivity.
        BoutonManager.INSTANCE.simulateHomeClick();
        waitFor("home", () -> {
            Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(SplashActivity.class.getName());
        });
        service.destroy();
    }

    @Test
    public void movingLocksTheMediaButtonsAndTenSecondsStillUnlockThem() throws Exception {
        // The accelerometer is registered with the shadow sensor manager before startMain, so the
        // app can find one to listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = context().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(accelerometer);
        startMain();
        View video = view(R.id.btnVideo);
        waitFor("the dashboard", () -> video.isShown());
        // Magnitudes: 10.9, then the square root of 25 + 100 (about 11.18), then 9.8 twice.
        // Expected: enabled, disabled after the move, still disabled on a still reading right
        // after it, and enabled again on a still reading more than ten seconds later.
        float[][] readings = {{0, 0, 10.9f}, {0, 5, 10}, {0, 0, 9.8f}, {0, 0, 9.8f}};   // under 11, 11.2, then still
        boolean[] enabled = {true, false, false, true};
        for (int i = 0; i < readings.length; i++) {
            if (i == 3) Thread.sleep(10_100);   // Stop only once ten seconds have passed since the Move
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, readings[i]).build());
            // Idling the main looper lets the app's reaction reach the button before it is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("reading " + i, enabled[i], video.isEnabled());
        }
    }

    @Test
    public void theStoredDarkModeAndLanguageApply() throws Exception {
        // Both preferences are written before startMain, so the activity finds them when it is
        // created.
        MyPreferences preferences = new MyPreferences(context());
        preferences.setDarkMode(false);
        preferences.setLanguage("en");
        startMain();
        assertFalse(DarkModeManager.INSTANCE.getDarkModeEvent().getValue());
        assertEquals("en", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        DarkModeManager.INSTANCE.changeToDarkMode();
    }
}
