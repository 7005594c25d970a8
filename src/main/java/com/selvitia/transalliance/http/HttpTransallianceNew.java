/*
 * Wraps the tracking server's HTTP API in one shared Retrofit client and turns each reply into
 * screen updates or a request ready to send. Logging in with a PIN stores the returned token in
 * the default shared preferences. Every later request reads that token back from there as its
 * Authorization header, so sendPinCode has to succeed first. The address lookup tags each stop as
 * a loading or a delivery before handing both lists to MainActivity. createLocationRequest only
 * builds a Call, which the background jobs execute synchronously, while the two screen methods
 * enqueue their calls through TransallianceCallback.
 */
package com.selvitia.transalliance.http;

import android.app.ProgressDialog;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.JsonObject;
import com.selvitia.transalliance.Application;
import com.selvitia.transalliance.LoginActivity;
import com.selvitia.transalliance.MainActivity;
import com.selvitia.transalliance.R;
import com.selvitia.transalliance.model.Address;
import com.selvitia.transalliance.model.AddressType;
import com.selvitia.transalliance.model.Addresses;
import com.selvitia.transalliance.model.Event;
import com.selvitia.transalliance.model.Login;
import com.selvitia.transalliance.model.MissionId;
import com.selvitia.transalliance.model.Token;
import com.selvitia.transalliance.model.TraccarLocation;
import com.selvitia.transalliance.utils.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpTransallianceNew {

    public static final String TAG = "HttpTransalliance";
    /**
     * Built eagerly when the class loads, so every caller shares one OkHttp client, connection
     * pool and Retrofit service.
     */
    private static final HttpTransallianceNew instance = new HttpTransallianceNew();
    /**
     * Relative paths in TransallianceService resolve beneath this base, so "login" becomes the
     * base plus "login". Retrofit rejects a base URL that lacks the trailing slash.
     */
    protected static final String ENDPOINT = "https://app.fleet-tracker.example/tracking-app/";

    private TransallianceService service;

    public static HttpTransallianceNew getInstance() {
        return instance;
    }

    private HttpTransallianceNew() {
        // BASIC level logs the request line, status and sizes only: no headers or bodies, so no
        // PIN, token, position or photo.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // These limits apply to both enqueued and synchronously executed calls. A job request that
        // times out throws inside execute() and goes through the job's retry path.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(25, TimeUnit.SECONDS)
                .writeTimeout(25, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(ENDPOINT)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        service = retrofit.create(TransallianceService.class);
    }

    /**
     * Sends the PIN asynchronously, and Retrofit on Android delivers the callbacks on the main
     * thread. TransallianceCallback runs complete() before success() or failure(). A 401 skips
     * both and reopens the login screen instead.
     */
    public void sendPinCode(final LoginActivity activity, String pincode, final ProgressDialog progressDialog) throws JSONException {
        Login login = new Login(pincode);
        Call<Token> call = service.login(login);
        call.enqueue(new TransallianceCallback<Token>() {

            @Override
            public void success(Call<Token> call, Response<Token> response) {
                Token token = response.body();
                Log.d(TAG, "sendPinCode - onSuccess");

                // The token is saved before logIn() runs, so anything started by the login already
                // finds it in preferences.
                Utils.saveToken(PreferenceManager.getDefaultSharedPreferences(activity), token.getToken());
                activity.logIn();
            }

            @Override
            public void failure(Call<Token> call, Throwable throwable) {
                // This callback does not override onFailure, so network errors land here as well
                // and show the same unknown-PIN message as a rejected code.
                activity.codePin.setError(activity.getString(R.string.error_unknown_pin));
                activity.codePin.requestFocus();
            }

            @Override
            public void complete(Call<Token> call) {
                // This hides the activity's own dialog field, not the progressDialog argument, and
                // it runs for both success and failure.
                if (activity.dialog != null) {
                    activity.dialog.hide();
                }
            }
        });
    }

    public void retrieveAddresses(final MainActivity activity, final ProgressDialog progressDialog, String missionId, String deviceName) {
        MissionId mid = new MissionId(missionId);
        // The stored token is sent as-is as the Authorization header value, with no scheme prefix
        // added here.
        Call<Addresses> call = service.getAddresses(Utils.getToken(PreferenceManager.getDefaultSharedPreferences(activity)), mid);
        call.enqueue(new TransallianceCallback<Addresses>() {

            @Override
            public void success(Call<Addresses> call, Response<Addresses> response) {
                Addresses addresses = response.body();
                // Gson leaves a list null when its key is absent, so the response is expected to
                // carry both arrays. The type set here is also what Address.getId needs to build
                // its fallback id.
                for (Address adresse : addresses.getChargements()) {
                    adresse.setType(AddressType.CHARGEMENT);
                }
                for (Address adresse : addresses.getLivraisons()) {
                    adresse.setType(AddressType.LIVRAISON);
                }

                activity.updateAddresses(addresses.getChargements(), addresses.getLivraisons(), true);
            }

            // Overrides the base onFailure, so network errors show an error dialog instead of
            // failure()'s unknown-id error; only non-2xx, non-401 responses reach failure().
            @Override
            public void onFailure(Call<Addresses> call, Throwable t) {
                activity.swipeRefreshLayout.setRefreshing(false);
                Utils.showErrorDialog(activity, null, progressDialog);
            }

            @Override
            public void failure(Call<Addresses> call, Throwable throwable) {
                // Clears the saved addresses so no list from a previous mission remains stored
                // after the server rejects this one.
                activity.missionId.setError(activity.getString(R.string.error_unknown_id));
                Utils.clearAddresses(PreferenceManager.getDefaultSharedPreferences(activity));
                activity.swipeRefreshLayout.setRefreshing(false);
                if (progressDialog != null) {
                    progressDialog.hide();
                }
            }
        });
    }

    /**
     * Builds the JSON body of one tracking point and returns an unexecuted Call, so the caller
     * must execute() or enqueue() it. The token comes from the application context because no
     * activity is available in the jobs.
     */
    public Call<Void> createLocationRequest(String missionId,
                                            String requestType,
                                            TraccarLocation location,
                                            long timeMs,
                                            Event event,
                                            Parameter... parameters) throws JSONException {
        // Every value is sent as a string. For example, a latitude of 48.5 becomes "48.5", and the
        // time in milliseconds becomes its decimal digits.
        JsonObject params = new JsonObject();
        params.addProperty("number", missionId);
        params.addProperty("latitude", Double.toString(location.getLat()));
        params.addProperty("longitude", Double.toString(location.getLon()));
        params.addProperty("timeStamp", Long.toString(timeMs));
        params.addProperty("hdop", Float.toString(location.getHdop()));
        params.addProperty("altitude", Double.toString(location.getAlt()));
        params.addProperty("speed", Float.toString(location.getTraccarSpeed()));
        // Extra parameters are added after the fixed keys. JsonObject.addProperty replaces an
        // existing member, so a parameter named "latitude" would overwrite the position.
        for (Parameter parameter : parameters) {
            params.addProperty(parameter.key, parameter.value);
        }
        // Added last, so the event's code wins over any "action" passed in parameters. A null
        // event sends no action at all, as for photos.
        if (event != null) {
            params.addProperty("action", event.getUrlParam());
        }
        System.out.println(params.toString());

        // Only the exact string "tracking_photo" selects the photo endpoint. Any other value, such
        // as "tracking_enregistre" from EventJob, posts to tracking/save.
        if (requestType.equals("tracking_photo")) {
            return service.trackPhoto(Utils.getToken(PreferenceManager.getDefaultSharedPreferences(Application.getInstance().getApplicationContext())), params);
        }
        return service.track(Utils.getToken(PreferenceManager.getDefaultSharedPreferences(Application.getInstance().getApplicationContext())), params);
    }

}
