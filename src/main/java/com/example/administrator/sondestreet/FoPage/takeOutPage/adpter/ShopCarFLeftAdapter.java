/*
 * Turns a list of category entries into one-type RecyclerView rows that show a name. Each row is
 * colored by the entry's click flag. A tap passes the category id and position to one registered
 * listener. The adapter never changes the click flags itself, so the listener's handler must
 * update the flags and refresh the list for the highlight to move.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage.GetfindProductInfoBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

/**
 * 商城详情页左边列表的适配器
 */
public class ShopCarFLeftAdapter extends YYBaseAdapter<GetfindProductInfoBean.ObjBean.ClassListBean> {

    public ShopCarFLeftAdapter(Context context, List<GetfindProductInfoBean.ObjBean.ClassListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {

        final GetfindProductInfoBean.ObjBean.ClassListBean data = getList().get(position);
        ViewHolder vh = (ViewHolder) holder;
        vh.name.setText(data.getClass_name());
        // Clicked entries use the first color of each pair for background and text, and all others
        // use the second. Because of this, the highlight follows the data flag on every rebind.
        vh.name.setBackgroundColor(data.isClick()?0xffffffff:0xfff8f8f8);
        vh.name.setTextColor(data.isClick()?0xff333333:0xff666666);
        // The listener is replaced on each bind, so a recycled row reports the entry and position
        // from its latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLeftListener != null) {
                    onLeftListener.leftClick(data.getClass_id(), position);
                }
            }
        });
    }

    @Override
    public int getItemViewTypeBase(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_shopcarleft, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fields are package-private so that the binding class in this package can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setOnLeftListener is called, and taps are ignored while it is null.
     */
    private OnLeftListener onLeftListener;//定义监听

    public void setOnLeftListener(OnLeftListener onLeftListener) {
        this.onLeftListener = onLeftListener;
    }

    public interface OnLeftListener {
        void leftClick(String class_id, int position);
    }


}
