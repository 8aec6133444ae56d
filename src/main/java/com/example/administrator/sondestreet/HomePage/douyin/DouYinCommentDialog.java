/*
 * Builds a bottom-sheet dialog that lists the comments of one item and opens a reply dialog when a
 * comment's text is tapped. The constructor builds the view, the list, the sheet behaviour and the
 * close button once; showSheetDialog stores the id, requests comments from
 * "content/commentsDisplay" and shows the sheet. The state and slide callbacks share the height
 * and layoutParams fields, which move the input row by changing its bottom margin as the sheet
 * moves between collapsed and expanded. The request callback and the adapter share the comments
 * list: a successful response replaces its contents, then tells the adapter to redraw.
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
import java.util.List;

import com.example.administrator.sondestreet.PublishNote.bean.GetCommentsDisplayBean;
import com.example.administrator.sondestreet.PublishNote.bean.SendCommentsDisplayBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.MyLoge;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * <p>抖音评论弹窗</p>
 **/
public class DouYinCommentDialog {

    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rv_dialog_lists;
    private BottomSheetAdapter bottomSheetAdapter;
    /**弹窗行为*/
    private BottomSheetBehavior mDialogBehavior;
//-------------------------------------------------------------------------------
    private ImageView close;
    private LinearLayout inputLayout;

    private float height;
    private LinearLayout.LayoutParams layoutParams;

    private TextView inputTextView;
//-------------------------------------------------------------------------------
    private String tid;
    /**
     * Read directly by the adapter, so any change to it must be followed by notifyDataSetChanged;
     * only a successful response changes it.
     */
    private List<GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean> comments = new ArrayList<>();
    /**
     * Created on the first tap of a comment and reused for later taps, so one reply sheet serves
     * every comment.
     */
    private DouYinReplyDialog douYinReplyDialog;

//-------------------------------------------------------------------------------
    public DouYinCommentDialog(Context context) {
        this.context = context;
        createSheetDialog();
    }

    /**
     * 创建评论对话框
     */
    private void createSheetDialog(){
        View view = View.inflate(context, R.layout.dou_yin_comment_dialog, null);
        rv_dialog_lists = (RecyclerView) view.findViewById(R.id.dialog_bottomsheet_rv_lists);
        close = (ImageView)view.findViewById(R.id.close);
        inputLayout = (LinearLayout) view.findViewById(R.id.inputLayout);
        inputTextView = (TextView) view.findViewById(R.id.inputTextView);
        bottomSheetAdapter = new BottomSheetAdapter();
        rv_dialog_lists.setHasFixedSize(true);
        rv_dialog_lists.setLayoutManager(new LinearLayoutManager(context));
        rv_dialog_lists.setItemAnimator(new DefaultItemAnimator());
        rv_dialog_lists.setAdapter(bottomSheetAdapter);

        // 创建BottomSheetDialog
        bottomSheetDialog = new BottomSheetDialog(context, R.style.dialog2);
        bottomSheetDialog.setDismissWithAnimation(true);
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);//动画

        //控制输入框跟弹窗之间的距离设置
        layoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
        // A quarter of the screen height in pixels, for example 600 on a 2400px screen, so the
        // input row starts lifted while the sheet rests at its 3/4 peek height.
        height = getWindowHeight()/4.0f;
        layoutParams.bottomMargin = (int) (height);
        inputLayout.setLayoutParams(layoutParams);

        //弹窗背后不变暗
        bottomSheetDialog.getWindow().setDimAmount(0);

        // 给BottomSheetDialog设置内容，bottomSheetView就是弹出框上面显示的部分
        bottomSheetDialog.setContentView(view);
        // 这里可以设置半屏显示
        int screenHeight = getWindowHeight();
        // The parent only exists once setContentView has wrapped the view in the sheet's
        // container, so this lookup must come after that call.
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Integer math multiplies first: 2400 * 3 / 4 gives 1800px.
        mDialogBehavior.setPeekHeight(screenHeight*3/4); // 屏幕的3/4
        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // 当bottomSheet的状态改变的时候会进这个方法
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Fully expanded: the margin drops to 0 so the input row sits at the very bottom.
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
                    MyLoge.addLoge("onStateChanged-==========","==============隐藏状态");
                    height  = getWindowHeight()/4.0f;//输入框距离底部高度 值大 上移
                    layoutParams.bottomMargin = (int) height;
                }

                // Reapplying the params makes the margin change take effect; for dragging and
                // settling the margin is unchanged and this only re-sets it.
                inputLayout.setLayoutParams(layoutParams);
                // Swiping the sheet away dismisses the dialog and resets the state to collapsed,
                // so the next show opens at the peek height rather than hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
            // 滑动时按slideOffset调整输入框的底部边距
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset is 0 when collapsed and 1 when expanded, so the margin moves
                // linearly between a quarter screen and 0: on a 2400px screen an offset of 0.5
                // gives 300. Below collapsed the offset is negative and the margin grows, -0.5
                // giving 900.
                height= (1-slideOffset) * (getWindowHeight()/4.0f);//输入框距离底部高度 值大 上移
                MyLoge.addLoge("onStateChanged-onSlide==========","height"+height);
                layoutParams.bottomMargin = (int) height;
                inputLayout.setLayoutParams(layoutParams);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets to collapsed before dismissing, so reopening starts at the peek height.
                if(bottomSheetDialog!=null){
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    bottomSheetDialog.dismiss();
                }

            }
        });
    }

    /**
     * 显示弹窗
     * 一般用来 初始化数据
     */
    public void showSheetDialog(String tid){
        this.tid = tid;
        // The constructor already builds the sheet, so this only rebuilds it if the field is
        // empty.
        if (bottomSheetDialog == null) {
            createSheetDialog();
        }
        // The request runs asynchronously while the sheet shows; until a successful response
        // arrives, the list keeps whatever it held before.
        httpCommentData();
        bottomSheetDialog.show();
    }

    /**
     * 隐藏弹窗
     */
    public void dismissSheetDialog(){
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            // Dismisses first, then resets to collapsed for the next show.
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
        // Read on every call, so each margin calculation uses the current display metrics in
        // pixels.
        return dm.heightPixels;
    }

    private void httpCommentData(){
        // Body fields: the item id, the current user's id, the literal "2", 0, and the user's
        // latitude and longitude; Gson serialises it to JSON for the request below.
        SendCommentsDisplayBean bean = new SendCommentsDisplayBean(tid, User.getInstance().getUserId(), "2", 0,
                User.getInstance().getLatitude(), User.getInstance().getLongitude());
        new YYHttp(context).josn("content/commentsDisplay", new Gson().toJson(bean), GetCommentsDisplayBean.class, new YYHttp.OnSuccess<GetCommentsDisplayBean>() {
            @Override
            public void onSuccess(GetCommentsDisplayBean bean) {
                // Only status 200 with a non-null payload replaces the list; any other response
                // leaves the shown comments as they were, and no error callback is given.
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    comments.clear();
                    comments.addAll(bean.getObj().getCommentsDisplays());
                    bottomSheetAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Shows the loaded comments; tapping one opens its replies.
     */
    class BottomSheetAdapter extends RecyclerView.Adapter{

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.comment_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MyViewHolder mHolder = (MyViewHolder) holder;
            // Binds each row to the comment at its position in the shared list.
            mHolder.textView.setText(comments.get(position).getContents());
            mHolder.textView.setOnClickListener(v -> {
                if (douYinReplyDialog == null) {
                    douYinReplyDialog = new DouYinReplyDialog(context);
                }
                // Passes the tapped comment's _id to the reply dialog, which clears its old
                // replies and loads this comment's.
                douYinReplyDialog.showSheetDialog(comments.get(position).get_id());
            });
        }

        @Override
        public int getItemCount() {
            return comments.size();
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
