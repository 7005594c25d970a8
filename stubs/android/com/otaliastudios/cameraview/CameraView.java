// Stand-in for the CameraView library (the camera is a device): takePicture hands the listeners the
// picture a run has put before the lens with setPicture (a 1x1 PNG until then). Only the members the app calls.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class CameraView extends FrameLayout {

    private static volatile byte[] picture = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private final List<CameraListener> listeners = new ArrayList<>();
    private Flash flash = Flash.OFF;
    private Facing facing = Facing.BACK;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setPicture(byte[] bytes) {
        picture = bytes;
    }

    /**
     * The owner is ignored here; the library opens and closes the camera with that lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /** Like the library, the result comes later, on the main thread. */
    public void takePicture() {
        byte[] data = picture;
        post(() -> {
            for (CameraListener listener : listeners) listener.onPictureTaken(new PictureResult(data));
        });
    }

    public Flash getFlash() { return flash; }

    public void setFlash(Flash flash) { this.flash = flash; }

    public Facing getFacing() { return facing; }

    public void setFacing(Facing facing) { this.facing = facing; }
}
