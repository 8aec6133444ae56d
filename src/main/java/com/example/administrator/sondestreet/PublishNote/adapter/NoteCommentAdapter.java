/*
 * Shows a list of comment records in a RecyclerView and wires each comment row to likes, reply
 * lists, deletion, reporting and profile pages. The list can be framed by at most one header view
 * and one footer view. getCount adds one row for each of them, and onBindView shifts positions
 * down past the header before it reads the list. setmList writes a comments_more flag onto the
 * last record, and that flag decides whether the last row shows a load-more button, a loading
 * state or nothing. Reply, load-more, delete and reply-to-comment actions go to the host through
 * OnReplyClick, while likes are changed locally and then posted by praiseComRep.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.MyDialogPage.PlJbDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.PublishNote.PlJvbaoActivity;
import com.example.administrator.sondestreet.PublishNote.bean.GetCommentsDisplayBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetpraiseComRepBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CharmUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * The header and footer are kept as single View fields rather than as list items, so each can be
 * added only once and neither needs a record in the list.
 */
public class NoteCommentAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * These view type codes are returned by getViewType and matched in onCreateContentView; an
     * unknown code falls back to a holder wrapping the header view.
     */
    private static int TYPE_HEADER = 1;
    private static int TYPE_FOOTER = 2;
    private static int TYPE_COMMENT = 3;
    private RecyclerView mRecyclerView;
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    private Context context;
    private List<GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean> list;
    /**
     * One builder is shared by every row and is cleared before each bind so that one row's vip and
     * fans state does not carry into the next.
     */
    private MyIdCardUtils.Builder myIdCardUtils;
    /**
     * This field is reassigned on every bind to the reply adapter of the row being bound, and
     * initListener attaches its click listener through this field, so getCommentData must create
     * it before initListener runs.
     */
    private SmallReplyAdapter adapter = null;

    private VibrateUtil vibrateUtil;
    /**
     * The request parameters are reused for every like request and cleared before they are filled.
     */
    private HashMap<String, Object> maps = new HashMap<>();

    /**
     * The context must be an Activity, because it is cast for VibrateUtil here; any other Context
     * throws ClassCastException.
     */
    public NoteCommentAdapter(Context mContext) {
        super(mContext);
        this.context = mContext;
        list = new ArrayList<>();
        myIdCardUtils = new MyIdCardUtils.Builder(mContext);
        vibrateUtil = VibrateUtil.getInstance((Activity) mContext);
    }

    public List<GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean> getmList() {
        return list;
    }

    /**
     * Keeps a reference to the given list itself rather than a copy, so later changes made by the
     * caller are seen on the next bind. An empty list is stored, but the method returns before
     * notifyDataSetChanged, so the old rows stay on screen until something else triggers a
     * refresh.
     */
    public void setmList(List<GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean> mList, int commentsMore) {
        this.list = mList;
        if (mList.size() == 0)
            return;
        // The flag is read back only for the last position in getCommentData: 1 shows the
        // load-more button, 2 shows the loading spinner, and any other value shows neither.
        mList.get(mList.size() - 1).setComments_more(commentsMore);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentView(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new OtherHolder(VIEW_FOOTER);
        }
        if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }
        if (viewType == TYPE_COMMENT) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_notes_comment, parent, false);
            return new NoteCommentHolder(view);
        }
        return new OtherHolder(VIEW_HEADER);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows have no record behind them, so nothing is bound for them.
        if (isHeaderView(position) || isFooterView(position)) {
            return;

        }
        // This converts an adapter position into a list index; for example, with a header present,
        // position 1 becomes index 0.
        if (haveHeaderView()) {
            position--;
        }

        if (holder instanceof NoteCommentHolder) {
            getCommentData((NoteCommentHolder) holder, position);
        }

    }

    /**
     * Binds the record at the given list index into the row's views, sets the footer state if this
     * is the last record, and then attaches the row's listeners.
     */
    private void getCommentData(NoteCommentHolder holder, int position) {

        // Each bind creates a fresh layout manager and SmallReplyAdapter for the nested reply
        // list, replacing whatever a recycled holder had before.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        adapter = new SmallReplyAdapter(context);
        holder.small_reply_recycleview.setLayoutManager(manager);
        holder.small_reply_recycleview.setAdapter(adapter);
        adapter.setList(list.get(position).getComments_replyList());
        // The reply count picks a layout: 0 hides the reply area, 1 to 3 shows only the preview,
        // and more than 3 also shows a total, so 5 shows "共5条回复".
        if (list.get(position).getReply_num() == 0) {
            holder.reply_layout.setVisibility(View.GONE);
        } else if (list.get(position).getReply_num() > 0 && list.get(position).getReply_num() <= 3) {
            holder.reply_layout.setVisibility(View.VISIBLE);
            holder.reply_number.setVisibility(View.GONE);
        } else if (list.get(position).getReply_num() > 3) {
            holder.reply_layout.setVisibility(View.VISIBLE);
            holder.reply_number.setVisibility(View.VISIBLE);
            holder.reply_number.setText("共" + list.get(position).getReply_num() + "条回复");
        }


        ((RequestBuilder) Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error)).into(holder.head_img.getBigCircleImageView());
        holder.content.setText(list.get(position).getContents());
        holder.name.setText(list.get(position).getName());
        // Clearing first stops vip and relation settings from the previously bound row being
        // reused here.
        myIdCardUtils.clear();
        myIdCardUtils.setVip(list.get(position).getVip()).
                setCrownImg(holder.vip_crown).
                setfansIcon(list.get(position).getFans(), holder.relation).
                build();
        // Only sex value 1 gets the boy icon; every other value, including 0, gets the girl icon.
        if (list.get(position).getSex() == 1) {
            holder.sexImg.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.sexImg.setImageResource(R.drawable.public_icon_girl);
        }
        // The time is hidden when it is null per JudgeNullUtil. When the location text (ro) is
        // present, a " · " separator is appended so that the time and address read as one line.
        if (JudgeNullUtil.isNull(list.get(position).getTime())) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            if (JudgeNullUtil.isNull(list.get(position).getRo())) {
                holder.time.setText(list.get(position).getTime());
            } else {
                holder.time.setText(list.get(position).getTime() + " · ");
            }
        }

        holder.adress.setText(list.get(position).getRo());
        MyLoge.addLoge("praise_img", list.get(position).getPraise() + "   ---   " + list.get(position).getName());
        // A praise value of 1 means the current user has liked the comment, shown in red; any
        // other value shows the plain icon.
        if (list.get(position).getPraise() == 1) {
            holder.praise_number.setTextColor(0xfff55050);
            holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_red_news);
        } else {
            holder.praise_number.setTextColor(0xff666666);
            holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_news);
        }
        if (list.get(position).getPraise_num() == 0) {
            holder.praise_number.setVisibility(View.GONE);
        } else {
            holder.praise_number.setVisibility(View.VISIBLE);
            // Counts from 1 to 9998 are shown as plain digits, for example 42 becomes "42". 9999
            // and above, and negative counts, are formatted by CharmUtil.getCharm.
            if (list.get(position).getPraise_num() > 0 && list.get(position).getPraise_num() < 9999) {
                holder.praise_number.setText(list.get(position).getPraise_num() + "");
            } else {
                holder.praise_number.setText(CharmUtil.getCharm(String.valueOf(list.get(position).getPraise_num())));
            }
        }

        // The delete icon is shown only when the record's del_comments flag is 1.
        if (list.get(position).getDel_comments() == 1) {
            holder.garbage.setVisibility(View.VISIBLE);
        } else {
            holder.garbage.setVisibility(View.GONE);
        }

        // Only the last record carries the footer state. Every other row hides both footer parts
        // explicitly, because a recycled holder may have been the last row before.
        if (position == list.size() - 1) {
            if (list.get(position).getComments_more() == 1) {
                holder.commentLoadMore.setVisibility(View.VISIBLE);
                holder.loadingLayout.setVisibility(View.GONE);
            } else {
                holder.commentLoadMore.setVisibility(View.GONE);
                holder.loadingLayout.setVisibility(View.VISIBLE);
                // Value 2 shows the spinner with the loading text. Any other value leaves
                // loadingLayout visible but hides both the spinner and the text, so it shows no
                // label.
                if (list.get(position).getComments_more() == 2) {
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.moreTv.setText("正在加载");
                } else {
                    holder.progress.setVisibility(View.GONE);
                    holder.moreTv.setText("- 已经到底了 -");
                    holder.moreTv.setVisibility(View.GONE);
                }
            }
        } else {
            holder.commentLoadMore.setVisibility(View.GONE);
            holder.loadingLayout.setVisibility(View.GONE);
        }
        // Tapping load-more asks the host for more comments and switches this row to the loading
        // look at once. The bound state changes again only on the next bind, when the last
        // record's flag is read.
        holder.commentLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReplyClick == null) return;
                onReplyClick.loadMoreComment();
                holder.commentLoadMore.setVisibility(View.GONE);
                holder.loadingLayout.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
                holder.moreTv.setText("正在加载");

            }
        });
        // A click listener that does nothing still makes loadingLayout clickable, so taps on it
        // are used up there and do not reach the row's reply click on itemView.
        holder.loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // This must come after the reply adapter is created above, because initListener sets its
        // click callback through the shared adapter field.
        initListener(holder, position);

    }

    /**
     * The position is the list index captured when the row was bound. The handlers read
     * list.get(position) only when clicked, so they use whatever record is at that index at that
     * time.
     */
    private void initListener(final NoteCommentHolder holder, final int position) {

        holder.reply_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReplyClick == null) return;
                // Tapping the reply total opens the full reply list for this comment, identified
                // by its _id.
                onReplyClick.getReply(position, list.get(position).get_id());
            }
        });

        // Tapping any reply in the preview list does the same as tapping the reply total.
        adapter.setOnMyItemClick(new SmallReplyAdapter.OnMyItemClick() {
            @Override
            public void getSmallClick() {
                if (onReplyClick == null) return;
                onReplyClick.getReply(position, list.get(position).get_id());
            }
        });

        // Replying to a comment needs a logged-in user with a bound phone, as checked by
        // NeedBindPhoneUtil; a logged-out user is sent to PhoneLogin instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().isLogin()) {  //已登录
                    if (NeedBindPhoneUtil.haveBindPhone(context)) {
                        if (onReplyClick == null) return;
                        //4.回复p评论，给谁回复就把谁的名称填入
                        onReplyClick.getReplyPl(position, list.get(position).getName(), list.get(position).get_id(), list.get(position).getUserid());
                    }
                } else {
                    IntentUtil.showIntent((Activity) getContext(), PhoneLogin.class, false, 2);
                }

            }
        });
        // The handler returns false for deletable rows, so the touch is not marked as consumed.
        // For other rows it returns true, so the row click does not also fire.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (list.get(position).getDel_comments() == 1) {
                    return false;
                }
                // For other rows a report dialog is built. Its report action opens PlJvbaoActivity
                // with the comment id as pl_id if the user is logged in, or PhoneLogin if not, and
                // closes the dialog in both cases.
                PlJbDialog jbDialog = new PlJbDialog(context);
                jbDialog.setOnJbClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //4.举报
                        if (User.getInstance().isLogin()) {  //已登录
                            Intent intent = new Intent(context, PlJvbaoActivity.class);
                            intent.putExtra("pl_id",list.get(position).get_id());
                            context.startActivity(intent);
                        } else {
                            IntentUtil.showIntent((Activity) getContext(), PhoneLogin.class, false, 2);
                        }
                        jbDialog.closeDialog();
                    }
                });
                return true;
            }
        });

        // Deletion is left to the host; this adapter does not remove the record or notify the
        // change itself.
        holder.garbage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //控制删除评论的
                onReplyClick.delComment(position, list.get(position).get_id());
            }
        });

        // The avatar opens the poster's profile, with user_role deciding between the shop and
        // regular paths in setMyIntent.
        holder.head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMyIntent(list.get(position).getUserid(), list.get(position).getUser_role());
            }
        });

        // The like toggle is optimistic: the record and views are updated first, then the change
        // is posted. For example, a liked comment with 3 likes becomes unliked with 2 and sends
        // form "2", while liking sends form "1"; both send type "1".
        holder.praise_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (User.getInstance().isLogin()) {  //已登录
                    //2.1赞的显示
                    if (list.get(position).getPraise() == 1) {
                        holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_news);
                        int praise_num = list.get(position).getPraise_num() - 1;
                        list.get(position).setPraise(0);
                        list.get(position).setPraise_num(praise_num);
                        if (praise_num == 0) {
                            holder.praise_number.setVisibility(View.GONE);
                        } else {
                            holder.praise_number.setVisibility(View.VISIBLE);
                            if (praise_num > 0 && praise_num < 9999) {
                                holder.praise_number.setText(praise_num + "");
                            } else {
                                holder.praise_number.setText(CharmUtil.getCharm(String.valueOf(praise_num)));
                            }
                        }
                        holder.praise_number.setTextColor(0xff333333);
                        praiseComRep("1", "2", list.get(position).get_id());
                    } else {
                        //震动
                        vibrateUtil.playRing();
                        vibrateUtil.vibrate(500);
                        holder.praise_number.setTextColor(0xfff55050);
                        holder.praise_img.setImageResource(R.drawable.share_icon_fabulous_red_news);
                        int praise_num = list.get(position).getPraise_num() + 1;
                        list.get(position).setPraise(1);
                        list.get(position).setPraise_num(praise_num);
                        // After adding one, the count can be 0 only if the stored count was -1.
                        if (praise_num == 0) {
                            holder.praise_number.setVisibility(View.GONE);
                        } else {
                            holder.praise_number.setVisibility(View.VISIBLE);
                            if (praise_num > 0 && praise_num < 9999) {
                                holder.praise_number.setText(praise_num + "");
                            } else {
                                holder.praise_number.setText(CharmUtil.getCharm(String.valueOf(praise_num)));
                            }
                        }
                        praiseComRep("1", "1", list.get(position).get_id());
                    }
                } else {
                    IntentUtil.showIntent((Activity) getContext(), PhoneLogin.class, false, 2);
                }

            }
        });

    }

    //用于判断商家/普通用户
    public void setMyIntent(String uid, int isShopAccount) {
        // Role 4 takes the shop path. In both paths a null user id, meaning no login, or a
        // different id leads to the other-user page, and a matching id leads to the user's own
        // page.
        if (isShopAccount == 4) { //商家
            if (User.getInstance().getUserId() == null) {
                goToShopOtherPage(uid);
            } else if (User.getInstance().getUserId().equals(uid)) {
                goToShopMyPage();
            } else {
                goToShopOtherPage(uid);
            }
        } else { //普通用户
            if (User.getInstance().getUserId() == null) {
                goToOtherPage(uid);
            } else if (User.getInstance().getUserId().equals(uid)) {
                goToMyPage();
            } else {
                goToOtherPage(uid);
            }
        }
    }

    /**
     * Opens PersonalPageActivity in own-page mode with mine set to 1, the same extras as
     * goToMyPage.
     */
    private void goToShopMyPage() {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mine", 1);
        context.startActivity(intent);
    }

    /**
     * Unlike goToOtherPage, this passes only uid and sets no mine extra.
     */
    private void goToShopOtherPage(String uid) {
        Intent myIntent = new Intent(context, PersonalPageActivity.class);
        myIntent.putExtra("uid", uid);
        context.startActivity(myIntent);
    }

    private void goToMyPage() {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mine", 1);
        context.startActivity(intent);
    }

    /**
     * Opens PersonalPageActivity for another user, with mine set to 0 and the target uid.
     */
    private void goToOtherPage(String uid) {
        Intent myIntent = new Intent(context, PersonalPageActivity.class);
        myIntent.putExtra("mine", 0);
        myIntent.putExtra("uid", uid);
        context.startActivity(myIntent);
    }

    /**
     * Posts a like change for one item to content/praiseComRep using the shared maps. A toast of
     * the server message is shown only on status 200. Errors are ignored, so the locally toggled
     * like state is never rolled back.
     */
    private void praiseComRep(String type, String form, String code) {
        maps.clear();
        maps.put("type", type);
        maps.put("form", form);
        maps.put("code", code);
        new YYHttp(context).post("content/praiseComRep", maps, GetpraiseComRepBean.class, new YYHttp.OnSuccess<GetpraiseComRepBean>() {

            @Override
            public void onSuccess(GetpraiseComRepBean data) {
                if (data.getStatus() == 200) {
                    MyToast.addToast(context, data.getMessage());
                }
            }
        }, new YYHttp.OnError() {

            @Override
            public void onError(String error) {

            }
        });
    }


    @Override
    public int getCount() {
        // The count is the number of records plus one for a header and one for a footer, with a
        // null list counted as empty; for example, 5 comments with both views give 7.
        int begin = list == null ? 0 : list.size();
        if (VIEW_FOOTER != null) begin++;
        if (VIEW_HEADER != null) begin++;
        return begin;
    }

    /**
     * Header and footer are checked first, so every other position is a comment row.
     */
    @Override
    public int getViewType(int position) {
        if (isHeaderView(position)) return TYPE_HEADER;
        if (isFooterView(position)) return TYPE_FOOTER;
        return TYPE_COMMENT;
    }

    /**
     * A plain holder for the header and footer views; nothing is bound into them.
     */
    static class OtherHolder extends RecyclerView.ViewHolder {

        public OtherHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 是否有HeaderView
     *
     * @return true 有
     */
    private boolean haveHeaderView() {
        return VIEW_HEADER != null;

    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;

    }

    /**
     * 是否为HeaderView
     *
     * @param position
     * @return true 是
     */
    private boolean isHeaderView(int position) {
        // Only position 0 can be the header, and only when a header view has been added.
        return haveHeaderView() && position == 0;
    }

    /**
     * 是否为footerView
     *
     * @param position
     * @return true 是
     */
    private boolean isFooterView(int position) {
        // The footer is the last position as reported by getItemCount, and only when a footer view
        // has been added.
        return haveFooterView() && position == getItemCount() - 1;

    }

    /**
     * A second header throws IllegalStateException. The view is given full width and wrap-content
     * height, and its insertion at position 0 is announced.
     */
    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");

        } else {
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = headerView;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    /**
     * A second footer throws IllegalStateException. Its insertion is announced at the last
     * position, which already includes the new footer once the field is set.
     */
    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");

        } else {
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * 判断是否是 GridLayoutManager
     */
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (isHeaderView(position) || isFooterView(position)) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // The first RecyclerView the adapter is attached to is recorded; later attachments
            // keep that first one.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;

            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The host must set this through setOnReplyClick for reply, load-more, delete and
     * reply-to-comment actions to reach it; most handlers return early while it is null.
     */
    public OnReplyClick onReplyClick;

    public interface OnReplyClick {

        //1.点击具体回复进入回复列表
        void getReply(int position, String code);

        //2.加载更多评论
        void loadMoreComment();

        //3.删除评论
        void delComment(int position, String code);

        //4.回复pl
        void getReplyPl(int position, String name, String pl_id, String userid);
    }

    public void setOnReplyClick(OnReplyClick onReplyClick) {
        this.onReplyClick = onReplyClick;
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind of a recycled
     * row.
     */
    class NoteCommentHolder extends RecyclerView.ViewHolder {
        private YYCodeImageView head_img;
        private ImageView vip_crown;
        private ImageView sexImg;
        private ImageView garbage;
        private TextView name;
        private TextView content;
        private TextView adress;
        private TextView time;
        private TextView relation;
        private LinearLayout praise_layout;
        private ImageView praise_img;
        private TextView praise_number;
        private LinearLayout loadingLayout;
        private LinearLayout commentLoadMore;
        private TextView moreTv;
        private GifImageView progress;

        private RecyclerView small_reply_recycleview;
        private LinearLayout reply_layout;
        private TextView reply_number;

        public NoteCommentHolder(View itemView) {
            super(itemView);
            small_reply_recycleview = (RecyclerView) itemView.findViewById(R.id.small_reply_recycleview);
            head_img = (YYCodeImageView) itemView.findViewById(R.id.head_img);
            vip_crown = (ImageView) itemView.findViewById(R.id.vip_crown);
            name = (TextView) itemView.findViewById(R.id.name);
            relation = (TextView) itemView.findViewById(R.id.relation);

            praise_img = (ImageView) itemView.findViewById(R.id.praise_img);
            sexImg = (ImageView) itemView.findViewById(R.id.sex);
            garbage = (ImageView) itemView.findViewById(R.id.garbage);
            time = (TextView) itemView.findViewById(R.id.time);
            adress = (TextView) itemView.findViewById(R.id.adress);
            praise_number = (TextView) itemView.findViewById(R.id.praise_number);
            content = (TextView) itemView.findViewById(R.id.content);

            reply_number = (TextView) itemView.findViewById(R.id.reply_number);
            reply_layout = (LinearLayout) itemView.findViewById(R.id.reply_layout);
            praise_layout = (LinearLayout) itemView.findViewById(R.id.praise_layout);
            commentLoadMore = (LinearLayout) itemView.findViewById(R.id.commentLoadMore);
            loadingLayout = (LinearLayout) itemView.findViewById(R.id.loadingLayout);

            progress = (GifImageView) itemView.findViewById(R.id.progress);
            moreTv = (TextView) itemView.findViewById(R.id.moreTv);

        }
    }

}
