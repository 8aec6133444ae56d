/*
 * A fixed-size follow/unfollow button: an image shows the current follow state, and a small
 * animated spinner overlays it while a request runs. A tap, or focus(), checks the stored uid and
 * the login state, swaps in a pending image, and posts to users/addFans or users/delFansByUid
 * depending on isFollow. The response then goes either to loadEnd, which flips isFollow, restores
 * the image and notifies OnFansClick, or to loadFail, which restores the image for the unchanged
 * state. isClick stays false from the start of a request until one of these finishes, so repeated
 * taps send no second request.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SendAddFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetDelFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.SendDelFansBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import pl.droidsonroids.gif.GifImageView;

/**
 * 自定义关注按键
 */
public class LoadBottom extends RelativeLayout implements View.OnClickListener {

    /**
     * Target user id. It is null until setFollow(boolean, String) or setFollowUid runs, and
     * startResponse does nothing while it is null.
     */
    private String uid;
    private Context mContext;
    /**
     * isClick gates taps while a request is in flight; isFollow is the state on screen and the one
     * loadStart decides from.
     */
    private boolean isClick = true, isFollow;
    private GifImageView gifImageView;
    private ImageView imageView;
    private YYHttp yyHttpFollow,yyHttpNoFollow;//关注不关注

    public LoadBottom(Context context) {
        super(context);
        initView(null, context);
    }

    public LoadBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(null, context);
    }

    public LoadBottom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(null, context);
    }

    /**
     * Registers the view as its own click listener, so a tap anywhere on it reaches onClick.
     */
    private void initView(AttributeSet attrs, Context context) {
        this.mContext = context;
        this.setOnClickListener(this);
        setGravity(Gravity.CENTER);
        addLoadView();
        initAttrs(attrs);
    }

    /**
     * The spinner is added after the image and brought to the front so it draws on top. It starts
     * invisible, and adjustView centres it at 15x15 dp.
     */
    private void addLoadView() {
        MyLoge.addLoge("LoadBottom", "addLoadView");
        imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.home_page_pic_focus);
        gifImageView = new GifImageView(mContext);
        gifImageView.setImageResource(R.drawable.home_page_gif_load);
        gifImageView.setVisibility(View.INVISIBLE);
        addView(imageView, PxtoDpUntils.dp2pxInt(getContext(), 52), PxtoDpUntils.dp2pxInt(getContext(), 22));
        addView(gifImageView, 1);
        gifImageView.bringToFront();
        adjustView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Incoming specs are ignored: the view always measures 52x22 dp, the same size given to
        // the image.
        super.onMeasure(PxtoDpUntils.dp2pxInt(getContext(), 52), PxtoDpUntils.dp2pxInt(getContext(), 22));
        setMeasuredDimension(PxtoDpUntils.dp2pxInt(getContext(), 52), PxtoDpUntils.dp2pxInt(getContext(), 22));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private void adjustView() {
        LayoutParams layoutParams = new LayoutParams(PxtoDpUntils.dp2pxInt(getContext(), 15), PxtoDpUntils.dp2pxInt(getContext(), 15));
        layoutParams.addRule(CENTER_IN_PARENT);
        gifImageView.setLayoutParams(layoutParams);
    }

    /**
     * Sets the shown state without sending a request and hides the spinner, so it can also reset a
     * view reused for another user.
     */
    public void setFollow(boolean isFollow, String uid) {
        this.uid = uid;
        if (isFollow) {
            imageView.setImageResource(R.drawable.home_page_pic_concerned);
        } else {
            imageView.setImageResource(R.drawable.home_page_pic_focus);
        }
        this.isFollow = isFollow;
        gifImageView.setVisibility(INVISIBLE);
        invalidate();
    }

    /**
     * Same as the two-argument form but keeps the stored uid.
     */
    public void setFollow(boolean isFollow) {
        if (isFollow) {
            imageView.setImageResource(R.drawable.home_page_pic_concerned);
        } else {
            imageView.setImageResource(R.drawable.home_page_pic_focus);
        }
        this.isFollow = isFollow;
        gifImageView.setVisibility(INVISIBLE);
        invalidate();
    }

    public void setFollowUid(String uid) {
        this.uid = uid;
    }

    public boolean getFollow() {
        return isFollow;
    }


    @Override
    public void onClick(View v) {
        if (isClick)
            startResponse();
    }


    /**
     * Checks run in order: no uid does nothing, a logged-out user is sent to the phone login
     * screen, and tapping one's own uid only shows a toast. Only a different uid reaches
     * loadStart.
     */
    public void startResponse() {
        if (this.uid == null)
            return;
        if (User.getInstance().isLogin()) {
            if (this.uid.equals(User.getInstance().getUserId())) {
                MyToast.addToast(mContext, "不能关注自己");
            } else
                loadStart(uid);
        } else {
            // The cast requires mContext to be an Activity.
            IntentUtil.showIntent((Activity) mContext, PhoneLogin.class, false, 0);
        }

    }

    /**
     * Picks the request from the current state: not followed sends addFans, followed sends the
     * removal. The matching "_no" image shows until the response arrives.
     */
    private void loadStart(String uid) {
        isClick = false;
        if (!isFollow) {
            imageView.setImageResource(R.drawable.home_page_pic_focus_no);
            novateAddFans(uid);

        } else {
            imageView.setImageResource(R.drawable.home_page_pic_concerned_no);
            novateQxGz(uid);

        }
        gifImageView.setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Returns early when the activity is no longer usable, so a late response does not touch a
     * closed screen; in that case isClick stays false.
     */
    private void loadEnd() {
        if (!JudgeActivtiy.isUseable((AppCompatActivity) mContext))
            return;
        isFollow = !isFollow;
        gifImageView.setVisibility(INVISIBLE);
        if (isFollow) {
            imageView.setImageResource(R.drawable.home_page_pic_concerned);
        } else {
            imageView.setImageResource(R.drawable.home_page_pic_focus);
        }
        invalidate();
        isClick = true;
        // The listener receives the new state, e.g. true after a successful follow.
        onFansClick.fanClick(isFollow);
    }


    /**
     * Leaves isFollow unchanged and re-enables taps, so the button shows the state it had before
     * the tap.
     */
    private void loadFail() {
        if (!JudgeActivtiy.isUseable((AppCompatActivity) mContext))
            return;
        gifImageView.setVisibility(INVISIBLE);
        if (isFollow) {
            imageView.setImageResource(R.drawable.home_page_pic_concerned);
        } else {
            imageView.setImageResource(R.drawable.home_page_pic_focus);
        }
        invalidate();
        isClick = true;
    }

    //我关注了这个人
    private void novateAddFans(String uid) {
        SendAddFansBean sendAddFansBean = new SendAddFansBean(uid);
        String json = new Gson().toJson(sendAddFansBean);
        yyHttpFollow = new YYHttp(mContext);
        yyHttpFollow.josn("users/addFans", json, GetAddFansBean.class, new YYHttp.OnSuccess<GetAddFansBean>() {
            @Override
            public void onSuccess(GetAddFansBean jsonNovate) {

                // For this endpoint success is the status string "200"; any other status shows the
                // server's message.
                if (jsonNovate.getStatus().equals("200")) {
                    loadEnd();
                } else {
                    loadFail();
                    MyToast.addToast(mContext, jsonNovate.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String ex) {
                loadFail();
            }
        });
    }


    //取消关注
    private void novateQxGz(String uid) {
        SendDelFansBean sendDelFansBean = new SendDelFansBean(uid);
        String json = new Gson().toJson(sendDelFansBean);
        yyHttpNoFollow = new YYHttp(mContext);
        yyHttpNoFollow.josn("users/delFansByUid", json, GetDelFansBean.class, new YYHttp.OnSuccess<GetDelFansBean>() {
            @Override
            public void onSuccess(GetDelFansBean jsonNovate) {

                // Here the status is compared as the number 200.
                if (jsonNovate.getStatus() == 200) {
                    loadEnd();
                } else {
                    loadFail();
                    MyToast.addToast(mContext, jsonNovate.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String ex) {
                loadFail();
            }
        });

    }

    private void initAttrs(AttributeSet attrs) {
    }

    public void setOnFansClick(OnFansClick onFansClick) {
        this.onFansClick = onFansClick;
    }

    public OnFansClick onFansClick;

    public interface OnFansClick {
        void fanClick(boolean isfanClk);
    }

    /**
     * Runs the same path as a tap, for callers that trigger the button from code.
     */
    public void focus() {
        if (isClick)
            startResponse();
    }
}
