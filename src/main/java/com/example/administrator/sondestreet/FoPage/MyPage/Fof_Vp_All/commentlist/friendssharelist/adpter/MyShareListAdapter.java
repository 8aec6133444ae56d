/*
 * Recycler adapter for the friends-share list, built on YYBaseAdapter: it creates holders from
 * adapter_friendshare_item and reports one view type for every position. Each MyViewHolder finds
 * its six views through ButterKnife when it is constructed.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.friendssharelist.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.IdentityImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.baseAdapter.YYBaseAdapter;

import java.util.List;

public class MyShareListAdapter extends YYBaseAdapter {
    public MyShareListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getItemViewTypeBase(int position) {
        // Returning 0 for every position gives a single view type, so all items of this adapter
        // share one holder layout.
        return 0;
    }

    @Override
    public void onBindViewHolderBase(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder getMyHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the new view is not attached here; RecyclerView adds it
        // to the list itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_friendshare_item, null);
        MyViewHolder holder = new MyViewHolder(root);
        return holder;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headIcon)
        IdentityImageView headIcon;
        @BindView(R.id.pName)
        TextView pName;

        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.shareText)
        TextView shareText;
        @BindView(R.id.img)

        ImageView img;

        MyViewHolder(View root) {
            super(root);
            // Fills the @BindView fields through MyShareListAdapter$MyViewHolder_ViewBinding; if
            // any of the six ids is missing from the layout, this call throws.
            ButterKnife.bind(this, root);
        }
    }


    private List<String> list;
    private Context context;

}
