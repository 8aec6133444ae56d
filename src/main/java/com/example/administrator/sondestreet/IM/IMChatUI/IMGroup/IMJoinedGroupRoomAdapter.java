/*
 * Lists the chat rooms the user has joined as rows of group_chat_item in a RecyclerView. upData
 * takes a list of JoinChatRoomBean and redraws all rows. Each bind reads the row's bean, then asks
 * NIM for the recent contact of the team with that id to decide the pin icon. A tap opens the
 * group chat through GroupUtil. Row views are bound by ButterKnife in MyViewHolder.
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

public class IMJoinedGroupRoomAdapter extends RecyclerView.Adapter<IMJoinedGroupRoomAdapter.MyViewHolder> {
    /**
     * Needed for inflating rows, Glide loads and starting the chat screen.
     */
    private Context context;
    /**
     * Empty at first, so getItemCount returns 0 until upData runs.
     */
    private List<MyGroupBean.ObjBean.JoinChatRoomBean> joinChatRoomBeans = new ArrayList<>();

    public IMJoinedGroupRoomAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row. Passing null leaves
     * zero rows.
     */
    public void upData(List<MyGroupBean.ObjBean.JoinChatRoomBean> joinChatRoomBeans) {
        this.joinChatRoomBeans = joinChatRoomBeans;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.group_chat_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        holder.headName.setText(joinChatRoomBeans.get(position).getHost_name());
        holder.professional.setText(joinChatRoomBeans.get(position).getP_context());
        // Type 1 shows the jiami icon and other values hide it. Setting both states matters
        // because a recycled holder would otherwise keep the last room's state.
        if (joinChatRoomBeans.get(position).getChatRoom_type() == 1) {
            holder.jiami.setVisibility(View.VISIBLE);
        } else {
            holder.jiami.setVisibility(View.GONE);
        }

        // isGame equal to 1 shows gameIng and anything else hides it.
        if (joinChatRoomBeans.get(position).getIsGame() == 1) {
            holder.gameIng.setVisibility(View.VISIBLE);
        } else {
            holder.gameIng.setVisibility(View.GONE);
        }
        
        holder.tvTitle.setText(joinChatRoomBeans.get(position).getName());
        // Queries the NIM recent contact for the room's _id as a Team session; the result is null
        // if there is none.
        RecentContact recentTeam = NIMClient.getService(MsgService.class).
                queryRecentContact(joinChatRoomBeans.get(position).get_id(), SessionTypeEnum.Team);
        // When a record exists, ding is shown only if that record carries the sticky tag.
        if (recentTeam!=null){
            //置顶
            if (CommonUtil.isStickyTagSet(recentTeam)) {
                holder.ding.setVisibility(View.VISIBLE);
            }else {
                holder.ding.setVisibility(View.GONE);
            }
        }else {
            // No record: the message count and the ding icon are both hidden.
            holder.msgNumber.setVisibility(View.GONE);
            holder.ding.setVisibility(View.GONE);
        }


        // %s renders hots as text, so 8 becomes "8" and null becomes "null".
        holder.tvPeople.setText(String.format("%s", joinChatRoomBeans.get(position).getHots()));

        holder.headName.setText(joinChatRoomBeans.get(position).getHost_name());
        // Loads the host avatar into the inner circle image, square at 16dp in pixels, with
        // rc_headicon_error on failure.
        Glide.with(context)
                .load(joinChatRoomBeans.get(position).getHost_head()).
                error(R.drawable.rc_headicon_error).
                override(PxtoDpUntils.dp2pxInt(context, 16)).
                into(holder.head.getBigCircleImageView());


        // Loads the room background into the rounded image, with rc_image_error as the fallback.
        GlideLoadUtils.getInstance().glideLoad(context,joinChatRoomBeans.get(position).getBack_img(),holder.img,R.drawable.rc_image_error);

        // Each bind replaces the holder's listener with one that uses the position given to this
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyLoge.addLoge("=====", joinChatRoomBeans.get(position).get_id());
                // Clears the bean's sum to 0 before opening the chat.
                joinChatRoomBeans.get(position).setSum(0);
                // Starts the group chat with this room's id, name and background image.
                GroupUtil.startGroupChat(context, joinChatRoomBeans.get(position).get_id(),
                        joinChatRoomBeans.get(position).getName(),
                        joinChatRoomBeans.get(position).getBack_img());

                // Refreshes every row after the bean has changed.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Covers a null list set by upData.
        return joinChatRoomBeans == null ? 0 : joinChatRoomBeans.size();
    }

    /**
     * Its fields must all exist in group_chat_item, because ButterKnife's required lookups fail
     * otherwise.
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
        @BindView(R.id.msg_number)
        TextView msgNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView at construction, so every later bind can
            // use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
