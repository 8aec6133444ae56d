/*
 * Shows a list of coupon entries in a RecyclerView, one my_red_item_layout row per
 * MyNewsRedBean.ObjBean. The owner supplies data through setList. onBindViewHolder copies each
 * entry's shop name, avatar, distance, time, mark, amount and voucher name into a CouponsHolder,
 * whose views ButterKnife fills when the holder is built. Each entry's open flag lives in the bean
 * itself, so tapping the rule area flips it and rebinds just that row, which expands or collapses
 * the rule section.
 */
package com.example.administrator.sondestreet.FoPage.mycoupons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyRedEnvelopes.model.MyNewsRedBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.MyPriceUtil;
import com.joooonho.SelectableRoundedImageView;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.CouponsHolder> {
    private Context context;
    /**
     * Shared with callers through getList and setList. Rows read from it by position on every bind
     * and click.
     */
    private List<MyNewsRedBean.ObjBean> list;

    public CouponsAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public List<MyNewsRedBean.ObjBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every row.
     */
    public void setList(List<MyNewsRedBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public CouponsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_red_item_layout, parent, false);
        return new CouponsHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponsHolder holder, final int position) {
        // Open rows show the rule section with the putaway icon and give a 5 dp radius to one
        // image corner. Closed rows hide the section, show the expand icon and round two corners.
        if (list.get(position).isOpen()) {
            holder.roleLayout.setVisibility(View.VISIBLE);
            holder.ruleImg.setImageResource(R.drawable.putaway_icon);
            holder.img.setCornerRadiiDP(5, 0, 0, 0);
        } else {
            holder.roleLayout.setVisibility(View.GONE);
            holder.ruleImg.setImageResource(R.drawable.expand_icon);
            holder.img.setVisibility(View.VISIBLE);
            holder.img.setCornerRadiiDP(5, 0, 5, 0);
        }
        // The listener uses the position captured at this bind. notifyItemChanged makes the
        // adapter bind the row again, so the branch above picks up the flipped flag.
        holder.ruleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list.get(position).setOpen(!list.get(position).isOpen());
                notifyItemChanged(position);
            }
        });
        Glide.with(context).load(list.get(position).getGrade_icon()).into(holder.name_type);
        holder.img_type.setVisibility(View.GONE);

        // A color value of exactly "1" turns the time text red (0xffe91d01). Anything else sets
        // gray, which also resets a recycled row.
        if (list.get(position).getColor().equals("1")) {
            holder.time.setTextColor(0xffe91d01);
        } else {
            holder.time.setTextColor(0xff666666);
        }
        holder.name.setText(list.get(position).getShop_name());
        Glide.with(context)
                .load(list.get(position).getHead())
                .placeholder(R.drawable.rc_image_error)
                .error(R.drawable.rc_image_error)
                .into(holder.img);

        // The distance is shown only when it is present and greater than zero, so null or "0"
        // hides it. The text must parse as a number.
        if (list.get(position).getDistance() != null && Double.parseDouble(list.get(position).getDistance()) > 0) {
            holder.distance.setVisibility(View.VISIBLE);
            holder.distance.setText(DistanceUtil.getDistance2(list.get(position).getDistance()));
        } else {
            holder.distance.setVisibility(View.GONE);
        }
        holder.time.setText(list.get(position).getTime());
        holder.role.setText(list.get(position).getMark());
        // sum is read as hundredths: "1250" gives 12.5, which is passed on as the string "12.5".
        double v = Double.parseDouble(list.get(position).getSum()) / 100;
        String s = "" + v;
        holder.money.setText(MyPriceUtil.changePrice2(s));
        holder.moneyRole.setText(list.get(position).getVoucher_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).getShop_id() != null && User.getInstance().getUserId() != null) {
                    if (User.getInstance().getUserId().equals(list.get(position).getShop_id())) {
                    } else {
                    }
                }
            }
        });
    }

    /**
     * Returns the list size, and an empty list yields 0.
     */
    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * ButterKnife.bind in the constructor assigns each annotated field from itemView, so the
     * fields are usable as soon as the holder exists.
     */
    class CouponsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        SelectableRoundedImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.role)
        TextView role;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.money_role)
        TextView moneyRole;
        @BindView(R.id.img_type)
        ImageView img_type;
        @BindView(R.id.name_type)
        ImageView name_type;
        @BindView(R.id.ruleImg)
        ImageView ruleImg;
        @BindView(R.id.ruleLayout)
        RelativeLayout ruleLayout;
        @BindView(R.id.roleLayout)
        RelativeLayout roleLayout;

        public CouponsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
