/*
 * Shows AMap POI search results. Each row has the POI title, a detail line built from the POI's
 * own fields, and its straight-line distance from the user's stored location. The distance is
 * computed fresh on every bind from the User.getInstance() coordinates, so rows rebound after that
 * location changes show the new value. Row taps report the position through OnPositionListener.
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

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class TakeOutSeachAdapter extends RecyclerView.Adapter<TakeOutSeachAdapter.TakeOutSeachHolder> {
    private Context context;
    /**
     * Starts empty and is replaced wholesale by setList.
     */
    private List<PoiItem> list;

    public TakeOutSeachAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setList(List<PoiItem> list) {
        this.list = list;
        // Rebinds all rows, which also recomputes each distance.
        notifyDataSetChanged();
    }

    //recycleView适配器
    @Override
    public TakeOutSeachHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_takeout_search, parent, false);
        TakeOutSeachHolder holder = new TakeOutSeachHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TakeOutSeachHolder holder, final int position) {
        holder.adress.setText(list.get(position).getTitle());
        // Joins province, city, direction and snippet with no separators; for example, "A", "B",
        // "C" and "D" give "ABCD".
        holder.adressTwo.setText(list.get(position).getProvinceName() + list.get(position).getCityName() +list.get(position).getDirection()+ list.get(position).getSnippet());
        // AMapUtils.calculateLineDistance gives the distance in meters, as a float, between the
        // user's LatLng and the POI's LatLonPoint. That number is turned into a string, and
        // DistanceUtil.getDistance7 formats it for display.
        holder.kmAdress.setText(DistanceUtil.getDistance7((AMapUtils.calculateLineDistance(new LatLng(User.getInstance().getLatitude(), User.getInstance().getLongitude()), new LatLng(list.get(position).getLatLonPoint().getLatitude(), list.get(position).getLatLonPoint().getLongitude()))) + ""));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                onPositionListener.onOpsitionClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives row taps; it is set through setPositionListener.
     */
    public OnPositionListener onPositionListener;

    //定义一个接口，用于处理点击条目触发的事件
    public interface OnPositionListener {
        void onOpsitionClick(int position);
    }

    public void setPositionListener(OnPositionListener listener) {
        this.onPositionListener = listener;
    }

    class TakeOutSeachHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adress)
        TextView adress;
        @BindView(R.id.adress_two)
        TextView adressTwo;
        @BindView(R.id.km_adress)
        TextView kmAdress;

        public TakeOutSeachHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
