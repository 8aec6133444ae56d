/*
 * Exposes native actions to JavaScript running in a web view: chat and customer-service screens,
 * location permission checks and coordinates, closing the host activity, toasts, phone calls, shop
 * sharing and a route-app picker. The bridge holds the host activity and the web view it was built
 * with. Most methods that touch the UI repost their work with view.post so it runs on the main
 * thread rather than the WebView's bridge thread. Location results go back to the page by loading
 * a javascript:locations(...) URL into that same view. Current coordinates are read from the User
 * singleton.
 */
package com.example.administrator.sondestreet.Common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.ShareOrderBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.MinutelyPage.ShopDialog.MutilDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.SharePage.ShareUtil;
import com.example.administrator.sondestreet.Util.CallPhoneUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PermissionLocationUtil;
import com.example.administrator.sondestreet.Util.RouteUtil;
import com.example.administrator.sondestreet.X5WebView;
import com.netease.nim.uikit.User;

import java.util.HashMap;

public class BaseJavascriptInterface {//选取进驻商铺线以及关于线路图以及拨打电话的接口

    private Activity context;
    private View view;


    /**
     * Both references are kept for the bridge's lifetime; view must be non-null for the methods
     * that call view.post.
     */
    public BaseJavascriptInterface(Activity context, View view) {
        this.context = context;
        this.view = view;
    }

    public View getWebView() {
        return view;
    }
    public Activity getContext() {
        return context;
    }

    @JavascriptInterface//web跳到聊天界面标记
    public void P2P(String id) {
        // JavascriptInterface methods are called on a WebView background thread, so starting a
        // screen is moved onto the UI thread.
        view.post(new Runnable() {
            @Override
            public void run() {
                IMMessageSendUtil.intentP2P(context,id);
            }
        });
    }

    @JavascriptInterface//判断是否有定位权限
    public boolean getLocationPermission(){
        // Returns synchronously to the page on the bridge thread, without posting.
        return PermissionLocationUtil.getLocationPermission(context,true);
    }

    @JavascriptInterface//跳转到定位权限设置
    public void intentPermission(){
        PermissionLocationUtil.intentPermission(context);
    }

    @JavascriptInterface//触发回退的动作
    public void goBack() {
        view.post(new Runnable() {
            @Override
            public void run() {
                MyLoge.addLoge("BaseJavascriptInterface", "调用了回退");
               // Finishing the host activity closes the page along with it.
               context.finish();
            }
        });
    }

    @JavascriptInterface//获取当前手机的经纬度
    public String getLocation() {

        // Joined as "latitude,longitude", e.g. 30.5 and 120.25 give "30.5,120.25"; the values come
        // from the User singleton, not from a new location fix.
        return User.getInstance().getLatitude() + "," + User.getInstance().getLongitude();

    }

    @JavascriptInterface//获取当前手机的经纬度以及位置名字，选取地址
    public void getLocationName() {
        view.post(new Runnable() {
            @Override
            public void run() {
                // With permission, a new location request is started and the page is called back
                // once it reports; without it, the page is called at once with empty values.
                if (PermissionLocationUtil.isHasPermissionLocation(context)) {
                    new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
                        @Override
                        public void receiveLocation(AMapLocation location) {
                            // The callback arrives later, so the view is checked before use.
                            if (view==null){
                                return;
                            }
                            // The address and coordinates are read from User, not from the
                            // location object passed in; the address is escaped because it is
                            // placed inside single-quoted JavaScript arguments.
                            if (view instanceof WebView){
                                ((WebView) view).loadUrl("javascript:locations('"+escapeJs(User.getInstance().getAddrSmall())+"','"+User.getInstance().getLatitude()+"','"+User.getInstance().getLongitude()+"')");
                                MyToast.addToast("当前定位已更新");
                            }else if (view instanceof X5WebView){
                                ((X5WebView) view).loadUrl("javascript:locations('"+escapeJs(User.getInstance().getAddrSmall())+"','"+User.getInstance().getLatitude()+"','"+User.getInstance().getLongitude()+"')");
                                MyToast.addToast("当前定位已更新");
                            }

                        }
                    });

                } else {
                    // The empty name and "0","0" coordinates give the page a value it can treat as
                    // no location.
                    if (view instanceof WebView){
                        ((WebView) view).loadUrl("javascript:locations('','0','0')");
                    }else if (view instanceof X5WebView){
                        ((X5WebView) view).loadUrl("javascript:locations('','0','0')");
                    }

                }
            }
        });
    }

    // 转义单引号字符串中的特殊字符，防止拼接到js中被注入
    private static String escapeJs(String text) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again: a'b becomes a\'b and a\b becomes a\\b; a null input becomes the
        // text "null".
        return String.valueOf(text).replace("\\", "\\\\").replace("'", "\\'");
    }

    @JavascriptInterface//触发退出
    public void goFinish() {
        view.post(new Runnable() {
            @Override
            public void run() {
                MyLoge.addLoge("BaseJavascriptInterface", "调用了直接退出");
                context.finish();
            }
        });
    }

    @JavascriptInterface//toast
    public void toast(final String toast) {
        view.post(new Runnable() {
            @Override
            public void run() {
                MyToast.addToast(toast);
            }
        });
    }

    @JavascriptInterface//分享
    public void shareShop(final String shop_id) {
        view.post(new Runnable() {
            @Override
            public void run() {
                toShare(shop_id);
            }
        });
    }

    /**
     * One map is reused for every share request and cleared before each use.
     */
    HashMap<String, Object> shareMap = new HashMap<>();

    private void toShare(String shopId) {
        MyLoge.addLoge("BaseJavascriptInterface", "调用了分享");
        // Clearing keeps keys from earlier calls out of this request.
        shareMap.clear();
        shareMap.put("_id", shopId);
        MyEasyHttp.post(
                "shop/shareStartOrder",
                shareMap,
                ShareOrderBean.class,
                new MyEasyHttp.OnResult<ShareOrderBean>() {
                    @Override
                    public void onSuccess(ShareOrderBean shareOrderBean) {
                        // The response can arrive after the activity has gone, so sharing is
                        // skipped unless the activity is still usable.
                        if (!JudgeActivtiy.isUseable(context)) {
                            return;
                        }
                        // A share is started only when status is 200 and obj is present; any other
                        // status does nothing here.
                        if (shareOrderBean.getStatus() == 200) {
                            if (shareOrderBean.getObj() != null)
                                new ShareUtil(context).shareWXfrind(shareOrderBean.getObj().getTitle(), shareOrderBean.getObj().getInfo(), shareOrderBean.getObj().getOldImg(), shareOrderBean.getObj().getQqurl());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Network or server errors are shown to the user as a toast.
                        MyToast.addToast(message);
                    }
                }
        );

    }

    @JavascriptInterface//拨打电话
    public void callPhone(final String phone) {
        view.post(new Runnable() {
            @Override
            public void run() {
                MyLoge.addLoge("BaseJavascriptInterface", "调用了拨打电话");
                CallPhoneUtil.callPhone(context, phone);
            }
        });
    }

    @JavascriptInterface//联系客服
    public void gotoKefu() {
        view.post(new Runnable() {
            @Override
            public void run() {
                IMMessageSendUtil.intentKefu(context);
            }
        });
    }

    @JavascriptInterface//外卖路线地图
    public void orderRoute(final String target_lat, final String target_lon, String extra1, String extra2) {
        view.post(new Runnable() {
            @Override
            public void run() {
                // The user's current position is passed to goRoute as the start point, and the
                // page's target coordinates as the destination.
                double latitude = User.getInstance().getLatitude();
                double longitude = User.getInstance().getLongitude();
                // Concatenating with an empty string turns each double into text, e.g. 30.5
                // becomes "30.5".
                goRoute(target_lat, target_lon, "" + latitude, "" + longitude);
            }
        });
    }

    /**
     * Kept as a field so the click listeners can dismiss the dialog that was built after them.
     */
    MutilDialog mutilDialog;

    //线下路线规划
    private void goRoute(final String target_lat, final String target_lon, final String shop_lat, final String shop_lon) {
        MyLoge.addLoge("BaseJavascriptInterface", "调用了外卖路线地图");
        // The two options open a route in one of two map apps; each listener then dismisses the
        // dialog.
        mutilDialog = new MutilDialog.Builder(context)
                .Dialog(R.layout.mi_shopdialog_item)
                .cancelTouchout(true)
                .themeID(R.style.shopDialog)
                .location(Gravity.CENTER)
                .addViewOnclick(R.id.tv1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteUtil.toGaoDeRoute(context, shop_lat, shop_lon, target_lat, target_lon, "0", "3");
                        // Set by the time a click can happen; the check covers a listener running
                        // with no dialog assigned.
                        if (mutilDialog != null) {
                            mutilDialog.dismiss();
                        }
                    }
                })
                .addViewOnclick(R.id.tv2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteUtil.toBaiDuRoute(context, shop_lat, shop_lon, target_lat, target_lon, "riding");
                        if (mutilDialog != null) {
                            mutilDialog.dismiss();
                        }
                    }
                })
                .build();
        // Shown on the UI thread, since goRoute is only reached from a posted runnable.
        mutilDialog.show();
    }


    /**
     * 定位状态申请
     *
     * @return
     */
    public boolean manifestPermissions() {
        // Only the coarse location permission is checked.
        String[] per = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        //判读当前android版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, per[0]) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                MyToast.addToast(context, "我们需要获得定位权限哟");
                return false;
            }
        }
        // Below Android 6.0, permissions are granted at install, so true is returned.
        return true;
    }


}
