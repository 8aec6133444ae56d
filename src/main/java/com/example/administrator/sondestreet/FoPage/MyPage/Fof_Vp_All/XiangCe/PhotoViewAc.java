/*
 * Shows a full-screen, swipeable viewer over the shared ShowPhotoList.showImgList. It zooms in
 * from the tapped thumbnail and back out to it, using the thumbnail's screen rectangle passed as
 * left/top/width/height extras. addlayout reads those extras and sets the layout, and initView
 * needs that layout for its view lookups before it builds the pager and wires the listeners. A
 * one-shot pre-draw listener turns the rectangle into the offsets and scales that enterAnimation
 * and exitAnimation share. Back and a tap on a photo both set result 1333 and finish only after
 * the exit animation ends, while delete posts to the server and removes the current page from the
 * shared list.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean.ShowPhotoList;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.HomePage.Ho_Vp_f3.PhotoViewPagerAdapterF3;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class PhotoViewAc extends BaseActivity {

    /**
     * Intent extra keys for the thumbnail's on-screen rectangle in pixels; a missing key reads as
     * 0.
     */
    public static final String LEFT = "left";
    public static final String TOP = "top";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";

    private Context mContext;
    /**
     * Offsets from the pager's screen position to the thumbnail's, filled in by the pre-draw
     * listener and used as translations by both animations.
     */
    private int mLeftDelta;
    private int mTopDelta;
    private int intentLeft;
    private int intentTop;
    /**
     * Thumbnail size divided by pager size, e.g. 0.25 for a 270-pixel-wide thumbnail on a
     * 1080-pixel-wide pager.
     */
    private float mWidthScale;
    private float mHeightScale;
    private int intentWidth;
    private int intentHeight;
    /**
     * Black backdrop whose alpha is faded in on enter and out on exit.
     */
    private ColorDrawable colorDrawable;
    private FrameLayout mainLayout;
    /**
     * Index of the page being scrolled from, kept current in onPageScrolled and read by the delete
     * button.
     */
    private int nowImgPage;
    private TextView bannerNum;
    private ImageView deleteImg;
    /**
     * Copy of nowImgPage taken when delete is tapped, so the dialog and the server reply act on
     * that page even if the pager moves in between.
     */
    private int nowDeletePage;
    private PhotoViewPagerAdapter photoViewPagerAdapter;
    private ViewPager viewPager;
    private MyLoardingDialog myLoardingDialog;
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();//请求头的map
    private String isMy;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        isMy = getIntent().getStringExtra("isMy");


        // getExtras() is used without a null check, so the caller must always pass the rectangle
        // extras.
        Bundle extras = getIntent().getExtras();
        intentTop = extras.getInt(TOP);
        intentLeft = extras.getInt(LEFT);
        intentWidth = extras.getInt(WIDTH);
        intentHeight = extras.getInt(HEIGHT);
        setContentView(R.layout.fo_mypage_xc_photoview);
        mContext = this;
    }

    @Override
    public void initView() {
        int nowImg = getIntent().getIntExtra("nowImg", 0);
        mainLayout = (FrameLayout) findViewById(R.id.mainLayout);
        colorDrawable = new ColorDrawable(Color.BLACK);
        // Set here at full alpha; enterAnimation restarts the alpha from 0.
        mainLayout.setBackgroundDrawable(colorDrawable);


        bannerNum = (TextView) findViewById(R.id.bannerNum);


        myLoardingDialog = new MyLoardingDialog(PhotoViewAc.this, true);

        deleteImg = (ImageView) findViewById(R.id.deleteImg);

        viewPager = (ViewPager) findViewById(R.id.photoView_vp);
        photoViewPagerAdapter = new PhotoViewPagerAdapter(PhotoViewAc.this, ShowPhotoList.showImgList);
        viewPager.setAdapter(photoViewPagerAdapter);

        viewPager.setCurrentItem(nowImg);
        // Keeps up to two pages on each side of the current one alive, so neighbours are already
        // loaded when swiped to.
        viewPager.setOffscreenPageLimit(2);

        // One-based counter, e.g. nowImg 0 with 5 photos shows "1/5".
        bannerNum.setText((nowImg + 1) + "/" + ShowPhotoList.showImgList.size());

        //如果自己进入，则显示删除按钮，其他人进入不显示删除按钮！
        if (isMy == null) {
            // The button shows only when no isMy extra was passed; any non-null value hides it.
            deleteImg.setVisibility(View.VISIBLE);
        } else {
            deleteImg.setVisibility(View.GONE);
        }


        // Must run after the adapter is created, since initListener registers the finish callback
        // on photoViewPagerAdapter.
        initListener();
    }


    /**
     * Milliseconds shared by the pager and backdrop animations so they end together.
     */
    private static final int DURATION = 500;


    public void enterAnimation() {
        // Pivot at the top-left corner so that, after scaling, the translation alone puts the
        // pager's corner on the thumbnail's corner.
        viewPager.setPivotX(0);
        viewPager.setPivotY(0);
        viewPager.setScaleX(mWidthScale);
        viewPager.setScaleY(mHeightScale);
        viewPager.setTranslationX(mLeftDelta);
        viewPager.setTranslationY(mTopDelta);

        TimeInterpolator sDecelerator = new DecelerateInterpolator();

        // Animates from the thumbnail box back to full size at the pager's own position.
        viewPager.animate().setDuration(DURATION).scaleX(1).scaleY(1).
                translationX(0).translationY(0).
                setInterpolator(sDecelerator);
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(colorDrawable, "alpha", 0, 255);
        bgAnim.setDuration(DURATION);
        bgAnim.start();

    }


    public void exitAnimation(Runnable endAction) {
        TimeInterpolator sInterpolator = new AccelerateInterpolator();

        // Shrinks to scale 0 around the top-left pivot while moving that corner to the thumbnail's
        // centre, e.g. a left delta of 100 plus half of a 270 width gives 235; endAction runs when
        // this view animation finishes.
        viewPager.animate().setDuration(DURATION).alpha(0).
                scaleX(0).scaleY(0).
                translationX(mLeftDelta + intentWidth / 2).translationY(mTopDelta + intentHeight / 2).
                setInterpolator(sInterpolator).withEndAction(endAction);

        ObjectAnimator bgAnim = ObjectAnimator.ofInt(colorDrawable, "alpha", 255, 0);
        bgAnim.setDuration(DURATION);
        bgAnim.start();


    }

    private void initListener() {

        viewPager.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed first so the measuring runs once, on the first frame after
                        // layout, when the pager has a real size.
                        viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Figure out where the thumbnail and full size versions are, relative
                        // to the screen and each other
                        int[] screenLocation = new int[2];
                        viewPager.getLocationOnScreen(screenLocation);
                        // E.g. a thumbnail at screen x 100 and a pager at screen x 0 give
                        // mLeftDelta 100.
                        mLeftDelta = intentLeft - screenLocation[0];
                        mTopDelta = intentTop - screenLocation[1];

                        // Scale factors to make the large version the same size as the thumbnail
                        mWidthScale = (float) intentWidth / viewPager.getWidth();
                        // With a 270x270 thumbnail and a 1080x1920 pager, the scales are 0.25 and
                        // about 0.14.
                        mHeightScale = (float) intentHeight / viewPager.getHeight();

                        // Started before the first draw, so that frame already shows the pager
                        // shrunk onto the thumbnail.
                        enterAnimation();

                        return true;
                    }
                });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // During a drag, i is the leftmost page still on screen, so the counter and
                // nowImgPage follow the finger instead of waiting for a settled selection.
                nowImgPage = i;
                bannerNum.setText((nowImgPage + 1) + "/" + ShowPhotoList.showImgList.size());


            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nowDeletePage = nowImgPage;
                MyLoge.addLoge("nowDeletePage:", "" + nowDeletePage + "....");
                //弹框提示是否删除
                MyAlertDialog myAlertDialog = new MyAlertDialog();
                myAlertDialog.addDialog(PhotoViewAc.this, "提示：", "是否删除该照片？");
                myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {

                        // The id is looked up only when the user confirms, using the index
                        // captured at tap time.
                        String delImgId = ShowPhotoList.showImgList.get(nowDeletePage).getImgId();
                        deleteImgNovate(delImgId);


                    }
                });


            }
        });

        photoViewPagerAdapter.setOnfinshPhoto(new PhotoViewPagerAdapterF3.OnfinshPhoto() {
            @Override
            public void finshPhoto() {

                // Same result as the back key, so the caller gets the update flag whichever way
                // the viewer closes.
                Intent intent = new Intent();
                intent.putExtra("upData", "upData");
                setResult(1333, intent);
                exitAnimation(new Runnable() {
                    public void run() {
                        finish();
                        // Zero animations suppress the window transition, since exitAnimation has
                        // already played.
                        overridePendingTransition(0, 0);
                    }
                });

            }
        });


    }


    //删除照片
    private void deleteImgNovate(String imgId) {


        myLoardingDialog.show();

        // maps is a field reused across requests, so old keys are cleared first.
        maps.clear();
        maps.put("photo_id", imgId);
        MyEasyHttp.post("users/delPhotos", maps,
                GetBaseBean.class,
                new MyEasyHttp.OnResult<GetBaseBean>() {
                    @Override
                    public void onSuccess(GetBaseBean s) {

                        int status = s.getStatus();
                        if (status == 200) {
                            MyToast.addToast(PhotoViewAc.this, "删除成功");
                            // Removes from the shared list that the adapter also holds, at the
                            // index captured at tap time.
                            ShowPhotoList.showImgList.remove(nowDeletePage);
                            // Removing the last photo leaves nothing to show, so the viewer closes
                            // with result 1333 and the zoomout transition instead of the pager
                            // animation.
                            if (ShowPhotoList.showImgList.size() == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("upData", "upData");
                                setResult(1333, intent);
                                finish();

                                ((AppCompatActivity) mContext).overridePendingTransition(0, R.anim.zoomout);

                            } else {
                                // Passes the same list; the adapter's POSITION_NONE makes every
                                // page rebuild, so the photo after the deleted one takes its slot.
                                photoViewPagerAdapter.upData(ShowPhotoList.showImgList);
                            }
                        } else {
                            MyToast.addToast(PhotoViewAc.this, s.getMessage());
                        }

                        // Closed here for both outcomes of a response, and in onError for
                        // failures.
                        myLoardingDialog.close();

                    }

                    @Override
                    public void onError(String str) {
                        myLoardingDialog.close();
                    }
                }
        );


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not finish right away; finish and a zero transition run in the exit
        // animation's end action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("upData", "upData");
            setResult(1333, intent);
            exitAnimation(new Runnable() {
                public void run() {
                    finish();
                    overridePendingTransition(0, 0);
                }
            });
        }
        // Returns false for every key without calling the superclass handler.
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }


}
