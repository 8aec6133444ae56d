/*
 * Lists the products of one order in a RecyclerView, one row per entry of the given list, each row
 * with an image and a product name. Rows are inflated from all_order_cai_item, and ButterKnife
 * fills their views in the holder constructor. Every row opens OrderDetails for the same _id
 * passed in at construction.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.AllOrderBean;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;

import java.util.List;

public class MyOrderItemAdapter extends RecyclerView.Adapter<MyOrderItemAdapter.MyViewHolder>{
    private Context context;
    private List<AllOrderBean.ObjBean.BillOrderInfoListBean> list;
    private String _id;

    public MyOrderItemAdapter(Context context, List<AllOrderBean.ObjBean.BillOrderInfoListBean> list,
                                String _id) {
        this.context = context;
        this.list = list;
        this._id = _id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.all_order_cai_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        // A single-item list shows its name in name2 instead of name. Both branches set both
        // visibilities because recycled holders keep the state of their previous binding.
        if(list.size() == 1){
            holder.name2.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.GONE);
            holder.name2.setText(list.get(i).getProduct_name());
        }else{
            holder.name.setVisibility(View.VISIBLE);
            holder.name2.setVisibility(View.GONE);
            holder.name.setText(list.get(i).getProduct_name());
        }

        GlideUtil.load(context, list.get(i).getProduct_img(), holder.img);
        // Only the last row shows bottomView: with three items, positions 0 and 1 hide it and
        // position 2 shows it.
        holder.bottomView.setVisibility(i == getItemCount()-1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra carries the adapter's _id rather than anything from the clicked row,
                // so every row leads to the same details screen.
                context.startActivity(new Intent(context, OrderDetails.class)
                .putExtra("_id", _id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img)
        RoundRectImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.name2)
        TextView name2;
        @BindView(R.id.bottomView)
        View bottomView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
