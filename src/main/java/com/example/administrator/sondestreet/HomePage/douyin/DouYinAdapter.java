/*
 * Turns a list of video items into rows for a RecyclerView, inflating dou_yin_item for each row.
 * onBindViewHolderBase fills the text views from the item at the given position, and the comment
 * and share buttons report clicks through an OnDouYinCallBack that the owner sets. The list itself
 * comes from YYBaseAdapter through getList, and the item count follows its size.
 */
package com.example.administrator.sondestreet.HomePage.douyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.douyin.bean.FindVideoBtrends;
import com.example.administrator.sondestreet.MyView.IntercepLayout;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.testPage.yyTestPage.DouYinLoadingView;
import com.example.administrator.sondestreet.MyView.testPage.yyTestPage.MyJzvdStd;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class DouYinAdapter extends YYBaseAdapter<FindVideoBtrends.ObjBean> {
    /**
     * Stays null until setOnDouYinCallBack runs; click handlers check it before use.
     */
    OnDouYinCallBack onDouYinCallBack;
    public DouYinAdapter(Context context, List<FindVideoBtrends.ObjBean> list) {
        super(context, list);
    }
    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder= (MyViewHolder) holder;
        myViewHolder.userName.setText(getList().get(position).getName());
        // Addresses longer than 6 characters are cut to 6 and get an ellipsis; for example a
        // 9-character address "abcdefghi" with distance "1.2km" shows "abcdef... · 1.2km", while
        // "abc" shows "abc · 1.2km".
        myViewHolder.addressAndDistance.setText(String.format("%s%s", getList().get(position).getAddress().length() > 6 ? getList().get(position).getAddress().substring(0, 6) + "... · " : getList().get(position).getAddress() + " · ", getList().get(position).getDistance()));
        myViewHolder.topic.setText(getList().get(position).getTopic_id());
        myViewHolder.content.setText(getList().get(position).getTitle());
        myViewHolder.linkText.setText(getList().get(position).getLink_title());
        // A count of 0 shows a fixed label instead of the number; any other count is shown as
        // digits, for example 12 shows "12".
        myViewHolder.comment.setText(getList().get(position).getCommentNum()==0?"评论":getList().get(position).getCommentNum()+"");
        myViewHolder.parise.setText(getList().get(position).getPraise()==0?"点赞":getList().get(position).getPraise()+"");
        // A new listener is created on every bind, so a recycled holder always carries the current
        // one; the comment button passes the video's note id.
        myViewHolder.commentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback the click does nothing, so clicks before setOnDouYinCallBack
                // are ignored.
                if (onDouYinCallBack!=null){
                    onDouYinCallBack.callBack(DouYinType.COMMENT,"",getList().get(position).get_id());
                }
            }
        });
        myViewHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDouYinCallBack!=null){
                    // Share passes two empty strings, so a receiver cannot tell which item was
                    // shared from these arguments.
                    onDouYinCallBack.callBack(DouYinType.SHARE,"","");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so changing the list needs a notify call for rows
        // to update.
        return getList().size();
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // Every row uses the same view type 0, so all rows share one holder kind and one layout.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still applies its layout params.
        View inflate= LayoutInflater.from(getContext()).inflate(R.layout.dou_yin_item,parent,false);
        return new MyViewHolder(inflate);
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.video)
        MyJzvdStd video;
        @BindView(R.id.videoLayout)
        IntercepLayout videoLayout;
        @BindView(R.id.parise_img)
        ImageView pariseImg;
        @BindView(R.id.parise)
        TextView parise;
        @BindView(R.id.userName)
        TextView userName;
        @BindView(R.id.addressAndDistance)
        TextView addressAndDistance;
        @BindView(R.id.topic)
        TextView topic;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.linkText)
        TextView linkText;
        @BindView(R.id.inputLayout)
        LinearLayout inputLayout;
        @BindView(R.id.comment_img)
        ImageView commentImg;
        @BindView(R.id.comment)
        TextView comment;
        @BindView(R.id.share)
        ImageView share;
        @BindView(R.id.collected)
        ImageView collected;
        @BindView(R.id.playIcon)
        ImageView playIcon;
        @BindView(R.id.user_head)
        YYCodeImageView userHead;
        @BindView(R.id.loadingView)
        DouYinLoadingView loadingView;
        @BindView(R.id.progressText)
        TextView progressText;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through DouYinAdapter$MyViewHolder_ViewBinding, which
            // throws if an id is missing from dou_yin_item.
            ButterKnife.bind(this,view);
        }
    }

    public OnDouYinCallBack getOnDouYinCallBack() {
        return onDouYinCallBack;
    }

    public void setOnDouYinCallBack(OnDouYinCallBack onDouYinCallBack) {
        this.onDouYinCallBack = onDouYinCallBack;
    }

    /**
     * Package-private; the meaning of the two strings depends on the type: COMMENT sends "" and
     * the item id, SHARE sends "" and "".
     */
    interface OnDouYinCallBack{
        void callBack(DouYinType douYinType, String param1, String param2);
    }
}
