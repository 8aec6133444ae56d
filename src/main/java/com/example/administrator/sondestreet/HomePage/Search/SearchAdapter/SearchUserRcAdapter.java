/*
 * Displays user search results as a scrolling list with a follow button on each row. updateAdapter
 * swaps in a new result list and search keyword and redraws everything, and getItemCount reports
 * zero until a list arrives. UserHolder.bingData fills each row with the follow label, relation
 * and VIP icons, keyword-highlighted name, distance, sex and shop badges, and avatar. A follow tap
 * by a logged-in user calls novateAddFans, which posts to users/addFans/ and, on status "200",
 * marks the captured entry followed and redraws its row; avatar taps open a personal or shop page
 * depending on the entry's che_shop value.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SendAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SerachGetUserBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.FansIconUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.KeywordUtil;
import com.example.administrator.sondestreet.Util.LevelShopUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.util.ArrayList;

public class SearchUserRcAdapter extends RecyclerView.Adapter<SearchUserRcAdapter.UserHolder> {

    private Context context;
    /**
     * Null until updateAdapter runs; holds the caller's list reference itself, which bingData and
     * novateAddFans index by position.
     */
    private ArrayList<SerachGetUserBean.ListEntity> list;
    /**
     * Search text passed to KeywordUtil so that matching parts of each name are colored.
     */
    private String keyword;

    public SearchUserRcAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.ho_seach_useritem, viewGroup, false);
        UserHolder userHolder = new UserHolder(view);
        return userHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder userHolder, int i) {
        userHolder.bingData(userHolder, i);
    }

    public void updateAdapter(ArrayList<SerachGetUserBean.ListEntity> list, String keyword) {
        this.keyword = keyword;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class UserHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.th_item_touxiang)
        YYCodeImageView thItemTouxiang;
        @BindView(R.id.fensi_name)
        TextView fensiName;
        @BindView(R.id.vipIcon)
        ImageView vipIcon;
        @BindView(R.id.item_boy)
        ImageView itemBoy;
        @BindView(R.id.occupation)
        TextView occupation;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.fujin_ml)
        TextView fujinMl;
        @BindView(R.id.fensi_yq)
        TextView fensiYq;
        @BindView(R.id.user_relation)
        ImageView userRelation;

        UserHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills one row from list.get(position); it relies on list being non-null and position
         * being in range, which holds because getItemCount returns zero for a null list. holder is
         * this same holder, passed in from onBindViewHolder.
         */
        private void bingData(UserHolder holder, int position) {
            // Only a fans value of "1" shows the gray "已关注" state; any other value, including
            // null, shows the red "+关注" state.
            if(list.get(position).getFans()!= null){
                if(list.get(position).getFans().equals("1")){
                    holder.fensiYq.setTextColor(0xff999999);
                    holder.fensiYq.setText("已关注");
                    holder.fensiYq.setBackgroundResource(R.drawable.stroke_radius12_gray);
                }else{
                    holder.fensiYq.setTextColor(0xffe91d01);
                    holder.fensiYq.setText("+关注");
                    holder.fensiYq.setBackgroundResource(R.drawable.stroke_radius12_red);
                }
            }else{
                holder.fensiYq.setTextColor(0xffe91d01);
                holder.fensiYq.setText("+关注");
                holder.fensiYq.setBackgroundResource(R.drawable.stroke_radius12_red);
            }
            // A result of 0 from fanIcon means no relation icon and hides the view; any other
            // value is used as the image resource.
            if(FansIconUtil.fanIcon(list.get(position).getRelation())==0){
                holder.userRelation.setVisibility(View.GONE);
            }else{
                holder.userRelation.setVisibility(View.VISIBLE);
                holder.userRelation.setImageResource(FansIconUtil.fanIcon(list.get(position).getRelation()));
            }
            // A null path from vipPath hides the badge; otherwise Glide loads that path into it.
            if(LevelShopUtil.vipPath(list.get(position).getLevel())!=null){
                holder.vipIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(LevelShopUtil.vipPath(list.get(position).getLevel())).into(holder.vipIcon);
            }else{
                holder.vipIcon.setVisibility(View.GONE);
            }
            // Set anew on each bind so that a recycled row replaces its earlier listener; it
            // captures this bind's position. The label text decides the action: only "+关注" sends a
            // request, so a row already showing "已关注" just shows a toast.
            holder.fensiYq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(User.getInstance().isLogin()){
                        if(holder.fensiYq.getText().equals("+关注")){
                            novateAddFans(position,list.get(position).get_id(),(TextView)v);
                        }else{
                            MyToast.addToast("已关注！");
                        }
                    }else{
                        // Logged-out users go to the login page; the cast requires the adapter's
                        // context to be an Activity.
                        IntentUtil.showIntent((Activity)context, PhoneLogin.class,false,2);
                    }
                }
            });
            holder.fensiName.setText(KeywordUtil.matcherSearchTitle(0xFFEB413D, list.get(position).getName(), keyword));
            holder.occupation.setText(list.get(position).getInfor());
            holder.distance.setText(DistanceUtil.getDistance(list.get(position).getDistance()));
            // An empty context string hides the extra text; otherwise it is shown after a " · "
            // separator, so "abc" becomes " · abc".
            if(list.get(position).getContext().equals("")){
                holder.fujinMl.setVisibility(View.GONE);
            }else{
                holder.fujinMl.setVisibility(View.VISIBLE);
                holder.fujinMl.setText(" · "+list.get(position).getContext());
            }
            MyLoge.addLoge("sex,",list.get(position).getSex()+"");
            // Sex "1" shows the boy icon and any other non-null value the girl icon; a null sex
            // leaves the image as it was.
            if(list.get(position).getSex()!= null){
                if(list.get(position).getSex().equals("1")){
                    holder.itemBoy.setImageResource(R.drawable.boy);
                }else{
                    holder.itemBoy.setImageResource(R.drawable.girl);
                }
            }
            // Only che_shop "1" shows the small badge, with its image picked by shop "1", "2" or
            // "3". Another shop value keeps the badge visible without loading a new image, and a
            // che_shop that is null or not "1" hides it.
            if(list.get(position).getChe_shop()!= null){
                if(list.get(position).getChe_shop().equals("1")){
                    holder.thItemTouxiang.getSmallCircleImageView().setVisibility(View.VISIBLE);
                    if(list.get(position).getShop().equals("1")){
                        Glide.with(context).load(R.drawable.homepage_shop_icon).into(holder.thItemTouxiang.getSmallCircleImageView());
                    }else if(list.get(position).getShop().equals("2")){
                        Glide.with(context).load(R.drawable.homepage_weishang_icon).into(holder.thItemTouxiang.getSmallCircleImageView());
                    }else if(list.get(position).getShop().equals("3")){
                        Glide.with(context).load(R.drawable.daigou_icon).into(holder.thItemTouxiang.getSmallCircleImageView());
                    }
                }else{
                    holder.thItemTouxiang.getSmallCircleImageView().setVisibility(View.GONE);
                }
            }else{
                holder.thItemTouxiang.getSmallCircleImageView().setVisibility(View.GONE);
            }

            // The empty-string concatenation turns a null head into the text "null"; the error
            // drawable is shown whenever the load fails.
            Glide.with(context).load(""+list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder.thItemTouxiang.getBigCircleImageView());
            thItemTouxiang.getBigCircleImageView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calling equals on the literal keeps a null che_shop from throwing; null and
                    // every value other than "0" open the shop page.
                    if("0".equals(list.get(position).getChe_shop())){
                        IntentNormalPageUtil.intentNormalPage(context,list.get(position).get_id());
                    }else{
                        IntentNormalPageUtil.intentShopPage(context,list.get(position).get_id());
                    }

                }
            });
        }
    }


    /**
     * The entry is captured before the request so that the success callback updates the tapped
     * entry, even if updateAdapter has since replaced the list. friendId is wrapped in
     * SendAddFansBean and sent as JSON.
     */
    private void novateAddFans(final int postion, String friendId, final TextView textView) {
        final SerachGetUserBean.ListEntity entity = list.get(postion);
        final SendAddFansBean sendAddFansBean = new SendAddFansBean(friendId);
        String json = new Gson().toJson(sendAddFansBean);
        new YYHttp(context)
                .josn("users/addFans/", json, GetAddFansBean.class, new YYHttp.OnSuccess<GetAddFansBean>() {
                    @Override
                    public void onSuccess(GetAddFansBean getAddFansBean) {
                        // Status is compared as the string "200"; any other status shows the
                        // failure toast and leaves the entry unchanged.
                        if(getAddFansBean.getStatus().equals("200")){
                            // The row captured at request time is updated; it is redrawn only if it
                            // is still in the current list.
                            entity.setFans("1");
                            MyToast.addToast(context,"关注成功！");
                            int index = list == null ? -1 : list.indexOf(entity);
                            if(index >= 0){
                                notifyItemChanged(index);
                            }
                        }else{
                            MyToast.addToast(context,"关注失败！");
                        }

                    }
                });
    }
}
