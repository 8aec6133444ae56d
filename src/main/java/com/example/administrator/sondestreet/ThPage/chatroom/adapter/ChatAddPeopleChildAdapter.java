/*
 * Supplies a fixed count of 10 rows, each inflated from the child item layout. Binding sets
 * nothing, so every row shows the layout as inflated, and the adapter holds no data or state
 * besides the context.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;

/**
 * 新建群组成员
 */
public class ChatAddPeopleChildAdapter extends RecyclerView.Adapter<ChatAddPeopleChildAdapter.ChatAddPeopleChildHolder> {
    private Context context;

    public ChatAddPeopleChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ChatAddPeopleChildHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the item layout's parameters are
        // applied by RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.chat_add_people_child_item, viewGroup,false);
        ChatAddPeopleChildHolder chatAddPeopleChildHolder = new ChatAddPeopleChildHolder(view);
        return chatAddPeopleChildHolder;
    }

    @Override
    public void onBindViewHolder(ChatAddPeopleChildHolder chatAddPeopleChildHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so it always shows 10 rows.
        return 10;
    }

    class ChatAddPeopleChildHolder extends RecyclerView.ViewHolder{
        public ChatAddPeopleChildHolder(View itemView) {
            super(itemView);
        }
    }
}
