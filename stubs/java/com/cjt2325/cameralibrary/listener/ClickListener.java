// Stand-in for JCameraView (cjt2325 CameraView): the left/right buttons of the camera screen.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
