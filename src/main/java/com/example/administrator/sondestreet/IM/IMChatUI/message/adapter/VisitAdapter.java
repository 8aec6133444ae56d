/*
 * Lists visitor records (VisitBean.ObjBean.ListBean) in item_visit rows through the YYBaseAdapter
 * hooks getMyHolder, getItemViewTypeBase and onBindViewHolderBase. Each row shows the name, VIP
 * and verification badges, a relation tag, avatar, sex and age, city, content and a time or
 * distance line. A shared theFuzzy flag switches between two renderings. At 1, most fields are
 * blurred through SpannableStringBuilderUtil, the avatar is blurred through GlideUtil.loadBlur,
 * badges are hidden and row taps do nothing. At any other value, rows show plainly and a tap opens
 * the visitor's page; setTheFuzzy redraws all rows only when the flag actually changes.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.VisitBean;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class VisitAdapter extends YYBaseAdapter<VisitBean.ObjBean.ListBean>{
    private Context context;
    /**
     * Same list object handed to the base class; binding reads rows from this reference.
     */
    private List<VisitBean.ObjBean.ListBean> list;
    private MyIdCardUtils.Builder builder;
    /**
     * 1 means blurred mode; 0, the start value, and any other number mean plain mode.
     */
    private int theFuzzy = 0;
    public VisitAdapter(Context context,List<VisitBean.ObjBean.ListBean> list){
        super(context,list);
        this.context = context;
        this.list = list;
        builder=new MyIdCardUtils.Builder(context);
    }
    /**
     * Returns early on an unchanged value so repeated calls do not force a full rebind.
     */
    public void setTheFuzzy(int theFuzzy) {
        if (theFuzzy == this.theFuzzy) {
            return;
        }
        this.theFuzzy = theFuzzy;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolderBase(@NonNull RecyclerView.ViewHolder holder, int position) {
        VisitAdapter.MyVisitHolder holder1 = (VisitAdapter.MyVisitHolder) holder;

        // The builder is shared by all rows, so it is cleared before this row's name, VIP,
        // verification and crown settings are applied.
        builder.clear();
        builder.setName(holder1.name,list.get(position).getName(),true,true)
                .setVip(list.get(position).getVip())
                .setAuthenticationImg(list.get(position).getIs_card(), holder1.author)
                .setCrownImg(holder1.vip_crown)
                .build();

        // Made visible first because a recycled holder may still be GONE from an earlier row; the
        // switch then hides it again for any fans value other than 1, 2 or 3.
        holder1.relation.setVisibility(View.VISIBLE);
        switch (list.get(position).getFans()){
            case 1:
                holder1.relation.setBackground(context.getResources().getDrawable(R.mipmap.visit_tab_gz));
                break;
            case 2:
                holder1.relation.setBackground(context.getResources().getDrawable(R.mipmap.visit_tab_fs));
                break;
            case 3:
                holder1.relation.setBackground(context.getResources().getDrawable(R.mipmap.visit_tab_hy));
                break;
            default:
                holder1.relation.setVisibility(View.GONE);
                break;
        }

        // Blurred mode hides the verification, crown, relation and small avatar images and passes
        // each text field through the blur helper.
        if (theFuzzy == 1) {
            //模糊
            holder1.author.setVisibility(View.GONE);
            holder1.vip_crown.setVisibility(View.GONE);
            holder1.relation.setVisibility(View.GONE);
            holder1.head.getSmallCircleImageView().setVisibility(View.GONE);
            GlideUtil.loadBlur(context, list.get(position).getHead(), holder1.head.getBigCircleImageView());
            // A null name, content or time is replaced by "1", and a null verification string or
            // city by "", so the blur helper always gets a string.
            SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder1.name, list.get(position).getName() == null ? "1" :list.get(position).getName());
            SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder1.author_text,list.get(position).getAuthenticationStr()==null?"":list.get(position).getAuthenticationStr());
            // Sex is compared as the string "1"; any other value gets the girl icon and colour,
            // here and in the plain branch below.
            if (list.get(position).getSex().equals("1")) {
                holder1.sex.setImageResource(R.drawable.public_icon_boy_m);
                holder1.tv_visit_age.setTextColor(context.getResources().getColor(R.color.visit_man_text_color));
                // The real age is never shown in blurred mode; a fixed "00" is blurred in its
                // place and coloured by sex.
                SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder1.tv_visit_age,"00");
            } else {
                holder1.sex.setImageResource(R.drawable.public_icon_girl_m);
                holder1.tv_visit_age.setTextColor(context.getResources().getColor(R.color.visit_woman_text_color));
                SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder1.tv_visit_age,"00");
            }
            SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder1.content, list.get(position).getContent() == null ? "1" : list.get(position).getContent());
            holder1.head.getSmallCircleImageView().setVisibility(View.GONE);
            SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder1.distance, list.get(position).getTime() == null ? "1" : list.get(position).getTime());
            SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder1.tv_visit_area, list.get(position).getCity()!=null?list.get(position).getCity():"");
        } else {
            // The small corner image shows only when is_card is 2.
            if (list.get(position).getIs_card() == 2) {
                holder1.head.getSmallCircleImageView().setVisibility(View.VISIBLE);
            } else {
                holder1.head.getSmallCircleImageView().setVisibility(View.GONE);
            }
            Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder1.head.getBigCircleImageView());
            holder1.author_text.setText(list.get(position).getAuthenticationStr());
            if (list.get(position).getSex().equals("1")) {
                holder1.sex.setImageResource(R.mipmap.fujin_icon_boy);
                holder1.ll_visit_age.setBackground(context.getDrawable(R.drawable.bg_man_blue_visit));
                holder1.tv_visit_age.setTextColor(context.getResources().getColor(R.color.visit_man_text_color));
            } else {
                holder1.sex.setImageResource(R.mipmap.fujin_icon_boy_girl);
                holder1.ll_visit_age.setBackground(context.getDrawable(R.drawable.bg_woman_pink_visit));
                holder1.tv_visit_age.setTextColor(context.getResources().getColor(R.color.visit_woman_text_color));
            }
            holder1.content.setText(list.get(position).getContent());
            holder1.tv_visit_age.setText(list.get(position).getAge());
            holder1.tv_visit_area.setText(list.get(position).getCity());
            holder1.distance.setText(list.get(position).getTime());
        }
        // In blurred mode the first two rows, positions 0 and 1, keep the normal location icon and
        // plain text on this line; from position 2 on, the fuzzy icon and blurred text are used.
        if (this.theFuzzy == 1 && position > 1) {
            holder1.locationIcon.setImageResource(R.drawable.fuzzy_icon_location);
            if (TextUtils.isEmpty(list.get(position).getTime())) {
                // When the time is empty, the distance (or "1" if null) is blurred into the same
                // view that otherwise holds the time.
                SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder1.distance, list.get(position).getDistance() != null ? list.get(position).getDistance() : "1");
            } else {
                SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder1.distance, list.get(position).getDistance() == null ? "1" : list.get(position).getDistance());

                SpannableStringBuilderUtil.TextViewSetBlurMaskFilter(holder1.distance, list.get(position).getTime() != null ? list.get(position).getTime() : "1");
            }
        } else {
            holder1.locationIcon.setImageResource(R.drawable.my_people_nearby_icon_location);
            if (TextUtils.isEmpty(list.get(position).getTime())) {
                holder1.distance.setText(list.get(position).getTime());
            } else {
                holder1.distance.setText(list.get(position).getDistance());
                holder1.distance.setText(list.get(position).getTime());
            }
        }
        // theFuzzy is read at tap time, so a row bound in plain mode ignores taps once blurred
        // mode is switched on.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (theFuzzy == 1) {
                    return;
                }
                // Opens the visitor's page using the row's uid.
                IntentNormalPageUtil.intentNormalPage(context, list.get(position).getUid());
            }
        });
    }

    /**
     * Inflates the single item_visit layout; getItemViewTypeBase gives 0 for every position, so
     * all rows use this holder.
     */
    public RecyclerView.ViewHolder getMyHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_visit,viewGroup,false);
        return new VisitAdapter.MyVisitHolder(view);
    }

    public int getItemViewTypeBase(int i) {
        return 0;
    }

    /**
     * Holds the row views; the distance field is bound to the adress view, which binding uses for
     * both time and distance text.
     */
    class MyVisitHolder extends RecyclerView.ViewHolder {

        private View line;
        private LinearLayout ll_visit_age;
        private TextView tv_visit_area;
        private TextView tv_visit_age;
        private YYCodeImageView head;
        private TextView name;
        private TextView content;
        private TextView distance;
        private TextView time;
        private View relation;
        private ImageView sex;
        private ImageView author;
        private ImageView vip_crown;
        private ImageView locationIcon;
        private TextView author_text;

        public MyVisitHolder(View itemView) {
            super(itemView);
            line=itemView.findViewById(R.id.topView);
            locationIcon = itemView.findViewById(R.id.location_icon);
            ll_visit_age=itemView.findViewById(R.id.ll_visit_age);
            tv_visit_age=itemView.findViewById(R.id.tv_visit_age);
            tv_visit_area=itemView.findViewById(R.id.tv_visit_area);
            author_text=itemView.findViewById(R.id.author_text);
            author=itemView.findViewById(R.id.author);
            vip_crown=itemView.findViewById(R.id.vip_crown);
            sex=itemView.findViewById(R.id.sex);
            content=itemView.findViewById(R.id.content);
            distance=itemView.findViewById(R.id.adress);
            name=itemView.findViewById(R.id.name);
            head=itemView.findViewById(R.id.head);
            time=itemView.findViewById(R.id.time);
            relation=itemView.findViewById(R.id.relation);
        }
    }

}
