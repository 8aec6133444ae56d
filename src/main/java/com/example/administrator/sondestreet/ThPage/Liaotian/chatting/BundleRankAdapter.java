/*
 * Shows a ranking list in a RecyclerView with two row kinds. Positions 0 to 2 use item_bundlerank,
 * with a medal image and a coloured avatar border, and every later position uses item_bundlerank2,
 * with a numbered rank. getItemViewType picks type 1 or 2 by position, onCreateViewHolder turns
 * that type into a holder class, and onBindViewHolder fills the row from the list entry at the
 * same position. The whole list is replaced through updata.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting;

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
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetfindBundleRankByPageBean;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.text.DecimalFormat;
import java.util.List;

public class BundleRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until updata is first called; getItemCount then reports zero, so no row is bound.
     */
    private List<GetfindBundleRankByPageBean.ObjBean>list;
    private Context context;

    public BundleRankAdapter(Context context) {
        this.context = context;
    }
    /**
     * Keeps the caller's list itself, not a copy, and asks the view to rebind every row.
     */
    public void updata(List<GetfindBundleRankByPageBean.ObjBean>list){
        this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // getItemViewType returns type 1 for positions 0 to 2; any other value gets the lower-rank
        // layout.
        if (i==1){
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_bundlerank, viewGroup, false);
            return new MyViewHolder(inflate);
        }else {
            View inflate2 = LayoutInflater.from(context).inflate(R.layout.item_bundlerank2, viewGroup, false);
            return new MyViewHolderLast(inflate2);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, int i) {
    if (myViewHolder instanceof MyViewHolder){
        MyViewHolder viewHolder=(MyViewHolder)myViewHolder;
        Glide.with(context).load(list.get(i).getHead())
                .placeholder(R.drawable.rc_headicon_error)
                .override(PxtoDpUntils.dp2pxInt(context,53))
                .error(R.drawable.rc_headicon_error)
                .into(viewHolder.head.getBigCircleImageView());
        viewHolder.name.setText(list.get(i).getName());
        viewHolder.gold.setText(list.get(i).getPoint());
        // The pattern prints one or two decimals: a getMoney of 1234 gives 12.34 and "¥12.34",
        // 1200 gives "¥12.0", and 5 gives "¥0.05".
        DecimalFormat decimalFormat=new DecimalFormat("0.0#");
        viewHolder.money.setText("¥"+decimalFormat.format(list.get(i).getMoney() / 100.0));
        // Only positions 0, 1 and 2 reach this holder, so these three branches cover every row it
        // binds, each setting its own border colour and medal.
        if (i==0){
            viewHolder.head.setBorderColor(0xFFFFF12B);
            Glide.with(context).load(R.drawable.hongbaoyu_ranking_pic_first).override(PxtoDpUntils.dp2pxInt(context,53))
                    .into(viewHolder.rankImg);
        }else if (i==1){
            viewHolder.head.setBorderColor(0xFFC8D2DF);
            Glide.with(context).load(R.drawable.hongbaoyu_ranking_pic_second).override(PxtoDpUntils.dp2pxInt(context,53))
                    .into(viewHolder.rankImg);
        }else if (i==2){
            viewHolder.head.setBorderColor(0xFFF9BB6D);
            Glide.with(context).load(R.drawable.hongbaoyu_ranking_pic_third).override(PxtoDpUntils.dp2pxInt(context,53))
                    .into(viewHolder.rankImg);
        }
    }else {
        MyViewHolderLast viewHolder=(MyViewHolderLast)myViewHolder;
        Glide.with(context).load(list.get(i).getHead())
                .placeholder(R.drawable.rc_headicon_error)
                .override(PxtoDpUntils.dp2pxInt(context,53))
                .error(R.drawable.rc_headicon_error)
                .into(viewHolder.head.getBigCircleImageView());
        viewHolder.name.setText(list.get(i).getName());
        viewHolder.gold.setText(list.get(i).getPoint());
        DecimalFormat decimalFormat=new DecimalFormat("0.0#");
        viewHolder.money.setText("¥"+decimalFormat.format(list.get(i).getMoney() / 100.0));
        // The rank is the position plus one, so position 3 shows "4".
        viewHolder.rankNum.setText(""+(i+1));
    }



    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 still gives type 1 and position 3 gives type 2, which matches the three medal
        // branches in onBindViewHolder.
        int type=1;
        if (position<=2){
            type=1;
        }else {
            type=2;
        }
        return type;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rankImg)
        ImageView rankImg;
        @BindView(R.id.head)
        YYCodeImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.gold)
        TextView gold;

        private MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through BundleRankAdapter$MyViewHolder_ViewBinding, which
            // throws if item_bundlerank lacks any of the five ids.
            ButterKnife.bind(this, itemView);
        }
    }
    class MyViewHolderLast extends RecyclerView.ViewHolder {
        @BindView(R.id.rankNum)
        TextView rankNum;

        @BindView(R.id.head)
        YYCodeImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.gold)
        TextView gold;

        private MyViewHolderLast(View itemView) {
            super(itemView);
            // Same lookup as the top-three holder, done through the MyViewHolderLast binding
            // against item_bundlerank2.
            ButterKnife.bind(this, itemView);
        }
    }
}
