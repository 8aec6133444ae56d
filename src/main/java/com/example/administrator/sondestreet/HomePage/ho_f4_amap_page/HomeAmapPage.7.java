package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.Common.GlobalVariable;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter.NoteStreetMainAdapter;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.AddPointBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.LoginPage.dialog.DynamicDialog;
import com.example.administrator.sondestreet.LoginPage.dialog.PointDialog;
import com.example.administrator.sondestreet.LoginPage.model.ProductModel;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendaaddVolidsBean;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.MyDialogPage.CollectDialog;
import com.example.administrator.sondestreet.MyView.bean.GeoMapTuiJanBean;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyLoge;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.StringUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AddPoint;
import com.example.administrator.sondestreet.event.CameraPulsPopEvent;
import com.example.administrator.sondestreet.event.CheckWindowEvent;
import com.example.administrator.sondestreet.event.ChoiseCityEventBus;
import com.example.administrator.sondestreet.event.DiTuEvent;
import com.example.administrator.sondestreet.event.HomeGoldTaskEvent;
import com.example.administrator.sondestreet.event.HomeMapReferEvent;
import com.example.administrator.sondestreet.event.JumpMallEvent;
import com.example.administrator.sondestreet.event.LocationOneEvent;
import com.example.administrator.sondestreet.event.LoginHomeMapEvent;
import com.example.administrator.sondestreet.event.MapChoiseMainEvent;
import com.example.administrator.sondestreet.event.NoteMainSCEvent;
import com.example.administrator.sondestreet.event.NoteMainSeeEvent;
import com.example.administrator.sondestreet.event.PublishToEven;
import com.example.administrator.sondestreet.event.SelectMainCloseEvent;
import com.example.administrator.sondestreet.event.ToAddressEvent;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeAmapPage extends BaseFragment implements LocationSource, AMapLocationListener {

    private ImageView publishPop;

    private Context context;
    //列表滚动距离
    private int mmRvScrollY = 0;
    private static int NEARBYLOCATION = 3001;
    private double location_lat;
    private double location_lon;
    //请求获取附近Note列表数据
    private NoteStreetMainAdapter adapter;

    private List<GetIndexShoppingBean.ListBean> noteList = new ArrayList<>();
    //控制地图放大规则,顺序为高到低
    private int ruler = 16;
    //判断用户是否点击搜索框
    private String value = "";
    //用于控制地图的合适角度
    private int fans = 1;
    private TextView carmerpop_text,seach_pop_text,baoxiang_pop_text,game_pop_text;
    //动态弹窗
    DynamicDialog dialog;
    CollectDialog collectDialog;
    //积分弹窗
    PointDialog pointDialog;
    private LinearLayout seach_pop_layout;
    private LinearLayout baoxiang_pop;
    private LinearLayout game_pop;
    //用来判断是否手动搜索
    private String seach_city_Name = "";
    //用于控制是否用搜索后的数据
    private boolean isChange = false;
    private double seach_lat;
    private double seach_lon;
    private int Seach_Return_type;
    //用于回列表区分的类型
    private int froms = -1;
    //列表数据
    private RelativeLayout home_list_layout;
    private RecyclerView recycleView;
    //区分首页头布局点击了我的定位
    private  int isLocation = 0;
    //-----------------------------------------------多文件集合,
    private ArrayList<String> headImgFile = new ArrayList<>();
    //是否加载Loading框
    private boolean haveLoadDialog = true;
    private boolean isStartOPen = true;
    //----------------------------星拽状态控制-----------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initHof(SelectMainCloseEvent evemt){
        // Each SelectMainCloseEvent passes the current isStartOPen flag to the play-together
        // animation, so the field must hold the intended state before the event arrives.
        startPlayTogetherAnim(isStartOPen);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkWindow(CheckWindowEvent event){
        // The pop is shown only when "publishPop" is stored as false. A missing key defaults to
        // true and shows nothing. The key is then written back as false, so once it is false every
        // later CheckWindowEvent shows the pop again.
        if(!SpUtil.getBoolean(getContext(),"publishPop",true)){
            SpUtil.putBoolean(getContext(),"publishPop",false);
            publishPop.setVisibility(View.VISIBLE);
            //接口请求积分奖励情况
            getPointWindows();
        }
        // Removing the event stops a sticky copy from being delivered again when this fragment
        // registers later.
        EventBus.getDefault().removeStickyEvent(event);
    }

    //----------------------------------------------这里是列表界面返回的消息---------------------------------------------
    //收藏状态更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initSC(NoteMainSCEvent even){
        int plusion = even.getPosition();
        int isColl = even.getColl();
        // A position of -1 means there is nothing to update. Any other value must be a valid index
        // into noteList, or get() throws.
        if(plusion!= -1){
            if(isColl == 1){
                noteList.get(plusion).setChe_coll(isColl+"");
            }else{
                noteList.get(plusion).setChe_coll(isColl+"");
            }
            // Both branches store the flag the same way, as the number turned into a string, for
            // example 1 becomes "1".
            adapter.notifyDataSetChanged();
        }
    }
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void initglod(HomeGoldTaskEvent event){
        EventBus.getDefault().removeStickyEvent(event);
    }
//-----------------------------------------------------这里是从列表界面返回的是否看过的消息判断,并进行类似的处理------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNoteSee(NoteMainSeeEvent even){
        int pos = even.getPosition();
        // The position comes from the list screen and must still match noteList. If the list
        // changed in between, the wrong note is counted or the index is out of range.
        String noteId = noteList.get(pos).get_id();
        GetaaddVolids(noteId, User.getInstance().getUserId(),"2");
    }
//计数模块
    /*
    * noteid***  文章id
    * types****显示的类型    1浏览    2详情页   3自已
    * DevicesType*****设备号    1安卓   2ios
    * userid******用户id
    * latitude**当前用户纬度
    * longitude*****当前用户经度
    * */
    private void GetaaddVolids(String noteid,String userid,String type){
        // The second argument "1" is the device type for Android, as the comment above says. The
        // coordinates are taken from User at send time, not from this fragment's location fields.
        SendaaddVolidsBean bean = new SendaaddVolidsBean(noteid,"1",type,userid,User.getInstance().getLatitude()+"",User.getInstance().getLongitude()+"");
        String json = new Gson().toJson(bean);
        // The result is ignored on purpose. Counting a view has no effect on this screen.
        new YYHttp(context).json("content/aaddVolids",json,GetBaseBean.class,new YYHttp.OnSuccess<GetBaseBean>(){

            @Override
            public void onSuccess(GetBaseBean data) {
            }
        });

    }

    //------------------------------------底部Tab精品表按钮点击回调-----------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeMapReferEvent(HomeMapReferEvent event){
        // The stored scroll distance is reset together with the list, so scroll-based UI starts
        // again from the top.
        mmRvScrollY = 0;
        recycleView.scrollToPosition(0);
    }

    //-----------------------------------------------------来自搜索界面的返回数据--------------------------------------------
    //判断上一个界面搜索框有没有数据,同时判断是商家还是普通的搜索
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initMapChioseMain(MapChoiseMainEvent even){
        value = even.getAddr();
        //超级队列传值规避这里
        HomeDataBean.getInstance().setValue(value);
        //判断上一个界面是否有数据
        if(even.getLat() != 0 && even.getLon() != 0){
            location_lat = even.getLat();
            location_lon = even.getLon();
            HomeDataBean.getInstance().setLocation_lat(location_lat);
            HomeDataBean.getInstance().setLocation_lon(location_lon);
            seach_lat = even.getLat();
            seach_lon = even.getLon();
        }
        fans = 1;
        HomeDataBean.getInstance().setFans(fans);
        //界面拖动事件接口回调
        getSelectBtn();
        // This uses the coordinates after the check above, so a search without a point falls back
        // to the last known location.
        geo(new LatLng(location_lat,location_lon));
        //用来判断是搜索商家搜索接口还是普通的搜索接口
        Seach_Return_type = even.getIsBaidu();
        //超级队列
        HomeDataBean.getInstance().setType(Seach_Return_type);
        //地图缩放地位
        ruler = 16;
        HomeDataBean.getInstance().setRuler(ruler);
        //地图放大救过
        moveMapStatus(new LatLng(location_lat, location_lon), ruler,false);
        seach_city_Name = even.getCityName();
        haveLoadDialog = true;
        // The nearby-notes request is delayed 500 ms, after the map move has been started. The
        // list stays hidden until that data comes back.
        handler.sendEmptyMessageDelayed(NEARBYLOCATION, 500);
        home_list_layout.setVisibility(View.GONE);
    }
    //切换城市后的数据刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void choiceCity(ChoiseCityEventBus even){
        value = "";
        HomeDataBean.getInstance().setValue(value);
        location_lat = even.getLat();
        location_lon = even.getLon();
        geo(new LatLng(location_lat,location_lon));
        HomeDataBean.getInstance().setLocation_lat(location_lat);
        HomeDataBean.getInstance().setLocation_lon(location_lon);
        fans = 1;
        HomeDataBean.getInstance().setFans(fans);
        //界面拖动事件接口回调
        getSelectBtn();
        //地图缩放地位
        ruler = 16;
        HomeDataBean.getInstance().setRuler(ruler);
        //地图放大救过
        moveMapStatus(new LatLng(location_lat, location_lon), ruler,false);
        haveLoadDialog = true;
        // City switching follows the same reset as a search but clears value, so no search text is
        // carried into the new city.
        handler.sendEmptyMessageDelayed(NEARBYLOCATION, 500);
        home_list_layout.setVisibility(View.GONE);
    }


    //----------------------------------------------来自精品表详情界面点击地图回传回来的地址------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initNoteDetails(DiTuEvent even){
        //地址界面写入信息
        location_lat = even.getLat();
        location_lon = even.getLon();
        HomeDataBean.getInstance().setLocation_lat(location_lat);
        HomeDataBean.getInstance().setLocation_lon(location_lon);
        //0不是定位返回的信息,判断用
        isLocation = 0;
        HomeDataBean.getInstance().setIsLocation(isLocation);
        //地图储存信息
        moveMapStatus(new LatLng(location_lat, location_lon), ruler,false);
        haveLoadDialog = true;
        // The delay here is only 100 ms, and ruler keeps its current zoom instead of being reset
        // to 16.
        handler.sendEmptyMessageDelayed(NEARBYLOCATION, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initNoteDetails(ToAddressEvent event){
        home_list_layout.setVisibility(View.GONE);
        EventBus.getDefault().removeStickyEvent(event);
    }


    //传递信息展示到气泡上
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void cameraPop(CameraPulsPopEvent event){
        // Type 1 only updates the camera text and never changes visibility. Types 2 and 3 show
        // their own pops, and any other value goes to the game pop. Empty content changes nothing.
        int is =event.getType();
        if(is == 1){
            if(!JudgeNullUtil.isNull(event.getContent())){
                carmerpop_text.setText(event.getContent());
            }
        }
        else if(is == 2){
            if(!JudgeNullUtil.isNull(event.getContent())){
                seach_pop_layout.setVisibility(View.VISIBLE);
                seach_pop_text.setText(event.getContent());
            }
        }
        else if(is == 3){
            if(!JudgeNullUtil.isNull(event.getContent())){
                baoxiang_pop.setVisibility(View.VISIBLE);
                baoxiang_pop_text.setText(event.getContent());
            }
        }else{
            if(!JudgeNullUtil.isNull(event.getContent())){
                game_pop.setVisibility(View.VISIBLE);
                game_pop_text.setText(event.getContent());
            }
        }
        // The event is sticky, so it is removed after use to stop stale pop text from being
        // applied again.
        EventBus.getDefault().removeStickyEvent(event);
    }



    //接收充值成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chargeSuccess(AddPoint event){
        publishPop.setVisibility(View.GONE);
        //弹框
        if(headImgFile.size()>0){
            headImgFile.clear();
            //先清除数据
            for(int j=0;j<4;j++){
                headImgFile.add("1");
            }
            dialog.imageRefresh(headImgFile);
        }
        int isTodayFirst = event.getIsTodayFirst();
        // isTodayFirst is passed on so the points dialog opens only when it equals 0.
        addPoint(isTodayFirst);
        //获取版本号,和存储版本号, 如果更新版本,那么发送开屏推荐窗口
        EventBus.getDefault().removeStickyEvent(event);
    }
    //获取本地APP版本号
    public String getVersion()
    {
        try {
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this text becomes the version. addPoint compares it like a real version
            // and may store it under "Version".
            return "无法获取到版本号";
        }
    }

    //增加积分
    private void addPoint(int isTodayFirst) {
        MyEasyHttp.get(getActivity(), "users/windowPageAddPoint", AddPointBean.class, new MyEasyHttp.OnResult<AddPointBean>() {
            @Override
            public void onSuccess(AddPointBean data) {
                // Only status 200 with a non-null obj leads to any dialog. Errors and empty
                // results are silently dropped.
                if (data.getStatus() == 200) {
                    if(data.getObj()==null){
                       return;
                    } else {
                        //获取本地版本号,赋值给动态弹框
                        String version = null;
                        String currentVersion = getVersion();
                        version = SpUtil.getString(getActivity(), "Version");
                        // With no stored version (first run) or a changed version, the collect
                        // dialog is shown first. Its OK button then opens the points dialog. The
                        // current version is saved so the collect dialog appears once per version.
                        if(StringUtil.isEmpty(version)){
                            collectDialog.setOnOkClickLisenter(()->{
                                if(isTodayFirst==0){
                                    pointDialog.setOnItemClickLisenter(()->{
                                        List<ProductModel.ObjBean> objs = MyApplicition.obj;
                                        for (int i = 0; i < objs.size(); i++) {
                                            // Every entry with code "41" sets the current index
                                            // and posts a JumpMallEvent, so duplicate codes post
                                            // more than once. A null obj list throws here.
                                            if(objs.get(i).getCode().equals("41")){
                                                User.getInstance().setCurrent(i);
                                                EventBus.getDefault().post(new JumpMallEvent(i));
                                            }
                                        }
                                    }).show();
                                }
                            }).show();
                            SpUtil.putString(getActivity(),"Version",getVersion());
                        }else if(!version.equals(currentVersion)){
                            collectDialog.setOnOkClickLisenter(()->{
                                if(isTodayFirst==0){
                                    pointDialog.setOnItemClickLisenter(()->{
                                        List<ProductModel.ObjBean> objs = MyApplicition.obj;
                                        for (int i = 0; i < objs.size(); i++) {
                                            if(objs.get(i).getCode().equals("41")){
                                                User.getInstance().setCurrent(i);
                                                EventBus.getDefault().post(new JumpMallEvent(i));
                                            }
                                        }
                                    }).show();
                                }
                            }).show();
                            SpUtil.putString(getActivity(),"Version",getVersion());
                        }else{
                            // With the same version, the collect dialog is skipped and only the
                            // points dialog may appear.
                            if(isTodayFirst==0){
                                pointDialog.setOnItemClickLisenter(()->{
                                    List<ProductModel.ObjBean> objs = MyApplicition.obj;
                                    for (int i = 0; i < objs.size(); i++) {
                                        if(objs.get(i).getCode().equals("41")){
                                            User.getInstance().setCurrent(i);
                                            EventBus.getDefault().post(new JumpMallEvent(i));
                                        }
                                    }
                                }).show();
                            }
                        }
                    }
                }
            }
            @Override
            public void onError(String msg) {

            }
        });
    }


    //接收发布消息成功的信息
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void publishNoteSuccess(PublishToEven event){
        MyLoge.addLoge("publishNoteSuccess","111111    ----    "+event.getIsOk());
        //发布成功及修改
        froms = -1;
        HomeDataBean.getInstance().setFroms(froms);
        isLocation = 1;
        HomeDataBean.getInstance().setIsLocation(isLocation);
        isChange = false;
        MyLoge.addLoge("publishNoteSuccess",GlobalVariable.isChongfa+"    -----   "+event.getIsOk()+"  ----  "+event.getPub());
        //发布跳转列表
        if(event.getIsOk()==0&&event.getPub()==1){
            if(!GlobalVariable.isChongfa){
                gotoList(6);
            }
        }
        if(event.getIsOk()==0){
            //发布成功.刷新列表
            if(noteList.size()>0&&noteList.get(0).getNoteType()>=0){
                noteList.remove(0);
            }
            addPublishData(event.getIsOk());
            // addPublishData replaces mainBean only when the at-list is non-null. Otherwise the
            // previous mainBean is inserted again.
            noteList.add(0,GlobalVariable.mainBean);
            if (adapter != null) {
                adapter.setList(noteList,"down");
            }
        }else if(event.getIsOk()==1){
            //正在发布
            if(noteList.size() > 0&&noteList.get(0).getNoteType()>=0){
                //更新list中发布的data
                GlobalVariable.mainBean.setNoteType(event.getIsOk());
                // While publishing (isOk 1), the existing slot is updated through the shared
                // mainBean object. That only works if index 0 is that same instance.
                adapter.notifyDataSetChanged();
            }else{
                addPublishData(event.getIsOk());
            }
        }else if (noteList.size() > 0 && noteList.get(0).getNoteType()>=0) {
            // State 2 updates the slot in place and takes the server id from PublishData.
            if(event.getIsOk()==2){
                //更新list中发布的data
                noteList.get(0).setNoteType(event.getIsOk());
                (noteList.get(0)).set_id(PublishData.getInstance().getId());
                adapter.notifyDataSetChanged();
            }
        }
        // 重置滚动位置
        mmRvScrollY = 0;
        recycleView.scrollToPosition(0);
        // isChongfa is cleared on every publish event, so it only affects the next single event.
        GlobalVariable.isChongfa = false;
        EventBus.getDefault().removeStickyEvent(event);
    }

    //添加发布成功的数据到列表
    private void addPublishData(int isOk) {
        GetIndexShoppingBean.ListBean bean = new GetIndexShoppingBean.ListBean();
        List<GetIndexShoppingBean.ListBean.ContextListBean> contextist =  new ArrayList<>();
        // Types 1 means images. Any other value is treated as one video whose thumbnail is the
        // image and whose video path is the URL.
        if(PublishData.getInstance().getTypes()==1) {
            //图片类型多张
            for(int i=0;i<PublishData.getInstance().getImgPathList().size();i++){
                GetIndexShoppingBean.ListBean.ContextListBean contextBean = new GetIndexShoppingBean.ListBean.ContextListBean();
                contextBean.setImgs(PublishData.getInstance().getImgPathList().get(i));
                contextBean.setUrl(PublishData.getInstance().getImgPathList().get(i));
                //  观察图片.  只有一张图片的时候用
                if(PublishData.getInstance().getImgPathList().size()==1){
                    contextBean.setHeight(PublishData.getInstance().getImgSize().getHeight());
                    contextBean.setWidth(PublishData.getInstance().getImgSize().getWidth());
                }else{
                    contextBean.setHeight(1);
                    contextBean.setWidth(1);
                }
                contextist.add(contextBean);
            }
        }else{
            //视频只有一张
            MyLoge.addLoge("addPublishData","   ---   "+PublishData.getInstance().getVideoPath());
            GetIndexShoppingBean.ListBean.ContextListBean contextBean = new GetIndexShoppingBean.ListBean.ContextListBean();
            contextBean.setImgs(PublishData.getInstance().getThumbPath());
            contextBean.setUrl(PublishData.getInstance().getVideoPath());
            contextBean.setHeight(PublishData.getInstance().getImgSize().getHeight());
            contextBean.setWidth(PublishData.getInstance().getImgSize().getWidth());
            contextist.add(contextBean);
        }
        List<GetIndexShoppingBean.ListBean.AtBean> atBeans = new ArrayList<>();
        // The bean is filled and stored as mainBean only inside this check. With a null at-list
        // nothing is published to GlobalVariable.
        if(PublishData.getInstance().getEits()!=null){
            if(PublishData.getInstance().getEits().size()>0){
                for(int i=0;i<PublishData.getInstance().getEits().size();i++){
                    GetIndexShoppingBean.ListBean.AtBean atBean = new GetIndexShoppingBean.ListBean.AtBean();
                    atBean.setName(PublishData.getInstance().getEits().get(i).getName());
                    atBean.setUserid(PublishData.getInstance().getEits().get(i).getByuserid());
                    atBeans.add(atBean);
                }
            }
            bean.setEits(atBeans);
            bean.setTypes(PublishData.getInstance().getTypes());
            bean.setName(User.getInstance().getName());
            bean.setTitle(PublishData.getInstance().getContent());
            bean.setHead(User.getInstance().getHeaderIcon());
            bean.setContextList(contextist);
            bean.setNoteType(isOk);
            bean.setIsRelease(1);
            bean.set_id(PublishData.getInstance().getId());
            GlobalVariable.mainBean = bean;
        }
    }

//------------登录&退出地图的回调修改-----------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLoginHomeMapEvent(LoginHomeMapEvent event){
        //登录和退出成功修改用户状态
        froms = -1;
        HomeDataBean.getInstance().setFroms(froms);
        isLocation = 0;
        HomeDataBean.getInstance().setIsLocation(isLocation);

    }

    //首页定位按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initOneLocation(LocationOneEvent even){
        initMyLocation();
    }
    //判断用户是否收到推送消息,弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initGeoMap(GeoMapTuiJanBean even){
        // Message, bold text and coordinates are passed on as they are, to show the push pop.
        TestJPush(even.getMsg(),even.getBold(),even.getLat(),even.getLon());
    }

}
