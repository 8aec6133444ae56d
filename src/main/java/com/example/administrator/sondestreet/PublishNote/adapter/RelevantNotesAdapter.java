/*
 * Binds "relevant note" cards from RelevantNotesBean.ListBean entries and handles likes on them.
 * The full onBind fills title, author avatar and name, a video badge, like count and like icon,
 * and sets the click handlers. A tap on the like area changes the entry in mList at once, sends an
 * add-like or remove-like request and asks for a partial refresh. The payload onBind then redraws
 * only the icon and the count, and plays a short scale animation. Every lookup reads mList by data
 * index rather than the bean passed in, so mList must stay aligned with the rows the base adapter
 * shows.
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
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.TanjiePage.TanjieAdapter.BaseRecyclerAdapter;
import com.example.administrator.sondestreet.PublishNote.bean.RelevantNotesBean;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.ScreenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 相关笔记的适配器
 */
public class RelevantNotesAdapter extends BaseRecyclerAdapter<RelevantNotesBean.ListBean> {
    private Context mContext;
    private String cacheIndexShoppingUrl = HttpUrl.url + "/content/cacheIndexShopping/";

    /**
     * A relative path handed to YYHttp.post when a like is removed.
     */
    private String praiseDelUrl = "content/praiseDel/";
    private String praiseUrl = HttpUrl.url + "content/praise/";

    /**
     * Reused for every remove-like request; praiseDel clears it first, so only "tid" is sent.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();
    private HashMap<String, Object> header = new HashMap<>();

    /**
     * Replaced by the constructor and by each addDatas or upDatas call, so it always refers to the
     * last list handed in.
     */
    private List<RelevantNotesBean.ListBean> mList = new ArrayList<>();


    public RelevantNotesAdapter(Context mContext, List<RelevantNotesBean.ListBean> list) {
        this.mContext = mContext;

        mList = list;
    }

    /**
     * After the base class takes the new batch, mList is pointed at that same batch, so onBind
     * indexes into it from then on.
     */
    @Override
    public void addDatas(List<RelevantNotesBean.ListBean> newData) {
        super.addDatas(newData);
        mList = newData;
    }

    /**
     * Same as addDatas: the base class is updated first, then mList follows the new list.
     */
    @Override
    public void upDatas(List<RelevantNotesBean.ListBean> newData) {
        super.upDatas(newData);
        mList = newData;
    }

    @Override
    public void setHeaderView(View headerView) {
        super.setHeaderView(headerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.th_sc_noteitem, parent, false);
        return new MyHolder(inflate);
    }

    /**
     * Partial bind for a like change: status "0" shows the black icon, and any other value shows
     * the red one. Both cases reset the count text and replay the scale animation.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        MyHolder myHolder = (MyHolder) holder;
        if (!mList.get(position).getStatus().equals("0")) {
            myHolder.praiseImg.setImageResource(R.drawable.support_red);
            myHolder.num.setText(mList.get(position).getPraise() + "");
            startPraise(myHolder.praiseImg);
        } else {
            myHolder.praiseImg.setImageResource(R.drawable.support_black);
            myHolder.num.setText(mList.get(position).getPraise() + "");
            startPraise(myHolder.praiseImg);
        }
    }

    /**
     * Full bind for one card; position is a data index into mList, and each lookup below uses it.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, RelevantNotesBean.ListBean homePullBean) {
        MyLoge.addLoge("note+position", position + "  " + mList.get(position).getImg());
        MyHolder container = (MyHolder) holder;
        // onItemListener must be set before a card is tapped, because the click calls it with no
        // null check.
        container.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.OnClike(position);
            }
        });
        //判断是否是视频
        if (mList.get(position).getTypes().equals("2")) {
            // Type "2" marks a video note and shows the video badge; any other type hides it.
            container.isVideo.setVisibility(View.VISIBLE);
        } else {
            container.isVideo.setVisibility(View.GONE);
        }
        //获取屏幕宽度
        int screenW = ScreenUtil.getScreenWidth(mContext) / 2;

        container.title.setText(mList.get(position).getTitle());
        Glide.with(mContext).load(mList.get(position).getUser_header()).error(R.drawable.rc_headicon_error).into(container.head);
        container.name.setText(mList.get(position).getName());
        container.num.setText(mList.get(position).getPraise());
        // Same rule as the partial bind: "0" means not liked and gives the black icon, and every
        // other status gives the red one.
        if (mList.get(position).getStatus().equals("0")) {
            MyLoge.addLoge("support_red0", mList.get(position).getStatus());
            container.praiseImg.setImageResource(R.drawable.support_black);
        } else {
            MyLoge.addLoge("support_red1", mList.get(position).getStatus());
            container.praiseImg.setImageResource(R.drawable.support_red);
        }

        // Changes the local entry at once, before the server answers: "0" becomes "1" with the
        // count raised by one, and otherwise status becomes "0" with the count lowered by one.
        container.praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mList.get(position).getStatus().equals("0")) {
                    novatePraise(mList.get(position).get_id());
                    mList.get(position).setStatus("1");
                    // The count is kept as a string, so it is parsed, changed and turned back into
                    // text, for example "5" to "6"; it must hold a decimal integer or parseInt
                    // throws.
                    mList.get(position).setPraise("" + (Integer.parseInt(mList.get(position).getPraise()) + 1));
                    // Refreshes adapter position position + 1, one slot past the data index, with
                    // payload "p".
                    notifyItemChanged(position + 1, "p");
                } else {
                    praiseDel(mList.get(position).get_id());
                    mList.get(position).setStatus("0");
                    mList.get(position).setPraise("" + (Integer.parseInt(mList.get(position).getPraise()) - 1));
                    notifyItemChanged(position + 1, "p");
                }
            }
        });
    }

    /**
     * 开始动态
     */
    private void startPraise(ImageView aw) {
        // An AnimationSet built with true shares one interpolator across its animations; here it
        // holds a single scale.
        AnimationSet animationSet = new AnimationSet(true);

        // Scales the icon from 80% to 110% of its size about its own centre over 300 ms, giving a
        // short pulse after a like change.
        ScaleAnimation sa = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(300);
        animationSet.addAnimation(sa);
        aw.startAnimation(animationSet);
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
     * Receives the data index of the tapped card.
     */
    public interface OnItemListener {
        void OnClike(int positon);
    }

    OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated
     * RelevantNotesAdapter$MyHolder_ViewBinding.
     */
    static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.playVideo)
        TextView playVideo;
        @BindView(R.id.isVideo)
        LinearLayout isVideo;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.head)  //头像
        CircleImageView head;
        @BindView(R.id.name) //名字
        TextView name;
        @BindView(R.id.praiseImg) //点赞图片
        ImageView praiseImg;
        @BindView(R.id.num) //点赞数
        TextView num;
        @BindView(R.id.praiseLayout)
        LinearLayout praiseLayout;
        @BindView(R.id.shopTypeLayout)
        LinearLayout shopTypeLayout;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //添加点赞
    private void novatePraise(String bid) {
        // Sends the note id as JSON through SendPraiseBean with a fixed second value "2", then
        // shows a success toast on status 200 and otherwise the server's message.
        new YYHttp(mContext).josn("content/praise", new Gson().toJson(new SendPraiseBean(bid, "2")), GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
            @Override
            public void onSuccess(GetPraiseBean bean) {
                MyToast.addToast(mContext, bean.getStatus() == 200 ? "点赞成功" : bean.getMessage());
            }
        });
    }

    //取消点赞
    private void praiseDel(String bid) {
        // Clearing first keeps keys from earlier calls out of the request; only "tid" with the
        // note id is posted.
        maps.clear();
        maps.put("tid", bid);
        new YYHttp(mContext).post(praiseDelUrl, maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                MyToast.addToast(mContext, bean.getStatus() == 200 ? "取消成功" : bean.getMessage());
            }
        });
    }
}
