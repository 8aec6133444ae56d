/*
 * Makes a stretch of text clickable: the link is drawn in the given colour with no underline, and
 * a click opens RuleWebActivity with a nowStyle extra picked from the span's name. It extends
 * ClickableSpan and also implements View.OnClickListener, so one onClick(View) method serves both.
 */
package com.example.administrator.sondestreet.MainBean;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.administrator.sondestreet.MinutelyPage.RuleWebActivity;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;

//点击spannableString并跳转
public class PrivacyClickable  extends ClickableSpan implements View.OnClickListener {
    private  Context context;
    private String name;

    private int color;

    public PrivacyClickable(Context context, String name, int color) {
        this.context = context;
        this.name = name;
        this.color = color;
    }

    @Override
    public void onClick(View v) {
        MyLoge.addLoge("werwerwerwer", this.name + "   ---" );
        // When JudgeNullUtil reports the name as null, the click only logs and opens nothing.
        if(!JudgeNullUtil.isNull(this.name)) {
            // A name containing 用户协议 opens that page; any other name, e.g. "隐私政策" or "abc", opens
            // the privacy policy page.
            if (this.name.contains("用户协议")) {
                Intent intent = new Intent(context, RuleWebActivity.class);
                intent.putExtra("nowStyle", "用户协议");
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, RuleWebActivity.class);
                intent.putExtra("nowStyle", "隐私政策");
                context.startActivity(intent);
            }
        }
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        //设置链接颜色并去掉下划线
        ds.setColor(color);
        // Overrides the default underline that ClickableSpan draws on links.
        ds.setUnderlineText(false);
    }
}
