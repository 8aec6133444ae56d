package com.example.administrator.sondestreet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.administrator.sondestreet.FoPage.FoFragmentNews;
import com.example.administrator.sondestreet.HomePage.HomeTabFragment;
import com.example.administrator.sondestreet.IM.IMListFragment;
import com.example.administrator.sondestreet.IM.IMRecent.IMRecentUtil;
import com.example.administrator.sondestreet.LoginPage.dialog.GoldRedDialog;
import com.example.administrator.sondestreet.LoginPage.model.ProductModel;
import com.example.administrator.sondestreet.MyView.LongRunningServicePage.LongRunningService;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;
import com.example.administrator.sondestreet.event.ChoiceMessagePageEvent;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.PersonalPageActivity;
import com.example.administrator.sondestreet.FoPage.vipPage.CrownWebActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.AtMineActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.CommentsActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.PraiseActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.RewardActivity;
import com.example.administrator.sondestreet.IM.IMChatUI.message.activity.VisitActivity;
import com.example.administrator.sondestreet.MyView.MyDialogPage.CertificationDialog;
import com.example.administrator.sondestreet.PublishNote.NotesDetails;
import com.example.administrator.sondestreet.event.AddContentsEvent;
import com.example.administrator.sondestreet.event.AdmirePayJPageEvent;
import com.example.administrator.sondestreet.event.CrownWebEvent;
import com.example.administrator.sondestreet.event.GetVisitEvent;
import com.example.administrator.sondestreet.event.GoPersonEvent;
import com.example.administrator.sondestreet.event.NoteJPushBtrends;
import com.example.administrator.sondestreet.event.PushEitEvent;
import com.example.administrator.sondestreet.event.PushPraiseEvent;
import com.example.administrator.sondestreet.event.CountRedNumberEvent;
import com.example.administrator.sondestreet.event.DestoryEvent;
import com.example.administrator.sondestreet.event.DestoryLoginEvent;
import com.example.administrator.sondestreet.event.DestoryMainActivityEvent;
import com.example.administrator.sondestreet.event.GoToHomeEven;
import com.example.administrator.sondestreet.event.JumpMallEvent;
import com.example.administrator.sondestreet.event.MainEvent;
import com.example.administrator.sondestreet.event.MallPositionEvent;
import com.example.administrator.sondestreet.event.MineDotEvent;
import com.example.administrator.sondestreet.event.ToHomeEvent;
import com.example.administrator.sondestreet.mall.fragment.MallFragment;
import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.User;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: the bottom tabs home (the map and the follow feed), mall, messages and mine,
 * each a fragment that is created when its tab is first opened and kept while the screen lives.
 */
public class MainActivity extends BaseActivity {
    public static final int TAB_HOME = 0, TAB_MALL = 1, TAB_MESSAGE = 2, TAB_MINE = 3;
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    private TextView messageNum;
    private View mineDot;
    private int current = -1;

    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshUnread();
        }
    };

    @Override
    public void addlayout() {
        setContentView(R.layout.activity_main_tabs);
        EventBus.getDefault().register(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("pushMessage"));
    }

    @Override
    public void initView() {
        tabs = new TextView[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_mall),
                findViewById(R.id.main_tab_message), findViewById(R.id.main_tab_mine)};
        messageNum = findViewById(R.id.main_message_num);
        mineDot = findViewById(R.id.main_mine_dot);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    selectTab(index);
                }
            });
        }
        selectTab(TAB_HOME);
        IMRecentUtil.observeRecentContact(true);
        refreshUnread();
        getProductGrade();
        EventBus.getDefault().post(new DestoryEvent()); // the start chain ends here: close the splash
        EventBus.getDefault().post(new DestoryLoginEvent()); // and the login screens
        ContextCompat.startForegroundService(this, new Intent(this, LongRunningService.class));
        if (getIntent().getBooleanExtra("isNewUser", false)) {
            new GoldRedDialog(this, getIntent().getStringExtra("money")).show();
        }
    }

    /** Loads the mall categories into MyApplicition.obj, which the jumps to the mall tab read. */
    private void getProductGrade() {
        MyEasyHttp.get("other/getProductGrade", ProductModel.class, new MyEasyHttp.OnResult<ProductModel>() {
            @Override
            public void onSuccess(ProductModel model) {
                if (model.getStatus() == 200) {
                    MyApplicition.obj = model.getObj();
                }
            }

            @Override
            public void onError(String e) {
            }
        });
    }

    /** Shows the fragment of a tab, creating it the first time. */
    public void selectTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current < 0) {
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
                if (fragments[i] != null && i != index) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.main_container, fragments[index], "main_tab_" + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
    }

    public int getCurrentTab() {
        return current;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case TAB_MALL:
                return new MallFragment();
            case TAB_MESSAGE:
                return new IMListFragment();
            case TAB_MINE:
                return new FoFragmentNews();
            default:
                return new HomeTabFragment();
        }
    }

    private void refreshUnread() {
        showUnread(NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }

    private void showUnread(int count) {
        messageNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        messageNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MainEvent event) {
        if ("finish".equals(event.getMsg())) {
            finish();
        } else {
            selectTab(TAB_HOME); // homePageTab is the home tab's sub-tab
            if (fragments[TAB_HOME].getView() != null) {
                ((HomeTabFragment) fragments[TAB_HOME]).selectPage(GlobalVariable.homePageTab);
            }
            refreshUnread();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpMall(JumpMallEvent event) {
        User.getInstance().setCurrent(event.getIndex());
        selectTab(TAB_MALL);
        EventBus.getDefault().post(new MallPositionEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDestoryMain(DestoryMainActivityEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineDot(MineDotEvent event) {
        mineDot.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToHome(GoToHomeEven event) {
        selectTab(TAB_HOME);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToHome(ToHomeEvent event) {
        selectTab(TAB_HOME);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountRedNumber(CountRedNumberEvent event) {
        showUnread(event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoiceMessagePage(ChoiceMessagePageEvent event) {
        selectTab(TAB_MESSAGE);
    }

    /** A push tapped while the app was closed hands its data on sticky; its screen opens once the app has started. */
    private void openPushed(Object event, Intent screen) {
        EventBus.getDefault().removeStickyEvent(event);
        startActivity(screen);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPushNote(NoteJPushBtrends event) {
        openPushed(event, new Intent(this, NotesDetails.class).putExtra("btid", event.getBtid()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPushComments(AddContentsEvent event) {
        openPushed(event, new Intent(this, CommentsActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPushPraise(PushPraiseEvent event) {
        openPushed(event, new Intent(this, PraiseActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPushAt(PushEitEvent event) {
        openPushed(event, new Intent(this, AtMineActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPushCrown(CrownWebEvent event) {
        openPushed(event, new Intent(this, CrownWebActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPushReward(AdmirePayJPageEvent event) {
        openPushed(event, new Intent(this, RewardActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPushPerson(GoPersonEvent event) {
        boolean mine = event.getUserid() != null && event.getUserid().equals(User.getInstance().getUserId());
        Intent intent = new Intent(this, PersonalPageActivity.class).putExtra("mine", mine ? 1 : 0);
        openPushed(event, mine ? intent : intent.putExtra("uid", event.getUserid()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPushVisit(GetVisitEvent event) {
        if (event.getHaveData() != 1) {
            openPushed(event, new Intent(this, VisitActivity.class));
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        final CertificationDialog dialog = new CertificationDialog(this, 2);
        dialog.setOnCloseListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.closeDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        super.onDestroy();
    }
}
