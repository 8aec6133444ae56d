/*
 * Shows the user's groups screen. It hosts MyGroupRecentContactsFragment in a container and hands
 * it the create button, the top text view and a loading dialog. It also shows a badge with the
 * count of pending group applications, read from OrderData.apply_number. The badge is drawn in
 * initData and again whenever a sticky CommonAllNumberBean reaches refreshRed on the main thread.
 * EventBus registration happens in initView and is released in onDestroy.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.IM.IMChatUI.IMChatList.MyGroupRecentContactsFragment;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.GroupApplyActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.bean.CommonAllNumberBean;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGroupRoomActivity extends BaseActivityNewest {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.creat)
    TextView creat;
    @BindView(R.id.text_3Top)
    TextView text_3Top;
    @BindView(R.id.messages_list_fragment_container)
    FrameLayout messagesFragment;
    @BindView(R.id.apply_layout)
    LinearLayout applyLayout;
    @BindView(R.id.group_numbers)
    TextView groupNumbers;

    /**
     * Created and shown in initView, then passed to the fragment through setLoadLayout.
     */
    private MyLogeLoardingDialog myLogeLoardingDialog;
    /**
     * Stays null if creating the fragment throws; the create-button handler checks for this.
     */
    private MyGroupRecentContactsFragment fragment;


    @Override
    protected void initView() {
        // Registers once the views are bound, guarded against double registration, because a
        // sticky CommonAllNumberBean is delivered to refreshRed at once and shows the badge.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        myLogeLoardingDialog = new MyLogeLoardingDialog(this);
        // The dialog is shown before the fragment is built, so the fragment receives a dialog that
        // is already visible.
        myLogeLoardingDialog.show();
        addRecentContactsFragment();
    }

    @Override
    protected void initData() {
        showApplyNumber();
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        creat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the fragment failed to be created, tapping the button does nothing.
                if (fragment != null) {
                    fragment.createdMyGroup();
                }
            }
        });

        applyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //申请加群列表
                Intent intent = new Intent(MyGroupRoomActivity.this, GroupApplyActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.my_group_activity;
    }

    private void addRecentContactsFragment() {
        // Any exception during setup or commit is only logged, leaving the container empty.
        try {
            fragment = new MyGroupRecentContactsFragment();
            // The setters run before the transaction so the fragment holds these views and the
            // dialog when it starts.
            fragment.setCreating(creat);
            fragment.setTopTextView(text_3Top);
            fragment.setLoadLayout(myLogeLoardingDialog);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.messages_list_fragment_container, fragment);
            // Allows the commit even after the activity state has been saved, at the cost of the
            // addition possibly being lost on restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            MyLoge.addLoge("addRecentContactsFragment", e.getMessage());
        }

    }

    private void showApplyNumber() {
        // A count of 3 shows the badge with "3". A count of 0 or less hides it with INVISIBLE,
        // which keeps its layout space.
        if (OrderData.apply_number > 0){
            groupNumbers.setVisibility(View.VISIBLE);
            groupNumbers.setText(""+OrderData.apply_number);
        }else {
            groupNumbers.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so that the bus stops calling refreshRed on a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Being sticky, the last posted CommonAllNumberBean is delivered even if it was posted before
     * registration; MAIN keeps the view update on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshRed(CommonAllNumberBean commonAllNumberBean) {
        // The event's contents are not read; the badge always comes from OrderData.apply_number.
        showApplyNumber();
        // Removing the sticky event stops it from being redelivered to later subscribers or after
        // re-registration.
        EventBus.getDefault().removeStickyEvent(commonAllNumberBean);
    }
}
