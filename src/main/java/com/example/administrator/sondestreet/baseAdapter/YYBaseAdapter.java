package com.example.administrator.sondestreet.baseAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list kept by reference: subclasses build and bind the rows.
 */
public abstract class YYBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<T> list;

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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getMyHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolderBase(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewTypeBase(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public abstract RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType);

    public abstract int getItemViewTypeBase(int position);

    public abstract void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position);
}
