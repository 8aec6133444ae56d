/*
 * Fills a RecyclerView with tab entries, one item_tabs row each, showing the tab name and either a
 * participant count or a custom-tag marker. Callers load data through add, which replaces the
 * list, or addMore, which appends to it, and both refresh the whole list. A row click passes its
 * adapter position to the OnItemListener registered through setOnItemListener.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.PublishNote.bean.TabsBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

public class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.MyHolder> {
    private Context mContext;
    private List<TabsBean.ListBean> mList = new ArrayList<>();

    public TabsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears before copying, so passing an empty list empties the adapter.
     */
    public void add(List<TabsBean.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addMore(List<TabsBean.ListBean> list) {
        // An empty page leaves both the data and the view untouched.
        if (!list.isEmpty()) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public TabsAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tabs, parent, false);
        return new TabsAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tabsName.setText(mList.get(position).getTab());
        // A counts value equal to the marker text 自定义标签 marks a custom tag: the create label shows
        // and the marker replaces the count. Any other value, say 12, is shown as 12人参与讨论.
        if (mList.get(position).getCounts().equals("自定义标签")) {
            holder.tabsCreate.setVisibility(View.VISIBLE);
            holder.tabsJion.setText("自定义标签");
        } else {
            holder.tabsCreate.setVisibility(View.GONE);
            holder.tabsJion.setText(mList.get(position).getCounts() + "人参与讨论");
        }
        // The listener captures position as it was at bind time, so it reports that index even if
        // items are later inserted before the row without a rebind.
        holder.tabs.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onItemListener.OnClike(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tabs_name)
        TextView tabsName;
        @BindView(R.id.tabs_jion)
        TextView tabsJion;
        @BindView(R.id.tabs_create)
        TextView tabsCreate;
        @BindView(R.id.tabs)
        LinearLayout tabs;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemListener {
        void OnClike(int position);
    }

    public OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

}
