/*
 * Lists an order's products as item_refund rows, each with a YYAddRemoveView. The control's cap
 * and starting value are both set to the bought quantity. When the user changes a row's count, the
 * row reports its position and the new number through OnPositionListener. That listener must be
 * set with setPositionListener before any count can change. The adapter keeps no copy of the
 * chosen counts, so each rebind puts the control back at the full bought quantity.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.OrderInfoBean;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYAddRemoveView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class RefundAdapter extends YYBaseAdapter<OrderInfoBean.ObjBean.ProductEntityListBean> {

    public RefundAdapter(Context context, List<OrderInfoBean.ObjBean.ProductEntityListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_refund, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // The list size is returned for every position, so all rows share one type, and
        // getMyHolder builds the same holder whatever type it gets.
        return getList().size();
    }
    public OnPositionListener onPositionListener;
    public void setPositionListener(OnPositionListener onPositionListener){
        this.onPositionListener=onPositionListener;
    }
    public interface OnPositionListener{
        /**
         * position is the index the row was bound at; number is the control's new count.
         */
        void onOpsitionClick(int position, int number);
    }
    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holders = (ViewHolder) holder;
        GlideUtil.load(getContext(),
                getList().get(position).getProduct_img(),
                holders.img);
        holders.title.setText(getList().get(position).getProduct_name());
        // A bought count of 3 shows as "3x".
        holders.number.setText(getList().get(position).getBuy_num() + "x");
        holders.kouwei.setText(getList().get(position).getPropertiesStr());
        // For example, 3 bought gives a cap of 3 and a starting number of 3.
        holders.numberView.setMaxNum(getList().get(position).getBuy_num());
        holders.numberView.setNumber(getList().get(position).getBuy_num());
        // The listener is set again on every bind, so the callback captures this bind's position
        // and calls onPositionListener directly.
        holders.numberView.setOnNumberChangeListener(new YYAddRemoveView.OnNumberChangeListener() {
            @Override
            public void changeNum(int num) {
                onPositionListener.onOpsitionClick(position, num);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundRectImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.kouwei)
        TextView kouwei;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.numberView)
        YYAddRemoveView numberView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
