/*
 * Shows the avatars of users who liked an item, one row per entry. Each row loads the entry's head
 * image URL with Glide into a rounded image view. setList replaces the list and rebinds all rows.
 * getList hands back the same list object the adapter reads, so changes made through it appear
 * only after a notify call.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class MapHeadPraiseAdapter extends RecyclerView.Adapter<MapHeadPraiseAdapter.MapHeadPraiseHolder> {
    private Context context;
    private List<GetIndexShoppingBean.ListBean.PraiseHeadBean> list;

    public MapHeadPraiseAdapter(Context context) {
        this.context = context;
        // An empty starting list lets the adapter report 0 rows before setList is called.
        list=new ArrayList<>();
    }

    public List<GetIndexShoppingBean.ListBean.PraiseHeadBean> getList() {
        // Returns the field itself, so the caller and the adapter share one list.
        return list;
    }

    public void setList(List<GetIndexShoppingBean.ListBean.PraiseHeadBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MapHeadPraiseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.map_praise_head_item,viewGroup,false);

        return new MapHeadPraiseHolder(view);
    }

    @Override
    public void onBindViewHolder(MapHeadPraiseHolder mapPraiseHolder, int i) {
        // Unlike the chat room avatars, no size override is set here, so Glide sizes the image
        // from the target view. The error drawable replaces a head image that fails to load.
        Glide.with(context)
                .load(list.get(i).getHead())
                .error(R.drawable.rc_headicon_error)
                .into(mapPraiseHolder.head);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MapHeadPraiseHolder extends RecyclerView.ViewHolder {
        private CustomRoundAngleImageView head;

        public MapHeadPraiseHolder(View itemView) {
            super(itemView);

            // The view is found once per holder, so binding only has to start the image load.
            head = itemView.findViewById(R.id.head);
        }
    }
}
