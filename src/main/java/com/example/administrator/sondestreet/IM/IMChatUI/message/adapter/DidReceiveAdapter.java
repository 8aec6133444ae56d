/*
 * Lists reward entries without a live timer: each row shows the sender's profile, the entry's
 * amounts, its percent and its stime as plain text. setList replaces the list and rebinds every
 * row. Each bind fills the row from its entry and wires a head click to the user's page and a row
 * click to a chat or the login page. Nothing here changes an entry.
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

public class DidReceiveAdapter extends RecyclerView.Adapter<DidReceiveAdapter.DidNRecriveHolder> {

    private Context context;
    /**
     * Entries by adapter position. setList keeps the caller's list object itself and getList
     * returns that same object.
     */
    private List<GetRewardInterfaceBean.ObjBean> list;
    private MyIdCardUtils.Builder builder;

    /**
     * Starts with an empty list, so getItemCount is 0 until setList. The context must be an
     * Activity, because the row click casts it to one when sending a logged-out user to login.
     */
    public DidReceiveAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        builder = new MyIdCardUtils.Builder(context);
    }

    public List<GetRewardInterfaceBean.ObjBean> getList() {
        return list;
    }

    public void setList(List<GetRewardInterfaceBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public DidNRecriveHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_didreceive, viewGroup, false);
        return new DidNRecriveHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final DidNRecriveHolder holder, final int position) {
        // Clearing first keeps one row's settings from carrying over, since a single builder
        // serves all rows.
        builder.clear();
        builder.setVip(list.get(position).getVip())
                .setNameColor(holder.name, list.get(position).getName())
                .setCrownImg(holder.vip_crown)
                .setfansIcon(list.get(position).getFans(), holder.user_relation)
                .setAuthenticationImg(list.get(position).getIs_card(), holder.authentication)
                .build();

        // A sex of 1 gets one badge icon; any other value gets the other.
        if (list.get(position).getSex() == 1) {
            Glide.with(context)
                    .load(R.drawable.public_icon_list_boy_hongbao)
                    .into(holder.head_img.getSmallCircleImageView());
        } else {
            Glide.with(context)
                    .load(R.drawable.public_icon_list_girl_hongbao)
                    .into(holder.head_img.getSmallCircleImageView());
        }
        // Loads the head image from the entry's URL and falls back to the error drawable if the
        // load fails.
        Glide.with(context)
                .load(list.get(position).getHead())
                .error(R.drawable.rc_headicon_error)
                .into(holder.head_img.getBigCircleImageView());
        holder.jianjie.setText(list.get(position).getContents());
        // Each amount is divided by 100 before PriceUtil formats it to two decimal places after
        // the yuan sign.
        holder.money_text.setText("累计赠送我¥" + PriceUtil.getTwoPoint(list.get(position).getMoney() / 100));
        // percent and stime are shown exactly as the entry holds them; stime here is static text,
        // not a countdown.
        holder.percentage.setText(list.get(position).getPercent());
        holder.now_money.setText("¥" + PriceUtil.getTwoPoint(list.get(position).getReal_money() / 100));
        holder.zong_money.setText("红包金额¥" + PriceUtil.getTwoPoint(list.get(position).getOnce_money() / 100));
        holder.time.setText(list.get(position).getStime());

        // Both click handlers use the position captured at this bind, not the holder's current
        // adapter position.
        holder.head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //跳转主页
                gotoPage(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users open a one-to-one chat with the entry's user; a null or empty
                // userid shows a toast instead. Logged-out users are sent to the phone login page.
                if (User.getInstance().isLogin()) {
                    if (list.get(position).getUserid() != null && !list.get(position).getUserid().equals("")) {
                        IMMessageSendUtil.intentP2P(context, list.get(position).getUserid());
                    } else {
                        MyToast.addToast(context, "该用户已注销");
                    }
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            }
        });
    }

    //前往个人主页
    private void gotoPage(int position) {
        // A null logged-in user id always leads to the other user's page. An exact id match opens
        // PersonalPageActivity with the int extra "mine" set to 1.
        if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(list.get(position).getUserid())) {
            //进入个人主页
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

    /**
     * Looks up the row's views once per inflated layout, so binds only set their contents.
     */
    class DidNRecriveHolder extends RecyclerView.ViewHolder {
        private TextView name, jianjie, money_text, zong_money, now_money, time, percentage;
        private YYCodeImageView head_img;
        private ImageView vip_crown;
        private TextView user_relation;
        private ImageView authentication;

        public DidNRecriveHolder(View itemView) {
            super(itemView);
            head_img = (YYCodeImageView) itemView.findViewById(R.id.head_img);
            name = (TextView) itemView.findViewById(R.id.name);
            jianjie = (TextView) itemView.findViewById(R.id.jianjie);
            money_text = (TextView) itemView.findViewById(R.id.money_text);
            zong_money = (TextView) itemView.findViewById(R.id.zong_money);
            now_money = (TextView) itemView.findViewById(R.id.now_money);
            time = (TextView) itemView.findViewById(R.id.time);
            percentage = (TextView) itemView.findViewById(R.id.percentage);
            vip_crown = itemView.findViewById(R.id.vip_crown);
            user_relation = itemView.findViewById(R.id.user_relation);
            authentication = itemView.findViewById(R.id.authentication);
        }
    }
}
