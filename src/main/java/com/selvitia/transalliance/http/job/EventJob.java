/*
 * A persistent job for the android-priority-jobqueue library that sends one tracking point,
 * optionally tied to a mission event. The queue runs it only when a network is available and keeps
 * it across restarts. onRun blocks on the HTTP call and throws on any non-2xx status. That throw
 * hands control to the queue's retry rules below.
 */
package com.selvitia.transalliance.http.job;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.selvitia.transalliance.http.HttpTransallianceNew;
import com.selvitia.transalliance.http.Parameter;
import com.selvitia.transalliance.model.Event;
import com.selvitia.transalliance.model.TraccarLocation;

import retrofit2.Response;

public class EventJob extends Job {

    public static final int PRIORITY = 1;
    public static final String TAG = "EventJob";
    private String id;
    private Event event;
    private TraccarLocation location;
    private long timeMillis;
    private Parameter[] params;

    public EventJob(String id, Event event, Location location, long timeMillis, Parameter... params) {
        // persist() makes the queue serialize the job, so every field must survive serialization.
        // The Android Location is converted to a TraccarLocation here and not kept as is.
        super(new Params(PRIORITY).requireNetwork().persist());
        this.id = id;
        this.event = event;
        this.location = new TraccarLocation(location);
        this.timeMillis = timeMillis;
        this.params = params;
    }

    @Override
    public void onAdded() {}

    @Override
    public void onRun() throws Throwable {
        Log.d(TAG, "onRun: mission " + id + " " + event);

        // execute() runs on the job's worker thread and blocks until the reply arrives. IO and
        // timeout exceptions propagate out of onRun and are treated the same way as an invalid
        // response.
        Response response = HttpTransallianceNew.getInstance().createLocationRequest(id, "tracking_enregistre", location, timeMillis, event, params).execute();
        if (!response.isSuccessful()) {
            throw new Exception("Réponse invalide : " + response.toString());
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Waits 3000 ms times 2^(runCount-1) before the next run: about 3 s after the first
        // failure, 6 s after the second, and 12 s after the third.
        return RetryConstraint.createExponentialBackoff(runCount, 3000);
    }

    @Override
    protected int getRetryLimit() {
        // The job runs at most four times. After the fourth failure the queue cancels it, and
        // onCancel does nothing, so the point is dropped.
        return 4;
    }
}
