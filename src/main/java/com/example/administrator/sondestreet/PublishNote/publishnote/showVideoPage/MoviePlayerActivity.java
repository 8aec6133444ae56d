/*
 * Plays a recorded video full screen, with a top bar that a tap hides or shows and that offers
 * back and delete. initData reads a MediaObject from the "MediaObj" intent extra and hands it to
 * PlayerTask. PlayerTask points the VideoView at the file, shows a thumbnail and a circular
 * progress bar, advances the bar on a background thread, then hides both and starts playback. Each
 * completion restarts the video, so it loops until the activity ends. Touches on the root layout
 * slide the top bar away or back; isGoOn and isTopLayoutGone are shared between the touch listener
 * and the animator callbacks.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.showVideoPage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MyView.myProgressPage.CircleProgressView;
import com.example.administrator.sondestreet.PublishNote.publishnote.showVideoPage.bean.MediaObject;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.gyf.immersionbar.ImmersionBar;

public class MoviePlayerActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    private VideoView mVideoView;
    private CircleProgressView mProgressView;
    private ImageView mThumbView;
    private Context context;
    /**
     * Counts finished playbacks; onCompletion increments it before testing, so the test passes on
     * every completion.
     */
    private int completeCount = 0;
    private RelativeLayout topLayout, back;
    /**
     * False while a top bar animation runs, so touches during those 500 ms start no second
     * animation.
     */
    private boolean isGoOn = true;
    /**
     * True once the bar has finished sliding up; it picks the direction of the next animation.
     */
    private boolean isTopLayoutGone = false;
    private View topView;
    private TextView delete;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        // The layout is set here, so it must be in place before initView looks up its views.
        setContentView(R.layout.movie_player_activity);
        context = this;
    }

    @Override
    public void initView() {
        mVideoView = (VideoView) findViewById(R.id.video_view);
        mProgressView = (CircleProgressView) findViewById(R.id.circle_progress);
        mThumbView = (ImageView) findViewById(R.id.video_thumb_view);
        topLayout = (RelativeLayout) findViewById(R.id.topLayout);
        topView = findViewById(R.id.topView);
        back = (RelativeLayout) findViewById(R.id.back);
        delete = (TextView) findViewById(R.id.delete);
        // The activity itself receives the player's prepare, error and completion events.
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnCompletionListener(this);
        mProgressView.setMax(100);
        ((LinearLayout) findViewById(R.id.video_root)).setOnTouchListener(mContentTouch);
        // initData starts PlayerTask, whose onPreExecute uses the views found above, so it must
        // run after they are assigned.
        initData();
        initListener();
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                IntentUtil.setAnim(MoviePlayerActivity.this, 3, true);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAlertDialog myAlertDialog = new MyAlertDialog();
                myAlertDialog.addDialog(context, "提示", "要删除这个视频吗？");
                myAlertDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
                    @Override
                    public void dialogSure() {
                        Intent intent = new Intent();
                        intent.putExtra("isDelete",true);
                        // The caller gets result code 1334 with isDelete set to true; the back
                        // button and back press paths call no setResult.
                        setResult(1334,intent);
                        finish();
                        IntentUtil.setAnim(MoviePlayerActivity.this, 3, true);
                    }
                });
            }
        });
    }

    private void initData() {
        // The caller must put a MediaObject under "MediaObj"; PlayerTask reads its video path in
        // onPreExecute, so a missing extra fails there with a null pointer.
        MediaObject mediaObject = (MediaObject) getIntent().getSerializableExtra("MediaObj");
        new PlayerTask(mediaObject).execute();
    }

    private void topLayoutAnimi() {
        // Blocks new toggles until the animator's end callback sets isGoOn again.
        isGoOn = false;
        if (!isTopLayoutGone) {
            // Hiding slides the bar up from 0 to minus 40 dp, converted to pixels, over 500 ms.
            ObjectAnimator topLayoutAnimator = ObjectAnimator.ofFloat(topLayout, "translationY", 0, -PxtoDpUntils.dp2px(context, 40));
            topLayoutAnimator.setDuration(500);
            topLayoutAnimator.start();
            topLayoutAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isGoOn = true;
                    isTopLayoutGone = true;
                    // The strip behind the bar changes color only after the bar is fully out of
                    // view.
                    topView.setBackgroundColor(0xff000000);
                }
            });
        } else {
            // When showing, the strip changes color first, then the bar slides back from minus 40
            // dp to 0.
            topView.setBackgroundColor(0xff303133);
            ObjectAnimator topLayoutAnimator = ObjectAnimator.ofFloat(topLayout, "translationY", -PxtoDpUntils.dp2px(context, 40), 0);
            topLayoutAnimator.setDuration(500);
            topLayoutAnimator.start();
            topLayoutAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isGoOn = true;
                    isTopLayoutGone = false;
                }
            });
        }
    }

    /**
     * 显示或者隐藏顶部
     */
    private View.OnTouchListener mContentTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isGoOn)
                    topLayoutAnimi();
            }
            // Returning true consumes the gesture, so this listener also receives the later move
            // and up events; only ACTION_DOWN toggles the bar.
            return true;
        }
    };

    private class PlayerTask extends AsyncTask<Void, Integer, Void> {

        private MediaObject mMediaObject;
        /**
         * Progress counter that doInBackground advances by 4 per step.
         */
        private int count = 0;

        private PlayerTask(MediaObject mediaObject) {
            mMediaObject = mediaObject;
        }

        private Bitmap decodeThumbBitmap(String fileName) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return BitmapFactory.decodeFile(fileName, options);
        }

        @Override
        protected void onPreExecute() {
            ScreenUtil.getScreenWidth(context);

            mProgressView.setVisibility(View.VISIBLE);
            mThumbView.setVisibility(View.VISIBLE);
            // Both the thumbnail and the VideoView are fed the output video path; the
            // MediaObject's thumb path is not used here.
            Glide.with(context).load(mMediaObject.getOutputVideoPath()).into(mThumbView);
            mVideoView.setVideoPath(mMediaObject.getOutputVideoPath());

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Simulated loading: count goes 4, 8, … 92, publishing each value and sleeping 100 ms.
            // That gives 23 updates in about 2.3 s, and the bar stops at 92 of 100 when the loop
            // breaks.
            while (true) {
                if (count > 90) {
                    break;
                }
                count += 4;
                publishProgress(count);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mProgressView.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after the loop; the video path was already set in
            // onPreExecute, so playback can start directly.
            count = 0;
            mVideoView.setBackgroundResource(0);
            mProgressView.setVisibility(View.GONE);
            mThumbView.setVisibility(View.GONE);
            mVideoView.start();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check avoids a crash if the view was never looked up.
        if (mVideoView != null)
            mVideoView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null)
            mVideoView.pause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        IntentUtil.setAnim(this, 3, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // stopPlayback releases the player when the activity is destroyed.
            mVideoView.stopPlayback();
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {

        // completeCount is at least 1 after the increment, so every completion restarts playback
        // and the video loops.
        if ((++completeCount) >= 1) {
            mVideoView.start();
        }

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves the error to VideoView's default handling.
        return false;
    }
}
