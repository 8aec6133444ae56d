/*
 * Vertical menu bar whose tabs each open a popup view over a dimmed content area. The constructor
 * stacks a horizontal tab row, a thin line and a FrameLayout container. setDropDownMenu must run
 * next, because it creates the tabs, the mask and the popup holder that switchMenu and closeMenu
 * use. Tabs and dividers alternate in the tab row, so tabs sit at even child indexes, and
 * current_tab_position stores such a child index, or -1 when closed. A tab's popup is found by the
 * tab's position in dropTabViews, matched to the same position among the popup holder's children.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.MyLoge;
import com.yyydjk.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描  述：下拉菜单自定义组件（用于顶部弹出选择框）
 */
public class MyDropDownMenu extends LinearLayout {

    /**
     * Holds the tabs made by setDropDownMenu, in order; entry k pairs with child k of
     * popupMenuViews. Views added through the public addTab methods are not recorded here, so they
     * get no popup.
     */
    List<View> dropTabViews = new ArrayList<>();
    /**
     * 顶部菜单布局
     */
    private LinearLayout tabMenuView;
    /**
     * 底部容器，包含popupMenuViews，maskView
     */
    private FrameLayout containerView;
    /**
     * 弹出菜单父布局
     */
    private FrameLayout popupMenuViews;
    /**
     * 遮罩半透明View，点击可关闭DropDownMenu
     */
    private View maskView;
    /**
     * tabMenuView里面选中的tab位置，-1表示未选中
     */
    private int current_tab_position = -1;
    /**
     * 分割线高度
     */
    private float dividerHeight = -1;
    private int dividerColor = 0xffcccccc;
    /**
     * 菜单字体大小
     */
    private int menuTextSize = 14;
    private int textSelectedColor = 0xff890c85;
    private int textUnselectedColor = 0xff111111;
    private int menuSelectedIcon;
    private int menuUnselectedIcon;
    private int menuSelectedIconEnd;
    private int menuUnselectedIconEnd;
    private Orientation mOrientation;
    /**
     * Static, so every instance shares it: each constructor overwrites it with its attribute
     * value, and that value becomes the default for the next menu built.
     */
    private static int iconOrientation = 2;
    /**
     * 遮罩颜色
     */
    private int maskColor = 0x88888888;
    /**
     * tab选中监听
     */
    OnItemMenuClickListener itemMenuClickListener;

    public MyDropDownMenu(Context context) {
        this(context, null);
    }
    public MyDropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Attributes are read by position in R.styleable.DropDownMenu, not by named constants, so
        // each index must match that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DropDownMenu);
        int dividerColor2 = a.getColor(12, Color.LTGRAY);
        dividerColor=a.getColor(0, dividerColor);
        textSelectedColor=a.getColor(10, textSelectedColor);
        textUnselectedColor=a.getColor(11, textUnselectedColor);
        int bar_backgroundColor = a.getColor(3, Color.WHITE);
        maskColor=a.getColor(2, maskColor);
        // Without the attribute, the default 14 is taken as pixels, because the tab text is later
        // sized in px.
        menuTextSize = a.getDimensionPixelSize(7, menuTextSize);
        dividerHeight = a.getDimensionPixelSize(1, -1);
        menuSelectedIcon = a.getResourceId(5, menuSelectedIcon);
        menuUnselectedIcon =a.getResourceId(8, menuUnselectedIcon);
        menuSelectedIconEnd = a.getResourceId(6, menuSelectedIconEnd);
        menuUnselectedIconEnd =a.getResourceId(9, menuUnselectedIconEnd);
        iconOrientation=a.getInt(4, iconOrientation);
        a.recycle();

        mOrientation = new Orientation(getContext());
        // setTextDrawables later asks mOrientation for each tab's four compound drawables.
        mOrientation.init(iconOrientation, menuSelectedIcon, menuUnselectedIcon, menuSelectedIconEnd, menuUnselectedIconEnd);   //初始化图标

        //init tabMenuView and add it to this
        tabMenuView = new LinearLayout(context);

        LayoutParams menuTextLp = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(bar_backgroundColor);
        tabMenuView.setLayoutParams(menuTextLp);
        // Fixed child indexes: 0 is the tab row, 1 the bottom line, 2 the container.
        addView(tabMenuView, 0);

        View bottomLineView = new View(getContext());

        LayoutParams lineLp = new LayoutParams(
                LayoutParams.MATCH_PARENT, dpTpPx(0.25f));
        bottomLineView.setLayoutParams(lineLp);
        bottomLineView.setBackgroundColor(dividerColor2);
        addView(bottomLineView, 1);

        //init containerView and add it to this
        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        ));
        addView(containerView, 2);
    }

    /**
     * @param tabTexts the data of tab
     * @param popupViews each item is ListView or GridView
     * @param contentView the contentView under menu bar
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }

        // FrameLayout draws later children on top, with the content at 0, the mask at 1 and the
        // popups at 2, so an open popup covers the mask, which covers the content.
        containerView.addView(contentView, 0);


        //maskView
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area closes whichever tab is open.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                closeMenu();
            }
        });
        containerView.addView(maskView, 1);
        maskView.setVisibility(GONE);

        //popupMenuViews
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // The 400 px bottom padding keeps popup content out of the lowest 400 px of the holder.
        popupMenuViews.setPadding(0,0,0,400);

        containerView.addView(popupMenuViews, 2);
        for (int i = 0; i < popupViews.size(); i++) {
            // Popups without layout params get full width and wrap-content height; they are added
            // in tab order so that getListView's index lookup lines up.
            if(popupViews.get(i).getLayoutParams()==null)
                popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));

            popupMenuViews.addView(popupViews.get(i), i);
        }

    }

    /**
     * Inserts a caller's view as tab number index. (childCount + 1) / 2 is the tab count while
     * tabs and dividers alternate with no trailing divider: 3 tabs make 5 children, and (5 + 1) /
     * 2 = 3, so index 3 appends through addTabEnd, while index 1 puts the view at child 2 and a
     * divider at child 3.
     */
    public void addTab(View contentView,int index){

        if(index==(tabMenuView.getChildCount()+1)/2){
            addTabEnd(contentView);
        }else {
            tabMenuView.addView(contentView, index * 2);
            tabMenuView.addView(getDividerView(), index * 2 + 1);
        }
    }
    /**
     * Adds the divider first and then the view, so the row still ends with a tab.
     */
    public void addTabEnd(View contentView){
        tabMenuView.addView(getDividerView(), tabMenuView.getChildCount());
        tabMenuView.addView(contentView, tabMenuView.getChildCount());
    }
    private void addTab(List<String> tabTexts, final int i) {
        final View tabView= inflate(getContext(), com.example.administrator.sondestreet.R.layout.tab_item, null);
        // Zero width with weight 1 splits the row's width equally among the tabs.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        tabView.setLayoutParams(params);

        final TextView textView=getTabTextView(tabView);
        textView.setText(tabTexts.get(i));
        textView.setTextColor(textUnselectedColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        setTextDrawables(textView, true);
        tabMenuView.addView(tabView);

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the tab ordinal i and runs before switchMenu, so it sees
                // the open or closed state from before this tap.
                if(itemMenuClickListener!=null) itemMenuClickListener.OnItemMenuClick(textView,i);
                switchMenu(v);
            }
        });

        //add divider
        if (i < tabTexts.size() - 1) {
            // Dividers go only between tabs, never after the last one, which keeps the tab-count
            // formula in the public addTab correct.
            tabMenuView.addView(getDividerView());
        }
        dropTabViews.add(tabView);
    }

    /**
     * 获取分割线view
     *
     * @return
     */
    private View getDividerView() {
        View view = new View(getContext());
        // Half a dip wide; the height is dividerHeight passed through dpTpPx.
        LayoutParams params=new LayoutParams(dpTpPx(0.5f), dpTpPx(dividerHeight));
        params.gravity=Gravity.CENTER_VERTICAL;
        view.setLayoutParams(params);
        view.setBackgroundColor(dividerColor);
        return view;
    }

    /**
     * 获取TabTextView当前的TextView
     *
     * @param tabView
     * @return
     */
    private TextView getTabTextView(View tabView) {
        return (TextView) tabView.findViewById(com.example.administrator.sondestreet.R.id.tv_tab);
    }

    /**
     * 设置当前选中tab的文字
     */
    public void setTabText(String text) {
        // current_tab_position is a child index in the tab row, so it addresses the open tab
        // directly; the call does nothing while the menu is closed.
        if(current_tab_position!=-1) getTabTextView(tabMenuView.getChildAt(current_tab_position)).setText(text);

    }
    /**
     * 设置各tab是否可点击
     *
     * @param isClickable tab是否可点击
     */
    public void setTabClickable(boolean isClickable) {
        // Steps by 2 so that only tabs are touched and dividers are skipped.
        for (int i=0;i<tabMenuView.getChildCount();i+=2){
            tabMenuView.getChildAt(i).setClickable(isClickable);
        }

    }
    /**
     * 显示或隐藏顶部菜单栏
     *
     * @param visibility View.Visible  View.GONE  View.INVISIBLE
     */
    public void setMenuViewVisibility(int visibility) {
        if(tabMenuView!=null)
        tabMenuView.setVisibility(visibility);
    }

    public void closeMenu() {
        // Does nothing when no tab is open, so a second call changes nothing.
        if (current_tab_position != -1) {
            TextView textView=getTabTextView(tabMenuView.getChildAt(current_tab_position));
            textView.setTextColor(textUnselectedColor);
            setTextDrawables(textView, true);
            popupMenuViews.setVisibility(View.GONE);
            // Starts the out animations on the now hidden holder and mask, then clears the
            // position so isShowing returns false.
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), com.example.administrator.sondestreet.R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), com.example.administrator.sondestreet.R.anim.dd_mask_out));
            current_tab_position = -1;
        }
    }
    /**
     * @return ： 菜单是否打开
     */
    public boolean isActive() {
        // Same test as isShowing.
        return current_tab_position != -1;
    }

    public void setTextDrawables(TextView textView, boolean isUp_Down) {
        MyLoge.addLoge("setTextDrawables",textView.getText().toString());
        boolean isSpecialText = false;
        // These seven exact labels are flagged as special, and Orientation receives the flag
        // together with the state when it picks drawables; any other text, including a label
        // changed by setTabText, is not special.
        if (textView.getText().toString().equals("只看熟人(发现好友)")
                || textView.getText().toString().equals("熟人推荐")
                || textView.getText().toString().equals("最新动态")
                || textView.getText().toString().equals("评价优先")
                || textView.getText().toString().equals("今日热门")
                || textView.getText().toString().equals("人气最高")
                || textView.getText().toString().equals("距离最近")) {
            isSpecialText = true;
        }
        // Callers pass true for a closed tab and false for the open one; all four sides come from
        // mOrientation.
        textView.setCompoundDrawablesWithIntrinsicBounds(
                mOrientation.getLeft(isUp_Down, isSpecialText),
                mOrientation.getTop(isUp_Down, isSpecialText),
                mOrientation.getRight(isUp_Down, isSpecialText),
                mOrientation.getBottom(isUp_Down, isSpecialText));
    }

    public boolean isShowing() {
        return current_tab_position != -1;
    }

    /**
     * 切换菜单
     *
     * @param target
     */
    private void switchMenu(View target) {
        TextView textView;
        System.out.println(current_tab_position);
        // Visits only tabs at even indexes: the tapped tab toggles, and every other tab is reset.
        for (int i = 0; i < tabMenuView.getChildCount(); i+=2) {

            if (target == tabMenuView.getChildAt(i)) {
                if (current_tab_position == i) {
                    closeMenu();
                } else {
                    // The open animations play only when going from closed to open; switching from
                    // one tab to another just swaps the visible popup.
                    if (current_tab_position == -1) {//之前都没有被选中  显示的时候有个渐变的动画
                        popupMenuViews.setVisibility(View.VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), com.example.administrator.sondestreet.R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), com.example.administrator.sondestreet.R.anim.dd_mask_in));
                    }

                    // Shows the target's own popup; the else branch of this same loop hides the
                    // popups of all other tabs.
                    View listView=getListView(tabMenuView.getChildAt(i));
                    if(listView!=null)
                    listView.setVisibility(View.VISIBLE);
                    current_tab_position = i;
                     textView=getTabTextView(tabMenuView.getChildAt(i));
                    textView.setTextColor(textSelectedColor);
                    setTextDrawables(textView,  false);

                }
            } else {
                 // Tabs added through the public addTab may lack a tv_tab view, which is why both
                 // values are null-checked.
                 textView=getTabTextView(tabMenuView.getChildAt(i));
                if(textView!=null) textView.setTextColor(textUnselectedColor);
                View listView=getListView(tabMenuView.getChildAt(i));
                if(listView!=null){//这里listView为空时  textView一段会为空
                    if(textView!=null) setTextDrawables(textView,  true);
                    listView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener l){
        itemMenuClickListener=l;
    }
    /**
     * position is the tab ordinal from setDropDownMenu, not the child index kept in
     * current_tab_position.
     */
    public interface OnItemMenuClickListener{
        void OnItemMenuClick(TextView textView, int position);
    }

    /**
     * 根据点击的tab获取对应的弹出view
     *
     * @param target
     * @return
     */
    private View getListView(View target) {
        // View does not override equals, so indexOf matches only the exact tab View objects stored
        // by setDropDownMenu.
        if(dropTabViews.contains(target)){
            int position=dropTabViews.indexOf(target);
            return popupMenuViews.getChildAt(position);
        }
        return null;
    }
    /**
     * dp转px
     *
     * @return
     */
    public int dpTpPx(float dpVal) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 0.25 dp at
        // density 2.0 gives (int)(0.5 + 0.5) = 1 px.
        return (int) (.5 + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                getResources().getDisplayMetrics()));
    }

}
