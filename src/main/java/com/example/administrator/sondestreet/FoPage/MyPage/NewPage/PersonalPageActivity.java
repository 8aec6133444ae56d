/*
 * Shows a user's profile page: a header with the user's data, follow and chat controls and a photo
 * wall, above a paged list of that user's posts. onCreate reads the target user from the intent,
 * builds the list with its header and footer in initPage, and then requests the first page of
 * posts. onResume requests the profile through findUserInfo, whose response fills the header.
 * Posts collect in list, and getListData flattens them into new_lists, which it saves in
 * DataHolder under "MainPage". EventBus events change the list for publishing, deleting,
 * collecting and payment, and every request clears and refills the shared maps field before it is
 * sent.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.DataHolder;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserBtrendListBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.OtherShareBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.MyPhotoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.PersonalImgAdapter;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo.AddPhotoWall;
import com.example.administrator.sondestreet.FoPage.personal.adapter.PersionalAdapter;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SendAddFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GetDelFansBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.SendDelFansBean;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.NewShopPage.ShopPhotoViewPage.PhotoViewShop;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.SendOutGoodsDialog;
import com.example.administrator.sondestreet.MyView.MyLinearLayoutManager;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.bean.WxSignInfoBean;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.PublishNote.sendBean.SendPublishBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyIdCardUtils;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.NeedBindPhoneUtil;
import com.example.administrator.sondestreet.Util.PayUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.Util.onLineStaticsUtil.LogUtils;
import com.example.administrator.sondestreet.event.AttentionEvent;
import com.example.administrator.sondestreet.event.DeletepeEvent;
import com.example.administrator.sondestreet.event.HomePageCollEvent;
import com.example.administrator.sondestreet.event.JifenPayWebEven;
import com.example.administrator.sondestreet.event.PublishToEven;
import com.example.administrator.sondestreet.event.UpdatePlay;
import com.example.administrator.sondestreet.mall.dialog.PPlayDialog;
import com.example.administrator.sondestreet.mall.dialog.PlayHintDialog;
import com.example.administrator.sondestreet.mall.model.BuyModel;
import com.example.administrator.sondestreet.mall.model.FindBorderModel;
import com.example.administrator.sondestreet.mall.model.MiShiCreateBean;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mine is 1 on the current user's own page and decides which header controls appear. uid is the
 * user being shown, or null for the current user; every request falls back to the current user's
 * id when uid is null.
 */
public class PersonalPageActivity extends BaseActivity {
    /**
     * Adapter for the post list. initPage adds the header and footer views to it.
     */
    private PersionalAdapter mainPageAdapter;

    @BindView(R.id.rcv_persional_list)
    RecyclerView rcvPersionalList;
    /**
     * Starts as the profile from the intent, possibly null, and is replaced by each findUserInfo
     * response. getListData copies its head URL into every flattened entry.
     */
    private GetfindUserInfoBean bean;
    private int mine;

    private String uid;
    private String isMW;
    private Context context;
    /**
     * Zero-based page index sent as "page". A "down" load resets it to 0, and it is raised by one
     * before each "up" load.
     */
    private int pageSize;

    private View headView;
    private ViewHolder headHolder;
    /**
     * Parameter map shared by the requests built here, so each one clears it before filling it.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private MyLoardingDialog loadDialog;
    private PayUtil payUtil;
    private MyIdCardUtils.Builder builder;

    private View footView;
    private ProgressBar progressBar;
    private TextView loadingDataTv, no_data_text;
    private RelativeLayout no_data_layout;
    private LinearLayout loding_layout;
    private PersonalImgAdapter adapter;
    /**
     * Images for the header's photo wall. findUserInfo trims it to at most five, and the wall
     * adapter is given this list.
     */
    private List<GetaddUsersBackImgBean.ObjBean> cmgList = new ArrayList<>();
    /**
     * Flattened photo entries that getListData builds and saves to DataHolder.
     */
    private List<MyPhotoBean> new_lists = new ArrayList<>();

    /**
     * Posts in display order: an optional pending publish entry, then a placeholder entry, then
     * the fetched posts.
     */
    private List<GetfindUserBtrendListBean.ListBean> list = new ArrayList<>();
    private MyLoardingDialog myLoardingDialog;
    private MyLogeLoardingDialog myLoardingFullDialog; //全屏loading动画
    /**
     * loardEndStr doubles as the end marker. The scroll listener stops paging when the footer text
     * equals it.
     */
    private String loardStr = "正在加载全部动态", loardEndStr = "我也是有底线的";

    /**
     * The edit button opens MyInfoActivity. When the user comes back, onResume reloads the
     * profile.
     */
    @OnClick({R.id.bimg_persional_back, R.id.bimg_persional_edit, R.id.bimg_persional_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bimg_persional_back:
                finish();
                break;
            case R.id.bimg_persional_edit:
                startActivity(new Intent(this, MyInfoActivity.class));
                break;
            case R.id.bimg_persional_share:
                getShareContent();
                break;
        }
    }

    /**
     * Static, so all instances share it. When it is true, the next onResume skips the profile load
     * once and clears the flag.
     */
    private static boolean isgo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_personal_page);
        // Binds the @BindView fields declared on this class. The header's fields are bound
        // separately by ViewHolder.
        ButterKnife.bind(this);
        context = this;
        // A pending sticky PublishToEven is delivered during this call, before initPage runs,
        // while list is still empty and neither adapter exists yet.
        EventBus.getDefault().register(this);

        loadDialog = new MyLoardingDialog(context, true);
        payUtil = new PayUtil(context);
        builder = new MyIdCardUtils.Builder(context);
        myLoardingDialog = new MyLoardingDialog(context, true);
        myLoardingFullDialog = new MyLogeLoardingDialog(context);
        // The full-screen loader stays up until findUserInfo gets a response.
        myLoardingFullDialog.show();
        // Null when the intent carries no bean. findUserInfo replaces it later.
        bean = (GetfindUserInfoBean) getIntent().getSerializableExtra("bean");
        mine = getIntent().getIntExtra("mine", 0);
        uid = getIntent().getStringExtra("uid");
        isMW = getIntent().getStringExtra("isMW");
        // A value of 1 makes the chat button open the paid-chat dialog instead of starting a chat.
        showDialog = getIntent().getIntExtra("show", 0);
        // A null uid, or the current user's own id, marks the page as the user's own, whatever
        // mine value the intent sent.
        if (uid == null || uid.equals(User.getInstance().getUserId()))
            mine = 1;
        adapter = new PersonalImgAdapter(context, cmgList);
        MyLoge.addLoge("11111111112", "1");
        // Infinite scroll. It loads only when posts exist and the footer does not show the end
        // text, and only while no page request is pending.
        rcvPersionalList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging starts only when the list is scrolled to its end. For example, with
                // pageSize 0 the first "up" load sends page 1.
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {
                    if (list.size() > 0) {
                        if (!mIsRefreshing && !loadingDataTv.getText().toString().equals(loardEndStr)) {
                            // The page is raised before the request, and findUserBtrendList sends
                            // the new value.
                            pageSize = pageSize + 1;
                            findUserBtrendList("up");
                        }
                    }
                }
            }
        });

        // initPage must run before findUserBtrendList, because that method writes to the footer's
        // progressBar and loadingDataTv, which initPage creates.
        initPage();
        // With 200 ms in total and a 1000 ms interval, timer1 ticks once right after it starts and
        // then finishes. Its one tick sends another first-page request shortly after the one
        // below.
        timer1.start();
        findUserBtrendList("down");
    }

    @Override
    public void addlayout() {

    }

    @Override
    public void initView() {

    }

    /**
     * Builds the post list with its header and footer and sets up the header controls for an own
     * or another user's page. It needs the fields bound in onCreate, and it must run before any
     * request that touches the footer views.
     */
    private void initPage() {
        // The adapter gets the profile bean from the intent, which may be null. findUserInfo hands
        // it the fresh bean through setBean.
        mainPageAdapter = new PersionalAdapter(context, User.getInstance().getUserId(), bean, mine);
        rcvPersionalList.setLayoutManager(new MyLinearLayoutManager(context));
        rcvPersionalList.setAdapter(mainPageAdapter);
        // Inflated without a parent, because the adapter places the header in the list itself.
        headView = LayoutInflater.from(context).inflate(R.layout.headview_persional, null);
        headHolder = new ViewHolder(headView);
        mainPageAdapter.addHeaderView(headView);


        // An own page shows the edit and add-photo controls. Another user's page shows chat and
        // follow, and hides the visitor count.
        if (mine == 1) {
            btvPersionalChat.setVisibility(View.GONE);
            bimgPersionalEdit.setVisibility(View.VISIBLE);
            bingPersionalCollec.setVisibility(View.GONE);
            headHolder.bingPersionalAddimg.setVisibility(View.VISIBLE);
            headHolder.tvPersionalImg.setVisibility(View.GONE);
        } else {
            btvPersionalChat.setVisibility(View.VISIBLE);
            bimgPersionalEdit.setVisibility(View.GONE);
            bingPersionalCollec.setVisibility(View.VISIBLE);
            headHolder.bingPersionalAddimg.setVisibility(View.GONE);
            headHolder.tvPersionalImg.setVisibility(View.VISIBLE);
            headHolder.tvPersionalVisitNum.setVisibility(View.GONE);
            headHolder.tvPersionalVisitDesc.setVisibility(View.GONE);
            // Within this branch uid is never null, because onCreate sets mine to 1 whenever uid
            // is null.
            btvPersionalChat.setOnClickListener(v -> {
                // showDialog is read at click time. After a successful payment, payStatus sets it
                // to 0, which moves this button to the plain chat path without rebuilding the
                // listener.
                if (showDialog == 1) {
                    String totalFee_s = getIntent().getStringExtra("totalFee_s");
                    String title = getIntent().getStringExtra("title");
                    // The fee and title come from the intent. The dialog's pay choice creates the
                    // order, and its details choice closes this page.
                    PPlayDialog pPlayDialog = new PPlayDialog(context, totalFee_s, title);
                    pPlayDialog.setOnItemClickLisenter(new PPlayDialog.OnClickLisenter() {
                        @Override
                        public void onPayClick() {
                            createOrder();
                        }

                        @Override
                        public void onDetailsClick() {
                            finish();
                        }
                    });
                    pPlayDialog.show();
                } else {
                    if (User.getInstance().isLogin()) {
                        if (uid == null)
                            MyToast.addToast(context, "该用户id获取失败！");

                        if (uid != null && !uid.equals("")) {
                            if (uid.equals(User.getInstance().getUserId())) {
                                MyToast.addToast(context, "不能与自己聊天");
                            } else {
                                // The greeting is sent only when haveBindPhone returns true.
                                if (NeedBindPhoneUtil.haveBindPhone(context)) {
                                    baseGreeting();
                                }
                            }
                        } else {
                            MyToast.addToast(context, "该用户已注销");
                        }

                    } else {
                        // When the user is not logged in, this opens the login screen instead of a
                        // chat.
                        IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                    }

                }


            });
        }

        headHolder.rimgPersionalPhoto.setOnClickListener(v -> {
            // A null head URL is passed as an empty string.
            maxImage1(headimg == null ? "" : headimg);
        });

        headHolder.bingPersionalAddimg.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddPhotoWall.class);
            // Copies into a fresh ArrayList because cmgList may be a subList view. That view is
            // not Serializable, and the cast for the extra needs a Serializable object.
            List<GetaddUsersBackImgBean.ObjBean> list = new ArrayList<>();
            for (int i = 0; i < cmgList.size(); i++) {
                list.add(cmgList.get(i));
            }
            intent.putExtra("list", (Serializable) list);
            startActivity(intent);
        });

        // The footer holds the loading row. The scroll listener also reads its text to detect the
        // end of the posts.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_mainpage, null);
        progressBar = footView.findViewById(R.id.progress);
        loadingDataTv = footView.findViewById(R.id.more_tv);
        no_data_layout = footView.findViewById(R.id.no_data_layout);
        no_data_text = footView.findViewById(R.id.no_data_text);
        loding_layout = footView.findViewById(R.id.loding_layout);

        mainPageAdapter.addFooterView(footView);
        // The photo wall scrolls horizontally inside the header.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headHolder.rcvPersionalImglist.setLayoutManager(layoutManager);
        headHolder.rcvPersionalImglist.setAdapter(adapter);
        adapter.setOnItemClickLisenter(new PersonalImgAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes cmgList, so the adapter must show cmgList's items in the same order.
                GetaddUsersBackImgBean.ObjBean listBean = cmgList.get(pos);
                maxImage(cmgList, listBean);
            }
        });
    }

    /**
     * Head image URL from the last successful profile response. It stays null until findUserInfo
     * succeeds.
     */
    String headimg;

    /**
     * Buys paid chat using the miShiCreateBean extra from the intent. On status 200 it starts a
     * WeChat payment with the signing fields the server returned. Any other status shows the
     * server's message, and an error only closes the loader.
     */
    final void createOrder() {
        loadDialog.show();
        MiShiCreateBean miShiCreateBean = (MiShiCreateBean) getIntent().getSerializableExtra("miShiCreateBean");
        MyEasyHttp.json("pay/buyBproductByMiShi", miShiCreateBean, BuyModel.class, new MyEasyHttp.OnResult<BuyModel>() {
            @Override
            public void onSuccess(BuyModel bean) {
                loadDialog.close();
                if (bean.getStatus() == 200) {
                    BuyModel.ObjBean obj = bean.getObj();
                    // The order id and type are stored in the static OrderData fields, which
                    // outlive this activity.
                    OrderData.ORDER_ID = obj.getOrderId();
                    OrderData.ORDER_TYPE = "payBoom";
                    WxSignInfoBean wxSignInfoBean = new WxSignInfoBean();
                    wxSignInfoBean.setAppId(obj.getAppid());
                    wxSignInfoBean.setPartnerId(obj.getPartnerid());
                    wxSignInfoBean.setPrepayId(obj.getPrepayid());
                    wxSignInfoBean.setNonceStr(obj.getNoncestr());
                    // The numeric timestamp becomes a string through concatenation with "".
                    wxSignInfoBean.setTimeStamp(obj.getTimestamp() + "");
                    wxSignInfoBean.setPackageValue(obj.getPackageValue());
                    wxSignInfoBean.setSign(obj.getSign());
                    payUtil.wxPay(wxSignInfoBean);
                } else {
                    MyToast.addToast(bean.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                loadDialog.close();
            }
        });
    }

    /**
     * Holds 1 while the chat button must go through the paid-chat dialog. It is set from the
     * intent's "show" extra and cleared after payment.
     */
    private int showDialog;

    /**
     * Only status "1" is handled. It unlocks chat on this page and posts UpdatePlay for other
     * subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(JifenPayWebEven even) {
        String staus = even.getStaus();
        if (staus.equals("1")) {
            MyToast.addToast("支付成功！可以发起聊天啦");
            showDialog = 0;
            EventBus.getDefault().post(new UpdatePlay());
        }
    }

    /**
     * True while a post page request is pending. The scroll listener starts no new page until the
     * response, the error callback or a thrown exception clears it.
     */
    boolean mIsRefreshing = false;
    /**
     * first lets the retention timer start at most once per activity. show blocks repeated taps on
     * the top-play row while a border request is out.
     */
    boolean first = true;
    boolean show = false;
    /**
     * Three seconds after starting, it shows bingPersionalQp. It is started only on another user's
     * page that is not yet followed, and it is cancelled once the page shows as followed.
     */
    private CountDownTimer timer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            bingPersionalQp.setVisibility(View.VISIBLE);
        }
    };
    private CountDownTimer timer1 = new CountDownTimer(200, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            findUserBtrendList("down");
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * Opens the photo viewer on the single head image, with no transition animation.
     */
    private void maxImage1(String imgurl) {
        {
            Log.e("6666661", "maxImage:  点击");
            ArrayList<String> list = new ArrayList<>();

            list.add(imgurl);
            Intent intent = new Intent(context, PhotoViewShop.class);
            intent.putExtra("imgList", list);
            intent.putExtra("isMy", "other");
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);

        }
    }

    //跳转到展示图片的页面
    private void maxImage(List<GetaddUsersBackImgBean.ObjBean> mimglist, GetaddUsersBackImgBean.ObjBean listBean) {
        {
            Log.e("6666661", "maxImage:  点击");
            ArrayList<String> list = new ArrayList<>();
            // Passes every wall image URL, plus the tapped bean as a separate extra.
            for (int i = 0; i < mimglist.size(); i++) {
                list.add(mimglist.get(i).getUrl());
            }
            Intent intent = new Intent(context, PhotoViewShop.class);
            intent.putExtra("imgList", list);
            intent.putExtra("isMy", "other");
            intent.putExtra("listBean", listBean);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(0, 0);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialogs are closed only when JudgeActivtiy reports the activity as usable. The
        // timers are cancelled so their callbacks do not touch views after destroy.
        if (JudgeActivtiy.isUseable(this)) {
            myLoardingDialog.close();
            myLoardingFullDialog.close();
        }
        timer.cancel();
        timer1.cancel();
        // Unregisters so that no further event reaches this destroyed page.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.bimg_persional_back)
    ImageView bimgPersionalBack;
    @BindView(R.id.bimg_persional_edit)
    ImageView bimgPersionalEdit;
    @BindView(R.id.bimg_persional_share)
    ImageView bimgPersionalShare;
    @BindView(R.id.btv_persional_chat)
    TextView btvPersionalChat;
    @BindView(R.id.bimg_persional_collec)
    ImageView bingPersionalCollec; //收藏
    @BindView(R.id.img_persional_qp)
    ImageView bingPersionalQp; //墙裂挽留

    /**
     * Fetches share data for the current user's id, not for uid, and passes it to
     * MyShareDialog.Builder. State 1 uses the new image and URL, and the old URL as the mini path.
     * Any other state uses the old image and URL and leaves authPath at its previous value, which
     * is null on first use.
     */
    private void getShareContent() {

        myLoardingDialog.show();
        maps.clear();
        maps.put("userid", User.getInstance().getUserId());
        MyEasyHttp.post("other/getPersonShareInfo", maps, OtherShareBean.class, new MyEasyHttp.OnResult<OtherShareBean>() {
            @Override
            public void onSuccess(OtherShareBean bean) {
                MyLoge.addLoge("OtherShareBean", bean.toString());
                myLoardingDialog.close();
                LogUtils.e("@@@1", "onNext=");
                if (bean.getStatus() == 200) {
                    LogUtils.e("@@@2", "onNext=");
                    int state = bean.getObj().getState();//状态
                    String title = bean.getObj().getTitle();//标题
                    String info = bean.getObj().getInfo();//描述
                    if (state == 1) {
                        authImg = bean.getObj().getImg();
                        authUrl = bean.getObj().getUrl();
                        authPath = bean.getObj().getOldUrl();
                    } else {
                        authImg = bean.getObj().getOldImg();
                        authUrl = bean.getObj().getOldUrl();
                    }

                    new MyShareDialog.Builder(context)
                            .setImgUrl(authImg) //分享图片链接
                            .setTitle(title) //标题
                            .setInfo(info) //描述
                            .setState("" + state)
                            .setWebUrl(authUrl) //分享链接
                            .setMiniPath(authPath)
                            .setAdvertising(bean.getObj().getAdvertising()) //广告
                            .build();

                } else {
                    MyToast.addToast(PersonalPageActivity.this, bean.getMessage());
                }


            }

            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });
    }


    /**
     * These share fields live on the activity, so authPath carries over from one share request to
     * the next.
     */
    private String authImg, authUrl, authPath;

    @Override
    public void onResume() {
        super.onResume();
        // Saves the flattened list under "MainPage" again on every resume, not only when the list
        // changes.
        DataHolder.getInstance().save("MainPage", new_lists);
        // The profile reloads on every resume, including the first one after onCreate, unless isgo
        // was set.
        if (!isgo) {
            MyLoge.addLoge("11111111114", "1");
            findUserInfo();
        } else {
            isgo = false;
        }

    }

    private HashMap<String, Object> head = new HashMap<>();

    //判断一个activity是否被销毁
    public static boolean isDestroy(Activity mActivity) {
        boolean isDestroy = false;
        if (mActivity == null
                || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && mActivity.isDestroyed())) {
            isDestroy = true;
        }
        return isDestroy;
    }

    /**
     * Loads the shown user's profile with the current location and fills the header from the
     * response. The full-screen loader closes on a response of any status and on an error.
     * Following and unfollowing call this again, which redraws the follow button and sets its
     * click action.
     */
    private void findUserInfo() {

        try {
            maps.clear();
            maps.put("userid", uid == null ? User.getInstance().getUserId() : uid);
            maps.put("lat", User.getInstance().getLatitude());
            maps.put("lon", User.getInstance().getLongitude());
            YYHttp yyHttp = new YYHttp(context);
            yyHttp.post("users/findUserInfo", maps, GetfindUserInfoBean.class, new YYHttp.OnSuccess<GetfindUserInfoBean>() {

                        @Override
                        public void onSuccess(GetfindUserInfoBean bean) {
                            // Stored before the status check, so even a failed response replaces
                            // bean and the adapter's copy.
                            PersonalPageActivity.this.bean = bean;
                            mainPageAdapter.setBean(bean);
                            MyLoge.addLoge("GetfindUserInfoBean", bean.getMessage().toString());
                            if (bean.getStatus() == 200) {
                                myLoardingFullDialog.close();
                                if (bean.getObj() != null) {
                                    headimg = bean.getObj().getHead();
                                    // Glide.with rejects an activity that has been destroyed, so
                                    // the load is skipped in that case.
                                    if (!isDestroy((Activity) context)) {
                                        Glide.with(context).load(bean.getObj().getHead())
                                                .placeholder(R.drawable.rc_headicon_error)//占位图
                                                .override(PxtoDpUntils.dp2pxInt(context, 64))
                                                .into(headHolder.rimgPersionalPhoto.getBigCircleImageView());
                                    }

                                    // Only authen 1 sets the badge. Any other value leaves the
                                    // small view's current image.
                                    if (bean.getObj().getAuthen() == 1) {//认证
                                        headHolder.rimgPersionalPhoto.getSmallCircleImageView().setImageResource(R.drawable.public_icon_head_authentication);
                                    }
                                    headHolder.tvPersionalName.setText(bean.getObj().getName() == null ? "" : bean.getObj().getName());
                                    String isCollect = bean.getObj().getChe_fans();
                                    GetfindUserInfoBean.ObjBean objBean1 = bean.getObj();
                                    // che_fans "1" means the viewer already follows this user. The
                                    // button then unfollows, and the retention prompt is hidden
                                    // with its timer cancelled. Any other value makes the button
                                    // follow, and it asks for login first.
                                    if (isCollect.equals("1")) {
                                        bingPersionalCollec.setImageResource(R.mipmap.personal_icon_collect);
                                        bingPersionalQp.setVisibility(View.GONE);
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                        bingPersionalCollec.setOnClickListener(v -> novateQxGz());
                                    } else {
                                        // The retention timer runs only on another user's page,
                                        // and only the first time the profile shows as unfollowed.
                                        if (mine != 1) {
                                            if (first) {
                                                first = false;
                                                timer.start();
                                            }
                                        }
                                        bingPersionalCollec.setImageResource(R.mipmap.personal_icon_collec);
                                        bingPersionalCollec.setOnClickListener(v -> {
                                            if (User.getInstance().isLogin()) {
                                                novateAddFans(uid);
                                            } else {
                                                IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                                            }

                                        });
                                    }
                                    int sex = bean.getObj().getSex();
                                    // Sex 0 and 1 each pick an icon. Any other value leaves the
                                    // icon from the layout or from an earlier response.
                                    if (sex == 0)
                                        headHolder.imgPersionalSex.setImageResource(R.mipmap.pesonal_icon_girl);
                                    if (sex == 1)
                                        headHolder.imgPersionalSex.setImageResource(R.mipmap.pesonal_icon_boy);

                                    List<GetfindUserInfoBean.ObjBean.BordersBean> borders = objBean1.getBorders();
                                    // Shows up to four border avatars. With 6 borders all four
                                    // slots are filled from the first four. With 2 borders only
                                    // slots one and two are made visible.
                                    if (borders != null && borders.size() > 0) {
                                        headHolder.llTopPlay.setVisibility(View.VISIBLE);
                                        List<YYCodeImageView> mbits = new ArrayList<>();
                                        mbits.add(headHolder.yyimg_head_one);
                                        mbits.add(headHolder.yyimg_head_two);
                                        mbits.add(headHolder.yyimg_head_three);
                                        mbits.add(headHolder.yyimg_head_four);
                                        int number = borders.size();
                                        if (number >= 4) {
                                            for (int i = 0; i < mbits.size(); i++) {
                                                mbits.get(i).setVisibility(View.VISIBLE);
                                                GlideUtil.load(context, borders.get(i).getHead(),mbits.get(i).getBigCircleImageView());
                                            }

                                        } else {
                                            for (int i = 0; i < number; i++) {
                                                mbits.get(i).setVisibility(View.VISIBLE);
                                                GlideUtil.load(context, borders.get(i).getHead(),mbits.get(i).getBigCircleImageView());
                                            }

                                        }
                                        // show is reset only when findUserBorder gets a non-null
                                        // response.
                                        headHolder.llTopPlay.setOnClickListener(v -> {
                                            if (!show) {
                                                show = true;
                                                findUserBorder();
                                            }
                                        });

                                    } else {
                                        headHolder.llTopPlay.setVisibility(View.GONE);
                                    }

                                    headHolder.tvPersionalTab11.setText(bean.getObj().getAgeTab() == null ? "" : bean.getObj().getAgeTab()); //用户标签
                                    headHolder.tvPersionalAddress.setText(bean.getObj().getCity_name() + "");
                                    headHolder.tvPersionalFansNum.setText(bean.getObj().getFans());   //粉丝
                                    String visits = bean.getObj().getVisits();   //最近访客
                                    // A null or empty visit count leaves the previous text in
                                    // place.
                                    if (visits != null && !visits.equals(""))
                                        headHolder.tvPersionalVisitNum.setText(visits);
                                    headHolder.tvPersionalCollectNum.setText(bean.getObj().getCollects() + "");  //收藏列表
                                    headHolder.tvPersionalSign.setText(bean.getObj().getContent() + "");
                                    // Only role 4 shows the store row.
                                    if (bean.getObj().getUser_role() == 4) {//商家
                                        headHolder.btvPersionalStore.setVisibility(View.VISIBLE);
                                    } else {
                                        headHolder.btvPersionalStore.setVisibility(View.GONE);
                                    }
                                    headHolder.tvPersionalTab6.setText(objBean1.getConstellation() == null ? "" : objBean1.getConstellation());
                                    // Height 0 shows nothing, and 170 shows "170cm".
                                    headHolder.tvPersionalTab7.setText(objBean1.getHeight() == 0 ? "" : objBean1.getHeight() + "cm");
                                    headHolder.tvPersionalTab9.setText(objBean1.getCompany() == null ? "" : objBean1.getCompany());
                                    headHolder.tvPersionalTab4.setText(objBean1.getIndustry() == null ? "" : objBean1.getIndustry());
                                    headHolder.tvPersionalTab2.setText(objBean1.getPosition() == null ? "" : objBean1.getPosition());
                                    headHolder.tvPersionalTab3.setText(objBean1.getSchool() == null ? "" : objBean1.getSchool());
                                    // The interest tags fill these four views in this order. For
                                    // example, 2 interests fill tab1 and tab5 and leave tab10 and
                                    // tab8 unchanged.
                                    List<TextView> textViews = new ArrayList<>();
                                    textViews.add(headHolder.tvPersionalTab1);
                                    textViews.add(headHolder.tvPersionalTab5);
                                    textViews.add(headHolder.tvPersionalTab10);
                                    textViews.add(headHolder.tvPersionalTab8);

                                    List<String> tabs = bean.getObj().getInterests();
                                    // Interests beyond the fourth are not shown.
                                    int size = tabs.size() < textViews.size() ? tabs.size() : textViews.size();
                                    for (int i = 0; i < size; i++) {
                                        textViews.get(i).setText(tabs.get(i));
                                    }
                                }

                                // getObj is checked again here, outside the block above.
                                // OrderData.isSetting makes the completion prompt appear once per
                                // process.
                                if (bean.getObj() != null && bean.getObj().getPerfect() == 1) {//完善信息
                                    if (!OrderData.isSetting) {
                                        OrderData.isSetting = true;
                                        new SendOutGoodsDialog(PersonalPageActivity.this, "用户设置", new SendOutGoodsDialog.setOnListener() {
                                            @Override
                                            public void sureOrder() {
                                                Intent intent = new Intent(PersonalPageActivity.this, MyInfoActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                    }

                                }


                                MyLoge.addLoge("occupation", (bean.getObj() == null ? null : bean.getObj().getContent()) + "-----");

                                //头部背景
                                cmgList.clear();
                                // Rebuilt on each successful response. A null image list leaves
                                // the wall empty.
                                if (bean.getObj() != null && bean.getObj().getBackImgs() != null)
                                    cmgList.addAll(bean.getObj().getBackImgs());
                                // Keeps the first five images; with 7 images, indices 0 to 4
                                // remain. subList returns a view backed by the old list.
                                if (cmgList.size() > 5) {
                                    cmgList = cmgList.subList(0, 5);
                                }
                                // On the own page, the wall's visibility is not changed here.
                                if (mine != 1) {
                                    if (cmgList.size() == 0) {
                                        headHolder.tvPersionalWall.setVisibility(View.GONE);
                                    } else {
                                        headHolder.tvPersionalWall.setVisibility(View.VISIBLE);
                                    }
                                }

                                // The wall adapter receives the possibly trimmed list object.
                                adapter.setList(cmgList);
                                myLoardingFullDialog.close();
                            } else {
                                myLoardingFullDialog.close();
                                MyLoge.addLoge("GetfindUserInfoBean", bean.getMessage().toString());
                                MyToast.addToast(context, bean.getMessage());
                            }

                        }
                    },
                    new YYHttp.OnError() {
                        @Override
                        public void onError(String msg) {
                            myLoardingFullDialog.close();
                            MyLoge.addLoge("GetfindUserInfoBean", msg.toString());
                        }
                    }
            );
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are only logged.
            MyLoge.addLoge("PersonalPageActivity", e.getMessage());
        }

    }

    /**
     * Fetches the border count and list for the shown user and shows them in PlayHintDialog. An
     * error is only logged.
     */
    private void findUserBorder() {
        try {
            maps.clear();
            maps.put("userid", uid == null ? User.getInstance().getUserId() : uid);
            maps.put("lat", User.getInstance().getLatitude());
            maps.put("lon", User.getInstance().getLongitude());
            YYHttp yyHttp = new YYHttp(context);
            yyHttp.post("other/findUserBorderMiShis", maps, FindBorderModel.class, new YYHttp.OnSuccess<FindBorderModel>() {
                        @Override
                        public void onSuccess(FindBorderModel bean) {
                            if (bean != null) {
                                show = false;
                                FindBorderModel.ObjBean objBean = bean.getObj();
                                String bordersNum = objBean.getBordersNum();
                                List<FindBorderModel.ObjBean.BordersBean> borders = objBean.getBorders();
                                PlayHintDialog shareDialog = new PlayHintDialog(context, bordersNum, borders);
                                shareDialog.show();
                            }
                        }
                    },
                    new YYHttp.OnError() {
                        @Override
                        public void onError(String msg) {
                            MyLoge.addLoge("FindBorderModel", msg.toString());
                        }
                    }
            );
        } catch (Exception e) {
            MyLoge.addLoge("FindBorderModel", e.getMessage());
        }

    }

    /**
     * Loads one page of the shown user's posts. "down" restarts at page 0 and replaces the list,
     * and any other value appends the page at pageSize. Both paths rebuild new_lists and push list
     * to the adapter, and every outcome clears the pending flag.
     */
    private void findUserBtrendList(String index) {
        mIsRefreshing = true;
        progressBar.setVisibility(View.VISIBLE);
        // For "down", pageSize is reset here, before it goes into the request.
        if (index.equals("down"))
            pageSize = 0;
        else {
            loadingDataTv.setText("正在加载更多动态");
            progressBar.setVisibility(View.VISIBLE);
        }
        maps.clear();
        // targetUser falls back to the current user on the own page.
        maps.put("targetUser", uid == null ? User.getInstance().getUserId() : uid);
        maps.put("page", pageSize);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        try {
            YYHttp yyHttp = new YYHttp(context);
            yyHttp.post("users/findUserBtrendList", maps, GetfindUserBtrendListBean.class,
                    new YYHttp.OnSuccess<GetfindUserBtrendListBean>() {
                        @Override
                        public void onSuccess(GetfindUserBtrendListBean bean) {
                            MyLoge.addLoge("PublishToEven", "...findUserBtrendList");
                            if (bean.getStatus() == 200) {
                                //默认动态
                                if (index.equals("down")) {
                                    mainPageAdapter.setRemov(true);
                                    new_lists.clear();
                                    list.clear();
                                    //刷新
                                    if (PublishData.getInstance().getPublish() == 1 || PublishData.getInstance().getPublish() == 2)//正在发布
                                        if (GlobalVariable.pubBean != null && !PublishData.getInstance().isDelete()) {
                                            // A publish in progress (status 1 or 2) that was not
                                            // deleted stays at the top across a refresh.
                                            list.add(0, GlobalVariable.pubBean);
                                        }
                                    loadingDataTv.setText(loardStr);
                                    // Placeholder entry placed after any pending publish. On
                                    // another user's page with posts it gets the id "1111111";
                                    // otherwise it has no id.
                                    GetfindUserBtrendListBean.ListBean listBean = new GetfindUserBtrendListBean.ListBean();
                                    List<GetfindUserBtrendListBean.ListBean> list2 = bean.getList();
                                    if (mine == 0) {
                                        if (bean.getList().size() != 0)
                                            listBean.setId("1111111");
                                    }
                                    list.add(listBean);
                                    list.addAll(bean.getList());
                                    if (list.size() == 0) {
                                        loding_layout.setVisibility(View.GONE);
                                    } else {
                                        loding_layout.setVisibility(View.VISIBLE);
                                    }

                                    getListData(list);
                                    mainPageAdapter.upData(list);
                                } else {
                                    mainPageAdapter.setRemov(false);//加载更多
                                    // A page shorter than 10 items shows the end text.
                                    if (bean.getList().size() < 10) {
                                        loadingDataTv.setText(loardEndStr);
                                    } else {
                                        loadingDataTv.setText(loardStr);
                                    }
                                    // On the own page, an empty list gets a blank entry first, in
                                    // the slot that a refresh would have filled with its
                                    // placeholder.
                                    if (list.size() == 0 && mine == 1) {
                                        list.add(new GetfindUserBtrendListBean.ListBean());
                                    }
                                    list.addAll(bean.getList());
                                    getListData(list);
                                    mainPageAdapter.upData(list);
                                }
                            }
                            // Reached for any status, so a non-200 response also re-enables
                            // paging.
                            mIsRefreshing = false;
                            progressBar.setVisibility(View.GONE);

                        }
                    },
                    new YYHttp.OnError() {
                        @Override
                        public void onError(String msg) {
                            mIsRefreshing = false;
                            progressBar.setVisibility(View.GONE);
                        }
                    }
            );
        } catch (Exception e) {
            // A thrown exception also clears the pending flag, so paging can try again.
            mIsRefreshing = false;
        }

    }

    /**
     * position indexes list, which includes the placeholder and any pending publish entry. The
     * flattened list is rebuilt, but the adapter is not notified here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getListChange(HomePageCollEvent even) {
        int position = even.getPosition();
        int coll = even.getColl();
        list.get(position).setChe_coll(coll + "");
        getListData(list);
        // Removes the sticky copy, if one exists, so it is not replayed.
        EventBus.getDefault().removeStickyEvent(even);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDeleteMessage(DeletepeEvent even) {
        // A deleted post triggers a full reload from the first page.
        findUserBtrendList("down");
        EventBus.getDefault().removeStickyEvent(even);
    }


    /**
     * Flattens list into new_lists and saves the result in DataHolder. A post with photos gives
     * one entry per photo. A post without photos gives one entry with no image, except at index 0.
     * For example, [placeholder, post with 3 photos, text post] gives 4 entries. The body reads
     * this.list; the parameter is read only for che_coll in the no-photo branch.
     */
    private void getListData(List<GetfindUserBtrendListBean.ListBean> list) {
        new_lists.clear();
        if (this.list.size() != 0) {
            for (int i = 0; i < this.list.size(); i++) {
                if (this.list.get(i).getPhotos() != null && this.list.get(i).getPhotos().size() != 0) {
                    for (int j = 0; j < this.list.get(i).getPhotos().size(); j++) {
                        MyPhotoBean bean = new MyPhotoBean();
                        bean.setNote_id(this.list.get(i).getId());
                        bean.setTitle(this.list.get(i).getTitle());
                        bean.setUserid(this.list.get(i).getUserid());
                        if (this.bean != null && this.bean.getObj() != null)
                            bean.setHead(this.bean.getObj().getHead());
                        bean.setUsername(this.list.get(i).getUsername());
                        bean.setPraise(this.list.get(i).getPraise() + "");
                        bean.setSee("0");
                        bean.setComment(this.list.get(i).getComment());
                        // che_praise and status must be numeric strings. Otherwise
                        // Integer.parseInt throws NumberFormatException, which stops the rebuild.
                        bean.setChe_praise(Integer.parseInt(this.list.get(i).getChe_praise()));
                        bean.setNote_type(Integer.parseInt(this.list.get(i).getStatus()));

                        bean.setImg(this.list.get(i).getPhotos().get(j).getImg());
                        String url = this.list.get(i).getPhotos().get(j).getUrl();
                        bean.setvUrl(this.list.get(i).getPhotos().get(j).getUrl());
                        bean.setTypes(this.list.get(i).getTypes());
                        bean.setPub(this.list.get(i).isPub());
                        // A city name that is null, or the text "null", shows only the address.
                        // Otherwise the entry shows "city | address".
                        if (this.list.get(i).getCity_name() == null || this.list.get(i).getCity_name().equals("null")) {
                            bean.setAddressInfo("" + this.list.get(i).getAddress());
                        } else {
                            bean.setAddressInfo(this.list.get(i).getCity_name() + " | " + this.list.get(i).getAddress());
                        }
                        bean.setCity_name(this.list.get(i).getCity_name());
                        bean.setChe_coll(this.list.get(i).getChe_coll());
                        bean.setLat(this.list.get(i).getLat() + "");
                        bean.setLon(this.list.get(i).getLon() + "");
                        bean.setAddress(this.list.get(i).getAddress() + "");
                        bean.setDistance(this.list.get(i).getDistance() + "");
                        bean.setId(this.list.get(i).getId());
                        // Every photo entry is marked openSwitch 1, whatever the post's own value
                        // is.
                        bean.setOpenSwitch(1);
                        new_lists.add(bean);
                    }
                } else if (i != 0) {
                    MyPhotoBean bean = new MyPhotoBean();
                    bean.setNote_id(this.list.get(i).getId());
                    bean.setTitle(this.list.get(i).getTitle());
                    bean.setUserid(this.list.get(i).getUserid());
                    if (this.bean != null && this.bean.getObj() != null)
                        bean.setHead(this.bean.getObj().getHead());
                    bean.setUsername(this.list.get(i).getUsername());
                    bean.setPraise(this.list.get(i).getPraise() + "");
                    bean.setSee("0");
                    bean.setComment(this.list.get(i).getComment());
                    // Random layout index from 0 to 2. It is written to both the post and the
                    // entry so they match until the next rebuild draws a new one.
                    int random = new Random().nextInt(3);
                    MyLoge.addLoge("getListData--00", random + "");
                    this.list.get(i).setPosMathRoodom(random);
                    bean.setPosMathRoom(random);
                    bean.setvUrl("");
                    bean.setTypes(this.list.get(i).getTypes());
                    bean.setPub(this.list.get(i).isPub());

                    // openSwitch 1 shows city and address, and 2 shows only the city. Any other
                    // value leaves the address info unset.
                    int openSwitch = this.list.get(i).getOpenSwitch();
                    if (openSwitch == 1) {
                        // As in the photo branch, a null city name shows only the address.
                        if (this.list.get(i).getCity_name() == null || this.list.get(i).getCity_name().equals("null")) {
                            bean.setAddressInfo("" + this.list.get(i).getAddress());
                        } else {
                            bean.setAddressInfo(this.list.get(i).getCity_name() + " | " + this.list.get(i).getAddress());
                        }
                    }

                    if (openSwitch == 2)
                        bean.setAddressInfo(this.list.get(i).getCity_name());


                    bean.setCity_name(this.list.get(i).getCity_name());
                    bean.setChe_coll(list.get(i).getChe_coll());
                    bean.setLat(this.list.get(i).getLat() + "");
                    bean.setLon(this.list.get(i).getLon() + "");
                    bean.setAddress(this.list.get(i).getAddress() + "");
                    bean.setDistance(this.list.get(i).getDistance() + "");
                    bean.setId(this.list.get(i).getId());
                    bean.setOpenSwitch(1);
                    new_lists.add(bean);
                }

            }
        }
        MyLoge.addLoge("getListData", new_lists.size() + " size ");
        for (int i = 0; i < new_lists.size(); i++) {
            MyLoge.addLoge("getListData--", new_lists.get(i).getPosMathRoom() + "");
        }
        // Replaces the "MainPage" entry with the rebuilt list on every call.
        DataHolder.getInstance().save("MainPage", new_lists);

    }

    /**
     * Tracks a post being published. isOk 0 starts one: any earlier publish entry at the top is
     * removed, and a fresh entry built from PublishData goes first. isOk 1 updates the top entry's
     * status; if there is none, it only rebuilds GlobalVariable.pubBean. isOk 2 marks the top
     * entry with that status and gives it the id from PublishData. Other values change nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PublishToEven(PublishToEven even) {
        MyLoge.addLoge("PublishToEven", even.getIsOk() + "...");
        if (even.getIsOk() == 0) {
            if (list.size() > 0) {
                // The code treats a top entry with publishStatus 0 or more as a publish entry.
                if (list.get(0).getPublishStatus() >= 0) {
                    list.remove(0);
                }
            }
            addPublishData(even.getIsOk());
            list.add(0, GlobalVariable.pubBean);
            // adapter is still null when this event is delivered during registration in onCreate.
            // In that case the entry is added to list but nothing is drawn.
            if (adapter != null) {
                getListData(list);
                mainPageAdapter.upData(list);
            }
        } else if (even.getIsOk() == 1) {
            if (list.size() > 0) {
                if (list.get(0).getPublishStatus() >= 0) {
                    // Sets the status on GlobalVariable.pubBean rather than on list.get(0). The
                    // two are the same object when the top entry was inserted from pubBean.
                    GlobalVariable.pubBean.setPublishStatus(even.getIsOk());
                    mainPageAdapter.notifyDataSetChanged();
                } else {
                    addPublishData(even.getIsOk());
                }
            } else {
                addPublishData(even.getIsOk());
            }

        } else {
            if (list.size() > 0) {
                if (list.get(0).getPublishStatus() >= 0) {
                    if (even.getIsOk() == 2) {
                        list.get(0).setPublishStatus(even.getIsOk());
                        list.get(0).setId(PublishData.getInstance().getId());
                        mainPageAdapter.notifyDataSetChanged();
                    }
                }
            }

        }
        // The event is sticky, so it is removed after handling to keep a later registration from
        // receiving it again.
        EventBus.getDefault().removeStickyEvent(even);
    }

    /**
     * Builds GlobalVariable.pubBean from PublishData without touching list. Callers insert it
     * themselves.
     */
    private void addPublishData(int isOk) {
        GetfindUserBtrendListBean.ListBean bean = new GetfindUserBtrendListBean.ListBean();

        List<SendPublishBean.Eits> eits = PublishData.getInstance().getEits();
        List<GetfindUserBtrendListBean.ListBean.AtBean> eitsList = new ArrayList<>();
        for (SendPublishBean.Eits e : eits) {
            eitsList.add(new GetfindUserBtrendListBean.ListBean.AtBean(e.getName(), e.getByuserid()));
        }
        bean.setEits(eitsList);
        bean.setPublishStatus(isOk);
        bean.setGener_type(0);
        bean.setTimeStamp(System.currentTimeMillis() / 1000);

        List<GetfindUserBtrendListBean.ListBean.PhotosBean> photosList = new ArrayList<>();
        // Types 1 gives one photo per image path, all with the same size. Any other type gives a
        // single photo holding the thumbnail and the video path.
        if (PublishData.getInstance().getTypes() == 1) {
            List<String> imgPathList = PublishData.getInstance().getImgPathList();
            for (String s : imgPathList) {
                photosList.add(new GetfindUserBtrendListBean.ListBean.PhotosBean(s, PublishData.getInstance().getImgSize().getWidth() + "", PublishData.getInstance().getImgSize().getHeight() + "", s));
            }
        } else {
            photosList.add(new GetfindUserBtrendListBean.ListBean.PhotosBean(PublishData.getInstance().getThumbPath(),
                    PublishData.getInstance().getImgSize().getWidth() + "", PublishData.getInstance().getImgSize().getHeight() + "", PublishData.getInstance().getVideoPath()));
        }

        // getListData parses this status, so it reads 5 as the note type.
        bean.setStatus("5");
        bean.setTypes(PublishData.getInstance().getTypes());
        bean.setTitle(PublishData.getInstance().getContent());
        bean.setPhotos(photosList);
        bean.setChe_praise("0");
        bean.setPublishStatus(isOk);
        bean.setYear("2020");
        bean.setPub(true);
        bean.setUsername(User.getInstance().getName());
        GlobalVariable.pubBean = bean;
    }


    /**
     * Holder for the header view's controls. The constructor binds them through ButterKnife, which
     * uses the generated binding class.
     */
    static class ViewHolder {

        @BindView(R.id.tv_persional_tab6)
        TextView tvPersionalTab6;
        @BindView(R.id.tv_persional_tab5)
        TextView tvPersionalTab5;
        @BindView(R.id.tv_persional_tab1)
        TextView tvPersionalTab1;
        @BindView(R.id.tv_persional_tab7)
        TextView tvPersionalTab7;
        @BindView(R.id.tv_persional_tab8)
        TextView tvPersionalTab8;
        @BindView(R.id.tv_persional_tab9)
        TextView tvPersionalTab9;
        @BindView(R.id.tv_persional_tab4)
        TextView tvPersionalTab4;
        @BindView(R.id.tv_persional_tab2)
        TextView tvPersionalTab2;
        @BindView(R.id.tv_persional_tab3)
        TextView tvPersionalTab3;
        @BindView(R.id.tv_persional_tab10)
        TextView tvPersionalTab10;
        @BindView(R.id.rimg_persional_photo)
        YYCodeImageView rimgPersionalPhoto;
        @BindView(R.id.tv_persional_name)
        TextView tvPersionalName;
        @BindView(R.id.img_persional_sex)
        ImageView imgPersionalSex;
        @BindView(R.id.tv_persional_tab11)
        TextView tvPersionalTab11;
        @BindView(R.id.tv_persional_address)
        TextView tvPersionalAddress;
        @BindView(R.id.tv_persional_sign)
        TextView tvPersionalSign;
        @BindView(R.id.tv_persional_fans_num)
        TextView tvPersionalFansNum;
        @BindView(R.id.tv_persional_collect_num)
        TextView tvPersionalCollectNum;
        @BindView(R.id.tv_persional_visit_num)
        TextView tvPersionalVisitNum;
        @BindView(R.id.tv_persional_visit_desc)
        TextView tvPersionalVisitDesc;
        @BindView(R.id.tv_persional_store_desc)
        TextView tvPersionalStoreDesc;
        @BindView(R.id.btv_persional_store)
        LinearLayout btvPersionalStore;
        @BindView(R.id.rcv_persional_imglist)
        RecyclerView rcvPersionalImglist;
        @BindView(R.id.bing_persional_addimg)
        ImageView bingPersionalAddimg;
        @BindView(R.id.tv_persional_img)
        TextView tvPersionalImg;
        @BindView(R.id.ll_persional_wall)
        LinearLayout tvPersionalWall;
        @BindView(R.id.ll_top_play)
        LinearLayout llTopPlay;
        @BindView(R.id.yyimg_head_one)
        YYCodeImageView yyimg_head_one;
        @BindView(R.id.yyimg_head_two)
        YYCodeImageView yyimg_head_two;
        @BindView(R.id.yyimg_head_three)
        YYCodeImageView yyimg_head_three;
        @BindView(R.id.yyimg_head_four)
        YYCodeImageView yyimg_head_four;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Sends the greeting for uid and, on status 200, opens a one-to-one chat with that user. Once
     * the activity is no longer usable, the response is ignored.
     */
    private void baseGreeting() {
        myLoardingDialog.show();
        maps.clear();
        maps.put("byuserid", uid);
        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("users/baseGreeting", maps, GetBaseBean.class,
                new YYHttp.OnSuccess<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean bean) {
                        if (!JudgeActivtiy.isUseable((Activity) context))
                            return;
                        if (bean.getStatus() == 200) {
                            if (uid != null)
                                IMMessageSendUtil.intentP2P(context, uid);
                        } else {
                            MyToast.addToast(context, bean.getMessage());
                        }
                        myLoardingDialog.close();
                    }
                },
                new YYHttp.OnError() {
                    @Override
                    public void onError(String msg) {
                        myLoardingDialog.close();
                    }
                }
        );
    }

    /**
     * Follows byuserid; the status is compared here as the string "200". On success it sets the
     * followed icon at once and reloads the profile, which also switches the click action to
     * unfollow. It then posts AttentionEvent.
     */
    private void novateAddFans(String byuserid) {
        myLoardingDialog.show();
        MyEasyHttp.json("users/addFans", new SendAddFansBean(byuserid), GetAddFansBean.class, new MyEasyHttp.OnResult<GetAddFansBean>() {
            @Override
            public void onSuccess(GetAddFansBean bean) {
                if (bean.getStatus().equals("200")) {
                    bingPersionalCollec.setImageResource(R.mipmap.personal_icon_collect);
                    findUserInfo();
                    EventBus.getDefault().post(new AttentionEvent());
                    MyToast.addToast(context, "关注成功！");
                } else {
                    MyToast.addToast(context, bean.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });
    }

    private int isFans;

    /**
     * Unfollows uid. On success it resets the icon and reloads the profile, which restores the
     * follow click action and may start the retention timer.
     */
    private void novateQxGz() {
        myLoardingDialog.show();
        head.clear();
        head.put(User.getInstance().getHeaderKey(), User.getInstance().getToken());
        MyEasyHttp.json("users/delFansByUid", new SendDelFansBean(uid), GetDelFansBean.class, new MyEasyHttp.OnResult<GetDelFansBean>() {
            @Override
            public void onSuccess(GetDelFansBean bean) {
                if (bean.getStatus() == 200) {
                    isFans = 0;
                    bingPersionalCollec.setImageResource(R.mipmap.personal_icon_collec);
                    MyToast.addToast(context, "取消关注！");
                    findUserInfo();
                } else {
                    MyToast.addToast(context, "取消关注失败！");
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String msg) {
                myLoardingDialog.close();
            }
        });

    }
}
