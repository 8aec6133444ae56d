/*
 * Provides small text helpers that share no state. They cover an emptiness test that also matches
 * the text "null", several ways to round a double to two decimals as text or number, and a loop
 * that shrinks a TextView's font until its text fits a width. There is also a TextWatcher that
 * keeps an EditText holding an amount with at most two decimals and no stray leading zero or
 * second point.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TextUtil {
    /**
     * Also returns true for the literal text "null". Whitespace-only text counts as non-empty.
     */
    public static boolean isEmpty(String str) {
        if (null == str || str.length() == 0 || str.equals("null")) {
            return true;
        } else {
            return false;
        }

    }

    public static String getDouble2String(double d) {
        // Going through "" + d gives BigDecimal the shortest decimal text of d rather than its
        // exact binary value, so 1.005 is rounded as 1.005. "0.00" always shows two decimals and
        // DecimalFormat rounds half-even, giving "1.00" here and "2.50" for 2.5. The separator
        // follows the default locale.
        String temp = "" + d;
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(new BigDecimal(temp));
    }

    /**
     * A null number formats as "0.00".
     */
    public static String getDouble2String(String number) {
        if (number == null) {
            number = "0";
        }
        DecimalFormat format = new DecimalFormat("0.00");
        // Text that is not a number throws NumberFormatException from BigDecimal.
        return format.format(new BigDecimal(number));
    }

    public static String getDouble3String(double d) {

        DecimalFormat decimalFormat = new DecimalFormat("#.##");

        // new BigDecimal(d) takes the exact binary value of d. "#.##" keeps at most two decimals
        // and drops trailing zeros, so 2.5 gives "2.5" and 3.0 gives "3".
        return decimalFormat.format(new BigDecimal(d));

    }

    /**
     * Rounds d to two decimals by formatting and then reparsing, so 3.14159 becomes 3.14.
     */
    public static Double getDouble2Number(double d) {
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // The formatted text is parsed back, so it is written with a point whatever the device's
        // locale.
        String resultS = format.format(d);

        return Double.parseDouble(resultS);
    }


    /**
     * 自动调节字体大小去适配
     * 使用前设置好text view 的宽度,宽度随内容变长无效
     *
     * @param context
     * @param textView
     * @param actureWidth 目标宽度dp
     */
    public static void autoTextSize(Context context, TextView textView, int actureWidth) {
        // The target width is given in dp and converted to px, because measureText returns px.
        int resultWidth = PxtoDpUntils.dp2pxInt(context, actureWidth);
        //每次缩小2px,直到文本宽度不超过目标宽度
        while (textView.getPaint().measureText(textView.getText().toString()) > resultWidth) {
            // The size is cut to a whole pixel before 2 is subtracted, so 15.5px becomes 13px.
            // Each setTextSize updates the paint that the next measureText uses.
            int textSize = (int) textView.getTextSize();
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 2);
        }
    }

    /**
     * 重写设置金额限制,保留两位小数
     *
     * @param etFee
     */
    public static void setPoint(final EditText etFee) {
        etFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts off anything beyond two digits after the point, so "12.345" becomes
                // "12.34". setText runs this watcher again on the new text, and the cursor moves
                // to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        etFee.setText(s);
                        etFee.setSelection(s.length());
                    }
                }
                // A second '.' anywhere after the first removes the last char of the text.
                if (etFee.getText().toString().contains(".")&&etFee.getText().toString().indexOf(".",etFee.getText().toString().indexOf(".")+1)>0){
                    etFee.setText(etFee.getText().toString().substring(0,etFee.getText().toString().length()-1));
                    etFee.setSelection(etFee.getText().toString().length());
                }
                // A lone "." becomes "0." with the cursor placed after the point.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    etFee.setText(s);
                    etFee.setSelection(2);
                }

                // A leading 0 may only be followed by a point, so "05" collapses back to "0".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etFee.setText(s.subSequence(0, 1));
                        etFee.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

}
