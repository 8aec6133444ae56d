/*
 * Activity for entering a link, prefilled from the static PublishnoteModel.copyUrl when one is
 * present. When the field starts empty, it shows a hint with the clipboard link after one second
 * and hides it five seconds later; tapping the hint copies that link into the field. The add
 * button only acts once the TextWatcher has set isAdd for non-empty text. It then keeps or
 * extracts a URL, stores it back in copyUrl, and returns it as the "url" extra with result code
 * 1007.
 */
package com.example.administrator.sondestreet.PublishNote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteModel;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.ClipboardUtils;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.TextUtil;
import com.example.administrator.sondestreet.base.BaseActivityNewest;

public class AddLinkActivity extends BaseActivityNewest {
    @BindView(R.id.xx)
    ImageView xx;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.jiantouImg)
    ImageView jiantouImg;
    @BindView(R.id.jiantouTv)
    ShapeTextView jiantouTv;

    private Context context;
    private String url;
    /**
     * Set by afterTextChanged from the text length; add ignores clicks while it is false.
     */
    private boolean isAdd;
    /**
     * runnable hides the hint and runnable2 shows it. Both are kept in fields so that onDestroy
     * and the hint click can remove them before they run.
     */
    private Runnable runnable;
    private Runnable runnable2;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_addlink;
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    protected void initView() {
        context=this;
    }

    @Override
    protected void initData() {
        // copyUrl is static and is written by the add button, so reopening the screen prefills the
        // last accepted link.
        if(!TextUtil.isEmpty(PublishnoteModel.copyUrl)){//存在复制的
            ed.setText(PublishnoteModel.copyUrl);
        }
        //设置延迟自动关闭五秒就自动关闭
        runnable = new Runnable() {
            @Override
            public void run() {
                // Returns without touching anything once the bound view fields have been cleared.
                if (jiantouTv == null) return;
                jiantouTv.setVisibility(View.GONE);
                jiantouImg.setVisibility(View.GONE);
            }
        };

        runnable2 = new Runnable() {
            @Override
            public void run() {
                if (jiantouTv == null) return;
                // A null or empty clipboard link hides the hint; otherwise the hint shows the link
                // and an auto-hide is scheduled.
                if(JudgeNullUtil.isNull(ClipboardUtils.getClipboardLink(context))) {
                    jiantouTv.setVisibility(View.GONE);
                    jiantouImg.setVisibility(View.GONE);
                }else{
                    jiantouTv.setText("最近复制过的链接：\n"+ClipboardUtils.getClipboardLink(context));
                    jiantouTv.setVisibility(View.VISIBLE);
                    jiantouImg.setVisibility(View.VISIBLE);
                    // Posted on jiantouImg, which is the view that onDestroy and the hint click
                    // remove it from.
                    jiantouImg.postDelayed(runnable,5000);
                }
            }
        };

        // The hint is scheduled only when nothing was prefilled from copyUrl.
        if(TextUtil.isEmpty(ed.getText().toString())) {
            jiantouTv.postDelayed(runnable2, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Each runnable must be removed from the same view it was posted to: runnable from
        // jiantouImg and runnable2 from jiantouTv.
        if (runnable != null) {
            jiantouImg.removeCallbacks(runnable);
        }

        if (runnable2 != null) {
            jiantouTv.removeCallbacks(runnable2);
        }

        super.onDestroy();
    }
    @Override
    protected void initListener() {
        jiantouTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the pending five-second auto-hide before the hint is hidden by hand and
                // its link copied into ed.
                if (runnable != null) {
                    jiantouImg.removeCallbacks(runnable);
                }
                jiantouTv.setVisibility(View.GONE);
                jiantouImg.setVisibility(View.GONE);
                ed.setText(ClipboardUtils.getClipboardLink(context));
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isAdd){
                    return;
                }
                String str=ed.getText().toString();
                // Text containing all of "tanjie", "&cTitle" and "&cImg" is kept whole. Any other
                // text goes through ClipboardUtils.findUrlByStr to pull a URL out of it.
                if(str.contains("tanjie")&&str.contains("&cTitle")&&str.contains("&cImg")){
                    url=str;
                }else{
                    url= ClipboardUtils.findUrlByStr(ed.getText().toString());
                }
                // When no URL is found, a toast is shown and the screen stays open.
                if(JudgeNullUtil.isNull(url)){
                    MyToast.addToast("请输入正确的链接");
                    return;
                }
                PublishnoteModel.copyUrl=url;
                Intent intent=getIntent();
                intent.putExtra("url",url);
                // The launching intent is reused as the result, so the caller receives code 1007
                // with the URL under "url".
                setResult(1007,intent);
                finish();
            }
        });

        xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text enables add and turns it blue, skipping setTextColor when it is
                // already blue; empty text disables it and turns it grey.
                if(s.length()>0){
                    isAdd=true;
                    if(add.getCurrentTextColor()==0xff4896ff){
                      return;
                    }else{
                        add.setTextColor(0xff4896ff);
                    }
                }else{
                    isAdd=false;
                    add.setTextColor(0xff999999);
                }
            }
        });





    }

}
