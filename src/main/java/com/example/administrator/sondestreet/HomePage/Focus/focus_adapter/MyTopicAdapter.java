/*
 * Lists the topics the user follows. Each row shows a title, the number of people talking, a
 * background image, up to two participant avatars and a red marker. setList replaces the data and
 * redraws all rows. Tapping a row sets the static TalkAddressBean.type to 0 and starts
 * TalkActivity with the topic's tab id under the extra "target".
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class MyTopicAdapter extends RecyclerView.Adapter<MyTopicAdapter.TopicHolder> {

    private Context context;
    private List<FocusTopicBean.ObjBean> list;

    public MyTopicAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * Keeps the given list itself. getItemCount reads it directly, so the list must not be null.
     */
    public void setList(List<FocusTopicBean.ObjBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopicHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_topic,viewGroup,false);
        return new TopicHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TopicHolder topicHolder, final int i) {
        topicHolder.tv_topic_name.setText(list.get(i).getTitle());
        // The count is inserted as text; for example, 12 gives "12人在谈论".
        topicHolder.tv_topic_people.setText(String.format("%s人在谈论", list.get(i).getPeopleNum()));
        // Only a topicRed value of 1 shows the marker. Any other value hides it.
        if (list.get(i).getTopicRed() == 1){
            topicHolder.v_topic_msg.setVisibility(View.VISIBLE);
        } else {
            topicHolder.v_topic_msg.setVisibility(View.GONE);
        }
        GlideUtil.load(context,list.get(i).getTopIcImg(),topicHolder.bg_img);
        // A null or empty avatar list hides both heads. One entry shows only the first head. Two
        // or more entries, for example three, show the first two heads and ignore the rest.
        if (list.get(i).getHeadList() != null && list.get(i).getHeadList().size() > 0){
            if (list.get(i).getHeadList().size() == 1){
                topicHolder.headOne.setVisibility(View.VISIBLE);
                topicHolder.headTwo.setVisibility(View.GONE);
                GlideUtil.load(context,list.get(i).getHeadList().get(0),topicHolder.headOne.getBigCircleImageView());
            }else if (list.get(i).getHeadList().size() >= 2){
                topicHolder.headOne.setVisibility(View.VISIBLE);
                topicHolder.headTwo.setVisibility(View.VISIBLE);
                GlideUtil.load(context,list.get(i).getHeadList().get(0),topicHolder.headOne.getBigCircleImageView());
                GlideUtil.load(context,list.get(i).getHeadList().get(1),topicHolder.headTwo.getBigCircleImageView());
            }
        } else {
            topicHolder.headOne.setVisibility(View.GONE);
            topicHolder.headTwo.setVisibility(View.GONE);
        }
        topicHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the activity starts, because this shared static value is not carried
                // in the intent.
                TalkAddressBean.type = 0;
                Intent intent = new Intent(context, TalkActivity.class);
                // Read from the list at tap time, using the position captured when the row was
                // bound.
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
     * The fields are filled by ButterKnife.bind in the constructor, through the matching binding
     * class.
     */
    class TopicHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_topic_name)
        TextView tv_topic_name;
        @BindView(R.id.tv_topic_people)
        TextView tv_topic_people;
        @BindView(R.id.yimg_topic_one)
        YYCodeImageView headOne;
        @BindView(R.id.yimg_topic_two)
        YYCodeImageView headTwo;
        @BindView(R.id.cimg_topic_icon)
        CustomRoundAngleImageView bg_img;
        @BindView(R.id.v_topic_msg)
        View v_topic_msg;

        public TopicHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
