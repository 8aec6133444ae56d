/*
 * Fragment listing users who match the current search text, with paging and follow buttons.
 * initView ties the adapter to the shared list and sends the first "down" request. That request
 * resets the page to 0 and replaces the results. Stopping a scroll at the bottom with more than
 * six rows raises pageSize and sends an "up" request, whose results are appended. progressLayout,
 * progressText and progress act as the loading indicator and the empty-result message for both
 * paths. Tapping a follow button checks login and self-follow before posting to the follow
 * endpoint, then marks the button as followed on success.
 */
package com.example.administrator.sondestreet.HomePage.Search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseFragment;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.HomePage.Search.SearchAdapter.SearchUserAdapter;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.GetAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SendAddFansBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SerachGetUserBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.SerachSendUserBean;
import com.example.administrator.sondestreet.HomePage.Search.SearchBean.nowSearch;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchUserFra extends BaseFragment{
    private ListView listView;
    private SearchUserAdapter adapter;

    private String searchUserUrl = HttpUrl.url + "content/searchUsersByTrends/";
    private String addFansUrl = HttpUrl.url + "users/addFans/";
    // 普通请求载体
    private HashMap<String,Object> maps = new HashMap<>();
    private HashMap<String,Object> head = new HashMap<String, Object>();

    /**
     * Shared with the adapter; search responses are cleared into or appended to this list.
     */
    private ArrayList<SerachGetUserBean.ListEntity> list = new ArrayList<>();
    private RelativeLayout progressLayout;
    private TextView progressText;
    private SpinKitView progress;
    /**
     * Page index sent with each search: 0 for a fresh search, plus one for each bottom-scroll
     * load.
     */
    private int pageSize;

    public static SearchUserFra newInstance() {
        SearchUserFra fragment = new SearchUserFra();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from XML are not
        // applied.
        View view = inflater.inflate(R.layout.ho_search_fragment_user, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        progressLayout = (RelativeLayout) view.findViewById(R.id.progressLayout3);
        progressText = (TextView) view.findViewById(R.id.progressText3);
        progress = (SpinKitView) view.findViewById(R.id.progress3);
        adapter = new SearchUserAdapter(getContext(),list,"");
        listView = (ListView) view.findViewById(R.id.search_lv_user);
        listView.setAdapter(adapter);
        initListener(view);
        // The first load is a "down" request for the text stored in nowSearch.nowSearchText.
        novateSetUser(searchUserUrl, nowSearch.nowSearchText,User.getInstance().getUserId(),"down");
    }

    private void initListener(View view) {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging fires only when scrolling stops at the bottom and there are at least 7
                // rows, so a short result list never requests another page.
                if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
                    if(ReachBottomEdgeUtil.isListViewReachBottomEdge(view)){
                        if(list!=null&&list.size()>6){
                            // pageSize is raised before the request, so the first scroll load asks
                            // for page 1.
                            pageSize ++;
                            novateSetUser(searchUserUrl, nowSearch.nowSearchText,User.getInstance().getUserId(),"up");
                        }
                    }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
        });
        //item点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows whose che_shop is "1" do nothing when tapped; other rows open the user's
                // page with that row's id.
                if(!list.get(position).getChe_shop().equals("1")){
                    IntentNormalPageUtil.intentNormalPage(getContext(),adapter.getList().get(position).get_id());
                }
            }
        });
        adapter.setOnAddFans(new SearchUserAdapter.OnAddFans() {
            @Override
            public void addFans(final int position, final String id, final TextView tv) {
                //点击关注
                if(User.getInstance().isLogin()){//用户是否登录
                    // Following yourself is refused with a toast instead of sending a request.
                    if(id.equals(User.getInstance().getUserId())){
                        MyToast.addToast(getContext(),"不能关注自己！");
                    }else{
                        novateAddFans(position,id,tv);
                    }
                }else{
                    // Users who are not logged in are sent to the phone login screen instead.
                    IntentUtil.showIntent(getActivity(), PhoneLogin.class, false,2);
                }
            }
        });
    }

    // 搜索请求用户信息
    private void novateSetUser(String url, String term, final String id, final String type) {
        // Any type other than "up" counts as a fresh search: the page goes back to 0 and the
        // spinner and "searching" text are shown.
        if(!type.equals("up")){
            pageSize = 0;
            progressLayout.setVisibility(View.VISIBLE);
            progressText.setText("搜索中...");
            progress.setVisibility(View.VISIBLE);
        }
        // The request sends the term, the user id, the page index and the user's latitude and
        // longitude as strings.
        MyEasyHttp.json("content/searchUsersByTrends",new SerachSendUserBean(term, id, pageSize, User.getInstance().getLatitude()+"", User.getInstance().getLongitude()+"")
                , SerachGetUserBean.class, new MyEasyHttp.OnResult<SerachGetUserBean>() {
                    @Override
                    public void onSuccess(SerachGetUserBean result) {
                        progressLayout.setVisibility(View.GONE);
                        if(result.getStatus() == 200){
                            // Only a fresh search replaces old rows; an "up" response is added
                            // after the existing ones.
                            if(!type.equals("up")){
                                list.clear();
                            }
                            if(result.getList()!=null){
                                list.addAll(result.getList());
                                adapter.updateAdapter(list,nowSearch.nowSearchText);
                            }
                        }
                        // Example: a "down" search answered with status 200 and a null list clears
                        // the rows, the size is 0, and the "no results" message is shown. An empty
                        // "up" response just hides the panel.
                        if(list.size()==0&&type.equals("down")){
                            progressLayout.setVisibility(View.VISIBLE);
                            progressText.setText("暂无搜索结果");
                        }else{
                            progressLayout.setVisibility(View.GONE);
                        }
                        progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String error) {
                        // The panel's visibility is left as it was, so after a "down" request the
                        // "no results" text is shown, while after an "up" request the panel stays
                        // hidden.
                        progress.setVisibility(View.GONE);
                        progressText.setText("暂无搜索结果");

                    }
                });
    }

    private void novateAddFans(final int position, String id, final TextView tv) {
        // The spinner is hidden again only in the success callback.
        progress.setVisibility(View.VISIBLE);
        SendAddFansBean data = new SendAddFansBean(id);
        // The bean is sent as a JSON body to the follow endpoint.
        String json = new Gson().toJson(data);
        maps.clear();
        maps.put("DataType",json);
        //请求添加关注
        YYHttp yyHttp = new YYHttp(getContext());
        yyHttp.josn(addFansUrl, json, GetAddFansBean.class, new YYHttp.OnSuccess<GetAddFansBean>() {
            @Override
            public void onSuccess(GetAddFansBean getAddFansBean) {
                // This response carries its status as the string "200", unlike the search
                // response, which is compared as the int 200.
                if (getAddFansBean.getStatus().equals("200")) {
                    // 0xff999999 is an opaque grey in ARGB, used to show the button as already
                    // followed.
                    tv.setTextColor(0xff999999);
                    tv.setText("已关注");
                    MyToast.addToast(getContext(), "关注成功！");
                    adapter.updataList(position);
                } else {
                    MyToast.addToast(getContext(), "关注失败！");
                }
                progress.setVisibility(View.GONE);
            }
        });
    }
}
