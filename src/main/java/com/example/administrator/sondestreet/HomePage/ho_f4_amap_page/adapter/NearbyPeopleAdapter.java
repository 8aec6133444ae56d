/*
 * Renders a RecyclerView list of nearby users from GetIndexShoppingBean.ListBean.AreaUsers
 * records, one item_nearby_people row each. setList swaps in a new list and triggers a full
 * rebind. onBindViewHolder then fills each NearbyPeopleHolder with the user's info text, avatar,
 * verification badge, sex-dependent styling, a distance/time line and one dynamic image. Row taps
 * are passed on as the bound position to whatever OnItemClickLisenter is registered. One
 * MyIdCardUtils.Builder is shared by all rows and is cleared before each use in onBindViewHolder.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.FoPage.bean.InterestRecommend;
import com.example.administrator.sondestreet.FoPage.interestPage.InterestChooseActivity;
import com.example.administrator.sondestreet.HomePage.Focus.FujinActivity;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetIndexShoppingBean;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.example.administrator.sondestreet.Util.MyToast;

import java.util.ArrayList;
import java.util.List;

public class NearbyPeopleAdapter extends RecyclerView.Adapter<NearbyPeopleAdapter.NearbyPeopleHolder>{

    /**
     * Shared by every bind rather than created per row; onBindViewHolder calls clear() before
     * configuring it for the current user.
     */
    private MyIdCardUtils.Builder builder;
    private Context context;
    /**
     * Starts as an empty list so getItemCount is 0 before setList is called; setList keeps the
     * caller's list object itself rather than a copy.
     */
    private List<GetIndexShoppingBean.ListBean.AreaUsers>list;
    public NearbyPeopleAdapter(Context context) {
        this.context=context;
        list=new ArrayList<>();
        builder=new MyIdCardUtils.Builder(context);
    }

    /**
     * Calls notifyDataSetChanged, so every visible row is rebound; later edits the caller makes to
     * the same list object only show after another notify.
     */
    public void setList(List<GetIndexShoppingBean.ListBean.AreaUsers>list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NearbyPeopleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_nearby_people, viewGroup, false);
        return new NearbyPeopleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NearbyPeopleHolder holder, int position) {
        Log.e("666000", "onBindViewHolder: "+list.get(position).toString());
        holder.tv_auth_infor.setText(list.get(position).getInfor());

        // The avatar loads into the large circle of the YYCodeImageView; rc_image_error is shown
        // if the load fails.
        Glide.with(context)
                .load(list.get(position).getHead())
                .error(R.drawable.rc_image_error)
                .into(holder.img_head_auth.getBigCircleImageView());

        //vip 界面
        if (list.get(position).getVip()==1){
            // Only a vip value of 1 sets the authentication badge here; the builder call below
            // also receives the vip flag and the same small image view.
            holder.img_head_auth.getSmallCircleImageView().setImageResource(R.drawable.public_icon_head_authentication);
        }
        // Cleared first because this builder instance is reused for every row. It then gets the
        // vip flag, the real-name flag, the badge view and the name view before build() is called.
        builder.clear();
        builder.setVip(list.get(position).getVip()).setRealNameAuth(list.get(position).getIs_card())
                .setAuthenticationImgHead(holder.img_head_auth.getSmallCircleImageView()).setNameColor(holder.itv_auth_name,list.get(position).getName(),true).build();


        // Sex 1 picks the boy icon, blue background and man text color; any other value, including
        // 0 or an unknown code, takes the pink branch.
        if(list.get(position).getSex()==1){
            //男士
            holder.img_auth_sex.setImageResource(R.mipmap.fujin_icon_boy);
            holder.ll_auth_bg.setBackground(context.getDrawable(R.drawable.bg_man_blue_visit));
            holder.tv_auth_age.setTextColor(context.getResources().getColor(R.color.visit_man_text_color));
        }else{
            holder.img_auth_sex.setImageResource(R.mipmap.fujin_icon_boy_girl);
            holder.ll_auth_bg.setBackground(context.getDrawable(R.drawable.bg_woman_pink_visit));
            holder.tv_auth_age.setTextColor(context.getResources().getColor(R.color.visit_woman_text_color));
        }
        // Null distance or ctime becomes an empty string so the text never reads "null"; e.g.
        // distance "1.2km" with a null ctime shows "1.2km · ".
        String distance = (list.get(position).getDistance() == null ? "" : list.get(position).getDistance());
        String ctime = (list.get(position).getCtime() != null ? list.get(position).getCtime() : "");

        holder.tv_auth_online_time.setText(distance+" · "+ctime);
        GlideUtil.loadOverride(context, list.get(position).getImg(), holder.img_auth_dynamic, 10);


        // A new listener is set on every bind. It reports the position this row was bound with and
        // does nothing while no listener is registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickLisenter!=null){
                    mOnItemClickLisenter.onItemClick(position);
                }
            }
        });
    }

    /**
     * Callback for row taps; receives the adapter position of the tapped row.
     */
    public interface OnItemClickLisenter{
         public void onItemClick(int i);
    }

    private  OnItemClickLisenter mOnItemClickLisenter;

    /**
     * The click handlers read this field at tap time, so setting or replacing it also affects rows
     * that are already bound.
     */
    public void setOnItemClickLisenter(OnItemClickLisenter o){
        this.mOnItemClickLisenter=o;
    };

    /**
     * Requests users/interestRecommend. On status 200 with non-null obj and list, state "1" opens
     * InterestChooseActivity with obj as the "data" extra, and state "0" opens FujinActivity. Any
     * other status, or missing data, shows the server message as a toast; onError does nothing.
     */
    private void interestRecommend() {
        MyEasyHttp.get(context, "users/interestRecommend", InterestRecommend.class, new MyEasyHttp.OnResult<InterestRecommend>() {
            @Override
            public void onSuccess(InterestRecommend bean) {
                if(bean.getStatus()==200&&bean.getObj()!=null&&bean.getObj().getList()!=null){
                    String state = bean.getObj().getState();
                    if(state.equals("1")){
                        Intent intent = new Intent(context, InterestChooseActivity.class);
                        bean.getObj();
                        intent.putExtra("data",bean.getObj());
                        context.startActivity(intent);
                    }
                    if(state.equals("0")){
                        Intent intent = new Intent(context, FujinActivity.class);
                        context.startActivity(intent);
                    }
                }else {
                    MyToast.addToast(bean.getMessage());
                }

            }

            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * Opens PersonalPageActivity with the extra mine set to 1.
     */
    private void goToMyPage() {
        Intent intent = new Intent(context, PersonalPageActivity.class);
        intent.putExtra("mine",1);
        context.startActivity(intent);
    }

    /**
     * Opens the profile page for the user at position by passing that user's _id to
     * IntentNormalPageUtil.
     */
    private void goToOtherPage(int position) {
        IntentNormalPageUtil.intentNormalPage(context, list.get(position).get_id());

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report 0 rows, so setList(null) does not fail here.
        if(list!=null&&list.size()>0){
            return list.size();
        }else {
            return 0;
        }
    }

    /**
     * Holds the row's views, each looked up once by id in the constructor.
     */
    class NearbyPeopleHolder extends RecyclerView.ViewHolder{
        private YYCodeImageView img_head_auth;//头像框
        private  TextView itv_auth_name,tv_auth_age,tv_auth_online_time,tv_auth_infor;//名字
        private LinearLayout ll_auth_bg;//背景

        private ImageView img_auth_sex,img_auth_dynamic;//性别 图标    动态图标
        public NearbyPeopleHolder(@NonNull View itemView) {
            super(itemView);

            img_head_auth = itemView.findViewById(R.id.img_head_auth);
            itv_auth_name = itemView.findViewById(R.id.itv_auth_name);
            ll_auth_bg = itemView.findViewById(R.id.ll_auth_bg);
            img_auth_sex = itemView.findViewById(R.id.img_auth_sex);
            tv_auth_age = itemView.findViewById(R.id.tv_auth_age);
            tv_auth_online_time = itemView.findViewById(R.id.tv_auth_online_time);
            img_auth_dynamic = itemView.findViewById(R.id.img_auth_dynamic);
            tv_auth_infor = itemView.findViewById(R.id.tv_auth_infor);
        }
    }

}
