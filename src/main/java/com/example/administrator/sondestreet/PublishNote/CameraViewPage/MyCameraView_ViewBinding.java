/*
 * Binds MyCameraView's cameraView field to the R.id.cameraView view, and clears the field again on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.example.administrator.sondestreet.PublishNote.CameraViewPage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.example.administrator.sondestreet.R;

public class MyCameraView_ViewBinding implements Unbinder {
  private MyCameraView target;

  @UiThread
  public MyCameraView_ViewBinding(MyCameraView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCameraView_ViewBinding(MyCameraView target, View source) {
    this.target = target;

    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCameraView target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
  }
}
