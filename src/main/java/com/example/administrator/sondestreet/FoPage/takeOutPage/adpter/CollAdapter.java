/*
 * Lists the user's take-out favourites in two row styles chosen per item. getItemViewTypeBase maps
 * item type 1 to view type 0, a shop row, and any other type to 1, a product row. getMyHolder
 * inflates the matching layout, and onBindViewHolderBase fills it according to the holder's class.
 * A shop row opens TakeOutShopCar with the user's own coordinates. A product row opens
 * JiFenActivity with the product id. Both holders get their fields from ButterKnife.bind.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.example.administrator.sondestreet.FoPage.takeOutPage.collection.TakeOutCollectBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;
import com.netease.nim.uikit.User;

import java.util.List;

public class CollAdapter extends YYBaseAdapter<TakeOutCollectBean.ObjBean.ListBean> {
    public CollAdapter(Context context, List<TakeOutCollectBean.ObjBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {
        final TakeOutCollectBean.ObjBean.ListBean listBean = getList().get(position);
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            GlideUtil.load(getContext(), listBean.getShop_head(), viewHolder.shopimg, 6);
            viewHolder.name.setText(listBean.getShop_name());
            LatLng point1 = new LatLng(User.getInstance().getLatitude(), User.getInstance().getLongitude());
            LatLng point2 = new LatLng(listBean.getShop_lat(), listBean.getShop_lon());
            float distance = AMapUtils.calculateLineDistance(point1, point2);

            // The monthly-sales label shows only when total_sell is non-empty and parses to at
            // least 80. For example, "120" shows "月售120" and "50" hides it. A non-numeric value
            // makes Integer.parseInt throw.
            if (!TextUtils.isEmpty(listBean.getTotal_sell()) && Integer.parseInt(listBean.getTotal_sell()) >= 80) {
                String spotTotal = "月售" + listBean.getTotal_sell();
                viewHolder.monthBuy.setText(spotTotal);
                viewHolder.monthBuy.setVisibility(View.VISIBLE);
            } else {
                viewHolder.monthBuy.setVisibility(View.GONE);
            }

            // This reads the visibility set just above, so the order matters. When sales are
            // visible, bottom_infor and yueshou_layout are shown; otherwise top_infor is shown.
            // Every view is set in both branches so that recycled holders do not keep an old
            // state.
            if (viewHolder.monthBuy.getVisibility() == View.VISIBLE) {
                viewHolder.top_infor.setVisibility(View.GONE);
                viewHolder.bottom_infor.setVisibility(View.VISIBLE);
                viewHolder.yueshou_layout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.top_infor.setVisibility(View.VISIBLE);
                viewHolder.bottom_infor.setVisibility(View.GONE);
                viewHolder.yueshou_layout.setVisibility(View.GONE);
            }
            // The distance is turned into a string by concatenation before
            // DistanceUtil.getDistanceYY formats it.
            viewHolder.kmAdress.setText(DistanceUtil.getDistanceYY(listBean.getDistance() + ""));
            // The delivery minimum is divided by 100 before it is appended to the 起送 label.
            viewHolder.price.setText("起送" + listBean.getDelivery_money() / 100);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), TakeOutShopCar.class);
                    // Unlike AllOrderAdapter, which sends the order's coordinates, this passes the
                    // user's current latitude and longitude from User.
                    intent.putExtra("shopId", getList().get(position).getShop_id());
                    intent.putExtra("adressLat", User.getInstance().getLatitude());
                    intent.putExtra("adressLon", User.getInstance().getLongitude());
                    getContext().startActivity(intent);
                }
            });


        } else if (holder instanceof PinDanViewHolder) {
            PinDanViewHolder viewHolder = (PinDanViewHolder) holder;
            // The label joins the shop name and the getDistance5-formatted distance with a middle
            // dot.
            viewHolder.distance.setText(getList().get(position).getShop_name() + "·" + DistanceUtil.getDistance5(listBean.getDistance() + ""));
            viewHolder.content.setText(listBean.getProduct_name());
            GlideUtil.load(getContext(), getList().get(position).getImgs(), viewHolder.img);
            viewHolder.yuanjia.setText("¥" + PriceUtil.showMoney100(getList().get(position).getOprice()));
            // setFlags replaces all paint flags, so ANTI_ALIAS_FLAG is combined with the
            // strike-through to keep smooth text.
            viewHolder.yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewHolder.pindanjia.setText(PriceUtil.showMoney100(getList().get(position).getMoney()));
            // The price is converted to a string with + "" because setMoney100 is given text here.
            viewHolder.zhekoujia.setMoney100(getList().get(position).getPrice() + "");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), JiFenActivity.class);
                    intent.putExtra("_id", getList().get(position).getProduct_id());
                    getContext().startActivity(intent);
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the shop layout, and any other value inflates the product layout,
        // matching the 0 or 1 from getItemViewTypeBase.
        if (viewType == 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.map_takeout_itemview, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.map_takeout_itemview2, parent, false);
            return new PinDanViewHolder(view);
        }

    }


    @Override
    public int getItemViewTypeBase(int position) {
        // Only type 1 yields view type 0; type 2, or any other value, yields 1.
        int type = getList().get(position).getType();
        return type == 1 ? 0 : 1;
    }


    /**
     * A shop row; its fields stay null until ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopimg)
        ImageView shopimg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.month_buy)
        TextView monthBuy;
        @BindView(R.id.km_adress)
        ShapeTextView kmAdress;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.top_infor)
        TextView top_infor;
        @BindView(R.id.bottom_infor)
        TextView bottom_infor;
        @BindView(R.id.yueshou_layout)
        RelativeLayout yueshou_layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * A product row; its fields stay null until ButterKnife.bind runs in the constructor.
     */
    static class PinDanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.distance)
        ShapeTextView distance;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.zhekoujia)
        MoneyTextView zhekoujia;
        @BindView(R.id.yuanjia)
        TextView yuanjia;
        @BindView(R.id.pindanjia)
        TextView pindanjia;

        PinDanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
