/*
 * Keeps its own copy of the areas, replaced whole by upData, and draws each one as a centred
 * TextView built in code, red when its click flag is set. The click flags inside the beans are the
 * selection state. A tap sets only the tapped flag, redraws every row and then calls the listener.
 */
package com.example.administrator.sondestreet.MyView.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.TanjiePage.TanjieBeanPage.GetFindTrendsArea;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子 list of MyAreaDialog: the city's areas, the chosen one marked; a tap marks the area and
 * reports itemClick(position, name, rid, isAdd) - isAdd true when it was not the chosen one yet.
 */
public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.Holder> {

    private final Context context;
    private final List<GetFindTrendsArea.ListBean> list = new ArrayList<>();
    private OnItemClick onItemClick;

    public AreaAdapter(Context context) {
        this.context = context;
    }

    public void upData(List<GetFindTrendsArea.ListBean> list) {
        // The list is copied rather than kept, so later changes to the caller's list do not appear
        // until the next upData.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(15);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final GetFindTrendsArea.ListBean bean = list.get(position);
        holder.text.setText(bean.getName());
        // The colour is read from the bean on every bind, because rows are reused for other areas.
        holder.text.setTextColor(bean.isClick() ? 0xfff55050 : 0xff333333);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be read before the flags are reset below, since afterwards the tapped bean
                // is always marked. For example, tapping the area that is already marked gives
                // isAdd false.
                boolean isAdd = !bean.isClick();
                // Uses the holder's current position rather than the position captured at bind
                // time.
                int pos = holder.getAdapterPosition();
                for (GetFindTrendsArea.ListBean item : list) {
                    // Compared by reference, so exactly the tapped bean stays marked even when two
                    // areas share a name.
                    item.setClick(item == bean);
                }
                notifyDataSetChanged();
                if (onItemClick != null) {
                    // The listener hears every tap, including a tap on the area that was already
                    // marked.
                    onItemClick.itemClick(pos, bean.getName(), bean.getRid(), isAdd);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }

    public interface OnItemClick {
        void itemClick(int position, String name, String id, boolean isAdd);
    }
}
