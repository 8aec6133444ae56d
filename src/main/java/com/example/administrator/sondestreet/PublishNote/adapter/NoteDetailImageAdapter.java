/*
 * Shows up to nine note images in a RecyclerView, loading each display URL from list with Glide,
 * and opens a full-screen photo viewer when one is tapped. The viewer gets the separate
 * original_image list, the tapped index and the thumbnail's on-screen bounds, so the two lists
 * must line up by position. Callers fill both lists through the setters.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

import java.util.ArrayList;
import java.util.List;

public class NoteDetailImageAdapter extends RecyclerView.Adapter<NoteDetailImageAdapter.NoteDetailsHolder> {
    private Context context;
    private List<String>list;
    /**
     * Full list of image URLs sent whole to the viewer; index i here must match display URL i in
     * list.
     */
    private ArrayList<String>original_image;

    public NoteDetailImageAdapter(Context context) {
        this.context=context;
        list=new ArrayList<>();
        original_image=new ArrayList<>();
    }

    public ArrayList<String> getOriginal_image() {
        return original_image;
    }

    public void setOriginal_image(ArrayList<String> original_image) {
        this.original_image = original_image;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Only swaps the reference and does not notify the adapter, so the caller must trigger a
     * refresh afterwards.
     */
    public void setList(List<String> list) {
        this.list = list;

    }

    @Override
    public NoteDetailsHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view=LayoutInflater.from(context).inflate(R.layout.img_notedetails_item,parent,false);
        return new NoteDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(final NoteDetailsHolder holder, final int position) {
        MyLoge.addLoge("sdfsdfsdfgawegaweaeg",list.get(position));
        // thumbnail(0.5f) first shows a half-resolution copy, and the same drawable serves as both
        // placeholder and error image.
        Glide.with(context).load(list.get(position)).thumbnail(0.5f).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLoge.addLoge("12341241241241341241",original_image.get(position));
                Intent intent = new Intent(context, PhotoViewShop.class);
                // Filled by getLocationOnScreen with the x and y of the image, which are sent with
                // its size as left, top, width and height.
                int location[] = new int[2];
                holder.img.getLocationOnScreen(location);
                intent.putExtra("nowImg", position).putExtra("isMy", "other");
                intent.putExtra("imgList", original_image)
                        .putExtra("left", location[0]).putExtra("top", location[1])
                        .putExtra("width", holder.img.getWidth())
                        .putExtra("height", holder.img.getHeight());
                // The cast below requires the adapter's context to be an Activity;
                // overridePendingTransition(0,0) turns off the default switch animation.
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0,0);
            }
        });
    }

    /**
     * With 12 URLs only positions 0 to 8 get a cell, while a tap still passes all 12 originals to
     * the viewer.
     */
    @Override
    public int getItemCount() {
        // At most nine images are shown
        if (list.size()>9){
            return 9;
        }else {
            return list.size();
        }
    }

    class NoteDetailsHolder extends RecyclerView.ViewHolder {
        private ImageView img;

        public NoteDetailsHolder(View view) {
            super(view);
            img=view.findViewById(R.id.img);
        }
    }
}
