/*
 * Shows a web page in an X5 WebView, taking the page URL, share image and share title from intent
 * extras in loadUrl. The overridden hooks supply the view, the JavaScript bridge object and the
 * URL. The loadSuccess flag ties the load, error, reload and share paths together. Once loadError
 * clears it, webPageFinished leaves the error panel and title alone and sharing is refused, until
 * the reload button sets the flag back to true.
 */
package com.example.administrator.sondestreet.PublishNote.talk;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.sondestreet.BaseX5WebActivity;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.tencent.smtt.sdk.WebView;

public class TalkWebActivity extends BaseX5WebActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.reLoad)
    ShapeTextView reLoad;
    @BindView(R.id.reloadLayout)
    LinearLayout reloadLayout;

    private String titleStr;
    private String url;
    private String imgUrl;
    private String titleText;
    /**
     * Starts true so the first finished page hides the reload panel and sets the title.
     */
    private boolean loadSuccess = true;

    @Override
    public WebView initWeb() {
        return webview;
    }

    @Override
    public Object addJavascriptInterface() {
        return new AndroidAndJSInterface();
    }

    @Override
    public String loadUrl() {
        // share later relies on url, imgUrl and titleText being filled by this call.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("webUrl");
            imgUrl = getIntent().getStringExtra("imgUrl");
            titleText = getIntent().getStringExtra("titleText");
        }
        MyLoge.addLoge("TalkWebActivity", "url:" + url);
        return url;
    }

    @Override
    public void webPageStarted() {

    }

    @Override
    public void webPageFinished() {
        MyLoge.addLoge("TalkWebActivity", "loadSuccess:" + loadSuccess);
        // After an error the "网络诊断" title and reload panel stay in place.
        if (!loadSuccess) {
            return;
        }
        reloadLayout.setVisibility(View.GONE);
        title.setText(getTitleStr());
        // The page title is kept in titleStr as the fallback share title.
        titleStr = getTitleStr();
    }

    @Override
    public void loadError() {
        super.loadError();
        loadSuccess = false;
        reloadLayout.setVisibility(View.VISIBLE);
        title.setText("网络诊断");
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        reLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is reset before reLoad so the next finished page can hide the panel and
                // update the title.
                loadSuccess = true;
                reloadLayout.setVisibility(View.GONE);
                reLoad();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!loadSuccess) {
                    MyToast.addToast("加载失败，无法分享");
                    return;
                }
                // A missing image falls back to AllImageData.linkImg. A missing title falls back
                // to the page title, which stays null until a page has finished loading.
                if (JudgeNullUtil.isNull(imgUrl)) {
                    imgUrl = AllImageData.linkImg;
                }
                if (JudgeNullUtil.isNull(titleText)) {
                    titleText = titleStr;
                }
                // The same url is used for the web, copy and QQ share targets.
                new MyShareDialog.Builder(TalkWebActivity.this)
                        .setImgUrl(imgUrl)
                        .setTitle(titleText)
                        .setInfo("探街")
                        .setState("2")
                        .setWebUrl(url)
                        .setCopyUrl(url)
                        .setQqUrl(url)
                        .isInviteFriend(true, 7, "")
                        .setAdvertising("")
                        .build();
            }
        });
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_talk_web;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        webview.reload();
        webview.removeAllViews();
        webview.destroy();
        super.onDestroy();
    }

    private class AndroidAndJSInterface {
        @JavascriptInterface
        public void back() {
            finish();
        }
    }
}
