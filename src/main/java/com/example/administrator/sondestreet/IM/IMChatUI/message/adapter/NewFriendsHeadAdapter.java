/*
 * Shows received friend requests in a RecyclerView. Each row shows its avatar, name, sex and text,
 * plus agree and reject buttons styled by the entry's type. Type 1 shows both buttons as active.
 * Type 2 shows a grey agreed button, and every other type shows a grey rejected button. On a type
 * 1 row, a tap on either button reports the choice to the registered OnSendCallBack. It then sets
 * the type to 2 or 3 and rebinds only that row. A single MyIdCardUtils.Builder is shared by every
 * row and reset on each bind.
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

import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.NewFriendsInterfaceBean;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

/*
* 新好友消息
* */
public class NewFriendsHeadAdapter extends YYBaseAdapter<NewFriendsInterfaceBean.ObjBean> {

    /**
     * Set through setSendCallBack. While it is null, the agree and reject taps change nothing.
     */
    private OnSendCallBack onSendCallBack;
    /**
     * Shared across rows, so each bind starts by calling clear() on it.
     */
    private MyIdCardUtils.Builder builder;

    public NewFriendsHeadAdapter(Context context, List<NewFriendsInterfaceBean.ObjBean> list) {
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
        // The avatar goes into the big circle view, and the small circle view receives the
        // authentication image from the builder.
        GlideUtil.load(getContext(), getList().get(position).getHead(), viewHolder.head.getBigCircleImageView());
        // Type 1 is the only state in which both buttons are shown and react to taps.
        if(getList().get(position).getType() == 1) {
            viewHolder.no.setVisibility(View.VISIBLE);
            viewHolder.yes.setVisibility(View.VISIBLE);
            viewHolder.yes.setShapeSolidColor(Color.parseColor("#F55050"));
            viewHolder.yes.setUseShape();
            viewHolder.yes.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.yes.setText("同意");

            viewHolder.no.setShapeSolidColor(Color.parseColor("#FFFFFF"));
            viewHolder.no.setShapeStrokeColor(Color.parseColor("#DFDFDF"));
            viewHolder.no.setUseShape();
            viewHolder.no.setTextColor(Color.parseColor("#666666"));
            viewHolder.no.setText("拒绝");
        }else if(getList().get(position).getType() == 2) {
            // INVISIBLE rather than GONE keeps the reject button's space, so the layout does not
            // shift between states.
            viewHolder.no.setVisibility(View.INVISIBLE);
            viewHolder.yes.setVisibility(View.VISIBLE);
            viewHolder.yes.setShapeSolidColor(Color.parseColor("#D8D8D8"));
            viewHolder.yes.setUseShape();
            viewHolder.yes.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.yes.setText("已同意");
        }else {
            viewHolder.no.setVisibility(View.INVISIBLE);
            viewHolder.yes.setVisibility(View.VISIBLE);
            viewHolder.yes.setShapeSolidColor(Color.parseColor("#D8D8D8"));
            viewHolder.yes.setUseShape();
            viewHolder.yes.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.yes.setText("已拒绝");
        }
        // The listeners are set again on each bind and capture this bind's position.
        viewHolder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNormalPageUtil.intentNormalPage(getContext(), getList().get(position).getUserid());
            }
        });
        viewHolder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSendCallBack != null) {
                    // Example: a tap on reject in a type 1 row calls onSend(false, position) and
                    // sets the type to 3. The rebind then goes through the else branch and shows
                    // the grey "已拒绝" button. Later taps are ignored because the type is no longer
                    // 1.
                    if(getList().get(position).getType() == 1) {
                        onSendCallBack.onSend(false ,position);
                        getList().get(position).setType(3);
                        notifyItemChanged(position);
                    }
                }
            }
        });
        viewHolder.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSendCallBack != null) {
                    // Agreeing calls onSend(true, position) and sets the type to 2. The rebind
                    // then shows the grey "已同意" button with the reject button hidden.
                    if(getList().get(position).getType() == 1) {
                        onSendCallBack.onSend(true, position);
                        getList().get(position).setType(2);
                        // Only this row is rebound, unlike a full data-set refresh.
                        notifyItemChanged(position);
                    }
                }
            }
        });
    }

    /**
     * Every row uses view type 0, so all rows share the new_friend_item_head layout.
     */
    @Override
    public int getItemViewTypeBase(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_friend_item_head, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The fields are filled by ButterKnife.bind through
     * NewFriendsHeadAdapter$MyViewHolder_ViewBinding.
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
        @BindView(R.id.no)
        ShapeTextView no;
        @BindView(R.id.yes)
        ShapeTextView yes;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setSendCallBack(OnSendCallBack onSendCallBack) {
        this.onSendCallBack = onSendCallBack;
    }

    /**
     * isAgree is true for the agree button and false for the reject button, and position is the
     * row tapped.
     */
    public interface OnSendCallBack {
        void onSend(boolean isAgree, int position);
    }
}
