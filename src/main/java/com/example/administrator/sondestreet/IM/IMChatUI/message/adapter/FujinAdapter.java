package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.TanjiePage.TanjieAdapter.BaseRecyclerAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.netease.nim.uikit.User;

import java.util.List;

/**
 * Unlike FriendsAdapter, this has no header row; BaseRecyclerAdapter passes the bound item
 * directly.
 */
public class FujinAdapter extends BaseRecyclerAdapter<CommonMessageBean.ListBean> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    private MyIdCardUtils.Builder builder;

    public FujinAdapter(Context context) {
        this.context = context;
        builder = new MyIdCardUtils.Builder(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_item_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, CommonMessageBean.ListBean messageBean) {
        final MyHolder myHolder = (MyHolder) holder;

        // The builder is shared across rows, so it is reset before each bind so that icons from a
        // recycled row do not carry over.
        builder.clear();
        builder.setNameColor(myHolder.name, messageBean.getName(), true)
                .setVip(messageBean.getVip())
                .setAuthenticationImg(messageBean.getIs_card(), myHolder.author)
                .setCrownImg(myHolder.vip_crown)
                .setfansIcon(messageBean.getFans(), myHolder.relation).build();


        myHolder.author_text.setText(messageBean.getAuthenticationStr());

        // Any sex other than "1" gets the girl styling; a null value throws.
        if (messageBean.getSex().equals("1")) {
            myHolder.sex_layout.setBackgroundResource(R.drawable.bg_boy);
            myHolder.author.setImageResource(R.drawable.public_icon_authentication_boy);
        } else {
            myHolder.sex_layout.setBackgroundResource(R.drawable.bg_girl);
            myHolder.author.setImageResource(R.drawable.public_icon_authentication_girl);
        }
        Glide.with(context)
                .load(messageBean.getHead())
                .error(R.drawable.rc_headicon_error)
                .into(myHolder.head.getBigCircleImageView());

        myHolder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Heads with user_role "4" open no page; a null role throws.
                if (!messageBean.getUser_role().equals("4")){
                    IntentNormalPageUtil.intentNormalPage(context, messageBean.getUid());
                }
            }
        });
        myHolder.to_liaotian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to PhoneLogin, which is started with request code 2,
                // and the cast assumes the context is an Activity.
                if (User.getInstance().isLogin()) {
                    if (NeedBindPhoneUtil.haveBindPhone(context)) {
                        if (onItemClickListener != null) {
                            // This only fires when a phone is bound and a listener is set;
                            // otherwise the tap does nothing.
                            onItemClickListener.onItemClick(messageBean.getUid(), messageBean.getName(), messageBean.getHead());
                        }
                    }

                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            }
        });

        myHolder.content.setText(messageBean.getContent());


        // Both fields are cleared first, then a field is only written when it has a value.
        myHolder.distance.setText("");
        myHolder.time.setText("");
        if (!TextUtils.isEmpty(messageBean.getDistance()) && !TextUtils.isEmpty(messageBean.getTime())) {
            myHolder.distance.setText(messageBean.getDistance());
            // The " · " separator goes on only when both values are present; time alone is shown
            // without it.
            myHolder.time.setText(" · " + messageBean.getTime());
        } else if (!TextUtils.isEmpty(messageBean.getDistance())) {
            myHolder.distance.setText(messageBean.getDistance());
        } else if (!TextUtils.isEmpty(messageBean.getTime())) {
            myHolder.time.setText(messageBean.getTime());
        }

    }


    class MyHolder extends RecyclerView.ViewHolder {
        private YYCodeImageView head;//头像
        private TextView name;//名字
        private TextView distance;//距离
        private TextView time;//时间间隔
        private TextView content;//发布内容
        private LinearLayout sex_layout;//性别底部
        private TextView author_text;//认证说明
        private ImageView vip_crown;//皇冠
        private ImageView author;//认证
        private RelativeLayout to_liaotian;//进入聊天
        private TextView relation;//朋友/粉丝

        public MyHolder(View itemView) {
            super(itemView);
            sex_layout = itemView.findViewById(R.id.sex_layout);
            content = itemView.findViewById(R.id.content);
            distance = itemView.findViewById(R.id.adress);
            name = itemView.findViewById(R.id.name);
            head = itemView.findViewById(R.id.head);
            author_text = itemView.findViewById(R.id.author_text);
            vip_crown = itemView.findViewById(R.id.vip_crown);
            author = itemView.findViewById(R.id.author);
            to_liaotian = itemView.findViewById(R.id.to_liaotian);
            time = itemView.findViewById(R.id.time);
            relation = itemView.findViewById(R.id.relation);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String uid, String name, String headUrl);
    }

    /**
     * The payload form of onBind does nothing, so partial updates with payloads do not refresh the
     * row.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, List<Object> datas) {

    }
}
