/*
 * Wraps a private data list and an optional header view, shifting positions by one when the header
 * is present so subclasses only ever see data indexes. Subclasses build rows in onCreate and fill
 * them through one of two onBind methods, a full bind or a payload-only bind. The header row is
 * created and bound in this class and never reaches subclass code.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.TanjiePage.TanjieAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with an optional header row. Subclasses see data indexes: the header, when set,
 * takes adapter position 0 and onBind gets the index into the data list.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header rows get 0 and data rows get 1; getItemViewType returns only these two values.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    /**
     * addDatas and upDatas copy the elements into this list, so later changes to the caller's list
     * do not show here.
     */
    private List<T> mDatas = new ArrayList<>();
    private View mHeaderView;

    /**
     * Reports one row inserted at position 0; the header holder is then built from this view.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void addDatas(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills in one pass, then redraws everything; an empty list leaves only the
     * header, if there is one.
     */
    public void upDatas(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both checks are needed: without a header, type 0 is never returned, so every view type
        // goes to onCreate.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new Holder(mHeaderView);
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // The data index comes from the holder, not from the position argument; with a header,
        // layout position 3 gives data index 2.
        int pos = getRealPosition(holder);
        onBind(holder, pos, mDatas.get(pos));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, so this falls back to the overload that
        // passes the data item.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // Payload binds get the same data index but no data item.
        onBind(holder, getRealPosition(holder), payloads);
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // With a header and 5 items this returns 6; with no header and no items it returns 0.
        return mHeaderView == null ? mDatas.size() : mDatas.size() + 1;
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int realPosition, T data);

    public abstract void onBind(RecyclerView.ViewHolder holder, int realPosition, List<Object> payloads);

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
