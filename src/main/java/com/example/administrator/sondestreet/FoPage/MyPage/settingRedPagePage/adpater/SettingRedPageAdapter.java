/*
 * Lists shop vouchers in a RecyclerView using fo_settingredpage_item rows, each with an expandable
 * rule panel, a status label and a delete action. upData swaps in a new list, and each entry's
 * open flag holds its expanded state, which a tap toggles. Status "1" is drawn as active in red,
 * and any other status as expired in grey. Deleting asks for confirmation through MyAlertDialog.
 * On confirm, the entry's id goes to the OnDelete callback, and then the entry is removed from the
 * shared list and the list is redrawn.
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
import com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.bean.GetShopVoucherBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyPriceUtil;
import com.joooonho.SelectableRoundedImageView;

import java.util.List;

public class SettingRedPageAdapter extends RecyclerView.Adapter<SettingRedPageAdapter.MyViewHolder> {
    /**
     * 删除
     */
    public interface OnDelete{
        /**
         * Receives the id of the entry the user confirmed for deletion. It is called while that
         * entry is still in the list.
         */
        void  delete(String vtid);
    }
    /**
     * Null until setOnDelete is called. While it is null, confirming a delete does nothing and the
     * row stays.
     */
    private OnDelete onDelete;

    public void setOnDelete(OnDelete onDelete) {
        this.onDelete = onDelete;
    }

    private Context context;
    /**
     * Shared with the caller by reference. A confirmed delete removes the item from this same list
     * object.
     */
    private List<GetShopVoucherBean.ObjBean> list;

    public SettingRedPageAdapter(Context context) {
        this.context = context;
    }
    public void upData(List<GetShopVoucherBean.ObjBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.fo_settingredpage_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Expanded rows show the rule panel and round only the first image corner. Collapsed rows
        // set both the first and third radius arguments to 5 dp.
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
        // Flips the stored flag for the position captured at bind time, then rebinds that row so
        // it takes the other branch.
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

        Glide.with(context).load(list.get(position).getImg()).placeholder(R.drawable.rc_image_error).error(R.drawable.rc_image_error).into(holder.img);
        // The text is divided by 100 before formatting. For example, "500" becomes 5.0, and "5.0"
        // is passed to changePrice2. A null or non-numeric value throws.
        holder.price.setText(MyPriceUtil.changePrice2(Double.parseDouble(list.get(position).getMinMoney())/100+""));//价格
        // Only the exact string "1" counts as active. A null status throws at equals.
        if (list.get(position).getStatus().equals("1")){
            holder.state.setText("发放中");
            holder.manText.setBackgroundResource(R.drawable.stroke_channel_ed);
            // 0xff in the high byte makes the colour fully opaque. Red marks both the amount and
            // the threshold text.
            holder.manText.setTextColor(0xffe91d01);
            holder.price.setTextColor(0xffe91d01);
            holder.state.setTextColor(0xff222222);

        }else {
            // Any status other than "1" falls here. Every coloured view is reset, because recycled
            // rows may still carry active styling.
            holder.manText.setBackgroundResource(R.drawable.stroke_channel);
            holder.manText.setTextColor(0xff666666);
            holder.price.setTextColor(0xff666666);
            holder.state.setText("已失效");
            holder.state.setTextColor(0xff999999);
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built for each tap. Nothing changes unless the user confirms.
                MyAlertDialog type=new MyAlertDialog();
                type.addDialog(context, "", "是否删除优惠券");
                type.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        // The callback runs first, while the entry is still at position, and only
                        // then is the entry removed locally.
                        if (onDelete!=null){
                            onDelete.delete(list.get(position).getVmid());
                            list.remove(position);
                            // Rebinding every row also refreshes the position captured by each
                            // listener. For example, after index 1 of three is removed, the old
                            // index 2 is rebound as 1.
                            notifyDataSetChanged();
                        }

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero before upData has supplied a list.
        return list == null ? 0 : list.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.howUse)
        TextView howUse;
        @BindView(R.id.state)
        TextView state;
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
        @BindView(R.id.delete)
        TextView delete;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills each @BindView field from the inflated row, so every listed id must exist in
            // the layout.
            ButterKnife.bind(this,itemView);
        }
    }
}
