/*
 * Lists GradeSettingsEntity items in a RecyclerView and marks rows as selected through a
 * position-to-Boolean map. Binding reads the map to show or hide the check image and to pick the
 * row background. A tap on an unselected row clears the map, notifies the registered
 * OnClickButton, marks the tapped row, redraws every row, stores the entry's grade2_code in
 * SelfDomAllBean.selfClickPl and clears SelfDomAllBean.selfFg and selfpl.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomAdapterPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomAllBean;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage.SelfDomBeanPage.GetNewSettingsBean;
import com.example.administrator.sondestreet.R;

import java.util.HashMap;
import java.util.List;

//适配二级适配器，二级分类列表
public class SelfDomAdapter_pinlei extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity> list;
    /**
     * Selection keyed by adapter position; it needs a Boolean for every position from 0 to
     * getItemCount()-1, because onBindViewHolder unboxes the value and a missing key throws
     * NullPointerException.
     */
    private HashMap<Integer,Boolean> clickList;
    private Context context;
    /**
     * Must be set through setOnClickButton before the first tap, since the tap handler calls it
     * directly.
     */
    OnClickButton onClickButton;
    public  SelfDomAdapter_pinlei(Context context,List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity> list, HashMap<Integer,Boolean> clickList){
        this.clickList = clickList;
        this.context =context;
        this.list = list;
    }
    /**
     * The map is kept by reference, not copied, so later taps also change the caller's map.
     */
    public void updateList(List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity> list,HashMap<Integer,Boolean> clickList){
       this.list = list;
       this.clickList  = clickList;
        notifyDataSetChanged();
    }
    public void updateClick(HashMap<Integer,Boolean> clickList){
        this.clickList = clickList;
        notifyDataSetChanged();
    }
    public HashMap<Integer,Boolean> getClickList(){
        return clickList;
    }
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ho_selfdom_rcy_item, parent, false);
            return new MyViewHolder(view);
    }
    /**
     * Picks line_onclick with a visible check image or line_btn with a hidden one, and attaches a
     * fresh listener on every bind, so the captured position matches the current row.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (clickList.get(position)) {
                ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder). item_line.setBackgroundResource(R.drawable.line_onclick);
            } else {
                ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
                ((MyViewHolder) holder). item_line.setBackgroundResource(R.drawable.line_btn);
            }
        ((MyViewHolder) holder).text.setText(""+list.get(position).getGrade2_name());
        ((MyViewHolder) holder).item_line.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-tapping the row that already shows the check image does nothing, so the
                    // callback is not fired and the SelfDomAllBean collections are not cleared.
                    if (!(((MyViewHolder) holder).clickImg.getVisibility() == View.VISIBLE)) {
                        // Clears keys 0 to size-1, e.g. three rows with row 0 selected and a tap
                        // on row 2 end as {0:false, 1:false, 2:true} after the put below.
                        for (int i = 0; i < clickList.size(); i++) {
                                clickList.put(i, false);
                        }
                        // Runs before the tapped position is set true, so a listener that reads
                        // getClickList here sees every entry false.
                        onClickButton.clickButton(position,true);
                        clickList.put(position, true);
                        // Redraws every row so the row that was selected before loses its check
                        // image.
                        notifyDataSetChanged();
                        SelfDomAllBean.selfClickPl=list.get(position).getGrade2_code();

                        SelfDomAllBean.selfFg.clear();
                        SelfDomAllBean.selfpl.clear();
                    }
                }});
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        //定义控件------------------------------------
        LinearLayout item_line;
        ImageView clickImg;
        TextView text;
        public MyViewHolder(View itemView) {
            super(itemView);
            //实例化控件----------------------------------
            item_line = (LinearLayout) itemView.findViewById(R.id.item_line);
            clickImg = (ImageView)itemView.findViewById(R.id.clickImg);
            text = (TextView) itemView.findViewById(R.id.text);

        }}

    public void setOnClickButton(OnClickButton onClickButton) {
        this.onClickButton = onClickButton;
    }
    /**
     * Gets the tapped position; this adapter passes only true as the second argument.
     */
    public interface OnClickButton {
        public void clickButton(int position, boolean isClicked);
    }

}
