/*
 * Lists shop detail entries as title and content pairs from ShopDetailsBean. Views are looked up
 * directly with findViewById, once per holder, instead of through ButterKnife. setList replaces
 * the list and redraws all rows.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.ShopDetailsBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;

import java.util.ArrayList;
import java.util.List;

public class TakeShopDetailsAdapter extends RecyclerView.Adapter<TakeShopDetailsAdapter.ShopDetailsHolder> {
    private Context context;
    /**
     * Starts empty, so nothing renders until setList is called.
     */
    private List<ShopDetailsBean> list;

    public TakeShopDetailsAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    public void setList(List<ShopDetailsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //recycleView适配器
    @Override
    public ShopDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.takout_shop_details_item, parent, false);
        ShopDetailsHolder holder = new ShopDetailsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShopDetailsHolder holder, final int position) {
        holder.title.setText(list.get(position).getTitle());
        // When JudgeNullUtil.isNull reports the content as null, the view is cleared to an empty
        // string. Clearing matters because a recycled row may still hold the previous item's text.
        if (!JudgeNullUtil.isNull(list.get(position).getContentText())){
            holder.content.setText(list.get(position).getContentText());
        }else {
            holder.content.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ShopDetailsHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView content;

        public ShopDetailsHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on each bind.
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }
}
