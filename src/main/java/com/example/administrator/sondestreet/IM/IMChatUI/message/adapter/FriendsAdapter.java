package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.FensiActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.FocusActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.NewFriendActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonAllNumberBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MessageOrderDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter row 0 is a fixed header (TOP); adapter row n>=1 shows list item n-1 (CENTER), so the
 * item count is always list.size() + 1.
 */
public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static int TOP = 1000;
    private static int CENTER = 1001;
    private Context context;
    private List<CommonMessageBean.ListBean> list;
    OnGzItemListener onGzItemListener;
    private CommonMessageBean commonMessageBean;
    private MyIdCardUtils.Builder builder;
    /**
     * This is also the value reported to OnOrderChangeListener.
     */
    private int orderBy = 0;// 0是时间排序，1是距离排序


    public FriendsAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
        builder = new MyIdCardUtils.Builder(context);
        messageOrderDialog = new MessageOrderDialog(context);
    }

    /**
     * The position is a list index, and list rows sit one adapter row lower, so notifyItemRemoved
     * gets the index before the header shift; the full notifyDataSetChanged that follows rebinds
     * every row anyway.
     */
    public void removeData(int position) {
        MyLoge.addLoge("&&&&&", "&&&&&&=" + position);
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }
    public void setCommonMessageBean(CommonMessageBean commonMessageBean) {
        this.commonMessageBean = commonMessageBean;
    }

    public void notifyDot() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        if (viewtype == TOP) {
            View view = LayoutInflater.from(context).inflate(R.layout.th_friends_head_item, viewGroup, false);
            return new TopHeadHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.base_item_layout, viewGroup, false);
            return new RvViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof TopHeadHolder) {
            getTopData((TopHeadHolder) viewHolder, i);
        }
        if (viewHolder instanceof RvViewHolder) {
            // Shift by one because the header takes adapter row 0; list index = adapter position -
            // 1.
            getBootomData((RvViewHolder) viewHolder, i - 1);
        }
    }

    /**
     * 头部布局数据
     *
     * @param holder
     * @param position
     */
    private void getTopData(final TopHeadHolder holder, final int position) {
        if (list != null && list.size() > 0) {
            holder.top_divider.setVisibility(View.VISIBLE);
        } else {
            holder.top_divider.setVisibility(View.GONE);
        }
        //粉丝红点
        if (OrderData.fans_number <= 0) {
            holder.fans_numbers.setVisibility(View.GONE);
        } else {
            holder.fans_numbers.setVisibility(View.VISIBLE);
            // Counts above 99 are capped to "99+" to fit the badge; zero or negative hides the
            // badge.
            if (OrderData.fans_number > 99) {
                holder.fans_numbers.setText("99+");
            } else {
                holder.fans_numbers.setText(OrderData.fans_number + "");
            }
        }
        // 新朋友红点
        if (OrderData.new_number <= 0) {
            holder.new_friends_numbers.setVisibility(View.GONE);
        } else {
            holder.new_friends_numbers.setVisibility(View.VISIBLE);
            if (OrderData.new_number > 99) {
                holder.new_friends_numbers.setText("99+");
            } else {
                holder.new_friends_numbers.setText(OrderData.new_number + "");
            }
        }

        // Until setCommonMessageBean is called, the count views keep their layout defaults.
        if (commonMessageBean != null) {
            if (commonMessageBean.getFocus_count() <= 0) {
                holder.focus.setVisibility(View.GONE);
            }else {
                holder.focus.setVisibility(View.VISIBLE);
                holder.focus.setText(commonMessageBean.getFocus_count() + "人");
            }
            if (commonMessageBean.getFans_count() <= 0) {
                holder.fans.setVisibility(View.GONE);
            }else {
                holder.fans.setVisibility(View.VISIBLE);
                holder.fans.setText(String.format("%d人", commonMessageBean.getFans_count()));
            }

            if (commonMessageBean.getFriends_count() <= 0){
                holder.friend.setVisibility(View.GONE);
            }else {
                holder.friend.setVisibility(View.VISIBLE);
                holder.friend.setText(String.format("(%d)", commonMessageBean.getFriends_count()));
            }
            if (commonMessageBean.getNew_friends_count() <= 0){
                holder.newFriendText.setVisibility(View.GONE);
            }else {
                holder.newFriendText.setVisibility(View.VISIBLE);
                holder.newFriendText.setText(String.format("%d人", commonMessageBean.getNew_friends_count()));
            }

        }

        holder.orderby.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                messageOrderDialog.show();
            }
        });
        // This listener is replaced on every header bind, so it always updates the most recently
        // bound header's text.
        messageOrderDialog.setOnSelectListener(new MessageOrderDialog.OnSelectListener() {
            @Override
            public void onSelected(int position) {
                if (position == 0){
                    orderBy = 0;
                    holder.orderby.setText("时间排序");
                }else {
                    orderBy = 1;
                    holder.orderby.setText("距离排序");
                }
                if (onOrderChangeListener != null){
                    onOrderChangeListener.onOrderChange(orderBy);
                }
            }
        });

        holder.focus_layout.setOnClickListener(new OnMultiClickListener() {//关注
            @Override
            public void onMultiClick(View v) {
                context.startActivity(new Intent(context, FocusActivity.class));
            }
        });

        holder.search_layout.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View v) {
                MyToast.addToast(context, "搜索");
            }
        });
        holder.fans_layout.setOnClickListener(new View.OnClickListener() {//粉丝
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, FensiActivity.class));
            }
        });
        holder.new_friends_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, NewFriendActivity.class));
            }
        });
    }

    private OnOrderChangeListener onOrderChangeListener;

    private MessageOrderDialog messageOrderDialog;

    /**
     * 列表数据
     *
     * @param holder
     * @param position
     */
    private void getBootomData(final RvViewHolder holder, final int position) {
        holder.to_liaotian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured position is the list index from bind time; after removeData without
                // a full rebind it can point at a different item or past the end.
                if (list.get(position).getRed_new() == 1) {
                    if (OrderData.friend_number > 0) {
                        OrderData.friend_number--;
                    } else {
                        OrderData.friend_number = 0;
                    }
                    holder.red_new.setVisibility(View.GONE);
                    list.get(position).setRed_new(0);
                    // The stored count drops by one but never below zero, e.g. 3 becomes 2, while
                    // 1 or 0 becomes 0.
                    SpUtil.putInt(context, "friendNumber", SpUtil.getInt(context, "friendNumber", 0) - 1 >= 1 ? SpUtil.getInt(context, "friendNumber", 0) - 1 : 0);
                    // Posted so other screens recompute their badge totals after a dot is cleared.
                    EventBus.getDefault().post(new CommonAllNumberBean());
                }
                if (NeedBindPhoneUtil.haveBindPhone(context)) {
                    IMMessageSendUtil.intentP2P(context, list.get(position).getUid());
                }

            }
        });
        // With no distance, the time view is cleared too, so a recycled row shows no time from an
        // earlier item.
        if (TextUtils.isEmpty(list.get(position).getDistance())) {
            holder.adress.setText("");
            holder.time.setText("");
        } else {
            if (TextUtils.isEmpty(list.get(position).getTime())) {
                holder.adress.setText((list.get(position).getDistance()));
                holder.time.setText("");
            } else {
                holder.adress.setText((list.get(position).getDistance()));
                holder.time.setText(" · " + list.get(position).getTime());
            }
        }

        if (list.get(position).getRed_new() == 1) {
            holder.red_new.setVisibility(View.VISIBLE);
        } else {
            holder.red_new.setVisibility(View.GONE);
        }
        holder.content.setText(list.get(position).getContent());
        Glide.with(context)
                .load(list.get(position).getHead())
                .error(R.drawable.rc_image_error)
                .into(holder.head.getBigCircleImageView());

        // One builder is shared by every row, so clear() must run first or the previous row's
        // settings leak into this one.
        builder.clear();
        builder.setNameColor(holder.name, list.get(position).getName(), true, true)
                .setVip(list.get(position).getVip())
                .setCrownImg(holder.vip_crown)
                .setAuthenticationImg(list.get(position).getIs_card(), holder.author)
                .setAuthenticationImgHead(holder.head.getSmallCircleImageView())
                .build();

        holder.author_text.setText(list.get(position).getAuthenticationStr());

        // Any value other than "1", including an empty one, gets the girl icon; a null sex throws.
        if (list.get(position).getSex().equals("1")) {
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        }
        holder.relation.setVisibility(View.INVISIBLE);

        // The head image is loaded a second time; this later call sets the error image that is
        // actually used.
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder.head.getBigCircleImageView());

        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (list.get(position).getRed_new() == 1) {
                    if (OrderData.friend_number > 0) {
                        OrderData.friend_number--;
                    } else {
                        OrderData.friend_number = 0;
                    }
                    holder.red_new.setVisibility(View.GONE);
                    list.get(position).setRed_new(0);
                    EventBus.getDefault().post(new CommonAllNumberBean());
                }
                // Throws if no OnHeadClick was set; setOnHeadClick must be called before the list
                // is shown.
                onHeadClick.headClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TOP;
        } else {
            return CENTER;
        }
    }

    class RvViewHolder extends RecyclerView.ViewHolder {
        private YYCodeImageView head;
        private TextView name;
        private TextView relation;
        private View end_view;
        private TextView adress;
        private TextView time;
        private TextView content;
        private ImageView sex;
        private TextView author_text;
        private ImageView vip_crown;
        private ImageView author;
        private RelativeLayout to_liaotian;
        private View red_new;

        public RvViewHolder(@NonNull View itemView) {
            super(itemView);

            vip_crown = itemView.findViewById(R.id.vip_crown);
            author_text = itemView.findViewById(R.id.author_text);
            content = itemView.findViewById(R.id.content);
            sex = itemView.findViewById(R.id.sex);
            adress = itemView.findViewById(R.id.adress);
            name = itemView.findViewById(R.id.name);
            head = itemView.findViewById(R.id.head);
            author = itemView.findViewById(R.id.author);
            to_liaotian = itemView.findViewById(R.id.to_liaotian);
            relation = itemView.findViewById(R.id.relation);
            time = itemView.findViewById(R.id.time);
            end_view = itemView.findViewById(R.id.end_view);
            red_new = itemView.findViewById(R.id.red_new);
        }
    }

    public List<CommonMessageBean.ListBean> getList() {
        return list;
    }

    /**
     * The adapter keeps the caller's list itself, so changes the caller makes later show up on the
     * next bind.
     */
    public void updateAdapter(List<CommonMessageBean.ListBean> newList) {
        this.list = newList;
        notifyDataSetChanged();
    }

    class TopHeadHolder extends RecyclerView.ViewHolder {
        private TextView new_friends_numbers;//新朋友个数
        private TextView newFriendText;//新朋友个数说明
        private RelativeLayout new_friends_layout;//新朋友布局
        private LinearLayout top_divider;
        private TextView focus;// 已关注
        private TextView fans;//粉丝
        private TextView friend;//朋友
        private TextView orderby;//排序
        private TextView fans_numbers;//粉丝个数
        private RelativeLayout search_layout;
        private RelativeLayout focus_layout;
        private RelativeLayout fans_layout;

        public TopHeadHolder(@NonNull View itemView) {
            super(itemView);
            new_friends_numbers = itemView.findViewById(R.id.new_friends_numbers);
            newFriendText = itemView.findViewById(R.id.newFriendText);
            new_friends_layout = itemView.findViewById(R.id.new_friends_layout);
            top_divider = itemView.findViewById(R.id.top_divider);
            focus = itemView.findViewById(R.id.focus);
            fans = itemView.findViewById(R.id.fans);
            friend = itemView.findViewById(R.id.friend);
            orderby = itemView.findViewById(R.id.orderby);
            fans_numbers = itemView.findViewById(R.id.fans_numbers);
            search_layout = itemView.findViewById(R.id.search_layout);
            focus_layout = itemView.findViewById(R.id.focus_layout);
            fans_layout = itemView.findViewById(R.id.fans_layout);
        }
    }


    //点击事件回调  -------------------start

    public interface OnGzItemListener {
        public void gzItemListner(int position);
    }

    public void setOnGzItemListener(OnGzItemListener onGzItemListener) {
        this.onGzItemListener = onGzItemListener;
    }

    /*
   切换排序 回调
    */
    public interface OnOrderChangeListener {
        public void onOrderChange(int orderBy);
    }

    public void setOnOrderChangeListener(OnOrderChangeListener onOrderChangeListener) {
        this.onOrderChangeListener = onOrderChangeListener;
    }

    /*
    头像点击回调
     */
    public static interface OnHeadClick {
        public void headClick(int position);

    }

    private OnHeadClick onHeadClick;

    public void setOnHeadClick(OnHeadClick onHeadClick) {
        this.onHeadClick = onHeadClick;
    }


    //点击事件回调  -------------------end

    /**
     * 移除收到的粘性事件
     *
     * @param commonAllNumberBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refashRed(CommonAllNumberBean commonAllNumberBean) {
        EventBus.getDefault().removeStickyEvent(commonAllNumberBean);
    }
}
