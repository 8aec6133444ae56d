/*
 * Shows the chat rooms the user created as rows of group_chat_item in a RecyclerView. upData swaps
 * in a list of CreateChatRoomBean and redraws every row. onBindViewHolder fills a row from its
 * bean and from the NIM recent-contact record for the team with the same id. Tapping a row opens
 * that group chat through GroupUtil. Views in each row are bound by ButterKnife inside
 * MyViewHolder.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMGroup;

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
import com.example.administrator.sondestreet.MyView.qmui.IRadiusImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.MyGroupBean;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class IMCreatedGroupRoomAdapter extends RecyclerView.Adapter<IMCreatedGroupRoomAdapter.MyViewHolder> {
    /**
     * Used to inflate rows, to load images with Glide and to start the group chat, so it must
     * outlive the adapter's use.
     */
    private Context context;
    /**
     * Starts as an empty list, so the adapter shows zero rows before the first upData.
     */
    private List<MyGroupBean.ObjBean.CreateChatRoomBean> createChatRoom = new ArrayList<>();

    public IMCreatedGroupRoomAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list by reference, not a copy. Later changes the caller makes to it
     * appear on the next redraw. A null list is allowed and gives zero rows.
     */
    public void upData(List<MyGroupBean.ObjBean.CreateChatRoomBean> createChatRoom) {
        this.createChatRoom = createChatRoom;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.group_chat_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        holder.headName.setText(createChatRoom.get(position).getHost_name());
        holder.professional.setText(createChatRoom.get(position).getP_context());
        // A chatRoom_type of 1 shows the jiami icon and any other value hides it. Both branches
        // set visibility because holders are recycled; without the else, a reused row would keep
        // the previous room's icon.
        if (createChatRoom.get(position).getChatRoom_type() == 1) {
            holder.jiami.setVisibility(View.VISIBLE);
        } else {
            holder.jiami.setVisibility(View.GONE);
        }

        // An isGame of 1 shows the gameIng icon and any other value hides it, for the same
        // recycling reason.
        if (createChatRoom.get(position).getIsGame() == 1) {
            holder.gameIng.setVisibility(View.VISIBLE);
        } else {
            holder.gameIng.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(createChatRoom.get(position).getName());

        // Looks up the NIM recent contact whose id equals the room's _id as a Team session; the
        // result is null when no such record exists.
        RecentContact recentTeam = NIMClient.getService(MsgService.class).
                queryRecentContact(createChatRoom.get(position).get_id(), SessionTypeEnum.Team);
        // With a record, ding follows the sticky tag on it: shown when the tag is set, hidden
        // otherwise.
        if (recentTeam!=null){
            //置顶
            if (CommonUtil.isStickyTagSet(recentTeam)) {
                holder.ding.setVisibility(View.VISIBLE);
            }else {
                holder.ding.setVisibility(View.GONE);
            }
        }else {
            // With no record, both the message count and the ding icon are hidden.
            holder.msgNumber.setVisibility(View.GONE);
            holder.ding.setVisibility(View.GONE);
        }


        // The %s format turns hots into text whatever its type. For example, 25 gives "25" and a
        // null gives "null".
        holder.tvPeople.setText(String.format("%s", createChatRoom.get(position).getHots() ));

        holder.headName.setText(createChatRoom.get(position).getHost_name());
        // The host avatar goes into the inner circle image of the YYCodeImageView. It is sized to
        // 16dp converted to pixels for both width and height, and rc_headicon_error is shown if
        // loading fails.
        Glide.with(context)
                .load(createChatRoom.get(position).getHost_head()).
                error(R.drawable.rc_headicon_error).
                override(PxtoDpUntils.dp2pxInt(context, 16)).
                into(holder.head.getBigCircleImageView());
        // The room background loads into the rounded image, falling back to rc_image_error.
        GlideLoadUtils.getInstance().glideLoad(context, createChatRoom.get(position).getBack_img(), holder.img, R.drawable.rc_image_error);


        // The listener is set on every bind and replaces the one from the holder's previous row,
        // using the position passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLoge.addLoge("=====", createChatRoom.get(position).get_id());
                // Resets the room's sum to 0 on the bean itself before the chat opens.
                createChatRoom.get(position).setSum(0);
                // Opens the group chat with the room's id, name and background image.
                GroupUtil.startGroupChat(context, createChatRoom.get(position).get_id(),
                        createChatRoom.get(position).getName(),
                        createChatRoom.get(position).getBack_img());
                // Redraws all rows so that they reflect the bean that was just changed.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list set through upData.
        return createChatRoom == null ? 0 : createChatRoom.size();
    }

    /**
     * Its fields are filled by ButterKnife when the holder is built, and each must exist in
     * group_chat_item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_top)
        View vTop;
        @BindView(R.id.img)
        IRadiusImageView img;
        @BindView(R.id.head)
        YYCodeImageView head;
        @BindView(R.id.headName)
        TextView headName;
        @BindView(R.id.msg_number)
        TextView msgNumber;
        @BindView(R.id.professional)
        TextView professional;
        @BindView(R.id.game_ing)
        ImageView gameIng;
        @BindView(R.id.jiami)
        ImageView jiami;
        @BindView(R.id.ding)
        ImageView ding;
        @BindView(R.id.hot_img)
        GifImageView hotImg;
        @BindView(R.id.tv_people)
        TextView tvPeople;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.head_recycleView)
        RecyclerView headRecycleView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Throws if a required view is missing from the inflated row, so the layout and these
            // fields must stay in step.
            ButterKnife.bind(this, itemView);
        }
    }
}
