/*
 * Shows chat rooms as recommended cards, one row per room, and opens a room when its row is
 * tapped. setList replaces the whole list and redraws every row. Each bind loads the host's avatar
 * and the room's background image, fills the text fields and shows or hides two indicator icons.
 * It also builds a fresh horizontal list of member avatars inside the row. A tap passes the room's
 * id, title and background image to GroupUtil to join the room.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.New_Ho_F2_Page.F2BeanPage.GetFindGuanZhuListBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter.MapChatRoomHeadAdapter;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupChatTuijianAdapter extends RecyclerView.Adapter<GroupChatTuijianAdapter.TuijianRoomHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before the first setList. setList keeps the caller's list
     * itself, not a copy.
     */
    private List<GetFindGuanZhuListBean.ObjBean.ListBean.ChatRoomsBean> list;

    public GroupChatTuijianAdapter (Context context){
        this.context=context;
        this.list = new ArrayList<>();
    }

    /**
     * Replaces the whole data set and redraws all rows. There is no per-item change notification.
     */
    public void setList (List<GetFindGuanZhuListBean.ObjBean.ListBean.ChatRoomsBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TuijianRoomHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian_room,viewGroup,false);
        return new TuijianRoomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TuijianRoomHolder tuijianRoomHolder, final int i) {
        // If either image load fails, the given error drawable is shown in that view.
        Glide.with(context).load(list.get(i).getHead()).error(R.drawable.rc_headicon_error).into(tuijianRoomHolder.authorHead.getBigCircleImageView());
        Glide.with(context).load(list.get(i).getBack_img()).error(R.drawable.rc_image_error).into(tuijianRoomHolder.chatimg);
        tuijianRoomHolder.authorName.setText(list.get(i).getName());
        tuijianRoomHolder.chattitle.setText(list.get(i).getTitle());
        tuijianRoomHolder.chatKm.setText(list.get(i).getDistance());
        // Only the value 1 shows the icon. Any other value, for example 0 or 2, hides it with GONE
        // so it takes no space. Both branches set visibility, so a recycled row never keeps the
        // last room's state.
        if (list.get(i).getIsGame()==1){
            tuijianRoomHolder.game_ing.setVisibility(View.VISIBLE);
        }else {
            tuijianRoomHolder.game_ing.setVisibility(View.GONE);
        }
        // The second icon follows the same rule on the room type: 1 shows it and any other value
        // removes it.
        if (list.get(i).getChatRoom_type()==1){
            tuijianRoomHolder.jiami.setVisibility(View.VISIBLE);
        }else {
            tuijianRoomHolder.jiami.setVisibility(View.GONE);
        }
        // Cleared when there is no text, so a recycled row does not keep the previous item's
        // text.
        if (!JudgeNullUtil.isNull(list.get(i).getP_context())){
            tuijianRoomHolder.professional.setText(list.get(i).getP_context());
        }else {
            tuijianRoomHolder.professional.setText("");
        }
        // A new layout manager and member adapter are built on every bind. The nested avatar list
        // always belongs to the room now bound, not to the room this recycled row showed before.
        LinearLayoutManager headManager = new LinearLayoutManager(context);
        headManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tuijianRoomHolder.headRecycleview.setLayoutManager(headManager);
        MapChatRoomHeadAdapter headAdapter = new MapChatRoomHeadAdapter(context);
        tuijianRoomHolder.headRecycleview.setAdapter(headAdapter);
        headAdapter.setList(list.get(i).getChatUsers());
        tuijianRoomHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time to read the id, title and background
                // image from the adapter's current list.
                GroupUtil.joinChatRoomIntent(context,GroupChatTuijianAdapter.this.list.get(i).get_id(),GroupChatTuijianAdapter.this.list.get(i).getTitle(),GroupChatTuijianAdapter.this.list.get(i).getBack_img());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Guards against null, since setList accepts whatever list it is given. A null list and an
        // empty list both yield 0.
        if (list != null && list.size()>0){
            return list.size();
        }
        return 0;
    }

    class TuijianRoomHolder extends RecyclerView.ViewHolder{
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
        ImageView game_ing;
        @BindView(R.id.jiami)
        ImageView jiami;
        @BindView(R.id.professional)
        TextView professional;
        public TuijianRoomHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
