/*
 * Feeds a row of chat room member avatars from a list of image addresses, showing no more than the
 * first five. Each bound holder loads its address with Glide into the inner circle image of the
 * YYCodeImageView, resized to 24dp, with the same error icon shown while loading and on failure.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.List;

/**
 * 热文聊天室adapter
 */

public class ChatRoomHeadListAdapter extends RecyclerView.Adapter <ChatRoomHeadListAdapter.MyHolder>{

    private Context context;
    private List<String > headList;
    public ChatRoomHeadListAdapter(Context context, List<String> headList) {
        this.context=context;
        // The list is held, not copied, so changes made by the caller show only after the adapter
        // is notified.
        this.headList=headList;
    }

    @Override
    public ChatRoomHeadListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_chatroomheadlist, parent, false);
        MyHolder   myHolder= new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(ChatRoomHeadListAdapter.MyHolder holder, int position) {
        Glide.with(context)
                .load(headList.get(position))
                .error(R.drawable.rc_headicon_error)
                .placeholder(R.drawable.rc_headicon_error)
                .override(PxtoDpUntils.dp2pxInt(context,24))
                .into(holder.head.getBigCircleImageView());
    }

    @Override
    public int getItemCount() {
        if(headList==null){
            return 0;
        }else{
            // Example: eight addresses give five items, positions 0 to 4, so onBindViewHolder
            // never reads past index 4.
            if(headList.size()>5){
                return 5;
            }else {
                return headList.size();
            }
        }
    }

    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head)
        YYCodeImageView head;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
