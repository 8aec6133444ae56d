/*
 * Shows a list of nearby users' posts in a RecyclerView, with one optional header view and one
 * optional footer view around the content rows. Callers fill it through setList and switch between
 * normal and blurred display through setFullzy; each call triggers a full rebind. getCount,
 * getViewType and onBindView all map adapter positions to list indexes by allowing for the header
 * at position 0 and the footer at the last position. Taps on thumbnails open a full-screen image
 * viewer and send a request to the server, while taps on the row, avatar or chat-room label open
 * other pages. When the attached RecyclerView uses a GridLayoutManager, the header and footer are
 * given the full span count.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.app.Activity;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendaaddVolidsBean;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.netease.nim.uikit.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Adapter for nearby posts. The base class calls getCount, getViewType, onCreateContentView and
 * onBindView, and this adapter also tracks its own header and footer views.
 */
public class FujinHomeAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Content rows only, with header and footer not included. It may be null after setList(null),
     * which getCount treats as zero rows.
     */
    private List<CommonMessageBean.ListBean> list;
    /**
     * Display mode. 0 binds rows normally. Any other value blurs names, content and images. A
     * value of 1 also turns off all row clicks and applies position-based chat-room and distance
     * styling.
     */
    private int fullzy;
    private OnItemClickListener onItemClickListener;

    public int getFullzy() {
        return fullzy;
    }


    public void setFullzy(int fullzy) {
        this.fullzy = fullzy;
        this.notifyDataSetChanged();
    }


    private Context context;
    /**
     * One builder instance is shared by every row, so getData calls clear() on it before it sets
     * up each row.
     */
    private MyIdCardUtils.Builder builder;
    /**
     * View type for ordinary content rows. It is checked in onCreateContentView to inflate
     * fujin_item_layout.
     */
    private static int NINE_TYPE = 1;


    public FujinHomeAdapter(Context context) {
        super(context);
        this.context = context;
        builder = new MyIdCardUtils.Builder(context);
        list = new ArrayList<>();
    }


    /**
     * Keeps the given list itself rather than a copy. Later changes the caller makes to that list
     * appear after the next notify call.
     */
    public void setList(List<CommonMessageBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int num = 0;
        if (list == null) {
            num = 0;
        } else {
            num = list.size();
        }

        if (VIEW_FOOTER != null) {
            num++;
        }
        if (VIEW_HEADER != null) {
            num++;
        }
        return num;
    }



    /**
     * Returned only when the header or footer check throws. onCreateContentView maps any type it
     * doesn't recognise to the empty placeholder holder.
     */
    private static int NULL_TYPE = 1000;
    private static int TYPE_FOOTER = 5;
    private static int TYPE_HEADER = 4;

    @Override
    public int getViewType(int position) {
        try {
            if (isHeaderView(position)) {
                MyLoge.addLoge("getViewType", "isHeaderView:    " + position);
                return TYPE_HEADER;
            } else if (isFooterView(position)) {
                MyLoge.addLoge("getViewType", "isFooterView:    " + position);
                return TYPE_FOOTER;
            } else {
                return NINE_TYPE;
            }
        } catch (Exception e) {
            return NULL_TYPE;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateContentView(ViewGroup parent, int viewType) {

        if (viewType == TYPE_FOOTER) {
            return new OtherHolder(VIEW_FOOTER);
        } else if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }


        if (viewType == NINE_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.fujin_item_layout, parent, false);
            return new MyHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.note_main_null_item, parent, false);
            return new NoteNullHolder(view);
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderView(position) || isFooterView(position)) {
            return;
        }
        if (haveHeaderView()) {
            position--;
        }
        if (holder instanceof MyHolder) {
            getData((MyHolder) holder, position);
        }

        if (holder instanceof NoteNullHolder) {
            NoteNullHolder noteNullHolder = (NoteNullHolder) holder;
        }
    }

    /**
     * Binds one content row. position is the list index, and every click listener set here
     * captures that index. The first block sets name, avatar, text and thumbnails, either normally
     * or blurred. The second block sets the chat-room label and distance. The last part sets the
     * click handlers.
     */
    private void getData(final MyHolder holder, final int position) {
        // The divider above the row is hidden only for the first content row.
        if (position == 0) {
            holder.topView.setVisibility(View.GONE);
        } else {
            holder.topView.setVisibility(View.VISIBLE);
        }

        // fullzy 0 is the only normal mode. Every other value takes the blurred branch below.
        if (fullzy == 0) {
            builder.clear();
            builder
                    .setName(holder.name, list.get(position).getName(), true, true)
                    .setVip(list.get(position).getVip())
                    .setAuthenticationImg(list.get(position).getIs_card(), holder.author)
                    .setCrownImg(holder.vip_crown)
                    .setfansIcon(list.get(position).getFans(), holder.relation)
                    .build();
            GlideUtil.load(context, list.get(position).getHead(), holder.head.getBigCircleImageView());

            if (!JudgeNullUtil.isNull(list.get(position).getAuthenticationStr())) {
                holder.author_text.setVisibility(View.VISIBLE);
                holder.author_text.setText(list.get(position).getAuthenticationStr());
            } else {
                holder.author_text.setVisibility(View.GONE);
            }

            List<CustomRoundAngleImageView> listImgs = new ArrayList<>();
            listImgs.add(holder.imgs_c1);
            listImgs.add(holder.imgs_c2);
            listImgs.add(holder.imgs_c3);
            listImgs.add(holder.imgs_c4);
            // Shows at most four thumbnails. With 6 images num is 4 and all four views load. With
            // 2 images, c1 and c2 load and c3 and c4 are cleared by the second loop, so a recycled
            // row doesn't keep stale pictures.
            if (list.get(position).getImgList() != null && list.get(position).getImgList().size() > 0) {
                holder.imgsLayout.setVisibility(View.VISIBLE);
                int num = list.get(position).getImgList().size() <= 4 ? list.get(position).getImgList().size() : 4;
                for (int i = 0; i < num; i++) {
                    // Click listeners are set only on the first num thumbnails. Views beyond num
                    // have their image and listener cleared after this loop.
                    Glide.with(context).load(list.get(position).getImgList().get(i))
                            .error(R.drawable.rc_image_error)
                            .placeholder(R.drawable.rc_image_error)
                            .into(listImgs.get(i));
                    final int finalI = i;
                    listImgs.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap first reports the post's idList and author uid to the server,
                            // then opens the viewer at the tapped index.
                            GetaaddVolids(list.get(position).getIdList(), list.get(position).getUid());

                            maxImage(list.get(position).getImgList(), (ImageView) v, finalI);
                        }
                    });
                }
                for (int i = num; i < listImgs.size(); i++) {
                    listImgs.get(i).setImageDrawable(null);
                    listImgs.get(i).setOnClickListener(null);
                }

            } else {
                holder.imgsLayout.setVisibility(View.GONE);
            }

            // "1" shows the boy icon and "0" shows the girl icon. Any other value hides the sex
            // icon.
            if (list.get(position).getSex().equals("1")) {
                holder.sex.setVisibility(View.VISIBLE);
                holder.sex.setImageResource(R.drawable.public_icon_boy);
            } else if (list.get(position).getSex().equals("0")) {
                holder.sex.setVisibility(View.VISIBLE);
                holder.sex.setImageResource(R.drawable.public_icon_girl);
            } else {
                holder.sex.setVisibility(View.GONE);
            }


            Glide.with(context).load(list.get(position).getHead())
                    .error(R.drawable.rc_headicon_error)
                    .placeholder(R.drawable.rc_headicon_error)
                    .into(holder.head.getBigCircleImageView());

            holder.content.setText(list.get(position).getContent());
            // The small badge on the avatar shows only when getIs_card() is 2.
            if (list.get(position).getIs_card() == 2) {
                holder.head.getSmallCircleImageView().setVisibility(View.VISIBLE);
            } else {
                holder.head.getSmallCircleImageView().setVisibility(View.GONE);
            }


        } else {
            // In blurred mode, the name, content, auth text, head and thumbnails are drawn
            // blurred. Thumbnail images and click listeners left by an earlier bind are removed in
            // this branch.
            holder.head.getSmallCircleImageView().setVisibility(View.GONE);
            // Hides the fan relation label in blurred mode. In normal mode that label is set
            // through the builder instead.
            holder.relation.setVisibility(View.GONE);
            SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder.name, list.get(position).getName());
            GlideUtil.loadBlur(context, list.get(position).getHead(), holder.head.getBigCircleImageView());


            // Same sex mapping as the normal branch, but using the alternative _m icons.
            if (list.get(position).getSex().equals("1")) {
                holder.sex.setVisibility(View.VISIBLE);
                holder.sex.setImageResource(R.drawable.public_icon_boy_m);
            } else if (list.get(position).getSex().equals("0")) {
                holder.sex.setVisibility(View.VISIBLE);
                holder.sex.setImageResource(R.drawable.public_icon_girl_m);
            } else {
                holder.sex.setVisibility(View.GONE);
            }

            holder.head.getSmallCircleImageView().setVisibility(View.GONE);
            SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder.content, list.get(position).getContent());
            if (!JudgeNullUtil.isNull(list.get(position).getAuthenticationStr())) {
                holder.author_text.setVisibility(View.VISIBLE);
                SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder.author_text, list.get(position).getAuthenticationStr());
            } else {
                holder.author_text.setVisibility(View.GONE);
            }

            List<CustomRoundAngleImageView> listImgs = new ArrayList<>();
            listImgs.add(holder.imgs_c1);
            listImgs.add(holder.imgs_c2);
            listImgs.add(holder.imgs_c3);
            listImgs.add(holder.imgs_c4);
            if (list.get(position).getImgList() != null && list.get(position).getImgList().size() > 0) {
                holder.imgsLayout.setVisibility(View.VISIBLE);
                int num = list.get(position).getImgList().size() <= 4 ? list.get(position).getImgList().size() : 4;
                // All four thumbnails are cleared and lose their listeners before the blurred
                // images load, so in this mode thumbnail taps do nothing.
                for (int i = 0; i < listImgs.size(); i++) {
                    listImgs.get(i).setImageDrawable(null);
                    listImgs.get(i).setOnClickListener(null);
                }
                for (int i = 0; i < num; i++) {
                    GlideUtil.loadBlur(context, list.get(position).getImgList().get(i), listImgs.get(i));
                }

            } else {
                holder.imgsLayout.setVisibility(View.GONE);
            }
        }


        // Only mode 1 treats the first two content rows differently. Rows 0 and 1 show the real
        // chat-room name, the gif icon and clear distance text. Rows from index 2 show an empty,
        // unlabelled chat-room tag and blurred distance.
        if (fullzy == 1) {
            if (position != 0 && position != 1) {
                if (!JudgeNullUtil.isNull(list.get(position).getChat_room())) {
                    holder.room_layout.setVisibility(View.VISIBLE);
                    holder.gif_icon.setVisibility(View.GONE);
                    holder.chatroom_text.setText("");
                    // In this branch getIsGame() == 1 chooses the game label background. Any other
                    // value chooses the room label background.
                    if (list.get(position).getIsGame() == 1) {
                        holder.room_layout.setBackgroundResource(R.drawable.chat_label_game);
                    } else {
                        holder.room_layout.setBackgroundResource(R.drawable.chat_label_room);
                    }
                } else {
                    holder.gif_icon.setVisibility(View.GONE);
                    holder.room_layout.setVisibility(View.GONE);
                }

                // The location icon is set in every branch, so a recycled row never keeps the icon
                // from a different mode.
                holder.location_icon.setImageResource(R.drawable.fuzzy_icon_location);
                if (!TextUtils.isEmpty(list.get(position).getDistance())) {
                    holder.distance.setVisibility(View.VISIBLE);
                    SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder.distance, list.get(position).getDistance());
                } else {
                    holder.distance.setVisibility(View.GONE);
                }

            } else {
                if (!JudgeNullUtil.isNull(list.get(position).getChat_room())) {
                    holder.room_layout.setVisibility(View.VISIBLE);
                    holder.gif_icon.setVisibility(View.VISIBLE);
                    holder.chatroom_text.setText(list.get(position).getChat_room());

                    if (list.get(position).getIsGame() == 1) {
                        holder.room_layout.setBackgroundResource(R.drawable.radius_home_fujin_chatroom_game);
                    } else {
                        holder.room_layout.setBackgroundResource(R.drawable.radius_home_fujin_chatroom);
                    }
                } else {
                    holder.room_layout.setVisibility(View.GONE);
                }

                holder.location_icon.setImageResource(R.drawable.my_people_nearby_icon_location);
                if (!TextUtils.isEmpty(list.get(position).getDistance())) {
                    holder.distance.setVisibility(View.VISIBLE);
                    holder.distance.setText(list.get(position).getDistance());
                } else {
                    holder.distance.setVisibility(View.GONE);
                }

            }
        } else {

            // Used for mode 0 and for blurred modes other than 1. The chat-room name and distance
            // are shown as plain text in every position.
            holder.location_icon.setImageResource(R.drawable.my_people_nearby_icon_location);
            if (!JudgeNullUtil.isNull(list.get(position).getChat_room())) {
                holder.room_layout.setVisibility(View.VISIBLE);
                holder.gif_icon.setVisibility(View.VISIBLE);
                holder.chatroom_text.setText(list.get(position).getChat_room());
                if (list.get(position).getIsGame() == 1) {
                    holder.room_layout.setBackgroundResource(R.drawable.radius_home_fujin_chatroom_game);
                } else {
                    holder.room_layout.setBackgroundResource(R.drawable.radius_home_fujin_chatroom);
                }
            } else {
                holder.room_layout.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(position).getDistance())) {
                holder.distance.setVisibility(View.VISIBLE);
                holder.distance.setText(list.get(position).getDistance());
            } else {
                holder.distance.setVisibility(View.GONE);
            }
        }

        // fullzy is read when the tap happens, not when the row is bound. A later setFullzy(1)
        // therefore turns off taps even before the rebind has run.
        holder.room_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullzy == 1) {
                    return;
                }
                // Opens the chat room using the row's chat id, room name and background, all read
                // from the list at tap time.
                GroupUtil.joinChatRoomIntent(context, list.get(position).getChat_id(), list.get(position).getChat_room_name(), list.get(position).getChat_room_bg());
            }
        });


        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullzy == 1) {
                    return;
                }
                // The avatar and the whole row open the same profile page for the post's uid.
                IntentNormalPageUtil.intentNormalPage(context, list.get(position).getUid());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullzy == 1) {
                    return;
                }
                IntentNormalPageUtil.intentNormalPage(context, list.get(position).getUid());
            }
        });


    }

    /**
     * Passes the full image list, the tapped index and the tapped view's on-screen bounds to
     * PhotoViewShop, so the viewer can start from that thumbnail's position. context must be an
     * Activity, or the cast at the end throws ClassCastException. Transition (0, 0) turns off the
     * default window animation.
     */
    public void maxImage(List<String> l, ImageView imag, int nowimg) {
        int[] location = new int[2];
        imag.getLocationOnScreen(location);
        Intent intent = new Intent(context, PhotoViewShop.class);
        intent.putExtra("imgList", (Serializable) l);
        intent.putExtra("isMy", "other");
        intent.putExtra("nowImg", nowimg);
        intent.putExtra("left", location[0]).putExtra("top", location[1]).putExtra("width", imag.getWidth()).putExtra("height", imag.getHeight());
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }


    /**
     * Sends the post id list, the two fixed fields "0" and "3", the current user's id and
     * coordinates, and the author uid to content/aaddVolids. Both the success result and the error
     * result are ignored.
     */
    private void GetaaddVolids(String idList, String uid) {
        MyEasyHttp.json("content/aaddVolids", new SendaaddVolidsBean(idList, "0", "3", User.getInstance().getUserId(), User.getInstance().getLatitude() + "", User.getInstance().getLongitude() + "", uid), GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {

            }

            @Override
            public void onError(String msg) {
            }
        });
    }


    /**
     * Holds the views of fujin_item_layout. Some of them are looked up through view and some
     * through itemView, which is the same view that was passed to super.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private View topView;
        private YYCodeImageView head;
        private TextView name;
        private ImageView sex;
        private TextView distance;
        private TextView content;
        private CustomRoundAngleImageView imgs_c1;
        private CustomRoundAngleImageView imgs_c2;
        private CustomRoundAngleImageView imgs_c3;
        private CustomRoundAngleImageView imgs_c4;
        private ImageView location_icon;
        private LinearLayout room_layout;
        private TextView chatroom_text;
        private LinearLayout imgsLayout;
        private GifImageView gif_icon;
        private ImageView vip_crown, author;
        private TextView author_text;

        private RelativeLayout to_liaotian;
        private TextView time;
        private TextView relation;

        public MyHolder(View view) {
            super(view);
            topView = view.findViewById(R.id.topView);
            imgsLayout = (LinearLayout) view.findViewById(R.id.imgsLayout);
            imgs_c1 = (CustomRoundAngleImageView) itemView.findViewById(R.id.imgs_c1);
            imgs_c2 = (CustomRoundAngleImageView) itemView.findViewById(R.id.imgs_c2);
            imgs_c3 = (CustomRoundAngleImageView) itemView.findViewById(R.id.imgs_c3);
            imgs_c4 = (CustomRoundAngleImageView) itemView.findViewById(R.id.imgs_c4);
            room_layout = (LinearLayout) itemView.findViewById(R.id.room_layout);
            chatroom_text = (TextView) itemView.findViewById(R.id.chatroom_text);
            gif_icon = (GifImageView) itemView.findViewById(R.id.gif_icon);
            content = (TextView) itemView.findViewById(R.id.content);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            location_icon = (ImageView) itemView.findViewById(R.id.location_icon);
            distance = (TextView) itemView.findViewById(R.id.adress);
            name = (TextView) itemView.findViewById(R.id.name);
            head = (YYCodeImageView) itemView.findViewById(R.id.head);
            author_text = (TextView) itemView.findViewById(R.id.author_text);
            vip_crown = (ImageView) view.findViewById(R.id.vip_crown);
            author = (ImageView) view.findViewById(R.id.author);
            to_liaotian = (RelativeLayout) itemView.findViewById(R.id.to_liaotian);
            time = (TextView) itemView.findViewById(R.id.time);
            // relation is filled in by the builder in normal mode and hidden in blurred mode.
            relation = (TextView) itemView.findViewById(R.id.relation);
        }
    }


    /**
     * Holder for the placeholder row inflated for unknown view types. It needs no binding.
     */
    class NoteNullHolder extends RecyclerView.ViewHolder {

        public NoteNullHolder(View view) {
            super(view);
        }
    }


    /**
     * 关于条目点击
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only stores the listener.
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String chatId, String chatRoomName, String chatRoomBg);
    }


    /**
     * The RecyclerView this adapter is attached to. ifGridLayoutManager needs it to find the
     * layout manager.
     */
    private RecyclerView mRecyclerView;
    /**
     * Present only after addHeaderView. A non-null value shifts every content row down by one
     * position.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private boolean haveHeaderView() {
        if (VIEW_HEADER != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean haveFooterView() {
        if (VIEW_FOOTER != null) {
            return true;
        } else {
            return false;
        }
    }


    /***
     * 判断条目是否是第一个带头布局
     */
    private boolean isHeaderView(int position) {
        // True only for position 0 when a header exists.
        return haveHeaderView() && position == 0;
    }

    /***
     * 判断条目是否是最后一个带位布局
     */

    private boolean isFooterView(int position) {
        // Compares against the position getItemCount() - 1, so it follows the count the
        // RecyclerView currently reports.
        return haveFooterView() && position == getItemCount() - 1;
    }

    /**
     * Only one header is allowed, and a second call throws IllegalStateException. The span rule is
     * applied again before the insert is notified, so a grid lays out the new row at full width.
     */
    public void addHeaderView(View headerview) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
//避免出现 width，height与外面设置的不一样
            headerview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = headerview;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    /**
     * Only one footer is allowed, and a second call throws. The footer is inserted at the last
     * position, worked out after VIEW_FOOTER is set.
     */
    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
//避免出现 width,height 与外面设置的不一样
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * Does nothing until a RecyclerView is attached or if its manager isn't a GridLayoutManager.
     * Any span-size lookup already set on the manager is replaced.
     */
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.getSpanSizeLookup();
            // header and footer span the full row
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // For example, with 3 spans and a header, position 0 gets span 3 and each
                    // content row gets span 1. Header and footer are checked each time a span is
                    // requested, so later header or footer changes are picked up.
                    return (isHeaderView(position) || isFooterView(position)) ? gridManager.getSpanCount() : 1;

                }
            });

        }
    }

    /**
     * Wraps the stored header or footer view without binding any data.
     */
    class OtherHolder extends RecyclerView.ViewHolder {

        public OtherHolder(View view) {
            super(view);
        }
    }

}
