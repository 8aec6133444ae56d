/*
 * Turns a list of play items into RecyclerView rows through a header-aware base adapter. Each row
 * shows a cover image, up to five member avatars, a member count, a distance, a start or end time
 * and a join icon. setList replaces the data; getCount and onBindView read that same list, and
 * onBindView hands each row to getData. A row whose start is under an hour away gets a
 * CountDownTimer stored on its holder. Tapping a row opens PlayDetailsActivity with the tapped
 * item's ids plus the order and product ids of the whole list.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DateUtils;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.mall.activity.PlayDetailsActivity;
import com.example.administrator.sondestreet.mall.model.StoreRecomModel;

import java.util.ArrayList;
import java.util.List;

public class PlayBAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StoreRecomModel.ListBean>list;
    private MyIdCardUtils.Builder builder;
    private OnItemClickListener onItemClickListener;
    /**
     * getViewType returns NINE_TYPE for every position, and onCreateContentView inflates play_item
     * whatever type it gets.
     */
    private static int NULL_TYPE = 1000;
    private static int NINE_TYPE = 1;
    private RecyclerView mRecyclerView;
    private int fullzy;
    public int getFullzy() {
        return fullzy;
    }

    /**
     * Changing this value redraws every row through notifyDataSetChanged.
     */
    public void setFullzy(int fullzy) {
        this.fullzy = fullzy;
        notifyDataSetChanged();
    }
    public interface OnItemClickListener {
        void onItemClick(String id, String pros,String pos);
    }
    /**
     * list starts empty rather than null, so getCount returns 0 before setList is called.
     */
    public PlayBAdapter(Context context) {
        super(context);
        this.context = context;
        builder = new MyIdCardUtils.Builder(context);
        list = new ArrayList<>();
    }

    /**
     * The given list is stored, not copied, and the click handler reads this field at click time;
     * a null list makes getCount report 0 rows.
     */
    public void setList(List<StoreRecomModel.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 :list.size();
    }

    @Override
    public int getViewType(int position) {
        try {
            switch (position) {
                default:
                    return NINE_TYPE;

            }
        } catch (Exception ex) {
            return NULL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.play_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1;
        // Holders of any other type are left as they are.
        if (holder instanceof ViewHolder) {
            holder1 = (ViewHolder) holder;
            //获得数据
            getData(holder1,position);
        }
    }
    /**
     * Later steps overwrite the visibility and icon of img_play_join set by earlier ones. Once a
     * play has started, the final state comes from the start/end branch; before that, it comes
     * from the full-count check.
     */
    private void getData(final ViewHolder holder1, final int position) {
        final StoreRecomModel.ListBean listBean = list.get(position);

        if (listBean.getIsJoin()==0){
            holder1.img_play_yjoin.setVisibility(View.GONE);
            holder1.img_play_join.setVisibility(View.VISIBLE);
        }else {
            holder1.img_play_join.setVisibility(View.GONE);
            holder1.img_play_yjoin.setVisibility(View.VISIBLE);
        }

        // The value read from getOver_time is treated everywhere below as the start time.
        final long open_time = listBean.getOver_time();
        //当前时间
        final long systemData = DateUtils.getData();
        // 总时间，每隔countDownInterval时间
        if (holder1.countDown != null) {
            // The field is then left null and set again only when a new countdown starts below, so
            // rows that show a fixed time hold no timer.
            holder1.countDown.cancel();
            holder1.countDown = null;
        }
        // Runs for at most 110 minutes and ticks each second. Each tick recomputes the remaining
        // time from the clock, so the timer's own count only bounds how long it keeps ticking.
        CountDownTimer countDown = new CountDownTimer(110 * 60 * 1000L, 1000) {
            public void onTick(long millisUntilFinished) {
                String times = "00:00:00";
                // 显示时分秒的集合
                String timelist = "";

                long time;

                long now = DateUtils.getData();
                // Time left until start; at or past the start the timer cancels itself and shows
                // the started text.
                time = open_time - now;
                if (now >= open_time){
                    this.cancel();
                    onFinish();
                    return;
                }
                long xian = 60L*1000L;
                // With more than a minute left, whole minutes and leftover seconds each get a
                // leading zero below 10, and hours stay 00; for example, 125000 ms gives fen 2,
                // miao 5 and 00:02:05.
                if (time > xian) {
                    long fen = time / xian;
                    long miao = (time - fen * 60L * 1000L) / 1000L;
                    if (fen > 9) {
                        if (miao > 9) {
                            timelist = "00:" + fen + ":" + miao;
                        } else {
                            timelist = "00:" + fen + ":0" + miao;
                        }
                    } else {
                        if (miao > 9) {
                            timelist = "00:0" + fen + ":" + miao;
                        } else {
                            timelist = "00:0" + fen + ":0" + miao;
                        }
                    }
                    times = timelist;
                } else {
                    // With a minute or less left, whole seconds are appended unpadded, so 7000 ms
                    // shows 00:00:7.
                    long miao = time / 1000L;
                    times = "00:00:" + miao;
                }
                holder1.tv_play_time.setText(times+" 开局");


            }

            public void onFinish() {
                // Also called from onTick once the start is reached, after the timer cancels
                // itself.
                holder1.tv_play_time.setText("已开局");
            }

        };
        // All five avatar slots are hidden first, so a reused row keeps no avatars from its
        // previous item.
        List<ImageView>listImage = new ArrayList<>();
        listImage.add(holder1.img_paly_1);
        listImage.add(holder1.img_paly_2);
        listImage.add(holder1.img_paly_3);
        listImage.add(holder1.img_paly_4);
        listImage.add(holder1.img_paly_5);
        for (int i = 0; i < listImage.size(); i++) {
            listImage.get(i).setVisibility(View.GONE);
        }
        List<StoreRecomModel.ListBean.PeoplesBean>ListBeans = listBean.getPeoples();
        if (ListBeans!=null){
            // Five or more people fill all five avatar slots; fewer fill only as many slots as
            // there are people, and unused slots are hidden.
            if (ListBeans.size()>=5){
                for (int i = 0; i < listImage.size(); i++) {
                    listImage.get(i).setVisibility(View.VISIBLE);
                    GlideUtil.load(context,ListBeans.get(i).getHead(),listImage.get(i));

                }
            }else {
                for (int i = 0; i < ListBeans.size(); i++) {
                    listImage.get(i).setVisibility(View.VISIBLE);
                    GlideUtil.load(context,ListBeans.get(i).getHead(),listImage.get(i));
                }
            }
        }
        // Shown as joined/total, for example 3/5; only an exact match counts as full and shows the
        // fill icon.
        int peopleNum = listBean.getPeople();
        int hadPeople =  listBean.getHadPeople();
        holder1.tv_paly_number.setText(hadPeople+"/"+peopleNum);
        if (peopleNum == hadPeople){
            holder1.img_play_join.setVisibility(View.VISIBLE);
            holder1.img_play_join.setImageResource(R.mipmap.jbs_list_fill);
        }else {
            holder1.img_play_join.setImageResource(R.mipmap.jbs_list_join);
            holder1.img_play_join.setVisibility(View.GONE);
        }
        holder1.img_play_img1.setType(1);
        holder1.img_play_img1.setBorderRadius(5);
        GlideUtil.load(context,listBean.getImgs(),holder1.img_play_img1,5);
        holder1.tv_paly_name.setText(listBean.getProduct_name());
        int distance = listBean.getDistance();
        // Above 1000 m the distance is shown in km, rounded up to one decimal: 1234 becomes 1.234,
        // ceil(12.34) is 13, and the row shows 1.3km. Exactly 1000 stays 1000m.
        if (distance>1000){
            float num = distance/1000f;
            float numf = (float)Math.ceil(num* 10.0f) / 10.0f;
            holder1.tv_play_address.setText(numf+"km");
        }else {
            holder1.tv_play_address.setText(distance+"m");
        }
        // Already started: the end time is open_time plus time_out minutes in milliseconds.
        if (open_time < systemData){
            // For example, time_out 90 adds 5,400,000 ms; the long cast keeps the multiplication
            // in long arithmetic.
            long end_time = open_time + (long) listBean.getTime_out()*60000L;
            // Between start and end the row shows the end time and the started icon; from end_time
            // on it shows the finished icon and 已结束.
            if ((systemData) < end_time){
                //未结束
                holder1.tv_play_time.setText("今天 "+DateUtils.milliTohms(Long.valueOf(end_time))+" 结束");
                holder1.img_play_join.setVisibility(View.VISIBLE);
                holder1.img_play_join.setImageResource(R.mipmap.jbs_list_ystar);


            }else {

                holder1.img_play_join.setVisibility(View.VISIBLE);
                holder1.img_play_join.setImageResource(R.mipmap.jbs_list_finish);
                holder1.tv_play_time.setText("已结束");

            }

        }else{
            // Not started yet: within one hour a live countdown runs, within one day the start
            // time is prefixed with 今天, and beyond that the milliToMDhms form is used. An
            // open_time equal to systemData also lands here, and the first tick shows 已开局.
            long oneDay=60*60*24*1000;
            long overTime = systemData + oneDay;
            if (open_time <= systemData +60*60*1000){
                // A new timer is made on this bind; the row's previous timer is cancelled on
                // rebind so it cannot write into a reused row.
                holder1.countDown = countDown;
                countDown.start();
            }else {
                if (open_time <= overTime){
                    holder1.tv_play_time.setText("今天 "+DateUtils.milliTohms(Long.valueOf(open_time))+" 开局");
                }else {
                    holder1.tv_play_time.setText(DateUtils.milliToMDhms(Long.valueOf(open_time))+" 开局");
                }
            }
        }

        // The id lists are rebuilt from the adapter's current list at click time, while orderId,
        // productId and pos come from the item captured when the row was bound.
        holder1.ll_play_item.setOnClickListener(v -> {
            List<String>idList = new ArrayList<>() ;
            List<String>productIdList = new ArrayList<>();
            for (int i = 0;i < list.size(); i++){
                idList.add(list.get(i).getOrder_id());
                productIdList.add(list.get(i).getProduct_id());
            }
            Intent intent = new Intent(context, PlayDetailsActivity.class);
            intent.putExtra("orderId",listBean.getOrder_id());
            intent.putExtra("productId",listBean.getProduct_id());
            // The casts hold because both lists were built as ArrayList just above.
            intent.putStringArrayListExtra("idList", (ArrayList<String>) idList);
            intent.putStringArrayListExtra("productIdList", (ArrayList<String>) productIdList);
            // pos lets the details screen find the tapped entry within idList and productIdList.
            intent.putExtra("pos",position);
            context.startActivity(intent);


        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_play_item)
        RelativeLayout ll_play_item;
        @BindView(R.id.img_paly_1)
        RoundImageView img_paly_1;
        @BindView(R.id.img_paly_2)
        RoundImageView img_paly_2;
        @BindView(R.id.img_paly_3)
        RoundImageView img_paly_3;
        @BindView(R.id.img_paly_4)
        RoundImageView img_paly_4;
        @BindView(R.id.img_paly_5)
        RoundImageView img_paly_5;
        @BindView(R.id.tv_paly_number)
        TextView tv_paly_number;
        @BindView(R.id.img_play_img1)
        RoundImageView img_play_img1;
        @BindView(R.id.tv_paly_name)
        TextView tv_paly_name;
        @BindView(R.id.tv_play_address)
        TextView tv_play_address;
        @BindView(R.id.tv_play_time)
        TextView tv_play_time;
        @BindView(R.id.img_play_join)
        ImageView img_play_join;
        @BindView(R.id.img_play_yjoin)
        ImageView img_play_yjoin;
        CountDownTimer countDown;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any exception here is printed and swallowed, so attachment continues.
        try {

            // Keeps the first non-null RecyclerView this adapter is attached to; once it is set,
            // later attachments leave it unchanged.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) {
            return;
        }
    }

}
