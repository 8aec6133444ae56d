/*
 * Binds a list of posts to pages that each show either a video player or a zoomable photo, with
 * the poster's avatar, name, address, city, sex and age drawn around it. The host constructs the
 * adapter with an Activity context, a profile object and a mode flag, then supplies rows through
 * setList and click handlers through the three setters. Each bind picks the video or photo branch
 * from the item type, loads media with Glide, then wires the click listeners through initListener.
 * Taps are forwarded as positions to the listener interfaces, so the host owns all follow-up
 * actions. The isFirstPlay flag is shared by all rows so that only one video starts on its own.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.MyPhotoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.IntercepLayout;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.testPage.yyTestPage.DouYinLoadingView;
import com.example.administrator.sondestreet.MyView.testPage.yyTestPage.MyJzvdStd;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideLoadUtils;
import com.example.administrator.sondestreet.Util.IntentLocationAction;
import com.example.administrator.sondestreet.Util.IntentLocationActionBean;
import com.netease.nim.uikit.MyLoge;
import com.netease.nim.uikit.User;

import java.util.List;

public class MyPhotoAdapter extends RecyclerView.Adapter<MyPhotoAdapter.PhotoHolder> {
    /**
     * Unlike the collect and chat listeners, this one is called without a null check from the
     * click handlers, so it must be set before the user taps any item.
     */
    public OnItemSelectListener onItemSelectListener;
    /**
     * Invoked only when the mode flag is not 1, and skipped when null.
     */
    private OnItemCollectListener onItemCollectListener;
    private OnItemChatListener onItemChatListener;
    /**
     * Stays null until setList is called, which getItemCount reports as zero rows.
     */
    private List<MyPhotoBean> list;
    private Context context;
    /**
     * Supplies the city, sex and age shown on every row, whatever user posted the item; getObj()
     * must return non-null or each bind throws.
     */
    private GetfindUserInfoBean bean;
    /**
     * Compared with 1: that value shows the share button, and any other value shows collect and
     * chat and makes the avatar open a profile.
     */
    private int mine;
    /**
     * Starts false and is set only inside setUp, so only the first video bound during this
     * adapter's life starts playing automatically.
     */
    private boolean isFirstPlay;

    public MyPhotoAdapter(Context context, GetfindUserInfoBean bean, int mine) {
        this.context = context;
        this.bean = bean;
        this.mine = mine;
    }

    public List<MyPhotoBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it appear at the next
     * bind; the full refresh rebinds every visible row.
     */
    public void setList(List<MyPhotoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.photo_item, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            MyLoge.addLoge("onBindViewHolder", "11111");
        }
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, final int position) {
        MyLoge.addLoge("onBindViewHolder", list.get(position).getTypes() + "  " + list.get(position).getTitle());
        // The cast throws ClassCastException unless the context is an Activity; the check skips
        // the Glide load once that Activity is finishing or destroyed.
        if (!isDestroy((Activity) context)) {
            GlideLoadUtils.getInstance().loadCircle(context, list.get(position).getHead(), holder.img_photoview_icon, R.drawable.rc_headicon_error);
        }

        // Null and empty addresses are treated alike and hide the whole address row.
        if (list.get(position).getAddressInfo() == null || list.get(position).getAddressInfo().equals("")) {
            holder.ll_photoview_info.setVisibility(View.GONE);
        } else {
            holder.ll_photoview_info.setVisibility(View.VISIBLE);
            holder.tv_photoview_info.setText(list.get(position).getAddressInfo());
        }
        // String concatenation turns a null username into the text "null" rather than throwing.
        holder.img_photoview_name.setText(list.get(position).getUsername() + "");
        // The city comes from the shared profile, not from the post, so every row shows the same
        // value.
        if (bean.getObj().getCity_name() == null || bean.getObj().getCity_name().equals("")) {
            holder.ll_photoview_address.setVisibility(View.GONE);
        } else {
            holder.ll_photoview_address.setVisibility(View.VISIBLE);
            holder.tv_photoview_address.setText(bean.getObj().getCity_name() + "");
        }
        holder.tv_photoview_description.setText(list.get(position).getTitle());
        // A sex value of 0 picks the pink styling; every other value, including unknown ones, gets
        // the blue styling.
        if (bean.getObj().getSex() == 0) {//女生
            holder.ll_photoview_bg.setBackground(context.getDrawable(R.drawable.bg_woman_pink_visit));
            holder.img_photoview_sex.setImageResource(R.mipmap.fujin_icon_boy_girl);
            holder.tv_photoview_age.setTextColor(context.getColor(R.color.visit_woman_text_color));
        } else {//男生
            holder.ll_photoview_bg.setBackground(context.getDrawable(R.drawable.bg_man_blue_visit));
            holder.img_photoview_sex.setImageResource(R.mipmap.fujin_icon_boy);
            holder.tv_photoview_age.setTextColor(context.getColor(R.color.visit_man_text_color));
        }
        holder.tv_photoview_age.setText(bean.getObj().getAge() + "");
        // Collect, chat and avatar listeners are attached only in the branch for other values;
        // with mode 1 they are never set.
        if (mine == 1) {
            holder.bll_larger_collect.setVisibility(View.GONE);
            holder.bll_larger_chat.setVisibility(View.GONE);
            holder.bll_larger_share.setVisibility(View.VISIBLE);
        } else {
            holder.bll_larger_share.setVisibility(View.GONE);
            holder.bll_larger_collect.setVisibility(View.VISIBLE);
            holder.bll_larger_chat.setVisibility(View.VISIBLE);

            // Only the exact string "0" shows the uncollected state; any other string shows
            // collected, and a null value throws.
            if (list.get(position).getChe_coll().equals("0")) {
                holder.img_larger_collect.setImageResource(R.mipmap.picture_icon_collent);
                holder.tv_larger_collect.setText("收藏");
            } else {
                holder.img_larger_collect.setImageResource(R.mipmap.picture_icon_collent_ed);
                holder.tv_larger_collect.setText("已收藏");
            }

            // The icon and label are handed over so the listener can flip the collect state in
            // place without a rebind.
            holder.bll_larger_collect.setOnClickListener(v -> {
                if (onItemCollectListener != null) {
                    onItemCollectListener.onItemClick(position, holder.img_larger_collect, holder.tv_larger_collect);
                }
            });

            holder.bll_larger_chat.setOnClickListener(v -> {
                if (onItemChatListener != null) {
                    onItemChatListener.onItemChat(position);
                }
            });

            // The avatar's user id is compared with the signed-in user's id: a match opens the
            // profile page with mine=1, otherwise with mine=0 plus the uid. A null id does
            // nothing.
            holder.img_photoview_icon.setOnClickListener(v -> {
                String uid = list.get(position).getUserid();
                if (uid != null) {
                    if (uid.equals(User.getInstance().getUserId())) {
                        Intent intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine", 1);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine", 0);
                        intent.putExtra("uid", uid);
                        context.startActivity(intent);
                    }
                }
            });
        }

        // Type 2 takes the video branch; every other type is shown as a photo.
        if (list.get(position).getTypes() == 2) {// video
            holder.progress.setVisibility(View.GONE);
            holder.photo_view.setVisibility(View.GONE);
            holder.videoLayout.setVisibility(View.VISIBLE);
            playVideo(holder, position);

            holder.videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops every player before handing the tap on, so playback does not continue
                    // behind whatever the host opens.
                    JzvdStd.releaseAllVideos();
                    onItemSelectListener.onItemSelectClick(position);
                }
            });

            holder.videoLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Unlike the photo's long press, this handler returns true, so no tap is
                    // reported after the long press.
                    onItemSelectListener.onShareClick(position);
                    // Returning true consumes the long press, so no click follows on release.
                    return true;
                }
            });
        } else {
            // The progress overlay stays up until the image has been decoded or the local fallback
            // is set.
            holder.progress.setVisibility(View.VISIBLE);
            holder.photo_view.setVisibility(View.VISIBLE);
            holder.videoLayout.setVisibility(View.GONE);
            holder.photo_view.enable();
            holder.photo_view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            MyLoge.addLoge("photo_view", list.get(position).getImg() + "   getvUrl" + list.get(position).getvUrl());
            // An empty video URL loads one of three bundled images chosen by getPosMathRoom, which
            // must be 0, 1 or 2 or the array access throws.
            if (list.get(position).getvUrl().equals("")) {
                int[] mp4roomnums = {R.mipmap.img_dynamic_con1, R.mipmap.img_dynamic_con2, R.mipmap.img_dynamic_con3};
                if (!isDestroy((Activity) context)) {
                    Glide.with(context)
                            .load(mp4roomnums[list.get(position).getPosMathRoom()])
                            .into(holder.photo_view);
                }
                // The fallback image is local, so the overlay is hidden at once instead of waiting
                // for a callback.
                holder.progress.setVisibility(View.GONE);
            } else {
                if (!isDestroy((Activity) context)) {
                    // Decoding at SIZE_ORIGINAL gives the true pixel height to the check in
                    // onResourceReady.
                    Glide.with(context)
                            .asBitmap()
                            .load(list.get(position).getvUrl())
                            .dontAnimate()
                            .into(new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                                @Override
                                public void onStart() {
                                    super.onStart();
                                    //在执行加载后 执行展示的 假加载效果

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (int i = 0; i < 91; i++) {
                                                int finalI = i;
                                                // The label may only be changed on the main thread,
                                                // so each step is posted to the view rather than set
                                                // from the worker thread.
                                                holder.progressText.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        holder.progressText.setText(finalI + "");
                                                    }
                                                });
                                                try {
                                                    Thread.sleep(10);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }).start();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Taller bitmaps get a fixed 4096 px view height with full
                                    // width. Shorter ones get the holder's original layout size
                                    // back.
                                    if (resource.getHeight() > 4096) {
                                        ViewGroup.LayoutParams params = holder.photo_view.getLayoutParams();
                                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        params.height = 4096;

                                        holder.photo_view.setLayoutParams(params);
                                        holder.photo_view.setImageBitmap(resource);
                                    } else {
                                        // Restoring the size saved at holder creation is needed
                                        // because a recycled holder may still carry the 4096 px
                                        // height from an earlier tall image. For example, a
                                        // 1080x5000 bitmap gets height 4096 with full width, while
                                        // a 1080x1920 bitmap gets the saved values back.
                                        ViewGroup.LayoutParams params = holder.photo_view.getLayoutParams();
                                        params.width = holder.photoViewWidth;
                                        params.height = holder.photoViewHeight;
                                        holder.photo_view.setLayoutParams(params);
                                        holder.photo_view.setImageBitmap(resource);
                                    }

                                    // Runs only on success; nothing in this target hides the
                                    // overlay when the load fails.
                                    holder.progress.setVisibility(View.GONE);
                                }
                            });
                }
            }
        }

        // Runs for both branches, so the photo listeners are attached even on video rows, where
        // the photo view is hidden.
        initListener(holder, position);
    }

    public static boolean isDestroy(Activity mActivity) {
        // Reports null, finishing, or (on API 17 and later, where isDestroyed exists) destroyed
        // Activities as gone, so callers skip loads into dead views.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Every listener here is re-created on each bind and captures the position from that bind, so
     * it goes stale if rows are inserted or removed without a rebind.
     */
    private void initListener(PhotoHolder holder, final int position) {
        holder.photo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.onItemSelectClick(position);
            }
        });
        holder.photo_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemSelectListener.onShareClick(position);
                // Returning false leaves the long press unconsumed, so releasing the finger also
                // reports a tap to onItemSelectClick after onShareClick.
                return false;
            }
        });

        // Items whose isPub is true ignore taps on the comment button, the description, the name,
        // the info background and the city row alike.
        holder.bll_larger_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isPub()) {
                    return;
                }
                onItemSelectListener.comment_img(position);
            }
        });

        holder.tv_photoview_description.setOnClickListener((view) -> {
            if (list.get(position).isPub()) {
                return;
            }
            onItemSelectListener.comment_img(position);
        });
        holder.img_photoview_name.setOnClickListener((view) -> {
            if (list.get(position).isPub()) {
                return;
            }
            onItemSelectListener.comment_img(position);
        });
        holder.ll_photoview_bg.setOnClickListener((view) -> {
            if (list.get(position).isPub()) {
                return;
            }
            onItemSelectListener.comment_img(position);
        });
        holder.ll_photoview_address.setOnClickListener((view) -> {
            if (list.get(position).isPub()) {
                return;
            }
            onItemSelectListener.comment_img(position);
        });

        // Only the address text opens the map; the rest of the address row keeps its own
        // behaviour.
        holder.tv_photoview_info.setOnClickListener((view) ->
        {
            gotoMap(position);
        });

        holder.parise_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.parise_img(position);
            }
        });

        holder.bll_larger_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.shareNote(position);
            }
        });

        holder.share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.share_layout(position);
            }
        });

        holder.titleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.title(position);
            }
        });

        // The player calls start when it begins loading and end when it stops: start resets the
        // spinner before showing it so each load starts its animation from the beginning.
        holder.jzvdStd.setLoadingState(new MyJzvdStd.LoadingState() {
            @Override
            public void start() {
                holder.loadingView.restLoad();
                holder.loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void end() {
                holder.loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Copies the item's coordinates and place data into the bean handed to IntentLocationAction.
     * Coordinates become strings through concatenation, and getAddress fills both address fields,
     * rather than the getAddressInfo text shown in the row.
     */
    private void gotoMap(int position) {
        IntentLocationActionBean bean = new IntentLocationActionBean();
        bean.setLat(list.get(position).getLat() + "");
        bean.setLon(list.get(position).getLon() + "");
        bean.set_id(list.get(position).getId());
        bean.setAddress(list.get(position).getAddress());
        bean.setAddr(list.get(position).getAddress());
        bean.setDiatance(list.get(position).getDistance());
        bean.setOpenSwitch(list.get(position).getOpenSwitch());

        IntentLocationAction.IntentLocationAction(context, bean);
    }

    private void playVideo(PhotoHolder holder, final int position) {

        // The substring test also matches https URLs. Those are played through the application's
        // proxy URL, while any other value makes the image URL the player's source.
        if (list.get(position).getvUrl().contains("http")) {
            String proxyUrl = MyApplicition.getProxy(context).getProxyUrl(list.get(position).getvUrl());
            setUp(holder, proxyUrl);
        } else {
            setUp(holder, list.get(position).getImg());
        }
        MyLoge.addLoge("playVideo", list.get(position).getImg() + "  proxyUrl " + list.get(position).getvUrl());

        // The poster always comes from getImg, whichever source the player was given.
        Glide.with(context).load(list.get(position).getImg())
                .into(holder.jzvdStd.posterImageView);
    }

    // Sets the video source and auto-starts only the first video bound
    private void setUp(PhotoHolder holder, String proxyUrl) {
        // Called on every bind, so a recycled holder's player is always pointed at the new item's
        // source.
        holder.jzvdStd.setUp(proxyUrl, "", 0);
        if (!isFirstPlay) {
            isFirstPlay = true;
            holder.jzvdStd.startVideo();
        }
    }

    @Override
    public int getItemCount() {
        // Null is reported as zero rows, so the adapter can be attached before any data arrives.
        return list == null ? 0 : list.size();
    }

    public void setOnItemCollectListener(OnItemCollectListener onItemCollectListener) {
        this.onItemCollectListener = onItemCollectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setOnItemChatListener(OnItemChatListener onItemChatListener) {
        this.onItemChatListener = onItemChatListener;
    }

    /**
     * The views passed in are the ones the listener is expected to update to show the new collect
     * state.
     */
    public interface OnItemCollectListener {
        void onItemClick(int position, ImageView img_collect, TextView tv_collect);
    }

    public interface OnItemSelectListener {
        void onItemSelectClick(int position);

        void onShareClick(int position);

        void comment_img(int position);

        void parise_img(int position);

        void shareNote(int position);

        void share_layout(int position);

        void title(int position);
    }

    public interface OnItemChatListener {
        void onItemChat(int position);
    }

    /**
     * Looks up every child view once per inflated row, so binds only read these fields.
     */
    public class PhotoHolder extends RecyclerView.ViewHolder {
        public MyJzvdStd jzvdStd;
        public IntercepLayout videoLayout;

        private DouYinLoadingView loadingView;
        private PhotoView photo_view;
        private int photoViewWidth;
        private int photoViewHeight;
        private RelativeLayout progress;
        private TextView progressText;
        private ImageView comment_img;
        private ImageView share_layout;
        private TextView username;
        private YYCodeImageView user_head;
        private TextView comment;
        private TextView parise;
        private ImageView parise_img;
        private ImageView share;
        private TextView titleName;
        private ImageView img_photoview_icon;
        private TextView tv_photoview_info;
        private TextView img_photoview_name;
        private TextView tv_photoview_address;
        private TextView tv_photoview_description;
        private LinearLayout ll_photoview_bg;
        private ImageView img_photoview_sex;
        private ImageView img_larger_collect;
        private TextView tv_photoview_age;
        private TextView tv_larger_collect;
        private LinearLayout bll_larger_comment;
        private LinearLayout bll_larger_share;
        private LinearLayout bll_larger_collect;
        private LinearLayout bll_larger_chat;
        private LinearLayout ll_photoview_info;
        private LinearLayout ll_photoview_address;

        public PhotoHolder(View view) {
            super(view);
            loadingView = (DouYinLoadingView) view.findViewById(R.id.loadingView);
            jzvdStd = (MyJzvdStd) view.findViewById(R.id.video);
            videoLayout = (IntercepLayout) view.findViewById(R.id.videoLayout);

            photo_view = (PhotoView) view.findViewById(R.id.photo_view);
            // The size is read at creation, before any bind changes it; it may be a layout
            // constant such as MATCH_PARENT rather than pixels. onResourceReady restores these
            // values for images up to 4096 px tall.
            photoViewWidth = photo_view.getLayoutParams().width;
            photoViewHeight = photo_view.getLayoutParams().height;
            progress = (RelativeLayout) view.findViewById(R.id.progress);
            progressText = (TextView) view.findViewById(R.id.progressText);
            comment_img = (ImageView) view.findViewById(R.id.comment_img);
            share_layout = (ImageView) view.findViewById(R.id.share_layout);
            img_photoview_icon = (ImageView) view.findViewById(R.id.img_photoview_icon);
            username = (TextView) view.findViewById(R.id.username);
            user_head = (YYCodeImageView) view.findViewById(R.id.user_head);
            comment = (TextView) view.findViewById(R.id.comment);
            parise = (TextView) view.findViewById(R.id.parise);
            parise_img = (ImageView) view.findViewById(R.id.parise_img);
            share = (ImageView) view.findViewById(R.id.share);
            titleName = (TextView) view.findViewById(R.id.titleName);
            tv_photoview_info = view.findViewById(R.id.tv_photoview_info);
            img_photoview_name = view.findViewById(R.id.img_photoview_name);
            tv_photoview_address = view.findViewById(R.id.tv_photoview_address);
            tv_photoview_description = view.findViewById(R.id.tv_photoview_description);
            ll_photoview_bg = view.findViewById(R.id.ll_photoview_bg);
            img_photoview_sex = view.findViewById(R.id.img_photoview_sex);
            img_larger_collect = view.findViewById(R.id.img_larger_collect);
            tv_photoview_age = view.findViewById(R.id.tv_photoview_age);
            tv_larger_collect = view.findViewById(R.id.tv_larger_collect);
            bll_larger_comment = view.findViewById(R.id.bll_larger_comment);
            bll_larger_share = view.findViewById(R.id.bll_larger_share);
            bll_larger_collect = view.findViewById(R.id.bll_larger_collect);
            bll_larger_chat = view.findViewById(R.id.bll_larger_chat);
            ll_photoview_info = view.findViewById(R.id.ll_photoview_info);
            ll_photoview_address = view.findViewById(R.id.ll_photoview_address);
        }
    }
}
