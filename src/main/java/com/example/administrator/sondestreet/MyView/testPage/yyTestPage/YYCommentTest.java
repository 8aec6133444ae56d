/*
 * Test screen for @-mentions. A CopyWeChatEditText receives typed text and inserted mention spans,
 * and a toast fires whenever the text ends in '@'. Delete key presses are routed through
 * CopyWeChatEditText.KeyDownHelper. The sure button passes the text through getWeiBoContent, which
 * matches each mention with a regex and makes it a click span in the TextView.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MyView.CopyWeChatEditText;
import com.example.administrator.sondestreet.MyView.SpanTextViewPage.ClickSpan;
import com.example.administrator.sondestreet.MyView.SpanTextViewPage.mLinkMovementMethod;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YYCommentTest extends BaseActivity {
    private TextView textView;
    private CopyWeChatEditText mCopyWeChat;

    private Context context;

    private static final String AT = "@[\u4e00-\u9fa5\\w]+";

    private void AddText() {
        // The trailing space ends the mention, so text typed afterwards does not extend the name
        // matched by AT.
        mCopyWeChat.addSpan("@啦啦啦 ");
    }

    @Override
    public void addlayout() {
        setContentView(R.layout.yytest_yycomment);
        // Kept for the listeners and getWeiBoContent, which need a Context.
        this.context = this;
    }

    @Override
    public void initView() {
        textView = (TextView) findViewById(R.id.text);

        mCopyWeChat = (CopyWeChatEditText) findViewById(R.id.copy_wechat);

        mCopyWeChat.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down of a delete press goes to KeyDownHelper; returning true
                // consumes it, while false lets the edit text delete normally.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        return CopyWeChatEditText.KeyDownHelper(mCopyWeChat.getText());
                    }
                }
                return false;
            }
        });

        mCopyWeChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String mEditable = editable.toString();
                if (mEditable.length() > 0) {
                    // Checks only the last character, so typing "hi@" shows the toast, while text
                    // that merely contains an '@' earlier does not.
                    if (mEditable.substring(mEditable.length() - 1).equals("@")) {
                        MyToast.addToast(context, "跳转好友列表");
                    }
                }

                MyLoge.addLoge("mCopyWeChat", editable.toString());
            }
        });
        findViewById(R.id.bt_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddText();
            }
        });
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setText(getWeiBoContent(context, mCopyWeChat.getText().toString(), textView));
            }
        });

    }

    public SpannableString getWeiBoContent(Context context, String str, TextView textView) {

        SpannableString spannableString = new SpannableString(str);


        Pattern sinaPatten = Pattern.compile(AT);
        Matcher matcher = sinaPatten.matcher(spannableString);

        // A first find decides whether any mention exists, so the movement method is set only when
        // there is something to click.
        boolean matches = matcher.find();
        if (matches) {
            textView.setMovementMethod(mLinkMovementMethod.getInstance(context));
            // Without this reset, the loop would start after the first match and skip it.
            matcher.reset();
        }
        while (matcher.find()) {
            final String tempText = matcher.group(0);
            if (tempText == null) {
                continue;
            }
            int start = matcher.start();

            // Equal to matcher.end(); e.g. "@啦啦啦" starting at 3 ends at 7.
            int end = start + tempText.length();

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the mention outside
            // the span.
            spannableString.setSpan(new ClickSpan() {
                @Override
                public void onClick(View widget) {

                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
