/*
 * Lists keyword tags with an optional single header view and an optional single footer view around
 * them. Adapter position 0 is the header when one is set, the last position is the footer when one
 * is set, and data rows sit in between, shifted by one when a header exists. getItemCount,
 * getItemViewType and onBindViewHolder all rely on isHeaderView and isFooterView for this mapping.
 * When the RecyclerView uses a GridLayoutManager, a span lookup makes the header and footer fill
 * the whole width. Tapping a data row reports the displayed name to OnItemClick.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.GetfindBaseTabsBySearchBean;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class KewWordHotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private List<GetfindBaseTabsBySearchBean.ListBean> list;
    public OnItemClick onItemClick;
    /**
     * These view type codes only need to differ from one another, since they are compared with
     * each other and nothing else.
     */
    private int TYPE_NORMAL = 1000;     //正常的View
    private int TYPE_HEADER = 1001;     //头部View
    private int TYPE_FOOTER = 1002;     //尾部View
    /**
     * At most one footer and one header exist. The add methods refuse a second one.
     */
    private View VIEW_FOOTER;
    private View VIEW_HEADER;


    public KewWordHotAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the single stored view rather than inflating a new one.
        if (viewType == TYPE_FOOTER) {
            return new OtherHolder(VIEW_FOOTER);
        }
        if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keywordhot, parent, false);
        return new MyHolder(view);
    }

    /**
     * Replaces the list. A null list is allowed, and then only the header and footer are counted.
     */
    public void upData(List<GetfindBaseTabsBySearchBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Example: with a header, three tags and a footer there are 5 positions. Position 0 is the
        // header, position 4 is the footer, and positions 1 to 3 become list indexes 0 to 2 after
        // the shift below.
        if (isHeaderView(position)) {
            return;
        }
        if (isFooterView(position)) {
            return;
        }
        if (haveHeaderView()) {
            position--;
        }
        final MyHolder myHolder = (MyHolder) holder;

        // The count from the bean is followed by the result suffix.
        myHolder.jieguo.setText(list.get(position).getCounts() + "条结果");
        Glide.with(mContext)
                .load(list.get(position).getImg())
                .error(R.drawable.rc_image_error)
                .into(myHolder.img);
        myHolder.name.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // The name is read back from the bound text view, so the caller gets exactly
                    // what is on screen.
                    onItemClick.itemClick(myHolder.name.getText().toString());
                }

            }
        });

    }

    @Override
    public int getItemCount() {

        // The total is the data size plus one for each view present. An empty list with both views
        // gives 2.
        int begin = 0;
        if (list == null) {
            begin = 0;
        } else {
            begin = list.size();
        }
        if (VIEW_FOOTER != null) {
            begin++;
        }
        if (VIEW_HEADER != null) {
            begin++;
        }
        return begin;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked first. With a header, no data and no footer, the count is 1 and
        // position 0 is the header.
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first RecyclerView is stored. A later attachment keeps the earlier one.
            if ((mRecyclerView == null) && (mRecyclerView != recyclerView)) {
                mRecyclerView = recyclerView;
            }
            // The grid span rule is applied again on attachment, because views added before this
            // point found no RecyclerView. Any exception is printed and not rethrown.
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private View getLayout(int id) {
        return LayoutInflater.from(mContext).inflate(id, null);
    }

    /**
     * Throws if a header already exists. A full-width layout params is set before storing the
     * view, then the header is announced as inserted at position 0.
     */
    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            VIEW_HEADER = headerView;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerView.setLayoutParams(params);
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            // getItemCount already counts the new footer here, so the inserted index is the new
            // last position.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * Does nothing until a RecyclerView is stored. With 3 spans, the header and footer each take 3
     * spans and every tag takes 1.
     */
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (isHeaderView(position) || isFooterView(position)) ? (gridManager.getSpanCount()) : 1;
                }
            });
        }
    }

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
        // Depends on getItemCount, so the footer's position moves whenever the list or the header
        // changes.
        return haveFooterView() && position == (getItemCount() - 1);
    }


    static
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.jieguo)
        TextView jieguo;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds no bindings. Header and footer rows are never bound with data.
     */
    static
    public class OtherHolder extends RecyclerView.ViewHolder {

        public OtherHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the tag name as shown on the tapped row.
     */
    public interface OnItemClick {
        void itemClick(String name);
    }
}
