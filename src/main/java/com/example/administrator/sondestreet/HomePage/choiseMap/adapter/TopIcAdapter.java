/*
 * Renders search topic results in a RecyclerView whose rows are created by view type. TOP inflates
 * topic_top_item, whose create button opens PublishnoteActivity. Any other type inflates
 * topic_center_item, which shows the topic image, name and discussion count. onBindViewHolder
 * dispatches on the holder's class to getTopData or getCenterData. Tapping a center row sets
 * TalkAddressBean.type to 0 and opens TalkActivity with the topic id as the "target" extra.
 * getItemViewType reports CENTER for every position, so rows are built from the center layout.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkAddressBean;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the base ViewHolder type so one adapter can return either TopicHolder or TopicCenterHolder.
 */
public class TopIcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GetSearchTopicBean.ListBean> list;

    public TopIcAdapter(Context context) {
        this.context = context;
        // The list stays empty until setList runs, so getItemCount starts at 0.
        list = new ArrayList<>();
    }

    public void setList(List<GetSearchTopicBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * These are distinct view type codes compared in onCreateViewHolder, and any value other than
     * TOP falls through to the center layout.
     */
    private static int TOP = 1000;
    private static int CENTER = 1001;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.topic_top_item, parent, false);
            TopicHolder topicHolder = new TopicHolder(view);
            return topicHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.topic_center_item, parent, false);
            TopicCenterHolder topicHolder = new TopicCenterHolder(view);
            return topicHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Uses two separate instanceof checks instead of else-if, and at most one matches because
        // the two holder classes are unrelated siblings.
        if (holder instanceof TopicHolder) {
            getTopData((TopicHolder) holder, position);
        }
        if (holder instanceof TopicCenterHolder) {
            getCenterData((TopicCenterHolder) holder, position);
        }
    }

    private void getTopData(@NonNull TopicHolder holder, final int position) {
        holder.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PublishnoteActivity.class);
                context.startActivity(intent);
            }
        });
    }

    private void getCenterData(@NonNull TopicCenterHolder holder, final int position) {
        // GlideUtil loads the image URL into img, and the count is shown followed by a fixed text
        // suffix.
        GlideUtil.load(context, list.get(position).getImg(), holder.img);
        holder.content.setText(list.get(position).getName());
        holder.number.setText(list.get(position).getCounts() + "人在谈论");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared static field before the intent is built, then passes the
                // bind-time entry's _id under the key "target".
                TalkAddressBean.type = 0;
                Intent intent = new Intent(context, TalkActivity.class);
                intent.putExtra("target", list.get(position).get_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return CENTER;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TopicHolder extends RecyclerView.ViewHolder {
        private TextView content;
        private TextView create;

        public TopicHolder(@NonNull View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.content);
            create = (TextView) view.findViewById(R.id.create);
        }
    }

    class TopicCenterHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView content;
        private TextView number;

        public TopicCenterHolder(@NonNull View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            content = (TextView) view.findViewById(R.id.content);
            number = (TextView) view.findViewById(R.id.number);
        }
    }
}
