/*
 * Two centred pop-up dialogs for a chat room, built on an Android Dialog whose layout is inflated
 * and wired once in the constructor. The caller calls show, which is mode-driven: count 2 shows an
 * activity progress bar, and any other value starts a countdown. While the dialog is open,
 * setProgressdata and showRank refresh its contents. When the countdown finishes, the registered
 * OnShareListener is called. Click handling for the success and "see more" views is supplied from
 * outside.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.RefreshChatRoomInfo;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室内的弹窗
 */
public class ChatRoomPeopleDialog {
    private Dialog dialog;
    private Context mContext;
    private TextView success, number_text;
    private ImageView close;
    private ProgressBar progress_bar;
    private ViewFlipper view_flipper;
    private LinearLayout rank_layout;
    private LinearLayout jindu_layout;
    private LinearLayout daojishi_layout;
    private List<RefreshChatRoomInfo.ObjBean.RankListBean> list;
    private CountdownView countdownView;
    private TextView see_more;
    /**
     * Invoked from the countdown's end callback, so it is expected to be registered before show
     * starts a countdown.
     */
    public OnShareListener onShareListener;

    public ChatRoomPeopleDialog(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
        initView();
    }

    /**
     * Everything is built here once. Later calls only change visibility, values and listeners, so
     * the same dialog can be shown repeatedly.
     */
    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        // Only the close icon or closeDialog dismisses it, because a tap outside the dialog does
        // not.
        dialog.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(mContext).inflate(R.layout.chat_room_people_dialog, null);
        success = v.findViewById(R.id.success);
        close = v.findViewById(R.id.close);
        progress_bar = v.findViewById(R.id.progress_bar);
        number_text = v.findViewById(R.id.number);
        view_flipper = v.findViewById(R.id.view_flipper);
        rank_layout = v.findViewById(R.id.rank_layout);
        jindu_layout = v.findViewById(R.id.jindu_layout);
        daojishi_layout = v.findViewById(R.id.daojishi_layout);
        see_more = v.findViewById(R.id.see_more);
        countdownView = v.findViewById(R.id.countdownView);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // When the timer reaches its end, the dialog stays open and control passes to the share
        // listener.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                onShareListener.onShareClick();
            }
        });
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // WRAP_CONTENT in both directions lets the inflated layout decide the size, and the
        // gravity below centres it on screen.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER);
    }

    //排行榜轮播
    private void initViewFillpper(List<RefreshChatRoomInfo.ObjBean.RankListBean> data) {
        // An empty list leaves the flipper's current children and flipping state as they were.
        if (data.size() > 0) {
            view_flipper.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                View itemview = LayoutInflater.from(mContext).inflate(R.layout.red_rain_rank_layout, null);
                YYCodeImageView head = itemview.findViewById(R.id.head);
                TextView name = itemview.findViewById(R.id.name);
                TextView gold_number = itemview.findViewById(R.id.gold_number);
                TextView money_number = itemview.findViewById(R.id.money_number);
                // Each ranking item is inflated fresh and appended; earlier items are removed
                // first, so calling showRank again replaces the previous list in the flipper.
                GlideUtil.load(mContext, data.get(i).getHead(), head.getBigCircleImageView());
                name.setText(data.get(i).getName());
                gold_number.setText(data.get(i).getPoint() + "金币");
                // Money is divided by 100.0 and formatted with one required and one optional
                // decimal. For example, 1205 becomes "¥12.05", 150 becomes "¥1.5" and 0 becomes
                // "¥0.0".
                DecimalFormat decimalFormat = new DecimalFormat("0.0#");
                money_number.setText("¥" + decimalFormat.format(data.get(i).getMoney() / 100.0));
                view_flipper.addView(itemview);
            }
            // Each item stays on screen for 3000 ms, but flipping only starts when there are at
            // least two items to rotate through.
            view_flipper.setFlipInterval(3000);
            if (data.size() > 1) {
                view_flipper.startFlipping();
            }
        }

    }

    /**
     * 显示排行榜，没有数据时隐藏
     */
    public void showRank(List<RefreshChatRoomInfo.ObjBean.RankListBean> rankList) {
        // The whole ranking block is hidden for an empty list, so stale flipper items from an
        // earlier call are not visible.
        if (rankList.size() > 0) {
            rank_layout.setVisibility(View.VISIBLE);
            initViewFillpper(rankList);
        } else {
            rank_layout.setVisibility(View.GONE);
        }
    }

    //count为2时显示聊天室活跃度进度，否则显示倒计时
    public void show(int conginfomax, int congifnow, int count, long datetime) {
        // mContext must be an AppCompatActivity for this cast to succeed. Nothing is shown, and no
        // countdown starts, unless JudgeActivtiy.isUseable accepts it.
        if (JudgeActivtiy.isUseable((AppCompatActivity) mContext)) {
            dialog.show();
            if (count == 2) {
                jindu_layout.setVisibility(View.VISIBLE);
                daojishi_layout.setVisibility(View.GONE);
                // congifnow is used as the bar position against conginfomax, and the label prints
                // congifnow itself followed by "%". For example, max 100 and now 40 gives a bar at
                // 40 and "(40%)".
                progress_bar.setMax(conginfomax);
                progress_bar.setProgress(congifnow);
                number_text.setText("当前聊天室活跃度(" + congifnow + "%)");
            } else {
                jindu_layout.setVisibility(View.GONE);
                daojishi_layout.setVisibility(View.VISIBLE);
                // datetime is handed to the CountdownView as the value to count down from, and the
                // end listener above fires when it runs out.
                countdownView.start(datetime);
            }
        }
    }

    /**
     * This does the same update as show's count 2 branch without showing the dialog or toggling
     * layouts, so it is meant for refreshing an already visible progress view.
     */
    public void setProgressdata(int conginfomax, int congifnow) {
        progress_bar.setMax(conginfomax);
        progress_bar.setProgress(congifnow);
        number_text.setText("当前聊天室活跃度(" + congifnow + "%)");
    }

    public void closeDialog() {
        dialog.dismiss();
    }

    public void successListener(View.OnClickListener listener) {
        success.setOnClickListener(listener);
    }

    public void SeeMoreListener(View.OnClickListener listener) {
        see_more.setOnClickListener(listener);
    }

    public void setOnShareListener(ChatRoomPeopleDialog.OnShareListener monShareListener) {
        this.onShareListener = monShareListener;
    }

    public interface OnShareListener {
        void onShareClick();
    }
}
