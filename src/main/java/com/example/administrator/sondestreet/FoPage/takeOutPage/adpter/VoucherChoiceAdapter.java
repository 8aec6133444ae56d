/*
 * Shows the vouchers a user can apply as a single-choice list and reports the chosen one to a
 * listener. Rows come from the list held by YYBaseAdapter. The first row also shows a header text
 * with the number given to setInfo, the last row shows a bottom area, and the row at
 * selectPosition shows the used icon. Tapping a row toggles the selection, passes the voucher id
 * and money (or an empty id and 0 when cleared) to the listener, and redraws every row.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.Wallet.bean.VouchersBean;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class VoucherChoiceAdapter extends YYBaseAdapter<VouchersBean.ObjBean.ListBean> {

    /**
     * Shown only in the first row's header; it comes from setInfo and is not derived from the list
     * size.
     */
    private int voucherNumber;
    /**
     * -1 means nothing is selected. It is an adapter index, not a voucher id, and nothing shown
     * here resets it when the list changes.
     */
    private int selectPosition=-1;

    public VoucherChoiceAdapter(Context context, List<VouchersBean.ObjBean.ListBean> list) {
        super(context, list);
    }

    public void  setInfo(int Number){
        this.voucherNumber=Number;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vocher_choice_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The header belongs to position 0 only; the else branch hides it so that a recycled view
        // does not keep it.
        if (position==0){
            myViewHolder.textInfo.setText(String.format("可使用抵扣红包（%d）",voucherNumber));
            myViewHolder.textInfo.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.textInfo.setVisibility(View.GONE);
        }
        myViewHolder.name.setText(getList().get(position).getVoucher_name());
        myViewHolder.time.setText(String.format("有效期至%s", getList().get(position).getEtime()));
        myViewHolder.rule.setText(String.format("使用规则：%s", getList().get(position).getDescr()));
        // The int money is turned into a string before it is handed to MoneyTextView.
        myViewHolder.money.setMoney100(getList().get(position).getMoney()+"");
        // With a one-item list, position 0 is also the last, so that row shows both the header and
        // the bottom area.
        if (position==getList().size()-1){
            myViewHolder.bottomLayout.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.bottomLayout.setVisibility(View.GONE);
        }
        if (selectPosition==position){
            myViewHolder.usedIcon.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the icon's space, so rows stay the same width
            // whether or not they are selected.
            myViewHolder.usedIcon.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on every bind and captures this bind's position; the full rebind
        // after each tap refreshes those captured positions.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row again deselects it; the listener then receives an empty
                // id and 0 as the "none" signal.
                if (selectPosition==position){
                    selectPosition=-1;
                    if (onItemSelectedListener!=null){
                        onItemSelectedListener.onSelect("",0);
                    }
                }else{
                    selectPosition=position;
                    if (onItemSelectedListener!=null){
                        onItemSelectedListener.onSelect(getList().get(position).getVoucher_id(),getList().get(position).getMoney());
                    }
                }
                // Every row is rebound so that the icon on the previously selected row is hidden
                // and the new one is shown.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Optional; both branches of the click handler check it for null before calling it.
     */
    private OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener){
        this.onItemSelectedListener=onItemSelectedListener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textInfo)
        TextView textInfo;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.layout1)
        LinearLayout layout1;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.rule)
        TextView rule;
        @BindView(R.id.money)
        MoneyTextView money;
        @BindView(R.id.usedIcon)
        ImageView usedIcon;
        @BindView(R.id.bottomLayout)
        View bottomLayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView; the holder's views are not usable
            // before this call.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    public interface OnItemSelectedListener{
        /**
         * An empty id with money 0 means the selection was cleared; otherwise these are the tapped
         * voucher's id and money.
         */
        void onSelect(String id, int money);
    }
}
