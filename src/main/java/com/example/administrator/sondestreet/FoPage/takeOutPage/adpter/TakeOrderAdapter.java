/*
 * Shows the order lines on the take-out order confirmation screen, one row per
 * TakeOrderRequestBean.OrderInfosBean. Each row has an image, a name, the chosen properties, a
 * quantity and a unit price. Rows come from the list kept by the YYBaseAdapter base; this class
 * only inflates and fills them.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage.TakeOrderRequestBean;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

/**
 * 外卖确认订单
 */

public class TakeOrderAdapter extends YYBaseAdapter<TakeOrderRequestBean.OrderInfosBean> {
    public TakeOrderAdapter(Context context,  List<TakeOrderRequestBean.OrderInfosBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // Image loading is handed to GlideUtil, with the row's image view as the target.
        GlideUtil.load(getContext(), getList().get(position).getProduct_img(),holder1.img);
        holder1.name.setText(getList().get(position).getProduct_name());
        holder1.shuXin.setText(getList().get(position).getProperties());
        holder1.number.setText("X"+getList().get(position).getBuy_num());//购买件数
        // Unit price is the line total divided by the quantity. For example, a total of 3000 over
        // 3 items gives 1000. The quotient is turned into a string for setMoney100.
        holder1.money.setMoney100(""+getList().get(position).getBuy_sum()/getList().get(position).getBuy_num());
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_takeorderadapter, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // All positions use one row type.
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundRectImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        MoneyTextView money;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.shuXin)
        TextView shuXin;

        /**
         * ButterKnife.bind fills the annotated fields from the inflated row through the matching
         * binding class.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
