/*
 * Lists requests to join groups, pages them with pull-to-refresh and lets the user accept, reject
 * or clear them all. httpData loads a page from "chat/getPrivacyApplyList", replacing the rows for
 * "down" and appending for "up". dealHttp posts to "chat/yesPrivacyApply" with types 1, 2 or 3,
 * and it uses the userId, msgId and roomId fields that the adapter callbacks set just before
 * calling it. It also keeps the shared pending-apply count in OrderData up to date.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.GroupApplyAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.GroupApplyBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ApplyClearDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 邀请进群 申请管理
public class GroupApplyActivity extends BaseActivityNewest {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshPlus swipeRefreshLayout;
    @BindView(R.id.nodata)
    TextView nodata;
    private GroupApplyAdapter adapter;
    private ApplyClearDialog dialog;
    /**
     * Zero-based page index sent as "size"; httpData resets it to 0 for "down" and raises it for
     * "up".
     */
    private int size;
    /**
     * Shown while a clear-all request runs and closed when it finishes.
     */
    private MyLoardingDialog myLoardingDialog;
    private MyLogeLoardingDialog myLogeLoardingDialog;
    /**
     * All rows loaded so far; they are handed to the adapter after every page.
     */
    private List<GroupApplyBean.ObjBean.ListBean> datas = new ArrayList<>();
    /**
     * Becomes false when the clear dialog opens and true again when either button closes it, so a
     * second tap shows a toast instead of opening it again.
     */
    private boolean canRepeat = true;

    /**
     * Details of the row the user last accepted or rejected, sent by dealHttp for types 1 and 2.
     */
    private String userId, msgId, roomId;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.group_apply_activity;
    }

    @Override
    protected void initView() {
        myLoardingDialog = new MyLoardingDialog(this,false);
        myLogeLoardingDialog = new MyLogeLoardingDialog(GroupApplyActivity.this,false);
        // The full-screen loading dialog stays up until the first list response or error closes it.
        myLogeLoardingDialog.show();
        dialog = new ApplyClearDialog(this);
        adapter = new GroupApplyAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        httpData("down");
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canRepeat) {
                    canRepeat = false;
                    dialog.show();
                } else {
                    MyToast.addToast(GroupApplyActivity.this, "正在执行清空操作,请稍后");
                }

            }
        });

        dialog.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling lets the clear button open the dialog again.
                canRepeat = true;
                dialog.colse();
            }
        });

        dialog.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canRepeat = true;
                dialog.colse();

                // The loading dialog stays up until the clear request succeeds or fails.
                myLoardingDialog.show();

                dealHttp(3);

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                httpData("down");
            }

            @Override
            public void onPullUpToRefresh() {
                httpData("up");
            }
        });
        adapter.setOnSelectedListener(new GroupApplyAdapter.OnSelectedListener() {
            @Override
            public void onSelectedYes(String userId, String msgId, String roomId) {
                // The fields are set before dealHttp because dealHttp reads them, not parameters.
                GroupApplyActivity.this.userId = userId;
                GroupApplyActivity.this.msgId = msgId;
                GroupApplyActivity.this.roomId = roomId;
                dealHttp(1);
            }

            @Override
            public void onSelectedNo(String userId, String msgId, String roomId) {
                GroupApplyActivity.this.userId = userId;
                GroupApplyActivity.this.msgId = msgId;
                GroupApplyActivity.this.roomId = roomId;
                dealHttp(2);
            }
        });
    }

    /*
     * types 1允许申请 2拒绝申请 3清空全部
     * _id  	String  申请信息_id
     * cid   	String  群id
     * byUserid	String 申请人id
     * */
    private void dealHttp(int types) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("types", types);
        // Clear-all (3) sends only types; single actions also send the applicant, the request id
        // and the group id.
        if (types != 3) {
            map.put("byUserid", userId);
            map.put("_id", msgId);
            map.put("cid", roomId);
        }

        MyEasyHttp.post("chat/yesPrivacyApply", map, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean r) {
                if (!JudgeActivtiy.isUseable(GroupApplyActivity.this)) {
                    return;
                }
                // A clear-all success sets the pending count to 0 and reloads page 0, whatever
                // status the reply has.
                if (types == 3) {
                    OrderData.apply_number = 0;
                    httpData("down");
                    myLoardingDialog.close();
                    return;
                }
                // For a single accept or reject, the shared count drops by one but never below 0;
                // the list is not reloaded here.
                if (OrderData.apply_number > 0) {
                    OrderData.apply_number--;
                }
                // Only a non-200 status shows the server message to the user.
                if (r.getStatus() != 200) {
                    MyToast.addToast(GroupApplyActivity.this, r.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                if (!JudgeActivtiy.isUseable(GroupApplyActivity.this)) {
                    return;
                }
                // Errors are reported only for clear-all; single-row errors are ignored.
                if (types == 3) {
                    MyToast.addToast(GroupApplyActivity.this, "请重试");
                    myLoardingDialog.close();
                }

            }
        });
    }

    private void httpData(final String downUp) {
        if (downUp.equals("down")) {
            // Pull-down restarts at page 0; pull-up asks for the next one, for example size 1
            // after page 0.
            size = 0;
        } else {
            size++;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("size", size);

        MyEasyHttp.post(this, "chat/getPrivacyApplyList", map, GroupApplyBean.class, new MyEasyHttp.OnResult<GroupApplyBean>() {
            @Override
            public void onSuccess(GroupApplyBean r) {
                if (r == null) {
                    return;
                }
                // A reply counts as good only with status 200 and a non-null obj; in every other
                // case the page index is rolled back.
                if (r.getStatus() == 200 && r.getObj() != null) {
                    myLogeLoardingDialog.close();
                    if (downUp.equals("down")) {
                        // The clear button is hidden when the first page is empty, so there is
                        // nothing to clear.
                        if (r.getObj().getList().size() == 0) {
                            clear.setVisibility(View.INVISIBLE);
                        } else {
                            clear.setVisibility(View.VISIBLE);
                        }
                        datas.clear();
                    }
                    // "up" is always passed here, even for a "down" load.
                    swipeRefreshLayout.setNoMore("up", r.getObj().getList());
                    datas.addAll(r.getObj().getList());
                    adapter.upData(datas);

                    // The empty view follows the total rows held, not only the page just loaded.
                    if (datas.size() == 0) {
                        nodata.setVisibility(View.VISIBLE);
                    } else {
                        nodata.setVisibility(View.GONE);
                    }

                } else {
                    myLogeLoardingDialog.close();
                    // Rolling back means the next pull-up asks for the same page again, for
                    // example size 2 back to 1.
                    if (size > 0) {
                        size--;
                    }
                }

                swipeRefreshLayout.stopLoading();
            }

            @Override
            public void onError(String error) {
                // After the activity is gone, no view is touched and the page index is not rolled
                // back.
                if (!JudgeActivtiy.isUseable(GroupApplyActivity.this)) {
                    return;
                }
                swipeRefreshLayout.stopLoading();
                myLogeLoardingDialog.close();
                if (size > 0) {
                    size--;
                }
            }
        });
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

}
