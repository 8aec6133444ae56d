/*
 * Lists blacklisted users in a RecyclerView, one row per entry supplied through upData. Each bind
 * sets the name, loads the avatar with Glide and decorates the row through one shared
 * MyIdCardUtils builder. It then attaches click handlers: tapping jc calls
 * IMFriendBlackUntil.BlackMenu and drops the row once removal succeeds. Tapping the avatar may
 * open a user page.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.bean.GetBlackListBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMFriendBlackUntil;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.User;

import java.util.List;

public class BlackMenuAdapter extends RecyclerView.Adapter<BlackMenuAdapter.MyHoder> {
    private Context context;
    /**
     * Shared by every row, so onBindViewHolder must clear it before applying a row's settings.
     */
    private MyIdCardUtils.Builder builder;
    private List<GetBlackListBean.ObjBean.ListBean>list;
    public BlackMenuAdapter(Context context) {
        this.context=context;
        builder = new MyIdCardUtils.Builder(context);
    }

    /**
     * Stores the caller's list reference itself and redraws every row; before the first call
     * getItemCount reports 0.
     */
    public  void upData(List<GetBlackListBean.ObjBean.ListBean>list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public MyHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_blackmenu, viewGroup, false);

        MyHoder myHoder=new MyHoder(view);

        return myHoder;
    }

    @Override
    public void onBindViewHolder(MyHoder myHoder, int i) {
        myHoder.name.setText(list.get(i).getName());
        Glide.with(context).load(list.get(i).getHead())
                .error(R.drawable.rc_headicon_error)
                .into(myHoder.headIcon.getBigCircleImageView());

        // Without clear, VIP, sex or crown state left from the previously bound row could carry
        // into this one.
        builder.clear();
        builder
                .setVip(list.get(i).getVip())
                .setSex(myHoder.headIcon.getSmallCircleImageView(), list.get(i).getSex())
                .setCrownImg(myHoder.iv_crown)
                .build();
        // Listeners are replaced on every bind, so each one captures the row's current position i.
        initListener(myHoder,i);
    }

    private void initListener(MyHoder myHoder, int i) {
       myHoder.jc.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The 0 argument and the user id at position i are handed to BlackMenu; only
               // onRemoveMenuClick changes this adapter.
               IMFriendBlackUntil.BlackMenu(context, list.get(i).getUserid(),0, new IMFriendBlackUntil.OnSuccessListener() {
                   @Override
                   public void onRemoveMenuClick() {
                       // The row is removed from the same list the caller passed in. Because
                       // notifyDataSetChanged then rebinds every row, the remaining rows pick up
                       // their shifted positions.
                       list.remove(i);
                       notifyDataSetChanged();
                   }

                   @Override
                   public void onAddMenuClick() {

                   }
               });
           }
       });

        myHoder.headIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(i).getRole().equals("1")) {
                    if (User.getInstance().getUserId()!=null){
                        String userId = User.getInstance().getUserId();
                        if(!userId.equals(list.get(i).getUserid())){
                        }
                    }
                }else {
                    // Entries whose role is not "1" open the normal user page for their user id.
                    IntentNormalPageUtil.intentNormalPage(context,list.get(i).getUserid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before upData has been called, counts as an empty list.
        return list != null ? list.size() : 0;
    }

    /**
     * Its fields stay null until ButterKnife.bind fills them from the inflated item view.
     */
    class MyHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.headIcon)
        YYCodeImageView headIcon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.jc)
        TextView jc;
        @BindView(R.id.iv_crown)
        ImageView iv_crown;
        public MyHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
