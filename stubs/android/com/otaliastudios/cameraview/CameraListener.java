// Stand-in for the CameraView library's listener (see CameraView).
package com.otaliastudios.cameraview;

public abstract class CameraListener {

    public void onPictureTaken(PictureResult result) {
    }
}
