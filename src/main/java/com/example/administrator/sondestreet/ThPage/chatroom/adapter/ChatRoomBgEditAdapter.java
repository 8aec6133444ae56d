/*
 * Shows chat room background images in a RecyclerView and lets the user pick one of them. setList
 * stores the caller's list and redraws, and each row shows itself as selected when its bean's
 * check status is 1. Clicking an unselected row resets every bean in the list to 0, sets the
 * clicked one to 1, passes its image path to the OnItemSelect listener and redraws all rows, so
 * the selection lives in the beans themselves.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GetChatRoomBackgroundImgBean;

import java.util.List;

public class ChatRoomBgEditAdapter extends RecyclerView.Adapter<ChatRoomBgEditAdapter.MyHolder> {

    private Context context;
    /**
     * Held by reference, not copied: selection changes are written into these beans, so the caller
     * sees them too.
     */
    private List<GetChatRoomBackgroundImgBean.ObjBean.ListBean> list;
    private OnItemSelect onItemSelect;
    public ChatRoomBgEditAdapter(Context context) {
        this.context=context;
    }

    public void setList(List<GetChatRoomBackgroundImgBean.ObjBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  itemView= LayoutInflater.from(context).inflate(R.layout.item_chatroombg, parent, false);
        MyHolder   myHolder= new MyHolder(itemView);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Status 1 shows the selection layout and any other value hides it, so a reused holder
        // never keeps a stale overlay.
        if(list.get(position).getCheckStatus()==1){
            holder.llSelect.setVisibility(View.VISIBLE);
        }else{
            holder.llSelect.setVisibility(View.GONE);

        }
        Glide.with(context)
                .load(list.get(position).getPath())
                .placeholder(R.drawable.rc_image_error)
                .error(R.drawable.rc_image_error)
                .into( holder.iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list.get(position).getCheckStatus()==1){
                    //已经被选中的不在二次修改，也不在回调了
                    return ;
                }
                // Clearing all beans before marking the clicked one leaves exactly one bean
                // selected after the click.
                for (GetChatRoomBackgroundImgBean.ObjBean.ListBean bean : list) {
                    bean.setCheckStatus(0);
                }
                list.get(position).setCheckStatus(1);
                // The listener is called without a null check, so setOnItemSelect must run before
                // the first click on an unselected row.
                onItemSelect.itemSelect(list.get(position).getPath());
                // A full refresh is needed because both the newly selected row and the previously
                // selected one change.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv)
        CustomRoundAngleImageView iv;
        @BindView(R.id.ll_select)
        LinearLayout llSelect;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface  OnItemSelect{
        void itemSelect(String pic);
    }
}
