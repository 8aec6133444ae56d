/*
 * Adapter for a RecyclerView that shows a hot-post ranking: one header row for the area and the
 * current user's own entry, then one row per ranked bean. An optional divider row splits the list
 * where the beans' up value drops by one, and a no-data row stands in when the list is empty.
 * upData stores the data and resets derived state. getItemCount then computes the row count and
 * dividerPosition, which getItemViewType and bindData read to map adapter positions to bean
 * indices. Row taps report the bean's btid through OnItemClickListener, divider taps go to
 * OnDividerItemClickListener, and tapped tags open RecommendActivity.
 */
package com.example.administrator.sondestreet.HomePage.jifenrank.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.dialogUtil.RankAddHotDialog;
import com.example.administrator.sondestreet.HomePage.jifenrank.DongtaiRankBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.ViewFoldUtil;
import com.example.administrator.sondestreet.HomePage.recommend.RecommendActivity;
import com.example.administrator.sondestreet.HomePage.recommend.RecommendSearchActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.Clickable;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DistanceUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.RoleIconUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four row kinds map to four holder classes: MyViewHolderHead, MyViewHolder, MyViewHolderDivider
 * and MyViewHolderNodata, chosen by the ids returned from getItemViewType.
 */
public class JiFenRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Area flag from upData; bindDataHead checks it for 0 or 1, together with obj.getHave_note(),
     * to choose which own-entry or no-data panel the header shows.
     */
    private int isArea;
    private HashMap<String, Object> maps;
    private HashMap<String, Object> header;
    private Context context;
    /**
     * Row count last computed by getItemCount; upData zeroes it, and getItemCount only writes it
     * on the path that handles two or more beans.
     */
    private int size;
    /**
     * Header mode, 1 until upData supplies another value; bindDataHead gives 3 its own layout and
     * sends every other value down the default path.
     */
    private int type;

    /**
     * View type ids; getItemViewType can also return 0, which onCreateViewHolder handles with its
     * no-data fallback.
     */
    private final int HEAD_ITEM = 1000;//头部榜单信息
    private final int DIVIDER_ITEM = 1001;//分割线
    private final int CONTENT_ITEM = 1002;//榜单信息
    private final int NODATA_ITEM = 1003;//没有数据的布局
    private String shopInfo;
    private String shopState;
    private String shopImg;
    private String shopTitle;
    private String shopPath;
    private String shopUrl;
    /**
     * Created once with the adapter's context and shown from the header add-hot button when the
     * user's rank bean has an empty btid.
     */
    private RankAddHotDialog rankAddHotDialog;

    /**
     * Starts with an empty list and a non-null ObjBean, so before any upData getItemCount returns
     * 2: the header plus the no-data row.
     */
    public JiFenRankAdapter(Context context) {
        maps = new HashMap<>();
        header = new HashMap<>();
        type = 1;
        this.context = context;
        reusltBeans = new ArrayList<>();
        userRankBean = new DongtaiRankBean.ObjBean.UserRankBean();
        obj = new DongtaiRankBean.ObjBean();
        rankAddHotDialog = new RankAddHotDialog(context);
        // One fold helper serves every bindDataHead call, so each header bind passes its own set
        // of views to the same instance.
        viewFoldUtil = new ViewFoldUtil();


        // Field initializers run before the constructor body regardless of where they are
        // declared, so isopen is true here: close(3) runs and isopen is left false.
        if(isopen){
            viewFoldUtil.close(3);
            isopen = false;
        }else {
            viewFoldUtil.close(1);
        }


    }

    /**
     * Although declared after the constructor, these fields are initialized before its body runs,
     * so the constructor's assignments replace these defaults.
     */
    private List<DongtaiRankBean.ObjBean.ReusltBean> reusltBeans;
    private DongtaiRankBean.ObjBean.UserRankBean userRankBean;
    private DongtaiRankBean.ObjBean obj;
    private ViewFoldUtil viewFoldUtil;
    private boolean isopen = true;

    //动态刷新
    public void upData(DongtaiRankBean.ObjBean obj, List<DongtaiRankBean.ObjBean.ReusltBean> reusltBeans,
                       DongtaiRankBean.ObjBean.UserRankBean bean, int is_area, int type) {
        // Replaces all displayed data; obj, the list and the user's bean are used as given, so the
        // caller's list is the one the adapter reads later.
        this.obj = obj;
        this.reusltBeans = reusltBeans;
        this.userRankBean = bean;
        this.isArea = is_area;
        this.type = type;
        size = 0;
        // getItemCount assigns dividerPosition only for a single bean or when it finds a drop, so
        // without this reset a divider position from the previous list would carry over to a list
        // that has none.
        dividerPosition = -1;
        // Full rebind: getItemCount recomputes size and dividerPosition before rows are laid out
        // again.
        notifyDataSetChanged();
    }

    /**
     * Computes the row count and, as a side effect, dividerPosition, which getItemViewType and
     * bindData rely on. So the divider position must be set here before view types are requested
     * for the new data.
     */
    @Override
    public int getItemCount() {
        MyLoge.addLoge("@@@getItemCount()", reusltBeans.size() + "    " );
                // With no ObjBean there are no rows at all, not even the header.
                if (obj == null)return 0;
                // An empty list gives the header at 0 and the no-data row at 1.
                if(reusltBeans.size() == 0){
                    return 2;//区域榜单没有数据
                }
                // A single bean gets a divider only if its up value is 1, placed after it at
                // position 2; otherwise the list is just the header and the bean.
                if(reusltBeans.size() == 1){
                    if(reusltBeans.get(0).getUp() == 1){
                        //只有分割线上的榜
                        dividerPosition = 2;
                        return 3;
                    }else {
                        //只有分割线下的榜
                        dividerPosition = -1;
                        return 2;
                    }
                }
                // One row per bean plus the header; the loop below adds one more if a divider is
                // needed.
                size = reusltBeans.size() + 1;
                // Only the first adjacent pair whose up value falls by exactly 1 gets a divider.
                // For up values [1,1,0,0], i=1 matches, so size becomes 6 and dividerPosition 3.
                // The rows are then the header at 0, beans 0–1 at 1–2, the divider at 3, and beans
                // 2–3 at 4–5.
                for (int i = 0; i < reusltBeans.size() - 1; i++) {
                    if (reusltBeans.get(i + 1).getUp() - reusltBeans.get(i).getUp() == -1) {
                        size = size + 1;
                        dividerPosition = i + 2;//设置一下分割线的位置
                        break;
                    }
                }
                MyLoge.addLoge("======size=", size + "" + "    dividerPosition=" + dividerPosition);

        return size;
    }

    /**
     * Adapter position of the divider row, or -1 when there is none; written by getItemCount and
     * reset by upData.
     */
    private int dividerPosition = -1;//分割线的位置

    /**
     * Position 0 is always the header. With an empty list, position 1 is the no-data row.
     * Otherwise, every position is a content row except the one equal to dividerPosition.
     */
    @Override
    public int getItemViewType(int position) {
        if (reusltBeans.size() == 0) {
            if (position == 0) {
                return HEAD_ITEM;
            }
            if(position == 1){
                return  NODATA_ITEM;
            }
        } else {
            if (position == 0) {
                return HEAD_ITEM;
            } else {
                if (dividerPosition != -1) {
                    if (position == dividerPosition) {
                        return DIVIDER_ITEM;
                    } else {
                        return CONTENT_ITEM;
                    }
                } else {
                    return CONTENT_ITEM;
                }
            }
        }
        // Reached only for an empty list and a position above 1, which getItemCount's 2 never
        // produces; onCreateViewHolder maps this 0 to the no-data layout.
        return 0;

    }

    /**
     * Inflates the layout for the view type without attaching it to the parent (attachToRoot
     * false), as RecyclerView attaches holders itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == HEAD_ITEM) {
            View headView = LayoutInflater.from(context).inflate(R.layout.jifen_head_item, viewGroup, false);
            return new JiFenRankAdapter.MyViewHolderHead(headView);
        }
            if (viewType == DIVIDER_ITEM) {

                View dividerView = LayoutInflater.from(context).inflate(R.layout.jifen_item_divider, viewGroup, false);
                return new JiFenRankAdapter.MyViewHolderDivider(dividerView);

            }
            if (viewType == CONTENT_ITEM) {

                View contentView = LayoutInflater.from(context).inflate(R.layout.jifen_item, viewGroup, false);
                return new JiFenRankAdapter.MyViewHolder(contentView);

            }
            // Any id other than the three above, including NODATA_ITEM and the 0 fallback, gets
            // the no-data layout.
            View noView = LayoutInflater.from(context).inflate(R.layout.jifen_text_nodata,viewGroup,false);


        return new MyViewHolderNodata(noView);
    }

    /**
     * Routes each holder to its bind method by its concrete class.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null && viewHolder instanceof JiFenRankAdapter.MyViewHolder) {

            bindData((JiFenRankAdapter.MyViewHolder) viewHolder, position);

        } else if (viewHolder != null && viewHolder instanceof JiFenRankAdapter.MyViewHolderHead) {

            bindDataHead((JiFenRankAdapter.MyViewHolderHead) viewHolder);

        } else if (viewHolder != null && viewHolder instanceof JiFenRankAdapter.MyViewHolderDivider) {

            bindDataDivider((JiFenRankAdapter.MyViewHolderDivider) viewHolder, position);

        }else if (viewHolder != null && viewHolder instanceof MyViewHolderNodata){

            bindNodata((MyViewHolderNodata) viewHolder,position);
        }
    }

    /**
     * The text is fixed; position is not used.
     */
    private void bindNodata(MyViewHolderNodata viewHolder, int position) {
        viewHolder.text_no_data.setText("该区域暂无热门动态\n发动态·领大礼");
    }


    /**
     * Fills one ranked row. The bean index is position-1 above the divider or when there is none,
     * to skip the header. Below the divider it is position-2, to skip both header and divider.
     * Each branch sets the image, content with clickable tags, heat, coin count, distance and tap
     * listener for its bean.
     */
    private void bindData(final MyViewHolder viewHolder, final int position) {
        MyLoge.addLoge("=====", position+"");

        /*
         * 设置前几名榜的字体样式
         * */
        if (dividerPosition >= 2 && dividerPosition <=3) {
            // The first three displayed ranks get the larger 17sp style. When the divider sits at
            // 2 or 3 it takes one of the first four positions, so position 4 still shows rank 3
            // and the cut-off moves from 3 to 4. With the divider at 3, positions 1, 2 and 4 show
            // ranks 1, 2 and 3.
            if (position <=4) {
                viewHolder.jifen_item_number.setTextColor(Color.parseColor("#EE4E5C"));
                viewHolder.jifen_item_number.setTextSize(17);
            }else{
                viewHolder.jifen_item_number.setTextColor(Color.parseColor("#FF6000"));
                viewHolder.jifen_item_number.setTextSize(15);
            }
        }else {
            if (position<=3) {
                viewHolder.jifen_item_number.setTextColor(Color.parseColor("#EE4E5C"));
                viewHolder.jifen_item_number.setTextSize(17);
            } else {
                viewHolder.jifen_item_number.setTextColor(Color.parseColor("#FF6000"));
                viewHolder.jifen_item_number.setTextSize(15);
            }
        }
        // The shown rank is the position itself because the header occupies 0; the below-divider
        // branch overwrites it with position-1.
        viewHolder.jifen_item_number.setText(position+"");
        if (dividerPosition != -1) {
            // The position equal to dividerPosition is bound as a divider, so only the less-than
            // and greater-than cases reach here.
            if (position < dividerPosition) {
                // Tabs, when present, are turned into linked spans in content; a tapped tag opens
                // RecommendActivity with the tag text as the Recommend extra.
                Glide.with(context).load(reusltBeans.get(position-1).getImg()).into(viewHolder.jifen_item_icon);
                if (reusltBeans.get(position-1).getTabs() != null&&reusltBeans.get(position-1).getTabs().size() != 0) {
                    viewHolder.jifen_item_content.setText(SpannableStringBuilderUtil.getSSB_List_Link(
                            reusltBeans.get(position-1).getContent(), reusltBeans.get(position-1).getTabs(),
                            0xff5a7eb0, viewHolder.jifen_item_content, new Clickable.OnTextClick() {
                                @Override
                                public void textClick(String s) {
                                    Intent intent = new Intent(context, RecommendActivity.class);
                                    intent.putExtra("Recommend", s);
                                    context.startActivity(intent);
                                }
                            }));
                }else{
                    viewHolder.jifen_item_content.setText(reusltBeans.get(position-1).getContent());
                }
                viewHolder.jifen_item_hot.setText(reusltBeans.get(position - 1).getHot() + "热度");
                MyLoge.addLoge("======position====",position+"   "+reusltBeans.get(position-1).getIscoll());
                // An empty coin count hides both the coin icon and number with INVISIBLE, so they
                // keep their space in the row layout.
                if (TextUtil.isEmpty(reusltBeans.get(position - 1).getColl_number())) {
                    viewHolder.jifen_item_jinbi.setVisibility(View.INVISIBLE);
                    viewHolder.jifen_item_jinbi_number.setVisibility(View.INVISIBLE);
                }else{
                    viewHolder.jifen_item_jinbi.setVisibility(View.VISIBLE);
                    viewHolder.jifen_item_jinbi_number.setVisibility(View.VISIBLE);
                    viewHolder.jifen_item_jinbi_number.setText(reusltBeans.get(position-1).getColl_number());
                }
                viewHolder.jifen_item_distance.setText(DistanceUtil.getDistance2(reusltBeans.get(position-1).getDistance()));
                // The listener captures the position given at bind time and reports that bean's
                // btid; with no listener set the tap is ignored.
                viewHolder.jifen_item_layout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if(onItemClickListener != null){
                            MyLoge.addLoge("@@@@###index=", position - 1 + "");
                            onItemClickListener.onItemClick(reusltBeans.get(position - 1).getBtid());
                        }
                    }
                });
            }else if(position>dividerPosition){
                // Below the divider both the shown rank and the bean index shift by one more. At
                // position 4 with the divider at 3, the row shows 3 and reads bean 2.
                viewHolder.jifen_item_number.setText((position-1)+"");
                Glide.with(context).load(reusltBeans.get(position- 2).getImg()).into(viewHolder.jifen_item_icon);
                if (reusltBeans.get(position- 2).getTabs() != null&&reusltBeans.get(position- 2).getTabs().size() != 0) {
                    viewHolder.jifen_item_content.setText(SpannableStringBuilderUtil.getSSB_List_Link(
                            reusltBeans.get(position- 2).getContent(), reusltBeans.get(position- 2).getTabs(),
                            0xff5a7eb0, viewHolder.jifen_item_content, new Clickable.OnTextClick() {
                                @Override
                                public void textClick(String s) {
                                    Intent intent = new Intent(context, RecommendActivity.class);
                                    intent.putExtra("Recommend", s);
                                    context.startActivity(intent);
                                }
                            }));
                }else{
                    viewHolder.jifen_item_content.setText(reusltBeans.get(position - 2).getContent());
                }
                viewHolder.jifen_item_hot.setText(reusltBeans.get(position - 2).getHot() + "热度");
                if (TextUtil.isEmpty(reusltBeans.get(position - 2).getColl_number())) {
                    viewHolder.jifen_item_jinbi.setVisibility(View.INVISIBLE);
                    viewHolder.jifen_item_jinbi_number.setVisibility(View.INVISIBLE);
                }else{
                    viewHolder.jifen_item_jinbi.setVisibility(View.VISIBLE);
                    viewHolder.jifen_item_jinbi_number.setVisibility(View.VISIBLE);
                    viewHolder.jifen_item_jinbi_number.setText(reusltBeans.get(position- 2).getColl_number());
                }
                viewHolder.jifen_item_distance.setText(DistanceUtil.getDistance2(reusltBeans.get(position- 2).getDistance()));
                viewHolder.jifen_item_layout.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if(onItemClickListener != null){
                            MyLoge.addLoge("@@@@###index=", position - 2 + "");
                            onItemClickListener.onItemClick(reusltBeans.get(position - 2).getBtid());
                        }
                    }
                });
            }
        }else{
            // No divider: every content row reads bean position-1.
            Glide.with(context).load(reusltBeans.get(position - 1).getImg()).into(viewHolder.jifen_item_icon);
            if (reusltBeans.get(position - 1).getTabs() != null&&reusltBeans.get(position - 1).getTabs().size() != 0) {
                viewHolder.jifen_item_content.setText(SpannableStringBuilderUtil.getSSB_List_Link(
                        reusltBeans.get(position - 1).getContent(), reusltBeans.get(position - 1).getTabs(),
                        0xff5a7eb0, viewHolder.jifen_item_content, new Clickable.OnTextClick() {
                            @Override
                            public void textClick(String s) {
                                Intent intent = new Intent(context, RecommendActivity.class);
                                intent.putExtra("Recommend", s);
                                context.startActivity(intent);
                            }
                        }));
            }else{
                viewHolder.jifen_item_content.setText(reusltBeans.get(position - 1).getContent());
            }
            viewHolder.jifen_item_hot.setText(reusltBeans.get(position - 1).getHot() + "热度");
            if (TextUtil.isEmpty(reusltBeans.get(position - 1).getColl_number())) {
                viewHolder.jifen_item_jinbi.setVisibility(View.INVISIBLE);
                viewHolder.jifen_item_jinbi_number.setVisibility(View.INVISIBLE);
            }else{
                viewHolder.jifen_item_jinbi.setVisibility(View.VISIBLE);
                viewHolder.jifen_item_jinbi_number.setVisibility(View.VISIBLE);
                viewHolder.jifen_item_jinbi_number.setText(reusltBeans.get(position - 1).getColl_number());
            }
            viewHolder.jifen_item_distance.setText(DistanceUtil.getDistance2(reusltBeans.get(position - 1).getDistance()));
            viewHolder.jifen_item_layout.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if(onItemClickListener != null){
                        MyLoge.addLoge("@@@@###index=", position - 1 + "");
                        onItemClickListener.onItemClick(reusltBeans.get(position - 1).getBtid());
                    }
                }
            });

        }
        // Applied after the rank text is set so it works on the final number for this row.
        TextUtil.autoTextSize(context,viewHolder.jifen_item_number,50);


    }

    /**
     * Fills the header from obj and userRankBean. Area name, rank icon and area search link are
     * always set. If the user bean has no userid the rest is skipped, and those views keep
     * whatever state they had. type 3 shows another user's entry with a help-add-hot button behind
     * login. Other types pick one of three panels from isArea and have_note.
     */
    private void bindDataHead(final MyViewHolderHead viewHolder) {
        viewHolder.hot_edit_text.setText(obj.getRank_area());
        // hotRankIcon returns -1 when it has no drawable for the icon value; the image is then
        // left unchanged.
        if(RoleIconUtil.hotRankIcon(obj.getSpace_icon()) != -1) {
            viewHolder.jifen_rank_icon.setImageResource(RoleIconUtil.hotRankIcon(obj.getSpace_icon()));
        }
        viewHolder.text_area_layout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(context, RecommendSearchActivity.class);
                context.startActivity(intent);
            }
        });

        viewHolder.self_head_layout.setVisibility(View.VISIBLE);
        // Returns after only the fields above are set, so the own-entry panels keep their previous
        // visibility and text.
        if(userRankBean.getUserid() == null)return;
        // Mode 3 hides the tag and zd panels, and only have_note 0 or 1 changes anything further;
        // other values leave the panels as they were.
        if (type == 3) {
            viewHolder.biaoqian_layout.setVisibility(View.GONE);
            viewHolder.jifen_zd_layout.setVisibility(View.GONE);
            // have_note 0 shows only the plain message line; have_note 1 shows the user's entry
            // with the help variant of the add-hot button.
            if (obj.getHave_note() == 0) {
                viewHolder.self_havedata.setVisibility(View.GONE);
                viewHolder.jifen_nodata.setVisibility(View.GONE);
                viewHolder.publish_layout_nodata.setVisibility(View.GONE);
                viewHolder.other_nodata.setVisibility(View.VISIBLE);
                viewHolder.other_nodata.setText("Ta在当前城市，今日尚无动态");
            }else if (obj.getHave_note() == 1) {
                viewHolder.self_havedata.setVisibility(View.VISIBLE);
                viewHolder.jifen_nodata.setVisibility(View.GONE);
                viewHolder.publish_layout_nodata.setVisibility(View.GONE);
                viewHolder.other_nodata.setVisibility(View.GONE);
                viewHolder.jifen_item_addhot.setImageResource(R.drawable.ranking_btn_help_addhot);

                if(userRankBean.getTabs() != null&&userRankBean.getTabs().size() != 0) {
                    viewHolder.jifen_head_item_content.setText(SpannableStringBuilderUtil.getSSB_List_Link(
                            userRankBean.getContent(), userRankBean.getTabs(), 0xff5a7eb0, viewHolder.jifen_head_item_content,
                            new Clickable.OnTextClick() {
                                @Override
                                public void textClick(String s) {
                                    Intent intent = new Intent(context, RecommendActivity.class);
                                    intent.putExtra("Recommend", s);
                                    context.startActivity(intent);
                                }
                            }));
                }else{
                    viewHolder.jifen_head_item_content.setText(userRankBean.getContent());
                }
                viewHolder.jifen_head_item_mingci.setText("第" + userRankBean.getRank() + "名");
                viewHolder.jifen_head_item_hot.setText(userRankBean.getHot() + "热度");
                Glide.with(context).load(userRankBean.getHead()).into(viewHolder.jifen_head_item_img.getBigCircleImageView());
                viewHolder.jifen_item_addhot.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Without login the tap opens the phone login screen and stops there; with
                        // login, an empty btid means nothing happens.
                        if (!User.getInstance().isLogin()) {
                            IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                            return;
                        }
                        if (!TextUtil.isEmpty(userRankBean.getBtid())) {
                            //走助推接口
                            getTrendsYDShare(userRankBean.getBtid());
                        }
                    }
                });
            }
        }else{
            // Default mode: the tag panel is visible and the rank text, content, heat and avatar
            // are filled before the branch picks which panel to show.
            viewHolder.biaoqian_layout.setVisibility(View.VISIBLE);
            viewHolder.jifen_head_item_detail.setText(userRankBean.getRank_msg());
            if (userRankBean.getTabs() != null&&userRankBean.getTabs().size() != 0) {
                viewHolder.jifen_head_item_content.setText(SpannableStringBuilderUtil.getSSB_List_Link(
                        userRankBean.getContent(), userRankBean.getTabs(), 0xff5a7eb0, viewHolder.jifen_head_item_content, new Clickable.OnTextClick() {
                            @Override
                            public void textClick(String s) {
                                Intent intent = new Intent(context, RecommendActivity.class);
                                intent.putExtra("Recommend", s);
                                context.startActivity(intent);
                            }
                        }));
            }else{
                viewHolder.jifen_head_item_content.setText(userRankBean.getContent());
            }
            viewHolder.jifen_head_item_mingci.setText("第" + userRankBean.getRank() + "名");
            viewHolder.jifen_head_item_hot.setText(userRankBean.getHot() + "热度");
            Glide.with(context).load(userRankBean.getHead()).into(viewHolder.jifen_head_item_img.getBigCircleImageView());
            // isArea 0 with no post shows the publish prompt and folds with the second set of fold
            // views. isArea 1 with no post shows jifen_nodata and uses the first set. Every other
            // case, including have_note 1, shows the user's entry with the main fold views.
            if (isArea == 0 && obj.getHave_note() == 0) {
                viewHolder.self_havedata.setVisibility(View.GONE);
                viewHolder.jifen_nodata.setVisibility(View.GONE);
                viewHolder.publish_layout_nodata.setVisibility(View.VISIBLE);
                viewHolder.other_nodata.setVisibility(View.GONE);
                viewHolder.jifen_head_item_infohead.setVisibility(View.GONE);
                viewHolder.jifen_head_info2.setText(userRankBean.getDrank_msg());
                viewHolder.publish_nodata.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        context.startActivity(new Intent(context, PublishnoteActivity.class));
                    }
                });
                viewFoldUtil.foldOrOpen(context, viewHolder.biaoqian_layout, viewHolder.jifen_fold2, viewHolder.jifen_is_open_text2,
                        viewHolder.jifen_head_arrow2,viewHolder.jifen_dot_center2);
            } else if(isArea == 1&&obj.getHave_note() == 0) {
                // other_nodata gets text here but stays GONE in this branch.
                viewHolder.self_havedata.setVisibility(View.GONE);
                viewHolder.jifen_nodata.setVisibility(View.VISIBLE);
                viewHolder.publish_layout_nodata.setVisibility(View.GONE);
                viewHolder.other_nodata.setVisibility(View.GONE);
                viewHolder.jifen_head_item_infohead.setVisibility(View.GONE);
                viewHolder.other_nodata.setText("您在当前城市，今日尚无动态");
                viewHolder.jifen_head_info1.setText(userRankBean.getDrank_msg());
                viewFoldUtil.foldOrOpen(context, viewHolder.biaoqian_layout, viewHolder.jifen_fold1, viewHolder.jifen_is_open_text1,
                        viewHolder.jifen_head_arrow1,viewHolder.jifen_dot_center1);
            } else {
                viewHolder.self_havedata.setVisibility(View.VISIBLE);
                viewHolder.jifen_nodata.setVisibility(View.GONE);
                viewHolder.publish_layout_nodata.setVisibility(View.GONE);
                viewHolder.other_nodata.setVisibility(View.GONE);

                viewFoldUtil.foldOrOpen(context, viewHolder.biaoqian_layout, viewHolder.dianji_layout, viewHolder.jifen_is_open_text,
                        viewHolder.jifen_head_item_icon, viewHolder.jifen_dot);
                viewHolder.jifen_head_item_infohead.setVisibility(View.VISIBLE);
                // With a color list the rank message is colored via getSSB_List, using the given
                // fallback color; without one it is set as plain text.
                if(userRankBean.getDrank_msg_color() != null){
                    viewHolder.jifen_head_item_infohead.setText(SpannableStringBuilderUtil
                            .getSSB_List(userRankBean.getDrank_msg(),userRankBean.getDrank_msg_color(),0xffff6000));
                }else{
                    viewHolder.jifen_head_item_infohead.setText(userRankBean.getDrank_msg());
                }
            }

            // The dot shows while the isFirstIn preference is true, its default when the key was
            // never written.
            if (SpUtil.getBoolean(context, "isFirstIn", true)) {
                viewHolder.jifen_dot.setVisibility(View.VISIBLE);
            } else {
                viewHolder.jifen_dot.setVisibility(View.GONE);
            }
            viewHolder.jifen_item_addhot.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // A non-empty btid goes to getTrendsYDShare; otherwise the add-hot dialog is
                    // shown. No login check is made here, unlike in mode 3.
                    if(!TextUtil.isEmpty(userRankBean.getBtid())){
                        //走助推接口
                        getTrendsYDShare(userRankBean.getBtid());
                    }else{
                        rankAddHotDialog.show();
                    }
                }
            });
            // Restores the normal add-hot image and tag panel visibility, since a recycled header
            // may carry the mode-3 image or a hidden panel.
            viewHolder.jifen_item_addhot.setImageResource(R.drawable.ranking_btn_addhot);
            viewHolder.biaoqian_layout.setVisibility(View.VISIBLE);
        }
    }

     /**
      * Holder for the divider row: text and icon from obj plus a clickable container.
      */
     class MyViewHolderDivider extends RecyclerView.ViewHolder {
        private TextView jifen_divider_content;
        private ImageView jifen_divider_icon;
        private LinearLayout jifen_divider_layout;
        public MyViewHolderDivider(View itemView) {
            super(itemView);
            jifen_divider_content = (TextView) itemView.findViewById(R.id.jifen_divider_content);
            jifen_divider_icon = (ImageView) itemView.findViewById(R.id.jifen_divider_icon);
            jifen_divider_layout = (LinearLayout) itemView.findViewById(R.id.jifen_divider_layout);

        }
    }

    /**
     * Holder for a ranked bean row; bindData fills every view on each bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout jifen_item_layout;
        private TextView jifen_item_number;
        private TextView jifen_item_content;
        private TextView jifen_item_hot;
        private ImageView jifen_item_jinbi;
        private TextView jifen_item_jinbi_number;
        private ImageView jifen_item_icon;
        private TextView jifen_item_distance;

        public MyViewHolder(View itemView) {
            super(itemView);
            jifen_item_layout = (LinearLayout) itemView.findViewById(R.id.jifen_item_layout);
            jifen_item_number = (TextView) itemView.findViewById(R.id.jifen_item_number);
            jifen_item_content = (TextView) itemView.findViewById(R.id.jifen_item_content);
            jifen_item_hot = (TextView) itemView.findViewById(R.id.jifen_item_hot);
            jifen_item_jinbi = (ImageView) itemView.findViewById(R.id.jifen_item_jinbi);
            jifen_item_jinbi_number = (TextView) itemView.findViewById(R.id.jifen_item_jinbi_number);
            jifen_item_icon = (ImageView) itemView.findViewById(R.id.jifen_item_icon);
            jifen_item_distance = (TextView) itemView.findViewById(R.id.jifen_item_distance);
        }
    }

    /**
     * Holder for the header row, with three alternative fold control sets (unnumbered, 1 and 2)
     * that bindDataHead passes to ViewFoldUtil depending on which panel is shown.
     */
    class MyViewHolderHead extends RecyclerView.ViewHolder {
        private TextView hot_edit_text;
        private LinearLayout text_area_layout;
        private LinearLayout self_head_layout;
        private TextView jifen_head_item_content;
        private TextView jifen_head_item_mingci;
        private TextView jifen_head_item_hot;
        private ImageView jifen_item_addhot;
        private YYCodeImageView jifen_head_item_img;
        private LinearLayout biaoqian_layout;
        private TextView jifen_head_item_infohead;
        private LinearLayout jifen_zd_layout;
        private ImageView jifen_head_item_icon;
        private LinearLayout dianji_layout;
        private TextView jifen_is_open_text;
        private View jifen_dot;
        private TextView jifen_head_item_detail;
        private LinearLayout self_havedata;
        private TextView content_nodata;
        private RelativeLayout publish_layout_nodata;
        private ImageView publish_nodata;
        private LinearLayout jifen_nodata;
        private TextView other_nodata;
        private TextView jifen_is_open_text1;
        private ImageView jifen_rank_icon;
        private LinearLayout jifen_fold1;
        private TextView jifen_head_info1;
        private ImageView jifen_head_arrow1;
        private View jifen_dot_center1;
        private TextView jifen_is_open_text2;
        private LinearLayout jifen_fold2;
        private ImageView jifen_head_arrow2;
        private View jifen_dot_center2;
        private TextView jifen_head_info2;

        public MyViewHolderHead(View itemView) {
            super(itemView);
            jifen_rank_icon = (ImageView) itemView.findViewById(R.id.jifen_rank_icon);
            hot_edit_text = (TextView) itemView.findViewById(R.id.hot_edit_text);
            text_area_layout = (LinearLayout) itemView.findViewById(R.id.text_area_layout);
            self_head_layout = (LinearLayout) itemView.findViewById(R.id.self_head_layout);
            jifen_head_item_content = (TextView) itemView.findViewById(R.id.jifen_head_item_content);
            jifen_head_item_mingci = (TextView) itemView.findViewById(R.id.jifen_head_item_mingci);
            jifen_head_item_hot = (TextView) itemView.findViewById(R.id.jifen_head_item_hot);
            jifen_item_addhot = (ImageView) itemView.findViewById(R.id.jifen_item_addhot);
            jifen_head_item_img = (YYCodeImageView) itemView.findViewById(R.id.jifen_head_item_img);
            biaoqian_layout = (LinearLayout) itemView.findViewById(R.id.biaoqian_layout);
            jifen_head_item_infohead = (TextView) itemView.findViewById(R.id.jifen_head_item_infohead);
            jifen_zd_layout = (LinearLayout) itemView.findViewById(R.id.jifen_zd_layout);
            jifen_head_item_icon = (ImageView) itemView.findViewById(R.id.jifen_head_item_icon);
            dianji_layout = (LinearLayout) itemView.findViewById(R.id.dianji_layout);
            jifen_is_open_text = (TextView) itemView.findViewById(R.id.jifen_is_open_text);
            jifen_is_open_text1 = (TextView) itemView.findViewById(R.id.jifen_is_open_text1);
            jifen_is_open_text2= (TextView) itemView.findViewById(R.id.jifen_is_open_text2);
            jifen_dot = itemView.findViewById(R.id.jifen_dot);
            jifen_head_item_detail = (TextView) itemView.findViewById(R.id.jifen_head_item_detail);
            self_havedata = (LinearLayout) itemView.findViewById(R.id.self_havedata);
            content_nodata = (TextView) itemView.findViewById(R.id.content_nodata);
            publish_layout_nodata = (RelativeLayout) itemView.findViewById(R.id.publish_layout_nodata);
            publish_nodata = (ImageView) itemView.findViewById(R.id.publish_nodata);
            jifen_nodata = (LinearLayout) itemView.findViewById(R.id.jifen_nodata);
            other_nodata = (TextView) itemView.findViewById(R.id.other_nodata);
            jifen_fold1 = (LinearLayout) itemView.findViewById(R.id.jifen_fold1);
            jifen_head_arrow1 = (ImageView) itemView.findViewById(R.id.jifen_head_arrow1);
            jifen_dot_center1 = itemView.findViewById(R.id.jifen_dot_center1);
            jifen_fold2 = (LinearLayout) itemView.findViewById(R.id.jifen_fold2);
            jifen_head_arrow2 = (ImageView) itemView.findViewById(R.id.jifen_head_arrow2);
            jifen_dot_center2 = itemView.findViewById(R.id.jifen_dot_center2);
            jifen_head_info1 = (TextView) itemView.findViewById(R.id.jifen_head_info1);
            jifen_head_info2 = (TextView) itemView.findViewById(R.id.jifen_head_info2);

        }
    }

    //点击事件接口
    public interface OnItemClickListener {
        /**
         * Receives the btid of the bean behind the tapped row.
         */
        void onItemClick(String btid);
    }

    /**
     * Receives the tapped divider view.
     */
    public interface OnDividerItemClickListener {
        void  onDividerItemClick(View view);
    }

    /**
     * Both listeners may be null; every tap handler checks for null before calling.
     */
    private OnItemClickListener onItemClickListener;
    private OnDividerItemClickListener onDividerItemClickListener;

    /*
     * 分割线点击事件
     * */
    private void bindDataDivider(MyViewHolderDivider viewHolder, final int position) {
        // Nothing is bound when obj is null. Otherwise the text and icon come from obj, and the
        // icon is set only when hotRankIcon does not return -1.
        if (obj != null) {
            viewHolder.jifen_divider_content.setText(obj.getSpace_msg());
            if(RoleIconUtil.hotRankIcon(obj.getSpace_icon()) != -1) {
                viewHolder.jifen_divider_icon.setImageResource(RoleIconUtil.hotRankIcon(obj.getSpace_icon()));
            }
            viewHolder.jifen_divider_layout.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (onDividerItemClickListener != null) {
                        onDividerItemClickListener.onDividerItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Can be set before or after data arrives, as row listeners read this field at tap time.
     */
    public  void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public  void setOnDividerItemClickListener(OnDividerItemClickListener onDividerItemClickListener) {
        this.onDividerItemClickListener = onDividerItemClickListener;
    }

    private void getTrendsYDShare(String btid) {
    }

    /**
     * Holder for the row shown when the ranking list is empty; bindNodata sets its fixed message.
     */
    class MyViewHolderNodata extends RecyclerView.ViewHolder{
        private TextView text_no_data;

        public MyViewHolderNodata(View itemView) {
            super(itemView);
            text_no_data = (TextView) itemView.findViewById(R.id.text_no_data);
        }
    }
}
