/*
 * Shows a topic page: a collapsing header over a two-tab pager of TalkFragment lists, labelled
 * "最新" and "附近". The topic id comes from the launching intent and is handed to both fragments.
 * Header content arrives as a TopicEvent on the EventBus; the first usable event fills the header
 * and closes the loading dialog opened in initView. As the app bar collapses, the title and follow
 * button slide between start and end placeholder views and the header fades. Selecting the second
 * tab goes through a location-permission check that falls back to the first tab, and the follow,
 * share and publish actions reuse the id, title and image kept from the event.
 */
package com.example.administrator.sondestreet.HomePage.recommend;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.FmAdapter;
import com.example.administrator.sondestreet.HomePage.recommend.bean.ShareTopicBean;
import com.example.administrator.sondestreet.HomePage.recommend.utils.TalkSwipeRefreshLayout;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PositioningDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYArrowheadView;
import com.example.administrator.sondestreet.MyView.adapter.MyPageCommonNavigatorAdapter;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.example.administrator.sondestreet.event.TopicEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkActivity extends BaseActivityNewest {


    @BindView(R.id.back)
    YYArrowheadView back;
    @BindView(R.id.topicStart)
    TextView topicStart;
    @BindView(R.id.topicEnd)
    TextView topicEnd;
    @BindView(R.id.focusTextStart)
    TextView focusTextStart;
    @BindView(R.id.focusTextEnd)
    TextView focusTextEnd;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.topicMove)
    TextView topicMove;
    @BindView(R.id.focusTextMove)
    TextView focusTextMove;
    @BindView(R.id.talkImage)
    ImageView talkImage;
    @BindView(R.id.headIcon)
    RoundRectImageView headIcon;
    @BindView(R.id.topicHeadLayout)
    RelativeLayout topicHeadLayout;
    @BindView(R.id.infoText)
    TextView infoText;
    /**
     * Makes the placeholder positions be read once only, on the first app-bar offset callback;
     * later callbacks reuse the stored coordinates.
     */
    private boolean isFirstIn = true;
    /**
     * Each array holds the on-screen [x, y] of a placeholder view, filled by getLocationOnScreen,
     * and serves as one end of the interpolation in onOffsetChanged.
     */
    int[] textLocationStart = new int[2];
    int[] textLocationEnd = new int[2];
    int[] focusLocationStart = new int[2];
    int[] focusLocationEnd = new int[2];
    @BindView(R.id.tb)
    MagicIndicator tb;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.swipeRefreshLayout)
    TalkSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.go_top1)
    ImageView goTop1;
    @BindView(R.id.go_top2)
    ImageView goTop2;
    /**
     * Page 0 and page 1 of the pager; they are kept so that tab switches and pull-to-refresh reach
     * the visible list.
     */
    TalkFragment talkFragment1;
    TalkFragment talkFragment2;
    /**
     * Refreshed on every offset callback and used as the divisor when turning the offset into a
     * 0..1 collapse fraction.
     */
    int totalScrollRange;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.shareIcon)
    ImageView shareIcon;
    @BindView(R.id.refreshText)
    ShapeTextView refreshText;
    @BindView(R.id.publishNote)
    ImageView publishNote;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Shown in initView and closed only by the first TopicEvent that passes the checks in
     * notifyText.
     */
    private MyLogeLoardingDialog myLogeLoardingDialog;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so TopicEvent delivery lasts for the
        // activity's lifetime.
        EventBus.getDefault().register(this);
        return R.layout.activity_talk;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        swipeRefreshLayout.setColorSchemeColors(0xffe91d01);
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        // Stays open until notifyText closes it.
        myLogeLoardingDialog.show();
        if (getIntent() != null) {
            // If the extra is absent, getStringExtra returns null and that null is what both
            // fragments receive.
            topicId = getIntent().getStringExtra("target");

        }
        // Heavily blurred local drawable as the background until notifyText loads the topic image
        // into the same view.
        Glide.with(this)
                .load(R.drawable.wbf_test_img_two)
                .apply(new RequestOptions()
                .transform(new BlurTransformation(250)))

                .into(talkImage);
        ArrayList<Fragment> arrayList = new ArrayList<>();
        // The first constructor argument picks the page index; each fragment gets its own go-top
        // button.
        talkFragment1 = new TalkFragment(0, topicId);
        talkFragment1.setTopView(goTop1);
        talkFragment2 = new TalkFragment(1, topicId);
        talkFragment2.setTopView(goTop2);
        arrayList.add(talkFragment1);
        arrayList.add(talkFragment2);
        // The adapter titles and the navigator titles are separate lists and must stay in the same
        // order as arrayList.
        String[] strings = {"最新", "附近"};

        FmAdapter fmAdapter = new FmAdapter(getSupportFragmentManager(), arrayList, strings);
        viewPager.setAdapter(fmAdapter);
        //设置可滑动的选项卡的指示器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        List<String> strings1 = new ArrayList<>();
        strings1.add("最新");
        strings1.add("附近");
        MyPageCommonNavigatorAdapter myPageCommonNavigatorAdapter = new MyPageCommonNavigatorAdapter(viewPager, strings1);
        commonNavigator.setAdapter(myPageCommonNavigatorAdapter);
        tb.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tb, viewPager);
        viewPager.setCurrentItem(0);
        // A tab tap on index 1 goes through the permission check; any other index goes straight to
        // page 0.
        myPageCommonNavigatorAdapter.setOnItemSelectedListener(new MyPageCommonNavigatorAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                MyLoge.addLoge("setCheck", "onItemSelected:  " + position);
                if (position != 1) {
                    setCheck(0);
                } else {
                    checkHavePermissions();
                }

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MyLoge.addLoge("setCheck", "onPageSelected:  " + position);
                // Makes the newly shown fragment run notifyTop and hides the other page's go-top
                // button so only one is visible.
                if (position == 0) {
                    talkFragment1.notifyTop();
                    goTop2.setVisibility(View.INVISIBLE);
                } else {

                    talkFragment2.notifyTop();
                    goTop1.setVisibility(View.INVISIBLE);

                }

                // Swiping onto page 1 runs the same check as tapping, so without permission the
                // pager is sent back to page 0.
                if (position != 1) {
                    setCheck(0);
                } else {
                    checkHavePermissions();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    private void checkHavePermissions() {
        // Without the permissions, the pager stays on page 0 and a PositioningDialog is offered;
        // its success button runs check() and then closes the dialog.
        if (!PermissionPlusUtil.mapfestPermissions(this)) {
            setCheck(0);
            PositioningDialog positioningDialog = new PositioningDialog(this, 1);
            positioningDialog.successListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TalkActivity.this.check();
                    positioningDialog.closeDialog();
                }
            });
        } else {
            setCheck(1);
        }
    }

    /**
     * Moves the pager and then mirrors onPageSelected: notifyTop on the target fragment, and the
     * other page's go-top button hidden.
     */
    public void setCheck(int position) {
        viewPager.setCurrentItem(position);
        if (position == 0) {
            talkFragment1.notifyTop();
            goTop2.setVisibility(View.INVISIBLE);
        } else {
            talkFragment2.notifyTop();
            goTop1.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 检查粗略定位权限和位置开关，未满足时跳转到对应设置页
     */
    private void check() {
        // Three outcomes: permission missing opens this app's details screen in system settings;
        // permission held but location mode off opens location settings; both present switches to
        // page 1.
        if (checkPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // LOCATION_MODE_OFF is both the default and the value 0, so a missing setting also
            // counts as off.
            if (Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) == 0) {
                //未打开位置开关，可能导致定位失败或定位不准，提示用户或做相应处理
                Intent locationIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(locationIntent);
            } else {
                setCheck(1);
            }
        } else {
            Intent mIntent = new Intent();
            // NEW_TASK makes the settings screen start in its own task.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
            mIntent.setData(uri);
            startActivity(mIntent);
        }
    }

    /**
     * 检查权限，是否已打开
     */
    public boolean checkPermissions(String requestPermission) {
        // Below API 23 permissions are granted at install time, so only M and above need a runtime
        // check; older versions always return true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkResult = ContextCompat.checkSelfPermission(this, requestPermission);
            if (checkResult == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                totalScrollRange = appBarLayout.getTotalScrollRange();
                // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0),
                // so a downward drag while collapsed scrolls the header instead of refreshing.
                if (verticalOffset == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
                // The placeholders must already be laid out when the first callback arrives,
                // because their positions are never read again.
                if (isFirstIn) {
                    isFirstIn = false;
                    topicStart.getLocationOnScreen(textLocationStart);
                    topicEnd.getLocationOnScreen(textLocationEnd);
                    focusTextStart.getLocationOnScreen(focusLocationStart);
                    focusTextEnd.getLocationOnScreen(focusLocationEnd);
                }
                // Collapse fraction: 0 when expanded, 1 when fully collapsed. For example, a range
                // of 400 and an offset of -100 give 0.25. With a range of 0 and an offset of 0,
                // the division gives NaN.
                float scale = Math.abs(verticalOffset * 1f / totalScrollRange);
                Log.e("onOffsetChanged", totalScrollRange + "    " + verticalOffset + "      " + scale);
                //topicMove
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topicMove.getLayoutParams();
                // Linear interpolation from the start to the end placeholder. With a start x of
                // 40, an end x of 120 and a scale of 0.25, this gives 40 - (40 - 120) * 0.25 = 60.
                params.leftMargin = (int) (textLocationStart[0] - (textLocationStart[0] - textLocationEnd[0]) * scale);
                params.topMargin = (int) (textLocationStart[1] - (textLocationStart[1] - textLocationEnd[1]) * scale);
                topicMove.setLayoutParams(params);
                // The title shrinks from 18 to 16 sp as the header collapses.
                topicMove.setTextSize(18 - 2 * scale);

                GradientDrawable bg = (GradientDrawable) focusTextMove.getBackground();
                // The cast requires the follow button's background to be a GradientDrawable; the
                // corner radius goes from 30dp down to 28dp.
                bg.setCornerRadius(PxtoDpUntils.dp2px(TalkActivity.this, 30) - PxtoDpUntils.dp2px(TalkActivity.this, 2) * scale);

                //focusTextMove
                params = (RelativeLayout.LayoutParams) focusTextMove.getLayoutParams();
                params.leftMargin = (int) (focusLocationStart[0] - (focusLocationStart[0] - focusLocationEnd[0]) * scale);
                params.topMargin = (int) (focusLocationStart[1] - (focusLocationStart[1] - focusLocationEnd[1]) * scale);
                focusTextMove.setLayoutParams(params);
                // The head block and description fade out together, fully transparent at scale 1.
                topicHeadLayout.setAlpha(1 - scale);
                infoText.setAlpha(1 - scale);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes the refresh layout to whichever fragment is on screen, so only that list
                // reloads.
                if (viewPager.getCurrentItem() == 0) {
                    talkFragment1.setRefresh(swipeRefreshLayout);
                } else {
                    talkFragment2.setRefresh(swipeRefreshLayout);
                }
            }
        });
        focusTextMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label decides the request: the text "关注" sends type 1, and any other
                // text sends type 2.
                if (focusTextMove.getText().toString().equals("关注")) {
                    addTopic(1);
                } else {
                    addTopic(2);
                }
            }
        });
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTopic();
            }
        });
        publishNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TalkActivity.this, PublishnoteActivity.class);
                intent.putExtra("huatiTitle", huatiTitle);
                intent.putExtra("huatiId", huatiId);
                intent.putExtra("huatiImg", huatiImg);
                startActivity(intent);
            }
        });
    }

    private HashMap<String, Object> shareHashMap = new HashMap<>();

    private void shareTopic() {
        // The map is a shared field, so it is cleared before each request to drop earlier keys.
        shareHashMap.clear();
        shareHashMap.put("_id", huatiId);
        MyEasyHttp.post("content/shareTopic", shareHashMap, ShareTopicBean.class, new MyEasyHttp.OnResult<ShareTopicBean>() {
            @Override
            public void onSuccess(ShareTopicBean data) {
                // The response may arrive after the activity is no longer usable; in that case the
                // dialog is not built.
                if (!JudgeActivtiy.isUseable(TalkActivity.this)) {
                    return;
                }
                if (data.getObj() == null) return;
                if (data.getObj() != null) {
                    int state = data.getObj().getState();
                    String title = data.getObj().getTitle();
                    String info = data.getObj().getInfo();
                    // State 1 uses img and url, with oldUrl as the mini path. Any other state uses
                    // oldImg and oldUrl, and authPath keeps its default null, because each call
                    // creates a new callback object.
                    if (state == 1) {
                        authImg = data.getObj().getImg();
                        authUrl = data.getObj().getUrl();
                        authPath = data.getObj().getOldUrl();
                    } else {
                        authImg = data.getObj().getOldImg();
                        authUrl = data.getObj().getOldUrl();

                    }
                    // The state is passed as its decimal string, for example 1 becomes "1".
                    new MyShareDialog.Builder(TalkActivity.this)
                            .setImgUrl(authImg)
                            .setTitle(title
                            )
                            .setInfo(info)
                            .setState(state + "")
                            .setWebUrl(authUrl)
                            .setMiniPath(authPath)
                            .setAdvertising(data.getObj().getAdvertising())
                            .build();
                }
            }

            // These fields belong to the callback instance, not the activity, so each share
            // request starts with them null.
            private String authImg;
            private String authUrl;
            private String authPath;

            @Override
            public void onError(String msg) {
            }
        });
    }

    private HashMap<String, Object> hashMap = new HashMap<>();

    private void addTopic(int type) {
        // The label and style change before the request is sent; neither onSuccess nor onError
        // changes them back.
        changeStatus(type);
        hashMap.clear();
        hashMap.put("_id", huatiId);
        hashMap.put("type", type);
        MyEasyHttp.post("content/attentionTopic", hashMap, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Type 1 applies the followed style ("已关注", white text, talk_focus_ed); any other value
     * applies the unfollowed style. notifyText repeats the same styling.
     */
    private void changeStatus(int type) {
        if (type == 1) {
            focusTextMove.setTextColor(Color.WHITE);
            focusTextMove.setText("已关注");
            focusTextMove.setBackgroundResource(R.drawable.talk_focus_ed);
        } else {
            focusTextMove.setTextColor(0xff333333);
            focusTextMove.setText("关注");
            focusTextMove.setBackgroundResource(R.drawable.talk_focus);
        }
    }

    public void initHeight(String s) {
        // Waits for the next layout pass and removes itself first, so the height is set exactly
        // once per call.
        topLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) topLayout.getLayoutParams();
                // The header is 220dp tall when the remark text is non-empty, or 191dp when it is
                // null or empty, converted to pixels.
                layoutParams.height = PxtoDpUntils.dp2pxInt(TalkActivity.this, TextUtils.isEmpty(s) ? 191 : 220);
                topLayout.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * These stay "" until a TopicEvent arrives, so follow, share or publish used before then sends
     * empty values.
     */
    private String huatiTitle = "";
    private String huatiId = "";
    private String huatiImg = "";
    private String topicId = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyText(TopicEvent topicEvent) {
        // The id, title and image are taken from every event, even after the header has been
        // filled and even when the activity is no longer usable.
        huatiId = topicEvent.get_id();
        huatiTitle = topicEvent.getName();
        huatiImg = topicEvent.getImg();
        if (!JudgeActivtiy.isUseable(this)) {
            return;
        }
        // Only the first usable event fills the header; later events update just the three fields
        // above.
        if (!isFirstIn2) {
            return;
        }
        isFirstIn2 = false;
        myLogeLoardingDialog.close();
        MyLoge.addLoge("TalkActivity", topicEvent.toString());
        initHeight(topicEvent.getRemark());
        topicMove.setText(topicEvent.getName());
        infoText.setText(topicEvent.getRemark());
        // When TalkAddressBean.type is 0, the user's street is shown; otherwise the stored address
        // is shown.
        address.setText(TalkAddressBean.type == 0 ? User.getInstance().getAddrStreet() : TalkAddressBean.address);
        // The refresh hint is visible only when isNew is greater than 0.
        if (topicEvent.getIsNew() > 0) {
            refreshText.setVisibility(View.VISIBLE);
        } else {
            refreshText.setVisibility(View.GONE);
        }
        // The same topic image is used twice: center-cropped for the head icon, and blurred
        // (radius 10, sampling 20) for the background. The local drawable serves as placeholder
        // and fallback for both.
        Glide.with(this).load(topicEvent.getImg())
                .error(R.drawable.wbf_test_img_two)
                .placeholder(R.drawable.wbf_test_img_two)
                .transform(new CenterCrop()).into(headIcon);
        Glide.with(this).load(topicEvent.getImg())
                .error(R.drawable.wbf_test_img_two)
                .placeholder(R.drawable.wbf_test_img_two)
                .apply(new RequestOptions()
                        .transform(new BlurTransformation(10, 20))).into(talkImage);
        // counts is formatted through %s, so any type prints by its string form, for example 12
        // gives "12人在参与讨论".
        people.setText(String.format("%s人在参与讨论", topicEvent.getCounts()));
        // A fans value of exactly 1 gives the followed style; any other value gives the unfollowed
        // one.
        if (topicEvent.getFans() == 1) {
            focusTextMove.setTextColor(Color.WHITE);
            focusTextMove.setText("已关注");
            focusTextMove.setBackgroundResource(R.drawable.talk_focus_ed);
        } else {
            focusTextMove.setTextColor(0xff333333);
            focusTextMove.setText("关注");
            focusTextMove.setBackgroundResource(R.drawable.talk_focus);
        }
    }

    /**
     * Set false by the first usable TopicEvent so the header is filled only once.
     */
    private boolean isFirstIn2 = true;

    @Override
    protected int setStatusBar() {
        return 1;
    }
}
