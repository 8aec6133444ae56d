/*
 * Binds a list of note items to rows whose layout depends only on isMyPage: every row uses the
 * own-page layout when it is true and the other-user layout when it is false. Own-page rows show
 * the read count, video marker, title and a status label. They also have a menu that opens a
 * BottomDialog, and a promo image whose tap leads to an advert page or a rules page depending on
 * the user's advert flag. Other-user rows load the avatar with Glide and show read count, praise
 * count, title and name. A payload bind with "p" refreshes only the praise icon and count and
 * plays a short scale animation.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang.Wz_Bean.GetFindShopBtrensListBean;
import com.example.administrator.sondestreet.MinutelyPage.AdvertWebActivity;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.MyView.BottomDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CharmUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.TgImgShowUtils;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PageNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list reference after updateList, so changes made to that list show up
     * here once the adapter is notified.
     */
    private List<GetFindShopBtrensListBean.ObjBean> list = new ArrayList<>();
    private boolean isMyPage;
    private Context context;
    /**
     * The two view types are only markers for getItemViewType; onCreateViewHolder chooses the
     * layout itself from isMyPage.
     */
    private int TYPE_My=1000;
    private int TYPE_Other=1001;
    private HashMap<String,Object>maps=new HashMap<>();
    private HashMap<String,Object>head=new HashMap<>();
    private String praiseDelUrl="content/praiseDel/";
    private String praiseUrl= HttpUrl.url+"content/praise/";

    public PageNoteAdapter(Context context, boolean isMyPage) {
        this.context = context;
        this.isMyPage = isMyPage;
    }

    public void setOnItemListener(PageNoteAdapter.OnItemListener onItemListener){
        this.onItemListener=onItemListener;
    }

    /**
     * Replaces both the data and the mode; because getItemViewType follows isMyPage, switching the
     * mode makes RecyclerView create holders of the other kind on the next layout.
     */
    public void updateList(List<GetFindShopBtrensListBean.ObjBean>list,boolean isMyPage) {
        this.list = list;
        this.isMyPage = isMyPage;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Branching on isMyPage instead of viewType stays consistent only because getItemViewType
        // returns the type from that same flag.
        if (isMyPage){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fo_notepage_item, parent, false);
            holder = new MyViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fo_notepage_other_item, parent, false);
            holder = new OtherViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position){
        if (isMyPage){
            return TYPE_My;
        }else {
            return TYPE_Other;
        }
    }


    /**
     * Null until setOnItemListener is called; a row tapped before then throws a
     * NullPointerException in the click handler.
     */
    OnItemListener onItemListener;

    public interface OnItemListener{
        void OnClike(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener captures the position given at bind time, so it reports that index until
        // the row is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.OnClike(position);
            }
        });
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            int width = ScreenUtil.getScreenWidth(context);
            int w=width/2;
            // Type "1" hides the video marker and any other type shows it, so a recycled holder
            // does not keep it. getTypes must not be null.
            if(list.get(position).getTypes().equals("1")){
                viewHolder.isVideo.setVisibility(View.GONE);
                viewHolder.playVideo.setText(CharmUtil.getCharm(list.get(position).getVisit())+"次阅读");
            }else {
                viewHolder.isVideo.setVisibility(View.VISIBLE);
                viewHolder.playVideo.setText(CharmUtil.getCharm(list.get(position).getVisit())+"次阅读");
            }
            viewHolder.title.setText(list.get(position).getTitle());
            viewHolder.num.setText(list.get(position).getHots());
            //1审核中3已删除4违规5驳回
            if(list.get(position).getStatus().equals("3")){
                viewHolder.liulan.setText("已删除");
                viewHolder.liulan.setTextColor(0xff999999);
                viewHolder.liulan.setVisibility(View.VISIBLE);
                viewHolder.liulanLayout.setVisibility(View.VISIBLE);
            }else if(list.get(position).getStatus().equals("1")){
                viewHolder.liulan.setText("审核中");
                viewHolder.liulan.setTextColor(0xfff58206);
                viewHolder.liulan.setVisibility(View.VISIBLE);
                viewHolder.liulanLayout.setVisibility(View.VISIBLE);
            }else if(list.get(position).getStatus().equals("4")){
                viewHolder.liulan.setText("违规");
                viewHolder.liulan.setTextColor(0xffe91d01);
                viewHolder.liulan.setVisibility(View.VISIBLE);
                viewHolder.liulanLayout.setVisibility(View.VISIBLE);
            }else if(list.get(position).getStatus().equals("5")){
                viewHolder.liulan.setText("驳回（仅关注可见）");
                viewHolder.liulan.setTextColor(0xffe91d01);
                viewHolder.liulan.setVisibility(View.VISIBLE);
                viewHolder.liulanLayout.setVisibility(View.VISIBLE);
            }else {
                viewHolder.liulan.setVisibility(View.GONE);
                viewHolder.liulanLayout.setVisibility(View.GONE);
            }
            viewHolder.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete choice in the "mySelfPage" dialog passes the item's id and the
                    // bind-time position to delTrendsByUid.
                    BottomDialog bottomDialog = new BottomDialog(context, "mySelfPage", new BottomDialog.ButtomClick() {
                        @Override
                        public void delete() {
                            delTrendsByUid(list.get(position).get_id(), position);
                        }

                        @Override
                        public void modify() {

                        }
                    });
                    bottomDialog.show();

                }
            });
            // The promo image follows gener_type, so when NoteList sets it to 1 and calls
            // notifyItemChanged, the image is redrawn here.
            TgImgShowUtils.showTgImg(list.get(position).getGener_type(),viewHolder.tgImg);
            MyLoge.addLoge("tgImg111", User.getInstance().getIshasAdv()+"    "
                    +list.get(position).getGener_type()+"    "+TgImgShowUtils.isGoAdWeb(list.get(position).getGener_type()));
            viewHolder.tgImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyLoge.addLoge("tgImg", User.getInstance().getIshasAdv()+"    "
                            +list.get(position).getGener_type()+"    "+TgImgShowUtils.isGoAdWeb(list.get(position).getGener_type()));

                    // An advert flag of 1 opens AdvertWebActivity only when isGoAdWeb accepts the
                    // item's gener_type, sending the item id as "code" and the row index as
                    // "positionList"; any other flag opens RuleWebActivity instead.
                    if(User.getInstance().getIshasAdv()==1) {
                        if(TgImgShowUtils.isGoAdWeb(list.get(position).getGener_type())) {
                            Intent intent = new Intent(context, AdvertWebActivity.class);
                            intent.putExtra("type", "1");
                            intent.putExtra("code", list.get(position).get_id());
                            intent.putExtra("positionList", position);
                            context.startActivity(intent);
                        }
                    }else {
                        Intent intent=new Intent(context, RuleWebActivity.class);
                        intent.putExtra("nowStyle","广告权限");
                        context.startActivity(intent);
                    }

                }
            });

        }else {
            // The cast holds because onCreateViewHolder builds only MyViewHolder or
            // OtherViewHolder.
            OtherViewHolder viewHolder = (OtherViewHolder) holder;
            int width = ScreenUtil.getScreenWidth(context)/2;
            // A failed avatar load shows rc_headicon_error instead.
            Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(viewHolder.head);

            if(list.get(position).getTypes().equals("1")){
                viewHolder.playVideo.setText(CharmUtil.getCharm(list.get(position).getVisit())+"次阅读");
            }else {
                viewHolder.playVideo.setText(CharmUtil.getCharm(list.get(position).getVisit())+"次阅读");

            }
            // Joining with "" always yields a String, so setText shows the value rather than
            // treating a number as a resource id.
            viewHolder.num.setText(""+list.get(position).getPraise());
            viewHolder.title.setText(list.get(position).getTitle());
            viewHolder.name.setText(list.get(position).getName());
        }
    }

    private void delTrendsByUid(String twId, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list, possible after updateList(null, …), counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Fields stay package-visible so the binding class can assign them directly; ButterKnife fills
     * them in the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.praiseImg)
        ImageView praiseImg;
        @BindView(R.id.praiseLayout)
        LinearLayout praiseLayout;
        @BindView(R.id.playVideo)
        TextView playVideo;
        @BindView(R.id.isVideo)
        LinearLayout isVideo;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.menu)
        ImageView menu;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding happens here so every field is set before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.shopTypeLayout)
        LinearLayout shopTypeLayout;
        @BindView(R.id.liulanLayout)
        LinearLayout liulanLayout;

        @BindView(R.id.liulan)
        TextView liulan;
        @BindView(R.id.tgImg)
        ImageView tgImg;
    }

    /**
     * Has no menu, status label or promo image, so none of the own-page handling in
     * onBindViewHolder applies to it.
     */
    static class OtherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.playVideo)
        TextView playVideo;
        @BindView(R.id.isVideo)
        LinearLayout isVideo;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.head)
        CircleImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.praiseImg)
        ImageView praiseImg;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.praiseLayout)
        LinearLayout praiseLayout;

        public OtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void startPraise(ImageView ivZan) {
        // Scales the icon from 80% to 110% of its size around its center over 300 ms; e.g. a 40 px
        // icon grows from 32 px to 44 px.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f,1.1f,0.8f,1.1f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(300);
        animationSet.addAnimation(scaleAnimation);
        ivZan.startAnimation(animationSet);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
                                 List<Object> payloads) {
        // An empty payload list means a full bind, which the two-argument onBindViewHolder
        // handles.
        if(payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else {
            // Any payload is treated as an other-user row, so payload updates must only be sent
            // while isMyPage is false; a MyViewHolder would fail this cast.
            OtherViewHolder viewHolder = (OtherViewHolder) holder;
            // Only the first payload is checked, and only "p" acts; any other payload leaves the
            // row unchanged.
            if(payloads.get(0).equals("p")){
                // A che_praise of "1" shows the red icon and any other value the black one; both
                // paths update the count and animate. getChe_praise must not be null.
                if(list.get(position).getChe_praise().equals("1")){
                    viewHolder.praiseImg.setImageResource(R.drawable.support_red);
                    viewHolder.num.setText(""+list.get(position).getPraise());
                    startPraise(viewHolder.praiseImg);
                }else {
                    viewHolder.praiseImg.setImageResource(R.drawable.support_black);
                    viewHolder.num.setText(""+list.get(position).getPraise());
                    startPraise(viewHolder.praiseImg);
                }
            }
        }
    }
}
