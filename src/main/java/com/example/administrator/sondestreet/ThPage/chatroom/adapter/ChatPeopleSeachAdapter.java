/*
 * Shows members matching a search as a flat list, one row per bean with no header row, so the
 * adapter position is the list index. Each row shows the bean's name, head image and click flag as
 * a check icon; a tap flips that flag and icon in place and reports the index. Only the first row
 * makes its letter view visible.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GetChatRoomAddListBean;

import java.util.ArrayList;

/**
 * 新建群组成员查询adapter
 */
public class ChatPeopleSeachAdapter extends RecyclerView.Adapter<ChatPeopleSeachAdapter.SeachHolde> {
    private Context context;
    /**
     * The reference passed to setList is kept, so toggling changes the caller's own beans.
     */
    private ArrayList<GetChatRoomAddListBean.ListBean> list;
    public OnItemSeachSelectListener onItemSeachSelectListener;

    public ChatPeopleSeachAdapter(Context context) {
        this.context = context;
        list = new ArrayList<GetChatRoomAddListBean.ListBean>();
    }

    public void setList(ArrayList<GetChatRoomAddListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnItemSeachSelectListener {
        void onItemSeachSelectClick(int position);
    }

    @Override
    public SeachHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chat_add_people_seacher_item, parent, false);
        return new SeachHolde(view);
    }

    @Override
    public void onBindViewHolder(final SeachHolde holder, final int position) {
        if (position == 0) {
            // Row 0 shows the letter view and all others hide it; no text is set on it in this
            // adapter.
            holder.letter.setVisibility(View.VISIBLE);
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        if (list.get(position).isClick() == false) {
            holder.selectImg.setImageResource(R.drawable.room_icon_uncheck);
        } else {
            holder.selectImg.setImageResource(R.drawable.room_icon_selected);
        }
        holder.name.setText(list.get(position).getName());
        // Glide loads the head URL into the custom view's inner circle image and shows the error
        // icon if loading fails.
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder.head.getBigCircleImageView());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and flag change in place without a redraw; the listener is called
                // without a null check, so it must be set first.
                if (list.get(position).isClick() == false) {
                    holder.selectImg.setImageResource(R.drawable.room_icon_selected);
                    list.get(position).setClick(true);
                } else {
                    holder.selectImg.setImageResource(R.drawable.room_icon_uncheck);
                    list.get(position).setClick(false);
                }
                onItemSeachSelectListener.onItemSeachSelectClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setList provides data.
        return list.size();
    }

    class SeachHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.letter)
        TextView letter;
        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.head)
        YYCodeImageView head;
        @BindView(R.id.name)
        TextView name;

        public SeachHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemSeachSelectListener(OnItemSeachSelectListener onItemSeachSelectListener) {
        this.onItemSeachSelectListener = onItemSeachSelectListener;
    }
}
