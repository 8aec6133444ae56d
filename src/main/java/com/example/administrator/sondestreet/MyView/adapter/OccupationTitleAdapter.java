/*
 * Shows a list of beans as tappable rows and marks the chosen one through each bean's select flag,
 * which decides the row colours. setList stores the beans together with an index pos. The adapter
 * never uses pos itself; it only passes it back to OnItemClick along with the tapped row's
 * position. Because the selection lives in the beans, a caller that passes the same bean objects
 * again also keeps the highlight.
 */
package com.example.administrator.sondestreet.MyView.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.MyData.bean.GetsSearchPositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Left column of the occupation picker: the subgroups of one industry; the chosen one is
 * highlighted and reported with click(industry index, subgroup index).
 */
public class OccupationTitleAdapter extends RecyclerView.Adapter<OccupationTitleAdapter.Holder> {

    private final Context context;
    private final List<GetsSearchPositionBean.ListBeanXX.ListBean> list = new ArrayList<>();
    /**
     * Only echoed back in click(); it plays no part in drawing.
     */
    private int pos;
    private OnItemClick onItemClick;

    public OccupationTitleAdapter(Context context) {
        this.context = context;
    }

    /** @param pos index of the industry these subgroups belong to */
    public void setList(List<GetsSearchPositionBean.ListBeanXX.ListBean> list, int pos) {
        this.list.clear();
        this.list.addAll(list);
        this.pos = pos;
        notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setTextSize(14);
        // No text colour here, because onBindViewHolder sets it for each row's state.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final GetsSearchPositionBean.ListBeanXX.ListBean bean = list.get(position);
        holder.text.setText(bean.getName());
        // Both colour and background are set on every bind, because a recycled row would otherwise
        // keep the previous row's selected or unselected look.
        holder.text.setTextColor(bean.isSelect() ? 0xfff55050 : 0xff333333);
        holder.text.setBackgroundColor(bean.isSelect() ? 0xffffffff : 0xfff5f5f5);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken from the holder at tap time rather than from the bind-time position, which
                // can be stale after list changes; it is NO_POSITION (-1) while the row is being
                // removed.
                int selectPos = holder.getAdapterPosition();
                // Selects by identity: the tapped bean becomes true and every other bean false.
                // Tapping the third of four rows leaves the flags false, false, true, false.
                for (GetsSearchPositionBean.ListBeanXX.ListBean item : list) {
                    item.setSelect(item == bean);
                }
                // Refreshes every row, because both the previously selected row and the new one
                // change colour.
                notifyDataSetChanged();
                if (onItemClick != null) {
                    onItemClick.click(pos, selectPos);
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
        void click(int pos, int selectPos);
    }
}
