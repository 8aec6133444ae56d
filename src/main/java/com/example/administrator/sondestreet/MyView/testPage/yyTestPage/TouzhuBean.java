/*
 * Groups the beishu and fenshu integers with a Bitmap and a RectF. The RectF reference is stored
 * as given, so later changes the caller makes to that object show through getRectF. Each setter
 * returns this, which allows chained updates.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class TouzhuBean {
    private int beishu;
    private int fenshu;
    private Bitmap pic;
    private RectF rectF;

    public TouzhuBean(int beishu, int fenshu, Bitmap pic, RectF rectF) {
        this.beishu = beishu;
        this.fenshu = fenshu;
        this.pic = pic;
        this.rectF = rectF;
    }

    public int getFenshu() {
        return fenshu;
    }

    public TouzhuBean setFenshu(int fenshu) {
        this.fenshu = fenshu;
        return this;
    }

    public RectF getRectF() {
        return rectF;
    }

    public TouzhuBean setRectF(RectF rectF) {
        this.rectF = rectF;
        return this;
    }

    public int getBeishu() {
        return beishu;
    }

    public TouzhuBean setBeishu(int beishu) {
        this.beishu = beishu;
        return this;
    }

    public Bitmap getPic() {
        return pic;
    }

    public TouzhuBean setPic(Bitmap pic) {
        this.pic = pic;
        return this;
    }
}
