/*
 * Tests the SOS contact flow, the dispatcher video list, the meeting invitation and the
 * accessibility service declaration. The SOS and dispatcher flows start from MainActivity buttons
 * and end with assertCalled, which checks the last activity the main screen started. Each list is
 * waited on until its adapter has items, then checked for exactly one row.
 */
package com.selvitia.transalliance;

import static com.selvitia.transalliance.HomeTest.row;
import static com.selvitia.transalliance.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvitia.transalliance.ui.SosFragment;
import com.selvitia.transalliance.ui.main.MainActivity;
import com.selvitia.transalliance.ui.meetasktojoin.MeetAskToJoinDialogFragment;
import com.selvitia.transalliance.ui.sos.SosContactFragment;
import com.selvitia.transalliance.ui.visioexploitant.VisioFragment;
import com.selvitia.transalliance.ui.webviewvisio.HangoutAccessibilityService;
import com.selvitia.transalliance.ui.webviewvisio.VideoCallFragment;

import org.junit.Test;

/** SOS and video calls. */
public class SosVideoTest extends AppTest {

    /** The video call the activity started last: the call app's DIAL to the address. */
    private static void assertCalled(MainActivity main, String email) {
        // Robolectric's getNextStartedActivity removes the intent it returns from the queue, so
        // each started activity can be checked only once.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals("com.google.android.apps.tachyon.action.DIAL", call.getAction());
        assertEquals("mailto:" + email, call.getDataString());
    }

    @Test
    public void confirmingAnSosContactOfHisCompanyCallsHim() throws Exception {
        startMain();
        main.findViewById(R.id.btnSOS).performClick();
        RecyclerView list = shown(SosContactFragment.class).requireView().findViewById(R.id.rvSosContact);
        // Contacts load asynchronously; the wait ends at the first item, and the next line
        // requires that there is only one.
        waitFor("the SOS contacts", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Assistance SOS", text(row(list, 0), R.id.tvNameContact));

        // Tapping the row opens a confirmation screen showing the contact's position; only
        // confirming it starts the call.
        row(list, 0).performClick();
        View sos = shown(SosFragment.class).requireView();
        assertEquals("Astreinte", text(sos, R.id.tvPosition));
        sos.findViewById(R.id.btnConfirm).performClick();
        assertCalled(main, "sos@transports-exemple.test");
    }

    @Test
    public void theVideoButtonListsTheDispatchersAndCallsOne() throws Exception {
        startMain();
        main.findViewById(R.id.btnVideo).performClick();
        RecyclerView list = shown(VisioFragment.class).requireView().findViewById(R.id.rvVisio);
        waitFor("the dispatchers", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        // A tap on a dispatcher row calls at once, without a confirmation screen.
        assertCalled(main, "exploitation.visio@transports-exemple.test");
    }

    @Test
    public void aMeetingInvitationOpensTheMeetingPage() throws Exception {
        startMain();
        String url = "https://meet.example.test/abc-defg-hij";
        MeetAskToJoinDialogFragment.newInstance(url).show(main.getSupportFragmentManager(), "MeetAskToJoinDialogFragment");
        // Confirming the invitation opens the call screen, whose WebView must have loaded exactly
        // the invitation's URL.
        shown(MeetAskToJoinDialogFragment.class).requireView().findViewById(R.id.btn_Confirm).performClick();
        WebView page = shown(VideoCallFragment.class).requireView().findViewById(R.id.wvVideoCall);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theAccessibilityServiceIsDeclaredWithItsConfig() {
        // Looks up services that answer the accessibility interface, asking for their metadata;
        // the first match must be the app's service.
        ServiceInfo service = context().getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0).serviceInfo;
        assertEquals(HangoutAccessibilityService.class.getName(), service.name);
        assertEquals(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, service.permission);
        // The service's metadata must point at the accessibility_service_config XML resource.
        assertEquals(R.xml.accessibility_service_config, service.metaData.getInt(AccessibilityService.SERVICE_META_DATA));
    }
}
