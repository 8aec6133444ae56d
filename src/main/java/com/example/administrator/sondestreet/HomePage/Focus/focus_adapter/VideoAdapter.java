/*
 * Supplies a RecyclerView with a fixed count of ten rows, each inflated from
 * recycleview_video_item using the context given to the constructor. Binding leaves the inflated
 * views unchanged, so every row shows the layout exactly as inflated.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder>{

    private Context context=null;

    public VideoAdapter(Context context){
        this.context=context;
    }

    @Override
    public VideoHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The stored context is used rather than the parent's, and attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycleview_video_item, parent, false);
        VideoHolder holder = new VideoHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 10;
    }
    class VideoHolder extends RecyclerView.ViewHolder{

        public VideoHolder(View itemView) {
            super(itemView);
        }
    }
}
