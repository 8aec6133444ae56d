/*
 * Shows a list of StoreRecomModel.ListBean entries in a RecyclerView, with at most one header view
 * at position 0 and one footer view at the last position. upData swaps in a new list, and
 * getItemCount and getItemViewType count the header and footer around it. onBindViewHolder shifts
 * the position past the header and hands the row to getData. getData sets the join state, up to
 * five avatars, a player count, the distance and a time label. Each row's time label is one of
 * four cases, and only the case within an hour of the start runs a per-holder countdown. When the
 * RecyclerView uses a GridLayoutManager, the header and footer are made to span every column.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.personal.adapter.DynamicAdapter;
import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DateUtils;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.mall.activity.PlayDetailsActivity;
import com.example.administrator.sondestreet.mall.model.StoreRecomModel;

import java.util.ArrayList;
import java.util.List;

public class PlayDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once by addHeaderView. While it is non-null, position 0 is the header and list rows
     * start at position 1.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;
    public int TYPE_NODATA = 1003;
    private RecyclerView mRecyclerView;

    private GetfindUserInfoBean bean;
    private List<StoreRecomModel.ListBean> list;
    private DynamicAdapter adapter;
    private Context context;
    private String user_id;
    private int lis=0;

    public PlayDAdapter(Context context) {
        MyLoge.addLoge("@@@@user_id=",user_id);
        this.context = context;
    }
    public void setlis(int i){
        lis=i;
    }
    /**
     * Holds the holder most recently created in onCreateViewHolder.
     */
    RecyclerView.ViewHolder holder=null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Header and footer positions wrap the stored views in a plain OtherHolder. Every other
        // type inflates play_item, which is bound through ButterKnife.
        if (viewType == TYPE_FOOTER) {
            holder = new OtherHolder(VIEW_FOOTER);
            return holder;
        } else if (viewType == TYPE_HEADER) {
            holder = new OtherHolder(VIEW_HEADER);
            return holder;
        }
        View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.play_item, viewGroup, false);
        holder = new ViewHolder(view);
        return holder;
    }
    /**
     * Keeps a reference to the caller's list rather than a copy, then redraws every row.
     */
    public void upData(List<StoreRecomModel.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if(getItemViewType(position) == TYPE_NODATA){
            getEmptyLayoutId();
        }else {
            // A bind that carries payloads leaves the row as it is. Only a bind without payloads
            // goes through the full bind below.
            if (!payloads.isEmpty()) {

            }
            else{
                onBindViewHolder(holder,position);
            }
        }
    }
    boolean mIsRefreshing=false;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (isHeaderView(position) || isFooterView(position)) {
            return;
        }
        // Converts the adapter position to a list index. For example, with a header present,
        // position 3 reads list index 2.
        int p =  haveHeaderView() ? position-1 : position;
        getData((ViewHolder) holder, p);
    }

    private boolean remov=true;
    public void setRemov(boolean isup) {
        remov=isup;
    }

    private void getData(final ViewHolder holder, final int position) {
        // Assumes upData has been called and the index is within the list; otherwise list.get
        // fails.
        final StoreRecomModel.ListBean bean = list.get(position);
        //具体数据
        if(bean.getIsJoin()==0){
            holder.img_play_yjoin.setVisibility(View.GONE);
            holder.img_play_join.setVisibility(View.VISIBLE);
        }else{
            holder.img_play_join.setVisibility(View.GONE);
            holder.img_play_yjoin.setVisibility(View.VISIBLE);
        }

        //开桌时间
        final long startTime = bean.getOver_time();
        long  myDate=DateUtils.getData();
        // Holders are reused for other entries. Cancelling the previous timer stops it from
        // writing an older entry's time into this row.
        if(holder.countDownTimer!=null){
            holder.countDownTimer.cancel();
            holder.countDownTimer=null;
        }
        // 开局前一小时内显示 mm:ss 倒计时
        CountDownTimer countdowntime=new CountDownTimer(6600000L, 1000) {
            @Override
            public void onTick(long l) { //显示时间
                long  myDate=DateUtils.getData();
                // Milliseconds left until startTime; this value is negative or zero once the start time
                // has been reached.
                long day=startTime-myDate;
                long hour=0;
                long min=0;
                if(myDate>=startTime){
                    cancel();
                    holder.tv_play_time.setText("已开局");
                    return;
                }
                String time;
                // Example: 754000 ms left gives min 12 and (754000 - 720000) / 1000 = 34 seconds
                // in hour, which shows "00:12:34". With a minute or less left, min stays 0 and
                // only the seconds are written, so 45000 ms shows "00:00:45".
                if(day>1000*60){
                    min =(day/(60*1000));
                    hour=(day-(min*60*1000))/(1000);
                    if(min> 9){
                        if(hour>9){
                            time= "00:"+String.valueOf(min) +":"+ String.valueOf(hour) ;
                        }else{
                            time= "00:"+String.valueOf(min) +":"+"0"+ String.valueOf(hour) ;
                        }

                    }else{
                        if(hour>9){
                            time= "00:"+"0"+String.valueOf(min) +":"+ String.valueOf(hour) ;
                        }else{
                            time= "00:"+"0"+String.valueOf(min) +":"+"0"+ String.valueOf(hour) ;
                        }
                    }
                }else{
                    hour=(day-(min*60*1000))/(1000);
                    time= "00"+":00:"+String.valueOf(hour) ;
                }
                holder.tv_play_time.setText(time+" 开局");
            }
            @Override
            public void onFinish() {
                holder.tv_play_time.setText("已开局");
            }
        };

        // All five avatar slots are hidden first, so a reused row shows only this entry's avatars.
        List<RoundImageView> imglist=new ArrayList<>();

           imglist.add(holder.img_paly_1);
            imglist.add(holder.img_paly_2);
            imglist.add(holder.img_paly_3);
            imglist.add(holder.img_paly_4);
            imglist.add(holder.img_paly_5);

        for(int i=0;i<imglist.size();i++) {
            imglist.get(i).setVisibility(View.GONE);
        }
        List<StoreRecomModel.ListBean.PeoplesBean> peoples = bean.getPeoples();
        if(peoples!=null){
            // At most five avatars are shown, in list order. With seven people, the first five are
            // loaded. With three, slots 4 and 5 stay hidden.
            if(peoples.size() >=5){
                for(int i=0;i<imglist.size();i++) {
                    imglist.get(i).setVisibility(View.VISIBLE);
                    GlideUtil.load(context,peoples.get(i).getHead(),imglist.get(i));
                }
            }else {
                for(int i=0;i<peoples.size();i++) {
                    imglist.get(i).setVisibility(View.VISIBLE);
                    GlideUtil.load(context,peoples.get(i).getHead(),imglist.get(i));
                }
            }
        }

        int people = bean.getPeople();
        final int hadPeople = bean.getHadPeople();
        holder.tv_paly_number.setText(hadPeople+"/"+people);
        // A full entry makes the join icon visible with the full image, even when the isJoin check
        // above hid it. Otherwise only the image changes, and the visibility set above stays.
        if(people==hadPeople){
            holder.img_play_join.setVisibility(View.VISIBLE);
            holder.img_play_join.setImageResource(R.mipmap.jbs_list_fill);
        } else{
            holder.img_play_join.setImageResource(R.mipmap.jbs_list_join);
        }
        holder.img_play_img1.setType(1);
        holder.img_play_img1.setBorderRadius(5);
        GlideUtil.load(context,bean.getImgs(),holder.img_play_img1,5);
        holder.tv_paly_name.setText(bean.getProduct_name());
        int distan = bean.getDistance();
        if(distan>1000){
            // Shows kilometres to one decimal place, rounded up. For example, 1234 m gives
            // ceil(12.34) = 13, divided by 10, which is "1.3km". Exactly 1000 m stays "1000m".
            float dis= (float) (Math.ceil(distan*10/1000f)/10f);
            holder.tv_play_address.setText(dis+"km");
        }else{
            holder.tv_play_address.setText(distan+"m");
        }

        // The entry has already started. It counts as running until startTime plus getTime_out()
        // minutes in milliseconds, and as finished after that.
        if(myDate>startTime){

            // The time_out minutes are cast to long before multiplying, so the product is computed
            // as a long. For example, 90 minutes adds 5,400,000 ms.
            long myAllTime=startTime+(long)bean.getTime_out()*60000L;
            if(myDate<myAllTime){
                String time= DateUtils.milliTohms(myAllTime);
                holder.tv_play_time.setText("今天 "+time+" 结束");
                holder.img_play_join.setVisibility(View.VISIBLE);
                holder.img_play_join.setImageResource(R.mipmap.jbs_list_ystar);
            }else{
                holder.img_play_join.setVisibility(View.VISIBLE);
                holder.img_play_join.setImageResource(R.mipmap.jbs_list_finish);
                holder.tv_play_time.setText("已结束");
            }
        }else if(startTime>myDate+(1000*60*60*24)) {
            String time= DateUtils.milliToMDhms(startTime);
            holder.tv_play_time.setText(time+" 开局");
        }else
            if((startTime)<= myDate+(1000*3600)) {
                // The timer is stored on the holder so that the next bind of this holder can
                // cancel it.
                holder.countDownTimer=countdowntime;
                countdowntime.start();
            }else
                if(startTime <=( myDate+(1000*60*60*24))) {
                String time= DateUtils.milliTohms(startTime);
                    holder.tv_play_time.setText("今天 "+time+" 开局");
            }

        // The listener captures this bind's bean and list index. On click it collects the order
        // ids and product ids of every list entry, in list order, and sends them with this entry's
        // ids and index to PlayDetailsActivity.
        holder.ll_play_item.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArrayList<String> list1=new ArrayList<>();
            ArrayList<String> list2=new ArrayList<>();
            for(int i=0;i<list.size();i++){
                list1.add(list.get(i).getOrder_id());
                list2.add(list.get(i).getProduct_id());
            }
            Intent intent=new Intent(context, PlayDetailsActivity.class);
            intent.putExtra("orderId",bean.getOrder_id());
            intent.putExtra("productId",bean.getProduct_id());
            intent.putStringArrayListExtra("idList",list1);
            intent.putStringArrayListExtra("productIdList",list2);
            intent.putExtra("pos",position);
            context.startActivity(intent);
        }
        });
    }

    @Override
    public int getItemCount() {
        // The list size, plus one for each of the header and footer. For example, 10 entries with
        // both views give 12.
        int begin = list == null ? 0 : list.size();
        if (VIEW_FOOTER != null) {
            begin++;
        }

        if (VIEW_HEADER != null) {
            begin++;
        }
        return begin;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        } else if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        // Returned only for positions that are neither header nor footer while the list is null or
        // empty.
        if(list ==null || list.isEmpty()|| list.size()==0){
            return TYPE_NODATA;
        }else{
            return TYPE_NORMAL;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Keeps the first RecyclerView the adapter is attached to.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View getLayout(int v) {
        return LayoutInflater.from(context).inflate(v, null);
    }

    /**
     * Only one header is allowed, and a second call throws. The span lookup is reapplied here as
     * well as on attach, because either may happen first.
     */
    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {

            //创建Header的布局参数
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            VIEW_HEADER = headerView;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footerView) {
        // Only one footer is allowed. Once VIEW_FOOTER is set, getItemCount already counts it, so
        // getItemCount() - 1 is the footer's position.
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            //创建Footer的布局参数
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerView.setLayoutParams(params);
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            notifyItemInserted(getItemCount() - 1);
        }
    }
    /**
     * Replaces the grid's span lookup so that header and footer positions take the full span count
     * and every other position takes one column. It does nothing until a RecyclerView has been
     * attached.
     */
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (isHeaderView(position)||isFooterView(position)) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    private boolean isFooterView(int position) {
        // The footer is always the last position, so it moves whenever the list size changes.
        return haveFooterView() && position == getItemCount() - 1;
    }

    public int getEmptyLayoutId() {
        return R.layout.item_base_empty_layout;
    }

    public static class OtherHolder extends RecyclerView.ViewHolder {
        public OtherHolder(View itemView) {
            super(itemView);
        }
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
        /**
         * The timer currently updating this row's tv_play_time, or null when none is running.
         */
        CountDownTimer countDownTimer;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
