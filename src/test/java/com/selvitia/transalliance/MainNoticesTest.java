/*
 * Exercises the main activity's reactions to push messages and to server state. Data notices each
 * open a dialog of their type, and dialog answers are stored as ObservationNotifications. Payload
 * notices become system notifications, and the device token is registered at start and removed
 * when the session ends. Notices enter through push, server.all reads back what the app wrote, and
 * waitFor holds each test until the screen or server reaches the expected state. The shared
 * WARNING and ALERT bodies carry ids 12 and 13, which the saved answers must refer to.
 */
package com.selvitia.transalliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.selvitia.transalliance.commons.models.HideDropdownNotificationsEvent;
import com.selvitia.transalliance.ui.MistakeFragment;
import com.selvitia.transalliance.ui.PauseFragment;
import com.selvitia.transalliance.ui.changeremorquedialog.ChangeRemorqueDialogFragment;
import com.selvitia.transalliance.ui.main.MainActivity;
import com.selvitia.transalliance.ui.meetasktojoin.MeetAskToJoinDialogFragment;
import com.selvitia.transalliance.ui.notimissionnew.NotiMissionNewFragment;
import com.selvitia.transalliance.ui.serialCard.SerialActivity;
import com.selvitia.transalliance.ui.timeout.TimeOutFragment;

import commons.AppApi;
import commons.MyPreferences;

import java.util.List;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Push notices and their dialogs, device registration, the top bar, the notices list, the live account, the session's end. */
public class MainNoticesTest extends MainTestBase {

    /**
     * A wrong-tractor warning holding the account's registration and the one detected. The dialog
     * shows the detected one in tvVous.
     */
    private static final String WARNING = "{'id':12,'type':'WARNING_WRONG_TRACTUER','data':{'accountTrateur':'MT-456-CD','wrongTracteur':'MT-999-ZZ'}}";
    /**
     * A driving-time alert whose driver_1_time_rel_state, 4h35, is the text its dialog shows in
     * tvVous.
     */
    private static final String ALERT = "{'id':13,'type':'ALERT_OVER_DRIVING_TIME','data':{'devicetime':'12:00','activity':'CONDUITE','driver_1_time_rel_state':'4h35'}}";

    @Test
    public void eachDataNoticeShowsTheDialogOfItsTypeAloneAndAnUnknownOneNothing() throws Exception {
        startMain();
        // Each row pairs a data notice with the dialog class it must open. Dialogs are tagged with
        // their class's simple name, which is how the closed check below finds them.
        Object[][] notices = {
                {"{'id':11,'type':'PAUSE_BREAK'}", PauseFragment.class},
                {WARNING, MistakeFragment.class},
                {ALERT, TimeOutFragment.class},
                {"{'id':14,'type':'GOOGLE_MEET','data':{'url':'https://meet.test/abc'}}", MeetAskToJoinDialogFragment.class},
                {"{'id':15,'type':'MISSION_NEW','message':'Mission OT-9 pour vous'}", NotiMissionNewFragment.class},
                {"{'id':16,'type':'CHANGE_REMORQUE','message':'Changez de remorque'}", ChangeRemorqueDialogFragment.class}};
        Class<?> previous = null;
        for (Object[] notice : notices) {
            push("data", (String) notice[0]);
            @SuppressWarnings("unchecked")
            DialogFragment dialog = shown((Class<DialogFragment>) notice[1]);
            assertTrue(dialog.getDialog().isShowing());
            if (previous != null) {   // CloseAllDialogEvent closed the one before
                // Copied to an effectively final local so that the lambda can capture it.
                Class<?> closed = previous;
                waitFor("closed", () -> main.getSupportFragmentManager().findFragmentByTag(closed.getSimpleName()) == null);
            }
            previous = (Class<?>) notice[1];
        }
        push("data", "{'id':17,'type':'SOMETHING_ELSE','message':'?'}");   // shows nothing, closes nothing
        // The looper is idled before the check, so an unknown notice would already have closed the
        // dialog if it did so.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(ChangeRemorqueDialogFragment.class).getDialog().isShowing());
        push("data", "{'id':18,'type':'PAUSE_BREAK'}");   // and the next one still shows
        shown(PauseFragment.class);
    }

    @Test
    public void theDialogsAnswersAreSavedOnTheServer() throws Exception {
        startMain();
        // Each row holds the notice, the dialog, the button to tap, the action the server must
        // store, and the tvVous text to check (or null to skip that check). The warning appears
        // twice so that both of its buttons are covered.
        Object[][] answers = {
                {"{'id':11,'type':'PAUSE_BREAK'}", PauseFragment.class, R.id.btnConfirm, "PAUSE_BREAK_OK", null},
                {WARNING, MistakeFragment.class, R.id.btnCancel, "WARNING_WRONG_TRACTUER_RECTIFIE", "Vous avez pris : MT-999-ZZ"},
                {WARNING, MistakeFragment.class, R.id.btnConfirm, "WARNING_WRONG_TRACTUER_CONFIRM", null},
                {ALERT, TimeOutFragment.class, R.id.btnConfirm, "ALERT_OVER_DRIVING_TIME_OK", "4h35"}};
        for (Object[] answer : answers) {
            push("data", (String) answer[0]);
            @SuppressWarnings("unchecked")
            DialogFragment dialog = shown((Class<DialogFragment>) answer[1]);
            EditText note = dialog.getView().findViewById(R.id.etNote);
            // Only some dialogs have a note field, and it is filled only where present.
            if (note != null) note.setText("vu");
            if (answer[4] != null) assertEquals(answer[4], ((TextView) dialog.getView().findViewById(R.id.tvVous)).getText().toString());
            dialog.getView().findViewById((Integer) answer[2]).performClick();
            // The stored observation must carry the action, account 1, and the id of the notice
            // that opened the dialog, read back from the notice's JSON.
            waitFor(answer[3] + " saved", () -> server.all("ObservationNotifications").stream().anyMatch(o ->
                    o.get("action").getAsString().equals(answer[3]) && o.get("accountId").getAsInt() == 1
                            && o.get("inAppNotificationId").getAsInt() == json((String) answer[0]).get("id").getAsInt()));
            // A null dialog means the fragment has been dismissed, so the next notice starts with
            // no dialog open.
            waitFor("dismissed", () -> dialog.getDialog() == null);
        }
        MyPreferences preferences = new MyPreferences(context());
        // Answering the warning and the alert also leaves state in preferences: the mistake flag
        // is set and both timeout values are positive.
        assertTrue(preferences.getMistake());
        assertTrue(preferences.getTimeoutMistake() > 0 && preferences.getTimeout() > 0);
    }

    @Test
    public void aPayloadNoticeIsASystemNotificationOpeningTheDashboard() {
        // No activity is started here, so the notice goes straight to the notification manager.
        // Exactly one notification must be posted, carrying the __data message.
        push("payload", "{'__data':{'message':'Rendez-vous au quai 4'}}");
        List<Notification> posted = shadowOf(context().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Rendez-vous au quai 4", shadowOf(posted.get(0)).getContentText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theDeviceIsRegisteredAtStartAndRemovedWhenTheServerEndsTheSession() throws Exception {
        // The token reaches the messaging service through onNewToken before the app starts.
        // startMain then stores it as an Installation for user 1.
        FirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("device-token-1");
        startMain();
        Supplier<List<JsonObject>> installations = () -> server.all("Installations");
        waitFor("the installation", () -> installations.get().size() == 1);
        assertEquals("device-token-1", installations.get().get(0).get("deviceToken").getAsString());
        assertEquals(1, installations.get().get(0).get("userId").getAsInt());

        AppApi.INSTANCE.getAccountApi().accountLogout().blockingFirst();   // the server forgets the token
        view(R.id.llAccountInfo).performClick();   // the next call gets a 401
        // The 401 ends the session. The activity finishes and starts SerialActivity, the
        // installation is deleted, and both the stored access token and the current account are
        // cleared.
        waitFor("the card screen", () -> main.isFinishing());
        assertEquals(SerialActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        waitFor("the installation removed", () -> installations.get().isEmpty());
        assertNull(new MyPreferences(context()).getAccessToken());
        assertNull(AccountManager.INSTANCE.getCurrentAccount());
    }

    @Test
    public void theTopBarShowsTheDriverHisUnreadNoticesTheVehiclesTheSpeedAndGoesBack() throws Exception {
        // Location permission is granted before start so that the speed can be updated.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startMain();
        TextView count = view(R.id.tvNotiUnreadCount);
        waitFor("the count", () -> count.getVisibility() == View.VISIBLE);
        assertEquals("2", count.getText().toString());
        assertEquals("Paul Martin", ((TextView) view(R.id.tvName)).getText().toString());
        waitFor("the tractor", () -> MissionsManager.INSTANCE.getCurrentMission() != null);
        // The tractor and trailer numbers must match the current mission's moteur and tracte
        // values.
        assertEquals(MissionsManager.INSTANCE.getCurrentMission().getMoteur(), ((TextView) view(R.id.tvTractorNo)).getText().toString());
        assertEquals(MissionsManager.INSTANCE.getCurrentMission().getTracte(), ((TextView) view(R.id.tvRemorqueNo)).getText().toString());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // A speed of 25 m/s is shown as 90 km/h, since 25 × 3.6 = 90.
        location.setSpeed(25f);
        shadowOf(context().getSystemService(LocationManager.class)).simulateLocation(location);
        waitFor("the speed", () -> ((TextView) view(R.id.tvSpeed)).getText().toString().equals("90 km/h"));

        for (String tag : new String[]{"first", "second"}) {
            // Two empty fragments are pushed into lay_top so that the back stack holds the two
            // entries the wait below expects.
            commons.FragmentExtensionsKt.addFragment(main.getSupportFragmentManager(), R.id.lay_top, new Fragment(), tag, 0, true);
        }
        waitFor("two screens", () -> main.getSupportFragmentManager().getBackStackEntryCount() == 2);
        reattach(view(R.id.topActionBar));   // back still goes back
        view(R.id.btnBack).performClick();
        waitFor("back once", () -> main.getSupportFragmentManager().getBackStackEntryCount() == 1);
        main.showProgressDialog();   // back on a dialog of the host closes it and goes back
        shadowOf(Looper.getMainLooper()).idle();
        // The back key is sent as an ACTION_UP event directly to the latest dialog.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor("back twice", () -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theNoticesListFollowsTheServerAndMarksItsItemsRead() throws Exception {
        // A third unread notice for account 1, expected to appear first in the list.
        server.insert("InAppNotifications", json("{'accountId':1,'type':'INFO','titre':'Pause obligatoire','message':'Encore','isRead':false,'createdAt':'2030-01-01T00:00:00.000Z'}"));
        startMain();
        TextView count = view(R.id.tvNotiUnreadCount);
        RecyclerView list = view(R.id.rvNotifications);
        view(R.id.llAccountInfo).performClick();
        waitFor("the list", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 3);
        // The unread count follows the server and rises from the seeded 2 to 3.
        waitFor("the count", () -> "3".equals(count.getText().toString()));
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);   // lays the list out
        View first = list.getChildAt(0);
        assertEquals("Pause obligatoire", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.tvNumber)).getText().toString());
        first.performClick();
        // The filter checks every notice with that title, because the first row stands for two of
        // them (tvNumber shows 2). Marking both read takes the count from 3 to 1.
        waitFor("read on the server", () -> server.all("InAppNotifications").stream()
                .filter(n -> n.get("titre").getAsString().equals("Pause obligatoire")).allMatch(n -> n.get("isRead").getAsBoolean()));
        waitFor("the count follows", () -> "1".equals(count.getText().toString()));
        // The list is checked right after the post, without waiting, so the event must hide it on
        // the posting thread.
        EventBus.getDefault().post(new HideDropdownNotificationsEvent(true));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void anAccountChangedOnTheServerShowsInTheTopBarAlsoAfterADroppedStream() throws Exception {
        startMain();
        TextView name = view(R.id.tvName);
        // The test waits for an open change stream before editing, so the server's update reaches
        // the app through that stream.
        waitFor("the stream", () -> server.openStreams() > 0);
        // Only the first name changes, and the top bar shows it followed by the unchanged last
        // name.
        server.update("Accounts", 1, json("{'prenom':'Pierre'}"));
        waitFor("Pierre", () -> name.getText().toString().equals("Pierre Martin"));
        server.dropStreams();   // the app reconnects by itself
        waitFor("the stream again", () -> server.openStreams() > 0);
        server.update("Accounts", 1, json("{'prenom':'Jacques'}"));
        waitFor("Jacques", () -> name.getText().toString().equals("Jacques Martin"));
        // The new first name is also written into the stored login.
        assertTrue(new MyPreferences(context()).getUserLogin().contains("Jacques"));
    }
}
