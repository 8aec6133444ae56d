/*
 * Turns a list of ChooseDataModel days into date cells showing month, day and weekday. setList
 * swaps in the caller's list and redraws every cell. Each bind colours the three texts by the
 * day's check flag and reports taps to an optional listener. The adapter never changes the check
 * flags itself, so the caller has to update them and call setList again to move the highlight.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.mall.model.ChooseDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of the coming days (month, day, weekday) for a play; the checked day is
 * highlighted and a tap reports its position.
 */
public class DateListAdapter extends RecyclerView.Adapter<DateListAdapter.DateHolder> {
    private Context context;
    private List<ChooseDataModel> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public DateListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ChooseDataModel> list) {
        // The caller's list is kept as given, so later changes to it appear only after another
        // setList or notify call.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public DateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateHolder(LayoutInflater.from(context).inflate(R.layout.item_date_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final DateHolder holder, int position) {
        ChooseDataModel model = list.get(position);
        holder.month.setText(model.getMonth());
        holder.day.setText(model.getDay());
        holder.week.setText(model.getWeek());
        // Checked days use the first opaque ARGB colour and all other days the second; the three
        // texts share one colour, so the whole cell changes together.
        int color = model.isCheck() ? 0xFFF55050 : 0xFF333333;
        holder.month.setTextColor(color);
        holder.day.setTextColor(color);
        holder.week.setTextColor(color);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come before any listener is set are ignored.
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so a
                    // cell that has moved reports where it is now. A cell that is being removed
                    // can report RecyclerView.NO_POSITION (-1).
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class DateHolder extends RecyclerView.ViewHolder {
        TextView month, day, week;

        DateHolder(View view) {
            super(view);
            month = view.findViewById(R.id.month);
            day = view.findViewById(R.id.day);
            week = view.findViewById(R.id.week);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
