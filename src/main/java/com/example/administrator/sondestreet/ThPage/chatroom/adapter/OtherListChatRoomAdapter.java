/*
 * Shows a list of chat rooms in a RecyclerView, one row per room bean, with background image,
 * title, heat text, host avatar and name, lock and in-game badges, and a horizontal strip of
 * member heads. Data arrives through setList, which replaces the whole list and redraws every row.
 * onCreateViewHolder inflates a row, MyHolder binds its views through ButterKnife, and
 * onBindViewHolder fills them from the bean at that position. Tapping a row joins that room
 * through GroupUtil.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.qmui.IRadiusImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GethisConversationMessageBean;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.List;

public class OtherListChatRoomAdapter extends RecyclerView.Adapter<OtherListChatRoomAdapter.MyHolder>{

    private Context context;
    /**
     * Null until setList is first called; getItemCount treats null as an empty list, so binding
     * never runs before data arrives.
     */
    private List<GethisConversationMessageBean.ObjBean>list;
    public OtherListChatRoomAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and refreshes every row; later edits to that same list
     * show only after another notify call.
     */
    public void setList(List<GethisConversationMessageBean.ObjBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public OtherListChatRoomAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_otherlistchatroom, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(OtherListChatRoomAdapter.MyHolder holder, final int position) {
        // The first three rows, positions 0 to 2, show vTop and every other row hides it; both
        // branches are needed because a recycled holder keeps its last visibility.
        if (position<3){
            holder.vTop.setVisibility(View.VISIBLE);
        }else {
            holder.vTop.setVisibility(View.GONE);
        }
        GlideUtil.load(context,list.get(position).getBack_img(),holder.img);

        holder.tvTitle.setText(list.get(position).getName());
        holder.tvPeople.setText(list.get(position).getHots());
        // Appending an empty string turns the value into a String before it reaches setText.
        holder.professional.setText(list.get(position).getP_context()+"");
        //1:加密 0:非加密
        holder.jiami.setVisibility(list.get(position).getChatRoom_type()==1? View.VISIBLE:View.GONE);
        //1：游戏中 0：未游戏
        holder.game_ing.setVisibility(list.get(position).getIsGame()==1? View.VISIBLE:View.GONE);
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // position is the value captured when this row was bound.
                GroupUtil.joinChatRoomIntent(context, list.get(position).get_id(), list.get(position).getName(), list.get(position).getBack_img());


            }
        });
        // The host avatar is requested at 24dp converted to pixels, with a placeholder drawable
        // shown while it loads.
        Glide.with(context).load(list.get(position).getHost_head())
                .placeholder(R.drawable.rc_headicon_error)
                .override(PxtoDpUntils.dp2pxInt(context,24))
                .into(holder.head.getBigCircleImageView());
        holder.headName.setText(list.get(position).getHost_name());
        // A new horizontal layout manager and head adapter are created on every bind, so a
        // recycled row's member strip shows the current bean's head list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.headRecycleView.setLayoutManager(linearLayoutManager);
        ChatRoomHeadListAdapter listAdapter = new ChatRoomHeadListAdapter(context, list.get(position).getHeadList());
        holder.headRecycleView.setAdapter(listAdapter);
    }


    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Fields are package-visible so the generated MyHolder_ViewBinding can assign them;
     * ButterKnife.bind fills them in the constructor.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_top)
        View vTop;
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
        @BindView(R.id.professional)
        TextView professional;
        @BindView(R.id.game_ing)
        ImageView game_ing;
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
