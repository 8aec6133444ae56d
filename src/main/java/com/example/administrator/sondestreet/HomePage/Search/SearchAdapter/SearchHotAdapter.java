/*
 * Provides ListView rows for hot search results, using one layout and one view type. Each row
 * shows a goods image or video cover with a video marker. It also shows the title with the keyword
 * highlighted, the visit count and the ctime text. The list and keyword come from the constructor
 * and are replaced together by updateAdapter.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SerachGetHotsBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.KeywordUtil;

import java.util.ArrayList;

public class SearchHotAdapter extends BaseAdapter {
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    LayoutInflater inflater;
    ArrayList<SerachGetHotsBean.ListEntity> list;
    Context mContext;
    private String keyword;

    public SearchHotAdapter(Context context, ArrayList<SerachGetHotsBean.ListEntity> list, String keyword) {
        this.list = list;
        this.mContext = context;
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public Object getItem(int position) {

        return list.get(position);
    }

    /**
     * Always TYPE_1, which matches the single type reported by getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == TYPE_1) {
            ViewHolder1 holder = new ViewHolder1();
            if (convertView != null && convertView == View.inflate(mContext, R.layout.other_item1img, null)) {
                holder = (ViewHolder1) convertView.getTag();
            } else {
                // Inflates a row, looks up its views once and stores the holder as the view's tag.
                convertView = View.inflate(mContext, R.layout.other_item1img, null);
                holder.isVideo = (ImageView) convertView.findViewById(R.id.isVideo);
                holder.item_ctime = (TextView) convertView.findViewById(R.id.item_ctime);
                holder.f2_item_yh = (TextView) convertView.findViewById(R.id.f2_item_yh);
                holder.titile = (TextView) convertView.findViewById(R.id.f2item_title);
                holder.location = (TextView) convertView.findViewById(R.id.location);
                holder.imgurl = (ImageView) convertView.findViewById(R.id.f2item_imgurl);
                convertView.setTag(holder);
            }
            // Types "1" is treated as goods; any other value is treated as a video and shows the
            // marker.
            if (list.get(position).getTypes().equals("1")) {//商品
                holder.isVideo.setVisibility(View.GONE);
                // Loads the first image only when the contents list is present and not empty.
                if (list.get(position).getContents() != null && !list.get(position).getContents().isEmpty()) {
                    Glide.with(mContext).load(list.get(position).getContents().get(0).getImages()).thumbnail(0.1f).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error).into(holder.imgurl);
                }
            } else {//视频
                holder.isVideo.setVisibility(View.VISIBLE);
                // Loads the video cover with a 0.1 thumbnail pass, using the error drawable as
                // both placeholder and fallback. getVideos must not be null here.
                Glide.with(mContext).load(list.get(position).getVideos().getVimgs()).thumbnail(0.1f).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error).into(holder.imgurl);
            }
            // Highlights the keyword in colour 0xffeb413d. Concatenating with "" hands a String to
            // the utility.
            holder.titile.setText(KeywordUtil.matcherSearchTitle(0xffeb413d, "" + list.get(position).getTitle(), keyword));
            String clickNum = list.get(position).getVisit();
            // An empty or null visit count is shown as "0浏览", so the label always has a number.
            if (TextUtils.isEmpty(clickNum)) {
                holder.f2_item_yh.setText("0浏览");
            } else {
                holder.f2_item_yh.setText(clickNum + "浏览");
            }
            // The location view shows the ctime text, while the separate ctime view is always
            // hidden.
            holder.location.setText("" + list.get(position).getCtime());
            String ctime = list.get(position).getCtime();
            holder.item_ctime.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Replaces the list reference and keyword together, so the new rows are highlighted with the
     * new keyword.
     */
    public void updateAdapter(ArrayList<SerachGetHotsBean.ListEntity> list, String keyword) {
        this.keyword = keyword;
        this.list = list;
        notifyDataSetChanged();
    }

    public ArrayList<SerachGetHotsBean.ListEntity> getList() {
        return list;
    }

    public class ViewHolder1 {
        ImageView imgurl;
        ImageView isVideo;
        TextView titile;
        TextView item_ctime;
        TextView f2_item_yh;
        TextView location;

    }

}
