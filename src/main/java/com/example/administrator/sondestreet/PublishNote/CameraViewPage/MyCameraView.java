/*
 * Full-screen Android activity that hosts a JCameraView to take a photo or record a video, then
 * passes the saved file path on. The integer "cameraType" extra from the launching intent picks
 * which capture modes the view offers and where the result goes. With -1 the path opens
 * PublishnoteActivity; otherwise it is returned to the caller through setResult. The shared
 * granted flag is set by the permission check in initView or by onRequestPermissionsResult, and it
 * decides whether onResume may start the camera. initView depends on addlayout having already
 * bound cameraView and set context.
 */
package com.example.administrator.sondestreet.PublishNote.CameraViewPage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;

import java.io.File;

public class MyCameraView extends BaseActivity {
    /**
     * Request code sent with the permission request, so onRequestPermissionsResult can recognise
     * the answer to it.
     */
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    @BindView(R.id.cameraView)
    JCameraView cameraView;
    private Context context;
    /**
     * True only once storage, audio and camera permissions are all held; onResume checks it so the
     * camera is not resumed while the permission prompt is still unanswered.
     */
    private boolean granted = false;
    /**
     * Stays -1 when the intent has no "cameraType" extra; -1 enables both modes and sends results
     * to PublishnoteActivity.
     */
    private int cameraType = -1;

    @Override
    public void addlayout() {
        setContentView(R.layout.se_mycameraview);
        ButterKnife.bind(this);
        // Kept so the anonymous listeners below can build intents and toasts, since inside them
        // this is the listener, not the activity.
        context = this;
    }

    @Override
    public void initView() {
        cameraType = getIntent().getIntExtra("cameraType", -1);
        MyLoge.addLoge("cameraType", "" + cameraType);
        // On a first launch this only sends the request; the camera is then resumed from
        // onRequestPermissionsResult instead of onResume.
        getPermissions();
        // Videos are saved in a JCamera folder under the external storage root, which is why
        // storage write permission is requested with camera and audio.
        cameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        cameraView.setCameraType(cameraType);
        // 259: capture and record, 258: record only, 257: capture only
        if (cameraType == -1 || cameraType == 0) {
           cameraView.setFeatures(259);
        }else if(cameraType==3){
            cameraView.setFeatures(258);
        }else if(cameraType==5){
            cameraView.setFeatures(257);
        }else {
            cameraView.setFeatures(257);
        }
        cameraView.setMediaQuality(1600000);
        initListener();
    }

    /**
     * Errors are only logged, results are routed by cameraType, the left button closes the screen
     * and the right button just shows a toast.
     */
    private void initListener() {
        cameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                MyLoge.addLoge("CJT", "open camera error");
            }

            @Override
            public void AudioPermissionError() {
                MyLoge.addLoge("CJT", "AudioPermissionError");
            }
        });
        cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap, String url) {
                MyLoge.addLoge("JCameraView", "url = " + url);
                // A photo has three routes: type -1 opens PublishnoteActivity with the path under
                // "img" and closes this screen; type 5 returns it with result code 2221; any other
                // type returns it with result code 331.
                if (cameraType == -1) {
                    Intent intent = new Intent(context, PublishnoteActivity.class);
                    intent.putExtra("img", url);
                    startActivity(intent);
                    finish();
                } else if (cameraType == 5) {
                    Intent intent = new Intent();
                    intent.putExtra("img", url);
                    setResult(2221, intent);
                    finish();
                    IntentUtil.setAnim(MyCameraView.this, 2, true);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("img", url);
                    setResult(331, intent);
                    finish();
                    IntentUtil.setAnim(MyCameraView.this, 2, true);
                }
            }

            @Override
            public void recordSuccess(String url, String FirstFrame) {
                MyLoge.addLoge("JCameraView", "url = " + url + "   firstFrame" + FirstFrame);
                // A video only separates -1 from the rest, so the path under "video" either goes
                // to PublishnoteActivity or comes back with result code 331. Photos also use 331,
                // so a caller has to check which extra is present. FirstFrame is only logged.
                if (cameraType == -1) {
                    Intent intent = new Intent(context, PublishnoteActivity.class);
                    intent.putExtra("video", url);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("video", url);
                    setResult(331, intent);
                    finish();
                    IntentUtil.setAnim(MyCameraView.this, 2, true);
                }
            }
        });
        cameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
                IntentUtil.setAnim(MyCameraView.this, 2, true);
            }
        });
        cameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                MyToast.addToast(context,"Right");
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Uses the same exit transition call as the left button and the returned results.
        IntentUtil.setAnim(this, 2, true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        //全屏显示
        initDecorView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the permissions the camera is left alone; it is resumed later from
        // onRequestPermissionsResult once they are granted.
        if (granted) {
            cameraView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.onPause();
    }

    /**
     * KITKAT and above get sticky immersive mode, with the status and navigation bars hidden and
     * the layout drawn beneath them; older versions only hide the status bar.
     */
    private void initDecorView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {

            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    private void getPermissions() {
        // Below API 23, permissions are granted at install time, so granted is set directly and
        // onResume resumes the camera on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA},GET_PERMISSION_REQUEST);
                granted = false;
            } else {
                granted = true;
            }
        } else {
            granted = true;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are read in the order the array was requested in getPermissions: storage, audio,
        // camera. size counts denials, and only zero denials sets granted and resumes the camera.
        // Any denial shows a toast pointing to the permission settings and closes the screen. An
        // empty grantResults does neither, so the screen stays open with no camera.
        if (requestCode == GET_PERMISSION_REQUEST) {
            int size = 0;
            if (grantResults.length >= 1) {
                int writeResult = grantResults[0];
                //读写内存权限
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;
                if (!writeGranted) {
                    size++;
                }
                //录音权限
                int recordPermissionResult = grantResults[1];
                boolean recordPermissionGranted = recordPermissionResult == PackageManager.PERMISSION_GRANTED;
                if (!recordPermissionGranted) {
                    size++;
                }
                //相机权限
                int cameraPermissionResult = grantResults[2];
                boolean cameraPermissionGranted = cameraPermissionResult == PackageManager.PERMISSION_GRANTED;
                if (!cameraPermissionGranted) {
                    size++;
                }
                if (size == 0) {
                    granted = true;
                    cameraView.onResume();
                } else {
                    MyToast.addToast("请到设置-权限管理中开启");
                    finish();
                }
            }
        }
    }
}
