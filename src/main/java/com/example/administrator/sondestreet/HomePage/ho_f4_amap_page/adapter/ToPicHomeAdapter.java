/*
 * Shows topic cards in a RecyclerView from GetIndexShoppingBean.ListBean.TopIcBean records: title,
 * participant count, the topic image in three views and up to four participant avatars. setList
 * replaces the list and rebinds every row. A tap writes the screen origin code (where) into
 * TalkAddressBean's static fields, copying the current location from HomeDataBean when it is 1. It
 * then opens TalkActivity with the topic's tab id as the "target" extra.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.HomeDataBean;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkAddressBean;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ToPicHomeAdapter extends RecyclerView.Adapter<ToPicHomeAdapter.TopicHolder> {

    private Context context;
    private List<GetIndexShoppingBean.ListBean.TopIcBean> list;
    /**
     * Origin code copied into TalkAddressBean.type on every tap; the value 1 also copies the
     * current location.
     */
    private int where;
    public ToPicHomeAdapter(Context  context,int where) {
        this.context=context;
        this.where=where;
        // Empty at first so getItemCount is 0 before setList; setList keeps the caller's list
        // object itself.
        this.list=new ArrayList<>();
    }

    public void setList(List<GetIndexShoppingBean.ListBean.TopIcBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopicHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic, viewGroup, false);
        return new TopicHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicHolder holder, int i) {
        holder.title.setText(list.get(i).getTitle());
        // E.g. a peopleNum of 12 gives "12人在谈论"; because of %s, a null count prints "null".
        holder.people.setText(String.format("%s人在谈论", list.get(i).getPeopleNum()));
        // The same topic image loads into bg_img and bg_img1 with a plain load and into
        // imgTopicDim through loadDim.
        GlideUtil.load(context, list.get(i).getTopIcImg(), holder.bg_img);
        GlideUtil.load(context, list.get(i).getTopIcImg(), holder.bg_img1);
        GlideUtil.loadDim(context, list.get(i).getTopIcImg(), holder.imgTopicDim);
        // Avatar slots follow the head list size: 1 to 3 show that many and hide the rest, 4 or
        // more show all four, and null or empty hides all. Each branch sets all four visibilities
        // because a recycled holder may still carry another topic's state.
        if(list.get(i).getHeadList()!=null&&list.get(i).getHeadList().size()>0){
            if(list.get(i).getHeadList().size()==1){
                holder.headOne.setVisibility(View.VISIBLE);
                holder.headTwo.setVisibility(View.GONE);
                holder.headThree.setVisibility(View.GONE);
                holder.head_four.setVisibility(View.GONE);
                GlideUtil.load(context,list.get(i).getHeadList().get(0), holder.headOne.getBigCircleImageView());
            }else if(list.get(i).getHeadList().size()==2){
                holder.headOne.setVisibility(View.VISIBLE);
                holder.headTwo.setVisibility(View.VISIBLE);
                holder.headThree.setVisibility(View.GONE);
                holder.head_four.setVisibility(View.GONE);
                GlideUtil.load(context,list.get(i).getHeadList().get(0), holder.headOne.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(1), holder.headTwo.getBigCircleImageView());
            }else if(list.get(i).getHeadList().size()==3){
                holder.headOne.setVisibility(View.VISIBLE);
                holder.headTwo.setVisibility(View.VISIBLE);
                holder.headThree.setVisibility(View.VISIBLE);
                holder.head_four.setVisibility(View.GONE);
                GlideUtil.load(context,list.get(i).getHeadList().get(0), holder.headOne.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(1), holder.headTwo.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(2), holder.headThree.getBigCircleImageView());
            }else{
                holder.headOne.setVisibility(View.VISIBLE);
                holder.headTwo.setVisibility(View.VISIBLE);
                holder.headThree.setVisibility(View.VISIBLE);
                holder.head_four.setVisibility(View.VISIBLE);
                GlideUtil.load(context,list.get(i).getHeadList().get(0), holder.headOne.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(1), holder.headTwo.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(2), holder.headThree.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(3), holder.head_four.getBigCircleImageView());
            }
        }else {
            holder.headOne.setVisibility(View.GONE);
            holder.headTwo.setVisibility(View.GONE);
            holder.headThree.setVisibility(View.GONE);
            holder.head_four.setVisibility(View.GONE);
        }


        // The static fields are written before startActivity, so they are already set when
        // TalkActivity starts. For any where other than 1, lat, lon and address keep whatever
        // values they last held.
        holder.itemView.setOnClickListener(view -> {
            TalkAddressBean.type=where;
            if(TalkAddressBean.type==1){
                TalkAddressBean.lat = HomeDataBean.getInstance().getLocation_lat();
                TalkAddressBean.lon = HomeDataBean.getInstance().getLocation_lon();
                TalkAddressBean.address = HomeDataBean.getInstance().getMy_adress();
            }
            Intent intent = new Intent(context, TalkActivity.class);
            // The topic's tab id is passed as the "target" extra.
            intent.putExtra("target",list.get(i).getTabId());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TopicHolder extends RecyclerView.ViewHolder{
        ImageView imgTopicDim;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.people)
        TextView people;
        @BindView(R.id.head_one)
        YYCodeImageView headOne;
        @BindView(R.id.head_two)
        YYCodeImageView headTwo;
        @BindView(R.id.head_three)
        YYCodeImageView headThree;
        @BindView(R.id.head_four)
        YYCodeImageView head_four;
        @BindView(R.id.qmui_alyout)
        LinearLayout qmuiAlyout;
        @BindView(R.id.bg_img)
        CustomRoundAngleImageView bg_img;
        @BindView(R.id.bg_img1)
        CustomRoundAngleImageView bg_img1;
        public TopicHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            imgTopicDim = itemView.findViewById(R.id.img_topic_dim);
        }
    }
}
