/*
 * Shows product entries from a store-home model as image rows, each framed with a white rounded
 * background when the entry reports itself checked. setList swaps the backing list and setFullzy
 * stores an int, and each of them then rebinds every row. Binding loads the entry's image through
 * GlideUtil and installs a tap handler that passes the position and the entry object to the
 * registered listener, which is looked up at tap time.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.mall.model.StoreHomeModel;

import java.util.ArrayList;
import java.util.List;

public class JbListAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * 使用静态变量来区分不同的layout
     */
    private static int NINE_TYPE = 1;

    private static int NULL_TYPE = 1000;

    private RecyclerView mRecyclerView;
    private Context context;
    private MyIdCardUtils.Builder builder;
    private List<StoreHomeModel.ObjBean.BproductsBean> list;
    private int fullzy;
    private OnItemClickListener onItemClickListener;

    public int getFullzy() {
        return fullzy;
    }

    public void setFullzy(int fullzy) {
        this.fullzy = fullzy;
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list reference, so later changes to that list show only after another
     * setList or notify call.
     */
    public void setList(List<StoreHomeModel.ObjBean.BproductsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public JbListAdapter(Context context) {
        super(context);
        this.context = context;
        this.builder = new MyIdCardUtils.Builder(context);
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is bound.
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
                R.layout.jb_list_item, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            getData((ViewHolder) holder, position);
        }
    }

    private void getData(ViewHolder holder, final int position) {
        StoreHomeModel.ObjBean.BproductsBean bproductsBean = list.get(position);
        // The else branch clears the background so that a reused row that showed a checked entry
        // does not keep the frame for an unchecked one.
        if (bproductsBean.isCheck()) {
            holder.ibll_play_cover.setBackground(context.getDrawable(R.drawable.ad_round_white_2dp));
        } else {
            holder.ibll_play_cover.setBackground(null);
        }

        GlideUtil.load(context, bproductsBean.getImgs(), holder.iimg_play_cover);
        // Both position and bproductsBean are captured at bind time, so the handler reports the
        // entry as it was when the row was last bound.
        holder.ibll_play_cover.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, bproductsBean);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int flag, StoreHomeModel.ObjBean.BproductsBean bproductsBean);
    }


    /**
     * Rounds to the nearest pixel: 10dp at density 2.0 gives 20.5, which truncates to 20.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife.bind fills both annotated fields from itemView when the holder is created,
     * before any bind call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ibll_play_cover)
        LinearLayout ibll_play_cover;
        @BindView(R.id.iimg_play_cover)
        ImageView iimg_play_cover;
        ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {

            // Keeps the first non-null RecyclerView seen; the catch logs any exception instead of
            // letting it reach RecyclerView.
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
