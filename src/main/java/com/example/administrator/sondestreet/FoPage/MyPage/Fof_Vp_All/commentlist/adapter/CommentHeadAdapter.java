/*
 * Binds a list of share entries into circular avatar cells. A normal entry shows its avatar, its
 * name and a relation badge, and a tap opens that user's page. An entry flagged as add shows a
 * fixed invitation image and passes taps to the OnShareClick callback. updata replaces the whole
 * list reference and redraws every cell.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.bean.GetpublicPraiseBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentHeadAdapter extends RecyclerView.Adapter<CommentHeadAdapter.MyHolder> {
    /**
     * This is null until updata runs, and getItemCount treats null as zero cells.
     */
    private List<GetpublicPraiseBean.ObjBean.ShareBean> list;
    private Context context;
    /**
     * It is public and can also be set through setOnShareClick, and while it is null, taps on the
     * invitation cell do nothing.
     */
    public OnShareClick onShareClick;

    public CommentHeadAdapter(Context context) {
        this.context = context;
    }

    public void updata(List<GetpublicPraiseBean.ObjBean.ShareBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item is inflated with a null parent, so the inflater does not apply the layout
        // parameters declared on the item's root.
        View view = LayoutInflater.from(context).inflate(R.layout.pagecomment_item_headitem, null);
        return new CommentHeadAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int position) {
        // Cells are told apart by isAdd, and a holder is rebound on recycling, so each branch sets
        // its own image and click listener again.
        if (!list.get(position).isAdd()) {
            Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(myHolder.img);
            myHolder.name.setText(list.get(position).getName());

            initRelation(myHolder, position);

            // The listener captures the bound position, and a tap on an entry whose role is "1"
            // does nothing. Any other role opens the normal page for that entry's user id.
            myHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!list.get(position).getRole().equals("1")) {

                        IntentNormalPageUtil.intentNormalPage(context, list.get(position).getUserid());
                    }
                }
            });

        }else {
            // Add cells load a fixed drawable instead of a remote avatar, and a tap reaches
            // shareClick only when a callback is set.
            Glide.with(context).load(R.drawable.homepage_pic_invitation).error(R.drawable.rc_headicon_error).into(myHolder.img);
            myHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onShareClick != null) {
                        onShareClick.shareClick();
                    }
                }
            });
        }

    }

    /**
     * 1 关注  2 粉丝 3 好友
     * @param myHolder
     * @param position
     */
    private void initRelation(MyHolder myHolder, int position) {
        // The badge is made visible first and only hidden in the last branch, so a recycled holder
        // never keeps the badge state of an earlier entry. The relation code comes from getCount
        // and is compared as a string.
        myHolder.relationTag.setVisibility(View.VISIBLE);
        if (list.get(position).getCount().equals("1")) {
            myHolder.relationTag.setText("关注");
            myHolder.relationTag.setBackgroundResource(R.drawable.radius6_blue);
        } else if (list.get(position).getCount().equals("2")) {
            myHolder.relationTag.setText("粉丝");
            myHolder.relationTag.setBackgroundResource(R.drawable.radius6_pink);
        } else if (list.get(position).getCount().equals("3")) {
            myHolder.relationTag.setText("好友");
            myHolder.relationTag.setBackgroundResource(R.drawable.radius6_green);
        } else {
            myHolder.relationTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnShareClick(OnShareClick onShareClick) {
        this.onShareClick = onShareClick;
    }

    public interface OnShareClick {
        void shareClick();
    }

    /**
     * This is a non-static inner holder, so each instance holds a reference to its adapter.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        private CircleImageView img;
        private TextView name;
        private TextView relationTag;

        public MyHolder(View view){
            super(view);
            img = (CircleImageView) view.findViewById(R.id.headImg);
            name =view.findViewById(R.id.name);
            relationTag = view.findViewById(R.id.relationTag);
        }
    }
}
