/*
 * Shows user search results in a RecyclerView, binding each ListBean's avatar, time, distance,
 * intro, sex icon and authentication text into a holder, and handing VIP styling of name, crown,
 * fans label and badges to one shared MyIdCardUtils builder. Tapping a row opens a one-to-one chat
 * when logged in, or the login screen otherwise. Tapping the avatar opens PersonalPageActivity in
 * own-page or other-user mode. setList replaces the whole list and redraws every row. The Context
 * must be an Activity, since the login path casts it to one.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.HomePage.choiseMap.bean.GetMapSeachUserBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.Util.MyToast;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class MapSeachUserAdapter extends RecyclerView.Adapter<MapSeachUserAdapter.SeachUserHolder> {
    private List<GetMapSeachUserBean.ListBean> list;
    private Context context;
    /**
     * One builder serves every bind, so each row clears it before applying its own user's values.
     */
    private MyIdCardUtils.Builder myIdCardUtils;//vip身份UTILE

    public MapSeachUserAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
        myIdCardUtils=new MyIdCardUtils.Builder(context);
    }

    public List<GetMapSeachUserBean.ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference and rebinds every row through notifyDataSetChanged.
     */
    public void setList(List<GetMapSeachUserBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MapSeachUserAdapter.SeachUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_item_layout, parent, false);
        return new MapSeachUserAdapter.SeachUserHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MapSeachUserAdapter.SeachUserHolder holder, final int position) {
        //头像
        Glide.with(context)
                .load(list.get(position).getHead())//rc_headicon_error
                .error(R.drawable.rc_headicon_error)
                .into(holder.head.getBigCircleImageView());
        // Time and distance share one line: time shows only when present, and gets a " · " prefix
        // only when a distance is also shown, e.g. distance "500m" and time "today" render as
        // "500m" and " · today".
        if(!JudgeNullUtil.isNull(list.get(position).getTime())){
            holder.time.setVisibility(View.VISIBLE);
            if(!JudgeNullUtil.isNull(list.get(position).getDistance())){
                holder.time.setText(" · "+list.get(position).getTime());
            }else{
                holder.time.setText(list.get(position).getTime());
            }
        }else{
            // Both branches set visibility because holders are recycled; without GONE here a row
            // with no time would keep the previous row's text.
            holder.time.setVisibility(View.GONE);
        }
        if(!JudgeNullUtil.isNull(list.get(position).getDistance())){
            holder.adress.setVisibility(View.VISIBLE);
            holder.adress.setText(list.get(position).getDistance());
        }else{
            holder.adress.setVisibility(View.GONE);
        }
        holder.content.setText(list.get(position).getContext());
        //vip移元重写
        myIdCardUtils.clear();
        myIdCardUtils
                .setVip(list.get(position).getVip())
                .setfansIcon(list.get(position).getFans(),holder.relation)
                .setCrownImg(holder.vip_crown)
                .setNameColor(holder.name,list.get(position).getName())
                .setAuthenticationImg(list.get(position).getIs_card(),holder.author)
                .setAuthenticationImgHead(holder.head.getSmallCircleImageView())
                .build();
        if(!JudgeNullUtil.isNull(list.get(position).getAuthenticationStr())){
            holder.author_text.setVisibility(View.VISIBLE);
            holder.author_text.setText(list.get(position).getAuthenticationStr());
        }else{
            holder.author_text.setVisibility(View.GONE);
        }
        // Sex 1 shows the boy icon, 0 the girl icon, and any other value hides the icon.
        if (list.get(position).getSex() == 1) {
            holder.sex.setVisibility(View.VISIBLE);
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        } else if (list.get(position).getSex() == 0) {
            holder.sex.setVisibility(View.VISIBLE);
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        } else {
            holder.sex.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-in users can start a chat; others are sent to the login screen.
                if(User.getInstance().isLogin()){
                    // A null or empty userid is treated as a deregistered account and only shows a
                    // toast.
                    if (list.get(position).getUserid()!=null&&!list.get(position).getUserid().equals("")) {
                        // Comparing with the logged-in id blocks opening a chat with oneself.
                        if(list.get(position).getUserid().equals(User.getInstance().getUserId())){
                            MyToast.addToast(context,"不能与自己聊天");
                        }else{
                            IMMessageSendUtil.intentP2P(context,list.get(position).getUserid());
                        }
                    } else {
                        MyToast.addToast(context,"该用户已注销");
                    }
                }else{
                    // Casts the adapter's Context to Activity; the arguments mean no extras,
                    // expect a result, and request code 2.
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class,false,2);//Intent为传递参数，是否有返回值，返回值标识
                }
            }
        });
        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar taps go to the profile page even when not logged in; setMyIntent decides
                // which mode.
                setMyIntent(list.get(position).getUserid(),list.get(position).getUser_role());
            }
        });
    }
    public void setMyIntent(String userid,int userRole){
        // With no logged-in user id the first test fails, so the other-user page always opens.
        if (User.getInstance().getUserId()!=null&&User.getInstance().getUserId().equals(userid)) {//登录了&&去的是自己的用户主页
            goToMyPage();
        } else {//进入用户主页
            goToOtherPage(userid);
        }
    }
    private void goToMyPage() {//进入自己的个人中心
        Intent intent =new Intent(context, PersonalPageActivity.class);//进入自己个人主页
        // The "mine" extra set to 1 marks the page as the user's own, while goToOtherPage passes
        // the target's "uid" instead.
        intent.putExtra("mine",1);
        context.startActivity(intent);
    }
    private void goToOtherPage(String uid) {//进入用户个人中心
        Intent intent =new Intent(context,PersonalPageActivity.class);//去用户个人主页
        intent.putExtra("uid",uid);
        context.startActivity(intent);
    }
    @Override
    public int getItemCount() {
        // Counts the current list.
        return list.size();
    }

    class SeachUserHolder extends RecyclerView.ViewHolder {
        private LinearLayout sex_layout;
        private ImageView author;
        private TextView author_text;
        private ImageView vip_crown;
        private View end_view;
        private YYCodeImageView head;
        private TextView name;//用户
        private TextView adress;
        private TextView time;
        private ImageView sex;
        private TextView content;//简介
        private TextView relation;
        public SeachUserHolder(@NonNull View view) {
            super(view);
            sex_layout = view.findViewById(R.id.sex_layout);
            author = view.findViewById(R.id.author);
            author_text = view.findViewById(R.id.author_text);
            vip_crown = view.findViewById(R.id.vip_crown);
            end_view = view.findViewById(R.id.end_view);
            head = (YYCodeImageView) view.findViewById(R.id.head);
            name = (TextView)view. findViewById(R.id.name);
            adress = (TextView)view. findViewById(R.id.adress);
            time = (TextView)view. findViewById(R.id.time);
            sex = (ImageView)view. findViewById(R.id.sex);
            content = (TextView)view. findViewById(R.id.content);
            relation = (TextView) view.findViewById(R.id.relation);
        }
    }
}
