// Stand-in for the NetEase UIKit: rows of the recent-contacts list (avatar, name, last message,
// unread count) under an optional header view. Row positions given to the touch listener are
// indexes into getData().
package com.netease.nim.uikit.business.recent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.holder.IRecentContactTouchListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class RecentContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;
    private final List<RecentContact> data;
    private View headerView;
    private IRecentContactTouchListener touchListener;
    private RecentContactsCallback callback;

    public RecentContactAdapter(List<RecentContact> data) {
        this.data = data;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setTouchListener(IRecentContactTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public List<RecentContact> getData() {
        return data;
    }

    public RecentContact getItem(int position) {
        return data.get(position);
    }

    public void remove(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return data.size() + headerCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(24, 16, 24, 16);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        // The avatar view is added but never given an image, and no message time is shown, unlike
        // the UIKit's rows.
        row.addView(new HeadImageView(context), new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(new TextView(context));
        texts.addView(new TextView(context));
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(new TextView(context));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        RecentContact recent = getItem(position - headerCount());
        LinearLayout row = (LinearLayout) holder.itemView;
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        ((TextView) texts.getChildAt(0)).setText(name(recent));
        ((TextView) texts.getChildAt(1)).setText(digest(recent));
        TextView unread = (TextView) row.getChildAt(2);
        unread.setText(String.valueOf(recent.getUnreadCount()));
        unread.setVisibility(recent.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchListener != null) {
                    touchListener.onItemClick(RecentContactAdapter.this, v, holder.getAdapterPosition() - headerCount());
                }
            }
        });
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (touchListener != null) {
                    touchListener.onItemLongClick(RecentContactAdapter.this, v, holder.getAdapterPosition() - headerCount());
                }
                return true;
            }
        });
        row.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchListener != null) {
                    touchListener.onItemChildClick(RecentContactAdapter.this, v, holder.getAdapterPosition() - headerCount());
                }
            }
        });
    }

    private static String name(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.Team || recent.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(recent.getContactId());
            return team != null ? team.getName() : recent.getContactId();
        }
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(recent.getContactId());
        return userInfo != null ? userInfo.getName() : recent.getContactId();
    }

    private String digest(RecentContact recent) {
        if (callback != null && recent.getAttachment() != null) {
            String digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
            if (digest != null) {
                return digest;
            }
        }
        // Tip messages, and attachments the callback gives no digest for, fall back to the raw
        // content here; the UIKit asks getDigestOfTipMsg for tips and shows a type label for
        // media.
        return recent.getContent();
    }
}
