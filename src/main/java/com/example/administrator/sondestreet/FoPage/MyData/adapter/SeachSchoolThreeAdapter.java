/*
 * RecyclerView adapter for a single-choice list of titles. Each bean carries its own click flag,
 * which sets the background: white when selected, light grey otherwise. A tap on an unselected row
 * clears every flag, sets its own, redraws and then reports the position to OnItemClick.
 */
package com.example.administrator.sondestreet.FoPage.MyData.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyData.bean.SearchSchoolThreeBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class SeachSchoolThreeAdapter extends RecyclerView.Adapter<SeachSchoolThreeAdapter.SchoolHolde> {
    private Context context;
    private List<SearchSchoolThreeBean.ListBeanX> list;

    public SeachSchoolThreeAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public List<SearchSchoolThreeBean.ListBeanX> getList() {
        return list;
    }

    /**
     * The click handler changes the flags of the beans in this list, so the caller's list sees the
     * same selection state.
     */
    public void setList(List<SearchSchoolThreeBean.ListBeanX> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public SchoolHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_occupation_title, parent, false);
        return new SchoolHolde(view);
    }

    @Override
    public void onBindViewHolder(SchoolHolde holde, int position) {

        holde.tv.setText(list.get(position).getName());
        // Opaque ARGB colours: 0xFFFFFFFF (white) marks the selected bean and 0xFFF7F7F7 (light
        // grey) marks the rest.
        holde.tv.setBackgroundColor(list.get(position).isClick() ? 0xFFFFFFFF : 0xFFF7F7F7);
        holde.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected changes nothing and sends no callback.
                if (list.get(position).isClick()) {
                    return;
                }
                // Clearing every flag first keeps at most one bean selected.
                for (SearchSchoolThreeBean.ListBeanX bean : list) {
                    bean.setClick(false);
                }
                list.get(position).setClick(true);
                // A full redraw repaints both the row that was selected before and the new one.
                notifyDataSetChanged();
                // The listener is told only after the flags and colours are updated.
                if (onItemClick != null) {
                    onItemClick.clike(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SchoolHolde extends RecyclerView.ViewHolder {
        private TextView tv;

        public SchoolHolde(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }

    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 点击事件接口
     */
    public interface OnItemClick {
        void clike(int position);
    }
}
