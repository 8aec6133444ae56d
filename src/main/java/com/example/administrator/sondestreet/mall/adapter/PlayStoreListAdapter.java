/*
 * Lists shops in a RecyclerView. Each row shows a shop's icon and name, up to six member avatars,
 * counts and distance. setList swaps in the StoreModel data and redraws. The header base adapter
 * calls getCount, getViewType and onCreateContentView, then onBindView, which sends matching
 * holders to getData. Tapping a row opens StoreHomepageActivity for that shop and passes along the
 * type given to the constructor.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.mall.activity.StoreHomepageActivity;
import com.example.administrator.sondestreet.mall.model.StoreModel;

import java.util.ArrayList;
import java.util.List;

public class PlayStoreListAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    private static int NULL_TYPE = 1000;
    private static int NINE_TYPE = 1;

    public int getFullzy() {
        return fullzy;
    }

    public void setFullzy(int fullzy) {
        this.fullzy = fullzy;
        notifyDataSetChanged();
    }

    private Context context;
    /**
     * This value is sent unchanged as the "type" extra of every shop-page Intent.
     */
    private String type;
    private MyIdCardUtils.Builder builder;
    private List<StoreModel.ListBean> list;
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_play_sitem)
        LinearLayout ll_play_sitem;
        @BindView(R.id.rimg_play_sicon)
        RoundImageView rimg_play_sicon;
        @BindView(R.id.tv_play_sname)
        TextView tv_play_sname;
        @BindView(R.id.img_paly_s1)
        RoundImageView img_paly_s1;
        @BindView(R.id.img_paly_s2)
        RoundImageView img_paly_s2;
        @BindView(R.id.img_paly_s3)
        RoundImageView img_paly_s3;
        @BindView(R.id.img_paly_s4)
        RoundImageView img_paly_s4;
        @BindView(R.id.img_paly_s5)
        RoundImageView img_paly_s5;
        @BindView(R.id.img_paly_s6)
        RoundImageView img_paly_s6;
        @BindView(R.id.tv_play_snum)
        TextView tv_play_snum;
        @BindView(R.id.tv_play_sdistance)
        TextView tv_play_sdistance;
        @BindView(R.id.tv_play_sjb_num)
        TextView tv_play_sjb_num;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * context inflates rows, loads images and starts the shop page, so it must be able to start
     * activities.
     */
    public PlayStoreListAdapter(Context context,String type) {
        super(context);
        this.context = context;
        this.type = type;
        builder = new MyIdCardUtils.Builder(context);
        list = new ArrayList<>();
    }

    private RecyclerView mRecyclerView;

    /**
     * Keeps the given reference. A null list makes getCount return zero, so getData is never
     * called.
     */
    public void setList(List<StoreModel.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list==null?0:list.size();
    }

    @Override
    public int getViewType(int position) {
        try {
            return NINE_TYPE;
        } catch (Exception e) {
            return NULL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.play_store_list_item, parent, false);
        PlayStoreListAdapter.ViewHolder holder = new PlayStoreListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PlayStoreListAdapter.ViewHolder) {
            getData((PlayStoreListAdapter.ViewHolder) holder, position);
        }
    }

    private void getData(PlayStoreListAdapter.ViewHolder holder, int position) {
        // position comes from the RecyclerView and must be below getCount().
        StoreModel.ListBean listBean = list.get(position);
        GlideUtil.load(context,listBean.getShop_head(),holder.rimg_play_sicon);
        holder.tv_play_sname.setText(listBean.getShop_name());
        // The slots are gathered in order s1 to s6, so person i goes into slot i.
        List<StoreModel.ListBean.PeoplesBean> peoples = listBean.getPeoples();
        List<RoundImageView> imgList = new ArrayList<>();
        imgList.add(holder.img_paly_s1);imgList.add(holder.img_paly_s2);
        imgList.add(holder.img_paly_s3);imgList.add(holder.img_paly_s4);
        imgList.add(holder.img_paly_s5);imgList.add(holder.img_paly_s6);
        // All slots are hidden first so a recycled row shows no avatars from a shop it showed
        // earlier when the new shop has fewer people.
        for (RoundImageView img : imgList) {
            img.setVisibility(View.GONE);
        }
        if (peoples!=null&&peoples.size()>0){
            // More than six people fills all six slots with the first six. For example, three
            // people show slots s1 to s3 and the rest stay hidden.
            if (peoples.size()>6){
                for (int i = 0; i < imgList.size(); i++) {
                    imgList.get(i).setVisibility(View.VISIBLE);
                    GlideUtil.load(context,peoples.get(i).getHead(),imgList.get(i));
                }
            }else {
                for (int i = 0; i < peoples.size(); i++) {
                    imgList.get(i).setVisibility(View.VISIBLE);
                    GlideUtil.load(context,peoples.get(i).getHead(),imgList.get(i));
                }
            }
        }

        // The count text shows getBorders() as is. A null value would print as the word "null".
        String borders = listBean.getBorders();
        holder.tv_play_snum.setText("当前"+borders+"个剧本正在组局");
        String distance = listBean.getDistance();
        // Float.parseFloat throws on a null or non-numeric distance, and that would stop this
        // row's bind.
        float parseFloat = Float.parseFloat(distance);
        String b;
        // Above 1000 m the value is in kilometres, rounded up to one decimal. For example, 1234
        // gives 1.3km, and 3000 gives "3.0km" because whole values keep their decimal here.
        if (parseFloat>1000){
            float g = parseFloat / 1000;
            float cg = (float) Math.ceil(g * 10) / 10;
            b = cg+"km";
        }else {
            // At 1000 or below, the fraction is dropped. For example, 512.7 shows "512m".
            b =(int)parseFloat+"m";
        }
        holder.tv_play_sdistance.setText(b);
        holder.tv_play_sjb_num.setText(listBean.getBproducts()+"剧本");
        // Tapping anywhere on the row container opens the shop page with its shop_id and this
        // adapter's type. The listener below is not used for this.
        holder.ll_play_sitem.setOnClickListener(v -> {
            Intent intent = new Intent(context, StoreHomepageActivity.class);
            intent.putExtra("shop_id",listBean.getShop_id());
            intent.putExtra("type",type);
            context.startActivity(intent);
        });
    }

    //获RecyclerView 上的item点击事件
    public interface OnItemClickListener {
        /**
         * Carries a shop id, type and shop name for callers that register through
         * setOnItemClickListener.
         */
        void onItemClick(String shop_id,String type,String shopName);
    }

    private PlayStoreListAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(PlayStoreListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Keeps only the first RecyclerView this adapter attaches to. Errors here are printed
            // and the attachment carries on.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
    }
    private int fullzy;

}
