// Stand-in for JCameraView (cjt2325 CameraView): results of a capture (photo) or a recording (video).
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap, String url);

    void recordSuccess(String url, String firstFrame);
}
