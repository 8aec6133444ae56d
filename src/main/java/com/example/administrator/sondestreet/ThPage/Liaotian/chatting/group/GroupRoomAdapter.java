/*
 * Adapter that always shows five round avatar cells for a room's users, offset by one. Cell N
 * shows the head image of list entry N+1, and cells with no such entry show the add-user icon.
 * upData swaps in a new user list and redraws every cell. A tap on any cell calls the registered
 * listener without saying which cell was tapped.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.GroupRoomInfoBean;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.ArrayList;
import java.util.List;

public class GroupRoomAdapter extends RecyclerView.Adapter<GroupRoomAdapter.MyViewHolder> {
    /**
     * Starts empty so cells bound before upData show add icons. upData must not pass null, because
     * binding reads list.size().
     */
    private List<GroupRoomInfoBean.ObjBean.ChatUsersBean> list = new ArrayList<>();
    private Context context;
    private GroupRoomAdapter.OnItemClickListener onItemClickListener;

    public GroupRoomAdapter(Context context) {
        this.context = context;
    }

    public void upData(List<GroupRoomInfoBean.ObjBean.ChatUsersBean> list) {
        // Keeps the caller's list object itself, so later changes to it show on the next bind.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public GroupRoomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_image, parent, false);
        return new GroupRoomAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupRoomAdapter.MyViewHolder holder, int position) {
        // The first list entry is skipped. With 4 users, cells 0–2 show users 1–3 and cells 3 and
        // 4 show the add icon.
        int tjpos = position + 1;
        if (tjpos < list.size()) {
            // Head images are sized to 46 dp, and a failed load shows the error head icon.
            Glide.with(context).load(list.get(tjpos).getHead()).override(PxtoDpUntils.dp2pxInt(context, 46)).error(R.drawable.rc_headicon_error)
                    .into(holder.imageView.getBigCircleImageView());
        } else {
            Glide.with(context).load(R.drawable.chat_icon_add_user).into(holder.imageView.getBigCircleImageView());
        }
        // The listener is set again on every bind. A null onItemClickListener makes taps do
        // nothing.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at five, so with more than six users the extra ones are not shown.
        return 5;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private YYCodeImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick();
    }
}
