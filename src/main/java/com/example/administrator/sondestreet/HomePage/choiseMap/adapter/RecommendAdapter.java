/*
 * Displays hot search word entries as a RecyclerView list of names and turns a tap into a
 * selection. setList swaps in the caller's list and refreshes, and onBindViewHolder fills each row
 * and attaches a click handler. A click first records the chosen name through MapCommDB with zero
 * coordinates. It then passes the entry's id and name to the registered OnItemSelectListener,
 * which must be set before any row is tapped.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.choiseMap.MapCommDB;
import com.example.administrator.sondestreet.HomePage.ho_f3_map_page.bean.GetHotSearchWordBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyRecommendHolder> {

    private Context context;
    private List<GetHotSearchWordBean.ObjBean.ListBean> list;

    public RecommendAdapter(Context context) {
        this.context = context;
        // Starting with an empty list lets getItemCount return 0 before setList runs, instead of
        // failing on null.
        list=new ArrayList<>();
    }

    public List<GetHotSearchWordBean.ObjBean.ListBean> getList() {
        return list;
    }

    public void setList(List<GetHotSearchWordBean.ObjBean.ListBean> list) {
        // Keeps the caller's list by reference, so a null list would make getItemCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyRecommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mapcommend_item, parent, false);
        MyRecommendHolder myRecommendHolder = new MyRecommendHolder(view);
        return myRecommendHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecommendHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());
        // Even positions show shuxian and odd ones hide it: positions 0 and 2 show it, while 1 and
        // 3 do not. Both branches set visibility because a recycled holder keeps whatever
        // visibility it had before.
        if (position%2==0){
            holder.shuxian.setVisibility(View.VISIBLE);
        }else {
            holder.shuxian.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time and saves the name with 0.0 for both
                // coordinates before the listener receives the id and name.
                MapCommDB.getInstance(context).saveDatas(list.get(position).getName(),0.0,0.0);
                onItemSelectListener.onItemSelectClick(list.get(position).get_id(),list.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyRecommendHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private View shuxian;

        public MyRecommendHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.name);
            shuxian = view.findViewById(R.id.shuxian);
        }
    }

    public OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void onItemSelectClick(String id,String name);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
