/*
 * Adapter for a list of media posts. Each row shows a cover image loaded with Glide, a title, two
 * view counts, a time, an average duration in seconds, a video marker and an animated money
 * figure. setNum and updateList both replace the list reference and ask the widget to redraw. The
 * list must be non-null, since getCount calls size() on it.
 */
package com.example.administrator.sondestreet.FoPage.MyMedia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyMedia.MediaBeanPage.GetMediaBean;
import com.example.administrator.sondestreet.R;

import java.util.List;

import me.trojx.dancingnumber.DancingNumberView;

public class Fo_MediaAdapter extends BaseAdapter {

    /**
     * Held by reference and not copied, so outside changes show after the next
     * notifyDataSetChanged.
     */
    private List<GetMediaBean.ObjEntity> list;
    private Context context;

    public Fo_MediaAdapter(List<GetMediaBean.ObjEntity> list) {
        this.list = list;
    }

    public void setNum(List<GetMediaBean.ObjEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Taken from the parent on each bind, for inflation and for Glide.
        context = viewGroup.getContext();
        ViewHolder holder;
        // Reuses recycled rows and caches their child views in a ViewHolder tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.fo_mymedia_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Type "1" hides the video icon and any other type shows it. A null type leaves whatever
        // visibility the recycled row last had.
        if (list.get(i).getType() != null) {
            if (list.get(i).getType().equals("1")) {//1为图文
                holder.isVideo.setVisibility(View.GONE);
            } else {
                holder.isVideo.setVisibility(View.VISIBLE);
            }
        }
        // Appending "" turns the value into text; a null object would show as "null".
        holder.trecount.setText(list.get(i).getTbrowser() + "");
        holder.advcount.setText(list.get(i).getAbrowser() + "");

        holder.ctime.setText(list.get(i).getTime() + "");

        holder.couavg.setText(list.get(i).getAvg() + "秒");

        Glide.with(context)
                .load(list.get(i).getVimgs() + "")
                .error(R.drawable.rc_image_error)
                .into(holder.images);
        holder.title.setText(list.get(i).getTitle() + "");
        // Divides the stored figure by 100, e.g. "1250" shows as 12.5. parseDouble throws on null
        // or non-numeric text.
        holder.advmoney.setText((Double.parseDouble(list.get(i).getMoney()) / 100) + "");
        // Replays the one-second count-up animation every time the row is bound.
        holder.advmoney.setDuration(1000);
        holder.advmoney.dance();
        return view;
    }

    class ViewHolder {
        public ImageView isVideo, images;
        public TextView title, trecount, advcount, ctime, couavg;
        public DancingNumberView advmoney;

        public ViewHolder(View v) {
            isVideo = (ImageView) v.findViewById(R.id.isVideo);
            images = (ImageView) v.findViewById(R.id.images);
            title = (TextView) v.findViewById(R.id.title);
            ctime = (TextView) v.findViewById(R.id.ctime);
            couavg = (TextView) v.findViewById(R.id.couavg);
            advcount = (TextView) v.findViewById(R.id.advcount);
            trecount = (TextView) v.findViewById(R.id.trecount);
            advmoney = (DancingNumberView) v.findViewById(R.id.advmoney);
        }
    }

    /**
     * Does the same as setNum: it swaps the reference and redraws.
     */
    public void updateList(List<GetMediaBean.ObjEntity> lists) {
        this.list = lists;
        notifyDataSetChanged();
    }
}
