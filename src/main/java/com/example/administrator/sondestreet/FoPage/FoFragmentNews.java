/*
 * Drives a user-profile screen: a header with avatar, name and verification state, a three-cell
 * wallet row, a four-column function menu, visitor and nearby avatar strips, an optional store
 * list and an invite area. Nearly all of it is filled by one request in personalCenter(), which
 * runs in onResume when the user is logged in, on each TodayStepEvent, and after a successful
 * point or wallet claim. That response rewrites the shared menuList and moneyList models and
 * several fields (shareUrl, content_type, coupon, head_dotInt) that the click handlers read later.
 * menuList starts with eight fixed entries from initData and is then grown or shrunk on each
 * refresh by matching exact label strings, so the refresh code and the menu click switch must use
 * identical labels. Other taps start activities or make one-off requests (share dialog, location
 * update, QR popup) whose callbacks update views on the main thread.
 */
package com.example.administrator.sondestreet.FoPage;

import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.Common.CommonBean;
import com.example.administrator.sondestreet.Common.CommonWebActivity;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.Fo_Setting;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.FoPage.Verification.ShopVerificationWebActivity;
import com.example.administrator.sondestreet.FoPage.Wallet.WalletActivity;
import com.example.administrator.sondestreet.FoPage.bean.FoMenuBean;
import com.example.administrator.sondestreet.FoPage.bean.FoMoneyBean;
import com.example.administrator.sondestreet.FoPage.bean.GetpersonalCenterBean;
import com.example.administrator.sondestreet.FoPage.bean.InterestRecommend;
import com.example.administrator.sondestreet.FoPage.collectionPage.MyCollectionActivity;
import com.example.administrator.sondestreet.FoPage.foAdapter.BaoPinListAdapter;
import com.example.administrator.sondestreet.FoPage.foAdapter.FoMenuAdapter;
import com.example.administrator.sondestreet.FoPage.foAdapter.FoMoneyAdapter;
import com.example.administrator.sondestreet.FoPage.interestPage.InterestChooseActivity;
import com.example.administrator.sondestreet.FoPage.takeOutPage.shoper.ShoperOrderWeb;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Focus.FujinActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.MyAdDetailsWeb;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetIndexGoldBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.VisitActivity;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.YiBangBangWeb;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.FinishWalletBtrendsMoneyTaskDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.FoTiShiDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLocationSystemDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyScrollView;
import com.example.administrator.sondestreet.MyView.OffLineDialog;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.popupPage.SmartPopupWindow;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.MyView.testPage.AllTestActivity;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupMessageChangeEvent;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.GameActivity;
import com.example.administrator.sondestreet.Util.AnimatorBuilder;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.LocationUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PermissionPlusUtil;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.QrCodeSaoUtil;
import com.example.administrator.sondestreet.Util.QrIntenUtil;
import com.example.administrator.sondestreet.Util.SoundUtil;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.example.administrator.sondestreet.event.TodayStepEvent;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class FoFragmentNews extends BaseFragmentNewest {

    /**
     * Red dot on the header; dotAllIsShow shows it only when head_dotInt, taken from the
     * response's judge value, equals 1.
     */
    @BindView(R.id.head_dot)
    View head_dot;
    @BindView(R.id.laifangLayout)
    RelativeLayout laifangLayout;
    @BindView(R.id.fujinLayout)
    RelativeLayout fujinLayout;

    @BindView(R.id.laifanglistLayout)
    LinearLayout laifanglistLayout;
    @BindView(R.id.fujinlistLayout)
    LinearLayout fujinlistLayout;
    /**
     * Location icon that locationAnim pulses while a location update is running; its scale is
     * restored to 1 when the update finishes.
     */
    @BindView(R.id.progress)
    ImageView progress;
    @BindView(R.id.settingLayout)
    ImageView settingLayout;
    @BindView(R.id.neirongfabuLayout)
    LinearLayout neirongfabuLayout;
    /**
     * Badge on the nearby entry; it is hidden when volids_number is 0, otherwise it shows that
     * number as text.
     */
    @BindView(R.id.fujinDotNum)
    TextView fujinDotNum;

    @BindView(R.id.tv_editData)
    ShapeTextView tv_editData;
    @BindView(R.id.qrLayout)
    ImageView qrLayout;
    @BindView(R.id.fo_name)
    TextView foName;
    @BindView(R.id.moreShop)
    TextView moreShop;
    /**
     * Its scroll position sets the alpha of titleBar's white background, so the bar fades in as
     * the page scrolls.
     */
    @BindView(R.id.scroll)
    MyScrollView scroll;
    @BindView(R.id.baopinLayout)
    LinearLayout baopinLayout;
    @BindView(R.id.zhiyejieshao)
    TextView zhiyejieshao;
    @BindView(R.id.moneyRecycler)
    RecyclerView moneyRecycler;
    @BindView(R.id.moreShopRecycler)
    RecyclerView moreShopRecycler;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    /**
     * Composite avatar view: the big circle receives the avatar image and the small circle acts as
     * a verified mark, shown only when is_card equals 2.
     */
    @BindView(R.id.iv_head)
    YYCodeImageView ivHead;
    @BindView(R.id.baopinNameEnd)
    TextView baopinNameEnd;
    @BindView(R.id.baopinName)
    TextView baopinName;
    @BindView(R.id.menuRecycler)
    RecyclerView menuRecycler;
    @BindView(R.id.yongjinyaoqing)
    TextView yongjinyaoqing;

    @BindView(R.id.neirongfabu)
    TextView neirongfabu;
    @BindView(R.id.content_title)
    TextView contentTitle;
    /**
     * The popup's views below (qr_code, saosao, findFriend, gold_number, money_number,
     * inviteLayout) are assigned only in initPop and point into the most recently opened popup;
     * they stay null until the first open, which the handler's null check relies on.
     */
    private LinearLayout qr_code;
    private LinearLayout saosao;
    @BindView(R.id.yongjinyaoqingTitle)
    TextView yongjinyaoqingTitle;
    /**
     * Shows the content bonus, visible only when content_type is 1 or 2; neirongfabu takes its
     * place otherwise.
     */
    @BindView(R.id.content_bonus)
    MoneyTextView contentBonus;
    @BindView(R.id.yongjinLayout)
    LinearLayout yongjinLayout;
    private LinearLayout findFriend;
    @BindView(R.id.yongjinGold)
    TextView yongjinGold;
    private TextView gold_number;
    private TextView money_number;
    private Context context;
    @BindView(R.id.goMoney)
    TextView goMoney;
    /**
     * Animated verified badge, visible only when is_card equals 2.
     */
    @BindView(R.id.idCardGif)
    GifImageView idCardGif;
    private LinearLayout inviteLayout;
    /**
     * Model shared by the menu grid, the click switch and personalCenter; each change is followed
     * by foMenuAdapter.upData so the grid matches the list.
     */
    private List<FoMenuBean> menuList = new ArrayList<>();
    /**
     * Always holds exactly the three cells added in initData; personalCenter writes by fixed index
     * (0 vouchers, 1 cash, 2 gold), so the order must not change.
     */
    private List<FoMoneyBean> moneyList = new ArrayList<>();

    private FoMenuAdapter foMenuAdapter;
    private FoMoneyAdapter foMoneyAdapter;
    /**
     * Voucher count as text, passed to WalletActivity; it stays empty until the first successful
     * personalCenter response.
     */
    private String coupon = "";
    /**
     * View found in the host activity, not in this fragment's layout; dotAllIsShow toggles it
     * together with head_dot.
     */
    private View foMsg;
    /**
     * Starts true and every assignment in this class sets it false, so once the user starts any
     * share action the share bubble stays hidden on later refreshes.
     */
    private boolean isShareIcon = true;    //是否显示分享icon
    /**
     * Created with no data in initData; personalCenter fills it through upData only when the
     * response carries a non-empty store list.
     */
    private BaoPinListAdapter baoPinListAdapter;

    @Override
    public void initView(View view) {
        // Cached for the callbacks below; several of them cast it to Activity, so the fragment
        // must be attached to an Activity when initView runs.
        context = getContext();
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice, so a rebuilt view depends on that unregister having run.
        EventBus.getDefault().register(this);
        // Looked up in the activity's view tree; dotAllIsShow calls setVisibility on it without a
        // null check, so the host layout must contain R.id.fo_msg.
        foMsg = getActivity().findViewById(R.id.fo_msg);
        // Created here and used by getWalletMoney and getRoomNum, so those must not run before
        // initView.
        myLoardingDialog = new MyLoardingDialog(context, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_fofragmentnews;
    }

    @Override
    public void initData(Context context) {
        // Initial menu order; personalCenter later inserts "商家端" at index 1 (right after "主页"),
        // appends other optional entries at the end, and removes entries by label.
        menuList.add(new FoMenuBean("主页", R.drawable.my_icon_home));
        menuList.add(new FoMenuBean("商家端", R.drawable.my_icon_collection2));
        menuList.add(new FoMenuBean("收藏", R.drawable.my_icon_collection));
        menuList.add(new FoMenuBean("订单", R.drawable.my_icon_take_out_food));
        menuList.add(new FoMenuBean("游戏大厅", R.drawable.my_icon_game2));
        menuList.add(new FoMenuBean("客服", R.drawable.my_icon_service));
        menuList.add(new FoMenuBean("我的广告", R.drawable.my_icon_ad));
        menuList.add(new FoMenuBean("更多赚钱方式", R.drawable.my_icon_task_cash));
        foMenuAdapter = new FoMenuAdapter(this.context, menuList);
        // Four columns, so the eight starting entries form two rows; entries added or removed
        // later reflow the grid.
        menuRecycler.setLayoutManager(new GridLayoutManager(this.context, 4));
        menuRecycler.setAdapter(foMenuAdapter);

        // Placeholder cells showing "0" until personalCenter fills them; personalCenter writes by
        // index, so these three must stay in this order.
        moneyList.add(new FoMoneyBean("0", "张", "卡券", "到店消费"));
        moneyList.add(new FoMoneyBean("0", "元", "现金", "分享内容可赚"));
        moneyList.add(new FoMoneyBean("0", "枚", "金币", "看内容可赚"));
        // The cash cell starts with its dot flag set; each refresh replaces it with the server's
        // cashSpot value.
        moneyList.get(1).setIsDot(1);
        foMoneyAdapter = new FoMoneyAdapter(this.context, moneyList);
        moneyRecycler.setLayoutManager(new GridLayoutManager(this.context, 3));
        moneyRecycler.setAdapter(foMoneyAdapter);

        // Empty until personalCenter supplies a store list; the block holding this grid stays in
        // whatever visibility the layout gives it until then.
        baoPinListAdapter = new BaoPinListAdapter(this.context, null);
        moreShopRecycler.setLayoutManager(new GridLayoutManager(this.context, 3));
        moreShopRecycler.setAdapter(baoPinListAdapter);
    }

    @Override
    public void initListener() {
        // When yongjinGold is visible (invite_type other than 1) a tap claims the invite points;
        // otherwise it hides the share bubble on later refreshes and opens shareUrl, falling back
        // to the share dialog from getRoomNum while no URL has been received yet.
        yongjinyaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yongjinGold.getVisibility() == View.VISIBLE) {
                    giveInvitePoint();
                } else {
                    isShareIcon = false;
                    if (TextUtils.isEmpty(shareUrl)) {
                        getRoomNum();
                    } else {
                        Intent intent = new Intent(context, CommonWebActivity.class);
                        intent.putExtra("url", shareUrl);
                        startActivity(intent);
                    }
                }
            }
        });
        // Same logic as the yongjinyaoqing handler, so tapping anywhere on the invite row behaves
        // like tapping its button.
        yongjinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yongjinGold.getVisibility() == View.VISIBLE) {
                    giveInvitePoint();
                } else {
                    isShareIcon = false;
                    if (TextUtils.isEmpty(shareUrl)) {
                        getRoomNum();
                    } else {
                        Intent intent = new Intent(context, CommonWebActivity.class);
                        intent.putExtra("url", shareUrl);
                        startActivity(intent);
                    }
                }
            }
        });
        // Visible only when invite_type is not 1, so this claim is offered only in the "claim"
        // state set by personalCenter.
        yongjinGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 金币
                giveInvitePoint();
            }
        });
        moreShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, JiFenActivity.class));
            }
        });
        // Hands the voucher count from the last refresh to the wallet screen; before any refresh
        // it is an empty string.
        goMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WalletActivity.class);
                intent.putExtra("coupon", coupon);
                startActivity(intent);
            }
        });
        // Dispatches on the entry's display label, so each case string must match the label stored
        // in menuList exactly; a label with no matching case does nothing.
        foMenuAdapter.setOnItemClick(new FoMenuAdapter.OnItemClick() {
            @Override
            public void click(String type) {
                switch (type) {
                    case "商家端":
                        startActivity(new Intent(getContext(), ShoperOrderWeb.class));
                        break;
                    // This entry exists only while the last refresh reported isHexiao == 1.
                    case "核销管理":
                        Intent intent = new Intent(getContext(), ShopVerificationWebActivity.class);
                        intent.putExtra("type", "fof");
                        startActivity(intent);
                        break;
                    case "订单":
                        // Clears the order badge locally before leaving; the next personalCenter
                        // refresh overwrites it with the server's order_number.
                        for (int i = 0; i < menuList.size(); i++) {
                            if (menuList.get(i).getName().equals("订单")) {
                                menuList.get(i).setRedNum(0);
                                foMenuAdapter.upData(menuList);
                                break;
                            }
                        }
                        Intent intent1 = new Intent(getContext(), JiFenActivity.class);
                        intent1.putExtra("goMyGold", 3);
                        startActivity(intent1);
                        break;
                    case "收藏":
                        //正常收藏
                        startActivity(new Intent(context, MyCollectionActivity.class));
                        break;
                    case "客服":
                        IMMessageSendUtil.intentKefu(context);
                        break;
                    case "游戏大厅":
                        Intent intent2 = new Intent(getContext(), GameActivity.class);
                        intent2.putExtra("type", 4);
                        startActivity(intent2);
                        break;
                    case "更多赚钱方式":
                        // The "fotishi" flag defaults to true, so the first tap shows the tip
                        // dialog; only confirming it stores false and opens the page, so
                        // dismissing the dialog without confirming shows it again next time.
                        if (SpUtil.getBoolean(getContext(), "fotishi", true)) {
                            FoTiShiDialog foTiShiDialog = (FoTiShiDialog) new FoTiShiDialog(context).init();
                            foTiShiDialog.setOnSureClick(new FoTiShiDialog.OnSureClick() {
                                @Override
                                public void click() {
                                    SpUtil.putBoolean(getContext(), "fotishi", false);
                                    startActivity(new Intent(getContext(), YiBangBangWeb.class));
                                }
                            });
                            foTiShiDialog.showDialog();
                        } else {
                            startActivity(new Intent(getContext(), YiBangBangWeb.class));
                        }
                        break;
                    // Both ad labels open the same page; personalCenter switches the label between
                    // them based on adv_cert.
                    case "我要投广告":
                        context.startActivity(new Intent(context, MyAdDetailsWeb.class));
                        break;
                    case "我的广告":
                        context.startActivity(new Intent(context, MyAdDetailsWeb.class));
                        break;
                    case "城市合伙人":
                        Intent intent3 = new Intent(context, CommonWebActivity.class);
                        intent3.putExtra("type", 2);
                        startActivity(intent3);
                        break;
                    // Does not open the page directly: findUserInfo fetches the profile first and
                    // only opens PersonalPageActivity on status 200.
                    case "主页":
                        findUserInfo();
                        break;
                    // Hides this entry's bubble right away and keeps it hidden on later refreshes
                    // through isShareIcon, then opens shareUrl or falls back to getRoomNum when no
                    // URL is known.
                    case "分享探街":
                        isShareIcon = false;
                        for (int i = 0; i < menuList.size(); i++) {
                            if (menuList.get(i).getName().equals("分享探街")) {
                                menuList.get(i).setQipao(isShareIcon);
                                foMenuAdapter.upData(menuList);
                                break;
                            }
                        }
                        if (TextUtils.isEmpty(shareUrl)) {
                            getRoomNum();
                        } else {
                            Intent intent4 = new Intent(context, CommonWebActivity.class);
                            intent4.putExtra("url", shareUrl);
                            startActivity(intent4);
                        }
                        break;
                }
            }
        });
        //发现
        fujinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interestRecommend();
            }
        });
        //地址
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while an update is running; the flag is set in locationAllSuccess
                // and cleared only in the timer's onCompleted.
                if (isLocation_ing) return;
                // Only locationAllSuccess starts an update; the other callbacks either do nothing
                // or show a prompt, so the address stays unchanged unless both permission and
                // location service are available.
                PermissionPlusUtil.openPermissionLocation(context, new PermissionPlusUtil.OnPermissionLocationResult() {
                    @Override
                    public void locationPermissionSuccess() {
                        //定位权限开启成功
                    }

                    @Override
                    public void locationPermissionFail() {
                        //定位权限开启失败
                        MyLocationSystemDialog myLocationSystemDialog = new MyLocationSystemDialog(context);
                    }

                    @Override
                    public void locationEnabledSuccess() {
                        //定位开启成功
                    }

                    @Override
                    public void locationEnabledFail() {
                        //定位开启失败
                        MyAlertDialog myAlertDialog = new MyAlertDialog();
                        // Empty title with a message asking the user to turn on location services;
                        // confirming opens the system location settings.
                        myAlertDialog.addDialog(getContext(), "", "请打开定位服务，方可更新定位地址！");
                        myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                            @Override
                            public void dialogSure() {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                context.startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void locationAllSuccess() {
                        // Fills the animator set before starting it; the set repeats forever until
                        // the timer callback below cancels it.
                        locationAnim();
                        animatorProgress.start();
                        // Set before requesting the location so repeated taps are blocked for the
                        // whole request.
                        isLocation_ing = true;
                        new LocationUtil(context, new LocationUtil.GetOnReceiveLocation() {
                            @Override
                            public void receiveLocation(AMapLocation location) {
                                // Waits 1.5 s after the location arrives before restoring the UI,
                                // so the pulse is always visible for at least that long;
                                // onCompleted runs on the main thread after the single timer tick.
                                Observable.timer(1500, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Long>() {
                                            @Override
                                            public void onCompleted() {
                                                isLocation_ing = false;
                                                animatorProgress.cancel();
                                                // Cancelling can leave the icon mid-pulse (for
                                                // example at scale 0.5), so it is animated back to
                                                // full size over 100 ms.
                                                progress.animate()
                                                        .scaleX(1f)
                                                        .scaleY(1f)
                                                        .setDuration(100)
                                                        .start();
                                                // Reads the short address from the User singleton;
                                                // this class does not write that value itself.
                                                address.setText(User.getInstance().getAddrSmall());
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onNext(Long aLong) {

                                            }
                                        });

                            }
                        });

                    }
                });
            }
        });
        //足迹
        laifangLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VisitActivity.class);
                startActivity(intent);
            }
        });
        //二维码
        qrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new popup on every tap and reloads the gold and money values inside it.
                initPop();
            }
        });
        //头像
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
            }
        });
        tv_editData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
            }
        });
        //设置
        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Fo_Setting.class);
                startActivity(intent);
            }
        });
        // Opens the test screen only when GlobalVariable.isOpenTest is true; returning false
        // leaves the long press unconsumed.
        settingLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (GlobalVariable.isOpenTest) {
                    startActivity(new Intent(context, AllTestActivity.class));
                }
                return false;
            }
        });
        //scroll
        scroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The alpha follows scrollY up to 254 and becomes fully opaque beyond it; for
                // example scrollY 100 gives alpha 100 of 255 (about 39% white), and scrollY 400
                // gives 255.
                if (scrollY > 254) {
                    titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else {
                    titleBar.setBackgroundColor(Color.argb(scrollY, 255, 255, 255));
                }
            }
        });

        neirongfabuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // content_type comes from the last refresh: 1 claims the wallet money, 3 opens the
                // publish screen, and any other value (including 2, which also shows the bonus)
                // does nothing on tap.
                if (content_type == 1) {
                    getWalletMoney();
                } else if (content_type == 3) { // 个人发布跳转
                    startActivity(new Intent(getContext(), PublishnoteActivity.class));
                }
            }
        });
        neirongfabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content_type == 1) {
                    getWalletMoney();
                } else if (content_type == 3) { // 个人发布跳转
                    startActivity(new Intent(getContext(), PublishnoteActivity.class));
                }
            }
        });

    }


    /**
     * Request parameters used only by findUserInfo, which clears them on each call; personalCenter
     * builds its own local map.
     */
    private HashMap<String, Object> maps = new HashMap<>();

    private void findUserInfo() {
        maps.clear();
        maps.put("userid", User.getInstance().getUserId());
        // Sends only the current user id; status 200 opens the personal page with the whole
        // response bean, and any other status shows the server message as a toast.
        new YYHttp(context).post("users/findUserInfo", maps, GetfindUserInfoBean.class, new YYHttp.OnSuccess<GetfindUserInfoBean>() {
            @Override
            public void onSuccess(GetfindUserInfoBean getfindUserInfoBean) {
                MyLoge.addLoge("GetfindUserInfoBean", getfindUserInfoBean.getMessage().toString());
                if (getfindUserInfoBean.getStatus() == 200) {
                    Intent intent = new Intent(getActivity(), PersonalPageActivity.class);
                    intent.putExtra("mine", 1);
                    intent.putExtra("bean", getfindUserInfoBean);
                    startActivity(intent);
                } else {
                    MyLoge.addLoge("GetfindUserInfoBean", getfindUserInfoBean.getMessage().toString());
                    MyToast.addToast(context, getfindUserInfoBean.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String s) {
                // Network errors are only logged; the user sees no message.
                MyLoge.addLoge("GetfindUserInfoBean", s.toString());
            }
        });
    }

    private void interestRecommend() {
        MyEasyHttp.get(getActivity(), "users/interestRecommend", InterestRecommend.class, new MyEasyHttp.OnResult<InterestRecommend>() {
            @Override
            public void onSuccess(InterestRecommend userBean) {
                // Needs status 200 plus a non-null obj and list before reading the state;
                // otherwise the server message is shown as a toast.
                if (userBean.getStatus() == 200 && userBean.getObj() != null && userBean.getObj().getList() != null) {
                    // State "1" opens interest selection with the response object, "0" opens the
                    // nearby page; any other value opens nothing.
                    String state = userBean.getObj().getState();
                    // 1:跳转兴趣选择页面 0:跳转发现页面
                    if (state.equals("1")) {
                        Intent intent = new Intent(context, InterestChooseActivity.class);
                        intent.putExtra("data", userBean.getObj());
                        startActivity(intent);
                    }
                    if (state.equals("0")) {
                        startActivity(new Intent(context, FujinActivity.class));
                    }
                } else {
                    MyToast.addToast(userBean.getMessage());
                }
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    //领取金币
    private void giveInvitePoint() {
        MyEasyHttp.get(getContext(), "users/giveInvitePoint", GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {
                // Shows the server message without checking the status, then plays the coin sound
                // and refreshes so the invite area and wallet values update.
                MyToast.addToast(getBaseBean.getMessage());
                SoundUtil.playGoldVolume(context);
                personalCenter();
            }

            @Override
            public void onError(String e) {
            }
        });
    }

    //领取广告赚的钱
    private MyLoardingDialog myLoardingDialog;

    private void getWalletMoney() {
        // Shown before the request and closed on both the success and error paths.
        myLoardingDialog.show();
        MyEasyHttp.get(getContext(), "users/finishWalletBtrendsMoneyTask", CommonBean.class, new MyEasyHttp.OnResult<CommonBean>() {
            @Override
            public void onSuccess(CommonBean commonBean) {
                myLoardingDialog.close();
                if (commonBean.getStatus() == 200) {
                    // On status 200 it shows the result dialog with the response object, plays the
                    // coin sound and refreshes the page so the new balances appear; other statuses
                    // only show the message.
                    new FinishWalletBtrendsMoneyTaskDialog(context, commonBean.getObj()).init().showDialog();
                    SoundUtil.playGoldVolume(context);
                    personalCenter();
                } else {
                    MyToast.addToast(commonBean.getMessage());
                }
            }

            @Override
            public void onError(String e) {
                myLoardingDialog.close();
                MyToast.addToast(e);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes every time the fragment returns to the foreground, but only for a logged-in
        // user, so a logged-out user keeps the placeholder values.
        if (User.getInstance().isLogin()) {
            personalCenter();
        }
    }

    /**
     * One set reused for every location update; locationAnim fills it right before each start and
     * the timer callback cancels it.
     */
    private AnimatorSet animatorProgress = new AnimatorSet();

    private int REQUEST_CODE_SCAN = 191;

    /**
     * True from the start of a location update until 1.5 s after its result arrives; the address
     * click handler checks it to block overlapping updates.
     */
    private boolean isLocation_ing;

    private void locationAnim() {
        // Scales the icon 1 → 0.5 → 1 on both axes in 500 ms cycles, restarting endlessly; only
        // animatorProgress.cancel() stops it.
        animatorProgress.playTogether(
                AnimatorBuilder.ofFloat(progress, "scaleX", 1f, 0.5f, 1f).setRepeatCount(ValueAnimator.INFINITE).setDuration(500).setRepeatMode(ValueAnimator.RESTART).getObjectAnimator(),
                AnimatorBuilder.ofFloat(progress, "scaleY", 1f, 0.5f, 1f).setRepeatCount(ValueAnimator.INFINITE).setDuration(500).setRepeatMode(ValueAnimator.RESTART).getObjectAnimator()
        );
    }

    //弹窗
    private String gold_str;
    /**
     * gold_str and money_str carry the latest values from getIndexGold to the handler, which
     * copies them into the popup's text views when they are not null.
     */
    private String money_str;

    private void initPop() {
        // Inflated without a parent because SmartPopupWindow hosts the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_saosao3, null);

        SmartPopupWindow popupWindow = SmartPopupWindow.Builder
                .build(getActivity(), view)
                .setAnimationStyle(R.style.BubbleDialogCenterStyle)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(qrLayout, 2, 3, 5, 0);
        //初始化窗体的布局
        Context qrContext = getContext();
        gold_number = (TextView) view.findViewById(R.id.gold_number);
        //扫一扫
        saosao = (LinearLayout) view.findViewById(R.id.saosao);
        qr_code = (LinearLayout) view.findViewById(R.id.qr_code);
        inviteLayout = (LinearLayout) view.findViewById(R.id.inviteLayout);

        money_number = (TextView) view.findViewById(R.id.money_number);
        //获取首页自己信息，判断金币

        getIndexGold();

        //邀请好友
        findFriend = (LinearLayout) view.findViewById(R.id.findFriend);
        // Starts the share dialog request and closes the popup.
        findFriend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                getRoomNum();
                popupWindow.dismiss();
            }
        });

        //我的二维码
        qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users see their QR code and the popup closes; otherwise the login
                // screen opens and the popup stays.
                if (User.getInstance().isLogin()) {
                    QrIntenUtil.GoToQr(getContext());
                    popupWindow.dismiss();
                } else {
                    IntentUtil.showIntent((Activity) qrContext, PhoneLogin.class, false, 2);
                }
            }
        });
        //扫一扫
        saosao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before launching the scanner so it is not left over the screen.
                popupWindow.dismiss();
                QrCodeSaoUtil.intentSaoQr((Activity) qrContext);
            }
        });

    }

    /**
     * Only reacts to the getIndexGold message code and writes the cached strings into the popup
     * views; it returns early while gold_number is still null, meaning no popup has been opened
     * yet.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == getIndexGold) {
                if (gold_number == null) return;
                if (!JudgeNullUtil.isNull(gold_str)) {
                    gold_number.setText(gold_str);
                }
                if (!JudgeNullUtil.isNull(money_str)) {
                    money_number.setText(money_str);
                }
            }
        }
    };
    /**
     * Message code shared between getIndexGold's callback and the handler; it shares its name with
     * the method but is a separate member.
     */
    private int getIndexGold = 3000;

    private void getIndexGold() {
        //首页宝币和金额
        new YYHttp(getContext()).get("content/getIndexGold", GetIndexGoldBean.class, new YYHttp.OnSuccess<GetIndexGoldBean>() {
            @Override
            public void onSuccess(GetIndexGoldBean getIndexGoldBean) {
                // Drops the response when the activity is no longer usable, so no views are
                // touched after the screen is gone.
                if (!JudgeActivtiy.isUseable(getActivity())) return;
                if (getIndexGoldBean.getStatus() == 200) {
                    // inviteLayout belongs to the most recently opened popup; status 200 shows it
                    // and caches the values, any other status hides it.
                    inviteLayout.setVisibility(View.VISIBLE);
                    gold_str = getIndexGoldBean.getObj().getGold();
                    money_str = getIndexGoldBean.getObj().getMoney();
                    handler.sendEmptyMessage(getIndexGold);
                } else {
                    inviteLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    //邀请好友
    private void getRoomNum() {
        // The loading dialog is closed on the success path and on error.
        myLoardingDialog.show();
        MyEasyHttp.get("users/inviteImge", GetInviteImge.class, new MyEasyHttp.OnResult<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge getInviteImge) {
                // Returns before closing the loading dialog when the activity is no longer usable.
                if (!JudgeActivtiy.isUseable((Activity) context)) return;
                if (getInviteImge.getStatus() == 200) {
                    String state = getInviteImge.getObj().getShop().getState();
                    String title = getInviteImge.getObj().getShop().getTitle();
                    String info = getInviteImge.getObj().getShop().getInfo();
                    // This local shareUrl holds the share image and hides the field of the same
                    // name, so the field set by personalCenter is left unchanged here.
                    String shareUrl;
                    String webUrl;
                    String miniPath = null;
                    // State "1" uses the current image and URL and sets a mini-program path from
                    // oldUrl; any other state, including null, uses the old image and URL and
                    // leaves miniPath null.
                    if (state != null && state.equals("1")) {
                        shareUrl = getInviteImge.getObj().getShop().getImg();
                        webUrl = getInviteImge.getObj().getShop().getUrl();
                        miniPath = getInviteImge.getObj().getShop().getOldUrl();
                    } else {
                        shareUrl = getInviteImge.getObj().getShop().getOldImg();
                        webUrl = getInviteImge.getObj().getShop().getOldUrl();
                    }
                    // Builds the share dialog from the shop data of the response; state + "" turns
                    // a null state into the string "null".
                    new MyShareDialog.Builder(context)
                            .setImgUrl(shareUrl)
                            .setTitle(title)
                            .setInfo(info)
                            .setState(state + "")
                            .setWebUrl(webUrl)
                            .setMiniPath(miniPath)
                            .setQqUrl(getInviteImge.getObj().getShop().getQqurl())
                            .isInviteFriend(true, getInviteImge.getObj().getShop().getJudgeIsShow(), getInviteImge.getObj().getShop().getMsgContent())
                            .setAdvertising(getInviteImge.getObj().getShop().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(context, getInviteImge.getMessage() + "");
                }
                // On both success and non-200 responses the dialog closes here, after the share
                // dialog or toast.
                myLoardingDialog.close();
            }

            @Override
            public void onError(String e) {
                myLoardingDialog.close();
                MyToast.addToast(e);
            }
        });
    }

    private void personalCenter() {
        // Sends the last stored latitude and longitude, presumably so the nearby data is relative
        // to the user's position; this map is local and separate from the maps field.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("lat", User.getInstance().getLatitude());
        maps.put("lon", User.getInstance().getLongitude());
        MyEasyHttp.post("users/personalCenter", maps, GetpersonalCenterBean.class, new MyEasyHttp.OnResult<GetpersonalCenterBean>() {
            @Override
            public void onSuccess(GetpersonalCenterBean getpersonalCenterBean) {
                // Skips every view update when the activity is no longer usable, which also keeps
                // Glide from loading into a destroyed context.
                if (!JudgeActivtiy.isUseable((Activity) context)) return;
                if (getpersonalCenterBean.getStatus() == 200) {
                    // Loads the avatar at 64 dp with an error placeholder, and stores the head URL
                    // and name in the User singleton for other screens.
                    Glide.with(context).load(getpersonalCenterBean.getObj().getHead()).placeholder(R.drawable.rc_headicon_error)
                            .override(PxtoDpUntils.dp2pxInt(context, 64))
                            .into(ivHead.getBigCircleImageView());
                    User.getInstance().setHeaderIcon(getpersonalCenterBean.getObj().getHead() + "");
                    foName.setText(getpersonalCenterBean.getObj().getName() + "");
                    User.getInstance().setnName(getpersonalCenterBean.getObj().getName() + "");
                    User.getInstance().setHeaderIcon(getpersonalCenterBean.getObj().getHead() + "");
                    User.getInstance().setIs_card(getpersonalCenterBean.getObj().getIs_card());
                    // Stored as a field; the shop menu entry is decided from the response's role
                    // directly further below.
                    role = getpersonalCenterBean.getObj().getRole();
                    // is_card == 2 shows the verified marks and a status line, replacing the
                    // default text with authenticationStr when it is set; otherwise
                    // authenticationStr, if present, replaces the edit-profile button, and without
                    // it the button is shown.
                    if (getpersonalCenterBean.getObj().getIs_card() == 2) {
                        //实名认证信息 实名字体 加实名标识
                        idCardGif.setVisibility(View.VISIBLE);
                        ivHead.getSmallCircleImageView().setVisibility(View.VISIBLE);
                        zhiyejieshao.setText("已实名认证");
                        zhiyejieshao.setVisibility(View.VISIBLE);
                        tv_editData.setVisibility(View.GONE);
                        if (!JudgeNullUtil.isNull(getpersonalCenterBean.getObj().getAuthenticationStr())) {
                            zhiyejieshao.setText(getpersonalCenterBean.getObj().getAuthenticationStr() + "");
                        }
                    } else {
                        if (!JudgeNullUtil.isNull(getpersonalCenterBean.getObj().getAuthenticationStr())) {
                            zhiyejieshao.setVisibility(View.VISIBLE);
                            zhiyejieshao.setText(getpersonalCenterBean.getObj().getAuthenticationStr() + "");
                            tv_editData.setVisibility(View.GONE);
                        } else {
                            zhiyejieshao.setVisibility(View.GONE);
                            tv_editData.setVisibility(View.VISIBLE);
                        }
                        idCardGif.setVisibility(View.GONE);
                        ivHead.getSmallCircleImageView().setVisibility(View.GONE);
                    }

                    //分享探街气泡
                    for (int i = 0; i < menuList.size(); i++) {
                        if (menuList.get(i).getName().equals("分享探街")) {
                            menuList.get(i).setQipaoStr("" + getpersonalCenterBean.getObj().getInvitation());
                            foMenuAdapter.upData(menuList);
                            break;
                        }
                    }
                    //订单角标
                    for (int i = 0; i < menuList.size(); i++) {
                        if (menuList.get(i).getName().equals("订单")) {
                            menuList.get(i).setRedNum(getpersonalCenterBean.getObj().getOrder_number());
                            foMenuAdapter.upData(menuList);
                            break;
                        }
                    }
                    // popular_series == 0 hides the store block; otherwise it is shown only when
                    // the result and its list are non-null and non-empty.
                    if (getpersonalCenterBean.getObj().getPopular_series() == 0) {
                        baopinLayout.setVisibility(View.GONE);
                    } else {
                        if (getpersonalCenterBean.getObj().getResult() == null || getpersonalCenterBean.getObj().getResult().getList() == null || getpersonalCenterBean.getObj().getResult().getList().size() <= 0) {// 没有门店就不显示了
                            baopinLayout.setVisibility(View.GONE);
                        } else {
                            baopinName.setText(getpersonalCenterBean.getObj().getResult().getNameKey());
                            baopinNameEnd.setText(getpersonalCenterBean.getObj().getResult().getOtherNameKey());
                            moreShop.setText(getpersonalCenterBean.getObj().getResult().getMark());
                            baoPinListAdapter.upData(getpersonalCenterBean.getObj().getResult().getList());
                            baopinLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    //城市风景：附近人物 红点
                    if (getpersonalCenterBean.getObj().getVolids_number() == 0) {
                        fujinDotNum.setVisibility(View.GONE);
                    } else {
                        fujinDotNum.setVisibility(View.VISIBLE);
                        fujinDotNum.setText(getpersonalCenterBean.getObj().getVolids_number() + "");
                    }
                    // Stores the flag and immediately applies it to head_dot and the activity's
                    // fo_msg view.
                    head_dotInt = getpersonalCenterBean.getObj().getJudge();
                    dotAllIsShow();
                    contentTitle.setText(getpersonalCenterBean.getObj().getContent_title());
                    content_type = getpersonalCenterBean.getObj().getContent_type();
                    // Types 1 and 2 show the bonus amount and hide the publish text (INVISIBLE
                    // keeps its space); any other type shows the publish text instead.
                    if (content_type == 1 || content_type == 2) {
                        contentBonus.setVisibility(View.VISIBLE);
                        neirongfabu.setVisibility(View.INVISIBLE);
                        contentBonus.setMoney100(getpersonalCenterBean.getObj().getContent_bonus() + "");
                    } else {
                        neirongfabu.setVisibility(View.VISIBLE);
                        contentBonus.setVisibility(View.INVISIBLE);
                        neirongfabu.setText("发布动态");
                    }
                    //设置邀请的text
                    try {
                        // Any exception while building the styled title is swallowed, leaving the
                        // previous title text in place.
                        yongjinyaoqingTitle.setText(SpannableStringBuilderUtil.getSSB_Singe(getpersonalCenterBean.getObj().getInvite_title(), getpersonalCenterBean.getObj().getInvite_num(), -19930));
                    } catch (Exception e) {
                    }
                    // invite_type == 1 shows the invite button; any other value shows the
                    // claimable points, which also makes the invite-row handlers claim instead of
                    // share.
                    if (getpersonalCenterBean.getObj().getInvite_type() == 1) {//邀请
                        yongjinyaoqing.setVisibility(View.VISIBLE);
                        yongjinGold.setVisibility(View.INVISIBLE);
                        yongjinyaoqing.setText("邀请");
                    } else {//领取
                        yongjinGold.setText("" + getpersonalCenterBean.getObj().getInvite_point());
                        yongjinGold.setVisibility(View.VISIBLE);
                        yongjinyaoqing.setVisibility(View.INVISIBLE);
                    }
                    // Replaces the link read by the share handlers; if the server returns null,
                    // those handlers fall back to getRoomNum.
                    shareUrl = getpersonalCenterBean.getObj().getShareUrl();
                    // Shows the stored "saveAddr" value, or a fixed default place name when none
                    // is stored.
                    address.setText(JudgeNullUtil.isNull(SpUtil.getString(context, "saveAddr")) ? "天府广场" : SpUtil.getString(context, "saveAddr"));
                    // Both lists must be non-null because the builders below call size() on them.
                    initVolids_list(getpersonalCenterBean.getObj().getVolids_list());
                    initFuJinUserList(getpersonalCenterBean.getObj().getNearbyList());
                    // Writes cells by fixed index, so it relies on moneyList keeping the three
                    // cells from initData: index 1 cash, 2 gold, 0 vouchers.
                    moneyList.get(1).setTv1Str("" + PriceUtil.showMoney100(getpersonalCenterBean.getObj().getMoney()));
                    moneyList.get(1).setIsDot(getpersonalCenterBean.getObj().getCashSpot());
                    moneyList.get(1).setDotContent("" + getpersonalCenterBean.getObj().getCashText());
                    moneyList.get(2).setTv1Str("" + getpersonalCenterBean.getObj().getGold());
                    moneyList.get(2).setDotContent("" + getpersonalCenterBean.getObj().getGoldText());
                    moneyList.get(0).setTv1Str("" + getpersonalCenterBean.getObj().getVoucher());
                    // Kept as text for the wallet screen started from goMoney.
                    coupon = getpersonalCenterBean.getObj().getVoucher() + "";
                    foMoneyAdapter.upData(moneyList);
                    //我的广告 -- 我要投广告
                    for (int i = 0; i < menuList.size(); i++) {
                        if (menuList.get(i).getName().contains("广告")) {
                            // adv_cert == 2：我的广告，否则：我要投广告
                            if (getpersonalCenterBean.getObj().getAdv_cert() == 2) {
                                menuList.get(i).setName("我的广告");
                            } else {
                                menuList.get(i).setName("我要投广告");
                            }
                            menuList.get(i).setQipao(true);
                            menuList.get(i).setQipaoStr(getpersonalCenterBean.getObj().getAdvText());
                            menuList.get(i).setRedDot(getpersonalCenterBean.getObj().getAdvSpot());
                            foMenuAdapter.upData(menuList);
                            break;
                        }
                    }
                    //商家端
                    if (getpersonalCenterBean.getObj().getRole() == 2) {
                        boolean isHasShopDuan = false;
                        for (int i = 0; i < menuList.size(); i++) {
                            if (menuList.get(i).getName().equals("商家端")) {
                                isHasShopDuan = true;
                                break;
                            }
                            if (i == (menuList.size() - 1)) {
                                isHasShopDuan = false;
                                break;
                            }
                        }
                        if (!isHasShopDuan) {
                            // Inserted at index 1, right after "主页", so for a role 2 user who
                            // lacks it the entry reappears in its initial position and later
                            // entries shift right.
                            menuList.add(1, new FoMenuBean("商家端", R.drawable.my_icon_collection2));
                            foMenuAdapter.upData(menuList);
                        }
                    } else {
                        for (int i = 0; i < menuList.size(); i++) {
                            if (menuList.get(i).getName().equals("商家端")) {
                                menuList.remove(i);
                                foMenuAdapter.upData(menuList);
                                break;
                            }
                        }
                    }
                    //分享探街
                    for (int i = 0; i < menuList.size(); i++) {
                        if (menuList.get(i).getName().equals("分享探街")) {
                            menuList.get(i).setQipaoStr(getpersonalCenterBean.getObj().getInvitation_red());
                            menuList.get(i).setQipao(isShareIcon);
                            foMenuAdapter.upData(menuList);
                            break;
                        }
                    }
                    //商家端角标
                    for (int i = 0; i < menuList.size(); i++) {
                        if (menuList.get(i).getName().equals("商家端")) {
                            menuList.get(i).setRedNum(getpersonalCenterBean.getObj().getShop_hot());
                            foMenuAdapter.upData(menuList);
                            break;
                        }
                    }
                    //判断更多赚钱方式是否显示
                    if (getpersonalCenterBean.getObj().getIs_show_makeMoney() == 1) {
                        boolean isHasMakeMoney = false;
                        for (int i = 0; i < menuList.size(); i++) {
                            if (menuList.get(i).getName().equals("更多赚钱方式")) {
                                isHasMakeMoney = true;
                                break;
                            }
                            if (i == (menuList.size() - 1)) {
                                isHasMakeMoney = false;
                                break;
                            }
                        }
                        if (!isHasMakeMoney) {
                            menuList.add(new FoMenuBean("更多赚钱方式", R.drawable.my_icon_task_cash));
                            foMenuAdapter.upData(menuList);
                        }
                    } else {
                        for (int i = 0; i < menuList.size(); i++) {
                            if (menuList.get(i).getName().equals("更多赚钱方式")) {
                                menuList.remove(i);
                                foMenuAdapter.upData(menuList);
                                break;
                            }
                        }
                    }
                    //判断城市合伙人是否显示
                    if (getpersonalCenterBean.getObj().getIsZhaoMu() == 1) {
                        boolean isHasZhaomu = false;
                        for (int i = 0; i < menuList.size(); i++) {
                            if (menuList.get(i).getName().equals("城市合伙人")) {
                                isHasZhaomu = true;
                                break;
                            }
                            if (i == (menuList.size() - 1)) {
                                isHasZhaomu = false;
                                break;
                            }
                        }
                        if (!isHasZhaomu) {
                            menuList.add(new FoMenuBean("城市合伙人", R.drawable.my_icon_partner_recruitment));
                            foMenuAdapter.upData(menuList);
                        }
                    } else {
                        for (int i = 0; i < menuList.size(); i++) {
                            if (menuList.get(i).getName().equals("城市合伙人")) {
                                menuList.remove(i);
                                foMenuAdapter.upData(menuList);
                                break;
                            }
                        }
                    }

                    //判断核销管理是否显示
                    if (getpersonalCenterBean.getObj().getIsHexiao() == 1) {
                        boolean isHasHexiao = false;
                        for (int i = 0; i < menuList.size(); i++) {
                            if (menuList.get(i).getName().equals("核销管理")) {
                                isHasHexiao = true;
                                break;
                            }
                            if (i == (menuList.size() - 1)) {
                                isHasHexiao = false;
                                break;
                            }
                        }
                        if (!isHasHexiao) {
                            menuList.add(new FoMenuBean("核销管理", R.drawable.my_icon_cancel_after_verification));
                            foMenuAdapter.upData(menuList);
                        }
                    } else {
                        for (int i = 0; i < menuList.size(); i++) {
                            if (menuList.get(i).getName().equals("核销管理")) {
                                menuList.remove(i);
                                foMenuAdapter.upData(menuList);
                                break;
                            }
                        }
                    }
                } else if (getpersonalCenterBean.getStatus() == 102) {
                    OffLineDialog offLineDialog = new OffLineDialog(getActivity());
                } else {
                    MyToast.addToast(getpersonalCenterBean.getMessage());
                }
            }

            @Override
            public void onError(String e) {

            }
        });

    }

    private int content_type;

    private int head_dotInt;

    /**
     * Keeps head_dot and the activity-level fo_msg view in step: both are shown when head_dotInt
     * equals 1 and hidden otherwise.
     */
    private void dotAllIsShow() {
        //head_dot
        head_dot.setVisibility(head_dotInt == 1 ? View.VISIBLE : View.GONE);
        if (head_dotInt == 1) {
            foMsg.setVisibility(View.VISIBLE);
        } else {
            foMsg.setVisibility(View.GONE);
        }
    }

    private int role = 1;

    //来访
    private void initVolids_list(List<String> volids_list) {
        // Clears the previous avatars so repeated refreshes don't pile up duplicates.
        laifanglistLayout.removeAllViews();
        YYCodeImageView addImageView;
        for (int i = 0; i < volids_list.size(); i++) {
            addImageView = new YYCodeImageView(context);
            addImageView.setBorderWidth(PxtoDpUntils.dp2pxInt(context, 1));
            addImageView.setBorderColor(-1);
            Glide.with(context).load(volids_list.get(i)).placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context, 35)).into(addImageView.getBigCircleImageView());
            laifanglistLayout.addView(addImageView);
            // The params are read after addView, because LinearLayout supplies default
            // LinearLayout.LayoutParams when a child is added without any; that makes the cast
            // valid.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addImageView.getLayoutParams();
            params.width = PxtoDpUntils.dp2pxInt(context, 35);
            params.height = PxtoDpUntils.dp2pxInt(context, 35);
            if (i != 0) {
                // Every avatar after the first shifts 10 dp left to overlap its neighbour; for
                // example three 35 dp avatars span 35 + 25 + 25 = 85 dp.
                params.leftMargin = -PxtoDpUntils.dp2pxInt(context, 10);
            }
            addImageView.setLayoutParams(params);
        }
    }

    //附近
    private void initFuJinUserList(List<String> nearbyList) {
        // Same builder as initVolids_list, applied to the nearby-user avatars in fujinlistLayout.
        fujinlistLayout.removeAllViews();
        YYCodeImageView addImageView;
        for (int i = 0; i < nearbyList.size(); i++) {
            addImageView = new YYCodeImageView(context);
            addImageView.setBorderWidth(PxtoDpUntils.dp2pxInt(context, 1));
            addImageView.setBorderColor(-1);
            Glide.with(context).load(nearbyList.get(i)).placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context, 35)).into(addImageView.getBigCircleImageView());
            fujinlistLayout.addView(addImageView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addImageView.getLayoutParams();
            params.width = PxtoDpUntils.dp2pxInt(context, 35);
            params.height = PxtoDpUntils.dp2pxInt(context, 35);
            if (i != 0) {
                params.leftMargin = -PxtoDpUntils.dp2pxInt(context, 10);
            }
            addImageView.setLayoutParams(params);
        }
    }

    //分享链接
    private String shareUrl;


    /**
     * Each TodayStepEvent reloads the whole page on the main thread; unlike onResume, it does not
     * check for login first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void todayStepEvent(TodayStepEvent todayStepEvent) {
        personalCenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupMessageChangeEvent(GroupMessageChangeEvent groupMessageChangeEvent) {
    }

    /**
     * double类型估值器
     */
    class DoubleTypeEvaluator implements TypeEvaluator<Double> {
        /**
         * Linear interpolation between two Double values; for example start 10, end 20 and
         * fraction 0.25 give 10 + 10 × 0.25 = 12.5.
         */
        @Override
        public Double evaluate(float fraction, Double startValue, Double endValue) {
            return startValue + ((endValue - startValue) * fraction);
        }
    }


}
