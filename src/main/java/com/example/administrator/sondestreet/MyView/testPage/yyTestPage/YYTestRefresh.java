/*
 * Activity that shows a RecyclerView of strings above a bottom panel, layoutBt, whose height
 * follows either the soft keyboard or a fixed 200dp emoji area. The qiehuan label ("表情" or "键盘")
 * records the current mode, and its click handler and the SoftKeyBoardListener callbacks share the
 * isEmoj, keyBoardIsShow and keyB fields to decide how tall layoutBt should be. Any touch-down
 * outside layoutBt goes through restBtLayout, which collapses the panel to its 50dp resting
 * height, either directly or by hiding the keyboard. Each resize also calls toLast, which decides
 * whether the list should anchor to its bottom.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.FoPage.takeOutPage.shopCar.TakeOutShopCar;
import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.SoftKeyBoardListener;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class YYTestRefresh extends BaseActivityNewest {

    private RecyclerView recyclerView;
    private List<String> list = new ArrayList<>();
    private YYTestAdapter adapter;
    private ShapeTextView qiehuan;
    private RelativeLayout layoutBt;
    private Context context;
    private YYTitleBar bar;
    private  Handler handler=new Handler();
    private LinearLayoutManager LinearLayoutManager;
    /**
     * Last keyboard height in pixels reported by keyBoardShow.
     */
    private  int keyB=0;
    private EditText edit;

    /**
     * Set when the user switches to the emoji panel, so that the keyboard-hide callback that
     * follows leaves the 200dp height in place; keyBoardHide consumes it and resets it.
     */
    private boolean isEmoj=false;
    /**
     * Mirrors keyboard visibility as reported by SoftKeyBoardListener, so that restBtLayout knows
     * whether hiding the keyboard will trigger the collapse for it.
     */
    private boolean keyBoardIsShow=false;

    @Override
    public void initView() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23 (M), so both flags are applied
        // only on those versions; LAYOUT_FULLSCREEN lets the content draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        context=this;
        edit = findViewById(R.id.edit);
        layoutBt = findViewById(R.id.layoutBt);
        qiehuan = findViewById(R.id.qiehuan);
        bar = findViewById(R.id.bar);

        // The adapter is given the same list instance that initData fills later, which is why
        // notifyDataSetChanged alone is enough to show the entries.
        adapter=new YYTestAdapter(context,list);
        recyclerView=findViewById(R.id.recyclerView);
        // The field has the same name as the class, so later calls such as
        // LinearLayoutManager.setStackFromEnd in toLast are instance calls on this field.
        LinearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(LinearLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.test_yyrefresh;
    }

    @Override
    protected int setStatusBar() {
        return 2;
    }

    @Override
    protected void initData() {
        // Adds 20 entries in four rounds of five; the final entry is "Last" rather than "5555".
        list.add("1111");
        list.add("2222");
        list.add("3333");
        list.add("4444");
        list.add("5555");

        list.add("1111");
        list.add("2222");
        list.add("3333");
        list.add("4444");
        list.add("5555");

        list.add("1111");
        list.add("2222");
        list.add("3333");
        list.add("4444");
        list.add("5555");

        list.add("1111");
        list.add("2222");
        list.add("3333");
        list.add("4444");
        list.add("Last");

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        bar.setOnTitleMenuClick(new YYTitleBar.OnTitleMenuClick() {
            @Override
            public void titleMenuClick() {
                startActivity(new Intent(context, TakeOutShopCar.class));
            }
        });

        qiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label of "表情" means keyboard mode. isEmoj is set before hideKeyboard so that
                // keyBoardHide sees it and keeps the 200dp panel instead of shrinking it to 50dp.
                if(qiehuan.getText().toString().equals("表情")){
                      toLast();
                        isEmoj=true;
                        qiehuan.setText("键盘");
                        hideKeyboard();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)layoutBt.getLayoutParams();
                        layoutParams.height = PxtoDpUntils.dp2pxInt(context,200) ;
                        layoutBt.setLayoutParams(layoutParams);
                }else{
                    // Label "键盘" means emoji mode; the keyboard is only requested here, and
                    // keyBoardShow then restores the label and resizes the panel.
                    showKeyboard();
                }
            }
        });
        //底部键盘框出来的 监听
        SoftKeyBoardListener.setListener(this,new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //键盘打开了，那么就需要跟着键盘高度设置布局高度哇
                toLast();
                isEmoj=false;
                keyBoardIsShow=true;
                keyB=height;
                qiehuan.setText("表情");
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)layoutBt.getLayoutParams();
                // The panel covers the keyboard height plus a 50dp strip for the input row, so the
                // strip stays visible above the keyboard.
                layoutParams.height = keyB+PxtoDpUntils.dp2pxInt(context,50) ;
                layoutBt.setLayoutParams(layoutParams);

            }

            @Override
            public void keyBoardHide(int height) {
                keyBoardIsShow=false;
                //键盘关闭了，那么就收起底部布局
                if(isEmoj){
                    isEmoj=false;
                }else {
                    qiehuan.setText("表情");
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)layoutBt.getLayoutParams();
                    layoutParams.height = PxtoDpUntils.dp2pxInt(context,50) ;
                    layoutBt.setLayoutParams(layoutParams);
                }

            }
        });
        bar.setOnTitleBackClick(new YYTitleBar.OnTitleBackClick() {
            @Override
            public void titleBackClick() {
                finish();
            }
        });
    }

    private void ceshiAnim(){
    }

    //回复默认
    private void restBtLayout(){
        // With the keyboard showing, only hideKeyboard is called, and keyBoardHide performs the
        // collapse because isEmoj is now false. Otherwise, for example when the emoji panel is
        // open, the collapse is done here.
        isEmoj=false;
        if(keyBoardIsShow){
            hideKeyboard();//关闭键盘
        }else {
            qiehuan.setText("表情");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)layoutBt.getLayoutParams();
            layoutParams.height = PxtoDpUntils.dp2pxInt(context,50) ;
            layoutBt.setLayoutParams(layoutParams);
        }
    }

    private void showKeyboard(){
        // Runs 100ms later on the decor view. Focus is moved to edit first so that the input
        // request targets that field.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm == null) {
                    return;
                }

                edit.requestFocus();
                imm.showSoftInput(edit, 0);
            }
        }, 100);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // If no view currently has focus, requireNonNull throws a NullPointerException before any
        // token is read.
        IBinder iBinder = Objects.requireNonNull(getCurrentFocus()).getWindowToken();
        if (iBinder != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void toLast(){
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 50ms later and reads the visible range at that moment. With 20 items and
                // rows 0–7 visible, 7 < 19 gives true and the list stacks from the end; with rows
                // 0–19 all visible, 19 < 19 gives false.
                LinearLayoutManager.setStackFromEnd(LinearLayoutManager.findLastVisibleItemPosition() - LinearLayoutManager.findFirstVisibleItemPosition() < adapter.getItemCount() - 1);
            }
        },50);
    }
    /**
     * 手指按下时如果不在底部布局内部就收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. The event is always passed on to super, so touches still
        // reach their views after any reset.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();

            // A touch inside layoutBt leaves the current mode alone; a touch anywhere else returns
            // the panel to its resting state.
            if(isTouchPointInView(layoutBt, x, y)){
                MyLoge.addLoge("isTouchPointInView","isTouchPointInView");
            }else{
                restBtLayout();//回到关闭键盘状态
                MyLoge.addLoge("isTouchPointInView","no");
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * 判断是否触碰到目标View
     * @param x 手指触碰点坐标分量x
     * @param y 手指触碰点坐标分量y
     */
    private boolean isTouchPointInView(View view, int x, int y){
        // The initial x and y values are overwritten by getLocationOnScreen. Bounds come from the
        // measured size and include both edges.
        int[] locations = {x, y};
        view.getLocationOnScreen(locations);
        int left = locations[0];
        int top = locations[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        //判断触点是否在View内
        return x >= left && x <= right && y >= top && y <= bottom;
    }
    
    /**
     * Row holder whose name field is filled from the item view by ButterKnife.bind in its
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
