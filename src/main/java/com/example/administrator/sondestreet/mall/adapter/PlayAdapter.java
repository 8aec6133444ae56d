/*
 * Binds a list of entries, each shown with a cover image, name, distance, up to five participant
 * avatars, a joined/capacity count, a badge and a time line. The time line depends on how
 * over_time compares with the current clock. Within the final hour it shows a live countdown, and
 * further out it shows a start time for today or a later date. After the start it shows an end
 * time while the entry runs for time_out minutes, then a finished text. Rows are made
 * non-recyclable, and a counting holder keeps its CountDownTimer, which onViewDetachedFromWindow
 * cancels. Tapping a row opens PlayDetailsActivity with the tapped ids, the id lists of all loaded
 * rows and the position.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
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
import com.example.administrator.sondestreet.mall.model.PlayListModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlayAdapter extends RecyclerViewHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * 使用静态变量来区分不同的layout
     */
    private static int NINE_TYPE = 1;

    private static int NULL_TYPE = 1000;

    private RecyclerView mRecyclerView;
    private Context context;
    private MyIdCardUtils.Builder builder;
    private List<PlayListModel.ObjBean.GoodsBean> list;
    /**
     * setFullzy stores this value and rebinds all rows.
     */
    private int fullzy;
    private OnItemClickListener onItemClickListener;

    public int getFullzy() {
        return fullzy;
    }

    public void setFullzy(int fullzy) {
        this.fullzy = fullzy;
        notifyDataSetChanged();
    }

    /**
     * Holds the caller's list reference; the row click reads the whole list again, so it sees
     * whatever the list holds at tap time.
     */
    public void setList(List<PlayListModel.ObjBean.GoodsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public PlayAdapter(Context context) {
        super(context);
        this.context = context;
        this.builder = new MyIdCardUtils.Builder(context);
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        View v = LayoutInflater.from(context).inflate(
                R.layout.play_item, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            getData((ViewHolder) holder, position);
        }
    }

    private void getData(ViewHolder holder, final int position) {
        // Set before anything else because a started CountDownTimer keeps writing to this holder's
        // tv_play_time; reusing the holder for another position would let an old countdown
        // overwrite the new row's text.
        holder.setIsRecyclable(false);
        PlayListModel.ObjBean.GoodsBean goodsBean = this.list.get(position);
        // isJoin 0 shows img_play_join and hides img_play_yjoin, and any other value does the
        // reverse. Later steps can make img_play_join visible again for full, running or finished
        // entries.
        if (goodsBean.getIsJoin() == 0) {
            holder.img_play_yjoin.setVisibility(View.GONE);
            holder.img_play_join.setVisibility(View.VISIBLE);
        } else {
            holder.img_play_join.setVisibility(View.GONE);
            holder.img_play_yjoin.setVisibility(View.VISIBLE);
        }
        //结束时间
        long over_time = goodsBean.getOver_time();
        //当前时间
        long mTime = DateUtils
                .getData();
        // A timer is built on every bind but started only in the within-an-hour branch below; its
        // 6,600,000 ms span (110 minutes) is longer than that hour, and it ticks once a second.
        CountDownTimer timer = new CountDownTimer(6600000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick reads the clock again and formats over_time minus now, so the shown
                // time follows over_time rather than millisUntilFinished.
                long l = DateUtils
                        .getData();
                long diffTime = over_time - l;
                // Once the start time is reached, the timer is stopped and onFinish is called
                // directly to show the started text; return skips formatting a negative
                // difference.
                if (l >= over_time) {
                    cancel();
                    onFinish();
                    return;
                }
                String hms = "";
                // Above one minute, 754,000 ms gives minue 12 and ss (754,000 - 720,000) / 1000 =
                // 34, so 00:12:34, and 65,000 ms gives 00:01:05. The hour part is always 00, and
                // because the timer starts at most an hour before over_time, minue tops out at 60.
                if (diffTime > 60000) {
                    long minue = diffTime / 60000;
                    long ss = (diffTime - minue * 60 * 1000) / 1000;
                    if (minue > 9) {
                        if (ss > 9) {
                            hms = "00:" + minue + ":" + ss;
                        } else {
                            hms = "00:" + minue + ":0" + ss;
                        }
                    } else {
                        if (ss > 9) {
                            hms = "00:0" + minue + ":" + ss;
                        } else {
                            hms = "00:0" + minue + ":0" + ss;
                        }
                    }
                } else {
                    // At 60,000 ms or less only seconds are shown, with no leading zero: 45,000 ms
                    // gives 00:00:45 and 5,000 ms gives 00:00:5.
                    long ss = diffTime / 1000;
                    hms = "00:00:" + ss;
                }

                holder.tv_play_time.setText(hms + " 开局");
            }

            @Override
            public void onFinish() {
                holder.tv_play_time.setText("已开局");
            }
        };
        // All five avatar slots are hidden first, so the slots beyond the participant count stay
        // hidden on this row.
        List<RoundImageView> imageViewList = new ArrayList<>();
        imageViewList.add(holder.img_paly_1);
        imageViewList.add(holder.img_paly_2);
        imageViewList.add(holder.img_paly_3);
        imageViewList.add(holder.img_paly_4);
        imageViewList.add(holder.img_paly_5);
        for (int j = 0; j < imageViewList.size(); j++) {
            imageViewList.get(j).setVisibility(View.GONE);
        }
        List<PlayListModel.ObjBean.GoodsBean.PeoplesBean> peoplesBeans = goodsBean.getPeoples();
        if (peoplesBeans != null) {
            // At most five heads are shown: seven participants fill slots 1 to 5 from the first
            // five entries, three fill slots 1 to 3, and a null list leaves all slots hidden.
            if (peoplesBeans.size() >= 5) {
                for (int j = 0; j < imageViewList.size(); j++) {
                    imageViewList.get(j).setVisibility(View.VISIBLE);
                    GlideUtil.load(context, peoplesBeans.get(j).getHead(), imageViewList.get(j));
                }
            } else {
                for (int j = 0; j < peoplesBeans.size(); j++) {
                    imageViewList.get(j).setVisibility(View.VISIBLE);
                    GlideUtil.load(context, peoplesBeans.get(j).getHead(), imageViewList.get(j));
                }
            }
        }
        int people = goodsBean.getPeople();
        int hadPeople = goodsBean.getHadPeople();
        // Shows joined over capacity, for example 3/5; only exact equality counts as full and
        // switches the badge to the full image.
        holder.tv_paly_number.setText(hadPeople + "/" + people);
        if (people == hadPeople) {
            holder.img_play_join.setVisibility(View.VISIBLE);
            holder.img_play_join.setImageResource(R.mipmap.jbs_list_fill);
        } else {
            holder.img_play_join.setImageResource(R.mipmap.jbs_list_join);
        }
        //设置图片
        holder.img_play_img1.setType(1);
        holder.img_play_img1.setBorderRadius(5);
        GlideUtil.load(context, goodsBean.getImgs(), holder.img_play_img1, 5);
        //设置名称
        holder.tv_paly_name.setText(goodsBean.getProduct_name());

        //设置距离
        int distance = goodsBean.getDistance();
        // Distances above 1000 m are shown in km, rounded up to one decimal: 1234 becomes 1.234,
        // ceil(12.34) = 13, so 1.3km. Exactly 1000 still shows 1000m.
        if (distance > 1000) {
            float i = distance / 1000.0F;
            float km = (float) Math.ceil(i * 10.0F) / 10.0F;
            holder.tv_play_address.setText(km + "km");
        } else {
            holder.tv_play_address.setText(distance + "m");
        }

        // When the start time has passed, the end is over_time + time_out × 60,000; time_out is
        // converted from minutes to milliseconds here.
        if (over_time < mTime) {
            long now = over_time + (long) goodsBean.getTime_out() * 60000L;
            // With time_out 30, 1,800,000 ms is added to over_time. Until that moment the end
            // time, formatted by DateUtils.milliTohms, is shown with the running badge; after it
            // the finished badge and text appear.
            if (mTime < now) {
                String nows = DateUtils.milliTohms(now);
                holder.tv_play_time.setText("今天 " + nows + " 结束");
                holder.img_play_join.setVisibility(View.VISIBLE);
                holder.img_play_join.setImageResource(R.mipmap.jbs_list_ystar);
            } else {
                holder.img_play_join.setVisibility(View.VISIBLE);
                holder.img_play_join.setImageResource(R.mipmap.jbs_list_finish);
                holder.tv_play_time.setText("已结束");
            }
        } else {
            //设置当天时间
            Calendar calendar = Calendar.getInstance(); //得到日历实例，主要是为了下面的获取时间
            calendar.set(Calendar.HOUR_OF_DAY, 0);// 时
            calendar.set(Calendar.MINUTE, 0);// 分
            calendar.set(Calendar.SECOND, 0);// 秒
            calendar.set(Calendar.MILLISECOND, 0);// 毫秒
            // Midnight at the start of today in the default time zone; endTime is the next
            // midnight, 86,400,000 ms later.
            long startTime = calendar.getTimeInMillis();
            Log.e("90909090", "getData: " + startTime);
            long endTime = startTime + 24 * 60 * 60 * 1000;//结束时间为开始时间加一天
            // Checked before the today branch, so any start within the next 3,600,000 ms gets the
            // countdown even if it falls on the next day. A start equal to now also lands here,
            // and its first tick shows the started text. The timer is kept on the holder so detach
            // can cancel it.
            if (over_time <= mTime + 60 * 60 * 1000) {
                holder.timer = timer;
                timer.start();
            } else if (over_time <= endTime) {
                //今天
                String nows = DateUtils.milliTohms(over_time);
                holder.tv_play_time.setText("今天 " + nows + " 开局");
            } else {
                String nows = DateUtils.milliToMDhms(over_time);
                holder.tv_play_time.setText(nows + " 开局");

            }
        }
        holder.ll_play_item.setOnClickListener(v -> {


            // Order and product ids of every loaded row are collected in list order, so the pos
            // extra indexes the same entry in idList and productIdList.
            ArrayList<String> orderIdList = new ArrayList<>();
            ArrayList<String> productIdList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                orderIdList.add(list.get(i).getOrder_id());
                productIdList.add(list.get(i).getProduct_id());
            }
            Intent intent = new Intent(context, PlayDetailsActivity.class);
            intent.putExtra("orderId", goodsBean.getOrder_id());
            intent.putExtra("productId", goodsBean.getProduct_id());
            intent.putStringArrayListExtra("idList", orderIdList);

            intent.putStringArrayListExtra("productIdList", productIdList);
            intent.putExtra("pos", position);
            context.startActivity(intent);
        });
    }

    public interface OnItemClickListener {
        void onItemClick(String orderId, String productId, String position);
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
        /**
         * Set only when the countdown branch runs; other holders keep null, which the detach
         * handler checks for.
         */
        CountDownTimer timer;

        ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * A row leaves the list when it scrolls out, the list is refreshed or the screen takes the
     * adapter off; being non-recyclable it is not bound again, so its countdown stops here.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder && ((ViewHolder) holder).timer != null) {
            ((ViewHolder) holder).timer.cancel();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {

            // Keeps the first non-null RecyclerView attached; exceptions here are logged and not
            // rethrown.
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


}
