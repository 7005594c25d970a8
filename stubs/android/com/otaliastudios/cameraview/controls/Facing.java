// Stand-in for the CameraView library's camera side (see CameraView).
package com.otaliastudios.cameraview.controls;

public enum Facing { BACK, FRONT }
