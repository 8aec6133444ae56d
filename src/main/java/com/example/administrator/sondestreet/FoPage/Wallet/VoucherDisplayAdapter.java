/*
 * Shows the user's vouchers as rows with name, expiry, usage rule, amount and status badges, on
 * top of YYBaseAdapter, which holds the list and calls getMyHolder and onBindViewHolderBase. Items
 * whose types value is above 1 are shown as cards: the amount and usedIcon are hidden, and the
 * cardVoucher button appears with cardUsedIcon as the status badge. All other items show the
 * amount and use usedIcon as the badge. Tapping cardVoucher opens JiFenActivity with the voucher
 * id and a goMyGold extra of 5.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.Wallet.bean.VouchersBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class VoucherDisplayAdapter extends YYBaseAdapter<VouchersBean.ObjBean.ListBean> {
    public VoucherDisplayAdapter(Context context, List<VouchersBean.ObjBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vocher_display_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // The icon, name colour and amount colour are reset at the start of every bind because an
        // expired item grays them. Without the reset, a recycled holder would carry that gray
        // styling onto a usable voucher.
        holder.icon.setImageResource(R.drawable.card_voucher_icon_member);
        holder.name.setTextColor(Color.parseColor("#333333"));
        holder.time.setText(String.format("有效期至%s", getList().get(position).getEtime()));
        // The rule line is set here for every status and is overwritten with the use time below
        // when status is 2.
        holder.rule.setText(String.format("使用规则：%s", getList().get(position).getDescr()));
        holder.money.setMoney100(getList().get(position).getMoney() + "");
        holder.money.setTextColor(Color.parseColor("#F55050"));
        holder.name.setText(getList().get(position).getVoucher_name());

        // For example, types 2 takes the card branch, while types 0 or 1 takes the amount branch.
        if (getList().get(position).getTypes() > 1) {
            holder.money.setVisibility(View.GONE);
            holder.usedIcon.setVisibility(View.GONE);
            holder.cardVoucher.setVisibility(View.VISIBLE);
            //1 可使用  2已使用  3已失效
            if (getList().get(position).getStatus() == 1) {
                holder.cardUsedIcon.setVisibility(View.GONE);
            } else if (getList().get(position).getStatus() == 2) {
                holder.cardUsedIcon.setVisibility(View.VISIBLE);
                holder.cardUsedIcon.setImageResource(R.drawable.card_voucher_icon_already);
                // A used card shows when it was used, from getZtime, in place of its rule text.
                holder.rule.setText(String.format("使用时间：%s", getList().get(position).getZtime()));

            } else if (getList().get(position).getStatus() == 3) {
                // An expired card is grayed and gets the invalid badge; these changes last until
                // the next bind resets them at the top.
                holder.name.setTextColor(Color.parseColor("#999999"));
                holder.icon.setImageResource(R.drawable.card_voucher_icon_member_no);
                holder.cardUsedIcon.setVisibility(View.VISIBLE);
                holder.cardUsedIcon.setImageResource(R.drawable.card_voucher_icon_invalid);
            }
        } else {
            // Visibilities are set in both branches because a recycled holder may last have shown
            // the other kind of item.
            holder.money.setVisibility(View.VISIBLE);
            holder.cardUsedIcon.setVisibility(View.GONE);
            holder.cardVoucher.setVisibility(View.GONE);
            if (getList().get(position).getStatus() == 1) {
                holder.usedIcon.setVisibility(View.GONE);
            } else if (getList().get(position).getStatus() == 2) {
                holder.usedIcon.setVisibility(View.VISIBLE);
                holder.usedIcon.setImageResource(R.drawable.card_voucher_icon_used);
                holder.rule.setText(String.format("使用时间：%s", getList().get(position).getZtime()));
            } else if (getList().get(position).getStatus() == 3) {
                holder.money.setTextColor(Color.parseColor("#999999"));
                holder.icon.setImageResource(R.drawable.card_voucher_icon_member_no);
                holder.name.setTextColor(Color.parseColor("#999999"));
                holder.usedIcon.setVisibility(View.VISIBLE);
                holder.usedIcon.setImageResource(R.drawable.card_voucher_icon_invalid);
            }
        }
        // The listener is attached for every row, but it can only fire while cardVoucher is
        // visible, which happens only for items with types above 1. The item is looked up by
        // position at click time.
        holder.cardVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JiFenActivity.class);
                intent.putExtra("_id",getList().get(position).getVoucher_id());
                intent.putExtra("goMyGold",5);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // One layout serves both kinds of item, so every row reports view type 0.
        return 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.layout1)
        LinearLayout layout1;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.rule)
        TextView rule;
        @BindView(R.id.money)
        MoneyTextView money;
        @BindView(R.id.usedIcon)
        ImageView usedIcon;
        @BindView(R.id.cardUsedIcon)
        ImageView cardUsedIcon;
        @BindView(R.id.cardVoucher)
        ShapeTextView cardVoucher;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
