/*
 * RecyclerView adapter over a list of GetBtrendsCollListUrlBean.ObjBean entries. updateList swaps
 * the whole list and redraws it. onBindViewHolder fills one card's two images and two texts and
 * sets its click. NoteHolder looks up the four child views once for each inflated card, so binding
 * does not search the layout again. A tap starts NotesDetails, sending the entry's _id as the btid
 * extra.
 */
package com.example.administrator.sondestreet.ThPage.NewShouCang.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.NewShouCang.Bean.GetBtrendsCollListUrlBean;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The notes the user collected, as cards (cover, title, author); a tap opens the note.
 */
public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before the first updateList.
     */
    private List<GetBtrendsCollListUrlBean.ObjBean> list = new ArrayList<>();

    public NoteAdapter(Context context) {
        this.context = context;
    }

    public void updateList(List<GetBtrendsCollListUrlBean.ObjBean> list) {
        // Keeps the caller's own list rather than a copy, so later edits to it are only drawn
        // after another notify call; the list must not be null, since getItemCount calls size on
        // it.
        this.list = list;
        // Redraws every row, because no finer detail about what changed is passed in.
        notifyDataSetChanged();
    }

    @Override
    public NoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new NoteHolder(LayoutInflater.from(context).inflate(R.layout.item_coll_note, parent, false));
    }

    @Override
    public void onBindViewHolder(NoteHolder holder, int position) {
        // final so the click listener below can capture the entry for this position.
        final GetBtrendsCollListUrlBean.ObjBean bean = list.get(position);
        GlideUtil.load(context, bean.getImg(), holder.img);
        GlideUtil.load(context, bean.getHead(), holder.head);
        holder.title.setText(bean.getTitle());
        holder.name.setText(bean.getName());
        // A fresh listener replaces the old one on each bind, so a recycled card opens the note it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NotesDetails.class);
                intent.putExtra("btid", bean.get_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * static, so holders keep no reference to the adapter.
     */
    static class NoteHolder extends RecyclerView.ViewHolder {
        ImageView img, head;
        TextView title, name;

        NoteHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            head = view.findViewById(R.id.head);
            title = view.findViewById(R.id.title);
            name = view.findViewById(R.id.name);
        }
    }
}
