/*
 * Builds and immediately shows a full-screen red-envelope dialog from the constructor. There is no
 * separate show step, and close dismisses it. isPublish picks one of two panels: 1 shows the
 * publish layout with the product count and the remaining-envelope count, and any other value
 * shows the invite layout with the friend count. Each count string is built into prompt text and
 * passed to KeywordUtil.matcherSearchTitle along with the parts to emphasize. The close, open and
 * give-up views only forward clicks to the caller's setOnListener, which decides whether to call
 * close.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.KeywordUtil;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

/*
 * 红包弹框
 */
public class EnvelopeDialog1 {

    private Context mContext;
    Dialog dialog;
    private ImageView ivClose;
    private LinearLayout publishLayout;
    private LinearLayout inviteLayout;
    private TextView tvNumber;
    private TextView tvPublishNumber;
    private TextView tvInviteNumber;
    private TextView tvOpen;
    private TextView tvGiveUp;

    /**
     * Only the value 1 means publisher; every other value takes the invite branch.
     */
    private int isPublish;//是否是发布者
    private String inviteNumber;
    private String publishNumber;
    private String redNumber;
    /**
     * Must be non-null, because all three click handlers call it without a check.
     */
    private setOnListener mListener;
    public EnvelopeDialog1(Context mContext , int isPublish, String publishNumner, String inviteNumber, String redNumber, setOnListener listener) {
        this.mContext = mContext;
        this.isPublish = isPublish;
        this.publishNumber = publishNumner;
        this.inviteNumber = inviteNumber;
        this.redNumber = redNumber;
        this.mListener = listener;
        initView();
    }

    private void initView() {
        // Touches outside the dialog do not dismiss it, so it leaves the screen only through
        // close.
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.ho_redpage_dialog3, null);
        ivClose = (ImageView) view.findViewById(R.id.envelope1_close);
        publishLayout = (LinearLayout) view.findViewById(R.id.envelope1_pushlish_layout);
        inviteLayout = (LinearLayout) view.findViewById(R.id.envelope1_invite_layout);
        tvNumber = (TextView) view.findViewById(R.id.envelope1_number);
        tvPublishNumber = (TextView) view.findViewById(R.id.envolope_publish_number);
        tvInviteNumber = (TextView) view.findViewById(R.id.envelope1_invite_number);
        tvOpen = (TextView) view.findViewById(R.id.envelope1_open);
        tvGiveUp = (TextView) view.findViewById(R.id.envelope1_giveup);
        // The headline uses publishNumber in both branches. For example, "3" gives 有3个现金红包 with 3
        // as the keyword.
        String numberText = "有" + publishNumber +"个现金红包";
        //有几个红包 突出显示
        tvNumber.setText(KeywordUtil.matcherSearchTitle(0xFFD73627,numberText, publishNumber));
        if (isPublish == 1) {
            //发布状态
            publishLayout.setVisibility(View.VISIBLE);
            inviteLayout.setVisibility(View.GONE);
            //您的 ** 个商品
            String[] keyword = {publishNumber +"个" , redNumber +"个"};
            String promptText = "您的" + publishNumber +"个商品通过审核啦！\n" +
                    "该商圈还剩下" + redNumber +"个现金红包";
            tvPublishNumber.setText(KeywordUtil.matcherSearchTitle(0xFFD73627,promptText,keyword));
        } else {
            publishLayout.setVisibility(View.GONE);
            inviteLayout.setVisibility(View.VISIBLE);
            // With inviteNumber "4", the text is 4位好友通过你的邀请 and the keyword is 4位.
            String inviteText = inviteNumber+ "位好友通过你的邀请";
            String keyword = inviteNumber + "位";
            tvInviteNumber.setText(KeywordUtil.matcherSearchTitle(0xFFD73627,inviteText,keyword));
        }
        ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // None of the three handlers dismisses the dialog itself; the listener has to call
                // close when it wants the dialog gone.
                mListener.cancle();
            }
        });
        tvOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mListener.open();
            }
        });
        tvGiveUp.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mListener.giveUp();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Match-parent width and height make the dialog window fill the screen, and the content is
        // centered inside it.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * The dialog is created in the constructor, so close works at any time after construction,
     * even if the dialog is already dismissed.
     */
    public void close() {
        dialog.dismiss();
    }

    public interface setOnListener {
        void cancle();
        void open();
        void giveUp();
    }
}
