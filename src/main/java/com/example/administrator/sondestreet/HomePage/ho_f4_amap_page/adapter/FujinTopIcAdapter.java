/*
 * Lists nearby topics. Each row shows the topic image, name and a talk count. A tap on the row or
 * on its button opens TalkActivity with the topic id in the "target" extra. setList swaps in the
 * data and rebinds everything. The constructor starts with an empty list, so getItemCount returns
 * 0 before any data arrives.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetNearTopicBean;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FujinTopIcAdapter extends RecyclerView.Adapter<FujinTopIcAdapter.FujinHolder>
{
    private Context context;
    private List<GetNearTopicBean.ObjBean> list;


    public FujinTopIcAdapter(Context context) {
        this.context = context;
        // Starting with an empty list keeps getItemCount and binding valid before the first
        // setList call.
        list=new ArrayList<>();
    }

    public void setList(List<GetNearTopicBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public FujinHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_fujin_topic_layout,viewGroup,false);
        return new FujinHolder(view);
    }

    @Override
    public void onBindViewHolder(FujinHolder fujinHolder, final int i) {
        GlideUtil.load(context,list.get(i).getImg(),fujinHolder.img);
        // The count is joined with a fixed suffix; a count of 12 displays as "12人在谈论".
        fujinHolder.number.setText(list.get(i).getCounts()+"人在谈论");
        fujinHolder.content.setText(list.get(i).getName());

        // The listener keeps the bind-time index i and reads the list at click time, so it uses
        // the list that is set at that moment.
        fujinHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TalkActivity.class);
                intent.putExtra("target",list.get(i).get_id());
                context.startActivity(intent);
            }
        });

        // The button opens the same topic as a tap on the row, so both paths put the same extra.
        fujinHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TalkActivity.class);
                intent.putExtra("target",list.get(i).get_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class FujinHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img)
        CustomRoundAngleImageView img;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.button)
        ShapeTextView button;


        public FujinHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
