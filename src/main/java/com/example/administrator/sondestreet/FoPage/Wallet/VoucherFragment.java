/*
 * Lists the user's vouchers from "shop/getMyVoucher" in a RecyclerView with pull-down refresh and
 * pull-up paging, using list as the data shared with VoucherDisplayAdapter and size as the page
 * index. When the first page comes back empty or with a non-200 status, the voucher list is
 * hidden. notifyBao then fills a three-column grid with products from
 * "users/personalCenterProduct" for the user's coordinates, or hides that section when none
 * arrive. The invite button fetches share content from "users/inviteImge" and opens MyShareDialog,
 * showing a loading dialog while the request runs.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.FoPage.Wallet.bean.VouchersBean;
import com.example.administrator.sondestreet.FoPage.bean.GetfindAreaBaoProductBean;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MyView.ConstrainLayout;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.decoration.MyItemDecoration;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoucherFragment extends BaseFragmentNewest {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.blank)
    TextView blank;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    @BindView(R.id.inviteFriend)
    TextView inviteFriend;
    @BindView(R.id.moreLayout)
    ConstrainLayout moreLayout;
    @BindView(R.id.baoRecyclerView)
    RecyclerView baoRecyclerView;
    @BindView(R.id.baoLayout)
    RelativeLayout baoLayout;
    @BindView(R.id.invitedText)
    TextView invitedText;

    private VoucherDisplayAdapter adapter;
    /**
     * This same list object is handed to the adapter and passed again to upData after each load.
     * It is cleared only on a pull-down and grows with each pull-up page.
     */
    private List<VouchersBean.ObjBean.ListBean> list = new ArrayList<>();
    /**
     * Zero-based page number sent to the server. It is reset to 0 for a pull-down, raised by one
     * for a pull-up, and lowered again when that request fails.
     */
    private int size;
    /**
     * Reused for every voucher request and cleared before each one, so no key from an earlier call
     * is sent.
     */
    HashMap<String, Object> hashMap = new HashMap<>();

    @Override
    public void initView(View view) {

        // The loading dialog and the adapter are created here, so getRoomNum and the voucher
        // callbacks depend on initView having run first.
        myLoardingDialog = new MyLoardingDialog(getContext(), true);
        adapter = new VoucherDisplayAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void goTop() {
        super.goTop();
        if (list.size() > 0)
            recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public int initLayout() {
        return R.layout.voucher_fragment;
    }

    @Override
    public void initData(Context context) {
        // The first load is the same request as a pull-down, starting at page 0.
        httpData("down");
    }

    private void httpData(final String type) {
        // Any type other than "down" is treated as a request for the next page.
        if (type.equals("down")) {
            size = 0;
        } else {
            size++;
        }
        hashMap.clear();
        hashMap.put("type", 0);
        hashMap.put("size", size);
        MyEasyHttp.post(getContext(), "shop/getMyVoucher", hashMap, VouchersBean.class, new MyEasyHttp.OnResult<VouchersBean>() {
            @Override
            public void onSuccess(VouchersBean bean) {
                // Loading stops before the status is checked, so the refresh indicator ends on
                // every success path.
                swipeRefreshPlus.stopLoading();
                if (bean.getStatus() == 200 && bean.getObj() != null) {
                    swipeRefreshPlus.setNoMore("up", bean.getObj().getList());
                    if (type.equals("down")) {
                        // TextUtils.isEmpty is true for both null and "", so either one falls back
                        // to the built-in invite text.
                        invitedText.setText(TextUtils.isEmpty(bean.getObj().getTitle()) ? "邀请好友下载并使用探街" : bean.getObj().getTitle());
                        list.clear();
                        // An empty first page hides the voucher list and shows the product grid in
                        // its place.
                        if(bean.getObj().getList() == null||bean.getObj().getList().size() == 0){
                            swipeRefreshPlus.setVisibility(View.GONE);
                            notifyBao();
                        }
                    }
                    // A null page is skipped. adapter.upData still runs, so a pull-down that
                    // emptied the list also clears the rows on screen.
                    if (bean.getObj().getList() != null)
                        list.addAll(bean.getObj().getList());
                    adapter.upData(list);
                } else {
                    // Rolling back keeps paging in step. After a pull-up that moved size from 2 to
                    // 3 fails, size returns to 2 and the next pull-up asks for page 3 again; size
                    // never drops below 0.
                    if (size > 0)
                        size--;
                    // A first page that fails this way is handled like an empty one.
                    if (type.equals("down")) {
                        swipeRefreshPlus.setVisibility(View.GONE);
                        notifyBao();
                    }
                }
                MyLoge.addLoge("personalCenterProduct", "onSuccess");
            }

            @Override
            public void onError(String s) {
                MyLoge.addLoge("personalCenterProduct", "onError");
                // When the hosting activity is no longer usable, the callback returns before
                // touching any view.
                if (!JudgeActivtiy.isUseable(getActivity())) {
                    return;
                }
                swipeRefreshPlus.stopLoading();
                if (size > 0)
                    size--;
                // Unlike a non-200 first page, a network error on a pull-down hides the list
                // without loading the product grid.
                if (type.equals("down")) {
                    swipeRefreshPlus.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sets up the grid with a new local list and a VoucherBaoAdapter, then requests products for
     * the user's location. A reply with items fills the grid, any other success reply hides
     * baoLayout, and an error leaves the empty grid as it is.
     */
    private void notifyBao() {
        // A detached fragment has no context, and the layout manager, decoration and adapter below
        // all need one.
        if (getContext() == null) {
            return;
        }
        List<GetfindAreaBaoProductBean.ObjBean.ListBean> list = new ArrayList<>();
        baoRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        baoRecyclerView.addItemDecoration(new MyItemDecoration(getContext()));
        VoucherBaoAdapter voucherBaoAdapter = new VoucherBaoAdapter(getContext(), list);
        baoRecyclerView.setAdapter(voucherBaoAdapter);
        HashMap<String, Object> map = new HashMap<>();
        // Latitude and longitude are read from the User singleton at call time.
        map.put("lat", User.getInstance().getLatitude());
        map.put("lon", User.getInstance().getLongitude());
        MyEasyHttp.post(getContext(), "users/personalCenterProduct", map, GetfindAreaBaoProductBean.class, new MyEasyHttp.OnResult<GetfindAreaBaoProductBean>() {
            @Override
            public void onSuccess(GetfindAreaBaoProductBean bean) {
                if (bean.getStatus() == 200 && bean.getObj() != null && bean.getObj().getList() != null
                        && bean.getObj().getList().size() != 0) {
                    // This list is the local one shared with voucherBaoAdapter, not the fragment's
                    // voucher list.
                    list.addAll(bean.getObj().getList());
                    voucherBaoAdapter.upData(list);
                } else {
                    baoLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String s) {

            }
        });


    }

    @Override
    public void initListener() {
        inviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRoomNum();
            }
        });
        // Pull-down reloads from page 0; pull-up asks for the next page.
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
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens JiFenActivity with no extras, unlike the adapters' clicks, which pass an
                // "_id".
                startActivity(new Intent(getContext(), JiFenActivity.class));
            }
        });
    }


    /**
     * Built in initView; getRoomNum shows it and its callbacks close it.
     */
    private MyLoardingDialog myLoardingDialog;

    /**
     * 获取邀请好友的分享内容并弹出分享框
     */
    private void getRoomNum() {
        // Shown before the request and closed in both callbacks, except when they return early
        // because the activity is unusable.
        myLoardingDialog.show();
        MyEasyHttp.get("users/inviteImge", GetInviteImge.class, new MyEasyHttp.OnResult<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge imge) {
                if (!JudgeActivtiy.isUseable(getActivity())) {
                    return;
                }
                if (imge.getStatus() == 200) {
                    String state;
                    String img;
                    String title;
                    String info;
                    String webUrl;
                    String miniPath;
                    state = imge.getObj().getShop().getState();
                    title = imge.getObj().getShop().getTitle();
                    info = imge.getObj().getShop().getInfo();
                    // State "1" picks the current image and url, with getOldUrl as the mini
                    // program path. Any other state, null included, uses the old image and old url
                    // and no mini path.
                    if (state != null && state.equals("1")) {
                        img = imge.getObj().getShop().getImg();
                        webUrl = imge.getObj().getShop().getUrl();
                        miniPath = imge.getObj().getShop().getOldUrl();
                    } else {
                        img = imge.getObj().getShop().getOldImg();
                        webUrl = imge.getObj().getShop().getOldUrl();
                        miniPath = null;
                    }
                    // state + "" turns a null state into the string "null".
                    new MyShareDialog.Builder(getContext()).
                            setImgUrl(img).
                            setTitle(title).
                            setInfo(info).
                            setState(state + "").
                            setWebUrl(webUrl).
                            setMiniPath(miniPath).
                            setQqUrl(imge.getObj().getShop().getQqurl()).
                            isInviteFriend(true, imge.getObj().getShop().getJudgeIsShow(), imge.getObj().getShop().getMsgContent()).
                            setAdvertising(imge.getObj().getShop().getAdvertising()).
                            build();
                } else {
                    MyToast.addToast(getContext(), "" + imge.getMessage());
                }
                // Closed on both the 200 and error-status paths, and also from onError.
                myLoardingDialog.close();
            }

            @Override
            public void onError(String s) {
                if (!JudgeActivtiy.isUseable(getActivity())) {
                    return;
                }
                myLoardingDialog.close();
                MyToast.addToast(getContext(), "" + s);
            }
        });
    }

}
