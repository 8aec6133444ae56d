/*
 * Shows a photo wall in which entries whose URL is "wall" are add-photo tiles rather than real
 * photos. Binding draws the bundled add-photo drawable for those tiles and loads the URL for the
 * rest. Tapping an add tile opens AddPhotoWall with the current photos. Tapping a photo reports
 * its position to the OnItemClick listener. All rows use one view type and one layout.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo.AddPhotoWall;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmallPhotoWallAdapter extends YYBaseAdapter<GetaddUsersBackImgBean.ObjBean> {

    public SmallPhotoWallAdapter(Context context, List<GetaddUsersBackImgBean.ObjBean> list) {
        super(context, list);
        this.list = list;
    }

    /**
     * This adapter's own reference to the list given to the base class, read on every bind and
     * click.
     */
    private List<GetaddUsersBackImgBean.ObjBean> list;

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SmallPhotoWallHolder) {
            SmallPhotoWallHolder smallPhotoWallHolder = (SmallPhotoWallHolder) holder;
            if (list.get(position).getUrl().equals("wall")) {
                GlideUtil.load(getContext(), R.drawable.homepage_pic_add_photo2, smallPhotoWallHolder.img);
            } else {
                GlideUtil.loadOverride(getContext(), list.get(position).getUrl(), smallPhotoWallHolder.img, 50);
            }
            smallPhotoWallHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click re-reads the list at tap time, using the position captured at bind
                    // time.
                    if (list.get(position).getUrl().equals("wall")) {
                        // Collects the entries to pass on, skipping index 0 and every "wall" tile:
                        // [wall, A, B] gives [A, B], while [A, B, wall] gives [B].
                        List<GetaddUsersBackImgBean.ObjBean> newList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (i != 0) {
                                if (!list.get(i).getUrl().equals("wall")) {
                                    newList.add(list.get(i));
                                }
                            }
                        }
                        Intent intent = new Intent(getContext(), AddPhotoWall.class);
                        // The list is sent as a Serializable extra, so the ObjBean entries must be
                        // serializable to travel in the Intent.
                        intent.putExtra("list", (Serializable) newList);
                        getContext().startActivity(intent);
                    } else {
                        if (onItemClick != null) {
                            onItemClick.itemClick(position);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // A single view type, so every row uses the holder from getMyHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pagephotowall, parent, false);
        return new SmallPhotoWallHolder(view);
    }

    class SmallPhotoWallHolder extends RecyclerView.ViewHolder {
        private RoundRectImageView img;

        public SmallPhotoWallHolder(View itemView) {
            super(itemView);
            img = (RoundRectImageView) itemView.findViewById(R.id.img);
        }
    }

    public interface OnItemClick {
        void itemClick(int position);
    }

    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
