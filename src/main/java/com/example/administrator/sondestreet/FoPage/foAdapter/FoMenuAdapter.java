/*
 * Shows a menu in a RecyclerView where each entry has an icon resource, a name, an optional red
 * dot, an optional count badge and an optional text bubble. Each bind reads the FoMenuBean at the
 * position from getList() again for every field. A tap hands the item's name to the OnItemClick
 * listener set through setOnItemClick, so callers tell entries apart by name. With no listener
 * set, taps do nothing.
 */
package com.example.administrator.sondestreet.FoPage.foAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.bean.FoMenuBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class FoMenuAdapter extends YYBaseAdapter<FoMenuBean> {

    public FoMenuAdapter(Context context, List<FoMenuBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_fo_menulist, parent, false);
        return new MyHolder(view);
    }


    @Override
    public int getItemViewTypeBase(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = (MyHolder) holder;
            // getImg is passed as a drawable resource id, so it must hold a valid resource id.
            myHolder.img.setImageResource(getList().get(position).getImg());
            myHolder.name.setText(getList().get(position).getName());
            // Only a redDot value of exactly 1 shows the dot; any other value hides it.
            myHolder.dot.setVisibility(getList().get(position).getRedDot() == 1 ? View.VISIBLE : View.GONE);
            // The badge shows only for counts above 0, and counts above 99 read "99+": a count of
            // 150 shows "99+", 7 shows "7". The text is set even while the badge is hidden.
            myHolder.dotNum.setVisibility(getList().get(position).getRedNum() > 0 ? View.VISIBLE : View.GONE);
            myHolder.dotNum.setText(getList().get(position).getRedNum() > 99 ? "99+" : "" + getList().get(position).getRedNum());
            // The bubble needs both a non-empty qipaoStr and a true isQipao; if either is missing
            // the bubble is hidden, and the else branch also hides a bubble left visible on a
            // recycled row.
            if(!TextUtil.isEmpty(getList().get(position).getQipaoStr()) && getList().get(position).isQipao()){
                myHolder.qipao.setVisibility(View.VISIBLE);
                myHolder.qipaoTv.setText(getList().get(position).getQipaoStr());
                if(getList().get(position).getName().equals("分享探街")){
                    myHolder.qipaoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }else{
                    myHolder.qipaoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }else{
                myHolder.qipao.setVisibility(View.GONE);
            }
            // position is final so the listener can use it. It is the index at bind time, while
            // the name is read from getList() at tap time, so a list changed without a rebind
            // reports the name now at that index.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.click(getList().get(position).getName());
                    }
                }
            });
        }
    }

    /**
     * This field is public and may be null; the click handler checks it before use.
     */
    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the tapped entry's name exactly as stored in its FoMenuBean, for example the string
     * 分享探街 for that entry.
     */
    public interface OnItemClick {
        void click(String name);
    }

    /**
     * ButterKnife.bind in the constructor sets every field before onBindViewHolderBase receives
     * the holder.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.dot)
        View dot;
        @BindView(R.id.dotNum)
        TextView dotNum;
        @BindView(R.id.qipaoTv)
        TextView qipaoTv;
        @BindView(R.id.qipao)
        LinearLayout qipao;
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
