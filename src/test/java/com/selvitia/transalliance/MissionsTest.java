/*
 * Tests the mission list and the filtering of missions by their delivery step, plus how step cards
 * are ordered and which buttons they show. It also covers recording a step's time, the CMR, weight
 * and reserve documents, navigation, and the current-mission card. Most tests reach the steps
 * through currentMissionSteps or deliveryArrived, which open the current mission's details from
 * the dashboard card. Saved documents are read back from the server with saved, and their photos
 * are fetched with download and compared byte for byte. The two shadow classes take effect only in
 * the tests that name them in @Config.
 */
package com.selvitia.transalliance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvitia.transalliance.commons.TransallianceTypeExtensionKt;
import com.selvitia.transalliance.commons.models.UploadedPhotoEvent;
import com.selvitia.transalliance.commons.widgets.EtapeChargementView;
import com.selvitia.transalliance.commons.widgets.EtapeDechargementView;
import com.selvitia.transalliance.commons.widgets.EtapeRoulageView;
import com.selvitia.transalliance.ui.missioncmrdialog.CMRFragment;
import com.selvitia.transalliance.ui.missioncmrdialog.PoidFragment;
import com.selvitia.transalliance.ui.missiondetails.MissionDetailsFragment;
import com.selvitia.transalliance.ui.missions.MissionsFragment;
import com.selvitia.transalliance.ui.notimissionnew.NotiMissionNewFragment;
import com.selvitia.transalliance.ui.revese.ReserveFragment;

import io.swagger.client.model.Account;
import io.swagger.client.model.Etape;
import io.swagger.client.model.Mission;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/** Missions, their steps and their documents. */
public class MissionsTest extends DashboardTest {

    /**
     * Order matters: shownButtons writes one digit per id in this order, so "011110" means charge,
     * CMR, reserve and weight are visible while arrive and finish are hidden.
     */
    static final int[] STEP_BUTTONS = {R.id.btnArriveGo, R.id.btnChargeGo, R.id.btnCMR, R.id.btnReserve, R.id.btnPoid, R.id.btnFinGo};

    /** The steps of the current mission, from the card's Go. */
    LinearLayout currentMissionSteps() throws Exception {
        // Taps the current-mission card's btnReserve, which opens the details of that mission, and
        // returns the container holding one child view per step.
        dashboard();
        tap(main.findViewById(R.id.llCurrentMission).findViewById(R.id.btnReserve));
        return view(shown(MissionDetailsFragment.class), R.id.layEtapes);
    }

    /** The delivery step of the current mission, its arrival recorded. */
    View deliveryArrived() throws Exception {
        // The arrival must be on the server before the steps are opened, because the cards are
        // bound from what the details screen loads; record 3 is the delivery, the third child at
        // index 2.
        server.update("Etapes", 3, JsonParser.parseString("{\"heure_arrive\": \"10:00\"}").getAsJsonObject());
        return currentMissionSteps().getChildAt(2);
    }

    /**
     * Builds a 0/1 string, one character per id in argument order, from each view's visibility;
     * every id must exist in the card, or findViewById returns null and the call throws.
     */
    static String shownButtons(View card, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) shown.append(card.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        return shown.toString();
    }

    @Test
    public void theListShowsTheCurrentMissionsAndOpensTheirSteps() throws Exception {
        dashboard();
        tap(main.findViewById(R.id.btnMissions));
        RecyclerView rows = view(shown(MissionsFragment.class), R.id.rvMissions);
        // The rows arrive asynchronously, so the test polls until exactly one row is laid out
        // before reading it.
        waitFor("the rows", () -> rows.getChildCount() == 1);
        assertEquals("OT-2024-0001 - Entrepot Sud", text(rows.getChildAt(0).findViewById(R.id.tvMissionName)));
        tap(rows.getChildAt(0).findViewById(R.id.btnMissionGo));
        MissionDetailsFragment details = shown(MissionDetailsFragment.class);
        assertEquals("OT-2024-0001", text(view(details, R.id.tvMissionOt)));
        LinearLayout steps = view(details, R.id.layEtapes);
        // The three children must be, in this order, a loading card, a driving card and an
        // unloading card.
        assertTrue(steps.getChildAt(0) instanceof EtapeChargementView);
        assertTrue(steps.getChildAt(1) instanceof EtapeRoulageView);
        assertTrue(steps.getChildAt(2) instanceof EtapeDechargementView);
    }

    @Test
    public void theNewMissionNoticeOpensTheList() throws Exception {
        dashboard();
        tap(view(show(NotiMissionNewFragment.Companion.newInstance("Nouvelle mission")), R.id.btnVoir));
        shown(MissionsFragment.class);
    }

    @Test
    public void finishedAndOldMissionsAreLeftOut() throws Exception {
        // With true, mission 1 from the existing data is kept along with 10 and 13; 11, 12 and 14
        // are dropped. With false, nothing is filtered: the five inserted missions plus two
        // already on the server make 7.
        login();
        // id, end of the delivery from now (hours), its end time: 10 ended within the 2 h grace, 11 before it,
        // 12 is finished, 13's "00:00" counts as not finished; 14 has no delivery.
        Object[][] missions = {{10, -1, null}, {11, -3, null}, {12, 5, "12:00"}, {13, 1, "00:00"}};
        for (Object[] m : missions) {
            // The planned time and date are derived from now plus the row's hour offset, so 10's
            // delivery ended an hour ago and 12's ends in five hours.
            LocalDateTime end = LocalDateTime.now().plusHours((int) m[1]);
            server.insert("Missions", JsonParser.parseString("{\"id\": " + m[0] + ", \"accountId\": 1}").getAsJsonObject());
            JsonObject step = JsonParser.parseString("{\"accountId\": 1, \"nom\": \"LIVRAISON\", \"missionId\": " + m[0] + "}").getAsJsonObject();
            step.addProperty("date", end.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            step.addProperty("heure_prevu", end.format(DateTimeFormatter.ofPattern("HH:mm")));
            // A null end time is stored as a JSON null by addProperty, which is how 10 and 11
            // count as unfinished.
            step.addProperty("heure_fin", (String) m[2]);
            server.insert("Etapes", step);
        }
        // Mission 14 gets no step at all, so it has no delivery to test.
        server.insert("Missions", JsonParser.parseString("{\"id\": 14, \"accountId\": 1}").getAsJsonObject());
        List<Double> kept = MissionsManager.INSTANCE.fetchMissionsObservable(1.0, true).blockingFirst()
                .stream().map(Mission::getId).collect(Collectors.toList());
        assertEquals(List.of(1.0, 10.0, 13.0), kept);
        assertEquals(7, MissionsManager.INSTANCE.fetchMissionsObservable(1.0, false).blockingFirst().size());
    }

    static Etape step(String nom, String planned, String etapeId) {
        Etape etape = new Etape().nom(nom).date("01-06-2025").heurePrevu(planned).etapeId(etapeId);
        return etape.adresse("1 rue").codePostal("57000").ville("Metz").pays("France");
    }

    @Test
    public void stepsAreOrderedAndShowTheButtonsOfTheirState() {
        // The driving step shares etapeId "B" with the delivery, which ties it to that step; at
        // 06:00 it would otherwise sort first.
        Etape load = step("CHARGEMENT", "08:00", "A"), drive = step("ROULAGE", "06:00", "B"), deliver = step("LIVRAISON", "14:00", "B");
        // Driving goes before the step it leads to, whatever its own time.
        assertEquals(List.of(load, drive, deliver), TransallianceTypeExtensionKt.sortByCustomRules(List.of(deliver, drive, load)));
        Etape lone = step("ROULAGE", "07:00", "C");   // leads to no step: last
        assertEquals(List.of(load, deliver, lone), TransallianceTypeExtensionKt.sortByCustomRules(List.of(lone, deliver, load)));

        EtapeChargementView card = (EtapeChargementView) LayoutInflater.from(context()).inflate(R.layout.item_etape_chargement, null);
        // With ville null the address is joined from the remaining parts only, giving "1 rue,
        // 57000, France" without an empty slot.
        card.bindData(step("CHARGEMENT", "08:00", "A").ville(null), false);   // an address part missing
        assertEquals("1 rue, 57000, France", text(card.findViewById(R.id.tvAddress)));
        // Swagger's fluent setters change load itself and return it, so each later bind also
        // carries the times set before it: arrival, then start, then end.
        card.bindData(load, false);
        assertEquals("000000", shownButtons(card, STEP_BUTTONS));
        // The second argument set to true with no time recorded shows only the arrive button; set
        // to false, as in the bind above, shows none.
        card.bindData(load, true);
        assertEquals("100000", shownButtons(card, STEP_BUTTONS));
        // Once arrived, the card offers start of loading and the three documents (CMR, reserve,
        // weight), and no longer offers arrival.
        card.bindData(load.heureArrive("07:50"), false);
        assertEquals("011110", shownButtons(card, STEP_BUTTONS));
        // After the start time only the finish button remains; after the end time at 177 nothing
        // is left to record.
        card.bindData(load.heureDebut("08:05"), false);
        assertEquals("000001", shownButtons(card, STEP_BUTTONS));
        card.bindData(load.heureFin("09:00"), false);
        assertEquals("000000", shownButtons(card, STEP_BUTTONS));

        EtapeRoulageView driving = (EtapeRoulageView) LayoutInflater.from(context()).inflate(R.layout.item_etape_roulage, null);
        // The driving card's Go shows only when the flag is true and no start time is set; the two
        // binds after this one check each condition failing.
        driving.bindData(drive, true);
        assertEquals("1", shownButtons(driving, R.id.btnGo));
        driving.bindData(drive, false);
        assertEquals("0", shownButtons(driving, R.id.btnGo));
        driving.bindData(drive.heureDebut("10:00"), true);
        assertEquals("0", shownButtons(driving, R.id.btnGo));

        EtapeDechargementView unloading = (EtapeDechargementView) LayoutInflater.from(context()).inflate(R.layout.item_etape_dechargement, null);
        // A step without a planned time shows the placeholder "--:--" rather than an empty field.
        unloading.bindData(step("LIVRAISON", null, "B"), true);   // no planned time
        assertEquals("--:--", text(unloading.findViewById(R.id.tvTime)));
    }

    @Test
    public void aStepGoRecordsTheNextTimeOnTheServer() throws Exception {
        LinearLayout steps = currentMissionSteps();
        View delivery = steps.getChildAt(2);
        assertEquals("100000", shownButtons(delivery, STEP_BUTTONS));
        // Tapping arrive should store the arrival and rebuild the list; the wait compares view
        // identity because a new card replaces the old one at index 2.
        tap(delivery.findViewById(R.id.btnArriveGo));
        waitFor("the reloaded steps", () -> steps.getChildAt(2) != delivery);
        // Only the HH:mm shape is checked, not a particular value.
        assertTrue(server.all("Etapes").get(2).get("heure_arrive").getAsString().matches("\\d\\d:\\d\\d"));
        // The rebuilt card shows the same buttons as a card bound with an arrival time.
        assertEquals("011110", shownButtons(steps.getChildAt(2), STEP_BUTTONS));
    }

    @Test
    public void theCmrIsSavedWithThePositionAndItsUploadedPhoto() throws Exception {
        // The CMR takes its position from the device location set here; 49.1193 comes back as the
        // string "49.119300", with six decimals.
        standAt(49.1193, 6.1757);
        tap(deliveryArrived().findViewById(R.id.btnCMR));
        CMRFragment cmr = shown(CMRFragment.class);
        ((EditText) view(cmr, R.id.etPin)).setText("CMR-4711");
        tap(view(cmr, R.id.ivPhoto));
        byte[] photo = picture(3);
        takePhoto(photo);
        ImageView shownPhoto = view(cmr, R.id.ivPhoto);
        // Waits until the photo taken is displayed in the CMR screen before the add button is
        // tapped.
        waitFor("the photo shown", () -> shownPhoto.getDrawable() != null);
        tap(view(cmr, R.id.btnAdd));
        JsonObject saved = saved("CMRs");
        assertEquals("CMR-4711", saved.get("CMRno").getAsString());
        assertEquals("49.119300", saved.get("latitude").getAsString());
        // The CMR is tied to the delivery step (id 3) and to its mission (id 1).
        assertEquals(3, saved.get("etapeId").getAsInt());
        assertEquals(1, saved.get("missionId").getAsInt());
        assertArrayEquals(photo, download("photos", saved.get("image").getAsString()));
    }

    /** A GPS on the move: each reading is a new fix, n degrees on from 49 N 6 E at 100 + n metres. */
    @Implements(LocationManager.class)
    public static class MovingGps extends ShadowLocationManager {
        /**
         * Counts readings; it is pre-incremented, so the first fix is 50 N, 7 E at 101 m and each
         * later read moves all three values on by one.
         */
        int n;

        @Implementation
        @Override
        protected Location getLastKnownLocation(String provider) {
            Location fix = new Location(provider);
            fix.setLatitude(49 + ++n);
            fix.setLongitude(6 + n);
            fix.setAltitude(100 + n);
            return fix;
        }
    }

    @Test
    @Config(shadows = MovingGps.class)
    public void theWeightAndTheReserveNeedAPhotoThenAreSaved() throws Exception {
        standAt(49.1193, 6.1757);
        View delivery = deliveryArrived();
        tap(delivery.findViewById(R.id.btnPoid));
        PoidFragment weight = shown(PoidFragment.class);
        tap(view(weight, R.id.btnAdd));
        // With no photo, the weight screen refuses to save and shows the CMR's image-required
        // message.
        assertEquals(context().getString(R.string.cmr_require_image), ShadowToast.getTextOfLatestToast());
        tap(view(weight, R.id.ivPhoto));
        byte[] photo = picture(4);
        takePhoto(photo);
        // pastThrottle is called before each repeated tap on the same button throughout these
        // tests.
        pastThrottle(300);
        tap(view(weight, R.id.btnAdd));
        assertEquals(context().getString(R.string.poid_require_weight), ShadowToast.getTextOfLatestToast());
        // The French keyboard's decimal comma.
        ((EditText) view(weight, R.id.etPoid)).setText("12500,5");
        pastThrottle(300);
        tap(view(weight, R.id.btnAdd));
        JsonObject poid = saved("Poids");
        // "12500,5" is parsed as 12500.5, so the comma is read as the decimal separator.
        assertEquals(12500.5, poid.get("poid").getAsDouble(), 0);
        // One fix for the whole record.
        double latitude = poid.get("latitude").getAsDouble();
        // With fix n, latitude is 49 + n, longitude 6 + n and altitude 100 + n. Longitude =
        // latitude − 43 and altitude = latitude + 51 hold only if all three come from one reading;
        // two reads would put them one apart.
        assertEquals(latitude - 43, poid.get("longitude").getAsDouble(), 0);
        assertEquals(latitude + 51, poid.get("altitude").getAsDouble(), 0);
        assertArrayEquals(photo, download("photos", poid.get("image").getAsString()));
        // After a successful save the weight screen is expected to close before the reserve is
        // opened from the same card.
        closed(PoidFragment.class);

        tap(delivery.findViewById(R.id.btnReserve));
        ReserveFragment reserve = shown(ReserveFragment.class);
        tap(view(reserve, R.id.btn_submit));
        // The reserve also needs a photo first, and shows its own image-required message.
        assertEquals(context().getString(R.string.reserve_require_image), ShadowToast.getTextOfLatestToast());
        tap(view(reserve, R.id.ivPhoto2));
        photo = picture(5);
        takePhoto(photo);
        ((EditText) view(reserve, R.id.etNote)).setText("Palette abimee");
        pastThrottle(300);
        tap(view(reserve, R.id.btn_submit));
        JsonObject saved = saved("Reseves");
        assertEquals("Palette abimee", saved.get("note").getAsString());
        assertTrue(saved.get("tripInformation").getAsString().contains("OT-2024-0001"));
        // The reserve's image is a JSON array stored under "reseves", unlike the weight's single
        // image string under "photos".
        assertArrayEquals(photo, download("reseves", saved.getAsJsonArray("image").get(0).getAsString()));
    }

    @Test
    public void aDocumentLeftBeforeTheServerRefusesItCrashesNothing() throws Exception {
        View delivery = deliveryArrived();
        tap(delivery.findViewById(R.id.btnCMR));
        // Each document screen is submitted and left at once; submitAndLeave is expected to return
        // an empty list for all three.
        assertEquals(List.of(), submitAndLeave(view(shown(CMRFragment.class), R.id.btnAdd)));
        tap(delivery.findViewById(R.id.btnPoid));
        PoidFragment weight = shown(PoidFragment.class);
        ((EditText) view(weight, R.id.etPoid)).setText("12500");
        // Posting an UploadedPhotoEvent with a file name lets the weight be submitted without
        // tapping the photo view; the reserve at 296 is given one the same way.
        EventBus.getDefault().post(new UploadedPhotoEvent("poids.png"));
        assertEquals(List.of(), submitAndLeave(view(weight, R.id.btnAdd)));
        tap(delivery.findViewById(R.id.btnReserve));
        ReserveFragment reserve = shown(ReserveFragment.class);
        EventBus.getDefault().post(new UploadedPhotoEvent("reserve.png"));
        assertEquals(List.of(), submitAndLeave(view(reserve, R.id.btn_submit)));
    }

    /** The device's geocoder (Robolectric's own answers only the listener form on SDK 35): all at one place in Lyon, or nowhere. */
    @Implements(Geocoder.class)
    public static class LyonGeocoder {
        /**
         * Static, so both fields outlive a test; asked keeps the last address looked up and lost
         * makes every lookup return an empty list.
         */
        static String asked;
        static boolean lost;

        @Implementation
        protected List<Address> getFromLocationName(String name, int max, double a, double b, double c, double d) {
            // The result limit and bounding box are ignored; any name gets the one Lyon address
            // unless lost is set.
            asked = name;
            Address address = new Address(Locale.FRANCE);
            address.setLatitude(45.7485);
            address.setLongitude(4.8467);
            return lost ? List.of() : List.of(address);
        }
    }

    @Test
    @Config(shadows = LyonGeocoder.class)
    public void theNavigationButtonHandsTheDestinationToTheNavigationApp() throws Exception {
        // lost is reset first because the static value may be left true by an earlier run of this
        // test.
        LyonGeocoder.lost = false;
        dashboard();
        tap(main.findViewById(R.id.btnNavigation));
        Intent[] started = new Intent[1];
        waitFor("the navigation", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The navigation intent carries the geocoded coordinates, 45.7485 and 4.8467, not the
        // address text.
        assertEquals("google.navigation:q=45.7485,4.8467", started[0].getDataString());
        // The lookup is made with the destination's street, postcode, city and country, joined
        // with commas.
        assertEquals("5 avenue du Port, 69007, Lyon, France", LyonGeocoder.asked);

        LyonGeocoder.lost = true;
        pastThrottle(300);
        tap(main.findViewById(R.id.btnNavigation));
        // An empty geocoder result shows a toast with the message "List is empty." and, as the
        // next assertion checks, starts nothing.
        waitFor("the error", () -> "List is empty.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theCardShowsTheCurrentStepAndTheVehicleStatus() throws Exception {
        dashboard();
        // The card's step button names the current step; for this mission it reads "Roulage".
        assertEquals("Roulage", text(main.findViewById(R.id.btnDechargement)));
        ImageView status = main.findViewById(R.id.ivVehicleStatus);
        assertEquals(R.drawable.icon_vehicle_empty, shadowOf(status.getDrawable()).getCreatedFromResId());
        Account loaded = AccountManager.INSTANCE.getUserLogin(main);
        loaded.setIsLoaded(true);
        AccountManager.INSTANCE.updateLoggedAccountInfo(loaded);
        // Updating the account with setIsLoaded(true) is expected to switch the status icon from
        // the empty vehicle to the loaded one; the wait covers the icon changing asynchronously.
        waitFor("the loaded icon", () -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.icon_vehicle_loaded);
        View card = main.findViewById(R.id.llCurrentMission);
        reattach(card);   // its Go still opens the steps
        tap(card.findViewById(R.id.btnReserve));
        shown(MissionDetailsFragment.class);
    }
}
