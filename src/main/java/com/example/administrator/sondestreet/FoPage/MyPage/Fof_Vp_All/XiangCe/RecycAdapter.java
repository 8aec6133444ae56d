/*
 * Binds photo thumbnails into a RecyclerView, loading URLs with Glide, and hands each tap to a
 * CallBack as view, position and that item's URL. When isMy is true, position 0 shows the
 * add-photo drawable instead of its image. The list field is static, so every instance, along with
 * addList and updateList, works on one shared list.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean.ShopPhotoBean;
import com.example.administrator.sondestreet.R;

import java.util.ArrayList;

public class RecycAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    static ArrayList<ShopPhotoBean> list;
    CallBack callback;
    private boolean isMy;

    public RecycAdapter(Context context, ArrayList<ShopPhotoBean> list, Boolean isMy) {
        this.context = context;
        this.list = list;
        this.isMy = isMy;
    }

    /**
     * Uses ShopPhotoBean equality: if every incoming item is already held, nothing changes;
     * otherwise the whole incoming list is appended, e.g. A,B plus incoming C gives A,B,C.
     */
    public void addList(ArrayList<ShopPhotoBean> list) {
        //判断集合是否包含全部的list，如果包含证明已加载完成
        if (this.list.containsAll(list)) {
        } else {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void updateList(ArrayList<ShopPhotoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate((R.layout.fo_mypage_xc_item), parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((MyViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the callback must be set before any
                // tap.
                callback.MyOnClickListener(((MyViewHolder) holder).itemView, position, list.get(position).getImgUrl());
            }
        });
        // For the owner the first cell is the add button; returning skips the URL load, though a
        // tap still reports list.get(0)'s URL.
        if (position==0){
            if (isMy== true){
                Glide.with(context).load(R.drawable.mypage_add_pic).into(((MyViewHolder) holder).rcim);
                return;
            }
        }
        // rc_image_error is shown as the placeholder while the URL loads.
        Glide.with(context).load("" + list.get(position).getImgUrl()).placeholder(R.drawable.rc_image_error).into(((MyViewHolder) holder).rcim);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView rcim;

        public MyViewHolder(View itemView) {
            super(itemView);
            rcim = (ImageView) itemView.findViewById(R.id.xc_item_img);
        }
    }

    public void setOnRecycListener(CallBack callback) {
        this.callback = callback;
    }


    public interface CallBack {
        void MyOnClickListener(View view, int position, String imgUrl);
    }


}
