/*
 * Shows the style entries as rows that can be toggled, and allows at most five to be selected.
 * Selection state lives in a caller-owned HashMap from position to Boolean. onBindViewHolder
 * paints each row from that map, and a tap counts the true entries, flips the row's look and
 * reports the change through OnClickButton. The adapter never writes the map itself, so the caller
 * must update it on each callback. The caller can push a new map through updateClick, or a new
 * list and map together through updateList.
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

public class SelfDomAdapter_fg extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<GetSettingsBean.ObjEntity.GradeStylesEntity> list;
    /**
     * Keys are expected to run from 0 to the list size minus 1, and each must hold a Boolean,
     * because binding and the tap counter unbox these values directly.
     */
    private HashMap<Integer, Boolean> clickFgList;

    public SelfDomAdapter_fg(Context context, List<GetSettingsBean.ObjEntity.GradeStylesEntity> list, HashMap<Integer, Boolean> clickFgList) {
        this.clickFgList = clickFgList;
        this.context = context;
        this.list= list;
    }


    /**
     * Replaces the list and the map together so that positions stay aligned, then redraws every
     * row.
     */
    public void updateList(List<GetSettingsBean.ObjEntity.GradeStylesEntity> list, HashMap<Integer, Boolean> clickFgList){
        this.list=list;
        this.clickFgList=clickFgList;
        notifyDataSetChanged();
    }

    /**
     * Used when only the selection changed; it keeps the current list and redraws every row from
     * the new map.
     */
    public void updateClick(HashMap<Integer, Boolean> clickFgList){
        this.clickFgList=clickFgList;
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
        // Both the tick and the background are set on every bind, because a recycled holder still
        // shows the state of whichever row used it before.
        if(clickFgList.get(position)){
            ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_onclick);
        }else{
            ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
            ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_btn);
        }

        ((MyViewHolder) holder).text.setText(""+list.get(position).get_name());
        ((MyViewHolder) holder).item_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts selections from the map rather than the views, so selected rows that are
                // off screen still count; the count changes only when the callback owner updates
                // the map.
                int intFg=0;
                for(int i=0;i<clickFgList.size();i++){
                    if(clickFgList.get(i)){
                        intFg++;
                    }
                }
                // Deselecting is tested first, so a ticked row can always be cleared even at the
                // limit. Example: with five true entries, tapping a ticked row clears it, while
                // tapping an unticked row falls through to the toast.
                if (((MyViewHolder) holder).clickImg.getVisibility() == View.VISIBLE) {
                    ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
                    ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_btn);
                    // setOnClickButton must be called before the first tap, because the listener
                    // is used here without a null check.
                    onClickButton.clickButton(position,false);
                } else if(intFg<5){
                    ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).item_line.setBackground(context.getResources().getDrawable(R.drawable.line_onclick));
                    onClickButton.clickButton(position,true);
                }else{
                    // Reached only when the row is unticked and five or more map entries are
                    // already true.
                    MyToast.addToast(context,"风格最多选5个");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size() ;
    }

    public void setOnClickButton(OnClickButton onClickButton){
        this.onClickButton=onClickButton;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single layout inflated in onCreateViewHolder.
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
