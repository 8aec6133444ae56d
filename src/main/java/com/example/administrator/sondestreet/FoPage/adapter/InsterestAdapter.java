/*
 * Binds each interest recommendation item into a list row: its name, its image in a circular view
 * and a check icon chosen from the item's check flag. Taps on the row go to one optional listener
 * as the bound position. The adapter never changes an item's check state itself, so the icon
 * changes only when the row is bound again.
 */
package com.example.administrator.sondestreet.FoPage.adapter;

import android.content.Context;
import android.view.View;

import com.example.administrator.sondestreet.FoPage.bean.InterestRecommend;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.BaseViewHolder;
import com.example.administrator.sondestreet.baseAdapter.RcvBaseAdapter;

import java.util.List;

public class InsterestAdapter extends RcvBaseAdapter<InterestRecommend.ObjBean.ListBean> {

    public InsterestAdapter(Context mContext, List<InterestRecommend.ObjBean.ListBean> list) {
        super(mContext, list);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // The same layout is returned for every viewType, so viewType has no effect here.
        return R.layout.item_list_insterest;
    }

    @Override
    protected void convert(BaseViewHolder holder, InterestRecommend.ObjBean.ListBean item, int position) {
        holder.setText(R.id.tv_insterest_name, item.getName());
        holder.setCircleImageResource(R.id.img_insterest_show, item.getImg());
        // Both branches set the image, so a reused row never keeps the previous item's icon; true
        // gives the selected icon, false the plain one.
        if (item.getCheck()){
            holder.setImageResource(R.id.img_insterest_check,R.mipmap.interest_icon_select_ed);
        }else {
            holder.setImageResource(R.id.img_insterest_check,R.mipmap.interest_icon_select);
        }
        holder.setViewOnClickListener(R.id.ill_insterest, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null until setOnItemClickListener is called, so taps before then are dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
