/*
 * Shows comment rows for a page in a RecyclerView, with an optional single header view before the
 * data and an optional single footer view after it. Adapter positions are mapped to list indexes
 * by skipping the header and footer and removing one for the header. Each comment row is bound
 * with an avatar, content, name, time, product image, up to two replies, a relation tag and a
 * buyer-show marker. Taps go to four optional listener interfaces, and a whole-row tap is reported
 * only on the user's own page and only for rows without replies. The data list is replaced whole
 * through updateList or updateItemList.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.bean.GetpublicPraiseBean;
import com.example.administrator.sondestreet.MyView.IdentityImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;

import java.util.ArrayList;
import java.util.List;

public class PageCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * This decides whether row taps reach onItemListener, and updateList can change it together
     * with the data.
     */
    private boolean isMyPage;
    /**
     * It starts empty, and both update methods replace the reference. If a null list is passed in,
     * getItemCount counts only the header and footer.
     */
    private List<GetpublicPraiseBean.ObjBean.WordofmouthBean> list = new ArrayList<>();
    private OnItemListener onItemListener;
    /**
     * The header and the footer can each be added once, and a second add throws an
     * IllegalStateException.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    private int TYPE_My = 1000;
    private int TYPE_Other = 1001;
    /**
     * The data, header and footer type values must stay distinct, because getItemViewType returns
     * them and onCreateViewHolder branches on them.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;

    public PageCommentAdapter(Context context, boolean isMyPage) {
        this.context = context;
        this.isMyPage = isMyPage;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    private OnHeadListener onHeadListener;

    public void setOnHeadListener(OnHeadListener onHeadListener) {
        this.onHeadListener = onHeadListener;
    }

    private OnShopImgListener onShopImgListener;

    public void setOnShopImgListener(OnShopImgListener onShopImgListener) {
        this.onShopImgListener = onShopImgListener;
    }

    private OnBuyShowListener onBuyShowListener;

    public void setOnBuyShowListener(OnBuyShowListener onBuyShowListener) {
        this.onBuyShowListener = onBuyShowListener;
    }

    /**
     * 更新页面中所有列表
     * @param list
     * @param isMyPage
     */
    public void updateList(List<GetpublicPraiseBean.ObjBean.WordofmouthBean> list, boolean isMyPage) {
        this.list = list;
        this.isMyPage = isMyPage;
        notifyDataSetChanged();
    }

    /**
     * 更新指定某一条item
     * @param list
     * @param position
     */
    public void updateItemList(List<GetpublicPraiseBean.ObjBean.WordofmouthBean> list, int position) {
        this.list = list;
        // notifyItemChanged works on adapter positions, so when a header exists the position given
        // here must count the header row.
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The header and footer get a plain MyHolder that wraps the stored View itself, so the
        // same view object is reused and nothing is inflated for them.
        if (i == TYPE_FOOTER) {
            return new MyHolder(VIEW_FOOTER);
        } if (i == TYPE_HEADER) {
            return new MyHolder(VIEW_HEADER);
        }
        // Inflating against the parent with attachToRoot set to false keeps the row's XML layout
        // parameters without adding the row to the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pagecomment_item, viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        // Data rows return TYPE_NORMAL as the view type. onCreateViewHolder inflates a comment
        // row for any type that is not the header or footer type.
        return TYPE_NORMAL;
    }

    public void addHeaderView(View header) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            // This forces full width and wrap-content height, replacing any layout params the
            // caller set on the view.
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = header;
            // The header always sits at adapter position 0.
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footer) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = footer;
            // VIEW_FOOTER is already set, so getItemCount includes the footer and the last index
            // is its position. For example, 3 comments plus a header give a count of 5, and the
            // footer is inserted at 4.
            notifyItemInserted(getItemCount() - 1);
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
        // This relies on getItemCount, so the footer position moves when the list size or the
        // presence of the header changes.
        return haveFooterView() && position == getItemCount() - 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a header, a footer and 3 comments, adapter positions 0 and 4 skip this block, and
        // positions 1 to 3 become list indexes 0 to 2 before the list is read.
        if (!isHeaderView(position) && !isFooterView(position)) {
            if (haveHeaderView()) {
                position--;
            }

            // Every listener bound below captures this list index rather than the adapter
            // position, and each bind replaces the listeners a recycled holder had before.
            final int finalPosition = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //仅限于自己页面加点击跳转
                    if (onItemListener != null && isMyPage) {
                        // A row tap is reported only when the row has no replies, meaning its
                        // reply list is null or empty.
                        if (list.get(finalPosition).getList() == null || list.get(finalPosition).getList().size() == 0) {
                            onItemListener.OnClike(finalPosition);
                        }
                    }
                }
            });

            // The header and footer use MyHolder, so only comment rows reach this block.
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                initListener(myViewHolder, position);
                //初始化隐藏
                initViewGone(myViewHolder);
                myViewHolder.contentNew.setText(list.get(position).getConts());

                Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(myViewHolder.headIcon.getBigCircleImageView());
                Glide.with(context).load(list.get(position).getImg()).error(R.drawable.rc_image_error).into(myViewHolder.shopImg);
                myViewHolder.pName.setText(list.get(position).getName());
                myViewHolder.time.setText(list.get(position).getTime());

                if (list.get(position).getList() != null) {
                    if (list.get(position).getList().size() > 1) {//多条回复处理
                        myViewHolder.commentListLayout.setVisibility(View.VISIBLE);
                        myViewHolder.text1.setVisibility(View.VISIBLE);
                        myViewHolder.text2.setVisibility(View.VISIBLE);

                        // Only the first two replies are shown. The first gets a fixed prefix, and
                        // the second is prefixed with the commenter's name. Each full text is
                        // passed to getSSB_Singe along with its prefix and a color value.
                        String content1 = "卖家回复:" + list.get(position).getList().get(0).getReply();
                        myViewHolder.text1.setText(SpannableStringBuilderUtil.getSSB_Singe(content1, "卖家回复:", 0xff666666));
                        String content2 = list.get(position).getName() + ":" + list.get(position).getList().get(1).getReply();
                        myViewHolder.text2.setText(SpannableStringBuilderUtil.getSSB_Singe(content2, list.get(position).getName() + ":", 0xff666666));
                    } else if (list.get(position).getList().size() == 1) {//单条回复处理
                        myViewHolder.commentListLayout.setVisibility(View.VISIBLE);
                        myViewHolder.text1.setVisibility(View.VISIBLE);
                        // With exactly one reply, text2 stays hidden because initViewGone already
                        // hid it earlier in this bind.
                        String content1 = "卖家回复:" + list.get(position).getList().get(0).getReply();
                        myViewHolder.text1.setText(SpannableStringBuilderUtil.getSSB_Singe(content1, "卖家回复:", 0xff666666));
                    }
                }

                if (list.get(position).getRelation() != null) {//初始化关系标识
                    selectTag(list.get(position).getRelation(), position, myViewHolder);
                }
                //买家秀显示
                if (!list.get(position).getNote_id().equals("")) {
                    // The marker stays hidden by initViewGone unless the row has a non-empty note
                    // id.
                    myViewHolder.payShow.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Makes the tag visible, then sets its text, text color and stroke background for the relation
     * codes "1", "2" and "3". Any other code hides the tag again.
     */
    private void selectTag(String relation, int position, MyViewHolder holder) {
        holder.tag.setVisibility(View.VISIBLE);
        if (relation.equals("1")) {
            holder.tag.setText("关注");
            holder.tag.setTextColor(0xff5344b0);
            holder.tag.setBackgroundResource(R.drawable.stroke_radius2_blue);
        } else if (relation.equals("2")) {
            holder.tag.setText("粉丝");
            holder.tag.setTextColor(0xffee5fa9);
            holder.tag.setBackgroundResource(R.drawable.stroke_radius2_pink);
        } else if (relation.equals("3")) {
            holder.tag.setText("好友");
            holder.tag.setTextColor(0xff55a336);
            holder.tag.setBackgroundResource(R.drawable.stroke_radius2_green);
        } else {
            holder.tag.setVisibility(View.GONE);
        }
    }

    /**
     * Resets every optional view to GONE, so a recycled holder shows nothing left over from its
     * previous row. onBindViewHolder then turns on only the views the current row needs.
     */
    private void initViewGone(MyViewHolder holder) {
        //初始化隐藏
        holder.commentListLayout.setVisibility(View.GONE);
        holder.text1.setVisibility(View.GONE);
        holder.text2.setVisibility(View.GONE);
        holder.tag.setVisibility(View.GONE);
        holder.payShow.setVisibility(View.GONE);
    }

    /**
     * Binds three tap targets to the list index. The avatar passes the row's user id and che_shop
     * value, the product image passes tid, img and url, and the buyer-show marker passes note_id.
     * Each tap does nothing while its listener is null.
     */
    private void initListener(MyViewHolder holder, final int position) {
        holder.headIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onHeadListener != null) {
                    onHeadListener.OnHeadClick(position, list.get(position).getUserid(), list.get(position).getChe_shop());
                }
            }
        });

        holder.shopImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows whose che_zhuan equals 1 ignore taps on the product image even when a
                // listener is set.
                if (list.get(position).getChe_zhuan() == 1) {//专题不可点击
                    return;
                }
                if (onShopImgListener != null) {
                    onShopImgListener.OnShopImgClick(position, list.get(position).getTid(),
                            list.get(position).getImg(), list.get(position).getUrl());
                }
            }
        });

        holder.payShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBuyShowListener != null) {
                    onBuyShowListener.OnBuyShowClick(position, list.get(position).getNote_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 3 comments with both a header and a footer give 5, and a null list with
        // only a header gives 1.
        int count = list == null ? 0 : list.size();
        if (VIEW_FOOTER != null) {
            count += 1;
        }
        if (VIEW_HEADER != null) {
            count += 1;
        }
        return count;
    }

    /**
     * This is a plain holder for the header and footer, which have no fields to bind.
     */
    public static class MyHolder extends RecyclerView.ViewHolder{
        public MyHolder(View view) {
            super(view);
        }
    }

    /**
     * ButterKnife.bind fills these fields through PageCommentAdapter$MyViewHolder_ViewBinding,
     * which assigns them directly. For that reason the fields must not be private.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.headIcon)
        IdentityImageView headIcon;//头像
        @BindView(R.id.pName)
        TextView pName;//昵称
        @BindView(R.id.tag)
        TextView tag;//标识
        @BindView(R.id.contentNew)
        TextView contentNew;
        @BindView(R.id.time)
        TextView time;//时间
        @BindView(R.id.payShow)
        TextView payShow;//买家秀
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;
        @BindView(R.id.shopImg)
        ImageView shopImg;//商品图片,分享图片
        @BindView(R.id.commentListLayout) //评论区域--只显示两条
        LinearLayout commentListLayout;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemListener {
        /**
         * The position passed here is the list index, which is one less than the adapter position
         * when a header exists.
         */
        void OnClike(int position);
    }
    public interface OnHeadListener {
        void OnHeadClick(int position, String userid, String cheType);
    }

    public interface OnShopImgListener {
        void OnShopImgClick(int position, String tid, String img, String url);
    }

    public interface OnBuyShowListener {
        void OnBuyShowClick(int position, String noteId);
    }

}
