/*
 * Shows wallet task rows in a RecyclerView. Each bean's type sets the row's background, icon and
 * amount text, and its status sets the action button's label, background and click target. Button
 * clicks pass the row position to one of two listener interfaces set by the caller.
 * onItemClickLisenter is called without a null check for status 1 rows, so it has to be set before
 * those rows are bound. The list is replaced through updataList, which redraws every row.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.Wallet.bean.WalletListBean;
import com.example.administrator.sondestreet.R;

import java.util.List;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Read by getItemCount and onBindViewHolder, so it must be non-null from construction on.
     */
    private List<WalletListBean.ObjBean.ListBean> mList;
    private int selectPosition = -1;

    /**
     * Receives the status 1 task-button clicks; it is invoked without a null check.
     */
    private OnItemClickLisenter onItemClickLisenter;

    public void setOnGetPointClickLisenter(OnGetPointClickLisenter mOnGetPointClickLisenter) {
        this.mOnGetPointClickLisenter = mOnGetPointClickLisenter;
    }

    /**
     * Receives claim clicks for status 2 rows; each call is guarded by a null check, so leaving it
     * unset just makes those buttons do nothing.
     */
    private OnGetPointClickLisenter mOnGetPointClickLisenter;


    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }


    public WalletAdapter(Context context, List<WalletListBean.ObjBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so all visible rows rebind with no
     * per-item diffing.
     */
    public void updataList(List<WalletListBean.ObjBean.ListBean> list)
    {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public WalletAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallet, viewGroup, false);

        return new WalletAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // position indexes mList directly, so the list must not change size without a notify call.
        WalletListBean.ObjBean.ListBean bean = mList.get(position);
        //标题
        viewHolder.itvWalletType.setText("" + bean.getTitle());
        //金钱单位
        int adv_money = bean.getAdv_money();
        // Stays 0 unless the type 3 branch takes its fractional path.
        Float adv_moneyf = Float.valueOf(0);

        // Read once here; it picks which of the three button branches below runs.
        int status = bean.getStatus();

        // Types 1 and 2 share the coin styling. A type outside 1 to 3 matches no case, so these
        // four views are not set in this bind.
        switch (bean.getType()) {
            case 1:
            case 2:
                //金币
                viewHolder.illWalletTypeBg.setBackground(mContext.getDrawable(R.drawable.background_yellow_round_5dp1));
                viewHolder.iimgWalletType.setImageResource(R.drawable.ranking_icon_gold_coin);
                viewHolder.itvWalletNum.setTextColor(Color.parseColor("#E5A82E"));
                // Concatenating with "" turns the value into a String whatever its type.
                viewHolder.itvWalletNum.setText("" + bean.getSymbol());
                break;

            case 3:
                //补贴
                viewHolder.illWalletTypeBg.setBackground(mContext.getDrawable(R.drawable.background_pink_round_5dp));
                viewHolder.iimgWalletType.setImageResource(R.drawable.particulars_popup_red_packet_count_down);
                viewHolder.itvWalletNum.setTextColor(Color.parseColor("#FF0000"));
                // adv_money is read in hundredths of a yuan: whole yuan show as such (200 shows
                // "2元"), the others with their fraction (250 shows "2.5元", 50 shows "0.5元").
                if (adv_money >= 100 && adv_money % 100 == 0) {
                    int tem1 = adv_money / 100;
                    viewHolder.itvWalletNum.setText(tem1 + "元");
                } else {
                    // Dividing by a float keeps the fraction; plain int division would turn 250
                    // into 2.
                    adv_moneyf = adv_money / (float) 100.0;
                    viewHolder.itvWalletNum.setText(adv_moneyf + "元");
                }
                break;
        }
        //描述
        viewHolder.itvWalletDescription.setText("" + bean.getContext());

        // For status 1 the button text and callback depend on the bean's id, compared as a String
        // with equals, so get_id must not return null here.
        if (status == 1) {
            // 判断 id 分情况
            if (bean.get_id().equals("26")) {
                viewHolder.ibtvWalletDesc.setText("去收藏");
                viewHolder.ibtvWalletDesc.setBackgroundResource(R.mipmap.wallet_btn_select_yellow);
                // The lambda keeps the position this row was bound with and passes that to the
                // listener.
                viewHolder.ibtvWalletDesc.setOnClickListener(v -> {
                    onItemClickLisenter.onCollectClick(position);
                });
            }
            if (bean.get_id().equals("21")) {
                viewHolder.ibtvWalletDesc.setText("去发布");
                viewHolder.ibtvWalletDesc.setBackgroundResource(R.mipmap.wallet_btn_select_yellow);
                viewHolder.ibtvWalletDesc.setOnClickListener(v -> {
                    onItemClickLisenter.onPublishClick(position);
                });
            }
            if (bean.get_id().equals("24")) {
                viewHolder.ibtvWalletDesc.setText("去完善");
                viewHolder.ibtvWalletDesc.setBackgroundResource(R.mipmap.wallet_btn_select_yellow);
                viewHolder.ibtvWalletDesc.setOnClickListener(v -> {
                    onItemClickLisenter.onPerfectClick(position);
                });
            }
            if (bean.get_id().equals("23")) {
                viewHolder.ibtvWalletDesc.setText("看视频");
                viewHolder.ibtvWalletDesc.setBackgroundResource(R.mipmap.wallet_btn_select_yellow);
                viewHolder.ibtvWalletDesc.setOnClickListener(v -> {
                    onItemClickLisenter.onVideoClick(position);
                });
            }
            if (bean.get_id().equals("22")) {
                viewHolder.ibtvWalletDesc.setText("去邀请");
                viewHolder.ibtvWalletDesc.setBackgroundResource(R.mipmap.wallet_btn_select_yellow);
                if (viewHolder.ibtvWalletDesc.getText().toString().equals("去邀请")) {
                    viewHolder.ibtvWalletDesc.setOnClickListener(v -> {
                        onItemClickLisenter.onInviteClick(position);
                    });
                }
            }
        } else if (status == 2) {
            // Status 2 shows a claim button. The bean's type then decides which claim callback it
            // fires.
            viewHolder.ibtvWalletDesc.setText("领取");
            viewHolder.ibtvWalletDesc.setBackgroundResource(R.mipmap.wallet_btn_select_red);
            // Types 1 and 2 go to onGetPointClick.
            if (bean.getType() == 2 || bean.getType() == 1) {
                viewHolder.ibtvWalletDesc.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mOnGetPointClickLisenter != null) {
                            mOnGetPointClickLisenter.onGetPointClick(position);
                        }
                    }

                });
            }

            // Type 3 goes to onGetSubsidyClick instead.
            if (bean.getType() == 3) {

                viewHolder.ibtvWalletDesc.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mOnGetPointClickLisenter != null) {
                            mOnGetPointClickLisenter.onGetSubsidyClick(position);
                        }
                    }

                });
            }

        } else if (status == 3) {
            // The click listener is cleared here, so a finished row reused from a claimable one
            // does not respond to taps.
            viewHolder.ibtvWalletDesc.setText("已完成");
            viewHolder.ibtvWalletDesc.setBackgroundResource(R.mipmap.wallet_btn_select_white);
            viewHolder.ibtvWalletDesc.setOnClickListener(null);
        }
    }

    /**
     * Callbacks for the status 1 task buttons; each receives the adapter position of the tapped
     * row.
     */
    public interface OnItemClickLisenter {
        void onPublishClick(int position);

        void onShareClick(int position);

        void onPerfectClick(int position);

        void onPingClick(int position);

        void onVideoClick(int position);

        void onCollectClick(int position);

        void onInviteClick(int position);

    }

    /**
     * Callbacks for the status 2 claim buttons, split by the row's type.
     */
    public interface OnGetPointClickLisenter {
        void onGetPointClick(int position);

        void onGetSubsidyClick(int position);
    }


    @Override
    public void onBindViewHolder(WalletAdapter.ViewHolder holder, int position, List<Object> payloads) {
        // The base implementation calls the two-argument onBindViewHolder, so a payload update
        // still rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list shows no rows.
        return mList.size() == 0 ? 0 : mList.size();
    }

    /**
     * The six fields are package-private so that WalletAdapter$ViewHolder_ViewBinding can assign
     * them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itv_wallet_type)
        TextView itvWalletType;
        @BindView(R.id.iimg_wallet_type)
        ImageView iimgWalletType;
        @BindView(R.id.itv_wallet_num)
        TextView itvWalletNum;
        @BindView(R.id.ill_wallet_type_bg)
        LinearLayout illWalletTypeBg;
        @BindView(R.id.itv_wallet_description)
        TextView itvWalletDescription;
        @BindView(R.id.ibtv_wallet_desc)
        TextView ibtvWalletDesc;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view through WalletAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);

        }
    }
}
