/*
 * Lists a product's property groups, each row showing the group name above a two-column grid of
 * that group's spec options, drawn by Specs2Adapter. The listener given here is passed unchanged
 * into every nested Specs2Adapter, so option clicks in any group reach one caller. Rows come from
 * the list held by the YYBaseAdapter base.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindProductInfoBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class SpecsAdapter extends YYBaseAdapter<GetfindProductInfoBean.ObjBean.ProductsBean.PropertiesBean> {
    /**
     * Not used by this adapter itself; it is only forwarded to the inner adapters.
     */
    private Specs2Adapter.OnSpecsListener onSpecsListener;

    public SpecsAdapter(Context context, List<GetfindProductInfoBean.ObjBean.ProductsBean.PropertiesBean> list, Specs2Adapter.OnSpecsListener onSpecsListener) {
        super(context, list);
        this.onSpecsListener = onSpecsListener;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        holder1.title.setText(getList().get(position).getPname());
        // A new layout manager and a new inner adapter are made on every bind, so a recycled row
        // never keeps the options of the group it showed before.
        holder1.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        Specs2Adapter specs2Adapter = new Specs2Adapter(getContext(), getList().get(position).getSpecsList(), onSpecsListener);
        holder1.recyclerView.setAdapter(specs2Adapter);
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_specs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // All positions use one row type.
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
