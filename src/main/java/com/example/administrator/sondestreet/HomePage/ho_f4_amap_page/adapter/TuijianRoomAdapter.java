/*
 * Shows a list of chat rooms, and a tap joins the room through GroupUtil.joinChatRoomIntent with
 * its id, title and cover image. Each row has a cover image, the author's head and name, a title,
 * and optional distance, game and jiami markers. It also has professional text and a horizontal
 * strip fed by a nested MapChatRoomHeadAdapter. setList swaps the list and redraws all rows.
 * onBindViewHolder fills every view from the entry at its position and sets both states of each
 * optional view, because holders are reused.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.ArrayList;
import java.util.List;

public class TuijianRoomAdapter extends RecyclerView.Adapter<TuijianRoomAdapter.TuijianRoomHolder> {

    private Context context;
    private List<GetIndexShoppingBean.ListBean.ChatRooms> list;

    public TuijianRoomAdapter(Context context) {
        this.context = context;
        // Starts as an empty list, so getItemCount is 0 before setList is called.
        list = new ArrayList<>();
    }

    public void setList(List<GetIndexShoppingBean.ListBean.ChatRooms> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public TuijianRoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_tuijian_room, parent, false);
        return new TuijianRoomHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TuijianRoomHolder holder, final int position) {

        // override with a single size asks Glide for a square of 16 dp converted to pixels, so the
        // small author head is not decoded at full size; failures show rc_headicon_error.
        Glide.with(context).load(list.get(position).getHead())
                .error(R.drawable.rc_headicon_error)
                .override(PxtoDpUntils.dp2pxInt(context, 16))
                .into(holder.authorHead.getBigCircleImageView());
        Glide.with(context).load(list.get(position).getBack_img())
                .error(R.drawable.rc_image_error)
                .into(holder.chatimg);
        holder.authorName.setText(list.get(position).getName());
        holder.chattitle.setText(list.get(position).getTitle());
        // A null or empty distance hides chatKm with GONE, so it takes no space instead of leaving
        // a blank gap.
        if (!JudgeNullUtil.isNull(list.get(position).getDistance())) {
            holder.chatKm.setText(list.get(position).getDistance());
            holder.chatKm.setVisibility(View.VISIBLE);
        } else {
            holder.chatKm.setVisibility(View.GONE);
        }
        // Only isGame 1 shows the game icon, and only chatRoom_type 1 shows jiami; for example,
        // isGame 0 with chatRoom_type 1 shows just jiami.
        if (list.get(position).getIsGame() == 1) {
            holder.game.setVisibility(View.VISIBLE);
        } else {
            holder.game.setVisibility(View.GONE);
        }
        if (list.get(position).getChatRoom_type() == 1) {
            holder.jiami.setVisibility(View.VISIBLE);
        } else {
            holder.jiami.setVisibility(View.GONE);
        }
        // The else branch clears this text, so a recycled holder does not keep the previous
        // room's professional text when this room has none.
        if (!JudgeNullUtil.isNull(list.get(position).getP_context())) {
            holder.professional.setText(list.get(position).getP_context());
        } else {
            holder.professional.setText("");
        }


        // A new LinearLayoutManager and MapChatRoomHeadAdapter are made on every bind, so a
        // recycled holder never keeps the previous room's users, at the cost of new objects each
        // time a row is bound.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.headRecycleview.setLayoutManager(manager);
        MapChatRoomHeadAdapter headAdapter = new MapChatRoomHeadAdapter(context);
        holder.headRecycleview.setAdapter(headAdapter);
        // The nested adapter is attached first and then filled from this room's getChatUsers.
        headAdapter.setList(list.get(position).getChatUsers());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, while the room's id, title and cover
                // image are read from the list at tap time.
                GroupUtil.joinChatRoomIntent(context,
                        list.get(position).get_id(),
                        list.get(position).getTitle(),
                        list.get(position).getBack_img());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero for a null or empty list, otherwise one row per room.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    class TuijianRoomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chatimg)
        CustomRoundAngleImageView chatimg;
        @BindView(R.id.author_head)
        YYCodeImageView authorHead;
        @BindView(R.id.author_name)
        TextView authorName;
        @BindView(R.id.chattitle)
        TextView chattitle;
        @BindView(R.id.head_recycleview)
        RecyclerView headRecycleview;
        @BindView(R.id.head_layout)
        RelativeLayout headLayout;
        @BindView(R.id.chat_km)
        TextView chatKm;
        @BindView(R.id.game_ing)
        ImageView game;
        @BindView(R.id.jiami)
        ImageView jiami;
        @BindView(R.id.professional)
        TextView professional;

        public TuijianRoomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
