/*
 * Shows a red-packet detail popup for a chat reward message and lets the receiver claim it with a
 * reply. The constructor inflates the layout, wires the close and reply buttons, and shows the
 * dialog at once. The views are laid out from the status in the passed SimpleBean and from whether
 * the current user sent the packet. Claiming posts the packet id and reply text to the server. On
 * success it broadcasts a ReceiveSuccessEvent, closes, sends the reply and a tip to the sender
 * over IM, and plays a sound; both server calls reuse one parameter map, and one static
 * MediaPlayer serves every instance.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.SimpleBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.myMessage.MyRewardMessage;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.ReceiveSuccessEvent;
import com.netease.nim.uikit.User;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CheckRedPakageDialog {
    private Dialog dialog;

    private Context context;
    private ImageView close;
    private TextView money_text;
    private EditText edit_text;
    private TextView title;
    private TextView replay;
    private TextView timeout_text;
    private ImageView img;


    /**
     * Supplies the title, the sender uid and the packet id (tid); its uid decides between the
     * sender layout and the receiver layout.
     */
    private MyRewardMessage myRewardMessage;
    /**
     * Server-side packet state read when showing: the price (divided by 100 for display), the
     * status code and the stored reply text.
     */
    private SimpleBean simpleBean;

    /**
     * Construction has a side effect: the dialog is built and shown immediately, so callers do not
     * call show themselves. The context must be an Activity because show casts it.
     */
    public CheckRedPakageDialog(Context context, MyRewardMessage myRewardMessage, SimpleBean simpleBean) {
        this.context = context;
        this.myRewardMessage = myRewardMessage;
        this.simpleBean = simpleBean;
        initData();

    }

    private void initData() {
        // Inflated without a parent and attached below through addContentView with wrap-content
        // size.
        View view = LayoutInflater.from(context).inflate(R.layout.check_red_pakage, null);
        close = (ImageView) view.findViewById(R.id.close);
        money_text = (TextView) view.findViewById(R.id.money_text);
        edit_text = (EditText) view.findViewById(R.id.edit_text);
        title = (TextView) view.findViewById(R.id.title);
        replay = (TextView) view.findViewById(R.id.replay);
        img = (ImageView) view.findViewById(R.id.img);
        timeout_text = (TextView) view.findViewById(R.id.timeout_text);


        dialog = new Dialog(context);
        Window window = dialog.getWindow();
        // Touches outside the dialog do not close it, so the close button or dismiss() must end
        // it.
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(view, layParams);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        // Listeners are set before show, which also fills in the views.
        initListener();
        show();
    }

    /**
     * Logs a marker and returns without showing if the dialog is missing or the Activity check
     * fails. Otherwise it shows first and then fills the views, so the layout updates while it is
     * visible.
     */
    private void show() {
        if (dialog == null) {
            MyLoge.addLoge("==^^", "1");
            return;
        }
        // This cast throws if the dialog was built with a non-Activity context.
        if (!JudgeActivtiy.isUseable((Activity) context)) {
            MyLoge.addLoge("==^^", "2");
            return;
        }
        dialog.show();
        MyLoge.addLoge("==^^", "3");
        DecimalFormat df = new DecimalFormat("0.00");
        // The price is divided by 100 and formatted to two decimals. For example, price 1234 gives
        // 12.34 and displays "¥ 12.34", and price 5 displays "¥ 0.05".
        BigDecimal bg = new BigDecimal((simpleBean.getObj().getPrice() * 1.0 / 100) + "");
        money_text.setText("¥ " + df.format(bg));
        // Starts non-focusable so the box is read-only; the waiting branches re-enable it, because
        // setFocusableInTouchMode(true) also makes a view focusable again.
        edit_text.setFocusable(false);
        title.setText(myRewardMessage.getTitle());
        // Compares the message sender's uid with the logged-in user to choose the sender layout or
        // the receiver layout.
        if (myRewardMessage.getUid().equals(User.getInstance().getUserId())) {
            //红包是我发的
            if (simpleBean.getObj().getStatus() == 2) {//等待领取
                edit_text.setVisibility(View.GONE);
                replay.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                timeout_text.setVisibility(View.VISIBLE);
                timeout_text.setText("等待对方领取");

                edit_text.setClickable(true);
                edit_text.setFocusableInTouchMode(true);
            } else if (simpleBean.getObj().getStatus() == 3) {//已领取
                edit_text.setVisibility(View.VISIBLE);
                replay.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                timeout_text.setVisibility(View.VISIBLE);
                timeout_text.setText("该红包已被领取");

                edit_text.setClickable(false);
                edit_text.setFocusableInTouchMode(false);
                edit_text.setText("我的回复：" + (TextUtils.isEmpty(simpleBean.getObj().getMsg()) ? "我已领取，谢谢！" : simpleBean.getObj().getMsg()));
            } else if (simpleBean.getObj().getStatus() == 4) {//超时
                edit_text.setVisibility(View.GONE);
                replay.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                timeout_text.setVisibility(View.VISIBLE);
                timeout_text.setText("该红包已超时(详情见红包规则)");
            } else {
                edit_text.setVisibility(View.GONE);
                replay.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                timeout_text.setVisibility(View.VISIBLE);
                timeout_text.setText("该红包已超时(详情见红包规则)");
            }
        } else {
            // Receiver while waiting: this is the only state with the reply box editable and the
            // claim button visible, and the box is cleared for fresh input.
            if (simpleBean.getObj().getStatus() == 2) {//等待领取
                edit_text.setVisibility(View.VISIBLE);
                replay.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                timeout_text.setVisibility(View.GONE);

                edit_text.setClickable(true);
                edit_text.setFocusableInTouchMode(true);
                edit_text.setText("");
            } else if (simpleBean.getObj().getStatus() == 3) {//已领取
                edit_text.setVisibility(View.VISIBLE);
                replay.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                timeout_text.setVisibility(View.VISIBLE);
                timeout_text.setText("该红包已存入钱包");

                edit_text.setClickable(false);
                edit_text.setFocusableInTouchMode(false);
                edit_text.setText("我的回复：" + (TextUtils.isEmpty(simpleBean.getObj().getMsg()) ? "我已领取，谢谢！" : simpleBean.getObj().getMsg()));
            } else if (simpleBean.getObj().getStatus() == 4) {//超时
                edit_text.setVisibility(View.GONE);
                replay.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                timeout_text.setVisibility(View.VISIBLE);
                timeout_text.setText("该红包已超时(详情见红包规则)");
            } else {
                edit_text.setVisibility(View.GONE);
                replay.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                timeout_text.setVisibility(View.VISIBLE);
                timeout_text.setText("该红包已超时(详情见红包规则)");
            }
        }


    }

    /**
     * Close only dismisses the dialog; the reply button is the only path to claiming.
     */
    private void initListener() {


        close.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
        replay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // An empty reply blocks the claim with a toast. Any non-empty text, even
                // whitespace, passes this check.
                if (!TextUtils.isEmpty(edit_text.getText().toString())) {
                    getRedPacket(myRewardMessage.getTid());
                } else {
                    MyToast.addToast(context, "请填写回复后领取");
                }

            }
        });


    }

    /**
     * Null-checked so it can be called from the close button and from a successful claim alike.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Request parameters shared by both server calls; each call clears the map first so that keys
     * from an earlier request don't carry over.
     */
    private HashMap<String, Object> maps = new HashMap<>();

    /**
     * Re-shows the dialog and asks the server for the packet's current state. It then lays out the
     * views like the receiver branch of show, except that the expired notice omits the rules hint
     * and the price is formatted through TextUtil.
     */
    private void getRedPacketStatus(String tid) {
        if (dialog != null) {
            dialog.show();
        }
        maps.clear();
        maps.put("_id", tid);
        new YYHttp(context).post("pay/getRedPacketStatus", maps, SimpleBean.class, new YYHttp.OnSuccess<SimpleBean>() {
            @Override
            public void onSuccess(SimpleBean response) {
                // A non-200 response leaves the views unchanged and toasts the server's message.
                if (response != null && response.getStatus() == 200) {
                    money_text.setText("¥ " + TextUtil.getDouble2String(response.getObj().getPrice() * 1.0 / 100));
                    edit_text.setFocusable(false);
                    title.setText(myRewardMessage.getTitle());
                    if (response.getObj().getStatus() == 2) {//等待领取
                        edit_text.setVisibility(View.VISIBLE);
                        replay.setVisibility(View.VISIBLE);
                        img.setVisibility(View.GONE);
                        timeout_text.setVisibility(View.GONE);

                        edit_text.setClickable(true);
                        edit_text.setFocusableInTouchMode(true);
                        edit_text.setText("");
                    } else if (response.getObj().getStatus() == 3) {//已领取
                        edit_text.setVisibility(View.VISIBLE);
                        replay.setVisibility(View.GONE);
                        img.setVisibility(View.GONE);
                        timeout_text.setVisibility(View.VISIBLE);
                        timeout_text.setText("该红包已存入钱包");

                        edit_text.setClickable(false);
                        edit_text.setFocusableInTouchMode(false);
                        edit_text.setText("我的回复：" + (TextUtils.isEmpty(response.getObj().getMsg()) ? "我已领取，谢谢！" : response.getObj().getMsg()));
                    } else if (response.getObj().getStatus() == 4) {//超时
                        edit_text.setVisibility(View.GONE);
                        replay.setVisibility(View.GONE);
                        img.setVisibility(View.VISIBLE);
                        timeout_text.setVisibility(View.VISIBLE);
                        timeout_text.setText("该红包已超时");
                    } else {
                        edit_text.setVisibility(View.GONE);
                        replay.setVisibility(View.GONE);
                        img.setVisibility(View.VISIBLE);
                        timeout_text.setVisibility(View.VISIBLE);
                        timeout_text.setText("该红包已超时");
                    }
                } else {
                    MyToast.addToast(context, response.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                MyToast.addToast(context, msg);
            }
        });
    }

    /**
     * 领取红包
     */
    private void getRedPacket(String tid) {
        // Sends the packet id and the current reply text as "_id" and "message".
        maps.clear();
        maps.put("_id", tid);
        maps.put("message", edit_text.getText().toString());
        new YYHttp(context).post("pay/getRedPacket", maps, SimpleBean.class, new YYHttp.OnSuccess<SimpleBean>() {
            @Override
            public void onSuccess(SimpleBean response) {
                if (response != null && response.getStatus() == 200) {
                    // On success the order is: notify subscribers through EventBus, close, toast,
                    // then message the sender over IM and play the sound. The reply is read from
                    // the box after dismiss, which still holds its text.
                    EventBus.getDefault().post(new ReceiveSuccessEvent());
                    dismiss();
                    MyToast.addToast(context, "领取成功");
                    // The reply goes to the sender's uid as a P2P text message. A tip follows with
                    // the server's hint, or a default text when JudgeNullUtil reports the hint as
                    // null.
                    IMMessageSendUtil.sendTextMessage(myRewardMessage.getUid(), SessionTypeEnum.P2P, edit_text.getText().toString());
                    IMMessageSendUtil.sendTipMessage(myRewardMessage.getUid(), SessionTypeEnum.P2P, JudgeNullUtil.isNull(response.getObj().getHint()) ? "红包已领取" : response.getObj().getHint());
                    playRing();
                } else {
                    MyToast.addToast(context, response.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String msg) {
                MyToast.addToast(context, msg);
            }
        });
    }

    /**
     * One player shared by every dialog instance; playRing resets it before each use so that a new
     * source can be loaded.
     */
    private static MediaPlayer mediaPlayer = new MediaPlayer();

    public void playRing() {
        mediaPlayer.isPlaying();
        try {
            // Plays reward.mp3 from the app assets once on the ring stream. Any exception from
            // opening the asset or preparing the player is caught and printed, so the claim flow
            // continues without sound.
            AssetFileDescriptor fileDescriptor = context.getAssets().openFd("reward.mp3");
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(), fileDescriptor.getLength());

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // The completion callback stops and releases the player when isPlaying still reports
            // true.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    if (player == null) {
                        return;
                    }
                    if (player.isPlaying()) {
                        player.stop();
                        player.release();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
