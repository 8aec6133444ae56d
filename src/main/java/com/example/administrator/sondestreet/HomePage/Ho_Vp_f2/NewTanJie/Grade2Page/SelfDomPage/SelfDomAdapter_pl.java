/*
 * Shows the category entries as rows that can be toggled, with at most five selected, in the same
 * way as SelfDomAdapter_fg. Each row is painted from a caller-owned HashMap of position to
 * Boolean, and a tap counts the true entries, flips the row and reports through OnClickButton. The
 * entry list is a static field, so the constructor, updateList and addList of every instance all
 * act on one shared list. addList appends a batch of entries to that list, and the caller must
 * extend the selection map to cover the new positions before they are bound.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomBeanPage.GetSettingsBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;

import java.util.HashMap;
import java.util.List;

public class SelfDomAdapter_pl extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * Static, so constructing another adapter replaces the list that any earlier instance reads.
     * addList's addAll also changes the list object the caller passed in.
     */
    static List<GetSettingsBean.ObjEntity.GradeSettingsEntity.Grade4sEntity> list;
    private HashMap<Integer, Boolean> clickPlList;

    public SelfDomAdapter_pl(Context context, List<GetSettingsBean.ObjEntity.GradeSettingsEntity.Grade4sEntity> list, HashMap<Integer, Boolean> clickPlList) {
        this.context = context;
        SelfDomAdapter_pl.list = list;
        this.clickPlList=clickPlList;
    }

    public void addList(List<GetSettingsBean.ObjEntity.GradeSettingsEntity.Grade4sEntity> list){
        // Skips the append only when every incoming entry is already present by equals; if even
        // one entry is new, the whole batch is added and all rows are redrawn.
        if(SelfDomAdapter_pl.list.containsAll(list)){//防止重复添加
        }else{
            SelfDomAdapter_pl.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void updateList(List<GetSettingsBean.ObjEntity.GradeSettingsEntity.Grade4sEntity> list, HashMap<Integer, Boolean> clickPlList){
        SelfDomAdapter_pl.list=list;
        this.clickPlList=clickPlList;
        notifyDataSetChanged();
    }

    /**
     * Keeps the shared list and redraws every row from the new selection map.
     */
    public void updateClick(HashMap<Integer, Boolean> clickPlList){
        this.clickPlList=clickPlList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.ho_selfdom_rcy_item,parent,false);
        MyViewHolder viewHolder=new MyViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The map must hold a Boolean for this position, otherwise unboxing throws a
        // NullPointerException; after addList the map therefore needs entries for the added rows.
        if(clickPlList.get(position)){
            ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_onclick);
        }else{
            ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
            ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_btn);
        }

        ((MyViewHolder) holder).text.setText(list.get(position).getGrade4_name());
        ((MyViewHolder) holder).item_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts true entries in the map rather than ticked views, so selections scrolled
                // off screen are included; keys 0 to size minus 1 must all be present.
                int intPl=0;
                for(int i=0;i<clickPlList.size();i++){
                    if(clickPlList.get(i)){
                        intPl++;
                    }
                }
                // Deselection is checked before the limit. Example: with five entries selected,
                // tapping a ticked row still clears it, while tapping an unticked row shows the
                // toast.
                if (((MyViewHolder) holder).clickImg.getVisibility() == View.VISIBLE) {
                    ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
                    // Requires setOnClickButton to have been called first, because the callback is
                    // invoked without a null check.
                    onClickButton.clickButton(position,false);
                    ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_btn);
                } else if(intPl<5){
                    ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).item_line.setBackground(context.getResources().getDrawable(R.drawable.line_onclick));
                    onClickButton.clickButton(position,true);
                }else{
                    // Reached only when the row is unticked and at least five entries are already
                    // true.
                    MyToast.addToast(context,"品类最多选5个");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the static list, so the count follows whichever list was set most recently by any
        // instance.
        return list.size() ;
    }

    public void setOnClickButton(OnClickButton onClickButton){
        this.onClickButton=onClickButton;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    OnClickButton onClickButton;
    interface OnClickButton{
        void clickButton(int position,boolean flag);
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout item_line;
        ImageView clickImg;
        TextView text;
        public MyViewHolder(View itemView) {
            super(itemView);
            item_line = (LinearLayout)itemView.findViewById(R.id.item_line);
            clickImg=itemView.findViewById(R.id.clickImg);
            text=itemView.findViewById(R.id.text);
        }
    }


}
