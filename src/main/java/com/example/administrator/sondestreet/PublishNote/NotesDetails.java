/*
 * Loads one note by its id and renders it into a header view that sits above a paged comment list;
 * an overlay shows the replies to one comment. Every network result comes back through a callback
 * that updates the cached note or the comment list and then redraws. Like and collect change local
 * state only after the server answers 200. Comment paging is kept in size and sortType: a "down"
 * load restarts from page 0 and replaces the list, while an "up" load appends the next page. Like,
 * collect and opening the author's page do nothing until the note has loaded.
 */
package com.example.administrator.sondestreet.PublishNote;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.OtherShareBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.ReplayBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendPraiseBean;
import com.example.administrator.sondestreet.MyView.ConstrainLayout;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.MapRelativeLayout;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyPlDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeLinearLayout;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.PublishNote.adapter.NoteCommentAdapter;
import com.example.administrator.sondestreet.PublishNote.adapter.NoteDetailImageAdapter;
import com.example.administrator.sondestreet.PublishNote.adapter.NoteHeadImageAdapter;
import com.example.administrator.sondestreet.PublishNote.adapter.RelatedRecommendAdapter;
import com.example.administrator.sondestreet.PublishNote.adapter.ReplyCommentAdapter;
import com.example.administrator.sondestreet.PublishNote.bean.FindReplyInfoDisplayBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetCommentBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetCommentsDisplayBean;
import com.example.administrator.sondestreet.PublishNote.bean.NoteBean;
import com.example.administrator.sondestreet.PublishNote.bean.SendCommentBean;
import com.example.administrator.sondestreet.PublishNote.bean.SendCommentsDisplayBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;


/**
 * A note ("btid"): author, text, pictures or video, place, topic, link, the people who liked it,
 * related notes and the comments (paged, hot or newest first). The bottom bar likes, collects and
 * comments; a comment's replies open in the reply panel. "isComment" opens the comment input at once,
 * "commentId" the replies of that comment.
 */
public class NotesDetails extends BaseActivity {
    /**
     * Main list: the inflated note header followed by the comment rows of commentAdapter.
     */
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRecyclerView;
    @BindView(R.id.toolLayout)
    RelativeLayout toolLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.hongbao_pop)
    ImageView hongbao_pop;
    @BindView(R.id.headTop)
    YYCodeImageView headTop;
    @BindView(R.id.nameTop)
    TextView nameTop;
    @BindView(R.id.praise)
    RelativeLayout praise;
    @BindView(R.id.comment)
    RelativeLayout comment;
    @BindView(R.id.praiseImg)
    ImageView praiseImg;
    @BindView(R.id.collection_layout)
    RelativeLayout collection_layout;
    @BindView(R.id.collection_img)
    ImageView collection_img;
    @BindView(R.id.headTopLayout)
    LinearLayout headTopLayout;
    @BindView(R.id.top_liner)
    LinearLayout top_liner;
    @BindView(R.id.nameTop_one)
    TextView nameTop_one;
    @BindView(R.id.top_fans)
    TextView top_fans;
    @BindView(R.id.note_pl_liner)
    LinearLayout note_pl_liner;
    @BindView(R.id.float_chat)
    ImageView float_chat;
    @BindView(R.id.float_focus)
    ImageView float_focus;
    @BindView(R.id.superLikeLayout)
    SuperLikeLayout superLikeLayout;
    /**
     * Overlay holding the reply list. It is hidden at start, shown when a comment's replies
     * arrive, and hidden again by close_reply.
     */
    @BindView(R.id.showDataLayout)
    MapRelativeLayout showDataLayout;
    @BindView(R.id.reply_comment_recycleView)
    RecyclerView reply_comment_recycleView;
    @BindView(R.id.close_reply)
    RelativeLayout close_reply;
    @BindView(R.id.boot_re)
    RelativeLayout boot_re;
    @BindView(R.id.goldToast)
    ShapeLinearLayout goldToast;
    @BindView(R.id.goldTv)
    TextView goldTv;
    @BindView(R.id.goldImg)
    ImageView goldImg;
    @BindView(R.id.daojishi_laoyut)
    RelativeLayout daojishi_laoyut;
    @BindView(R.id.daojishiTv)
    TextView daojishiTv;
    /**
     * Pull-down reloads the note and the first comment page; pull-up asks for the next comment
     * page.
     */
    @BindView(R.id.swipeRefresh)
    SwipeRefreshPlus swipeRefresh;
    @BindView(R.id.gimg_note_red)
    GifImageView gimgNoteRed;

    /**
     * Views of the header inflated in initView. They are bound separately because they live in
     * that header, not in the activity layout.
     */
    private ViewHolder holder;
    private NoteCommentAdapter commentAdapter;
    private ReplyCommentAdapter replyAdapter;
    private NoteDetailImageAdapter imageAdapter;
    private NoteHeadImageAdapter headImageAdapter;
    private RelatedRecommendAdapter relatedAdapter;
    /**
     * Comments loaded so far across all requested pages; the list is cleared only when a "down"
     * load succeeds.
     */
    private List<GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean> comments = new ArrayList<>();
    /**
     * Note id from the "btid" extra, or from "_id" when that is missing. It is sent with every
     * note, comment, like, collect and share request.
     */
    private String btid;
    /**
     * The last note the server returned. It stays null until the first load succeeds, so click
     * handlers that need it check for null first. Like and collect edit it in place.
     */
    private NoteBean.ObjBean note;
    /**
     * "1" hot first, "2" newest first.
     */
    private String sortType = "1";
    /**
     * Zero-based comment page sent to the server. It is incremented before an "up" load, reset to
     * 0 by a "down" load, and stepped back after a failed page so the same page is requested
     * again.
     */
    private int size;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_notes_details);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Some callers pass the id under "_id" instead of "btid".
        btid = getIntent().getStringExtra("btid");
        if (btid == null) {
            btid = getIntent().getStringExtra("_id");
        }
        // The header is inflated with no parent and given to the comment adapter as its header, so
        // it scrolls together with the comments.
        View headView = LayoutInflater.from(this).inflate(R.layout.notes_details_head, null);
        holder = new ViewHolder(headView);
        commentAdapter = new NoteCommentAdapter(this);
        commentAdapter.addHeaderView(headView);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentRecyclerView.setAdapter(commentAdapter);

        // Inside the header, pictures show in a three-column grid, the likers' avatars in a
        // horizontal row and related notes in a vertical list.
        imageAdapter = new NoteDetailImageAdapter(this);
        holder.other_img_rc.setLayoutManager(new GridLayoutManager(this, 3));
        holder.other_img_rc.setAdapter(imageAdapter);
        headImageAdapter = new NoteHeadImageAdapter(this);
        holder.head_img_re.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        holder.head_img_re.setAdapter(headImageAdapter);
        relatedAdapter = new RelatedRecommendAdapter(this);
        holder.related_recommend_recycleview.setLayoutManager(new LinearLayoutManager(this));
        holder.related_recommend_recycleview.setAdapter(relatedAdapter);

        replyAdapter = new ReplyCommentAdapter(this);
        reply_comment_recycleView.setLayoutManager(new LinearLayoutManager(this));
        reply_comment_recycleView.setAdapter(replyAdapter);
        showDataLayout.setVisibility(View.GONE);

        // Listeners are set after the adapters exist, because initListener registers on
        // commentAdapter and on header views held by holder.
        initListener();
        getNote();
        // The note and its first comment page are requested one after the other without waiting,
        // so their answers may arrive in either order.
        getComments("down");
        // Entry options from other screens: "isComment" opens a comment dialog at once, and
        // "commentId" opens that comment's replies without a tap.
        if (getIntent().getBooleanExtra("isComment", false)) {
            showCommentInput(null);
        }
        if (getIntent().getStringExtra("commentId") != null) {
            getReplies(getIntent().getStringExtra("commentId"));
        }
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        note_pl_liner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentInput(null);
            }
        });
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to adapter position 1, just past the first row, bringing the comments into
                // view.
                contentRecyclerView.scrollToPosition(1);
            }
        });
        praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the note has loaded, since praiseNote reads the current like state
                // and count from it.
                if (note != null) {
                    praiseNote();
                }
            }
        });
        collection_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (note != null) {
                    collectNote();
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShare();
            }
        });
        headTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (note != null) {
                    IntentNormalPageUtil.intentNormalPage(NotesDetails.this, note.getUserid());
                }
            }
        });
        close_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataLayout.setVisibility(View.GONE);
            }
        });
        holder.select_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching the order reloads from page 0 and replaces the list, so pages from the
                // old order are not mixed with the new one.
                sortType = "1";
                getComments("down");
            }
        });
        holder.select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = "2";
                getComments("down");
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // A pull-down refreshes both the note and the first comment page; each request
                // stops the indicator on its own.
                getNote();
                getComments("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // The page is advanced before the request; getComments steps it back if that page
                // fails.
                size++;
                getComments("up");
            }
        });
        commentAdapter.setOnReplyClick(new NoteCommentAdapter.OnReplyClick() {
            @Override
            public void getReply(int position, String code) {
                getReplies(code);
            }

            @Override
            public void loadMoreComment() {
                // The adapter's own load-more row uses the same paging as pull-up.
                size++;
                getComments("up");
            }

            @Override
            public void delComment(int position, String code) {
                // Deletion reloads from page 0 on success, so paging starts over.
                deleteComment(code);
            }

            // Reply to a comment: a new input dialog whose text is sent together with the
            // comment's id and its author's user id.
            @Override
            public void getReplyPl(int position, String name, final String pl_id, final String userid) {
                MyPlDialog dialog = new MyPlDialog(NotesDetails.this);
                dialog.init();
                dialog.setOnBtnClickListener(new MyPlDialog.OnBtnListener() {
                    @Override
                    public void onBtnClick(String str) {
                        sendReply(str, pl_id, userid);
                    }
                });
                dialog.showDialog();
            }
        });
    }

    /**
     * Fetches the note along with the user's position and renders it. The refresh indicator is
     * stopped on both success and error, so a pull-down does not stay spinning.
     */
    private void getNote() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("btid", btid);
        map.put("lat", User.getInstance().getLatitude());
        map.put("lon", User.getInstance().getLongitude());
        MyEasyHttp.post(this, "content/btrendsInfo", map, NoteBean.class, new MyEasyHttp.OnResult<NoteBean>() {
            @Override
            public void onSuccess(NoteBean bean) {
                // The activity may have closed while the request was running; returning here keeps
                // the callback away from destroyed views.
                if (!JudgeActivtiy.isUseable(NotesDetails.this)) {
                    return;
                }
                // Only a 200 with a body replaces note. Any other answer leaves the previous note
                // on screen and shows the server's message.
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    note = bean.getObj();
                    showNote();
                } else {
                    MyToast.addToast(bean.getMessage());
                }
                swipeRefresh.stopLoading();
            }

            @Override
            public void onError(String e) {
                swipeRefresh.stopLoading();
            }
        });
    }

    /**
     * Pushes every field of note into the top bar, the header and the bottom bar. It can be called
     * again after a local change, as praiseNote does, because each view is set outright and
     * nothing is appended.
     */
    private void showNote() {
        nameTop.setText(note.getName());
        nameTop_one.setText(note.getName());
        top_fans.setText(note.getFans() + "粉丝");
        Glide.with(this).load(note.getHead()).into(headTop.getBigCircleImageView());
        Glide.with(this).load(note.getHead()).into(holder.authorHead.getBigCircleImageView());
        holder.authorName.setText(note.getName());
        holder.content.setText(note.getTitle());
        holder.notesContent.setText(note.getContents());
        holder.time.setText(note.getCtime());
        holder.views.setText(note.getViews() + "浏览");
        holder.address.setText(note.getAddr());
        // The place, topic and link rows are hidden when their text is null or empty.
        holder.addr_layout.setVisibility(note.getAddr() == null || note.getAddr().isEmpty() ? View.GONE : View.VISIBLE);
        holder.topic_text.setText(note.getTopic_title());
        holder.topic_layout.setVisibility(note.getTopic_title() == null || note.getTopic_title().isEmpty() ? View.GONE : View.VISIBLE);
        holder.link_text.setText(note.getLink_title());
        holder.link_layout.setVisibility(note.getLink_title() == null || note.getLink_title().isEmpty() ? View.GONE : View.VISIBLE);
        // A null picture list is treated as empty so the size check below works.
        List<String> imgs = note.getImgs() == null ? new ArrayList<String>() : note.getImgs();
        // A video takes precedence over pictures. Without one, exactly one picture uses the single
        // large image; zero or two or more pictures go to the grid, so an empty list shows an
        // empty grid.
        if (note.getVideo() != null && !note.getVideo().isEmpty()) {
            holder.video_layout.setVisibility(View.VISIBLE);
            holder.one_img.setVisibility(View.GONE);
            holder.other_img_rc.setVisibility(View.GONE);
            holder.noteVidio.setUp(note.getVideo(), "");
        } else {
            holder.video_layout.setVisibility(View.GONE);
            if (imgs.size() == 1) {
                holder.one_img.setVisibility(View.VISIBLE);
                holder.other_img_rc.setVisibility(View.GONE);
                GlideUtil.load(this, imgs.get(0), holder.one_img);
            } else {
                holder.one_img.setVisibility(View.GONE);
                holder.other_img_rc.setVisibility(View.VISIBLE);
                imageAdapter.setList(imgs);
            }
        }
        // Server flags use 1 for yes; any other value shows the unselected icon.
        praiseImg.setSelected(note.getPraise() == 1);
        collection_img.setSelected(note.getCollect() == 1);
        holder.praiseText.setText(note.getPraiseNum() + "人赞过");
        headImageAdapter.setList(note.getPraiseList());
        relatedAdapter.setList(note.getNoteGroom());
        holder.have_tuijian_liner.setVisibility(note.getNoteGroom() == null || note.getNoteGroom().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Loads one page of comments in the current order. "down" restarts at page 0 and replaces the
     * list on success; "up" appends the page that size already points at. Example: after two
     * pull-ups size is 2; if that page fails, size drops back to 1, and the next pull-up asks for
     * page 2 again.
     */
    private void getComments(final String type) {
        if (type.equals("down")) {
            size = 0;
        }
        SendCommentsDisplayBean bean = new SendCommentsDisplayBean(btid, User.getInstance().getUserId(), sortType, size,
                User.getInstance().getLatitude(), User.getInstance().getLongitude());
        new YYHttp(this).josn("content/commentsDisplay", new Gson().toJson(bean), GetCommentsDisplayBean.class, new YYHttp.OnSuccess<GetCommentsDisplayBean>() {
            @Override
            public void onSuccess(GetCommentsDisplayBean bean) {
                if (!JudgeActivtiy.isUseable(NotesDetails.this)) {
                    return;
                }
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    // Clearing waits for the answer, so a failed refresh keeps the old comments on
                    // screen.
                    if (type.equals("down")) {
                        comments.clear();
                    }
                    comments.addAll(bean.getObj().getCommentsDisplays());
                    commentAdapter.setmList(comments, bean.getObj().getComments_more());
                    // The total shown comes from the server's count, not from the number of
                    // comments loaded.
                    holder.pl_number.setText("共" + bean.getObj().getCount() + "条评论");
                    holder.have_comment_liner.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
                } else if (size > 0) {
                    size--;
                }
                swipeRefresh.stopLoading();
            }
        });
    }

    /**
     * Loads the replies of one comment by its code and opens the overlay with them. On an error or
     * a non-200 answer the overlay stays as it was.
     */
    private void getReplies(final String commentId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", commentId);
        MyEasyHttp.post(this, "content/findReplyInfoDisplay", map, FindReplyInfoDisplayBean.class, new MyEasyHttp.OnResult<FindReplyInfoDisplayBean>() {
            @Override
            public void onSuccess(FindReplyInfoDisplayBean bean) {
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    replyAdapter.setList(bean.getObj().getReply(), bean.getObj().getComments());
                    showDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * Opens a new comment dialog on every call and sends the entered text with toUserid; the
     * callers in this class pass null.
     */
    private void showCommentInput(final String toUserid) {
        MyPlDialog dialog = new MyPlDialog(this);
        dialog.init();
        dialog.setOnBtnClickListener(new MyPlDialog.OnBtnListener() {
            @Override
            public void onBtnClick(String str) {
                sendComment(str, toUserid);
            }
        });
        dialog.showDialog();
    }

    /**
     * Posts the text as a comment on the note and, on 200, reloads comments from page 0 so the new
     * one appears in the current order.
     */
    private void sendComment(String contents, String toUserid) {
        SendCommentBean bean = new SendCommentBean(btid, contents, User.getInstance().getLatitude(), User.getInstance().getLongitude(), toUserid);
        new YYHttp(this).json("content/userComment", new Gson().toJson(bean), GetCommentBean.class, new YYHttp.OnSuccess<GetCommentBean>() {
            @Override
            public void onSuccess(GetCommentBean bean) {
                if (bean.getStatus() == 200) {
                    MyToast.addToast(NotesDetails.this, "评论成功");
                    getComments("down");
                } else {
                    MyToast.addToast(NotesDetails.this, "评论失败");
                }
            }
        });
    }

    /** A reply to a comment, sent as ReplyActivity sends it: type "1", the comment's id as comments and r_id. */
    private void sendReply(String reples, String commentId, String toUserid) {
        // The comment's id fills both the second and the fifth arguments, and the position is sent
        // as strings.
        ReplayBean bean = new ReplayBean(User.getInstance().getUserId(), commentId, toUserid, "1", commentId,
                User.getInstance().getLatitude() + "", User.getInstance().getLongitude() + "", reples);
        new YYHttp(this).json("content/userReply", new Gson().toJson(bean), GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    MyToast.addToast(NotesDetails.this, "评论成功");
                    getComments("down");
                } else {
                    MyToast.addToast(NotesDetails.this, "评论失败");
                }
            }
        });
    }

    private void deleteComment(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        new YYHttp(this).post("content/commentsDel", map, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    getComments("down");
                }
            }
        });
    }

    /**
     * Toggles the like based on the state held in note. Local state changes only after a 200, and
     * showNote then redraws, so the icon and count follow the server. Example: liked with
     * praiseNum 5, a tap sends praiseDel and on success shows unliked with "4人赞过".
     */
    private void praiseNote() {
        if (note.getPraise() == 1) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("tid", btid);
            new YYHttp(this).post("content/praiseDel", map, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
                @Override
                public void onSuccess(GetBaseBean bean) {
                    if (bean.getStatus() == 200) {
                        note.setPraise(0);
                        note.setPraiseNum(note.getPraiseNum() - 1);
                        showNote();
                    }
                }
            });
        } else {
            // Liking sends the note id with type "2" as JSON, while unliking posts the id as
            // "tid".
            new YYHttp(this).josn("content/praise", new Gson().toJson(new SendPraiseBean(btid, "2")), GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
                @Override
                public void onSuccess(GetPraiseBean bean) {
                    if (bean.getStatus() == 200) {
                        note.setPraise(1);
                        note.setPraiseNum(note.getPraiseNum() + 1);
                        showNote();
                    } else {
                        MyToast.addToast(NotesDetails.this, bean.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Toggles collection. collected is captured before the request, so the callback flips the
     * state the user saw when tapping.
     */
    private void collectNote() {
        final boolean collected = note.getCollect() == 1;
        // Removing and adding use different bodies and endpoints; both carry the note id and type
        // "2".
        String json = collected ? new Gson().toJson(new SendDeleteCollBean(null, btid, "2")) : new Gson().toJson(new SendAddCollBean(btid, "2"));
        new YYHttp(this).josn(collected ? "content/deleteCollectByUId" : "content/addColl", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                if (bean.getStatus() == 200) {
                    note.setCollect(collected ? 0 : 1);
                    // Only the icon is updated here, not a full showNote.
                    collection_img.setSelected(!collected);
                    MyToast.addToast(NotesDetails.this, collected ? "已取消收藏" : "收藏成功");
                }
            }
        });
    }

    /**
     * Asks the server for share data and builds the share dialog. State 1 selects img and url; any
     * other state selects oldImg and oldUrl.
     */
    private void getShare() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("btid", btid);
        new YYHttp(this).post("pay/getBtrendsYDShareUrl", map, OtherShareBean.class, new YYHttp.OnSuccess<OtherShareBean>() {
            @Override
            public void onSuccess(OtherShareBean bean) {
                if (bean.getStatus() == 200) {
                    int state = bean.getObj().getState();
                    new MyShareDialog.Builder(NotesDetails.this)
                            .setImgUrl(state == 1 ? bean.getObj().getImg() : bean.getObj().getOldImg())
                            .setTitle(bean.getObj().getTitle())
                            .setInfo(bean.getObj().getInfo())
                            .setState("" + state)
                            .setWebUrl(state == 1 ? bean.getObj().getUrl() : bean.getObj().getOldUrl())
                            .setAdvertising(bean.getObj().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(NotesDetails.this, bean.getMessage());
                }
            }
        });
    }

    /**
     * Bound by ButterKnife against the header view instead of the activity, so its fields can be
     * used once the constructor returns.
     */
    static class ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.author_head)
        YYCodeImageView authorHead;
        @BindView(R.id.author_name)
        TextView authorName;
        @BindView(R.id.sex)
        ImageView sexImg;
        @BindView(R.id.vip_crown)
        ImageView vip_crown;
        @BindView(R.id.notes_content)
        TextView notesContent;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.authentication)
        ImageView authentication;
        @BindView(R.id.topic_text)
        TextView topic_text;
        @BindView(R.id.adress_two)
        TextView adress_two;
        @BindView(R.id.top_adress_layout)
        ShapeLinearLayout top_adress_layout;
        @BindView(R.id.addr_layout)
        LinearLayout addr_layout;
        @BindView(R.id.topic_layout)
        LinearLayout topic_layout;
        @BindView(R.id.link_layout)
        LinearLayout link_layout;
        @BindView(R.id.address_liner)
        LinearLayout address_liner;
        @BindView(R.id.link_img)
        CustomRoundAngleImageView link_img;
        @BindView(R.id.link_text)
        TextView link_text;
        @BindView(R.id.related_recommend_recycleview)
        RecyclerView related_recommend_recycleview;
        @BindView(R.id.have_comment_liner)
        LinearLayout have_comment_liner;
        @BindView(R.id.note_vidio)
        JzvdStd noteVidio;
        @BindView(R.id.video_layout)
        LinearLayout video_layout;
        @BindView(R.id.address_km)
        TextView address_km;
        @BindView(R.id.address_km_two)
        TextView address_km_two;
        @BindView(R.id.views)
        TextView views;
        @BindView(R.id.one_img)
        ImageView one_img;
        @BindView(R.id.other_img_rc)
        RecyclerView other_img_rc;
        @BindView(R.id.head_layout)
        RelativeLayout head_layout;
        @BindView(R.id.head_img_re)
        RecyclerView head_img_re;
        @BindView(R.id.praiseText)
        TextView praiseText;
        @BindView(R.id.relation)
        TextView relation;
        @BindView(R.id.pl_number)
        TextView pl_number;
        @BindView(R.id.select_hot)
        TextView select_hot;
        @BindView(R.id.select_time)
        TextView select_time;
        @BindView(R.id.have_tuijian_liner)
        LinearLayout have_tuijian_liner;
        @BindView(R.id.adLayout)
        ConstrainLayout adLayout;
        @BindView(R.id.ad_layout_all)
        LinearLayout ad_layout_all;
        @BindView(R.id.ad_close)
        ImageView adClose;
        @BindView(R.id.ziyingAd)
        ConstrainLayout ziyingAd;
        @BindView(R.id.ziyingImage)
        CustomRoundAngleImageView ziyingImage;
        @BindView(R.id.commentRecyclerView)
        RecyclerView commentRecyclerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
