/*
 * A full-screen red-envelope result dialog, built and shown from its constructor. It always shows
 * the money string, then chooses a panel from counts. A null, "null", "0" or empty count means no
 * envelopes remain and shows the finished panel, whose wording depends on type. Any other count
 * shows the remaining-count panel. The open and continue buttons both call the listener's open,
 * the underlined balance label calls check, and the close icon dismisses the dialog without
 * telling the listener.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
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
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

/*
 * 红包弹框
 */
public class EnvelopeDialog3 {

    Dialog dialog;
    private Context mContext;
    private LinearLayout envelope3Layout;
    private LinearLayout envelope3LastLayout;
    private ImageView ivClose;
    private TextView tvMoney;
    private TextView tvNumber;
    private TextView tvOpen;
    private TextView tvNoRed;
    private TextView tvLastOpen;
    private TextView tvCheck;

    private int type;//1 为发布，其他为邀请

    private String money;
    private String counts;
    private setOnListener mListener;
    private String areaSum;//该商圈剩余的现金红包数

    /**
     *
     * @param mContext
     * @param type 1 为发布，其他为邀请
     * @param money
     * @param counts
     * @param areaSum
     * @param listener
     */

    public EnvelopeDialog3(Context mContext, int type , String money, String counts, String areaSum, setOnListener listener) {
        this.mContext = mContext;
        this.type = type;
        this.money = money;
        this.counts = counts;
        this.areaSum = areaSum;
        this.mListener = listener;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.ho_redpage_dialog1, null);
        envelope3Layout = (LinearLayout) view.findViewById(R.id.envelope_layout);
        envelope3LastLayout = (LinearLayout) view.findViewById(R.id.envelope3_last_layout);
        ivClose = (ImageView) view.findViewById(R.id.envelope3_close);
        tvMoney = (TextView) view.findViewById(R.id.envelope3_money);
        tvNumber = (TextView) view.findViewById(R.id.envelope3_number);
        tvOpen = (TextView) view.findViewById(R.id.envelope3_open);
        tvNoRed = (TextView) view.findViewById(R.id.envelope3_last_number);
        tvLastOpen = (TextView) view.findViewById(R.id.envelope3_last_open);
        tvCheck = (TextView) view.findViewById(R.id.envelope3_check);
        // Html.fromHtml with u tags draws the label underlined, like a link.
        tvCheck.setText(Html.fromHtml("<u>查看余额</u>"));
        tvMoney.setText(money);

        // The null check comes first, so equals is never called on null. The literal text "null"
        // is also treated as empty. For example, "0" shows the finished panel, while "3" shows
        // 还剩3个现金红包.
        if (counts == null || counts.equals("null") || counts.equals("0") || counts.equals("")) {
            //为空  此时红包已领完
            envelope3LastLayout.setVisibility(View.VISIBLE);
            envelope3Layout.setVisibility(View.GONE);
            // The empty cases are normalized to "0"; nothing later in this class reads counts
            // again.
            counts = "0";
            // Type 1 offers to keep publishing and shows areaSum exactly as passed in, so a null
            // areaSum prints as null.
            if (type == 1) {
                //继续发布
                tvLastOpen.setText("继续发布");
                String text = "您的红包已领完\n" +
                        "该商圈还有" + areaSum + "个现金红包";
                tvNoRed.setText(text);
            } else {
                //继续邀请
                tvLastOpen.setText("继续邀请");
                String text = "红包已领完\n" +
                        "还有更多现金红包等你哦~";
                tvNoRed.setText(text);
            }
        } else {
            envelope3LastLayout.setVisibility(View.GONE);
            envelope3Layout.setVisibility(View.VISIBLE);
            // This branch runs for any other string, including non-numeric text, which is inserted
            // unchanged.
            tvNumber.setText("还剩" + counts +"个现金红包");
        }
        ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Close dismisses directly and does not notify the listener.
                dialog.dismiss();
            }
        });
        tvOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mListener.open();
                tvOpen.setFocusable(false);
            }
        });
        // The continue button uses the same open callback as tvOpen. Only one of the two is
        // visible, chosen by counts above.
        tvLastOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mListener.open();
            }
        });
        tvCheck.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mListener.check();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * The dialog already exists from the constructor, so close is valid at any time after
     * construction.
     */
    public void close() {
        dialog.dismiss();
    }

    public interface setOnListener {
        void open();
        void check();
    }
}
