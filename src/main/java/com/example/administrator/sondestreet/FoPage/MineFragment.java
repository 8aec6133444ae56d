/*
 * Drives the personal-center tab: it fetches the user's summary from users/personalCenter, fills
 * the header, counters, dynamic thumbnails, red dots and a three-item product row, and routes taps
 * on those views to other screens. personalCenter is the hub of the class. initView calls it once,
 * onResume calls it again for a logged-in user, and the UpdateDotEvent, TodayStepEvent and
 * giveInvitePoint paths call it to refresh. The scan button opens a popup whose gold and money
 * labels are kept in fields and filled later through the handler, after getIndexGold returns.
 * Several network callbacks check that the hosting activity is still usable before touching views,
 * and the coupon, money and gold counters count up from zero over one second.
 */
package com.example.administrator.sondestreet.FoPage;

import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.Common.CommonBean;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.Fo_Setting;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean.GetfindUserInfoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.FoPage.Verification.ShopVerificationWebActivity;
import com.example.administrator.sondestreet.FoPage.Wallet.WalletActivity;
import com.example.administrator.sondestreet.FoPage.bean.GetfindAreaBaoProductBean;
import com.example.administrator.sondestreet.FoPage.bean.GetpersonalCenterBean;
import com.example.administrator.sondestreet.FoPage.bean.InterestRecommend;
import com.example.administrator.sondestreet.FoPage.collectionPage.MyCollectionActivity;
import com.example.administrator.sondestreet.FoPage.interestPage.InterestChooseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Focus.FujinActivity;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.MyAdDetailsWeb;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean.GetIndexGoldBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.LoginPage.model.ProductModel;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.FinishWalletBtrendsMoneyTaskDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyScrollView;
import com.example.administrator.sondestreet.MyView.OffLineDialog;
import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.MyView.RoundRectImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.popupPage.SmartPopupWindow;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupMessageChangeEvent;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.GameActivity;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.QrCodeSaoUtil;
import com.example.administrator.sondestreet.Util.QrIntenUtil;
import com.example.administrator.sondestreet.Util.SoundUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.example.administrator.sondestreet.event.JumpMallEvent;
import com.example.administrator.sondestreet.event.MineDotEvent;
import com.example.administrator.sondestreet.event.TodayStepEvent;
import com.example.administrator.sondestreet.event.UpdateDotEvent;
import com.netease.nim.uikit.User;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Overrides the layout and view hooks of BaseFragmentNewest, and also subscribes to EventBus once
 * initView has registered it.
 */
public class MineFragment extends BaseFragmentNewest {
    @BindView(R.id.bimg_mine_icon)
    YYCodeImageView bimgMineIcon;
    @BindView(R.id.btv_mine_name)
    TextView btvMineName;
    @BindView(R.id.btv_mine_content)
    TextView btvMineContent;
    @BindView(R.id.img_mine_dynamic1)
    RoundRectImageView imgMineDynamic1;
    @BindView(R.id.img_mine_dynamic2)
    RoundRectImageView imgMineDynamic2;
    @BindView(R.id.img_mine_dynamic3)
    RoundRectImageView imgMineDynamic3;
    @BindView(R.id.img_mine_dynamic4)
    RoundRectImageView imgMineDynamic4;
    @BindView(R.id.bimg_mine_setting)
    ImageView bimgMineSetting;
    @BindView(R.id.bimg_mine_scan)
    ImageView bimgMineScan;
    @BindView(R.id.tv_mine_daka)
    TextView tvMineByDaka;
    @BindView(R.id.tv_mine_by_collect)
    TextView tvMineByCollect;
    @BindView(R.id.tv_mine_by_gold)
    TextView tvMineByGold;
    @BindView(R.id.gimg_mine_clock)
    GifImageView gimgMineClock;
    @BindView(R.id.tv_mine_coupon)
    TextView tvMineCoupon;
    @BindView(R.id.tv_mine_money)
    TextView tvMineMoney;
    @BindView(R.id.tv_mine_gold)
    TextView tvMineGold;
    @BindView(R.id.img_mine_map1)
    RoundImageView imgMineMap1;
    @BindView(R.id.img_mine_map2)
    RoundImageView imgMineMap2;
    @BindView(R.id.img_mine_map3)
    RoundImageView imgMineMap3;
    @BindView(R.id.img_mine_price1)
    MoneyTextView imgMinePrice1;
    @BindView(R.id.img_mine_price2)
    MoneyTextView imgMinePrice2;
    @BindView(R.id.img_mine_price3)
    MoneyTextView imgMinePrice3;
    @BindView(R.id.img_mine_de_price1)
    MoneyTextView imgMineDePrice1;
    @BindView(R.id.img_mine_de_price2)
    MoneyTextView imgMineDePrice2;
    @BindView(R.id.img_mine_de_price3)
    MoneyTextView imgMineDePrice3;
    @BindView(R.id.bll_mine_ad)
    LinearLayout bllMineAd;
    @BindView(R.id.stv_mine_gold)
    ShapeTextView stvMineGold;
    @BindView(R.id.bll_mine_gold)
    LinearLayout bllMineGold;
    @BindView(R.id.v_mine_coupon)
    View vMineCoupon;
    @BindView(R.id.v_mine_coupon_dot)
    View vMineCouponDot;
    @BindView(R.id.v_mine_order_dot)
    View vMineOrderDot;
    @BindView(R.id.v_mine_gold_dot)
    View vMineGoldDot;
    @BindView(R.id.bll_mine_bottom)
    LinearLayout bllMineBottom;
    @BindView(R.id.scroll)
    MyScrollView scroll;
    @BindView(R.id.ll_mine_content)
    LinearLayout llMineContent;
    @BindView(R.id.rl_mine_map1)
    RelativeLayout rlMineMap1;
    @BindView(R.id.rl_mine_map2)
    RelativeLayout rlMineMap2;
    @BindView(R.id.rl_mine_map3)
    RelativeLayout rlMineMap3;
    @BindView(R.id.ll_mine_gold)
    LinearLayout llMineGold;
    @BindView(R.id.bll_mine_game)
    LinearLayout bllMineGame;
    @BindView(R.id.bll_mine_kf)
    LinearLayout bllMineKf;
    /**
     * Popup labels assigned in initPop; they stay null until the scan popup has been opened at
     * least once.
     */
    private TextView gold_number;
    private TextView money_number;
    /**
     * Values taken from the last successful getIndexGold response and written to the popup labels
     * by the handler.
     */
    private String gold_str;
    private String money_str;
    private LinearLayout saosao;
    private LinearLayout qr_code;
    private LinearLayout inviteLayout;
    /**
     * Voucher text from the last successful personalCenter call, passed to WalletActivity; it
     * stays empty until that call succeeds.
     */
    private String coupon = "";
    private String shareUrl;
    /**
     * Product list from the last personalCenter response that had a non-empty result list; it
     * drives the three map tiles.
     */
    List<GetfindAreaBaoProductBean.ObjBean.ListBean> list;
    /**
     * Message code that getIndexGold sends to the handler; handleMessage acts only on this value.
     */
    private int getIndexGold = 3000;
    private int REQUEST_CODE_SCAN = 0x00BF;
    /**
     * Request parameters shared across calls, so findUserInfo clears it before each use to drop
     * keys from earlier requests.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    /**
     * The four dynamic thumbnails in display order: thumbnail url i from the server loads into
     * element i, so the order of the adds in initView matters.
     */
    private ArrayList<RoundRectImageView> dynamicViews = new ArrayList<>();

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the fragment. It writes the popup labels only once they exist, and skips any value
     * that JudgeNullUtil reports as null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == getIndexGold) {
                if (gold_number != null) {
                    if (!JudgeNullUtil.isNull(gold_str)) {
                        gold_number.setText(gold_str);
                    }
                    if (!JudgeNullUtil.isNull(money_str)) {
                        // money_number is assigned in initPop together with gold_number, so the
                        // outer null check covers both labels.
                        money_number.setText(money_str);
                    }
                }
            }
        }
    };
    private LinearLayout findFriend;

    @Override
    public void initData(Context context) {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Cached in initView and used by the network callbacks, several of which cast it to Activity.
     */
    private Context context;
    private MyLoardingDialog myLoardingDialog;
    /**
     * Registration must happen before any UpdateDotEvent or TodayStepEvent is posted, or the
     * subscriber methods below will not receive it. The first personalCenter call is made only
     * after dynamicViews is filled, because its callback requires exactly four tiles.
     */
    @Override
    public void initView(View view) {
        context=getContext();
        EventBus.getDefault().register(this);
        myLoardingDialog = new MyLoardingDialog(context, true);
        dynamicViews.add(imgMineDynamic1);
        dynamicViews.add(imgMineDynamic2);
        dynamicViews.add(imgMineDynamic3);
        dynamicViews.add(imgMineDynamic4);
        personalCenter();
    }

    @Override
    public void initListener() {
        bllMineKstore.setOnClickListener(v -> {
        });
    }
    @BindView(R.id.bll_mine_personal)
    LinearLayout bllMinePersonal;
    @BindView(R.id.bll_mine_clock)
    LinearLayout bllMineClock;
    @BindView(R.id.bll_mine_collect)
    LinearLayout bllMineCollect;
    @BindView(R.id.bll_mine_order)
    LinearLayout bllMineOrder;
    @BindView(R.id.bll_mine_money)
    LinearLayout bllMineMoney;
    @BindView(R.id.bll_mine_coupon)
    LinearLayout bllMineCoupon;
    @BindView(R.id.bll_mine_tomall)
    LinearLayout bllMineTomall;
    @BindView(R.id.bll_mine_kstoe)
    LinearLayout bllMineKstore;
    @BindView(R.id.bll_mine_verify)
    LinearLayout bllMineVerify;
    /**
     * Role reported by the last successful personalCenter response.
     */
    private int role=1;
    private Boolean first=true;
    /**
     * One handler for every tappable view of the tab. Several ids share one branch, for example
     * the name, the content and the icon all open MyInfoActivity.
     */
    @OnClick({R.id.bll_mine_personal, R.id.bimg_mine_setting, R.id.bimg_mine_scan, R.id.bll_mine_clock, R.id.bll_mine_collect,
            R.id.bll_mine_gold, R.id.bll_mine_coupon, R.id.bll_mine_order, R.id.bll_mine_money, R.id.bll_mine_tomall,
            R.id.bll_mine_ad, R.id.bll_mine_kf, R.id.bll_mine_game,R.id.bll_mine_verify,
            R.id.bimg_mine_icon, R.id.btv_mine_name, R.id.btv_mine_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bll_mine_personal:
                // Opens the personal page only after users/findUserInfo returns, because the page
                // receives the fetched bean as an extra.
                findUserInfo();
                break;
            case R.id.bimg_mine_setting:
                startActivity(new Intent(getActivity(), Fo_Setting.class));
                break;
            case R.id.bimg_mine_scan:
                initPop();
                break;
            case R.id.bll_mine_clock:
                startActivity(new Intent(getContext(), PublishnoteActivity.class));
                break;
            case R.id.bll_mine_collect:
                startActivity(new Intent(context,MyCollectionActivity.class));
                break;
            case R.id.btv_mine_name:
            case R.id.btv_mine_content:
            case R.id.bimg_mine_icon:
                startActivity(new Intent(getActivity(),MyInfoActivity.class));
                break;
            case R.id.bll_mine_order:
                Intent intent = new Intent(getContext(), JiFenActivity.class);
                intent.putExtra("goMyGold", 3);
                startActivity(intent);
                break;
            // Money, coupon and gold entries all open the same wallet screen, each carrying the
            // voucher text cached by personalCenter.
            case R.id.bll_mine_money://钱包
            case R.id.bll_mine_coupon:
            case R.id.bll_mine_gold:
                intent = new Intent(getActivity(), WalletActivity.class);
                intent.putExtra("coupon", coupon);
                startActivity(intent);
                break;
            case R.id.bll_mine_tomall:
                // Searches the application's product list for entries whose code is "41". The loop
                // does not stop at the first match, so if several entries match, an event is
                // posted for each one and the current index ends on the last of them.
                List<ProductModel.ObjBean> obj = MyApplicition.obj;
                for (int i = 0; i < obj.size(); i++) {
                    if (obj.get(i).getCode().equals("41")) {
                        User.getInstance().setCurrent(i);
                        EventBus.getDefault().post(new JumpMallEvent(i));
                    }
                }
                break;
            case R.id.bll_mine_ad:
                // Uses the cached context rather than the fragment's own startActivity.
                context.startActivity(new Intent(context, MyAdDetailsWeb.class));
                break;
            case R.id.bll_mine_kf:
                IMMessageSendUtil.intentKefu(context);
                break;
            case R.id.bll_mine_game:
                intent = new Intent(getContext(), GameActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
                //店员认证
            case R.id.bll_mine_verify:
                intent = new Intent(getContext(), ShopVerificationWebActivity.class);
                intent.putExtra("type", "fof");
                startActivity(intent);
                break;
        }
    }

    /**
     * Inflates and shows the scan popup under the scan button, then rebinds the popup-label fields
     * to this new popup's views. Opening the popup again replaces those fields, so the handler
     * always writes to the most recent popup.
     */
    private void initPop() {
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.pop_saosao3, null);
        SmartPopupWindow popupWindow = SmartPopupWindow.Builder
                .build(getActivity(), view1)
                .setAnimationStyle(R.style.BubbleDialogCenterStyle)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(bimgMineScan, 2, 3, 5, 0);

        // Local context that shadows the field; the click listeners below use this one.
        Context context = getContext();
        gold_number = view1.findViewById(R.id.gold_number);
        saosao = view1.findViewById(R.id.saosao);
        qr_code = view1.findViewById(R.id.qr_code);
        inviteLayout=view1.findViewById(R.id.inviteLayout);
        money_number = view1.findViewById(R.id.money_number);

        // Requested only after gold_number and money_number are bound, so the handler has views to
        // write into when the response arrives.
        getIndexGold();

        findFriend = view1.findViewById(R.id.findFriend);

        findFriend.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Dismisses the popup right after the request starts; the share dialog is built
                // later in getRoomNum's callback.
                getRoomNum();
                popupWindow.dismiss();
            }
        });

        qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to PhoneLogin instead, and the popup stays open.
                if (User.getInstance().isLogin()) {
                    QrIntenUtil.GoToQr(getContext());
                    popupWindow.dismiss();
                } else {
                    IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
                }
            }
        });
        saosao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is dismissed before the scanner is launched.
                popupWindow.dismiss();
                QrCodeSaoUtil.intentSaoQr((Activity) context);
            }
        });
    }

    /**
     * 获取金币数量和钱包余额
     */
    private void getIndexGold() {
        // On status 200 it shows the invite row, stores the gold and money strings and lets the
        // handler copy them into the popup. Any other status hides the invite row, and the labels
        // keep their previous text.
        new YYHttp(getContext())
                .get("content/getIndexGold",
                        GetIndexGoldBean.class,
                        new YYHttp.OnSuccess<GetIndexGoldBean>() {
                            @Override
                            public void onSuccess(GetIndexGoldBean gold) {
                                // Stops early if the activity is no longer usable, so no popup
                                // view is touched after the screen is gone.
                                if (!JudgeActivtiy.isUseable(getActivity())) {
                                    return;
                                }

                                if (gold.getStatus() == 200) {
                                    inviteLayout.setVisibility(View.VISIBLE);
                                    gold_str = gold.getObj().getGold();

                                    money_str = gold.getObj().getMoney();
                                    handler.sendEmptyMessage(getIndexGold);
                                } else {
                                    inviteLayout.setVisibility(View.GONE);
                                }
                            }
                        });
    }

    /**
     * 获取用户信息  个人中心
     */
    private void findUserInfo() {
        // Clears the shared map so only userid is sent.
        maps.clear();
        maps.put("userid", User.getInstance().getUserId());
        new YYHttp(context).post("users/findUserInfo",
                maps,
                GetfindUserInfoBean.class,
                new YYHttp.OnSuccess<GetfindUserInfoBean>() {
                    @Override
                    public void onSuccess( GetfindUserInfoBean userInfoBean) {
                        MyLoge.addLoge("GetfindUserInfoBean", userInfoBean.getMessage().toString());
                        // On status 200 the whole response bean travels to PersonalPageActivity as
                        // an extra, along with mine=1. Otherwise the server message is shown as a
                        // toast. Network errors are only logged.
                        if (userInfoBean.getStatus() == 200) {
                            Intent psIntent = new Intent(getActivity(), PersonalPageActivity.class);
                            psIntent.putExtra("mine", 1);
                            psIntent.putExtra("bean", userInfoBean);
                            startActivity(psIntent);
                        } else {
                            MyLoge.addLoge("GetfindUserInfoBean", userInfoBean.getMessage().toString());
                            MyToast.addToast(context, userInfoBean.getMessage());
                        }
                    }
                },
                new YYHttp.OnError() {
                    @Override
                    public void onError( String msg) {
                        MyLoge.addLoge("GetfindUserInfoBean", msg.toString());
                    }
                });
    }

    /**
     * 获取兴趣推荐
     */
    private void interestRecommend() {
        // Chooses the next screen from the server's state. "1" opens the interest picker with the
        // response object, "0" opens FujinActivity, and any other state opens nothing. A non-200
        // status, a null obj or a null list shows the server message instead.
        MyEasyHttp.get(getActivity(),
                "users/interestRecommend",
                InterestRecommend.class,
                new MyEasyHttp.OnResult<InterestRecommend>() {
                    @Override
                    public void onSuccess(InterestRecommend interestRecommend) {
                        if (interestRecommend.getStatus() == 200 && interestRecommend.getObj() != null
                                && interestRecommend.getObj().getList() != null) {
                            String state = interestRecommend.getObj().getState();
                            if (state.equals("1")) {
                                Intent intent = new Intent(context, InterestChooseActivity.class);
                                intent.putExtra("data", interestRecommend.getObj());
                                startActivity(intent);
                            }
                            if (state.equals("0")) {
                                startActivity(new Intent(context, FujinActivity.class));
                            }
                        } else {
                            MyToast.addToast(interestRecommend.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
    }

    /**
     * Shows the server message whatever the status, plays the gold sound and then reloads the
     * personal center so the counters reflect the change.
     */
    private void giveInvitePoint() {
        MyEasyHttp.get(getContext(),
                "users/giveInvitePoint",
                GetBaseBean.class,
                new MyEasyHttp.OnResult<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean baseBean) {
                        MyToast.addToast(baseBean.getMessage());
                        SoundUtil.playGoldVolume(context);
                        personalCenter();
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
    }

    /**
     * The loading dialog is closed on both the success and the error path before anything else is
     * shown. On status 200 the response object is shown in a FinishWalletBtrendsMoneyTaskDialog,
     * along with the gold sound.
     */
    private void getWalletMoney() {
        myLoardingDialog.show();
        MyEasyHttp.get(getContext(),
                "users/finishWalletBtrendsMoneyTask",
                CommonBean.class,
                new MyEasyHttp.OnResult<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean commonBean) {
                        myLoardingDialog.close();
                        if (commonBean.getStatus() == 200) {
                            new FinishWalletBtrendsMoneyTaskDialog(context, commonBean.getObj()).init().showDialog();
                            SoundUtil.playGoldVolume(context);
                        } else {
                            MyToast.addToast(commonBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        myLoardingDialog.close();
                        MyToast.addToast(error);
                    }
                });
    }

    /**
     * For a logged-in user, every thumbnail is reset to the add icon before the refresh.
     * personalCenter loads only as many images as the server returns, so tiles beyond that count
     * keep the add icon instead of an older image.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (User.getInstance().isLogin()) {
            for (int i = 0; i < dynamicViews.size(); i++) {
                dynamicViews.get(i).setImageResource(R.mipmap.my_icon_add);
            }
            personalCenter();
        }
    }

    /**
     * Builds the invite share dialog from users/inviteImge. The shop state picks the content: "1"
     * uses img and url, with oldUrl as the mini path. Any other value, null included, uses oldImg
     * and oldUrl and leaves the mini path null.
     */
    private void getRoomNum() {
        myLoardingDialog.show();
        MyEasyHttp.get("users/inviteImge", GetInviteImge.class, new MyEasyHttp.OnResult<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge inviteImge) {
                // If the activity is no longer usable, the dialog is closed and nothing is built.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    myLoardingDialog.close();
                    return;
                }
                if (inviteImge.getStatus() == 200) {
                    String state = inviteImge.getObj().getShop().getState();
                    String name1 = inviteImge.getObj().getShop().getTitle();
                    String info = inviteImge.getObj().getShop().getInfo();
                    String url = null;
                    String webUrl = null;
                    String miniPath = null;
                    if (state != null && state.equals("1")) {
                        url = inviteImge.getObj().getShop().getImg();
                        webUrl = inviteImge.getObj().getShop().getUrl();
                        miniPath = inviteImge.getObj().getShop().getOldUrl();
                    } else {
                        url = inviteImge.getObj().getShop().getOldImg();
                        webUrl = inviteImge.getObj().getShop().getOldUrl();
                    }

                    new MyShareDialog.Builder(context)
                            .setImgUrl(url)
                            .setTitle(name1)
                            .setInfo(info)
                            .setState(state + "")
                            .setWebUrl(webUrl)
                            .setMiniPath(miniPath)
                            .setQqUrl(inviteImge.getObj().getShop().getQqurl())
                            .isInviteFriend(true, inviteImge.getObj().getShop().getJudgeIsShow(), inviteImge.getObj().getShop().getMsgContent())
                            .setAdvertising(inviteImge.getObj().getShop().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(context, inviteImge.getMessage() + "");
                }
                // The loading dialog is closed on every path, including the early return and
                // onError.
                myLoardingDialog.close();
            }

            @Override
            public void onError(String error) {
                myLoardingDialog.close();
                MyToast.addToast(error);
            }
        });
    }


    /**
     * Refreshes on any non-null event. The event is then removed from EventBus's sticky store so
     * it is not delivered again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDot(UpdateDotEvent event) {
        if (event != null) {
            personalCenter();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Reports true for a null, finishing or destroyed activity. isDestroyed is checked only on API
     * 17 and above, so older devices rely on isFinishing alone.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity== null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 个人中心的信息
     */
    private void personalCenter() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lat", User.getInstance().getLatitude());
        map.put("lon", User.getInstance().getLongitude());
        MyEasyHttp.post("users/personalCenter", map, GetpersonalCenterBean.class, new MyEasyHttp.OnResult<GetpersonalCenterBean>() {
            @Override
            public void onSuccess(GetpersonalCenterBean personalCenterBean) {
                // Stops before any view work if the activity is no longer usable.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (personalCenterBean.getStatus() == 200) {
                    // Glide is not started for a finishing or destroyed activity. The text and
                    // User updates below still run.
                    if (!isDestroy((Activity)context)){
                        Glide.with(context).load(personalCenterBean.getObj().getHead()).placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context, 64)).into(bimgMineIcon.getBigCircleImageView());
                    }
                    // The name, head and card flag are copied into the User singleton so other
                    // screens can read them without another request.
                    User.getInstance().setHeaderIcon(personalCenterBean.getObj().getHead() + "");
                    btvMineName.setText(personalCenterBean.getObj().getName() + "");
                    btvMineContent.setText(personalCenterBean.getObj().getContent() + "");
                    User.getInstance().setnName(personalCenterBean.getObj().getName() + "");
                    User.getInstance().setHeaderIcon(personalCenterBean.getObj().getHead() + "");
                    User.getInstance().setIs_card(personalCenterBean.getObj().getIs_card());
                    List<String> btrendsList = personalCenterBean.getObj().getBtrendsList();
                    // Thumbnail url i is loaded into tile i with a corner value of 8. Tiles with
                    // no url keep the add icon set in onResume.
                    if (btrendsList != null && dynamicViews.size() == 4) {
                        for (int i = 0; i < btrendsList.size(); i++) {
                            GlideUtil.load(context, btrendsList.get(i), dynamicViews.get(i), 8);
                        }
                        // With at least one dynamic, every tile opens the personal page. With
                        // none, every tile opens the publish screen.
                        if (btrendsList.size() > 0) {
                            for (int i = 0; i < dynamicViews.size(); i++) {
                                dynamicViews.get(i).setOnClickListener(v -> {
                                    findUserInfo();
                                });
                            }
                        } else { //没有动态
                            for (int i = 0; i < dynamicViews.size(); i++) {
                                dynamicViews.get(i).setOnClickListener(v -> {
                                    startActivity(new Intent(getContext(), PublishnoteActivity.class));
                                });
                            }
                        }
                    }
                    // A daka value of 0 selects the first icon and prompt. Any other value selects
                    // the second.
                    if (personalCenterBean.getObj().getDaka() == 0) {
                        gimgMineClock.setImageResource(R.mipmap.mine_clock_1);
                        tvMineByDaka.setText("分享吃喝玩图片，领金币");
                    } else {
                        gimgMineClock.setImageResource(R.mipmap.mine_clock);
                        tvMineByDaka.setText("打卡(吃喝玩...)好店，被他人收藏赚更多~");
                    }
                    tvMineByCollect.setText(personalCenterBean.getObj().getCollect_count() + "");
                    tvMineByGold.setText(personalCenterBean.getObj().getPoint_count() + "");
                    // The coupon, money and gold counters animate from zero. The money value is
                    // first passed through PriceUtil.showMoney100.
                    initRiseNumber(tvMineCoupon, personalCenterBean.getObj().getVoucher() + "");//优惠券

                    initRiseNumber(tvMineMoney, PriceUtil.showMoney100(personalCenterBean.getObj().getMoney()) + "");//钱包
                    initRiseNumber(tvMineGold, personalCenterBean.getObj().getGold() + "");

                    // goldText is read but not shown by any view.
                    String goldText = personalCenterBean.getObj().getGoldText() + "";
                    // The bottom block is shown only when isHexiao is exactly 1.
                    if (personalCenterBean.getObj().getIsHexiao() == 1) {
                        bllMineBottom.setVisibility(View.VISIBLE);
                    } else {
                        bllMineBottom.setVisibility(View.GONE);
                    }

                    int order_number = personalCenterBean.getObj().getOrder_number();
                    if (order_number > 0) {
                        vMineOrderDot.setVisibility(View.VISIBLE);
                    } else {
                        vMineOrderDot.setVisibility(View.GONE);
                    }

                    // Each indicator is visible only when its flag is exactly 1. An order dot
                    // appears for any positive order count.
                    vMineCouponDot.setVisibility(personalCenterBean.getObj().getCashSpot() == 1 ? View.VISIBLE : View.GONE);
                    vMineCoupon.setVisibility(personalCenterBean.getObj().getCashVoucher() == 1 ? View.VISIBLE : View.GONE);
                    vMineGoldDot.setVisibility(personalCenterBean.getObj().getCashSpotGold() == 1 ? View.VISIBLE : View.GONE);

                    // MineDotEvent tells other subscribers whether any of the four indicators on
                    // this tab is showing.
                    if (order_number > 0 || personalCenterBean.getObj().getCashSpot() == 1 || personalCenterBean.getObj().getCashVoucher() == 1 || personalCenterBean.getObj().getCashSpotGold() == 1) {
                        EventBus.getDefault().post(new MineDotEvent(true));
                    } else {
                        EventBus.getDefault().post(new MineDotEvent(false));
                    }

                    role = personalCenterBean.getObj().getRole();
                    // The small circle on the icon is shown only when is_card equals 2.
                    if (personalCenterBean.getObj().getIs_card() == 2) {
                        bimgMineIcon.getSmallCircleImageView().setVisibility(View.VISIBLE);
                    } else {
                        bimgMineIcon.getSmallCircleImageView().setVisibility(View.GONE);
                    }
                    // The product row is touched only when the result list is non-empty. With no
                    // list, the tiles keep whatever state an earlier response left.
                    if (personalCenterBean.getObj().getResult() != null && personalCenterBean.getObj().getResult().getList() != null && personalCenterBean.getObj().getResult().getList().size() > 0) {
                        list = personalCenterBean.getObj().getResult().getList();
                        // The image urls are also kept in the User singleton as the dynamic list.
                        ArrayList<String> photo = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            photo.add(list.get(i).getImgs());
                            GetfindAreaBaoProductBean.ObjBean.ListBean listBean = list.get(i);
                        }
                        // Each tile is a square one third of the screen width minus 52dp. For
                        // example, on a 1080px screen at density 3, dip2px(52) gives 156, so each
                        // tile is 924 / 3 = 308px. The top margins of 43, 20 and 61dp set the
                        // tiles at different heights.
                        int widthPixels = getWindowsWidth(getActivity()) - dip2px(getActivity(), 52);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPixels / 3, widthPixels / 3);
                        params.setMargins(0, dip2px(getActivity(), 43), 0, 0);
                        rlMineMap1.setLayoutParams(params);
                        params = new LinearLayout.LayoutParams(widthPixels / 3, widthPixels / 3);
                        params.setMargins(0, dip2px(getActivity(), 20), 0, 0);
                        rlMineMap2.setLayoutParams(params);
                        params = new LinearLayout.LayoutParams(widthPixels / 3, widthPixels / 3);
                        params.setMargins(0, dip2px(getActivity(), 61), 0, 0);
                        rlMineMap3.setLayoutParams(params);
                        User.getInstance().setDynamiclist(photo);
                        // Tiles beyond the list length are made INVISIBLE rather than GONE, so the
                        // row keeps its spacing. All three are made VISIBLE first, so a later
                        // refresh with more items shows them again.
                        rlMineMap1.setVisibility(View.VISIBLE);
                        rlMineMap2.setVisibility(View.VISIBLE);
                        rlMineMap3.setVisibility(View.VISIBLE);
                        // Three or more items fill all three tiles and ignore anything beyond the
                        // third. Two or one item fill the leading tiles and hide the rest. Each
                        // filled tile gets its image and two prices from the item at the same
                        // index.
                        if (list.size() >= 3) {
                            imgMineMap1.setType(1);
                            imgMineMap2.setType(1);
                            imgMineMap3.setType(1);

                            imgMineMap1.setBorderRadius(13);
                            imgMineMap2.setBorderRadius(13);
                            imgMineMap3.setBorderRadius(13);
                            GetfindAreaBaoProductBean.ObjBean.ListBean listBean = list.get(0);
                            Glide.with(context).load(list.get(0).getImgs()).placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context, 64)).into(imgMineMap1);
                            imgMinePrice1.setMoney100(list.get(0).getPrice());
                            imgMineDePrice1.setMoney100(list.get(0).getOprice() + "");

                            Glide.with(context).load(list.get(1).getImgs()).placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context, 64)).into(imgMineMap2);
                            imgMinePrice2.setMoney100(list.get(1).getPrice());
                            imgMineDePrice2.setMoney100(list.get(1).getOprice() + "");

                            Glide.with(context).load(list.get(2).getImgs()).placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context, 64)).into(imgMineMap3);
                            imgMinePrice3.setMoney100(list.get(2).getPrice());
                            imgMineDePrice3.setMoney100(list.get(2).getOprice() + "");
                        } else if (list.size() == 2) {
                            imgMineMap1.setType(1);
                            imgMineMap2.setType(1);
                            imgMineMap3.setType(1);
                            imgMineMap1.setBorderRadius(13);
                            imgMineMap2.setBorderRadius(13);
                            imgMineMap3.setBorderRadius(13);

                            GetfindAreaBaoProductBean.ObjBean.ListBean listBean = list.get(0);
                            Glide.with(context).load(list.get(0).getImgs()).placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context, 64)).into(imgMineMap1);
                            imgMinePrice1.setMoney100(list.get(0).getPrice());
                            imgMineDePrice1.setMoney100(list.get(0).getOprice() + "");

                            Glide.with(context).load(list.get(1).getImgs()).placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context, 64)).into(imgMineMap2);
                            imgMinePrice2.setMoney100(list.get(1).getPrice());
                            imgMineDePrice2.setMoney100(list.get(1).getOprice() + "");

                            //隐藏第三个
                            rlMineMap3.setVisibility(View.INVISIBLE);
                        } else if (list.size() == 1) {
                            imgMineMap1.setType(1);
                            imgMineMap2.setType(1);
                            imgMineMap3.setType(1);
                            imgMineMap1.setBorderRadius(13);
                            imgMineMap2.setBorderRadius(13);
                            imgMineMap3.setBorderRadius(13);

                            GetfindAreaBaoProductBean.ObjBean.ListBean listBean = list.get(0);
                            Glide.with(context).load(list.get(0).getImgs()).placeholder(R.drawable.rc_headicon_error).override(PxtoDpUntils.dp2pxInt(context, 64)).into(imgMineMap1);
                            imgMinePrice1.setMoney100(list.get(0).getPrice());
                            imgMineDePrice1.setMoney100(list.get(0).getOprice() + "");

                            //隐藏第二，三个
                            rlMineMap3.setVisibility(View.INVISIBLE);
                            rlMineMap2.setVisibility(View.INVISIBLE);
                        } else {
                            //隐藏所有
                            rlMineMap3.setVisibility(View.INVISIBLE);
                            rlMineMap2.setVisibility(View.INVISIBLE);
                            rlMineMap1.setVisibility(View.INVISIBLE);

                        }
                    }
                    // Share url and voucher text are cached for later taps, and are updated only
                    // on status 200.
                    shareUrl = personalCenterBean.getObj().getShareUrl();
                    coupon = personalCenterBean.getObj().getVoucher() + "";
                } else if (personalCenterBean.getStatus() == 102) {
                    // Status 102 opens the offline dialog instead of updating any view.
                    new OffLineDialog(getActivity());
                } else {
                    MyToast.addToast(personalCenterBean.getMessage());
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 获取屏幕宽度
     */
    public static final int getWindowsWidth(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        return width;

    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel rather than truncating. For
     * example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Counts a label up from 0 to the target over 1000 ms. Text containing "万" is set directly and
     * is not animated. Any other text must be a plain decimal that BigDecimal accepts.
     */
    private void initRiseNumber(TextView tvNumber, String number) {
        if (number.contains("万")) {
            tvNumber.setText(number);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofObject(new DoubleTypeEvaluator(), new BigDecimal(0).doubleValue(), new BigDecimal(number).doubleValue());
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame formats the current Double with "#.##", which keeps at most two
                // decimals and drops trailing zeros. For example, a target of "12.50" ends on the
                // text 12.5.
                String value = String.valueOf(animation.getAnimatedValue());
                DecimalFormat df = new DecimalFormat("#.##");
                tvNumber.setText(df.format(new BigDecimal(value)));
            }
        });
        animator.start();
    }

    private void locationAnim() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupMessageChangeEvent(GroupMessageChangeEvent messageChangeEvent) {
    }

    /**
     * A step update triggers a full refresh of the personal center.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void todayStepEvent(TodayStepEvent todayStepEvent) {
        personalCenter();
    }

    private void dotAllIsShow() {
    }

    private AnimatorSet animatorProgress = new AnimatorSet();

    /**
     * Interpolates doubles linearly between start and end for the counter animation. For example,
     * a fraction of 0.25 from 0 to 200 gives 50.
     */
    public class DoubleTypeEvaluator implements TypeEvaluator<Double> {
        @Override
        public Double evaluate(float fraction, Double startValue, Double endValue) {
            return startValue + fraction * (endValue - startValue);
        }
    }
}
