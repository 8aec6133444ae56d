/*
 * Shows a user's notes in a RecyclerView as tiles. Each tile has the first photo, or a preset
 * background with the note title, plus an optional play marker and a location line. setDatas
 * supplies the list, the mine flag and the user info bean, and refreshes every row. When mine is
 * 1, the first row becomes an entry for publishing a new note. Tapping a tile calls maxImage,
 * which may open MyPhotoActivity with the note's id, position and photo.
 */
package com.example.administrator.sondestreet.FoPage.personal.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserBtrendListBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo.MyPhotoActivity;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private int singleWidth;
    private OnItemClickListener onItemClickListener;
    private List<GetfindUserBtrendListBean.ListBean> dataList;
    /**
     * User info passed in by setDatas; it is forwarded as the "bean" extra in maxImage, not read
     * per row.
     */
    private GetfindUserInfoBean  bean;
    /**
     * Mine flag; the value 1 turns row 0 into the publish entry and is also forwarded to the photo
     * page.
     */
    private  int mine;
    public DynamicAdapter(Context context){
        this.context=context;
    };

    /**
     * The list must not be null, because it is read for logging before the refresh.
     */
    public void setDatas(List<GetfindUserBtrendListBean.ListBean> list,int mine,GetfindUserInfoBean bean) {
        this.dataList=list;
        this.mine = mine;
        this.bean=bean;
        MyLoge.addLoge("DynamicAdapter", list.toArray().toString()+"》9跑这了");
        notifyDataSetChanged();
    }


    /**
     * Picks the layout from whether dataList is empty when the holder is created; viewType is not
     * consulted, so all holders made while data exists use item_dynamic.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (dataList==null||dataList.isEmpty()||dataList.size()==0){
            view = LayoutInflater.from(context).inflate(R.layout.item_empty_layout, parent, false);
            return new ViewHolder(view);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_dynamic, parent, false);
            return new MyViewHolder(view);
        }
    }

    /**
     * The local bean is the note at this position and hides the user info field of the same name.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GetfindUserBtrendListBean.ListBean bean=dataList.get(position);
        MyLoge.addLoge("DynamicAdapter", position+"跑这了");
        if (holder instanceof MyViewHolder){
            MyViewHolder viewHolder = (MyViewHolder)holder;
            // With mine 1, the note at index 0 is never drawn; its row shows only the publish
            // button, which starts PublishnoteActivity with "pub" set to 3.
            if (position==0&&mine==1){
                viewHolder.rl_dynamic_show.setVisibility(View.GONE);
                viewHolder.ll_dynamic_release.setVisibility(View.VISIBLE);
                viewHolder.ll_dynamic_release.setOnClickListener(view -> {
                    Intent intent=new Intent(context, PublishnoteActivity.class);
                    intent.putExtra("pub",3);
                    context.startActivity(intent);
                });
             }else{
                viewHolder.ll_dynamic_release.setVisibility(View.GONE);
                viewHolder.rl_dynamic_show.setVisibility(View.VISIBLE);
                // A type of 2 marks the note as playable, so the play icon is shown.
                if (bean.getTypes()==2){
                    viewHolder.img_dynamic_play.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.img_dynamic_play.setVisibility(View.GONE);
                }


                String city = bean.getCity_name();
                // The literal text "null" is treated like a missing value.
                if (city==null||city.equals("null")) city = "";

                String area = bean.getAddress();
                if (area==null||area.equals("null")) area = "";
                int openSwitch = bean.getOpenSwitch();
                // With no city the label is blank, even if an address exists. With openSwitch 2
                // only the city is shown. Otherwise both are joined: city "A" and area "B" give "A
                // | B".
                if (city.equals("")) {
                    city ="";
                } else {
                    if (openSwitch==2){ city=city;}else {city = city + " | " + area;}
                }
                viewHolder.itv_dynamic_address.setText(city);
                List<String> imgUrls = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                // Without photos nothing is collected, and the item is bound like one with an
                // empty photo list below.
                if (dataList.get(position).getPhotos() != null) {
                    // Takes at most the first nine photos: with 12 photos the bound is 9, with 4
                    // it is 4.
                    for (int j = 0; j < ((dataList.get(position).getPhotos().size() > 9) ? 9 : dataList.get(position).getPhotos().size()); j++) {
                        // Uses the photo's img, or its url when JudgeNullUtil reports img as null;
                        // urls always takes the url.
                        imgUrls.add(JudgeNullUtil.isNull(dataList.get(position).getPhotos().get(j).getImg()) ? dataList.get(position).getPhotos().get(j).getUrl()
                                : dataList.get(position).getPhotos().get(j).getImg());
                        urls.add(dataList.get(position).getPhotos().get(j).getUrl());
                    }
                }
                //设置图片
                if (bean.getPhotos() != null && bean.getPhotos().size()>0){
                    // The context must be a PersonalPageActivity or this cast fails. The image
                    // load is skipped once that activity is finishing or destroyed.
                    if (!isDestroy((PersonalPageActivity) context)){
                        GlideUtil.loadOverride(context, bean.getPhotos().get(0).getImg(),  viewHolder.img_dynamic_content,50);
                    }
                    viewHolder.rl_dynamic_show.setOnClickListener(view -> maxImage(urls, 0, position));
                    viewHolder.tv_dynamic_content.setText("");
                }else {
                    viewHolder.tv_dynamic_content.setText(""+ bean.getTitle());
                    viewHolder.rl_dynamic_show.setOnClickListener(view -> maxImage(urls, 0, position));
                    // getPosMathRoodom must return 0 to 3; index 3 reuses the first background.
                    int[] bg = {R.mipmap.img_dynamic_con1, R.mipmap.img_dynamic_con2, R.mipmap.img_dynamic_con3, R.mipmap.img_dynamic_con1};
                    viewHolder.img_dynamic_content.setImageResource(bg[dataList.get(position).getPosMathRoodom()]);

                }
            }
        }

    }
    /**
     * Treats a null activity as destroyed. isDestroyed is only consulted on API 17 and above,
     * where it exists.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity== null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Opens the photo page for the note at post. current is the photo index, and every caller here
     * passes 0.
     */
    private void maxImage(List<String> urls, int current,int post) {
        // Only notes with a negative publish status open the photo page; a status of 0 or more
        // ends the tap here.
        if (this.dataList.get(post).getPublishStatus()>=0){
            return;
        }
            Intent intent = new Intent(context, MyPhotoActivity.class);
            // With no photos (an empty or missing list), an empty "now_img" is sent together with
            // "noteid" so the photo page can find the note by id; otherwise current must be a valid
            // photo index.
            if (dataList.get(post).getPhotos() == null || dataList.get(post).getPhotos().size() == 0) {
                intent.putExtra("now_img", "");
                intent.putExtra("noteid", this.dataList.get(post).getId());
            } else {
                intent.putExtra("now_img", dataList.get(post).getPhotos().get(current).getImg());
            }
            intent.putExtra("listId", "MainPage");
            // Sends the user info field, not the note; the note is identified by "btid" and
            // "mainpage_position".
            intent.putExtra("bean", bean);
            intent.putExtra("mine", mine);
            intent.putExtra("btid", this.dataList.get(post).getId());
            intent.putExtra("mainpage_position", post);
            context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A missing list counts as zero rows, so nothing is bound before setDatas.
        return dataList == null ? 0 : dataList.size();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Callback taking a string; it is stored by setOnItemClickListener.
     */
    public interface OnItemClickListener{
        void OnItemClick(String data);
    }
    /**
     * Looks up the tile's views once per holder so binding can reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView itv_dynamic_address,tv_dynamic_content;
        private ImageView img_dynamic_content;
        private ImageView img_dynamic_play;
        private RelativeLayout rl_dynamic_show;
        private LinearLayout ll_dynamic_release;
        public MyViewHolder(View itemView) {
            super(itemView);
            itv_dynamic_address=itemView.findViewById(R.id.itv_dynamic_address);
            img_dynamic_content=itemView.findViewById(R.id.img_dynamic_content);
            img_dynamic_play=itemView.findViewById(R.id.img_dynamic_play);
            rl_dynamic_show=itemView.findViewById(R.id.rl_dynamic_show);
            ll_dynamic_release=itemView.findViewById(R.id.ll_dynamic_release);
            tv_dynamic_content=itemView.findViewById(R.id.tv_dynamic_content);
        }
    }
    /**
     * Holder for the empty layout; onBindViewHolder fills only MyViewHolder, so this row is left
     * as inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);

        }
    }


}
