/*
 * Shows a paged list of nearby people in a RecyclerView under a header card, loaded from the
 * server with the stored location and a type code taken from the fragment arguments. initView
 * builds the header, adapter and loading dialog, initData requests the first page, and
 * initListener wires pull-to-refresh and the header button. getData shares the list, the request
 * map and the sizePage counter with the refresh callbacks: pull-down restarts at page 0 and
 * replaces the list, while pull-up asks for the next page and appends it. getTopData fills
 * backList and the header texts, and the button later hands backList to AddPhotoWall. A loading
 * dialog covers requests and is closed on each reply or by a 10-second timer.
 */
package com.example.administrator.sondestreet.FoPage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.GetaddUsersBackImgBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo.AddPhotoWall;
import com.example.administrator.sondestreet.IM.IMChatUI.message.adapter.NearPeopleAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonMessageBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.JsonMessageBean;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.NearPropleBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyLoardingMapDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.MyView.qmui.layout.QMUILinearLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.netease.nim.uikit.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class RecommendFragment extends BaseFragmentNewest {
    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshPlus)
    SwipeRefreshPlus swipeRefreshPlus;
    /**
     * Zero-based page index sent as "size"; it is reset to 0 for pull-down, raised by pull-up and
     * lowered again when that request errors.
     */
    private int sizePage = 0;
    private NearPeopleAdapter adapter;
    private View headView;
    private QMUILinearLayout qmuiRelativeLayout;
    private View head_line;
    private TextView fujin_number;
    private TextView headNumber;
    private TextView gotoBtn;
    /**
     * Backing store for the adapter: each successful reply appends to it, and a "down" reply
     * clears it first.
     */
    private List<NearPropleBean.ObjBean> list = new ArrayList<>();
    private List<GetaddUsersBackImgBean.ObjBean> imglist;
    /**
     * Filled only from getTopData replies; gotoBtn converts it into imglist on each click.
     */
    private List<CommonMessageBean.BackListListBean> backList;
    /**
     * Reused request parameters, cleared at the start of every getData call so that no key from an
     * earlier call is sent.
     */
    HashMap<String, Object> map = new HashMap<>();
    private MyLoardingMapDialog myLoardingMapDialog;
    @Override
    public int initLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initView(View view) {
        context = getContext();
        ButterKnife.bind(getActivity());
        // Created just before showMapFinishList, which shows nothing while the dialog is null; the
        // dialog then stays up until the first reply closes it or the 10-second timer runs out.
        myLoardingMapDialog = (MyLoardingMapDialog) new MyLoardingMapDialog(context).init();
        showMapFinishList();
        imglist = new ArrayList<>();
        backList = new ArrayList<>();
        headView = LayoutInflater.from(context).inflate(R.layout.fujin_headveiw,null);
        qmuiRelativeLayout = headView.findViewById(R.id.qmui);
        // The first and third arguments are passed as they are, while the second is converted from
        // 15 dp to pixels for the current screen density.
        qmuiRelativeLayout.setRadiusAndShadow(15, PxtoDpUntils.dp2pxInt(context,15), 0.45f);
        head_line = headView.findViewById(R.id.head_line);
        fujin_number = headView.findViewById(R.id.fujin_number);
        headNumber = headView.findViewById(R.id.headNumber);
        gotoBtn = headView.findViewById(R.id.gotoBtn);
        adapter = new NearPeopleAdapter(context);
        adapter.addHeaderView(headView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        swipeRefreshPlus.setRefreshMode(1);
    }

    @Override
    public void initData(Context applicationContext) {
        // The header card stays hidden until a getTopData reply with theFuzzy equal to 1 shows it.
        qmuiRelativeLayout.setVisibility(View.GONE);
        // Either branch sends one "down" request for page 0; a non-empty list is cleared first.
        if (list.size() == 0){
            getData("down");
        }
        if (list.size()>0){
            list.clear();
            getData("down");
        }
    }

    @Override
    public void initListener() {
        // Rebuilds imglist on every click, clearing it first so repeated clicks add no duplicates;
        // each entry copies the url and type of one backList item, and an empty backList sends an
        // empty list.
        gotoBtn.setOnClickListener(view -> {
            imglist.clear();
            for (int i = 0; i < backList.size(); i++) {
                GetaddUsersBackImgBean.ObjBean bean = new GetaddUsersBackImgBean.ObjBean(   backList.get(i).getUrl(),backList.get(i).getType());
                imglist.add(bean);
            }
            Intent intent = new Intent(context, AddPhotoWall.class);
            // Sent under the key "list" as a Serializable extra.
            intent.putExtra("list",(Serializable)imglist);
            startActivity(intent);
        });
        swipeRefreshPlus.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                sizePage = 0;
                getData("down");
            }

            @Override
            public void onPullUpToRefresh() {
                // Incremented before the request; a request that fails gives it back.
                sizePage++;
                getData("up");
            }
        });
    }

    /**
     * 获取附近的人列表
     */
    private void getData(String isDown) {
        // Covers every "down" caller, including initData and getTopData, which do not reset the
        // counter themselves. Example: after pull-ups up to page 3, a pull-down sends size 0.
        if (isDown.equals("down")){
            sizePage = 0;
        }
        map.clear();
        // Requires arguments: a null getArguments() throws here, and a missing "code" key yields 0
        // from Bundle.getInt.
        int i = getArguments().getInt("code");
        map.put("type",i);
        // Coordinates are sent as strings built by concatenation, while type and size stay ints.
        map.put("lat",""+ User.getInstance().getLatitude());
        map.put("lon",""+ User.getInstance().getLongitude());
        map.put("size",sizePage);
        MyEasyHttp.postTimeOut(3000,"users/showPeopleNearby", map, NearPropleBean.class, new MyEasyHttp.OnResult<NearPropleBean>() {
            @Override
            public void onSuccess(NearPropleBean bean) {
                // Returning here also skips stopLoading and closeMapFinishList, leaving the dialog
                // to the 10-second timer. The cast needs the fragment's context to be an Activity.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if(bean.getStatus()==200){
                    // Example: a page 0 of 10 rows followed by a page 1 of 10 rows leaves 20 rows
                    // in list, and a later pull-down reply replaces them with the new page 0.
                    if (isDown.equals("down")){
                        list.clear();
                    }
                    list.addAll(bean.getObj());
                    adapter.setList(list);
                    if (swipeRefreshPlus != null) {
                        // Receives only this reply's page, not the whole list, together with the
                        // "up" direction.
                        swipeRefreshPlus.setNoMore("up",bean.getObj() );
                    }
                }else {
                    // On a non-200 status the list stays as it was; only onError gives back a
                    // pull-up page number, so here the counter keeps its raised value.
                    MyToast.addToast(bean.getMessage());
                }
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }
                closeMapFinishList();
            }

            @Override
            public void onError(String s) {
                // The list is unchanged; the refresh control stops, and a failed next page gives
                // its page number back so the next pull-up asks for it again.
                MyLoge.addLoge("checkUserChatNums",s);
                if (swipeRefreshPlus != null) {
                    swipeRefreshPlus.stopLoading();
                }
                // The guard keeps the counter from going below 0 when a page-0 request fails: 3
                // drops to 2, but 0 stays 0.
                if (sizePage > 0) {
                    sizePage--;
                }
                closeMapFinishList();
            }
        });
    }

    /**
     * 获取附近顶部提示信息
     */
    private void getTopData() {
        showMapFinishList();
        // Only lat, lon and mac come from the stored user; sex, byUserid and size are sent as
        // fixed values.
        JsonMessageBean bean = new JsonMessageBean();
        bean.setLat(""+ User.getInstance().getLatitude());
        bean.setLon(""+ User.getInstance().getLongitude());
        bean.setMac(User.getInstance().getMac());
        bean.setSex(0);
        bean.setByUserid("");
        bean.setSize(0);
        MyEasyHttp.json("users/showNearbyMan", bean, CommonMessageBean.class, new MyEasyHttp.OnResult<CommonMessageBean>() {
            @Override
            public void onSuccess(CommonMessageBean data) {
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                switch (data.getStatus()){
                    case 200:
                        // backList is replaced, not appended to, and a null list from the server
                        // leaves it empty.
                        backList.clear();
                        if (data.getBackList() != null){
                            backList.addAll(data.getBackList());
                        }
                        // The adapter gets theFuzzy whatever its value; only 1 shows the header
                        // card, and any other value hides it.
                        adapter.setFullzy(data.getTheFuzzy());
                        if (data.getTheFuzzy() == 1){
                            qmuiRelativeLayout.setVisibility(View.VISIBLE);
                            // A null text leaves the previous text in place. HeadNumberText goes
                            // into fujin_number and FujinText into headNumber.
                            if (!JudgeNullUtil.isNull(data.getHeadNumberText())){
                                fujin_number.setText(data.getHeadNumberText());
                            }
                            if (!JudgeNullUtil.isNull(data.getFujinText())){
                                headNumber.setText(data.getFujinText());
                            }
                        }else {
                            qmuiRelativeLayout.setVisibility(View.GONE);
                        }
                        // Requests the first page only when nothing is loaded yet, so a later
                        // reply does not reset a list the user has paged through.
                        if (list.size() == 0){
                            getData("down");
                        }
                        break;
                    // Any other status changes nothing beyond closing the dialog below.
                    default:
                        break;
                }
                closeMapFinishList();
            }

            @Override
            public void onError(String msg) {
                closeMapFinishList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        User.getInstance().isLogin();
    }

    public void showMapFinishList() {
        // Skipping when the dialog is already showing means each showing starts at most one timer.
        if(myLoardingMapDialog!=null&&!myLoardingMapDialog.isShow()){
            myLoardingMapDialog.show();
            /**防止一直加载**/
            try {
                // Emits once after 10 * 1000 ms = 10 s and then completes; onCompleted runs on the
                // main thread and closes the dialog. The timer is not tied to one showing: shown
                // at 0 s, closed at 2 s and shown again at 5 s, the dialog is closed by the first
                // timer at 10 s.
                rx.Observable.timer(10 * 1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())//处理返回值到主线程
                        .subscribe(new Observer<Long >() {
                            @Override
                            public void onCompleted() {
                                closeMapFinishList();
                            }
                            @Override
                            public void onError(Throwable e) {
                            }
                            @Override
                            public void onNext(Long  integer) {
                            }
                        });
            }catch (Exception e){
                // If setting up the timer throws, the dialog is closed at once so it is not left
                // showing with no timeout.
                closeMapFinishList();
            }

        }
    }
    public void closeMapFinishList() {
        // The null check covers calls made before initView has created the dialog.
        if(myLoardingMapDialog!=null) {
            myLoardingMapDialog.close();
        }
    }
}
