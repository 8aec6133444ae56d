/*
 * Lists grade groups, each row holding a title, a 更多/收起 toggle and a nested grid of sub-items
 * driven by a new SelfDomAdapter_all_item. The open or collapsed state of each row lives in
 * collapsedRows, keyed by adapter position. Every row starts open because the set starts empty.
 * Each bind builds a fresh child adapter with an all-false selection map from initClickData. Any
 * tap in that child is forwarded to OnSelfItemClick without its position or state.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomAdapterPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.FullyGridLayoutManager;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomBeanPage.GetNewSettingsBean;
import com.example.administrator.sondestreet.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelfDomAdapter_all extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradesEntity> list;
    private Context context;
    public OnSelfItemClick onSelfItemClick;
    /**
     * Positions of rows the user has collapsed; a position that is absent means the row is open.
     * Example: tapping the header of open row 2 adds 2, and the next bind of position 2 shows 更多,
     * the drop_down icon and a hidden grid.
     */
    private Set<Integer> collapsedRows = new HashSet<>();


    public SelfDomAdapter_all(Context context, List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradesEntity> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * collapsedRows is left as it is, so a collapsed index stays collapsed for whatever group
     * lands at that index in the new list.
     */
    public void updateList(List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradesEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ho_selfdom_rcy_all, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // A new child adapter and a new map are made on every bind. Tile highlights in a rebound
        // row therefore come only from the fresh all-false map, whatever SelfDomAllBean.selfpl
        // already holds.
        SelfDomAdapter_all_item adapter_all_item = new SelfDomAdapter_all_item(context, list.get(position).getGrade4s(),
                initClickData(list.get(position).getGrade4s()));
        // A new manager is created for each bind, passing 4 to its constructor. RecyclerView
        // rejects a layout manager that is already attached to another RecyclerView, so one
        // instance cannot be shared across rows.
        FullyGridLayoutManager fullyManager = new FullyGridLayoutManager(context, 4);
        fullyManager.setOrientation(GridLayoutManager.VERTICAL);//设置水平／垂直 排列
        fullyManager.setSmoothScrollbarEnabled(true);
        ((MyViewHolder) holder).itemRcyc.setLayoutManager(fullyManager);
        ((MyViewHolder) holder).itemRcyc.setAdapter(adapter_all_item);
        ((MyViewHolder) holder).itemText.setText(list.get(position).getGrade3_name() + "");
        // A position absent from collapsedRows is open. For example, the first bind of position 0
        // shows 收起, a visible grid and the perso_open icon.
        boolean open = !collapsedRows.contains(position);
        ((MyViewHolder) holder).itemText2.setText(open ? "收起" : "更多");
        ((MyViewHolder) holder).itemRcyc.setVisibility(open ? View.VISIBLE : View.GONE);
        ((MyViewHolder) holder).itemImg.setImageResource(open ? R.drawable.perso_open : R.drawable.drop_down);

        ((MyViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded or collapsed state is read back from the label text. The comparison
                // must match the exact strings set in this method, "更多" and "收起". The bind
                // restores the label, grid visibility and icon from collapsedRows for each row.
                if (((MyViewHolder) holder).itemText2.getText().toString().equals("更多")) {
                    collapsedRows.remove(position);
                    ((MyViewHolder) holder).itemText2.setText("收起");
                    ((MyViewHolder) holder).itemRcyc.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).itemImg.setImageResource(R.drawable.perso_open);

                } else {
                    collapsedRows.add(position);
                    ((MyViewHolder) holder).itemText2.setText("更多");
                    ((MyViewHolder) holder).itemRcyc.setVisibility(View.GONE);
                    ((MyViewHolder) holder).itemImg.setImageResource(R.drawable.drop_down);

                }

            }
        });


        // The child's position and isClick are dropped and only selfItemClcik is called. That call
        // has no null check, so setOnSelfItemClick must run before any tile is tapped.
        adapter_all_item.setOnClickButton(new SelfDomAdapter_all_item.OnClickButton() {
            @Override
            public void clickButton(int position, boolean isClick) {
                onSelfItemClick.selfItemClcik();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView itemRcyc;
        RelativeLayout itemLayout;
        ImageView itemImg;
        TextView itemText, itemText2;

        public MyViewHolder(View view) {
            super(view);

            itemRcyc = (RecyclerView) view.findViewById(R.id.itemRecyc);
            itemLayout = (RelativeLayout) view.findViewById(R.id.itemLayout);
            itemImg = (ImageView) view.findViewById(R.id.itemImg);
            itemText = (TextView) view.findViewById(R.id.itemText);
            itemText2 = (TextView) view.findViewById(R.id.itemText2);

        }
    }

    public void setOnSelfItemClick(OnSelfItemClick l) {
        onSelfItemClick = l;
    }

    public interface OnSelfItemClick {
        void selfItemClcik();
    }

    /**
     * Builds one false entry per sub-item, keyed 0 to size - 1, which meets the child adapter's
     * need for a value at every position. Three sub-items give {0=false, 1=false, 2=false}, and an
     * empty list gives an empty map.
     */
    private HashMap<Integer, Boolean> initClickData(List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradesEntity.Grade4sEntity> list2) {
        HashMap<Integer, Boolean> map = new HashMap<>();
        for (int i = 0; i < list2.size(); i++) {
            map.put(i, false);
        }
        return map;
    }

}
