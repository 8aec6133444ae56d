/*
 * Lists saved map search places in a RecyclerView, with an optional single header and footer
 * around them. With a header, adapter position 0 is the header and the data index is the position
 * minus one; with a footer, the last position is the footer. getItemViewType picks one of three
 * types, and onCreateViewHolder returns the stored header or footer view or inflates a row.
 * Tapping a row passes its name and coordinates to the listener. Under a GridLayoutManager, the
 * header and footer span the full width.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.choiseMap.bean.MapSeachHistoryBean;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

import java.util.List;

public class ChoiceMapSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MapSeachHistoryBean> list;
    private Context mContext;

    /**
     * The three type codes only need to differ from each other, because onCreateViewHolder
     * branches on them.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;
    /**
     * The header and footer are single views supplied by the caller and used directly as item
     * views, not inflated here.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    private RecyclerView mRecyclerView;

    public ChoiceMapSearchAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each header or footer holder wraps the same stored view.
        if (viewType == TYPE_FOOTER) {
            return new OtherHolder(VIEW_FOOTER);
        } else if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choicemap_search, parent, false);

        return new MyHolder(view);
    }

    /**
     * Keeps the given list reference; with a null list, only the header and footer are shown.
     */
    public void upData(List<MapSeachHistoryBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the header and footer, which need no view lookups.
     */
    public static class OtherHolder extends RecyclerView.ViewHolder {

        public OtherHolder(View itemView) {
            super(itemView);
        }
    }


    public interface OnItemClick {
        void itemClick(String name, double lat, double lon);
    }

    public OnItemClick onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The header and footer have nothing to bind, since whoever supplied those views sets
        // their content.
        if ((isHeaderView(position)) || isFooterView(position)) {

        } else {
            // Converts the adapter position to a list index. For example, with a header, position
            // 3 shows list item 2; without one, it shows list item 3.
            int i = position;
            if (haveHeaderView()) {
                i--;
            }
            MyHolder myHolder = (MyHolder) viewHolder;
            myHolder.text.setText(list.get(i).getName());
            // The index is copied to a final local so the click listener uses the index computed
            // at bind time.
            final int j = i;
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.itemClick(list.get(j).getName(),list.get(j).getLat(),list.get(j).getLon());
                    }
                    MyLoge.addLoge("onBindViewHolder",list.get(j).getName()+"    "+list.get(j).getLat()+"     "+list.get(j).getLon());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, three saved places plus a header and a footer give 5 positions: the header
        // at 0, the places at 1 to 3 and the footer at 4.
        int count = (list == null ? 0 : list.size());
        if (VIEW_FOOTER != null) {
            count++;
        }
        if (VIEW_HEADER != null) {
            count++;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is tested before the footer. When both are present, each has its own
        // position, even with an empty list: the header at 0 and the footer at 1.
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        } else if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any exception while storing the list or setting up grid spans is printed and not
        // rethrown.
        try {
            // This condition holds only while no list is stored yet and the given one is not null,
            // so the first RecyclerView attached is kept.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }

            // This runs again on attach because a header or footer added earlier had no list whose
            // layout manager could be configured.
            ifGridLayoutManager();  //网格布局
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据xml生成view
     */
    private View getLayout(int res) {
        // Inflating with a null parent means layout parameters declared on the XML root are not
        // applied.
        return LayoutInflater.from(mContext).inflate(res, null);
    }

    /**
     * 添加Header
     */
    public void addHeaderView(View headerView) {
        // Only one header is allowed, and a second call throws instead of replacing it.
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A MATCH_PARENT width makes the header fill the row instead of wrapping its content.
            headerView.setLayoutParams(params);
            VIEW_HEADER = headerView;
            ifGridLayoutManager();  //网格布局
            // The header takes position 0, so the insert is reported there and the existing rows
            // shift down by one.
            notifyItemInserted(0);
        }
    }


    /**
     * 添加Footer
     */
    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            // 避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerView.setLayoutParams(params);
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();  //网格布局
            // getItemCount already includes the new footer, so the count minus one is its
            // position. For example, 3 places give a count of 4 and an insert at 3.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * 网格布局判断
     */
    private void ifGridLayoutManager() {
        // Before the adapter is attached there is no list to configure, and
        // onAttachedToRecyclerView calls this again then.
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // Installs a span lookup where the header and footer take every column and each place
            // takes one. For example, with 3 spans the header spans 3 and each place spans 1.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (isHeaderView(position) || isFooterView(position)) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 判断是否包含Header和Footer
     */
    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    private boolean isFooterView(int position) {
        // This depends on getItemCount, so the footer's position moves whenever the list or the
        // header changes.
        return haveFooterView() && position == getItemCount() - 1;
    }

    /**
     * A listener set after rows are bound still takes effect, because the click handlers read this
     * field at tap time.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
