/*
 * Shows the user's wallet as a pull-to-refresh list of point tasks, loaded page by page from
 * users/myWallet and handed to WalletAdapter along with the header object obj. initData builds the
 * adapter, shows the loading dialog, asks for the first page and checks users/identityAuthWindow
 * for the rule dialog. initListener registers callbacks on the adapter created in initData, so
 * initData has to run first. Row actions coming back from the adapter complete a task on the
 * server, share, invite friends or play a reward video ad. Their results are written into
 * listBeans and redrawn with notifyDataSetChanged.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.admob.admobgensdk.ad.listener.SimpleADMobGenRewardVodAdListener;
import cn.admob.admobgensdk.ad.rewardvod.ADMobGenRewardVod;
import cn.admob.admobgensdk.ad.rewardvod.IADMobGenRewardVod;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.amap.api.location.AMapLocation;
import com.example.administrator.sondestreet.Common.CommonBean;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.FoPage.Wallet.bean.WalletDialogBean;
import com.example.administrator.sondestreet.FoPage.Wallet.bean.WalletListBean;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean.GetShareAdvBtrendsInfoBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.MyDialogPage.IdTipsDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyGoldDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.WalletRuleDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.SharePage.ShareUtil;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.ShareMoneyUtil;
import com.example.administrator.sondestreet.Util.TimeUtil;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WalletFragment extends BaseFragmentNewest {
    /**
     * Set from getContext in initView. The later setup and requests use this field, so they need
     * initView to have run.
     */
    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    private WalletAdapter adapter;
    /**
     * Rows of the task list. A successful pull-down clears and refills it, a pull-up appends to
     * it, and obtainColl and the ad close callback edit rows in place.
     */
    private List<WalletListBean.ObjBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Request body reused for every users/myWallet call. httpData clears it first so no key from
     * an earlier call is sent again.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * Request body for users/finishWalletPointTask, cleared before each use so it only ever holds
     * the one _id.
     */
    private HashMap<String, Object> mapsColl = new HashMap<>();
    private LinearLayoutManager linearLayoutManager;
    private ShareMoneyUtil shareMoneyUtil;
    /**
     * Index of the last page asked for beyond the first. A pull-up raises it before the request,
     * any failure lowers it again, and a successful pull-down resets it to 0. Example: at 2, a
     * pull-up sends 3; if that fails, page is back to 2.
     */
    private int page;
    private MyLoardingDialog myLoardingDialog;
    /**
     * Header data from the last successful pull-down, also given to the adapter. It is null until
     * the first such load, and obtainColl adds awarded points to it.
     */
    private WalletListBean.ObjBean obj;

    /**
     * The ad delivered in onADReceiv. showRewardVideo reads it and releaseRewardVodAd clears it.
     */
    private IADMobGenRewardVod mIadMobGenRewardVod;
    /**
     * The loader built per watch request in loadRewardVodAd. It is destroyed and nulled by
     * releaseRewardVodAd.
     */
    private ADMobGenRewardVod adMobGenRewardVod;

    @Override
    public void onDestroy() {
        // Destroys any reward ad loader still held before the fragment itself is torn down.
        releaseRewardVodAd();
        super.onDestroy();
    }

    /**
     * Passed to WalletRuleDialog; the one implementation here does nothing on dismiss.
     */
    public interface DismissCallBack {
        void dismiss();
    }

    @Override
    public void initView(View view) {
        context = getContext();
    }

    @Override
    public void initData(Context context) {

        // Everything here is built with the field context from initView, not with the method
        // parameter.
        shareMoneyUtil = new ShareMoneyUtil(this.context);
        adapter = new WalletAdapter(getContext(), listBeans);

        myLoardingDialog = new MyLoardingDialog(this.context, true);
        // Closed by httpData when the first load succeeds or fails.
        myLoardingDialog.show();

        linearLayoutManager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The first load is a pull-down style request, so it sends size 0 and replaces obj and the
        // rows.
        httpData(true);

        //弹出规则
        identityAuthWindow();
    }

    @Override
    public int initLayout() {
        return R.layout.wallet_fragment;
    }

    @Override
    public void goTop() {
        super.goTop();
        // Scrolls only when there is at least one row to scroll to.
        if (listBeans.size() > 0)
            recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Opens WalletRuleDialog only when the reply has status 200 and rule_window is 1. Any other
     * status toasts the server message, and a request error is ignored.
     */
    private void identityAuthWindow() {
        MyEasyHttp.get(getContext(), "users/identityAuthWindow", WalletDialogBean.class, new MyEasyHttp.OnResult<WalletDialogBean>() {
            @Override
            public void onSuccess(WalletDialogBean walletDialogBean) {
                if (walletDialogBean.getStatus() == 200) {
                    if (walletDialogBean.getObj().getRule_window() == 1) {
                        new WalletRuleDialog(getContext()).call(new DismissCallBack() {
                            @Override
                            public void dismiss() {

                            }
                        }).init();
                    }
                } else
                    MyToast.addToast(walletDialogBean.getMessage());

            }

            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * isDown true reloads from the first page; false asks for the next one. Example: with page 0,
     * a pull-up sets page to 1 and sends size 1, a success appends that page's rows, and a failure
     * sets page back to 0.
     */
    private void httpData(final boolean isDown) {
        if (!isDown) page++;
        maps.clear();
        maps.put("size", isDown ? 0 : page);
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        // Sends 1 when PermissionPlusUtil reports the permissions granted, else 0. lat and lon
        // come from the User singleton, which hookLatLonNotifyAllData may have set to 0.
        maps.put("location", PermissionPlusUtil.mapfestPermissions(context) ? 1 : 0);
        MyEasyHttp.post(context, "users/myWallet", maps, WalletListBean.class, new MyEasyHttp.OnResult<WalletListBean>() {
            @Override
            public void onSuccess(WalletListBean WalletListBean) {
                myLoardingDialog.close();
                // A status other than 200 or a missing obj counts as a failure and rolls page
                // back, just as onError does.
                if (WalletListBean.getStatus() == 200 && WalletListBean.getObj() != null) {
                    // The page reset and list clear only happen after a successful reply, so a
                    // failed refresh keeps the rows already shown.
                    if (isDown) {
                        page = 0;
                        listBeans.clear();
                        obj = WalletListBean.getObj();
                        adapter.setWalletListBean(obj);
                    }
                    swipeRefreshPlus.setNoMore("up", WalletListBean.getObj().getList());
                    listBeans.addAll(WalletListBean.getObj().getList());
                    adapter.upData(listBeans);
                } else {
                    if (page > 0) page--;
                }
                // Ends the swipe loading state on every reply, successful or not.
                swipeRefreshPlus.stopLoading();
            }

            @Override
            public void onError(String s) {
                myLoardingDialog.close();
                swipeRefreshPlus.stopLoading();
                if (page > 0) page--;
            }
        });
    }

    /**
     * position and finish_count are the values the adapter passed when the row was clicked. They
     * are not re-read from the list before the request.
     */
    private void obtainColl(final int position, String _id, final int finish_count) {
        mapsColl.clear();
        mapsColl.put("_id", _id);
        MyEasyHttp.post(getContext(), "users/finishWalletPointTask", mapsColl, CommonBean.class, new MyEasyHttp.OnResult<CommonBean>() {
            @Override
            public void onSuccess(CommonBean commonBean) {
                if (commonBean.getStatus() == 200) {
                    // The new status depends on the task id: "21" becomes 3; "22" becomes 1; "24"
                    // becomes 3 and is then removed; "23" becomes 1 while finish_count is above 0,
                    // else 3. Any other id keeps its status.
                    switch (listBeans.get(position).get_id()) {
                        case "21":
                            listBeans.get(position).setStatus(3);
                            break;
                        case "22":
                            listBeans.get(position).setStatus(1);
                            break;
                        case "24":
                            listBeans.get(position).setStatus(3);
                            listBeans.remove(position);
                            break;
                        case "23":
                            if (finish_count > 0)
                                listBeans.get(position).setStatus(1);
                            else listBeans.get(position).setStatus(3);
                            break;
                    }
                    // Adds the awarded amount to the header's point string. Example: point "120"
                    // and obj 5 give "125". MyGoldDialog then shows the 5.
                    obj.setPoint(String.valueOf(Integer.parseInt(obj.getPoint()) + commonBean.getObj()));
                    new MyGoldDialog(context, commonBean.getObj() + "", false, true);
                    // One full redraw covers both the status change and the row removal in case
                    // "24".
                    adapter.notifyDataSetChanged();
                } else MyToast.addToast(commonBean.getMessage());


            }

            @Override
            public void onError(String s) {
                MyToast.addToast(s);
            }
        });
    }

    /**
     * Public entry to reload the wallet from its first page.
     */
    public void notifyAllData() {
        httpData(true);
    }

    @Override
    public void initListener() {
        initOnClick();
    }

    private void initOnClick() {
        // Type 1 opens WalletDetailsActivity and any other type opens JiFenActivity, both with
        // request code 111.
        adapter.setOnTopClickListener(new WalletAdapter.OnTopClickListener() {
            @Override
            public void onTopClick(int type) {
                if (type == 1) {
                    Intent intent = new Intent(context, WalletDetailsActivity.class);
                    startActivityForResult(intent, 111);
                } else {
                    Intent intent = new Intent(context, JiFenActivity.class);
                    startActivityForResult(intent, 111);
                }
            }
        });
        // Pull-down reloads from the first page; pull-up loads the next page.
        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                httpData(true);
            }

            @Override
            public void onPullUpToRefresh() {
                httpData(false);
            }
        });
        adapter.setOnCollObtainCallBack(new WalletAdapter.OnCollObtainCallBack() {
            @Override
            public void collObtainCallBack(int position, String _id, int finish_count) {
                obtainColl(position, _id, finish_count);
            }

            @Override
            public void shareCallBack(String _id, int msg_count) {
                // Only the task id goes to ShareMoneyUtil; msg_count is not passed on.
                shareMoneyUtil.goShare(_id);

            }

            @Override
            public void inviteFriends() {
                goInviteFriend();
            }

            @Override
            public void seeAdVideo(int position) {
                // Each watch request destroys the previous loader and the ad it delivered, then
                // builds a fresh loader for the row at position.
                releaseRewardVodAd();
                loadRewardVodAd(position);
            }
        });


    }

    //邀请好友
    private void goInviteFriend() {
        // The loading dialog stays up until either callback closes it.
        myLoardingDialog.show();
        MyEasyHttp.get(getContext(), "users/inviteImge", GetInviteImge.class, new MyEasyHttp.OnResult<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge invite) {
                if (invite.getStatus() == 200) {
                    String state = invite.getObj().getShop().getState();
                    String title = invite.getObj().getShop().getTitle();
                    String info = invite.getObj().getShop().getInfo();
                    String imgUrl;
                    String webUrl;
                    String miniPath;
                    // With state "1" the new image and url are used and oldUrl becomes the mini
                    // path. Any other state, null included, uses oldImg and oldUrl and no mini
                    // path. A null state reaches setState as the text "null".
                    if (state != null && state.equals("1")) {
                        imgUrl = invite.getObj().getShop().getImg();
                        webUrl = invite.getObj().getShop().getUrl();
                        miniPath = invite.getObj().getShop().getOldUrl();
                    } else {
                        imgUrl = invite.getObj().getShop().getOldImg();
                        webUrl = invite.getObj().getShop().getOldUrl();
                        miniPath = null;
                    }
                    new MyShareDialog.Builder(getContext()).setImgUrl(imgUrl)
                            .setTitle(title)
                            .setInfo(info)
                            .setState(state + "")
                            .setWebUrl(webUrl)
                            .setMiniPath(miniPath)
                            .setQqUrl(invite.getObj().getShop().getQqurl())
                            .isInviteFriend(true, invite.getObj().getShop().getJudgeIsShow(), invite.getObj().getShop().getMsgContent())
                            .setAdvertising(invite.getObj().getShop().getAdvertising())
                            .build();
                } else
                    MyToast.addToast(getContext(), invite.getMessage() + "");
                // Closed after the share dialog has been built or the error toast shown.
                myLoardingDialog.close();
            }

            @Override
            public void onError(String s) {
                myLoardingDialog.close();
            }
        });
    }

    /**
     * Shares the title, image and url to WeChat moments through ShareUtil; the listener only logs
     * the outcome. Afterwards IdTipsDialog opens whenever TimeUtil.isToday returns true for the
     * key shareAfterAuthor.
     */
    private void loadShare(GetShareAdvBtrendsInfoBean.ObjBean objBean) {
        MyLoge.addLoge("loadShare", "loadShare" + objBean.toString());
        ShareUtil shareUtil = new ShareUtil(getActivity());
        shareUtil.shareWXFrindQuan(objBean.getTitle(), objBean.getShareImg(), objBean.getShareUrl(), new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                MyLoge.addLoge("Context", getContext() + "....");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MyLoge.addLoge("Context", getContext() + "....");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                MyLoge.addLoge("Context", getContext() + "....");
            }
        });
        if (TimeUtil.isToday(getContext(), "shareAfterAuthor"))
        {
            new IdTipsDialog(getContext()).init().showDialog();
        }
    }

    /**
     * Asks LocationUtil for one fix, stores it in the User singleton and then reloads from the
     * first page whether the fix was good or not.
     */
    public void hookLatLonNotifyAllData() {
        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
            @Override
            public void receiveLocation(AMapLocation aMapLocation) {
                MyLoge.addLoge("AMapLocation111", aMapLocation.getErrorCode() + "   ----");
                // Double-to-string uses E notation for magnitudes below 0.001, e.g. 5.0E-4. Such a
                // latitude, or a nonzero error code, stores 0 for both coordinates.
                if (("" + aMapLocation.getLatitude()).contains("E") || aMapLocation.getErrorCode() != 0) {
                    User.getInstance().setLatitude(0);
                    User.getInstance().setLongitude(0);
                } else {
                    User.getInstance().setLatitude(aMapLocation.getLatitude());
                    User.getInstance().setLongitude(aMapLocation.getLongitude());
                }
                httpData(true);
            }
        });
    }

    /**
     * 广告类型
     * 1.激励视频广告，使用 ADMobGenRewardVod 这个类
     */
    private void loadRewardVodAd(final int position) {
        // The id is read now, because listBeans may change before the ad closes.
        final String taskId = listBeans.get(position).get_id();
        adMobGenRewardVod = new ADMobGenRewardVod(getActivity(), MyApplicition.adIndex);
        adMobGenRewardVod.setListener(new SimpleADMobGenRewardVodAdListener() {
            @Override
            public void onADReceiv(IADMobGenRewardVod iRewardVod) {
                // The ad is stored and played as soon as it arrives; the user takes no further
                // step.
                mIadMobGenRewardVod = iRewardVod;
                MyLoge.addLoge(TAG, "激励视频广告获取成功::::::: ");
                showRewardVideo();
            }

            @Override
            public void onVideoCached(IADMobGenRewardVod iRewardVod) {
                MyLoge.addLoge(TAG, "激励视频广告缓存成功::::::: ");
            }

            @Override
            public void onADExposure(IADMobGenRewardVod iRewardVod) {
                MyLoge.addLoge(TAG, "广告展示曝光回调，但不一定是曝光成功了，比如一些网络问题导致上报失败::::::: ");
            }

            @Override
            public void onADClick(IADMobGenRewardVod iRewardVod) {
                MyLoge.addLoge(TAG, "广告被点击::::::: ");
            }

            @Override
            public void onReward(IADMobGenRewardVod iRewardVod) {
                MyLoge.addLoge(TAG, "获取的奖励回调::::::: ");
            }

            @Override
            public void onVideoComplete(IADMobGenRewardVod iRewardVod) {
                MyLoge.addLoge(TAG, "该回调不一定都有，激励视频播放完成回调::::::: ");
            }

            @Override
            public void onADClose(IADMobGenRewardVod iRewardVod) {
                MyLoge.addLoge(TAG, "激励视频关闭回调::::::: ");
                // On close the row of the task id captured at request time becomes status 2 and
                // finish_count goes down by one. A count of 0 or less becomes -1, so 3 turns into
                // 2, and 0 turns into -1.
                for (WalletListBean.ObjBean.ListBean item : listBeans) {
                    if (item.get_id() != null && item.get_id().equals(taskId)) {
                        item.setStatus(2);
                        item.setFinish_count(item.getFinish_count() > 0 ? item.getFinish_count() - 1 : -1);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onADFailed(String failedMsg) {
                // A failed load is only logged; the row keeps its status and count.
                MyLoge.addLoge(TAG, "激励视频广告获取失败::::::: " + failedMsg);
            }
        });
        adMobGenRewardVod.loadAd();
    }

    /**
     * Does nothing if no ad was received. An ad already shown or expired only produces a toast and
     * is not played.
     */
    private void showRewardVideo() {
        if (mIadMobGenRewardVod != null) {
            if (mIadMobGenRewardVod.hasShown()) {
                MyToast.addToast( "视频已经观看过了");
                return;
            }
            if (mIadMobGenRewardVod.hasExpired()) {
                MyToast.addToast("视频已经过期了");
                return;
            }
            mIadMobGenRewardVod.showRewardVideo(getActivity());
        }
    }

    /**
     * Works when nothing was loaded; it then only clears the received ad field.
     */
    private void releaseRewardVodAd() {
        if (adMobGenRewardVod != null) {
            /**
             * 一旦销毁，就不能再使用本框架中的广告，可以在页面关闭时使用，所以必须要创建新的广告类才能使用
             */
            adMobGenRewardVod.destroy();
            adMobGenRewardVod = null;
        }
        mIadMobGenRewardVod = null;
    }

}
