/*
 * Adapter for a RecyclerView that shows one row of recommended users from a list the caller passes
 * in. Each row comes from the focus_head_item layout, and its child views are cached in
 * MyViewHolder. Binding a row configures one shared MyIdCardUtils.Builder with the user's VIP,
 * real-name and name data. It then loads the avatar with Glide, sets the mark, info and gender
 * icon, and attaches a click handler that opens the user's page by id.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.New_Ho_F2_Page.F2BeanPage.GetFindGuanZhuListBean;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

import java.util.List;

/**
 * 关注页推荐用户头像列表
 */

public class FocusHeadAdapter extends RecyclerView.Adapter<FocusHeadAdapter.MyViewHolder> {

    private Context context;
    private List<GetFindGuanZhuListBean.ObjBean.ListBean.ReferUsersBean> datas;
    /**
     * Only one builder exists for the whole adapter, so every row's bind reuses and reconfigures
     * this same instance.
     */
    private MyIdCardUtils.Builder builder;
    private LayoutInflater inflater;

    public FocusHeadAdapter(Context context, List<GetFindGuanZhuListBean.ObjBean.ListBean.ReferUsersBean> datas) {
        this.context = context;
        this.datas = datas;
        builder = new MyIdCardUtils.Builder(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.focus_head_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // clear() runs before any setter because the builder is shared across rows and is refilled
        // from scratch for each position.
        builder.clear();
        builder.setVip(datas.get(position).getVipX())
                .setRealNameAuth(datas.get(position).getIs_cardX())
                .setAuthenticationImgHead(holder.head.getSmallCircleImageView())
                .setNameColor(holder.name, datas.get(position).getNameX(), true)
                .setCrownImg(holder.vip_crown)
                .build();
        // The avatar goes into the big circle image of the head view, while the builder above was
        // given the small circle image; if loading fails, rc_headicon_error is shown instead.
        Glide.with(context)
                .load(datas.get(position).getHeadX())
                .error(R.drawable.rc_headicon_error)
                .into(holder.head.getBigCircleImageView());
        holder.mark.setText(datas.get(position).getMark());
        holder.info.setText(datas.get(position).getInfor());
        // Only the value 1 picks the boy icon; every other value, such as 0 or 2, falls through to
        // the girl icon.
        if (datas.get(position).getSexX() == 1) {
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        }
        // The click handler reads datas at the position captured when this row was bound, and
        // passes that user's id to intentNormalPage.
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                IntentNormalPageUtil.intentNormalPage(context, datas.get(position).get_idX());

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the caller's list, which the adapter stores without
        // copying.
        return datas.size();
    }

    /**
     * Caches the six child views of focus_head_item once per holder, so binding a row does not
     * repeat findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView vip_crown;
        private ImageView sex;
        private YYCodeImageView head;
        private TextView name;
        private TextView mark;
        private TextView info;

        public MyViewHolder(View view) {
            super(view);
            vip_crown = view.findViewById(R.id.vip_crown);
            sex = view.findViewById(R.id.sex);
            head = view.findViewById(R.id.head);
            name = view.findViewById(R.id.name);
            mark = view.findViewById(R.id.mark);
            info = view.findViewById(R.id.info);

        }
    }
}
