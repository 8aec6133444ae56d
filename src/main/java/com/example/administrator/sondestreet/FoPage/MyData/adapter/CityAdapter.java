/*
 * RecyclerView adapter that shows a flat list of city names, one row per entry of cities. A row
 * shows its label only when it is row 0 and city_name is the first entry of the list. The last row
 * shows the footer layout instead of the divider. A tap passes the row's position to the
 * registered OnItemSelectListener.
 */
package com.example.administrator.sondestreet.FoPage.MyData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityHolder> {
    private Context context;
    //城市list
    private List<String> cities;
    /**
     * Compared against the first city when rows bind. Setting it does not redraw, so set it before
     * setCities, or the label changes only at the next bind.
     */
    private String city_name;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public CityAdapter(Context context) {
        this.context = context;
        cities = new ArrayList<>();
    }

    public List<String> getCities() {
        return cities;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row.
     */
    public void setCities(List<String> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.city_item, parent, false);
        return new CityHolder(view);
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        // indexOf returns the first match. With ["A","B"], a city_name of "A" shows the label on
        // row 0, while "B" shows no label anywhere.
        if (city_name != null && !city_name.equals("") && position == 0 && cities.indexOf(city_name) == 0) {
            holder.text.setVisibility(View.VISIBLE);
        } else {
            holder.text.setVisibility(View.GONE);
        }
        holder.city_name.setText(cities.get(position));
        // The position is captured at bind time. onItemSelectListener is used without a null
        // check, so setOnItemSelectListener is expected to be called before any row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.onItemSelectClick(position);
            }
        });

        MyLoge.addLoge("onBindViewHolder", position + "     " + cities.size());

        //页腳
        if (position == cities.size() - 1) {
            holder.bootom_layout.setVisibility(View.VISIBLE);
            holder.bootom_view.setVisibility(View.GONE);
        } else {
            holder.bootom_layout.setVisibility(View.GONE);
            holder.bootom_view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    class CityHolder extends RecyclerView.ViewHolder {
        private TextView city_name;
        private TextView text;
        private RelativeLayout bootom_layout;
        private View bootom_view;

        public CityHolder(@NonNull View itemView) {
            super(itemView);
            city_name = itemView.findViewById(R.id.city_name);
            text = itemView.findViewById(R.id.text);

            //页腳
            bootom_layout = itemView.findViewById(R.id.bootom_layout);
            bootom_view = itemView.findViewById(R.id.bootom_view);

        }
    }


    public OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * 点击事件接口
     */
    public interface OnItemSelectListener {
        void onItemSelectClick(int position);

    }
}
