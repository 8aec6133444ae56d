/*
 * Shows a list of game sessions (BordersBean) in a RecyclerView. Each row has an image, a product
 * name, shop name, distance, a join button and a status line that depends on the start time.
 * setList replaces the data and redraws. The header base adapter asks for a count, a view type and
 * content holders, then calls onBindView, which hands each row to getData. A CountDownTimer is
 * kept on each holder and swapped on every bind. Taps on the join button reach the listener given
 * through setOnItemClickListener.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.pullZoomPage.RecyclerViewHeaderAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DateUtils;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.mall.model.FindBorderModel;

import java.util.ArrayList;
import java.util.List;

public class PlayListAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Every row uses NINE_TYPE, because getViewType returns it without a condition.
     */
    private static int NULL_TYPE = 1000;
    private static int NINE_TYPE = 1;

    public int getFullzy() {
        return fullzy;
    }

    /**
     * Setting fullzy redraws every row through notifyDataSetChanged.
     */
    public void setFullzy(int fullzy) {
        this.fullzy = fullzy;
        notifyDataSetChanged();
    }

    private Context context;
    private MyIdCardUtils.Builder builder;
    private List<FindBorderModel.ObjBean.BordersBean> list;
    /**
     * Holds one row's views, filled by ButterKnife.bind, plus the timer started for whichever
     * session the row shows now.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iimg_paly_icon)
        ImageView iimg_paly_icon;
        @BindView(R.id.itv_paly_name)
        TextView itv_paly_name;
        @BindView(R.id.itv_paly_djs)
        TextView itv_paly_djs;
        @BindView(R.id.itv_store_name)
        TextView itv_store_name;
        @BindView(R.id.itv_store_distance)
        TextView itv_store_distance;
        @BindView(R.id.bimg_play_join)
        ImageView bimg_play_join;
        CountDownTimer countDownTimer;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public PlayListAdapter(Context context) {
        super(context);
        this.context = context;
        builder = new MyIdCardUtils.Builder(context);
        list = new ArrayList<>();
    }

    private RecyclerView mRecyclerView;

    /**
     * Keeps the caller's list reference. A null list is allowed because getCount treats it as zero
     * rows.
     */
    public void setList(List<FindBorderModel.ObjBean.BordersBean> list) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.play_list_item, parent, false);
        PlayListAdapter.ViewHolder holder = new PlayListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PlayListAdapter.ViewHolder) {
            getData((PlayListAdapter.ViewHolder) holder, position);
        }
    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation. For example, 10 dp at density
     * 2.0 gives 20.5, which becomes 20.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Fills one row from list.get(position), so position must be below getCount().
     */
    private void getData(PlayListAdapter.ViewHolder holder, int position) {
        FindBorderModel.ObjBean.BordersBean bordersBean = list.get(position);
        GlideUtil.load(context,bordersBean.getImgs(),holder.iimg_paly_icon,5);
        holder.itv_paly_name.setText(bordersBean.getProduct_name());
        final long over_time = bordersBean.getOver_time();//开始时间
        long data = DateUtils.getData();

        // A new timer is made on every bind and kept on the holder; the previous one is cancelled
        // so a recycled holder gets no ticks from earlier rows. Its 6,600,000 ms span is 110 minutes.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        CountDownTimer countDownTimer = new CountDownTimer(6600000, 1000) {
            public void onTick(long l) {
                long data1 = DateUtils.getData();
                // Milliseconds left until over_time; once the start time is reached the timer is
                // cancelled and the started text is shown.
                long y = over_time - data1;
                // Reaching the start time on a tick ends the countdown early instead of waiting
                // out the full timer span.
                if (data1 >= over_time) {
                    cancel();
                    onFinish();
                    return;
                }
                String s;
                if (y>60000){
                    long minute = y / 60000;//分钟
                    // i is the remainder in milliseconds after whole minutes. For example, y =
                    // 125,000 gives minute 2, i 5,000, second 5, and the text "00:02:05".
                    long i = y - (minute * 60) * 1000;
                    long second = i / 1000;
                    if (minute > 9) {
                        if (second > 9) {
                            s = "00:" + minute + ":" + second;
                        } else {
                            s = "00:" + minute + ":0" + second;
                        }
                    } else {
                        if (second > 9) {
                            s = "00:0" + minute + ":" + second;
                        } else {
                            s = "00:0" + minute + ":0" + second;
                        }
                    }
                }else {
                    // Under one minute only the seconds are shown. The minutes part is fixed at
                    // 00.
                    long second = y / 1000;
                    s = "00:00:"+second;
                }
                holder.itv_paly_djs.setText(s+" 开局");
            }

            public void onFinish() {
                holder.itv_paly_djs.setText("已开局");
            }
        };
        holder.countDownTimer = countDownTimer;
        // The session has already started. time_out adds getTime_out() minutes, converted to
        // milliseconds, to the start time.
        if (over_time <data){
            // For example, getTime_out() = 30 sets time_out 1,800,000 ms after over_time. The row
            // shows "今天 <end> 结束" until then.
            long time_out = over_time + (long) bordersBean.getTime_out() * 60 * 1000;
            String headmsStr;
            if (data<time_out){
                headmsStr = DateUtils.milliTohms(time_out);
                holder.itv_paly_djs.setText("今天 "+headmsStr+" 结束");
            }else {
                // Once past time_out the text from the previous bind is cleared.
                holder.itv_paly_djs.setText("");
                holder.itv_paly_djs.setVisibility(View.VISIBLE);
            }
        }else {
            // l is 24 hours ahead and l2 is one hour ahead of now. A start time within one hour
            // runs the live countdown, one within a day shows today's time, and later ones show
            // the month and day.
            long l = data+60000 * 60 * 24;
            long l2 = data+60000 * 60;
            String headmsStr;
            // over_time equal to now also lands here. The timer then finishes on its first tick
            // and shows "已开局".
            if (over_time<= l2){
                countDownTimer.start();
            }else if(over_time<=l){
                headmsStr = DateUtils.milliTohms(over_time);
                holder.itv_paly_djs.setText("今天 "+headmsStr+" 开局");
            }else {
                headmsStr = DateUtils.milliToMDhms(over_time);
                holder.itv_paly_djs.setText(headmsStr+" 开局");
            }
        }
        holder.itv_store_name.setText(bordersBean.getShop_name());
        String b;
        int i = bordersBean.getDistance();
        // Distances up to 1000 stay in metres. Larger ones become kilometres rounded up to one
        // decimal.
        if (i>1000){
            float g = (float)i/1000;
            float cg = (float) Math.ceil(g * 10) / 10;
            if (cg==(int)cg){
                b = (int)cg+"km";
            }else {
                b = cg+"km";
            }
        }else {
            b =i+"m";
        }
        holder.itv_store_distance.setText(b);
        // The listener gets the position captured at bind time. The click does nothing while no
        // listener is set.
        holder.bimg_play_join.setOnClickListener(v -> {
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(position);
            }
        });
    }

    //获RecyclerView 上的item点击事件
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the row whose join button was tapped.
         */
        void onItemClick(int position);
    }

    private PlayListAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(PlayListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Stores only the first RecyclerView attached. Later attachments leave mRecyclerView
            // unchanged, and any exception is printed and not thrown.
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
