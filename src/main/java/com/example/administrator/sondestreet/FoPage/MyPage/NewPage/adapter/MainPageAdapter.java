/*
 * Backs a RecyclerView of ListBean entries handed in through upData, with an optional single
 * header view and footer view around them. getItemCount and getItemViewType treat adapter position
 * 0 as the header and the last position as the footer when those views are set, and
 * onBindViewHolder subtracts the header offset before reading list. Each entry row's bind fills
 * the titles, a year and time divider, up to four thumbnails, status labels and delete icons.
 * initListener then attaches taps that open detail, photo, ad or report screens or a long-press
 * action dialog. Delete, share and collection requests go through YYHttp, and several handlers
 * return early when publishStatus is 0 or above.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserBtrendListBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo.MyPhotoActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.AdvertWebActivity;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetTrendsYDShareBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Article;
import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.MyView.BottomDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.bean.AtColorBean;
import com.example.administrator.sondestreet.MyView.ninePage.SuperNineGridView;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.GetTimeUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NetworkUtil;
import com.example.administrator.sondestreet.Util.PubWorkUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.Util.TgImgShowUtils;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AllScNoteEvent;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entry rows only, without header or footer. It is null until upData is called, which
     * getItemCount counts as zero rows; the delete handlers remove items from it directly.
     */
    private List<GetfindUserBtrendListBean.ListBean> list;
    private Context context;
    /**
     * When this equals the logged-in user's id, the delete icons appear and the delete dialog is
     * offered. A null value makes long presses open the dialog in mode 1.
     */
    private String user_id;
    /**
     * View type codes. The three only need to differ, since onCreateViewHolder and getItemViewType
     * pick the holder by comparing against them.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;
    /**
     * A non-null header or footer adds one to getItemCount and takes position 0 or the last
     * position respectively.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    /**
     * First RecyclerView this adapter was attached to. It is kept so ifGridLayoutManager can reach
     * the layout manager when a header or footer is added after attachment.
     */
    private RecyclerView mRecyclerView;
    /**
     * Request parameter map shared by delTrendsByUid and shareNote. Each clears it before putting
     * its single key.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Passed unchanged to MyPhotoActivity as the "bean" extra, together with mine.
     */
    private GetfindUserInfoBean bean;
    private int mine;

    /**
     * Only stores its arguments. The list arrives later through upData, so until then only the
     * header and footer rows exist.
     */
    public MainPageAdapter(Context context, String user_id, GetfindUserInfoBean bean, int mine) {
        MyLoge.addLoge("@@@@user_id=", user_id);
        this.context = context;
        this.user_id = user_id;
        this.bean = bean;
        this.mine = mine;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header and footer reuse the single views given to addHeaderView and addFooterView,
        // wrapped in OtherHolder. Every other type inflates item_mainpage and binds it through
        // MyHolder.
        if (viewType == TYPE_FOOTER) {
            return new OtherHolder(VIEW_FOOTER);
        } else if (viewType == TYPE_HEADER) {
            return new OtherHolder(VIEW_HEADER);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainpage, parent, false);
        return new MyHolder(itemView);
    }

    /**
     * 更新数据
     *
     * @param mList
     */
    public void upData(List<GetfindUserBtrendListBean.ListBean> mList) {
        // Keeps a reference to the caller's list object rather than a copy, and later delete taps
        // remove rows from that same object. notifyDataSetChanged then redraws every row.
        this.list = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Only a full bind is done. A notifyItemChanged that carries a payload leaves the row as
        // it was.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // Header and footer views arrive ready-made, so there is nothing to bind.
        if (isHeaderView(i)) {
            return;
        }
        if (isFooterView(i)) {
            return;
        }
        int position;
        // Converts the adapter position to a list index; with a header, adapter position 3 reads
        // list index 2. Every later lookup and listener uses this index.
        if (haveHeaderView()) {
            position = i - 1;
        } else {
            position = i;
        }
        final MyHolder holder = (MyHolder) viewHolder;

        MyLoge.addLoge("EXCEPTION", list.get(position).getAddress() + "   -=-=   " + list.get(position).getTitle() + "  -=-=  " + list.get(position).getTabList());
        // Users mentioned in the entry, converted to AtColorBean so the title helper can mark them
        // in colour 0xff5a7eb0.
        final List<AtColorBean> bean = new ArrayList<>();
        for (GetfindUserBtrendListBean.ListBean.AtBean bean1: list.get(position).getEits()) {
            bean.add(new AtColorBean(bean1.getName(), bean1.getUserid(), bean1.getUser_role()));
        }
        // Both title views receive the same text. For publishStatus 0 or above an extra true
        // argument is passed to the helper.
        if (list.get(position).getPublishStatus() >= 0) {
            holder.titleTv2.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context, list.get(position).getTitle(), bean, 0xff5a7eb0, holder.titleTv, true));
            holder.titleTv.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context, list.get(position).getTitle(), bean, 0xff5a7eb0, holder.titleTv, true));
        } else {
            holder.titleTv2.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context, list.get(position).getTitle(), bean, 0xff5a7eb0, holder.titleTv));
            holder.titleTv.setText(SpannableStringBuilderUtil.getSSB_List_Link_At(context, list.get(position).getTitle(), bean, 0xff5a7eb0, holder.titleTv));
        }

        // Delete icons show only on the logged-in user's own list, and even there stay hidden
        // while publishStatus is 0 or 2. Status 1 and negative values keep them visible.
        if (user_id != null && user_id.equals(User.getInstance().getUserId())) {
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete2.setVisibility(View.VISIBLE);

            if (list.get(position).getPublishStatus() == 0 || list.get(position).getPublishStatus() == 2) {
                holder.delete.setVisibility(View.GONE);
                holder.delete2.setVisibility(View.GONE);
            }
        } else {
            holder.delete.setVisibility(View.GONE);
            holder.delete2.setVisibility(View.GONE);
        }

        TgImgShowUtils.showTgImg(list.get(position).getGener_type(), holder.tgImg, 0);
        // A year divider appears only when this entry's year differs from the previous entry's.
        // For years 2021, 2021, 2020 only the third row shows it. The first entry never shows it,
        // and a null or empty year hides it.
        if (list.get(position).getYear() != null && !list.get(position).getYear().equals("")) {
            if (position != 0) {
                if (!list.get(position).getYear().equals(list.get(position - 1).getYear())) {
                    holder.yearTv.setVisibility(View.VISIBLE);
                    holder.yearTv.setText(list.get(position).getYear());
                } else {
                    holder.yearTv.setVisibility(View.GONE);
                }
            } else {
                holder.yearTv.setVisibility(View.GONE);
            }
        } else {
            holder.yearTv.setVisibility(View.GONE);
        }

        // A zero timestamp hides the time label. Otherwise the label is hidden when getTime gives
        // the same string as for the previous entry, so a run of entries with one time shows it
        // once.
        if (list.get(position).getTimeStamp() == 0) {
            holder.time.setVisibility(View.GONE);
        } else {
            try {
                if (position != 0) {
                    if (GetTimeUtil.getTime(list.get(position).getTimeStamp()).equals(GetTimeUtil.getTime(list.get(position - 1).getTimeStamp()))) {
                        holder.time.setVisibility(View.GONE);
                    } else {
                        String times = GetTimeUtil.getTimeShow(list.get(position).getTimeStamp());
                        holder.time.setVisibility(View.VISIBLE);
                        // For text longer than two characters, the part from index 2 on is passed
                        // to getSSB_Singe_Size with 12sp converted to pixels; a five-character
                        // text sends its last three characters. Shorter text is set plain.
                        if(times.length()>2){
                            holder.time.setText(SpannableStringBuilderUtil.getSSB_Singe_Size(times,times.substring(2), (int) PxtoDpUntils.sp2px(context, 12f)));
                        }else{
                            holder.time.setText(times);
                        }
                    }
                } else {
                    String times = GetTimeUtil.getTimeShow(list.get(position).getTimeStamp());
                    holder.time.setVisibility(View.VISIBLE);
                    if(times.length()>2){
                        holder.time.setText(SpannableStringBuilderUtil.getSSB_Singe_Size(times,times.substring(2), (int) PxtoDpUntils.sp2px(context, 12f)));
                    }else{
                        holder.time.setText(times);
                    }
                }
            } catch (ParseException e) {
                holder.time.setVisibility(View.GONE);
            }
        }
        //图片地址
        final List<String> photoUrls = new ArrayList<>();
        final List<String> imgBaseList = new ArrayList<>();
        for (int j = 0; j < (list.get(position).getPhotos().size() > 9 ? 9 : list.get(position).getPhotos().size()); j++) {
            photoUrls.add(JudgeNullUtil.isNull(list.get(position).getPhotos().get(j).getImg()) ? list
                    .get(position).getPhotos().get(j).getUrl() :
                    list.get(position).getPhotos().get(j).getImg());
            imgBaseList.add(list.get(position).getPhotos().get(j).getUrl());
        }
        // Rows are recycled, so every image slot is reset to hidden before the branches below turn
        // on the ones this entry needs.
        holder.isVideo.setVisibility(View.GONE);
        holder.img1_1.setVisibility(View.GONE);
        holder.img2_1.setVisibility(View.GONE);
        holder.img2_2.setVisibility(View.GONE);
        holder.img4_1.setVisibility(View.GONE);
        holder.img4_2.setVisibility(View.GONE);
        holder.img4_3.setVisibility(View.GONE);
        holder.img4_4.setVisibility(View.GONE);
        //判断是否是视频
        if (list.get(position).getTypes() == 2) {
            holder.isVideo.setVisibility(View.VISIBLE);
        } else {
            holder.isVideo.setVisibility(View.GONE);
        }
        // No photos shows layout2 and hides layout1. One photo uses the single img1_1 view. Two or
        // more show imgAllLayout and hand the slots to initPhotoShow.
        if (photoUrls.size() == 0) {
            holder.layout1.setVisibility(View.GONE);
            holder.layout2.setVisibility(View.VISIBLE);
        } else if (photoUrls.size() == 1) {
            holder.layout2.setVisibility(View.GONE);
            holder.layout1.setVisibility(View.VISIBLE);
            holder.imgAllLayout.setVisibility(View.GONE);
            holder.img1_1.setVisibility(View.VISIBLE);
            Glide.with(context).load(photoUrls.get(0)).placeholder(R.drawable.rc_image_error).into(holder.img1_1);
            final int finalPosition = position;
            holder.img1_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maxImage(imgBaseList, (ImageView) v, 0, finalPosition);
                }
            });
        } else {
            holder.layout2.setVisibility(View.GONE);
            holder.layout1.setVisibility(View.VISIBLE);
            holder.imgAllLayout.setVisibility(View.VISIBLE);
            holder.nineView.setVisibility(View.GONE);
            initPhotoShow(holder, photoUrls, imgBaseList, position);
        }
        // Type 2 entries get the video marker and no count. Otherwise the count shows
        // photoUrls.size(), so 12 photos read as 9, and zero photos hide it.
        if (list.get(position).getTypes() == 2) {
            holder.allImgNum.setVisibility(View.GONE);
            holder.allImgNum2.setVisibility(View.GONE);
        } else {
            holder.allImgNum.setVisibility(View.VISIBLE);
            holder.allImgNum.setText("共" + (photoUrls.size()) + "张");
            holder.allImgNum2.setVisibility(View.VISIBLE);
            holder.allImgNum2.setText("共" + (photoUrls.size()) + "张");

            if(photoUrls.size() == 0){
                holder.allImgNum.setVisibility(View.GONE);
                holder.allImgNum2.setVisibility(View.GONE);
            }
        }
        // Status "0", "1" and "3" show a coloured label; any other status shows the view counts.
        // The visit check further down decides the counts' visibility again for every status.
        holder.see_Text.setVisibility(View.GONE);
        holder.see_Text2.setVisibility(View.GONE);
        if (list.get(position).getStatus().equals("0")) {
            holder.type_text.setText("已删除");
            holder.type_text.setTextColor(0xff999999);
            holder.type_text.setVisibility(View.VISIBLE);
        } else if (list.get(position).getStatus().equals("1")) {
            holder.type_text.setText("审核中...");
            holder.type_text.setTextColor(0xfff58206);
            holder.type_text.setVisibility(View.VISIBLE);
        } else if (list.get(position).getStatus().equals("3")) {
            holder.type_text.setText("违规");
            holder.type_text.setTextColor(0xfff55050);
            holder.type_text.setVisibility(View.VISIBLE);
        } else {
            holder.see_Text.setVisibility(View.VISIBLE);
            holder.see_Text2.setVisibility(View.VISIBLE);
            holder.type_text.setVisibility(View.GONE);
        }
        // A publishStatus of 0, 1 or 2 overwrites the label set from status; a negative value
        // keeps it.
        holder.pubAgain.setVisibility(View.GONE);
        if (list.get(position).getPublishStatus() == 0) {
            holder.type_text.setText("发布中");
            holder.type_text.setTextColor(0xfff58206);
            holder.type_text.setVisibility(View.VISIBLE);
        } else if (list.get(position).getPublishStatus() == 1) {
            holder.type_text.setText("发布失败");
            holder.type_text.setTextColor(0xfff55050);
            holder.type_text.setVisibility(View.VISIBLE);
            holder.pubAgain.setVisibility(View.VISIBLE);
            holder.pubAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no network (getNetWorkInfo returns -1) only a toast appears. Otherwise
                    // publishing restarts from the data held in GlobalVariable, and the button
                    // hides until the next bind.
                    if (NetworkUtil.getNetWorkInfo(context) == -1) {
                        MyToast.addToast(context, "请检查当前网络环境");
                    } else {
                        PubWorkUtil.pubWork(GlobalVariable.pubSendPublishBean, GlobalVariable.pubImgList, 3);
                        holder.pubAgain.setVisibility(View.GONE);
                    }
                }
            });
        } else if (list.get(position).getPublishStatus() == 2) {
            holder.type_text.setText("发布成功");
            holder.type_text.setTextColor(0xff42b842);
            holder.type_text.setVisibility(View.VISIBLE);
        }
        // A null visit hides the view counts even when the status branch showed them. A non-null
        // visit shows them even for status "0", "1" or "3".
        if (list.get(position).getVisit() == null) {
            holder.see_Text.setVisibility(View.GONE);
            holder.see_Text2.setVisibility(View.GONE);
        } else {
            holder.see_Text.setVisibility(View.VISIBLE);
            holder.see_Text.setText(list.get(position).getVisit() + "次阅读");
            holder.see_Text2.setVisibility(View.VISIBLE);
            holder.see_Text2.setText(list.get(position).getVisit() + "次阅读");
        }

        final int finalPosition = position;
        // Registered on each bind with this entry's list index captured, so an image tap opens the
        // photo screen for the right entry.
        holder.nineView.setOnImageClick(new SuperNineGridView.OnImageClick() {
            @Override
            public void imageClick(int mPosition, View imgView, boolean isLongClick) {
                maxImage(imgBaseList, (ImageView) imgView, mPosition, finalPosition);
            }

            @Override
            public void imageLongClick(int position, View view, boolean isLongPicture) {

            }
        });
        // Setting a listener replaces the one left from the row's previous entry, so taps never
        // act on an old index.
        initListener(holder, position, i);

    }

    /**
     * @param mHolder
     * @param imgs
     * @param imgBaseList 原图
     * @param position
     */
    private void initPhotoShow(MyHolder mHolder, List<String> imgs, final List<String> imgBaseList, final int position) {
        // Two images use img2_1 and img2_2. Three use img2_1 beside img4_2 and img4_4. Four or
        // more fill the four img4 slots and leave the rest out, so 7 photos show the first 4. Each
        // tap passes the slot's index and the list index to maxImage. The only caller passes at
        // least two images.
        if (imgs.size() == 2) {
            mHolder.img2_1.setVisibility(View.VISIBLE);
            mHolder.img2_2.setVisibility(View.VISIBLE);
            Glide.with(context).load(imgs.get(0)).placeholder(R.drawable.rc_image_error).into(mHolder.img2_1);
            Glide.with(context).load(imgs.get(1)).placeholder(R.drawable.rc_image_error).into(mHolder.img2_2);

            mHolder.img2_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maxImage(imgBaseList, (ImageView) v, 0, position);
                }
            });
            mHolder.img2_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maxImage(imgBaseList, (ImageView) v, 1, position);
                }
            });

        } else if (imgs.size() == 3) {
            mHolder.img2_1.setVisibility(View.VISIBLE);
            mHolder.img4_2.setVisibility(View.VISIBLE);
            mHolder.img4_4.setVisibility(View.VISIBLE);
            Glide.with(context).load(imgs.get(0)).placeholder(R.drawable.rc_image_error).into(mHolder.img2_1);
            Glide.with(context).load(imgs.get(1)).placeholder(R.drawable.rc_image_error).into(mHolder.img4_2);
            Glide.with(context).load(imgs.get(2)).placeholder(R.drawable.rc_image_error).into(mHolder.img4_4);
            mHolder.img2_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maxImage(imgBaseList, (ImageView) v, 0, position);
                }
            });
            mHolder.img4_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maxImage(imgBaseList, (ImageView) v, 1, position);
                }
            });
            mHolder.img4_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maxImage(imgBaseList, (ImageView) v, 2, position);
                }
            });
        } else if (imgs.size() > 3) {
            mHolder.img4_1.setVisibility(View.VISIBLE);
            mHolder.img4_2.setVisibility(View.VISIBLE);
            mHolder.img4_3.setVisibility(View.VISIBLE);
            mHolder.img4_4.setVisibility(View.VISIBLE);
            Glide.with(context).load(imgs.get(0)).placeholder(R.drawable.rc_image_error).into(mHolder.img4_1);
            Glide.with(context).load(imgs.get(1)).placeholder(R.drawable.rc_image_error).into(mHolder.img4_2);
            Glide.with(context).load(imgs.get(2)).placeholder(R.drawable.rc_image_error).into(mHolder.img4_3);
            Glide.with(context).load(imgs.get(3)).placeholder(R.drawable.rc_image_error).into(mHolder.img4_4);
            mHolder.img4_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maxImage(imgBaseList, (ImageView) v, 0, position);
                }
            });
            mHolder.img4_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maxImage(imgBaseList, (ImageView) v, 1, position);
                }
            });
            mHolder.img4_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maxImage(imgBaseList, (ImageView) v, 2, position);
                }
            });
            mHolder.img4_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    maxImage(imgBaseList, (ImageView) v, 3, position);
                }
            });

        }

    }

    private void initListener(final MyHolder holder, final int position, final int i) {
        //图标点击事件
        holder.tgImg.setOnClickListener(new View.OnClickListener() {
            // Every handler reads list at its captured index when the tap happens. A removal
            // followed by notifyDataSetChanged rebinds the rows, which gives them fresh indexes.
            @Override
            public void onClick(View v) {
                if (list.get(position).getPublishStatus() >= 0) {
                    return;
                }
                // With ad rights (getIshasAdv() == 1) only tag types accepted by isGoAdWeb open
                // the ad page, and other types do nothing. Without ad rights the rules page opens
                // with nowStyle set.
                if (User.getInstance().getIshasAdv() == 1) {
                    if (TgImgShowUtils.isGoAdWeb(list.get(position).getGener_type())) {
                        Intent intent = new Intent(context, AdvertWebActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("code", list.get(position).getId());
                        intent.putExtra("positionList", position);
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, RuleWebActivity.class);
                    intent.putExtra("nowStyle", "广告权限");
                    context.startActivity(intent);
                }

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // publishStatus 0 and 1 block opening the details. A value of 2 or a negative
                // value opens NotesDetails with the entry id and its list index.
                if (list.get(position).getPublishStatus() >= 0 && list.get(position).getPublishStatus() < 2) {
                    return;
                }
                Intent intent = new Intent(context, NotesDetails.class);
                intent.putExtra("btid", list.get(position).getId());
                intent.putExtra("mainpage_position", position);
                context.startActivity(intent);
            }
        });
        holder.titleTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title taps open the details only for a negative publishStatus, unlike the row
                // tap, which also allows 2.
                if (list.get(position).getPublishStatus() >= 0) {
                    return;
                }
                Intent intent = new Intent(context, NotesDetails.class);
                intent.putExtra("btid", list.get(position).getId());
                intent.putExtra("mainpage_position", position);
                context.startActivity(intent);
            }
        });
        holder.titleTv2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (list.get(position).getPublishStatus() >= 0) {
                    return false;
                }
                // Without a user_id the dialog opens in mode 1, which hides the complaint row.
                // Returning false leaves the long press unconsumed.
                if (user_id == null) {
                    initHomeLongWindows(1, position, holder.titleTv);
                } else {
                    initHomeLongWindows(2, position, holder.titleTv);
                }
                return false;
            }
        });
        holder.titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getPublishStatus() >= 0) {
                    return;
                }
                Intent intent = new Intent(context, NotesDetails.class);
                intent.putExtra("btid", list.get(position).getId());
                intent.putExtra("mainpage_position", position);
                context.startActivity(intent);
            }
        });
        holder.titleTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same handling as titleTv2's long press; both pass titleTv to the dialog.
                if (list.get(position).getPublishStatus() >= 0) {
                    return false;
                }
                if (user_id == null) {
                    initHomeLongWindows(1, position, holder.titleTv);
                } else {
                    initHomeLongWindows(2, position, holder.titleTv);
                }
                return false;
            }
        });
        //删除动态
        holder.delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delete2 and delete carry the same handler. The bottom dialog is offered only on
                // the logged-in user's own list.
                if (user_id.equals(User.getInstance().getUserId())) {
                    BottomDialog btDialog = new BottomDialog(context, "mySelfPage", new BottomDialog.ButtomClick() {
                        @Override
                        public void delete() {
                            // For publishStatus 0 or above no server call is made: a flag is set
                            // on PublishData and the entry at index 0 is removed.
                            if (list.get(position).getPublishStatus() >= 0) {
                                PublishData.getInstance().setDelete(true);
                                list.remove(0);
                                notifyDataSetChanged();
                                return;
                            }
                            // The server request is sent and the row removed at once, without
                            // waiting for the reply; a failure reply only shows a toast.
                            try {
                                delTrendsByUid(list.get(position).getId());
                                list.remove(position);
                                notifyDataSetChanged();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void modify() {

                        }
                    });
                    btDialog.show();
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dialog and delete flow as delete2 above.
                if (user_id.equals(User.getInstance().getUserId())) {
                    BottomDialog btDialog = new BottomDialog(context, "mySelfPage", new BottomDialog.ButtomClick() {
                        @Override
                        public void delete() {
                            if (list.get(position).getPublishStatus() >= 0) {
                                PublishData.getInstance().setDelete(true);
                                list.remove(0);
                                notifyDataSetChanged();
                                return;
                            }
                            try {
                                delTrendsByUid(list.get(position).getId());
                                list.remove(position);
                                notifyDataSetChanged();
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void modify() {

                        }
                    });
                    btDialog.show();
                }
            }
        });
    }

    private void delTrendsByUid(String code) {
        // Sends the id as "_id". A status other than 200 shows the server's message, and transport
        // errors are only logged.
        maps.clear();
        maps.put("_id", code);
        new YYHttp(context).post("content/deleteBtrendById", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {
                MyLoge.addLoge("@@@@delTrendsByUid", data.toString());
                if (data.getStatus() != 200) {
                    MyToast.addToast(context, data.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String ex) {
                MyLoge.addLoge("deleteBtrendByIdError", ex);
            }
        });
    }


    private void maxImage(List<String> imgs, ImageView imgView, int positionList, int listPosition) {
        // No photo screen opens for publishStatus 0 or above.
        if (list.get(listPosition).getPublishStatus() >= 0) {
            return;
        }
        Intent intent = new Intent(context, MyPhotoActivity.class);
        //图片详情地址
        intent.putExtra("now_img", list.get(listPosition).getPhotos().get(positionList).getImg());
        intent.putExtra("listId", "MainPage");
        intent.putExtra("bean", bean);
        intent.putExtra("mine", mine);
        intent.putExtra("btid", list.get(listPosition).getId());
        intent.putExtra("mainpage_position", listPosition);
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        // Rows = header (0 or 1) + list size + footer (0 or 1). A header, 5 entries and a footer
        // give 7, with the footer at position 6.
        int h = 0;
        int f = 0;
        int a = list == null ? 0 : list.size();
        if (VIEW_FOOTER != null) {
            f = 1;
        }
        if (VIEW_HEADER != null) {
            h = 1;
        }
        return h + a + f;

    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so with both views and an empty list, position 0 is the
        // header and position 1 the footer.
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        } else if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first RecyclerView is stored, because once mRecyclerView is set the
            // condition is false. Exceptions from the span setup are printed and not rethrown.
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * if the viewType of current position is TYPE_HEADER or TYPE_FOOTER,
     * then we make it take up a whole line.
     */
    private void ifGridLayoutManager() {
        // The header and footer take the full span count and every other row one span; layout
        // managers other than GridLayoutManager are left alone. This runs on attach and again
        // after each add, so it doesn't matter whether a header is added before or after
        // attaching.
        if (mRecyclerView == null) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    return (isHeaderView(position) || isFooterView(position)) ? gridLayoutManager.getSpanCount() : 1;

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

    private boolean isFooterView(int position) {
        // Because this depends on getItemCount, the footer stays right after the last entry as the
        // list grows or shrinks.
        return haveFooterView() && position == getItemCount() - 1;
    }

    private View getLayout(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void addHeaderView(View headerView) {

        // Only one header is allowed, and a second call throws. The view gets match-parent width
        // before position 0 is announced as inserted.
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = headerView;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            // VIEW_FOOTER is set first, so getItemCount already includes it and getItemCount() - 1
            // is the footer's own position.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void shareNote(String code) {
        // Requests share data for the given id. State 1 uses url and img, and any other state uses
        // the old url and image; MyShareDialog is then built with the state as a string. A non-200
        // reply shows the server message.
        maps.clear();
        maps.put("btid", code);
        new YYHttp(context).post("pay/getBtrendsYDShareUrl", maps, GetTrendsYDShareBean.class, new YYHttp.OnSuccess<GetTrendsYDShareBean>() {
            @Override
            public void onSuccess(GetTrendsYDShareBean data) {
                if (data.getStatus() == 200) {
                    String shareUrl;
                    String imgUrl;
                    int state = data.getObj().getState();
                    if (state == 1) {
                        shareUrl = data.getObj().getUrl();
                        imgUrl = data.getObj().getImg();
                    } else {
                        shareUrl = data.getObj().getOldUrl();
                        imgUrl = data.getObj().getOldImg();
                    }
                    new MyShareDialog.Builder(context).setImgUrl(imgUrl).setTitle(data.getObj().getTitle()).setInfo(data.getObj().getInfo())
                            .setState(state + "").setWebUrl(shareUrl).setAdvertising(data.getObj().getAdvertising()).build();
                } else {
                    MyToast.addToast(context, data.getMessage());
                }
            }
        });

    }


    //长按弹出的对话框
    public void initHomeLongWindows(int mType, final int position, TextView view) {
        // Shows a centered action dialog for the entry at position, and mType 1 hides the
        // complaint row. Every action reads list at position when tapped.
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        int style = R.style.DialogOutAndInStyle;
        View outerView = LayoutInflater.from(context).inflate(R.layout.mypager_long_click_dialog, null);


        RelativeLayout video_copy_layout = (RelativeLayout) outerView.findViewById(R.id.video_copy_layout);
        RelativeLayout collLayout = (RelativeLayout) outerView.findViewById(R.id.coll_layout);
        RelativeLayout shareLayout = (RelativeLayout) outerView.findViewById(R.id.share_layout);
        RelativeLayout complaintsLayout = (RelativeLayout) outerView.findViewById(R.id.complaints_layout);
        final RelativeLayout promoteLayout = (RelativeLayout) outerView.findViewById(R.id.promote_layout);
        final ImageView collImg = (ImageView) outerView.findViewById(R.id.coll_img);
        final TextView collText = (TextView) outerView.findViewById(R.id.coll_text);
        final TextView promoteText = (TextView) outerView.findViewById(R.id.promote_text);
        if (mType == 1) {
            complaintsLayout.setVisibility(View.GONE);
        } else {
            complaintsLayout.setVisibility(View.VISIBLE);
        }
        // A che_coll of "0" means not collected; any other value shows the collected state.
        if (list.get(position).getChe_coll().equals("0")) {
            collText.setText("收藏");
            collImg.setImageResource(R.drawable.share_popup_long_collection);
        } else {
            collText.setText("已收藏");
            collImg.setImageResource(R.drawable.share_popup_long_collection_ed);
        }
        // The promote label depends on whether the entry belongs to the logged-in user.
        if (User.getInstance().getUserId() != null && (User.getInstance().getUserId().equals(list.get(position).getUserid()))) {
            promoteText.setText("我要上头条");
        } else {
            promoteText.setText("帮上头条");
        }
        video_copy_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the entry's title to the system clipboard and confirms with a toast.
                ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cbm.setText(list.get(position).getTitle());
                MyToast.addToast(context, "复制成功，可以发给朋友们了");
                dialog.dismiss();
            }
        });
        collLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without login, PhoneLogin opens through IntentUtil, which casts context to
                // Activity. Otherwise che_coll flips locally right after the request is sent,
                // without waiting for the reply, with "2" as the type.
                if (!User.getInstance().isLogin()) {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                } else if (list.get(position).getChe_coll().equals("0")) {
                    novateAddColl(list.get(position).getId(), "2");
                    list.get(position).setChe_coll("1");
                } else {
                    deleteColl(list.get(position).getId(), "2");
                    list.get(position).setChe_coll("0");
                }
                dialog.dismiss();

            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.getInstance().isLogin()) {
                    // Status "3" entries can't be shared and only show a toast; others go through
                    // shareNote. A logged-out user is sent to PhoneLogin.
                    if (!list.get(position).getStatus().equals("3")) {
                        shareNote(list.get(position).getId());
                    } else {
                        MyToast.addToast(context, "该状态动态不能转发");
                    }
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
                dialog.dismiss();

            }
        });
        complaintsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reporting your own entry only shows a toast and leaves the dialog open.
                // Otherwise Report_Article opens with the title and id, and the dialog closes.
                if (User.getInstance().getUserId() != null && (User.getInstance().getUserId().equals(list.get(position).getUserid()))) {
                    MyToast.addToast(context, "不能投诉自己！");
                } else {
                    Intent intent = new Intent(context, Report_Article.class);
                    intent.putExtra("title", list.get(position).getTitle());
                    intent.putExtra("tid", list.get(position).getId());
                    context.startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.setContentView(outerView);
        // Sizes the dialog window to its content, applies the DialogOutAndInStyle animations and
        // centers it before showing.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams mParams = dialogWindow.getAttributes();
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(mParams);
        dialogWindow.setWindowAnimations(style);
        dialogWindow.setGravity(Gravity.CENTER);
        //显示dialog
        dialog.show();
    }


    //增加收藏列表
    private void novateAddColl(String code, String type) {
        // Serializes SendAddCollBean with Gson and posts it as JSON. On status 200 an
        // AllScNoteEvent goes to the default EventBus and a toast confirms; other statuses show
        // the server message.
        SendAddCollBean bean = new SendAddCollBean(code, type);
        Gson gson = new Gson();
        String s = gson.toJson(bean);
        YYHttp http = new YYHttp(context);
        http.josn("content/addColl", s, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {
                if (data.getStatus() == 200) {
                    EventBus.getDefault().post(new AllScNoteEvent());
                    MyToast.addToast(context, "收藏成功！");
                } else {
                    MyToast.addToast(context, data.getMessage());
                }
            }
        });
    }

    //删除收藏
    private void deleteColl(String code, String type) {
        // Same JSON flow with SendDeleteCollBean, built with null as its first argument. Success
        // posts AllScNoteEvent without a toast, and failure shows the server message.
        SendDeleteCollBean bean = new SendDeleteCollBean(null, code, type);
        Gson gson = new Gson();
        String s = gson.toJson(bean);
        YYHttp http = new YYHttp(context);
        http.josn("content/deleteCollectByUId", s, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {
                if (data.getStatus() == 200) {
                    EventBus.getDefault().post(new AllScNoteEvent());
                } else {
                    MyToast.addToast(context, data.getMessage());
                }
            }
        });
    }

    /**
     * Views of one item_mainpage row. ButterKnife.bind fills them through MyHolder_ViewBinding,
     * which throws if an id is missing from the layout.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.year_tv)
        TextView yearTv;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.pubAgain)
        TextView pubAgain;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.title_tv2)
        TextView titleTv2;
        @BindView(R.id.nineView)
        SuperNineGridView nineView;
        @BindView(R.id.layout1)
        LinearLayout layout1;
        @BindView(R.id.allImgNum)
        TextView allImgNum;
        @BindView(R.id.see_Text)
        TextView see_Text;
        @BindView(R.id.see_Text2)
        TextView see_Text2;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.allImgNum2)
        TextView allImgNum2;
        @BindView(R.id.delete2)
        ImageView delete2;
        @BindView(R.id.tgImg)
        ImageView tgImg;
        @BindView(R.id.type_text)
        TextView type_text;
        @BindView(R.id.imgAllLayout)
        RelativeLayout imgAllLayout;
        @BindView(R.id.img4_1)
        ImageView img4_1;
        @BindView(R.id.img4_2)
        ImageView img4_2;
        @BindView(R.id.img4_3)
        ImageView img4_3;
        @BindView(R.id.img4_4)
        ImageView img4_4;
        @BindView(R.id.img2_1)
        ImageView img2_1;
        @BindView(R.id.img2_2)
        ImageView img2_2;
        @BindView(R.id.img1_1)
        ImageView img1_1;
        @BindView(R.id.isVideo)
        ImageView isVideo;
        @BindView(R.id.layout2)
        LinearLayout layout2;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for the header and footer views; it binds nothing.
     */
    public static class OtherHolder extends RecyclerView.ViewHolder {


        public OtherHolder(View itemView) {
            super(itemView);
        }
    }


}
