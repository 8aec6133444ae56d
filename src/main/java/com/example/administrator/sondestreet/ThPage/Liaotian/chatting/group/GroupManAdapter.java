/*
 * Adapter that always lays out five round avatar cells. Cells with an index inside the URL list
 * load that image through GlideLoadUtils, and every cell past the list end shows the add-user
 * icon.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;

import java.util.List;

public class GroupManAdapter extends RecyclerView.Adapter<GroupManAdapter.MyViewHolder> {

    private List<String> headImageList;
    private Context context;


    public GroupManAdapter(List<String> list, Context context) {
        this.headImageList = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with no parent, so the item is not attached here and RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.group_single_item, null);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With 3 URLs, positions 0–2 load images and positions 3 and 4 show the add icon.
        if(position >= headImageList.size()){
            holder.imageHead.getBigCircleImageView().setImageResource(R.drawable.chat_icon_add_user);
        }else {
            // The add-user icon is also the fallback passed to the image loader.
            GlideLoadUtils.getInstance().glideLoad(context,headImageList.get(position),holder.imageHead.getBigCircleImageView(),R.drawable.chat_icon_add_user);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at five, so any URLs after the fifth are never shown.
        return 5;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_head)
        YYCodeImageView imageHead;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
