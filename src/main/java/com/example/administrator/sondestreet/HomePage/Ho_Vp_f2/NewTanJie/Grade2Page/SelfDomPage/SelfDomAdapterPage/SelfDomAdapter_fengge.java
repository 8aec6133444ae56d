/*
 * Shows style options as toggleable tiles and records each selected style name in the shared
 * static map SelfDomAllBean.selfFg. Tile looks come from clickList, a position-to-Boolean map
 * given at construction and replaceable through updateList or updateClick, both of which rebind
 * every row. A tap flips the tile's views directly, reports the position and new state through
 * OnClickButton, then adds or removes the name in selfFg.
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

public class SelfDomAdapter_fengge extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradeStylesEntity> list;
    private Context context;
    /**
     * Keyed by adapter position. There must be a Boolean for each position from 0 to
     * getItemCount() - 1, since onBindViewHolder unboxes it.
     */
    private HashMap<Integer, Boolean> clickList;
    /**
     * Called on every tap without a null check, so setOnClickButton has to be called before the
     * user can tap a tile.
     */
    OnClickButton onClickButton;


    public SelfDomAdapter_fengge(Context context, List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradeStylesEntity> list
            , HashMap<Integer, Boolean> clickList) {
        this.clickList = clickList;
        this.context = context;
        this.list = list;

    }

    public void updateList(List<GetNewSettingsBean.ObjEntity.GradeSettingsEntity.GradeStylesEntity> list, HashMap<Integer, Boolean> clickList) {
        this.list = list;
        this.clickList = clickList;
        notifyDataSetChanged();
    }

    public void updateClick(HashMap<Integer, Boolean> clickList) {
        this.clickList = clickList;
        notifyDataSetChanged();
    }

    /**
     * Hands back the same map the adapter binds from, so edits made through it show after the next
     * rebind.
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

        // Unboxing a missing key's null throws here, which is why clickList must hold an entry for
        // this position.
        if (clickList.get(position)) {
            ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_onclick);
        } else {
            ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
            ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_btn);
        }

        ((MyViewHolder) holder).text.setText(list.get(position).get_name() + "");

        ((MyViewHolder) holder).item_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The state is taken from the clickImg visibility. This listener leaves clickList
                // unchanged, so a rebind shows whatever clickList holds at that time.
                if (((MyViewHolder) holder).clickImg.getVisibility() == View.VISIBLE) {
                    ((MyViewHolder) holder).clickImg.setVisibility(View.GONE);
                    ((MyViewHolder) holder).item_line.setBackgroundResource(R.drawable.line_btn);
                    // The callback fires before selfFg is edited, so the owner still sees the
                    // earlier selection in selfFg.
                    onClickButton.clickButton(position, false);
                    SelfDomAllBean.selfFg.remove(list.get(position).get_name());
                } else {
                    ((MyViewHolder) holder).clickImg.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).item_line.setBackground(context.getResources().getDrawable(R.drawable.line_onclick));
                    onClickButton.clickButton(position, true);
                    // The name is both key and value, so styles with equal names share one entry.
                    // Deselecting any one of them removes it for all.
                    SelfDomAllBean.selfFg.put(list.get(position).get_name(),list.get(position).get_name());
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
