/*
 * Shows entries of SearchSchoolThreeBean.ListBeanX.ListBean as single-text rows and reports a
 * tapped row's name and CId to an optional listener. The owner fills it through setList, which
 * swaps the list reference and redraws every row. getList hands out that same list object, so
 * changes made through it appear only after the adapter is notified.
 */
package com.example.administrator.sondestreet.FoPage.MyData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyData.bean.SearchSchoolThreeBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

//recyclerview的适配器
public class SeachSchoolThreeInsideAdapter extends RecyclerView.Adapter<SeachSchoolThreeInsideAdapter.SchoolHolde> {
    private Context context;
    /**
     * Starts as an empty list so the adapter can be attached and report 0 rows before any data
     * arrives.
     */
    private List<SearchSchoolThreeBean.ListBeanX.ListBean> list;
    public SeachSchoolThreeInsideAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }
    public List<SearchSchoolThreeBean.ListBeanX.ListBean> getList() {
        return list;
    }

    public void setList(List<SearchSchoolThreeBean.ListBeanX.ListBean> list) {
        this.list = list;
        // Redraws all rows because the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    @Override
    public SchoolHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_occupation_content, parent, false);
        return new SchoolHolde(view);
    }

    @Override
    public void onBindViewHolder(SchoolHolde holder, final int position) {
        holder.tv.setText(list.get(position).getName());
        // The listener reads the list again at click time, at the position captured when the row
        // was bound, so it sends values from whatever list is current when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (onItemClick!=null)
                    onItemClick.clike(list.get(position).getName(),list.get(position).getCId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //回调
    public OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }
    /**
     * clike receives the row's name as title and its CId as id.
     */
    public interface OnItemClick{
        void clike(String title,String id);
    }

    class SchoolHolde extends RecyclerView.ViewHolder {
        private TextView tv;

        public SchoolHolde(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
