/*
 * A full-screen image viewer. It opens from an intent that carries a list of image paths and a
 * starting index, pages through the images in a ViewPager, and shows an "n / total" counter. The
 * user can delete the current image after confirming in a dialog. The list may hold the literal
 * entry "add", which the counter leaves out of the total. Each exit path (the back view, the
 * hardware back key, or deleting the last real image) sends the possibly shortened list back with
 * result code 1333 and plays the same closing animation. A callback from the adapter slides the
 * top bar up or back down.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.PublishNote.adapter.PicShowAdapter;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.List;

public class PublishShowPic extends BaseActivity {

    private Context mContext;
    private ViewPager viewPager;

    /**
     * The same list object is shown by the adapter, shortened in place by delete, and returned to
     * the caller as the result.
     */
    private List<String> showImgList;
    private TextView bannerNum, delete;
    private RelativeLayout back, topLayout;
    private LinearLayout mainLayout;
    private ColorDrawable colorDrawable;
    /**
     * Index of the page on screen; the pager listener updates it, and delete uses it as the
     * position to remove.
     */
    private int nowImgPage;
    private PicShowAdapter picShowAdapter;

    /**
     * isTopLayoutGone records whether the top bar has finished sliding away, and topLayoutAnimi
     * uses it to choose the direction; it flips only when an animation ends.
     */
    private boolean isGoOn = true, isTopLayoutGone = false;

    private View topView;


    @Override
    public void addlayout() {
        // The immersive bar is set up before setContentView, as the base class's addlayout step
        // runs before initView.
        ImmersionBar.with(this).init();
        setContentView(R.layout.se_note_picshow);
        mContext = this;
    }

    @Override
    public void initView() {
        // The start index defaults to 0; showImgList is used below without a null check, so the
        // opening intent must always carry it.
        nowImgPage = getIntent().getIntExtra("nowImg",0);
        showImgList = getIntent().getStringArrayListExtra("showImgList");

        topView = findViewById(R.id.topView);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        colorDrawable = new ColorDrawable(Color.BLACK);
        mainLayout.setBackgroundDrawable(colorDrawable);
        bannerNum = (TextView) findViewById(R.id.bannerNum);
        delete = (TextView) findViewById(R.id.delete);
        back = (RelativeLayout) findViewById(R.id.back);
        topLayout = (RelativeLayout) findViewById(R.id.topLayout);
        viewPager = (ViewPager) findViewById(R.id.photoView_vp);
        picShowAdapter = new PicShowAdapter(this,showImgList);
        viewPager.setAdapter(picShowAdapter);
        viewPager.setCurrentItem(nowImgPage);
        // Keeps two pages on each side of the current one alive, so short swipes do not reload
        // their images.
        viewPager.setOffscreenPageLimit(2);

        // The total leaves out the "add" entry: for [a, b, "add"] starting at index 0, the counter
        // reads "1 / 2".
        bannerNum.setText((nowImgPage+1)+" / "+(showImgList.contains("add")?showImgList.size()-1:showImgList.size()));

        initListener();
    }

    private void initListener() {

        // Returns the current list with result code 1333, so the caller receives any deletions
        // made here even when the user leaves through the back view.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("showImgList", (Serializable) showImgList);
                setResult(1333, intent);

                finish();
                IntentUtil.setAnim(PublishShowPic.this, 3, true);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The position from onPageScrolled is the leftmost visible page, so the counter
                // follows the drag and does not wait for onPageSelected.
                nowImgPage =i;
                bannerNum.setText((nowImgPage+1)+" / "+(showImgList.contains("add")?showImgList.size()-1:showImgList.size()));
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyAlertDialog dialog = new MyAlertDialog();
                dialog.addDialog(PublishShowPic.this, "提示", "要删除这张照片吗？");
                dialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {

                        // Removes the entry at the current index. The checks below then decide
                        // whether any real image remains.
                        showImgList.remove(nowImgPage);
                        if(showImgList.contains("add")){
                            // When "add" is still present, a size of 1 means only that entry is
                            // left: deleting a from [a, "add"] leaves ["add"], so the screen
                            // closes and returns the list.
                            if(showImgList.size() == 1){
                                Intent intent = new Intent();
                                intent.putExtra("showImgList", (Serializable) showImgList);
                                setResult(1333, intent);

                                finish();
                                IntentUtil.setAnim(PublishShowPic.this, 3, true);
                            }else {
                                // Gives the adapter the shortened list; the counter text itself is
                                // refreshed only by the next page scroll.
                                picShowAdapter.upData(showImgList);
                            }
                        }else {
                            // Without an "add" entry, the screen closes only once the list is
                            // empty.
                            if(showImgList.size()==0){
                                Intent intent = new Intent();
                                intent.putExtra("showImgList", (Serializable) showImgList);
                                setResult(1333, intent);

                                finish();
                                IntentUtil.setAnim(PublishShowPic.this, 3, true);
                            }else {
                                picShowAdapter.upData(showImgList);
                            }
                        }
                    }
                });
            }
        });

        // The adapter reports a tap on a photo here, and each report toggles the top bar.
        picShowAdapter.setOnfinshPhoto(new PicShowAdapter.OnfinshPhoto() {
            @Override
            public void finshPhoto() {
                topLayoutAnimi();
            }
        });
    }

    /**
     * Slides topLayout 40dp (converted to pixels) up or down over 500 ms. On hiding, topView turns
     * black only after the slide ends. On showing, topView returns to #303033 before the slide
     * starts, so the strip is never black while the bar is visible.
     */
    private void topLayoutAnimi(){

        isGoOn = false;


        if(!isTopLayoutGone){

            ObjectAnimator animator = ObjectAnimator.ofFloat(topLayout,"translationY",0,-PxtoDpUntils.dp2px(mContext,40));
            animator.setDuration(500);
            animator.start();
            // The listener is added after start(), but it still fires at the end because the
            // animation runs on later frames.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    topView.setBackgroundColor(Color.BLACK);
                    isGoOn =true;
                    isTopLayoutGone = true;
                }
            });
        }else {
            topView.setBackgroundColor(Color.parseColor("#303033"));
            ObjectAnimator animator = ObjectAnimator.ofFloat(topLayout,"translationY",-PxtoDpUntils.dp2px(mContext,40),0);
            animator.setDuration(500);
            animator.start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isGoOn =true;
                    isTopLayoutGone = false;
                }
            });
        }


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the list the same way the back view does, so deletions
        // also reach the caller on this path.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            intent.putExtra("showImgList", (Serializable) showImgList);
            setResult(1333, intent);

            finish();
            IntentUtil.setAnim(PublishShowPic.this, 3, true);
        }
        // Returns false for every key, including back after finish, so no key is reported as
        // consumed here.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
