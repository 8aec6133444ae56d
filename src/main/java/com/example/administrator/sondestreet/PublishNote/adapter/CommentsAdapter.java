/*
 * Shows a list of comments, one row each. A row holds the avatar, the name (tagged as author when
 * it matches the given author id), a distance hidden for the logged-in user, the text and, when
 * present, a nested list of replies. Taps on a row or on a reply go to a single OnItemListener
 * with a "comment" or "reply" type. Taps on the avatar open PersonalPageActivity, either as the
 * user's own page or for the commenter's id. setOnItemListener must be called before rows can be
 * tapped, because both click paths call the listener directly.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.HomePage.SelfDom.FullyLinearLayoutManager;
import com.example.administrator.sondestreet.PublishNote.bean.CommentsBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyHolder> {
    private Context mContext;
    private List<CommentsBean.ObjBean.CommentsDisplayListBean> mList = new ArrayList<>();
    OnItemListener onItemListener;
    /**
     * The author's user id. A row whose commenter id equals this value gets the author suffix.
     */
    private String isOneSlef = "";
    private String userName = "";
    /**
     * Shared by every avatar click and rebuilt before each launch.
     */
    private Intent intent = null;

    /**
     * Replaced on every bind of a row that has replies, so it only refers to the most recently
     * bound reply list.
     */
    private ReplyAdapter replyAdapter;

    public CommentsAdapter(Context mContext, String isOneSlef, String userName) {
        this.mContext = mContext;
        this.isOneSlef = isOneSlef;
        this.userName = userName;
    }

    /**
     * Adopts the caller's list itself rather than a copy. A later updateData therefore appends
     * into that same list.
     */
    public void addData(List<CommentsBean.ObjBean.CommentsDisplayListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Appends the page to the current list and redraws the whole list instead of only the new
     * range.
     */
    public void updateData(List<CommentsBean.ObjBean.CommentsDisplayListBean> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reply, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Glide.with(mContext).load(mList.get(position).getHead())
                .error(R.drawable.rc_headicon_error)
                .into(holder.head);
        // equals is called on the author id, so a comment with no user id is not tagged. For
        // example, an author id of "42" and a commenter id of "42" show as "name(作者)".
        if (isOneSlef.equals(mList.get(position).getUserid())) {
            holder.name.setText(mList.get(position).getName() + "(作者)");
        } else {
            holder.name.setText(mList.get(position).getName());
        }
        // Appending "" turns whatever getRo returns into text.
        holder.distance.setText(mList.get(position).getRo() + "");
        if (mList.get(position).getUserid().equals(User.getInstance().getUserId())) {
            holder.distance.setVisibility(View.GONE);
        } else {
            holder.distance.setVisibility(View.VISIBLE);
        }

        holder.commentContent.setText(mList.get(position).getContents());
        // Only a non-null, non-empty reply list builds a nested adapter. It is given the comment
        // id, the replies, the comment's count, the author id and the commenter's name.
        if (mList.get(position).getComments_replyList() != null && mList.get(position).getComments_replyList().size() > 0) {
            replyAdapter = new ReplyAdapter(mContext, mList.get(position).get_id(), mList.get(position).getComments_replyList(), mList.get(position).getCount(), isOneSlef, mList.get(position).getName());
            // Every bind creates a new layout manager, because a layout manager can belong to only
            // one RecyclerView and rows get recycled.
            FullyLinearLayoutManager linearLayout = new FullyLinearLayoutManager(mContext);
            linearLayout.setOrientation(RecyclerView.VERTICAL);
            linearLayout.setSmoothScrollbarEnabled(true);
            holder.replyRv.setHasFixedSize(true);
            holder.replyRv.setLayoutManager(linearLayout);
            holder.replyRv.setAdapter(replyAdapter);
            holder.replyNo.setVisibility(View.VISIBLE);

            // The reply's type, user id and user name are placed in the listener's guid, name and
            // relayguid slots. The comment's content and the commenter's id fill the content and
            // relayid slots.
            replyAdapter.setOnReply(new ReplyAdapter.OnReply() {
                @Override
                public void reply(String type, String userid, String username) {


                    onItemListener.OnClike("reply", mList.get(position).get_id(), type, userid, mList.get(position).getContents(), username, mList.get(position).getUserid());

                }
            });

        } else {
            // Rows without replies hide the reply container. Any adapter left from an earlier use
            // of the row stays set but out of sight.
            holder.replyNo.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A plain row tap reports the comment's own id, user id, name and content, with
                // empty strings for the two reply slots.
                onItemListener.OnClike("comment", mList.get(position).get_id(), mList.get(position).getUserid(), mList.get(position).getName(), mList.get(position).getContents(), "","");
            }
        });


        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The che_shop value of a comment picks the branch. With 1, a missing login id
                // leads straight to the commenter's page. With 0, the ids are compared directly.
                // Any other value opens nothing.
                if (mList.get(position).getChe_shop() == 1) {

                    if (User.getInstance().getUserId() != null) {
                        if (mList.get(position).getUserid().equals(User.getInstance().getUserId())) {
                            intent = new Intent(mContext, PersonalPageActivity.class);
                            intent.putExtra("mine", 1);
                            mContext.startActivity(intent);

                        } else {
                            intent = new Intent(mContext, PersonalPageActivity.class);
                            intent.putExtra("uid", mList.get(position).getUserid());
                            mContext.startActivity(intent);

                        }


                    } else {
                        intent = new Intent(mContext, PersonalPageActivity.class);
                        intent.putExtra("uid", mList.get(position).getUserid());
                        mContext.startActivity(intent);


                    }


                } else if (mList.get(position).getChe_shop() == 0) {

                    // With no logged-in id, equals returns false, so this falls through to opening
                    // the commenter by uid.
                    if (mList.get(position).getUserid().equals(User.getInstance().getUserId())) {
                        intent = new Intent(mContext, PersonalPageActivity.class);
                        intent.putExtra("mine", 1);
                        mContext.startActivity(intent);

                    } else {
                        intent = new Intent(mContext, PersonalPageActivity.class);
                        intent.putExtra("uid", mList.get(position).getUserid());
                        mContext.startActivity(intent);

                    }

                }


            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Its view fields are filled by ButterKnife at construction, so they are set before any bind.
     */
    static
    class MyHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.reply_rv)
        RecyclerView replyRv;
        @BindView(R.id.reply_no)
        LinearLayout replyNo;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        /**
         * The meaning of the last five arguments depends on type. "comment" and "reply" fill them
         * differently, as the two calls above show.
         */
        void OnClike(String type, String id, String guid, String name, String content, String relayguid,String relayid);
    }
}
