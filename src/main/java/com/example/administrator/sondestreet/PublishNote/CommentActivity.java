/*
 * Shows the comments of one note and lets the signed-in user comment, reply, delete or report.
 * addlayout sets and binds the layout, and initView runs next: it reads the note ids from the
 * launching Intent, requests the first page, attaches a CommentsAdapter and calls initListener.
 * The scroll listener loads further pages and finishes scrolls started by moveToPosition. The item
 * listener picks a bottom sheet by comparing the tapped item's author with the current user and
 * with the note author. The bottom bar and the reply actions both open the input dialog built by
 * initPLWindows.
 */
package com.example.administrator.sondestreet.PublishNote;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.BottomDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.ReplyDialog;
import com.example.administrator.sondestreet.PublishNote.adapter.CommentsAdapter;
import com.example.administrator.sondestreet.PublishNote.bean.CommentsBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 笔记的回复弹框界面
 *
 *
 */
public class CommentActivity extends BaseActivity {

    /**
     * ButterKnife.bind in addlayout fills this field and the bound fields below, so they stay null
     * until that call has run; tapping this view runs back().
     */
    @BindView(R.id.comment_back)
    RelativeLayout commentBack;
    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.comment_head)
    CircleImageView commentHead;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    /**
     * This is the bottom input bar. Tapping it runs comment(), and initPLWindows hides it while
     * the input dialog is open.
     */
    @BindView(R.id.edit_comment)
    LinearLayout llComment;

    private Context context;
    /**
     * Only the paging check in onScrolled reads this list. It asks for another page when the size
     * is a multiple of 12: 24 items load more and 25 do not. An empty list also passes, because 0
     * % 12 is 0.
     */
    private List<CommentsBean.ObjBean.CommentsDisplayListBean> list = new ArrayList<>();
    private CommentsAdapter adapter;
    private ReplyDialog replyDialog;
    private LinearLayoutManager manager;
    private HashMap<String, Object> head = new HashMap<>();
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Starts at 0 and goes up by one before each "up" load from the scroll listener.
     */
    private int page = 0;
    /**
     * Holds the note author's id from the "userid" extra. The item listener calls userId.equals,
     * so the extra has to be present or a tap throws NullPointerException.
     */
    private String userId = "";
    private String btid = "";
    private String _id = "";
    private String userName = "";
    /**
     * Compared against "1" with a null check. It decides whether a viewer who is not the note
     * author may reply to a comment written by the note author.
     */
    private String isThPage = "";
    private MyLoardingDialog myLoardingDialog;

    /**
     * Holds the adapter position of an item waiting to be aligned to the top. onScrolled reads it
     * while move is true, and moveToPosition does not assign it.
     */
    private int mIndex;
    /**
     * moveToPosition sets this when the target lies below the last visible item, because
     * scrollToPosition then only brings the item onto the screen. The next onScrolled aligns the
     * item and clears the flag.
     */
    private boolean move;
    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.comment_activity);
        // Must follow setContentView, since the bindings look the ids up in the content view.
        ButterKnife.bind(this);
        context=this;
    }

    @Override
    public void initView() {
        myLoardingDialog = new MyLoardingDialog(this,true);
        if (getIntent()!=null){
            btid = getIntent().getStringExtra("btid");
            userId = getIntent().getStringExtra("userid");
            _id = getIntent().getStringExtra("_id");
            userName = getIntent().getStringExtra("username");
            isThPage = getIntent().getStringExtra("isThPage");
            // The first load uses type "down"; later pages from the scroll listener use "up".
            getCommentData(btid,userId,_id,false,"down");
        }
        // The adapter gets the note author's id and name taken from the Intent.
        adapter = new CommentsAdapter(this,userId,userName);
        manager = new LinearLayoutManager(this);
        commentRv.setLayoutManager(manager);
        commentRv.setAdapter(adapter);
        // Loads the current user's avatar, with a fallback drawable when Glide fails.
        Glide.with(this).load(User.getInstance().getHeaderIcon()).error(R.drawable.rc_headicon_error).into(commentHead);
        // Must come after the adapter is created, because initListener registers the item listener
        // on it.
        initListener();
    }

    /**
     * RecyclerView 移动到当前位置，
     * @param position 目标项
     */
    private void moveToPosition(int position) {
        //获取可见的第一个view
        int firstItem = manager.findFirstVisibleItemPosition();
        // Example with items 5 to 10 visible: position 3 jumps with scrollToPosition. Position 7
        // is child 2 and is scrolled up by its top offset. Position 15 jumps, then relies on
        // onScrolled to finish the alignment.
        int lastItem = manager.findLastVisibleItemPosition();
        //然后区分情况
        if (position <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            commentRv.scrollToPosition(position);
        } else if (position <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = commentRv.getChildAt(position - firstItem).getTop();
            // Scrolling by the child's top offset puts its top edge flush with the top of the
            // list.
            commentRv.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            commentRv.scrollToPosition(position);
            //这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
        }
    }

    private void initListener() {
        commentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    move = false;
                    //获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                    int n = mIndex - manager.findFirstVisibleItemPosition();
                    if (0 <= n && n < commentRv.getChildCount()) {
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = commentRv.getChildAt(n).getTop();
                        //RecyclerView滚动到头端
                        commentRv.scrollBy(0, top);
                    }
                }
                // Paging is driven from onScrolled, so a new load is only requested after the user
                // scrolls to the bottom edge.
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {
                    if (list!=null && list.size()%12==0) {
                        page++;
                        getCommentData(btid, userId, _id, false, "up");
                    }
                }
            }
        });
        // Each tap on a comment or reply arrives with its type ("reply" for replies), the comment
        // id, the item author's id as touid, the name and text, the reply id and authorId.
        // Branches are tested in order: the user's own item, then an item by the note author, then
        // a viewer who is the note author, then everyone else. The MyLoge tags record which branch
        // ran.
        adapter.setOnItemListener(new CommentsAdapter.OnItemListener() {
            @Override
            public void OnClike(String type,String comments,String touid,String name,String content,String reply_id,String authorId) {
                // Signed-out users are sent to the phone login screen instead of seeing any sheet.
                if (!User.getInstance().isLogin()){
                    IntentUtil.showIntent(((Activity)context), PhoneLogin.class,false,2);
                }else {
                    // This test comes first, so the note author tapping their own comment gets the
                    // delete sheet, not the reply sheet.
                    if (User.getInstance().getUserId().equals(touid)){
                        MyLoge.addLoge("comment","1");
                        BottomDialog dialog = new BottomDialog(context, "CommentDelete", new BottomDialog.ButtomClick() {
                            @Override
                            public void modify() {//删除
                                MyAlertDialog dialog =new MyAlertDialog();
                                dialog.addDialog(context, "提示：", "是否删除该条评论？");
                                dialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                                    @Override
                                    public void dialogSure() {
                                        if (type.equals("reply")){
                                            replyDel(reply_id,type);
                                        }else {
                                            replyDel(comments,type);
                                        }
                                    }
                                });
                            }
                            @Override
                            public void delete() {
                            }
                        });
                        dialog.show();
                    }else if (userId.equals(touid)){//楼主评论
                        MyLoge.addLoge("comment","2");
                        // When authorId matches the current user, reply and report are offered.
                        // Otherwise isThPage decides between that sheet and a report-only sheet.
                        if (authorId.equals(User.getInstance().getUserId())){
                            MyLoge.addLoge("comment","2,1");
                            BottomDialog dialog = new BottomDialog(context, "noteReply",new BottomDialog.ButtomClick() {
                                @Override
                                public void modify() {//回复
                                    if (type.equals("reply")){
                                        // Mode "2" makes initPLWindows show a "回复：name" hint.
                                        // reply_id is passed only when the tapped item is itself a
                                        // reply, and an empty string otherwise.
                                        initPLWindows("2",comments,touid,type,reply_id,name);
                                    }else {
                                        initPLWindows("2",comments,touid,type,"",name);
                                    }
                                }
                                @Override
                                public void delete() {//举报
                                    reportUser(content,touid);
                                }
                            });
                            dialog.show();
                        }else {
                            MyLoge.addLoge("comment","2,2");
                            if (isThPage!=null && isThPage.equals("1")) {
                                MyLoge.addLoge("comment","2,2,1");
                                BottomDialog dialog = new BottomDialog(context, "noteReply", new BottomDialog.ButtomClick() {
                                    @Override
                                    public void modify() {//回复
                                        if (type.equals("reply")) {
                                            initPLWindows("2", comments, touid, type, reply_id, name);
                                        } else {
                                            initPLWindows("2", comments, touid, type, "", name);
                                        }
                                    }

                                    @Override
                                    public void delete() {//举报
                                        reportUser(content, touid);
                                    }
                                });
                                dialog.show();
                            }else {
                                MyLoge.addLoge("comment","2,2,2");
                                BottomDialog dialog = new BottomDialog(context, "CommentJuBao", new BottomDialog.ButtomClick() {
                                    @Override
                                    public void modify() {//举报
                                        reportUser(content, touid);
                                    }

                                    @Override
                                    public void delete() {
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }else if (userId.equals(User.getInstance().getUserId())){
                        MyLoge.addLoge("comment","3");
                        BottomDialog dialog = new BottomDialog(context, "noteReply",new BottomDialog.ButtomClick() {
                            @Override
                            public void modify() {//回复
                                if (type.equals("reply")){
                                    initPLWindows("2",comments,touid,type,reply_id,name);
                                }else {
                                    initPLWindows("2",comments,touid,type,"",name);
                                }
                            }
                            @Override
                            public void delete() {//举报
                                reportUser(content,touid);
                            }
                        });
                        dialog.show();
                    }else {//他人评论
                        MyLoge.addLoge("comment","4");
                        BottomDialog dialog = new BottomDialog(context, "CommentJuBao",new BottomDialog.ButtomClick() {
                            @Override
                            public void modify() {//举报
                                reportUser(content, touid);
                            }
                            @Override
                            public void delete() {
                            }
                        });
                        dialog.show();
                    }
                }

            }
        });
    }

    @OnClick(R.id.comment_back)
    void back(){
        finish();
    }


    /**
     * Mode "1" opens the dialog for a new top-level comment, so every target argument is empty.
     */
    @OnClick(R.id.edit_comment)
    void comment(){
        if (User.getInstance().isLogin()){
            initPLWindows("1","","","","","");
        }else {
            IntentUtil.showIntent(((Activity)context), PhoneLogin.class,false,2);
        }
    }

    /**
     * t "1" means a new comment and any other value means a reply; comments, touid, type, reply_id
     * and name describe the reply target. Every call builds a fresh dialog, shows it at the bottom
     * of the screen and raises the keyboard.
     */
    public void initPLWindows(String t, String comments, String touid, String type, String reply_id,String name) {
        final Dialog dialog = new Dialog(context, R.style.editBottomDialog);

        View inflate = LayoutInflater.from(context).inflate(R.layout.note_comment_edittext_layout, null);
        final EditText editText = (EditText) inflate.findViewById(R.id.edit);
        TextView button_send = (TextView) inflate.findViewById(R.id.btn);

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Hidden so the bar does not show under the input dialog; the dismiss listener brings it
        // back.
        llComment.setVisibility(View.GONE);
        if(t.equals("1")){
            editText.setHint("优质评论更容易获得对方及时回信");
        }else {
            editText.setHint("回复："+name);
        }
        button_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener, so the bottom bar reappears even
                // when the text is empty and only a toast is shown.
                dialog.dismiss();
                    if(t.equals("1")){
                         // Only an exactly empty string is rejected; text made only of spaces is
                         // passed on to commentNote.
                         if (editText.getText().toString().equals("")){
                             MyToast.addToast(CommentActivity.this,"还没输入内容呢!");
                         }else {
                             commentNote(editText.getText().toString());
                             llComment.setVisibility(View.VISIBLE);
                         }
                    }else{
                        if (editText.getText().toString().equals("")){
                            MyToast.addToast(CommentActivity.this,"还没输入内容呢!");
                        }else {
                            if (type.equals("reply")) {
                            } else {
                            }
                            llComment.setVisibility(View.VISIBLE);
                        }

                    }
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {   //使dialog消失的时候
            @Override
            public void onDismiss(DialogInterface dialog) {
                llComment.setVisibility(View.VISIBLE);
            }

        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // 设置宽度为屏宽、靠近屏幕底部。

        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Uses the screen width in pixels, so the input strip spans the whole width.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so it opens for the EditText that requested focus above,
        // without the user tapping it.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * initView calls this with "down", and the scroll listener calls it with "up" after raising
     * page. isShowReplyContent is false at both call sites.
     */
    private  void  getCommentData(String btid, String userId, String _id, final boolean isShowReplyContent,String type){

    }

    /**
     * Receives only non-empty text, sent from the send button in mode "1".
     */
    private void commentNote(String s){

    }

    /**
     * Receives a reply id when type is "reply" and a comment id otherwise, and is only called
     * after the user confirms.
     */
    private void replyDel(String s,String type){

    }

    /**
     * Receives the tapped item's text and its author's id.
     */
    private void reportUser(String s,String uid){

    }
}
