/*
 * Shows a modal dialog whose contents come from two static fields of JiFenActivity. When buyType
 * is 3 it shows only a title; otherwise it lists the avatars in headList across one or two
 * horizontal RecyclerViews. initData binds the layout through ViewHolder, fills the rows with
 * PDAdapter and wires the buttons. Only the commit button reaches the caller, through the
 * OnCommitClick set beforehand. PDAdapter loads each avatar with GlideUtil and passes the tapped
 * entry's user id to IMMessageSendUtil.intentP2P.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.base.YYBaseDialog;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;
import com.example.administrator.sondestreet.wxapi.WxBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼单 完成页面
 */
public class PinDanCGDialog extends YYBaseDialog {

    /**
     * Binds in its constructor, so the view it is given must already contain all six ids.
     */
    static class ViewHolder {
        @BindView(R.id.xx)
        ImageView xx;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.recyclerView2)
        RecyclerView recyclerView2;
        @BindView(R.id.commit)
        ShapeTextView commit;
        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.title)
        TextView title;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public PinDanCGDialog(Context context) {
        super(context);
    }

    public interface OnCommitClick {
        void commitClick();
    }

    /**
     * Read only when commit is tapped, so it can be set any time before that. If it is null,
     * commit just closes the dialog.
     */
    public OnCommitClick onCommitClick;

    public void setOnCommitClick(OnCommitClick onCommitClick) {
        this.onCommitClick = onCommitClick;
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_pindancg;
    }

    @Override
    protected void initData(View view) {
        // The back key and outside taps cannot close the dialog, which leaves the cancel, xx and
        // commit views as the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ViewHolder holder = new ViewHolder(view);
        // Any buyType other than 3 takes the avatar branch below, which reads headList.
        if (JiFenActivity.buyType == 3) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.recyclerView2.setVisibility(View.GONE);
            holder.title.setText("购买成功");
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.recyclerView2.setVisibility(View.VISIBLE);
            holder.title.setText("拼单成功");
            // The top row takes at most five heads, and a longer list is split by index. For
            // example, 8 heads put indices 0-4 on the top row and 5-7 on the second row.
            if (JiFenActivity.headList.size() > 5) {
                List<WxBean.ObjBean.ListBean> onelist = new ArrayList<>();
                List<WxBean.ObjBean.ListBean> towlist = new ArrayList<>();
                for (int i = 0; i < JiFenActivity.headList.size(); i++) {
                    if (i < 5) {
                        onelist.add(JiFenActivity.headList.get(i));
                    } else {
                        towlist.add(JiFenActivity.headList.get(i));
                    }
                }
                // Only the top-row adapter is flagged isOneLine, so the marker icon appears on the
                // first head overall and never on the second row.
                PDAdapter adapter = new PDAdapter(getContext(), onelist, true);
                // Each RecyclerView needs its own LayoutManager instance, because one manager
                // cannot be attached to two views.
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(RecyclerView.HORIZONTAL);
                holder.recyclerView.setLayoutManager(manager);
                holder.recyclerView.setAdapter(adapter);

                PDAdapter adapter1 = new PDAdapter(getContext(), towlist, false);
                LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
                manager1.setOrientation(RecyclerView.HORIZONTAL);
                holder.recyclerView2.setLayoutManager(manager1);
                holder.recyclerView2.setAdapter(adapter1);
                holder.recyclerView2.setVisibility(View.VISIBLE);
            } else {
                // With five or fewer heads the whole list goes to the top row. The second row is
                // made INVISIBLE, so it keeps its space in the layout, unlike GONE in the purchase
                // branch.
                PDAdapter adapter = new PDAdapter(getContext(), JiFenActivity.headList, true);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(RecyclerView.HORIZONTAL);
                holder.recyclerView.setLayoutManager(manager);
                holder.recyclerView.setAdapter(adapter);
                holder.recyclerView2.setVisibility(View.INVISIBLE);
            }
        }
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        holder.xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        holder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike cancel and xx, commit also notifies the caller after closing.
                closeDialog();
                if (onCommitClick != null) {
                    onCommitClick.commitClick();
                }
            }
        });
    }

    /**
     * 头像适配器
     */
    public class PDAdapter extends YYBaseAdapter<WxBean.ObjBean.ListBean> {
        /**
         * Marks the top row. The two-argument constructor leaves it false, so no item in such an
         * adapter shows the icon.
         */
        private boolean isOneLine;

        public PDAdapter(Context context, List<WxBean.ObjBean.ListBean> list, boolean isOneLine) {
            super(context, list);
            this.isOneLine = isOneLine;
        }


        public PDAdapter(Context context, List<WxBean.ObjBean.ListBean> list) {
            super(context, list);
        }

        @Override
        public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pindancghead, parent, false);
            return new PDViewHolder(view);
        }

        @Override
        public int getItemViewTypeBase(int position) {
            // Every item uses the same layout, so a single view type is enough.
            return 0;
        }

        @Override
        public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {
            PDViewHolder pdViewHolder = (PDViewHolder) holder;
            // The avatar is drawn into the inner circle view of YYCodeImageView, loaded from the
            // entry's head value.
            GlideUtil.load(getContext(), getList().get(position).getHead(), pdViewHolder.img.getBigCircleImageView());
            // Visibility is set in both branches because a recycled holder could otherwise keep
            // the VISIBLE state it had at position 0.
            if (isOneLine && position == 0) {
                pdViewHolder.icon.setVisibility(View.VISIBLE);
            } else {
                pdViewHolder.icon.setVisibility(View.GONE);
            }
            pdViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, and the entry is fetched again on tap to
                    // pass its user id to intentP2P.
                    IMMessageSendUtil.intentP2P(getContext(), getList().get(position).getUserid());
                }
            });

        }

        class PDViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img)
            YYCodeImageView img;
            @BindView(R.id.icon)
            ImageView icon;

            PDViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
