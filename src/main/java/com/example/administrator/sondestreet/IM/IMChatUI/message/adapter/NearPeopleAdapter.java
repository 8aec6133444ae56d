/*
 * Shows a list of nearby people in a RecyclerView, with an optional header view at the top and an
 * optional footer view at the bottom. The caller supplies rows through setList and switches
 * between a plain mode and a blurred mode through setFullzy; both calls redraw the whole list. In
 * plain mode, taps open a person's page, open the photo viewer for a thumbnail, or request border
 * data that then appears in a PlayHintDialog. The header and footer views are stored in fields, so
 * positions are shifted by one whenever a header exists. Any GridLayoutManager on the attached
 * RecyclerView gets a span lookup that gives the header and footer a full row.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.NearPropleBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendaaddVolidsBean;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.mall.dialog.PlayHintDialog;
import com.example.administrator.sondestreet.mall.model.FindBorderModel;
import com.netease.nim.uikit.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The base adapter calls getCount, getViewType, onCreateContentView and onBindView; the methods
 * below implement them on top of the row list and the two optional views.
 */
public class NearPeopleAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Type codes returned by getViewType and matched in onCreateContentView; a person row uses
     * NINE_TYPE and any other code inflates the empty-item layout.
     */
    private static int TYPE_HEADER = 4;
    private static int TYPE_FOOTER = 5;
    private static int NINE_TYPE = 1;
    private static int NULL_TYPE = 1000;
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    /**
     * One flag shared by every row, so only one border request can run at a time across the whole
     * list.
     */
    boolean show = false;
    /**
     * A single request map reused by findUserBorder and findUserInfo; each clears it before
     * filling it.
     */
    private HashMap<String,Object> maps = new HashMap<>();

    public int getFullzy() {
        return fullzy;
    }

    /**
     * Any value other than 0 selects the blurred branch in getData, while clicks are ignored only
     * when the value is exactly 1.
     */
    public void setFullzy(int fullzy) {
        this.fullzy = fullzy;
        notifyDataSetChanged();
    }

    private int fullzy;

    private Context context;
    private List<NearPropleBean.ObjBean> list;
    /**
     * Reused for every row; getData clears it before each plain-mode bind so settings from an
     * earlier row do not carry over.
     */
    private MyIdCardUtils.Builder builder;

    public NearPeopleAdapter(Context context) {
        super(context);
        this.context = context;
        builder = new MyIdCardUtils.Builder(context);
        list = new ArrayList<>();
    }
    /**
     * Keeps the given list itself rather than a copy, so later changes to that list are seen on
     * the next redraw.
     */
    public void setList(List<NearPropleBean.ObjBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * A null list counts as zero rows, and one slot is added for each of the header and footer;
     * for example, 10 people with both views give 12.
     */
    @Override
    public int getCount() {
        int begin = list == null ? 0 : list.size();
        if (VIEW_FOOTER != null) {
            ++begin;
        }
        if (VIEW_HEADER != null) {
            ++begin;
        }
        return begin;
    }
    private OnItemClickListener onItemClickListener;

    /**
     * Position 0 is the header only when a header exists, and the last position is the footer only
     * when a footer exists; every other position is a person row.
     */
    @Override
    public int getViewType(int position) {
        try {
            if (isHeaderView(position)) {
                MyLoge.addLoge("getViewType", "isHeaderView:    " + position);
                return TYPE_HEADER;
            }
            if (isFooterView(position)) {
                MyLoge.addLoge("getViewType", "isFooterView:    " + position);
                return TYPE_FOOTER;
            }
            return NINE_TYPE;
        }catch (Exception e){
            // If the header or footer checks throw, the position falls back to the empty-item
            // layout.
            return NULL_TYPE;
        }
    }

    /**
     * The header and footer holders wrap the stored views directly, so each of those views can be
     * the content of only one holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateContentView(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            return new OtherHolder(VIEW_FOOTER);
        }else if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }
        else if(viewType==NINE_TYPE){
            view = LayoutInflater.from(context).inflate(R.layout.near_people_item, parent, false);
            MyHolder holder = new MyHolder(view);
            return holder;
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.note_main_null_item, parent, false);
            NoteNullHolder holder = new NoteNullHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        if (!isHeaderView(position)&&!isFooterView(position)) {
            // Turns the adapter position into a list index; with a header, adapter position 3
            // becomes list index 2.
            if (haveHeaderView()) position--;
            if(holder instanceof MyHolder){
                getData((MyHolder) holder,position);
            }
            if(holder instanceof NoteNullHolder){


            }
        }
    }
    /**
     * position is a list index that already excludes the header, and context must be an Activity
     * because of the casts to Activity.
     */
    private void getData(final MyHolder holder, final int position) {
        if(fullzy==0) {//未开启
            builder.clear();
            // Image and name loads are skipped once the Activity is finishing or destroyed.
            if (!isDestroy((Activity) context)) {
                builder.setName(holder.tv_near_name, list.get(position).getName(), true, true).setAuthenticationImg(list.get(position).getIs_card(), holder.author)
                        .setCrownImg(holder.vip_crown).build();
            }
            if (!isDestroy((Activity) context)) {
                GlideUtil.load(context, list.get(position).getHead(), holder.yyimg_head.getBigCircleImageView());
            }

            // The three thumbnail slots, filled in order from the person's image list.
            List<ImageView> list2 = new ArrayList<>();
            list2.add(holder.imgs_c1);
            list2.add(holder.imgs_c2);
            list2.add(holder.imgs_c3);
            if (list.get(position).getList() != null && list.get(position).getList().size() > 0) {
                holder.imgsLayout.setVisibility(View.VISIBLE);
                // Uses at most three images; 5 images fill all three slots, while 2 images fill
                // two slots and leave the third to be cleared below.
                int max = list2.size();
                if (list.get(position).getList().size() <= max) {
                    max = list.get(position).getList().size();
                }
                for (int i = 0; i < max; i++) {
                    if (!isDestroy((Activity) context)) {
                        Glide.with(context)
                                .load(list.get(position).getList().get(i))
                                .error(R.drawable.rc_image_error)
                                .placeholder(R.drawable.rc_image_error)
                                .into(list2.get(i));
                    }
                    // Copies the loop index for the click listener, which passes the full image
                    // list and this index so the viewer opens on the tapped picture.
                    final int finalI = i;
                    list2.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            maxImage(list.get(position).getList(), (ImageView) v, finalI);
                        }
                    });
                }
                // Clears the unused slots, because a recycled holder may still show images and
                // click handlers from an earlier row.
                for (int i = max; i < list2.size(); i++) {
                    list2.get(i).setImageDrawable(null);
                    list2.get(i).setOnClickListener(null);
                }
            } else {
                holder.imgsLayout.setVisibility(View.GONE);
            }

            // Sex 1 and 0 pick different icons and age text colours; any other value hides the
            // icon but leaves the age text as it was.
            if (list.get(position).getSex() == 1) {
                holder.sex.setVisibility(View.VISIBLE);
                holder.sex.setImageResource(R.drawable.public_icon_boy);
                holder.tv_visit_age.setText(list.get(position).getAge());
                holder.tv_visit_age.setTextColor(context.getResources().getColor(R.color.visit_man_text_color));
            } else if (list.get(position).getSex() == 0) {
                holder.sex.setVisibility(View.VISIBLE);
                holder.sex.setImageResource(R.drawable.public_icon_girl);
                holder.tv_visit_age.setText(list.get(position).getAge());
                holder.tv_visit_age.setTextColor(context.getResources().getColor(R.color.visit_woman_text_color));
            } else {
                holder.sex.setVisibility(View.GONE);
            }
            if (!isDestroy((Activity) context)) {
                Glide.with(context)
                        .load(list.get(position).getHead())
                        .error(R.drawable.rc_headicon_error)
                        .placeholder(R.drawable.rc_headicon_error)
                        .into(holder.yyimg_head.getBigCircleImageView());
            }
            // The small circle on the avatar is shown only when is_card equals 2.
            if (list.get(position).getIs_card() == 2) {
                holder.yyimg_head.getSmallCircleImageView().setVisibility(View.VISIBLE);
            } else {
                holder.yyimg_head.getSmallCircleImageView().setVisibility(View.GONE);
            }
            holder.tv_near_desc.setText(list.get(position).getDistance_time());
            holder.tv_visit_desc.setText(list.get(position).getAuthenticationStr());

            // The border icon is shown only for a non-empty borders list, and a tap calls
            // findUserBorder with this person's id.
            List<String> borders = list.get(position).getBorders();
            if(borders!=null&&borders.size()>0) {
                holder.img_play_identi.setVisibility(View.VISIBLE);
                // With exactly one border, a tap also needs getBordersNum() above zero, while two
                // or more borders need only that no request is running.
                if(borders.size()==1){
                    holder.img_play_identi.setOnClickListener(view -> {
                        // show blocks a second request while one is running. It is cleared when
                        // the request succeeds or fails.
                        if(list.get(position).getBordersNum()>0&&!show){
                            show = true;
                            findUserBorder(list.get(position).get_id());
                        }
                    });
                }else{
                    holder.img_play_identi.setOnClickListener(view -> {
                        if(!show){
                            show = true;
                            findUserBorder(list.get(position).get_id());
                        }
                    });
                }
            } else {
                holder.img_play_identi.setVisibility(View.GONE);
            }

        } else {//开启
            // In blurred mode the name, avatar and thumbnails are blurred, and the thumbnail click
            // listeners from an earlier plain bind are cleared.
            holder.yyimg_head.getSmallCircleImageView().setVisibility(View.GONE);
            SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder.tv_near_name, list.get(position).getName());
            GlideUtil.loadBlur(context, list.get(position).getHead(), holder.yyimg_head.getBigCircleImageView());
            if (list.get(position).getSex() == 1) {
                holder.sex.setVisibility(View.VISIBLE);
                holder.sex.setImageResource(R.drawable.public_icon_boy_m);
                // Only this branch sets the age background, so a holder rebound in plain mode
                // keeps whatever background its layout or an earlier blurred bind gave it.
                holder.ll_visit_age.setBackground(context.getDrawable(R.drawable.bg_man_blue_visit));
                holder.tv_visit_age.setText(list.get(position).getAge());
                holder.tv_visit_age.setTextColor(context.getResources().getColor(R.color.visit_man_text_color));
            } else if (list.get(position).getSex() == 0) {
                holder.sex.setVisibility(View.VISIBLE);
                holder.sex.setImageResource(R.drawable.public_icon_girl_m);
                holder.ll_visit_age.setBackground(context.getDrawable(R.drawable.bg_woman_pink_visit));
                holder.tv_visit_age.setText(list.get(position).getAge());
                holder.tv_visit_age.setTextColor(context.getResources().getColor(R.color.visit_woman_text_color));
            } else {
                holder.sex.setVisibility(View.GONE);
            }
            holder.yyimg_head.getSmallCircleImageView().setVisibility(View.GONE);
            holder.imgs_c1.setOnClickListener(null);
            holder.imgs_c2.setOnClickListener(null);
            holder.imgs_c3.setOnClickListener(null);

            List<ImageView> list2 = new ArrayList<>();
            list2.add(holder.imgs_c1);
            list2.add(holder.imgs_c2);
            list2.add(holder.imgs_c3);
            if (list.get(position).getList() != null && list.get(position).getList().size() > 0) {
                holder.imgsLayout.setVisibility(View.VISIBLE);
                int max = list2.size();
                if (list.get(position).getList().size() <= max) {
                    max = list.get(position).getList().size();
                }
                for (int i = 0; i < max; i++) {
                    if (!isDestroy((Activity) context)) {
                        GlideUtil.loadBlur(context, list.get(position).getList().get(i), list2.get(i));
                    }
                }
                for (int i = max; i < list2.size(); i++) {
                    list2.get(i).setImageDrawable(null);
                }
            } else {
                holder.imgsLayout.setVisibility(View.GONE);
            }
            // Blurred rows show getDistance, while plain rows show getDistance_time.
            holder.tv_near_desc.setText(list.get(position).getDistance());
            holder.tv_visit_desc.setText(list.get(position).getAuthenticationStr());
        }
        // Both listeners capture the list index from this bind and read fullzy when tapped, so a
        // switch to mode 1 after binding blocks them.
        holder.yyimg_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fullzy == 1) return;
                IntentNormalPageUtil.intentNormalPage(context,list.get(position).get_id());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fullzy == 1) return;
                IntentNormalPageUtil.intentNormalPage(context,list.get(position).get_id());
            }
        });
    }

    /**
     * Sends the person's id with the current user's latitude and longitude, then shows the
     * returned border type and borders in a PlayHintDialog.
     */
    private void findUserBorder(String userid){
        try {
            maps.clear();
            maps.put("userid",userid);
            maps.put("lat",User.getInstance().getLatitude());
            maps.put("lon",User.getInstance().getLongitude());
            new YYHttp(context).post("other/findUserBorderMiShis", maps, FindBorderModel.class, new YYHttp.OnSuccess<FindBorderModel>() {
                @Override
                public void onSuccess(FindBorderModel data) {
                    show = false;
                    if(data!=null){
                        FindBorderModel.ObjBean obj1 = data.getObj();
                        // getObj() is not checked for null before its fields are read.
                        String bordersType = obj1.getBordersNum();
                        List<FindBorderModel.ObjBean.BordersBean> borders = obj1.getBorders();
                        PlayHintDialog dialog = new PlayHintDialog(context, bordersType, borders);
                        dialog.show();
                    }
                }
            }, new YYHttp.OnError() {
                @Override
                public void onError(String error) {
                    // Clearing the flag on error and when the request cannot be started lets the
                    // border icon be tapped again.
                    show = false;
                    MyLoge.addLoge("FindBorderModel",error.toString());
                }
            });
        }catch (Exception e){
            show = false;
            MyLoge.addLoge("FindBorderModel",e.getMessage());
        }
    }

    /**
     * Returns true for a null, finishing or destroyed Activity; the destroyed check runs only on
     * API 17 and above, where isDestroyed exists.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks up every view of near_people_item once, so getData can reach them without new lookups
     * on each bind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private View topView;
        private LinearLayout imgsLayout;
        private CustomRoundAngleImageView imgs_c1;
        private CustomRoundAngleImageView imgs_c2;
        private CustomRoundAngleImageView imgs_c3;
        private ImageView sex;
        private TextView tv_near_name;
        private YYCodeImageView yyimg_head;
        private ImageView vip_crown;
        private ImageView author;
        private TextView tv_near_desc;
        private LinearLayout ll_visit_age;
        private TextView tv_visit_age;
        private TextView tv_visit_desc;
        private ImageView img_play_identi;

        public MyHolder(View view) {
            super(view);
            topView = view.findViewById(R.id.topView);
            imgsLayout = (LinearLayout) view.findViewById(R.id.imgsLayout);
            imgs_c1 = (CustomRoundAngleImageView) view.findViewById(R.id.imgs_c1);
            imgs_c2 = (CustomRoundAngleImageView) view.findViewById(R.id.imgs_c2);
            imgs_c3 = (CustomRoundAngleImageView) view.findViewById(R.id.imgs_c3);
            sex = (ImageView) view.findViewById(R.id.sex);
            tv_near_name = (TextView) view.findViewById(R.id.tv_near_name);
            yyimg_head = (YYCodeImageView) view.findViewById(R.id.yyimg_head);
            vip_crown = (ImageView) view.findViewById(R.id.vip_crown);
            author = (ImageView) view.findViewById(R.id.author);
            tv_near_desc = (TextView) view.findViewById(R.id.tv_near_desc);
            ll_visit_age = (LinearLayout) view.findViewById(R.id.ll_visit_age);
            tv_visit_age = (TextView) view.findViewById(R.id.tv_visit_age);
            tv_visit_desc = (TextView) view.findViewById(R.id.tv_visit_desc);
            img_play_identi = (ImageView) view.findViewById(R.id.img_play_identi);
        }
    }

    /**
     * Holds the stored header or footer view unchanged; onBindView never writes to it.
     */
    class OtherHolder extends RecyclerView.ViewHolder {
        public OtherHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the empty-item layout; onBindView has nothing to fill in for it.
     */
    class NoteNullHolder extends RecyclerView.ViewHolder {
        public NoteNullHolder(View view) {
            super(view);
        }
    }

    /**
     * The request sends the fixed userid below, while uid only decides the extras of the page that
     * opens.
     */
    private void findUserInfo(String uid) {
        maps.clear();
        maps.put("userid", "91c2247d1d934e49a4cea0c8a3387f6420181203");
        new YYHttp(context).post("users/findUserInfo", maps, GetfindUserInfoBean.class, new YYHttp.OnSuccess<GetfindUserInfoBean>() {
            @Override
            public void onSuccess(GetfindUserInfoBean b) {
                MyLoge.addLoge("GetfindUserInfoBean", b.getMessage().toString());
                if (b.getStatus() == 200) {
                    Intent intent = new Intent(context, PersonalPageActivity.class);
                    // mine is 1 when uid is the signed-in user; otherwise mine is 0 and uid is
                    // added so the page knows whose profile to load.
                    if (User.getInstance().getUserId().equals(uid)) {
                        intent.putExtra("mine", 1);
                    } else {
                        intent.putExtra("mine", 0);
                        intent.putExtra("uid", uid);
                    }
                    context.startActivity(intent);
                } else {
                    MyLoge.addLoge("GetfindUserInfoBean", b.getMessage().toString());
                    MyToast.addToast(context, b.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                MyLoge.addLoge("GetfindUserInfoBean", error.toString());
            }
        });
    }

    /**
     * Opens PhotoViewShop with the whole image list, the index of the tapped picture and the
     * thumbnail's screen position and size.
     */
    public void maxImage(List<String> stringList, ImageView imageView, int now) {
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        Intent intent = new Intent(context, PhotoViewShop.class);
        intent.putExtra("imgList", (Serializable) stringList);
        intent.putExtra("isMy", "other");
        intent.putExtra("nowImg", now);
        intent.putExtra("left", location[0])
                .putExtra("top", location[1])
                .putExtra("width", imageView.getWidth())
                .putExtra("height", imageView.getHeight()
                );
        // context must be an Activity for the cast on the next line, and
        // overridePendingTransition(0, 0) switches off the system's open animation.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * Posts a JSON body built from uid, the constants 0 and 3, the current user's id and location,
     * and reportImg; both callbacks ignore the result.
     */
    private void GetaaddVolids(String uid, String reportImg) {
        SendaaddVolidsBean sendaaddVolidsBean = new SendaaddVolidsBean(uid, "" + 0, "" + 3, User.getInstance().getUserId(), User.getInstance().getLatitude() + "", User.getInstance().getLongitude() + "", reportImg);
        MyEasyHttp.json("content/aaddVolids", sendaaddVolidsBean, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Callback with an id, a type and a name; setOnItemClickListener stores it in
     * onItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(String id, String type, String name);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerview) {
        try {
            // Because mRecyclerView must be null, only the first RecyclerView this adapter is
            // attached to is stored.
            if (mRecyclerView == null && mRecyclerView != recyclerview) {
                mRecyclerView = recyclerview;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int pos) {
        return haveHeaderView() && pos == 0;
    }

    /**
     * Depends on the base class's getItemCount, so the footer is the final position of whatever
     * count that returns.
     */
    private boolean isFooterView(int pos) {
        return haveFooterView() && pos == getItemCount() - 1;
    }

    /**
     * 添加Header
     */
    public void addHeaderView(View view) {
        // Only one header is allowed; a second call throws IllegalStateException. The view is set
        // to full width and its own height, and the grid span lookup is applied again.
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = view;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    /**
     * 添加Footer
     */
    public void addFooterView(View view) {
        // Only one footer is allowed; a second call throws IllegalStateException.
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = view;
            ifGridLayoutManager();
            // Reported as an insertion at the final position, which the footer now occupies.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    private RecyclerView mRecyclerView;

    /**
     * Does nothing until a RecyclerView has been attached, and nothing for layout managers other
     * than GridLayoutManager.
     */
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.getSpanSizeLookup();
            // header and footer take the full row
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, the header and footer each take all 3 columns while
                    // person rows take 1, so three rows share a line.
                    return isHeaderView(position) || isFooterView(position) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }



}
