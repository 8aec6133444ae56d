/*
 * Shows the members of one chat room so the user can pick someone to @-mention. The room comes
 * from the "groupId" intent extra and the list is fetched again on every search edit. Each
 * successful response rebuilds one shared list. That list feeds both the adapter, which keeps the
 * same reference, and the letter side bar. When the search box is empty and the user is the host,
 * an extra entry with first code "all" is put at the front. The adapter recognises that entry by
 * this code and returns it as a mention of everyone. A letter tap scrolls the list and briefly
 * shows the letter in tv_letter.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.atChat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.administrator.sondestreet.MyView.IndexBar;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.bean.GetfindEitChatRoomUsersBean;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description：@群成员列表
 */
public class AtChatListActivity extends BaseActivityNewest{

    /**
     * These fields are filled by AtChatListActivity_ViewBinding before use, so they are null until
     * binding has run.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.seach_img)
    ImageView seachImg;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.seach_layout)
    LinearLayout seachLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sideBar)
    IndexBar sideBar;
    @BindView(R.id.tv_letter)
    TextView tv_letter;

    private AtChatListAdapter adapter;
    private Context context;
    private String groupId;
    private boolean isHost;//用户是否为群主

    /**
     * The adapter receives this same list object through updata, so clearing or refilling it here
     * changes the adapter's data directly.
     */
    private List<GetfindEitChatRoomUsersBean.ListBean> list = new ArrayList<>();
    /**
     * Used only to schedule hiding the letter overlay, so pending hides can be cancelled as a
     * group.
     */
    private Handler mHander = new Handler();
    private LinearLayoutManager manager;

    @Override
    protected void initView() {
        context = this;
        // If the extra is absent, groupId is null and is sent as-is in the request.
        groupId = getIntent().getStringExtra("groupId");
        isHost = getIntent().getBooleanExtra("isHost",false);

        // AtChatListAdapter casts its context to Activity, so it must be given the activity
        // itself.
        adapter = new AtChatListAdapter(context);
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first load runs with an empty search box, so a host also gets the "all" entry.
        getChatRoomUserList();
    }

    @Override
    protected void initListener() {
        sideBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(int position, String letter) {
                // The loop has no break, so every entry with the tapped letter issues a scroll,
                // and the request for the last match comes last.
                for(int i=0;i<list.size();i++){
                    if(letter.equals(list.get(i).getFirstCode())){
                        recyclerView.scrollToPosition(i+1);
                        manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        manager.scrollToPositionWithOffset(i+1,0);

                    }
                }
                // The letter is shown even when no entry matches it.
                showTextView(letter);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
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
                // The clear button appears only while there is text in the box.
                if(s.toString().length()>0){
                    delete.setVisibility(View.VISIBLE);
                }else{
                    delete.setVisibility(View.GONE);
                }
                // Every edit triggers a new request with the current text, including the edit made
                // by the clear button.
                getChatRoomUserList();
            }
        });
    }

    /**
     * Shows the letter, then hides it 600 ms after the latest call. Removing pending callbacks
     * first restarts the timer: taps at t=0 and t=400 ms hide the letter at t=1000 ms.
     */
    protected void showTextView(String letter) {
        tv_letter.setVisibility(View.VISIBLE);
        tv_letter.setText(letter);
        mHander.removeCallbacksAndMessages(null);
        mHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_letter.setVisibility(View.INVISIBLE);
            }
        }, 600);
    }

    /**
     * 获取群成员列表
     */
    private void getChatRoomUserList(){
        // Sends the room id and the current search text as "value"; an empty string means no
        // filter.
        HashMap<String,Object> map = new HashMap<>();
        map.put("chatRoomId",groupId);
        map.put("value",editText.getText().toString());
        MyEasyHttp.post("chat/findEitChatRoomUsers", map, GetfindEitChatRoomUsersBean.class, new MyEasyHttp.OnResult<GetfindEitChatRoomUsersBean>() {
            @Override
            public void onSuccess(GetfindEitChatRoomUsersBean result) {
                // Drops the response if the activity is no longer usable, so views and the adapter
                // are not touched after it has closed.
                if(!JudgeActivtiy.isUseable((Activity) context)){
                    return;
                }
                if(result.getStatus()==200){
                    // The list is cleared and rebuilt in place rather than replaced, which keeps
                    // the adapter's reference valid.
                    list.clear();
                    if(editText.getText().toString().length()==0 && isHost)//搜索框无内容且用户为群主
                        list.add(new GetfindEitChatRoomUsersBean.ListBean("","@所有人","all"));
                    list.addAll(result.getList());
                    adapter.updata(list);

                    // One letter per entry in list order, including "all" and any repeats.
                    List<String> letters = new ArrayList<>();
                    for(GetfindEitChatRoomUsersBean.ListBean user:list){
                        letters.add(user.getFirstCode());
                    }
                    sideBar.setLetters(letters);
                }else{
                    MyToast.addToast(result.getMessage());
                }
            }

            // Errors are ignored, so the list keeps whatever it showed before.
            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * 获取当前布局id
     */
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_atchatlist;
    }

    @Override
    protected int setStatusBar() {
        return 1;
    }
}
