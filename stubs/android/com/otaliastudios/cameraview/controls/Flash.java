// Stand-in for the CameraView library's flash mode (see CameraView).
package com.otaliastudios.cameraview.controls;

public enum Flash { OFF, ON, AUTO, TORCH }
