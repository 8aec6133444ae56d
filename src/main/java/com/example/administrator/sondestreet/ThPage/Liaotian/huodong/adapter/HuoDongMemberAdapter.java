/*
 * Shows activity members in a RecyclerView, each row with a round avatar, a name and a click that
 * opens that member's page by _id. Callers hand in the whole member list through upData, which
 * swaps the list and redraws every row. The first row is treated as the owner and gets a small
 * badge icon. Every other row hides that badge.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.huodong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.HuoDongAllMemberBean;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.ArrayList;
import java.util.List;

public class HuoDongMemberAdapter extends
        RecyclerView.Adapter<HuoDongMemberAdapter.MyViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first upData call.
     */
    private List<HuoDongAllMemberBean.ListBean> data = new ArrayList<>();

    public HuoDongMemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, so later changes to it appear on the next bind. A
     * null list would make getItemCount throw.
     */
    public void upData(List<HuoDongAllMemberBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public HuoDongMemberAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        // 加载item布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_member,
                null);

        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HuoDongMemberAdapter.MyViewHolder holder,
                                 final int position) {
        // Loads the avatar at 53dp converted to pixels, showing the same fallback drawable while
        // loading and on failure.
        Glide.with(context).load(data.get(position).getHead())
                .placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context,53)).error(R.drawable.rc_headicon_error).into(holder.image.getBigCircleImageView());
        holder.name.setText(data.get(position).getName());
        // The listener captures the bind-time position and reads the member id from the current
        // list when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 写别人用户id
                IntentNormalPageUtil.intentNormalPage(context, data.get(position).get_id());
            }
        });
        // Row 0 is shown as the owner. The else branch matters because holders are recycled:
        // without it a reused row-0 holder would keep the badge.
        if (position == 0)
        {   holder.image.getSmallCircleImageView().setVisibility(View.VISIBLE);
            holder.image.getSmallCircleImageView().setImageResource(R.drawable.chat_icon_group_owner);
        }else holder.image.getSmallCircleImageView().setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the name text and the two-circle avatar view once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        YYCodeImageView image;

        private MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            image = (YYCodeImageView) view.findViewById(R.id.image);

        }
    }
}
