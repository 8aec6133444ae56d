/*
 * Fills a RecyclerView with wallet rows built from wallet_list_item, where each row's look depends
 * only on its position, not on the list passed in. getMyHolder inflates a row and wraps it in
 * MyViewHolder, whose fields ButterKnife fills. onBindViewHolderBase then sets the progress bar to
 * the position and alternates between two color schemes.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.progress.GradientLineProgressView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class WalletMoneyAdapter extends YYBaseAdapter<String> {
    public WalletMoneyAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder my = (MyViewHolder) holder;
        // position is passed straight in as the progress value, so rows show values 0 through 99.
        my.progress.setProgress(position);

        // Even rows get the red background and 0xFFFFD561 text, and odd rows the ash background
        // and 0xFF999999 text. For example, position 3 gives 3 % 2 = 1, so it takes the ash
        // branch.
        if (position %2 == 0){
            my.walletLayout.setBackgroundResource(R.drawable.my_wallet_icon_background_red);
            my.text1.setTextColor(0xFFFFD561);
            my.money.setTextColor(0xFFFFD561);
        }
        else {
            my.walletLayout.setBackgroundResource(R.drawable.my_wallet_icon_background_ash);
            my.text1.setTextColor(0xFF999999);
            my.money.setTextColor(0xFF999999);

        }
    }


    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wallet_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at 100 whatever the list size, so exactly 100 rows are laid out even for an empty
        // list.
        return 100;
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // Every position reports view type 0, and getMyHolder builds only MyViewHolder.
        return 0;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.head)
        CustomRoundAngleImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.progress)
        GradientLineProgressView progress;
        @BindView(R.id.textShare)
        TextView textShare;
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.money)
        MoneyTextView money;
        @BindView(R.id.walletLayout)
        LinearLayout walletLayout;
        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view; they stay null until this call.
            ButterKnife.bind(this, view);
        }
    }
}
