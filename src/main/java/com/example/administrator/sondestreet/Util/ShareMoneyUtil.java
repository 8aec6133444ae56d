/*
 * Runs a server check on whether an item can be shared, and reacts to the reply by showing
 * dialogs, asking for location access, or telling a listener. goShare builds the request map from
 * the item id, the location-permission state and the coordinates stored on the User singleton,
 * then calls share, which posts it and branches on the status code. A reply of 600 opens the
 * MoneyShareDialog; ticking it posts the same map again. When location is granted, the new
 * coordinates are written back to User and the listener is told, so the next request carries them.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetShareAdvBtrendsInfoBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MoneyShareDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLocationSystemDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PositioningDialog;
import com.netease.nim.uikit.User;

import java.util.HashMap;

public class ShareMoneyUtil {
    /**
     * Built once in the constructor and reused for every request, so each reply closes or refills
     * this same dialog instance.
     */
    private MoneyShareDialog moneyShareDialog;
    /**
     * Holds the last map built by goShare; share(null, ...) does not clear it, so a retry from the
     * dialog resends the previous btid and coordinates.
     */
    private HashMap<String, Object> mapsShare = new HashMap<>();

    private Context context;

    public ShareMoneyUtil(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        moneyShareDialog = (MoneyShareDialog) new MoneyShareDialog(context).init();
        moneyShareDialog.setCallBack(new MoneyShareDialog.CallBack() {
            @Override
            public void callBack(int acid, boolean isChecked, GetShareAdvBtrendsInfoBean.ObjBean objBean) {
                MyLoge.addLoge("MoneyShareDialog", isChecked + "...");
                // Only a checked state triggers the retry; unticking just logs.
                if (isChecked) {
                    share(null, mapsShare);
                }
            }
        });
    }

    public void goShare(String btid) {
        share(btid, null);
    }


    /**
     * A non-null btid rebuilds mapsShare from scratch; a null btid posts the given map unchanged,
     * which is how the dialog retry reuses the previous parameters.
     */
    private void share(String btid, HashMap<String, Object> maps) {
        if (btid != null) {
            mapsShare.clear();
            mapsShare.put("btid", btid);
            // Sent as 1 or 0, so the server receives a number rather than a boolean.
            mapsShare.put("isLocation", PermissionPlusUtil.mapfestPermissions(context) ? 1 : 0);
            mapsShare.put("lat", User.getInstance().getLatitude());
            mapsShare.put("lon", User.getInstance().getLongitude());
        }
        // The same null check on btid picks the body: mapsShare when a new id came in, otherwise
        // the map passed by the caller.
        MyEasyHttp.post(context, "content/getShareAdvBtrendsInfo", btid != null ? mapsShare : maps, GetShareAdvBtrendsInfoBean.class, new MyEasyHttp.OnResult<GetShareAdvBtrendsInfoBean>() {
                    @Override
                    public void onSuccess(final GetShareAdvBtrendsInfoBean bean) {
                        // Both a 200 status and a non-null obj are needed before getCan_share() is
                        // read; a 200 with a null obj falls through to the toast branch.
                        if (bean.getStatus() == 200 && bean.getObj() != null) {
                            moneyShareDialog.closeDialog();
                            // Any positive can_share counts as allowed; zero or below shows
                            // PositioningDialog with mode 4, whose confirm button starts the
                            // location flow.
                            if (bean.getObj().getCan_share() > 0) {
                                if (onCanShareListener != null) {
                                    onCanShareListener.canShare(bean);
                                }
                            } else {
                                final PositioningDialog dialog = new PositioningDialog(context, 4);
                                dialog.successListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        checkLocation2();
                                        dialog.closeDialog();
                                    }
                                });
                            }
                        } else if (bean.getStatus() == 600) {
                            // The dialog gets the reply's obj before it is shown.
                            moneyShareDialog.setObjBean(bean.getObj());
                            moneyShareDialog.showDialog();
                        } else {
                            MyToast.addToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                }
        );
    }

    /**
     * Routes each result of the permission helper: location services off asks the user to open
     * system settings, permission refused shows the system-location dialog, and full success
     * fetches a fresh position.
     */
    private void checkLocation2() {
        PermissionPlusUtil.openPermissionLocation(context, new PermissionPlusUtil.OnPermissionLocationResult() {
            @Override
            public void locationEnabledFail() {
                MyAlertDialog dialog = new MyAlertDialog();
                dialog.addDialog(context, "", "打开定位，呈现距离，更可能收到回信哟～");
                dialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        // The cast requires the stored context to be an Activity, or it throws
                        // ClassCastException; the result returns under request code 112.
                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        ((Activity) context).startActivityForResult(intent, 112);
                    }
                });
            }

            @Override
            public void locationEnabledSuccess() {
                MyLoge.addLoge("locationEnabledSuccess", "   1111111111111");
            }

            @Override
            public void locationPermissionSuccess() {
                MyLoge.addLoge("locationEnabledSuccess", "   22222222222");
            }

            @Override
            public void locationPermissionFail() {
                MyLoge.addLoge("locationEnabledSuccess", "   333333");
                MyLocationSystemDialog dialog = new MyLocationSystemDialog(context);
            }

            @Override
            public void locationAllSuccess() {
                MyLoge.addLoge("locationEnabledSuccess", "   444444");
                // Only this path reads a new position; the other success callbacks just log.
                hookLatLonNotifyAllData();
            }
        });
    }


    /**
     * Each call creates its own LocationUtil; the callback stores the position on User and then
     * fires getLocationSuccessUpData, even when it stored zeros.
     */
    public void hookLatLonNotifyAllData() {
        LocationUtil locationUtil = new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation amapLocation) {
                MyLoge.addLoge("AMapLocation111", amapLocation.getErrorCode() + "   ----");
                // A latitude whose string form uses scientific notation, such as 0.0001 printing
                // as "1.0E-4", is treated as invalid. It is reset to 0.0 in the same way as a
                // nonzero AMap error code.
                boolean isNo = (amapLocation.getLatitude() + "").contains("E");
                if (isNo || amapLocation.getErrorCode() != 0) {
                    User.getInstance().setLatitude(0.0d);
                    User.getInstance().setLongitude(0.0d);
                } else {
                    User.getInstance().setLatitude(amapLocation.getLatitude());
                    User.getInstance().setLongitude(amapLocation.getLongitude());
                }
                if (onCanShareListener != null) {
                    onCanShareListener.getLocationSuccessUpData();
                }
            }
        });
    }

    public interface OnCanShareListener {
        void canShare(GetShareAdvBtrendsInfoBean bean);

        void getLocationSuccessUpData();
    }

    /**
     * Public and may be null; every callback site checks it before use.
     */
    public OnCanShareListener onCanShareListener;

    public void setOnCanShareListener(OnCanShareListener onCanShareListener) {
        this.onCanShareListener = onCanShareListener;
    }
}
