/*
 * Binds the sections from ChacaterActivity, one row per User, each showing its title in two text
 * views above a three-column nested grid. While the shared isOpen flag is false, binding a row
 * builds an ItemAdapter over that section's first six entries. When isOpen is true, the nested
 * grid keeps whatever adapter it already had. openAndClose sets the flag and rebinds one row,
 * while singleRes and restart rebind one row or every row without changing the flag.
 */
package com.example.administrator.sondestreet.HomePage.SelfDom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.HomePage.SelfDom.SelfDomBeanPage.User;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassesAdapter extends RecyclerView.Adapter<ClassesAdapter.ViewHolderOne>{
    /**
     * Taken from the parent in onCreateViewHolder and reused in onBindViewHolder for the
     * GridLayoutManager; RecyclerView creates a holder before it binds one, so the context is set
     * in time.
     */
    private Context context;
    private List<User> mList;
    private HashMap mhash = new HashMap();
    /**
     * A single flag for all rows, not one per position, so a change made through openAndClose
     * applies to every row bound afterwards.
     */
    private boolean isOpen = false;

    /**
     * Stores the caller's list reference, so its order decides which section sits at each
     * position.
     */
    public ClassesAdapter(List<User> list) {
        mList = list;

    }

    /**
     * 点击打开时刷新
     */
    public void openAndClose(boolean open,int pos){
        isOpen = open;
        notifyItemChanged(pos);
    }
    public void singleRes(int pos){
        notifyItemChanged(pos);
    }
    public void restart(){
        notifyDataSetChanged();
    }
    @Override
    public ViewHolderOne onCreateViewHolder(ViewGroup parent, int type) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.ho_selfdom_item_top,parent,false);
        return new ViewHolderOne(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderOne holder, final int position) {
        if (holder != null && holder instanceof ViewHolderOne){
            holder.tv1.setText(mList.get(position).getStr());
            holder.tv2.setText(mList.get(position).getStr());
            // A fresh three-column manager is set on every bind, so six entries fill two rows of
            // three.
            holder.rcyl.setLayoutManager(new GridLayoutManager(context,3));
            // Tags the image with the current row position; the tag is rewritten on each bind, so
            // a recycled holder carries its new row.
            holder.iv.setTag(position);
            if (!isOpen){
                List<String> list = new ArrayList<String>();
                List<String> listt = mList.get(position).getmDatas();
                // Shows the first six entries in the grid while the row is closed. This throws
                // IndexOutOfBoundsException if a section has fewer than six items.
                list.add(listt.get(0));
                list.add(listt.get(1));
                list.add(listt.get(2));
                list.add(listt.get(3));
                list.add(listt.get(4));
                list.add(listt.get(5));
                holder.rcyl.setAdapter(new ItemAdapter(list));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per section, which is two with the list built by getStrs.
        return mList.size();
    }
    public class ViewHolderOne extends RecyclerView.ViewHolder {
        private final ImageView iv;
        private final TextView tv1;
        private final TextView tv2;
        private final RecyclerView rcyl;
        private final RelativeLayout rline;

        public ViewHolderOne(View itemView) {
            super(itemView);
            rline = (RelativeLayout) itemView.findViewById(R.id.top_line);
            tv1 = (TextView) itemView.findViewById(R.id.top_tv1);
            tv2 = (TextView) itemView.findViewById(R.id.top_tv2);
            rcyl = (RecyclerView) itemView.findViewById(R.id.rcy_lists);
            iv = (ImageView) itemView.findViewById(R.id.topiv2);
        }
    }

    /**
     * The nested grid of one section: each entry's word in a choice box, its tick left hidden.
     */
    static class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
        private final List<String> list;

        /**
         * Keeps the given list; ClassesAdapter passes a new six-entry list on each closed bind.
         */
        ItemAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int type) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ho_selfdom_rcy_item, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            holder.text.setText(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView text;

            ItemHolder(View itemView) {
                super(itemView);
                text = (TextView) itemView.findViewById(R.id.text);
            }
        }
    }
}
