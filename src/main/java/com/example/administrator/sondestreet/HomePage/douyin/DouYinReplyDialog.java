/*
 * Builds a bottom-sheet dialog that lists the replies to one comment, set up like the comment
 * sheet but with a back button and its own window animation. The constructor builds the view, the
 * list and the sheet behaviour once; showSheetDialog stores the comment id, clears the old
 * replies, requests "content/replyInfoDisplay" and shows the sheet. The state and slide callbacks
 * share height and layoutParams to keep the input row's bottom margin in step with the sheet's
 * position. The replies list is filled only by a successful response and is read directly by the
 * adapter.
 */
package com.example.administrator.sondestreet.HomePage.douyin;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.example.administrator.sondestreet.PublishNote.bean.CommentsBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetReplyInfoDisplayBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * <p>评论的评论 DIALOG</p>
 **/
public class DouYinReplyDialog {
    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rv_dialog_lists;
    private BottomSheetAdapter bottomSheetAdapter;
    /**弹窗行为*/
    private BottomSheetBehavior mDialogBehavior;
//-------------------------------------------------------------------------------
    private ImageView back;
    private LinearLayout inputLayout;

    private float height;
    private LinearLayout.LayoutParams layoutParams;

    private TextView inputTextView;
//-------------------------------------------------------------------------------
    private String cid;
    /**
     * Cleared at the start of every load, so replies to a previously opened comment never show
     * under a new one.
     */
    private List<CommentsBean.ObjBean.CommentsDisplayListBean.CommentsReplyListBean> replies = new ArrayList<>();

    public DouYinReplyDialog(Context context) {
        this.context = context;
        createSheetDialog();
    }

    /**
     * 创建评论对话框
     */
    private void createSheetDialog(){
        View view = View.inflate(context, R.layout.dou_yin_comment_reply_dialog, null);
        rv_dialog_lists = (RecyclerView) view.findViewById(R.id.dialog_bottomsheet_rv_lists);
        back = (ImageView)view.findViewById(R.id.back);
        inputLayout = (LinearLayout) view.findViewById(R.id.inputLayout);
        inputTextView = (TextView) view.findViewById(R.id.inputTextView);
        bottomSheetAdapter = new BottomSheetAdapter();
        rv_dialog_lists.setHasFixedSize(true);
        rv_dialog_lists.setLayoutManager(new LinearLayoutManager(context));
        rv_dialog_lists.setItemAnimator(new DefaultItemAnimator());
        rv_dialog_lists.setAdapter(bottomSheetAdapter);

        // 创建BottomSheetDialog
        bottomSheetDialog = new BottomSheetDialog(context, R.style.dialog2);
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation2);//动画

        //控制输入框跟弹窗之间的距离设置
        layoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
        // Quarter-screen starting margin, for example 540px on a 2160px screen, matching the 3/4
        // peek height set below.
        height = getWindowHeight()/4.0f;
        layoutParams.bottomMargin = (int) (height);
        inputLayout.setLayoutParams(layoutParams);

        //弹窗背后不变暗
        bottomSheetDialog.getWindow().setDimAmount(0);

        // 给BottomSheetDialog设置内容，bottomSheetView就是弹出框上面显示的部分
        bottomSheetDialog.setContentView(view);
        // 这里可以设置半屏显示
        int screenHeight = getWindowHeight();
        // Needs the container that setContentView creates, so it must follow that call.
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Integer math: 2160 * 3 / 4 gives 1620px peek height.
        mDialogBehavior.setPeekHeight(screenHeight*3/4); // 屏幕的3/4
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // 当bottomSheet的状态改变的时候会进这个方法
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Expanded puts the input row flush with the bottom.
                if (newState== BottomSheetBehavior.STATE_EXPANDED){
                    height  = 0.0f;
                    layoutParams.bottomMargin = (int) height;
                    MyLoge.addLoge("onStateChanged-onSlide=","完全展开");
                } else if (newState==BottomSheetBehavior.STATE_COLLAPSED){
                    height  = getWindowHeight()/4.0f;//输入框距离底部高度 值大 上移
                    layoutParams.bottomMargin = (int) height;
                    MyLoge.addLoge("onStateChanged-onSlide=","折叠了");
                }else if (newState==BottomSheetBehavior.STATE_DRAGGING){
                    MyLoge.addLoge("onStateChanged-onSlide=","拖动了");
                }else if (newState==BottomSheetBehavior.STATE_SETTLING){
                    MyLoge.addLoge("onStateChanged-onSlide=","松开了");
                }else {
                    MyLoge.addLoge("onStateChanged-==========","===============隐藏状态");
                    height  = getWindowHeight()/4.0f;//输入框距离底部高度 值大 上移
                    layoutParams.bottomMargin = (int) height;
                }

                // The new margin only applies once the params are set again.
                inputLayout.setLayoutParams(layoutParams);
                // A swipe away dismisses the dialog and returns the state to collapsed, so the
                // next open starts at the peek height.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }
            // 滑动时按slideOffset调整输入框的底部边距
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Interpolates from a quarter screen at offset 0 down to 0 at offset 1; at offset
                // 0.25 on a 2160px screen the margin is 405. Negative offsets, below collapsed,
                // make it larger than a quarter screen.
                height= (1-slideOffset) * (getWindowHeight()/4.0f);//输入框距离底部高度 值大 上移
                MyLoge.addLoge("onStateChanged-onSlide==========","height"+height);
                layoutParams.bottomMargin = (int) height;
                inputLayout.setLayoutParams(layoutParams);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(bottomSheetDialog!=null){
                    // Dismisses first, then resets to collapsed so a later show opens at the peek
                    // height.
                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }
        });
    }

    /**
     * 显示弹窗
     * 一般用来 初始化数据
     */
    public void showSheetDialog(String  cid){
        this.cid = cid;
        if (bottomSheetDialog == null) {
            createSheetDialog();
        }
        httpReplyData();
        bottomSheetDialog.show();
    }

    /**
     * 隐藏弹窗
     */
    public void dismissSheetDialog(){
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    /**
     * <p>获取屏幕的高度，px</p>
     *
     * @return int
     */
    private int getWindowHeight() {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Screen height in pixels, read fresh on each call.
        return dm.heightPixels;
    }

    private void httpReplyData(){
        // Emptying and redrawing before the request means the sheet shows an empty list until the
        // response arrives.
        replies.clear();
        bottomSheetAdapter.notifyDataSetChanged();
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id", cid);
        // Sent as given; the request carries only the comment id and this page size.
        map.put("pageSize", 0);
        MyEasyHttp.post("content/replyInfoDisplay", map, GetReplyInfoDisplayBean.class, new MyEasyHttp.OnResult<GetReplyInfoDisplayBean>() {
            @Override
            public void onSuccess(GetReplyInfoDisplayBean bean) {
                // Only status 200 with a non-null list replaces the replies; other responses leave
                // the list empty after the earlier clear.
                if (bean.getStatus() == 200 && bean.getList() != null) {
                    replies.clear();
                    replies.addAll(bean.getList());
                    bottomSheetAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                // A failed request is only logged, and the list stays empty.
                MyLoge.addLoge("httpReplyData-onError", "" + message);
            }
        });
    }

    /**
     * Shows the loaded replies of the comment.
     */
    class BottomSheetAdapter extends RecyclerView.Adapter{

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DouYinReplyDialog.BottomSheetAdapter.MyViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.comment_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DouYinReplyDialog.BottomSheetAdapter.MyViewHolder mHolder = (DouYinReplyDialog.BottomSheetAdapter.MyViewHolder) holder;
            // Rows show only the reply text and have no click handling.
            mHolder.textView.setText(replies.get(position).getReples());
        }

        @Override
        public int getItemCount() {
            return replies.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder{
            TextView textView;
            public MyViewHolder(@NonNull View view) {
                super(view);
                textView = (TextView)view.findViewById(R.id.text);
            }
        }
    }
}
