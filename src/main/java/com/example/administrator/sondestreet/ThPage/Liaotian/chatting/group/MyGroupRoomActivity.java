/*
 * Shows the user's chatrooms as one scrolling list: a header holding a three-column grid of rooms
 * the user created, a linear list of rooms the user joined, and a footer link to the home pager.
 * initView builds the recycler views first, then initData posts the location and a page index to
 * chat/conversationMessage, and its callback fills both lists, their counts and the creation
 * limit. The page index in size is shared by pull-down refresh, pull-up paging and the EventBus
 * subscribers, which reset it to zero and reload. isOver, count and current_count gate both create
 * buttons, and sticky subscriptions let events posted before registration still reach the page.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.HomeMainPagerActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.IMGroup.IMCreatedGroupRoomAdapter;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.GroupApplyActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonAllNumberBean;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.GroupSwitchEvent;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.MyGroupBean;
import com.example.administrator.sondestreet.ThPage.chatroom.CreateChatRoomActivity;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.UpDataChatRoomDataEven;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGroupRoomActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.creat)
    TextView creat;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.apply_layout)
    LinearLayout apply_layout;
    /**
     * Holds the joined rooms and also carries the header (with head_rc) and the footer, so the
     * whole page scrolls as a single list.
     */
    private MyGroupRoomAdapter adapter;
    /**
     * Feeds head_rc, the created-room grid that lives inside adapter's header view.
     */
    private IMCreatedGroupRoomAdapter headAdapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshPlus swipeRefreshLayout;
    /**
     * Zero-based page index sent as "size"; 0 means first page and makes initData recompute the
     * header and replace the joined list.
     */
    private int size;
    private TextView mycreat;
    private RecyclerView head_rc;
    /**
     * Grows across pages and is cleared only when a page-0 response arrives.
     */
    private List<MyGroupBean.ObjBean.JoinChatRoomBean> joinChatRoom=new ArrayList<>();
    /**
     * Replaced wholesale on each successful response, since every response carries the created
     * list.
     */
    private List<MyGroupBean.ObjBean.CreateChatRoomBean> createChatRoom=new ArrayList<>();
    private TextView morChat;
    private TextView text_1,text_2;
    /**
     * True once the created count reaches count; both create buttons check it before opening
     * CreateChatRoomActivity.
     */
    private boolean isOver;
    private int count=3,current_count;    //count :最多能创建的聊天室个数,current_count :当前创建的聊天室个数
    private MyLogeLoardingDialog myLogeLoardingDialog;
    private LinearLayout noDataLayout1;

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.activity_my_group);
        // Binding must follow setContentView so that the ids resolve against the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // initRecycler must run first: it creates the loading dialog and the header and footer
        // views that initData's callback and initListener dereference.
        initRecycler();
        initData();
        initListener();
        // EventBus throws if the same subscriber registers twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }



    }

    /**
     * Sends lat, lon and the current page index; both callbacks stop the refresh spinner and close
     * the dialog before anything else, so neither stays up even when the bean is null.
     */
    private void initData() {
        YYHttp yyHttp = new YYHttp(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("lat", User.getInstance().getLatitude());
        map.put("lon", User.getInstance().getLongitude());
        map.put("size", size);
        yyHttp.post("chat/conversationMessage", map, MyGroupBean.class, (YYHttp.OnSuccess<MyGroupBean>) bean -> {

            swipeRefreshLayout.stopLoading();
            myLogeLoardingDialog.close();
            if (bean == null) {
                return;
            }
            if (bean.getStatus() == 200) {
                if (bean.getObj() != null) {
                    swipeRefreshLayout.setNoMore("up", bean.getObj().getJoinChatRoom());
                    // Header visibility is only recomputed on page 0, because later pages only
                    // extend the joined list.
                    if (size== 0) {
                        if (bean.getObj().getCreateChatRoom().size() > 0) {
                            creat.setVisibility(View.VISIBLE);
                        }else {
                            creat.setVisibility(View.INVISIBLE);
                        }
                        if (bean.getObj().getCreateChatRoom().size()==0){
                            noDataLayout1.setVisibility(View.VISIBLE);
                            head_rc.setVisibility(View.GONE);
                        }else {
                            noDataLayout1.setVisibility(View.GONE);
                            head_rc.setVisibility(View.VISIBLE);
                        }
                    }

                    // Both values are taken from the server on every response, overriding the
                    // local adjustments made in removeIt.
                    count=bean.getObj().getCount();
                    current_count=bean.getObj().getCreateChatRoomCount();


                    // With count 3, a created count of 3 sets isOver and the label shows 3; a
                    // created count of 2 clears it and the label shows 2.
                    if (bean.getObj().getCreateChatRoomCount()>=count){
                        isOver=true;
                        text_1.setText(String.format("我创建的聊天室(%d)", count));
                    }else {
                        isOver=false;
                        text_1.setText(String.format("我创建的聊天室(%d)",  bean.getObj().getCreateChatRoomCount()));
                    }
                    text_2.setText(String.format("我加入的聊天室(%d)",  bean.getObj().getJoinChatRoomCount()));
                    // Page 0 replaces the joined list; a later page, for example page 1, is
                    // appended after the rooms already shown.
                    if (size==0){
                        joinChatRoom.clear();
                    }
                    joinChatRoom.addAll(bean.getObj().getJoinChatRoom());
                    createChatRoom.clear();
                    createChatRoom.addAll(bean.getObj().getCreateChatRoom());
                    headAdapter.upData(createChatRoom);
                    adapter.upData(joinChatRoom);
                }


            } else {
                // On a non-200 status the page index steps back one, so the next pull-up asks for
                // the same page again; page 0 stays at 0.
                if (size!=0){
                    size--;
                }
            }

        }, s -> {
            // On request failure only the spinner and dialog end; lists and counters keep their
            // current values.
            swipeRefreshLayout.stopLoading();
            myLogeLoardingDialog.close();
        });
    }

    private void initRecycler() {
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        myLogeLoardingDialog.show();
        // The header is inflated without a parent and then handed to adapter.addHeaderView, which
        // places it above the joined rooms.
        View view = LayoutInflater.from(this).inflate(R.layout.recyclerview, null);
        text_1=view.findViewById(R.id.text_1);
        text_2=view.findViewById(R.id.text_2);
        head_rc=view.findViewById(R.id.head_rc);
        mycreat=view.findViewById(R.id.mycreat);
        noDataLayout1=view.findViewById(R.id.noDataLayout1);
        // Created rooms are laid out three per row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        head_rc.setLayoutManager(gridLayoutManager);
        headAdapter=new IMCreatedGroupRoomAdapter(this);
        adapter=new MyGroupRoomAdapter(this);
        adapter.addHeaderView(view);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        View view_1 = LayoutInflater.from(this).inflate(R.layout.recyclerview2,null);
        morChat=view_1.findViewById(R.id.morChat);
        adapter.addFooterView(view_1);
        recyclerView.setAdapter(adapter);
        head_rc.setAdapter(headAdapter);

    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshPlus.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                //下拉刷新
                size=0;
                // Resetting to page 0 first makes the callback clear the joined list and recompute
                // the header.
                initData();


            }

            @Override
            public void onPullUpToRefresh() {
                //上拉加载更多
                size=size+1;
                // The index is advanced before the request, so initData sends the next page.
                initData();

            }
        });
        apply_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyGroupRoomActivity.this, GroupApplyActivity.class);
                startActivity(intent);
            }
        });

        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        // creat here and mycreat in the header run the same check: with count 3 and isOver true, a
        // toast states the limit of 3 instead of opening the create screen.
        creat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转创建群页面
                if (isOver){
                    MyToast.addToast(MyGroupRoomActivity.this,"最多只能创建"+count+"个聊天室");
                }else {
                    startActivity(new Intent(MyGroupRoomActivity.this,CreateChatRoomActivity.class));
                }

            }
        });

        mycreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOver){
                    MyToast.addToast(MyGroupRoomActivity.this,"最多只能创建"+count+"个聊天室");
                }else {
                    startActivity(new Intent(MyGroupRoomActivity.this,CreateChatRoomActivity.class));
                }
            }
        });

        morChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MyGroupRoomActivity.this, HomeMainPagerActivity.class);
                // Opens the home pager with extra "position" set to 1.
                intent.putExtra("position", 1);
                startActivity(intent);


            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        showApplyNumber();
        adapter.notifyDataSetChanged();
        headAdapter.notifyDataSetChanged();

    }

    @BindView(R.id.group_numbers)
    TextView groupNumbers;
    /**
     * Reads the static OrderData.apply_number; a positive value is shown as the badge text, zero
     * or below hides the badge while keeping its space.
     */
    private void showApplyNumber() {
        if (OrderData.apply_number > 0) {
            groupNumbers.setVisibility(View.VISIBLE);
            groupNumbers.setText(OrderData.apply_number + "");
        } else {
            groupNumbers.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration in initView is guarded, and unregistering here is always paired with it,
        // so the activity is not kept alive by EventBus after destroy.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Type 0 drops a created room by id, type 1 drops a joined room by id, and any other type
     * counts one more created room and reloads page 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void removeIt(GroupEvent groupEvent){
        int _type = groupEvent.getType();

        if (_type==0){
            //删除聊天室
            current_count--;
            // A deletion lowers the created count, so isOver is cleared without comparing it
            // against count.
            isOver=false;
            // Only the first room with a matching id is removed; breaking right after remove
            // avoids skipping the element that shifts into index i.
            for (int i=0;i<createChatRoom.size();i++){
                if (createChatRoom.get(i).get_id().equals(groupEvent.getTargetId())){
                    createChatRoom.remove(i);
                    break;
                }
            }
            // Same empty-state rule as the page-0 branch of initData.
            if (createChatRoom.size()==0){
                noDataLayout1.setVisibility(View.VISIBLE);
                head_rc.setVisibility(View.GONE);
            }else {
                noDataLayout1.setVisibility(View.GONE);
                head_rc.setVisibility(View.VISIBLE);
            }
            headAdapter.notifyDataSetChanged();
        }else if (groupEvent.getType()==1){

            for (int i=0;i<joinChatRoom.size();i++){
                if (joinChatRoom.get(i).get_id().equals(groupEvent.getTargetId())){
                    joinChatRoom.remove(i);
                    break;
                }
            }
            adapter.notifyDataSetChanged();

        }else {
            // With count 3 and current_count 2, the increment gives 3 and 3 <= 3 sets isOver
            // before the reload returns; the response then overwrites both values.
            current_count++;
            if (count<=current_count){
                isOver=true;
            }
            size=0;
            initData();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyUnreadMessaage(GroupMessageChangeEvent changeEvent) {
        MyLoge.addLoge("===","走了这");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyGroupInfo(UpDataChatRoomDataEven even) {
        // Only events carrying a non-null name trigger a page-0 reload.
        if (even.getName() != null) {
            size = 0;
            initData();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(GroupSwitchEvent event){
        // Any GroupSwitchEvent reloads from page 0.
        size=0;
        initData();
    }


    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void refreshRed(CommonAllNumberBean commonAllNumberBean) {
        // The sticky event is removed after use so it is not delivered again the next time a
        // subscriber registers.
        showApplyNumber();
        EventBus.getDefault().removeStickyEvent(commonAllNumberBean);
    }
}
