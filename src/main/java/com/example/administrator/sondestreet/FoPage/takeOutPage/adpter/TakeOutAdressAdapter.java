/*
 * Lists a shop's saved delivery addresses from FindReceiveAddrByShopBean. Each row shows the
 * address, contact name and phone, with a checked or unchecked icon taken from the item's isSelect
 * flag. Taps are reported by position through two separate callbacks: one for the whole row and
 * one for the bianji icon. Selection state lives in the beans, so a caller changes it there and
 * then calls setList or a notify method to redraw the icons.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.FindReceiveAddrByShopBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.List;

public class TakeOutAdressAdapter extends RecyclerView.Adapter<TakeOutAdressAdapter.TakeOutAdressHolder> {
    private Context context;
    private List<FindReceiveAddrByShopBean.ListBean> list;

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    private int maxDistance;

    public TakeOutAdressAdapter(Context context) {
        this.context = context;
        // The list stays empty until setList is called, so the adapter shows no rows rather than
        // failing.
        list = new ArrayList<>();
    }

    public void setList(List<FindReceiveAddrByShopBean.ListBean> list) {
        // Stores the caller's list and redraws every row.
        this.list = list;
        notifyDataSetChanged();
    }

    //recycleView适配器
    @Override
    public TakeOutAdressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_takeout_adress, parent, false);
        TakeOutAdressHolder holder = new TakeOutAdressHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TakeOutAdressHolder holder, final int position) {
        holder.adress.setText(list.get(position).getAddr_name());
        holder.name.setText(list.get(position).getUname());
        holder.phone.setText(list.get(position).getTel());
        // The icon is set on both branches because a recycled row may still show the icon of its
        // previous item.
        if (list.get(position).isSelect()){
            holder.selectImg.setImageResource(R.drawable.order_icon_select);
        }else {
            holder.selectImg.setImageResource(R.drawable.order_icon_unchecked);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                onPositionListener.onOpsitionClick(position);
            }
        });

        // The bianji icon sits inside the row but has its own listener. A tap on it therefore goes
        // to onbianjiClick, not to onOpsitionClick.
        holder.bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBianjiListener.onbianjiClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives row taps; it is set through setPositionListener.
     */
    public OnPositionListener onPositionListener;

    //定义一个接口，用于处理点击条目触发的事件
    public interface OnPositionListener {
        void onOpsitionClick(int position);
    }

    public void setPositionListener(OnPositionListener listener) {
        this.onPositionListener = listener;
    }

    public OnBianjiListener onBianjiListener;

    //定义一个接口，用于处理点击编辑按钮触发的事件
    public interface OnBianjiListener {
        void onbianjiClick(int position);
    }

    public void setBainjiListener(OnBianjiListener onBianjiListener) {
        this.onBianjiListener = onBianjiListener;
    }

    class TakeOutAdressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.adress)
        TextView adress;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.bianji)
        ImageView bianji;

        public TakeOutAdressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
