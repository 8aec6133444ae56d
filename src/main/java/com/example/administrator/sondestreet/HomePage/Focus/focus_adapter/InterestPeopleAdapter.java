/*
 * Lists recommended people as rows showing name, badges, sex icon, avatar, a text line and
 * distance with time, with two actions per row. setData swaps in the whole list. One
 * MyIdCardUtils.Builder, made in the constructor, is cleared and refilled on each bind to set the
 * name, VIP state, authentication image, crown and fans icon. Tapping the avatar opens that
 * person's page by id. Tapping the chat button opens a one-to-one chat only for a logged-in user
 * who passes the phone binding check; a logged-out user is sent to the phone login screen instead.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.Focus.bean.GetRecommendInfoListBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class InterestPeopleAdapter extends RecyclerView.Adapter<InterestPeopleAdapter.InterestHolder> {
    /**
     * Shared by every row, so it is cleared at the start of each bind before this row's values go
     * in.
     */
    private MyIdCardUtils.Builder builder;
    private Context context;
    private List<GetRecommendInfoListBean.ListBean> data;

    public InterestPeopleAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
        builder = new MyIdCardUtils.Builder(context);
    }

    /**
     * Returns the adapter's own list, not a copy. Callers that change it must notify the adapter
     * themselves.
     */
    public List<GetRecommendInfoListBean.ListBean> getData() {
        return data;
    }

    public void setData(List<GetRecommendInfoListBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InterestHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_item_layout, viewGroup,false);
        return new InterestHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final InterestHolder holder, final int i) {
        builder.clear();
        builder.setName(holder.name,data.get(i).getName())
                .setVip(data.get(i).getVip())
                .setAuthenticationImg(data.get(i).getIs_card(),holder.author)
                .setCrownImg(holder.vip_crown)
                .setfansIcon(data.get(i).getFans(),holder.relation)
                .build();
        holder.author_text.setText(data.get(i).getAuthenticationStr());
        // A sex value of 1 picks the boy icon. Every other value, including 0, picks the girl
        // icon.
        if (data.get(i).getSex()==1){
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        }else{
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        }
        Glide.with(context).load(data.get(i).getHead()).error(R.drawable.rc_headicon_error).into(holder.head.getBigCircleImageView());
        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentNormalPageUtil.intentNormalPage(context,data.get(i).get_id());
            }
        });
        holder.to_liaotian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-in user who fails the phone binding check gets nothing from this click
                // beyond what haveBindPhone itself does.
                if (User.getInstance().isLogin()){
                    if (NeedBindPhoneUtil.haveBindPhone(context)){
                        IMMessageSendUtil.intentP2P(context,data.get(i).get_id());
                    }
                }else {
                    // This cast requires the adapter to have been created with an Activity as its
                    // context.
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class,false,2);
                }
            }
        });
        holder.content.setText(data.get(i).getContent());
        // When both values are present, a separator joins them. For example, distance "800m" and
        // time "2h" show as "800m" and " · 2h" side by side. If only one value is present, it is
        // shown without the separator.
        if (!TextUtils.isEmpty(data.get(i).getDistance()) && !TextUtils.isEmpty(data.get(i).getTime())){
            holder.distance.setText(data.get(i).getDistance());
            holder.time.setText(" · "+data.get(i).getTime());
        }else {
            // An empty value clears the view's old text from a recycled row.
            if (!TextUtils.isEmpty(data.get(i).getDistance())){
                holder.distance.setText(data.get(i).getDistance());
            }else {
                holder.distance.setText("");
            }
            if (!TextUtils.isEmpty(data.get(i).getTime())){
                holder.time.setText(data.get(i).getTime());
            }else {
                holder.time.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads data directly, so setData must be given a list, not null.
        return data.size();
    }

    /**
     * Looks up each view by id once, when the holder is created, so binding only has to set
     * values.
     */
    class InterestHolder extends RecyclerView.ViewHolder{
        private LinearLayout sex_layout;
        private TextView author_text,content,distance,name;
        private YYCodeImageView head;
        private ImageView vip_crown,sex,author;
        private RelativeLayout to_liaotian;
        private TextView time,relation;

        public InterestHolder(@NonNull View itemView) {
            super(itemView);
            sex_layout = itemView.findViewById(R.id.sex_layout);
            author_text = itemView.findViewById(R.id.author_text);
            content = itemView.findViewById(R.id.content);
            // The distance text goes into the view with id adress.
            distance = itemView.findViewById(R.id.adress);
            name = itemView.findViewById(R.id.name);
            head = itemView.findViewById(R.id.head);
            vip_crown = itemView.findViewById(R.id.vip_crown);
            sex = itemView.findViewById(R.id.sex);
            author = itemView.findViewById(R.id.author);
            to_liaotian = itemView.findViewById(R.id.to_liaotian);
            time = itemView.findViewById(R.id.time);
            relation = itemView.findViewById(R.id.relation);
        }
    }
}
