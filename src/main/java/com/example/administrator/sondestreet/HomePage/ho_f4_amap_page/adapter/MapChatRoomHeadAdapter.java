/*
 * Shows a horizontal-style list of member avatars for a chat room on the map page, one image URL
 * string per row. Each URL is loaded with Glide into the circular image inside the row's
 * YYCodeImageView. The image is scaled to a fixed 21 dp size. setList replaces the whole list and
 * rebinds, and the constructor starts with an empty list so the count is 0 until then.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.ArrayList;
import java.util.List;

public class MapChatRoomHeadAdapter extends RecyclerView.Adapter<MapChatRoomHeadAdapter.MapHeadPraiseHolder>
{
    private Context context;
    private List<String> list;

    public MapChatRoomHeadAdapter(Context context) {
        this.context = context;
        list=new ArrayList<>();
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MapHeadPraiseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.map_chat_room_head_item,viewGroup,false);

        return new MapHeadPraiseHolder(view);
    }

    @Override
    public void onBindViewHolder(MapHeadPraiseHolder mapPraiseHolder, int i) {
        // The dp value is converted to pixels for override, so Glide decodes a small bitmap of the
        // shown size. The error drawable replaces an avatar that fails to load.
        Glide.with(context)
                .load(list.get(i))
                .error(R.drawable.rc_headicon_error)
                .override(PxtoDpUntils.dp2pxInt(context, 21))
                .into(mapPraiseHolder.author_head.getBigCircleImageView());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MapHeadPraiseHolder extends RecyclerView.ViewHolder {
        private YYCodeImageView author_head;

        public MapHeadPraiseHolder(View itemView) {
            super(itemView);
            // The holder looks up its view once, so binding only has to start the image load.
            author_head = itemView.findViewById(R.id.author_head);

        }
    }
}
