/*
 * Shows a list of beans as plain tappable text rows in a RecyclerView and hands the tapped row's
 * name and id to an OnItemClick callback. The owner replaces all content through setList, which
 * copies the given items into the adapter's own list and redraws every row. Rows are built in
 * code, without an XML layout.
 */
package com.example.administrator.sondestreet.MyView.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyData.bean.GetsSearchPositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Right column of the occupation picker: the occupations of the chosen subgroup; a tap reports
 * the occupation's name and id.
 */
public class OccupationContentAdapter extends RecyclerView.Adapter<OccupationContentAdapter.Holder> {

    private final Context context;
    /**
     * Holds the adapter's own copy of the list: setList copies entries in, so later changes to the
     * caller's list are not seen until setList is called again.
     */
    private final List<GetsSearchPositionBean.ListBeanXX.ListBean.ListBeanX> list = new ArrayList<>();
    private OnItemClick onItemClick;

    public OccupationContentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears, copies and then refreshes every row; the passed list must be non-null.
     */
    public void setList(List<GetsSearchPositionBean.ListBeanXX.ListBean.ListBeanX> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // 15dp on all sides, for example 45px at density 3.0.
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setTextSize(14);
        text.setTextColor(0xff333333);
        // Full-width rows make the whole line tappable; height follows the text plus padding.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Captured for the click, so a tap reports the bean bound to this row at bind time;
        // setList rebinds every row, which keeps this current.
        final GetsSearchPositionBean.ListBeanXX.ListBean.ListBeanX bean = list.get(position);
        holder.text.setText(bean.getName());
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onItemClick != null) {
                    onItemClick.click(bean.getName(), bean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }

    public interface OnItemClick {
        void click(String name, String id);
    }
}
