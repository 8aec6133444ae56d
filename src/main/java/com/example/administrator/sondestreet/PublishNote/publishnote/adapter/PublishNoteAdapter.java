/*
 * Keeps the media path list and cameraType as shared state. The caller passes both through
 * updateList, or only the list through updataShowList, and the delete handler edits that same list
 * in place. An entry equal to "add" draws the built-in add icon, and every other entry goes to
 * GlideUtil as a path. The list is held by reference, so deletions also change the caller's list.
 * The caller learns of a reset through OnPicClick.deleteVideo.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.List;

/**
 * The photos (or the one video) of the note being published, in a grid. The entry "add" is the add
 * tile. A tap on a photo reports its position, on the video asks to play it (addPic(3)), on the add
 * tile asks to add media of the current kind; the delete mark removes an entry.
 */
public class PublishNoteAdapter extends RecyclerView.Adapter<PublishNoteAdapter.PicHolder> {
    private Context context;
    private List<String> list;
    private RecyclerView recyclerView;
    /**
     * 0 until updateList sets it. The value 3 turns on the play mark and the video tap path, and a
     * delete that empties the list resets it to 0.
     */
    private int cameraType;
    private OnPicClick onPicClick;
    private OnAddPic onAddPic;

    public PublishNoteAdapter(Context context, List<String> list, RecyclerView recyclerView) {
        this.context = context;
        this.list = list;
        this.recyclerView = recyclerView;
    }

    public void updateList(List<String> list, int cameraType) {
        this.list = list;
        this.cameraType = cameraType;
        notifyDataSetChanged();
    }

    /**
     * Leaves cameraType as it is, so updateList is the one to use when the kind of media changes.
     */
    public void updataShowList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnPicClick(OnPicClick onPicClick) {
        this.onPicClick = onPicClick;
    }

    public void setOnAddPic(OnAddPic onAddPic) {
        this.onAddPic = onAddPic;
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(context).inflate(R.layout.item_publish_note_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(final PicHolder holder, int position) {
        final String path = list.get(position);
        // Plain string comparison, so any path exactly equal to "add" is treated as the add tile.
        final boolean isAdd = "add".equals(path);
        holder.delete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        // The play mark shows only on real entries in video mode. With cameraType 3 and [video,
        // add], tile 0 shows it and tile 1 does not.
        holder.play.setVisibility(!isAdd && cameraType == 3 ? View.VISIBLE : View.GONE);
        if (isAdd) {
            holder.img.setImageResource(android.R.drawable.ic_input_add);
        } else {
            GlideUtil.load(context, path, holder.img);
        }
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdd) {
                    if (onAddPic != null) {
                        onAddPic.addPic(cameraType);
                    }
                } else if (cameraType == 3) {
                    if (onAddPic != null) {
                        onAddPic.addPic(3);
                    }
                } else if (onPicClick != null) {
                    // getAdapterPosition is read at tap time, so the index matches where the row
                    // sits after earlier deletions moved it.
                    onPicClick.picClick(holder.getAdapterPosition());
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the tapped entry first, then the "add" marker, so the marker can be
                // re-appended at the end below.
                list.remove(holder.getAdapterPosition());
                list.remove("add");
                // In video mode, any delete empties the list; in photo mode, it resets once no
                // entry is left. Example with cameraType 1: deleting b from [a, b, add] gives [a],
                // then [a, add]. Deleting a next gives [], so cameraType drops to 0, deleteVideo
                // is called and the list ends as [add].
                if (cameraType == 3 || list.isEmpty()) {
                    list.clear();
                    cameraType = 0;
                    if (onPicClick != null) {
                        onPicClick.deleteVideo();
                    }
                }
                // Re-adds the marker, so after any delete the grid ends with one add tile.
                if (!list.contains("add")) {
                    list.add("add");
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null check here, so the constructor and updateList must be given a non-null list.
        return list.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        ImageView img, delete, play;

        PicHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            delete = view.findViewById(R.id.delete);
            play = view.findViewById(R.id.play);
        }
    }

    public interface OnPicClick {
        void picClick(int position);

        void deleteVideo();
    }

    public interface OnAddPic {
        void addPic(int select);
    }
}
