/*
 * Displays another user's profile inside a fragment: a header with name, badges, tags, occupation,
 * shop card, chat-room avatars, a small photo grid and a swipeable image banner, plus follow,
 * chat, report and remark actions. initView binds the views and reads the profile id from the
 * launching intent, and initListener wires the clicks. Profile data is loaded by findUserInfo,
 * which the public upData triggers and which also builds the single-page tab pager on its first
 * success. Each successful load repopulates the header and rebuilds cmgList, then the photo grid
 * and banner from it, so the two stay index-aligned. The fields uid and isFans and the shared
 * parameter map maps are read and written by several request methods; each method clears maps
 * before filling it.
 */
package com.example.administrator.sondestreet.HomePage.douyin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.OtherShareBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.SendupdateNameByUidBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.OtherDataAcitvity;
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
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MainBean.PostnewReportFunctionBean;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.BannerIndicatorView;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.LookHeadImgDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MutilDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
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
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.example.administrator.sondestreet.event.AttentionEvent;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills in the hooks of BaseFragmentNewest (initLayout, initView, initListener, initData);
 * initData is empty here, so no data is fetched until upData is called.
 */
public class HomeFragment extends BaseFragmentNewest
{
    private BannerIndicatorView bannerIndicatorView;
    private AppBarLayout appBarLayout;
    private RelativeLayout titleBar;
    private Context context;
    /**
     * uid is the id of the profile being shown; upData and initView write it, and every request
     * and click handler reads it.
     */
    private String uid, isMW;
    /**
     * Request-parameter map shared by findUserInfo, baseGreeting and getShareContent; each of them
     * clears it before putting its own keys.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Header map that novateQxGz fills with the current user's header key and token.
     */
    private HashMap<String, Object> head = new HashMap<>();
    /**
     * Entries for the photo grid and banner. After a load it holds the profile head image at index
     * 0, followed by at most four background images.
     */
    private List<GetaddUsersBackImgBean.ObjBean> cmgList = new ArrayList<>();
    private RelativeLayout shopLayout;
    private CustomRoundAngleImageView shopImg;
    private ImageView v, sex, crownIcon, other_guanzhu, other_chat;
    private TextView shopName, shopAddr,nickName;
    private MyLoardingDialog myLoardingDialog;
    private TextView fans_number, myName, location, gougou1, more1, timeData, occupationText, sgTab, ageTab, constellation, no_city, relation;
    private SmallPhotoWallAdapter smallPhotoWallAdapter;
    private RecyclerView smallRecyclerView;
    private LinearLayout sexLayout, fansLayout, OtherChatRoom;
    private CustomRoundAngleImageView bgImg;
    private CircleImageView head_c1, head_c2, head_c3, head_c4;
    /**
     * Four avatar slots, in the order head_c1 to head_c4. findUserInfo fills them by the index of
     * each chat user.
     */
    private List<CircleImageView> chatHeadList = new ArrayList<>();
    private LinearLayout topLayout;
    private MyPageFmAdapter myPageFmAdapter;
    private MagicIndicator tb;
    private String shopId;
    private ViewPager mViewPager,banner;
    private String nowBgImg;
    /**
     * Name and head image of the shown user, cached from the last successful profile load.
     */
    private String otherHead, otherName;
    private MainPageOther mainPage;
    /**
     * True when the profile reports getFullData() == 1. It decides whether more1 opens the detail
     * page or prompts the viewer to complete their own data.
     */
    private boolean isGoMore;
    /**
     * Relation code taken from the profile. A follow turns 2 into 3 and any other value into 1; an
     * unfollow resets it to 0. It drives the relation badge through builder.
     */
    private int isFans;
    /**
     * Options-menu items. They can be null before the menu is created, so findUserInfo and
     * novateAddFans check them before touching them.
     */
    private MenuItem item,itempb, cancelGz;
    private MutilDialog build;
    /**
     * Share-dialog values filled by getShareContent and passed to MyShareDialog.
     */
    private String authImg, authUrl, authPath;
    /**
     * Badge builder created once in initView and reused; findUserInfo clears it before each full
     * configuration, and the follow methods call reBuild after changing the fans icon.
     */
    private MyIdCardUtils.Builder builder;
    private MyDialog myDialog;
    /**
     * Set once a profile load returns status 200. upData uses it to skip reloading the same uid,
     * and resets it before every new load.
     */
    boolean isSuccess;


    @Override
    public void initData(Context context)
    {

    }

    /**
     * Binds all views and reads the launch extras; it makes no network call itself.
     */
    @Override
    public void initView(View view)
    {

        // Lets this fragment take part in the options menu, which is where itempb and cancelGz
        // would come from.
        setHasOptionsMenu(true);
        // uid comes from the launching intent and may be null. The chat handler checks for null or
        // empty; the report handlers compare the own id against it, so a null uid is no crash.
        uid = getActivity().getIntent().getStringExtra("uid");
        isMW = getActivity().getIntent().getStringExtra("isMW");

        MyLoge.addLoge("uid",""+uid);
        // context must be set here, before the builder and loading dialog below are created with
        // it.
        this.context = getActivity();
        builder=new MyIdCardUtils.Builder(context);
        myLoardingDialog = new MyLoardingDialog(context, true);

        bannerIndicatorView = view.findViewById(R.id.indicator_view);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar);
        titleBar = (RelativeLayout) view.findViewById(R.id.titleBar);
        smallRecyclerView = (RecyclerView) view.findViewById(R.id.smallRecyclerView);
        v = (ImageView) view.findViewById(R.id.v);

        shopLayout = (RelativeLayout) view.findViewById(R.id.shopLayout);
        shopImg = (CustomRoundAngleImageView) view.findViewById(R.id.shopImg);
        shopName = (TextView) view.findViewById(R.id.shopName);
        shopAddr = (TextView) view.findViewById(R.id.shopAddr);
        bgImg = (CustomRoundAngleImageView) view.findViewById(R.id.bgImg);
        head_c1 = (CircleImageView) view.findViewById(R.id.head_c1);
        head_c2 = (CircleImageView) view.findViewById(R.id.head_c2);
        head_c3 = (CircleImageView) view.findViewById(R.id.head_c3);
        head_c4 = (CircleImageView) view.findViewById(R.id.head_c4);
        topLayout = (LinearLayout) view.findViewById(R.id.topLayout);

        // Cleared first so that a repeated initView still leaves exactly four slots, matching the
        // indices used in findUserInfo.
        chatHeadList.clear();
        chatHeadList.add(head_c1);
        chatHeadList.add(head_c2);
        chatHeadList.add(head_c3);
        chatHeadList.add(head_c4);
        OtherChatRoom = (LinearLayout) view.findViewById(R.id.OtherChatRoom);
        banner = (ViewPager) view.findViewById(R.id.banner);


        timeData = (TextView) view.findViewById(R.id.timeData);
        gougou1 = (TextView) view.findViewById(R.id.gougou1);
        more1 = (TextView) view.findViewById(R.id.more1);
        sex = (ImageView) view.findViewById(R.id.sex);

        nickName = (TextView) view.findViewById(R.id.nickName);

        occupationText = (TextView) view.findViewById(R.id.jj);

        crownIcon = (ImageView) view.findViewById(R.id.crownIcon);

        fans_number = (TextView) view.findViewById(R.id.fans_number);

        fansLayout = (LinearLayout) view.findViewById(R.id.fansLayout);
        relation = (TextView) view.findViewById(R.id.relation);
        tb = (MagicIndicator) view.findViewById(R.id.tb);
        mViewPager = (ViewPager) view.findViewById(R.id.viewPager);


        sgTab = (TextView) view.findViewById(R.id.sgTab);
        constellation = (TextView) view.findViewById(R.id.constellation);
        ageTab = (TextView) view.findViewById(R.id.ageTab);

        sexLayout = (LinearLayout) view.findViewById(R.id.sexLayout);

        no_city = (TextView) view.findViewById(R.id.no_city);

        other_chat = (ImageView) view.findViewById(R.id.other_chat);
        other_guanzhu = (ImageView) view.findViewById(R.id.other_guanzhu);

        location = (TextView) view.findViewById(R.id.lacationA);
        myName = (TextView) view.findViewById(R.id.myName);


        // Registers the scroll listener that fades the title bar in and out.
        appbarlayoutListener();
    }

    /**
     * Wires click handlers; the handlers read uid, shopId and isGoMore at click time, so they
     * reflect the latest profile load.
     */
    @Override
    public void initListener()
    {

        // Opens the shop page with the shopId saved by findUserInfo and the current user's
        // coordinates. The layout is only made visible when a shop id was loaded.
        shopLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, TakeOutShopCar.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("adressLat", User.getInstance().getLatitude());
                intent.putExtra("adressLon", User.getInstance().getLongitude());
                startActivity(intent);
            }
        });


        OtherChatRoom.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(context, OtherListChatRoom.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });

        // Requires login. A logged-in viewer goes to OtherDataAcitvity only if isGoMore is set;
        // otherwise a dialog offers to open MyInfoActivity.
        more1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (User.getInstance().isLogin())
                {
                    if (isGoMore)
                    {
                        Intent intent = new Intent(context, OtherDataAcitvity.class);
                        intent.putExtra("uid", uid);
                        startActivity(intent);
                    }
                    else
                    {
                        MyAlertDialog dialog = new MyAlertDialog();
                        dialog.addDialog(context, "完善基本资料后，即可查看所有用户的更多信息", "马上完善", "取消");

                        dialog.setDialogSure(new MyAlertDialog.OnDialogSure()
                        {
                            @Override
                            public void dialogSure()
                            {
                                startActivity(new Intent(context, MyInfoActivity.class));
                            }

                        });
                    }

                }
                else
                {
                    // Not logged in: opens the phone login screen instead of acting.
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            }
        });


        fansLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });

        // The chat button passes through a chain of checks: login, a non-empty uid (otherwise the
        // toast reports the account as closed), not the viewer's own id, and a bound phone. Only
        // then does baseGreeting run.
        other_chat.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (User.getInstance().isLogin())
                {
                    if (uid == null || uid.equals(""))
                    {
                        MyToast.addToast(context, "该用户已注销");
                    }
                    else
                    {
                        if (uid.equals(User.getInstance().getUserId()))
                        {
                            MyToast.addToast(context, "不能与自己聊天");
                        }
                        else
                        {
                            if (NeedBindPhoneUtil.haveBindPhone(context))
                            {
                                baseGreeting();
                            }
                        }

                    }
                }
                else
                {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);

                }
            }
        });


        // Follow requires login; the success path in novateAddFans updates the buttons and badge
        // without reloading the profile.
        other_guanzhu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (User.getInstance().isLogin())
                {
                    novateAddFans(uid);
                }
                else
                {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            }
        });
    }

    /**
     * Builds the pager, its single "主页" tab and the MagicIndicator only on the first call, while
     * myPageFmAdapter is still null. Later loads keep the first MainPageOther; upData refreshes it
     * through upDataMainPage instead.
     */
    private void initTab(GetfindUserInfoBean findUserInfoBean)
    {
        if (myPageFmAdapter == null)
        {
            List<String> tabList = new ArrayList<String>();
            tabList.add("   主页   ");
            // Uses the activity's fragment manager, not this fragment's child manager, for the
            // page fragments.
            myPageFmAdapter = new MyPageFmAdapter(getActivity().getSupportFragmentManager(), getFmData(findUserInfoBean), tabList);
            mViewPager.setAdapter(myPageFmAdapter);
            mViewPager.setOffscreenPageLimit(2);
            CommonNavigator commonNavigator = new CommonNavigator(context);
            commonNavigator.setAdapter(new MyPageCommonNavigatorAdapter(mViewPager, tabList));
            tb.setNavigator(commonNavigator);
            ViewPagerHelper.bind(tb, mViewPager);
        }
    }

    /**
     * Creates the one MainPageOther page with the profile bean (serialized into its arguments) and
     * the current uid. It stores the page in mainPage so upData can refresh it later.
     */
    public List<Fragment> getFmData(GetfindUserInfoBean findUserInfoBean)
    {
        List<Fragment> fragments = new ArrayList<>();
        mainPage = new MainPageOther();
        Bundle mainBundle = new Bundle();
        mainBundle.putSerializable("bean", findUserInfoBean);
        mainBundle.putString("uid", uid);
        mainPage.setArguments(mainBundle);

        fragments.add(mainPage);
        return fragments;
    }

    /**
     * Loads the profile for uid with the viewer's latitude and longitude, then fills every header
     * view from the response.
     */
    private void findUserInfo()
    {
        maps.clear();
        maps.put("userid", uid);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());

        new YYHttp(context).post("users/findUserInfo", maps, GetfindUserInfoBean.class, new YYHttp.OnSuccess<GetfindUserInfoBean>()
        {
            @Override
            public void onSuccess(GetfindUserInfoBean getfindUserInfoBean)
            {
                // Any status other than 200 only shows the server message and leaves all views and
                // isSuccess unchanged.
                if (getfindUserInfoBean.getStatus() == 200)
                {
                    // Marked before the views are filled, so upData treats this uid as loaded even
                    // if a later step here throws.
                    isSuccess=true;
                    initTab(getfindUserInfoBean);
                    if (getfindUserInfoBean.getObj().getCity_name() == null || getfindUserInfoBean.getObj().getCity_name().equals(""))
                    {
                        location.setVisibility(View.GONE);
                    }
                    else
                    {
                        location.setVisibility(View.VISIBLE);
                        location.setText(getfindUserInfoBean.getObj().getCity_name());
                    }

                    // A height of 0 is treated as unknown and hides the tag. For example, 175 is
                    // shown as "175cm".
                    if (getfindUserInfoBean.getObj().getHeight() != 0)
                    {
                        sgTab.setVisibility(View.VISIBLE);
                        sgTab.setText("" + getfindUserInfoBean.getObj().getHeight() + "cm");
                    }
                    else
                    {
                        sgTab.setVisibility(View.GONE);
                    }
                    if (JudgeNullUtil.isNull(getfindUserInfoBean.getObj().getTimeData()))
                    {
                        timeData.setVisibility(View.GONE);
                    }
                    else
                    {
                        timeData.setVisibility(View.VISIBLE);
                        timeData.setText(getfindUserInfoBean.getObj().getTimeData());
                    }

                    // INVISIBLE rather than GONE keeps the chat-room entry's space in the layout
                    // when there are no rooms.
                    OtherChatRoom.setVisibility(getfindUserInfoBean.getObj().getChatRoomNum() == 0 ? View.INVISIBLE : View.VISIBLE);
                    isGoMore = getfindUserInfoBean.getObj().getFullData() == 1;


                    MyLoge.addLoge("occupation", getfindUserInfoBean.getObj().getContent() + "-----");

                    // Occupation line precedence: school text with the education icon first, then
                    // company text with the enterprise icon, then industry, falling back to
                    // content when industry is empty.
                    if (!JudgeNullUtil.isNull(getfindUserInfoBean.getObj().getSchoolContent()))
                    {
                        Drawable nav_up=getResources().getDrawable(R.drawable.homepage_icon_education);
                        // The relative compound-drawable setter needs API 17 (JELLY_BEAN_MR1); on
                        // older devices the text is shown without an icon.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                        {
                            occupationText.setCompoundDrawablesRelativeWithIntrinsicBounds(nav_up, null, null, null);
                        }

                        occupationText.setText("" + getfindUserInfoBean.getObj().getSchoolContent());
                        // The check mark shows when the school is certified (value 2) or the ID
                        // card is (is_card 2).
                        gougou1.setVisibility((getfindUserInfoBean.getObj().getSchool_cert() == 2 || getfindUserInfoBean.getObj().getIs_card() == 2) ? View.VISIBLE : View.GONE);
                    }
                    else if (!JudgeNullUtil.isNull(getfindUserInfoBean.getObj().getCompanyContent()))
                    {
                        Drawable nav_up=getResources().getDrawable(R.drawable.homepage_icon_enterprise);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                        {
                            occupationText.setCompoundDrawablesRelativeWithIntrinsicBounds(nav_up, null, null, null);
                        }

                        occupationText.setText("" + getfindUserInfoBean.getObj().getCompanyContent());
                        gougou1.setVisibility((getfindUserInfoBean.getObj().getCompany_cert() == 2 || getfindUserInfoBean.getObj().getIs_card() == 2) ? View.VISIBLE : View.GONE);
                    }
                    else
                    {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                        {
                            occupationText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        }
                        // No school or company: the icon is removed and the text is industry, or
                        // content when industry is empty.
                        occupationText.setText("" + (JudgeNullUtil.isNull(getfindUserInfoBean.getObj().getIndustry()) ? getfindUserInfoBean.getObj().getContent() : getfindUserInfoBean.getObj().getIndustry()) + "");
                        gougou1.setVisibility(getfindUserInfoBean.getObj().getIs_card() == 2 ? View.VISIBLE : View.GONE);
                    }

                    // The v mark depends only on is_card == 2, independent of the occupation
                    // branch above.
                    v.setVisibility(getfindUserInfoBean.getObj().getIs_card() == 2 ? View.VISIBLE : View.GONE);
                    if (JudgeNullUtil.isNull(getfindUserInfoBean.getObj().getNickName()))
                    {
                        nickName.setVisibility(View.GONE);
                    }
                    else
                    {
                        nickName.setVisibility(View.VISIBLE);
                        nickName.setText("备注名："+getfindUserInfoBean.getObj().getNickName());
                    }

                    // A null age hides the whole sex/age group, not just the age text.
                    if (getfindUserInfoBean.getObj().getAgeTab() == null)
                    {
                        ageTab.setText("");
                        sexLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        sexLayout.setVisibility(View.VISIBLE);

                        ageTab.setText(getfindUserInfoBean.getObj().getAgeTab());
                    }

                    // Only a null constellation changes visibility here; a non-null value just
                    // sets the text.
                    if (getfindUserInfoBean.getObj().getConstellation() == null)
                    {
                        constellation.setVisibility(View.GONE);
                    }
                    else
                    {
                        constellation.setText(getfindUserInfoBean.getObj().getConstellation());
                    }

                    // A status of "2" means this user is already on the blacklist, so the menu
                    // item offers removal. itempb is only updated when the options menu has set
                    // it.
                    if (getfindUserInfoBean.getObj().getStatus() != null && getfindUserInfoBean.getObj().getStatus().equals("2"))
                    {
                        if (itempb != null) itempb.setTitle("解除黑名单");
                    }
                    else
                    {
                        if (itempb != null) itempb.setTitle("加入黑名单");
                    }

                    // Che_fans "1" means the viewer already follows this user. The follow button
                    // is hidden, the long chat icon is used (its variant chosen by adv_cert == 2)
                    // and the unfollow menu item is shown.
                    if (getfindUserInfoBean.getObj().getChe_fans()!= null && getfindUserInfoBean.getObj().getChe_fans().equals("1"))
                    {
                        other_guanzhu.setVisibility(View.GONE);
                        other_chat.setImageResource(getfindUserInfoBean.getObj().getAdv_cert()==2?R.drawable.homepage_icon_chat_long2: R.drawable.homepage_icon_chat_long);
                        if (cancelGz != null) cancelGz.setVisible(true);
                    }
                    else
                    {
                        if (cancelGz != null) cancelGz.setVisible(false);
                        other_guanzhu.setVisibility(View.VISIBLE);
                        other_chat.setImageResource(getfindUserInfoBean.getObj().getAdv_cert()==2?R.drawable.homepage_icon_chat2:R.drawable.homepage_icon_chat);
                        other_guanzhu.setImageResource(R.drawable.homepage_icon_follow);

                    }


                    // chatHeadList has four slots, so this loop relies on getChatUsers() holding
                    // at most four entries. Missing or failed images show the add icon.
                    for (int i = 0; i < getfindUserInfoBean.getObj().getChatUsers().size(); i++)
                    {
                        Glide.with(MyApplicition.getContext()).
                                load(getfindUserInfoBean.getObj().getChatUsers().get(i))
                                .error(R.drawable.homepage_icon_add)
                                .placeholder(R.drawable.homepage_icon_add)
                                .override(PxtoDpUntils.dp2pxInt(context, 13))
                                .into(chatHeadList.get(i));
                    }

                    // The shop card shows only when a shop id is present; shopId is kept for the
                    // shop click handler.
                    if (!JudgeNullUtil.isNull(getfindUserInfoBean.getObj().getShop_id()))
                    {
                        shopLayout.setVisibility(View.VISIBLE);
                        GlideUtil.load(context, getfindUserInfoBean.getObj().getShop_back_img(), shopImg);
                        shopAddr.setText("" + getfindUserInfoBean.getObj().getShop_addr());
                        shopName.setText(getfindUserInfoBean.getObj().getShop_name());
                        shopId = getfindUserInfoBean.getObj().getShop_id();
                    }
                    else
                    {
                        shopLayout.setVisibility(View.GONE);

                    }

                    fans_number.setText("" + getfindUserInfoBean.getObj().getFans());

                    otherName = getfindUserInfoBean.getObj().getName();
                    otherHead = getfindUserInfoBean.getObj().getHead();
                    isFans = getfindUserInfoBean.getObj().getIsFans();

                    // The builder is reused across loads, so it is cleared before the chain below
                    // sets VIP, sex, crown and fans relation for this profile.
                    builder.clear();

                    builder.setVip(getfindUserInfoBean.getObj().getVip())
                            .setSex(sex, getfindUserInfoBean.getObj().getSex())
                            .setCrownImg(crownIcon)
                            .setfansIcon(isFans, relation, true)
                            .build();


                    myName.setText(getfindUserInfoBean.getObj().getName());
                    //背景墙图片
                    cmgList.clear();
                    if (getfindUserInfoBean.getObj().getBackImgs() != null)
                    {
                        cmgList.addAll(getfindUserInfoBean.getObj().getBackImgs());
                    }
                    if (cmgList.size() > 4)
                    {
                        cmgList = cmgList.subList(0, 4);
                    }
                    cmgList.add(0, new GetaddUsersBackImgBean.ObjBean(getfindUserInfoBean.getObj().getHead(), "1"));
                    // Must follow the cmgList rebuild above, because the new grid adapter is built
                    // on that list.
                    initSmallPhotoWall(getfindUserInfoBean.getObj().getGameNum());

                    // Runs after the grid so the banner is built from the same cmgList, keeping
                    // grid positions and banner pages aligned.
                    initBanner();


                }
                else
                {
                    MyToast.addToast(context, getfindUserInfoBean.getMessage());
                }

            }
        });
    }

    /**
     * Replaces the grid adapter on every load with a six-column layout over cmgList. Tapping item
     * n moves the banner to page n.
     */
    private void initSmallPhotoWall(int gameNum)
    {
        smallPhotoWallAdapter = new SmallPhotoWallAdapter(context, cmgList);
        smallRecyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        smallRecyclerView.setAdapter(smallPhotoWallAdapter);
        smallPhotoWallAdapter.setOnItemClick(new SmallPhotoWallAdapter.OnItemClick()
        {
            @Override
            public void itemClick(int position)
            {
                MyLoge.addLoge("initSmallPhotoWall", "" + position);

                banner.setCurrentItem(position);
            }
        });
        // Sizes the background image to the header's height once layout has run, since the height
        // is 0 before that. The listener removes itself so it fires only once per load.
        topLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                android.widget.RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) bgImg.getLayoutParams();
                lp.height = topLayout.getHeight();
                bgImg.setLayoutParams(lp);
            }
        });
    }


    /**
     * Builds banner pages from cmgList URLs in order, stopping at the first entry whose URL is
     * "wall". Items after that entry get no page.
     */
    private void initBanner()
    {
        List<String> list=new ArrayList<>();
        for (GetaddUsersBackImgBean.ObjBean objBean : cmgList)
        {
            if (objBean.getUrl().equals("wall"))
            {
                break;
            }
            list.add(objBean.getUrl());
        }

        // With fewer than two pages there is nothing to switch between, so the indicator is
        // hidden.
        if (list.size() < 2)
        {
            bannerIndicatorView.setVisibility(View.GONE);
        }
        else
        {
            bannerIndicatorView.setVisibility(View.VISIBLE);
        }

        WallPageAdapter wallPageAdapter=new WallPageAdapter(context, list, new WallPageAdapter.OnItemClick()
        {
            @Override
            public void itemClick(int position)
            {
                // Tapping a page opens that image in LookHeadImgDialog.
                new LookHeadImgDialog(context, "" + list.get(position));
            }
        });

        banner.setAdapter(wallPageAdapter);
        // The indicator is given at least one cell, so an empty list still yields a count of 1.
        bannerIndicatorView.setCellCount(list.size() == 0 ? 1 : list.size());

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerIndicatorView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerIndicatorView.setLayoutParams(params);

        // setOnPageChangeListener keeps a single listener, so each load replaces the previous one
        // rather than adding another. Only onPageSelected is used, to move the indicator.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                bannerIndicatorView.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }


    /**
     * Sends the greeting request for uid with a loading dialog shown. A 200 response opens the
     * peer-to-peer chat screen; other statuses show the server message.
     */
    private void baseGreeting()
    {
        myLoardingDialog.show();
        maps.clear();
        maps.put("byuserid", uid);
        new YYHttp(context).post("users/baseGreeting", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>()
        {
            @Override
            public void onSuccess(GetBaseBean getBaseBean)
            {
                // The response is ignored unless JudgeActivtiy.isUseable accepts the activity, so
                // no dialog or chat is opened for an unusable activity.
                if (JudgeActivtiy.isUseable((Activity) context))
                {
                    if (getBaseBean.getStatus() == 200)
                    {
                        if (uid != null)
                        {
                            IMMessageSendUtil.intentP2P(context, uid);
                        }
                    }
                    else
                    {
                        MyToast.addToast(context, getBaseBean.getMessage());

                    }
                    myLoardingDialog.close();
                }
            }
        }, new YYHttp.OnError()
        {
            @Override
            public void onError(String error)
            {
                myLoardingDialog.close();
            }
        });
    }


    /**
     * Sets the title bar's alpha from the app bar's collapse offset.
     */
    private void appbarlayoutListener()
    {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                // Integer arithmetic makes this 0 or 1, never a fraction. Range 400 and offset
                // -250: -0.625 rounds to -1, becomes 10 after *10 and abs, then /10 gives 1.
                // Offset -200: -0.5 rounds to 0, giving 0. The bar switches on once the bar is
                // more than half collapsed.
                float abpha = Math.abs(Math.round(verticalOffset * 1.0f / appBarLayout.getTotalScrollRange()) * 10) / 10;

                // Any offset within 10 of zero forces the title bar fully transparent, whatever
                // the computed alpha.
                if (Math.abs(verticalOffset) < 10)
                {
                    titleBar.setAlpha(0);
                }
                else
                {
                    titleBar.setAlpha(abpha);
                }
            }
        });
    }

    /**
     * Fetches share data for uid and opens MyShareDialog. State 1 uses img/url with oldUrl as the
     * mini path. Any other state uses oldImg/oldUrl and leaves authPath as it was.
     */
    private void getShareContent()
    {
        MyLoge.addLoge("myLoardingDialog", "" + uid);

        myLoardingDialog.show();
        maps.clear();
        maps.put("userid", uid);
        MyEasyHttp.post("other/getPersonShareInfo", maps, OtherShareBean.class, new MyEasyHttp.OnResult<OtherShareBean>()
        {
            @Override
            public void onSuccess(OtherShareBean getOtherShareBean)
            {
                myLoardingDialog.close();
                if (getOtherShareBean.getStatus() == 200)
                {
                    int state = getOtherShareBean.getObj().getState();
                    String title = getOtherShareBean.getObj().getTitle();
                    String info = getOtherShareBean.getObj().getInfo();
                    if (state == 1)
                    {
                        authImg = getOtherShareBean.getObj().getImg();
                        authUrl = getOtherShareBean.getObj().getUrl();
                        authPath = getOtherShareBean.getObj().getOldUrl();
                    }
                    else
                    {
                        authImg = getOtherShareBean.getObj().getOldImg();
                        authUrl = getOtherShareBean.getObj().getOldUrl();
                    }
                    new MyShareDialog.Builder(context).setImgUrl(authImg)
                            .setTitle(title)
                            .setInfo(info)
                            .setState(state + "")
                            .setWebUrl(authUrl)
                            .setMiniPath(authPath)
                            .setAdvertising(AllImageData.activity_note)
                            .build();
                }
                else
                {
                    MyToast.addToast(getOtherShareBean.getMessage());
                }
            }

            @Override
            public void onError(String error)
            {
                myLoardingDialog.close();
            }
        });

    }

    /**
     * Follows uids. This response's status is compared as the string "200", unlike the integer
     * checks elsewhere.
     */
    private void novateAddFans(String uids)
    {
        myLoardingDialog.show();
        MyEasyHttp.json("users/addFans", new SendAddFansBean(uids), GetAddFansBean.class, new MyEasyHttp.OnResult<GetAddFansBean>()
        {
            @Override
            public void onSuccess(GetAddFansBean getAddFansBean)
            {
                if (getAddFansBean.getStatus().equals("200"))
                {
                    other_guanzhu.setVisibility(View.GONE);
                    if (cancelGz != null) cancelGz.setVisible(true);
                    other_chat.setImageResource(R.drawable.homepage_icon_chat_long);
                    // Relation update without a reload: 2 becomes 3, and any other value (for
                    // example 0) becomes 1. The badge is rebuilt from it.
                    isFans = (isFans == 2) ? 3 : 1;
                    builder.setfansIcon(isFans, relation, true).reBuild();
                    // Notifies EventBus subscribers of AttentionEvent that a follow happened.
                    EventBus.getDefault().post(new AttentionEvent());
                }
                else
                {
                    MyToast.addToast(context, getAddFansBean.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String error)
            {
                myLoardingDialog.close();
            }
        });
    }

    /**
     * Sets the remark name for uids. The request is refused locally when uids is the viewer's own
     * id.
     */
    private void updateNameByUid(String name, String uids)
    {
        if (uids.equals(User.getInstance().getUserId()))
        {
            MyToast.addToast(context, "不能修改自己的备注名");
            return;
        }
        myLoardingDialog.show();
        MyEasyHttp.json("users/updateNameByUid", new SendupdateNameByUidBean(name, uids), GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>()
        {
            @Override
            public void onSuccess(GetBaseBean getAddFansBean)
            {
                if (getAddFansBean.getStatus() == 200)
                {
                    // The success toast depends on the name: a non-empty name reports a remark
                    // change, an empty one reports the remark removed.
                    if (name.length() > 0)
                    {
                        MyToast.addToast(context, "修改备注成功！");
                    }
                    else
                    {
                        MyToast.addToast(context, "取消备注成功！");
                    }
                    // Reloads the profile so the "备注名" line shows the new remark.
                    findUserInfo();
                }
                else
                {
                    MyToast.addToast(context, getAddFansBean.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String error)
            {
                myLoardingDialog.close();
            }
        });
    }


    /**
     * Reports user uid with the reason text cont. The parameter uid shadows the field; the callers
     * in showJubaoDialog pass the field.
     */
    private void reportUser(String uid, String cont)
    {
        PostnewReportFunctionBean functionBean = new PostnewReportFunctionBean(cont, "3", uid, null);
        Gson gson = new Gson();
        // The request bean is serialized with Gson and sent as a JSON body through YYHttp.josn.
        String json = gson.toJson(functionBean);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.josn("content/newReportFunction", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>()
        {
            @Override
            public void onSuccess(GetBaseBean getBaseBean)
            {
                if (getBaseBean.getStatus() == 200)
                {
                    MyToast.addToast(context, "举报成功！");
                }
                else
                {
                    MyToast.addToast(context, getBaseBean.getMessage());
                }
                myLoardingDialog.close();
            }
        }, new YYHttp.OnError()
        {
            @Override
            public void onError(String error)
            {
                myLoardingDialog.close();
            }
        });
    }


    /**
     * Unfollows uid. On status 200 it restores the follow button, hides the unfollow menu item,
     * resets isFans to 0 and rebuilds the badge; any other status shows a fixed failure toast.
     */
    private void novateQxGz()
    {
        myLoardingDialog.show();
        head.clear();
        head.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        MyEasyHttp.json("users/delFansByUid", new SendDelFansBean(uid), GetDelFansBean.class, new MyEasyHttp.OnResult<GetDelFansBean>()
        {
            @Override
            public void onSuccess(GetDelFansBean getAddFansBean)
            {
                if (getAddFansBean.getStatus() == 200)
                {
                    other_guanzhu.setVisibility(View.VISIBLE);
                    cancelGz.setVisible(false);
                    other_chat.setImageResource(R.drawable.homepage_icon_chat);
                    isFans = 0;
                    builder.setfansIcon(isFans, relation, true).reBuild();
                }
                else
                {
                    MyToast.addToast(context, "取消关注失败！");
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String error)
            {
                myLoardingDialog.close();
            }
        });
    }

    /**
     * Report dialog with four fixed reasons. Each option refuses when uid is the viewer's own id,
     * otherwise sends that reason through reportUser, and dismisses the dialog in both cases.
     */
    public void showJubaoDialog()
    {
        // The dialog is 200dp tall, and its width is the screen width in pixels minus 200px.
        build = new MutilDialog.Builder(context).Dialog(R.layout.fo_otherpage_jubaodialog)
                .heightdp(200)
                .widthPx(getResources().getDisplayMetrics().widthPixels - 200)
                .cancelTouchout(true)
                .location(Gravity.CENTER)
                .themeID(R.style.mydialog)
                .addViewOnclick(R.id.se_dialog_tv1, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (User.getInstance().getUserId().equals(uid))
                        {
                            MyToast.addToast(context, "不能举报自己哟");
                            build.dismiss();
                        }
                        else
                        {
                            reportUser(uid, "发布不适当内容对我造成骚扰");
                            build.dismiss();
                        }

                    }
                })
                .addViewOnclick(R.id.se_dialog_tv3, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (User.getInstance().getUserId().equals(uid))
                        {
                            MyToast.addToast(context, "不能举报自己哟");
                            build.dismiss();
                        }
                        else
                        {
                            reportUser(uid, "此帐号可能被盗用");
                            build.dismiss();
                        }
                    }
                })
                .addViewOnclick(R.id.se_dialog_tv4, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (User.getInstance().getUserId().equals(uid))
                        {
                            MyToast.addToast(context, "不能举报自己哟");
                            build.dismiss();
                        }
                        else
                        {
                            reportUser(uid, "存在侵权行为");
                            build.dismiss();
                        }
                    }
                })
                .addViewOnclick(R.id.se_dialog_tv2, new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (User.getInstance().getUserId().equals(uid))
                        {
                            MyToast.addToast(context, "不能举报自己哟");
                            build.dismiss();
                        }
                        else
                        {
                            reportUser(uid, "存在欺诈骗钱行为");
                            build.dismiss();
                        }
                    }
                })
                .build();
        build.show();
    }

    /**
     * Remark-name dialog: confirming sends the typed text to updateNameByUid for uid. The window
     * is dimmed to 0.6 after showing, and both buttons restore 1.0.
     */
    private void showMyDialog(String title, String oldName, int strType)
    {
        myDialog = new MyDialog(context);
        myDialog.setTitle(title);
        myDialog.setYesOnclickListener("确定", new MyDialog.onYesOnclickListener()
        {
            @Override
            public void onYesClick(String sendText)
            {
                alphaWindow(1.0f);
                updateNameByUid(sendText, uid);
                myDialog.dismiss();
            }
        });
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener()
        {
            @Override
            public void onNoClick()
            {
                myDialog.dismiss();
                alphaWindow(1.0f);
            }
        });
        myDialog.show();
        alphaWindow(0.6f);
    }

    /**
     * Sets the host activity window's alpha and adds FLAG_DIM_BEHIND. It needs an attached
     * activity, since getActivity() is dereferenced.
     */
    private void alphaWindow(float alpha)
    {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public int initLayout()
    {
        return R.layout.fragment_home;
    }

    /**
     * Public entry point for loading a profile. It returns early when the same uid has already
     * loaded successfully; for example, calling upData("5") twice after a success sends one
     * request. If the first request did not succeed, isSuccess is still false and the load is
     * retried.
     */
    public void upData(String uids)
    {
        if (uid != null && uid.equals(uids) && isSuccess)
        {
            return;
        }
        uid = uids;
        isSuccess=false;
        // mainPage exists only after the first successful load has built the tabs; before that the
        // new uid is picked up when getFmData creates the page.
        if (mainPage != null)
        {
            mainPage.upDataMainPage(uid);
        }
        findUserInfo();
    }
    /**
     * Closes the loading dialog on destroy, but only when JudgeActivtiy.isUseable accepts the
     * context.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (JudgeActivtiy.isUseable(context))
        {
            myLoardingDialog.close();
        }
    }

}
