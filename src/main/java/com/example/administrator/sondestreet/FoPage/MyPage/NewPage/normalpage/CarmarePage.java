/*
 * Fragment that lists a user's photos grouped by month. Each request posts the target user and a
 * page number to "users/findUserPhotoList". The target user is the "uid" argument, or the
 * logged-in User when that argument is absent. Each response is flattened into MonthBean groups
 * for CarmareAdapter and into a flat MyPhotoBean list, which DataHolder shares under "CarmarePage"
 * with MyPhotoActivity. A "down" request drops everything and starts again from page 0, while the
 * scroll listener's "top" requests append the next page. The size, isLoading and isOver fields
 * gate these scroll loads, and three EventBus events trigger a fresh "down" reload.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.normalpage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.Common.DataHolder;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.CarmareBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.MonthBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean.MyPhotoBean;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.adapter.CarmareAdapter;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo.MyPhotoActivity;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.CommonEvent;
import com.example.administrator.sondestreet.event.PhotoDeleteEvent;
import com.example.administrator.sondestreet.event.PhotoPariseEvent;
import com.example.administrator.sondestreet.event.UpDataXcEven;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarmarePage extends BaseFragment {
    /**
     * Request parameters, reused by every request and emptied at the start of getData.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private RecyclerView recycleview;
    /**
     * "down" means reload from scratch. Any other value appends to what is already loaded.
     */
    private String type = "down";
    /**
     * The index of the last page requested. Each reload resets it to 0.
     */
    private int size = 0;
    /**
     * Every photo from every loaded page, in response order and one entry per image. This list is
     * what DataHolder shares with the photo viewer.
     */
    private List<MyPhotoBean> new_lists = new ArrayList<>();
    private String userId;
    private CarmareAdapter carmareAdapter;
    /**
     * Month groups gathered across all loaded pages. The whole list is handed to the adapter after
     * each page.
     */
    private List<MonthBean> datas = new ArrayList<>();
    private List<String> strs = new ArrayList<>();
    private TextView nullDataText;
    /**
     * Once set, scrolling stops requesting more pages; a "down" reload clears it and starts again
     * from page 0.
     */
    private boolean isOver = false;//判断底部来了没有
    /**
     * True while a request is in flight. Both the success and error callbacks clear it, and until
     * then the scroll listener asks for no further page.
     */
    private boolean isLoading = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mypager_carmare, null);
        // The guard stops a second registration when the view is created again for the same
        // fragment instance, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is saved again on every resume, so the "CarmarePage" entry points at this
        // fragment's list whenever the page comes back into view.
        DataHolder.getInstance().save("CarmarePage", new_lists);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes both setups made in onCreateView: the shared list entry and the EventBus
        // registration.
        DataHolder.getInstance().clear("CarmarePage");
        EventBus.getDefault().unregister(this);
    }

    private void initView(View view) {
        // "uid" is optional. When it is missing, userId stays null and getData falls back to the
        // logged-in user.
        if (getArguments() != null) {
            userId = getArguments().getString("uid");
        }
        nullDataText = (TextView) view.findViewById(R.id.nullDataText);
        recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycleview.setLayoutManager(layoutManager);
        carmareAdapter = new CarmareAdapter(getContext());
        recycleview.setAdapter(carmareAdapter);
        initListener();
        size = 0;
        type = "down";
        getData(type, size);

    }

    public void initListener() {
        //底部加监听，用以自动加载
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs only when the scroll state changes, so a load starts once a
                // scroll settles at the bottom edge.
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView)) {
                    if (!isOver && !isLoading) {
                        // The page counter is raised before the request, and no other page is
                        // asked for until it returns; onError takes it back down so a failed page
                        // is retried on the next scroll.
                        size++;
                        getData("top", size);
                    }
                }
            }
        });
        //图片的点击监听
        carmareAdapter.setOnPictureClickListener(new CarmareAdapter.OnPictureClickListener() {
            @Override
            public void onPictureClick(String url) {
                // The viewer receives the tapped URL and the DataHolder key under which the flat
                // photo list is stored.
                Intent intent = new Intent(getContext(), MyPhotoActivity.class);
                intent.putExtra("now_img", url);
                intent.putExtra("listId", "CarmarePage");
                startActivity(intent);
            }
        });
    }

    public void getData(final String type, int page) {
        maps.clear();
        if (userId != null) {
            maps.put("targetUser", userId);
        } else {
            maps.put("targetUser", User.getInstance().getUserId());
        }
        maps.put("page", page);
        // This is set before posting and cleared in both callbacks. A success with a status other
        // than 200 clears it and changes nothing else, so the raised page counter stays raised.
        isLoading = true;
        YYHttp http = new YYHttp(getContext());
        http.post("users/findUserPhotoList", maps, CarmareBean.class, new YYHttp.OnSuccess<CarmareBean>() {
            @Override
            public void onSuccess(CarmareBean bean) {
                isLoading = false;
                if (bean.getStatus() == 200) {
                    // A reload empties both lists and reopens paging before the new page is added.
                    // An empty first page hides the list and shows nullDataText instead.
                    if (type.equals("down")) {
                        new_lists.clear();
                        datas.clear();
                        isOver = false;
                        if (bean.getList().size() == 0) {
                            recycleview.setVisibility(View.GONE);
                            nullDataText.setVisibility(View.VISIBLE);
                        } else {
                            recycleview.setVisibility(View.VISIBLE);
                            nullDataText.setVisibility(View.GONE);
                        }
                    }

                    if (bean == null) return;
                    //将数据重新封装再给adapter
                    if (bean.getList().size() > 0) {
                        List<MonthBean> list = new ArrayList<>();
                        for (int i = 0; i < bean.getList().size(); i++) {
                            MonthBean mb = new MonthBean();
                            mb.setYear(bean.getList().get(i).getYear());
                            mb.setMonth(bean.getList().get(i).getMonth());
                            mb.setMonths(bean.getList().get(i).getMonths());
                            mb.setCounts(bean.getList().get(i).getCounts());
                            List<MonthBean.UrlBean> photos = new ArrayList<>();
                            for (int j = 0; j < bean.getList().get(i).getUserpotos().size(); j++) {
                                for (int k = 0; k < bean.getList().get(i).getUserpotos().get(j).getPhotos().size(); k++) {

                                    MyPhotoBean myPhotoBean = new MyPhotoBean();
                                    myPhotoBean.setNote_id(bean.getList().get(i).getUserpotos().get(j).getId());
                                    myPhotoBean.setTitle(bean.getList().get(i).getUserpotos().get(j).getTitle());
                                    myPhotoBean.setUserid(bean.getList().get(i).getUserpotos().get(j).getUserid());
                                    myPhotoBean.setHead(bean.getList().get(i).getUserpotos().get(j).getHead());
                                    myPhotoBean.setUsername(bean.getList().get(i).getUserpotos().get(j).getUsername());
                                    myPhotoBean.setPraise(bean.getList().get(i).getUserpotos().get(j).getPraise());
                                    myPhotoBean.setSee(bean.getList().get(i).getUserpotos().get(j).getSee());
                                    myPhotoBean.setComment(bean.getList().get(i).getUserpotos().get(j).getComment());
                                    myPhotoBean.setChe_praise(bean.getList().get(i).getUserpotos().get(j).getChe_praise());
                                    myPhotoBean.setNote_type(bean.getList().get(i).getUserpotos().get(j).getNote_type());
                                    myPhotoBean.setTypes(1);

                                    strs.add(bean.getList().get(i).getUserpotos().get(j).getPhotos().get(k).getImg());
                                    myPhotoBean.setImg(bean.getList().get(i).getUserpotos().get(j).getPhotos().get(k).getImg());
                                    myPhotoBean.setvUrl(bean.getList().get(i).getUserpotos().get(j).getPhotos().get(k).getUrl());
                                    new_lists.add(myPhotoBean);
                                    MyLoge.addLoge("#######uri=",bean.getList().get(i).getUserpotos().get(j).getPhotos().get(k).getImg());
                                    MonthBean.UrlBean urlBean = new MonthBean.UrlBean();
                                    urlBean.setUrl(bean.getList().get(i).getUserpotos().get(j).getPhotos().get(k).getUrl());

                                    // The grouped view falls back to the video URL when a photo
                                    // has no image. For example, an empty img with url "v" gives a
                                    // UrlBean whose img is "v", while the MyPhotoBean built above
                                    // keeps the empty img.
                                    if (TextUtils.isEmpty(bean.getList().get(i).getUserpotos().get(j).getPhotos().get(k).getImg())) {
                                        urlBean.setImg(bean.getList().get(i).getUserpotos().get(j).getPhotos().get(k).getUrl());
                                    } else {
                                        urlBean.setImg(bean.getList().get(i).getUserpotos().get(j).getPhotos().get(k).getImg());
                                    }

                                    photos.add(urlBean);
                                }

                            }
                            mb.setPhotos(photos);
                            list.add(mb);
                        }
                        // The list is saved after each page because it grows with every appended
                        // page.
                        DataHolder.getInstance().save("CarmarePage", new_lists);
                        datas.addAll(list);
                        MyLoge.addLoge("#######",datas.size()+"");
                        // A page with fewer than 3 month groups counts as the last one, so isOver
                        // is set and scroll loading stops. For example, a "top" response with 2
                        // months appends them, sets isOver and refreshes the adapter once with the
                        // end flag.
                        if (bean.getList().size() < 3) {
                            if (!isOver) {
                                isOver = true;
                                carmareAdapter.setDatas(datas, isOver);
                            }
                        } else {
                            // A page with 3 or more months refreshes the adapter with all the
                            // groups gathered so far, and paging stays open.
                            carmareAdapter.setDatas(datas, isOver);
                        }
                    } else {
                        // An empty page adds nothing and marks the end. The adapter is refreshed
                        // only if the end was not already known.
                        if (!isOver) {
                            isOver = true;
                            carmareAdapter.setDatas(datas, true);
                        }
                    }
                }
            }
        });
        http.setOnError(new YYHttp.OnError() {
            @Override
            public void onError(String error) {
                isLoading = false;
                // If the first page fails, the empty view and a toast with the error are shown.
                if (size == 0) {
                    recycleview.setVisibility(View.GONE);
                    nullDataText.setVisibility(View.VISIBLE);
                    MyLoge.addLoge("setOnError", error.toString());
                    MyToast.addToast(getContext(), error.toString());
                } else {
                    size--;
                }
            }
        });
    }

    /**
     * A praise change reloads everything from page 0, so the counts shown match the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getphotoparise(PhotoPariseEvent event) {
        size = 0;
        getData("down", size);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getphotoDelete(PhotoDeleteEvent event) {

    }

    /**
     * An album update event also starts a full reload from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDataXcEven(UpDataXcEven even) {
        size = 0;
        getData("down", size);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CommonEvent events) {
        // Only tag 3 reloads the album. All other CommonEvent tags are ignored here.
        if (events.getTag() == 3) {
            MyLoge.addLoge("event.getTag()=", "去刷新相册数据");
            size = 0;
            type = "down";
            getData(type, size);
        }

    }
}
