/*
 * Friend-recommendation screen that hosts a single WeChat-invite fragment in a ViewPager and opens
 * a bubble popup from the top bar. addlayout styles the status bar, sets the layout and keeps
 * context; initView then binds views, wires the adapter and tab strip and adds listeners. Tapping
 * myCode builds the popup, whose entries open a QR-code page (or phone login when signed out) or
 * check camera and storage permissions before storing a scan flag in shared preferences.
 * Permission results with code 1314 stop in this activity; other results are passed on to the
 * hosted fragments.
 */
package com.example.administrator.sondestreet.FoPage.NewFrinds;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyQR_CodePage.MyQR_CodeAc;
import com.example.administrator.sondestreet.FoPage.MyQR_CodePage.MyQR_CodeShopAc;
import com.example.administrator.sondestreet.FoPage.NewFrinds.Friends.Fo_Friends_Weixin;
import com.example.administrator.sondestreet.HomePage.FmAdapter;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.happybubble.BubbleDialog;
import com.example.administrator.sondestreet.MyView.happybubble.BubbleLayout;
import com.example.administrator.sondestreet.MyView.happybubble.Util;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;

/**
 * 推荐好友
 */
public class Fo_Friends extends BaseActivity {

    private int[] resID = {R.layout.fo_friends_friends, R.layout.fo_friends_phone,
            R.layout.fo_friends_weixin, R.layout.fo_friends_weibo, R.layout.fo_friends_qq};
    private ViewPager vp;

    /**
     * One title for the one fragment from getFragment; the tab strip uses these as its labels, so
     * the two counts stay equal.
     */
    private String[] mTitlesGz = {"微信"};
    private SlidingTabLayout tablayout;
    private FmAdapter fmAdapter;
    private ArrayList<Fragment> list;

    private RelativeLayout titleLayout, back;
    private TextView myCode, qr_code, saosao, saosaoDot;
    /**
     * When nonzero, initPop shows the dot image beside the QR-code entry; a QR-code click resets
     * it to 0. Its default is 0, so the dot stays hidden until the field is set.
     */
    private int codeDot;
    private Context context;
    /**
     * Replaced on every initPop call; the popup click handlers dismiss through this field, so they
     * close whichever dialog was built last.
     */
    private BubbleDialog bubbleDialog;
    private int REQUEST_CODE_SCAN = 191;

    @Override
    public void addlayout() {
        // Status bar setup with dark icons runs before the layout is set; context is stored here
        // for the popup and the permission checks.
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                init();
        setContentView(R.layout.fo_friends);
        context = this;
    }

    private void initListener() {
        myCode.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                initPop();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        myCode = findViewById(R.id.myCode);
        titleLayout = findViewById(R.id.titleLayout);
        back = findViewById(R.id.goodFriends);
        vp = findViewById(R.id.friendsVP);
        tablayout = findViewById(R.id.tablayout);
        ArrayList<Fragment> fragment = getFragment();
        // With a single page, the tab strip is hidden and the plain title bar is shown instead.
        tablayout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);

        // The adapter must be on the pager before setViewPager, which reads the page count from it
        // and pairs each page with a title from mTitlesGz.
        fmAdapter = new FmAdapter(getSupportFragmentManager(), fragment, mTitlesGz);
        vp.setAdapter(fmAdapter);
        tablayout.setViewPager(vp, mTitlesGz);
        initListener();
        relevanceViewpager();

    }

    //关联viewpage
    private void relevanceViewpager() {
        // Keeps tabs and pages in step both ways: picking a tab moves the pager, and selecting a
        // page clears that tab's message badge.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                vp.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tablayout.hideMsg(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //添加fragment
    private ArrayList<Fragment> getFragment() {
        list = new ArrayList<>();
        list.add(new Fo_Friends_Weixin());
        return list;
    }

    private void initPop() {
        // A new content view and a new dialog are built on every tap, so the dot state and the
        // listeners are set fresh each time.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_saosao2, null);
        saosao = (TextView) contentView.findViewById(R.id.saosao);
        qr_code = (TextView) contentView.findViewById(R.id.qr_code);
        ImageView qr_codeDot = (ImageView) contentView.findViewById(R.id.qr_codeDot);
        saosaoDot = (TextView) contentView.findViewById(R.id.saosaoDot);

        if (codeDot != 0) {
            qr_codeDot.setVisibility(View.VISIBLE);
        } else {
            qr_codeDot.setVisibility(View.GONE);
        }

        qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the dot flag so the next popup hides the dot. Signed-in users go to the
                // shop QR page if they have opened a shop and to the user QR page otherwise, and
                // the popup closes; signed-out users go to phone login and the popup stays open.
                codeDot = 0;
                if (User.getInstance().isLogin()){
                    if (User.getInstance().isOpenShop()){
                        startActivity(new Intent(context,MyQR_CodeShopAc.class));
                    }else {
                        startActivity(new Intent(context,MyQR_CodeAc.class));
                    }
                    bubbleDialog.dismiss();
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            }
        });

        saosao.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // If a permission is missing, the request has already been sent and only a toast
                // is shown; once both are granted, saoDot is stored as 1 and the popup closes.
                if (!manifestPermissions()){
                    MyToast.addToast(context, "我们需要获权限才能进行操作");
                } else {
                    SpUtil.putInt(context, "saoDot", 1);
                    bubbleDialog.dismiss();
                }
            }
        });

        BubbleLayout bl = new BubbleLayout(context);

        bl.setBubblePadding(0);
        bl.setLookWidth(Util.dpToPx(context, 9));
        bl.setLookLength(Util.dpToPx(context, 6));
        // These are ARGB colors: the bubble is a nearly opaque dark gray, and the shadow uses the
        // same gray with zero alpha, so no shadow shows.
        bl.setBubbleColor(0xF22C2C2C);
        bl.setBubbleRadius(Util.dpToPx(context, 4));
        bl.setShadowColor(0x002C2C2C);
        bl.setMargin(12);

        bubbleDialog = new BubbleDialog(context);
        bubbleDialog
                .addContentView(contentView)
                .setClickedView(myCode)

                .setPosition(BubbleDialog.Position.BOTTOM)
                .setBubbleLayout(bl)
                .setTransParentBackground()
                .calBar(true)
                .setLayout(12)
                .setOffsetY(13)
                .show();

    }

    /**
     * Returns true at once below Android 6.0, where permissions are granted at install. From 6.0
     * on, it checks camera access and external-storage reading; if either is missing, it requests
     * both under code 1314 and returns false. The user's answer arrives later in
     * onRequestPermissionsResult, so the entry must be tapped again.
     */
    public boolean manifestPermissions() {

        /*************权限检测部分**********************/
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            int isCanUseCamera = ContextCompat.checkSelfPermission(context,permissions[0]);
            int isCanUseReadStorage = ContextCompat.checkSelfPermission(context,permissions[1]);

            int requestCode = 1314;
            /*********************申请权限*******************/
            if (isCanUseCamera != PackageManager.PERMISSION_GRANTED || isCanUseReadStorage != PackageManager.PERMISSION_GRANTED)
            {
                requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE},requestCode);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to the request made by manifestPermissions end here. Any other code goes to each
        // non-null fragment in list, which stays null until initView has built it.
        if (requestCode==1314){
            return;
        }
        if(list != null)
        for (Fragment fragment : list) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
