/*
 * Shows a chat room's members as a grid of avatar tiles, followed by an add tile and, for the
 * host, a remove tile, with at most 25 cells in all. updata supplies the member list and the host
 * flag and refreshes the view. getItemCount works out the cell count into the shared field count,
 * and getItemViewType reads that field to decide which positions are tiles. So getItemCount has to
 * run before type lookups: until it does, count is 0. Tapping a member opens a page for that user
 * id, the add tile fetches invite data from the server and builds a share dialog, and the remove
 * tile starts AddChatPeopleActivity for removal using the values passed to setChatRoomId,
 * setChatName and setChatBg.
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
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.MemberBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.ShareAddChatRoomBean;
import com.example.administrator.sondestreet.ThPage.chatroom.AddChatPeopleActivity;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.YYHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupSettingMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so the adapter can be attached before data arrives; updata replaces this
     * reference with the caller's list.
     */
    private List<MemberBean.ObjBean.ListBean> list = new ArrayList<>();
    /**
     * View types: getItemViewType's own comments call A_TYPE the plus (add) tile and D_TYPE the
     * minus (remove) tile; NORMAL_TYPE is a member avatar.
     */
    private final int A_TYPE = 0;
    private final int D_TYPE = 1;
    private final int NORMAL_TYPE = 2;

    private Context context;
    private String chatRoomId;
    private String shopState;
    private String shopTitle;
    private String shopImg;
    private String shopInfo;
    private String shopUrl;
    private String shopPath;
    /**
     * Only updata sets this, and it decides whether a remove tile is appended after the add tile.
     */
    private boolean isHost;
    /**
     * Request parameters reused by every getShard call, which clears the map first so no key from
     * an earlier call remains.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String chatName;
    private String chatBg;
    private int memberCount;
    /**
     * Written only by getItemCount and read by getItemViewType to find where member cells end and
     * tiles begin.
     */
    int count;

    public GroupSettingMemberAdapter(Context context) {
        this.context = context;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setChatBg(String chatBg) {
        this.chatBg = chatBg;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHost) {
            // Host layout: the last two cells are add and remove. Example: 3 members gives count
            // 5, so positions 0 to 2 are members, 3 is add and 4 is remove. With 30 members, count
            // is capped at 25, so positions 0 to 22 show the first 23 members, 23 is add and 24 is
            // remove.
            if (position < count - 2) {
                //返回普通模式
                return NORMAL_TYPE;
            } else if (position == count - 2) {
                //返回加号模式
                return A_TYPE;
            } else {
                //返回减号模式
                return D_TYPE;
            }
        } else {
            // Non-host layout: only the last cell is a tile. Example: 3 members gives count 4, so
            // positions 0 to 2 are members and 3 is add. With 30 members, positions 0 to 23 show
            // the first 24 members.
            if (position < count - 1) {
                //返回普通模式
                return NORMAL_TYPE;
            } else {
                //返回添加模式
                return A_TYPE;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NORMAL_TYPE) {
            // All three view types inflate the same item_member layout and differ only in how they
            // are bound. A null root means the layout's own root layout parameters are not
            // applied.
            View view = LayoutInflater.from(context).inflate(R.layout.item_member, null);
            return new MyViewHolder(view);
        } else if (viewType == A_TYPE) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_member, null);
            return new AViewHolder(view1);
        } else {
            View view2 = LayoutInflater.from(context).inflate(R.layout.item_member, null);
            return new DViewHolder(view2);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            // Indexing list by position is valid only because getItemViewType returns NORMAL_TYPE
            // solely for positions below the member count.
            Glide.with(context).load(list.get(position).getHead())
                    .placeholder(R.drawable.rc_headicon_error)
                    .override(PxtoDpUntils.dp2pxInt(context, 53))
                    .error(R.drawable.rc_headicon_error)
                    .into(holder1.image.getBigCircleImageView());
            //TODO 只有群长显示群主角标
            if (position == 0) {
                // The owner badge is tied to position 0, not to any field of the member, so the
                // list is expected to have the owner first.
                holder1.image.getSmallCircleImageView().setVisibility(View.VISIBLE);
                holder1.image.getSmallCircleImageView().setImageResource(R.drawable.chat_icon_group_owner);
            } else {
                // The badge has to be hidden explicitly because a recycled holder may still show
                // it from an earlier bind at position 0.
                holder1.image.getSmallCircleImageView().setVisibility(View.GONE);
            }
            holder1.name.setText(list.get(position).getName());

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, but list is read when the click
                    // happens, so it uses whichever list updata set last.
                    IntentNormalPageUtil.intentNormalPage(context, list.get(position).getUserid());
                }
            });
        } else if (holder instanceof AViewHolder) {
            AViewHolder holder1 = (AViewHolder) holder;
            GlideLoadUtils.getInstance().glideLoad(context, R.drawable.chat_jurisdiction_icon_add, holder1.image.getBigCircleImageView());
            // INVISIBLE rather than GONE keeps the label's space, so the tile lines up with member
            // cells that show a name.
            holder1.name.setVisibility(View.INVISIBLE);

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getShard();
                }
            });
        } else {
            DViewHolder holder1 = (DViewHolder) holder;
            GlideLoadUtils.getInstance().glideLoad(context, R.drawable.chat_jurisdiction_icon_remove, holder1.image.getBigCircleImageView());
            holder1.name.setVisibility(View.INVISIBLE);
            //TODO 只有群长显示减号模式
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // chatRoomId, chatBg and chatName are null here unless their setters were
                    // called before the tap.
                    Intent intent = new Intent(context, AddChatPeopleActivity.class);
                    intent.putExtra("chatRoomType", 1);//type=1为删除成员
                    intent.putExtra("chatRoom_id", chatRoomId);
                    intent.putExtra("chatRoom_bg", chatBg);
                    intent.putExtra("chatRoom_title", chatName);
                    context.startActivity(intent);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // The host needs two extra cells and other users one, so the member cut-off is 23 for the
        // host and 24 otherwise, keeping the total at 25. Example: a host with 23 members gets 25
        // cells, and with 24 members the count is still 25.
        if (isHost) {
            if (memberCount > 23) {
                count = 25;
            } else {
                count = memberCount + 2;
            }
        } else {
            if (memberCount > 24) {
                count = 25;
            } else {
                count = memberCount + 1;
            }
        }

        MyLoge.addLoge("====", memberCount + "  " + isHost + "   " + count);
        return count;
    }

    public void updata(List<MemberBean.ObjBean.ListBean> list, boolean isHost) {
        // memberCount is taken from the list size when set. Later changes to the same list do not
        // update it until updata is called again.
        this.list = list;
        // memberCount is taken from the list size when set. Later changes to the same list do not update
        // it until updata is called again.
        this.memberCount = list.size();
        this.isHost = isHost;
        // Redraws the whole grid, because both the member count and the host flag change which
        // position gets which view type.
        notifyDataSetChanged();
    }

    /**
     * The three holder classes have identical fields. They exist as separate types so
     * onBindViewHolder can pick a binding with instanceof.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        YYCodeImageView image;

        private MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            image = (YYCodeImageView) itemView.findViewById(R.id.image);
        }
    }

    class AViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        YYCodeImageView image;

        private AViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            image = (YYCodeImageView) itemView.findViewById(R.id.image);
        }
    }

    class DViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        YYCodeImageView image;

        private DViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            image = (YYCodeImageView) itemView.findViewById(R.id.image);
        }
    }

    /**
     * Posts the room id to the invite endpoint. On status 200 it reads the share fields and builds
     * a MyShareDialog; any other status shows the server message as a toast. No error callback is
     * passed, so a failed request gives no feedback here.
     */
    private void getShard() {
        map.clear();
        map.put("_id", chatRoomId);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("chat/invateAddChatRoom", map, ShareAddChatRoomBean.class, new YYHttp.OnSuccess<ShareAddChatRoomBean>() {
            @Override
            public void onSuccess(ShareAddChatRoomBean shareAddChatRoomBean) {
                if (shareAddChatRoomBean.getStatus() == 200) {
                    shopState = shareAddChatRoomBean.getObj().getState();
                    shopTitle = shareAddChatRoomBean.getObj().getTitle();
                    shopImg = shareAddChatRoomBean.getObj().getImg();
                    shopInfo = shareAddChatRoomBean.getObj().getInfo();
                    shopUrl = shareAddChatRoomBean.getObj().getUrl();
                    // State "1" uses the current image and URL and takes the mini path from the
                    // old URL. Any other state, including null, uses the old image and old URL and
                    // leaves shopPath as an earlier call set it, or null on the first call.
                    if (shopState != null && shopState.equals("1")) {
                        shopImg = shareAddChatRoomBean.getObj().getImg();
                        shopUrl = shareAddChatRoomBean.getObj().getUrl();
                        shopPath = shareAddChatRoomBean.getObj().getOldUrl();
                    } else {
                        shopImg = shareAddChatRoomBean.getObj().getOldImg();
                        shopUrl = shareAddChatRoomBean.getObj().getOldUrl();
                    }
                    new MyShareDialog.Builder(context)
                            .setImgUrl(shopImg)
                            .setTitle(shopTitle)
                            .chatRoomId(chatRoomId, chatBg, chatName)
                            .setInfo(shopInfo)
                            .setState("" + shopState)
                            .setWebUrl(shopUrl)
                            .setMiniPath(shopPath)
                            .setQqUrl(shareAddChatRoomBean.getObj().getQqurl())
                            .isInviteFriend(true, 5, "")
                            .setAdvertising(shareAddChatRoomBean.getObj().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(context, "" + shareAddChatRoomBean.getMessage());
                }
            }
        });
    }
}
