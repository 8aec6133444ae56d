/*
 * Shows the user's wallet: a header with the balance, coupon count and point total, and a paged
 * list of wallet tasks whose rows let the user claim points or a subsidy, watch a reward video,
 * invite friends, publish or edit the profile. httpData is the only method that writes the header,
 * and it refills or extends listBeans from users/myWallet. Pull-down, the subsidy and point
 * claims, a location update and the AddPoint and TakeMoneySuccessEven events all call it with a
 * refresh. listBeans is shared with WalletAdapter, and the ad and point callbacks change its items
 * in place before notifying the adapter. onCreate binds the views and builds the adapter before
 * the first request, and it registers with EventBus, which onDestroy undoes.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.admob.admobgensdk.ad.listener.SimpleADMobGenRewardVodAdListener;
import cn.admob.admobgensdk.ad.rewardvod.ADMobGenRewardVod;
import cn.admob.admobgensdk.ad.rewardvod.IADMobGenRewardVod;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.CommonBean;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.FoPage.Wallet.adapter.WalletAdapter;
import com.example.administrator.sondestreet.FoPage.Wallet.bean.GetSubsidy;
import com.example.administrator.sondestreet.FoPage.Wallet.bean.WalletListBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetShareAdvBtrendsInfoBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.MyDialogPage.IdTipsDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyGoldDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.SharePage.ShareUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.ShareMoneyUtil;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.example.administrator.sondestreet.event.AddPoint;
import com.example.administrator.sondestreet.event.TakeMoneySuccessEven;
import com.example.administrator.sondestreet.event.ToHomeEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.brl_wallet_back)
    RelativeLayout brlWalletBack;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.bll_wallet_money)
    LinearLayout bllWalletMoney;
    @BindView(R.id.bll_wallet_coupon)
    LinearLayout bllWalletCoupon;
    @BindView(R.id.rcv_wallet_list)
    RecyclerView rcvWalletList;
    @BindView(R.id.tv_wallet_coupon)
    TextView tvWalletCoupon;
    @BindView(R.id.tv_wallet_point)
    TextView tvWalletPoint;
    @BindView(R.id.bll_wallet_point)
    LinearLayout bllWalletPoint;
    @BindView(R.id.srp_refresh_wallet)
    SwipeRefreshPlus srpRefreshWallet;
    private WalletAdapter adapter;
    private Context context;
    /**
     * Request body reused by httpData and GetSubsidy. Each clears it first, so it holds only the
     * keys of the request that filled it last.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Backing list handed to WalletAdapter. A refresh clears it and a load-more appends to it,
     * while the reward callbacks change an item's status or remove an item in place.
     */
    private List<WalletListBean.ObjBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Index of the last page loaded for pull-up. It is 0 after a successful refresh, increased
     * before a load-more request, and stepped back when a request fails or returns a bad status.
     */
    private int page;
    /**
     * Guards the subsidy claim against repeat taps. It is set back to true once the claim request
     * returns, whatever the outcome.
     */
    private Boolean click = true;
    private MyLoardingDialog myLoardingDialog; //请求网络或定位等待框
    private ShareMoneyUtil shareMoneyUtil;
    private WalletListBean.ObjBean obj;
    /**
     * Request body for obtainColl only, cleared before each use.
     */
    private HashMap<String, Object> mapsColl = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_wallet);
        // ButterKnife assigns rcvWalletList and srpRefreshWallet here, so this must run before
        // they are used below.
        ButterKnife.bind(this);
        shareMoneyUtil = new ShareMoneyUtil(this);
        context = this;
        myLoardingDialog = new MyLoardingDialog(context, true);
        // The check is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new WalletAdapter(context, listBeans);
        rcvWalletList.setLayoutManager(new LinearLayoutManager(mContext));
        rcvWalletList.setAdapter(adapter);
        // The first load is a refresh, so the header is written and the list starts at page 0.
        httpData(true);
        srpRefreshWallet.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {

                httpData(true);
            }

            @Override
            public void onPullUpToRefresh() {

                httpData(false);
            }
        });
        //确认能分享
        shareMoneyUtil.setOnCanShareListener(new ShareMoneyUtil.OnCanShareListener() {
            @Override
            public void canShare(GetShareAdvBtrendsInfoBean obj) {
                loadShare(obj.getObj());
            }

            @Override
            public void getLocationSuccessUpData() {
                // httpData sends latitude, longitude and the location permission flag, so a new
                // location reloads the list from page 0.
                httpData(true);
            }
        });

        adapter.setOnGetPointClickLisenter(new WalletAdapter.OnGetPointClickLisenter() {
            @Override
            public void onGetPointClick(int position) {
                obtainColl(position);
            }

            @Override
            public void onGetSubsidyClick(int position) {
//                领取补贴
                if (click) {
                    click = false;
                    GetSubsidy(listBeans.get(position).get_id() + "", position);
                }
            }
        });

        //设置监听
        adapter.setOnItemClickLisenter(new WalletAdapter.OnItemClickLisenter() {
            @Override
            public void onShareClick(int position) {
            }

            @Override
            public void onCollectClick(int position) {
                // Closes the wallet and posts ToHomeEvent for whichever subscriber handles it.
                finish();
                EventBus.getDefault().post(new ToHomeEvent());
            }

            @Override
            public void onPingClick(int position) {
            }

            @Override
            public void onVideoClick(int position) {
                // Any earlier ad is destroyed first, so each video tap starts from a new
                // ADMobGenRewardVod.
                releaseRewardVodAd();
                loadRewardVodAd(position);
            }

            @Override
            public void onInviteClick(int position) {
                goInviteFriend();
            }

            @Override
            public void onPublishClick(int position) {
                // Users who are not logged in are sent to PhoneLogin instead of
                // PublishnoteActivity, which is started with the extra pub set to 1.
                if (User.getInstance().isLogin()) {
                    Intent intent1 = new Intent(context, PublishnoteActivity.class);
                    intent1.putExtra("pub", 1);
                    context.startActivity(intent1);
                } else {
                    IntentUtil.showIntent(WalletActivity.this, PhoneLogin.class, false, 2);
                }
            }

            @Override
            public void onPerfectClick(int position) {
                startActivity(new Intent(mContext, MyInfoActivity.class));
            }
        });
    }

    /**
     * Delivered on the main thread, where httpData's view updates belong. It reloads from page 0
     * so the header and list show the new totals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chargeSuccess(AddPoint event) {

        httpData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeMoneySuccess(TakeMoneySuccessEven event) {
        httpData(true);
    }

    /**
     * Posts the task id to users/groupBookingSubsidy. On status 200 it shows a toast and reloads
     * from page 0. Any other status only resets click, with no message.
     */
    private void GetSubsidy(String id, int position) {
        maps.clear();
        maps.put("_id", id);
        // No loading dialog is shown here, but it is closed on success. click is set back to true
        // whenever the request returns, so further subsidy taps are accepted.
        MyEasyHttp.post(context, "users/groupBookingSubsidy", maps, GetSubsidy.class, new MyEasyHttp.OnResult<GetSubsidy>() {
            @Override
            public void onSuccess(GetSubsidy bean) {
                myLoardingDialog.close();
                click = true;
                if (bean.getStatus() == 200) {
                    MyToast.addToast("领取成功！");
                    httpData(true);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                click = true;
                MyToast.addToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private ADMobGenRewardVod adMobGenRewardVod;
    private IADMobGenRewardVod mIadMobGenRewardVod;


    /**
     * Creates a reward-video ad for slot MyApplicition.adIndex and loads it. The ad is shown as
     * soon as it is received, and closing it updates the task that was tapped.
     */
    private void loadRewardVodAd(int position) {
        final String taskId = listBeans.get(position).get_id();
        //创建激励视频广告
        adMobGenRewardVod = new ADMobGenRewardVod(this, MyApplicition.adIndex);
        //设置激励视频广告监听
        adMobGenRewardVod.setListener(new SimpleADMobGenRewardVodAdListener() {

            //对外公布激励视频广告加载成功，你可以在这个回调对象中调用显示的接口
            @Override
            public void onADReceiv(IADMobGenRewardVod ad) {
                mIadMobGenRewardVod = ad;
                MyLoge.addLoge("激励视频----1111", "激励视频广告获取成功::::::: ");

                showRewardVideo();
            }

            //当激励视频广告加载完毕，即将可以播放的时候，该回调被触发，就是广告的视频缓存成功，可以进行播放了
            @Override
            public void onVideoCached(IADMobGenRewardVod ad) {
                MyLoge.addLoge("激励视频----1111", "激励视频广告缓存成功::::::: ");
            }

            //当激励视频广告物料展示出来的时候，该回调函数被触发，你可以在这个回调中记录用户的广告展示次数
            @Override
            public void onADExposure(IADMobGenRewardVod ad) {
                MyLoge.addLoge("激励视频----1111", "广告展示曝光回调，但不一定是曝光成功了，比如一些网络问题导致上报失败::::::: ");
            }

            //广告被点击的回调
            @Override
            public void onADClick(IADMobGenRewardVod ad) {
                MyLoge.addLoge("激励视频----1111", "广告被点击::::::: ");
            }

            @Override
            public void onReward(IADMobGenRewardVod ad) {
                MyLoge.addLoge("激励视频----1111", "获取的奖励回调::::::: ");
            }

            @Override
            public void onVideoComplete(IADMobGenRewardVod ad) {
                MyLoge.addLoge("激励视频----1111", "该回调不一定都有，激励视频播放完成回调::::::: ");
            }

            //激励视频被关闭时，更新该任务的状态和剩余次数
            @Override
            public void onADClose(IADMobGenRewardVod ad) {
                MyLoge.addLoge("激励视频----1111", "激励视频关闭回调::::::: ");
                // The task id was captured when the ad was requested, and the task is looked up
                // again by that id in the current list when the ad is closed.
                for (WalletListBean.ObjBean.ListBean item : listBeans) {
                    if (item.get_id() != null && item.get_id().equals(taskId)) {
                        // Status 2 is set only on the local item. It holds until the next httpData
                        // refresh replaces the list.
                        item.setStatus(2);
                        // For example, a finish_count of 3 becomes 2 and 1 becomes 0, while 0
                        // becomes -1 instead of staying at 0.
                        item.setFinish_count((item.getFinish_count() > 0) ? (item.getFinish_count() - 1) : -1);
                        break;
                    }
                }
                // The adapter is notified even when no item matched the captured id.
                adapter.notifyDataSetChanged();
            }

            //广告加载失败回调
            @Override
            public void onADFailed(String msg) {
                MyLoge.addLoge("激励视频----1111", "激励视频广告获取失败::::::: " + msg);
            }
        });
        // Loading is asynchronous, and every outcome arrives through the listener set above.
        adMobGenRewardVod.loadAd();
    }

    /**
     * Called from onADReceiv. It does nothing when no ad has been received.
     */
    private void showRewardVideo() {
        //尝试展示，已观看或已过期时给出提示
        if (mIadMobGenRewardVod != null) {
            if (mIadMobGenRewardVod.hasShown()) {
                MyToast.addToast("视频已经观看过了");
            } else if (mIadMobGenRewardVod.hasExpired()) {
                MyToast.addToast("视频已经过期了");
            } else {
                mIadMobGenRewardVod.showRewardVideo(this);
            }
        }
    }

    /**
     * 当不需要实例化激励视频广告的时候，可以使用该方法释放
     */
    private void releaseRewardVodAd() {
        if (adMobGenRewardVod != null) {
            adMobGenRewardVod.destroy();
            adMobGenRewardVod = null;
        }

        // The received ad is cleared as well, so showRewardVideo does nothing until a new ad
        // arrives.
        mIadMobGenRewardVod = null;
    }

    /**
     * Fetches invite share content from users/inviteImge and opens MyShareDialog with it. The
     * loading dialog shown first is closed on success, on a bad status and on error.
     */
    private void goInviteFriend() {
        myLoardingDialog.show();
        MyEasyHttp.get(mContext, "users/inviteImge", GetInviteImge.class, new MyEasyHttp.OnResult<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge bean) {
                if (bean.getStatus() == 200) {
                    String state = bean.getObj().getShop().getState();
                    String title = bean.getObj().getShop().getTitle();
                    String imgUrl = null;
                    String wbUrl = null;
                    String wxUrl = null;
                    String info = bean.getObj().getShop().getInfo();
                    // A state of "1" uses img and url, with oldUrl as the mini path. A null or any
                    // other state uses oldImg and oldUrl and leaves the mini path null.
                    if (state != null && state.equals("1")) {
                        imgUrl = bean.getObj().getShop().getImg();
                        wbUrl = bean.getObj().getShop().getUrl();
                        wxUrl = bean.getObj().getShop().getOldUrl();
                    } else {
                        imgUrl = bean.getObj().getShop().getOldImg();
                        wbUrl = bean.getObj().getShop().getOldUrl();
                    }
                    // state + "" turns a null state into the text "null" before it reaches the
                    // dialog.
                    new MyShareDialog.Builder(mContext)
                            .setImgUrl(imgUrl)
                            .setTitle(title)
                            .setInfo(info)
                            .setState(state + "")
                            .setWebUrl(wbUrl)
                            .setMiniPath(wxUrl)
                            .setQqUrl(bean.getObj().getShop().getQqurl())
                            .isInviteFriend(true, bean.getObj().getShop().getJudgeIsShow(), bean.getObj().getShop().getMsgContent())
                            .setAdvertising(bean.getObj().getShop().getAdvertising())
                            .build();
                } else {
                    // A status other than 200 shows the server's message and opens no dialog.
                    MyToast.addToast(mContext, bean.getMessage() + "");
                }

                myLoardingDialog.close();
            }

            @Override
            public void onError(String msg) {

                myLoardingDialog.close();
            }
        });
    }

    @Override
    public void addlayout() {

    }

    @Override
    public void initView() {

    }

    //分享功能
    private void loadShare(final GetShareAdvBtrendsInfoBean.ObjBean obj) {
        // Shares the title, image and URL supplied by ShareMoneyUtil to WeChat Moments. The three
        // share callbacks only log.
        MyLoge.addLoge("loadShare", "loadShare" + obj.toString());
        ShareUtil shareUtil = new ShareUtil(mContext);
        shareUtil.shareWXFrindQuan(obj.getTitle(), obj.getShareImg(), obj.getShareUrl(), new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                MyLoge.addLoge("Context", mContext + "....");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MyLoge.addLoge("Context", mContext + "....");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                MyLoge.addLoge("Context", mContext + "....");
            }
        });
        // This runs right after the share call, whatever its result, and shows IdTipsDialog when
        // TimeUtil.isToday returns true for the key shareAfterAuthor.
        if (TimeUtil.isToday(mContext, "shareAfterAuthor")) {
            new IdTipsDialog(mContext).init().showDialog();
        }
    }

    /***********************************************************************************
     * 此处为 钱包列表 网络请求与数据更新
     **********************************************************************************/
    private void httpData(boolean isRefresh) {

        // A refresh asks for size 0 and rewrites the header. A load-more first advances page, asks
        // for that page and appends. For example, after a refresh page is 0, and two pull-ups send
        // 1 and then 2. If the second fails, page drops back to 1, so the next pull-up asks for 2
        // again.
        if (!isRefresh) {
            page++;
        }
        maps.clear();
        maps.put("size", isRefresh ? 0 : page);
        maps.put("lat", User.getInstance().getLatitude()); //纬度
        maps.put("lon", User.getInstance().getLongitude()); //经度
        maps.put("location", PermissionPlusUtil.mapfestPermissions(context) ? 1 : 0); //位置授权 1有 0没

        MyEasyHttp.post(context, "users/myWallet", maps, WalletListBean.class, new MyEasyHttp.OnResult<WalletListBean>() {
            @Override
            public void onSuccess(WalletListBean bean) {
                myLoardingDialog.close();
                if (bean.getStatus() == 200 && bean.getObj() != null) {

                    WalletListBean.ObjBean obj = bean.getObj();
                    // money arrives as a string in fen. Float.valueOf throws when it is null or
                    // not numeric.
                    Float money = Float.valueOf(obj.getMoney());
                    if (isRefresh) {
                        // For example, 1234 is shown as 12.34, and 0 is shown as "0" rather than
                        // "0.0".
                        if (money == 0) {
                            tvWalletMoney.setText("0");
                        } else {
//                            金钱单位修改分改元
                            tvWalletMoney.setText("" + money / 100.0);
                        }
                        // The coupon count does not come from the response. It is read from the
                        // launching Intent's coupon extra and shown empty when that extra is
                        // absent.
                        String couponNumber = getIntent().getStringExtra("coupon");
                        if (couponNumber == null) {
                            couponNumber = "";
                        }
                        tvWalletCoupon.setText(couponNumber);
                        String point = obj.getPoint();
                        if (point != null) {
                            float v = Float.parseFloat(point);
                            // Totals of 10000 or more are shown in units of ten thousand,
                            // truncated: 25600 gives 2 followed by 万. A total of 9999 is shown as
                            // the raw string.
                            if (v >= 10000) {
                                int i = (int) (v / 10000);
                                tvWalletPoint.setText(i + "万");
                            } else {
                                tvWalletPoint.setText(point);
                            }
                        }
                    }

                    // The list is cleared only after a successful response, so a failed refresh
                    // leaves the old rows visible.
                    if (isRefresh) {
                        page = 0;
                        listBeans.clear();
                    }

                    // Receives only this page's items, before they are appended to listBeans.
                    srpRefreshWallet.setNoMore("up", bean.getObj().getList());

                    listBeans.addAll(bean.getObj().getList());
                    // The adapter gets the same listBeans instance that the callbacks change in
                    // place.
                    adapter.updataList(listBeans);
                } else {
                    // A non-200 status or a null obj undoes a load-more's page advance, so the
                    // same page is requested next time.
                    if (page > 0) {
                        page--;
                    }
                }
                // The refresh indicator is stopped on every outcome, including onError below.
                srpRefreshWallet.stopLoading();
            }

            @Override
            public void onError(String msg) {
                srpRefreshWallet.stopLoading();
                if (page > 0) {
                    page--;
                }
            }
        });
    }


    /***********************************************************************************
     * 此处为 本地点击事件
     **********************************************************************************/
    //点击事件
    @OnClick({R.id.brl_wallet_back, R.id.bll_wallet_coupon, R.id.bll_wallet_point, R.id.bll_wallet_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brl_wallet_back:
                finish();
                break;
            case R.id.bll_wallet_coupon:
                Intent couponIntent = new Intent(context, CouponActivity.class);
                startActivity(couponIntent);
                break;
            case R.id.bll_wallet_point:

                Intent pointIntent = new Intent(context, JiFenActivity.class);
                pointIntent.putExtra("goMyGold", 1);
                startActivityForResult(pointIntent, 111);
                break;
            case R.id.bll_wallet_money:
                Intent moneyItent = new Intent(context, WalletDetailsActivity.class);
                // Passes the balance exactly as displayed, for example "12.34", not the raw fen
                // value.
                moneyItent.putExtra("nowMoney", tvWalletMoney.getText().toString());
                startActivityForResult(moneyItent, 111);
                break;
            default:
        }
    }


    //获取奖励操作
    private void obtainColl(final int position) {
        mapsColl.clear();
        mapsColl.put("_id", listBeans.get(position).get_id());
        MyEasyHttp.post(mContext, "users/finishWalletPointTask", mapsColl, CommonBean.class, new MyEasyHttp.OnResult<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {

                if (bean.getStatus() == 200) {


                    // Ids "21" and "24" set status 3, and "22" sets 1. "23" sets 1 while
                    // finish_count is above 0 and 3 otherwise. Any other id keeps its status.
                    switch (listBeans.get(position).get_id()) {
                        case "21":
                            listBeans.get(position).setStatus(3);
                            break;
                        case "22":
                            listBeans.get(position).setStatus(1);
                            break;
                        case "23":
                            if (listBeans.get(position).getFinish_count() > 0) {
                                listBeans.get(position).setStatus(1);
                            } else {
                                listBeans.get(position).setStatus(3);
                            }
                            break;
                        case "24":
                            listBeans.get(position).setStatus(3);
                            // Removing the item shifts every later position down by one. position
                            // is not read again after this.
                            listBeans.remove(position);
                            break;
                        default:
                            break;
                    }

                    // bean.getObj() + "" passes the value as text, so a null obj is shown as
                    // "null".
                    new MyGoldDialog(context, bean.getObj() + "", false, true);

                    adapter.notifyDataSetChanged();

                } else {
                    MyToast.addToast(bean.getMessage());
                }
                // The reload also runs on a non-200 status, and the server's list then replaces
                // the local status changes made above.
                httpData(true);
            }

            @Override
            public void onError(String msg) {
                MyToast.addToast(msg);
            }
        });

    }
}
