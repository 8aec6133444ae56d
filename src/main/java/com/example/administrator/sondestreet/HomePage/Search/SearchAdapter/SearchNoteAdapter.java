/*
 * Shows shopping-note search results in a RecyclerView, using one row layout for every item, and
 * lets a logged-in user like or unlike a note from its row. The host supplies data through
 * updateList, which replaces the list and sets a new keyword, or addList, which appends, and it
 * receives row clicks through OnItemListener. A like click sends the request, changes the item's
 * status and count in the list at once, and calls notifyItemChanged with a payload. That payload
 * makes the payload overload of onBindViewHolder refresh only the heart icon and count and play a
 * scale animation, instead of doing a full rebind. Network replies only show a toast and do not
 * change the list.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendPraiseBean;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetSearchGoShoppingNoteBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CharmUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.KeywordUtil;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list; updateList stores the caller's list object itself, so later like clicks edit
     * that same list.
     */
    private List<GetSearchGoShoppingNoteBean.ListBean> list = new ArrayList<>();
    private Context context;
    /**
     * The only view type ever returned; onCreateViewHolder ignores viewType and always inflates
     * the same row.
     */
    private int TYPE_NORMAL = 1000;

    private String keyword;
    /**
     * Relative path for unliking, posted by praiseDel together with the maps parameters.
     */
    private String praiseDelUrl = "content/praiseDel/";
    private String praiseUrl = HttpUrl.url + "content/praise/";
    /**
     * Reused parameter map for praiseDel, cleared before each request so only the current tid is
     * sent.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();
    OnItemListener onItemListener;

    public SearchNoteAdapter(Context context, String keyword) {

        this.context = context;
        this.keyword = keyword;

    }

    /**
     * Must be set before any row is clicked, because the row click listener calls it without a
     * check.
     */
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void OnClike(int position);
    }


    /**
     * Appends the batch only when this.list does not already contain every item of it, as judged
     * by the items' equals. An empty or fully present batch changes nothing, while a partly
     * overlapping one is appended whole. Example: list [a,b] and batch [b,c] give [a,b,b,c].
     */
    public void addList(List<GetSearchGoShoppingNoteBean.ListBean> list) {
        if (!this.list.containsAll(list)) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list reference and the keyword used for title marking, then redraws every row.
     */
    public void updateList(List<GetSearchGoShoppingNoteBean.ListBean> list, String keyword) {
        this.list = list;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public List<GetSearchGoShoppingNoteBean.ListBean> getList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.th_sc_noteitem, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a normal bind, so the full two-argument overload runs; a non-empty
        // payload (the "p" sent by the like click) updates only the heart icon and the count.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {

            MyViewHolder holder1 = (MyViewHolder) holder;
            // Status is parsed as an integer, so 0 or less picks the grey heart; the like click
            // has already stored "0" or "1" before notifying.
            if (Integer.parseInt(list.get(position).getStatus()) <= 0) {
                //未点赞
                holder1.praiseImg.setImageResource(R.drawable.support_black);
                // The count shown is the number the click just adjusted, formatted by CharmUtil,
                // e.g. 12 becomes 13 after a like.
                holder1.num.setText(CharmUtil.getCharm("" + list.get(position).getNumber()));
                // Both branches play the same pulse, so liking and unliking animate alike.
                startPraise(holder1.praiseImg);

            } else {
                //已点赞
                holder1.praiseImg.setImageResource(R.drawable.support_red);
                holder1.num.setText(CharmUtil.getCharm("" + list.get(position).getNumber()));

                startPraise(holder1.praiseImg);
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The click forwards the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.OnClike(position);
            }
        });

        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewholder = (MyViewHolder) holder;
            int width = ScreenUtil.getScreenWidth(context) / 2;
            Glide.with(context).load(list.get(position).getUser_header()).error(R.drawable.rc_headicon_error).into(myViewholder.head);

            // Types "1" hides the video badge; any other type shows it, with the visit count as
            // its text.
            if (list.get(position).getTypes().equals("1")) {
                myViewholder.isVideo.setVisibility(View.GONE);

            } else {
                myViewholder.isVideo.setVisibility(View.VISIBLE);
                myViewholder.playVideo.setText(list.get(position).getVisit());
            }
            // Title text is built by KeywordUtil.matcherSearchTitle from the title, the current
            // keyword and a color, and this step is skipped when the title is null.
            if (list.get(position).getTitle() != null) {
                myViewholder.title.setText(KeywordUtil.matcherSearchTitle(0xffeb413d, list.get(position).getTitle(), keyword));
            }
            myViewholder.name.setText(list.get(position).getName());
            myViewholder.num.setText(CharmUtil.getCharm(list.get(position).getNumber()) + "次阅读");
            // A null or "0" status counts as not liked; any other string, "1" included, shows the
            // red heart.
            if (list.get(position).getStatus() == null || list.get(position).getStatus().equals("0")) {
                myViewholder.praiseImg.setImageResource(R.drawable.support_black);
            } else {
                myViewholder.praiseImg.setImageResource(R.drawable.support_red);
            }
            myViewholder.praiseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When no user is logged in, the phone login screen opens and the like is left
                    // unchanged.
                    if (!User.getInstance().isLogin()) {
                        IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                    } else {
                        // The same null-or-"0" test as the icon decides the direction, so each
                        // click toggles. Example: status "0" and number "12" send a like, then set
                        // status "1" and number "13"; clicking again sends an unlike and restores
                        // status "0" and number "12". The list changes right after the request
                        // starts, without waiting for the reply.
                        if (list.get(position).getStatus() == null || list.get(position).getStatus().equals("0")) {
                            novatePraise(list.get(position).get_id());
                            list.get(position).setStatus("1");
                            list.get(position).setNumber(Integer.parseInt(list.get(position).getNumber()) + 1 + "");
                            // The "p" payload routes this refresh to the payload overload of
                            // onBindViewHolder.
                            notifyItemChanged(position, "p");

                        } else {
                            praiseDel(list.get(position).get_id());
                            list.get(position).setStatus("0");
                            list.get(position).setNumber(Integer.parseInt(list.get(position).getNumber()) - 1 + "");
                            notifyItemChanged(position, "p");

                        }
                    }

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Null-safe because updateList may assign a null list.
        return list == null ? 0 : list.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.playVideo)
        TextView playVideo;
        @BindView(R.id.isVideo)
        LinearLayout isVideo;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.head)
        CircleImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.praiseImg)
        ImageView praiseImg;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.praiseLayout)
        LinearLayout praiseLayout;
        @BindView(R.id.shopTypeLayout)
        LinearLayout shopTypeLayout;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void novatePraise(String id) {
        // Sends a JSON body built from SendPraiseBean with the note id and "2". The reply only
        // drives a toast: status 200 shows the success text, and anything else shows the server's
        // message.
        new YYHttp(context).josn("content/praise", new Gson().toJson(new SendPraiseBean(id, "2")), GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
            @Override
            public void onSuccess(GetPraiseBean bean) {
                MyToast.addToast(context, bean.getStatus() == 200 ? "点赞成功" : bean.getMessage());
            }
        });
    }

    private void praiseDel(String id) {
        // Clearing first keeps values from earlier calls out of the shared map.
        maps.clear();
        maps.put("tid", id);
        new YYHttp(context).post(praiseDelUrl, maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                MyToast.addToast(context, bean.getStatus() == 200 ? "取消成功" : bean.getMessage());
            }
        });
    }

    private void startPraise(ImageView image) {
        AnimationSet animation = new AnimationSet(true);
        // Scales from 80% to 110% of the view's size around its centre, with pivots at 0.5 of its
        // own width and height, over 300 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        animation.addAnimation(scaleAnimation);
        image.startAnimation(animation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
