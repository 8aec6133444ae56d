/*
 * Builds styled CharSequences for TextViews by copying a plain string into a
 * SpannableStringBuilder and attaching spans over the ranges where given substrings occur. The
 * color, size and bold helpers style only the first occurrence that indexOf finds. The mention and
 * home-link helpers walk every occurrence with a repeated indexOf search. Methods that add click
 * spans also change the passed TextView, either setting LinkMovementMethod or installing a
 * LinkMovementMethodOverride touch listener, so the view passed in must be the one that shows the
 * returned text. getTextSpanBgColor builds its own text from a tag list and a value, and
 * TextViewSetBlurMaskFilter sets blurred text on the view directly.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.sondestreet.MainBean.PrivacyBean;
import com.example.administrator.sondestreet.MainBean.PrivacyClickable;
import com.example.administrator.sondestreet.MyView.AtClickable;
import com.example.administrator.sondestreet.MyView.BoldClickable;
import com.example.administrator.sondestreet.MyView.Clickable;
import com.example.administrator.sondestreet.MyView.RoundBackgroundSpan;
import com.example.administrator.sondestreet.MyView.SizeAndColorClickable;
import com.example.administrator.sondestreet.MyView.bean.AtColorBean;

import java.util.List;

/**
 * TextView渲染util类
 */

public class SpannableStringBuilderUtil {
    /**
     * 此方法只能局部变色，后边的被覆盖，人名起来麻烦
     */

    public static SpannableStringBuilder getSSB_Singe(String totalStr, String singeStr, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        if (totalStr.contains(singeStr)) {
            // Only the first occurrence is colored, and a later repeat of singeStr stays plain. If
            // singeStr is missing, the text comes back unstyled.
            style.setSpan(new ForegroundColorSpan(color), totalStr.indexOf(singeStr), totalStr.indexOf(singeStr) + singeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    /**
     * Returns null when either argument is null. Each listed string colors only its first
     * occurrence, and strings that are not found are skipped.
     */
    public static SpannableStringBuilder getSSB_List(String totalStr, List<String> colorStrs, int color) {
        if (totalStr == null || colorStrs == null) return null;
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        for (String s : colorStrs) {
            if (totalStr.contains(s)) {
                style.setSpan(new ForegroundColorSpan(color), totalStr.indexOf(s), totalStr.indexOf(s) + s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }

    /**
     * 设置字体大小:Singe
     *
     * @param totalStr 文本
     * @param singeStr 需要设置字体大小的文本
     * @param sizeSpan 字体大小px
     */
    public static SpannableStringBuilder getSSB_Singe_Size(String totalStr, String singeStr, int sizeSpan) {
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        // There is no contains check here: singeStr must occur in totalStr, otherwise indexOf
        // gives -1 and setSpan throws. AbsoluteSizeSpan(int) reads the size as pixels.
        style.setSpan(new AbsoluteSizeSpan(sizeSpan), totalStr.indexOf(singeStr), totalStr.indexOf(singeStr) + singeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置字体大小:最后一个字符
     *
     * @param totalStr 文本
     * @param sizeSpan 字体大小px
     */
    public static SpannableStringBuilder getSSB_Singe_LastSize(String totalStr, int sizeSpan) {
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        // Styles the range [length-1, length), which is the last char. An empty totalStr gives a
        // start of -1, and setSpan throws.
        style.setSpan(new AbsoluteSizeSpan(sizeSpan), totalStr.length() - 1, totalStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置字体颜色and字体大小
     *
     * @param totalStr 文本
     * @param singeStr 需要设置字体大小和颜色的文本
     * @param color    字体颜色
     * @param fontSize 字体大小
     * @param isBloder 是否加粗
     */
    public static SpannableStringBuilder getSSB_Singe_Size(String totalStr, String singeStr, int color, int fontSize, boolean isBloder) {
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        // All three spans share the first occurrence's range. As above, singeStr must be present
        // or setSpan throws, and fontSize is in absolute pixels.
        style.setSpan(new ForegroundColorSpan(color), totalStr.indexOf(singeStr), totalStr.indexOf(singeStr) + singeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(fontSize), totalStr.indexOf(singeStr), totalStr.indexOf(singeStr) + singeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(isBloder){
            style.setSpan(new StyleSpan(Typeface.BOLD),totalStr.indexOf(singeStr), totalStr.indexOf(singeStr) + singeStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//另一种方法设置粗体
        }
        return style;
    }

    /**
     * 设置一串文字中的字符串,并对该字符串进行点击
     */
    public static SpannableStringBuilder getSSB_Singe_Link(String totalStr, String linkStr, int color, TextView textView, Clickable.OnTextClick clickListener) {
        // LinkMovementMethod is what routes taps on the view to click spans in its text, so it is
        // set on the view here.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        // Only the first occurrence of linkStr is linked. A missing linkStr makes indexOf return
        // -1, so setSpan throws. INCLUSIVE_EXCLUSIVE lets text inserted at the span start join the
        // span.
        style.setSpan(new Clickable(clickListener, linkStr, color), totalStr.indexOf(linkStr), totalStr.indexOf(linkStr) + linkStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 对一串文字中的特定字符串设置链接并更改颜色
     */
    public static SpannableStringBuilder getSSB_List_Link(String totalStr, List<String> linkStrs, int color, TextView textView, Clickable.OnTextClick clickListener) {
        // Unlike getSSB_Singe_Link, this installs a touch listener instead of a movement method.
        textView.setOnTouchListener(new LinkMovementMethodOverride());
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        // linkStrs must not be null. Each entry links only its first occurrence, and entries that
        // are not found are skipped.
        for (String linkStr : linkStrs) {
            if (totalStr.contains(linkStr)) {
                style.setSpan(new Clickable(clickListener, linkStr, color), totalStr.indexOf(linkStr), totalStr.indexOf(linkStr) + linkStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }


    /**
     * 设置@人物后的响应链接.所有Link链接背景色相同,字体颜色相同
     */
    public static SpannableStringBuilder getStringBuilderLinkAt(final Context context, String totalStr, List<String> user_Ids, List<Integer> user_roles, List<String> linkStrs, int color, TextView textView) {
        textView.setOnTouchListener(new LinkMovementMethodOverride());
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        //匹配对应的at 带上Id
        for (int i = 0; i < linkStrs.size(); i++) {
            String userName = linkStrs.get(i);
            int atPosition = totalStr.indexOf(userName);
            MyLoge.addLoge("========at", "  " + userName + "   " + totalStr + "   " + atPosition);
            int role = user_roles.get(i);
            String user_id = user_Ids.get(i);
            int j = 0;
            // Marks every occurrence, overlapping ones included, because each new search starts
            // one char after the last match. For "ab" in "@ab x @ab", matches are found at 1 and
            // 7, then indexOf from 8 returns -1 and the loop ends.
            while (j >= 0 && atPosition != -1) {
                //前景色
                style.setSpan(new ForegroundColorSpan(color), atPosition, atPosition + userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new AtClickable(context, user_id, userName, color), atPosition, atPosition + userName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                atPosition += 1;
                atPosition = totalStr.indexOf(userName, atPosition);
                j++;
            }
        }
        return style;
    }

    /**
     * 设置@人物后的响应链接.所有Link链接背景色相同,字体颜色相同
     */
    public static SpannableStringBuilder getSSB_List_Link_At(final Context context, String totalStr, List<AtColorBean> linkStrs, int color, TextView textView) {
        // A null, empty or literal "null" text becomes "", so the result is an empty builder
        // rather than a crash.
        if(TextUtil.isEmpty(totalStr)){
            totalStr ="";
        }
        textView.setOnTouchListener(new LinkMovementMethodOverride());
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        // Links are added only when the text contains an '@' or a '#' somewhere. In that case
        // every occurrence of each name is linked, whether or not a marker comes before it.
        if (totalStr.contains("@") || totalStr.contains("#")) {
            for (int i = 0; i < linkStrs.size(); i++) {
                String userName = linkStrs.get(i).getName();
                String user_id = linkStrs.get(i).getId();
                int atPosition = totalStr.indexOf(userName);
                int j = 0;
                // Uses the same one-char-step scan as getStringBuilderLinkAt, with one AtClickable
                // per match and no separate color span.
                while (j >= 0 && atPosition != -1) {
                    style.setSpan(new AtClickable(context, user_id, userName, color), atPosition, atPosition + userName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    atPosition += 1;
                    atPosition = totalStr.indexOf(userName, atPosition);
                    j++;
                }
            }
        }
        return style;
    }

    /**
     * 设置@人物后的响应链接.所有Link链接背景色相同,字体颜色相同
     */
    public static SpannableStringBuilder getSSB_List_Link_At(final Context context, String totalStr, List<AtColorBean> linkStrs, int color, TextView textView, boolean isMyselfAt) {
        if(TextUtil.isEmpty(totalStr)){
            totalStr ="";
        }
        textView.setOnTouchListener(new LinkMovementMethodOverride());
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        if (totalStr.contains("@") || totalStr.contains("#")) {
            for (int i = 0; i < linkStrs.size(); i++) {
                String userName = linkStrs.get(i).getName();
                String user_id = linkStrs.get(i).getId();
                int user_role = linkStrs.get(i).getUser_role();
                int atPosition = totalStr.indexOf(userName);
                int j = 0;
                while (j >= 0 && atPosition != -1) {
                    // Differs from the five-argument overload only in passing isMyselfAt to each
                    // AtClickable.
                    style.setSpan(new AtClickable(context, user_id, userName, color, isMyselfAt), atPosition, atPosition + userName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    atPosition += 1;
                    atPosition = totalStr.indexOf(userName, atPosition);
                    j++;
                }
            }
        }
        return style;
    }

    /**
     * 对一串文字中的特定字符串加粗
     */
    public static SpannableStringBuilder getSSB_List_Link_Bold(String totalStr, List<String> linkStrs, TextView textView) {
        // Each entry of linkStrs gets one BoldClickable over its first occurrence, and absent
        // entries are skipped.
        textView.setOnTouchListener(new LinkMovementMethodOverride());
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        for (String linkStr : linkStrs) {
            if (totalStr.contains(linkStr)) {
                style.setSpan(new BoldClickable(), totalStr.indexOf(linkStr), totalStr.indexOf(linkStr) + linkStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }

    /**
     * 文本内容变色,并设置大小
     */
    public static SpannableStringBuilder getSSBSizeAndColor(String totalStr, String linkStr, TextView textView) {

        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        // Only the first occurrence is styled. RelativeSizeSpan(1.2f) draws it at 1.2 times the
        // surrounding size, so 14px becomes 16.8px.
        if (totalStr.contains(linkStr)) {
            style.setSpan(new SizeAndColorClickable(), totalStr.indexOf(linkStr), totalStr.indexOf(linkStr) + linkStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(new RelativeSizeSpan(1.2f), totalStr.indexOf(linkStr), totalStr.indexOf(linkStr) + linkStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    /**
     * 对文本中指定名称的所有出现位置设置PrivacyClickable链接
     */
    public static SpannableStringBuilder getSSB_List_Link_home(final Context context, String totalStr, List<PrivacyBean> linkStrs, int color, TextView textView) {
        // Same empty-text handling as getSSB_List_Link_At.
        if(TextUtil.isEmpty(totalStr)){
            totalStr ="";
        }
        textView.setOnTouchListener(new LinkMovementMethodOverride());
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        // Unlike the mention helpers, there is no '@' or '#' check. Every occurrence of every name
        // gets a PrivacyClickable, found with the same one-char-step scan.
        for (int i = 0; i < linkStrs.size(); i++) {
            String userName = linkStrs.get(i).getName();
            int atPosition = totalStr.indexOf(userName);
            int j = 0;
            while (j >= 0 && atPosition != -1) {
                style.setSpan(new PrivacyClickable(context, userName, color), atPosition, atPosition + userName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                atPosition += 1;
                atPosition = totalStr.indexOf(userName, atPosition);
                j++;
            }
        }
        return style;
    }
    /**
     * 设置一个TextView背景模糊
     */
    public static void TextViewSetBlurMaskFilter(TextView textView, String msg) {
        // BlurMaskFilter is not drawn under hardware acceleration, so the view is switched to a
        // software layer first. setLayerType exists only from API 11, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        SpannableString spann = new SpannableString(msg);
        // Applies a blur radius of 10 px over the whole string, from 0 to its length.
        spann.setSpan(new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL)),
                0, spann.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Sets the text on the view instead of returning it, replacing whatever the view showed.
        textView.setText(spann);
    }


    /**
     * Builds "key1  key2  value", with each key followed by two spaces and then the value, and
     * gives every key a RoundBackgroundSpan in the given colors. A null key list returns an empty
     * builder, so the value is dropped too.
     */
    public static Spannable getTextSpanBgColor(final Context context, List<String> key, String value, int fontColor, int bgColor) {
        SpannableStringBuilder value_s = new SpannableStringBuilder();
        if(key==null){
            return value_s;
        }
        if (key.size() > 0) {
            for (int i = 0; i < key.size(); i++) {
                value_s.append(key.get(i));
                value_s.append("  ");
            }
        }
        value_s.append(value);
        int start = 0;
        // start tracks where each key begins, and after a key it skips the key plus the two
        // spaces. For keys ["A","BC"] and value "x", the text is "A  BC  x" and the spans cover
        // [0,1) and [3,5).
        for (int i = 0; i < key.size(); i++) {
            int end = start + key.get(i).length();
            value_s.setSpan(new RoundBackgroundSpan(context, bgColor, fontColor,
                    PxtoDpUntils.sp2pxInt(context,11),
                    PxtoDpUntils.dp2pxInt(context,3),
                    PxtoDpUntils.dp2pxInt(context,4)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            start = end + 2;
        }
        return value_s;
    }

}
