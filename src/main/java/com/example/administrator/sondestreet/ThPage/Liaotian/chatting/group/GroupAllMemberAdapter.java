/*
 * Lists a group chat's members as avatar tiles and, when isDisplaying is set, appends action tiles
 * after them: an add tile, plus a remove tile when isHost is also set. getItemCount works out the
 * total from memberCount and the two flags and stores it in count. getItemViewType reads that
 * stored count to decide each position's tile, so it relies on getItemCount having run since the
 * last updata. The add tile fetches invite data and opens a share dialog; the remove tile opens
 * AddChatPeopleActivity with the room id, background and name from the setters.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.MemberBean;
import com.example.administrator.sondestreet.ThPage.chatroom.AddChatPeopleActivity;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.YYHttp;

import java.util.ArrayList;
import java.util.List;

public class GroupAllMemberAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int A_TYPE=0;//添加
    private final int D_TYPE=1;//删除
    private final int NORMAL_TYPE=2;//正常显示
    private Context context;
    /**
     * updata replaces this with the caller's own list, not a copy; member rows read entries by
     * adapter position.
     */
    private List<MemberBean.ObjBean.ListBean> list=new ArrayList<>();
    private boolean isDisplaying;
    private boolean isHost;
    /**
     * Total row count. Only getItemCount writes it and getItemViewType reads it; it stays 0 until
     * getItemCount first runs.
     */
    int count;
    /**
     * Size of the list as of the last updata, so later changes to that list are not counted until
     * updata runs again.
     */
    private int memberCount;
    /**
     * The shop fields are filled only by a successful invite request in getShard and are then
     * handed to the share dialog.
     */
    private String shopState;
    private String shopTitle;
    private String shopImg;
    private String shopInfo;
    private String shopUrl;
    private String shopPath;
    public GroupAllMemberAdapter(Context context) {
        this.context = context;
    }
    /**
     * Room id, background and name stay null until their setters run; they are passed to the share
     * dialog and to AddChatPeopleActivity.
     */
    private String chatRoomId;
    private String chatBg;
    private String chatName;

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setChatBg(String chatBg) {
        this.chatBg = chatBg;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    /**
     * A null list throws here at size(). Both flags change the tile layout, so they are set before
     * the redraw.
     */
    public void updata(List<MemberBean.ObjBean.ListBean> list, boolean isHost, boolean isDisplaying){
        this.list=list;
        memberCount = list.size();
        this.isHost=isHost;
        this.isDisplaying=isDisplaying;
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
            // Example with 5 members. As host, count is 7, so positions 0 to 4 are members, 5 is
            // the add tile and 6 is the remove tile. As a non-host, count is 6 and position 5 is
            // the add tile. With isDisplaying false, all 5 are members.
            int type=0;
           if (isDisplaying){
               if (isHost){
                   if (position<count-2){
                       type=NORMAL_TYPE;
                   }else if (position==count-2){
                       type=A_TYPE;
                   }else {
                       type=D_TYPE;
                   }
               }else {
                   if (position<count-1){
                       type=NORMAL_TYPE;
                   }else {
                       type=A_TYPE;
                   }
               }
           }else {
               type=NORMAL_TYPE;
           }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i==NORMAL_TYPE){
            // All three types inflate the same item_member layout; only the holder class differs,
            // and onBindViewHolder dispatches on that class.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_member, null);
            return new MyViewHolder(inflate);
        }else if (i==A_TYPE){
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_member, null);
            return new AViewHolder(inflate);
        }else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_member, null);
            return new DViewHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, int i) {
            if (myViewHolder instanceof MyViewHolder){
                MyViewHolder viewHolder=(MyViewHolder)myViewHolder;
                Glide.with(context).load(list.get(i).getHead())
                        .placeholder(R.drawable.rc_headicon_error)
                        .override(PxtoDpUntils.dp2pxInt(context, 53))
                        .error(R.drawable.rc_headicon_error)
                        .into(viewHolder.image.getBigCircleImageView());
                viewHolder.name.setText(list.get(i).getName());
                // The listener captures this bind's position and reads the list when clicked,
                // opening that member's page by user id.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentNormalPageUtil.intentNormalPage(context, list.get(i).getUserid());
                    }
                });
                    // Role 1 marks the group owner with a badge. The else branch hides the badge
                    // again because holders are reused for other members.
                    if (list.get(i).getRole()==1){
                        viewHolder.image.getSmallCircleImageView().setVisibility(View.VISIBLE);
                        viewHolder.image.getSmallCircleImageView().setImageResource(R.drawable.chat_icon_group_owner);
                    }else {
                        viewHolder.image.getSmallCircleImageView().setVisibility(View.GONE);
                    }

            }else if (myViewHolder instanceof AViewHolder){
                AViewHolder viewHolder=(AViewHolder)myViewHolder;
                GlideLoadUtils.getInstance().glideLoad(context, R.drawable.chat_jurisdiction_icon_add,viewHolder.image.getBigCircleImageView());
                // INVISIBLE hides the name but keeps its space, unlike GONE.
                viewHolder.name.setVisibility(View.INVISIBLE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap sends a new invite request.
                        getShard();
                    }
                });
            }else {
                DViewHolder viewHolder=(DViewHolder)myViewHolder;
                GlideLoadUtils.getInstance().glideLoad(context, R.drawable.chat_jurisdiction_icon_remove,viewHolder.image.getBigCircleImageView());
                viewHolder.name.setVisibility(View.INVISIBLE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens AddChatPeopleActivity with type 1 and this room's id, background
                        // and name, all read at click time.
                        Intent intent=new Intent(context, AddChatPeopleActivity.class);
                        intent.putExtra("chatRoomType",1);
                        intent.putExtra("chatRoom_id",chatRoomId);
                        intent.putExtra("chatRoom_bg",chatBg);
                        intent.putExtra("chatRoom_title",chatName);
                        context.startActivity(intent);
                    }
                });
            }
    }

    @Override
    public int getItemCount() {
              // Host: members plus the add and remove tiles; otherwise members plus the add tile
              // only; not displaying: members only.
              if (isDisplaying){
                  if (isHost){
                      count=memberCount+2;
                  }else {
                      count=memberCount+1;
                  }
              }else {
                  count=memberCount;
              }
        // Logs the member count, host flag and total on every call.
        MyLoge.addLoge("====",""+memberCount+"  "+isHost+"   "+count);
        return count;
    }
    private void getShard() {
        // Sends a GET to users/inviteImge and parses it into GetInviteImge. Only status 200 builds
        // the dialog; any other status shows the server message as a toast.
        new YYHttp(context).get("users/inviteImge", GetInviteImge.class, new YYHttp.OnSuccess<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge imge) {
                if (imge.getStatus()==200){
                    shopState= imge.getObj().getShop().getState();
                    shopTitle= imge.getObj().getShop().getTitle();
                    shopImg= imge.getObj().getShop().getImg();
                    shopInfo= imge.getObj().getShop().getInfo();
                    shopUrl= imge.getObj().getShop().getUrl();
                    // With shop state "1", the current image and URL are used and the mini path
                    // comes from the old URL. Otherwise the old image and URL are used and
                    // shopPath is not assigned here, so it keeps any earlier value.
                    if (shopState != null && shopState.equals("1")) {
                        shopImg = imge.getObj().getShop().getImg();
                        shopUrl = imge.getObj().getShop().getUrl();
                        shopPath = imge.getObj().getShop().getOldUrl();
                    } else {
                        shopImg = imge.getObj().getShop().getOldImg();
                        shopUrl = imge.getObj().getShop().getOldUrl();
                    }
                    // Besides the shop fields, the dialog receives the room id, background and
                    // name from the setters, plus the Qqurl, message content and advertising
                    // values from the same response.
                    new MyShareDialog.Builder(GroupAllMemberAdapter.this.context)
                            .setImgUrl(shopImg)
                            .setTitle(shopTitle)
                            .chatRoomId(GroupAllMemberAdapter.this.chatRoomId,chatBg,chatName)
                            .setInfo(shopInfo)
                            .setState(""+shopState)
                            .setWebUrl(shopUrl)
                            .setMiniPath(shopPath)
                            .setQqUrl(imge.getObj().getShop().getQqurl())
                            .isInviteFriend(true,5,imge.getObj().getShop().getMsgContent())//设置是从邀请好友进入,再传入一个最大的可选中的数量
                            .setAdvertising(imge.getObj().getShop().getAdvertising()).build();

                }else {
                    MyToast.addToast(context, "" + imge.getMessage());
                }
            }
        });
    }
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        YYCodeImageView image;
        /**
         * Looks up the name and image views once per holder; the add and remove holders repeat the
         * same lookup, since all three use item_member.
         */
        private MyViewHolder(View itemView) {
            super(itemView);
            this.name=(TextView) itemView.findViewById(R.id.name);
            this.image=(YYCodeImageView) itemView.findViewById(R.id.image);
        }
    }
    class AViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        YYCodeImageView image;
        /**
         * Holds the add tile; its name view is hidden when bound.
         */
        private AViewHolder(View itemView) {
            super(itemView);
            this.name=(TextView) itemView.findViewById(R.id.name);
            this.image=(YYCodeImageView) itemView.findViewById(R.id.image);
        }
    }
    class DViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        YYCodeImageView image;
        /**
         * Holds the remove tile, which appears only when isHost is set.
         */
        private DViewHolder(View itemView) {
            super(itemView);
            this.name=(TextView) itemView.findViewById(R.id.name);
            this.image=(YYCodeImageView) itemView.findViewById(R.id.image);
        }
    }
}
