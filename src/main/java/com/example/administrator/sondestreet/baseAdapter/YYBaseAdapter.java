/*
 * Lays out positions as header views, then data rows, then footer views. getItemViewType encodes a
 * header as TYPE_HEADER plus its index and a footer as TYPE_FOOTER plus its index, and
 * onCreateViewHolder reverses this to wrap the stored view. All other types, and row positions
 * shifted past the headers, go to getMyHolder, getItemViewTypeBase and onBindViewHolderBase.
 */
package com.example.administrator.sondestreet.baseAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list kept by reference: subclasses build and bind the rows. Footer
 * views added with addFooterView follow the rows.
 */
public abstract class YYBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Subclass view types must stay outside TYPE_HEADER up to TYPE_HEADER plus the header count,
     * and outside TYPE_FOOTER up to TYPE_FOOTER plus the footer count, or they are taken for
     * headers or footers.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE / 2;

    private Context context;
    private List<T> list;
    private final List<View> footerViews = new ArrayList<>();
    private final List<View> headerViews = new ArrayList<>();

    public YYBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    /** Shows the items of the given list (copied into the adapter's own list). */
    public void upData(List<T> list) {
        // With no list yet, the given list is adopted by reference. Otherwise its items are copied
        // into the held list, which must be mutable, and passing the held list itself only
        // refreshes.
        if (this.list == null) {
            this.list = list;
        } else if (list != this.list) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Header views come before the rows; subclasses still get row positions counted from 0. */
    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
        notifyDataSetChanged();
    }

    public void addFooterView(View footerView) {
        footerViews.add(footerView);
        notifyDataSetChanged();
    }

    private int dataCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int header = viewType - TYPE_HEADER;
        if (header >= 0 && header < headerViews.size()) {
            return new RecyclerView.ViewHolder(headerViews.get(header)) {
            };
        }
        // For an ordinary type such as 0, 0 - TYPE_FOOTER overflows to Integer.MIN_VALUE, which is
        // negative and fails the footer check.
        int footer = viewType - TYPE_FOOTER;
        if (footer >= 0 && footer < footerViews.size()) {
            return new RecyclerView.ViewHolder(footerViews.get(footer)) {
            };
        }
        return getMyHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < headerViews.size()) {
            return;
        }
        position -= headerViews.size();
        // Only footer positions lie past the data, since getItemCount counts footers last; header
        // and footer views are not bound here.
        if (!footerViews.isEmpty() && position >= dataCount()) {
            return;
        }
        onBindViewHolderBase(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        position -= headerViews.size();
        if (!footerViews.isEmpty() && position >= dataCount()) {
            // Example with 1 header, 3 rows and 2 footers: position 5 becomes 4 after the header,
            // and 4 - 3 gives footer index 1.
            return TYPE_FOOTER + position - dataCount();
        }
        return getItemViewTypeBase(position);
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + dataCount() + footerViews.size();
    }

    public abstract RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType);

    public abstract int getItemViewTypeBase(int position);

    public abstract void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position);
}
