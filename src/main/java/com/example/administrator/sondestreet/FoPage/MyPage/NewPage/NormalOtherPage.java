/*
 * Shows another user's profile screen, identified by the "uid" intent extra, and lets the viewer
 * follow, unfollow, chat, report, block, share or set a remark name. addlayout reads the extras
 * and must run before initView, which binds the views, wires every click listener and starts the
 * full-screen loading dialog. Each onResume calls findUserInfo, whose response fills the header,
 * the single-tab fragment pager, the small photo grid, the image banner and the menu item titles.
 * The action requests share the smaller myLoardingDialog, the scratch maps parameter map, isFans
 * and builder. They update the same follow button, chat icon and relation label that findUserInfo
 * sets, so a later refresh overwrites them.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.OtherShareBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.SendupdateNameByUidBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.MyPageFmAdapter;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.SmallPhotoWallAdapter;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.WallPageAdapter;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.normalpage.MainPageOther;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SendAddFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetDelFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.SendDelFansBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMFriendBlackUntil;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MainActivity;
import com.example.administrator.sondestreet.MainBean.PostnewReportFunctionBean;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.BannerIndicatorView;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.LookHeadImgDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MutilDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.adapter.MyPageCommonNavigatorAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.MyDialog;
import com.example.administrator.sondestreet.ThPage.chatroom.OtherListChatRoom;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AttentionEvent;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class NormalOtherPage extends BaseActivity {
    private MyPageFmAdapter myPageFmAdapter;
    private MagicIndicator tb;
    private ViewPager mViewPager;
    private CircleImageView head_c1;
    private CircleImageView head_c2;
    private CircleImageView head_c3;
    private CircleImageView head_c4;
    private LinearLayout OtherChatRoom;
    private BannerIndicatorView bannerIndicatorView;
    private RelativeLayout shopLayout;
    /**
     * Id of the profile being viewed, taken from the "uid" extra; it is sent as the target in
     * every request and compared with the logged-in user's id to block self-chat, self-report and
     * self-remark.
     */
    private String uid;
    /**
     * Only tested for null: when the "isMW" extra was supplied, both the toolbar back arrow and
     * the back key open MainActivity before finishing.
     */
    private String isMW;
    private TextView more1;
    private TextView timeData;
    private ViewPager banner;
    private CustomRoundAngleImageView shopImg;
    private TextView shopName;
    private TextView shopAddr;
    private RecyclerView smallRecyclerView;
    private SmallPhotoWallAdapter smallPhotoWallAdapter;
    private Context context;
    private CustomRoundAngleImageView bgImg;
    private TextView myName;
    private TextView fans_number;
    private TextView relation;
    private ImageView crownIcon;
    private TextView nickName;
    private Toolbar toolbar;
    private ImageView sex;
    private TextView sgTab;
    private TextView constellation;
    private TextView ageTab;
    private LinearLayout sexLayout;
    private TextView no_city;
    private TextView occupationText;

    private ImageView verifiedIcon;


    private ImageView other_chat;
    private ImageView other_guanzhu;

    private String otherName;
    private String otherHead;
    private int isFans;
    private TextView location;
    private MyIdCardUtils.Builder builder;
    /**
     * Filled in a fixed order (head_c1 to head_c4) in initView, so index i of the server's chat
     * user list lands in the i-th small avatar.
     */
    private List<CircleImageView> chatHeadList = new ArrayList<>();//聊天室头像列表
    /**
     * Scratch request parameters shared by findUserInfo, baseGreeting and getShareContent; each of
     * them clears it before putting its own keys.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();


    /**
     * Holds the user's head image first, followed by at most four back images; the same list backs
     * both the small photo grid and the banner, so a grid position is also a banner page index.
     */
    private List<GetaddUsersBackImgBean.ObjBean> cmgList = new ArrayList<>();
    private MyDialog myDialog;
    /**
     * These three menu items stay null until onCreateOptionsMenu runs; findUserInfo and the follow
     * handlers call setTitle/setVisible on them.
     */
    private MenuItem item;
    private MenuItem itempb;
    private TextView titleTo;
    private AppBarLayout appBarLayout;
    private MutilDialog build;

    private String shopId;

    private String authImg;
    private String authUrl;
    private String authPath;
    private MyLogeLoardingDialog myLoardingFullDialog;
    private MyLoardingDialog myLoardingDialog;
    /**
     * True only when the server reports getFullData() == 1; it decides whether "more" opens the
     * detail page or shows the complete-your-profile prompt.
     */
    private boolean isGoMore;
    private MenuItem cancelGz;


    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.fo_normalpage_other);
        // Both extras are read here, before initView, because initView and the listeners it sets
        // up rely on uid, isMW and context already being assigned.
        uid = getIntent().getStringExtra("uid");
        isMW = getIntent().getStringExtra("isMW");
        MyLoge.addLoge("uid", uid + "");
        context = this;
        // Created once and reused: every findUserInfo response calls clear() before configuring it
        // again, and the follow and unfollow handlers call reBuild() with a new relation value.
        builder = new MyIdCardUtils.Builder(context);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_otherpage, menu);
        // Keep references so the response and click handlers can retitle the block item and show
        // or hide the unfollow item without looking them up again.
        item = menu.findItem(R.id.menu_beizhu);
        itempb = menu.findItem(R.id.menu_pingBi);
        cancelGz = menu.findItem(R.id.cancelGz);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are closed only while the activity still passes the JudgeActivtiy usability
        // check.
        if (JudgeActivtiy.isUseable(this)) {
            myLoardingDialog.close();
            myLoardingFullDialog.close();
        }
    }

    @Override
    public void initView() {
        // The full-screen dialog covers the page until the first findUserInfo call succeeds, fails
        // or returns a non-200 status.
        myLoardingFullDialog = new MyLogeLoardingDialog(context);
        myLoardingFullDialog.show();
        // Smaller dialog reused by the follow, unfollow, remark, greeting, report and share
        // requests; each shows it before sending and closes it on both success and error.
        myLoardingDialog = new MyLoardingDialog(context, true);

        bannerIndicatorView = findViewById(R.id.indicator_view);
        smallRecyclerView = (RecyclerView) findViewById(R.id.smallRecyclerView);
        verifiedIcon = (ImageView) findViewById(R.id.v);

        shopLayout = (RelativeLayout) findViewById(R.id.shopLayout);
        shopImg = (CustomRoundAngleImageView) findViewById(R.id.shopImg);
        shopName = (TextView) findViewById(R.id.shopName);
        shopAddr = (TextView) findViewById(R.id.shopAddr);

        bgImg = (CustomRoundAngleImageView) findViewById(R.id.bgImg);

        head_c1 = (CircleImageView) findViewById(R.id.head_c1);
        head_c2 = (CircleImageView) findViewById(R.id.head_c2);
        head_c3 = (CircleImageView) findViewById(R.id.head_c3);
        head_c4 = (CircleImageView) findViewById(R.id.head_c4);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);
        // Cleared before adding so the list always holds exactly these four views in order, even
        // if initView runs again.
        chatHeadList.clear();
        chatHeadList.add(head_c1);
        chatHeadList.add(head_c2);
        chatHeadList.add(head_c3);
        chatHeadList.add(head_c4);
        OtherChatRoom = (LinearLayout) findViewById(R.id.OtherChatRoom);
        banner = (ViewPager) findViewById(R.id.banner);
        timeData = (TextView) findViewById(R.id.timeData);
        gougou1 = (TextView) findViewById(R.id.gougou1);
        more1 = (TextView) findViewById(R.id.more1);
        sex = (ImageView) findViewById(R.id.sex);
        nickName = (TextView) findViewById(R.id.nickName);
        occupationText = (TextView) findViewById(R.id.jj);
        crownIcon = (ImageView) findViewById(R.id.crownIcon);

        fans_number = (TextView) findViewById(R.id.fans_number);
        fansLayout = (LinearLayout) findViewById(R.id.fansLayout);
        relation = (TextView) findViewById(R.id.relation);

        tb = (MagicIndicator) findViewById(R.id.tb);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        sgTab = (TextView) findViewById(R.id.sgTab);
        constellation = (TextView) findViewById(R.id.constellation);
        ageTab = (TextView) findViewById(R.id.ageTab);
        sexLayout = (LinearLayout) findViewById(R.id.sexLayout);
        no_city = (TextView) findViewById(R.id.no_city);
        other_chat = (ImageView) findViewById(R.id.other_chat);
        other_guanzhu = (ImageView) findViewById(R.id.other_guanzhu);
        location = (TextView) findViewById(R.id.lacationA);
        titleTo = (TextView) findViewById(R.id.titleTo);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Brought to the front so the toolbar stays above the collapsing header views; an empty
        // title leaves the centred titleTo view as the only visible title.
        toolbar.bringToFront();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        myName = (TextView) findViewById(R.id.myName);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null isMW means the page was opened with that extra, so the main screen is
                // started again before this activity closes; otherwise it just finishes.
                if (null != isMW) {
                    startActivity(new Intent(context, MainActivity.class));
                    finish();
                } else {
                    finish();
                }
            }
        });
        // Listeners are attached only after every findViewById above, because they dereference
        // these fields.
        initListener();
        appbarlayoutListener();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches the profile on every resume, so changes made on pages opened from here (remark
        // name, profile completion) show up on return.
        findUserInfo();
    }

    private void initTab(GetfindUserInfoBean bean) {
        // Guard so the pager and indicator are built only on the first successful response; later
        // refreshes leave the existing MainPageOther fragment and its arguments in place.
        if (null != myPageFmAdapter) return;
        List<String> list = new ArrayList<>();
        list.add("   主页   ");
        myPageFmAdapter = new MyPageFmAdapter(getSupportFragmentManager(), getFmData(bean), list);
        mViewPager.setAdapter(myPageFmAdapter);
        // Only one fragment exists, so a limit of 2 keeps it alive without ever destroying it on
        // page changes.
        mViewPager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new MyPageCommonNavigatorAdapter(mViewPager, list));
        tb.setNavigator(commonNavigator);
        // Binding makes the MagicIndicator follow the ViewPager's scroll and selection.
        ViewPagerHelper.bind(tb, mViewPager);
    }

    public List<Fragment> getFmData(GetfindUserInfoBean bean) {
        List<Fragment> fmList = new ArrayList<>();
        MainPageOther mainPage = new MainPageOther();


        Bundle bundle = new Bundle();
        // The whole response bean is passed as a Serializable argument so the fragment can render
        // from it without a second request.
        bundle.putSerializable("bean", bean);
        bundle.putString("uid", uid);
        mainPage.setArguments(bundle);
        fmList.add(mainPage);
        return fmList;
    }

    private void findUserInfo() {
        maps.clear();
        // Coordinates come from the shared User singleton, so the server can return
        // distance-dependent fields such as the city name for this viewer.
        maps.put("userid", uid);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        new YYHttp(context).post("users/findUserInfo", maps, GetfindUserInfoBean.class, new YYHttp.OnSuccess<GetfindUserInfoBean>() {
            @Override
            public void onSuccess(GetfindUserInfoBean bean) {
                // On a non-200 status only a toast is shown and the full-screen loading dialog is
                // closed.
                if (bean.getStatus() == 200) {
                    // Closing here lets the page appear before the remaining views are filled; the
                    // close at the end of this branch repeats the same call.
                    myLoardingFullDialog.close();
                    initTab(bean);
                    // A null or empty city hides the label entirely rather than showing a blank
                    // row.
                    if (null != bean.getObj().getCity_name() && !bean.getObj().getCity_name().equals("")) {
                        location.setVisibility(View.VISIBLE);
                        location.setText(bean.getObj().getCity_name());
                    } else {
                        location.setVisibility(View.GONE);
                    }
                    //身高
                    if (bean.getObj().getHeight() != 0) {
                        // Height 0 means unknown, so the tag is hidden; for example 175 is shown
                        // as "175cm".
                        sgTab.setVisibility(View.VISIBLE);
                        sgTab.setText(bean.getObj().getHeight() + "cm");
                    } else {
                        sgTab.setVisibility(View.GONE);
                    }
                    //时间
                    if (JudgeNullUtil.isNull(bean.getObj().getTimeData())) {
                        timeData.setVisibility(View.GONE);
                    } else {
                        timeData.setVisibility(View.VISIBLE);
                        timeData.setText(bean.getObj().getTimeData());
                    }

                    //聊天室
                    OtherChatRoom.setVisibility(bean.getObj().getChatRoomNum() == 0 ? View.INVISIBLE : View.VISIBLE);

                    // Example: getFullData() == 1 gives true; 0 or any other value gives false.
                    isGoMore = bean.getObj().getFullData() == 1 ? true : false;


                    MyLoge.addLoge("occupation", bean.getObj().getContent() + "-----");
                    // Priority for the occupation line: school text first, then company text, then
                    // industry, falling back to the plain content field when industry is empty.
                    // Each branch sets its own leading icon.
                    if (!JudgeNullUtil.isNull(bean.getObj().getSchoolContent())) {
                        Drawable drawable = getResources().getDrawable(R.drawable.homepage_icon_education);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            occupationText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);// 设置图片在文字的那个方向 上左下右
                        }
                        occupationText.setText(bean.getObj().getSchoolContent() + "");
                        // The check mark beside the occupation shows when that specific
                        // certificate is 2 or when the identity card flag is 2.
                        gougou1.setVisibility(bean.getObj().getSchool_cert() == 2 || bean.getObj().getIs_card() == 2 ? View.VISIBLE : View.GONE);
                    } else if (!JudgeNullUtil.isNull(bean.getObj().getCompanyContent())) {
                        Drawable drawable = getResources().getDrawable(R.drawable.homepage_icon_enterprise);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            occupationText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);// 设置图片在文字的那个方向 上左下右
                        }
                        occupationText.setText(bean.getObj().getCompanyContent() + "");
                        gougou1.setVisibility(bean.getObj().getCompany_cert() == 2 || bean.getObj().getIs_card() == 2 ? View.VISIBLE : View.GONE);
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            occupationText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);// 设置图片在文字的那个方向 上左下右
                        }
                        // No icon in this branch; industry wins over content only when industry is
                        // not empty.
                        occupationText.setText((JudgeNullUtil.isNull(bean.getObj().getIndustry()) ? bean.getObj().getContent() : bean.getObj().getIndustry()) + "");
                        gougou1.setVisibility(bean.getObj().getIs_card() == 2 ? View.VISIBLE : View.GONE);
                    }
                    // Identity verification icon, driven only by getIs_card() == 2.
                    verifiedIcon.setVisibility(bean.getObj().getIs_card() == 2 ? View.VISIBLE : View.GONE);

                    // A remark name exists only after the viewer has set one; an empty value hides
                    // the row.
                    if (JudgeNullUtil.isNull(bean.getObj().getNickName())) {
                        nickName.setVisibility(View.GONE);
                    } else {
                        nickName.setVisibility(View.VISIBLE);
                        nickName.setText("备注名：" + bean.getObj().getNickName());
                    }
                    // A null age hides the whole sex/age pill, not just the age text.
                    if (bean.getObj().getAgeTab() == null) {
                        ageTab.setText("");
                        sexLayout.setVisibility(View.GONE);
                    } else {
                        sexLayout.setVisibility(View.VISIBLE);
                        ageTab.setText(bean.getObj().getAgeTab());

                    }
                    if (bean.getObj().getConstellation() == null) {
                        constellation.setVisibility(View.GONE);
                    } else {
                        constellation.setText(bean.getObj().getConstellation());
                    }

                    //拉黑
                    if (null != bean.getObj().getStatus() && bean.getObj().getStatus().equals("2")) {
                        // Status "2" is treated as already blacklisted. The title chosen here is
                        // later read back by the menu_pingBi handler to decide between adding and
                        // removing.
                        itempb.setTitle("解除黑名单");
                    } else {
                        itempb.setTitle("加入黑名单");
                    }
                    //是否关注
                    if (bean.getObj().getChe_fans() != null && bean.getObj().getChe_fans().equals("1")) {
                        // Che_fans "1" means the viewer already follows this user: the follow
                        // button hides, the chat icon switches to its long variant, and the
                        // unfollow menu item appears. getAdv_cert() == 2 picks the alternative
                        // chat artwork in both branches.
                        other_guanzhu.setVisibility(View.GONE);
                        other_chat.setImageResource(bean.getObj().getAdv_cert() == 2 ? R.drawable.homepage_icon_chat_long2 : R.drawable.homepage_icon_chat_long);
                        cancelGz.setVisible(true);
                    } else {
                        cancelGz.setVisible(false);
                        other_guanzhu.setVisibility(View.VISIBLE);
                        other_chat.setImageResource(bean.getObj().getAdv_cert() == 2 ? R.drawable.homepage_icon_chat2 : R.drawable.homepage_icon_chat);
                        other_guanzhu.setImageResource(R.drawable.homepage_icon_follow);
                    }


                    // Each chat user URL i is loaded into the i-th of the four avatars, with the
                    // add icon shown while loading and on error; images are sized to 13dp
                    // converted to pixels.
                    for (int i = 0; i < bean.getObj().getChatUsers().size(); i++) {
                        Glide.with(MyApplicition.getContext())
                                .load(bean.getObj().getChatUsers().get(i))
                                .error(R.drawable.homepage_icon_add)
                                .placeholder(R.drawable.homepage_icon_add)
                                .override(PxtoDpUntils.dp2pxInt(context, 13))
                                .into((ImageView) (chatHeadList.get(i)));
                    }
                    // The shop card shows only when a shop id is present; shopId is remembered for
                    // the card's click handler, which opens TakeOutShopCar with it.
                    if (!JudgeNullUtil.isNull(bean.getObj().getShop_id())) {
                        shopLayout.setVisibility(View.VISIBLE);
                        GlideUtil.load(context, bean.getObj().getShop_back_img(), shopImg);

                        shopAddr.setText(bean.getObj().getShop_addr() + "");
                        shopName.setText(bean.getObj().getShop_name());
                        shopId = bean.getObj().getShop_id();
                    } else {
                        shopLayout.setVisibility(View.GONE);
                    }
                    fans_number.setText(bean.getObj().getFans() + "");
                    otherName = bean.getObj().getName();
                    otherHead = bean.getObj().getHead();
                    // Relation code from the server; builder renders it into the relation label,
                    // and the follow and unfollow handlers change it locally.
                    isFans = bean.getObj().getIsFans();
                    // clear() first so settings from a previous refresh do not carry into this
                    // build.
                    builder.clear();
                    builder.setVip(bean.getObj().getVip())
                            .setSex(sex, bean.getObj().getSex())
                            .setCrownImg(crownIcon)
                            .setfansIcon(isFans, relation, true)
                            .build();
                    myName.setText(bean.getObj().getName());
                    titleTo.setText(bean.getObj().getName());

                    //初始化小图
                    //头像也要
                    cmgList.clear();
                    // A null list is treated as empty, so the page still gets at least the head
                    // image.
                    if (null != bean.getObj().getBackImgs()) {
                        cmgList.addAll(bean.getObj().getBackImgs());
                    }
                    // Keeps only the first four back images; for example with six, images 0 to 3
                    // remain.
                    if (cmgList.size() > 4) {
                        cmgList = cmgList.subList(0, 4);
                    }
                    // The head image is inserted at index 0, so the list ends with at most five
                    // entries, head first.
                    cmgList.add(0, new GetaddUsersBackImgBean.ObjBean(bean.getObj().getHead(), "1"));
                    // Both calls read cmgList, so it must be finished before either runs; the
                    // final close covers the success path.
                    initSmallPhotoWall(bean.getObj().getGameNum());
                    initBanner();
                    myLoardingFullDialog.close();
                } else {
                    MyToast.addToast(context, bean.getMessage());
                    myLoardingFullDialog.close();
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                myLoardingFullDialog.close();
            }
        });
    }


    private TextView gougou1;
    private LinearLayout fansLayout;
    private LinearLayout topLayout;

    private void initSmallPhotoWall(int gameNum) {
        smallPhotoWallAdapter = new SmallPhotoWallAdapter(context, cmgList);
        // Six columns, so the up-to-five thumbnails always fit on one row.
        smallRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        smallRecyclerView.setAdapter(smallPhotoWallAdapter);
        smallPhotoWallAdapter.setOnItemClick(new SmallPhotoWallAdapter.OnItemClick() {
            @Override
            public void itemClick(int pos) {
                MyLoge.addLoge("initSmallPhotoWall", "" + pos);
                // Works because initBanner builds its page list from cmgList in the same order, so
                // thumbnail pos is banner page pos.
                banner.setCurrentItem(pos);
            }
        });
        // topLayout has no height until it is laid out, so the background resize waits for the
        // next global layout pass.
        ViewTreeObserver vto = topLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed immediately so the resize runs once per initSmallPhotoWall call instead
                // of on every later layout.
                topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Sets bgImg to the measured height of topLayout so the background covers the
                // whole header block.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bgImg.getLayoutParams();
                int height = topLayout.getHeight();
                params.height = height;
                bgImg.setLayoutParams(params);
            }
        });
    }


    private void initBanner() {
        List<String> list = new ArrayList<>();
        for (GetaddUsersBackImgBean.ObjBean itemData : cmgList) {
            // Collection stops at the first entry whose URL is "wall"; that entry and everything
            // after it are left out of the banner.
            if (itemData.getUrl().equals("wall")) break;
            list.add(itemData.getUrl());
        }
        // With zero or one image there is nothing to page through, so the dots are hidden.
        if (list.size() < 2)
            bannerIndicatorView.setVisibility(View.GONE);
        else
            bannerIndicatorView.setVisibility(View.VISIBLE);
        WallPageAdapter wallPageAdapter = new WallPageAdapter(context, list, new WallPageAdapter.OnItemClick() {
            @Override
            public void itemClick(int pos) {
                // Tapping a banner page opens the full-size viewer for that page's URL.
                new LookHeadImgDialog(context, list.get(pos) + "");
            }
        });
        banner.setAdapter(wallPageAdapter);
        // At least one cell is requested even for an empty list, which keeps the indicator's cell
        // count positive.
        bannerIndicatorView.setCellCount(list.size() == 0 ? 1 : list.size());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerIndicatorView.getLayoutParams();
        // Centres the indicator dots horizontally under the banner.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerIndicatorView.setLayoutParams(params);

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with swipes and with the page jumps triggered from the
                // small photo grid.
                bannerIndicatorView.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Same rule as the toolbar arrow: a non-null isMW returns to MainActivity instead of the
        // previous screen.
        if (null != isMW) {
            startActivity(new Intent(context, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    private void initListener() {

        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shopId was stored by the last findUserInfo response; the shop card is only
                // visible when it is set.
                Intent intent = new Intent(NormalOtherPage.this.context, TakeOutShopCar.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("adressLat", User.getInstance().getLatitude());
                intent.putExtra("adressLon", User.getInstance().getLongitude());
                startActivity(intent);
            }
        });
        OtherChatRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NormalOtherPage.this.context, OtherListChatRoom.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });
        more1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to phone login. Logged-in users see the detail page only
                // when isGoMore is true; otherwise a prompt offers to open MyInfoActivity to
                // complete their own profile.
                if (User.getInstance().isLogin()) {
                    if (isGoMore) {
                        Intent intent = new Intent(NormalOtherPage.this.context, OtherDataAcitvity.class);
                        intent.putExtra("uid", uid);
                        startActivity(intent);
                    } else {
                        MyAlertDialog myAlertDialog=new MyAlertDialog();
                        myAlertDialog.addDialog(NormalOtherPage.this.context, "完善基本资料后，即可查看所有用户的更多信息", "马上完善", "取消");
                        myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                            @Override
                            public void dialogSure() {
                                NormalOtherPage.this.startActivity(new Intent(NormalOtherPage.this.context, MyInfoActivity.class));
                            }
                        });
                    }
                } else {
                    IntentUtil.showIntent((Activity) NormalOtherPage.this.context, PhoneLogin.class, false, 2);
                }
            }
        });
        fansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        other_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: logged in, target uid present (an empty one is
                // reported as a cancelled account), not the viewer's own id, then phone binding,
                // and only then the greeting request.
                if (User.getInstance().isLogin()) {
                    if (null == uid || uid.equals("")) {
                        MyToast.addToast(NormalOtherPage.this.context, "该用户已注销");
                        return;
                    }
                    if (uid.equals(User.getInstance().getUserId())) {
                        MyToast.addToast(NormalOtherPage.this.context, "不能与自己聊天");
                        return;
                    }

                    if (NeedBindPhoneUtil.haveBindPhone(NormalOtherPage.this.context)) {
                        baseGreeting();
                    }
                } else {
                    IntentUtil.showIntent((Activity) NormalOtherPage.this.context, PhoneLogin.class, false, 2);
                }
            }
        });
        other_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-in users may follow; novateAddFans updates the button and the
                // relation label itself when the request succeeds.
                if (User.getInstance().isLogin()) {
                    novateAddFans(uid);
                } else {
                    IntentUtil.showIntent((Activity) NormalOtherPage.this.context, PhoneLogin.class, false, 2);
                }
            }
        });
        // Every branch returns true, so the toolbar never passes these clicks on to other
        // handlers.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.cancelGz:
                        novateQxGz();
                        break;
                    case R.id.menu_jubao:
                        showJubaoDialog();
                        break;
                    case R.id.menu_beizhu:
                        //更换的昵称
                        if (User.getInstance().isLogin()) {
                            // A hidden follow button means the viewer already follows this user;
                            // only then may a remark name be set, otherwise a toast explains why
                            // not.
                            if (other_guanzhu.getVisibility()==View.GONE)
                                showMyDialog("请输入备注名", "", 0);
                            else MyToast.addToast(NormalOtherPage.this,"没关注不能修改备注名哟");
                        } else {
                            IntentUtil.showIntent((Activity) NormalOtherPage.this.context, PhoneLogin.class, false, 2);
                        }

                        break;
                    case R.id.menu_pingBi:
                        //加黑名单
                        if (User.getInstance().isLogin()) {
                            // The current item title picks the action: "加入黑名单" sends 1, anything
                            // else sends 0. The success callbacks flip the title so the next tap
                            // does the opposite.
                            IMFriendBlackUntil.BlackMenu(NormalOtherPage.this, uid, item.getTitle().toString().equals("加入黑名单") ? 1 : 0, new IMFriendBlackUntil.OnSuccessListener() {
                                @Override
                                public void onAddMenuClick() {
                                    item.setTitle("解除黑名单");
                                }

                                @Override
                                public void onRemoveMenuClick() {
                                    item.setTitle("加入黑名单");

                                }
                            });
                        } else {
                            IntentUtil.showIntent((Activity) NormalOtherPage.this.context, PhoneLogin.class, false, 2);
                        }
                        break;
                    //分享个人资料
                    case R.id.sharePage:
                        // Sharing needs a logged-in user; otherwise the phone login page opens
                        // directly.
                        if (User.getInstance().isLogin()) {
                            getShareContent();
                        } else {
                            Intent intent = new Intent(context, PhoneLogin.class);
                            startActivity(intent);
                        }
                        break;
                }
                return true;
            }
        });
    }


    /**
     * Sends a greeting request for uid, and on status 200 opens the one-to-one chat with that
     * user.
     */
    private void baseGreeting() {
        myLoardingDialog.show();
        maps.clear();
        maps.put("byuserid", uid);
        new YYHttp(context).post("users/baseGreeting", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                // When the activity is no longer usable the response is ignored, including the
                // dialog close below.
                if (!JudgeActivtiy.isUseable((Activity) context))
                    return;
                if (bean.getStatus() == 200) {
                    if (null != uid)
                        IMMessageSendUtil.intentP2P(NormalOtherPage.this.context, uid);
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                myLoardingDialog.close();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });
    }

    /**
     * Fades the centred title in only when the app bar is mostly collapsed.
     */
    private void appbarlayoutListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: range 200 and offset -120 give -0.6, which rounds to -1, abs 1, so
                // alpha is 1. Offset -80 gives -0.4, which rounds to 0, so alpha is 0. The
                // following *10 and /10 steps leave the 0 or 1 unchanged.
                float abs = verticalOffset * 1.0f / appBarLayout.getTotalScrollRange();//获取当前偏移比例
                //当verticalOffset的值为0时候表示Toolbar处于完全展开状态，当verticalOffset值等于AppBarLayout的总滚动范围的时候，表示的就完全折叠状态了。反之，过度之间，0到appbar总滚动范围。
                abs = Math.abs(Math.round(abs));//四舍五入取整，结果为0或1
                abs = (int) (abs * 10);
                abs = abs / 10;

                // Fully expanded, the title is forced invisible.
                if (verticalOffset == 0) {
                    titleTo.setAlpha(0);
                } else
                    titleTo.setAlpha(abs);
            }
        });
    }


    private void judgeTvLong(final TextView tv, final String tvS) {
        ViewTreeObserver vto = tv.getViewTreeObserver();
        //监听获取tv width的监听
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TextPaint textPaint = tv.getPaint();
                textPaint.setTextSize(tv.getTextSize());

                textPaint.measureText(tvS);
                tv.getWidth();
            }
        });
    }


    /**
     * Fetches share data for uid and opens the share dialog with it; a non-200 status only shows
     * the server message.
     */
    private void getShareContent() {
        MyLoge.addLoge("myLoardingDialog", uid + "");
        myLoardingDialog.show();
        maps.clear();
        maps.put("userid", uid);
        MyEasyHttp.post("other/getPersonShareInfo", maps, OtherShareBean.class, new MyEasyHttp.OnResult<OtherShareBean>() {
            @Override
            public void onSuccess(OtherShareBean bean) {
                myLoardingDialog.close();
                if (bean.getStatus() == 200) {
                    int state = bean.getObj().getState();
                    String title = bean.getObj().getTitle();
                    String info = bean.getObj().getInfo();
                    // State 1 uses the new image, URL and a mini-program path taken from oldUrl.
                    // Other states use the old image and URL and do not reassign authPath, so it
                    // keeps the value from an earlier state-1 response, or null if there was none.
                    if (state == 1) {
                        authImg = bean.getObj().getImg();
                        authUrl = bean.getObj().getUrl();
                        authPath = bean.getObj().getOldUrl();
                    } else {
                        authImg = bean.getObj().getOldImg();
                        authUrl = bean.getObj().getOldUrl();
                    }
                    // The state is passed as a string, together with the advertising note from
                    // AllImageData.activity_note.
                    new MyShareDialog.Builder(context)
                            .setImgUrl(authImg)
                            .setTitle(title)
                            .setInfo(info)
                            .setState(state + "")
                            .setWebUrl(authUrl)
                            .setMiniPath(authPath)
                            .setAdvertising(AllImageData.activity_note).build();
                } else {
                    MyToast.addToast(NormalOtherPage.this, bean.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });
    }


    //----------------------关注个人-------

    private void novateAddFans(String uid) {
        // On success the follow button hides, the unfollow item appears, the relation label is
        // rebuilt, and an AttentionEvent is posted so other subscribers can refresh.
        myLoardingDialog.show();
        MyEasyHttp.json("users/addFans", new SendAddFansBean(uid), GetAddFansBean.class, new MyEasyHttp.OnResult<GetAddFansBean>() {
            @Override
            public void onSuccess(GetAddFansBean bean) {
                // This response reports its status as a string, so it is compared with "200"
                // rather than with the number.
                if (bean.getStatus().equals("200")) {
                    other_guanzhu.setVisibility(View.GONE);
                    cancelGz.setVisible(true);
                    // Always the plain long chat icon here, without the getAdv_cert() check that
                    // findUserInfo applies; the next refresh reapplies that check.
                    other_chat.setImageResource(R.drawable.homepage_icon_chat_long);
                    // Example: a relation of 2 becomes 3 after following, and any other value
                    // becomes 1.
                    isFans = isFans == 2 ? 3 : 1;
                    builder.setfansIcon(isFans, relation, true).reBuild();
                    EventBus.getDefault().post(new AttentionEvent());
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });
    }


//    ------------------修改备注名-
    private void updateNameByUid(final String name, final String uid) {
        // The target may not be the logged-in user; the request is not sent in that case.
        if (uid.equals(User.getInstance().getUserId())) {
            MyToast.addToast(context, "不能修改自己的备注名");
            return;
        }
        myLoardingDialog.show();

        MyEasyHttp.json("users/updateNameByUid", new SendupdateNameByUidBean(name, uid), GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    // An empty name is accepted by this code and reported as removing the remark
                    // rather than changing it.
                    if (name.length() > 0) {
                        MyToast.addToast(context, "修改备注成功！");
                    } else {
                        MyToast.addToast(context, "取消备注成功！");
                    }
                    // Refetches the profile so the "备注名" row shows the new remark or disappears.
                    findUserInfo();
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });
    }

    private void reportUser(String uid, String con) {
        // The report body is built from the reason text, the fixed value "3", the target id and
        // null, then serialized to JSON with Gson.
        PostnewReportFunctionBean submit = new PostnewReportFunctionBean(con, "3", uid, null);
        String json = new Gson().toJson(submit);
        new YYHttp(context).josn("content/newReportFunction", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    MyToast.addToast(context, "举报成功！");
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                myLoardingDialog.close();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });
    }


    //    --------------------------取消关注--
    private void novateQxGz() {
        // On status 200 the page returns to the not-followed state: follow button shown, unfollow
        // item hidden, short chat icon, relation reset to 0.
        myLoardingDialog.show();
        head.clear();
        head.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        MyEasyHttp.json("users/delFansByUid", new SendDelFansBean(uid), GetDelFansBean.class, new MyEasyHttp.OnResult<GetDelFansBean>() {
            @Override
            public void onSuccess(GetDelFansBean bean) {

                if (bean.getStatus() == 200) {
                    other_guanzhu.setVisibility(View.VISIBLE);
                    cancelGz.setVisible(false);
                    other_chat.setImageResource(R.drawable.homepage_icon_chat);
                    isFans = 0;
                    builder.setfansIcon(isFans, relation, true).reBuild();
                } else {
                    // Any non-200 status shows the same fixed failure text instead of the server
                    // message.
                    MyToast.addToast(context, "取消关注失败！");
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });

    }


    /**
     * Four report reasons, each bound to its own text view. Each refuses to report the viewer's
     * own id, and the dialog is dismissed whether or not a report is sent.
     */
    public void showJubaoDialog() {
        build =
                new MutilDialog.Builder(this).Dialog(R.layout.fo_otherpage_jubaodialog)
                        .heightdp(200)
                        .widthPx(getResources().getDisplayMetrics().widthPixels - 200)
                        .cancelTouchout(true)
                        .location(Gravity.CENTER)
                        .themeID(R.style.mydialog)
                        .addViewOnclick(R.id.se_dialog_tv1, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (uid.equals(User.getInstance().getUserId())) {
                                    MyToast.addToast(context, "不能举报自己哟");
                                    build.dismiss();
                                    return;
                                }
                                reportUser(uid, "发布不适当内容对我造成骚扰");
                                build.dismiss();
                            }
                        }).addViewOnclick(R.id.se_dialog_tv3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (uid.equals(User.getInstance().getUserId())) {
                            MyToast.addToast(context, "不能举报自己哟");
                            build.dismiss();
                            return;
                        }
                        reportUser(uid, "此帐号可能被盗用");
                        build.dismiss();
                    }
                }).addViewOnclick(R.id.se_dialog_tv4, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (uid.equals(User.getInstance().getUserId())) {
                            MyToast.addToast(context, "不能举报自己哟");
                            build.dismiss();
                            return;
                        }
                        reportUser(uid, "存在侵权行为");
                        build.dismiss();
                    }
                }).addViewOnclick(R.id.se_dialog_tv2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (uid.equals(User.getInstance().getUserId())) {
                            MyToast.addToast(context, "不能举报自己哟");
                            build.dismiss();
                            return;
                        }
                        reportUser(uid, "存在欺诈骗钱行为");
                        build.dismiss();
                    }
                })
                        .build();
        build.show();
    }

    //弹出dialog
    private void showMyDialog(final String hintContent, final String hint, final int type) {
        // Opens the input dialog for a remark name; confirming sends the typed text for uid.
        myDialog = new MyDialog(this);
        myDialog.setTitle(hintContent);
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String str) {
                // The window is brightened again before the request starts, because the dimming
                // from showMyDialog persists until alphaWindow(1f) runs.
                alphaWindow(1f);
                updateNameByUid(str, uid);
                myDialog.dismiss();

            }
        });
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myDialog.dismiss();
                alphaWindow(1f);
            }
        });
        myDialog.show();
        // The page is dimmed to 0.6 while the input dialog is open; both buttons restore 1.
        alphaWindow(0.6f);
    }

    private void alphaWindow(float alpha) {
        // Changes the alpha of the whole activity window and sets FLAG_DIM_BEHIND on it each time.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
