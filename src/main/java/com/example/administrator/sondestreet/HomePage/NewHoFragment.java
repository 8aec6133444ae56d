/*
 * Hosts a ViewPager whose pages come from getData through FmAdapter, plus click handlers on the
 * camera icon and the top bar. onCreateView must run initView before initListener, because the
 * listeners attach to camaer and guanzhu_top, which initView looks up. Tapping the camera opens a
 * popup menu for publishing a note or creating a chat room when the User singleton reports a
 * login, and otherwise routes to phone login. Tapping the top bar only broadcasts a GetTopUpdata
 * event on the default EventBus.
 */
package com.example.administrator.sondestreet.HomePage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.BaseFragment;
import com.example.administrator.sondestreet.HomePage.Focus.FocusFragment;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.popupPage.SmartPopupWindow;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.chatroom.CreateChatRoomActivity;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.event.GetTopUpdata;
import com.netease.nim.uikit.User;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Follow-feed sub-tab of the home tab (HomeTabFragment): a ViewPager of feed fragments plus a
 * camera button that opens a publish menu.
 */
public class NewHoFragment extends BaseFragment {
    /**
     * Tab titles handed to FmAdapter together with the fragment list from getData.
     */
    private String[] typename=new String[]{"关注","附近"};
    private ArrayList<Fragment> list;
    private FmAdapter fmAdapter;
    private ImageView camaer;
    private ViewPager viewPager;
    private int sex;
    private Context context;

    private RelativeLayout guanzhu_top;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout_* attributes are not resolved
        // against container.
        View view = inflater.inflate(R.layout.home_main_layout, null);
        initView(view);
        initListener(view);
        return view;
    }

    private void initView(View view) {
        context = getContext();
        camaer = (ImageView)view. findViewById(R.id.camaer);
        guanzhu_top=(RelativeLayout)view.findViewById(R.id.guanzhu_top);
        //获取ViewPager控件
        viewPager = (ViewPager) view. findViewById(R.id.ho_vp);

        // The child fragment manager ties the pager's pages to this fragment's lifecycle rather
        // than the activity's.
        fmAdapter=new FmAdapter(getChildFragmentManager(),getData(),typename);
        viewPager.setAdapter(fmAdapter);
        viewPager.setCurrentItem(0);
    }
    /**
     * Builds a new list on every call and replaces the field, so the pager currently has exactly
     * one page, a FocusFragment.
     */
    public ArrayList<Fragment> getData() {
        list=new ArrayList<>();
        list.add(new FocusFragment());
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Creates a new popup on each camera tap, anchored to camaer and dismissed by an outside touch
     * or by either menu choice.
     */
    private void initPop() {
        //设置contentView
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.mapmain_pop, null);
        SmartPopupWindow popupWindow = SmartPopupWindow.Builder.build(getActivity(), contentView)
                .setAnimationStyle(R.style.BubbleDialogCenterStyle)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(camaer, 2, 3, 5, 0);
        // Both click listeners capture this local context and popupWindow, so each menu item
        // dismisses the popup it belongs to.
        final Context context = getContext();
        LinearLayout publish_note = (LinearLayout) contentView.findViewById(R.id.publish_note);
        final LinearLayout creat_room = (LinearLayout)contentView.findViewById(R.id.creat_room);
        publish_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent(context, PublishnoteActivity.class);
                in.putExtra("pub",2);
                context.startActivity(in);
                // Dismissed after the activity is started, so the popup does not stay on screen
                // when the user returns.
                popupWindow.dismiss();
            }
        });
        creat_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, CreateChatRoomActivity.class));
                popupWindow.dismiss();
            }
        });
    }
    //初始化事件监听
    private void initListener(View view) {
        camaer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only logged-in users see the publish menu, and everyone else is sent to
                // PhoneLogin instead.
                if(User.getInstance().isLogin()){
                    //发布笔记
                    initPop();
                }else{
                    IntentUtil.showIntent(getActivity(),PhoneLogin.class,false,2);
                }

            }
        });
        // This fragment does not subscribe to the event itself, so the top-bar tap only has an
        // effect through other EventBus subscribers.
        guanzhu_top.setOnClickListener(view1 -> {
            EventBus.getDefault().post(new GetTopUpdata(1));
        });
    }
}
