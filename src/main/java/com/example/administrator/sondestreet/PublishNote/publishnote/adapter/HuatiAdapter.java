/*
 * Shows GetinitPushBtrendsBean.ObjBean entries through YYBaseAdapter, and keeps its own list
 * reference next to the one passed to the base constructor. upData swaps that reference and
 * refreshes. getList and getItemCount both read it, so both follow the newest list. Binding loads
 * each image with GlideUtil, sets the name and wires a click that calls whichever OnItemClick
 * setOnItemClick stored.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetinitPushBtrendsBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

/**
 * Topics offered while publishing a note (image and name); a tap reports the chosen position.
 */
public class HuatiAdapter extends YYBaseAdapter<GetinitPushBtrendsBean.ObjBean> {
    /**
     * Kept here so that upData can replace it. getList is overridden to return this field.
     */
    private List<GetinitPushBtrendsBean.ObjBean> list;
    private OnItemClick onItemClick;

    public HuatiAdapter(Context context, List<GetinitPushBtrendsBean.ObjBean> list) {
        super(context, list);
        this.list = list;
    }

    /**
     * Replaces the whole list and redraws every row. A null list is accepted, since getItemCount
     * then reports 0.
     */
    public void upData(List<GetinitPushBtrendsBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public List<GetinitPushBtrendsBean.ObjBean> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        return new HuatiHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_huati, parent, false));
    }

    /**
     * Always 0, so every row uses item_huati.
     */
    @Override
    public int getItemViewTypeBase(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {
        HuatiHolder vh = (HuatiHolder) holder;
        GlideUtil.load(getContext(), list.get(position).getImg(), vh.img);
        vh.name.setText(list.get(position).getName());
        // A new listener is set on each bind and replaces the one left on a recycled row, so the
        // position it reports is the one from this bind.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setOnItemClick has been called.
                if (onItemClick != null) {
                    onItemClick.itemClick(position);
                }
            }
        });
    }

    static class HuatiHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        HuatiHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            name = view.findViewById(R.id.name);
        }
    }

    public interface OnItemClick {
        void itemClick(int position);
    }
}
