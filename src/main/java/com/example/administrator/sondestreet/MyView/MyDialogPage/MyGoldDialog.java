/*
 * Shows a full-screen, non-cancellable dialog announcing collected gold, plays a reward sound and
 * loads an advert into it. Each constructor stores the context and passes the text and two flags
 * to initView. initView inflates the layout into a ViewHolder, wires the buttons, tries to show
 * the dialog and only then requests the advert. The network callback reads the same holder to
 * choose between a banner panel and a self-run advert panel, and keeps the advert URL in a field
 * for the self-run panel's click handler. Every dismissal hides the banner panel.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.Wallet.WalletActivity;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MyView.ConstrainLayout;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.bean.GetapplyForAdvertisedBean;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.AdBannerUntils;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.event.JumpMallEvent;

import org.greenrobot.eventbus.EventBus;

public class MyGoldDialog {
    private Context mContext;
    /**
     * Created in initView. It stays null when the text passed in is null.
     */
    private Dialog dialog;
    /**
     * URL of the self-run advert. Only a type 1 advert response sets it, and the panel's click
     * reads it, so it is null before such a response.
     */
    private String adUrl;

    /**
     * Two-argument form: iswallet defaults to true, so the exchange button only dismisses, and
     * isnote defaults to false.
     */
    public MyGoldDialog(Context mContext, String string) {
        this.mContext = mContext;
        initView(string, true, false);
    }

    public MyGoldDialog(Context mContext, String string, boolean iswallet) {
        this.mContext = mContext;
        initView(string, iswallet, false);
    }

    /**
     * isnote true replaces the heading text with the congratulation string.
     */
    public MyGoldDialog(Context mContext, String string, boolean iswallet, boolean isnote) {
        this.mContext = mContext;
        initView(string, iswallet, isnote);
    }

    /**
     * Views of the inflated layout. The advert callback and the dismiss listener also read it, so
     * it must be set before advertisingPop runs.
     */
    private ViewHolder holder;

    /**
     * @param coll     领到的金币文字
     * @param iswallet 为 false 时点击兑换会跳转商城并关闭钱包页面
     */
    @SuppressLint("WrongConstant")
    private void initView(String coll, boolean iswallet, boolean isnote) {
        // Null text aborts before anything is built: no dialog, no sound and no advert request,
        // and dialog and holder stay null.
        if (coll == null) return;
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);//点击空白处不能取消
        dialog.setCancelable(false);//按返回键不能取消
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.my_gold_dialog, null);
        holder = new ViewHolder(inflate);
        holder.close = inflate.findViewById(R.id.close);
        holder.allLayout = inflate.findViewById(R.id.all_layout);
        if (isnote) {
            holder.tv.setText("恭喜获得");
        }
        // Appends the unit only when it is absent. For example, "50" becomes "50金币!" while "50金币"
        // is shown unchanged.
        holder.coll.setText(coll.contains("金币") ? coll : coll + "金币!");
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Exchange button: it always dismisses. When iswallet is false it also posts
        // JumpMallEvent(0) on the default EventBus and finishes the host, which must then be a
        // WalletActivity or the cast throws.
        holder.duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (iswallet) {
                    return;
                }
                EventBus.getDefault().post(new JumpMallEvent(0));
                ((WalletActivity) mContext).finish();
            }
        });
        holder.adClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Every way of closing, including the buttons above, ends here and hides the banner panel.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                releaseBannerAd();
            }
        });
        // The no-title feature is requested before setContentView below, because Android rejects
        // requestFeature once content has been added.
        Window window = dialog.getWindow();
        //设置不是对话框，无标题状态
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);//将布局应用到dialog上
        window.getDecorView().setPadding(0, 0, 0, 0);//这一句，是设置内容顶到顶
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT in both directions, together with the zero decor padding above, makes the
        // dialog fill the window.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);//此处设置dialog弹出动画
        window.setGravity(Gravity.CENTER);
        // The sound starts before the show check, so it plays even when the dialog is not shown.
        playRing();
        // Shown only when JudgeActivtiy.isUseable accepts the context. The cast means the context
        // must be an Activity.
        if (JudgeActivtiy.isUseable((Activity) mContext)) if (dialog != null) dialog.show();
        // The advert request goes out after the show attempt, and its result later adjusts the
        // panels of the existing dialog.
        advertisingPop();
        // Opens JiFenActivity with the stored adUrl and goMyGold set to 2. Before a type 1
        // response arrives, the URL extra is null.
        holder.ziyingAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JiFenActivity.class);
                intent.putExtra("url", adUrl);
                intent.putExtra("goMyGold", 2);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Fetches content/advertisingPop and picks the advert panel. With status 200, type 2 shows the
     * banner panel and fills it through initAd, type 1 fills and shows the self-run panel and
     * records its URL, and any other type hides both. A non-200 status only toasts the server
     * message.
     */
    private void advertisingPop() {
        MyEasyHttp.get(mContext, "content/advertisingPop", GetapplyForAdvertisedBean.class, new MyEasyHttp.OnResult<GetapplyForAdvertisedBean>() {
            @Override
            public void onSuccess(GetapplyForAdvertisedBean bean) {
                if (bean.getStatus() == 200) {
                    if (bean.getObj().getType() == 2) {//加载横幅广告
                        holder.adLayout.setVisibility(View.VISIBLE);
                        holder.ziyingAd.setVisibility(View.GONE);
                        initAd();
                    } else if (bean.getObj().getType() == 1) {//走自己自定义流程
                        holder.adTitle.setText(bean.getObj().getTitle());
                        holder.adContent.setText(bean.getObj().getInfor());
                        GlideUtil.load(mContext, bean.getObj().getImg(), holder.adHead);
                        holder.adLayout.setVisibility(View.GONE);
                        holder.ziyingAd.setVisibility(View.VISIBLE);
                        adUrl = bean.getObj().getUrl();
                    } else {
                        holder.adLayout.setVisibility(View.GONE);
                        holder.ziyingAd.setVisibility(View.GONE);
                    }
                } else MyToast.addToast(bean.getMessage());
            }

            // A failed request changes nothing, so the panels stay as inflated.
            @Override
            public void onError(String errow) {

            }
        });
    }

    /**
     * One player is shared by every instance. Each playRing call resets it, so a new dialog cuts
     * off a sound still playing from an earlier one.
     */
    private static MediaPlayer mediaPlayer = new MediaPlayer();

    public void playRing() {
        try {
            // AssetFileDescriptor一种特定的文件描述符，它允许从assets文件夹中读取应用程序拥有的原始资源文件
            AssetFileDescriptor fileDescriptor = mContext.getAssets().openFd("reward.mp3");

            // reset returns the player to the idle state, the only state in which setDataSource is
            // accepted, whatever an earlier call left behind.
            mediaPlayer.reset();
            // Offset and length are passed because the asset descriptor points into the packaged
            // file rather than at a standalone file.
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // 设置声音效果播放的流类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.setLooping(false);// 播放完不再播放
            // prepare is synchronous, so start can follow at once on this local asset.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {//停止播放,释放资源,
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                }
            });
        } catch (Exception e) {
            // Any failure, such as a missing asset, is only printed, so the dialog still builds
            // and shows.
            e.printStackTrace();
        }

    }

    /**
     * Holds the layout's views. The constructor binds every annotated field at once, and initView
     * afterwards reassigns close and allLayout by the same ids.
     */
    static class ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.coll)
        TextView coll;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.close)
        ImageView close;
        @BindView(R.id.duihuan)
        ShapeTextView duihuan;

        @BindView(R.id.adLayout)
        ConstrainLayout adLayout;
        @BindView(R.id.ad_head)
        RoundRectImageView adHead;
        @BindView(R.id.ad_title)
        TextView adTitle;
        @BindView(R.id.ad_content)
        TextView adContent;
        @BindView(R.id.ad_close)
        ImageView adClose;

        @BindView(R.id.ziyingAd)
        ShapeRelativeLayout ziyingAd;
        @BindView(R.id.all_layout)
        RelativeLayout allLayout;

        ViewHolder(View view) {
            // ButterKnife.bind runs MyGoldDialog$ViewHolder_ViewBinding, which throws if any
            // annotated id is missing from the view.
            ButterKnife.bind(this, view);
        }
    }

    //---------------------此处是加载广告模块---------------------------------
    private static final String TAG = "ADMobGen_Log";

    /**
     * Hands the banner panel to AdBannerUntils. Its click callback hides the panel the same way a
     * dismissal does.
     */
    private void initAd() {
        new AdBannerUntils(mContext, holder.adLayout, new AdBannerUntils.OnCliclkAd() {
            @Override
            public void cicckRequest() {
                releaseBannerAd();
            }
        });
    }

    /**
     * Only hides the banner panel. The dialog itself stays open.
     */
    private void releaseBannerAd() {
        holder.adLayout.setVisibility(View.GONE);
    }
}
