/*
 * Lists the replies nested under one comment, each shown as "name1 回复 name2: text" with "(作者)"
 * added after a name whose user id equals userId. When the total count is above 2, the last row
 * also shows "共N条回复" as a tap target. A tap hides that target, fetches replies for _id from
 * content/replyInfoDisplay and, on status 200, replaces the list's contents. Each tap moves page
 * and isMore, which decide whether the target shows again. Taps on a reply's text go to the
 * OnReply callback with that reply's user id, name and id.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.PublishNote.bean.CommentsBean;
import com.example.administrator.sondestreet.PublishNote.bean.GetReplyInfoDisplayBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 回复适配器
 */
public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.MyViewHolder> {

    /**
     * Filled by the generated ReplyAdapter_ViewBinding.
     */
    @BindView(R.id.reply)
    TextView reply;
    private Context mContext;
    private List<CommentsBean.ObjBean.CommentsDisplayListBean.CommentsReplyListBean> mList = new ArrayList<>();
    /**
     * The id sent as "_id" when more replies are fetched.
     */
    private String _id = "";
    /**
     * Each reply's userid1 and userid2 are compared with this id to decide whether to add the
     * "(作者)" tag.
     */
    private String userId = "";
    private String userName = "";
    /**
     * Starts at 1 and rises by one after each tap on the "more" target; the request sends page -
     * 1, so the first tap sends 0.
     */
    private int page = 1;
    private HashMap<String, Object> head = new HashMap<>();
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Total reply count as text, parsed on every bind, so it must hold a decimal integer.
     */
    private String count;
    private boolean isMore; // 是否展开楼中楼更多


    public ReplyAdapter(Context context, String _id, List<CommentsBean.ObjBean.CommentsDisplayListBean.CommentsReplyListBean> mList, String count, String userId, String userName) {
        this.mContext = context;
        this._id = _id;
        this.mList = mList;
        this.count = count;
        this.userId = userId;
        this.userName = userName;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_reply2, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String isAu1 = mList.get(position).getUserid1().equals(userId) ? "(作者)" : "";
        String isAu2 = mList.get(position).getUserid2().equals(userId) ? "(作者)" : "";
        MyLoge.addLoge("count", position + "   count:" + count);
        // Example: name1 "A" as author, name2 "B" and text "hi" give "A(作者) 回复 B: hi".
        holder.tvReply.setText(mList.get(position).getName1() + isAu1 + " 回复 " + mList.get(position).getName2() + isAu2 + ": " + mList.get(position).getReples());
        // 回复多于两条时，在最后一条显示 "共x条回复"
        if (Integer.parseInt(count) > 2 && position == mList.size() - 1) {
            holder.replyNumber.setText("共" + count + "条回复");
            // Example: with count "20" after one expansion, page is 2 and 20 < 24 with isMore
            // true, so the layout shown here is hidden again below. With count "30", 30 < 24 fails
            // and it stays visible.
            holder.replyLayout.setVisibility(View.VISIBLE);
            // 已展开且全部加载完时，隐藏查看更多
            if (Integer.parseInt(count) < page * 12 && isMore) {
                holder.replyLayout.setVisibility(View.GONE);
            }
        } else {
            holder.replyLayout.setVisibility(View.GONE);
        }
        // getData reads page before it is incremented, so the request uses the old value; isMore
        // and page are set before the asynchronous reply can arrive.
        holder.replyLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                holder.replyLayout.setVisibility(View.GONE);
                getData();
                isMore = true;
                page++;
            }

        });

        holder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onReply must be set before a reply is tapped, because it is called with no null
                // check.
                onReply.reply(mList.get(position).getUserid1(), mList.get(position).getName1(), mList.get(position).get_id());
            }
        });
    }

    public interface OnReply {
        void reply(String userId, String name, String id);
    }

    public OnReply onReply;

    public void setOnReply(OnReply onReply) {
        this.onReply = onReply;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void getData() {
        maps.clear();
        maps.put("_id", _id);
        // Sent under the key "pageSize", holding the number of expansions made before this one.
        maps.put("pageSize", page - 1);
        MyEasyHttp.post("content/replyInfoDisplay", maps, GetReplyInfoDisplayBean.class, new MyEasyHttp.OnResult<GetReplyInfoDisplayBean>() {
            @Override
            public void onSuccess(GetReplyInfoDisplayBean object) {
                if (object.getStatus() == 200) {
                    // Clears and refills the list object given to the constructor, so any caller
                    // holding that list sees the new replies. On other statuses or on errors the
                    // rows are left unchanged.
                    mList.clear();
                    mList.addAll(object.getList());
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    private void addData() {
    }

    /**
     * Its fields are filled by ButterKnife.bind through ReplyAdapter$MyViewHolder_ViewBinding.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reply)
        TextView tvReply;
        @BindView(R.id.reply_layout)
        LinearLayout replyLayout;
        @BindView(R.id.reply_number)
        TextView replyNumber;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
