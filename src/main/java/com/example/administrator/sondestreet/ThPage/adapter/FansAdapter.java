/*
 * Renders each follow entry into a th_fensi_item row, setting the follow button, level badge,
 * avatar, sex icon and text fields from the entry. Whether a uid was passed picks the button's
 * mode: with a uid it reads and flips the numeric fans code, without one it reads and rewrites the
 * types string. Row and follow-button clicks go through a login check and open PhoneLogin when
 * logged out. Follow clicks report the action through OnAddOrDelFans, change the entry in place
 * and rebind the row. One MyIdCardUtils.Builder is shared by every row.
 */
package com.example.administrator.sondestreet.ThPage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetFansBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.LevelShopUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.User;

import java.util.ArrayList;

public class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private ArrayList<GetFansBean.ObjEntity.FollowListEntity> list;
    OnHeadClick onHeadClick;
    OnAddOrDelFans onAddOrDelFans;
    OnItemClick onItemClick;
    /**
     * Set only by the three-argument constructor; when non-null, onBindViewHolder uses the numeric
     * fans-code mode instead of the types-string mode.
     */
    private String uid;
    /**
     * Shared across all bound rows, so each bind must clear it before configuring that row's badge
     * and avatar frame.
     */
    private MyIdCardUtils.Builder builder;

    /**
     * Leaves uid null, so rows use the types-string follow mode.
     */
    public FansAdapter(Context context, ArrayList<GetFansBean.ObjEntity.FollowListEntity> list) {
        this.context = context;
        this.list = list;
        builder = new MyIdCardUtils.Builder(context);}

    public FansAdapter(Context context, ArrayList<GetFansBean.ObjEntity.FollowListEntity> list,String uid) {
        this.context = context;
        this.list = list;
        this.uid=uid;
        builder = new MyIdCardUtils.Builder(context);}
    public interface OnHeadClick{
        void headClick(int position);
    }

    /**
     * btn is either "关注" or "取消关注", chosen from the entry's state before it is changed; tv is the
     * row's follow button.
     */
    public interface OnAddOrDelFans{
        void addOrDelFans(String btn, int position, TextView tv);
    }

    public interface OnItemClick{
        void itemClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.th_fensi_item, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        // The cast holds because onCreateViewHolder only ever creates MyHolder.
        MyHolder holder=(MyHolder)holder1;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClick must have been set through setOnItemClick before a logged-in user
                // taps a row.
                if (User.getInstance().isLogin()){
                    onItemClick.itemClick(position);
                }else{
                    Intent intent=new Intent(context, PhoneLogin.class);
                    context.startActivity(intent);
                }
            }
        });

        // Fans codes 0 and 2 show the follow label, 1 shows followed and 3 shows mutual; any other
        // code leaves the button as the recycled view last had it.
        if(uid!=null){
            if(list.get(position).getFans()==0||list.get(position).getFans()==2){//关注的点
                holder.guanzhu.setText("+关注");
                holder.guanzhu.setTextColor(0xffe91d01);
                holder.guanzhu.setBackgroundResource(R.drawable.guanzhu_btnbg_ed);
            }else if(list.get(position).getFans()==1){
                //只关注他
                holder.guanzhu.setTextColor(0xff999999);
                holder.guanzhu.setText("已关注");
                holder.guanzhu.setBackgroundResource(R.drawable.guanzhu_btnbg);
            }else if(list.get(position).getFans()==3){
                //互相关注
                holder.guanzhu.setTextColor(0xff999999);
                holder.guanzhu.setText("互相关注");
                holder.guanzhu.setBackgroundResource(R.drawable.guanzhu_btnbg);
            }
        }else{
            // Types "1" shows the mutual label; any other value shows the follow label.
            if(list.get(position).getTypes().equals("1")){
               //已关注他
                holder.guanzhu.setTextColor(0xff999999);
                holder.guanzhu.setText("互相关注");
                holder.guanzhu.setBackgroundResource(R.drawable.guanzhu_btnbg);
            }else{
                //没关注
                holder.guanzhu.setText("+关注");
                holder.guanzhu.setTextColor(0xffe91d01);
                holder.guanzhu.setBackgroundResource(R.drawable.guanzhu_btnbg_ed);
            }
        }

        // Clearing drops settings left by the previous row, since the builder is reused.
        builder.clear();
        builder.setLevelOrType(list.get(position).getLevel(),list.get(position).getUser_role());
        builder.setLevelIcon(holder.vipIcon);
        builder.setGrideImage(list.get(position).getGradeImg());
        // The builder draws onto the small circle image; the avatar itself goes into the big one
        // below.
        builder.setCardImg(holder.headIcon.getSmallCircleImageView()).build();

        holder.guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().isLogin()){
                if((uid==null)){
                    // This mode decides from the button's current text, which was set from types
                    // above. Example: with "+关注" showing, it reports "关注" and sets types to "1",
                    // so the rebind shows "互相关注".
                    if((holder.guanzhu.getText()).equals("+关注")){
                        onAddOrDelFans.addOrDelFans("关注", position, holder.guanzhu);
                        list.get(position).setTypes("1");
                        // Rebinding the row redraws the button from the updated entry.
                        notifyItemChanged(position);
                    }else{
                        onAddOrDelFans.addOrDelFans("取消关注", position, holder.guanzhu);
                        list.get(position).setTypes("2");
                        notifyItemChanged(position);
                    }
                }else{
                    // Each click flips within a pair: 0→1, 1→0, 2→3, 3→2. Codes 0 and 2 report
                    // "关注" and 1 and 3 report "取消关注". The callback always runs before the local
                    // change.
                    if(list.get(position).getFans()==0){//关注的点
                        onAddOrDelFans.addOrDelFans("关注", position, holder.guanzhu);
                        list.get(position).setFans(1);
                        notifyItemChanged(position);
                    }else if(list.get(position).getFans()==1){
                        onAddOrDelFans.addOrDelFans("取消关注", position, holder.guanzhu);
                        list.get(position).setFans(0);
                        notifyItemChanged(position);
                    }else if(list.get(position).getFans()==2){
                        onAddOrDelFans.addOrDelFans("关注", position, holder.guanzhu);
                        list.get(position).setFans(3);
                        notifyItemChanged(position);
                    }else if(list.get(position).getFans()==3){
                        onAddOrDelFans.addOrDelFans("取消关注", position, holder.guanzhu);
                        list.get(position).setFans(2);
                        notifyItemChanged(position);
                    }
                }}else{
                    Intent intent=new Intent(context, PhoneLogin.class);
                    context.startActivity(intent);
                }
            }
        });

        // Sex "1" picks the boy icon and any other non-null value picks the girl icon; null leaves
        // the ImageView unchanged.
        if(list.get(position).getSex()!=null){
            if(list.get(position).getSex().equals("1")){
                holder.sex.setImageResource(R.drawable.boy);
            }else{
                holder.sex.setImageResource(R.drawable.girl);
            }
        }

        holder.infor.setText( list.get(position).getInfor());

        // An empty content string hides the bottom layout; otherwise the layout is shown and meili
        // gets the content.
        if(list.get(position).getContent().equals("")){
            holder.bottomLayout.setVisibility(View.GONE);
        }else{
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.meili.setText(list.get(position).getContent());
        }
        holder.name.setText (LevelShopUtil.vipTextSp(list.get(position).getName(),list.get(position).getLevel()));


        // Loads the head URL into the big circle image and shows rc_headicon_error if the load
        // fails.
        Glide.with(context)
                .load(list.get(position).getHead())
                .error(R.drawable.rc_headicon_error)
                .into(holder.headIcon.getBigCircleImageView());

        // Unlike the row and follow-button clicks, this has no login check; onHeadClick must be
        // set before the tap.
        holder.headIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeadClick.headClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list!=null?list.size():0;
    }

    /**
     * Looks each child view up once per inflated row so binding does not repeat findViewById.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView guanzhu;
        private TextView infor;
        private TextView distance;
        private TextView meili;
        private YYCodeImageView headIcon;
        private ImageView sex;
        private ImageView vipIcon;
        private LinearLayout bottomLayout;

        public MyHolder(View itemView) {
            super(itemView);
            bottomLayout=(LinearLayout)itemView.findViewById(R.id.bottomLayout);
            infor=(TextView)itemView.findViewById(R.id.occupation);
            distance=(TextView)itemView.findViewById(R.id.distance);
            name =(TextView)itemView.findViewById(R.id.fensi_name);
            guanzhu =(TextView)itemView.findViewById(R.id.fensi_yq);
            headIcon =(YYCodeImageView)itemView.findViewById(R.id.th_item_touxiang);
            sex =(ImageView) itemView.findViewById(R.id.item_boy);
            vipIcon=(ImageView)itemView.findViewById(R.id.vipIcon);
            meili=(TextView)itemView.findViewById(R.id.fujin_ml);
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateAdapter(ArrayList<GetFansBean.ObjEntity.FollowListEntity> list) {
        this.list = list;
        notifyDataSetChanged();//刷新数据
    }

    public void setOnHeadClick(OnHeadClick onHeadClick){
        this.onHeadClick=onHeadClick;
    }

    /**
     * Required before any logged-in follow click, because the click listener calls this callback
     * directly.
     */
    public void setOnAddOrDelFans(OnAddOrDelFans onAddOrDelFans){
        this.onAddOrDelFans=onAddOrDelFans;
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }
}
