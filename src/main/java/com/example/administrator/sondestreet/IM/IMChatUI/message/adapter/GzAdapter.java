/*
 * Lists user entries from CommonMessageBean.ListBean items. Each row shows an avatar, a name with
 * VIP and verification badges, a sex icon, distance and time, and content. updateAdapter swaps in
 * a new list and removeData deletes one entry. A single MyIdCardUtils.Builder is shared by all
 * rows and cleared before each bind. Taps on the row area and on the avatar pass the bound
 * position to the RvOnItemClickListener and OnHeadClick set from outside.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;

import java.util.ArrayList;
import java.util.List;

public class GzAdapter extends RecyclerView.Adapter<GzAdapter.GzViewHolder> {
    private Context context;
    /**
     * Shared by every row. onBindViewHolder calls clear() before setting each row's values and
     * calling build().
     */
    private MyIdCardUtils.Builder builder;

    /**
     * Returns the adapter's own list. Changing it without a notify call leaves the screen out of
     * step.
     */
    public List<CommonMessageBean.ListBean> getList() {
        return list;
    }

    private List<CommonMessageBean.ListBean> list;

    public GzAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        builder = new MyIdCardUtils.Builder(context);
    }

    public void updateAdapter(List<CommonMessageBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * position must be from 0 to size−1, or List.remove throws IndexOutOfBoundsException. The full
     * refresh after notifyItemRemoved rebinds the remaining rows, so their click handlers capture
     * the shifted positions.
     */
    public void removeData(int position) {
        MyLoge.addLoge("&&&&&", "&&&&&&=" + position);
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public GzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied to the
        // row.
        View view = LayoutInflater.from(context).inflate(R.layout.base_item_layout, null);
        return new GzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GzViewHolder holder, final int position) {

        holder.to_liaotian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler calls rvOnItemClickListener without a null check, so the listener
                // must be set before any row is tapped.
                rvOnItemClickListener.onItemClick(position);
            }
        });

        //距离为空则不显示距离；时间为空则只显示距离
        if (TextUtils.isEmpty(list.get(position).getDistance())) {
            // There are three cases. An empty distance clears both fields even when a time exists.
            // A distance without a time shows only the distance. When both are present they appear
            // as distance then time, e.g. 1.2km · 3h.
            holder.distance.setText("");
            holder.time.setText("");
        } else if (TextUtils.isEmpty(list.get(position).getTime())) {
            holder.distance.setText(list.get(position).getDistance());
            holder.time.setText("");
        } else {
            holder.distance.setText(list.get(position).getDistance());
            holder.time.setText(" · "+list.get(position).getTime());
        }

        holder.content.setText(list.get(position).getContent());

        Glide.with(context)
                .load(list.get(position).getHead())
                .error(R.drawable.rc_image_error)
                .into(holder.head.getBigCircleImageView());

        // Without this clear(), values from the previously bound row could carry into this row's
        // badges.
        builder.clear();
        builder.setNameColor(holder.name, list.get(position).getName(), true, true)
                .setVip(list.get(position).getVip())
                .setAuthenticationImg(list.get(position).getIs_card(), holder.author)
                .setAuthenticationImgHead(holder.head.getSmallCircleImageView())
                .setCrownImg(holder.vip_crown)
                .setfansIcon(list.get(position).getFans(), holder.relation)
                .build();
        holder.author_text.setText(list.get(position).getAuthenticationStr());

        // "1" selects the boy icon and every other value selects the girl icon. getSex() must not
        // be null, because equals is called on it.
        if (list.get(position).getSex().equals("1")) {
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        }

        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the row click, this calls onHeadClick without a null check, so
                // setOnHeadClick must have been called first.
                onHeadClick.headClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views are looked up by id in the constructor. Note that distance is bound to R.id.adress.
     */
    class GzViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout sex_layout;
        private TextView content;
        private TextView distance, time;
        private TextView name;
        private ImageView sex;
        private YYCodeImageView head;
        private TextView author_text;
        private ImageView vip_crown;
        private ImageView author;
        private RelativeLayout to_liaotian;

        private TextView relation;

        public GzViewHolder(View itemView) {
            super(itemView);
            sex_layout = (LinearLayout) itemView.findViewById(R.id.sex_layout);
            content = (TextView) itemView.findViewById(R.id.content);
            distance = (TextView) itemView.findViewById(R.id.adress);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            head = (YYCodeImageView) itemView.findViewById(R.id.head);
            author_text = (TextView) itemView.findViewById(R.id.author_text);
            vip_crown = (ImageView) itemView.findViewById(R.id.vip_crown);
            author = (ImageView) itemView.findViewById(R.id.author);
            to_liaotian = (RelativeLayout) itemView.findViewById(R.id.to_liaotian);
            time = (TextView) itemView.findViewById(R.id.time);
            relation = (TextView) itemView.findViewById(R.id.relation);
        }

    }

    OnHeadClick onHeadClick;

    public void setOnHeadClick(OnHeadClick onHeadClick) {
        this.onHeadClick = onHeadClick;
    }

    public interface OnHeadClick {
        void headClick(int position);
    }

    private RvOnItemClickListener rvOnItemClickListener;

    public void setRvOnItemClickListener(RvOnItemClickListener rvOnItemClickListener) {
        this.rvOnItemClickListener = rvOnItemClickListener;
    }

    public interface RvOnItemClickListener {
        void onItemClick(int position);
    }

}
