/*
 * Shows a list of comments in a RecyclerView, one MyCommentTextView row per GetPlTestBean, and
 * reports any row tap through a listener interface. setList replaces the data and redraws every
 * row, and each bind writes the author's name followed by " : " and the trimmed content.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.MyView.MyCommentTextView;
import com.example.administrator.sondestreet.PublishNote.bean.GetPlTestBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class HomePlAdapter extends RecyclerView.Adapter<HomePlAdapter.PlHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount works before setList is called; setList then keeps the caller's
     * list itself, not a copy.
     */
    List<GetPlTestBean> list;
    public HomePlAdapter(Context context){
        this.context=context;
        list = new ArrayList<>();
    }
    public void setList(List<GetPlTestBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public PlHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.pl_layout,parent,false);
        return new PlHolder(v);
    }

    @Override
    public void onBindViewHolder(PlHolder holder, final int position) {
        // The separator line is hidden only above the first row; rows are recycled, so the else
        // branch has to make it visible again.
        if(position==0){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }
        // Besides the text, setCommentText gets the user id, 0 and a fully opaque ARGB colour.
        holder.pl_content.setCommentText(context,list.get(position).getName()+" : ",
                list.get(position).getContent().trim(),list.get(position).getUserid(),0,0xFF5A7EB0);
        // The tap passes no position, and the handler calls the listener directly, so
        // setPositionListener must have been called before any row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPositionListener.onPositionClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PlHolder extends RecyclerView.ViewHolder{

        private MyCommentTextView pl_content;
        private View line;
        public PlHolder(View itemView) {
            super(itemView);
            pl_content = (MyCommentTextView) itemView.findViewById(R.id.pl_content);
            line = itemView.findViewById(R.id.line);
        }
    }
    public OnPositionListener onPositionListener ;
    public void setPositionListener(OnPositionListener onPositionListener){
        this.onPositionListener=onPositionListener;
    }
    public interface OnPositionListener{
        void onPositionClick();
    }
}
