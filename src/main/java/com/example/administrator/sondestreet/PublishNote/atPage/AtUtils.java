/*
 * Builds the chip-like tokens used for @ mentions and # keywords. Each result is placeholder text
 * whose whole length is covered by a ViewSpan drawing an inflated item_at label, plus a
 * ClickableSpan over the same range that shows a toast with the name. The two methods differ only
 * in the characters around the name and in the toast label.
 */
package com.example.administrator.sondestreet.PublishNote.atPage;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.sondestreet.PublishNote.atPage.bean.AtUserBean;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;

public class AtUtils {
    //匹配的正则表达式
    public static final String splitRegex = "@user:1[3,5,7,8]\\d{9}" ;
    /**
     * 根据人员获取带span的string
     * @param textView 用于创建显示的view
     * @param user 要显示的人员
     */
    public static SpannableString getSpanAt(final TextView textView, final AtUserBean user) {

        /**要显示的文字*/
        String showText="";
        if(user!=null) {
            showText="@" + user.getName() + " ";
        }
        /**
         * 用view占位，覆盖这些文字
         */
        SpannableString spanString = new SpannableString("*" + user.getName()+" ");

        // The cast assumes the TextView sits inside a ViewGroup; the label is not attached to it,
        // since it is only ever drawn through the span.
        final TextView tipsView = (TextView) LayoutInflater.from(textView.getContext()).inflate(R.layout.item_at, (ViewGroup) textView.getParent(), false);
        tipsView.setText(showText);
        // The label's width is capped at 1000 pixels when the span measures it.
        ViewSpan span = new ViewSpan(tipsView, 1000);
        spanString.setSpan(span, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);




        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (widget instanceof TextView) {
                    TextView textview = (TextView) widget;
                    MyToast.addToast("user:" + user.getName());
                }
            }
        };
        // The toast fires only when the hosting TextView passes clicks to its spans, as a link
        // movement method does.
        spanString.setSpan(clickableSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    /**
     * 根据关键字获取带span的string
     * @param textView 用于创建显示的view
     * @param user 要显示的关键字
     */
    public static SpannableString getSpanKw(final TextView textView, final AtUserBean user) {

        /**要显示的文字*/
        String showText="";
        if(user!=null) {
            showText="#" + user.getName() + "# ";
        }
        /**
         * 用view占位，覆盖这些文字
         */
        SpannableString spanString = new SpannableString("*" + user.getName()+"* ");

        final TextView tipsView = (TextView) LayoutInflater.from(textView.getContext()).inflate(R.layout.item_at, (ViewGroup) textView.getParent(), false);
        tipsView.setText(showText);
        ViewSpan span = new ViewSpan(tipsView, 1000);
        spanString.setSpan(span, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);




        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                if (widget instanceof TextView) {
                    TextView textview = (TextView) widget;
                    MyToast.addToast("userkey:" + user.getName());
                }
            }
        };
        spanString.setSpan(clickableSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanString;
    }

}
