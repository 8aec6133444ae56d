/*
 * Shows past voucher entries in a RecyclerView, one item_historyredpage row per entry, each with a
 * rule panel that can be expanded. upData replaces the whole list and redraws it. Until upData is
 * first called the list is null and no rows appear. Expanded or collapsed state is stored in each
 * entry's open flag rather than in the recycled view, so it survives scrolling.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.bean.GetHistoryVoucherBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyPriceUtil;
import com.joooonho.SelectableRoundedImageView;

import java.util.List;

public class HistoryRedPageAdapter extends RecyclerView.Adapter<HistoryRedPageAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. The open flags flipped by row taps are written into these
     * same objects.
     */
    private List<GetHistoryVoucherBean.ObjBean> list;

    public HistoryRedPageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Passing null empties the display, because getItemCount counts a null list as zero rows.
     */
    public void upData(List<GetHistoryVoucherBean.ObjBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public HistoryRedPageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_historyredpage,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryRedPageAdapter.MyViewHolder holder, final int position) {
        // Expanded: the rule panel shows, and the image keeps only its first corner radius because
        // the panel continues below it. Collapsed: the first and third radius arguments are both 5
        // dp.
        if (list.get(position).isOpen()) {
            holder.roleLayout.setVisibility(View.VISIBLE);
            holder.ruleImg.setImageResource(R.drawable.putaway_icon);
            holder.img.setCornerRadiiDP(5, 0, 0, 0);
        } else {
            holder.roleLayout.setVisibility(View.GONE);
            holder.ruleImg.setImageResource(R.drawable.expand_icon);
            holder.img.setVisibility(View.VISIBLE);
            holder.img.setCornerRadiiDP(5, 0, 5, 0);
        }
        // The listener captures this bind's position. Flipping the flag and calling
        // notifyItemChanged rebinds the row, which then takes the other branch above.
        holder.ruleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.get(position).setOpen(!list.get(position).isOpen());
                notifyItemChanged(position);
            }
        });
        holder.role.setText(list.get(position).getDescr());
        holder.time.setText(list.get(position).getStime());//时间
        holder.howUse.setText(list.get(position).getNumber());//几张
        holder.manText.setText(list.get(position).getMaxMoney());
        // The same drawable is shown while the image loads and if loading fails.
        Glide.with(context).load(list.get(position).getImg()).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error).into(holder.img);
        // The text is parsed and divided by 100 before formatting. For example, "1250" becomes
        // 12.5, and the string "12.5" goes to changePrice2. A null or non-numeric value throws
        // here.
        holder.price.setText(MyPriceUtil.changePrice2(Double.parseDouble(list.get(position).getMinMoney())/100+""));//价格
    }

    @Override
    public int getItemCount() {
        // Guards against the null list that exists before the first upData call.
        return list == null ? 0 : list.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.howUse)
        TextView howUse;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.manText)
        TextView manText;
        @BindView(R.id.ruleImg)
        ImageView ruleImg;
        @BindView(R.id.ruleLayout)
        RelativeLayout ruleLayout;
        @BindView(R.id.roleLayout)
        RelativeLayout roleLayout;
        @BindView(R.id.img)
        SelectableRoundedImageView img;
        @BindView(R.id.role)
        TextView role;
        @BindView(R.id.img_type)
        ImageView img_type;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from this row's view. A missing id fails here, at
            // creation time.
            ButterKnife.bind(this,itemView);
        }
    }
}
