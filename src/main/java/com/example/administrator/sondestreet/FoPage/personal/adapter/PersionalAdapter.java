/*
 * Feeds an outer RecyclerView for a user's profile page, where the row at position 1 holds a
 * nested three-column grid of entries, with an optional full-width header and footer around it.
 * upData supplies the entry list, and binding that row builds a DynamicAdapter and hands it the
 * entries. Header and footer are single views added once each, and ifGridLayoutManager makes them
 * span the outer grid once the RecyclerView is known. The long-press menu from initHomeLongWindows
 * indexes entries directly and runs the copy, collect, share and report actions. These send
 * requests through YYHttp, partly using the shared maps field.
 */
package com.example.administrator.sondestreet.FoPage.personal.adapter;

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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserBtrendListBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo.MyPhotoActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetTrendsYDShareBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.MinutelyPage.ReportPage.Report_Article;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.HomePage.recommend.utils.StringUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AllScNoteEvent;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersionalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, YYHttp, toasts and dialogs, and cast to Activity when the menu opens the
     * login screen, so it must be an Activity on those paths.
     */
    private Context context;
    /**
     * Each stays null until addHeaderView or addFooterView; a non-null value adds one to
     * getItemCount and claims position 0 or the last position.
     */
    private View VIEW_HEADER,VIEW_FOOTER;
    /**
     * The same list object passed to upData, not a copy; the collect action in initHomeLongWindows
     * changes che_coll on its elements in place.
     */
    private List<GetfindUserBtrendListBean.ListBean> list;
    /**
     * Header and footer types get their stored views in onCreateViewHolder; TYPE_NORMAL and
     * TYPE_NODATA rows both get the item_persional_list layout.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;
    public int TYPE_NODATA = 1003;
    private String user_id;
    private int lis = 0;
    /**
     * Written on the first onAttachedToRecyclerView; ifGridLayoutManager does nothing while it is
     * null.
     */
    private RecyclerView mRecyclerView;
    private DynamicAdapter adapter;
    /**
     * Passed unchanged to DynamicAdapter and MyPhotoActivity; 0 selects the bind branch that
     * checks and skips the first list element.
     */
    private int mine;
    private boolean remov = true;
    private GetfindUserInfoBean bean;
    /**
     * Holds whichever holder onCreateViewHolder built last; the bind methods use their own holder
     * parameter, which shadows it.
     */
    RecyclerView.ViewHolder holder = null;
    boolean mIsRefreshing = false;

    /**
     * Request parameters shared by delTrendsByUid and shareNote; each clears it first so a key
     * from the previous request (_id or btid) is not sent along.
     */
    private HashMap<String, Object> maps = new HashMap<>();


    /**
     * list stays null until upData, so getItemCount counts only header and footer until then.
     */
    public PersionalAdapter(Context context, String uid, GetfindUserInfoBean b, int mine) {
        MyLoge.addLoge("@@@@user_id=",uid);
        this.context = context;
        user_id = uid;
        bean = b;
        this.mine = mine;
    }

    /**
     * Does not notify; the new bean reaches DynamicAdapter only on the next bind of the grid row
     * and goes into later photo intents.
     */
    public void setBean(GetfindUserInfoBean bean) {
        this.bean = bean;
    }

    public void setlis(int li) {
        lis = li;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            holder = new OtherHolder(VIEW_FOOTER);
            return holder;
        } else if (viewType == TYPE_HEADER) {
            holder = new OtherHolder(VIEW_HEADER);
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_persional_list, parent, false);
        holder = new MyHolder(view);
        return holder;
    }

    /**
     * Keeps the given list by reference and redraws every row, which rebuilds the nested grid on
     * the next bind.
     */
    public void upData(List<GetfindUserBtrendListBean.ListBean> lsBeans){
        list=lsBeans;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position,
            List<Object> payloads) {
        if (getItemViewType(position) == TYPE_NODATA) {
            getEmptyLayoutId();
        } else {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);

            }
        }

    }

    public void setRemov(boolean rem) {
        remov = rem;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int positions) {
        if (!isHeaderView(positions) && !isFooterView(positions) && positions % 10000 == 1) {
            MyHolder holder1 = (MyHolder) holder;

            if (mine == 0) {
                // For mine 0, an empty id on the first element shows the ll_persion_wwl block and
                // hides the grid; a non-empty id shows the grid.
                if (StringUtil.isEmpty(list.get(0).getId())) {
                    holder1.rcv_persion_item.setVisibility(View.GONE);
                    holder1.ll_persion_wwl.setVisibility(View.VISIBLE);
                } else {
                    holder1.rcv_persion_item.setVisibility(View.VISIBLE);
                    holder1.ll_persion_wwl.setVisibility(View.GONE);
                    GridLayoutManager layout = new GridLayoutManager(context, 3);
                    holder1.rcv_persion_item.setLayoutManager(layout);
                    adapter = new DynamicAdapter(context);
                    holder1.rcv_persion_item.setAdapter(adapter);
                    ((SimpleItemAnimator) holder1.rcv_persion_item.getItemAnimator())
                            .setSupportsChangeAnimations(false);
                    // The nested grid gets the posts after the first (marker) element; this
                    // adapter's own list stays as it is.
                    ArrayList<GetfindUserBtrendListBean.ListBean> data = new ArrayList<>();
                    // Example: five elements give the grid elements 1 to 4; a single element gives
                    // it an empty list.
                    data.addAll(list.subList(1, list.size()));
                    adapter.setDatas(data, mine, bean);
                }
            } else {
                // For any mine other than 0 the grid receives every element, the first included,
                // and the ll_persion_wwl block is never shown.
                GridLayoutManager layout = new GridLayoutManager(context, 3);
                holder1.rcv_persion_item.setLayoutManager(layout);
                adapter = new DynamicAdapter(context);
                holder1.rcv_persion_item.setAdapter(adapter);
                ((SimpleItemAnimator) holder1.rcv_persion_item.getItemAnimator())
                        .setSupportsChangeAnimations(false);
                ArrayList<GetfindUserBtrendListBean.ListBean> data = new ArrayList<>();
                data.addAll(list);
                adapter.setDatas(data, mine, bean);
                MyLoge.addLoge("PersionalAdapter",positions+"跑这了");
            }

        }


    }


    /**
     * Sends the id as _id to content/deleteBtrendById; a status other than 200 shows the server
     * message, success changes nothing locally, and a failure is only logged.
     */
    private void delTrendsByUid(final String id) {
        maps.clear();
        maps.put("_id", id);
        new YYHttp(context).post("content/deleteBtrendById", maps, GetBaseBean.class,
                new YYHttp.OnSuccess<GetBaseBean>() {

                    @Override
                    public void onSuccess(GetBaseBean response) {
                        MyLoge.addLoge("@@@@delTrendsByUid", response.toString());
                        if (response.getStatus() != 200) {
                            MyToast.addToast(context, response.getMessage());
                        }
                    }
                }, new YYHttp.OnError() {
                    @Override
                    public void onError(String response) {
                        MyLoge.addLoge("deleteBtrendByIdError", response);
                    }
                });

    }


    /**
     * Opens MyPhotoActivity for photo index position of entry posit only when that entry's
     * publishStatus is below 0; a status of 0 or more returns before any intent is built.
     */
    private void maxImage(List<String> list, ImageView iv, int position, int posit) {
        //图片浏览
        if (this.list.get(posit).getPublishStatus() >= 0) {
            return;
        }
        Intent intent=new Intent(context,MyPhotoActivity.class);
        intent.putExtra("now_img",this.list.get(posit).getPhotos().get(position).getImg());
        intent.putExtra("listId","MainPage");
        intent.putExtra("bean",bean);
        intent.putExtra("mine",mine);
        intent.putExtra("btid",this.list.get(posit).getId());
        intent.putExtra("mainpage_position",posit);
        context.startActivity(intent);

    }


    @Override
    public int getItemCount() {
        int size = list == null ? 0 : list.size();
        if (VIEW_FOOTER != null) {
            size++;
        }
        if (VIEW_HEADER != null) {
            size++;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        } else if (isFooterView(position)) {
            return TYPE_FOOTER;
        } else {
            return ((list == null || list.isEmpty()||list.size()==0) ? TYPE_NODATA : TYPE_NORMAL);

        }
    }

    /**
     * Both fields are filled by ButterKnife.bind through PersionalAdapter$MyHolder_ViewBinding,
     * which looks them up by id in the item view.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rcv_persion_item)
        RecyclerView rcv_persion_item;
        @BindView(R.id.ll_persion_wwl)
        LinearLayout ll_persion_wwl;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public int getEmptyLayoutId() {
        // 空布局提示
        return R.layout.item_base_empty_layout;
    }


    /**
     * Bare wrapper for the header or footer view; onBindViewHolder skips these positions, so they
     * show whatever the caller put in the view.
     */
    public static class OtherHolder extends RecyclerView.ViewHolder {
        public OtherHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Inflates without a parent, so layout_ attributes on the resource's root view are not
     * applied.
     */
    private View getLayout(int newStoreId) {
        View view = LayoutInflater.from(context).inflate(newStoreId, null);
        return view;
    }




    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            if (mRecyclerView == null && mRecyclerView != recyclerView) {
                mRecyclerView = recyclerView;
            }
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A second header throws IllegalStateException; otherwise the span lookup is applied again so
     * the header fills a whole grid row, and position 0 is reported as inserted.
     */
    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            VIEW_HEADER = headerView;
            ifGridLayoutManager();
            notifyItemInserted(0);
        }
    }

    public void addFooterView(View footerView) {
        if (haveFooterView()) {
            throw new IllegalStateException("footerView has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            footerView.setLayoutParams(params);
            VIEW_FOOTER = footerView;
            ifGridLayoutManager();
            // VIEW_FOOTER is set before counting, so getItemCount() - 1 is the footer's own
            // position; e.g. five entries and a header give a count of 7 and an insert at 6.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * Replaces an outer GridLayoutManager's span lookup so header and footer take every column and
     * other rows take one; other layout managers are left alone. The lookup checks header and
     * footer on each call, and this runs on attach and on each add, so header, footer and
     * RecyclerView can arrive in any order.
     */
    private void ifGridLayoutManager() {
        if (mRecyclerView == null) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = ((GridLayoutManager) layoutManager);
            final GridLayoutManager.SpanSizeLookup spanSizeLookup
                    = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (isHeaderView(position) || isFooterView(position)) ?
                            ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }



    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    /**
     * 是否有底部栏
     *
     * @return boolean
     */
    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    /**
     * Depends on the current count, so the answer moves as soon as the list or VIEW_FOOTER
     * changes.
     */
    private boolean isFooterView(int position) {
        return haveFooterView() && position == getItemCount() - 1;
    }

    /**
     * Requests share data for btid from pay/getBtrendsYDShareUrl. On status 200, state 1 selects
     * url and img and any other state the old url and old img; MyShareDialog is then built with
     * them plus title, info, the state as text and advertising. Other statuses show the server
     * message, and no error callback is passed.
     */
    public void shareNote(String id) {
        maps.clear();
        maps.put("btid", id);
        new YYHttp(context)
                .post("pay/getBtrendsYDShareUrl", maps,
                        GetTrendsYDShareBean.class,
                        new YYHttp.OnSuccess<GetTrendsYDShareBean>() {
                            @Override
                            public void onSuccess(GetTrendsYDShareBean response) {
                                String url = "";
                                String icon = "";

                                if (response.getStatus() == 200) {
                                    int state = response.getObj().getState();

                                    if (state == 1) {
                                        url = response.getObj().getUrl();
                                        icon = response.getObj().getImg();
                                    } else {
                                        url = response.getObj().getOldUrl();
                                        icon = response.getObj().getOldImg();
                                    }

                                    new MyShareDialog.Builder(context).setImgUrl(icon)
                                            .setTitle(response.getObj().getTitle())
                                            .setInfo(response.getObj().getInfo())
                                            .setState(state + "")
                                            .setWebUrl(url)
                                            .setAdvertising(response.getObj().getAdvertising())
                                            .build();
                                } else {
                                    MyToast.addToast(context, response.getMessage());
                                }
                            }
                        });

    }
    /*
  长按弹出的菜单
   */
    public void initHomeLongWindows(final int nodata,final int position, TextView next) {
        // position indexes list directly, with no header offset, so callers pass an entry index;
        // both cancel flags let a tap outside or back close the menu.
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.mypager_long_click_dialog, null);
        RelativeLayout copy = (RelativeLayout) contentView.findViewById(R.id.video_copy_layout);
        RelativeLayout coll_layout = (RelativeLayout) contentView.findViewById(R.id.coll_layout);
        RelativeLayout share = (RelativeLayout) contentView.findViewById(R.id.share_layout);
        RelativeLayout complaints = (RelativeLayout) contentView
                .findViewById(R.id.complaints_layout);
        RelativeLayout promote = (RelativeLayout) contentView.findViewById(R.id.promote_layout);
        ImageView collImg = (ImageView) contentView.findViewById(R.id.coll_img);
        TextView collText = (TextView) contentView.findViewById(R.id.coll_text);
        TextView promoteText = (TextView) contentView.findViewById(R.id.promote_text);
        // nodata == 1 hides the report item; any other value shows it.
        if (nodata == 1) {
            complaints.setVisibility(View.GONE);
        } else {
            complaints.setVisibility(View.VISIBLE);
        }

        // The promote label depends on whether the logged-in user's id equals the entry's userid;
        // a null id counts as someone else.
        if (User.getInstance().getUserId() != null && User.getInstance().getUserId()
                .equals(list.get(position).getUserid())) {
            promoteText.setText("我要上头条");
        } else {
            promoteText.setText("帮上头条");
        }

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(list.get(position).getTitle());
                MyToast.addToast(context, "复制成功，可以发给朋友们了");
                dialog.dismiss();
            }
        });
        // A che_coll of "0" shows the uncollected icon and label; any other value shows the
        // collected state.
        if (list.get(position).getChe_coll().equals("0")) {
            collText.setText("收藏");
            collImg.setImageResource(R.drawable.share_popup_long_collection);
        } else {
            collText.setText("已收藏");
            collImg.setImageResource(R.drawable.share_popup_long_collection_ed);
        }

        // Without login it opens PhoneLogin with request code 2. With login it flips che_coll as
        // soon as the request is sent, not in the request's callback, so the next menu shows the
        // new state whatever the server answers.
        coll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!User.getInstance().isLogin()) {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                } else {
                    if (list.get(position).getChe_coll().equals("0")) {
                        novateAddColl(list.get(position).getId(), "2");
                        list.get(position).setChe_coll("1");
                    } else {
                        deleteColl(list.get(position).getId(), "2");
                        list.get(position).setChe_coll("0");
                    }

                }

                dialog.dismiss();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (User.getInstance().isLogin()) {
                    // An entry whose status is "3" cannot be shared and only shows a toast; others
                    // go to shareNote.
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
        complaints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting one's own entry only shows a toast and leaves the menu open; otherwise
                // Report_Article starts with the title and tid, and the menu closes.
                if (User.getInstance().getUserId() != null && User.getInstance().getUserId()
                        .equals(list.get(position).getUserid())) {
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
        dialog.setContentView(contentView);
        // The window wraps its content, is centered, and uses DialogOutAndInStyle for its
        // animations.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Posts the id and category as a JSON body to content/addColl. On status 200 it posts
     * AllScNoteEvent on the default EventBus and shows a success toast; any other status shows the
     * server message.
     */
    private void novateAddColl(String btid, String category) {
        SendAddCollBean sendBean = new SendAddCollBean(btid,category);
        Gson gson = new Gson();
        String json = gson.toJson(sendBean);
        new YYHttp(context).josn("content/addColl", json,
                GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean response) {
                        if (response.getStatus() == 200) {
                            EventBus.getDefault().post(new AllScNoteEvent());
                            MyToast.addToast(context, "收藏成功！");
                        } else {
                            MyToast.addToast(context, response.getMessage());
                        }

                    }
                });
    }

    /**
     * Same JSON flow against content/deleteCollectByUId, with a null first field; success posts
     * AllScNoteEvent without a toast. The local bean shadows the profile field of the same name.
     */
    private void deleteColl(String id, String category) {
        SendDeleteCollBean bean = new SendDeleteCollBean(null,id,category);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        new YYHttp(context).josn("content/deleteCollectByUId", json,
                GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean response) {

                        if (response.getStatus() == 200) {
                            EventBus.getDefault().post(new AllScNoteEvent());
                        } else {
                            MyToast.addToast(context, response.getMessage());
                        }

                    }
                });
    }

    private void initListener(final MyHolder holder, final int position, final int posit){
    }


}
