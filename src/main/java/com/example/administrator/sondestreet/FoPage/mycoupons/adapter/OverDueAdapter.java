/*
 * Shows used or expired coupon entries in a RecyclerView, one my_usedred_item_layout row per
 * MyNewsRedBean.ObjBean. Data arrives through setList. onBindViewHolder fills an OverDueHolder,
 * populated by ButterKnife when it is built, with the entry's shop name, avatar, distance, time,
 * mark, amount and voucher name. An entry's state selects the stamp image shown in place of the
 * grade icon.
 */
package com.example.administrator.sondestreet.FoPage.mycoupons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class OverDueAdapter extends RecyclerView.Adapter<OverDueAdapter.OverDueHolder> {
    private Context context;
    /**
     * The same list object handed to setList. Rows read from it by position on each bind and
     * click.
     */
    private List<MyNewsRedBean.ObjBean> list;

    public OverDueAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public List<MyNewsRedBean.ObjBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference and redraws every row.
     */
    public void setList(List<MyNewsRedBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Inflates against parent without attaching, which leaves RecyclerView to add the row itself.
     */
    @Override
    public OverDueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_usedred_item_layout, parent, false);
        return new OverDueHolder(view);
    }

    @Override
    public void onBindViewHolder(OverDueHolder holder, final int position) {
        // State 0 shows the used stamp and state 1 the overdue stamp, and both hide name_type. Any
        // other state changes neither view, so a recycled row keeps what it had.
        if (list.get(position).getState() == 0){
            holder.name_type.setVisibility(View.GONE);
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setImageResource(R.drawable.red_envelopes_pic_used);
        }else if (list.get(position).getState() == 1){
            holder.name_type.setVisibility(View.GONE);
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setImageResource(R.drawable.red_envelopes_pic_overdue);
        }
        holder.name.setText(list.get(position).getShop_name());
        Glide.with(context)
                .load(list.get(position).getHead())
                .placeholder(R.drawable.rc_image_error)
                .error(R.drawable.rc_image_error)
                .into(holder.img);

        // Distance appears only when it is present and above zero, so null or "0" hides it. The
        // value must parse as a number.
        if (list.get(position).getDistance() != null && Double.parseDouble(list.get(position).getDistance()) > 0) {
            holder.distance.setVisibility(View.VISIBLE);
            holder.distance.setText(DistanceUtil.getDistance2(list.get(position).getDistance()));
        } else {
            holder.distance.setVisibility(View.GONE);
        }
        holder.time.setText(list.get(position).getTime());
        holder.role.setText(list.get(position).getMark());
        // sum counts hundredths: "800" becomes 8.0 and is passed on as "8.0".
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
     * Returns the list size, or 0 for an empty list.
     */
    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field from itemView.
     */
    class OverDueHolder extends RecyclerView.ViewHolder {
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
        public OverDueHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
