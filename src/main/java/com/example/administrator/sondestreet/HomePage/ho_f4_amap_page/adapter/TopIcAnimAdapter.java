/*
 * Shows a list of entries, each with a title and an image, and opens TalkActivity for the tapped
 * entry. setList replaces the whole list and redraws every row. onCreateViewHolder inflates one
 * row, and its holder binds the views. onBindViewHolder then fills them from the entry at that
 * position. The list stays null until setList is first called, and getItemCount reports zero rows
 * until then.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.HomePage.recommend.TalkActivity;
import com.example.administrator.sondestreet.HomePage.recommend.TalkAddressBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import java.util.List;

public class TopIcAnimAdapter extends RecyclerView.Adapter<TopIcAnimAdapter.MyTopIcAnimHolder> {

    private Context context;
    private List<GetIndexShoppingBean.ListBean.TopIcBean> list;

    public TopIcAnimAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear only after another
     * notify call.
     */
    public void setList(List<GetIndexShoppingBean.ListBean.TopIcBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public TopIcAnimAdapter.MyTopIcAnimHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_topic_anim_layout, viewGroup, false);
        return new MyTopIcAnimHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final TopIcAnimAdapter.MyTopIcAnimHolder viewHolder, final int position) {
        viewHolder.title.setText(list.get(position).getTitle());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared static TalkAddressBean.type to 0 before launching, and passes
                // the entry's tab id in the "target" extra.
                TalkAddressBean.type = 0;
                Intent intent = new Intent(context, TalkActivity.class);
                intent.putExtra("target", list.get(position).getTabId());
                context.startActivity(intent);
            }
        });
        GlideUtil.load(context, list.get(position).getTopIcImg(), viewHolder.image);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyTopIcAnimHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.qmui_alyout)
        QMUIRelativeLayout qmuiAlyout;
        @BindView(R.id.image)
        ImageView image;

        public MyTopIcAnimHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
