/*
 * Shows a mixed list of AtUserBean entries in which each bean is either a user row or a title row.
 * getItemViewType picks the kind from getIsLine(): null gives type 0 and any other value gives
 * type 1. onCreateViewHolder maps type 0 to item_atline and MyHolder, and type 1 to item_atline2
 * and LineHolder. onBindViewHolder branches on the holder class instead of the type number.
 * Tapping a user row hands that same bean, unchanged, to the listener from setOnItemClick. Title
 * rows have no click handler.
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
import com.example.administrator.sondestreet.R;

import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<AtUserBean> list;

    public LinkAdapter(Context context) {
        this.context=context;
    }

    public void setList(List<AtUserBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType only ever arrives as 0 or 1 from getItemViewType. Any value other than 0 falls
        // to the title layout.
        if(viewType==0){
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_atline, parent, false);
        return new MyHolder(view);} else{
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_atline2, parent, false);
            return new LineHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A bean whose getIsLine() returns a string, for example "A", is a title row (type 1). A
        // bean returning null is a user row (type 0).
        if(list.get(position).getIsLine()==null){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AtUserBean data=list.get(position);
        if(holder instanceof MyHolder){
            MyHolder myHolder= (MyHolder) holder;
            myHolder.name.setText(data.getName());

            // Loads the head image into the inner circle view that YYCodeImageView exposes. If
            // loading fails, an error drawable is shown instead.
            Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(myHolder.headImg.getBigCircleImageView());
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.click(data);
                }
            });
        }else{
            LineHolder myHolder= (LineHolder) holder;
            // The title text is the getIsLine() string itself.
            myHolder.title.setText(data.getIsLine());
            // titleView is hidden only for the title at position 0 and shown for every later
            // title. Both branches set it because holders are recycled.
            if(position==0){
                myHolder.titleView.setVisibility(View.GONE);
            }else {
                myHolder.titleView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero rows while no list has been set.
        return list==null?0:list.size();
    }
    class LineHolder extends RecyclerView.ViewHolder {
private TextView title;
private View titleView;

        public LineHolder(@NonNull View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.titleView);
            title=itemView.findViewById(R.id.title);
        }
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
