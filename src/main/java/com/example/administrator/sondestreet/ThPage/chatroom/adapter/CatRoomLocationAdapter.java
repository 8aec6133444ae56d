/*
 * Backs a single-choice list of location search results, optionally wrapped by one header view and
 * one footer view. Adapter positions are shifted past the header before indexing the bean list. A
 * row tap clears every bean's select flag, sets it on the tapped bean, reports the list index and
 * redraws all rows. When the attached RecyclerView uses a GridLayoutManager, header and footer are
 * given the full span width.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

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

/**
 * 聊天位置选择Adapter
 */
public class CatRoomLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list reference is kept as is, so select flags are written into the caller's own
     * beans; it may be null, which counts as zero rows.
     */
    private List<OpenShopSearchBean> list;
    private Context context;
    private OnItemClick onItemClick;

    /**
     * 以下为头部和底部
     */
    private int TYPE_NORMAL = 1000;
    /**
     * Header and footer types are only reported for the first and last adapter positions while the
     * matching view is set; every other position is TYPE_NORMAL.
     */
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;
    /**
     * A non-null value means that view is shown and adds one to the item count; each can be set
     * once, through the add methods.
     */
    private View VIEW_HEADER,VIEW_FOOTER;
    /**
     * Held so span sizes can be set again when a header or footer is added after the adapter is
     * attached.
     */
    private RecyclerView mRecyclerView;

    public CatRoomLocationAdapter(Context context, List<OpenShopSearchBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row; a null list shows no data rows.
     */
    public void updateList(List<OpenShopSearchBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnItemClick {
        void itemClick(int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Header and footer rows reuse the one stored view instead of inflating a layout.
            return new OtherHolder(VIEW_FOOTER);
        } else if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_room_location_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (isHeaderView(position)) {
            return;
        }
        if (isFooterView(position)){
            return;
        }
        // Converts the adapter position to a list index: with a header, adapter position 3 maps to
        // list index 2.
        if (haveHeaderView()){
            position--;
        }

        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;

        if (list.get(position).isSelect()) {
            myViewHolder.selectDot.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.selectDot.setVisibility(View.GONE);
        }
        myViewHolder.name.setText(list.get(position).getName());
        myViewHolder.addr.setText(list.get(position).getAddress());
        // The list index is captured at bind time, so the click reports the index this row had
        // when it was last bound.
        int finalPosition = position;
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap changes nothing, not even the selection.
                if (onItemClick != null) {
                    // Clearing all flags first keeps at most one bean selected.
                    for (OpenShopSearchBean bean : list) {
                        bean.setSelect(false);
                    }
                    list.get(finalPosition).setSelect(true);
                    onItemClick.itemClick(finalPosition);
                    // A full refresh redraws the dot on the old and the new selection.
                    notifyDataSetChanged();
                }
            }
        });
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
        // Uses the total count, so with 4 beans and a header plus footer the footer is position 5.
        return haveFooterView() && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        // Example: 5 beans with both header and footer give 7; a null list with only a header
        // gives 1.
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
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * Adapter绑定到RecyclerView时回调此函数
     *
     * @param recyclerView RecyclerView主对象
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // The view is stored only when none is held yet, so the first RecyclerView the adapter
            // is attached to stays referenced.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载布局
     */
    private View getLayout(int layoutId) {
        // Inflated with no parent, so the layout's root layout parameters are not applied.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * 添加 HeaderView
     *
     * @param view HeaderView
     */
    public void addHeaderView(View view) {
        if (haveHeaderView()) {
            // Only one header is allowed; a second call throws instead of replacing it.
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            VIEW_HEADER = view;
            // Before the adapter is attached this returns at once; onAttachedToRecyclerView
            // applies the span rule later.
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    /**
     * 添加 FooterView
     *
     * @param view FooterView
     */
    public void addFooterView(View view) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            VIEW_FOOTER = view;
            ifGridLayoutManager();
            // The footer is stored first, so getItemCount() - 1 is already the footer's own
            // position.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * 设置GridLayoutManager 布局情况下Header view尾部view的显示处理
     */
    private void ifGridLayoutManager() {
        // Nothing to configure until a RecyclerView has been stored.
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = ((GridLayoutManager) layoutManager);
            gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, header and footer each take all 3 columns and every
                    // data row takes 1.
                    return (isHeaderView(position) || isFooterView(position)) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }
    /**
     * Holds the selection dot, name and address views of one data row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView selectDot;
        TextView name;
        TextView addr;

        public MyViewHolder(View view) {
            super(view);
            selectDot = view.findViewById(R.id.selectDot);
            addr = view.findViewById(R.id.addr);
            name = view.findViewById(R.id.name);
        }
    }
    public static class OtherHolder extends RecyclerView.ViewHolder {
        public OtherHolder(View view) {
            super(view);
        }
    }
}
