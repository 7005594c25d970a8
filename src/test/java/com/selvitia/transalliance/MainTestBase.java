package com.selvitia.transalliance;

import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import org.robolectric.Robolectric;

/** The dashboard after the sample driver's login, push messages as the system hands them on, and its dialogs. */
abstract class MainTestBase extends DashboardTest {

    /**
     * Builds a fresh messaging service for each call and hands it a message whose only data entry
     * is key to json, the way the system delivers a push.
     */
    static void push(String key, String json) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(Map.of(key, json)));
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    <T extends View> T view(int id) {
        return main.findViewById(id);
    }
}
