/*
 * Bottom-anchored dialog for setting up a group play. The user picks one of 14 consecutive days
 * from a horizontal list, picks an hour and a minute from wheel popups, and toggles a role flag.
 * The pay button then passes the role and a combined date-time string to the registered listener.
 * onCreate builds everything. The current selection lives in over_time, checkRole and the text of
 * the hour and minute TextViews, and these are read only when pay is tapped. hourlist and minlist
 * are filled in onCreate and read by the two popup methods, which are reachable only through click
 * listeners set there.
 */
package com.example.administrator.sondestreet.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.DateUtils;
import com.example.administrator.sondestreet.mall.adapter.DateListAdapter;
import com.example.administrator.sondestreet.mall.model.ChooseDataModel;
import com.netease.nim.uikit.User;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;

public class CreatePlayDialog extends Dialog {

    RecyclerView rcv_dplay_list;
    LinearLayout bll_dplay_list;
    TextView tv_dplay_hour;
    TextView tv_dplay_minute;
    LinearLayout bll_dplay_role;
    ImageView img_dplay_role;
    TextView btv_dplay_cancel;
    TextView btv_dplay_pay;
    TextView btv_dplay_rule;
    Context mContext;
    LinearLayout ll_play_hint;
    TextView tv_play_hint;
    LinearLayout v_dplay_cancel;
    /**
     * Flipped by taps on bll_dplay_role; when pay is tapped it becomes role 1 if true and role 0
     * if false.
     */
    private boolean checkRole = false;
    private DateListAdapter adapter;
    /**
     * Holds 14 day entries, with index 0 being today. A list index doubles as the day offset
     * passed to DateUtils, so the order must stay aligned with offsets 0 to 13.
     */
    private ArrayList<ChooseDataModel> chooseDataModels = new ArrayList<>();
    /**
     * Date part of the time string sent on pay. It starts at offset 0 and is replaced by the
     * offset of whichever day entry is clicked.
     */
    private String over_time;

    public CreatePlayDialog(Context context) {
        super(context, R.style.dialog_dyna);
        // mContext is kept because the adapter, the layout manager and both popups' inflaters need
        // it after construction.
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_play_dialog);
        v_dplay_cancel = (LinearLayout) findViewById(R.id.v_dplay_cancel);
        rcv_dplay_list = (RecyclerView) findViewById(R.id.rcv_dplay_list);
        bll_dplay_list = (LinearLayout) findViewById(R.id.bll_dplay_list);
        tv_dplay_hour = (TextView) findViewById(R.id.tv_dplay_hour);
        tv_dplay_minute = (TextView) findViewById(R.id.tv_dplay_minute);
        bll_dplay_role = (LinearLayout) findViewById(R.id.bll_dplay_role);
        img_dplay_role = (ImageView) findViewById(R.id.img_dplay_role);
        btv_dplay_cancel = (TextView) findViewById(R.id.btv_dplay_cancel);
        btv_dplay_pay = (TextView) findViewById(R.id.btv_dplay_pay);
        ll_play_hint = (LinearLayout) findViewById(R.id.ll_play_hint);
        tv_play_hint = (TextView) findViewById(R.id.tv_play_hint);
        btv_dplay_rule = (TextView) findViewById(R.id.btv_dplay_rule);
        adapter = new DateListAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_dplay_list.setLayoutManager(linearLayoutManager);
        rcv_dplay_list.setAdapter(adapter);
        // Defaults to offset 0, matching entry 0 being checked below, so paying without touching
        // the list uses today's date.
        over_time = DateUtils.getFetureDateYYYYMMDD(0);
        // Single selection: clear every check flag, set the clicked one, then recompute over_time
        // from the same position (clicking position 3 calls getFetureDateYYYYMMDD(3)). The list is
        // handed back to the adapter so it redraws the highlight.
        adapter.setOnItemClickListener((position) -> {
            for (int i = 0; i < chooseDataModels.size(); i++) {
                chooseDataModels.get(i).setCheck(false);
            }
            chooseDataModels.get(position).setCheck(true);
            over_time = DateUtils.getFetureDateYYYYMMDD(position);
            adapter.setList(chooseDataModels);

        });
        // The stored hint amount is divided by 100 before being shown as yuan. Float.parseFloat
        // throws if the string is null or not numeric, so onCreate would fail.
        String hintmoney = User.getInstance().getHint_money();
        float hint_money = Float.parseFloat(hintmoney) / 100;
        int money = (int) hint_money;
        if (hintmoney.equals("0")) {
            ll_play_hint.setVisibility(View.GONE);
        } else {
            ll_play_hint.setVisibility(View.VISIBLE);
            // Whole amounts drop the decimal point. For example, "200" gives 2.0, money is 2, they
            // are equal, so the text shows "2". "150" gives 1.5 and money 1, so the text shows
            // "1.5".
            if (money == hint_money) {
                tv_play_hint.setText("发起并完成本次组局，您将获得" + money + "元奖励");
            } else {
                tv_play_hint.setText("发起并完成本次组局，您将获得" + hint_money + "元奖励");
            }
        }

        // Offset i runs from 0 to 13. Month and day strings go through parseInt so that a padded
        // value like "03" shows as "3". Entry 0 is labelled 今天 (today) instead of its weekday
        // name.
        for (int i = 0; i < 14; i++) {
            String dateToMonth = DateUtils.getNextDateToMonth(i);
            String dateToDay = DateUtils.getNextDateToDay(i);
            String dateToEEEE = DateUtils.getNextDateToEEEE(i);
            int aMonth = Integer.parseInt(dateToMonth);
            int aDay = Integer.parseInt(dateToDay);

            if (i == 0) {
                chooseDataModels.add(new ChooseDataModel(aMonth + "月", aDay + "", "今天"));
            } else {
                chooseDataModels.add(new ChooseDataModel(aMonth + "月", aDay + "", dateToEEEE));
            }
            // Runs on every pass, but it always targets entry 0, so after the loop only the first
            // entry is checked.
            chooseDataModels.get(0).setCheck(true);
        }
        adapter.setList(chooseDataModels);
        // The v_dplay_cancel area and the cancel button both close the dialog without notifying
        // the pay listener.
        v_dplay_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btv_dplay_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no listener registered, the tap does nothing and the dialog stays open. The hour
        // and minute are read from whatever the TextViews show at that moment. For example, hour
        // "09" and minute "05" give over_time + " 09:05:00".
        btv_dplay_pay.setOnClickListener(view -> {
            if (mOnPayClickLisenter != null) {
                String hour = tv_dplay_hour.getText().toString();
                String minutes = tv_dplay_minute.getText().toString();
                String time = over_time + " " + hour + ":" + minutes + ":00";
                if (checkRole) {
                    mOnPayClickLisenter.onPayClick(1, time);
                } else {
                    mOnPayClickLisenter.onPayClick(0, time);
                }
            }
        });

        // Each tap inverts the flag and swaps the icon to match, so the icon always reflects the
        // value sent on pay.
        bll_dplay_role.setOnClickListener((view) -> {
            checkRole = !checkRole;
            if (checkRole) {
                img_dplay_role.setImageResource(R.mipmap.create_play_check);
            } else {
                img_dplay_role.setImageResource(R.mipmap.create_play_uncheck);
            }
        });

        // Builds "00" to "23" with zero padding. These exact strings are shown on the wheel and
        // copied into tv_dplay_hour, so a picked hour is always two digits in the time string.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourlist.add("0" + i);
            } else {
                hourlist.add(i + "");
            }
        }

        // Same padding for minutes "00" to "59", used by the minute wheel.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minlist.add("0" + i);
            } else {
                minlist.add(i + "");
            }
        }

        // Tapping first resets the field to "12" and then opens the wheel. If no wheel item is
        // selected before the popup closes, "12" stays. The minute field below behaves the same
        // way with "30".
        tv_dplay_hour.setOnClickListener(view -> {
            tv_dplay_hour.setText("12");
            showPopwindowHour();
        });
        tv_dplay_minute.setOnClickListener(view -> {
            tv_dplay_minute.setText("30");
            showPopwindowMinu();
        });
    }

    /**
     * Set through the chainable setter; it is read only at the moment pay is tapped.
     */
    private OnPayClickLisenter mOnPayClickLisenter;

    public CreatePlayDialog setOnPayClickLisenter(OnPayClickLisenter onPayClickLisenter) {
        this.mOnPayClickLisenter = onPayClickLisenter;
        return this;
    }

    public interface OnPayClickLisenter {
        /**
         * role is 1 when the role option is checked and 0 otherwise; time is over_time, a space,
         * then HH:mm:00.
         */
        void onPayClick(int role, String time);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Anchors the dialog to the bottom of the screen. It is stretched to full width with
        // content height, and the decor padding is cleared so it spans edge to edge.
        params.gravity = Gravity.BOTTOM;
        // 注意一般在show语句后，所以必须重设宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * btv_dplay_pay is assigned in onCreate, so this must be called after the dialog has been
     * shown. For example, "88" displays as "￥88支付".
     */
    public void setPrice(String price) {
        btv_dplay_pay.setText("￥" + price + "支付");
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Opens an hour wheel anchored at the bottom of rl_play_dialog. Each wheel selection is
     * written straight into tv_dplay_hour. Because of that, the confirm and cancel buttons both
     * just dismiss the popup, and cancel does not restore the earlier value.
     */
    private void showPopwindowHour() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.fo_mydata_hightpop, null);
        // 创建PopupWindow对象
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 需要设置一下此参数，点击外边可消失
        pop.setAnimationStyle(R.style.pop_Animations);// 设置窗口弹出的动画效果
        pop.setOutsideTouchable(true);// 设置外面的控件是否可以点击
        pop.setFocusable(true);
        // 设置背景颜色为透明，会有一个像背景一样的阴影
        ColorDrawable color = new ColorDrawable(0x55000000);
        pop.setBackgroundDrawable(color);
        // 设置在主界面的显示位置
        pop.showAtLocation((View) findViewById(R.id.rl_play_dialog), Gravity.BOTTOM,
                0, 0);
        // 确定键监听
        TextView popbt = (TextView) view.findViewById(R.id.popbt);
        // 取消键
        TextView dismissbt = (TextView) view.findViewById(R.id.dismissbt);
        TextView pop_title = (TextView) view.findViewById(R.id.pop_title);
        pop_title.setText("请选择小时");
        LoopView loopListHight = (LoopView) view.findViewById(R.id.loopView);
        loopListHight.setItems(hourlist);
        loopListHight.setCenterTextColor(0xfff00000);
        loopListHight.setOuterTextColor(0xff222222);
        loopListHight.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // index maps directly into hourlist because the wheel was given that same list.
                tv_dplay_hour.setText(hourlist.get(index));
            }
        });
        dismissbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        popbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Both lists are empty until onCreate fills them.
     */
    private ArrayList<String> hourlist = new ArrayList<>();
    private ArrayList<String> minlist = new ArrayList<>();

    /**
     * Minute counterpart of showPopwindowHour: the same popup layout with minlist, writing each
     * selection into tv_dplay_minute.
     */
    private void showPopwindowMinu() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.fo_mydata_hightpop, null);
        // 创建PopupWindow对象
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 需要设置一下此参数，点击外边可消失
        pop.setAnimationStyle(R.style.pop_Animations);// 设置窗口弹出的动画效果
        pop.setOutsideTouchable(true);// 设置外面的控件是否可以点击
        pop.setFocusable(true);
        // 设置背景颜色为透明，会有一个像背景一样的阴影
        ColorDrawable color = new ColorDrawable(0x55000000);
        pop.setBackgroundDrawable(color);
        // 设置在主界面的显示位置
        pop.showAtLocation((View) findViewById(R.id.rl_play_dialog), Gravity.BOTTOM,
                0, 0);
        // 确定键监听
        TextView popbt = (TextView) view.findViewById(R.id.popbt);
        // 取消键
        TextView dismissbt = (TextView) view.findViewById(R.id.dismissbt);
        TextView pop_title = (TextView) view.findViewById(R.id.pop_title);
        pop_title.setText("请选择分钟");
        LoopView loopListHight = (LoopView) view.findViewById(R.id.loopView);
        loopListHight.setItems(minlist);
        loopListHight.setCenterTextColor(0xfff00000);
        loopListHight.setOuterTextColor(0xff222222);
        loopListHight.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
                // index maps straight into minlist, the list the wheel was given.
                tv_dplay_minute.setText(minlist.get(index));
            }
        });
        dismissbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        popbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
    }

}
