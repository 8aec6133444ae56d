/*
 * RecyclerView adapter that shows a note's comments. Each row has an avatar, name, distance, text,
 * time and a preview of the comment's first reply. addData replaces the list and records the note
 * author's user id, which adds an author suffix to that person's names. Taps are passed out
 * through the OnReplyClick set with setOnReplyClick: a row or the reply line calls replyClick and
 * the reply count calls replyLayout. An avatar tap opens PersonalPageActivity directly, choosing
 * the page by comparing against User.getInstance().
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.PublishNote.bean.CommentBean;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.MyHolder> {
    private Context mContext;
    /**
     * addData replaces this reference with the caller's list without copying it.
     */
    private List<CommentBean.ObjBean.CommentsDisplayListBean> mList = new ArrayList<>();
    public OnReplyClick onReplyClick;
    /**
     * Note author's user id; it starts empty so comparisons made before addData do not throw.
     */
    private String isOneSlef="";
    /**
     * replyClick gets the kind ("comment" or "reply"), the comment id, the target person's user id
     * and name, the comment text and the first reply's id. For "reply" it also gets the
     * commenter's id last. replyLayout gets the comment id for opening all replies.
     */
    public interface OnReplyClick{
        void replyClick(String type,String commentId,String replyId,String replyuesr,String comment,String replyCommentTd,String reply_comment_Id);
        void replyLayout(String Commentid);
    }
    /**
     * Shared by every avatar tap; each tap overwrites it before starting the activity.
     */
    private Intent intent = null;


    /**
     * isSelf must be the note author's user id, because rows compare it with each commenter's and
     * replier's user id. notifyDataSetChanged then redraws every row.
     */
    public void addData(List<CommentBean.ObjBean.CommentsDisplayListBean> commentList, String isSelf) {
        mList = commentList;
        isOneSlef=isSelf;
        notifyDataSetChanged();
    }

    public CommentAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notes_comment, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // Only the last row hides its divider; with 5 comments, position 4 hides it and positions
        // 0 to 3 show it.
        if (position == mList.size()-1) {
            holder.end_view.setVisibility(View.GONE);
        } else {
            holder.end_view.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext).load(mList.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder.head);
        String aus="";
        String replyausM="";
        String sive="";
        if(isOneSlef.equals(mList.get(position).getUserid()))
        {
            sive="(作者)";
            //用户是作者
            holder.name.setText(mList.get(position).getName()+sive);
        }
        else
        {
            holder.name.setText(mList.get(position).getName());
        }
        holder.distance.setText(mList.get(position).getRo()+"");//距离

        // Distance is hidden on the current user's own comments; getUserid() must not be null
        // here.
        if(mList.get(position).getUserid().equals(User.getInstance().getUserId())) {
            holder.distance.setVisibility(View.GONE);
        }else{
            holder.distance.setVisibility(View.VISIBLE);
        }
        holder.commentContent.setText(mList.get(position).getContents());//评论
        // The time line collapses when the time is null or empty.
        if (mList.get(position).getTime() != null && mList.get(position).getTime().length() != 0) {
            holder.commentTime.setVisibility(View.VISIBLE);
            holder.commentTime.setText(mList.get(position).getTime());//评论时间
        } else {
            holder.commentTime.setVisibility(View.GONE);
        }
        // The reply block appears only when the comment has at least one reply, and only the first
        // reply is previewed.
        if(mList.get(position).getComments_replyList()!=null&&mList.get(position).getComments_replyList().size()>0) {
            //有回复才显示
            if(User.getInstance().getName()!=null&&!User.getInstance().getName().equals(mList.get(position).getComments_replyList().get(0))) {
                //不是自己自己设置
                if(mList.get(position).getComments_replyList().get(0).getUserid().equals(isOneSlef)){
                    replyausM="(作者)";
                }
                if(mList.get(position).getUserid().equals(isOneSlef)){
                    aus="(作者)";
                }
                // The preview reads "replier 回复 commenter: reply text", with the author suffix
                // after whichever name belongs to the note author. When the replier is the
                // commenter, the two names swap places.
                if(!mList.get(position).getComments_replyList().get(0).getUserid().equals(mList.get(position).getUserid())){
                    holder.reply.setText(mList.get(position).getComments_replyList().get(0).getName()+replyausM+" 回复 "+mList.get(position).getName()+aus+": "
                            +mList.get(position).getComments_replyList().get(0).getReples());
                }else{
                    holder.reply.setText(mList.get(position).getName()+aus+" 回复 "+mList.get(position).getComments_replyList().get(0).getName()+replyausM+": "
                            +mList.get(position).getComments_replyList().get(0).getReples());
                }
            }
            // getCount is a numeric string, and parsing a non-number throws NumberFormatException.
            // The all-replies link shows only above 1: "3" gives "共3条回复", while "1" hides it
            // because that reply is already in the preview.
            if(Integer.parseInt(mList.get(position).getCount())>1) {
                //只有回复数大于1的时候才显示回复数
                holder.replyNumber.setText("共" + mList.get(position).getCount() + "条回复");
                holder.replyLayout.setVisibility(View.VISIBLE);
                holder.replyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onReplyClick.replyLayout(mList.get(position).get_id());
                    }
                });
            }else{
                holder.replyLayout.setVisibility(View.GONE);
            }
            holder.replyNo.setVisibility(View.VISIBLE);
        } else {
            holder.replyNo.setVisibility(View.GONE);
        }
        // Tapping the row replies to the comment itself: kind "comment", the commenter as the
        // target, and the first reply's id, or "" when there is none.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                String replyCommentId="";
                if(mList.get(position).getComments_replyList()!=null&&mList.get(position).getComments_replyList().size()>0){
                    replyCommentId=mList.get(position).getComments_replyList().get(0).get_id();
                }else {
                    replyCommentId="";
                }
                onReplyClick.replyClick("comment",mList.get(position).get_id(),mList.get(position).getUserid(),mList.get(position).getName(),mList.get(position).getContents(),replyCommentId,"");
            }
        });
        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview replies to the first reply's author, so it reads element 0
                // of the reply list.
                onReplyClick.replyClick("reply",mList.get(position).get_id(),mList.get(position).getComments_replyList().get(0).getUserid(),mList.get(position).getComments_replyList().get(0).getName(),mList.get(position).getContents(),mList.get(position).getComments_replyList().get(0).get_id(),mList.get(position).getUserid());
            }
        });
        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLoge.addLoge("comment",mList.get(position).getChe_shop()+"---------");
                // Che_shop values 1 and 0 open the same pages: the user's own page with "mine"=1,
                // or someone else's with "uid". Only the value 1 checks the current user id for
                // null first, and any other value opens nothing.
                if(mList.get(position).getChe_shop()==1){
                    MyLoge.addLoge("comment",mList.get(position).getUserid()+"--------"+User.getInstance().getUserId());
                    if(User.getInstance().getUserId()!=null&&mList.get(position).getUserid().equals(User.getInstance().getUserId())){
                        intent = new Intent(mContext, PersonalPageActivity.class);//小店自己的页面
                        intent.putExtra("mine",1);
                        mContext.startActivity(intent);
                    }else{
                        intent = new Intent(mContext, PersonalPageActivity.class);//小店他人的页面
                        intent.putExtra("uid",mList.get(position).getUserid());
                        mContext.startActivity(intent);
                    }

                }else if(mList.get(position).getChe_shop()==0){
                    if(mList.get(position).getUserid().equals(User.getInstance().getUserId())){
                        intent = new Intent(mContext, PersonalPageActivity.class);//自己的页面
                        intent.putExtra("mine",1);
                        mContext.startActivity(intent);
                    }else{
                        intent = new Intent(mContext, PersonalPageActivity.class);//他人的页面
                        intent.putExtra("uid",mList.get(position).getUserid());
                        mContext.startActivity(intent);
                    }
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // addData can store whatever list it is given, including null, so the count falls back to
        // 0.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Fields are package-private so CommentAdapter$MyHolder_ViewBinding can assign them when the
     * constructor calls ButterKnife.bind.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        CircleImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.comment_content)
        TextView commentContent;
        @BindView(R.id.comment_time)
        TextView commentTime;
        @BindView(R.id.reply)
        TextView reply;
        @BindView(R.id.reply_number)
        TextView replyNumber;
        @BindView(R.id.reply_no)
        LinearLayout replyNo;
        @BindView(R.id.reply_layout)
        LinearLayout replyLayout;
        @BindView(R.id.end_view)
        View end_view;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Has to be called before rows can be tapped, because every click handler calls onReplyClick
     * directly.
     */
    public void setOnReplyClick(OnReplyClick onReplyClick){
        this.onReplyClick=onReplyClick;
    }
}
