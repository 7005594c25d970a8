/*
 * A persistent, network-gated job that uploads photos for a mission, one request per image. Each
 * request carries the same position, timestamp, photo type and description. Any non-2xx reply
 * aborts the loop by throwing, and the queue then retries the whole job with exponential backoff.
 */
package com.selvitia.transalliance.http.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.selvitia.transalliance.GalleryActivity;
import com.selvitia.transalliance.http.HttpTransallianceNew;
import com.selvitia.transalliance.http.Parameter;
import com.selvitia.transalliance.model.TraccarLocation;

import retrofit2.Response;

public class ImagesJob extends Job {

    public static final int PRIORITY = 1;
    public static final String TAG = "ImagesJob";
    private String missionId;
    private TraccarLocation location;
    private long timestamp;
    private GalleryActivity.Mode mode;
    private String[] base64Images;
    private String description;

    public ImagesJob(String missionId, TraccarLocation location, long timestamp, GalleryActivity.Mode mode, String[] base64Images, String description) {
        // Unlike EventJob, the TraccarLocation is stored as passed in, so the caller's object is
        // what gets serialized with the job.
        super(new Params(PRIORITY).requireNetwork().persist());
        this.missionId = missionId;
        this.location = location;
        this.timestamp = timestamp;
        this.mode = mode;
        this.base64Images = base64Images;
        this.description = description;
    }

    @Override
    public void onAdded() {}

    @Override
    public void onRun() throws Throwable {
        Log.d(TAG, "onRun");

        // An empty array finishes at once without sending anything. After a failure on image k,
        // the retried run starts again at the first image, so images before k are posted again.
        for (String base64Image : base64Images) {
            // Each image is sent as a JPEG data URI, and the photo type comes from the mode's
            // getApi(). The null event leaves "action" out of the body, and "tracking_photo"
            // routes the call to tracking/photo.
            Response response = HttpTransallianceNew.getInstance().createLocationRequest(missionId, "tracking_photo", location, timestamp, null,
                                                                                         new Parameter("photo", "data:image/jpeg;base64," + base64Image),
                                                                                         new Parameter("photoType", mode.getApi()),
                                                                                         new Parameter("info", description)).execute();

            // Throwing on the first bad reply stops the loop, so later images in the array are not
            // attempted in this run.
            if (!response.isSuccessful()) {
                throw new Exception("Réponse invalide : " + response.toString());
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Same schedule as EventJob: delays of about 3 s, 6 s and 12 s between the four allowed
        // runs.
        return RetryConstraint.createExponentialBackoff(runCount, 3000);
    }

    @Override
    protected int getRetryLimit() {
        return 4;
    }
}
