/*
 * Shows a RecyclerView list of reward records, one item_timeoutreceive row per
 * GetRewardInterfaceBean.ObjBean, with the sender's badges, avatar, intro text, amounts and time.
 * Callers fill it through setList, which takes the given list and redraws every row; getList hands
 * back that same list. Each bind reuses one MyIdCardUtils.Builder shared by all rows. Tapping the
 * avatar opens either the current user's own personal page or the other user's page. Tapping the
 * row opens a one-to-one chat when logged in, or the phone login screen otherwise.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetRewardInterfaceBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class TimeOutReceiveAdapter  extends RecyclerView.Adapter<TimeOutReceiveAdapter.TimeOutHolder> {
    /**
     * Starts empty, so getItemCount is 0 until setList is called; setList replaces it with the
     * caller's list object.
     */
    private List<GetRewardInterfaceBean.ObjBean> list;
    private Context context;
    /**
     * One builder serves every row; onBindViewHolder clears it before each use.
     */
    private MyIdCardUtils.Builder builder;
    public TimeOutReceiveAdapter(Context context) {
        this.context = context;
        list=new ArrayList<>();
        builder=new MyIdCardUtils.Builder(context);
    }

    public List<GetRewardInterfaceBean.ObjBean> getList() {
        return list;
    }

    public void setList(List<GetRewardInterfaceBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public TimeOutHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_timeoutreceive,parent,false);
        return new TimeOutHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeOutHolder holder, final int position) {
        // Cleared first so settings made while binding the previously bound row are not reused for
        // this one.
        builder.clear();
        builder.setVip(list.get(position).getVip())
                .setNameColor(holder.name, list.get(position).getName())
                .setCrownImg(holder.vip_crown)
                .setfansIcon(list.get(position).getFans(),holder.user_relation)
                .setAuthenticationImg(list.get(position).getIs_card(), holder.authentication)
                .build();
        // Sex 1 gets the boy red-packet badge; any other value, including 0, gets the girl one.
        if (list.get(position).getSex()==1) {
            Glide.with(context).load(R.drawable.public_icon_list_boy_hongbao).into(holder.head_img.getSmallCircleImageView());
        } else {
            Glide.with(context).load(R.drawable.public_icon_list_girl_hongbao).into(holder.head_img.getSmallCircleImageView());
        }
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder.head_img.getBigCircleImageView());
        holder.jianjie.setText(list.get(position).getContents());
        // Amounts are divided by 100.00 as a double before PriceUtil.getTwoPoint formats them,
        // e.g. 1250 gives 12.5.
        holder.money_text.setText("累计赠送我¥"+ PriceUtil.getTwoPoint(list.get(position).getMoney()/100.00));
        holder.now_money.setText("¥"+PriceUtil.getTwoPoint(list.get(position).getOnce_money()/100.00));
        holder.time.setText(list.get(position).getStime());
        holder.head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPage(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users open a P2P chat only when the row has a non-empty user id; a
                // null or empty id shows a toast instead.
                if(User.getInstance().isLogin()){
                    if (list.get(position).getUserid() != null&&!list.get(position).getUserid().equals("")) {
                        IMMessageSendUtil.intentP2P(context,list.get(position).getUserid());
                    } else {
                        MyToast.addToast(context, "该用户已注销");
                    }
                }else{
                    // The context is cast to Activity here, so this adapter must be built with an
                    // Activity context for logged-out taps to work.
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class,false,2);
                }
            }
        });
    }

    private void gotoPage(int position) {
        // A null current user id, or one not matching this row, goes to the other user's page; a
        // match opens PersonalPageActivity with the extra mine set to 1.
        if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
            Intent intent = new Intent(context, PersonalPageActivity.class);
            intent.putExtra("mine", 1);
            context.startActivity(intent);
        } else {
            IntentNormalPageUtil.intentNormalPage(context, list.get(position).getUserid());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class TimeOutHolder extends RecyclerView.ViewHolder {

        private YYCodeImageView head_img;
        private TextView name, jianjie, money_text, now_money, time;
        private ImageView vip_crown;
        private TextView user_relation;
        private ImageView authentication;
        public TimeOutHolder(@NonNull View itemView) {
            super(itemView);
            head_img = itemView.findViewById(R.id.head_img);
            name = itemView.findViewById(R.id.name);
            jianjie = itemView.findViewById(R.id.jianjie);
            money_text = itemView.findViewById(R.id.money_text);
            now_money = itemView.findViewById(R.id.now_money);
            time = itemView.findViewById(R.id.time);
            vip_crown = itemView.findViewById(R.id.vip_crown);
            user_relation = itemView.findViewById(R.id.user_relation);
            authentication=itemView.findViewById(R.id.authentication);
        }
    }
}
