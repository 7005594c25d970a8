/*
 * Routes each Retrofit outcome to a smaller set of hooks. A 2xx reply calls complete() and then
 * success(). A 401 opens the login screen with a toast and calls neither hook. Any other status
 * logs the code and calls complete() and then failure() with a null throwable. A network error
 * calls complete() and then failure() with the exception.
 */
package com.selvitia.transalliance.http;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.selvitia.transalliance.Application;
import com.selvitia.transalliance.LoginActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

abstract class TransallianceCallback<T> implements Callback<T> {

    public static final String TAG = "Transalliance Callback";

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            complete(call);
            success(call, response);
        } else if (response.code() == 401) {
            // Session expired: send the user back to the login screen
            Intent i = new Intent(Application.getInstance().getApplicationContext(), LoginActivity.class);
            // The activity is started from the application context, not from an activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Application.getInstance().getApplicationContext().startActivity(i);
            Toast.makeText(Application.getInstance().getApplicationContext(), "Please reconnect", Toast.LENGTH_LONG).show();
        }else {
            complete(call);
            Log.e(TAG, "onError: (" + response.code() + "): " + response.errorBody());
            // The throwable is null here, so failure() implementations must not dereference it
            // without a check.
            failure(call, null);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        Log.e(TAG, "onError: " + throwable.getMessage());
        complete(call);
        failure(call, throwable);
    }

    public abstract void success(Call<T> call, Response<T> response);

    public abstract void failure(Call<T> call, Throwable throwable);

    /**
     * No-op by default. Subclasses override it to dismiss dialogs, because it runs on every path
     * except 401.
     */
    public void complete(Call<T> call) {}
}
