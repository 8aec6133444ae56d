/*
 * Shows a list of image strings in a RecyclerView, one row per entry. Index 5 gets a larger layout
 * that binds no data; every other row is a small image with a delete icon. The entry "1" marks an
 * add slot: its delete icon is hidden and no URL is loaded. Any other string is loaded as an image
 * URL. Taps on the image or the delete icon pass the row's position to an optional
 * OnItemClickLisenter.
 */
package com.example.administrator.sondestreet.LoginPage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class FiveImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //  默认添加
    private final int DEFAULT_VIEW = 0X000001;
    //  其他View
    private final int OTHER_VIEW = 0X000002;
    /**
     * Held by reference, not copied. Must not be null, since getItemCount reads its size.
     */
    private List<String> mList;
    private Context mContext;

    /**
     * Optional. While it is null, taps are ignored.
     */
    private OnItemClickLisenter mOnItemClickLisenter;

    public interface OnItemClickLisenter {
        void onItemClick(int position);
        void onItemDelClick(int position);
    }

    public FiveImageAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Swaps the list reference and rebinds every row, so the positions captured in the click
     * lambdas are renewed.
     */
    public void updataList(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        mOnItemClickLisenter = onItemClickLisenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        View view;
        // Only position 5 reports OTHER_VIEW, so only the sixth row inflates the big layout. Any
        // other type falls to the small item.
        if (viewType == OTHER_VIEW) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_five_big_image, parent, false);
            holder = new BigViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_five_image, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Big rows get no data or listeners here; their images stay as the layout defines them.
        if (holder instanceof BigViewHolder) {

        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String url = mList.get(position);
            // The add slot hides delete and gets no delete listener, but a delete listener set on
            // a recycled view by an earlier bind is not removed.
            if (url.equals("1")) {
                viewHolder.bimgDynamicDel.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load("")
                        .into(viewHolder.bimgDynamicAdd);
            } else {
                Glide.with(mContext)
                        .load(url)
                        .into(viewHolder.bimgDynamicAdd);
                viewHolder.bimgDynamicDel.setVisibility(View.VISIBLE);
                // Reports the position this row had when it was bound.
                viewHolder.bimgDynamicDel.setOnClickListener(view -> {
                    if (mOnItemClickLisenter != null)
                        mOnItemClickLisenter.onItemDelClick(position);
                });
            }
            // Both kinds of small row report image taps, the add slot included.
            viewHolder.bimgDynamicAdd.setOnClickListener(view -> {
                if (mOnItemClickLisenter != null)
                    mOnItemClickLisenter.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield mList.size(). For example, 0 gives 0 and 4 gives 4.
        return mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 6 entries, indices 0 to 4 get DEFAULT_VIEW and index 5 gets OTHER_VIEW. With 7
        // entries, index 6 goes back to DEFAULT_VIEW.
        if (position == 5)
            return OTHER_VIEW;
        else
            return DEFAULT_VIEW;
    }

    static class BigViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bimg_five_big_add)
        ImageView bimgFiveBigAdd;
        @BindView(R.id.img_five_big_content)
        ImageView imgFiveBigContent;

        /**
         * ButterKnife.bind fills both fields through FiveImageAdapter$BigViewHolder_ViewBinding.
         */
        BigViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bimg_dynamic_add)
        ImageView bimgDynamicAdd;
        @BindView(R.id.bimg_dynamic_del)
        ImageView bimgDynamicDel;

        /**
         * ButterKnife.bind fills bimgDynamicAdd and bimgDynamicDel through
         * FiveImageAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
