/*
 * Lists candidate group members under a fixed top row used as a select-all toggle. Adapter
 * position 0 is always the top row, and data rows are shifted down by one, so list index =
 * position - 1. Each member row shows a letter heading only where its first code changes from the
 * row above. Taps flip the bean's click flag and icon directly, then tell the listener which list
 * index or select-all state changed; the caller decides what else to update.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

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
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GetChatRoomAddListBean;
import com.example.administrator.sondestreet.Util.ImageConstantStateUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;

import java.util.ArrayList;

/**
 * 添加群组成员
 */
public class ChatAddPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<GetChatRoomAddListBean.ListBean> list;
    public OnItemSelectListener onItemSelectListener;
    public OnItemAllSelectListener onItemAllSelectListener;
    private static final int TOP = 0;
    private static final int OTHER = 1;
    /**
     * Drives only the top row's icon on bind; set through setAll, which redraws every row.
     */
    private boolean isAll = false;

    public ChatAddPeopleAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setAll(boolean all) {
        isAll = all;
        notifyDataSetChanged();
    }

    /**
     * Stores the given list reference, so click flags are written into the caller's beans.
     */
    public void setList(ArrayList<GetChatRoomAddListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnItemSelectListener {
        void onItemSelectClick(int position);
    }

    public interface OnItemAllSelectListener {
        /**
         * Receives 1 when the top row is switched to selected and 0 when switched back.
         */
        void onItemAllSelectClick(int isAll);
    }

    @Override
    public int getItemCount() {
        // One extra for the top row, so an empty list still shows the select-all row.
        return list.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.chat_add_people_top, parent, false);
            return new TopHolder(view);
        } else if (viewType == OTHER) {
            View view = LayoutInflater.from(context).inflate(R.layout.chat_add_people_other, parent, false);
            return new OtherHolder(view);
        }
        // Any view type other than TOP or OTHER also falls back to a member row.
        View view = LayoutInflater.from(context).inflate(R.layout.chat_add_people_other, parent, false);
        return new OtherHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopHolder) {
            TopView((TopHolder) holder, position);
        }
        if (holder instanceof OtherHolder) {
            // Passes the list index, so adapter position 1 becomes index 0.
            OtherView((OtherHolder) holder, position - 1);
        }
    }

    public void TopView(TopHolder holder, int position) {
        if (isAll) {
            holder.top_select_img.setImageResource(R.drawable.room_icon_selected);
        } else {
            holder.top_select_img.setImageResource(R.drawable.room_icon_uncheck);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int isAll = 0;
                // The toggle reads the icon shown now, not isAll: if the util call returns true
                // for the unchecked icon, it switches to selected and reports 1, otherwise it
                // switches to unchecked and reports 0.
                if (ImageConstantStateUtil.constantState(context, holder.top_select_img, R.drawable.room_icon_uncheck)) {
                    holder.top_select_img.setImageResource(R.drawable.room_icon_selected);
                    isAll = 1;
                } else {
                    holder.top_select_img.setImageResource(R.drawable.room_icon_uncheck);
                }
                // The listener is called directly, so it must be set before the top row can be
                // tapped.
                onItemAllSelectListener.onItemAllSelectClick(isAll);
            }
        });
    }

    public void OtherView(OtherHolder holder, int position) {
        // The first member always shows its heading, since there is no row above to compare with.
        if (position == 0) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(list.get(position).getFirstCode());
        } else if (!JudgeNullUtil.isNull(list.get(position).getFirstCode())
                && !list.get(position).getFirstCode().equals(list.get(position - 1).getFirstCode())) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(list.get(position).getFirstCode());
        } else {
            holder.letter.setVisibility(View.GONE);
            // Marks beans whose heading is hidden; the flag is only ever set to true here.
            list.get(position).setHaveletter(true);
        }
        if (list.get(position).isClick() == false) {
            holder.select_img.setImageResource(R.drawable.room_icon_uncheck);
        } else {
            holder.select_img.setImageResource(R.drawable.room_icon_selected);
        }

        holder.name.setText(list.get(position).getName());
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder.head.getBigCircleImageView());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean flag and icon in place without notifying the adapter, then
                // reports the list index to the listener, which must be set.
                if (list.get(position).isClick() == false) {
                    holder.select_img.setImageResource(R.drawable.room_icon_selected);
                    list.get(position).setClick(true);
                } else {
                    holder.select_img.setImageResource(R.drawable.room_icon_uncheck);
                    list.get(position).setClick(false);
                }
                onItemSelectListener.onItemSelectClick(position);
            }
        });

    }

    class TopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_select_img)
        ImageView top_select_img;

        public TopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class OtherHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.letter)
        TextView letter;
        @BindView(R.id.select_img)
        ImageView select_img;
        @BindView(R.id.head)
        YYCodeImageView head;
        @BindView(R.id.name)
        TextView name;

        public OtherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setOnItemAllSelectListener(OnItemAllSelectListener onItemAllSelectListener) {
        this.onItemAllSelectListener = onItemAllSelectListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TOP;
        } else {
            return OTHER;
        }
    }
}
