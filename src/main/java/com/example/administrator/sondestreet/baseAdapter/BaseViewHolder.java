/*
 * Caches each looked-up child view in a SparseArray keyed by id, so findViewById runs once per id
 * per row. The setters fetch views through this cache and return the holder, so calls can be
 * chained.
 */
package com.example.administrator.sondestreet.baseAdapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Row holder of RcvBaseAdapter: finds child views by id once and sets their content.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A missing id caches null, so the search runs again on the next call instead of being
        // remembered.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: the target type must match the view, or the assignment throws
        // ClassCastException.
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    /** Loads the image at url into the ImageView, clipped to a circle. */
    public BaseViewHolder setCircleImageResource(int viewId, String url) {
        ImageView imageView = getView(viewId);
        // Glide.with on the row's context ties the request to that context's lifecycle.
        Glide.with(itemView.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        return this;
    }

    public BaseViewHolder setViewOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
