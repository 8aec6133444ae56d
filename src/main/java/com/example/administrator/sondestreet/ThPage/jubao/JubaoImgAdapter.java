/*
 * Shows the strings of the given list as pictures loaded through GlideUtil, then an add tile while
 * fewer than MAX are held. Taps go out through three optional callbacks. The add tile calls
 * addPic, and a picture calls picClick with its position and view. The delete mark first removes
 * the entry from the list and refreshes, then calls deletePic. Because setList keeps the caller's
 * list itself, the caller's list is the one that shrinks.
 */
package com.example.administrator.sondestreet.ThPage.jubao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The report's screenshots (up to nine) followed by an add tile; the delete mark removes a picture
 * from the list it was given.
 */
public class JubaoImgAdapter extends RecyclerView.Adapter<JubaoImgAdapter.ImgHolder> {
    /**
     * At nine pictures getItemCount stops adding the add tile.
     */
    private static final int MAX = 9;
    private Context context;
    private List<String> list = new ArrayList<>();
    private OnDeletePic onDeletePic;
    private OnAddPic onAddPic;
    private OnPicClick onPicClick;

    public JubaoImgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference, not a copy; the caller's later changes show after the next refresh.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnDeletePic(OnDeletePic onDeletePic) {
        this.onDeletePic = onDeletePic;
    }

    public void setOnAddPic(OnAddPic onAddPic) {
        this.onAddPic = onAddPic;
    }

    public void setOnPicClick(OnPicClick onPicClick) {
        this.onPicClick = onPicClick;
    }

    @Override
    public ImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgHolder(LayoutInflater.from(context).inflate(R.layout.item_jubao_img, parent, false));
    }

    @Override
    public void onBindViewHolder(final ImgHolder holder, int position) {
        // The row just past the last picture is the add tile; it only exists when getItemCount
        // added it.
        if (position == list.size()) {
            holder.delete.setVisibility(View.GONE);
            holder.img.setImageResource(android.R.drawable.ic_input_add);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddPic != null) {
                        onAddPic.addPic();
                    }
                }
            });
            return;
        }
        // Holders are reused, so visibility and listeners are set again on each bind.
        holder.delete.setVisibility(View.VISIBLE);
        GlideUtil.load(context, list.get(position), holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPicClick != null) {
                    onPicClick.picClick(holder.getAdapterPosition(), holder.img);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current position, not the bound one, so the right entry goes
                // after earlier removals.
                list.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
                if (onDeletePic != null) {
                    onDeletePic.deletePic();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: three pictures give four rows, the fourth being the add tile; nine give nine
        // rows and no tile.
        return list.size() < MAX ? list.size() + 1 : list.size();
    }

    static class ImgHolder extends RecyclerView.ViewHolder {
        ImageView img, delete;

        ImgHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            delete = view.findViewById(R.id.delete);
        }
    }

    public interface OnDeletePic {
        void deletePic();
    }

    public interface OnAddPic {
        void addPic();
    }

    public interface OnPicClick {
        void picClick(int position, ImageView img);
    }
}
