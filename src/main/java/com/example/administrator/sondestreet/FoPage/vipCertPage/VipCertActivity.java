/*
 * Shows a membership screen. It fetches the user's member info and plan list from
 * "users/getMyMemberInfo", fills the header and three plan cards, and lets the user pick a plan
 * and open a pay dialog for it. The fetch runs on every onResume and on each GetMyMemberInfoEven
 * posted on the event bus. Its success callback is what fills list and, on first load, selects
 * plan 0. moneySelect keeps moneySelectInt, _id and the card highlights in step, the commit button
 * reads _id and the selected price, and a scroll listener fades the title bar from transparent to
 * white.
 */
package com.example.administrator.sondestreet.FoPage.vipCertPage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.MyView.BackView;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyPayVipDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.RenZhengDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyScrollView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeRelativeLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ColorHelper;
import com.example.administrator.sondestreet.Util.GlideUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.SpannableStringBuilderUtil;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.example.administrator.sondestreet.event.GetMyMemberInfoEven;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity of Vip认证
 */
public class VipCertActivity extends BaseActivityNewest implements View.OnClickListener {

    @BindView(R.id.head)
    YYCodeImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.jj)
    TextView jj;
    @BindView(R.id.goCert)
    ShapeRelativeLayout goCert;
    @BindView(R.id.moneyTop1)
    TextView moneyTop1;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.moneyBg1)
    LinearLayout moneyBg1;
    @BindView(R.id.moneyTop2)
    TextView moneyTop2;
    @BindView(R.id.money2)
    TextView money2;
    @BindView(R.id.moneyBg2)
    LinearLayout moneyBg2;
    @BindView(R.id.moneyTop3)
    TextView moneyTop3;
    @BindView(R.id.money3)
    TextView money3;
    @BindView(R.id.moneyBg3)
    LinearLayout moneyBg3;
    @BindView(R.id.commit)
    ImageView commit;
    @BindView(R.id.bar_back)
    RelativeLayout barBack;
    @BindView(R.id.backView)
    BackView backView;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_right)
    TextView barRight;
    @BindView(R.id.vipContent)
    TextView vipContent;
    @BindView(R.id.titleBar)
    LinearLayout titleBar;
    @BindView(R.id.scroll)
    MyScrollView scroll;
    @BindView(R.id.moneyContent1)
    TextView moneyContent1;
    @BindView(R.id.moneyContent2)
    TextView moneyContent2;
    @BindView(R.id.moneyContent3)
    TextView moneyContent3;
    private Context context;
    private RenZhengDialog renZhengDialog;
    private MyLogeLoardingDialog myLogeLoardingDialog;
    private MyPayVipDialog myPayVipDialog;
    /**
     * Index into list of the selected plan card. It is -1 until the first successful fetch calls
     * moneySelect(0); after that, refreshes keep the user's choice.
     */
    private int moneySelectInt = -1;
    private ImmersionBar mImmersionBar;
    /**
     * Product id of the selected plan. It stays null until moneySelect runs, and the commit button
     * reads null as "no order can be placed yet".
     */
    private String _id;
    /**
     * Plans from the last successful fetch, replaced wholesale on each success and read by
     * positions 0 to 2.
     */
    private List<GetMyMemberInfoBean.ObjBean.ListBean> list = new ArrayList<>();

    @Override
    protected int setStatusBar() {
        return 1;
    }

    @Override
    protected void initView() {
        context = this;
        renZhengDialog = (RenZhengDialog) new RenZhengDialog(context).init();
        myLogeLoardingDialog = new MyLogeLoardingDialog(context);
        // The loading dialog stays open until a status 200 response or a request error arrives; a
        // non-200 response leaves it showing.
        myLogeLoardingDialog.show();
        myPayVipDialog = new MyPayVipDialog(context);
        mImmersionBar = ImmersionBar.with(this);
        // The three plan cards share this activity's onClick, which maps each view id to a plan
        // index.
        moneyBg1.setOnClickListener(this);
        moneyBg2.setOnClickListener(this);
        moneyBg3.setOnClickListener(this);
    }

    /**
     * 页面可见 更新会员信息
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every return to the screen, so the VIP time and plan data are reloaded each
        // time it becomes visible.
        getMyMemberInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        goCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renZhengDialog.showDialog();
            }
        });
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // _id is set only together with moneySelectInt in moneySelect, so when _id is
                // non-null, getNowMoney indexes a valid plan. When _id is null, the fetch is
                // retried and the user is asked to tap again.
                if (_id == null) {
                    getMyMemberInfo();
                    MyToast.addToast("获取订单失败，请重试");
                } else
                    myPayVipDialog.show(_id, getNowMoney(moneySelectInt));
            }
        });
        barRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IMMessageSendUtil.intentKefu(context);
            }
        });
        scroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            // Remembers which status-bar font is applied, so ImmersionBar is re-initialised only
            // when the alpha crosses 65, not on every scroll event.
            boolean isStatusBar = false;

            @Override
            public void onScroll(int scrollY) {
                // Maps scroll offset to an alpha of twice the offset, capped at 255: scrollY 40
                // gives 80, and any scrollY from 128 up gives 255. The same value, as a fraction
                // number/255, drives the colour blend for the back arrow, right label and title.
                int number = scrollY * 2;
                if (number > 254)
                    number = 255;
                titleBar.setBackgroundColor(Color.argb(number, 255, 255, 255));
                backView.setColor(ColorHelper.computeColor(0xffffffff, 0xff222222, number / 255F));
                barRight.setTextColor(ColorHelper.computeColor(0xffffffff, 0xff222222, number / 255F));
                barTitle.setTextColor(ColorHelper.computeColor(0xffffffff, 0xff222222, number / 255F));
                // Past alpha 65 (scrollY above 32) dark status-bar font is switched on; at or
                // below 65 it is switched off again.
                if (number > 65 && isStatusBar == false) {
                    isStatusBar = true;
                    mImmersionBar.statusBarDarkFont(true);
                    mImmersionBar.init();
                } else if (number <= 65 && isStatusBar == true) {
                    isStatusBar = false;
                    mImmersionBar.statusBarDarkFont(false);
                    mImmersionBar.init();
                }
            }
        });
    }

    /**
     * Divides the stored price of the chosen plan by 100, so 1990 becomes 19.9. The index must be
     * a valid position in list.
     */
    private double getNowMoney(int moneySelectInt) {
        return list.get(moneySelectInt).getProduct_price() / 100.0;
    }

    /**
     * Records the chosen index and its product id, resets all three cards to the grey style, then
     * paints only the chosen card red.
     */
    private void moneySelect(int position) {
        moneySelectInt = position;
        _id = list.get(position).get_id();
        moneyBg1.setBackgroundResource(R.drawable.vip_shape);
        moneyBg2.setBackgroundResource(R.drawable.vip_shape);
        moneyBg3.setBackgroundResource(R.drawable.vip_shape);
        moneyTop1.setTextColor(0xff352a2e);
        money1.setTextColor(0xff666666);
        moneyTop2.setTextColor(0xff352a2e);
        money2.setTextColor(0xff666666);
        moneyTop3.setTextColor(0xff352a2e);
        money3.setTextColor(0xff666666);
        switch (position) {
            case 0:
                moneyBg1.setBackgroundResource(R.drawable.vip_shape_red);
                moneyTop1.setTextColor(0xfff55050);
                money1.setTextColor(0xfff55050);
                break;
            case 1:
                moneyBg2.setBackgroundResource(R.drawable.vip_shape_red);
                moneyTop2.setTextColor(0xfff55050);
                money2.setTextColor(0xfff55050);
                break;
            case 2:
                moneyBg3.setBackgroundResource(R.drawable.vip_shape_red);
                moneyTop3.setTextColor(0xfff55050);
                money3.setTextColor(0xfff55050);
                break;
        }
    }

    /**
     * Fills the three cards from list positions 0, 1 and 2, so the fetched list must hold at least
     * three plans. Each title is the month count followed by 个月, with the month number sized to
     * 22sp. Prices are divided by 100 before formatting. Each mark is concatenated with an empty
     * string, so a null mark shows as the text "null".
     */
    private void initMoneyList() {
        String title1 = list.get(0).getProduct_month() + "个月";
        moneyTop1.setText(SpannableStringBuilderUtil.getSSB_Singe_Size(title1, list.get(0).getProduct_month(), PxtoDpUntils.sp2pxInt(context, 22)));
        String title2 = list.get(1).getProduct_month() + "个月";
        moneyTop2.setText(SpannableStringBuilderUtil.getSSB_Singe_Size(title2, list.get(1).getProduct_month(), PxtoDpUntils.sp2pxInt(context, 22)));
        String title3 = list.get(2).getProduct_month() + "个月";
        moneyTop3.setText(SpannableStringBuilderUtil.getSSB_Singe_Size(title3, list.get(2).getProduct_month(), PxtoDpUntils.sp2pxInt(context, 22)));
        money1.setText("¥" + TextUtil.getDouble3String(list.get(0).getProduct_price() / 100.0));
        money2.setText("¥" + TextUtil.getDouble3String(list.get(1).getProduct_price() / 100.0));
        money3.setText("¥" + TextUtil.getDouble3String(list.get(2).getProduct_price() / 100.0));
        moneyContent1.setText(list.get(0).getMark() + "");
        moneyContent2.setText(list.get(1).getMark() + "");
        moneyContent3.setText(list.get(2).getMark() + "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.moneyBg1:
                moneySelect(0);
                break;
            case R.id.moneyBg2:
                moneySelect(1);
                break;
            case R.id.moneyBg3:
                moneySelect(2);
                break;
        }
    }

    /**
     * Both callbacks return early once JudgeActivtiy reports the activity unusable, so a response
     * arriving after the screen closes touches no views.
     */
    private void getMyMemberInfo() {
        MyEasyHttp.get("users/getMyMemberInfo", GetMyMemberInfoBean.class, new MyEasyHttp.OnResult<GetMyMemberInfoBean>() {
            @Override
            public void onSuccess(GetMyMemberInfoBean bean) {
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    GlideUtil.load(context, bean.getObj().getHead(), head.getBigCircleImageView());
                    name.setText(bean.getObj().getName());
                    jj.setText(bean.getObj().getVipTime());
                    // The list is cleared and refilled before initMoneyList, so the card texts
                    // match the newest response.
                    list.clear();
                    list.addAll(bean.getObj().getList());
                    initMoneyList();
                    // Only the first successful load selects plan 0; later refreshes keep the
                    // current selection index and _id.
                    if (moneySelectInt == -1) {
                        moneySelect(0);
                    }
                    // Level "2" switches the button to the renewal image and changes the
                    // identity-verification hint; any other level uses the open-membership image.
                    if (bean.getObj().getLevel().equals("2")) {
                        commit.setImageResource(R.drawable.vip_btn_renewal);
                        vipContent.setText("完成身份认证可免费额外领取3天会员特权");
                    } else {
                        commit.setImageResource(R.drawable.vip_btn_open);
                        vipContent.setText("完成身份认证可免费体验3天会员特权");
                    }
                    // The verification entry is hidden when is_card is 1 or 2 and shown for any
                    // other value.
                    goCert.setVisibility((bean.getObj().getIs_card() == 2 || bean.getObj().getIs_card() == 1) ? View.GONE : View.VISIBLE);
                    myLogeLoardingDialog.close();
                } else
                    MyToast.addToast(context, bean.getMessage());
            }

            // Errors close the loading dialog and show the message; _id stays null until a later
            // refresh succeeds.
            @Override
            public void onError(String message) {
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                myLogeLoardingDialog.close();
                MyToast.addToast(context, message);
            }
        });
    }


    /**
     * Runs on the main thread when a GetMyMemberInfoEven is posted, refetching so this screen
     * updates even without being resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMyMemberInfoEven(GetMyMemberInfoEven even) {
        getMyMemberInfo();
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_vipcert;
    }
}
