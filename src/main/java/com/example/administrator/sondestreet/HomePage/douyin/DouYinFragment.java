/*
 * Shows short videos in a vertical RecyclerView that snaps one item at a time, and routes the
 * adapter's button callbacks to the comment and reply sheets. initView reads the location, btid
 * and sort type from the host Activity's intent, and initData builds the list and runs the first
 * request to "content/findVideoBtrends". The request therefore needs initView to have run first,
 * and initListener needs the adapter that initData creates. Each successful response appends its
 * videos to the list and hands the whole list to the adapter.
 */
package com.example.administrator.sondestreet.HomePage.douyin;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.HomePage.douyin.bean.FindVideoBtrends;
import com.example.administrator.sondestreet.MyView.CustomLinearLayoutManager;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>短视频列表，RecyclerView按页滑动</p>
 **/
public class DouYinFragment extends BaseFragmentNewest {

//------------------------------------------------------------------------------------------------
    private String lat;//纬度
    private String lon;//经度
    private String btid;//要找的广播相关编号
    /**
     * Starts at 0 and is then replaced by the page number each successful response reports.
     */
    private int page;//第几页
    private int type;//排序方式
//------------------------------------------------------------------------------------------------
    /**视频集合*/
    private List<FindVideoBtrends.ObjBean> list = new ArrayList<>();
    /**
     * Request parameters, reused and cleared before every request.
     */
    private HashMap<String, Object> map = new HashMap<>();

    private DouYinAdapter adapter;
    private PagerSnapHelper snapHelper;
    private CustomLinearLayoutManager manager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private DouYinCommentDialog douYinCommentDialog;
    private DouYinReplyDialog douYinReplyDialog;

//-----------------------------------------------------------------------------------------------

    @Override
    public int initLayout() {
        return R.layout.fragment_dou_yin;
    }

    @Override
    public void initView(View view) {
        // Missing string extras stay null and are sent as null values; a missing type falls back
        // to 0.
        if (getActivity().getIntent() != null){
            lat = getActivity().getIntent().getStringExtra("lat");
            lon = getActivity().getIntent().getStringExtra("lon");
            btid = getActivity().getIntent().getStringExtra("btid");
            type = getActivity().getIntent().getIntExtra("type",0);
        }
    }

    @Override
    public void initData(Context context) {
        // The adapter starts empty; videos reach it only through upData after a response.
        adapter = new DouYinAdapter(getContext(),new ArrayList<>());
        snapHelper = new PagerSnapHelper();
        manager = new CustomLinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);// 设置为垂直布局，这也是默认的
        recyclerView.setLayoutManager(manager);// 设置布局管理器
        recyclerView.setAdapter(adapter);// 设置Adapter
        // The snap helper makes each fling settle on a single item, giving page-by-page scrolling.
        snapHelper.attachToRecyclerView(recyclerView);

        httpData();
    }

    @Override
    public void initListener() {
        adapter.setOnDouYinCallBack(new DouYinAdapter.OnDouYinCallBack() {
            @Override
            public void callBack(DouYinType type, String data, String tid) {
                // COMMENT opens the comment sheet for the item's tid and SHARE opens the reply
                // sheet with it; any other type does nothing. Each sheet is created on first use
                // and then reused.
                if (type.equals(DouYinType.COMMENT)){
                    if (douYinCommentDialog == null) {
                        douYinCommentDialog = new DouYinCommentDialog(getContext());
                    }
                    douYinCommentDialog.showSheetDialog(tid);

                }else if (type.equals(DouYinType.SHARE)){
                    if (douYinReplyDialog == null) {
                        douYinReplyDialog = new DouYinReplyDialog(getContext());
                    }
                    douYinReplyDialog.showSheetDialog(tid);

                }
            }
        });
    }



    /**
     * 加载  短视频 访问网络
     */
    private void httpData() {
        map.clear();
        map.put("lat",lat);
        map.put("lon",lon);
        map.put("page",page);
        map.put("type",type);
        map.put("btid",btid);
        MyEasyHttp.post(getContext(), "content/findVideoBtrends",map,FindVideoBtrends.class,new MyEasyHttp.OnResult<FindVideoBtrends>() {
            @Override
            public void onSuccess(FindVideoBtrends findVideoBtrends) {
                if (findVideoBtrends.getStatus()==200 && findVideoBtrends.getObj() != null){
                    // The list is appended to rather than replaced, so repeated calls add to what
                    // is already shown, and the adapter receives the full list each time.
                    page = findVideoBtrends.getPage();
                    list.addAll(findVideoBtrends.getObj());
                    adapter.upData(list);
                }
            }

            // Failures are ignored, so the list stays as it was.
            @Override
            public void onError(String message) {

            }
        });
    }

    public String getCurrentUserId(){
        return "";
    }

}
