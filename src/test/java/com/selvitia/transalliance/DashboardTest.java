package com.selvitia.transalliance;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.otaliastudios.cameraview.CameraView;
import com.selvitia.transalliance.commons.Constants;
import com.selvitia.transalliance.ui.takephotoandupload.TakePhotoAndUploadFragment;
import com.squareup.picasso.PicassoProvider;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;

/** The dashboard after the driver's login, and what its screens share: taps, the position, the camera. */
abstract class DashboardTest extends AppTest {

    void dashboard() throws Exception {
        // The device creates the image library's provider at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        startMain();
        View card = main.findViewById(R.id.llCurrentMission);
        // Waits for the card, not just the activity, before any test taps the dashboard.
        waitFor("the mission card", () -> card.getVisibility() == View.VISIBLE);
    }

    <T extends DialogFragment> T show(T notice) {
        // The tag must match the one shown() looks the dialog up by.
        notice.show(main.getSupportFragmentManager(), "notice");
        return shown((Class<T>) notice.getClass(), "notice");
    }

    void closed(Class<? extends Fragment> type) {
        // Screens are taken to be added under their class's simple name; one added under any other
        // tag counts as closed at once.
        waitFor(type.getSimpleName() + " closed", () -> main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()) == null);
    }

    <V extends View> V view(Fragment screen, int id) {
        return screen.requireView().findViewById(id);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void tap(View view) {
        view.performClick();
        // Runs what the click posted to the main looper, so its effects are in place when tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view is taken off the window and put back in its place, as a reused screen or list item is. */
    static void reattach(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // Put back at the same index so sibling order holds; removing and adding fires the detach
        // and attach callbacks.
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        parent.addView(view, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one record the app has saved in that model of the stand-in. */
    JsonObject saved(String model) {
        // Exactly one record: a second one keeps the wait going until it times out.
        waitFor(model, () -> server.all(model).size() == 1);
        return server.all(model).get(0);
    }

    /** The device stands at that position, the location permission granted. */
    void standAt(double latitude, double longitude) {
        // Granted before the fix arrives, so the app may read it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // Without this the fix would carry time 0.
        here.setTime(System.currentTimeMillis());
        shadowOf(context().getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** A PNG picture, told apart by its width. */
    static byte[] picture(int width) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // One pixel high, so only the width tells pictures apart; it must be at least 1.
        ImageIO.write(new BufferedImage(width, 1, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    /** Takes this picture on the photo screen just opened, and waits until it is uploaded and the screen closed. */
    void takePhoto(byte[] picture) {
        TakePhotoAndUploadFragment camera = shown(TakePhotoAndUploadFragment.class);
        // Set before the tap, so the capture the tap starts yields these bytes.
        CameraView.setPicture(picture);
        tap(view(camera, R.id.imvTakePhoto));
        closed(TakePhotoAndUploadFragment.class);
    }

    /**
     * Taps that button with the session gone and leaves the screen at once, while the server refuses it:
     * what then reached no handler (on the tablet, the app would close).
     */
    List<Throwable> submitAndLeave(View button) throws InterruptedException {
        // Copy-on-write, as the handler may add from another thread while this loop reads.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        commons.AppApi.INSTANCE.setContext(null);
        try {
            button.performClick();
            main.onBackPressed();
            // At most one second, ending at the first error that reached no handler.
            for (long end = System.currentTimeMillis() + 1000; crashes.isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Put back even if the wait throws, so later tests get the context and RxJava's
            // default error handling.
            commons.AppApi.INSTANCE.setContext(context());
            RxJavaPlugins.setErrorHandler(null);
        }
        return crashes;
    }

    /** The file the stand-in serves under that name, where the screens show it from. */
    static byte[] download(String container, String name) throws Exception {
        try (InputStream in = new URL(Constants.Companion.IMAGE_URL(container, name)).openStream()) {
            return in.readAllBytes();
        }
    }
}
