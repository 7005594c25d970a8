/*
 * Wraps one private SharedPreferences file. Each getter reads one key with a fixed default, and
 * each setter writes one key with apply. apply updates the in-memory copy at once and writes to
 * disk later. The platform hands every caller the same copy for a given file name, so a value set
 * through one MyPreferences is seen at once by another. AppApi's interceptor relies on this when
 * it builds a new one per request. clear drops only the session keys.
 */
package commons;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session: the access token, the logged account (JSON), the push
 * device token and the display settings.
 */
public class MyPreferences {

    /**
     * All keys live in this one file; renaming the file or a key loses whatever is stored under
     * the old name.
     */
    private static final String FILE = "transalliance_preferences";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String USER_LOGIN = "user_login";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String FIRST_LOGIN = "first_login";
    private static final String DARK_MODE = "dark_mode";
    private static final String LANGUAGE = "language";
    private static final String TIMEOUT = "timeout";
    private static final String MISTAKE = "mistake";
    private static final String TIMEOUT_MISTAKE = "timeout_mistake";

    private final SharedPreferences preferences;

    public MyPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Null until a login stores a value; SerialActivity empties it on a failed login.
     */
    public String getAccessToken() { return preferences.getString(ACCESS_TOKEN, null); }
    public void setAccessToken(String value) { preferences.edit().putString(ACCESS_TOKEN, value).apply(); }

    public String getUserLogin() { return preferences.getString(USER_LOGIN, null); }
    public void setUserLogin(String value) { preferences.edit().putString(USER_LOGIN, value).apply(); }

    public String getDeviceToken() { return preferences.getString(DEVICE_TOKEN, null); }
    public void setDeviceToken(String value) { preferences.edit().putString(DEVICE_TOKEN, value).apply(); }

    public boolean getFirstLogin() { return preferences.getBoolean(FIRST_LOGIN, false); }
    public void setFirstLogin(boolean value) { preferences.edit().putBoolean(FIRST_LOGIN, value).apply(); }

    /**
     * Dark mode is on and the language is "fr" until they are set; the timeouts start at 0 and the
     * other flags at false.
     */
    public boolean getDarkMode() { return preferences.getBoolean(DARK_MODE, true); }
    public void setDarkMode(boolean value) { preferences.edit().putBoolean(DARK_MODE, value).apply(); }

    public String getLanguage() { return preferences.getString(LANGUAGE, "fr"); }
    public void setLanguage(String value) { preferences.edit().putString(LANGUAGE, value).apply(); }

    public long getTimeout() { return preferences.getLong(TIMEOUT, 0L); }
    public void setTimeout(long value) { preferences.edit().putLong(TIMEOUT, value).apply(); }

    public boolean getMistake() { return preferences.getBoolean(MISTAKE, false); }
    public void setMistake(boolean value) { preferences.edit().putBoolean(MISTAKE, value).apply(); }

    public long getTimeoutMistake() { return preferences.getLong(TIMEOUT_MISTAKE, 0L); }
    public void setTimeoutMistake(long value) { preferences.edit().putLong(TIMEOUT_MISTAKE, value).apply(); }

    /** Forgets the session: token and account. */
    public void clear() {
        // The device token and the display and timeout settings are left in place.
        preferences.edit().remove(ACCESS_TOKEN).remove(USER_LOGIN).apply();
    }
}
