/*
 * RecyclerView adapter that puts an optional header view at adapter position 0, with shop rows
 * after it. headCount() is the single offset used by getItemViewType, onBindViewHolder and
 * getItemCount, so the list index is the adapter position minus 0 or 1. The click listener
 * receives that list index, not the adapter position.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetFindIndexShopListBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Take-out shops near the map centre, under an optional header; a row shows the shop and how many of
 * its products are in the cart (pop). A tap reports the row's list position.
 */
public class MapTakeOutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows use view type 0, so the header type only needs to differ from it.
     */
    private static final int TYPE_HEADER = 1;
    private Context context;
    private View headerView;
    /**
     * Starts as an empty list so that getItemCount works before setList is called.
     */
    private List<GetFindIndexShopListBean.ObjBean.ListBean> list = new ArrayList<>();
    private OnPositionListener positionListener;

    public MapTakeOutAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and redraws everything. The list must not be null, since
     * getItemCount calls size() on it.
     */
    public void setList(List<GetFindIndexShopListBean.ObjBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Gives the header full width and wrapped height. A second call replaces the previous header,
     * and the one view instance is reused by every header holder.
     */
    public void addHeaderView(View headerView) {
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setPositionListener(OnPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    private int headCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headCount() ? TYPE_HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the header view.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return new ShopHolder(LayoutInflater.from(context).inflate(R.layout.item_map_takeout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders have nothing to bind.
        if (!(holder instanceof ShopHolder)) {
            return;
        }
        // With a header, adapter position 3 maps to list index 2; without one, the two are equal.
        final int index = position - headCount();
        GetFindIndexShopListBean.ObjBean.ListBean bean = list.get(index);
        ShopHolder vh = (ShopHolder) holder;
        GlideUtil.load(context, bean.getShop_head(), vh.shopimg, 6);
        vh.name.setText(bean.getShop_name());
        vh.monthBuy.setText("月售" + bean.getTotal_sell());
        vh.kmAdress.setText(DistanceUtil.getDistanceYY(bean.getDistance() + ""));
        // The stored delivery_money is divided by 100 before it is shown after 起送.
        vh.price.setText("起送" + bean.getDelivery_money() / 100);
        vh.pop.setText(bean.getPop() + "");
        // A pop of zero or less hides the badge.
        vh.pop.setVisibility(bean.getPop() > 0 ? View.VISIBLE : View.GONE);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks; with none set, taps do nothing.
                if (positionListener != null) {
                    positionListener.onOpsitionClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The header counts as one extra item, so 5 shops with a header give 6.
        return list.size() + headCount();
    }

    static class ShopHolder extends RecyclerView.ViewHolder {
        ImageView shopimg;
        TextView name, monthBuy, kmAdress, price, pop;

        ShopHolder(View view) {
            super(view);
            shopimg = view.findViewById(R.id.shopimg);
            name = view.findViewById(R.id.name);
            monthBuy = view.findViewById(R.id.month_buy);
            kmAdress = view.findViewById(R.id.km_adress);
            price = view.findViewById(R.id.price);
            pop = view.findViewById(R.id.pop);
        }
    }

    public interface OnPositionListener {
        void onOpsitionClick(int position);
    }
}
