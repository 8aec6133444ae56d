/*
 * Shows a short preview of the replies under a comment: at most three rows, each drawn by
 * MyCommentTextView from the replier's name followed by " : ", the reply text, user id, user role
 * and a fixed colour value. setList replaces the list by reference and redraws. A tap on any row
 * calls a single callback that carries no position.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.MyView.MyCommentTextView;
import com.example.administrator.sondestreet.PublishNote.bean.GetCommentsDisplayBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class SmallReplyAdapter extends RecyclerView.Adapter<SmallReplyAdapter.SmallHolder> {
    private Context context;
    private List<GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean.CommentsReplyListBean> list;

    public List<GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean.CommentsReplyListBean> getList() {
        return list;
    }

    public void setList(List<GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean.CommentsReplyListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public SmallReplyAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public SmallHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.small_reply_item, viewGroup, false);
        return new SmallHolder(v);
    }

    @Override
    public void onBindViewHolder(SmallHolder viewHolder, int i) {
        // The name, the reply text, user id and role are passed separately, so MyCommentTextView
        // can style the name apart from the text with the given colour.
        viewHolder.content.setCommentText(context, list.get(i).getName()+" : ", list.get(i).getReples(),
                list.get(i).getUserid(),list.get(i).getUser_role(), 0xFF5A7EB0);
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // onMyItemClick must be set before a row is tapped, because it is called with no null
            // check.
            onMyItemClick.getSmallClick();
        }
    });
    }

    /**
     * Caps the preview at three rows: 5 replies give 3 rows, 2 replies give 2, and an empty list
     * gives 0.
     */
    @Override
    public int getItemCount() {
        // A null list set through setList gives zero rows instead of throwing here.
        if (list!=null) {
            if (list.size()>=3){
                return 3;
            }else {
                return list.size();
            }
        }
        return 0;
    }

    public interface  OnMyItemClick{
        void getSmallClick();
    }
    public OnMyItemClick onMyItemClick;
    public void setOnMyItemClick(OnMyItemClick onMyItemClick){
        this.onMyItemClick=onMyItemClick;
    }

    class SmallHolder extends RecyclerView.ViewHolder {
        private MyCommentTextView content;
        public SmallHolder(View v) {
            super(v);
            content=(MyCommentTextView)v.findViewById(R.id.content);
        }
    }
}
