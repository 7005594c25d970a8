/*
 * Tests the vehicle check and the insurance menu with its contacts, photo declaration, form and
 * the external accident-report app. The vehicle check is reached from the dashboard button, from
 * the first login and from the trailer-change notice. Insurance tests start from insuranceMenu,
 * which opens the menu from the dashboard. Saved records are read back from the server, and their
 * photos are compared byte for byte with download.
 */
package com.selvitia.transalliance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvitia.transalliance.ui.AssuranceFragment;
import com.selvitia.transalliance.ui.VehicleFragment;
import com.selvitia.transalliance.ui.assurance.AssuranceContactFragment;
import com.selvitia.transalliance.ui.changeremorquedialog.ChangeRemorqueDialogFragment;
import com.selvitia.transalliance.ui.formulaie.FormulaieFragment;
import com.selvitia.transalliance.ui.insurancephoto.InsurancePhotoFragment;

import commons.MyPreferences;
import io.swagger.client.model.InAppNotification;

import java.util.List;

import org.junit.Test;

/** The vehicle check and the insurance. */
public class VehicleInsuranceTest extends DashboardTest {

    /**
     * Opens the dashboard, taps its insurance button and returns the menu fragment that appears.
     */
    AssuranceFragment insuranceMenu() throws Exception {
        dashboard();
        tap(main.findViewById(R.id.btnInsurance));
        return shown(AssuranceFragment.class);
    }

    @Test
    public void theVehicleCheckIsSavedWithItsPlaceNoteAndPhoto() throws Exception {
        dashboard();
        tap(main.findViewById(R.id.btnVehicle));
        VehicleFragment check = shown(VehicleFragment.class);
        // Choosing the trailer sets the check's place, saved as "REMORQUE".
        tap(view(check, R.id.btnRemorque));
        ((EditText) view(check, R.id.edtNote)).setText("Feu arriere casse");
        tap(view(check, R.id.ivPhoto1));
        byte[] photo = picture(6);
        takePhoto(photo);
        tap(view(check, R.id.btn_submit));
        JsonObject saved = saved("EtatDeLieuxes");
        assertEquals("REMORQUE", saved.get("lieu").getAsString());
        assertEquals("Feu arriere casse", saved.get("note").getAsString());
        assertEquals(1, saved.get("accountId").getAsInt());
        assertTrue(saved.get("tripInformation").getAsString().contains("OT-2024-0001"));
        assertArrayEquals(photo, download("photos", saved.get("image").getAsString()));

        // A second check is opened and submitted empty; submitAndLeave is expected to return an
        // empty list.
        pastThrottle(1000);
        tap(main.findViewById(R.id.btnVehicle));
        assertEquals(List.of(), submitAndLeave(view(shown(VehicleFragment.class), R.id.btn_submit)));
    }

    @Test
    public void theFirstLoginOpensTheVehicleCheckOnce() throws Exception {
        MyPreferences preferences = new MyPreferences(context());
        // The preference is set before the dashboard opens, so the check should open by itself and
        // clear the flag; the next login would then not open it again.
        preferences.setFirstLogin(true);
        dashboard();
        shown(VehicleFragment.class);
        assertFalse(preferences.getFirstLogin());
    }

    @Test
    public void theTrailerChangeNoticeOpensTheVehicleCheck() throws Exception {
        dashboard();
        // An empty InAppNotification is enough; the message shown comes from the second argument.
        ChangeRemorqueDialogFragment notice = show(ChangeRemorqueDialogFragment.Companion.newInstance(new InAppNotification(), "Remorque TR-999"));
        assertEquals("Remorque TR-999", text(view(notice, R.id.tvMessage)));
        tap(view(notice, R.id.btnVoir));
        shown(VehicleFragment.class);
        // The wait checks the fragment tagged "notice" is gone, not just that the check is shown.
        waitFor("the notice closed", () -> main.getSupportFragmentManager().findFragmentByTag("notice") == null);
    }

    @Test
    public void theMenuOpensEachOfItsScreensAndTheEconstatAppWhenInstalled() throws Exception {
        AssuranceFragment menu = insuranceMenu();
        tap(view(menu, R.id.imvVisio));
        shown(AssuranceContactFragment.class);
        tap(view(menu, R.id.imvphotos));
        shown(InsurancePhotoFragment.class);
        tap(view(menu, R.id.imvFormulaire));
        shown(FormulaieFragment.class);

        tap(view(menu, R.id.imvFormulaire2));
        // With no such app installed the tap starts nothing; the app is then registered as a
        // launcher activity, so the next tap starts it.
        assertNull(shadowOf(main).getNextStartedActivity());
        ComponentName econstat = new ComponentName("com.darva.econstat", "com.darva.econstat.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(econstat);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(econstat, launcher);
        // Waits out the throttle so the second tap on the same view is not dropped.
        pastThrottle(1000);
        tap(view(menu, R.id.imvFormulaire2));
        assertEquals(econstat, shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void theContactsAreTheCompanysInsurersAndATapCallsThem() throws Exception {
        tap(view(insuranceMenu(), R.id.imvVisio));
        RecyclerView rows = view(shown(AssuranceContactFragment.class), R.id.rvAssuranceContact);
        waitFor("the contacts", () -> rows.getChildCount() > 0);
        // Exactly one insurer contact is listed, and tapping it starts an intent with its mailto
        // address.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Assureur Flotte", text(rows.getChildAt(0).findViewById(R.id.tvNameContact)));
        tap(rows.getChildAt(0));
        assertEquals("mailto:sinistres@assurance-exemple.test", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theDeclarationIsSavedWithItsNoteAndPhotos() throws Exception {
        tap(view(insuranceMenu(), R.id.imvphotos));
        InsurancePhotoFragment declaration = shown(InsurancePhotoFragment.class);
        ((EditText) view(declaration, R.id.etNote)).setText("Choc au parking");
        tap(view(declaration, R.id.ivPhoto3));
        byte[] photo = picture(7);
        takePhoto(photo);
        tap(view(declaration, R.id.btn_submit));
        JsonObject saved = saved("Assurances");
        // The declaration's note is saved under "data", with the driver under accountConducteurId.
        assertEquals("Choc au parking", saved.get("data").getAsString());
        assertEquals(1, saved.get("accountConducteurId").getAsInt());
        // Only the one photo taken is in the images array.
        assertEquals(1, saved.getAsJsonArray("images").size());
        assertArrayEquals(photo, download("photos", saved.getAsJsonArray("images").get(0).getAsString()));
    }

    @Test
    public void theFormIsSavedAsAnInsuranceNote() throws Exception {
        tap(view(insuranceMenu(), R.id.imvFormulaire));
        FormulaieFragment form = shown(FormulaieFragment.class);
        ((EditText) view(form, R.id.etNote)).setText("Constat amiable");
        tap(view(form, R.id.btn_submit));
        // The form writes to the same Assurances records as the declaration, its note under
        // "data".
        assertEquals("Constat amiable", saved("Assurances").get("data").getAsString());
    }
}
