/*
 * Shows the detail page of one shop post and lets the user like it or chat with the poster. The
 * post id and showTypes come from the launching intent. initView binds the views and listeners,
 * then posts the detail request; its callback fills the text fields, the image pager and the like
 * count, and stores the poster's user id and the post's tid. A like tap only updates the shown
 * count and sets a flag. The like request itself is sent once, from onDestroy, using the tid saved
 * by the detail callback.
 */
package com.example.administrator.sondestreet.MinutelyPage;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetArtcleBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendPraiseBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopPage extends BaseActivity {

    private RelativeLayout chat;//聊天
    private TextView lacation;//地点
    private TextView juli;//距离
    private TextView ShopContext;//具体内容
    private TextView price;  //价格

    /**
     * Stays null until the detail request succeeds and builds an adapter from the image list.
     */
    private PhotoViewPagerAdapterShop photoViewPagerAdapter;
    private ViewPager viewPager;

    private RelativeLayout exceptLayout;
    private TextView except;

    private TextView dpNameText;

    private RelativeLayout titleLayout;

    private RelativeLayout shop_return;


    private String dpHead;
    private String dpid;
    private String dpName;
    /**
     * Read as a string and compared with "0", meaning the current user has not liked this post
     * yet.
     */
    private String isPraise;//1已点赞

    private String id;
    private String showTypes;
    private CircleImageView headIcon;
    private TextView discount_price;

    /**
     * Like count as the server returned it; the shown count goes one above it after a tap, but
     * this field is never changed.
     */
    private int nowPraise;
    private Context context;
    private String lat;
    private String lon;

    private ArrayList<String> imgList = new ArrayList<>();//展示图片地址
    private int imgSize;
    private TextView imgShowSize;

    /**
     * Request parameters for the detail call, cleared and refilled before each post.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();

    private String nowTid;
    private String url = HttpUrl.url + "content/findTdsBytid/";
    private String praiseUrl = HttpUrl.url + "content/praise/";

    /**
     * Becomes true on the first accepted like tap and is never reset, so onDestroy sends at most
     * one like request per page.
     */
    private boolean isUpPraise = false;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.mi_shop);

        // The detail request sends these two extras as tid and showTypes.
        id = getIntent().getStringExtra("id");
        showTypes = getIntent().getStringExtra("showTypes");
        context = this;
    }

    @Override
    protected void onDestroy() {
        // nowTid is set before isPraise in the same callback, and a tap is only accepted once
        // isPraise is "0", so nowTid is never null when this branch runs.
        if (isUpPraise) {//有过点赞的动作才需要后台请求
            novateSet(nowTid);
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        chat = (RelativeLayout) findViewById(R.id.chat);
        lacation = (TextView) findViewById(R.id.lacation);
        juli = (TextView) findViewById(R.id.juli);

        titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
        exceptLayout = (RelativeLayout) findViewById(R.id.exceptLayout);
        shop_return = (RelativeLayout) findViewById(R.id.shop_return);
        imgShowSize = (TextView) findViewById(R.id.tvtop);

        except = (TextView) findViewById(R.id.except);
        discount_price = (TextView) findViewById(R.id.price);
        price = (TextView) findViewById(R.id.tv2);
        // The original price is drawn crossed out beside discount_price, which is bound to a
        // separate view.
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        price.getPaint().setAntiAlias(true);

        ShopContext = (TextView) findViewById(R.id.ShopContext);

        dpNameText = (TextView) findViewById(R.id.tv1);

        headIcon = (CircleImageView) findViewById(R.id.shopIV);

        viewPager = (ViewPager) findViewById(R.id.shop_vp);
        // The adapter is still null at this point; the pager stays empty until the detail callback
        // sets a real one.
        viewPager.setAdapter(photoViewPagerAdapter);
        // Keeps two pages on each side of the current image created, so short swipes do not reload
        // them.
        viewPager.setOffscreenPageLimit(2);
        initListener();
        novateTdsBytid();
        // Raises the title bar above its sibling views so the pager does not cover it.
        titleLayout.bringToFront();

    }

    private void initListener() {
        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat opens a one-to-one session with the poster's user id (dpid) from the detail
                // response; users who are not logged in go to PhoneLogin instead.
                if (User.getInstance().isLogin()) {
                    IMMessageSendUtil.intentP2P(context, dpid);
                } else {
                    IntentUtil.showIntent(ShopPage.this, PhoneLogin.class, false, 2);
                }
            }
        });
        lacation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        exceptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().isLogin()) {
                    // A tap is accepted only if the server said "not liked" and no tap was
                    // accepted yet. If nowPraise is 7, the count shows 8. A second tap, or opening
                    // a post already liked, shows the duplicate-like toast.
                    if ("0".equals(isPraise)&&!isUpPraise) {
                        except.setText("" + (nowPraise + 1));
                        isUpPraise = true;
                    } else {
                        MyToast.addToast(ShopPage.this, "请勿重复点赞");
                    }
                } else {
                    IntentUtil.showIntent(ShopPage.this, PhoneLogin.class, false, 2);
                }
            }
        });
        shop_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so selecting the second of five images shows "2/5".
                imgShowSize.setText(((position) + 1) + "/" + imgSize);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void novateTdsBytid() {
        maps.clear();
        maps.put("tid", id);
        maps.put("showTypes", showTypes);
        // The user's current coordinates are sent so the server can return the distance shown in
        // juli.
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        new YYHttp(context).post("content/findTdsBytid", maps, GetArtcleBean.class, new YYHttp.OnSuccess<GetArtcleBean>() {
            @Override
            public void onSuccess(GetArtcleBean bean) {
                // A non-200 status or a missing obj only shows the server message, so every field
                // keeps its layout default and the like tap stays rejected.
                if (bean.getStatus() != 200 || bean.getObj() == null) {
                    MyToast.addToast(context, bean.getMessage());
                    return;
                }
                GetArtcleBean.ObjEntity obj = bean.getObj();
                nowTid = obj.get_id();
                dpid = obj.getUserid();
                dpName = obj.getName();
                dpHead = obj.getHead();
                isPraise = obj.getChe_parse();
                // An empty except value means zero likes.
                nowPraise = JudgeNullUtil.isNull(obj.getExcept()) ? 0 : Integer.parseInt(obj.getExcept());
                lat = obj.getLat();
                lon = obj.getLon();
                dpNameText.setText(dpName);
                Glide.with(context).load(dpHead).into(headIcon);
                lacation.setText(obj.getSaddr());
                // The distance text is left unchanged when the server sends no distance.
                if (!JudgeNullUtil.isNull(obj.getDistance())) {
                    juli.setText(DistanceUtil.getDistance6(obj.getDistance()));
                }
                discount_price.setText(obj.getDiscount_price());
                price.setText(obj.getPrice());
                except.setText("" + nowPraise);
                // Parts are handled in server order: each non-empty image goes to the pager, and
                // each non-empty text is joined with no separator into one block.
                StringBuilder text = new StringBuilder();
                imgList.clear();
                if (obj.getContents() != null) {
                    for (GetArtcleBean.ObjEntity.ContentsEntity c : obj.getContents()) {
                        if (!JudgeNullUtil.isNull(c.getImages())) {
                            imgList.add(c.getImages());
                        }
                        if (!JudgeNullUtil.isNull(c.getContext())) {
                            text.append(c.getContext());
                        }
                    }
                }
                ShopContext.setText(text.toString());
                imgSize = imgList.size();
                // A new adapter is built for each response instead of updating the old one.
                photoViewPagerAdapter = new PhotoViewPagerAdapterShop(context, imgList);
                viewPager.setAdapter(photoViewPagerAdapter);
                // With no images this shows "0/0"; otherwise it starts at "1/N" to match the first
                // page.
                imgShowSize.setText((imgSize == 0 ? 0 : 1) + "/" + imgSize);
            }
        });
    }

    private void novateSet(String praise_tid) {
        // The body is the JSON form of a SendPraiseBean holding only the tid.
        String s = new Gson().toJson(new SendPraiseBean(praise_tid));
        new YYHttp(context).josn("content/praise", s, GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
            @Override
            public void onSuccess(GetPraiseBean bean) {
                // A failure only shows a toast; the count already shown on the page is not rolled
                // back.
                if (bean.getStatus() != 200) {
                    MyToast.addToast(context, bean.getMessage());
                }
            }
        });
    }
}
