/*
 * Shows the photos attached to a chat room report, with the string "add" standing for an upload
 * tile at index 0. setList and the delete handler apply the same rule to the shared list: insert
 * the tile when it is missing and there are fewer than nine entries, otherwise drop index 0 when
 * there are exactly four. Tapping the tile asks OnAddPhoto to add a photo, and tapping a delete
 * icon removes that entry and reports it through OnAddPhoto.delete.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class ChatRoomJubaoAdapter extends RecyclerView.Adapter<ChatRoomJubaoAdapter.MyHolder> {

    private Context context;
    private List<String> list;
    private OnAddPhoto onAddPhoto;
    public ChatRoomJubaoAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.list = list;
        // The caller's list is changed in place and must not be null. Example: [p1, p2] becomes
        // [add, p1, p2], while [add, p1, p2, p3] has four entries, so index 0 is removed, leaving
        // three photos and no tile.
        if(!list.contains("add") && list.size()<9){
            list.add(0,"add");
        }else if(list.size()==4){
            list.remove(0);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_chatroomjubao, parent, false);
        MyHolder   myHolder= new MyHolder(itemView);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        if(list.get(position).equals("add")){
            Glide.with(context).load(R.drawable.chat_report_icon_upload).into(holder.iv);
            // The tile hides its delete icon, so the tile itself cannot be removed through the UI.
            holder.delete.setVisibility(View.GONE);
        }else{
            holder.delete.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(list.get(position))
                    .error(R.drawable.rc_image_error)
                    .placeholder(R.drawable.rc_image_error)
                    .into(holder.iv);
        }
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加图片
                if(list.get(position).equals("add")){
                    // Reached only for the tile; the listener has no null check, so setOnAddPhoto
                    // must be called before any tap.
                    onAddPhoto.addPhoto();
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除图片
                list.remove(position);
                // Re-applies the setList rule after the removal. Example: deleting p2 from [p1,
                // p2, p3] leaves [p1, p3], which lacks the tile and has under nine entries, so it
                // becomes [add, p1, p3].
                if(!list.contains("add") && list.size()<9){
                    list.add(0,"add");
                }else if(list.size()==4){
                    list.remove(0);
                }
                notifyDataSetChanged();
                onAddPhoto.delete();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public void setOnAddPhoto(OnAddPhoto onAddPhoto) {
        this.onAddPhoto = onAddPhoto;
    }

    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv)
        CustomRoundAngleImageView iv;
        @BindView(R.id.delete)
        ImageView delete;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface  OnAddPhoto{
        void addPhoto();
        void delete();
    }
}
