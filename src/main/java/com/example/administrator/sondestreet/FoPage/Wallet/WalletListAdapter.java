/*
 * Shows the wallet's money detail entries in a RecyclerView, one item_walletlist row per
 * GetMoneyDetailBean list entry. setList swaps in a whole new list and redraws everything; until
 * it is called the adapter reports zero rows. Each bind loads the entry image into the round head
 * view with Glide and fills in the title, time, mid and amount. The amount's colour is picked from
 * the entry's color flag.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.Wallet.bean.GetMoneyDetailBean;
import com.example.administrator.sondestreet.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WalletListAdapter extends RecyclerView.Adapter<WalletListAdapter.MyHolder> {

    private List<GetMoneyDetailBean.ObjBean.ListBean> list;
    private Context context;

    public WalletListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<GetMoneyDetailBean.ObjBean.ListBean> list) {
        // The list is kept by reference, not copied, so later changes by the caller appear only
        // after another notify.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_walletlist, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder viewHolder, int i) {
        GetMoneyDetailBean.ObjBean.ListBean listBean = list.get(i);
        Glide.with(context).load(listBean.getImg()).into(viewHolder.head);
        viewHolder.title.setText(listBean.getType());
        viewHolder.time.setText(listBean.getTime());
        // Concatenation turns mid into text whatever type its getter returns.
        viewHolder.mid.setText(listBean.getMid() + "");
        viewHolder.money.setText(listBean.getSum());
        // Both colours are ARGB ints with full alpha.
        viewHolder.money.setTextColor(listBean.getColor() == 1 ? 0xffE44B4A : 0xff000000);//1=红色，其他=黑色
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Its views are filled by ButterKnife.bind in the constructor, through the matching MyHolder
     * binding class.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head)
        CircleImageView head;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.mid)
        TextView mid;

        private MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
