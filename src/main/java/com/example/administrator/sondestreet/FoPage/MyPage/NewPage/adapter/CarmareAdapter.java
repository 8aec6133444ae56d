/*
 * Renders one row per MonthBean as a month section of a photo album: a year header, a month label
 * and a nested three-column grid of that month's photos. Each bind builds a fresh ImageAdapter for
 * the row's inner RecyclerView. It forwards that grid's picture taps to the single
 * OnPictureClickListener set on this adapter. setDatas swaps the whole list and the isOver flag
 * and refreshes every row. The year header and footer depend on the row above and on the last
 * index, so a partial refresh would also need to rebind those neighbouring rows.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.MonthBean;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CarmareAdapter extends RecyclerView.Adapter<CarmareAdapter.MyViewHolder> {

    private Context context;
    private List<MonthBean> datas;
    /**
     * When true, the last row shows the bottom view; it only changes through setDatas, together
     * with the list.
     */
    private boolean isOver;

    public CarmareAdapter(Context context) {
        this.context = context;
        datas = new ArrayList<>();
    }


    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * on the next bind.
     */
    public void setDatas(List<MonthBean> datas, boolean isOver) {
        this.datas = datas;
        this.isOver = isOver;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xiangce_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Only the first row gets an opaque white year bar and the white spacer; other rows get
        // 0x00ffffff, which has zero alpha and so is fully transparent.
        if (position == 0) {
            holder.layout_year.setBackgroundColor(Color.WHITE);
            holder.view_white.setVisibility(View.VISIBLE);
        } else {
            holder.layout_year.setBackgroundColor(0x00ffffff);
            holder.view_white.setVisibility(View.GONE);
        }
        // Later rows show a year header only where the year differs from the row above: years
        // 2024, 2024, 2023 give a header on the third row only. Years are compared with equals, so
        // the strings must match exactly.
        if (position > 0) {
            holder.xiangce_year_no.setVisibility(View.GONE);
            if (!datas.get(position - 1).getYear().equals(datas.get(position).getYear())) {
                holder.xiangce_year.setVisibility(View.VISIBLE);
                holder.xiangce_year.setText(datas.get(position).getYear() + "年");
            } else {
                holder.xiangce_year.setVisibility(View.GONE);
            }
        } else {
            // The first row compares its year, as a string, with the current calendar year: a past
            // year gets the labelled header, and the current year gets the alternate view instead.
            if (!datas.get(position).getYear().equals("" + Calendar.getInstance().get(Calendar.YEAR))) {
                holder.xiangce_year.setVisibility(View.VISIBLE);
                holder.xiangce_year_no.setVisibility(View.GONE);
                holder.xiangce_year.setText(datas.get(position).getYear() + "年");
            } else {
                holder.xiangce_year.setVisibility(View.GONE);
                holder.xiangce_year_no.setVisibility(View.VISIBLE);
            }
        }

        // Month strings may be zero-padded: "12" stays "12", "05" becomes "5" by taking the second
        // character, and a single digit such as "7" is used as is. Any two-character value
        // starting with 1 is kept whole.
        if (datas.get(position).getMonth().length() > 1) {
            if (datas.get(position).getMonth().substring(0, 1).equals("1")) {
                holder.xiangce_month.setText(datas.get(position).getMonth() + "月");
            } else {
                holder.xiangce_month.setText(datas.get(position).getMonth().substring(1, 2) + "月");
            }
        } else {
            holder.xiangce_month.setText(datas.get(position).getMonth() + "月");
        }
        TextUtil.autoTextSize(context, holder.xiangce_month, 71);
        // A new inner adapter and GridLayoutManager are made on every bind, so a recycled row
        // never keeps the previous month's grid. The span of 3 matches the width ImageAdapter
        // divides by three.
        final ImageAdapter adapter = new ImageAdapter(context, holder.xiangce_rv);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        // Auto-measure plus disabled nested scrolling let the inner grid take its full content
        // height and scroll with the outer list instead of on its own.
        layoutManager.setAutoMeasureEnabled(true);
        holder.xiangce_rv.setLayoutManager(layoutManager);
        holder.xiangce_rv.setNestedScrollingEnabled(false);
        holder.xiangce_rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(String s) {
                if (onPictureClickListener != null) {
                    onPictureClickListener.onPictureClick(s);
                }
            }
        });

        // The listener is set before the photos, so any cell bound from this list already routes
        // taps to onPictureClickListener.
        adapter.setThum_urls(datas.get(position).getPhotos());

        // The footer appears only on the final row and only when isOver is set: with 5 rows, that
        // is position 4.
        if (isOver && position == datas.size() - 1) {
            holder.bottomview.setVisibility(View.VISIBLE);
            MyLoge.addLoge("######pers", "true");
        } else {
            MyLoge.addLoge("######pers", "false");
            holder.bottomview.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView xiangce_year, xiangce_year_no, xiangce_month, bottomview;
        private View view_white;
        private RelativeLayout layout_year;
        private RecyclerView xiangce_rv;

        public MyViewHolder(View itemView) {
            super(itemView);
            xiangce_year = (TextView) itemView.findViewById(R.id.xiangce_year);
            xiangce_year_no = (TextView) itemView.findViewById(R.id.xiangce_year_no);
            xiangce_month = (TextView) itemView.findViewById(R.id.xiangce_month);
            xiangce_rv = (RecyclerView) itemView.findViewById(R.id.xiangce_rv);
            bottomview = (TextView) itemView.findViewById(R.id.bottomview);
            layout_year = (RelativeLayout) itemView.findViewById(R.id.layout_year);
            view_white = itemView.findViewById(R.id.view_white);
        }
    }

    /**
     * Read at tap time, not bind time, so a listener set after binding still receives taps.
     */
    private OnPictureClickListener onPictureClickListener;

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }

    public interface OnPictureClickListener {
        void onPictureClick(String url);
    }

}
