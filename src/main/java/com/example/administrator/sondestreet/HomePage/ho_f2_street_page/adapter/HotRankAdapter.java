/*
 * Lays out a ranking list as an optional header view, a block of highlighted "up" entries, one
 * divider row, the main ranked entries and an optional footer view. setList swaps in both entry
 * lists and the source bean whose obj supplies the divider's text and icon. getItemCount,
 * getItemViewType and onBindViewHolder each derive the same position map from the two list sizes
 * and from whether a header or footer is set. Both entry kinds share one layout and holder, filled
 * by setUpData or setNormalData, and a tap opens PersonalPageActivity. Header and footer can each
 * be added once and, under a GridLayoutManager, span the whole row.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.RankBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.RoleIconUtil;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.netease.nim.uikit.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HotRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Highlighted entries shown before the divider; the divider row exists only while this list is
     * non-empty.
     */
    private List<RankBean.ObjBean.UpReusltBean> upResultList;
    /**
     * Main ranked entries, bound after the divider, or straight after the header when upResultList
     * is empty.
     */
    private List<RankBean.ObjBean.ReusltBean> resultList;
    /**
     * Set on first attach and read by ifGridLayoutManager to reach the layout manager.
     */
    private RecyclerView mRecyclerView;
    /**
     * Shared by every click handler; each tap assigns a new Intent here before starting it.
     */
    private Intent intent;
    /**
     * Read only by the divider row, which shows its obj's space message and rank-type icon.
     */
    private RankBean sourceBean;
    /**
     * One builder serves every entry row, which is why each bind clears it before setting that
     * row's values.
     */
    private MyIdCardUtils.Builder builder;
    /**
     * View-type codes; they only need to differ from each other.
     */
    private int TYPE_NORMAL_DIVIDER = 998;
    private int TYPE_NORMAL_UP = 999;
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private  int TYPE_FOOTER = 1002;
    /**
     * Null until addHeaderView or addFooterView; each non-null view adds one position at the start
     * or the end.
     */
    private View VIEW_HEADER,VIEW_FOOTER;

    public HotRankAdapter(Context context) {
        this.context = context;
        upResultList = new ArrayList<>();
        resultList = new ArrayList<>();
        builder = new MyIdCardUtils.Builder(context);
    }
    /**
     * Returns the list reference the adapter holds, not a copy.
     */
    public List<RankBean.ObjBean.ReusltBean> getList(){
        return resultList;
    }
    /**
     * Stores the given lists as they are and redraws every row. Neither list may be null, because
     * getItemCount reads both sizes.
     */
    public void setList(List<RankBean.ObjBean.UpReusltBean> upResultList, List<RankBean.ObjBean.ReusltBean> resultList, RankBean sourceBean) {
        this.upResultList = upResultList;
        this.resultList = resultList;
        this.sourceBean = sourceBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the up entries plus one divider only when that list is non-empty, then the main
        // entries, then one each for footer and header. Example: a header, 3 up entries and 5 main
        // entries give 3 + 1 + 5 + 1 = 10.
        int begin = 0;
        if (upResultList.size()!=0) {
            begin = upResultList.size() + 0 + 1;
        }
        begin += resultList.size();
        if (VIEW_FOOTER != null){
            begin++;
        }
        if (VIEW_HEADER != null){
            begin++;
        }
        return begin;
    }

    @Override
    public int getItemViewType(int position) {
        // Header and footer are tested first, so position 0 with a header and the last position
        // with a footer never reach the list branches.
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }

        // With H being 1 when a header exists, positions below U + H are up entries, U + H is the
        // divider and later ones are main entries. With a header and 3 up entries, positions 1 to
        // 3 are up, 4 is the divider and 5 onward are main.
        if (upResultList.size() > 0) {
            if (position < upResultList.size() + (haveHeaderView() ? 1 : 0)) {
                return TYPE_NORMAL_UP;
            } else if (position == upResultList.size() + (haveHeaderView() ? 1 : 0)) {
                MyLoge.addLoge("ItemViewType=", position + "");
                return TYPE_NORMAL_DIVIDER;
            } else if (position > upResultList.size() + (haveHeaderView() ? 1 : 0)) {
                return TYPE_NORMAL;
            }
        } else if (upResultList.size() == 0) {
            // Without up entries there is no divider, so every position between header and footer
            // is a main entry.
            return TYPE_NORMAL;
        }
        return TYPE_NORMAL;
    }
    /**
     * Wraps the stored header or footer view and binds nothing.
     */
    public static class OtherHolder extends RecyclerView.ViewHolder {

        public OtherHolder(View itemView) {
            super(itemView);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer are not inflated; the holder wraps the very view passed to
        // addHeaderView or addFooterView.
        if (viewType == TYPE_FOOTER){
            return new HotRankAdapter.OtherHolder(VIEW_FOOTER);
        }
        if (viewType == TYPE_HEADER){
            return new HotRankAdapter.OtherHolder(VIEW_HEADER);
        }

        // Up and main entries inflate the same layout into the same holder; only the bind method
        // differs.
        if (viewType == TYPE_NORMAL) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_note_hot_item, parent, false);
            return new HotRankAdapter.HotHolder(v);
        }
        if (viewType == TYPE_NORMAL_UP) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_note_hot_item, parent, false);
            return new HotRankAdapter.HotHolder(v);
        }
        if (viewType == TYPE_NORMAL_DIVIDER) {
            View v = LayoutInflater.from(context).inflate(R.layout.rank_item_text, parent, false);
            return new HotRankAdapter.DividerHolder(v);
        }
        // Reached only for a type code that getItemViewType does not produce.
        return null;
    }

    /**
     * Holds every view of an entry row, looked up once per inflated row.
     */
    class HotHolder extends RecyclerView.ViewHolder {
        private View line_view_5dp;
        private CircleImageView head_img;
        private ImageView red_img,vipIcon,v_icon;
        private ImageView rank_iv_index;
        private TextView name, hot_number, content, rank_tv_index, ranking_number, adress, rank_text_intrduce;
        private ImageView sex_img, relation;
        private LinearLayout  parent_icon_layout;


        public HotHolder(View itemView) {
            super(itemView);
            line_view_5dp = itemView.findViewById(R.id.line_view_5dp);
            head_img = (CircleImageView) itemView.findViewById(R.id.head_img);
            red_img = (ImageView) itemView.findViewById(R.id.red_img);
            vipIcon = (ImageView) itemView.findViewById(R.id.vipIcon);
            rank_iv_index = (ImageView) itemView.findViewById(R.id.rank_iv_index);
            name = (TextView) itemView.findViewById(R.id.name);
            hot_number = (TextView) itemView.findViewById(R.id.hot_number);
            content = (TextView) itemView.findViewById(R.id.content);
            rank_tv_index = (TextView) itemView.findViewById(R.id.rank_tv_index);
            sex_img = (ImageView) itemView.findViewById(R.id.sex_img);
            ranking_number = (TextView) itemView.findViewById(R.id.ranking_number);
            adress = (TextView) itemView.findViewById(R.id.adress);
            relation = (ImageView) itemView.findViewById(R.id.relation);
            parent_icon_layout = (LinearLayout) itemView.findViewById(R.id.parent_icon_layout);


            v_icon = (ImageView) itemView.findViewById(R.id.v_icon);
            rank_text_intrduce = (TextView) itemView.findViewById(R.id.rank_text_intrduce);
        }
    }

    /**
     * Holds the divider row's message text and its optional rank-type icon.
     */
    class DividerHolder extends RecyclerView.ViewHolder {

        TextView rank_order_text;
        ImageView rank_item_icon;


        public DividerHolder(View itemView) {
            super(itemView);
            rank_order_text = (TextView) itemView.findViewById(R.id.rank_order_text);
            rank_item_icon = (ImageView) itemView.findViewById(R.id.rank_item_icon);
        }
    }

    /**
     * Lowers the text size 2 pixels at a time until the measured width is at most 20dp. The paint
     * is the TextView's own, so each setTextSize changes what measureText reports on the next
     * check. Empty text, as set for ranks 1 to 3, measures zero and leaves the size unchanged. It
     * starts from the current size, so a size lowered for one row stays when the holder is
     * rebound.
     */
    public void autoTextSize(TextView textView) {
        int maxWidth = PxtoDpUntils.dp2pxInt(context, 20);
        Paint paint = textView.getPaint();
        String srt = textView.getText().toString();
        int size = (int) textView.getTextSize();
        // shrink by 2px until the text fits into 20dp
        while (paint.measureText(srt) > maxWidth) {
            size -= 2;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * Binds an up entry; position is already an index into upResultList, because onBindViewHolder
     * removed the header offset.
     */
    public void setUpData(RecyclerView.ViewHolder holder, int position) {
        HotHolder viewHolderType = (HotHolder) holder;
        int ordernumber = upResultList.get(position).getRank();
        MyLoge.addLoge("@@@#", upResultList.get(position).getRank() + "");
        // Ranks 1 to 3 get only a badge drawable and empty text; any other rank shows its number
        // over a plain background. Clearing the text for the top three keeps a recycled holder
        // from showing an earlier number.
        switch (ordernumber) {
            case 1:
                viewHolderType.ranking_number.setText("");
                viewHolderType.ranking_number.setBackgroundResource(R.drawable.area_ranking_pic_number1);
                break;
            case 2:
                viewHolderType.ranking_number.setText("");
                viewHolderType.ranking_number.setBackgroundResource(R.drawable.area_ranking_pic_number2);
                break;
            case 3:
                viewHolderType.ranking_number.setText("");
                viewHolderType.ranking_number.setBackgroundResource(R.drawable.area_ranking_pic_number3);
                break;
            default:
                viewHolderType.ranking_number.setBackgroundResource(R.drawable.area_ranking_pic_number_bg);
                viewHolderType.ranking_number.setText(upResultList.get(position).getRank() + "");
        }
        autoTextSize(viewHolderType.ranking_number);
        //头像
        Glide.with(context)
                .load(upResultList.get(position).getHead())
                .error(R.drawable.rc_headicon_error)
                .into(viewHolderType.head_img);
        // A result of -1 from getFireIcon hides the view instead of leaving a recycled image
        // visible.
        if (RoleIconUtil.getFireIcon(upResultList.get(position).getFire()) != -1) {
            viewHolderType.red_img.setVisibility(View.VISIBLE);
            viewHolderType.red_img.setImageResource(RoleIconUtil.getFireIcon(upResultList.get(position).getFire()));
        } else {
            viewHolderType.red_img.setVisibility(View.GONE);
        }
        // Clearing first keeps the previous row's values out of this one. setRank appears only for
        // up entries and gets "0" when the parent rank is empty.
        builder.clear();
        builder.setGrideImage(upResultList.get(position).getGradeImg()).setCardImg(viewHolderType.v_icon)
                .setLevel(upResultList.get(position).getLevel())
                .setType(upResultList.get(position).getUser_role())
                .setLevelIcon(viewHolderType.vipIcon)
                .setName(viewHolderType.name,upResultList.get(position).getName())
                .setRelation(viewHolderType.relation,upResultList.get(position).getFans())
                .setRank(viewHolderType.rank_iv_index,viewHolderType.rank_tv_index,upResultList.get(position).getRank_type(),
                        TextUtil.isEmpty(upResultList.get(position).getParent_rank())?"0":upResultList.get(position).getParent_rank())

                .build();
        //地址
        viewHolderType.adress.setText(DistanceUtil.getDistance2(upResultList.get(position).getDistance() + ""));
        // The sex icon comes from RoleIconUtil by the entry's sex value.
        viewHolderType.sex_img.setImageResource(RoleIconUtil.getSexDrawableId(upResultList.get(position).getSex()));
        //火苗
        viewHolderType.hot_number.setText(upResultList.get(position).getHot() + "");
        //简介
        viewHolderType.content.setText(upResultList.get(position).getContent());
        //热度介绍
        viewHolderType.rank_text_intrduce.setText(TextUtil.isEmpty(upResultList.get(position).getInfor()) ? "神秘同学" : upResultList.get(position).getInfor());

        // The entry is read again at tap time through the index captured at bind. The signed-in
        // user's own entry opens PersonalPageActivity with mine set to 1; any other entry passes
        // its userid and type "1". Both branches of the role check build the same intents.
        viewHolderType.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (upResultList.get(position).getRole() == 0) {
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(upResultList.get(position).getUserid())) {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine",1);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("uid", upResultList.get(position).getUserid());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                } else {
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(upResultList.get(position).getUserid())) {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine",1);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("uid", upResultList.get(position).getUserid());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * Binds the single divider row from sourceBean's obj, so setList must have supplied a
     * sourceBean whenever up entries exist; position is not used.
     */
    public void setDivider(RecyclerView.ViewHolder holder, int position) {
        DividerHolder viewHolderType = (DividerHolder) holder;
        viewHolderType.rank_order_text.setText(sourceBean.getObj().getSpace_msg());
        // A result of -1 from hotRankIcon hides the icon.
        if (RoleIconUtil.hotRankIcon(sourceBean.getObj().getRank_type()) != -1) {
            viewHolderType.rank_item_icon.setVisibility(View.VISIBLE);
            viewHolderType.rank_item_icon.setImageResource(RoleIconUtil.hotRankIcon(sourceBean.getObj().getRank_type()));
        } else {
            viewHolderType.rank_item_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the main entry at this index of resultList. b is true when up entries come first; then
     * the first main entry hides its 5dp spacer line, which sits directly under the divider.
     * Without up entries, every row, the first included, keeps the spacer visible.
     */
    public void setNormalData(RecyclerView.ViewHolder holder, int position, boolean b) {
        HotHolder viewHolderType = (HotHolder) holder;
        if (b && position == 0){
            viewHolderType.line_view_5dp.setVisibility(View.GONE);
        }else{
            viewHolderType.line_view_5dp.setVisibility(View.VISIBLE);
        }
        // Same badge rule as setUpData: drawable only for ranks 1 to 3, the number otherwise.
        int ordernumber = resultList.get(position).getRank();
        switch (ordernumber) {
            case 1:
                viewHolderType.ranking_number.setText("");
                viewHolderType.ranking_number.setBackgroundResource(R.drawable.area_ranking_pic_number1);
                break;
            case 2:
                viewHolderType.ranking_number.setText("");
                viewHolderType.ranking_number.setBackgroundResource(R.drawable.area_ranking_pic_number2);
                break;
            case 3:
                viewHolderType.ranking_number.setText("");
                viewHolderType.ranking_number.setBackgroundResource(R.drawable.area_ranking_pic_number3);
                break;
            default:
                viewHolderType.ranking_number.setBackgroundResource(R.drawable.area_ranking_pic_number_bg);
                viewHolderType.ranking_number.setText(resultList.get(position).getRank() + "");
        }
        autoTextSize(viewHolderType.ranking_number);
        //头像
        Glide.with(context).load(resultList.get(position).getHead()).error(R.drawable.rc_headicon_error).into(viewHolderType.head_img);
        if (RoleIconUtil.getFireIcon(resultList.get(position).getFire()) != -1) {
            viewHolderType.red_img.setVisibility(View.VISIBLE);
            viewHolderType.red_img.setImageResource(RoleIconUtil.getFireIcon(resultList.get(position).getFire()));
        } else {
            viewHolderType.red_img.setVisibility(View.GONE);
        }
        //设置v规则
        builder.clear();
        // Same builder use as setUpData but without setRank.
        builder.setGrideImage(resultList.get(position).getGradeImg()).setCardImg(viewHolderType.v_icon)
                .setLevel(resultList.get(position).getLevel())
                .setType(resultList.get(position).getUser_role())
                .setLevelIcon(viewHolderType.vipIcon)
                .setName(viewHolderType.name,resultList.get(position).getName())
                .setRelation(viewHolderType.relation,resultList.get(position).getFans())
                .build();
        //地址
        viewHolderType.adress.setText(DistanceUtil.getDistance2(resultList.get(position).getDistance() + ""));
        // Sex icon, heat count and intro text are set as for up entries.
        viewHolderType.sex_img.setImageResource(RoleIconUtil.getSexDrawableId(resultList.get(position).getSex()));
        //火苗
        viewHolderType.hot_number.setText(resultList.get(position).getHot() + "");
        //简介
        viewHolderType.content.setText(resultList.get(position).getContent());
        // An empty infor falls back to a fixed default label.
        viewHolderType.rank_text_intrduce.setText(TextUtil.isEmpty(resultList.get(position).getInfor()) ? "神秘同学" : resultList.get(position).getInfor());
        // Same navigation as the up-entry handler, reading resultList at tap time.
        viewHolderType.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (resultList.get(position).getRole() == 0) {
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(resultList.get(position).getUserid())) {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine",1);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("uid", resultList.get(position).getUserid());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                } else {
                    if (User.getInstance().getUserId() != null && User.getInstance().getUserId().equals(resultList.get(position).getUserid())) {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("mine",1);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, PersonalPageActivity.class);
                        intent.putExtra("uid", resultList.get(position).getUserid());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                }

            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header and footer holders need no binding. Any other position loses the header offset
        // and is then mapped to a list index. Example: with a header and 3 up entries, adapter
        // position 6 becomes 5, which lies past the divider at 3, so setNormalData gets 5 - 3 - 1
        // = 1.
        if (!isHeaderView(position) && !isFooterView(position)) {
            //获得真正的位置
            position = haveHeaderView() ? position - 1 : position;
            if (upResultList.size() > 0) {
                if (position < upResultList.size()) {
                    setUpData(holder, position);
                } else if (position == upResultList.size()) {
                    setDivider(holder, position);
                } else {
                    setNormalData(holder, position-upResultList.size() - 1, true);
                }
            } else if (upResultList.size() == 0) {
                setNormalData(holder, position, false);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        try {
            // Stores the RecyclerView when none is stored yet, then applies the grid span rule;
            // any exception is printed and ignored.
            if (null == mRecyclerView && mRecyclerView != rv) {
                mRecyclerView = rv;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Allows one header; a second call throws. The view gets full width and wrapped height, the
     * span rule is refreshed and position 0 is reported as inserted, shifting every other row down
     * by one.
     */
    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //自动适配 GridLayoutManager
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = headerView;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    /**
     * Allows one footer; a second call throws. VIEW_FOOTER is set before notifying, so
     * getItemCount already includes it and getItemCount() - 1 is the footer's position.
     */
    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            //自动适配 GridLayoutManager
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * 自动适配GridLayoutManager模式
     * 主要为headerView和footerView占满一行
     */
    private void ifGridLayoutManager() {
        // Does nothing before the adapter is attached; onAttachedToRecyclerView calls this again
        // once mRecyclerView is set.
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.getSpanSizeLookup();
            // Replaces the span lookup: header and footer take every span and all other rows take
            // one, so in a 2-column grid entries sit two per line beneath a full-width header.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderView(position)||isFooterView(position) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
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

    /**
     * Depends on getItemCount, so any change in the number of entries moves the footer's position.
     */
    private boolean isFooterView(int position) {
        return haveFooterView() && position == getItemCount() - 1;
    }
}
