/*
 * Shows a vertically paged, one-item-per-page viewer over a list of note photos and videos that
 * another screen stored in DataHolder under the key passed as "listId". getData picks the starting
 * page by matching the passed image URL or note id. Two scroll listeners then track the snapped
 * page: one plays the video on it, the other sends a read-count request whenever the note under
 * the page changes. Adapter callbacks drive like, collect, chat, share, delete and save actions,
 * all indexed by position into the shared list. Results are broadcast to other pages over
 * EventBus.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.DataHolder;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.MyPhotoBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetTrendsYDShareBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendAddCollBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendaaddVolidsBean;
import com.example.administrator.sondestreet.MyView.CustomLinearLayoutManager;
import com.example.administrator.sondestreet.MyView.MyDialogPage.DynaEtermDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.PreviewRecyclerView;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean.SendDeleteCollBean;
import com.example.administrator.sondestreet.Util.ImageConstantStateUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.SaveImageUtil;
import com.example.administrator.sondestreet.Util.SaveVideoUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.AllScNoteEvent;
import com.example.administrator.sondestreet.event.DeletepeEvent;
import com.example.administrator.sondestreet.event.HomePageCollEvent;
import com.example.administrator.sondestreet.event.NormalpageEvent;
import com.example.administrator.sondestreet.event.NoteMainCommentEvent;
import com.example.administrator.sondestreet.event.NoteMainSCEvent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initView looks up the RecyclerView by id, so it relies on the layout set in addlayout already
 * being in place.
 */
public class MyPhotoActivity extends BaseActivity {

    private PreviewRecyclerView recycleview;
    private MyPhotoAdapter adapter;
    private Context context;
    private List<MyPhotoBean> list;
    private PagerSnapHelper snapHelper;
    private CustomLinearLayoutManager manager;
    /**
     * Adapter position of the snapped page, written by the second scroll listener.
     */
    private int position;
    /**
     * Last position that the second scroll listener passed to setAllcontent. It starts at 0 no
     * matter which page the viewer opens on.
     */
    private int index = 0;
    /**
     * Image URL of the item that was tapped to open this screen; getData matches it to find the
     * starting page.
     */
    private String now_img = "";
    private String noteid = "";
    /**
     * Starting page chosen by getData. It stays 0 when no item matches.
     */
    private int now_index;
    private String listId;
    private String notesId="";
    /**
     * Note id of the item that last caused a read-count request. It starts empty, and
     * setAllcontent compares against it so the same note is not counted on consecutive pages.
     */
    private String oldNotesId="";

    /**
     * Sets a dark-font status bar, inflates the layout and registers for EventBus. The
     * isRegistered check keeps a second registration of the same instance from being attempted.
     */
    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.item_photovideo);
        context = this;
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

        //显示隐式规则弹框
        if (SpUtil.getBoolean(context,"dyna", true)) {
            // The flag is stored as false before the dialog is shown, so the rules dialog appears
            // only the first time this flag reads as true.
            SpUtil.putBoolean(context,"dyna", false);
            new DynaEtermDialog(context).init().showDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases every Jzvd player so no video keeps playing after the screen closes.
        // It then undoes the EventBus registration made in addlayout.
        super.onDestroy();
        JzvdStd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(NoteMainCommentEvent event) {
    }

    /**
     * Reads the intent extras, then fills list and now_index through getData before building the
     * adapter, which gets the user bean and the "mine" flag. The order matters because setList,
     * setAllcontent and scrollToPosition all use list and now_index.
     */
    @Override
    public void initView() {
        now_img = getIntent().getStringExtra("now_img");
        noteid = getIntent().getStringExtra("noteid");
        listId = getIntent().getStringExtra("listId");
        notesId = getIntent().getStringExtra("btid");
        getData();
        recycleview = (PreviewRecyclerView) findViewById(R.id.recycleview);
        // PagerSnapHelper makes each fling settle on exactly one item, which is what the scroll
        // listeners use to find the current page.
        snapHelper = new PagerSnapHelper();
        adapter = new MyPhotoAdapter(this, (GetfindUserInfoBean) getIntent().getSerializableExtra("bean"), getIntent().getIntExtra("mine", 0));
        manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(adapter);
        snapHelper.attachToRecyclerView(recycleview);
        MyLoge.addLoge("1111111", "" + list.toString());
        adapter.setList(list);
        // Sends the read-count request for the opening page here. That request is not left to the
        // scroll listener.
        setAllcontent(now_index);
        // Jumps straight to the starting page without animating through the items before it.
        recycleview.scrollToPosition(now_index);
        initListener();
    }

    /**
     * Fetches the list stored under listId and substitutes an empty list when none is stored. It
     * then scans every item to set now_index. The loop has no break, so the last matching item
     * wins. Example: items [imgA, imgB, video note "7"] with now_img = imgB gives now_index 1.
     * With now_img empty and noteid "7", it gives 2.
     */
    public void getData() {
        if (DataHolder.getInstance() == null) {
            return;
        }
        list = new ArrayList<MyPhotoBean>();
        // A null from DataHolder is replaced by an empty list, so the loops below do nothing.
        list.clear();
        list = DataHolder.getInstance().get(listId);
        if (list == null) {
            list = new ArrayList<MyPhotoBean>();
        }
        for (int i = 0; i < list.size(); i++) {
            MyLoge.addLoge("getListData--111", list.get(i).getPosMathRoom() + "");
            MyLoge.addLoge("getListData--222", list.get(i).toString());
        }
        if (list == null) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            MyLoge.addLoge("ArrayList", i + "    " + list.get(i).getImg());
        }
        for (int i = 0; i < list.size(); i++) {
            // Items that have an image are matched by their image URL against now_img.
            if (!TextUtil.isEmpty(list.get(i).getImg()) && list.get(i).getImg().equals(now_img)) {

                now_index = i;
                MyLoge.addLoge("ArrayList_走了这里。。。", i + "     " + now_img);
            } else if (TextUtil.isEmpty(list.get(i).getImg()) && noteid != null && list.get(i).getNote_id().equals(noteid)) {//视频笔记id相同的
                now_index = i;
                MyLoge.addLoge("ArrayList_走了这里。。。 笔记主键", i + "     " + now_img);
            }
        }
    }

    //加阅读量
    private void GetaaddVolids(String noteId, String userId, String type) {
        String url = "content/aaddVolids";
        SendaaddVolidsBean bean = new SendaaddVolidsBean(noteId, "1", type, userId, User.getInstance().getLatitude() + "", User.getInstance().getLongitude() + "");
        MyEasyHttp.json(url, bean, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean response) {
                if (response.getStatus() == 200) {
                    MyLoge.addLoge("********", "阅读量新增成功了。。");
                }
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * Sends a read-count request only when the position is inside the list, the item is not a pub
     * item, and its note id differs from the last one counted. Pages of the same note in a row
     * count once. Example: note ids A, A, B, A viewed in order send requests for A, B and A again,
     * because only the most recent id is kept.
     */
    public void setAllcontent(int position) {
        if (list != null && position < list.size() && oldNotesId.equals(list.get(position).getNote_id()) == false && list.get(position).isPub() == false) {
            //看的id不同才加阅读
            oldNotesId = list.get(position).getNote_id();
            // A viewer without a user id is identified by the device MAC from User instead.
            GetaaddVolids(oldNotesId, TextUtils.isEmpty(User.getInstance().getUserId())?User.getInstance().getMac(): User.getInstance().getUserId(), "2");
        }
    }

    /**
     * Wires the video scroll listener, the collect, chat and item callbacks, and the page-tracking
     * scroll listener. Both scroll listeners run on the same scroll events.
     */
    public void initListener() {
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acts only once scrolling has settled, so videos are not started mid-fling.
                if (newState == recyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(manager);
                    // This cast expects every snapped view to hold a PhotoHolder.
                    MyPhotoAdapter.PhotoHolder holder = (MyPhotoAdapter.PhotoHolder) recyclerView.getChildViewHolder(view);
                    // A snapped player that is already playing is not released or restarted.
                    if (holder.jzvdStd.state == Jzvd.STATE_PLAYING){
                        return;
                    }
                    // Releasing all players stops the video of the page just left. The snapped
                    // item's player is restarted only when its video layout is visible, so photo
                    // pages leave nothing playing.
                    JzvdStd.releaseAllVideos();//暂停视频
                    if (holder.videoLayout.getVisibility() == View.VISIBLE) {
                        holder.jzvdStd.startVideo();
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {


            }
        });

        //添加收藏
        adapter.setOnItemCollectListener((pos,image,textView) -> {
            if (ImageConstantStateUtil.constantState(context, image, R.mipmap.picture_icon_collent)) {
                image.setImageResource(R.mipmap.picture_icon_collent_ed);
                startPraise(image);
                addCollect(pos,textView);
            } else {
                image.setImageResource(R.mipmap.picture_icon_collent);
                startPraise(image);
                cancleCollect(pos,textView);
            }
        });

        //聊天
        adapter.setOnItemChatListener(position -> {
            // The author of the item at this position is the chat partner.
            String userid = list.get(position).getUserid();
            if (User.getInstance().isLogin()) {
                // If the signed-in user's own id is missing, the self-chat check is skipped and
                // the greeting is sent directly.
                if (JudgeNullUtil.isNull(User.getInstance().getUserId())){
                    baseGreeting(userid);
                }else {
                    if (userid.equals(User.getInstance().getUserId())) {
                        MyToast.addToast(mContext, "不能与自己聊天");
                    } else {
                        baseGreeting(userid);
                    }
                }
            } else {
                IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
            }

        });

        // Every handler in this listener except onItemSelectClick returns early for pub items, so
        // those pages can only be viewed or closed.
        adapter.setOnItemSelectListener(new MyPhotoAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelectClick(int position) {
                // Tapping an item closes the viewer.
                finish();
            }

            @Override
            public void onShareClick(int position) {
                if (list.get(position).isPub()) {
                    return;
                }
                initHomeLongWindows(position);
            }

            @Override
            public void comment_img(int position) {
                if (list.get(position).isPub()) {
                    return;
                }

                GotoPg(position);
            }

            @Override
            public void parise_img(int position) {
                if (list.get(position).isPub()) {
                    return;
                }

                if (User.getInstance().isLogin()) {
                    MyLoge.addLoge("sdfarhargargag", position + "    =-=-=-=-=" + list.size());
                    // Toggles the like state from che_praise. The request is sent and the local
                    // state is updated right away, without waiting for the reply. Every item with
                    // the same note id is updated, because one note can appear as several pages.
                    // The count is kept as a string: "12" becomes "13" on like and "11" on unlike,
                    // and each changed item is refreshed with the payload "praise".
                    if (list.get(position).getChe_praise() == 1) {
                        //取消点赞
                        praiseDel(list.get(position).getNote_id());
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getNote_id().equals(list.get(position).getNote_id())) {
                                list.get(i).setChe_praise(0);
                                list.get(i).setPraise(Integer.parseInt(list.get(i).getPraise()) - 1 + "");
                                adapter.notifyItemChanged(i, "praise");
                            }
                        }
                    } else {
                        //点赞
                        VibrateUtil.getInstance((Activity) context).playRing();
                        novatePraise(list.get(position).getNote_id());
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getNote_id().equals(list.get(position).getNote_id())) {
                                list.get(i).setChe_praise(1);
                                list.get(i).setPraise(Integer.parseInt(list.get(i).getPraise()) + 1 + "");
                                adapter.notifyItemChanged(i, "praise");
                            }
                        }
                    }
                } else {
                    IntentUtil.showIntent(MyPhotoActivity.this, PhoneLogin.class, false, 2);
                }
            }

            @Override
            public void share_layout(int position) {
                if (list.get(position).isPub()) {
                    return;
                }
                initHomeLongWindows(position);
            }

            @Override
            public void shareNote(int position) {
                if (list.get(position).isPub()) {
                    return;
                }

                if (User.getInstance().isLogin()) {
                    // Notes of type 3 cannot be forwarded, so a toast is shown instead of fetching
                    // the share data.
                    if (list.get(position).getNote_type() != 3) {
                        shareNoteC(list.get(position).getNote_id());
                    } else {
                        MyToast.addToast(MyPhotoActivity.this, "该状态动态不能转发");
                    }
                } else {
                    IntentUtil.showIntent(MyPhotoActivity.this, PhoneLogin.class, false, 2);
                }
            }

            @Override
            public void title(int position) {
                if (list.get(position).isPub()) {
                    return;
                }
                // Opens the note detail page with the note id, author id, author name and an empty
                // "_id". GotoPg sends only the note id.
                Intent intent=new Intent(MyPhotoActivity.this, NotesDetails.class);
                intent.putExtra("btid",list.get(position).getNote_id());//id
                intent.putExtra("userid",list.get(position).getUserid());//id
                intent.putExtra("_id","");
                intent.putExtra("username",list.get(position).getUsername());
                startActivity(intent);
            }
        });


        // Runs on every scroll state change, not only on idle. It records the snapped page and
        // calls setAllcontent only when that page differs from index.
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                View view = snapHelper.findSnapView(manager);
                // The holder lookup is inside try so that a failed lookup is only logged and the
                // scroll carries on.
                try {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                    if (holder instanceof MyPhotoAdapter.PhotoHolder) {
                        //可以在这里拿到当前position
                        position = ((MyPhotoAdapter.PhotoHolder) holder).getAdapterPosition();
                        if (index != position) {
                            index = position;
                            MyLoge.addLoge("1111222222121", index + "    ");
                            setAllcontent(position);
                        }
                    }
                } catch (Exception e) {
                    Log.e("77777", "onScrollStateChanged: "+e.getMessage());
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {


            }
        });

    }

    /**
     * Reused for every greeting request and cleared before each one.
     */
    private HashMap<String, Object> greetMap = new HashMap<>();

    /**
     * Posts users/baseGreeting for the target user. A 200 reply continues into initChatAndFocus,
     * and any other status shows the server message. No error callback is passed, so a failed
     * request shows nothing.
     */
    private void baseGreeting(String byuserid) {
        greetMap.clear();
        greetMap.put("byuserid", byuserid);
        new YYHttp(context)
                .post("users/baseGreeting", greetMap, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean getBaseBean) {
                        if (getBaseBean.getStatus() == 200) {
                            initChatAndFocus(byuserid);
                        } else {
                            MyToast.addToast(context, getBaseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Checks sign-in again, then stops unless a phone number is bound. An empty or null id shows
     * an account-closed toast. Otherwise it opens a one-to-one chat with that user.
     */
    public void initChatAndFocus(String userId) {
        if (User.getInstance().isLogin()) {
            if (!NeedBindPhoneUtil.haveBindPhone(context))return;
            if (userId != null && !userId.equals("")) {
                IMMessageSendUtil.intentP2P(context, userId);
            } else {
                MyToast.addToast(mContext, "该用户已注销");
            }
        } else {
            IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
        }
    }

    //点赞动画
    private void startPraise(ImageView view) {
        // Scales from 80% to 110% around the view's center over 300 ms. The listener's callbacks
        // have empty bodies.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation sa1 = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa1.setDuration(300);
        animationSet.addAnimation(sa1);
        view.startAnimation(animationSet);
        sa1.setAnimationListener(new Animation.AnimationListener() {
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

    //添加收藏
    private void addCollect(int pos,TextView textView) {
        String url="content/addColl";
        // The collect request sends the id of the note at pos.
        SendAddCollBean bean=new SendAddCollBean(list.get(pos).getNote_id(),"2");
        MyEasyHttp.json(url,bean, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean response) {
                if (response.getStatus()==200){
                    //加收藏发消息给民生页
                    EventBus.getDefault().post(new NoteMainSCEvent(getIntent().getIntExtra("note_position",-1),1));
                    //添加完全收藏笔记
                    EventBus.getDefault().post(new AllScNoteEvent());
                    //添加完收藏发消息 改变状态
                    EventBus.getDefault().post(new HomePageCollEvent(pos,1));
                    //改变自己收藏字样状态
                    textView.setText("已收藏");
                    MyToast.addToast(context,"收藏成功");
                }else {
                    MyToast.addToast(context,"收藏失败");
                }
            }

            @Override
            public void onError(String e) {
                MyToast.addToast(context,"收藏失败");
            }
        });
    }

    //取消收藏
    private void cancleCollect(int pos ,TextView textView) {
        String url="content/deleteCollectByUId";
        SendDeleteCollBean bean=new SendDeleteCollBean(list.get(pos).getNote_id());
        MyEasyHttp.json(url,bean, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean response) {
                if (response.getStatus()==200) {
                    //取消收藏发消息给民生页
                    EventBus.getDefault().post(new NoteMainSCEvent(getIntent().getIntExtra("note_position", -1), 0));
                    EventBus.getDefault().post(new AllScNoteEvent());
                    //添加完成发消息 改变状态
                    EventBus.getDefault().post(new HomePageCollEvent(pos, 0));
                    //改变自己收藏字样状态
                    textView.setText("收藏");
                    MyToast.addToast(context,"取消收藏");
                }else {
                    MyToast.addToast(context,"取消失败");
                }
            }

            @Override
            public void onError(String e) {
                MyToast.addToast(context,"取消失败");
            }
        });
    }
    /**
     * Opens the note detail page using only the note id of the item at position.
     */
    public void GotoPg(int position) {
        String note_id = list.get(position).getNote_id();
        Intent intent = new Intent(this, NotesDetails.class);
        intent.putExtra("btid", note_id);
        startActivity(intent);
    }

    /**
     * Requests share data for the note through the shared maps. A 200 reply with no obj shows
     * nothing. Otherwise state 1 selects url and img, and any other state selects oldUrl and
     * oldImg, before the share dialog is built. A non-200 reply shows the server message.
     */
    public void shareNoteC(String btid) {
        maps.clear();
        maps.put("btid", btid);
        new YYHttp(this).post("pay/getBtrendsYDShareUrl", maps, GetTrendsYDShareBean.class, new YYHttp.OnSuccess<GetTrendsYDShareBean>() {
            @Override
            public void onSuccess(GetTrendsYDShareBean getBaseBean) {
                if (getBaseBean.getStatus() == 200) {
                    if (getBaseBean.getObj()==null){//没有数据不展示弹框
                        return;
                    }
                    String webUrl="";
                    String imgUrl="";
                    if (getBaseBean.getObj().getState()==1){
                        //是新用户
                        webUrl=getBaseBean.getObj().getUrl();
                        imgUrl=getBaseBean.getObj().getImg();
                    }else {
                        //老用户
                        webUrl=getBaseBean.getObj().getOldUrl();
                        imgUrl=getBaseBean.getObj().getOldImg();
                    }
                    new MyShareDialog.Builder(context)
                            .setImgUrl(imgUrl)
                            .setTitle(getBaseBean.getObj().getTitle())
                            .setInfo(getBaseBean.getObj().getInfo())
                            .setState(getBaseBean.getObj().getState()+"")
                            .setWebUrl(webUrl)
                            .setAdvertising(getBaseBean.getObj().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(MyPhotoActivity.this, getBaseBean.getMessage());
                }
            }
        });
    }

    /**
     * 删除
     * btid:		笔记id
     */
    private void delTrendsByUid(String btid, int pos) {
        maps.clear();
        maps.put("_id", btid);
        new YYHttp(context)
                .post("content/deleteBtrendById", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean getBaseBean) {
                        MyLoge.addLoge("@@@@delTrendsByUid", getBaseBean.toString());
                        if (getBaseBean.getStatus() == 200) {
                            MyToast.addToast("删除成功！");
                            //删除后主页删除此笔记
                            EventBus.getDefault().post(new DeletepeEvent(pos));
                            finish();
                        } else {
                            MyToast.addToast(context, getBaseBean.getMessage());
                        }
                    }
                }, new YYHttp.OnError() {
                    @Override
                    public void onError(String error) {
                        MyLoge.addLoge("deleteBtrendByIdError", error);
                    }
                });
    }

    /**
     * Shared by shareNoteC, delTrendsByUid and praiseDel. Each of them clears it before putting
     * its own key.
     */
    private HashMap<String, Object> maps = new HashMap<>();

    /**
     * 点赞api
     */
    private void novatePraise(String btid) {
        SendPraiseBean bean = new SendPraiseBean(btid, "2");
        String bstr = new Gson().toJson(bean);
        new YYHttp(this).josn("content/praise", bstr, GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
            @Override
            public void onSuccess(GetPraiseBean getBaseBean) {
                MyLoge.addLoge("novatePraise", getBaseBean.toString());
                if (getBaseBean.getStatus() == 200) {
                    //告诉民生更新状态
                    EventBus.getDefault().post(new NormalpageEvent());
                } else {
                    MyLoge.addLoge("sdfsdfsdfsdfsdfs", getBaseBean.getMessage());
                    MyToast.addToast(MyPhotoActivity.this, getBaseBean.getMessage());
                }
            }
        });
    }

    /**
     * 取消点赞
     */
    private void praiseDel(String tid) {
        maps.clear();
        maps.put("tid", tid);
        new YYHttp(this).post("content/praiseDel", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                MyLoge.addLoge("praiseDel", getBaseBean.toString());
                if (getBaseBean.getStatus() == 200) {
                    //告诉民生更新状态
                    EventBus.getDefault().post(new NormalpageEvent());
                } else {
                    MyToast.addToast(MyPhotoActivity.this, getBaseBean.getMessage());
                }
            }
        });
    }

    /**
     * Builds a centered action dialog for the item at position. The author sees delete but not
     * share, and everyone else sees share but not delete. The third option saves media: types 2 is
     * labelled and saved as a video, any other type as an image. Each option dismisses the dialog
     * after it acts.
     */
    public void initHomeLongWindows(int position) {
        Dialog dialog = new Dialog(this, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.photo_windows, null);
        RelativeLayout share_layout = (RelativeLayout) view.findViewById(R.id.share_layout);
        RelativeLayout delete_layout = (RelativeLayout) view.findViewById(R.id.delete_layout);
        RelativeLayout complaints_layout = (RelativeLayout) view.findViewById(R.id.complaints_layout);
        TextView complaints_text = (TextView) view.findViewById(R.id.complaints_text);
        String userid = list.get(position).getUserid();

        // Ownership is decided by comparing the signed-in user's id with the item's author id.
        if (User.getInstance().getUserId().equals(userid)) {
            delete_layout.setVisibility(View.VISIBLE);
            share_layout.setVisibility(View.GONE);
        } else {
            delete_layout.setVisibility(View.GONE);
            share_layout.setVisibility(View.VISIBLE);
        }

        if (list.get(position).getTypes()!=2){
            complaints_text.setText("保存图片");
        }else {
            complaints_text.setText("保存视频");
        }

        share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (User.getInstance().isLogin()) {
                    if (list.get(position).getNote_type() != 3) {
                        shareNoteC(list.get(position).getNote_id());
                    } else {
                        MyToast.addToast(MyPhotoActivity.this, "该状态动态不能转发");
                    }
                } else {
                    IntentUtil.showIntent(MyPhotoActivity.this, PhoneLogin.class, false, 2);
                }
                dialog.dismiss();
            }
        });

        delete_layout.setOnClickListener(view1 -> {
            if (User.getInstance().isLogin()) {
                delTrendsByUid(list.get(position).getNote_id(), position);
            } else {
                IntentUtil.showIntent(this, PhoneLogin.class, false, 2);
            }
            dialog.dismiss();
        });

        complaints_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyLoge.addLoge("complaints_layout",list.get(position).getImg()+"  vurl:"+list.get(position).getvUrl());
                // The image save and the video save both take the item's vUrl.
                if (list.get(position).getTypes()!=2){
                    onDownLoad(list.get(position).getvUrl());
                }else {
                    getSaveVideo(list.get(position).getvUrl());
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // Window attributes are changed after setContentView so the dialog wraps its content,
        // stays centered and uses the dialog animation style.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Hands the URL to SaveVideoUtil. All status callbacks have empty bodies, so this screen shows
     * no progress or result for the save.
     */
    private void getSaveVideo(String img) {
        SaveVideoUtil.saveVideo((Activity) context, img, new SaveVideoUtil.OnSaveStatus() {
            @Override
            public void saveBegin() {

            }

            @Override
            public void saveSuccess() {

            }

            @Override
            public void saveFail() {

            }

            @Override
            public void saveProgress(int progress) {
            }
        });

    }


    /**
     * Hands the URL to SaveImageUtil. Its callbacks do nothing either, so any feedback for the
     * save comes from the utility itself.
     */
    private void onDownLoad(String img) {
        SaveImageUtil.saveImageUrl(context, img, new SaveImageUtil.OnSaveStatus() {
            @Override
            public void saveBegin() {

            }

            @Override
            public void saveSuccess(String path) {
            }

            @Override
            public void saveFail() {

            }
        });
    }

}
