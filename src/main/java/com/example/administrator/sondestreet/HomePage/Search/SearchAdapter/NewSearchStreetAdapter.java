/*
 * Shows shop search results in a RecyclerView, with one fixed layout per row. Each row gets a
 * title prefixed by the area name or formatted distance, with the keyword highlighted. It also
 * shows a relationship tag, a badge, a goods image or video cover, a discount label, the store
 * head image, the name and the price. The list comes from the constructor, is replaced by
 * updateList and is extended by addList. Taps on the row or its image are reported by position
 * through OnItemListener.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SearchGetStreetBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.KeywordUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyPriceUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/*
 * 搜索结果—商铺
 * */
public class NewSearchStreetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SearchGetStreetBean.ListBean> list;
    private String keyword;
    /**
     * The only view type getItemViewType returns, so every row uses the same layout and
     * MyViewHolder.
     */
    private int TYPE_NORMAL = 1000;
    /**
     * Must be set before any row is tapped, because both click handlers call it without a null
     * check.
     */
    public OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * containsAll relies on the beans' equals. If every incoming item is already present,
     * including when the incoming page is empty, nothing changes and no refresh happens. Otherwise
     * the whole page is appended. For example, A,B plus B,C gives A,B,B,C.
     */
    public void addList(List<SearchGetStreetBean.ListBean> list) {
        if (this.list.containsAll(list)) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, so later addList calls append into that same object.
     */
    public void updateList(List<SearchGetStreetBean.ListBean> list, String keyword) {
        this.keyword = keyword;
        this.list = list;
        notifyDataSetChanged();
    }

    public List<SearchGetStreetBean.ListBean> getList() {
        return list;
    }

    /**
     * The list is used directly and must not be null, since getItemCount calls size on it.
     */
    public NewSearchStreetAdapter(Context context, List<SearchGetStreetBean.ListBean> list, String keyword) {
        this.context = context;
        this.keyword = keyword;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ho_search_fragment_stree_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Set again on every bind and capturing the position the row had when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemListener.OnClike(position);
            }
        });
        if (holder instanceof MyViewHolder) {
            final MyViewHolder holder1 = (MyViewHolder) holder;
            // A non-empty area name wins over distance. The prefix and title are joined with four
            // spaces, and the prefix is passed again to matcherSearchTitle with colour 0xffeb413d.
            // For example, area "A" and title "T" give "A    T".
            if (list.get(position).getArea_name() != null && !list.get(position).getArea_name().equals("")) {
                if (list.get(position).getArea_name() != null) {
                    holder1.juli.setText(list.get(position).getArea_name());
                    holder1.juli.setVisibility(View.VISIBLE);
                    holder1.title.setText(KeywordUtil.matcherSearchTitle(0xffeb413d, list.get(position).getArea_name() + "    " + list.get(position).getTitle(), keyword, list.get(position).getArea_name()));
                } else {
                    holder1.juli.setVisibility(View.GONE);
                    holder1.title.setText(KeywordUtil.matcherSearchTitle(0xffeb413d, list.get(position).getTitle(), keyword));
                }
            } else {
                // Used only when there is no area name. DistanceUtil formats the raw distance
                // string, and that result is used as both the label and the title prefix.
                if (list.get(position).getDistance() != null && list.get(position).getDistance().length() > 0) {
                    String juli = DistanceUtil.getDistance(list.get(position).getDistance());//距离
                    holder1.juli.setText(juli);
                    holder1.juli.setVisibility(View.VISIBLE);
                    holder1.title.setText(KeywordUtil.matcherSearchTitle(0xffeb413d, juli + "    " + list.get(position).getTitle(), keyword, juli));
                } else {
                    holder1.juli.setVisibility(View.GONE);
                    holder1.title.setText(KeywordUtil.matcherSearchTitle(0xffeb413d, list.get(position).getTitle(), keyword));
                }
            }
            // Sets the relationship tag before the badge, image and discount fields are bound.
            initRelation(holder1, position);
            MyLoge.addLoge("pt_icon", list.get(position).getState());
            // The badge is visible only when state is "2"; every other state hides it. getState
            // must be non-null.
            if ((list.get(position).getState()).equals("2")) {
                holder1.pt_icon.setVisibility(View.VISIBLE);

            } else if (list.get(position).getState().equals("3")) {
                holder1.pt_icon.setVisibility(View.GONE);
            } else {
                holder1.pt_icon.setVisibility(View.GONE);
            }
            // Types "1" shows the first content image; any other value is treated as a video,
            // showing its visit count and cover image.
            if (list.get(position).getTypes().equals("1")) {//商品
                holder1.isVideo.setVisibility(View.GONE);
                if (list.get(position).getContents().size() != 0) {
                    Glide.with(context).load(list.get(position).getContents().get(0).getImages()).error(R.drawable.rc_image_error).into(holder1.img);
                } else {
                    // Clearing stops a recycled holder from keeping the previous row's image when
                    // there is no content.
                    Glide.with(context).clear(holder1.img);
                }
            } else {//视频
                holder1.isVideo.setVisibility(View.VISIBLE);
                holder1.playVideo.setText(list.get(position).getVisit());
                Glide.with(context).load(list.get(position).getVideos().getVimgs()).error(R.drawable.rc_image_error).into(holder1.img);
            }
            MyLoge.addLoge("position", position + "  " + list.get(position).getDiscount());
            MyLoge.addLoge("position", list.get(position).toString());
            // A comma-containing discount is hidden. Otherwise it is parsed and shown only when
            // strictly between 0 and 10. For example, "8.5" shows "8.5折起", while "10" and "0" are
            // hidden.
            if (list.get(position).getDiscount().contains(",")) {
                holder1.discount.setVisibility(View.GONE);
            } else {
                if (Double.parseDouble(list.get(position).getDiscount()) >= 10 || Double.parseDouble(list.get(position).getDiscount()) <= 0) {
                    holder1.discount.setVisibility(View.GONE);
                } else {
                    holder1.discount.setVisibility(View.VISIBLE);
                    holder1.discount.setText(list.get(position).getDiscount() + "折起");
                }
            }
            Glide.with(context).load(list.get(position).getHead()).error(R.drawable.rc_headicon_error).into(holder1.head);
            holder1.shopName.setText(list.get(position).getStore());
            // The price is hidden when null and shown otherwise.
            if (list.get(position).getDiscount_price() == null) {
                holder1.price.setVisibility(View.GONE);
            } else {
                holder1.price.setVisibility(View.VISIBLE);
            }
            // The price text is set whether or not the price view is visible.
            holder1.price.setText(MyPriceUtil.changePrice(list.get(position).getDiscount_price()));
            // Tapping the image reports the same bound position as tapping the row.
            holder1.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemListener.OnClike(position);
                }
            });
        }
    }

    /**
     * Relationship "1", "2" and "3" each get their own label and coloured background. Any other
     * value hides the tag, and it is made visible first so a recycled row does not stay hidden.
     */
    private void initRelation(MyViewHolder holder, int position) {
        holder.relationTag.setVisibility(View.VISIBLE);
        if (list.get(position).getRelationship().equals("1")) {//关注
            holder.relationTag.setText("关注");
            holder.relationTag.setBackgroundResource(R.drawable.radius6_blue);
        } else if (list.get(position).getRelationship().equals("2")) {//粉丝
            holder.relationTag.setText("粉丝");
            holder.relationTag.setBackgroundResource(R.drawable.radius6_pink);
        } else if (list.get(position).getRelationship().equals("3")) {//好友
            holder.relationTag.setText("好友");
            holder.relationTag.setBackgroundResource(R.drawable.radius6_green);
        } else {
            holder.relationTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView shopName, discount, juli, playVideo, price, title, relationTag;
        CircleImageView head;
        LinearLayout isVideo;
        ImageView img, pt_icon;

        public MyViewHolder(View itemView) {
            super(itemView);
            shopName = (TextView) itemView.findViewById(R.id.shopName);
            head = (CircleImageView) itemView.findViewById(R.id.head);
            discount = (TextView) itemView.findViewById(R.id.discount);
            relationTag = (TextView) itemView.findViewById(R.id.relationTag);
            juli = (TextView) itemView.findViewById(R.id.juli);
            playVideo = (TextView) itemView.findViewById(R.id.playVideo);
            isVideo = (LinearLayout) itemView.findViewById(R.id.isVideo);
            price = (TextView) itemView.findViewById(R.id.price);
            title = (TextView) itemView.findViewById(R.id.title);
            img = (ImageView) itemView.findViewById(R.id.img);
            pt_icon = (ImageView) itemView.findViewById(R.id.pt_icon);
        }
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    public interface OnItemListener {
        void OnClike(int position);
    }

}
