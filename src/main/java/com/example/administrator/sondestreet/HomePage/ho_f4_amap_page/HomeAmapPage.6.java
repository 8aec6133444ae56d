package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.Common.GlobalVariable;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.LoginPage.dialog.DynamicDialog;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLocationSystemDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PositioningDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.netease.nim.uikit.User;

/**
 * Map fragment that also serves as the map's LocationSource and as the listener for location
 * results. Most methods keep mirrored state on HomeDataBean and User, so any field change here
 * should be copied to those singletons the same way.
 */
public class HomeAmapPage extends BaseFragment implements
        LocationSource, AMapLocationListener {

    private AMap aMap;
    //定位
    private double location_lat, location_lon;//定位当前位置,
    private static int LOCATIONOK = 4000;//当前位置定位成功
    private static int NEARBYLOCATION = 3001;
    private RelativeLayout fujin_layout;
    DynamicDialog dialog;
    String street1 = "";
    /**
     * Zoom level used each time the map recentres on the user. Every reset writes 16 here and to
     * HomeDataBean together.
     */
    private int ruler = 16;//地图比例尺级别
    private String by_Userid = "";
    private Context context;
    private String value = "";
    private int fans = 1;
    /**
     * Guards the first camera animation in getCurrentLocation, so the nearby message and
     * gotoList(99) run at most once for the life of this fragment.
     */
    private boolean isChange = false;

    /**
     * Callback fired once the marker view is ready to be turned into a map icon. For kinds that
     * load a remote image, this only happens after the image arrives.
     */
    private interface OnMarkerIconLoadListener {
        void markerIconLoadingFinished(View view);
    }

    // portrait selects the marker kind: 1 user head, 2 chat room, 3 shop, 4 red packet, 5 topic, 6 bao
    private void customizeMarkerIcon(int midu, int privateRoom, int gameFlag, int emoCode, String imgHead, int portrait, final String chat_number, int chat_size, int BaoLevel, final String url,
                                     final int type, final OnMarkerIconLoadListener listener) {
        final View markerView = LayoutInflater.from(getContext()).inflate(R.layout.amap_head_layout, null);
        final YYCodeImageView friendTouxiang = markerView.findViewById(R.id.img);
        final ImageView iconView = markerView.findViewById(R.id.icon);
        final ImageView crownView = markerView.findViewById(R.id.crown);
        final ImageView bgImgView = markerView.findViewById(R.id.bg_img);
        final ImageView redView = markerView.findViewById(R.id.red);
        final RelativeLayout putongHeadLayout = markerView.findViewById(R.id.putongHead);
        final RelativeLayout chatHeadLayout = markerView.findViewById(R.id.chat_head);
        final ImageView privateRoomView = markerView.findViewById(R.id.private_room);
        final CustomRoundAngleImageView chat_room = markerView.findViewById(R.id.chat_room);

        final TextView chatTitleView = markerView.findViewById(R.id.chat_title);
        final TextView chatNumberView = markerView.findViewById(R.id.chat_number);
        final ImageView gameIconView = markerView.findViewById(R.id.game_icon);
        final CustomRoundAngleImageView shop_img = markerView.findViewById(R.id.shop_img);

        final RelativeLayout waimaiLayout = markerView.findViewById(R.id.waimai_layout);
        final RelativeLayout topicRootLayout = markerView.findViewById(R.id.topicRootLayout);//标签头像
        final TextView topicTextView = markerView.findViewById(R.id.topicText);//标签文本
        final TextView peopleView = markerView.findViewById(R.id.people);
        final TextView addView = markerView.findViewById(R.id.add);

        final LinearLayout baoRootLayout = markerView.findViewById(R.id.baoRootLayout);
        final CustomRoundAngleImageView baoHead = markerView.findViewById(R.id.baoHead);

        // User head. Only emoCode 1 to 7 shows an emoticon badge. Code 0 hides it, and any other
        // value leaves the layout's default visibility untouched.
        if (portrait == 1) {
            chatHeadLayout.setVisibility(View.GONE);
            waimaiLayout.setVisibility(View.GONE);
            topicRootLayout.setVisibility(View.GONE);
            redView.setVisibility(View.GONE);

            switch (emoCode) {
                case 0:

                    iconView.setVisibility(View.GONE);
                    break;
                case 1:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_insensitivity);
                    break;
                case 2:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_love);
                    break;
                case 3:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_cheerful);
                    break;
                case 4:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_anger);
                    break;
                case 5:

                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_hate);
                    break;
                case 6:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_fear);
                    break;
                case 7:

                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.map_icon_emoticon_sadness);
                    break;

            }

            // The image request is only started while the hosting activity is usable. Otherwise
            // the listener is never called, and no marker is produced for this item.
            if (JudgeActivtiy.isUseable((Activity) context)) {

                Glide.with(this)
                        .load(url)

                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {


                                // The listener is called only after the image is in place, so the
                                // bitmap taken from markerView includes the avatar. A failed load
                                // never reaches here.
                                friendTouxiang.getBigCircleImageView().setImageDrawable(resource);
                                listener.markerIconLoadingFinished(markerView);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });

            }
        } else if (portrait == 2) {
            putongHeadLayout.setVisibility(View.GONE);
            chatHeadLayout.setVisibility(View.VISIBLE);
            waimaiLayout.setVisibility(View.GONE);
            topicRootLayout.setVisibility(View.GONE);
            redView.setVisibility(View.GONE);

            // 0 公开； 1 私有；
            if (privateRoom == 1) {
                privateRoomView.setVisibility(View.VISIBLE);
            } else {
                privateRoomView.setVisibility(View.GONE);
            }
            chatTitleView.setText(imgHead);

            // 聊天人数
            if (!JudgeNullUtil.isNull(chat_number)) {
                chatNumberView.setVisibility(View.VISIBLE);
                chatNumberView.setText(chat_number);
            } else {
                chatNumberView.setVisibility(View.GONE);
            }
            if (gameFlag == 1) {
                gameIconView.setVisibility(View.VISIBLE);
            } else {
                gameIconView.setVisibility(View.GONE);
            }

            if (JudgeActivtiy.isUseable((Activity) context)) {

                Glide.with(this)
                        .load(url)

                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {


                                chat_room.setImageDrawable(resource);
                                listener.markerIconLoadingFinished(markerView);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });

            }
        } else if (portrait == 3) {
            putongHeadLayout.setVisibility(View.GONE);
            chatHeadLayout.setVisibility(View.GONE);
            waimaiLayout.setVisibility(View.VISIBLE);
            topicRootLayout.setVisibility(View.GONE);
            redView.setVisibility(View.GONE);

            if (JudgeActivtiy.isUseable((Activity) context)) {

                Glide.with(this)
                        .load(url)

                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {


                                shop_img.setImageDrawable(resource);
                                listener.markerIconLoadingFinished(markerView);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });

            }
        } else if (portrait == 4) {
            putongHeadLayout.setVisibility(View.VISIBLE);
            chatHeadLayout.setVisibility(View.GONE);
            waimaiLayout.setVisibility(View.GONE);
            topicRootLayout.setVisibility(View.GONE);
            redView.setVisibility(View.VISIBLE);
            redView.setImageResource(R.drawable.map_head_portrait_pic_red_packet);
            if (JudgeActivtiy.isUseable((Activity) context)) {

                Glide.with(this)
                        .load(url)

                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                friendTouxiang.getBigCircleImageView().setImageDrawable(resource);
                                listener.markerIconLoadingFinished(markerView);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });

            }
        } else if (portrait == 5) {
            putongHeadLayout.setVisibility(View.GONE);
            chatHeadLayout.setVisibility(View.GONE);
            waimaiLayout.setVisibility(View.GONE);
            topicRootLayout.setVisibility(View.VISIBLE);
            redView.setVisibility(View.GONE);

            if (emoCode == 0) {
                topicRootLayout.setBackgroundResource(R.drawable.map_topic_pic_red);
            } else {
                topicRootLayout.setBackgroundResource(R.drawable.map_topic_pic_blue);
            }


            // Concatenating with an empty string turns a null value into the text "null" instead
            // of throwing.
            peopleView.setText("" + chat_number);
            topicTextView.setText("" + imgHead);
            listener.markerIconLoadingFinished(markerView);

        }else if (portrait == 6) {
            putongHeadLayout.setVisibility(View.GONE);
            chatHeadLayout.setVisibility(View.GONE);
            waimaiLayout.setVisibility(View.GONE);
            topicRootLayout.setVisibility(View.GONE);
            redView.setVisibility(View.GONE);
            baoRootLayout.setVisibility(View.VISIBLE);

            if (JudgeActivtiy.isUseable((Activity) context)) {

                Glide.with(this)
                        .load(url)

                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                                baoHead.setImageDrawable(resource);
                                listener.markerIconLoadingFinished(markerView);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });

            }
        }

    }
    /**
     * Locates the user once and recentres the map at zoom 16. If the fix has a non-zero error
     * code, it falls back to the user's base coordinates.
     */
    private void initMyLocation(){
        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation location) {
                ruler = 16;
                HomeDataBean.getInstance().setRuler(ruler);
                MyLoge.addLoge("fafawefawegarege11111", location.getErrorCode() + "    ---");
                // Double.toString switches to exponent form for magnitudes below 0.001, such as
                // 1.0E-4. Any latitude that close to zero is therefore treated as a failed fix and
                // dropped before any state changes.
                if (("" + location.getLatitude()).contains("E")) {
                    MyToast.addToast(context, "定位失败，请重试！");
                    return;
                }

                if (location.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息

                    location_lat = location.getLatitude();
                    location_lon = location.getLongitude();
                } else {
                    // Fallback for a failed fix. The city and street further down still come from
                    // the failed location object.
                    location_lat = User.getInstance().getBase_lat();
                    location_lon = User.getInstance().getBase_lon();
                }

                HomeDataBean.getInstance().setLocation_lat(location_lat);
                HomeDataBean.getInstance().setLocation_lon(location_lon);

                User.getInstance().setLatitude(location_lat);
                User.getInstance().setLongitude(location_lon);

                User.getInstance().setNowCity(location.getCity());
                street1 = location.getStreet();

                User.getInstance().setNow_myCity(location.getCity());
                User.getInstance().setNow_myLat(location_lat);
                User.getInstance().setNow_myLon(location_lon);

                // The camera move and the reverse geocode use the coordinates chosen above, which
                // are either the fresh fix or the base position.
                moveMapStatus(new LatLng(location_lat, location_lon), ruler, true);
                geo(new LatLng(location_lat, location_lon));

                by_Userid = "";
                HomeDataBean.getInstance().setByUserid(by_Userid);
                // Delayed so the camera move can start before the handler acts on LOCATIONOK.
                handler.sendEmptyMessageDelayed(LOCATIONOK, 500);

            }
        });
    }
    /**
     * Shows the one-page newbie guide that highlights fujin_layout. The guide is tracked under the
     * label "map_four", and the GuideOne flag is stored once the user dismisses it.
     */
    private void initGuideDialog() {
        GuidePage guidePage1 = GuidePage.newInstance()
                .setLayoutRes(R.layout.mapguide_fujin, R.id.fujin_layout)
                .setEverywhereCancelable(false)
                .setBackgroundColor(0xd8000000)
                .addHighLight(fujin_layout, HighLight.Shape.ROUND_RECTANGLE, 50, 20, null);
        NewbieGuide.with((Activity) context)
                .setLabel("map_four")
                .addGuidePage(guidePage1)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // This flag is written only when the guide is removed, not when it is
                        // shown.
                        SpUtil.putBoolean(context, "GuideOne", true);
                    }
                })
                .alwaysShow(GlobalVariable.newbieGuide_AlwaysShow)
                .show();
    }
    /**
     * On the first launch this only records the flag. From the second launch on, it shows the
     * positioning prompt each time system location is off.
     */
    private void initFirstApp() {
        if (!SpUtil.getBoolean(context, "map_guide_dialog_new", false)) {
            SpUtil.putBoolean(context, "map_guide_dialog_new", true);

        } else {
            if (!PermissionPlusUtil.isLocationEnabled(context)) {
                initTcLocation();
            }
        }
    }
    /**
     * Resets the filters to their defaults: fans 1, no target user, zoom 16 and an empty value. If
     * the current latitude is unusable, it then fills the position from the user's last
     * coordinates, or failing that from the base coordinates.
     */
    private void initial_Value() {

        fans = 1;
        HomeDataBean.getInstance().setFans(fans);
        getSelectBtn();
        by_Userid = "";
        HomeDataBean.getInstance().setByUserid(by_Userid);
        ruler = 16;
        HomeDataBean.getInstance().setRuler(ruler);
        value = "";
        HomeDataBean.getInstance().setValue(value);

        // An unusable latitude is either exactly 0, which means never set, or a value small enough
        // to print in exponent form. The longitude is not checked and is replaced together with
        // the latitude.
        if (location_lat == 0D || ("" + location_lat).contains("E")) {

            if (User.getInstance().getLatitude() == 0D || ("" + User.getInstance().getLatitude()).contains("E")) {
                location_lat = User.getInstance().getBase_lat();
                location_lon = User.getInstance().getBase_lon();

                HomeDataBean.getInstance().setLocation_lat(location_lat);
                HomeDataBean.getInstance().setLocation_lon(location_lon);

            } else {
                location_lat = User.getInstance().getLatitude();
                location_lon = User.getInstance().getLongitude();
                HomeDataBean.getInstance().setLocation_lat(location_lat);
                HomeDataBean.getInstance().setLocation_lon(location_lon);
            }
        }
    }
    private boolean isUserLocation = false;

    /**
     * Runs the permission and system-location checks. Only locationAllSuccess goes on to locate
     * the user and move the map.
     */
    private void checkLocation2() {

        PermissionPlusUtil.openPermissionLocation(context, new PermissionPlusUtil.OnPermissionLocationResult() {
            @Override
            public void locationEnabledFail() {
                MyAlertDialog dialog2 = new MyAlertDialog();
                // If system location is off, the user is offered a shortcut to the system location
                // settings screen.
                dialog2.addDialog(getContext(), "", "打开定位，呈现距离，更可能收到回信哟～");
                dialog2.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                });
            }

            @Override
            public void locationEnabledSuccess() {
                isUserLocation = true;
                MyLoge.addLoge("locationEnabledSuccess", "   1111111111111");
            }

            @Override
            public void locationPermissionSuccess() {
                MyLoge.addLoge("locationEnabledSuccess", "   22222222222");
            }

            @Override
            public void locationPermissionFail() {

                MyLoge.addLoge("locationEnabledSuccess", "   333333");
                // Refused permission shows its own system dialog instead of the settings prompt.
                new MyLocationSystemDialog(context);
            }

            @Override
            public void locationAllSuccess() {
                MyLoge.addLoge("locationEnabledSuccess", "   444444");

                initMyLocation();
            }
        });
    }

    /**
     * Shows the positioning dialog. Confirming it runs the permission flow first and then closes
     * the dialog.
     */
    private void initTcLocation() {
        MyLoge.addLoge("sdfawefawefwaefwefawef", "11111111111");
        PositioningDialog dialog = new PositioningDialog(context, 1);
        dialog.successListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLocation2();

                dialog.closeDialog();
            }
        });
    }
    /**
     * Locates the user on request. Unlike initMyLocation, a non-zero error code only shows a
     * toast, with no fallback position and no change to the map.
     */
    private void getCurrentLocation() {
        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation location) {
                MyLoge.addLoge("AMapLocation111", location.getErrorCode() + "   ----");
                if (("" + location.getLatitude()).contains("E")) {
                    MyToast.addToast(context, "定位失败，请重试！");
                    return;
                }
                if (location.getErrorCode() != 0) {
                    MyToast.addToast(context, "获取定位失败");
                } else {

                    location_lat = location.getLatitude();
                    location_lon = location.getLongitude();
                    HomeDataBean.getInstance().setLocation_lat(location_lat);
                    HomeDataBean.getInstance().setLocation_lon(location_lon);

                    User.getInstance().setLatitude(location.getLatitude());
                    User.getInstance().setLongitude(location.getLongitude());
                    User.getInstance().setNowCity(location.getCity());

                    value = "";
                    HomeDataBean.getInstance().setValue(value);

                    fans = 1;
                    // getSelectBtn is called after fans is set back to 1, and before the value is
                    // copied to HomeDataBean.
                    getSelectBtn();
                    HomeDataBean.getInstance().setFans(fans);


                    geo(new LatLng(location_lat, location_lon));

                    ruler = 16;
                    HomeDataBean.getInstance().setRuler(ruler);

                    LatLng latLng = new LatLng(location_lat, location_lon);
                    // Keeps the current tilt and bearing, so that only the target and the zoom
                    // change during the 200 ms animation.
                    CameraPosition cameraPosition = new CameraPosition(latLng, ruler, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing);
                    aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 200, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {

                            // The follow-up actions run only after the first animation that
                            // completes. A cancelled animation does nothing, and later calls only
                            // recentre the map.
                            if (!isChange) {
                                isChange = true;
                                handler.sendEmptyMessageDelayed(NEARBYLOCATION, 100);
                                by_Userid = "";
                                HomeDataBean.getInstance().setByUserid(by_Userid);
                                gotoList(99);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }

            }
        });
    }

}
