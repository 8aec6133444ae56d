/*
 * Lets the user pick members to add to a chat room or kick from it, with the mode taken from the
 * intent's chatRoomType extra. addlayout reads the extras and binds the views, then initView sets
 * the title, button text and list endpoint for the mode, wires the listeners and calls initdata to
 * load candidates from the server. Picks from the main list, its select-all header and the name
 * search all update one shared pair of state, the id list peopleList and the counter peopleNumber,
 * and these drive the confirm button's label and background. On confirm the ids are posted as a
 * JSON array to the join or remove endpoint and the screen finishes. A successful removal also
 * posts a GroupDeletePeopleEvent on the default EventBus.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MyView.IndexBar;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomAllDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.adapter.ChatAddPeopleAdapter;
import com.example.administrator.sondestreet.ThPage.chatroom.adapter.ChatPeopleSeachAdapter;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GetChatRoomAddListBean;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GetChatRoomAddListBean.ListBean;
import com.example.administrator.sondestreet.ThPage.chatroom.bean.GroupDeletePeopleEvent;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加或踢出聊天室成员
 */
public class AddChatPeopleActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.myText)
    TextView myText;
    @BindView(R.id.sure_btn)
    TextView sure_btn;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    /**
     * Letter index beside the main list; its letters come from the members' first codes,
     * deduplicated in initdata.
     */
    @BindView(R.id.sideBar)
    IndexBar sideBar;
    /**
     * Overlay that shows the letter just touched on the index bar; showTextView hides it again
     * after a delay.
     */
    @BindView(R.id.tv_letter)
    TextView tv_letter;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.seach_img)
    ImageView seachImg;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.editText)
    EditText editText;
    /**
     * Search results list, shown in place of recycleviewLayout while the search box has text.
     */
    @BindView(R.id.seach_recycleview)
    RecyclerView seach_recycleview;
    @BindView(R.id.noText)
    TextView noText;
    @BindView(R.id.seach_relative)
    RelativeLayout seach_relative;
    @BindView(R.id.recycleview_layout)
    RelativeLayout recycleviewLayout;
    /**
     * Copies of the members whose name matches the search text, rebuilt on every text change, so
     * its indexes follow the search adapter's rows, not list's.
     */
    private ArrayList<ListBean> seachList=new ArrayList<>();
    /**
     * Candidate members loaded by initdata and given to the main adapter; positions reported by
     * that adapter's listeners are used as indexes into this list.
     */
    private ArrayList<ListBean> list=new ArrayList<>();
    /**
     * First codes of all members, one per member until removeDuplicate collapses them.
     */
    private List<String> side_list = new ArrayList<>();
    private LinearLayoutManager manager;
    /**
     * Request parameters for the candidate list, holding only the room id.
     */
    private HashMap<String,Object> maps=new HashMap<>();
    private String HttpUrl;
    private MyLogeLoardingDialog myLoardingDialog;
    private Context context;
    private ChatAddPeopleAdapter adapter;
    /**
     * Ids of the selected members sent on confirm, kept alongside peopleNumber, which the button
     * label shows.
     */
    private List<String> peopleList=new ArrayList<>();
    private int peopleNumber;
    private int chatRoomType;   // 0 添加 1 删除
    /**
     * Created with the no-argument constructor while the activity is being built, so it posts to
     * the main thread's looper and may touch views.
     */
    private Handler mHander = new Handler();
    private String chatRoom_id,chatRoom_bg,chatRoom_title;
    /**
     * Parameter maps reused for each request and cleared before being filled.
     */
    private HashMap<String,Object> add_map=new HashMap<>();
    private HashMap<String,Object> delete_map=new HashMap<>();
    private ChatPeopleSeachAdapter seachAdapter;
    @Override
    public void addlayout() {
        context=this;
        ImmersionBar.with(this).init();
        setContentView(R.layout.activity_addchatpeople);
        ButterKnife.bind(this);
        myLoardingDialog = new MyLogeLoardingDialog(this, true);
        // The loading dialog stays up until initdata's success or error callback, or onPause,
        // closes it.
        myLoardingDialog.show();
        chatRoomType=getIntent().getIntExtra("chatRoomType",0);
        chatRoom_id=getIntent().getStringExtra("chatRoom_id");
        chatRoom_bg=getIntent().getStringExtra("chatRoom_bg");
        chatRoom_title=getIntent().getStringExtra("chatRoom_title");
    }

    @Override
    public void initView() {
        if (chatRoomType==0)
        {
            myText.setText("新增聊天室成员");
            HttpUrl="chat/getChatRoomAddList";
            sure_btn.setText("确定");
        }else
        {
            myText.setText("踢出聊天室成员");
            HttpUrl="chat/getRemoveChatRoomList";
            sure_btn.setText("踢出");
        }
        adapter = new ChatAddPeopleAdapter(context);
        manager = new LinearLayoutManager(context);
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        seachAdapter=new ChatPeopleSeachAdapter(context);
        // This local manager shadows the field, so the field keeps the main list's manager, which
        // the index bar listener scrolls.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        seach_recycleview.setLayoutManager(manager);
        seach_recycleview.setAdapter(seachAdapter);
        seachAdapter.notifyDataSetChanged();
        initListener();
        initdata();
    }
    @Override
    public void onPause() {
        // Closes the loading dialog if the activity is paused while the list is still loading.
        super.onPause();
        if (myLoardingDialog!=null)
        {
            myLoardingDialog.close();
        }
    }
    private void initdata() {
        // The server picks candidates by room id: people not yet in the room for adding, or
        // current members for removal, as the endpoint names suggest.
        maps.put("_id",chatRoom_id);
        new YYHttp(context).post(HttpUrl, maps, GetChatRoomAddListBean.class, new YYHttp.OnSuccess<GetChatRoomAddListBean>() {
            @Override
            public void onSuccess(GetChatRoomAddListBean bean) {
                // Only status 200 with a non-null list fills the screen; any other status or a
                // null list shows the mode's empty message and hides the list.
                if (bean.getStatus()==200)
                {
                    if (bean.getList()!=null)
                    {
                        list.clear();
                        list.addAll(bean.getList());
                        adapter.setList(list);
                        // Collects every member's first code, duplicates included; initdata runs
                        // once from initView, so side_list starts empty here.
                        for (int i=0;i<list.size();i++)
                        {
                            side_list.add(list.get(i).getFirstCode());
                        }
                        if (side_list.size()>0)
                        {
                            // Collapses repeats while keeping first-seen order, for example [A, A,
                            // B, C, C] becomes [A, B, C], so the index bar follows the order of
                            // the server's list.
                            side_list=removeDuplicate(side_list);
                            sideBar.setLetters(side_list);
                            MyLoge.addLoge("side_list",side_list.toString());
                        }
                        // A 200 response with an empty list lands here and shows the same empty
                        // message as a failed load.
                        if (list.size()>0)
                        {
                            noText.setVisibility(View.GONE);
                            recycleviewLayout.setVisibility(View.VISIBLE);
                        }else
                        {
                            noText.setVisibility(View.VISIBLE);
                            if (chatRoomType==0)
                            {
                                noText.setText("暂无可添加成员");
                            }else
                            {
                                noText.setText("暂无可删除成员");
                            }
                            recycleviewLayout.setVisibility(View.GONE);
                        }
                    }else
                    {
                        noText.setVisibility(View.VISIBLE);
                        if (chatRoomType==0)
                        {
                            noText.setText("暂无可添加成员");
                        }else
                        {
                            noText.setText("暂无可删除成员");
                        }
                        recycleviewLayout.setVisibility(View.GONE);
                    }

                }else
                {
                    noText.setVisibility(View.VISIBLE);
                    if (chatRoomType==0)
                    {
                        noText.setText("暂无可添加成员");
                    }else
                    {
                        noText.setText("暂无可删除成员");
                    }
                    recycleviewLayout.setVisibility(View.GONE);
                }
               myLoardingDialog.close();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String s) {
                // On a network error only the dialog closes; the list and the empty message stay
                // as laid out.
                myLoardingDialog.close();
            }
        });
    }
    /**
     * Mutates the list it is given and returns that same list; the LinkedHashSet keeps the first
     * occurrence of each string in its original position.
     */
    public List<String> removeDuplicate(List<String> list){
        LinkedHashSet<String> set = new LinkedHashSet<String>(list);
        list.clear();
        list.addAll(set);
        MyLoge.addLoge("removeDuplicate",list.toString());
        return list;
    }
    private void initListener() {
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing but warn until at least one member is chosen.
                if (peopleNumber>0)
                {
                    if (chatRoomType==0)
                    {
                        // The activity finishes right after starting the request, so the result
                        // reaches the user only through the toast raised in the callback.
                        addPeople();
                        finish();
                    }else
                    {
                        // Removal needs a second confirmation; only the dialog's right button
                        // sends the request and closes the screen.
                        final ChatRoomAllDialog allDialog = new ChatRoomAllDialog(context);
                        allDialog.setContentText("踢出后，7天内该用户无法自行进入本聊天室（群主主动邀请才可进入）");
                        allDialog.setLeftBtnText("取消");
                        allDialog.setRightBtnText("踢出");
                        allDialog.show();
                        allDialog.setOnRightListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deletePeople();
                                allDialog.close();
                                finish();
                            }
                        });
                        allDialog.setOnLeftListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                allDialog.close();
                            }
                        });
                    }
                }else
                {
                    MyToast.addToast(context,"请选择成员");
                }
            }
        });
        adapter.setOnItemAllSelectListener(new ChatAddPeopleAdapter.OnItemAllSelectListener() {
            @Override
            public void onItemAllSelectClick(int i) {
                // The header reports 0 to clear every selection and any other value to select
                // every member.
                if (i==0)
                {
                    adapter.setAll(false);
                    for (int a=0;a<list.size();a++)
                    {
                        list.get(a).setClick(false);
                    }
                    peopleNumber=0;
                    if (chatRoomType==0)
                    {
                        sure_btn.setText("确定");
                    }else
                    {
                        sure_btn.setText("踢出");
                    }
                    sure_btn.setBackgroundResource(R.drawable.radius_add_chat_people_suer);
                    // Clearing peopleList together with zeroing peopleNumber keeps the two in
                    // step.
                    peopleList.clear();
                }else
                {
                    adapter.setAll(true);
                    // peopleList is rebuilt from scratch, so earlier single picks aren't counted
                    // twice; with 5 members the button then reads "确定(5)" or "踢出(5)".
                    peopleList.clear();
                    for (int a=0;a<list.size();a++)
                    {
                        list.get(a).setClick(true);
                        peopleList.add(list.get(a).get_id());
                    }
                    peopleNumber=list.size();
                    if (chatRoomType==0)
                    {
                        sure_btn.setText("确定("+peopleNumber+")");
                    }else
                    {
                        sure_btn.setText("踢出("+peopleNumber+")");
                    }
                    sure_btn.setBackgroundResource(R.drawable.radius_add_chat_people_suer_ed);
                }
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemSelectListener(new ChatAddPeopleAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelectClick(int i) {
                // Reads the item's current isClick flag to tell whether this tap selected or
                // deselected the member, so the flag must already hold the new state when this
                // callback runs.
                if (list.get(i).isClick())
                {
                    peopleNumber++;
                    peopleList.add(list.get(i).get_id());
                    if (chatRoomType==0)
                    {
                        sure_btn.setText("确定("+peopleNumber+")");
                    }else
                    {
                        sure_btn.setText("踢出("+peopleNumber+")");
                    }
                    sure_btn.setBackgroundResource(R.drawable.radius_add_chat_people_suer_ed);
                    // When every member has been picked one by one, the header's select-all state
                    // is switched on too, for example on the fifth pick of five.
                    if (peopleList.size()==list.size())
                    {
                        adapter.setAll(true);
                    }
                }else
                {
                    // Deselection decrements the counter, drops the member's id from peopleList
                    // and always turns the select-all header off.
                    peopleNumber--;
                    if (peopleList.size()>0)
                    {
                        for (int a=0;a<peopleList.size();a++)
                        {
                            if (peopleList.get(a).equals(list.get(i).get_id()))
                            {
                                peopleList.remove(a);
                            }
                        }
                    }else
                    {
                        peopleList.clear();
                    }
                    // At zero the button returns to its plain label and the unselected background.
                    if (peopleNumber>0)
                    { 
                        if (chatRoomType==0)
                        {
                            sure_btn.setText("确定("+peopleNumber+")");
                        }else
                        {
                            sure_btn.setText("踢出("+peopleNumber+")");
                        }
                        sure_btn.setBackgroundResource(R.drawable.radius_add_chat_people_suer_ed);
                    }else
                    {
                        if (chatRoomType==0)
                        {
                            sure_btn.setText("确定");
                        }else
                        {
                            sure_btn.setText("踢出");
                        }
                        sure_btn.setBackgroundResource(R.drawable.radius_add_chat_people_suer);
                    }
                    adapter.setAll(false);
                }
            }
        });

        seachAdapter.setOnItemSeachSelectListener(new ChatPeopleSeachAdapter.OnItemSeachSelectListener() {
            @Override
            public void onItemSeachSelectClick(int i) {
                // Uses the search copy's flag and id; the change reaches list only when
                // initRestore rebuilds its flags from peopleList after the search text is cleared.
                if (seachList.get(i).isClick())
                {
                    peopleNumber++;
                    peopleList.add(seachList.get(i).get_id());
                    if (chatRoomType==0)
                    {
                        sure_btn.setText("确定("+peopleNumber+")");
                    }else
                    {
                        sure_btn.setText("踢出("+peopleNumber+")");
                    }
                    sure_btn.setBackgroundResource(R.drawable.radius_add_chat_people_suer_ed);
                }else
                {
                     peopleNumber--;
                    if (peopleList.size()>0)
                    {
                        for (int a=0;a<peopleList.size();a++)
                        {
                            if (peopleList.get(a).equals(seachList.get(i).get_id()))
                            {
                                peopleList.remove(a);
                            }
                        }
                    }else
                    {
                        peopleList.clear();
                    }
                    if (peopleNumber>0)
                    {
                        if (chatRoomType==0)
                        {
                            sure_btn.setText("确定("+peopleNumber+")");
                        }else
                        {
                            sure_btn.setText("踢出("+peopleNumber+")");
                        }
                        sure_btn.setBackgroundResource(R.drawable.radius_add_chat_people_suer_ed);
                    }else
                    {
                        if (chatRoomType==0)
                        {
                            sure_btn.setText("确定");
                        }else
                        {
                            sure_btn.setText("踢出");
                        }
                        sure_btn.setBackgroundResource(R.drawable.radius_add_chat_people_suer);
                    }

                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // For each member whose first code equals the touched letter and whose isHaveletter flag
        // is false, scrolls so position i+1 sits at the top; the loop doesn't stop, so the last
        // such member sets the final position.
        sideBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int index, String letter) {
                for (int i=0;i<list.size();i++)
                {
                    if (letter.equals(list.get(i).getFirstCode()))
                    {
                        if (!list.get(i).isHaveletter())
                        {
                            recycleview.scrollToPosition(i+1);
                            manager = (LinearLayoutManager)recycleview.getLayoutManager();
                            manager.scrollToPositionWithOffset(i+1, 0);
                        }
                    }
                }
                // The touched letter is shown whether or not any member matched it.
                showTextView(letter);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text runs a new search; clearing the box restores the main list with its
                // selection rebuilt.
                if (s.toString().length()>0)
                {
                    seachData(s.toString());
                }else
                {
                    initRestore();
                }
            }
        });
    }

    private void seachData(String str)
    {
        // Hides the main list for the whole search; seach_relative or noText takes its place
        // below.
        recycleviewLayout.setVisibility(View.GONE);
        seachList.clear();
        for (int i=0;i<list.size();i++)
        {
            // Case-sensitive substring match on the name, so "an" matches "Dan" but not "AN".
            if (list.get(i).getName().contains(str))
            {
                // Matching members are copied field by field into new beans, so the search
                // adapter's flags are separate from the main list's.
                ListBean bean=new ListBean();
                bean.setClick(list.get(i).isClick());
                bean.setHaveletter(list.get(i).isHaveletter());
                bean.setFirstCode(list.get(i).getFirstCode());
                bean.set_id(list.get(i).get_id());
                bean.setHead(list.get(i).getHead());
                bean.setName(list.get(i).getName());
                seachList.add(bean);
            }
        }
        if (seachList.size()>0)
        {
            seach_relative.setVisibility(View.VISIBLE);
            noText.setVisibility(View.GONE);
            seachAdapter.setList(seachList);
        }else
        {
            seach_relative.setVisibility(View.GONE);
            noText.setVisibility(View.VISIBLE);
            // No match hides both lists and puts the search text into the no-result message.
            noText.setText("没有找到 “"+str+"” 相关结果");
        }
    }
    /**
     * Brings back the main list after a search and syncs its flags with peopleList, which search
     * picks may have changed.
     */
    private void initRestore()
    {
        seach_relative.setVisibility(View.GONE);
        if (list.size()>0)
        {
            noText.setVisibility(View.GONE);
            recycleviewLayout.setVisibility(View.VISIBLE);
            // Three cases: none picked clears every flag, picks equal in number to members set
            // every flag and turn the header on, otherwise the flags are rebuilt from the ids.
            if (peopleList.size()==0)//一个都没选
            {
                for (int i=0;i<list.size();i++)
                {
                    list.get(i).setClick(false);
                }
                adapter.setAll(false);
            }else if (list.size()==peopleList.size())//都选了
            {
                for (int i=0;i<list.size();i++)
                {
                    list.get(i).setClick(true);
                }
                adapter.setAll(true);
            }else
            {
                // Example: with 5 members and 2 ids in peopleList, all 5 flags are cleared, then
                // the two members whose ids match are set and the header stays off.
                for (int i=0;i<list.size();i++)
                {
                    list.get(i).setClick(false);
                }
                for (int i=0;i<peopleList.size();i++)
                {
                    for (int a=0;a<list.size();a++)
                    {
                        if (peopleList.get(i).equals(list.get(a).get_id()))
                        {
                            list.get(a).setClick(true);
                        }
                    }
                }
                adapter.setAll(false);
            }
        }else
        {
            // With no members the empty message for the mode is shown instead.
            noText.setVisibility(View.VISIBLE);
            recycleviewLayout.setVisibility(View.GONE);
            if (chatRoomType==0)
            {
                noText.setText("暂无可添加成员");
            }else
            {
                noText.setText("暂无可删除成员");
            }
        }
    }
    protected void showTextView(String letter) {
        tv_letter.setVisibility(View.VISIBLE);
        tv_letter.setText(letter);
        // 清除之前消息,替换新消息
        mHander.removeCallbacksAndMessages(null);
        mHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_letter.setVisibility(View.INVISIBLE);
            }
        }, 600);
    }
    private void addPeople()
    {
        // peopleList is sent as a JSON array string, for example ["id1","id2"], under the key
        // userList.
        String strlist = new Gson().toJson(peopleList);
        add_map.clear();
        add_map.put("_id",chatRoom_id);
        add_map.put("userList",strlist);
        new YYHttp(context).post("chat/joinChatRoomList", add_map, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                // The server's message is shown whether or not the join succeeded; context is the
                // finishing activity.
                MyToast.addToast(context,bean.getMessage());
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String s) {
                MyToast.addToast(context,s);
            }
        });
    }
    private void deletePeople()
    {
        // The same JSON array of ids goes out, but under the key userListStr for the removal
        // endpoint.
        String strlist = new Gson().toJson(peopleList);
        delete_map.clear();
        delete_map.put("_id",chatRoom_id);
        delete_map.put("userListStr",strlist);
        new YYHttp(context).post("chat/removeChatRoomUserList", delete_map, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {
                MyToast.addToast(context,bean.getMessage());
                // Posted only after a successful response, so other screens subscribed to this
                // event can update their member lists.
                EventBus.getDefault().post(new GroupDeletePeopleEvent());
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String s) {
                MyToast.addToast(context,s);
            }
        });
    }
}
