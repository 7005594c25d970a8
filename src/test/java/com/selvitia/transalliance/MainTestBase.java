package com.selvitia.transalliance;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvitia.transalliance.ui.main.MainActivity;

import java.util.Map;

import org.robolectric.Robolectric;

/** The dashboard after the sample driver's login, push messages as the system hands them on, and its dialogs. */
abstract class MainTestBase extends AppTest {

    MainActivity main;

    MainActivity startMain() throws Exception {
        login();
        return main = start(MainActivity.class);
    }

    static void push(String key, String json) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(Map.of(key, json)));
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The fragment of that class once its view is there. */
    <T extends Fragment> T shown(Class<T> type) {
        Fragment[] found = new Fragment[1];
        waitFor(type.getSimpleName(), () -> (found[0] = main.getSupportFragmentManager()
                .findFragmentByTag(type.getSimpleName())) != null && found[0].getView() != null);
        return type.cast(found[0]);
    }

    <T extends View> T view(int id) {
        return main.findViewById(id);
    }
}
