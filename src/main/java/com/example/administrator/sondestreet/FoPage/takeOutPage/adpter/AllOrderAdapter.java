/*
 * Shows the user's take-out orders in a RecyclerView, one row per ObjBean, with the shop avatar
 * and name, a status label, the order's items in a nested horizontal list, and the total amount
 * and item count. The adapter holds the caller's list by reference, and upData swaps that list and
 * redraws every row. onBindViewHolder reads the bean at each position. Taps on the row or on
 * blankView open OrderDetails with the order id, and a tap on the shop name opens TakeOutShopCar
 * for that shop. MyViewHolder's fields are filled by ButterKnife.bind in its constructor.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.AllOrderBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.MyOrderItemAdapter;
import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.OrderDetails;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.List;

public class AllOrderAdapter extends RecyclerView.Adapter<AllOrderAdapter.MyViewHolder> {
    private Context context;
    /**
     * Only the reference is stored, so changes the caller makes to this list show up only after a
     * notify call such as the one in upData.
     */
    private List<AllOrderBean.ObjBean> list;

    public AllOrderAdapter(Context context, List<AllOrderBean.ObjBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, which rebinds every visible row
     * instead of applying item-level changes.
     */
    public void upData(List<AllOrderBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.all_order_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        GlideUtil.load(context, list.get(position).getShop_head(), holder.shopHead);
        holder.shopName.setText(list.get(position).getShop_name());
        // Only the last row shows bottomView; with 5 orders, only position 4 does. The explicit
        // GONE branch resets recycled holders that were previously the last row.
        holder.bottomView.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        // Maps state codes 1 to 9 to status labels. Codes 4 to 7 use red #F55050 and the rest use
        // grey #666666. Any other code leaves orderStatus untouched.
        if (list.get(position).getState() == 1) {
            holder.orderStatus.setText("待接单");
            holder.orderStatus.setTextColor(Color.parseColor("#666666"));
        } else if (list.get(position).getState() == 2) {
            holder.orderStatus.setText("等待骑手接单");
            holder.orderStatus.setTextColor(Color.parseColor("#666666"));
        } else if (list.get(position).getState() == 3) {
            holder.orderStatus.setText("已完成");
            holder.orderStatus.setTextColor(Color.parseColor("#666666"));
        } else if (list.get(position).getState() == 4) {
            holder.orderStatus.setText("取消申请中");
            holder.orderStatus.setTextColor(Color.parseColor("#F55050"));
        } else if (list.get(position).getState() == 5) {
            holder.orderStatus.setText("退款申请中");
            holder.orderStatus.setTextColor(Color.parseColor("#F55050"));
        } else if (list.get(position).getState() == 6) {
            holder.orderStatus.setText("已取消");
            holder.orderStatus.setTextColor(Color.parseColor("#F55050"));
        } else if (list.get(position).getState() == 7) {
            holder.orderStatus.setText("已退款");
            holder.orderStatus.setTextColor(Color.parseColor("#F55050"));
        } else if (list.get(position).getState() == 8) {
            holder.orderStatus.setText("骑手取餐中");
            holder.orderStatus.setTextColor(Color.parseColor("#666666"));
        } else if (list.get(position).getState() == 9) {
            holder.orderStatus.setText("配送中");
            holder.orderStatus.setTextColor(Color.parseColor("#666666"));
        }


        holder.totalMoney.setMoney100(list.get(position).getSum());
        // %s prints whatever getTotal returns, so a total of 3 gives "共 3 件".
        holder.totalCounts.setText(String.format("共 %s 件", list.get(position).getTotal()));
        // More than one item line gives the mask background and shows imgBgLayout2; one line gives
        // white and hides it. getBillOrderInfoList must be non-null here because size() is called
        // on it.
        if (list.get(position).getBillOrderInfoList().size() > 1) {
            holder.imgBgLayout.setBackgroundResource(R.drawable.take_out_order_icon_mask);
            holder.imgBgLayout2.setVisibility(View.VISIBLE);
        } else {
            holder.imgBgLayout.setBackgroundResource(R.color.white);
            holder.imgBgLayout2.setVisibility(View.GONE);
        }


        // A new horizontal LayoutManager and MyOrderItemAdapter are created on every bind, because
        // each row's item list and order id differ.
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerView.setLayoutManager(llm);
        holder.recyclerView.setAdapter(new MyOrderItemAdapter(context, list.get(position).getBillOrderInfoList(), list.get(position).getOrder_id()));


        // The listeners capture the position passed at bind time and call list.get(position) only
        // when tapped, so they read whatever bean sits at that index at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetails.class);
                intent.putExtra("_id", list.get(position).getOrder_id());
                context.startActivity(intent);
            }
        });


        // blankView gets the same OrderDetails action as the whole row, so a tap that blankView
        // consumes still opens the order.
        holder.blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetails.class);
                intent.putExtra("_id", list.get(position).getOrder_id());
                context.startActivity(intent);
            }
        });


        // The shop name leads to the shop screen instead, passing the order's shop id and the
        // order's own lat/lon.
        holder.shopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TakeOutShopCar.class);
                intent.putExtra("shopId", list.get(position).getShop_id());
                intent.putExtra("adressLat", list.get(position).getLat());
                intent.putExtra("adressLon", list.get(position).getLon());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // list must be non-null; an empty list shows no rows.
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgBgLayout)
        LinearLayout imgBgLayout;
        @BindView(R.id.shopHead)
        RoundRectImageView shopHead;
        @BindView(R.id.shopName)
        TextView shopName;
        @BindView(R.id.orderStatus)
        TextView orderStatus;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.totalMoney)
        MoneyTextView totalMoney;
        @BindView(R.id.totalCounts)
        TextView totalCounts;
        @BindView(R.id.bottomView)
        View bottomView;
        @BindView(R.id.blankView)
        View blankView;
        @BindView(R.id.imgBgLayout2)
        View imgBgLayout2;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
