/*
 * Lists related notes in a RecyclerView with an optional header and footer view around the note
 * rows. getItemCount, getItemViewType and onBindViewHolder all shift positions by one when a
 * header exists, and a GridLayoutManager span lookup makes the header and footer fill a whole row.
 * Each row shows title, author, avatar, a video badge and a praise count. Tapping praise sends a
 * like or unlike request, flips the local state at once, and rebinds when a short scale animation
 * ends.
 */
package com.example.administrator.sondestreet.PublishNote.adapter;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendPraiseBean;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.example.administrator.sondestreet.PublishNote.bean.RelevantNotesBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.ScreenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoteGAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * Optional extra rows; when non-null the header is position 0 and the footer is the last
     * position.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    /**
     * Relative path posted as the unlike form request.
     */
    private String praiseDelUrl="content/praiseDel/";
    private String praiseUrl= HttpUrl.url+"content/praise/";
    /**
     * Reused request parameters, cleared before every unlike call.
     */
    private HashMap<String,Object>maps=new HashMap<>();
    private HashMap<String,Object>head=new HashMap<>();
    private List<RelevantNotesBean.ListBean> data=new ArrayList<>();
    /**
     * View type codes; only the header and footer types map to the stored views, all others
     * inflate a note row.
     */
    private int TYPE_NORMAL=1000;
    private int TYPE_HEADER=1001;
    private int TYPE_FOOTER=1002;

    public NoteGAdapter(Context context) {
        this.mContext=context;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new OtherHolder(VIEW_FOOTER);
        }
        if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }
        View view=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.th_sc_noteitem,viewGroup,false);
        return new MyHolder(view);
    }




    /**
     * Replaces the list reference and rebinds everything; a null list counts as zero notes in
     * getItemCount.
     */
    public void upData(List<RelevantNotesBean.ListBean>data){
        this.data=data;

        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {



        if (isHeaderView(position)) {
            return;
        }

        if (isFooterView(position)) {
            return;
        }
        // Converts the adapter position to a data index: with a header, adapter position 3 reads
        // data.get(2).
        position = haveHeaderView()?position - 1:position;

        final MyHolder myHolder = (MyHolder) holder;


        // A type of "0" hides the video badge; any other value shows it.
        if (data.get(position).getTypes().equals("0")){
            myHolder.isVideo.setVisibility(View.GONE);
        }else {
            myHolder.isVideo.setVisibility(View.VISIBLE);
        }
        int width= (ScreenUtil.getScreenWidth(mContext)/2);
        myHolder.title.setText(data.get(position).getTitle());
        Glide.with(mContext).load(data.get(position).getUser_header()).error(R.drawable.rc_headicon_error).into(myHolder.head);
        myHolder.name.setText(data.get(position).getName());

        myHolder.num.setText(data.get(position).getPraise());
        // Status "0" means not yet praised by this user, shown with the black icon.
        if ("0".equals(data.get(position).getStatus())){
            myHolder.praiseImg.setImageResource(R.drawable.support_black);
        }else {
            myHolder.praiseImg.setImageResource(R.drawable.support_red);
        }

        // Copy of the shifted data index, captured by the click listener below.
        int finalPosition = position;
        myHolder.praiseLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Updates optimistically: the request is sent, then status and count change
                // locally without waiting for the reply; a count of "5" becomes "6" on like and
                // "4" on unlike. A non-numeric count makes Integer.parseInt throw.
                if (data.get(finalPosition).getStatus().equals("0")){
                    novatePraise(data.get(finalPosition).getTid());
                    myHolder.praiseImg.setImageResource(R.drawable.support_red);
                    data.get(finalPosition).setStatus("1");
                    data.get(finalPosition).setPraise("" + (Integer.parseInt(data.get(finalPosition).getPraise()) + 1));
                    // The new count text shows only after the rebind when this animation ends.
                    startPraise(myHolder.praiseImg);
                }else {
                    praiseDel(data.get(finalPosition).getTid());
                    myHolder.praiseImg.setImageResource(R.drawable.support_black);
                    data.get(finalPosition).setStatus("0");
                    data.get(finalPosition).setPraise("" + (Integer.parseInt(data.get(finalPosition).getPraise()) - 1));
                    startPraise(myHolder.praiseImg);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Example: 4 notes plus header plus footer gives 6, with the header at 0, notes at 1 to 4
        // and the footer at 5.
        int itemCount = data == null? 0 : data.size();

        if (VIEW_FOOTER != null){
            itemCount = itemCount+1;
        }

        if (VIEW_HEADER != null){
            itemCount = itemCount+1;
        }

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }

            // Installs the span lookup once a RecyclerView is known, since add calls made before
            // attachment skip it.
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View getLayout(int layoutId){
        // Inflated with no parent, so the layout's root parameters are not applied.
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }


    public void addHeaderView(View header) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {

            // Full-width, content-height parameters are set before the view becomes the header.
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = header;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }


    public void addFooterView(View footer) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = footer;
            ifGridLayoutManager();
            // Called after VIEW_FOOTER is set, so getItemCount already includes the footer and the
            // new item is the last position.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    // Header and footer span the full width of a grid
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) mRecyclerView.getLayoutManager());
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 2, the header and footer take 2 spans and each note
                    // takes 1, giving two notes per row.
                    return ((isHeaderView(position) || isFooterView(position)) ? gridManager.getSpanCount() : 1);
                }
            });
            gridManager.getSpanSizeLookup();
        }
    }


    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    private boolean isFooterView(int position) {
        // Relies on getItemCount, so the footer position moves whenever the data or the header
        // changes.
        return haveFooterView() && position == getItemCount() - 1;
    }

    public NoteGAdapter.OnItemListener onItemListener;

    public void setOnItemListener(NoteGAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Row holder whose fields are filled by ButterKnife from the annotated IDs when constructed.
     */
    public static  class MyHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.shopTypeLayout)
        LinearLayout shopTypeLayout;
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    /**
     * Wraps the stored header or footer view as is; onBindViewHolder binds nothing for it.
     */
    public static class OtherHolder extends RecyclerView.ViewHolder{

        public OtherHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Scales the icon from 80% to 110% around its centre over 300 ms.
     */
    private void startPraise(ImageView imageView) {
        AnimationSet animationSet = new AnimationSet(true);

        ScaleAnimation sa = new ScaleAnimation(0.8f,1.1f,0.8f,1.1f,
                Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        sa.setDuration(300);
        animationSet.addAnimation(sa);
        imageView.startAnimation(animationSet);
        sa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Rebinds every row so the praise count changed in the click handler is displayed.
                notifyDataSetChanged();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Posts the note id with a fixed second value as JSON, then shows a success toast on status
     * 200 or the server message otherwise.
     */
    private void novatePraise(String tid){
        new YYHttp(mContext).josn("content/praise", new Gson().toJson(new SendPraiseBean(tid, "2")), GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
            @Override
            public void onSuccess(GetPraiseBean bean) {
                MyToast.addToast(mContext, bean.getStatus() == 200 ? "点赞成功" : bean.getMessage());
            }
        });
    }


    /**
     * Sends the unlike as a form post with the tid, and toasts a success text on status 200 or the
     * server message otherwise.
     */
    private void praiseDel(String tid){
        maps.clear();
        maps.put("tid", tid);
        new YYHttp(mContext).post(praiseDelUrl, maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                MyToast.addToast(mContext, bean.getStatus() == 200 ? "取消成功" : bean.getMessage());
            }
        });
    }
    /**
     * Click callback that callers can register through setOnItemListener.
     */
    public interface OnItemListener{
        void OnClike(int position);
    }

}
