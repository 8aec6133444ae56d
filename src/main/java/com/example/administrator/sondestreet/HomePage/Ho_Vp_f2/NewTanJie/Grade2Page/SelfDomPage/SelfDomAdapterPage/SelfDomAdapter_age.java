/*
 * Shows a list of age options as toggleable tiles and mirrors each tap into the shared static map
 * SelfDomAllBean.selfAge. Each tile's selected look comes from clickFgList, a position-to-Boolean
 * map that the owner supplies and can replace with updateList or updateClick, both of which rebind
 * every row. A tap flips the tile's views directly, reports the position and new state through
 * OnClickButton, then adds or removes the age in selfAge.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelfDomAdapter_age extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so with the one-argument constructor getItemCount returns 0. onBindViewHolder,
     * which needs clickFgList, is not reached until updateList supplies both values.
     */
    private List<GetNewSettingsBean.ObjEntity.AgesEntity> list = new ArrayList<>();
    private Context context;
    /**
     * Keyed by adapter position. It must hold a Boolean for every position from 0 to
     * getItemCount() - 1, because onBindViewHolder unboxes the value and a missing key gives null.
     */
    private HashMap<Integer, Boolean> clickFgList;
    /**
     * Called on every tap with no null check, so setOnClickButton must run before the user can
     * touch a tile.
     */
    OnClickButton onClickButton;


    public SelfDomAdapter_age(Context context) {
        this.context = context;
    }

    public SelfDomAdapter_age(List<GetNewSettingsBean.ObjEntity.AgesEntity> list, Context context
            , HashMap<Integer, Boolean> clickFgList) {
        this.list = list;
        this.context = context;
        this.clickFgList = clickFgList;
    }


    public void updateList(List<GetNewSettingsBean.ObjEntity.AgesEntity> list, HashMap<Integer, Boolean> clickFgList) {
        this.list = list;
        this.clickFgList = clickFgList;
        notifyDataSetChanged();
    }

    public void updateClick(HashMap<Integer, Boolean> clickFgList) {
        this.clickFgList = clickFgList;
        notifyDataSetChanged();
    }

    /**
     * Returns the very map the adapter reads, so edits made through it show on the next rebind.
     */
    public HashMap<Integer, Boolean> getClickList() {
        return clickFgList;
    }


    /**
     * Every row uses the same layout, so onCreateViewHolder ignores the view type argument.
     */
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

        if (clickFgList.get(position)) {
            ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_onclick);
        } else {
            ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
            ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_btn);
        }

        ((MyViewHolder) holder).text.setText(list.get(position).get_age() + "");


        ((MyViewHolder) holder).item_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current state is read from the clickImg visibility, not from clickFgList.
                // This listener never writes clickFgList, so the owner's callback is where that
                // map can be brought in step before a rebind.
                if (((MyViewHolder) holder).clickImg.getVisibility() == View.VISIBLE) {
                    ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
                    ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_btn);
                    // The callback runs before selfAge changes, so a listener that reads selfAge
                    // still sees the previous selection.
                    onClickButton.clickButton(position, false);
                    SelfDomAllBean.selfAge.remove(list.get(position).get_age());
                } else {
                    ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).item_line.setBackground(context.getResources().getDrawable(R.drawable.line_onclick));
                    onClickButton.clickButton(position, true);
                    // selfAge is keyed by age value, so options with equal ages share one entry.
                    // Selecting again overwrites the stored id, and deselecting either one removes
                    // it.
                    SelfDomAllBean.selfAge.put(list.get(position).get_age(),list.get(position).get_id());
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
