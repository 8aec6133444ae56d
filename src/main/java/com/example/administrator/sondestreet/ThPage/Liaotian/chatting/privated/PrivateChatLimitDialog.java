/*
 * Shows one shared prompt that offers three VIP products for purchase: a three-image pager with a
 * dot indicator and two description texts, three price options, a close button and a pay button.
 * init stores the caller's Context, bean and targetId, resets the chosen price and product id, and
 * builds the Dialog through initdialog only when none exists. initMoney fills the options from the
 * bean's first three products. moneySelect reads the chosen price back from the text on screen and
 * highlights that option, and the pay button closes this dialog before passing _id and selectMoney
 * to MyPayVipDialog. close dismisses and drops the Dialog and clears isPlay, which the timer task
 * in setRepeatLimit checks before it pages. All of this state sits on the single instance from
 * getInstance, so each init replaces the previous caller's values.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.privated;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.MyView.MyDialogPage.MyPayVipDialog;
import com.example.administrator.sondestreet.MyView.qmui.layout.QMUILinearLayout;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.adapter.PrivateChatLimitBannerAdapter;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PrivateChatLimitDialog {
    /**
     * Created lazily; every caller of getInstance gets this one object and therefore shares its
     * fields.
     */
    private static PrivateChatLimitDialog mSingleton;
    private Context context;
    private Dialog dialog;
    private ViewHolder viewHolder;
    private MyPayVipDialog myPayVipDialog;
    /**
     * Price handed to MyPayVipDialog; it stays 60 until an option is tapped, and each init sets it
     * back to 60.
     */
    private int selectMoney = 60;
    /**
     * Pager position, written by init, by the scroll listener and by the timer task; its remainder
     * modulo 3 picks the image, dot and texts.
     */
    private int current_position = Integer.MAX_VALUE / 2;
    private PrivateLimitBean bean;
    private Timer timer;
    private String targetId;
    /**
     * Product id handed to MyPayVipDialog as a string; 1 until an option is tapped, and reset to 1
     * by each init.
     */
    private int _id=1;
    /**
     * Cleared by close and raised again when the dialog is built or shown; the timer task only
     * advances the pager while it is true.
     */
    private boolean isPlay=true;//控制播放暂停


    private PrivateChatLimitDialog() {
    }

    /**
     * Creates the instance on the first call; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static PrivateChatLimitDialog getInstance() {
        if (mSingleton == null) {
            synchronized (PrivateChatLimitDialog.class) {
                if (mSingleton == null) {
                    mSingleton = new PrivateChatLimitDialog();
                }
            }
        }
        return mSingleton;
    }

    /**
     * Every call resets the selected price and product id. The dialog is built only when none is
     * showing, so a repeat call from the same Activity while it is open only swaps targetId and
     * bean. The views keep the prices they were first filled with.
     */
    public void init(Context context, int type, PrivateLimitBean bean, String targetId) {
        // A dialog built for another Context is dropped so that a new one is built against the new
        // caller. dialog is set to null even when close did not dismiss it.
        if (dialog != null && this.context != context) {
            close();
            dialog = null;
        }
        this.targetId=targetId;
        this.context = context;
        this.bean=bean;
        selectMoney=60;
        _id=1;
        if (dialog == null) {
            isPlay=true;
            MyLoge.addLoge("====jjj","type="+type);
            myPayVipDialog=new MyPayVipDialog(context);
            // Integer.MAX_VALUE / 2 is 1073741823, which is divisible by 3, so the start page has
            // remainder 0 and shows the first image and texts. Type 2 adds one, giving remainder 1
            // and the second page.
            if (type==2){
                current_position = Integer.MAX_VALUE / 2 + 1;
            }else {
                current_position = Integer.MAX_VALUE / 2;
            }
            initdialog();
        }
    }

    /**
     * context is cast to Activity, so init must have been given an Activity or this throws
     * ClassCastException. Clearing isPlay stops the timer from paging, and nulling dialog lets the
     * next init build a fresh one; it also turns a repeated close into a no-op.
     */
    public void close() {
        if (JudgeActivtiy.isUseable((Activity) context) && dialog != null) {
            isPlay=false;
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Builds the views, wires the listeners, fills the prices, sizes the window, and then shows
     * it. viewHolder is assigned first because every listener reads it, and initMoney runs before
     * any tap so that moneySelect finds the price texts already filled from the bean.
     */
    private void initdialog() {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        final View view = LayoutInflater.from(context).inflate(R.layout.private_chat_limit_dialog, null);
        viewHolder = new ViewHolder(view);
        // The size of this list drives the indicator loop, so indicatorLayout needs at least three
        // children; for a missing index getChildAt returns null and setting its background would
        // throw.
        final List<Integer> list=new ArrayList();
        list.add(R.drawable.vip_pop_pic_chat);
        list.add(R.drawable.vip_pop_pic_people);
        list.add(R.drawable.vip_pop_pic_more);
        viewHolder.reOne.setRadius(PxtoDpUntils.dp2pxInt(context, 22));

        PrivateChatLimitBannerAdapter adapter = new PrivateChatLimitBannerAdapter(context, list);
        viewHolder.viewpager.setAdapter(adapter);
        // Passing false jumps straight to the start page chosen in init, without animating through
        // pages.
        viewHolder.viewpager.setCurrentItem(current_position, false);
        viewHolder.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // onPageScrolled reports the left page of the pair being scrolled, and position %
                // 3 picks the dot and texts. For example, position 1073741824 gives remainder 1,
                // so the second dot is selected and the second pair of texts is shown.
                current_position = i;
                for (int j = 0; j < list.size(); j++) {
                    if (j == i % 3) {
                        viewHolder.indicatorLayout.getChildAt(j).setBackgroundResource(R.drawable.circle_select);
                    } else {
                        viewHolder.indicatorLayout.getChildAt(j).setBackgroundResource(R.drawable.circle_normal);
                    }
                }
                if (i%3==0){
                    viewHolder.text_info1.setText("私信无数量限制");
                    viewHolder.text_info2.setText("为维护良好的交流环境，在对方回信之前，您只能发送3条消息！\n" +
                            "成为会员后，可继续给Ta发送更多消息！");
                }else if (i%3==1){
                    viewHolder.text_info1.setText("私聊无人数限制");
                    viewHolder.text_info2.setText("每天最多可私信15位陌生朋友！\n" +
                            "成为会员后，可无限认识更多新朋友！");
                }else if (i%3==2){
                    viewHolder.text_info1.setText("更多特权惊喜敬请期待...");
                    viewHolder.text_info2.setText("更多特权惊喜正在添加中，敬请期待");
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        viewHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JudgeActivtiy.isUseable((Activity) context) && dialog != null) {
                    close();
                }
            }
        });
        viewHolder.moneyBg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first option takes the id of the bean's first product and falls back to 1
                // when the bean or its obj is missing. _id is set before moneySelect, so the pay
                // button sends a matching id and price.
                if (bean!=null){
                    if (bean.getObj()!=null){
                        _id=bean.getObj().getVipProducts().get(0).get_id();
                    }else {
                        _id=1;
                    }
                }else {
                    _id=1;
                }
                moneySelect(1);
            }
        });
        viewHolder.moneyBg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the first option, but it reads the second product and falls back to 2.
                if (bean!=null){
                    if (bean.getObj()!=null){
                        _id=bean.getObj().getVipProducts().get(1).get_id();
                    }else {
                        _id=2;
                    }
                }else {
                    _id=2;
                }
                moneySelect(2);
            }
        });
        viewHolder.moneyBg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks all three conditions at once and reads the product at index 2 whenever
                // the list is not empty; otherwise it falls back to 3.
                if (bean!=null && bean.getObj()!=null && bean.getObj().getVipProducts().size()>0){
                    _id=bean.getObj().getVipProducts().get(2).get_id();
                }else {
                    _id=3;
                }
                moneySelect(3);
            }
        });
        viewHolder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // close runs first so this dialog is gone before the pay dialog appears. close
                // does not reset _id or selectMoney, so the values passed below are still the last
                // ones chosen.
                close();
                myPayVipDialog.show(_id+"", selectMoney);
            }
        });
        // Consumes the back key and closes the dialog. The listener fires for both key down and
        // key up, and the second close finds dialog null and does nothing.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    close();
                    return true;
                }
                return false;
            }
        });
        initMoney();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The window is sized to its content and centred, with the enter and exit animation style
        // from resources.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window
                .getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);  //添加动画
        window.setGravity(Gravity.CENTER);
        // isPlay is raised again before showing, so the timer task can page while the dialog is
        // visible.
        if (JudgeActivtiy.isUseable((Activity) context) && dialog != null) {
            isPlay=true;
            dialog.show();
        }
    }

    /**
     * Fills the options only when the bean has a non-empty product list, and then reads indices 0
     * to 2, so such a list needs at least three entries. Prices go through %d, so they are
     * integral, and dividing by 100 truncates: 6800 shows as ¥68, and 6850 shows as ¥68 too.
     * Without a bean or products, the texts keep whatever the layout inflated.
     */
    private void initMoney() {
        if (bean!=null && bean.getObj()!=null && bean.getObj().getVipProducts().size()!=0){
            viewHolder.moneyTop1.setText(bean.getObj().getVipProducts().get(0).getProduct_month());
            viewHolder.moneyTop2.setText(bean.getObj().getVipProducts().get(1).getProduct_month());
            viewHolder.moneyTop3.setText(bean.getObj().getVipProducts().get(2).getProduct_month());
            viewHolder.money1.setText(String.format("¥%d",bean.getObj().getVipProducts().get(0).getProduct_price()/100));
            viewHolder.money2.setText(String.format("¥%d",bean.getObj().getVipProducts().get(1).getProduct_price()/100));
            viewHolder.money3.setText(String.format("¥%d",bean.getObj().getVipProducts().get(2).getProduct_price()/100));
            viewHolder.convert_month_price1.setText(bean.getObj().getVipProducts().get(0).getMark());
            viewHolder.convert_month_price2.setText(bean.getObj().getVipProducts().get(1).getMark());
            viewHolder.convert_month_price3.setText(bean.getObj().getVipProducts().get(2).getMark());
        }
    }

    /**
     * Takes the price from the text on screen rather than from the bean: it strips ¥ and parses
     * the rest, so ¥68 gives 68. The text must then be a plain integer, or parseInt throws
     * NumberFormatException. All three options are reset to the normal look before the chosen one
     * is highlighted, so only one stays highlighted; an i outside 1 to 3 leaves selectMoney
     * unchanged and highlights none.
     */
    private void moneySelect(int i) {
        if (i==1){
            selectMoney=Integer.parseInt(viewHolder.money1.getText().toString().replace("¥",""));
        }else if (i==2){
            selectMoney=Integer.parseInt(viewHolder.money2.getText().toString().replace("¥",""));
        }else if (i==3){
            selectMoney=Integer.parseInt(viewHolder.money3.getText().toString().replace("¥",""));
        }
        MyLoge.addLoge("moneySelect",selectMoney+"");
        viewHolder.moneyBg1.setBackgroundResource(R.drawable.vip_normal);
        viewHolder.moneyBg2.setBackgroundResource(R.drawable.vip_normal);
        viewHolder.moneyBg3.setBackgroundResource(R.drawable.vip_normal);
        viewHolder.moneyTop1.setTextColor(0xff352a2e);
        viewHolder.moneyTop2.setTextColor(0xff352a2e);
        viewHolder.moneyTop3.setTextColor(0xff352a2e);
        viewHolder.money1.setTextColor(0xff666666);
        viewHolder.money2.setTextColor(0xff666666);
        viewHolder.money3.setTextColor(0xff666666);
        viewHolder.month1.setTextColor(0xff352a2e);
        viewHolder.month2.setTextColor(0xff352a2e);
        viewHolder.month3.setTextColor(0xff352a2e);
        switch (i) {
            case 1:
                viewHolder.moneyBg1.setBackgroundResource(R.drawable.vip_select);
                viewHolder.moneyTop1.setTextColor(0xfff55050);
                viewHolder.money1.setTextColor(0xfff55050);
                viewHolder.month1.setTextColor(0xfff55050);
                break;
            case 2:
                viewHolder.moneyBg2.setBackgroundResource(R.drawable.vip_select);
                viewHolder.moneyTop2.setTextColor(0xfff55050);
                viewHolder.money2.setTextColor(0xfff55050);
                viewHolder.month2.setTextColor(0xfff55050);
                break;
            case 3:
                viewHolder.moneyBg3.setBackgroundResource(R.drawable.vip_select);
                viewHolder.moneyTop3.setTextColor(0xfff55050);
                viewHolder.money3.setTextColor(0xfff55050);
                viewHolder.month3.setTextColor(0xfff55050);
                break;
        }
    }
    /**
     * Holds the views that ButterKnife.bind assigns through
     * PrivateChatLimitDialog$ViewHolder_ViewBinding; the fields are package-private so that class
     * can write them.
     */
    static class ViewHolder {
        @BindView(R.id.convert_month_price1)
        TextView convert_month_price1;
        @BindView(R.id.convert_month_price2)
        TextView convert_month_price2;
        @BindView(R.id.convert_month_price3)
        TextView convert_month_price3;
        @BindView(R.id.month1)
        TextView month1;
        @BindView(R.id.month2)
        TextView month2;
        @BindView(R.id.month3)
        TextView month3;
        @BindView(R.id.close)
        ImageView close;
        @BindView(R.id.viewpager)
        ViewPager viewpager;
        @BindView(R.id.red_one)
        View redOne;
        @BindView(R.id.red_two)
        View redTwo;
        @BindView(R.id.red_three)
        View redThree;
        @BindView(R.id.introduce_text)
        TextView introduceText;
        @BindView(R.id.moneyTop1)
        TextView moneyTop1;
        @BindView(R.id.money1)
        TextView money1;
        @BindView(R.id.moneyBg1)
        LinearLayout moneyBg1;
        @BindView(R.id.moneyTop2)
        TextView moneyTop2;
        @BindView(R.id.money2)
        TextView money2;
        @BindView(R.id.moneyBg2)
        LinearLayout moneyBg2;
        @BindView(R.id.moneyTop3)
        TextView moneyTop3;
        @BindView(R.id.money3)
        TextView money3;
        @BindView(R.id.moneyBg3)
        LinearLayout moneyBg3;
        @BindView(R.id.text_info1)
        TextView text_info1;
        @BindView(R.id.text_info2)
        TextView text_info2;
        @BindView(R.id.pay)
        TextView pay;
        @BindView(R.id.re_one)
        QMUILinearLayout reOne;
        @BindView(R.id.indicator_layout)
        LinearLayout indicatorLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Pages the banner automatically. A Timer thread raises current_position every 4000 ms,
     * starting after a 4000 ms delay, as long as isPlay holds. Calling task.run() also takes one
     * step at once on the calling thread.
     */
    private void setRepeatLimit(){
        timer=new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                MyLoge.addLoge("autoPlay","run"+isPlay+"   "+current_position);
                if (isPlay){
                    current_position++;
                    // The page change is posted through the pay view so that setCurrentItem runs
                    // on the main thread, since Android views must not be changed from the Timer
                    // thread.
                    viewHolder.pay.post(new Runnable() { //切到主线程翻页
                        @Override
                        public void run() {
                            viewHolder.viewpager.setCurrentItem(current_position);
                        }
                    });
                }
            }
        };
        timer.schedule(task, 4000, 4000);  //4000控制轮播间隔
        task.run();
    }
}
