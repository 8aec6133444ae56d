/*
 * Shows user search results, one item_atline row per GetfindEitBySerachBean.ListBean, with the
 * user's name and head image. LinkSearchActivity passes its own result list through setList after
 * each response. Tapping a row turns the entry into an AtUserBean made from the name, the _id
 * value, an empty string and the user role, and hands it to the listener from setOnItemClick. The
 * activity reads the id from that bean for addLinkMan and returns the bean as its result.
 */
package com.example.administrator.sondestreet.PublishNote.atPage.linkmanPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.AtUserBean;
import com.example.administrator.sondestreet.PublishNote.atPage.bean.GetfindEitBySerachBean;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class LinkSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<GetfindEitBySerachBean.ListBean> list;

    public LinkSearchAdapter(Context context) {
        this.context=context;
    }

    /**
     * Keeps the reference it is given. Because the activity passes the same list object each time,
     * the rows reflect that list's contents at each redraw.
     */
    public void setList(List<GetfindEitBySerachBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_atline, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GetfindEitBySerachBean.ListBean data=list.get(position);
        if(holder instanceof MyHolder){
            MyHolder myHolder= (MyHolder) holder;
            myHolder.name.setText(data.getName());

            // Loads the head image into the circle view inside YYCodeImageView. An error drawable
            // is shown if loading fails.
            Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(myHolder.headImg.getBigCircleImageView());
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click handler builds a new bean from the entry instead of passing the
                    // entry itself. get_id() supplies the id that the activity later sends as
                    // "byuserid".
                    onItemClick.click(new AtUserBean(data.getName(),data.get_id(),"",data.getUser_role()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero rows until setList has supplied a list.
        return list==null?0:list.size();
    }
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private YYCodeImageView headImg;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            headImg=itemView.findViewById(R.id.headImg);
            name=itemView.findViewById(R.id.name);
        }
    }



    public OnItemClick onItemClick;

    interface OnItemClick{
        void click(AtUserBean user);
    }
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick=onItemClick;
    }
}
