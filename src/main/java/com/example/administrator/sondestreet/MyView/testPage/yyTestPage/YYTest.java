/*
 * Activity for manual testing that hosts two game panels and a link-preview tool. Two buttons
 * switch which game panel is visible, and the other buttons forward clicks to those views' own
 * methods. The link tool first pulls a URL out of free text into linkOutUrl. It then fetches that
 * page on a worker thread with Jsoup and picks a title and image from og meta tags, the title tag
 * or link tags. The worker stores the result in linkMap and signals the main-thread handler, which
 * shows the title and loads the image with Glide.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.MyPage.NewPage.photo.AddPhotoWall;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 *
 * 测试页面：五子棋、水果机与链接解析
 */
public class YYTest extends BaseActivity {
    private Button check_wuziqi, check_shuiguo;
    private LinearLayout wuziqi, shuiguo;
    private Tiger tiger;
    private MMG gg;
    private Button start, clear, chongzhi;
    private TextView intent, loge;

    /**
     * Written by the worker thread and read by the handler only after message 1 arrives; keys used
     * are "title", "url" and "img".
     */
    HashMap linkMap = new HashMap();
    @BindView(R.id.linkEt)
    EditText linkEt;

    @BindView(R.id.linkSure)
    Button linkSure;

    @BindView(R.id.linkOutUrl)
    TextView linkOutUrl;
    @BindView(R.id.linkImg)
    ImageView linkImg;
    @BindView(R.id.linkContent)
    TextView linkContent;
    @BindView(R.id.linkSure2)
    Button linkSure2;

    private Context context;

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs
     * there and may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is sent only after all three map keys are stored; message 0 is sent when
            // fetching or URL parsing fails.
            if (msg.what == 1) {
                MyToast.addToast("解析网址成功");
                // "img" can be an empty string when no tag yielded an image.
                Glide.with(context).load(linkMap.get("img").toString()).into(linkImg);
                linkContent.setText(linkMap.get("title").toString());
            } else if (msg.what == 0) {
                MyToast.addToast("解析网址失败,请检查是否包含http://");
            }
        }
    };

    @Override
    public void addlayout() {
        ImmersionBar.with(this).init();
        setContentView(R.layout.mytestview2);
        context = this;
        // initView reads the ButterKnife-bound fields such as linkSure2, so it relies on this
        // binding having already run.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        intent = findViewById(R.id.intent);
        loge = findViewById(R.id.loge);

        // Concatenating with "" guarantees a String for setText.
        String text = "" + GlobalVariable.jpList.toString();
        loge.setText(text);

        check_wuziqi = findViewById(R.id.check_wuziqi);
        check_shuiguo = findViewById(R.id.check_shuiguo);

        wuziqi = findViewById(R.id.wuziqi);
        shuiguo = findViewById(R.id.shuiguo);

        // These two custom views come from the layout; initView only calls methods on them and
        // does not configure them itself.
        tiger = findViewById(R.id.tiger);

        gg = findViewById(R.id.gg);
        start = findViewById(R.id.start);
        clear = findViewById(R.id.clear);
        chongzhi = findViewById(R.id.chongzhi);

        intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,AddPhotoWall.class));
            }
        });
        check_shuiguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shuiguo.setVisibility(View.VISIBLE);
                wuziqi.setVisibility(View.GONE);
            }
        });

        check_wuziqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shuiguo.setVisibility(View.GONE);
                wuziqi.setVisibility(View.VISIBLE);

            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tiger.clear();
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tiger.reStart();
            }
        });

        chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                czTime();
            }
        });


        TextView player = findViewById(R.id.text);
        Button bt = findViewById(R.id.bt);

        Button huiqi = findViewById(R.id.huiqi);
        Button renji = findViewById(R.id.renji);

        huiqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gg.huiqi();
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gg.restartGG();
            }
        });
        // The board reports a turn string: exactly "黑子回合" gets the dark colour, and any other
        // string gets the red one.
        gg.setOnPlayerClick(new MMG.OnPlayerClick() {
            @Override
            public void player(String s) {
                if (s.equals("黑子回合")) {
                    player.setTextColor(0xFF222222);
                } else {
                    player.setTextColor(0xFFE91D01);
                }

                player.setText(s);
            }
        });
        renji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gg.renjimoshi();
            }
        });
        linkSure2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jsoup's connect(...).get() does blocking network I/O, which Android does not
                // allow on the main thread, so the fetch runs on a new thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Reads the URL that the linkSure button wrote into linkOutUrl; if
                            // that step was skipped and the text is empty, Jsoup throws
                            // IllegalArgumentException and message 0 is sent.
                            Document doc = Jsoup.connect(linkOutUrl.getText().toString().trim()).get();

                            String title = "";
                            String imgStr = "";
                            // 获取标题
                            Elements titles = doc.select("title");
                            if (titles.size() > 0) {
                                title = titles.get(0).text();
                            } else {
                                title = "没有标题";
                            }

                            // 先根据 meta 标签获取标题以及图标
                            Elements metaTags = doc.getElementsByTag("meta");
                            // Scans meta tags in document order. An og:title tag overrides the
                            // title taken from the title tag, and an og:image tag sets the image.
                            for (int i = 0; i < metaTags.size(); i++) {
                                Element tag = metaTags.get(i);

                                String property = tag.attr("property");
                                if (property.contains("og:title")) {
                                    title = tag.attr("content");
                                }

                                if (property.contains("og:image")) {
                                    imgStr = tag.attr("content");

                                    if (!(imgStr.contains("http:") || imgStr.contains("https:"))) {
                                        imgStr = "https:" + imgStr;
                                    }

                                    // Stops at the first og:image when a title is already set, so
                                    // a later og:image tag cannot replace it.
                                    if(!TextUtils.isEmpty(title)){
                                        break;
                                    }
                                }
                            }

                            // Falls back to link tags, such as icons, when either value is still
                            // empty; the first href that isImgUrl accepts becomes the image.
                            if(TextUtils.isEmpty(title)|| TextUtils.isEmpty(imgStr)){
                                Elements linkTags = doc.getElementsByTag("link");
                                for (int i = 0; i < linkTags.size(); i++) {
                                    String href = linkTags.get(i).attr("href");
                                    if (isImgUrl(href)) {
                                        imgStr = href;
                                        if (!(imgStr.contains("http:") || imgStr.contains("https:"))) {
                                            imgStr = "https:" + imgStr;
                                        }
                                        break;
                                    }
                                }
                            }
                            MyLoge.addLoge("imgStr",imgStr+"...");


                            // All keys are stored before the message is sent, so the handler never
                            // reads a half-filled map.
                            linkMap.put("title",title);
                            linkMap.put("url",linkOutUrl.getText());
                            linkMap.put("img",imgStr);
                            handler.sendEmptyMessage(1);
                        } catch (IOException | IllegalArgumentException e) {
                            // Both failures end here, so the user sees the failure toast for
                            // network errors and bad URLs alike.
                            handler.sendEmptyMessage(0);
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
        linkSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linkOutUrl.setText(findUrlByStr(linkEt.getText().toString()));
            }
        });

    }

    /**
     * matches() must consume the whole string, so the URL has to end in one of the extensions. For
     * example, "/favicon.png" passes, while "/icon.png?v=2" and "/LOGO.PNG" (case-sensitive) fail.
     */
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp|svg)");
    public static boolean isImgUrl(String imgUrl) {
        if (imgUrl == null || imgUrl.trim().length() == 0) {
            return false;
        }

        return IMG_URL.matcher(imgUrl).matches();
    }

    /**
     * 从字符串中找出url地址
     *
     * @param source 分享内容 字符串
     * @return 字符串中的url地址
     */
    public static String findUrlByStr(String source) {

        Pattern pattern;
        Matcher matcher;
        // Text containing "http" is searched only for a scheme-prefixed URL; other text takes the
        // first run of URL characters that is at least two characters long.
        if(source.contains("http")){
            pattern = Pattern.compile("https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
            matcher = pattern.matcher(source);
        }else{
            pattern = Pattern.compile("[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
            matcher = pattern.matcher(source);
        }
        if(matcher.find()) {
            String url = matcher.group();
            if(!(url.contains("http://")||url.contains("https://"))){
                url = "https://"+url;
            }
            return url;
        }
        // Empty input, or input with no matching run, gives an empty string, which linkSure2 then
        // fails to parse.
        return "";
    }


    /**
     * Starts true and is set false on the first top-up; nothing in this class sets it back to
     * true.
     */
    private boolean isCz = true;

    /**
     * After the first successful call every later call only shows the toast and does not reach
     * tiger.chongzhi().
     */
    private void czTime() {
        if (!isCz) {
            MyToast.addToast(context, "为了游戏体验，每分钟只能充值一次哟");
            return;
        } else {
            isCz = false;
        }
        tiger.chongzhi();
    }

}
