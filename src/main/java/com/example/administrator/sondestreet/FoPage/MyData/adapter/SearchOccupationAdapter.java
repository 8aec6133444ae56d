/*
 * Shows GetsSearchPositionBean.ListBeanXX entries as text rows and hands the tapped row's position
 * to an optional listener. setList replaces the backing list and redraws every row. Until setList
 * is first called the list is null and the adapter reports zero rows.
 */
package com.example.administrator.sondestreet.FoPage.MyData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyData.bean.GetsSearchPositionBean;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class SearchOccupationAdapter extends RecyclerView.Adapter<SearchOccupationAdapter.MyHolder>{
    /**
     * Null until setList is called; getItemCount checks for that, so the adapter can be attached
     * before any data is set.
     */
    private List<GetsSearchPositionBean.ListBeanXX> list;
    private Context context;
    public SearchOccupationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_searchoccupation,parent,false);
        return new MyHolder(view);
    }

    public void setList(List<GetsSearchPositionBean.ListBeanXX> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tv_content.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick!=null){
                    // Only the position is passed, so the receiver needs its own reference to the
                    // same list to map it to an entry.
                    onItemClick.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list has been set.
        return list==null?0:list.size();
    }
    //自定义监听
    public SearchOccupationAdapter.OnItemClick onItemClick;
    public  void setOnItemClick(SearchOccupationAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    //监听接口
    public interface OnItemClick {
        void click(int position);
    }
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        public MyHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
