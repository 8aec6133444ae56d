/*
 * Shows one month's photo thumbnails as square cells in a grid hosted by CarmareAdapter. The
 * constructor receives the RecyclerView this adapter fills, because each bind sizes its cell from
 * that view's measured width. setThum_urls must be called before the grid lays out, since
 * getItemCount reads the list directly. A tap passes the tapped entry's getImg value to the single
 * registered OnItemClickListener.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.MonthBean;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {
    private Context context;
    private List<MonthBean.UrlBean> thum_urls;
    private int singleWidth;
    /**
     * The hosting grid; its measured width is the basis for every cell's size.
     */
    private RecyclerView recyclerView;

    public ImageAdapter(Context context,RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView=recyclerView;
    }


    public void setThum_urls(List<MonthBean.UrlBean> thum_urls) {
        this.thum_urls = thum_urls;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Cell side is the grid width minus two 8 dp gaps, split across three columns. A 1080 px
        // grid at 3 px per dp gives (1080 - 48) / 3 = 344 px. It is recomputed on every bind, so
        // it follows width changes. Width and height are then set equal, so each thumbnail is
        // square.
        singleWidth = (recyclerView.getMeasuredWidth() - PxtoDpUntils.dp2pxInt(context, 8) * 2) / 3;
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        layoutParams.width = layoutParams.height = singleWidth;
        MyLoge.addLoge("-==-=-=singleWidth", "  " + singleWidth);
        holder.imageView.setLayoutParams(layoutParams);
        GlideUtil.loadOverride(context, thum_urls.get(position).getImg(), holder.imageView, 50);
        // A tap hands the cell's picture to the listener that the month's row registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(thum_urls.get(position).getImg());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return thum_urls.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.single_iv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A single slot; a new registration replaces the old one.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(String s);
    }
}
