/*
 * Shows the user's vouchers in a paged pull-to-refresh list, lets the user pick one, and returns
 * the chosen id and amount to the calling activity with result code 1000. The first load and each
 * pull-down call httpData("down"), which resets the page counter and replaces the list. Each
 * pull-up calls httpData("up"), which advances the counter and appends. The adapter reports each
 * pick through a listener that stores voucher_id and voucher_money, and the confirm button packs
 * those into the result intent. A separate invite button fetches share details and opens a share
 * dialog.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.FoPage.Wallet.bean.VouchersBean;
import com.example.administrator.sondestreet.FoPage.takeOutPage.adpter.VoucherChoiceAdapter;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PriceUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoucherActivity extends BaseActivityNewest {

    @BindView(R.id.titleBar)
    YYTitleBar titleBar;

    @BindView(R.id.inviteFriend)
    TextView inviteFriend;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;

    @BindView(R.id.blankLayout)
    LinearLayout blankLayout;
    @BindView(R.id.sureLayout)
    LinearLayout sureLayout;


    @BindView(R.id.youHuiText)
    TextView youHuiText;
    @BindView(R.id.invitedText)
    TextView invitedText;
    @BindView(R.id.sureText)
    TextView sureText;

    /**
     * Blocks the page while the voucher list loads; the invite request uses myLoardingDialog
     * instead, so the two loads never share a dialog.
     */
    private MyLogeLoardingDialog myLogeLoardingDialog;
    private MyLoardingDialog myLoardingDialog;
    private VoucherChoiceAdapter adapter;

    /**
     * Backing list shared with the adapter: a "down" load clears it, every successful load appends
     * to it, and adapter.upData is then given the same instance.
     */
    private List<VouchersBean.ObjBean.ListBean> list = new ArrayList<>();

    /**
     * Request parameters reused across calls; clearing before each request means only "type" and
     * "size" are ever sent.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Page index sent as "size": "down" sets 0 and each "up" adds 1. A rejected or failed request
     * steps it back, e.g. 0 goes to 1 on pull-up and back to 0 on error, so the next pull-up asks
     * for the same page again.
     */
    private int size;
    //选中的红包id和金额
    private String voucher_id;
    /**
     * Holds the amount exactly as the adapter reports it. It is only formatted through
     * PriceUtil.showMoney100 for display, and it is returned as 0 with a null id if nothing was
     * picked before confirming.
     */
    private int voucher_money;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_voucher;
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected void initView() {
        //加载圈
        myLogeLoardingDialog = new MyLogeLoardingDialog(VoucherActivity.this);
        // This dialog blocks the page until the first successful response or a failed request.
        myLogeLoardingDialog.show();
        myLoardingDialog = new MyLoardingDialog(VoucherActivity.this, true);

        // The adapter starts with the same list object; later changes reach it through upData.
        adapter = new VoucherChoiceAdapter(this, list);

        recyclerView.setLayoutManager(new LinearLayoutManager(VoucherActivity.this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // The first load goes through the pull-down path so the page counter starts at 0.
        httpData("down");
    }

    @Override
    protected void initListener() {
        titleBar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });

        inviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRoomNum();
            }
        });

        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                httpData("down");
            }

            @Override
            public void onPullUpToRefresh() {
                httpData("up");
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("voucher_id",voucher_id);
                intent.putExtra("voucher_money",voucher_money);
                // The caller must check result code 1000 and read the "voucher_id" and
                // "voucher_money" extras.
                setResult(1000,intent);
                finish();
            }
        });

        adapter.setOnItemSelectedListener(new VoucherChoiceAdapter.OnItemSelectedListener() {
            @Override
            public void onSelect(String voucher, int money) {
                // When JudgeNullUtil.isNull judges the id empty, the label shows a fixed zero
                // discount instead of formatting money. Both values are still stored as reported.
                if(JudgeNullUtil.isNull(voucher))
                {
                    youHuiText.setText("红包优惠¥0");
                    voucher_id = voucher;
                    voucher_money = money;
                }
                else
                {
                    voucher_id = voucher;
                    voucher_money = money;
                    youHuiText.setText(String.format("红包优惠¥%s", PriceUtil.showMoney100((double) money)));
                }
            }
        });
    }

    private void httpData(final String type) {
        // Any type other than "down" is treated as a next-page load.
        if (type.equals("down")) {
            size = 0;
        } else {
            size++;
        }
        hashMap.clear();
        hashMap.put("type",1);
        hashMap.put("size",size);
        MyEasyHttp.post(this, "shop/getMyVoucher", hashMap, VouchersBean.class, new MyEasyHttp.OnResult<VouchersBean>() {
            @Override
            public void onSuccess(VouchersBean vouchersBean) {
                // The refresh indicator is stopped before the usability check, so it stops even
                // when the rest of the callback is skipped.
                swipeRefreshPlus.stopLoading();
                // Returns early when JudgeActivtiy.isUseable reports the activity unusable, so no
                // views or dialogs are touched after that point.
                if (!JudgeActivtiy.isUseable(VoucherActivity.this)) {
                    return;
                }
                if (vouchersBean.getStatus() == 200 && vouchersBean.getObj() != null) {
                    //关闭加载框
                    myLogeLoardingDialog.close();
                    // Every successful response passes its page to setNoMore with "up", including
                    // a "down" load.
                    swipeRefreshPlus.setNoMore("up", vouchersBean.getObj().getList());

                    if (type.equals("down")) {
                        // Uses the server title, or a fixed invitation text when the title is null
                        // or empty.
                        invitedText.setText(TextUtils.isEmpty(vouchersBean.getObj().getTitle()) ? "邀请好友下载并使用探街" : vouchersBean.getObj().getTitle());
                        if (vouchersBean.getObj().getList() != null && vouchersBean.getObj().getList().size() != 0) {
                            blankLayout.setVisibility(View.GONE);
                            sureLayout.setVisibility(View.VISIBLE);
                        } else {
                            blankLayout.setVisibility(View.VISIBLE);
                            sureLayout.setVisibility(View.GONE);
                        }
                        // The list is cleared only on "down", so "up" pages accumulate; the clear
                        // comes before the addAll below.
                        list.clear();
                        // The voucher count is passed to the adapter only with the first page.
                        adapter.setInfo(vouchersBean.getObj().getVoucherNumber());
                        if (vouchersBean.getObj().getList() == null ||
                                vouchersBean.getObj().getList().size() == 0
                              ) {
                            // An empty first page hides the refresh view entirely, leaving the
                            // blank layout shown above.
                            swipeRefreshPlus.setVisibility(View.GONE);
                        }

                    }
                    // A null page on success keeps the existing items, but the adapter is still
                    // refreshed.
                    if (vouchersBean.getObj().getList() != null) {
                        list.addAll(vouchersBean.getObj().getList());
                    }
                    adapter.upData(list);

                } else {
                    // A non-200 status or a null obj undoes the increment from an "up" call; the
                    // guard keeps size from going below 0.
                    if (size > 0) {
                        size--;
                    }
                    if (type.equals("down")) {
                        // A rejected first load hides the list view.
                        swipeRefreshPlus.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String error) {
                swipeRefreshPlus.stopLoading();
                if (!JudgeActivtiy.isUseable(VoucherActivity.this)) {
                    return;
                }
                myLogeLoardingDialog.close();
                // This steps size back like the rejected-status branch, but keeps the refresh view
                // shown so the user can pull to retry. A failed "down" load leaves size at 0.
                if (size > 0) {
                    size--;
                }
                if (type.equals("down")) {
                    swipeRefreshPlus.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取邀请好友的分享信息并弹出分享框
     */
    private void getRoomNum() {
        // Shown before the request; it is closed in either callback while the activity is usable.
        myLoardingDialog.show();
        MyEasyHttp.get("users/inviteImge", GetInviteImge.class, new MyEasyHttp.OnResult<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge inviteShopKey) {
                if (!JudgeActivtiy.isUseable(VoucherActivity.this)) {
                    return;
                }
                if (inviteShopKey.getStatus() == 200) {
                    String title;
                    String shareTxt;
                    String headImage;
                    String url;
                    String payType = null;

                    // A state of "1" selects the current image and url and sets the mini path from
                    // getOldUrl. Any other state, including null, uses the old image and url and
                    // leaves the mini path null.
                    String state = inviteShopKey.getObj().getShop().getState();
                    title = inviteShopKey.getObj().getShop().getTitle();
                    shareTxt = inviteShopKey.getObj().getShop().getInfo();
                    if (state != null && state.equals("1")) {
                        headImage = inviteShopKey.getObj().getShop().getImg();
                        url = inviteShopKey.getObj().getShop().getUrl();
                        payType = inviteShopKey.getObj().getShop().getOldUrl();
                    } else {
                        headImage = inviteShopKey.getObj().getShop().getOldImg();
                        url = inviteShopKey.getObj().getShop().getOldUrl();
                    }

                    // The expression state + "" passes the text "null" when state is null.
                    new MyShareDialog.Builder(VoucherActivity.this)
                            .setImgUrl(headImage)
                            .setTitle(title)
                            .setInfo(shareTxt)
                            .setState(state + "")
                            .setWebUrl(url)
                            .setMiniPath(payType)
                            .setQqUrl(inviteShopKey.getObj().getShop().getQqurl())
                            .isInviteFriend(true, inviteShopKey.getObj().getShop().getJudgeIsShow(), inviteShopKey.getObj().getShop().getMsgContent())
                            .setAdvertising(inviteShopKey.getObj().getShop().getAdvertising())
                            .build();
                } else {
                    // The expression getMessage() + "" shows "null" if the server sends no
                    // message.
                    MyToast.addToast(VoucherActivity.this, inviteShopKey.getMessage() + "");
                }
                // The dialog is only closed while the activity is usable. The error callback also
                // closes it.
                myLoardingDialog.close();
            }

            @Override
            public void onError(String error) {
                if (!JudgeActivtiy.isUseable(VoucherActivity.this)) {
                    return;
                }
                myLoardingDialog.close();
                MyToast.addToast(VoucherActivity.this, error + "");
            }
        });
    }
}
