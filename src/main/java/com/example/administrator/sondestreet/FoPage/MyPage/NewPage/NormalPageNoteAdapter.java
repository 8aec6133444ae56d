/*
 * Supplies a RecyclerView with post rows from a list of ListBean items. The constructor's isMyPage
 * flag picks one of two row layouts for the whole list. updateList swaps in a new list and redraws
 * every row. A full bind fills the own-page layout with read count, title, hot count, a
 * review-status label and a menu that opens a bottom dialog, or it fills the other-user layout
 * with avatar, name and praise count. A partial bind with payload "p" refreshes only the praise
 * icon and count and plays a short scale pulse. Row taps are reported by position through the
 * OnItemListener.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetNewFindPersonsBean;
import com.example.administrator.sondestreet.MyView.BottomDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.CharmUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.ScreenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public  class NormalPageNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before updateList runs. updateList stores the caller's
     * reference rather than a copy.
     */
    private  List<GetNewFindPersonsBean.ObjBean.ListBean> list = new ArrayList<>();
    private  HashMap<String, Object> maps = new HashMap<>();
    /**
     * The row click handler calls this without a null check, so it must be set through
     * setOnItemListener before rows can be tapped.
     */
    OnItemListener onItemListener;
    private  HashMap<String, Object> head = new HashMap<>();
    private Context context;
    /**
     * Fixed at construction, so every row in the list uses the same layout.
     */
    private boolean isMyPage;
    /**
     * onCreateViewHolder compares against TYPE_My only; any other type value gets the other-user
     * layout.
     */
    private int TYPE_My = 1000;
    private int TYPE_Other = 1001;
    private  String praiseDelUrl="content/praiseDel/";
    private  String praiseUrl=HttpUrl.url+"content/praise/";

    public interface OnItemListener {
        void OnClike(int position);
    }

    public void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;


    }

    public  NormalPageNoteAdapter(Context context, boolean isMyPage) {
        this.context = context;
        this.isMyPage = isMyPage;
    }


    /**
     * A null list is tolerated by getItemCount, which then reports 0. notifyDataSetChanged rebinds
     * every visible row because no per-item difference is computed.
     */
    public void updateList(List<GetNewFindPersonsBean.ObjBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == TYPE_My) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fo_notepage_item, viewGroup, false);
            viewHolder = new MyViewHolder(view);
        } else {

            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fo_notepage_other_item, viewGroup, false);
            viewHolder = new OtherViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        if (isMyPage) {
            return TYPE_My;
        } else {
            return TYPE_Other;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemListener.OnClike(position);
                }
            });

        // The holder class follows isMyPage through getItemViewType and onCreateViewHolder.
        if (holder instanceof MyViewHolder) {
            int screenWidth = ScreenUtil.getScreenWidth(context);

            MyViewHolder viewHolder = ((MyViewHolder) holder);

            int cims = screenWidth / 2;
            // Both branches set the same read text, getCharm(visit) followed by the 次阅读 suffix.
            // Only the isVideo marker differs by type.
            if (list.get(position).getTypes().equals("1")) {
                viewHolder.isVideo.setVisibility(View.GONE);
                viewHolder.playVideo.setText(CharmUtil.getCharm(list.get(position).getVisit()) + "次阅读");


            } else {
                // isVideo is shown here and hidden for type "1", so a recycled holder does not
                // keep the marker from an earlier row.
                viewHolder.isVideo.setVisibility(View.VISIBLE);
                viewHolder.playVideo.setText(CharmUtil.getCharm(list.get(position).getVisit()) + "次阅读");

            }
            viewHolder.title.setText(list.get(position).getTitle());
            viewHolder.num.setText(list.get(position).getHots());
            MyLoge.addLoge("setTextColor",list.get(position).getStatus()+"------");
            // Status "3", "1", "4" and "5" each set a label and an ARGB colour, e.g. 0xff999999 is
            // opaque grey, and show the label with its layout. Any other status hides both, which
            // also clears a label left on a recycled holder.
            if (list.get(position).getStatus().equals("3")) {
                viewHolder.liulan.setText("已删除");
                viewHolder.liulan.setTextColor(0xff999999);
                viewHolder.liulan.setVisibility(View.VISIBLE);
                viewHolder.liulanLayout.setVisibility(View.VISIBLE);
            } else if (list.get(position).getStatus().equals("1")) {
                viewHolder.liulan.setText("审核中");
                viewHolder.liulan.setTextColor(0xfff58206);
                viewHolder.liulan.setVisibility(View.VISIBLE);
                viewHolder.liulanLayout.setVisibility(View.VISIBLE);
            } else if(list.get(position).getStatus().equals("4")){
                viewHolder.liulan.setText("违规");
                viewHolder.liulan.setTextColor(0xffe91d01);
                viewHolder.liulan.setVisibility(View.VISIBLE);
                viewHolder.liulanLayout.setVisibility(View.VISIBLE);
            }
            else if(list.get(position).getStatus().equals("5")){
                viewHolder.liulan.setText("驳回（仅关注可见）");
                viewHolder.liulan.setTextColor(0xffe91d01);
                viewHolder.liulan.setVisibility(View.VISIBLE);
                viewHolder.liulanLayout.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.liulan.setVisibility(View.GONE);
                viewHolder.liulanLayout.setVisibility(View.GONE);
            }


            // The listener is set again on every bind, so the dialog acts on the current row.
            // modify does nothing, and delete passes the item's _id and position to
            // delTrendsByUid.
            viewHolder.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new BottomDialog(context, "mySelfPage", new BottomDialog.ButtomClick() {
                        @Override
                        public void modify() {

                        }

                        @Override
                        public void delete() {
                            delTrendsByUid(list.get(position).get_id(), position);
                        }
                    }).show();

                }
            });

        } else {



            // Glide loads the avatar from the item's head value and shows rc_headicon_error if
            // loading fails.
            OtherViewHolder viewHolder = ((OtherViewHolder) holder);
            Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(viewHolder.head);
            if (list.get(position).getTypes().equals("1")) {
                viewHolder.playVideo.setText(CharmUtil.getCharm(list.get(position).getVisit()) + "次阅读");


            } else {

                viewHolder.playVideo.setText(CharmUtil.getCharm(list.get(position).getVisit()) + "次阅读");

            }
            // Appending "" turns the praise value into text. The payload bind below writes the
            // same field.
            viewHolder.num.setText(list.get(position).getPraise() + "");
            viewHolder.title.setText(list.get(position).getTitle());
            viewHolder.name.setText(list.get(position).getName());


        }
    }


    @Override
    public int getItemCount() {
        // Guards against a null list passed to updateList.
        return list == null ? 0 : list.size();
    }

    private void delTrendsByUid(String uid, int i) {
    }

    /**
     * ButterKnife.bind in the constructor fills the ten annotated fields by id, so each id must
     * exist in fo_notepage_item.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.playVideo)
        TextView playVideo;
        @BindView(R.id.isVideo)
        LinearLayout isVideo;
        @BindView(R.id.liulan)
        TextView liulan;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.praiseImg)
        ImageView praiseImg;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.praiseLayout)
        LinearLayout praiseLayout;
        @BindView(R.id.shopTypeLayout)
        LinearLayout shopTypeLayout;
        @BindView(R.id.menu)
        ImageView menu;
        @BindView(R.id.liulanLayout)
        LinearLayout liulanLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Plays a 300 ms scale from 80% to 110% of size around the image centre, with pivots at 0.5
     * relative to the image itself. The set shares its interpolator with the child, and the
     * attached listener does nothing.
     */
    private void startPraise(ImageView img) {

        AnimationSet as = new AnimationSet(true);
        ScaleAnimation sa = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(300);
        as.addAnimation(sa);
        img.startAnimation(as);
        sa.setAnimationListener(new Animation.AnimationListener() {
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
    /**
     * Holder for the other-user layout; all eight annotated ids must exist in
     * fo_notepage_other_item.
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

        public OtherViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        MyLoge.addLoge("MyLoge", payloads.toString());
        // An empty payload list means a full rebind, handed to the two-argument overload.
        if (payloads.isEmpty())

        {
            onBindViewHolder(holder, position);
        } else {
                // Any non-empty payload casts the holder to OtherViewHolder. Only a first payload
                // equal to "p" changes the row.
                OtherViewHolder viewHolder = ((OtherViewHolder) holder);
                if (payloads.get(0).equals("p")) {

                    // A che_praise value other than "0" shows support_nd, and "0" shows support_n.
                    // Both branches rewrite the count and replay the pulse.
                    if (!list.get(position).getChe_praise().equals("0")) {
                        viewHolder.praiseImg.setImageResource(R.drawable.support_nd);
                        viewHolder.num.setText(list.get(position).getPraise() + "");

                        startPraise(viewHolder.praiseImg);
                    } else {
                        viewHolder.praiseImg.setImageResource(R.drawable.support_n);
                        viewHolder.num.setText(list.get(position).getPraise() + "");
                        startPraise(viewHolder.praiseImg);
                    }
                }

        }
    }

}
