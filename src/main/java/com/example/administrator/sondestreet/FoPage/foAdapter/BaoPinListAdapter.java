/*
 * Shows a list of product entries in a RecyclerView with one row layout for every item.
 * getMyHolder inflates a row, and onBindViewHolderBase fills it from the item at that position in
 * getList(): the shop and distance label, an image, and two price values. Tapping any row opens
 * JiFenActivity and passes no item data.
 */
package com.example.administrator.sondestreet.FoPage.foAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.bean.GetfindAreaBaoProductBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.StringSbUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class BaoPinListAdapter extends YYBaseAdapter<GetfindAreaBaoProductBean.ObjBean.ListBean> {

    public BaoPinListAdapter(Context context, List<GetfindAreaBaoProductBean.ObjBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves the attaching to RecyclerView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_baopin, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemViewTypeBase(int position) {
        // This always returns 0, so every row uses the same holder and the cast in
        // onBindViewHolderBase holds.
        return 0;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The label text is StringSbUtil.strAddStr applied to the shop name, the distance prefixed
        // with "·", and 5.
        viewHolder.distance.setText(StringSbUtil.strAddStr(getList().get(position).getShop_name(), "·"+getList().get(position).getDistance(),5));
        GlideUtil.load(getContext(),getList().get(position).getImgs(),viewHolder.img);
        viewHolder.price.setMoney100(getList().get(position).getPrice());
        // Appending "" turns the original price into a String before it is passed to setMoney100.
        viewHolder.dePrice.setMoney100(getList().get(position).getOprice()+"");
        // Each bind sets a new listener, so a recycled row never keeps an older handler; the
        // handler does not use position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), JiFenActivity.class));
            }
        });
    }

    /**
     * ButterKnife.bind(this, view) in the constructor sets the fields, so they are ready as soon
     * as getMyHolder returns the holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundRectImageView img;
        @BindView(R.id.distance)
        ShapeTextView distance;
        @BindView(R.id.price)
        MoneyTextView price;
        @BindView(R.id.de_price)
        MoneyTextView dePrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
