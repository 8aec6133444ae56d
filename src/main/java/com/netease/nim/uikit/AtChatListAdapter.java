/*
 * Lists chat-room members so the user can pick someone to mention, then hands the choice back to
 * the hosting activity. updata swaps in a new list and redraws it. Each row shows an avatar and a
 * name. A letter header appears only where a row's first code differs from the row above, so the
 * list is expected to be sorted by that code. A row whose first code is "all" stands for everyone.
 * Tapping a row packs an AitResultBean into a result Intent under "data", sets RESULT_OK and
 * finishes the activity.
 */
package com.netease.nim.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.bean.AitResultBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetfindEitChatRoomUsersBean;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nim.uikit.common.util.string.MD5;

import java.util.List;

public class AtChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GetfindEitChatRoomUsersBean.ListBean> list;
    private Activity activity;
    public AtChatListAdapter(Context context) {
        this.context=context;
        // The context is cast to Activity, so it must be an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
    }
    public void updata(List<GetfindEitChatRoomUsersBean.ListBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the item layout's root layout_width and layout_height
        // are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_aititem,null);
        RecyclerView.ViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        if(viewHolder instanceof MyViewHolder){
            MyViewHolder holder= (MyViewHolder) viewHolder;
            // The "all" row shows a bundled drawable instead of loading a head image.
            if(list.get(i).getFirstCode().equals("all")){
                Glide.with(context).load(R.drawable.chat_remind_pic_all).into(holder.head);
            }else {
                Glide.with(context).load(list.get(i).getHead()).into(holder.head);
            }
            holder.name.setText(list.get(i).getName());
            // Visibility is set in every branch because recycled holders keep their old state.
            // Example: codes all, A, A, B show headers only on the second and fourth rows. The
            // first row gets a header only when its code is not "all".
            if(i>0){
                if(list.get(i).getFirstCode().equals(list.get(i-1).getFirstCode())){
                    holder.letter.setVisibility(View.GONE);
                }else{
                    holder.letter.setVisibility(View.VISIBLE);
                    holder.letter.setText(list.get(i).getFirstCode());
                }
            }else {
                if(list.get(i).getFirstCode().equals("all")){
                    holder.letter.setVisibility(View.GONE);
                }else{
                    holder.letter.setVisibility(View.VISIBLE);
                    holder.letter.setText(list.get(i).getFirstCode());
                }
            }
            // The listener keeps the bound position i and reads the list at that index when
            // clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity==null){
                        return;
                    }
                    if(list.get(i).getFirstCode().equals("all")){
                        AitResultBean aitResultBean = new AitResultBean();
                        aitResultBean.setUserId("所有人");
                        aitResultBean.setAccount("all");
                        aitResultBean.setName("所有人");
                        Intent intent = new Intent();
                        intent.putExtra("data",aitResultBean);
                        activity.setResult(Activity.RESULT_OK,intent);
                        activity.finish();
                    }else{
                        AitResultBean aitResultBean = new AitResultBean();
                        aitResultBean.setUserId(list.get(i).get_id());
                        // The account sent back is the MD5 of the member id, while the "all" row
                        // uses fixed values.
                        aitResultBean.setAccount(MD5.getStringMD5(list.get(i).get_id()));
                        aitResultBean.setName(list.get(i).getName());
                        Intent intent = new Intent();
                        intent.putExtra("data",aitResultBean);
                        activity.setResult(Activity.RESULT_OK,intent);
                        activity.finish();
                    }
                }
            });
        }
    }




    @Override
    public int getItemCount() {
        // A zero count before the first updata keeps onBindViewHolder from reading a null list.
        return list==null?0:list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView name,letter;
        CircleImageView head;
        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            letter=itemView.findViewById(R.id.letter);
            head=itemView.findViewById(R.id.head);

        }
    }
}
