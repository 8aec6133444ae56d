/*
 * Shows a list of users and opens a profile page when one is tapped. Each row has a head image, a
 * name styled by VIP and real-name status, a sex icon, optional mark text and an info line.
 * setList swaps the list and redraws every row. onBindViewHolder reads the entry at the row's
 * position and runs one MyIdCardUtils.Builder, shared by all rows, to style the name, crown and
 * small head image. A tap on the signed-in user's own entry opens PersonalPageActivity, and a tap
 * on any other entry goes through IntentNormalPageUtil.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class TuijianPeopleAdapter extends RecyclerView.Adapter<TuijianPeopleAdapter.TuijianPeopleHolder> {

    private Context context;
    private List<GetIndexShoppingBean.ListBean.ReferUsers> list;
    /**
     * Created once and reused for every row, so each bind reconfigures it from scratch.
     */
    private MyIdCardUtils.Builder builder;

    public TuijianPeopleAdapter(Context context) {
        this.context = context;
        // Starts empty rather than null, so the adapter can be attached before any data arrives.
        list = new ArrayList<>();
        builder = new MyIdCardUtils.Builder(context);
    }

    public void setList(List<GetIndexShoppingBean.ListBean.ReferUsers> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public TuijianPeopleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_tuijianpeople, parent, false);
        return new TuijianPeopleHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TuijianPeopleHolder holder, final int position) {
        Log.e("666000", "onBindViewHolder: "+ list.get(position).toString());
        holder.info.setText(list.get(position).getInfor());
        // The big circle image shows the head picture and falls back to rc_image_error if loading
        // fails.
        Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_image_error).into(holder.head.getBigCircleImageView());

        // Called before configuring because the same builder serves every row.
        builder.clear();
        builder.setVip(list.get(position).getVip())
                .setRealNameAuth(list.get(position).getIs_card())
                .setAuthenticationImgHead(holder.head.getSmallCircleImageView())
                .setNameColor(holder.name, list.get(position).getName(), true)
                .setCrownImg(holder.vipCrown)
                .build();
        // Only sex 1 gets the boy icon; 0, 2 or any other value shows the girl icon.
        if (list.get(position).getSex() == 1) {
            holder.sex.setImageResource(R.drawable.public_icon_homelist_boy);
        } else {
            holder.sex.setImageResource(R.drawable.public_icon_homelist_girl);
        }

        // Visibility is set in both branches because holders are reused. A row with a mark
        // followed by one without would otherwise keep the old text showing.
        if (JudgeNullUtil.isNull(list.get(position).getMark())) {
            holder.distance.setVisibility(View.GONE);
        } else {
            holder.distance.setVisibility(View.VISIBLE);
            holder.distance.setText(list.get(position).getMark());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the current user's own entry opens their own page
                if (!JudgeNullUtil.isNull(User.getInstance().getUserId()) && User.getInstance().getUserId().equals(list.get(position).get_id())) {
                    goToMyPage();
                } else {
                    goToOtherPage(position);
                }
            }
        });
    }

    private void goToMyPage() {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        // The "mine" extra set to 1 is the only data passed; no user id is sent for the own page.
        intent.putExtra("mine", 1);
        context.startActivity(intent);

    }

    private void goToOtherPage(int position) {
        // Unlike goToMyPage, this identifies the target user only by the entry's _id.
        IntentNormalPageUtil.intentNormalPage(context, list.get(position).get_id());
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so setList(null) is tolerated and
        // onBindViewHolder is then never called.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    class TuijianPeopleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        YYCodeImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.vip_crown)
        ImageView vipCrown;
        @BindView(R.id.name_layout)
        LinearLayout nameLayout;
        @BindView(R.id.sex)
        ImageView sex;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.info)
        TextView info;

        public TuijianPeopleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
