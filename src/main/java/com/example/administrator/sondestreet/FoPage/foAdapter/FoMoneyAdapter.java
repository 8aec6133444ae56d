/*
 * Binds each FoMoneyBean to one card and routes taps by adapter position rather than by bean
 * content, so the list must keep its items in the order the click handler expects. upData replaces
 * the contents of the backing list and redraws every card.
 */
package com.example.administrator.sondestreet.FoPage.foAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.FoPage.Wallet.CouponActivity;
import com.example.administrator.sondestreet.FoPage.Wallet.WalletActivity;
import com.example.administrator.sondestreet.FoPage.bean.FoMoneyBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

/**
 * The three money cards of the personal center: coupons (0), cash (1) and gold (2), each with its
 * amount, unit, hint and an optional red-dot text; a tap opens the coupon list, the wallet or the
 * gold page.
 */
public class FoMoneyAdapter extends YYBaseAdapter<FoMoneyBean> {

    public FoMoneyAdapter(Context context, List<FoMoneyBean> list) {
        super(context, list);
    }

    public void upData(List<FoMoneyBean> list) {
        // Skipping the copy when the same list is passed matters, because clearing it first would
        // empty the source before addAll and lose every item.
        if (list != getList()) {
            getList().clear();
            getList().addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_fo_money, parent, false));
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // All cards share one view type.
        return 0;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {
        MyHolder vh = (MyHolder) holder;
        FoMoneyBean bean = getList().get(position);
        // The amount and its suffix are joined into one text; a null from either getter shows up
        // as the word null.
        vh.tv1.setText(bean.getTv1Str() + bean.getTv1StrEnd());
        vh.tv2.setText(bean.getTv2Str());
        vh.tv3.setText(bean.getTv3Str());
        // The dot shows only when isDot is 1 and its text is non-empty; the text is still set
        // while the dot is hidden.
        boolean dot = bean.getIsDot() == 1 && !TextUtils.isEmpty(bean.getDotContent());
        vh.dot.setVisibility(dot ? View.VISIBLE : View.GONE);
        vh.dot.setText(bean.getDotContent());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Position 0 opens the coupon list, position 1 the wallet, and any other position,
                // including 2, the gold page.
                if (position == 0) {
                    intent = new Intent(getContext(), CouponActivity.class);
                } else if (position == 1) {
                    intent = new Intent(getContext(), WalletActivity.class);
                    // The wallet receives the tv1 text of item 0, read when the tap happens, so it
                    // reflects the latest upData.
                    intent.putExtra("coupon", getList().get(0).getTv1Str());
                } else {
                    intent = new Intent(getContext(), JiFenActivity.class);
                    // The gold page is started with goMyGold set to 1.
                    intent.putExtra("goMyGold", 1);
                }
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Caches the four text views so binding does not repeat findViewById.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, dot;

        MyHolder(View view) {
            super(view);
            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
            tv3 = view.findViewById(R.id.tv3);
            dot = view.findViewById(R.id.dot);
        }
    }
}
