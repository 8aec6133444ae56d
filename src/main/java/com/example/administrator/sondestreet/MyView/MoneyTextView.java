/*
 * Renders an amount as styled text: a ¥ sign, the number with trailing zeros trimmed, and an
 * optional unit suffix, each sized in dip by an AbsoluteSizeSpan. The constructor reads the sizes,
 * the line style and a starting amount from XML attributes, then draws once. The string setMoney
 * variants parse, store and redraw, while the size, unit and flag setters only store values that
 * the next showMoney call reads. The three-argument showMoney picks the left and right sizes and
 * forwards to the four-argument one, which builds the spans and sets the text.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

/**
 * 描  述：在价格前增加 人民币符号，格式：￥4.00
 */
public class MoneyTextView extends AppCompatTextView {

    private String unit;//后缀单位，默认为空
    private Float money;
    private int rightSize;//小数点右边字体大小
    private int leftSize;//小数点左边字体大小
    private int unitSize;//右边后缀字体大小
    private int midSize;//中间字体大小
    private int otherSize;//其他字体

    /**
     * When true, no ¥ sign is prepended and a single mid-size span covers the whole string.
     */
    private boolean onlyNumber;
    /**
     * Line style from XML: 1 draws a strike-through, 2 an underline, any other value neither.
     */
    private int line;
    public MoneyTextView(Context context) {
        this(context, null);
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MoneyTextView);
        money = ta.getFloat(R.styleable.MoneyTextView_mtvMoney, 0);
        midSize = ta.getInteger(R.styleable.MoneyTextView_mtvMidSize, 16);
        otherSize = ta.getInteger(R.styleable.MoneyTextView_mtvOtherSize, 10);
        onlyNumber = ta.getBoolean(R.styleable.MoneyTextView_mtvOnlyNumber, false);
        line = ta.getInteger(R.styleable.MoneyTextView_mtvLine, 0);
        // Left and right sizes default to 0, and while both stay 0 showMoney uses otherSize for
        // them instead.
        leftSize = ta.getInteger(R.styleable.MoneyTextView_mtvLeftSize, 0);
        rightSize = ta.getInteger(R.styleable.MoneyTextView_mtvRightSize, 0);
        unitSize = ta.getInteger(R.styleable.MoneyTextView_mtvUnitSize, 12);
        unit = ta.getString(R.styleable.MoneyTextView_mtvUnit);
        ta.recycle();

        if(line == 1){
            // setFlags replaces the paint's whole flag set, so only anti-aliasing and the chosen
            // line flag remain.
            this.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);//删除线
        }else if(line == 2){
            this.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG); //下划线
        }
        // Draws the XML amount at once; two spaces follow the Float's string form, so the default
        // 0 becomes "0.0  ".
        showMoney(money + "  ", midSize, otherSize);
    }

    /**
     * Stores the value only; the text changes on the next showMoney call, not here.
     */
    public void setMoney(Float money) {
        this.money = money;
    }

    public int getMidSize() {
        return midSize;
    }

    public void setMidSize(int midSize) {
        this.midSize = midSize;
    }

    public int getOtherSize() {
        return otherSize;
    }

    public void setOtherSize(int otherSize) {
        this.otherSize = otherSize;
    }

    public int getLeftSize() {
        return leftSize;
    }

    public void setLeftSize(int leftSize) {
        this.leftSize = leftSize;
    }

    public int getRightSize() {
        return rightSize;
    }

    public void setRightSize(int rightSize) {
        this.rightSize = rightSize;
    }

    public int getUnitSize() {
        return unitSize;
    }

    public void setUnitSize(int unitSize) {
        this.unitSize = unitSize;
    }

    public boolean isOnlyNumber() {
        return onlyNumber;
    }

    public void setOnlyNumber(boolean onlyNumber) {
        this.onlyNumber = onlyNumber;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Float.valueOf throws on null or non-numeric input before money is assigned, so a bad string
     * is only logged and both the stored value and the shown text stay as they were.
     */
    public void setMoney(String data) {
        try {
            money = Float.valueOf(data);
            showMoney(money + "", midSize, otherSize);
        } catch (Exception e) {
            MyLoge.addLoge("MoneyTextView", "Exception" + "1");
        }
    }

    /**
     * Treats the input as hundredths: "450" gives 450 / 100.0 = 4.5 and shows ¥4.5, while money
     * keeps the unscaled 450.
     */
    public void setMoney100(String data) {
        try {
            money = Float.valueOf(data);
            showMoney(money.floatValue() / 100.0 + "", midSize, otherSize);
        } catch (Exception e) {
            MyLoge.addLoge("MoneyTextView", "Exception" + "2");
        }
    }

    /**
     * Returns the stored Float as text, or "null" if none was set; after setMoney100 this is the
     * unscaled value.
     */
    public String getMoney() {
        MyLoge.addLoge("getMoney", money + "..." + "");
        return money + "";
    }


    /**
     * 将小数点左、右内容拆分，使用自定义大小
     */
    public void showMoney(String data, int middleSize, int leftSize, int rightSize) {
        try {
            //去掉末尾多余的0
            if (data.indexOf(".") > 0) {
                // Trims trailing zeros, then a bare trailing point: "4.0" becomes "4." and then
                // "4", and "4.50" becomes "4.5". This runs only when a point follows at least one
                // character.
                data = data.replaceAll("0+?$", "").replaceAll("[.]$", "");
            }
            if (!onlyNumber) {
                data = "\u00a5" + data;
            }
            if (!TextUtils.isEmpty(unit)) {
                data = data + unit;
            }
            //小数点所在位置
            int pointPostion = 0;
            int lenth = data.length();
            SpannableStringBuilder ssb = new SpannableStringBuilder(data);

            if (onlyNumber) {
                // This span also covers the unit, until the unit span below overrides its last
                // character.
                ssb.setSpan(new AbsoluteSizeSpan(middleSize, true), 0, lenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                /** 人民币符号字体大小 */
                ssb.setSpan(new AbsoluteSizeSpan(leftSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                /** 数字字体大小 */
                ssb.setSpan(new AbsoluteSizeSpan(middleSize, true), 1, lenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            /** 小数点右边字体大小 */
            if (data.contains(".")) {
                // From the decimal point to the end, middleSize is laid again over the span set
                // above; e.g. "¥4.5" gets leftSize on 0..1 and middleSize on both 1..4 and 2..4.
                pointPostion = data.indexOf(".");
                ssb.setSpan(new AbsoluteSizeSpan(middleSize, true), pointPostion, lenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            /** 后缀单位字体大小 */
            if (!TextUtils.isEmpty(unit)) {
                // Only the final character gets unitSize, so a one-character unit is sized whole,
                // while a longer unit keeps the earlier size on its other characters.
                ssb.setSpan(new AbsoluteSizeSpan(unitSize, true), lenth - 1, lenth, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            this.setText(ssb);
        } catch (Exception e) {
            // Any failure while formatting, such as null data, leaves the view blank instead of
            // throwing.
            this.setText("");
        }
    }

    /**
     * 添加固定大小
     *
     * @param data       内容
     * @param middleSize 中间小数点字体大小
     * @param otherSize  左右两边字体大小（如果leftSize和rightSize都为0，则默认两边大小相同）
     */
    public void showMoney(String data, int middleSize, int otherSize) {
        // Field sizes win once either one is non-zero; with the defaults leftSize = rightSize = 0,
        // otherSize (10) sizes the ¥ sign.
        if (leftSize + rightSize == 0) {
            showMoney(data, middleSize, otherSize, otherSize);
        } else {
            showMoney(data, middleSize, leftSize, rightSize);
        }

    }

}
