/*
 * Shows a list of image URLs, one image per row. Each row loads its URL into the row's ImageView
 * through GlideUtil and reports a tap by its position. setList replaces the backing list and
 * rebinds all rows. getCount, getViewType, onCreateContentView and onBindView override the content
 * hooks of RecyclerViewHeaderAdapter, and every row uses the imgs_h_item layout. The click
 * listener is read when the tap happens, so it can be set before or after rows are bound.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ImgsHAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * 使用静态变量来区分不同的layout
     */
    private static int NINE_TYPE = 1;

    private static int NULL_TYPE = 1000;

    private RecyclerView mRecyclerView;
    private Context context;
    private List<String> list;
    private int width;
    private OnItemClickListener onItemClickListener;


    /**
     * Keeps the caller's list reference itself and rebinds all rows; null is accepted and gives
     * zero rows through getCount.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public ImgsHAdapter(Context context) {
        super(context);
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }


    @Override
    public int getViewType(int position) {
        try {
            return NINE_TYPE;
        } catch (Exception e) {
            return NULL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.imgs_h_item, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            getData((ViewHolder) holder, position);
        }
    }

    private void getData(ViewHolder holder, final int position) {
        String url = list.get(position);
        GlideUtil.load(context, url, holder.iimg_user_itemh, 6);
        // The position captured here is the one from this bind, so each rebind replaces the
        // handler with one that carries the current index.
        holder.iimg_user_itemh.setOnClickListener(v->{
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(position);
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(int flag);

    }


    /**
     * Converts dp to pixels using the screen density and rounds to nearest by adding 0.5 before
     * truncating: 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iimg_user_itemh)
        ImageView iimg_user_itemh;

        ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {

            // Stores only the first non-null RecyclerView; once set, later attachments leave it
            // unchanged, and a null argument is never stored.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
    }


}
