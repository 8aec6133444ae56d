/*
 * Adapter for a topic picker list. Row 0 is always a fixed "no topic" choice. When haveTopic is
 * set, row 1 offers to create a topic from the current input text, and the remaining rows show the
 * beans from the list. getItemCount, getItemViewTypeBase and onBindViewHolderBase all assume the
 * same one or two leading rows, so they must change together. setHaveTopic and setInput only store
 * their values, and every choice is reported through OnSelectedListener.
 */
package com.example.administrator.sondestreet.PublishNote.talk;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.PublishNote.talk.bean.TalkSelectBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;
import com.netease.nim.uikit.User;

import java.util.List;

public class TalkSelectAdapter extends YYBaseAdapter<TalkSelectBean.ObjBean> {
    /**
     * NO_DATA marks the create-from-input row, not an empty list.
     */
    private final int NORMAL = 1;
    private final int NO_DATA = 2;
    OnSelectedListener onSelectedListener;
    private boolean haveTopic;
    private String input;

    public void setHaveTopic(boolean haveTopic) {
        this.haveTopic = haveTopic;
    }

    public boolean isHaveTopic() {
        return haveTopic;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public TalkSelectAdapter(Context context, List<TalkSelectBean.ObjBean> list) {
        super(context, list);
    }

    /**
     * 创建 viewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        // Any type other than NORMAL inflates the create-from-input layout.
        if (viewType == NORMAL) {
            View viewHolder = LayoutInflater.from(getContext()).inflate(R.layout.talk_select_item, parent, false);
            return new MyViewHolder(viewHolder);
        } else {
            View viewHolder = LayoutInflater.from(getContext()).inflate(R.layout.talk_select_item_no, parent, false);
            return new MyEmptyViewHolder(viewHolder);
        }
    }

    /**
     * 获取每一项不同类型的 type
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewTypeBase(int position) {
        // With haveTopic false every position is NORMAL, including the fixed row 0.
        if (isHaveTopic() && position == 1) {
            return NO_DATA;
        }
        return NORMAL;
    }

    /**
     * item数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // For example, 3 beans with haveTopic give 5 rows (0 no topic, 1 create, 2 to 4 beans),
        // and without it 4 rows. An empty list still yields 1 or 2 rows.
        return getList().size() + (isHaveTopic() ? 2 : 1);
    }

    /**
     * 绑定 ViewHolder
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        // Row 0 reuses the topic-row layout, so it must undo what a bean row sets on a recycled
        // holder. It hides the count, shows the hint and clears the itemView click listener.
        if (position == 0) {
            //不指定任何话题
            MyViewHolder viewHolder = (MyViewHolder) holder;
            viewHolder.title.setText("不添加任何话题");
            viewHolder.number.setVisibility(View.GONE);
            viewHolder.icon.setImageResource(R.drawable.release_notes_pic_no_topic);
            viewHolder.hintText.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectedListener != null) {
                        // Three nulls are what the listener receives for the "no topic" choice.
                        onSelectedListener.onSelected(null, null, null);
                    }
                }
            });
        } else {
            //根据编辑栏内容创建新话题
            if (isHaveTopic()) {
                if (position == 1) {
                    MyEmptyViewHolder viewHolder = (MyEmptyViewHolder) holder;
                    //选项 隐藏/显示
                    if (TextUtils.isEmpty(getInput())) {
                        // INVISIBLE hides the row for empty input but keeps its space in the list.
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.itemView.setVisibility(View.VISIBLE);
                    }
                    viewHolder.title.setText(getInput());
                    viewHolder.add.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onSelectedListener != null) {
                                // The create row reports the typed text as the topic name, an
                                // empty id, and the current user's header icon as the image.
                                onSelectedListener.onSelected(getInput(), "", User.getInstance().getHeaderIcon());
                            }
                        }
                    });
                    // The create row has no bean, so binding stops here.
                    return;
                } else {
                    // This converts the adapter position to a list index. With haveTopic, position
                    // 4 becomes index 2, and without it, position 3 becomes index 2.
                    position -= 2;
                }
            } else {
                position -= 1;
            }
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // The listeners below capture this bean, so a click reports the bean bound at that
            // time.
            TalkSelectBean.ObjBean listBean = getList().get(position);
            viewHolder.title.setText(listBean.getName());
            viewHolder.number.setVisibility(View.VISIBLE);
            // With a count of 12 the text reads "12人在谈论".
            viewHolder.number.setText(String.format("%d人在谈论", listBean.getCounts()));
            GlideLoadUtils.getInstance().glideLoad(getContext(), listBean.getImg(), viewHolder.icon, R.drawable.rc_image_error);
            viewHolder.hintText.setVisibility(View.GONE);
            // The choice button calls onSelected, while a tap elsewhere on the row calls
            // onItemSelected with the same three values.
            viewHolder.choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectedListener != null) {
                        onSelectedListener.onSelected(listBean.getName(), listBean.get_id(), listBean.getImg());
                    }
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectedListener != null) {
                        onSelectedListener.onItemSelected(listBean.getName(), listBean.get_id(), listBean.getImg());
                    }
                }
            });
        }
    }

    /**
     * 有话题
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        RoundRectImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.choice)
        ShapeTextView choice;
        @BindView(R.id.hintText)
        TextView hintText;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 根据关键词创建新话题
     */
    static class MyEmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up its views directly with findViewById from the create-from-input layout.
         */
        private ShapeTextView add;
        private TextView title;

        public MyEmptyViewHolder(View view) {
            super(view);
            add = view.findViewById(R.id.add);
            title = view.findViewById(R.id.title);
        }
    }

    /**
     * The listener may stay null, and every click handler checks it before calling.
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * onSelected comes from the no-topic row, the create row and a bean row's choice button.
     * onItemSelected comes only from tapping a bean row's body.
     */
    public interface OnSelectedListener {
        void onSelected(String topic, String topicId, String img);

        void onItemSelected(String topic, String topicId, String img);
    }
}
