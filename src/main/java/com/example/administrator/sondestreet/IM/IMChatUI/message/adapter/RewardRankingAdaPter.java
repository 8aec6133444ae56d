/*
 * Adapter for a ranking list with a fixed 100 rows and no backing data. Each bind only writes the
 * row's 1-based rank into its text view and then applies TextUtil.autoTextSize with 36.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.TextUtil;

public class RewardRankingAdaPter extends RecyclerView.Adapter<RewardRankingAdaPter.RewardRankHolder> {

    private Context context;

    public RewardRankingAdaPter(Context context) {
        this.context = context;
    }

    @Override
    public RewardRankHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reward_ranking, viewGroup, false);
        RewardRankHolder holder = new RewardRankHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RewardRankHolder viewHolder, int i) {
        // i is zero-based and i + 1 is added as ints before concatenating with "", so position 0
        // shows "1" and position 99 shows "100".
        viewHolder.ranking_text.setText(i + 1 + "");
        // Runs after setText on every bind, so a recycled view is sized for its new number.
        TextUtil.autoTextSize(context, viewHolder.ranking_text, 36);
    }

    @Override
    public int getItemCount() {
        // Always 100 rows regardless of any data, giving ranks 1 to 100.
        return 100;
    }

    class RewardRankHolder extends RecyclerView.ViewHolder {

        private TextView ranking_text;

        public RewardRankHolder(View itemView) {
            super(itemView);
            ranking_text = itemView.findViewById(R.id.ranking_text);
        }
    }
}
