/*
 * Shows recommended notes in a RecyclerView, one row each with a cover image, title, "ro" text and
 * creation time, and a divider above every row except the first. The row list is held by reference
 * and replaced through setList, which redraws every row. Tapping a row opens NotesDetails for that
 * note's id.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.bean.NoteBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class RelatedRecommendAdapter extends RecyclerView.Adapter<RelatedRecommendAdapter.RelatedRecommendHolder> {
    private Context context;
    /**
     * Starts as an empty list, so the adapter shows zero rows until setList is called.
     */
    private List<NoteBean.ObjBean.NoteGroomBean> list;

    public RelatedRecommendAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public List<NoteBean.ObjBean.NoteGroomBean> getList() {
        return list;
    }

    /**
     * Stores the given list itself, without copying it, and redraws all rows; null must not be
     * passed, because getItemCount calls size on it.
     */
    public void setList(List<NoteBean.ObjBean.NoteGroomBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RelatedRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.related_recommend_item,parent,false);
        return new RelatedRecommendHolder(v);
    }

    @Override
    public void onBindViewHolder(RelatedRecommendHolder holder, int position) {
        // Row 0 hides the divider, so separators appear only between rows: with 3 items, rows 1
        // and 2 show it and row 0 does not.
        if (list.size()>0){
            if (position==0){
                holder.view_liner.setVisibility(View.GONE);
            }else {
                holder.view_liner.setVisibility(View.VISIBLE);
            }
        }
        holder.adress.setText(list.get(position).getRo());
        holder.title.setText(list.get(position).getTitle());
        // The time text ends with " · " so it can sit directly before the address text in the row.
        holder.time.setText(list.get(position).getCtime()+" · ");
        Glide.with(context).load(list.get(position).getImg()).into(holder.img);
        // The listener keeps the position it was bound with and reads the list at click time, so
        // the id sent is whatever entry sits at that index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets two string extras: "f_type" fixed to "1" and "btid"
                // holding the note id.
                Intent i = new Intent(context,NotesDetails.class);
                i.putExtra("f_type", "1");
                i.putExtra("btid",list.get(position).get_id());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once, when the holder is created, so binding does not search the
     * layout again.
     */
    class RelatedRecommendHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private TextView adress;
        private TextView time;
        private ImageView img;
        private View view_liner;

        public RelatedRecommendHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            adress = (TextView) v.findViewById(R.id.adress);
            time = (TextView) v.findViewById(R.id.time);
            img = (ImageView) v.findViewById(R.id.img);
            view_liner=v.findViewById(R.id.view_liner);
        }
    }
}
