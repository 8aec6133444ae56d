/*
 * Shows a flat list of city-name strings, one row per string, and reports the tapped name through
 * an optional OnItemSelectedListener. The caller supplies the list when constructing the adapter
 * and can swap it later with upDatas, which redraws every row. The listener can be set at any
 * time, because it is read only when a row is clicked.
 */
package com.example.administrator.sondestreet.HomePage.mychoisecity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;

import java.util.List;

public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.MyViewHolder>{
    private List<String> datas;
    private Context context;

    public CitySearchAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Replaces the list reference rather than copying it, so later edits the caller makes to the
     * same list appear on the next redraw; passing null makes getItemCount throw.
     */
    public void upDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.city_search_item,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.city_search_item_tv.setText(datas.get(position));
        // The handler reads datas with the position captured when this row was bound, so it
        // reports the name that was shown at that bind.
        holder.city_search_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (onItemSelectedListener != null){
                    onItemSelectedListener.onItemSelected(datas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // datas must be non-null here, whether it came from the constructor or from upDatas.
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView city_search_item_tv;
        LinearLayout city_search_item_layout;
        public MyViewHolder(View itemView) {
            super(itemView);
            city_search_item_tv = itemView.findViewById(R.id.city_search_item_tv);
            city_search_item_layout = itemView.findViewById(R.id.city_search_item_layout);
        }
    }

    private OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String city);
    }
}
