/*
 * Lists chat room notices and opens a detail screen for the tapped one. setList stores the notice
 * beans and redraws, and each row shows the notice text, creation time and readers value. A tap
 * starts the ChatRoomNotice activity with those three values, the notice id and the isHost flag
 * fixed when the adapter was created.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.ChatRoomNotice;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GetchatRoomNoticeInterfaceBean;

import java.util.List;

/**
 * 热文公告adapter
 */

public class ChatRoomNoticeListAdapter extends RecyclerView.Adapter<ChatRoomNoticeListAdapter.MyHolder> {

    private Context context;
    private List<GetchatRoomNoticeInterfaceBean.ObjBean> list;
    /**
     * Set once in the constructor and passed unchanged to every detail screen this adapter opens.
     */
    private  boolean isHost;
    public ChatRoomNoticeListAdapter(Context context,boolean isHost) {
        this.context=context;
        this.isHost=isHost;
    }

    public void setList(List<GetchatRoomNoticeInterfaceBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ChatRoomNoticeListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  itemView= LayoutInflater.from(context).inflate(R.layout.item_chatroomnoticelist, parent, false);
        MyHolder   myHolder= new MyHolder(itemView);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(ChatRoomNoticeListAdapter.MyHolder holder, final int position) {
        // There is no null check on list here: rows are bound only when getItemCount reports more
        // than zero, which needs a list set through setList.
        holder.content.setText(list.get(position).getText());
        holder.time.setText(list.get(position).getCtime());
        holder.read.setText(list.get(position).getReaders());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are stored under the keys text, time, read, id and isHost, so whatever
                // reads this intent must use the same keys.
                Intent intent=new Intent(context, ChatRoomNotice.class);
                intent.putExtra("text",list.get(position).getText());
                intent.putExtra("time",list.get(position).getCtime());
                intent.putExtra("read",list.get(position).getReaders());
                intent.putExtra("id",list.get(position).get_id());
                intent.putExtra("isHost",isHost);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setList has been called with a list.
        return list==null?0:list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.read)
        TextView read;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
