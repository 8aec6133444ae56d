/*
 * Shows a chat group's QR code card and lets the user save it as an image or share it. The group
 * id comes from the "_id" extra and a background image URL from "backImg". One request to
 * chat/getCharRoomQRCode then fills two matching sets of views with the QR image, the group name,
 * and the current user's name and avatar. Saving and sharing both render saveLayout to a file
 * through SaveImageUtil and show the same loading dialog until the save reports success or
 * failure. Sharing then passes the file path on to ShareUtil.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.SharePage.ShareUtil;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.getCharRoomQRCode;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.SaveImageUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.HashMap;

public class ChatRoomQR extends BaseActivity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_name2)
    TextView userName2;
    @BindView(R.id.shareQr)
    TextView shareQr;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.qr_img)
    ImageView qr_img;
    @BindView(R.id.head)
    YYCodeImageView head;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.saveLayout)
    LinearLayout saveLayout;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_bg2)
    ImageView ivBg2;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.head2)
    YYCodeImageView head2;
    @BindView(R.id.qr_img2)
    ImageView qrImg2;
    @BindView(R.id.name2)
    TextView name2;
    private MyLoardingDialog myLoardingDialog;
    /**
     * Request body, cleared and refilled with "_id" on each call to readChatRoomNotice.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String id;
    private Context context;
    private String backImg;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_chatroomqr);
        ButterKnife.bind(this);
        context = this;
        id = getIntent().getStringExtra("_id");
        backImg = getIntent().getStringExtra("backImg");
        // The same URL goes into both ivBg and ivBg2 so the two copies of the card share a
        // background; a failed or missing URL shows rc_image_error.
        Glide.with(context).load(backImg).error(R.drawable.rc_image_error).into(ivBg);
        Glide.with(context).load(backImg).error(R.drawable.rc_image_error).into(ivBg2);
    }

    @Override
    public void initView() {
        myLoardingDialog = new MyLoardingDialog(context, true);
        // The dialog is closed in onSuccess and in onError.
        myLoardingDialog.show();
        readChatRoomNotice();
        initListener();
    }

    /**
     * 获取群二维码
     */
    private void readChatRoomNotice() {
        map.clear();
        map.put("_id", id);
        // Sends the group id, and on status 200 uses obj for the QR image URL and the group name;
        // the user's name and avatar come from the local User singleton, not from the response.
        MyEasyHttp.post("chat/getCharRoomQRCode", map, getCharRoomQRCode.class, new MyEasyHttp.OnResult<getCharRoomQRCode>() {
            @Override
            public void onSuccess(getCharRoomQRCode data) {
                // context is this activity, so the cast holds; the check stops all view updates
                // once JudgeActivtiy reports the activity as not usable.
                if (!JudgeActivtiy.isUseable((Activity) context))
                    return;
                // Any status other than 200 shows the server message as a toast and leaves the
                // card without a code.
                if (data.getStatus() == 200) {
                    if (JudgeActivtiy.isUseable((Activity) context)){
                        Glide.with(context).load(data.getObj().getQrCodeImg()).into(qr_img);
                        Glide.with(context).load(data.getObj().getQrCodeImg()).into(qrImg2);
                        // Both avatars fall back to rc_headicon_error when the header icon cannot
                        // be loaded.
                        Glide.with(context).load(User.getInstance().getHeaderIcon()).error(R.drawable.rc_headicon_error).into(head.getBigCircleImageView());
                        Glide.with(context).load(User.getInstance().getHeaderIcon()).error(R.drawable.rc_headicon_error).into(head2.getBigCircleImageView());
                    }
                    name.setText(data.getObj().getName());
                    name2.setText(data.getObj().getName());
                    userName.setText(User.getInstance().getName());
                    userName2.setText(User.getInstance().getName());
                } else {
                    MyToast.addToast(data.getMessage());
                }
                // Reached for both status outcomes, so the dialog closes whether or not the code
                // loaded.
                myLoardingDialog.close();
            }

            @Override
            public void onError(String error) {
                if (!JudgeActivtiy.isUseable((Activity) context))
                    return;
                myLoardingDialog.close();
                MyToast.addToast(error);
            }
        });
    }


    private void initListener() {
        shareQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save button stays disabled until the save callback reports success or
                // failure, so a save cannot start while this capture runs.
                myLoardingDialog.show();
                save.setClickable(false);
                // Captures saveLayout as it is currently drawn; anything not yet loaded from the
                // QR request is missing from the image.
                SaveImageUtil.saveViewGroup(context, saveLayout, new SaveImageUtil.OnSaveStatus() {
                    @Override
                    public void saveSuccess(String path) {
                        save.setClickable(true);
                        myLoardingDialog.close();
                        ShareUtil shareUtil = new ShareUtil(context);
                        // Sharing starts only after the file exists, using the path reported by
                        // saveSuccess.
                        shareUtil.shareImgPathWXfrind(path);
                    }

                    @Override
                    public void saveFail() {
                        save.setClickable(true);
                        myLoardingDialog.close();
                    }

                    // Nothing to do when the save starts, because the dialog and button were
                    // already set before the call.
                    @Override
                    public void saveBegin() {

                    }
                });

            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myLoardingDialog.show();
                save.setClickable(false);
                SaveImageUtil.saveViewGroup(context, saveLayout, new SaveImageUtil.OnSaveStatus() {
                    @Override
                    public void saveSuccess(String path) {
                        save.setClickable(true);
                        // A plain save only restores the button and dialog; the file path is not
                        // used further here.
                        myLoardingDialog.close();
                    }

                    @Override
                    public void saveFail() {
                        save.setClickable(true);
                        myLoardingDialog.close();
                    }

                    @Override
                    public void saveBegin() {

                    }
                });

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
