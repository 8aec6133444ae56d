/*
 * Lists the shop's own vouchers from pay/getShopVoucher and links to adding a voucher, viewing
 * history and the rules dialog. The list reloads from page zero in onResume, so coming back from
 * AddRedPage or HistoryRedPage rebuilds it; swipe-to-refresh does the same, and a bottom scroll
 * appends the next page. pageSize is the page index sent as "size", isUpdata gates bottom-scroll
 * loads and is set back to true in the success callback, and list holds every loaded item, passed
 * to the adapter in full. Deletions reported by the adapter are posted to pay/removeShopVoucher
 * with the voucher code.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.adpater.SettingRedPageAdapter;
import com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.bean.GetShopVoucherBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.RedRuleDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingRedPage extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.addText)
    TextView addText;
    @BindView(R.id.bottomText)
    TextView bottomText;
    @BindView(R.id.historyText)
    TextView historyText;
    @BindView(R.id.noData)
    TextView noData;
    private Context context;
    /**
     * Request parameters shared by the voucher query and the delete call.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private SettingRedPageAdapter adapter;
    private List<GetShopVoucherBean.ObjBean> list = new ArrayList<>();
    private MyLoardingDialog myLoardingDialog;
    /**
     * Page index sent as "size": reset to 0 on resume and refresh, raised by one per bottom-scroll
     * load.
     */
    private int pageSize;
    /**
     * Starts true so the first bottom scroll may load; set false when a scroll load begins.
     */
    private boolean isUpdata = true;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.fo_settingredpage);
        context = this;
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        myLoardingDialog = new MyLoardingDialog(context, true);
        initRecyclerView();
        initRefresh();
        initListener();
    }




    /**
     * Runs whenever the activity comes to the foreground, so the list is rebuilt from page 0 each
     * time; unlike HistoryRedPage, setup itself issues no fetch, so the first load comes from
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageSize = 0;
        getShopVoucher("down");
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myLoardingDialog!=null && JudgeActivtiy.isUseable(this)){

            myLoardingDialog.close();

        }

    }

    /**
     * Builds rule dialog variant 1 (the rule link uses 2); its decline button closes the dialog
     * and also finishes this activity, so declining the rules leaves the voucher screen.
     */
    public void initWindows() {
        final RedRuleDialog dialog = new RedRuleDialog(this, 1);
        dialog.setNoAgreeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.closeListener();
                finish();
            }
        });
    }

    private void initRecyclerView() {
        adapter = new SettingRedPageAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        refresh.setColorSchemeColors(0xffe91d01);
        refresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
    }

    private void initListener() {
        historyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, HistoryRedPage.class));
            }
        });
        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No decline listener is set here, unlike in initWindows.
                new RedRuleDialog(SettingRedPage.this, 2);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // isUpdata blocks further page loads until the current request has returned
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView) && list.size()>5 && isUpdata) {
                    // Reached only with more than five items loaded: with six items at the bottom,
                    // pageSize goes from 0 to 1 and an "up" request follows, while five or fewer
                    // never request another page.
                    isUpdata = false;
                    pageSize++;
                    getShopVoucher("up");
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Like onResume, restarts paging at index 0 and replaces the list.
                pageSize = 0;
                getShopVoucher("down");
            }
        });
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, AddRedPage.class));
            }
        });
        // The adapter reports the code of the voucher to delete; only the server request is sent
        // here, and the local list is not changed.
        adapter.setOnDelete(new SettingRedPageAdapter.OnDelete() {
            @Override
            public void delete(final String code) {
                removeShopVoucher(code);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The exit animation is applied right after finish, with the same arguments as in
                // onBackPressed.
                IntentUtil.setAnim((Activity) context, 5, true);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Applies the same exit animation as the back button.
        super.onBackPressed();
        finish();
        IntentUtil.setAnim((Activity) context, 5, true);
    }
    /**
     * isDown follows the same rule as in HistoryRedPage: "down" replaces list, anything else
     * appends. The loading dialog is shown for every request, scroll loads included.
     */
    private void getShopVoucher(final String isDown) {
        myLoardingDialog.show();
        maps.put("size", pageSize);
        new YYHttp(context).post("pay/getShopVoucher", maps, GetShopVoucherBean.class, new YYHttp.OnSuccess<GetShopVoucherBean>() {
            @Override
            public void onSuccess(GetShopVoucherBean obj) {
                MyLoge.addLoge("GetShopVoucherBean",obj.toString());
                if (obj.getStatus() == 200) {
                    // outTradeNo == 1 means the rule dialog has to be shown
                    if (obj.getOutTradeNo() == 1) {
                        // Checked on every successful response, appended pages included.
                        initWindows();
                    }
                    if (isDown.equals("down")) {
                        list.clear();
                    }
                    list.addAll(obj.getObj());
                    adapter.upData(list);
                    // Driven by the accumulated list, so the empty label shows only when the list
                    // is still empty after this response; an empty appended page leaves earlier
                    // items visible.
                    if (list.size() == 0) {
                        noData.setVisibility(View.VISIBLE);
                    } else {
                        noData.setVisibility(View.GONE);
                    }
                } else {
                    MyToast.addToast(context, obj.getMessage());
                }
                // The dialog is closed and isUpdata reset whatever the status, so a non-200 reply
                // still re-enables bottom-scroll loads.
                myLoardingDialog.close();
                isUpdata = true;
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Sends the voucher code to pay/removeShopVoucher; maps is cleared first so only "code" is
     * posted.
     */
    private void removeShopVoucher(final String code) {
        maps.clear();
        maps.put("code", code);
        new YYHttp(context).post("pay/removeShopVoucher", maps, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean obj) {
                obj.getStatus();
            }
        });
    }
}
