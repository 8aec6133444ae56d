package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import cn.jzvd.Jzvd;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.Common.GlobalVariable;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetCardCodeBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomePagePopNean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeSelectBtnBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.PointWindowBean;
import com.example.administrator.sondestreet.LoginPage.dialog.DynamicDialog;
import com.example.administrator.sondestreet.LoginPage.dialog.PointDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.CollectDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.OnlineCityDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PremissionLocationDialog;
import com.example.administrator.sondestreet.MyView.StrokeTextView;
import com.example.administrator.sondestreet.MyView.SwitcherAnimation;
import com.example.administrator.sondestreet.Util.ApngUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyLoge;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.TimerStarEvent;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.User;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class HomeAmapPage extends BaseFragment implements LocationSource, AMapLocationListener {

    private Context context;
    private MapView mMapView;
    private AMap aMap;
    private ImageView change;
    private StrokeTextView title_adress;
    private SwitcherAnimation switcherAnimation;
    private AMapLocationClient mLocationClient = null;
    private TextView findFujinText;
    private List<String> fujin_List = new ArrayList<>();
    private PremissionLocationDialog premissionLocationDialog;
    private String jiahao_text;
    private RelativeLayout fangdajing_layout;
    private ImageView iv_zoom_large, iv_zoom_small;
    private RelativeLayout fujin_layout, publishText_click;
    private TextSwitcher fujin_text;
    private LinearLayout map_rule, baoxiang_pop, game_pop;
    private LinearLayout carmerpop_layout, seach_pop_layout, gride_view;
    private GifImageView baoxiang;
    private TextView push_hot_text, baoxiang_pop_text, game_pop_text, carmerpop_text, seach_pop_text;
    private ImageView bimg_map_tomall, fujin_img, homeGame, fujin_img_fish, selecte_one, select_two, select_three, publishPop;
    private View select_bg;
    private ApngUtil apngUtil2;

    private int REQUEST_CODE = 200;
    private ArrayList<Media> select = new ArrayList<>();
    private ArrayList<String> headImgFile = new ArrayList<>();    //临时的头像选择数据
    int type = 3;
    private HashMap<String, Object> topicMap = new HashMap<>();
    int first_enter_shop = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker can return no Intent, so the method stops before reading extras.
        if (data == null)
            return;

        if (requestCode == REQUEST_CODE) {
            // The chosen media list replaces the previous selection entirely; a null or empty
            // result leaves headImgFile untouched.
            this.select = data.getParcelableArrayListExtra("select_result");
            //这里获取到的就是刚刚选择的视频图片文件
            if (this.select != null && this.select.size() > 0) {
                MyLoge.addLoge("getParcelableArrayListExtra", this.select.get(0).path + "    dir:" + this.select.get(0).parentDir + "  mediaType:" + this.select.get(0).mediaType);
                /************添加图片/视频显示**********headImgFile:0  1  2  3**************/
                if (headImgFile.get(3).equals("1"))
                    headImgFile.remove(3);
                if (headImgFile.get(2).equals("1"))
                    headImgFile.remove(2);
                if (headImgFile.get(1).equals("1"))
                    headImgFile.remove(1);
                if (headImgFile.get(0).equals("1"))
                    headImgFile.remove(0);
                // The newly picked media paths are appended after any real entries that were kept,
                // so earlier picks stay in front.
                for (int i = 0; i < select.size(); i++) {
                    headImgFile.add(select.get(i).path);
                }

                // The list is padded back to four with "1" placeholders. For example, one kept
                // image plus two picked files gives three entries, so one placeholder is added.
                // Nothing trims the list when there are more than four entries.
                if (headImgFile.size() < 4) {
                    int add = 4 - headImgFile.size();
                    for (int j = 0; j < add; j++) {
                        headImgFile.add("1");
                    }
                }
                dialog.imageRefresh(headImgFile);
            }
        }
    }

    CollectDialog collectDialog;
    DynamicDialog dialog;
    PointDialog pointDialog;

    private void getPointWindows() {

        // The shared map is cleared so that only "type" is sent with this request.
        topicMap.clear();
        topicMap.put("type", type);
        MyEasyHttp.post("users/pointWindowPage", topicMap, PointWindowBean.class, new MyEasyHttp.OnResult<PointWindowBean>() {
            @Override
            public void onSuccess(PointWindowBean pointWindowBean) {
                if (pointWindowBean.getStatus() == 200) {
                    PointWindowBean.ObjBean obj = pointWindowBean.getObj();

                    // first_enter_shop is stored on every successful poll, whatever the current
                    // type, so the type 1 check below uses this response's value.
                    first_enter_shop = obj.getFirst_enter_shop();


                    // With type 2 or 1 the timer is not restarted here, so each of those checks
                    // runs once per timer start.
                    if (type == 2 && obj.getFirst_enter_app() == 1) {

                        showFourDynamic();

                    }
                    if (type == 1 && first_enter_shop == 1) {

                        showFourDynamic();
                    }
                    // Type 3 is the first run after start. It only toggles the publish hint, then
                    // switches to type 2 and restarts the 15 second timer, so the next poll checks
                    // the first-enter-app flag.
                    if (type == 3) {

                        if (obj.getFirst_enter_camer() == 1) {
                            publishPop.setVisibility(View.VISIBLE);
                        } else {
                            publishPop.setVisibility(View.GONE);
                        }
                        type = 2;
                        // This restarts the 15 second countdown whose onFinish calls
                        // getPointWindows again.
                        timer.start();
                    }


                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 定时弹窗
     */
    private CountDownTimer timer = new CountDownTimer(15000, 1000) {  //15秒 弹窗
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            getPointWindows();
        }
    };

    /**
     * 开启或关闭定时弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timerStar(TimerStarEvent timerStarEvent) {
        // Any running countdown is cancelled first, so a repeated event restarts the 15 seconds
        // instead of leaving two timers running.
        timer.cancel();
        if (timerStarEvent.isOn()) {
            // Type 1 makes the next poll check first_enter_shop.
            type = 1;
            timer.start();
        } else {
            timer.cancel();
        }
        // The event is removed after handling, so a sticky copy is not delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(timerStarEvent);
    }

    /**
     * 有定位权限时开启定位
     */
    public void getUserLocation() {
        if (PermissionPlusUtil.mapfestPermissions(getContext())) {
            initMyLocation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view keeps its own state, so it is given the same Bundle the fragment saves.
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroy() {
        // The EventBus registration is dropped first, so no timer events reach a fragment that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端。
        }
        if (switcherAnimation != null) {
            switcherAnimation.stop();
            switcherAnimation = null;
        }
        Jzvd.releaseAllVideos();
        // The timer is cancelled so that onFinish cannot start a network poll after destruction.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * 地图性别筛选按钮
     */
    private List<HomeSelectBtnBean> selectBtn_list = new ArrayList<>();

    private void getSelectBtn() {
        selectBtn_list.clear();

        // The second value is the sex filter code: 2 for all, 1 for boy and 0 for girl. The global
        // filter is reset to 2 so that it matches the "all" button in the first slot.
        selectBtn_list.add(new HomeSelectBtnBean(R.drawable.map_icon_bar_all_ed_new, 2));
        selectBtn_list.add(new HomeSelectBtnBean(R.drawable.map_icon_bar_boy_ed_new, 1));
        selectBtn_list.add(new HomeSelectBtnBean(R.drawable.map_icon_bar_girl_ed_new, 0));

        selecte_one.setImageResource(selectBtn_list.get(0).getImgUrl());
        select_two.setImageResource(selectBtn_list.get(1).getImgUrl());
        select_three.setImageResource(selectBtn_list.get(2).getImgUrl());

        HomeDataBean.getInstance().setMapSex(2);
    }

    private void homePagePop() {
        MyEasyHttp.get("content/homePagePop", HomePagePopNean.class, new MyEasyHttp.OnResult<HomePagePopNean>() {
            @Override
            public void onSuccess(HomePagePopNean homePagePopNean) {
                if (homePagePopNean.getStatus() == 200) {
                    GlobalVariable.oneRedPopText = homePagePopNean.getObj().getRedPacketMeg();
                    // The popup message only replaces jiahao_text when the server sends a
                    // non-empty value; otherwise the earlier text is kept.
                    if (!JudgeNullUtil.isNull(homePagePopNean.getObj().getMessage()))
                        jiahao_text = homePagePopNean.getObj().getMessage();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void initView(View view) {
        baoxiang_pop = view.findViewById(R.id.baoxiang_pop);
        game_pop = view.findViewById(R.id.game_pop);
        game_pop_text = view.findViewById(R.id.game_pop_text);
        baoxiang_pop_text = view.findViewById(R.id.baoxiang_pop_text);

        collectDialog = new CollectDialog(context);
        pointDialog = new PointDialog(getActivity());
        initFindListView(view);

        /**
         * 申请打开内存卡权限，
         */
        PermissionPlusUtil.checkAndRequestStoragePermission(context);


        premissionLocationDialog = new PremissionLocationDialog(context);

        //echo 当前定位的周围状态
        fujin_layout = view.findViewById(R.id.fujin_layout);
        fujin_text = view.findViewById(R.id.fujin_text);
        fujin_img_fish = view.findViewById(R.id.fujin_img_fish);
        apngUtil2 = new ApngUtil(context, fujin_img_fish, R.drawable.home_map_icon_nearby_load);
        apngUtil2.apngStart();
        fujin_text.setFactory(new android.widget.ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView t = new TextView(getContext());
                t.setTextColor(0xff333333);
                t.setTextSize(12);
                t.setMaxLines(1);
                // The width cap of 115 dp, together with one line and an end ellipsis, keeps long
                // nearby texts from widening the layout.
                t.setMaxWidth(PxtoDpUntils.dp2pxInt(getContext(), 115));
                t.setEllipsize(TextUtils.TruncateAt.END);
                return t;
            }
        });
        switcherAnimation = new SwitcherAnimation(fujin_text, fujin_List);
        // The delay is set before defaultFuJin fills fujin_List, which the animation was built
        // with.
        switcherAnimation.setDelayTime(1000);
        defaultFuJin();
        fujin_img = view.findViewById(R.id.fujin_img);

        iv_zoom_large = view.findViewById(R.id.iv_zoom_large);
        iv_zoom_small = view.findViewById(R.id.iv_zoom_small);
        map_rule = view.findViewById(R.id.map_rule);

        findFujinText = view.findViewById(R.id.findFujinText);

        carmerpop_layout = view.findViewById(R.id.carmerpop_layout);
        carmerpop_text = view.findViewById(R.id.carmerpop_text);

        seach_pop_layout = view.findViewById(R.id.seach_pop_layout);
        seach_pop_text = view.findViewById(R.id.seach_pop_text);

        baoxiang = view.findViewById(R.id.baoxiang);
        bimg_map_tomall = view.findViewById(R.id.bimg_map_tomall);
        homeGame = view.findViewById(R.id.homeGame);
        ApngUtil apngUtil1 = new ApngUtil(context, homeGame, R.drawable.home_map_game);
        apngUtil1.apngStart();
        if (!JudgeNullUtil.isNull(AllImageData.baoxiang_img)) {
            Glide.with(context).load(AllImageData.baoxiang_img).error(R.drawable.map_icon_treasure_chest).into(baoxiang);
            baoxiang.setVisibility(View.VISIBLE);
        } else {
            baoxiang.setVisibility(View.GONE);
        }

        selecte_one = view.findViewById(R.id.selecte_one);
        select_two = view.findViewById(R.id.select_two);
        select_three = view.findViewById(R.id.select_three);
        select_bg = view.findViewById(R.id.select_bg);

        getSelectBtn();


        push_hot_text = view.findViewById(R.id.push_hot_text);

        change = view.findViewById(R.id.changeView);
        publishText_click = view.findViewById(R.id.publishText_click);
        fangdajing_layout = view.findViewById(R.id.fangdajing_layout);
        title_adress = view.findViewById(R.id.title_adress);
        gride_view = view.findViewById(R.id.gride_view);

        fuJinAnim();
        addPop();
        initFirstApp();
        initMapListener();
        initListener();


        getrongYunToDayPushMessage();

        homePagePop();

        // The online city dialog is requested only when all three location-related permissions are
        // granted and the user is logged in.
        if (XXPermissions.hasPermission(context,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_WIFI_STATE")
                && User.getInstance().isLogin()) {
            onLineCityDialog();
        }
    }

    private void getrongYunToDayPushMessage() {
        new YYHttp(context).get("users/rongYunToDayPushMessage", GetBaseBean.class,
                new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean homePagePopNean) {

                    }
                });
    }

    public void onLineCityDialog() {

        new YYHttp(context).get("content/getCardCode", GetCardCodeBean.class, new YYHttp.OnSuccess<GetCardCodeBean>() {
            @Override
            public void onSuccess(GetCardCodeBean getCardCodeBean) {
                if (getCardCodeBean.getStatus() == 200) {
                    new OnlineCityDialog(context, getCardCodeBean.getObj().getText_two(), getCardCodeBean.getObj().getRed_text(), getCardCodeBean.getObj().getText_one());
                }
            }
        });

    }

    /**
     * description：assets文件不能直接访问，需要转换成系统路径
     */
    private String getAcctes(String name) {
        InputStream is = null;
        FileOutputStream os = null;
        String path = null;
        try {
            is = context.getAssets().open("customConfigDir/" + name);
            // available() is used as the file size, so this relies on the asset stream reporting
            // its full length. A single read() may also return fewer bytes than the buffer holds.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);

            path = context.getFilesDir().getAbsolutePath();
            File file = new File(path + "/" + name);
            // Any existing copy is deleted and rewritten, so every call refreshes the file from
            // the packaged asset.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            os = new FileOutputStream(file);
            os.write(buffer);
        } catch (IOException e) {
            MyLoge.addLoge("IOException", e.toString());
            e.printStackTrace();
        } finally {
            try {
                if (is != null)
                    is.close();
                if (os != null)
                    os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // The path is returned even when copying failed. If getFilesDir was never reached, the
        // result begins with "null/".
        return path + "/" + name;
    }

    /**
     * description：把assets里的样式文件复制出来并设置地图自定义样式
     */
    private void setMapCustomStyleFile() {
        String styleName = "style.data";
        String styleExtraName = "style_extra.data";
        String styleTextureName = "textures.zip";
        // All three style files must be copied into app storage before they are passed to the map,
        // because the map style options take file system paths rather than asset names.
        String stylePath = getAcctes(styleName);
        String styleExtraPath = getAcctes(styleExtraName);
        String styleTexturePath = getAcctes(styleTextureName);
        aMap.setCustomMapStyle(new CustomMapStyleOptions().
                setEnable(true)
                .setStyleDataPath(stylePath)
                .setStyleExtraPath(styleExtraPath)
                .setStyleTexturePath(styleTexturePath));
        // The map's text labels are turned on after the custom style is applied.
        aMap.showMapText(true);
    }
}
