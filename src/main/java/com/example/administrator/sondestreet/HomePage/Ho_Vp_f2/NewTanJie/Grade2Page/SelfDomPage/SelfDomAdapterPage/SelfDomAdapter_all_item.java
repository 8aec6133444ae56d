/*
 * Renders the sub-items of one grade group as toggleable tiles and records selections in the
 * shared static map SelfDomAllBean.selfpl, from grade4 name to grade4 code. Tile looks come from
 * clickList, a position-to-Boolean map that can be replaced through updateList or updateClick,
 * both of which rebind every tile. A tap flips the tile's views directly, reports the position and
 * new state through OnClickButton, then updates selfpl.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomAdapterPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomAllBean;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomBeanPage.GetNewSettingsBean;
import com.example.administrator.sondestreet.R;

import java.util.HashMap;
import java.util.List;

public class SelfDomAdapter_all_item extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradesEntity.Grade4sEntity> list;
    private Context context;
    /**
     * Keyed by adapter position. It needs a value for each index below getItemCount(), as
     * onBindViewHolder unboxes it.
     */
    private HashMap<Integer, Boolean> clickList;
    /**
     * Invoked on every tap without a null check, so setOnClickButton must be called before tiles
     * can be touched. SelfDomAdapter_all sets it on every bind.
     */
    OnClickButton onClickButton;


    public SelfDomAdapter_all_item(Context context, List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradesEntity.Grade4sEntity> list
            , HashMap<Integer, Boolean> clickList) {

        this.context = context;
        this.list = list;
        this.clickList = clickList;
    }


    public void updateList(List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradesEntity.Grade4sEntity> list, HashMap<Integer, Boolean> clickList) {
        this.list = list;
        this.clickList = clickList;
        notifyDataSetChanged();
    }

    public void updateClick(HashMap<Integer, Boolean> clickList) {
        this.clickList = clickList;
        notifyDataSetChanged();
    }

    /**
     * Returns the map the adapter reads, not a copy, so changes to it appear when tiles are next
     * bound.
     */
    public HashMap<Integer, Boolean> getClickList() {
        return clickList;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ho_selfdom_rcy_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {


        // A missing key returns null and unboxing it throws. Maps built by initClickData in
        // SelfDomAdapter_all cover every position.
        if (clickList.get(position)) {
            ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_onclick);
        } else {
            ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
            ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_btn);
        }

        ((MyViewHolder) holder).text.setText(list.get(position).getGrade4_name() + "");


        ((MyViewHolder) holder).item_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The state is taken from the clickImg visibility. clickList is never written
                // here, so after a rebind the tile again shows whatever clickList holds.
                if (((MyViewHolder) holder).clickImg.getVisibility() == View.VISIBLE) {
                    ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
                    ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_btn);
                    // Deselecting a tile removes it by name only, and the owner is told through
                    // onClickButton. Entries with duplicate names share a single selfpl key.
                    onClickButton.clickButton(position, false);
                    SelfDomAllBean.selfpl.remove(list.get(position).getGrade4_name());
                } else {
                    ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).item_line.setBackground(context.getResources().getDrawable(R.drawable.line_onclick));
                    // The owner is told before selfpl changes, so a listener reading selfpl sees
                    // the selection as it was before this tap.
                    onClickButton.clickButton(position, true);
                    // Selecting a name that is already present overwrites its stored code with
                    // this entry's code.
                    SelfDomAllBean.selfpl.put(list.get(position).getGrade4_name(), list.get(position).getGrade4_code());
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_line;
        ImageView clickImg;
        TextView text;

        public MyViewHolder(View view) {
            super(view);

            item_line = (LinearLayout) view.findViewById(R.id.item_line);
            clickImg = (ImageView) view.findViewById(R.id.clickImg);
            text = (TextView) view.findViewById(R.id.text);


        }
    }

    public interface OnClickButton {
        void clickButton(int position, boolean isClick);
    }

    public void setOnClickButton(OnClickButton l) {
        onClickButton = l;
    }

}
