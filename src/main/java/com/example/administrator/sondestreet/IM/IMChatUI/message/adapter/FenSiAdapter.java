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

/**
 * Fans list adapter; chat and avatar taps go to listeners set by the owner, which must be set
 * before the first tap or a NullPointerException follows.
 */
public class FenSiAdapter extends RecyclerView.Adapter<FenSiAdapter.RvViewHolder> {

    private Context context;
    private List<CommonMessageBean.ListBean> list;
    private MyIdCardUtils.Builder builder;

    public FenSiAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        builder = new MyIdCardUtils.Builder(context);
    }

    /**
     * Position must be in range or remove throws; the full refresh after notifyItemRemoved rebinds
     * every row so captured positions match the shrunk list again.
     */
    public void removeData(int position) {
        MyLoge.addLoge("&&&&&", "&&&&&&=" + position);
        list.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public RvViewHolder onCreateViewHolder(ViewGroup parent, final int position) {
        // Inflating with a null parent drops the layout params from the item's root in the XML.
        View view = LayoutInflater.from(context).inflate(R.layout.base_item_layout, null);
        return new RvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RvViewHolder holder, final int position) {
        // red_new 1 marks an unread item; any other value hides the dot.
        if (list.get(position).getRed_new() == 1) {
            holder.red_new.setVisibility(View.VISIBLE);
        } else {
            holder.red_new.setVisibility(View.GONE);
        }
        holder.to_liaotian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入聊天页
                if (list.get(position).getRed_new() == 1) {
                    holder.red_new.setVisibility(View.GONE);
                    list.get(position).setRed_new(0);
                }
                rvOnItemClickListener.onItemClick(position);
            }
        });

        //设置头像
        Glide.with(context)
                .load(list.get(position).getHead())
                .error(R.drawable.rc_image_error)
                .into(holder.head.getBigCircleImageView());
        //注册变色
        builder.clear();
        // The builder is shared across rows; clear runs first so earlier settings don't carry
        // over.
        builder.setNameColor(holder.name, list.get(position).getName(), true, true)
                .setVip(list.get(position).getVip())
                .setAuthenticationImg(list.get(position).getIs_card(), holder.author)
                .setAuthenticationImgHead(holder.head.getSmallCircleImageView())
                .setCrownImg(holder.vip_crown)
                .setfansIcon(list.get(position).getFans(), holder.relation)
                .build();
        //保存认证文字
        holder.author_text.setText(list.get(position).getAuthenticationStr());

        // Sex is a string here; "1" is the boy icon and any other value the girl icon. A null sex
        // throws NullPointerException.
        if (list.get(position).getSex().equals("1")) {
            holder.sex.setImageResource(R.drawable.public_icon_boy);
        } else {
            holder.sex.setImageResource(R.drawable.public_icon_girl);
        }

        // With no distance the time text is reset too, so a recycled row does not keep the
        // previous row's time.
        if (TextUtils.isEmpty(list.get(position).getDistance())) {
            holder.distance.setText("");
            holder.time.setText("");
        } else if (TextUtils.isEmpty(list.get(position).getTime())) {
            holder.distance.setText(list.get(position).getDistance());
            holder.time.setText("");
        } else {
            holder.distance.setText(list.get(position).getDistance());
            // The separator is added only when both distance and time are present, e.g. "1km" and
            // "5min" show "1km · 5min".
            holder.time.setText(" · " + list.get(position).getTime());
        }

        holder.content.setText(list.get(position).getContent());

        // The avatar is loaded a second time with a different error image; this later request wins
        // for the same view.
        Glide.with(context)  //加载头像
                .load(list.get(position).getHead())
                .error(R.drawable.rc_headicon_error)
                .into(holder.head.getBigCircleImageView());

        holder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {  //跳转主页
                // Tapping the avatar also clears the unread dot before handing the position on.
                if (list.get(position).getRed_new() == 1) {
                    holder.red_new.setVisibility(View.GONE);
                    list.get(position).setRed_new(0);
                }
                onHeadClick.headClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<CommonMessageBean.ListBean> getList() {
        return list;
    }

    /**
     * Takes the caller's list as-is; later changes to it show up on the next bind.
     */
    public void updateAdapter(List<CommonMessageBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class RvViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout sex_layout;
        private TextView content;
        private TextView distance;
        private TextView name;
        private YYCodeImageView head;
        private ImageView author;
        private ImageView vip_crown;
        private ImageView sex;
        private TextView author_text;
        private RelativeLayout to_liaotian;
        private TextView time;
        private TextView relation;
        private View red_new;

        public RvViewHolder(View inflate) {
            super(inflate);
            sex_layout = (LinearLayout) inflate.findViewById(R.id.sex_layout);
            content = (TextView) inflate.findViewById(R.id.content);
            distance = (TextView) inflate.findViewById(R.id.adress);
            name = (TextView) inflate.findViewById(R.id.name);
            head = (YYCodeImageView) inflate.findViewById(R.id.head);
            author = (ImageView) inflate.findViewById(R.id.author);
            vip_crown = inflate.findViewById(R.id.vip_crown);
            sex = (ImageView) inflate.findViewById(R.id.sex);
            author_text = (TextView) inflate.findViewById(R.id.author_text);
            to_liaotian = (RelativeLayout) inflate.findViewById(R.id.to_liaotian);
            time = (TextView) inflate.findViewById(R.id.time);
            relation = (TextView) inflate.findViewById(R.id.relation);
            // author_text is looked up twice; the second lookup yields the same view.
            author_text = (TextView) inflate.findViewById(R.id.author_text);
            red_new = inflate.findViewById(R.id.red_new);
        }
    }

    public interface RvOnItemClickListener {  //进入聊天
        public void onItemClick(int position);
    }

    private RvOnItemClickListener rvOnItemClickListener;

    public void setRvOnItemClickListener(RvOnItemClickListener rvOnItemClickListener) {
        this.rvOnItemClickListener = rvOnItemClickListener;
    }

    public interface OnHeadClick {  //进入个人主页
        public void headClick(int position);
    }

    private OnHeadClick onHeadClick;

    public void setOnHeadClick(OnHeadClick onHeadClick) {
        this.onHeadClick = onHeadClick;
    }
}
