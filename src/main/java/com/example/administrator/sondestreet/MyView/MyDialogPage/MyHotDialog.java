/*
 * Shows a centred dialog with statistics for one user, either the signed-in user or another user
 * given by id. Each constructor sets uid first. initView then builds and shows the dialog and
 * chooses the header image from uid, and findAllHotInfo posts that uid to the server and fills the
 * holder's text views when the reply arrives. initView has to run before the request because the
 * callback writes into the holder it creates.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.bean.GetfindAllHotInfo;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.netease.nim.uikit.User;

import java.util.HashMap;

public class MyHotDialog {
    private Dialog dialog;
    private Context mContext;
    private ViewHolder holder;

    /**
     * 走自己的热度
     */
    public MyHotDialog(Context mContext) {
        this.mContext = mContext;
        // uid is set before initView, which compares it with the signed-in user to choose the
        // header image.
        this.uid = User.getInstance().getUserId();
        initView();
        findAllHotInfo();
    }

    private String uid;

    /**
     * 走别人的热度
     *
     * @param uid      别人的id
     */
    public MyHotDialog(Context mContext, String uid) {
        this.mContext = mContext;
        this.uid = uid;
        initView();
        findAllHotInfo();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_myhot, null);
        holder = new ViewHolder(inflate);
        holder.close = inflate.findViewById(R.id.close);

        // A null uid counts as the signed-in user and gets the own-profile header.
        if (uid==null||uid.equals(User.getInstance().getUserId())){//走本人界面
            holder.who_hot.setImageResource(R.drawable.homepage_popup_bg_top);
        }else {
            holder.who_hot.setImageResource(R.drawable.homepage_popup_ta_bg_top);
        }
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);  //此处设置dialog弹出动画
        window.setGravity(Gravity.CENTER);
        if (dialog != null) dialog.show();
    }


    /**
     * Dismisses the dialog if it exists and does no other cleanup.
     */
    public void close() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Each period row uses the suffixes 0, 1, 2, 4 and 5. Per their comments, the tom fields hold
     * yesterday's values.
     */
    static class ViewHolder {
        @BindView(R.id.close)
        ImageView close;


        @BindView(R.id.today_0)
        TextView today0;//今天热度
        @BindView(R.id.today_1)
        TextView today1;//今天浏览量
        @BindView(R.id.today_2)
        TextView today2;//今天点赞量

        @BindView(R.id.today_4)
        TextView today4;//今天评论量
        @BindView(R.id.today_5)
        TextView today5;//今天分享数

        @BindView(R.id.month_0)
        TextView month0;//本月热度
        @BindView(R.id.month_1)
        TextView month1;//本月浏览量
        @BindView(R.id.month_2)
        TextView month2;//本月点赞量

        @BindView(R.id.month_4)
        TextView month4;//本月评论量
        @BindView(R.id.month_5)
        TextView month5;//本月分享数

        @BindView(R.id.tom_0)
        TextView tom0;//昨日热度
        @BindView(R.id.tom_1)
        TextView tom1;//昨日浏览量
        @BindView(R.id.tom_2)
        TextView tom2;//昨日点赞量

        @BindView(R.id.tom_4)
        TextView tom4;//昨日评论量
        @BindView(R.id.tom_5)
        TextView tom5;//昨日分享数
        @BindView(R.id.who_hot)
        ImageView who_hot;

        ViewHolder(View view) {
            // ButterKnife.bind fills every annotated field through
            // MyHotDialog$ViewHolder_ViewBinding and throws if an id is missing.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Request body reused across calls. It is cleared each time so that only the userid key is
     * sent.
     */
    private HashMap<String, Object> maps = new HashMap<>();

    /**
     * Posts the uid to users/findAllHotInfo through YYHttp. On status 200 it writes today, month
     * and yesterday values into their rows, each as hot total, visits, praises, comments and
     * shares, and otherwise it toasts the server message. Only a success callback is supplied, so
     * nothing here reacts to a failed request.
     */
    private void findAllHotInfo() {
        maps.clear();
        maps.put("userid", uid);
        // Logs the outgoing parameters under the tag "maps" before sending.
        MyLoge.addLoge("maps", maps.toString());
        new YYHttp(mContext).post("users/findAllHotInfo", maps, GetfindAllHotInfo.class
                , new YYHttp.OnSuccess<GetfindAllHotInfo>() {
                    @Override
                    public void onSuccess(GetfindAllHotInfo bean) {
                        if (bean.getStatus() == 200) {
                            holder.today0.setText(bean.getObj().getHot_day_sum());
                            holder.today1.setText(bean.getObj().getToday_visit());
                            holder.today2.setText(bean.getObj().getToday_praise());

                            holder.today4.setText(bean.getObj().getToday_comment());
                            holder.today5.setText(bean.getObj().getToday_share());


                            holder.month0.setText(bean.getObj().getHot_month_sum());
                            holder.month1.setText(bean.getObj().getMonth_visit());
                            holder.month2.setText(bean.getObj().getMonth_praise());

                            holder.month4.setText(bean.getObj().getMonth_comment());
                            holder.month5.setText(bean.getObj().getMonth_share());


                            holder.tom0.setText(bean.getObj().getHot_yes_sum());
                            holder.tom1.setText(bean.getObj().getYesday_visit());
                            holder.tom2.setText(bean.getObj().getYesday_praise());

                            holder.tom4.setText(bean.getObj().getYesday_comment());
                            holder.tom5.setText(bean.getObj().getYesday_share());

                        } else MyToast.addToast(mContext, bean.getMessage());
                    }

                });
    }
}
