/*
 * Adapter for a RecyclerView of discussion topics. It starts with an empty list and shows rows
 * only after setList replaces the data and triggers a full refresh. Binding a row fills the title,
 * a people-count line and a background image, and shows between zero and four avatar slots based
 * on the topic's head list. A click sets the static TalkAddressBean.type to 0 and opens
 * TalkActivity with the topic's tab id. TopicHolder gets its views from the ButterKnife binding
 * class in this package.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkAddressBean;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FocusTopicAdapter extends RecyclerView.Adapter<FocusTopicAdapter.TopicHolder>{

    private Context context;
    /**
     * Starts as an empty ArrayList, so getItemCount returns 0 and no rows bind before setList is
     * called.
     */
    private List<FocusTopicBean.ObjBean> list;

    public FocusTopicAdapter( Context context){

        this.context=context;
        list = new ArrayList<>();

    }

    /**
     * Stores the given list itself rather than a copy, then redraws every row with
     * notifyDataSetChanged.
     */
    public void setList(List<FocusTopicBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopicHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic,viewGroup,false);
        return new TopicHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicHolder topicHolder, final int i) {
        topicHolder.title.setText(list.get(i).getTitle());
        // Appends the count to a fixed Chinese suffix; for example, peopleNum 12 renders as
        // "12人在谈论".
        topicHolder.people.setText(String.format("%s人在谈论",list.get(i).getPeopleNum()));
        GlideUtil.load(context,list.get(i).getTopIcImg(),topicHolder.bg_img);
        // A null or empty head list hides all four slots. Sizes 1 to 3 show that many slots, and
        // any larger size shows four and ignores the rest; for example, 6 heads load only indices
        // 0 to 3.
        if (list.get(i).getHeadList()!=null&&list.get(i).getHeadList().size()>0){
            if (list.get(i).getHeadList().size()==1){
                // Every branch sets the visibility of all four slots because holders are recycled.
                // A row with fewer avatars must hide slots that an earlier row left visible.
                topicHolder.headOne.setVisibility(View.VISIBLE);
                topicHolder.headTwo.setVisibility(View.GONE);
                topicHolder.headThree.setVisibility(View.GONE);
                topicHolder.headFour.setVisibility(View.GONE);
                GlideUtil.load(context,list.get(i).getHeadList().get(0),topicHolder.headOne.getBigCircleImageView());
            }else if (list.get(i).getHeadList().size()==2){
                topicHolder.headOne.setVisibility(View.VISIBLE);
                topicHolder.headTwo.setVisibility(View.VISIBLE);
                topicHolder.headThree.setVisibility(View.GONE);
                topicHolder.headFour.setVisibility(View.GONE);
                GlideUtil.load(context,list.get(i).getHeadList().get(0),topicHolder.headOne.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(1),topicHolder.headTwo.getBigCircleImageView());
            }else if (list.get(i).getHeadList().size()==3){
                topicHolder.headOne.setVisibility(View.VISIBLE);
                topicHolder.headTwo.setVisibility(View.VISIBLE);
                topicHolder.headThree.setVisibility(View.VISIBLE);
                topicHolder.headFour.setVisibility(View.GONE);
                GlideUtil.load(context,list.get(i).getHeadList().get(0),topicHolder.headOne.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(1),topicHolder.headTwo.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(2),topicHolder.headThree.getBigCircleImageView());
            }else{
                topicHolder.headOne.setVisibility(View.VISIBLE);
                topicHolder.headTwo.setVisibility(View.VISIBLE);
                topicHolder.headThree.setVisibility(View.VISIBLE);
                topicHolder.headFour.setVisibility(View.VISIBLE);
                GlideUtil.load(context,list.get(i).getHeadList().get(0),topicHolder.headOne.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(1),topicHolder.headTwo.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(2),topicHolder.headThree.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(3),topicHolder.headFour.getBigCircleImageView());
            }
        }else{
            // No images are loaded here; the slots are hidden with GONE, so they take no space in
            // the layout.
            topicHolder.headOne.setVisibility(View.GONE);
            topicHolder.headTwo.setVisibility(View.GONE);
            topicHolder.headThree.setVisibility(View.GONE);
            topicHolder.headFour.setVisibility(View.GONE);
        }

        topicHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static field is set before the activity starts, so its value is shared
                // program-wide and not carried in the intent.
                TalkAddressBean.type =0;
                Intent intent = new Intent(context, TalkActivity.class);
                // Passes the clicked topic's tab id under the extra key "target", using the
                // position captured at bind time.
                intent.putExtra("target", list.get(i).getTabId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static inner holder whose fields are package-visible, so the generated
     * TopicHolder_ViewBinding can assign them directly.
     */
    class  TopicHolder extends RecyclerView.ViewHolder{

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
        YYCodeImageView headFour;
        @BindView(R.id.qmui_alyout)
        LinearLayout qmuiAlyout;
        @BindView(R.id.bg_img)
        CustomRoundAngleImageView bg_img;
        public TopicHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen here in the constructor, because onBindViewHolder reads these
            // fields with no null checks.
            ButterKnife.bind(this,itemView);
        }
    }
}
