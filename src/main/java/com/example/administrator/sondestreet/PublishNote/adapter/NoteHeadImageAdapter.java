/*
 * Shows the avatars of users who praised a note and opens the tapped user's profile page. Callers
 * replace the whole list through setList, add_Data or del_Data, then the adapter issues the
 * matching notify calls. Tapping an avatar compares its puid with the logged-in user id to open
 * either the user's own page or another user's page.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.PublishNote.bean.NoteBean;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NoteHeadImageAdapter extends RecyclerView.Adapter<NoteHeadImageAdapter.MyHeadHolder> {
    private Context context;
    private List<NoteBean.ObjBean.PraiseListBean>list;
    /**
     * Reused across clicks, and only the role "1" branch assigns it.
     */
    private Intent intent;

    public NoteHeadImageAdapter(Context context) {
        this.context=context;
        list=new ArrayList<>();
    }

    public List<NoteBean.ObjBean.PraiseListBean> getList() {
        return list;
    }

    public void setList(List<NoteBean.ObjBean.PraiseListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    /**
     * The caller must already have inserted the entry into data at position, since this adapter
     * only adopts the list and notifies.
     */
    public void add_Data(List<NoteBean.ObjBean.PraiseListBean> data, int position) {
        list=data;
        notifyItemInserted(position);
        // Rebinds every row because each click listener captured its position at bind time, and
        // those positions move after an insert.
        notifyItemRangeChanged(0,data.size());
    }
    public void del_Data(List<NoteBean.ObjBean.PraiseListBean>data,int position){
        MyLoge.addLoge("sdfsdfsdfsfsdfsfs",position+"---");
        this.list=data;
        // The same rebind follows removal so listeners below the removed row stop reading the old
        // indexes.
        notifyItemRemoved(position);
        notifyItemRangeChanged(0,data.size());
    }
    @Override
    public MyHeadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.note_head_img_item,parent,false);
        return new MyHeadHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyHeadHolder holder, final int position) {

        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder.head);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLoge.addLoge("sdfsdfsdfsdfsdfsdgwrhwqhre",list.get(position).getRole()+"       "+ User.getInstance().getUserId()+"     "+ list.get(position).getPuid());
                // Both role branches open the own page with mine=1 when ids match; for another
                // user, only the non-"1" branch adds mine=0 next to uid.
                if (list.get(position).getRole().equals("1")){
                    // The null check keeps a logged-out user, with no id, from matching any puid.
                    if (User.getInstance().getUserId()!=null && User.getInstance().getUserId().equals(list.get(position).getPuid())){
                        intent=new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine",1);
                        context.startActivity(intent);
                    }else {
                        intent=new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("uid",list.get(position).getPuid());
                        context.startActivity(intent);

                    }
                }else {
                    if (User.getInstance().getUserId()!=null && User.getInstance().getUserId().equals(list.get(position).getPuid())){
                        Intent intent=new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine",1);
                        context.startActivity(intent);
                    }else {
                        Intent intent=new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine",0);
                        intent.putExtra("uid",list.get(position).getPuid());
                        context.startActivity(intent);
                    }
                }





            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHeadHolder extends RecyclerView.ViewHolder {
        private CircleImageView head;
        public MyHeadHolder(View view) {
            super(view);

            head=view.findViewById(R.id.head);
        }
    }
}
