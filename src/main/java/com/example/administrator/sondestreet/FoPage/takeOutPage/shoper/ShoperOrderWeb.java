/*
 * Hosts a web page in a WebView for BaseWebActivity and builds its URL from the current user's id,
 * the token and an optional "shopType" extra. MyJavascriptInterface lets the page start a QR scan
 * once the camera permission is granted. The scan result comes back through onActivityResult and
 * is passed to the page's getQr function. The activity registers with EventBus while building its
 * layout and unregisters in onDestroy. In between, four kinds of order-status events make the page
 * run its reloadPage function. initData asks for location, storage and camera permissions
 * together, and a denial shows a dialog that leads to the settings screen.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.shoper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.administrator.sondestreet.BaseWebActivity;
import com.example.administrator.sondestreet.Common.BaseJavascriptInterface;
import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.KeyBoardListener;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NotificationsUtils;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.QrCodeSaoUtil;
import com.example.administrator.sondestreet.event.OrderStatusEvent;
import com.netease.nim.uikit.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ShoperOrderWeb extends BaseWebActivity {

    /**
     * Assigned in initWeb. The JS bridge, the event handler and the scan result all rely on it.
     */
    WebView webView;

    /**
     * Starts as "" but is replaced by the extra, which can be null if the intent lacks it.
     */
    private String shopType = "";

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation bar in immersive mode before the layout is returned.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
        // Registered here and unregistered in onDestroy. Without the unregister, EventBus would
        // keep delivering events to a finished activity.
        EventBus.getDefault().register(this);
        return R.layout.shoper_order_web;
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    public void webPageFinished() {

    }

    @Override
    public void webPageStarted() {

    }

    @Override
    public WebView initWeb() {
        webView = (WebView) findViewById(R.id.webView);
        return webView;
    }

    @Override
    public Object addJavascriptInterface() {
        // Passes the webView field as it is at call time; it holds the view only after initWeb has
        // run.
        return new MyJavascriptInterface(this, webView);
    }

    @Override
    public String loadUrl() {
        if (getIntent() != null) {
            shopType = getIntent().getStringExtra("shopType");
        }
        // When shopType counts as empty, the url parameter is left off. Otherwise, with user id 5,
        // token t and shopType s, the result is base?userid=5&token=t&url=s.
        if (JudgeNullUtil.isNull(shopType)) {
            return HttpUrl.url_h5_wai_mai + "?userid=" + User.getInstance().getUserId() + "&token=" + User.getInstance().getToken();
        } else {
            // The logged URL leaves out the token.
            MyLoge.addLoge("loadUwwwwwwwwwrl", HttpUrl.url_h5_wai_mai + "?userid=" + User.getInstance().getUserId() + "&url=" + shopType);
            return HttpUrl.url_h5_wai_mai + "?userid=" + User.getInstance().getUserId() + "&token=" + User.getInstance().getToken() + "&url=" + shopType;
        }
    }

    @Override
    protected void initData() {
        getPermission();
    }


    /**
     * Request code 3321 in getPermission asks for this whole array at once, and
     * onRequestPermissionsResult checks every result in it.
     */
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    // Requests all permissions as soon as one of them is missing
    private void getPermission() {
        for (int a = 0; a < permissions.length; a++) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, permissions[a]);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                // 3321 is the code onRequestPermissionsResult matches. Returning here sends a
                // single request even when several permissions are missing.
                ActivityCompat.requestPermissions(this, permissions, 3321);
                return;
            }
        }
    }

    /**
     * An inner (non-static) class, so its callbacks can refer to ShoperOrderWeb.this when starting
     * the scan.
     */
    class MyJavascriptInterface extends BaseJavascriptInterface {
        public MyJavascriptInterface(Activity context, WebView webView) {
            super(context, webView);
        }

        @JavascriptInterface
        public void openQr() {
            // Methods marked @JavascriptInterface are called on a WebView background thread, so
            // the work is posted onto the view's thread first.
            getWebView().post(new Runnable() {
                @Override
                public void run() {
                    PermissionPlusUtil.openPermissionCamera(getContext(), new PermissionPlusUtil.OnPermissionResult() {
                        @Override
                        public void success() {
                            // Starts the scan, whose result returns through onActivityResult.
                            QrCodeSaoUtil.intentSaoQr(ShoperOrderWeb.this);
                        }

                        @Override
                        public void fail() {
                            // Shows a toast saying the permission is needed to continue.
                            MyToast.addToast("我们需要获权限才能进行操作");
                        }
                    });

                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in getLayoutId.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initListener() {
        KeyBoardListener.getInstance(this).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OrderStatusChange(final OrderStatusEvent event) {
        MyLoge.addLoge("ShoperOrderWeb", "=======");
        webView.post(new Runnable() {
            @Override
            public void run() {
                MyLoge.addLoge("ShoperOrderWeb", "订单状态变化--极光推送接收刷新页面" + "  type=" + event.getType() + "   code=" + event.getCode());
                // Only these four types, compared case-insensitively, reload the page; any other
                // type is ignored.
                if (event.getType().equalsIgnoreCase("AUTO_ORDER_CANCEL") || event.getType().equalsIgnoreCase("APPLY_CANCEL_ORDER")
                        || event.getType().equalsIgnoreCase("APPLY_REFUND_ORDER") || event.getType().equalsIgnoreCase("USER_CREATE_ORDER")) {
                    notifyUI();
                }
            }
        });
    }


    public void notifyUI() {
        // Shows a debug toast about the received push only in non-release builds.
        if (!GlobalVariable.isRelease) {
            MyToast.addToast("收到了后台的推送");
        }
        // Runs the page's own reloadPage function instead of reloading the URL.
        webView.loadUrl("javascript:reloadPage()");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLoge.addLoge("onActivityResult", "onActivityResult");
        // When the returned intent is null (for example, when nothing came back from the scan
        // screen), there is nothing to parse.
        if (data == null) return;

        // Hands the request code, the intent and 43458 to QrCodeSaoUtil; the success callback
        // receives the scanned text.
        QrCodeSaoUtil.codeSaoResult(ShoperOrderWeb.this, requestCode, data, 43458, new QrCodeSaoUtil.OnCodeResult() {
            @Override
            public void success(String result) {
                MyLoge.addLoge("onActivityResult", result);
                // Quote the scanned text so it cannot break out of the JS call
                webView.loadUrl("javascript:getQr(" + JSONObject.quote(result) + ")");
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers the request made in getPermission; other request codes fall through
        // untouched.
        if (requestCode == 3321) {
            for (int a = 0; a < grantResults.length; a++) {
                // A value of 0 is PackageManager.PERMISSION_GRANTED, so any other value means that
                // permission was denied.
                if (grantResults[a] != 0) {
                    MyAlertDialog myAlertDialog = new MyAlertDialog();
                    // The dialog asks the user to enable the camera permission.
                    myAlertDialog.addDialog(this, "", "去打开拍照权限");
                    myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                        @Override
                        public void dialogSure() {
                            // Confirming the dialog opens the system permission settings through
                            // NotificationsUtils.
                            NotificationsUtils.toPermissionSetting(ShoperOrderWeb.this);
                        }
                    });
                    // Stops after the first denial, so several denials still show only one dialog.
                    return;
                }
            }
        }
    }
}
