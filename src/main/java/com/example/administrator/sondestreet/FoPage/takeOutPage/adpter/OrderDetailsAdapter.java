/*
 * Shows the products of one order as RecyclerView rows. Every row uses the single
 * item_takeorderadapter layout. onBindViewHolderBase takes the bean at the bound position from the
 * base adapter's list and fills the image, name, an optional shuXin text, the count and a line
 * total. The ViewHolder's fields are filled by ButterKnife.bind when the holder is created, so
 * every holder reaching onBindViewHolderBase already has its views.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.OrderInfoBean;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class OrderDetailsAdapter extends YYBaseAdapter<OrderInfoBean.ObjBean.ProductEntityListBean> {


    public OrderDetailsAdapter(Context context, List<OrderInfoBean.ObjBean.ProductEntityListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_takeorderadapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // All rows share one layout, so the type is always 0 and getMyHolder never looks at
        // viewType.
        return 0;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holders = (ViewHolder) holder;
        GlideUtil.load(getContext(), getList().get(position).getProduct_img(), holders.img);
        holders.name.setText(getList().get(position).getProduct_name());
        // TextUtils.isEmpty is true for both null and "", and either hides shuXin with GONE so it
        // takes no space. The other branch has to set VISIBLE again, because a recycled holder may
        // still be hidden from an earlier row.
        if (TextUtils.isEmpty(getList().get(position).getPropertiesStr())) {
            holders.shuXin.setVisibility(View.GONE);
        } else {
            holders.shuXin.setVisibility(View.VISIBLE);
            holders.shuXin.setText(getList().get(position).getPropertiesStr());
        }
        // A bought count of 2 shows as "x2".
        holders.number.setText(String.format("x%s", getList().get(position).getBuy_num()));
        // The line total is unit price times bought count, turned into a string for setMoney100.
        // For example, 250 and 3 pass the string form of 750.
        holders.money.setMoney100(getList().get(position).getBuy_price() * getList().get(position).getBuy_num() + "");

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundRectImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        MoneyTextView money;
        @BindView(R.id.shuXin)
        TextView shuXin;
        @BindView(R.id.number)
        TextView number;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
