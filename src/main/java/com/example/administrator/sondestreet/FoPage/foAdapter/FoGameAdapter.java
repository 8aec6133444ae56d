/*
 * Lists games in a RecyclerView with a single row type. Each bind shows the title, a prize line,
 * an image and a running countdown, and a tap opens GameActivity for that game. The row's listener
 * captures the bound item as a final local, so a tap launches the game that was bound to that row.
 * GameActivity receives a fixed type of 6, the current user's id, and the item's id, game code and
 * title.
 */
package com.example.administrator.sondestreet.FoPage.foAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.sondestreet.FoPage.bean.FoGameBean;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.GameActivity;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;
import com.netease.nim.uikit.User;

import java.util.List;

public class FoGameAdapter extends YYBaseAdapter<FoGameBean> {

    public FoGameAdapter(Context context, List<FoGameBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_fo_gamelist, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemViewTypeBase(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips any holder that getMyHolder did not create, so such a holder
        // is left unfilled rather than causing a ClassCastException.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The item is final so the anonymous listener can capture it, and a tap still refers
            // to this item even if its position shifts later.
            final FoGameBean data = getList().get(position);
            viewHolder.gameTitle.setText(data.getTitle());
            // The gold value goes to SpannableStringBuilderUtil together with the label 奖池 and a
            // colour argument.
            viewHolder.gameGold.setText(SpannableStringBuilderUtil.getSSB_Singe(data.getGold(), "奖池", 0xff666666));
            GlideUtil.load(getContext(), data.getImg(), viewHolder.img);
            // start runs on every bind, so a recycled row restarts its countdown from the new
            // item's time value and does not continue the previous item's timer.
            viewHolder.time.start(data.getTime());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), GameActivity.class);
                    intent.putExtra("type",6);
                    // The user id is read from the User singleton at click time, not at bind time,
                    // so a user change between the two is picked up.
                    intent.putExtra("userid", User.getInstance().getUserId());
                    intent.putExtra("_id",data.get_id());
                    intent.putExtra("gmId",data.getGm_code());
                    intent.putExtra("name",data.getTitle());
                    getContext().startActivity(intent);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        RoundRectImageView img;
        @BindView(R.id.gameTitle)
        TextView gameTitle;
        @BindView(R.id.gameGold)
        TextView gameGold;
        @BindView(R.id.time)
        CountdownView time;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
