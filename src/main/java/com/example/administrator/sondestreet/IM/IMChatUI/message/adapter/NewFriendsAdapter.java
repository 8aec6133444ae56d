/*
 * Shows friend-invite entries in a RecyclerView. Each row gets its avatar, name, sex and text, and
 * the entry's type code decides whether the invite button and the result label are shown. Tapping
 * the avatar opens a page for the entry's user id. Tapping the invite button reports the position
 * and the current type to the registered OnInviteCallBack. It then moves the type from 4 to 5 or
 * from 5 to 6 and redraws the list, so the next bind shows the new state. A single
 * MyIdCardUtils.Builder is shared by every row and reset before each use.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.NewFriendsInterfaceMoreBean;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

/*
* 新好友请求
* */
public class NewFriendsAdapter extends YYBaseAdapter<NewFriendsInterfaceMoreBean.ObjBean.ByuserListBean> {

    /**
     * Set through setInviteCallBack. While it is null, taps on the invite button do nothing, and
     * the entry's type does not change.
     */
    private OnInviteCallBack onInviteCallBack;
    /**
     * One builder serves every row, so onBindViewHolderBase calls clear() on it before applying
     * each entry's values.
     */
    private MyIdCardUtils.Builder builder;

    public NewFriendsAdapter(Context context, List<NewFriendsInterfaceMoreBean.ObjBean.ByuserListBean> list) {
        super(context, list);
        builder = new MyIdCardUtils.Builder(context);
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder)holder;
        // The entry's getContext text goes into the time view.
        viewHolder.time.setText(getList().get(position).getContext());
        builder.clear();
        builder
                .setRealNameAuth(getList().get(position).getIs_card())
                .setNameColor(viewHolder.name, getList().get(position).getName())
                .setSex(viewHolder.sex, getList().get(position).getSex())
                .setAuthenticationImg(getList().get(position).getIs_card(), viewHolder.head.getSmallCircleImageView())
                .build();
        // The avatar goes into the big circle view, while the builder above puts the
        // authentication image into the small circle view.
        GlideUtil.load(getContext(), getList().get(position).getHead(), viewHolder.head.getBigCircleImageView());
        // Type 4 shows only the red invite button, types 2 and 3 show only the grey result label,
        // and types 5 and 6 show both views.
        if(getList().get(position).getType() == 4) {
            viewHolder.invite.setVisibility(View.VISIBLE);
            viewHolder.result.setVisibility(View.GONE);
            viewHolder.invite.setShapeSolidColor(Color.parseColor("#F55050"));
            viewHolder.invite.setUseShape();
            viewHolder.invite.setText("邀请");
        }else if(getList().get(position).getType() == 2) {
            viewHolder.invite.setVisibility(View.GONE);
            viewHolder.result.setVisibility(View.VISIBLE);
            viewHolder.result.setText("已成为好友");
            viewHolder.result.setTextSize(14);
            viewHolder.result.setTextColor(Color.parseColor("#999999"));
        }else if(getList().get(position).getType() == 3) {
            viewHolder.invite.setVisibility(View.GONE);
            viewHolder.result.setVisibility(View.VISIBLE);
            viewHolder.result.setText("已拒绝");
            viewHolder.result.setTextSize(14);
            viewHolder.result.setTextColor(Color.parseColor("#999999"));
        }else if(getList().get(position).getType() == 5){
            viewHolder.invite.setVisibility(View.VISIBLE);
            viewHolder.result.setVisibility(View.VISIBLE);
            viewHolder.invite.setShapeSolidColor(Color.parseColor("#F55050"));
            viewHolder.invite.setUseShape();
            viewHolder.invite.setText("提醒好友");
            viewHolder.result.setText("等待同意");
            viewHolder.result.setTextSize(12);
            viewHolder.result.setTextColor(Color.parseColor("#5A7EB0"));
        }else if(getList().get(position).getType() == 6){
            viewHolder.invite.setVisibility(View.VISIBLE);
            viewHolder.result.setVisibility(View.VISIBLE);
            viewHolder.invite.setText("已提醒");
            viewHolder.invite.setShapeSolidColor(Color.parseColor("#D8D8D8"));
            viewHolder.invite.setUseShape();
            viewHolder.result.setText("等待同意");
            viewHolder.result.setTextSize(12);
            viewHolder.result.setTextColor(Color.parseColor("#5A7EB0"));
        }
        // The listeners are set again on every bind and capture that bind's position, so a
        // recycled row always acts on its current entry.
        viewHolder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNormalPageUtil.intentNormalPage(getContext(), getList().get(position).getUserid());
            }
        });
        viewHolder.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a tap on a type 4 row calls onInvite(position, 4) and then sets the
                // type to 5. The next tap calls onInvite(position, 5) and sets the type to 6. Any
                // later tap only shows the "已提醒" toast. The callback always receives the type
                // before the change.
                if(onInviteCallBack != null) {
                    if(getList().get(position).getType() == 4) {
                        onInviteCallBack.onInvite(position, getList().get(position).getType());
                        getList().get(position).setType(5);
                        // Rebinding every row redraws the tapped row with the button for its new
                        // type.
                        notifyDataSetChanged();
                    }else if(getList().get(position).getType() == 5){
                        onInviteCallBack.onInvite(position, getList().get(position).getType());
                        getList().get(position).setType(6);
                        notifyDataSetChanged();
                    }else {
                        MyToast.addToast("已提醒");
                    }

                }
            }
        });
    }

    /**
     * Every row has view type 0, so all rows use the single layout inflated in getMyHolder.
     */
    @Override
    public int getItemViewTypeBase(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_friend_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * ButterKnife.bind fills these fields through NewFriendsAdapter$MyViewHolder_ViewBinding,
     * which requires each id to exist in new_friend_item.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        YYCodeImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.sex)
        ImageView sex;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.invite)
        ShapeTextView invite;
        @BindView(R.id.result)
        TextView result;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setInviteCallBack(OnInviteCallBack onInviteCallBack) {
        this.onInviteCallBack = onInviteCallBack;
    }

    /**
     * onInvite receives the tapped position and the type the entry had before the tap.
     */
    public interface OnInviteCallBack {
        void onInvite(int position, int type);
    }
}
