/*
 * Shows product rows in a RecyclerView on top of YYBaseAdapter, which holds the list and context
 * and calls getMyHolder to create rows and onBindViewHolderBase to fill them. Each row is inflated
 * from voucher_bao_item and its holder's fields are set by ButterKnife.bind. Binding copies the
 * item's shop name, distance, product name, three amounts and image into those fields. Tapping a
 * row opens JiFenActivity with the item's product id under "_id".
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.bean.GetfindAreaBaoProductBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class VoucherBaoAdapter extends YYBaseAdapter<GetfindAreaBaoProductBean.ObjBean.ListBean> {
    public VoucherBaoAdapter(Context context, List<GetfindAreaBaoProductBean.ObjBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        holder.name.setText(getList().get(position).getShop_name());
        // The distance is prefixed with a middle dot, so a distance of 350 shows as "·350".
        holder.distance.setText(String.format("·%s", getList().get(position).getDistance()));
        holder.title.setText(getList().get(position).getProduct_name());
        // The amounts are turned into strings by appending "" before they are passed to
        // setMoney100.
        holder.moneyA.setMoney100(getList().get(position).getPrice() + "");
        holder.moneyB.setMoney100(getList().get(position).getOprice() + "");
        holder.minMoney.setMoney100(getList().get(position).getMoney() + "");
        GlideUtil.load(getContext(), getList().get(position).getImgs(), holder.img);
        // A fresh listener is set on every bind, so a recycled row never keeps the click target of
        // the item it showed before. The item is read from the list by position at the moment of
        // the click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JiFenActivity.class);
                intent.putExtra("_id",getList().get(position).getProduct_id());
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.voucher_bao_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // Every row uses view type 0, since the adapter has only one layout.
        return 0;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        CustomRoundAngleImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.moneyA)
        MoneyTextView moneyA;
        @BindView(R.id.moneyB)
        MoneyTextView moneyB;
        @BindView(R.id.minMoney)
        MoneyTextView minMoney;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.distance)
        TextView distance;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
