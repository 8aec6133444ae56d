/*
 * Lists AMap POI results as address rows. Each row's first line is the POI title, and its second
 * line is the same province, city, district and street text for every row, taken from the
 * adapter's own fields. Callers set the POI list with setPio_list and the four region strings with
 * their setters. The setters do not refresh the list, so region changes appear only once rows are
 * bound again. A row tap reports its position to the listener set by setPositionListener.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class TakeOutAdBottomAdapter extends RecyclerView.Adapter<TakeOutAdBottomAdapter.MyTakeAdHolder> {
    private Context context;
    /**
     * Starts empty so that getItemCount returns 0 before any data is set; the constructor also
     * resets it.
     */
    private List<PoiItem> list = new ArrayList<>();
    /**
     * Region parts joined into each row's second line; all of them start empty.
     */
    String Province = "";
    String city = "";
    String District = "";
    String street = "";

    public void setPio_list(List<PoiItem> list) {
        // The given list is stored by reference, so later changes the caller makes to it show up
        // on the next bind.
        this.list = list;
        notifyDataSetChanged();
    }


    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public TakeOutAdBottomAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    //recycleView适配器
    @Override
    public MyTakeAdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.layout_takoutbottom, parent, false);
        MyTakeAdHolder holder = new MyTakeAdHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyTakeAdHolder holder, final int position) {
        holder.adress.setText(list.get(position).getTitle());
        // Parts are joined with no separators; for example, "A", "B", "C" and "D" read as "ABCD".
        holder.adressTwo.setText(Province + city + District + street);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                onPositionListener.onOpsitionClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public OnPositionListener onPositionListener;

    //定义一个接口，用于处理点击条目触发的事件
    public interface OnPositionListener {
        void onOpsitionClick(int position);
    }

    public void setPositionListener(OnPositionListener listener) {
        this.onPositionListener = listener;
    }

    class MyTakeAdHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.adress)
        TextView adress;
        @BindView(R.id.adress_two)
        TextView adressTwo;

        public MyTakeAdHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
