/*
 * Shows a full-screen, swipeable gallery of image URLs that opens by growing out of a thumbnail's
 * on-screen rectangle and closes by shrinking back into it. The caller passes the image list, the
 * start index, the thumbnail's left, top, width and height, and optional collect data as intent
 * extras. addlayout reads these extras, and initView builds the pager and the "n/total" counter.
 * initListener measures the pager once before it is first drawn and then starts the enter
 * animation. The back key, the back button and a tap on a photo each run exitAnimation, which
 * finishes the activity without a window transition. The collect button adds or removes a
 * favourite over HTTP, updates its own label and icon, and posts an EventBus Collect event.
 */
package com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.Collect;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PhotoViewShop extends BaseActivity {
    @BindView(R.id.bll_photoview_back)
    LinearLayout bllPhotoviewBack;
    @BindView(R.id.img_photoview_icon)
    ImageView imgPhotoviewIcon;
    @BindView(R.id.img_photoview_name)
    TextView imgPhotoviewName;
    @BindView(R.id.img_photoview_sex)
    ImageView imgPhotoviewSex;
    @BindView(R.id.tv_photoview_address)
    TextView tvPhotoviewAddress;
    @BindView(R.id.tv_photoview_age)
    TextView tvPhotoviewAge;
    @BindView(R.id.tv_photoview_info)
    TextView tvPhotoviewInfo;
    @BindView(R.id.tv_photoview_description)
    TextView tvPhotoviewDescription;
    @BindView(R.id.ll_photoview_bg)
    LinearLayout llPhotoviewBg;

    @BindView(R.id.photoView_vp)
    ViewPager photoViewVp;
    @BindView(R.id.bll_larger_collect)
    LinearLayout bllLargerCollect;
    @BindView(R.id.img_larger_collect)
    ImageView imgLargerCollect;
    @BindView(R.id.tv_larger_collect)
    TextView tvLargerCollect;
    @BindView(R.id.bll_larger_chat)
    LinearLayout bllLargerChat;
    @BindView(R.id.bll_larger_comment)
    LinearLayout bllLargerComment;
    @BindView(R.id.ll_larger_bottombar)
    LinearLayout llLargerBottombar;
    private Context mContext;
    /**
     * Replaced in addlayout by the "imgList" extra; the adapter is given this same list instance.
     */
    private ArrayList<String> shopImgList = new ArrayList<>();
    /**
     * Page index last reported by the scroll listener; it drives the counter text.
     */
    private int nowImgPage;
    private FrameLayout mainLayout;
    /**
     * Milliseconds shared by the enter and exit animations and their background fades.
     */
    private static final int DURATION = 300;

    /**
     * Intent extra keys under which the caller passes the thumbnail's screen rectangle in pixels.
     */
    public static final String LEFT = "left";
    public static final String TOP = "top";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";

    private int intentLeft;
    private int intentTop;
    private int intentWidth;
    private int intentHeight;  //小图位置的宽高

    /**
     * Computed once in onPreDraw. The scale factors shrink the pager to the thumbnail's size, and
     * the deltas are offsets from the pager's screen position to the thumbnail's. For example, a
     * thumbnail at left 100 with the pager at left 0 gives mLeftDelta 100.
     */
    private float mWidthScale;
    private float mHeightScale;
    private int mLeftDelta;
    private int mTopDelta;    //设置vp的位置偏移距离
    private ColorDrawable colorDrawable;  //动画过程中蒙版颜色


    private ViewPager viewPager;
    private PhotoViewShopAdapter photoViewPagerAdapter;
    private int nowDeletePage;
    private String isMy;

    private TextView bannerNum;   //图片页数
    private ImageView deleteImg;   //删除图片按钮

    /**
     * Reads every intent extra before the layout is inflated, and initView depends on shopImgList
     * and the four thumbnail fields set here. A missing int extra reads as 0, which makes the
     * start scale and the offsets 0.
     */
    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .init();
        isMy = getIntent().getStringExtra("isMy");
        shopImgList = getIntent().getStringArrayListExtra("imgList");
        /**
         * 初始化数据
         */
        Bundle bundle = getIntent().getExtras();
        intentTop = bundle.getInt(TOP);
        intentLeft = bundle.getInt(LEFT);
        intentWidth = bundle.getInt(WIDTH);
        intentHeight = bundle.getInt(HEIGHT);


        setContentView(R.layout.fo_mypage_xc_photoview);
        // Binding must follow setContentView, so that the annotated views already exist to be
        // bound.
        ButterKnife.bind(this);

        mContext = this;


    }

    /**
     * Treats null as 0; any other text that is not a number makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int myParseInt(String true_people) {
        return true_people == null ? 0 : Integer.parseInt(true_people);
    }

    @Override
    public void initView() {

        // Start page index; it is 0 when the caller passes none.
        int nowImg = getIntent().getIntExtra("nowImg", 0);
        MyLoge.addLoge("vpdaxiao", intentTop + " " + intentLeft + " " + intentWidth + " " + intentHeight + "2222");

        mainLayout = findViewById(R.id.mainLayout);
        bannerNum = findViewById(R.id.bannerNum);
        deleteImg = findViewById(R.id.deleteImg);
        viewPager = findViewById(R.id.photoView_vp);


        photoViewPagerAdapter = new PhotoViewShopAdapter(this, shopImgList);
        viewPager.setAdapter(photoViewPagerAdapter);
        viewPager.setCurrentItem(nowImg);
        viewPager.setOffscreenPageLimit(0);

        // The integer addition happens before the string concatenation, so nowImg 2 with five
        // images shows "3/5".
        bannerNum.setText(nowImg + 1 + "/" + shopImgList.size());

        // The delete icon is shown only when no "isMy" extra was passed.
        if (isMy == null) {
            deleteImg.setVisibility(View.VISIBLE);
        } else {
            deleteImg.setVisibility(View.GONE);
        }
        /**
         * 黑色背景
         */
        colorDrawable = new ColorDrawable(Color.BLACK);
        mainLayout.setBackgroundDrawable(colorDrawable);
        // initListener calls setters on photoViewPagerAdapter, so it must come after the adapter
        // is created above.
        initListener();
        collectDeal();
    }

    /**
     * 图片进入动画
     */
    public void enterAnimation() {
        // With the pivot at the top-left corner, the scale plus the translation by the deltas
        // places the pager exactly over the thumbnail. For example, a 270-wide thumbnail at (100,
        // 300) over a 1080-wide pager at the origin gives scale 0.25 and translation (100, 300).
        viewPager.setPivotX(0);
        viewPager.setPivotY(0);

        viewPager.setScaleX(mWidthScale);
        viewPager.setScaleY(mHeightScale);
        viewPager.setTranslationX(mLeftDelta);
        viewPager.setTranslationY(mTopDelta);

        TimeInterpolator sDecelerator = new DecelerateInterpolator();

        // Animates back to identity over DURATION, so the image grows from the thumbnail to full
        // size while slowing down.
        viewPager.animate().setDuration(DURATION).scaleX(1).scaleY(1).
                translationX(0).translationY(0).setInterpolator(sDecelerator);


        // Fades the backdrop from transparent to opaque black in parallel with the grow.
        final ObjectAnimator bgAnim = ObjectAnimator.ofInt(colorDrawable, "alpha", 0, 255);
        bgAnim.setDuration(DURATION);
        bgAnim.start();
    }

    /**
     * 退出动画，结束后执行endAction
     */
    public void exitAnimation(final Runnable endAction) {
        TimeInterpolator mInterpolator = new AccelerateInterpolator();

        // The scale collapses toward the top-left pivot, so adding half the thumbnail size to the
        // deltas ends the shrink at the thumbnail's centre. For example, with the pager at 0 and a
        // thumbnail at left 100 and width 270, translationX ends at 235. endAction runs only once
        // this animation completes.
        viewPager.animate().setDuration(DURATION).alpha(0).
                scaleX(0).scaleY(0).
                translationX(mLeftDelta + intentWidth / 2).translationY(mTopDelta + intentHeight / 2).
                setInterpolator(mInterpolator).withEndAction(endAction);

        // Reverse fade of the black backdrop, from opaque to transparent.
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(colorDrawable, "alpha", 255, 0);
        bgAnim.setDuration(DURATION);
        bgAnim.start();
    }

    private void initListener() {

        // The pager's screen position and size are known only after layout, so they are read just
        // before its first draw.
        viewPager.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes the measurement and the enter
                        // animation run once rather than on every frame.
                        viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                        int[] location = new int[2];
                        viewPager.getLocationOnScreen(location);
                        mLeftDelta =  intentLeft- location[0];
                        mTopDelta = intentTop- location[1];
                        // The float cast avoids integer division: a thumbnail width of 270 over a
                        // pager width of 1080 gives 0.25 rather than 0.
                        mWidthScale = (float) intentWidth/ viewPager.getWidth();
                        mHeightScale = (float) intentHeight / viewPager.getHeight();
                        enterAnimation();
                        // Returning true lets the current frame draw, and it is already scaled and
                        // offset to the thumbnail.
                        return true;
                    }
                });

        //图片页数改变监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Here position is the leftmost visible page during a drag, so the counter can
                // change before the swipe settles.
                nowImgPage = position;   //当前图片页
                bannerNum.setText(nowImgPage + 1 + "/" + shopImgList.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //图片点击监听,点击退出动画

        photoViewPagerAdapter.setOnfinshPhoto(new PhotoViewShopAdapter.OnfinshPhoto() {
            @Override
            public void finshPhoto() {
                exitAnimation(new Runnable() {
                    public void run() {
                        finish();
                        // Passing 0, 0 suppresses the window transition, so only the shrink
                        // animation is seen.
                        overridePendingTransition(0, 0);
                    }
                });
            }
        });

        // A tap on a photo, reported through the adapter's click listener, closes the gallery with
        // the shrink animation.
        photoViewPagerAdapter.setOnItemClickListener(() -> exitAnimation(new Runnable() {
            public void run() {
                finish();
                overridePendingTransition(0, 0);
            }
        }));

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:  //按back键先执行退出动画，动画结束后再finish
                exitAnimation(new Runnable() {
                    public void run() {
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the back and collect buttons are handled in the switch below.
     */
    @OnClick({R.id.bll_photoview_back, R.id.bll_larger_collect, R.id.bll_larger_chat, R.id.bll_larger_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bll_photoview_back:
                exitAnimation(new Runnable() {
                    public void run() {
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
                break;
            case R.id.bll_larger_collect:
                collectClick();
                break;
        }
    }

    /**
     * A user who is not logged in is sent to the phone login screen; otherwise the "che_coll"
     * extra decides between adding and removing.
     */
    private void collectClick() {
        String id = getIntent().getStringExtra("id");
        String che_coll = getIntent().getStringExtra("che_coll");


        if (!User.getInstance().isLogin()) {
            IntentUtil.showIntent(this, PhoneLogin.class, false, 2);
        } else {


            // "0" means not yet collected, so the click adds it; any other value removes it. The
            // extra is updated after success, so a second click toggles the state.
            if (che_coll.equals("0")) {
                novateAddColl(id);
            } else {
                deleteColl(id);
            }


        }
    }

    /**
     * Sends the item id with a fixed second field as JSON to "content/addColl"; only status 200
     * counts as success.
     */
    private void novateAddColl(String id) {
        SendAddCollBean sendAddCollBean = new SendAddCollBean(id, "2");
        String addCollJosn = new Gson().toJson(sendAddCollBean);

        new YYHttp(this).josn("content/addColl", addCollJosn, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {
                if (data.getStatus() == 200) {
                    // Listeners receive the list position from the "pos" extra (0 if absent), with
                    // 1 meaning collected.
                    EventBus.getDefault().post(new Collect(getIntent().getIntExtra("pos", 0), 1));
                    MyToast.addToast(PhotoViewShop.this, "收藏成功！");
                    getIntent().putExtra("che_coll", "1");
                    tvLargerCollect.setText("已收藏");
                    imgLargerCollect.setImageResource(R.mipmap.picture_icon_collent_ed);
                } else {
                    MyToast.addToast(PhotoViewShop.this, data.getMessage());
                }
            }
        });
    }

    /**
     * Works like novateAddColl, but with a null first field and the delete endpoint, and it posts
     * 0 for the same position on success.
     */
    private void deleteColl(String id) {
        SendDeleteCollBean sendDeleteCollBean = new SendDeleteCollBean(null, id, "2");
        String addCollJosn = new Gson().toJson(sendDeleteCollBean);

        new YYHttp(this).josn("content/deleteCollectByUId", addCollJosn, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {
                if (data.getStatus() == 200) {
                    EventBus.getDefault().post(new Collect(getIntent().getIntExtra("pos", 0), 0));
                    MyToast.addToast(PhotoViewShop.this, "取消收藏！");
                    getIntent().putExtra("che_coll", "0");
                    tvLargerCollect.setText("收藏");
                    imgLargerCollect.setImageResource(R.mipmap.picture_icon_collent);

                } else {
                    MyToast.addToast(PhotoViewShop.this, data.getMessage());
                }
            }
        });
    }

    /**
     * Sets the collect button's starting label and icon from "che_coll"; when there is no such
     * extra, the layout's defaults stay.
     */
    private void collectDeal() {
        String id = getIntent().getStringExtra("id");
        String che_coll = getIntent().getStringExtra("che_coll");

        if (che_coll == null) {
            return;
        }
        if (che_coll.equals("0")) {
            tvLargerCollect.setText("收藏");
            imgLargerCollect.setImageResource(R.mipmap.picture_icon_collent);

        } else {
            tvLargerCollect.setText("已收藏");
            imgLargerCollect.setImageResource(R.mipmap.picture_icon_collent_ed);
        }

    }
}
