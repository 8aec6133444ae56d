/*
 * Startup ad screen. It shows the image from the "url" extra and a skip label, then initWeb
 * configures the WebView and starts the login-gated navigation to MainActivity straight away.
 * Tapping the image opens SalesWebActivity with the click URL, or PhoneLogin if the user is not
 * logged in, and then finishes. Tapping the skip label starts the same gated flow. The Handler
 * shows each message's what as the seconds left and starts the flow when it reaches 1. A
 * DestoryEvent posted on EventBus finishes the page.
 */
package com.example.administrator.sondestreet.StartPageBag;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity2;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.SalesWebActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MainActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.event.DestoryEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartPage2 extends BaseActivity2 {
    private ImageView img;
    private TextView time;
    private Handler handler;
    private  String pubvader_url,pubvader_click_url,pubvader_share_url,isClick;
    private WebView webView;
    private boolean isIntent;
    private  void initWeb(){
        // If the layout has no webview, nothing is configured and navigation is not started from
        // here.
        if (webView!=null) {
            WebSettings webSetting = webView.getSettings();
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSetting.setDomStorageEnabled(true);                   //支持DOM Storage
            webSetting.setLoadsImagesAutomatically(true);//支持自动加载图片
            webView.setWebViewClient(new WebViewClient());
            webSetting.setUseWideViewPort(true);
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSetting.setLoadWithOverviewMode(true);
            //设置字体默认缩放大小(改变网页字体大小,setTextZoom(100)为标准字体大小;setTextSize()过期使用setTextZoom())
            webSetting.setTextZoom(100);
            //设置支持javascript脚本
            webSetting.setJavaScriptEnabled(true);
            // Runs on every pass through initView, before the handler and listeners are set, so
            // the IM login starts as soon as the screen appears.
            StartIntent.startNewActivity(this, MainActivity.class);
        }
    }
    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        pubvader_url=getIntent().getStringExtra("url");
        isClick=getIntent().getStringExtra("isClick");
        pubvader_click_url=getIntent().getStringExtra("clickUrl");
        pubvader_share_url=getIntent().getStringExtra("shareUrl");
        setContentView(R.layout.start_page2);
        // EventBus throws if the same subscriber is registered twice, so registration happens only
        // when it is not already in place.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        MyLoge.addLoge("StartPage2","StartPage2");
       img= (ImageView) findViewById(R.id.img);
        time= (TextView) findViewById(R.id.time);
        webView=findViewById(R.id.webview);
        // With no "url" extra, the image view keeps its layout content.
        if (pubvader_url!=null){
            MyLoge.addLoge("imgUrl11111111111",pubvader_url.toString()+"   click"+pubvader_click_url+"   share"+pubvader_share_url);
            Glide.with(this).load(pubvader_url).into(img);
        }
        initWeb();
        handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                time.setText("跳过 "+msg.what+"s");
                // For example, what 3 shows "跳过 3s", and only what 1 also starts the navigation to
                // MainActivity.
                if (msg.what==1){
                    StartIntent.startNewActivity(StartPage2.this, MainActivity.class);
                }
            }
        };
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored unless both URLs are present and isClick is exactly "1".
                if (pubvader_click_url!=null && pubvader_share_url!=null && isClick!=null && isClick.equals("1")){
                    isIntent=true;
                    //先登录，再跳转
                    Intent intent;
                    if (User.getInstance().isLogin()){
                        intent = new Intent(StartPage2.this, SalesWebActivity.class);
                        intent.putExtra("h5_url", pubvader_click_url);
                        intent.putExtra("back_type", 1);
                        StartPage2.this.startActivity(intent);
                    }else{
                        IntentUtil.showIntent(StartPage2.this, PhoneLogin.class, false, 2);
                    }
                    // Finishes in both branches, so the ad page leaves the back stack whether the
                    // web page or login was opened.
                    finish();
                }
            }
        });
        time.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction()==MotionEvent.ACTION_DOWN) {
                    v.setBackgroundResource(R.drawable.tiaoguoed);
                } else if(event.getAction()==MotionEvent.ACTION_UP) {
                    v.setBackgroundResource(R.drawable.tiaoguo);
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // fires after the background swap.
                return false;
            }
        });
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isIntent=true;
                StartIntent.startNewActivity(StartPage2.this, MainActivity.class);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        MyLoge.addLoge("finish==","StartPage2");
    }

    /**
     * Delivered on the main thread, so finish() is called on the UI thread whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void destoryed(DestoryEvent event){
        finish();
    }
}
