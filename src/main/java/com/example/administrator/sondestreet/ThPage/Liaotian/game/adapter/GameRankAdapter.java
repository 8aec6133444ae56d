/*
 * Binds each per-game rank entry to a row of game_rank_item: icon, game name, best rank and score,
 * and a rank badge. The list it reads is the same object the caller passes in, so the activity's
 * edits are seen here by position. Two buttons per row open GameActivity with the row's game code
 * and name, and one of them also carries the user id.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.game.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GameRankBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.GameActivity;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class GameRankAdapter extends YYBaseAdapter<GameRankBean.ObjBean.ListBean> {
    private Context context;
    private String userid;
    /**
     * Same object as the data argument; read by position on every bind and again at click time.
     */
    List<GameRankBean.ObjBean.ListBean> list;

    public GameRankAdapter(Context context, List<GameRankBean.ObjBean.ListBean> data, String userid) {
        super(context, data);
        this.context = context;
        this.userid = userid;
        this.list = data;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.game_rank_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        GlideUtil.load(context, list.get(position).getImg(), myHolder.gameIcon);
        myHolder.gameName.setText("游戏：" + list.get(position).getGame_name());
        // For rank 3 and score 1500 this reads 第3名  1500分; both values go through %s.
        myHolder.textBest.setText(String.format("第%s名  %s分", list.get(position).getRank(), list.get(position).getScore()));
        myHolder.rankText.setText(list.get(position).getRank() + "");
        // A new Typeface is created from the asset file on every bind.
        myHolder.rankText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/bebas.TTF"));
        // Ranks above 99 hide the badge icon and number, so rank 100 shows neither while rank 99
        // shows both. Both branches set visibility because recycled holders keep the previous
        // row's state.
        if (list.get(position).getRank() > 99) {
            myHolder.gameRankIcon.setVisibility(View.GONE);
            myHolder.rankText.setVisibility(View.GONE);
        } else {
            myHolder.gameRankIcon.setVisibility(View.VISIBLE);
            myHolder.rankText.setVisibility(View.VISIBLE);
        }
        // The listener captures the bound position and reads the list only when clicked, so it
        // sends whatever entry sits at that index at that moment.
        myHolder.goGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GameActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("_id", list.get(position).getCode());
                intent.putExtra("name", list.get(position).getGame_name());
                context.startActivity(intent);
            }
        });

        // Same target as the row click, but with type 6 and the adapter's userid added to the
        // extras.
        myHolder.goRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GameActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("userid", userid);
                intent.putExtra("_id", list.get(position).getCode());
                intent.putExtra("name", list.get(position).getGame_name());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewTypeBase(int position) {
        return 0;
    }

    /**
     * Fields are package-private rather than private so that the separate binding class can assign
     * them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.go_rank)
        TextView goRank;
        @BindView(R.id.game_rank_icon)
        ImageView gameRankIcon;
        @BindView(R.id.rank_text)
        TextView rankText;
        @BindView(R.id.text_best)
        TextView textBest;
        @BindView(R.id.go_group)
        RelativeLayout goGroup;
        @BindView(R.id.game_icon)
        CustomRoundAngleImageView gameIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
