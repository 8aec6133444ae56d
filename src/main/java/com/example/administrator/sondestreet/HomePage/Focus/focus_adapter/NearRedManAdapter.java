/*
 * Binds a list of NearByRefer.ObjBean records to item_near_red_man rows in a RecyclerView. The
 * caller passes a context and list to the constructor, may swap the list with updataList, and
 * registers an OnItemClickLisenter to hear taps on a row's collect button. onBindViewHolder loads
 * the head image with Glide, fills in name, distance and authentication text, and picks icon,
 * background and age-text color by sex. It wires the button only for records whose isCollect() is
 * false.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.Focus.bean.NearByRefer;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

import java.util.List;

/*
附近网红适配器
 */
public class NearRedManAdapter extends RecyclerView.Adapter<NearRedManAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so later edits to the caller's list show only after a notify
     * call; it must be non-null because binding and counting read it directly.
     */
    private List<NearByRefer.ObjBean> mList;
    private Context mContext;
    /**
     * May stay null; the click handler checks it first, so taps before setOnItemClickLisenter do
     * nothing.
     */
    private OnItemClickLisenter mOnItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter mOnItemClickLisenter) {
        this.mOnItemClickLisenter = mOnItemClickLisenter;
    }

    private int selectPosition = -1;

    public NearRedManAdapter(Context context, List<NearByRefer.ObjBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swaps the list reference and redraws every row through notifyDataSetChanged, with no
     * per-item animation.
     */
    public void updataList(List<NearByRefer.ObjBean> list) {
        mList = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_near_red_man, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final NearByRefer.ObjBean data = mList.get(position);
        Glide.with(mContext).load(data.getHead()).into(holder.img_red_auth.getBigCircleImageView());
        holder.itv_red_name.setText(data.getName());
        // Every sex value other than 1 takes the else branch; for example getSex() == 2 gets
        // fujin_icon_boy_girl and visit_woman_text_color.
        if (data.getSex() == 1) {
            holder.img_red_sex.setImageResource(R.mipmap.fujin_icon_boy);
            holder.ll_red_sexbg.setBackground(mContext.getDrawable(R.drawable.bg_man_blue_visit));
            holder.tv_red_age.setTextColor(mContext.getResources().getColor(R.color.visit_man_text_color));
        } else {
            holder.img_red_sex.setImageResource(R.mipmap.fujin_icon_boy_girl);
            holder.ll_red_sexbg.setBackground(mContext.getDrawable(R.drawable.bg_woman_pink_visit));
            holder.tv_red_age.setTextColor(mContext.getResources().getColor(R.color.visit_woman_text_color));
        }
        // Null becomes an empty string, so the text is always reset and a recycled holder does not
        // show the previous item's value.
        holder.tv_red_distance.setText(data.getDistance() == null ? "" : data.getDistance());
        holder.tv_red_desc.setText(data.getAuthenticationStr() == null ? "" : data.getAuthenticationStr());

        if (data.isCollect()) {
            holder.ibtv_add_collect.setBackground(mContext.getDrawable(R.drawable.bg_stoke_gray_coner_24_solid));
            // a recycled holder may still carry the listener of an uncollected item
            holder.ibtv_add_collect.setOnClickListener(null);
        } else {
            holder.ibtv_add_collect.setBackground(mContext.getDrawable(R.drawable.bg_stoke_red_coner_24_solid));
            holder.ibtv_add_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickLisenter) {
                        // Reports the position captured when this row was bound, together with the
                        // row's collect button view.
                        mOnItemClickLisenter.onItemClick(position, holder.ibtv_add_collect);
                    }
                }
            });
        }

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The base implementation calls the two-argument onBindViewHolder, so a payload update
        // rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        // Both branches yield mList.size(), so an empty list shows no rows.
        return mList.size() == 0 ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private YYCodeImageView img_red_auth;
        private TextView itv_red_name;
        private LinearLayout ll_red_sexbg;
        private ImageView img_red_sex;
        private TextView tv_red_age;
        private TextView tv_red_distance;
        private TextView tv_red_desc;
        private TextView ibtv_add_collect;


        public ViewHolder(View view) {
            super(view);
            img_red_auth = view.findViewById(R.id.img_red_auth);
            itv_red_name = view.findViewById(R.id.itv_red_name);
            ll_red_sexbg = view.findViewById(R.id.ll_red_sexbg);
            img_red_sex = view.findViewById(R.id.img_red_sex);
            tv_red_age = view.findViewById(R.id.tv_red_age);
            tv_red_distance = view.findViewById(R.id.tv_red_distance);
            tv_red_desc = view.findViewById(R.id.tv_red_desc);
            ibtv_add_collect = view.findViewById(R.id.ibtv_add_collect);

        }
    }

    /**
     * Fired only from rows whose item is not collected; the TextView argument is that row's
     * collect button.
     */
    public interface OnItemClickLisenter {
        void onItemClick(int position, TextView iBtv_add_collect);
    }

    //选择按钮
    public interface ItemCheckCallBack {
        void onItemClick(int position);
    }
}
