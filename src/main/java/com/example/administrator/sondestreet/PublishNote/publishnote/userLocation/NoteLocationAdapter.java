/*
 * Lists location search results in a RecyclerView, with at most one optional header and one
 * optional footer, and lets the user mark one entry as selected. Adapter positions include the
 * header, so binding subtracts one to reach the list index when a header exists, and getItemCount
 * adds one for each extra view. A click clears the select flag on every bean, sets it on the
 * clicked one, reports the list index to the OnItemClick listener and redraws the list. When the
 * adapter is attached to a grid, the header and footer are made to span a full row.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.userLocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.Fo_OpenShop.OpenShopBean.OpenShopSearchBean;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class NoteLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OpenShopSearchBean> list;
    private Context context;
    private OnItemClick onItemClick;
    private RecyclerView mRecyclerView;
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;

    /**
     * Header and footer views supplied by the caller; null means absent.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;

    /**
     * Replaces the list reference and redraws every row; the adapter keeps the caller's list and
     * changes its select flags in place.
     */
    public void updateList(List<OpenShopSearchBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public NoteLocationAdapter(Context context, List<OpenShopSearchBean> list) {
        this.list = list;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Header and footer holders wrap the stored views directly instead of inflating new
            // ones.
            return new OtherHolder(VIEW_FOOTER);
        } else if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }
        RecyclerView.ViewHolder holder = null;
        holder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.se_note_location_item, parent, false));
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView selectDot;
        TextView addr, name;

        public MyViewHolder(View itemView) {
            super(itemView);
            selectDot = (ImageView) itemView.findViewById(R.id.selectDot);
            addr = (TextView) itemView.findViewById(R.id.addr);
            name = (TextView) itemView.findViewById(R.id.name);
        }

    }

    public static class OtherHolder extends RecyclerView.ViewHolder {

        public OtherHolder(View inflate) {
            super(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header and footer rows have nothing to bind.
        if (isHeaderView(position) || isFooterView(position)) {
            return;
        }
        final int p;
        // Example: with a header, adapter position 3 binds list index 2.
        if (haveHeaderView()) {
            p = position - 1;
        } else {
            p = position;
        }
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (list.get(p).isSelect()) {
            viewHolder.selectDot.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectDot.setVisibility(View.GONE);
        }

        viewHolder.name.setText(list.get(p).getName());
        viewHolder.addr.setText(list.get(p).getAddress());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until a listener is set. With one set, exactly one bean is
                // left selected and the listener gets the list index, not the adapter position.
                if (onItemClick != null) {
                    for (OpenShopSearchBean bean : list) {
                        bean.setSelect(false);
                    }
                    list.get(p).setSelect(true);
                    onItemClick.itemClick(p);
                    // A full redraw makes the previously selected row hide its dot.
                    notifyDataSetChanged();
                }
            }
        });
    }

    private boolean haveHeaderView() {
        if (VIEW_HEADER != null) return true;
        return false;
    }

    public boolean haveFooterView() {
        if (VIEW_FOOTER != null) return true;
        return false;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    private boolean isFooterView(int position) {
        // The footer is always the last adapter position, so this check depends on the current
        // count.
        return haveFooterView() && position == (getItemCount() - 1);
    }


    @Override
    public int getItemCount() {
        // Example: 5 beans with a header and a footer give 7 rows: the header at 0, the beans at 1
        // to 5 and the footer at 6. A null list counts as empty.
        int count = list == null ? 0 : list.size();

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
            // Only the first RecyclerView attached is kept; the span setup is then applied to it.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View getLayout(int layoutResId) {
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }

    public void addHeaderView(View headerView) {
        // Only one header is allowed; a second call throws.
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            VIEW_HEADER = headerView;
            ifGridLayoutManager();
            // Position 0 is announced as inserted because the header always occupies it.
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
            // VIEW_FOOTER is set first, so getItemCount already includes the footer and count
            // minus one is its position.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    private void ifGridLayoutManager() {
        // Does nothing until the adapter is attached; onAttachedToRecyclerView calls it again at
        // that point.
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.getSpanSizeLookup();
            // Replaces any existing span lookup: the header and footer take the full span count,
            // and other rows take one span each.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderView(position) || isFooterView(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public interface OnItemClick {
        void itemClick(int pos);
    }
}
