/*
 * Shows the mention list held by AtChatListActivity as rows with an avatar, a name and an optional
 * letter header. An entry whose first code is "all" gets a fixed icon and no header at the top. A
 * header is shown only where an entry's first code differs from the entry before it. Tapping a row
 * finishes the host activity with a result carrying a TeamAitBean. For the "all" entry that bean
 * holds ("ALL", "所有人"); otherwise it holds the member's id and name.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.atChat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetfindEitChatRoomUsersBean;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.netease.nim.uikit.bean.TeamAitBean;

import java.util.List;

/**
 * description：@群成员列表适配器
 */
public class AtChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private Activity activity;
    private List<GetfindEitChatRoomUsersBean.ListBean> list;

    public AtChatListAdapter(Context context){
        this.context = context;
        // The cast means any context that is not an Activity fails here with a ClassCastException.
        this.activity = (Activity) context;
    }

    /**
     * Stores the caller's list object itself, then redraws every row.
     */
    public void updata(List<GetfindEitChatRoomUsersBean.ListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's own layout_* attributes from the XML
        // are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_atchatlist,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder myHolder = (MyViewHolder) holder;
            if(list.get(position).getFirstCode().equals("all")){
                Glide.with(context).load(R.drawable.chat_remind_pic_all).into(myHolder.head.getBigCircleImageView());
            }else{
                // The avatar is loaded at 53 dp converted to pixels, with the error icon shown
                // both while loading and on failure.
                Glide.with(context)
                        .load(list.get(position).getHead())
                        .placeholder(R.drawable.rc_headicon_error)
                        .override(PxtoDpUntils.dp2pxInt(context,53))
                        .error(R.drawable.rc_headicon_error)
                        .into(myHolder.head.getBigCircleImageView());
            }
            myHolder.name.setText(list.get(position).getName());

            // For the list [all, A, A, B], position 1 shows "A" because it differs from "all",
            // position 2 hides its header, and position 3 shows "B".
            if(position>0){
                if(list.get(position).getFirstCode().equals(list.get(position-1).getFirstCode())){
                    myHolder.letter.setVisibility(View.GONE);
                }else{
                    myHolder.letter.setVisibility(View.VISIBLE);
                    myHolder.letter.setText(list.get(position).getFirstCode());
                }
            }else{
                // At position 0 there is no previous entry to compare with, so the header is
                // hidden only for the "all" entry.
                if(list.get(position).getFirstCode().equals("all"))
                    myHolder.letter.setVisibility(View.GONE);
                else{
                    myHolder.letter.setVisibility(View.VISIBLE);
                    myHolder.letter.setText(list.get(position).getFirstCode());
                }
            }

            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The constructor always sets activity, so this is a guard rather than an
                    // expected path.
                    if(activity==null){
                        return;
                    }
                    if(list.get(position).getFirstCode().equals("all")){
                        //传回上一个页面
                        Intent intent = new Intent();
                        intent.putExtra("type",2);
                        intent.putExtra("data",new TeamAitBean("ALL","所有人"));
                        // -1 is Activity.RESULT_OK, and finishing right away returns the result to
                        // the activity that started this one.
                        activity.setResult(-1,intent);
                        activity.finish();
                    }else{
                        //传回上一个页面
                        Intent intent = new Intent();
                        intent.putExtra("type",2);
                        intent.putExtra("data",new TeamAitBean(list.get(position).get_id(),list.get(position).getName()));
                        activity.setResult(-1,intent);
                        activity.finish();
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Reports no rows until updata has supplied a list.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView letter;
        /**
         * The avatar image is drawn through this view's getBigCircleImageView.
         */
        YYCodeImageView head;

        private MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            letter = (TextView) itemView.findViewById(R.id.letter);
            head = (YYCodeImageView) itemView.findViewById(R.id.head);
        }
    }
}
