/*
 * Shows one topic's posts as a list paged from content/getTopicInfo, with likes and a placeholder
 * for the user's own newly published post. initView reads type and topicId from the arguments,
 * initData builds the adapter and loads page 0, and initListener wires scrolling and like taps.
 * setTopView must come before any scrolling, because the scroll listener uses the button
 * unchecked. datas is the single list the adapter shows: page responses replace or extend it, like
 * taps edit items in place before calling the server, and EventBus publish events insert or update
 * a placeholder at index 0.
 */
package com.example.administrator.sondestreet.HomePage.recommend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.recommend.adapters.TalkAdapter;
import com.example.administrator.sondestreet.HomePage.recommend.bean.TalkBean;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetPraiseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendPraiseBean;
import com.example.administrator.sondestreet.MyView.TestView.BitmapProviderFactory;
import com.example.administrator.sondestreet.MyView.slike.SuperLikeLayout;
import com.example.administrator.sondestreet.PublishNote.bean.PublishData;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.example.administrator.sondestreet.Util.VibrateUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.base.BaseFragmentNewest;
import com.example.administrator.sondestreet.event.PublishToEven;
import com.example.administrator.sondestreet.event.TopicEvent;
import com.google.gson.Gson;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkFragment extends BaseFragmentNewest {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Not bound from this layout; it stays null until a host calls setRefresh, and httpData checks
     * for null before stopping its spinner.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    private TalkAdapter adapter;

    //请求的页码
    private int size;

    /**
     * Shared by httpData and cancelPraise; each clears it before filling it with its own request's
     * parameters.
     */
    private HashMap<String, Object> maps=new HashMap<>();
    private Context context;
    /**
     * Passed to adapter.setList after page loads and publish events; index 0 may hold the local
     * publish placeholder.
     */
    List<TalkBean.ObjBean.BodyBean> datas=new ArrayList<>();


    //滚到到头的布局
    private int mScreenHeight;//屏幕高度
    /**
     * Running total of vertical scroll in pixels; only the go-to-top click resets it to 0.
     */
    private int sum_dy = 0;//recyclerview总共划过的距离
    private ImageView goTop;
    private boolean isVisibleGoTop = false;//是否显示回到顶部按钮
    private TalkBean.ObjBean.HeadBean headBean=new TalkBean.ObjBean.HeadBean();

    //是否有更多数据
    private boolean haveMore=true;
    /**
     * False while a page request is on its way, so scrolling at the bottom asks for no further page
     * (and moves size on no further) until its answer or error is in.
     */
    private boolean isgo=true;
    @BindView(R.id.superLikeLayout)
    SuperLikeLayout superLikeLayout;
    /**************点赞**************/

    long lastClickTime;//上一次点击的时间
    /**
     * Window for repeat taps in initPraise: liking at t=0 and tapping again at t=1500 replays the
     * animation and keeps the like, while a tap at t=2500 removes it.
     */
    long duration = 2000;//按钮可以连续点击的时间间隔为2000毫秒，超过时间间隔将不会触发点击实现;
    private VibrateUtil vibrateUtil;

    /**
     * One reusable placeholder item for the user's own post; addPublishData overwrites its fields,
     * and notifyNewPublic inserts this same object into datas.
     */
    private TalkBean.ObjBean.BodyBean bodyBean=new TalkBean.ObjBean.BodyBean();
    private LinearLayoutManager manager;

    /**
     * Sent to the server with each page request; with 0, a refreshed page also posts its head as a
     * TopicEvent.
     */
    private int type;
    private String topicId;

    /**
     * Registers with EventBus at construction, before any view exists, so publish events can
     * arrive while recyclerView and adapter are still null; onDestroy unregisters. The system
     * recreates the fragment through this constructor; initView reads type and topicId back from
     * the arguments.
     */
    public TalkFragment() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    public TalkFragment(int type, String topicId) {
        this();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("topicId", topicId);
        setArguments(args);
        this.type = type;
        this.topicId = topicId;
    }

    /**
     * Stores the host's refresh layout so httpData can stop its spinner, then reloads from page 0.
     */
    public void setRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;

        httpData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLoge.addLoge("TalkFragment","onResume");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Shows the button only when the scroll listener has set isVisibleGoTop; goTop must have been
     * given through setTopView first.
     */
    public void notifyTop(){
        goTop.setVisibility(isVisibleGoTop ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTopView(ImageView goTop) {
        this.goTop = goTop;
        setListener();
    }

    private void setListener() {
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.stopScroll();
                recyclerView.scrollToPosition(0);
                // Clears the flag and puts sum_dy back to 0 so the running total matches the top
                // position again.
                isVisibleGoTop = false;
                goTop.setVisibility(View.INVISIBLE);
                sum_dy = 0;
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_talk;
    }

    @Override
    public void initView(View layout) {
        // getArguments() must be non-null, as the two-argument constructor ensures; a fragment
        // made with the no-argument constructor and no arguments fails here.
        type = getArguments().getInt("type");
        topicId = getArguments().getString("topicId");
        context=getContext();
        // One screen height is the scroll distance past which the go-to-top flag turns on.
        mScreenHeight = ScreenUtil.getScreenHeight(context);

        superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(getContext()));

    }

    @Override
    public void initData(Context context) {

        // The cast requires the context to be an Activity, which holds when the fragment is
        // attached to an activity host.
        vibrateUtil = VibrateUtil.getInstance((Activity) this.context);

        manager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(manager);
        adapter = new TalkAdapter(this.context);
        recyclerView.setAdapter(adapter);

        // First load asks for page 0, whose response replaces whatever datas holds, including a
        // placeholder inserted by an early publish event.
        httpData(true);
    }

    @Override
    public void initListener() {


        //滚到到头的布局

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example with a 2000-pixel screen: after scrolling 2100 pixels the flag is true,
                // and after scrolling back to 1900 it is false. Both branches keep the button
                // invisible, leaving display to notifyTop.
                sum_dy = sum_dy + dy; //递加
                if (sum_dy > mScreenHeight) {
                    isVisibleGoTop = true;
                    goTop.setVisibility(View.INVISIBLE);
                } else {
                    isVisibleGoTop = false;
                    goTop.setVisibility(View.INVISIBLE);
                }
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

                // The datas check keeps an empty list from loading more before the first page has
                // arrived, and isgo keeps it from asking again while a page is on its way.
                if (ReachBottomEdgeUtil.isSlideToBottom(recyclerView) && datas.size() > 0 && isgo) {
                    httpData(false);
                }
            }
        });

        // The adapter reports the tapped position together with that row's like icon and count
        // text, which initPraise updates directly.
        adapter.setOnItemSelectListener(new TalkAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelectClick(int position, ImageView iv, TextView textView) {

                initPraise(position,iv,textView);

            }
        });


    }

    /**
     * true-刷新
     * false-获取更多
     * @param isDown
     */
    private void httpData(final boolean isDown) {


        // size is the zero-based page index: a refresh restarts at 0 and lifts the haveMore block,
        // while a load-more asks for the next page. After pages 0 and 1, the next load-more sends
        // size=2.
        if (isDown) {
            haveMore=true;
            size = 0;
        } else {
            size++;
        }
        // After a page comes back empty, load-more stops here without a request until the next
        // refresh.
        if(!haveMore){
            return;
        }


        maps.clear();
        maps.put("size",size);
        // With TalkAddressBean.type 0 the user's own position is sent; otherwise the location held
        // in TalkAddressBean is sent.
        maps.put("lat", TalkAddressBean.type==0?User.getInstance().getLatitude():TalkAddressBean.lat);
        maps.put("lon", TalkAddressBean.type==0?User.getInstance().getLongitude():TalkAddressBean.lon);
        maps.put("_id", topicId);
        maps.put("type", type);
        MyLoge.addLoge("MyLoge@@@@=","size="+size+"\nlat="+User.getInstance().getLatitude()+"\nlon="+User.getInstance().getLongitude()+"\n_id="+topicId+"\ntype="+type);

        isgo=false;
        MyEasyHttp.post("content/getTopicInfo", maps,TalkBean.class,new MyEasyHttp.OnResult<TalkBean>() {
            @Override
            public void onSuccess(TalkBean bean) {
                // Reset before the usability check, so paging is not left blocked when the
                // response arrives after the fragment is gone.
                isgo=true;
                if(!JudgeActivtiy.isUseable(getContext())){
                    return;
                }

                if(bean.getStatus()==200&&bean.getObj()!=null){
                    headBean=bean.getObj().getHead();
                    // Only a refresh of a type 0 list posts the topic head, so load-more pages do
                    // not repeat it.
                    if(isDown&&type==0){
                        TopicEvent topicEvent=new TopicEvent(headBean.get_id(),headBean.getName(),headBean.getCounts(),headBean.getImg(),headBean.getRemark()
                                ,headBean.getIsNew(),headBean.getFans(),headBean.getAddress());
                        EventBus.getDefault().post(topicEvent);
                    }

                    if (size == 0) {
                        datas.clear();
                    }
                    datas.addAll(bean.getObj().getBody());
                    adapter.setList(datas);
                    // An empty body marks the end; the next load-more returns early.
                    if(bean.getObj().getBody().size()==0){
                        haveMore=false;
                    }
                }else {
                    // A failed page rolls size back so the next load-more asks for the same page
                    // again: a failure at size 2 leaves size 1, and the retry sends 2.
                    if(size>0){
                        size--;
                    }
                }
                if (isDown && swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(String message) {
                isgo=true;
                if(!JudgeActivtiy.isUseable(getContext())){
                    return;
                }
                if (isDown && swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Same rollback as a non-200 response, so the failed page is retried.
                if(size>0){
                    size--;
                }
                MyToast.addToast(getContext(), message);
                MyLoge.addLoge("@@@", "e=" + message);
            }
        });

    }


    /**
     * 点赞
     */
    public void initPraise(int position, ImageView iv, TextView textView) {
        // Not logged in: opens the login screen and changes nothing on the item.
        if(!User.getInstance().isLogin()){
            IntentUtil.showIntent((Activity) context, PhoneLogin.class,false,2);
        }else {
            //做点赞处理  1-点赞   0-未点赞
            if(datas.get(position).getPrise()==0){
                // First like: vibrate and launch the animation at the icon's centre, then update
                // the item and its count at once, before the server replies.
                vibrateUtil.playRing();
                vibrateUtil.vibrate(500);
                int[] loc=new int[2];
                int[] loc2=new int[2];
                iv.getLocationOnScreen(loc);
                superLikeLayout.getLocationOnScreen(loc2);
                // cx is in screen coordinates and cy is relative to superLikeLayout. With the icon
                // at screen (100, 800), sized 40x60, and the layout's top at 200, the burst
                // centres at (120, 630).
                int cx = loc[0]+iv.getWidth()/2;
                int cy = loc[1]-loc2[1]+iv.getHeight()/2;
                superLikeLayout.launch(cx,cy);

                lastClickTime = System.currentTimeMillis();
                iv.setImageResource(R.drawable.share_icon_fabulous_red_news);
                datas.get(position).setPrise(1);
                datas.get(position).setPriseNum(datas.get(position).getPriseNum()+1);
                if(textView!=null){
                    textView.setVisibility(View.VISIBLE);
                    textView.setTextColor(Color.parseColor("#F55050"));
                    if(datas.get(position).getPriseNum()>999){
                        textView.setText("999+");
                    }else {
                        textView.setText(datas.get(position).getPriseNum() + "");
                    }
                }
                novatePraise(datas.get(position).get_id());
            }else if(datas.get(position).getPrise()==1&&lastClickTime != 0 && (System.currentTimeMillis() - lastClickTime) < duration){
                vibrateUtil.playRing();
                vibrateUtil.vibrate(500);
                int[] loc=new int[2];
                int[] loc2=new int[2];
                iv.getLocationOnScreen(loc);
                superLikeLayout.getLocationOnScreen(loc2);
                int cx = loc[0]+iv.getWidth()/2;
                int cy = loc[1]-loc2[1]+iv.getHeight()/2;
                superLikeLayout.launch(cx,cy);

                lastClickTime = System.currentTimeMillis();
            }else{
                // Unlike: reached when the item is liked and no like happened within duration, or
                // when prise holds any other value. The count is lowered locally before the server
                // call and hidden at 0 or below.
                iv.setImageResource(R.drawable.share_icon_fabulous_news);
                datas.get(position).setPrise(0);
                datas.get(position).setPriseNum(datas.get(position).getPriseNum()-1);
                if(textView!=null){
                    if(datas.get(position).getPriseNum()>999){
                        textView.setText("999+");
                    }else if(datas.get(position).getPriseNum()<=0){
                        textView.setVisibility(View.GONE);
                    }else {
                        textView.setText(datas.get(position).getPriseNum() + "");
                    }
                }
                cancelPraise(datas.get(position).get_id());
            }
        }
    }

    /**
     * 点赞
     * @param id
     */
    private void novatePraise(String id) {
        // Sends the post id as a JSON body and shows the server's answer as a toast; the local
        // like state set by initPraise is not changed by this reply.
        SendPraiseBean bean=new SendPraiseBean(id,"2");
        String j=new Gson().toJson(bean);
        new YYHttp(getContext()).josn("content/praise", j, GetPraiseBean.class, new YYHttp.OnSuccess<GetPraiseBean>() {
            @Override
            public void onSuccess(GetPraiseBean data) {
                if(!JudgeActivtiy.isUseable(getContext())){
                    return;
                }
                if(data.getStatus()==200){
                    //点赞成功
                    MyToast.addToast(getContext(), "点赞成功");
                }else {
                    MyToast.addToast(getContext(), data.getMessage());
                }
            }
        });
    }

    /**
     * 取消点赞
     * @param id
     */
    private void cancelPraise(String id) {
        // Clears the shared maps, then sends only tid; only a non-200 answer is shown, and the
        // local unlike stays either way.
        maps.clear();
        maps.put("tid",id);
        new YYHttp(getContext()).post("content/praiseDel", maps,GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean data) {
                if(data.getStatus()!=200){
                    MyToast.addToast(getContext(), data.getMessage());
                }
            }
        });
    }


    /**
     * Runs on the main thread and may arrive before initData, when adapter is null; in that case
     * only datas changes, and the first page response clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyNewPublic(PublishToEven even){
        MyLoge.addLoge("notifyNewPublic-talk",""+"  "+even.getIsOk()+"\n"+PublishData.getInstance().toString());

        if(even.getIsOk()==0){
            // isOk 0: the top item is removed first when its isOk is 0 or more, then the refilled
            // placeholder is inserted at index 0.
            if(datas.size()>0){
                if(datas.get(0).getIsOk()>=0){
                    datas.remove(0);
                }
            }
            addPublishData(even.getIsOk());
            datas.add(0,bodyBean);
            if(adapter!=null){
                adapter.setList(datas);
            }

        }else if(even.getIsOk()==1){
            if(datas.size()>0){
                // isOk 1 updates bodyBean's status and redraws when the top item's isOk is 0 or
                // more; otherwise bodyBean is refilled but not inserted into datas.
                if(datas.get(0).getIsOk()>=0){
                    bodyBean.setIsOk(even.getIsOk());
                    if(adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    addPublishData(even.getIsOk());
                }
            }else {
                addPublishData(even.getIsOk());
            }

        }else {
            if(datas.size()>0){
                if(datas.get(0).getIsOk()>=0){
                    // Any other value changes only a top item whose isOk is 0 or more, and only
                    // value 2 does so, writing the status and the id from PublishData.
                    if(even.getIsOk()==2){
                        datas.get(0).setIsOk(even.getIsOk());
                        datas.get(0).set_id(PublishData.getInstance().getId());
                        if(adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Refills the shared bodyBean from the current user and PublishData; types becomes -1 when
     * PublishData's types is 1 and -2 otherwise.
     */
    private void addPublishData(int isOk) {
        bodyBean.setName(User.getInstance().getName());
        bodyBean.setHead(User.getInstance().getHeaderIcon());
        bodyBean.setTitle(PublishData.getInstance().getContent());
        bodyBean.setIsOk(isOk);

        List<TalkBean.ObjBean.BodyBean.EitsBean> eitsBeanList=new ArrayList<>();
        for (int i = 0; i < PublishData.getInstance().getEits().size(); i++) {
            TalkBean.ObjBean.BodyBean.EitsBean eitsBean=new TalkBean.ObjBean.BodyBean.EitsBean();
            eitsBean.setByname(PublishData.getInstance().getEits().get(i).getName());
            eitsBean.setByuserid(PublishData.getInstance().getEits().get(i).getByuserid());
            eitsBeanList.add(eitsBean);
        }
        bodyBean.setEits(eitsBeanList);

        if(PublishData.getInstance().getTypes()==1){
            bodyBean.setTypes(-1);
        }else {
            bodyBean.setTypes(-2);
        }

        List<TalkBean.ObjBean.BodyBean.BinfoListBean> binfoListBeans=new ArrayList<>();
        for (int i = 0; i < PublishData.getInstance().getImgPathList().size(); i++) {
            TalkBean.ObjBean.BodyBean.BinfoListBean binfoListBean=new TalkBean.ObjBean.BodyBean.BinfoListBean();
            binfoListBean.setUrl(PublishData.getInstance().getImgPathList().get(i));
            binfoListBean.setImg(PublishData.getInstance().getImgPathList().get(i));
            // Each image path serves as both url and img; width and height from getImgSize are
            // copied only when there is exactly one image.
            if(PublishData.getInstance().getImgPathList().size()==1){
                binfoListBean.setHeight(PublishData.getInstance().getImgSize().getHeight());
                binfoListBean.setWidth(PublishData.getInstance().getImgSize().getWidth());
            }
            binfoListBeans.add(binfoListBean);
        }
        bodyBean.setBinfoList(binfoListBeans);

        MyLoge.addLoge("=====>>",bodyBean.toString());
    }

}
