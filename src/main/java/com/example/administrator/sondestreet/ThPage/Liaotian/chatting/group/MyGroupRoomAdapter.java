/*
 * Positions are laid out as an optional header at 0, the joinChatRoom rows, then an optional
 * footer last; headCount and getItemCount keep that mapping, and getItemViewType and
 * onBindViewHolder depend on it. Header and footer are single views wrapped in bare holders and
 * never bound, while room rows are inflated once per holder and filled on each bind.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.MyGroupBean;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat rooms the user joined (group_chat_item rows) between a header (the rooms the user
 * created) and a footer; a tap clears the room's unread count and opens its group chat.
 */
public class MyGroupRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private Context context;
    private View headerView, footerView;
    /**
     * Starts empty so counts work before the first upData; upData swaps in the caller's list
     * object.
     */
    private List<MyGroupBean.ObjBean.JoinChatRoomBean> joinChatRoom = new ArrayList<>();

    public MyGroupRoomAdapter(Context context) {
        this.context = context;
    }

    public void upData(List<MyGroupBean.ObjBean.JoinChatRoomBean> joinChatRoom) {
        this.joinChatRoom = joinChatRoom;
        // A full refresh, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = view;
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView = view;
        notifyDataSetChanged();
    }

    private int headCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headCount()) {
            return TYPE_HEADER;
        }
        if (footerView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        // Rooms use type 0, distinct from TYPE_HEADER 1 and TYPE_FOOTER 2.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // ViewHolder is abstract, so header and footer are wrapped in empty anonymous
            // subclasses; the same view instance is used each time.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return new RoomHolder(LayoutInflater.from(context).inflate(R.layout.group_chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof RoomHolder)) {
            return;
        }
        // The header shifts rows by one: with a header, position 1 reads joinChatRoom index 0.
        final MyGroupBean.ObjBean.JoinChatRoomBean bean = joinChatRoom.get(position - headCount());
        RoomHolder vh = (RoomHolder) holder;
        vh.headName.setText(bean.getHost_name());
        vh.professional.setText(bean.getP_context());
        // Setting GONE for other values matters because holders are recycled and would otherwise
        // keep another room's icons.
        vh.jiami.setVisibility(bean.getChatRoom_type() == 1 ? View.VISIBLE : View.GONE);
        vh.gameIng.setVisibility(bean.getIsGame() == 1 ? View.VISIBLE : View.GONE);
        vh.tvTitle.setText(bean.getName());
        // String.format makes a String of hots whatever its type, so setText never gets a bare
        // int, which it would take as a string resource id.
        vh.tvPeople.setText(String.format("%s", bean.getHots()));
        Glide.with(context).load(bean.getHost_head()).into(vh.head.getBigCircleImageView());
        GlideLoadUtils.getInstance().glideLoad(context, bean.getBack_img(), vh.img, R.drawable.rc_image_error);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets this room's sum to 0 before opening its chat, then redraws every row.
                bean.setSum(0);
                GroupUtil.startGroupChat(context, bean.get_id(), bean.getName(), bean.getBack_img());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A header, 3 rooms and a footer give 5; a null list counts as 0 rooms.
        return (joinChatRoom == null ? 0 : joinChatRoom.size()) + headCount() + (footerView == null ? 0 : 1);
    }

    static class RoomHolder extends RecyclerView.ViewHolder {
        ImageView img, gameIng, jiami;
        YYCodeImageView head;
        TextView headName, professional, tvPeople, tvTitle;

        RoomHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            head = view.findViewById(R.id.head);
            headName = view.findViewById(R.id.headName);
            professional = view.findViewById(R.id.professional);
            gameIng = view.findViewById(R.id.game_ing);
            jiami = view.findViewById(R.id.jiami);
            tvPeople = view.findViewById(R.id.tv_people);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
