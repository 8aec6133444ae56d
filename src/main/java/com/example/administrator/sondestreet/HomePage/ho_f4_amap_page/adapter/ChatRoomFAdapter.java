/*
 * Shows each chat room as a row in a RecyclerView, with an optional header view at position 0 and
 * an optional footer view at the last position. getItemCount, getItemViewType and onBindViewHolder
 * share one position layout: with a header, adapter position p maps to list index p-1.
 * onAttachedToRecyclerView keeps the RecyclerView, so that ifGridLayoutManager can make the header
 * and footer span a full grid row. upData and setChatType replace the shared state and rebind
 * every row.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetfindIndexHomeChatRoomBean;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.qmui.IRadiusImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.ThPage.chatroom.adapter.ChatRoomHeadListAdapter;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

//显示没一个圈子的item
public class ChatRoomFAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GetfindIndexHomeChatRoomBean.ListBean> list;
    private View VIEW_FOOTER;
    private View VIEW_HEADER;
    /**
     * The three view type codes only need to be distinct from one another; getItemViewType returns
     * them and onCreateViewHolder switches on them.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;
    private RecyclerView mRecyclerView;
    /**
     * 1 shows each room's heat value with the animated hot icon; any other value, including the
     * default 0, shows distance instead.
     */
    private int chatType = 0;

    public ChatRoomFAdapter(Context context) {
        this.context = context;
    }

    public void setChatType(int chatType){
        this.chatType=chatType;
        // The whole list is rebound because every visible row must switch between heat and
        // distance.
        notifyDataSetChanged();
    }


    //载入view
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Header and footer rows wrap the stored views as they are, so each one must be added
            // before its row is created.
            return new OtherHolder(VIEW_FOOTER);
        }
        if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chatroomf, viewGroup, false);
        return new MyHolder(v);
    }

    public void upData(List<GetfindIndexHomeChatRoomBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position)
    {
        // Header and footer views carry their own content, so there is nothing to bind for them.
        if (isHeaderView(position) || isFooterView(position))
        {
            return;
        }
        if (haveHeaderView())
        {
            //重新复制position
            position--;
        }
        // A final copy is needed because the click listener below captures it; the listener reads
        // the list field at click time, so it uses whichever list is set then.
        final int itemPosition=position;


        MyHolder myHolder = (MyHolder) viewHolder;


        //图片
        GlideUtil.load(context,list.get(position).getBack_img(),myHolder.img);

        //圈子名字
        myHolder.tvTitle.setText(list.get(position).getTitle());

        //热度 距离
        if (chatType==1)
        {
            //热度
            myHolder.tvPeople.setText(list.get(position).getHots());

            // Both branches set visibility, so a recycled row never keeps the icon state of the
            // room it showed before.
            myHolder.hot_img.setVisibility(View.VISIBLE);
        }else {
            //距离
            myHolder.tvPeople.setText(list.get(position).getDistance());

            myHolder.hot_img.setVisibility(View.GONE);
        }

        //是否保密
        if (list.get(position).getChatRoom_type()==1)
        {
            myHolder.jiami.setVisibility(View.VISIBLE);
        }else {
            myHolder.jiami.setVisibility(View.GONE);
        }

        //是否游戏中
        if (list.get(position).getIsGame()==1)
        {
            myHolder.game_ing.setVisibility(View.VISIBLE);
        }else {
            myHolder.game_ing.setVisibility(View.GONE);
        }

        //头图片
        Glide.with(context)
                .load(list.get(position).getHead())
                .placeholder(R.drawable.rc_headicon_error)
                .override(PxtoDpUntils.dp2pxInt(context,24))
                .into(myHolder.head.getBigCircleImageView());

        //头图片名字
        myHolder.headName.setText(list.get(position).getName());

        //职业
        if (!JudgeNullUtil.isNull(list.get(position).getP_context()))
        {
            myHolder.professional.setText(list.get(position).getP_context());
        }else {
            // Clearing the text matters because rows are recycled; otherwise a room without this
            // value would show the text of the previous room.
            myHolder.professional.setText("");
        }

        // A new horizontal layout manager and member adapter are built on every bind, so a
        // recycled row shows the current room's members.
        LinearLayoutManager mManager = new LinearLayoutManager(context);
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平滚动
        myHolder.headRecycleView.setLayoutManager(mManager);
        ChatRoomHeadListAdapter adapter = new ChatRoomHeadListAdapter(context,list.get(position).getChatUsers());
        myHolder.headRecycleView.setAdapter(adapter);




        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupUtil.joinChatRoomIntent(context,list.get(itemPosition).get_id(),list.get(itemPosition).getTitle(),list.get(itemPosition).getBack_img());
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so a header or footer alone still gives 1 or 2 rows before
        // any data arrives.
        int begin = list == null ? 0 : list.size();
        if (VIEW_FOOTER != null) {
            begin = begin + 1;
        }
        if (VIEW_HEADER != null) {
            begin = begin + 1;
        }
        return begin;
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
    public void onAttachedToRecyclerView(RecyclerView _recyclerView) {
        try {
            // With mRecyclerView null, the second test is always true, so only the first
            // RecyclerView is stored; later attachments keep the earlier one.
            if (mRecyclerView == null && mRecyclerView != _recyclerView) {
                mRecyclerView = _recyclerView;
            }
            // Applies the full-width span here too, for a header or footer that was added before
            // the adapter was attached.
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View getLayout(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    //得到header
    public void addHeaderView(View _view) {
        if (haveHeaderView()) {
            // Only one header is allowed; a second call throws instead of replacing it.
            throw new IllegalStateException("hearview has already exists!");
        } else {
            _view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = _view;
            ifGridLayoutManager();
            // The header always takes position 0.
            notifyItemInserted(0);
        }
    }

    //得到footer
    public void addFooterView(View _view) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            _view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = _view;
            ifGridLayoutManager();
            // VIEW_FOOTER is already set, so getItemCount() - 1 is the footer's new position.
            // Example: 3 rooms and a header give 5, so position 4 is inserted.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    private void ifGridLayoutManager() {
        // Before attachment there is no layout manager to adjust; onAttachedToRecyclerView calls
        // this again later.
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager _layoutManager = (GridLayoutManager) layoutManager;
            _layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                 @Override
                                                 public int getSpanSize(int position) {
                                                     // With a span count of 3, the header and footer take
                                                     // all 3 cells, while each room takes 1 cell.
                                                     return (isHeaderView(position) || isFooterView(position)) ? _layoutManager.getSpanCount() : 1;
                                                 }
                                             }
                    );
            _layoutManager.getSpanSizeLookup();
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
        // Depends on getItemCount, so the footer position moves whenever the list or the header
        // changes.
        return haveFooterView() && position == getItemCount() - 1;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, using the view ids
     * given in the annotations.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        IRadiusImageView img;
        @BindView(R.id.jiami)
        ImageView jiami;
        @BindView(R.id.head)
        YYCodeImageView head;
        @BindView(R.id.headName)
        TextView headName;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.head_recycleView)
        RecyclerView headRecycleView;
        @BindView(R.id.tv_people)
        TextView tvPeople;
        @BindView(R.id.hot_img)
        GifImageView hot_img;
        @BindView(R.id.game_ing)
        ImageView game_ing;
        @BindView(R.id.professional)
        TextView professional;



        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain holder for the header and footer rows, which need no field lookups.
     */
    public static class OtherHolder extends RecyclerView.ViewHolder {
        public OtherHolder(View view) {
            super(view);
        }
    }
}
