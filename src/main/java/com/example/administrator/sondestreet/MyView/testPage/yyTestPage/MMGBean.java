/*
 * Holds one board intersection: its pixel position x and y, a color code that MMG reads as 0
 * empty, 1 black and 2 red, and an integer fenshu. Setters return the bean so that calls can be
 * chained.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

public class MMGBean {
    private int color;
    private float x;
    private float y;
    private int fenshu;

    public int getFenshu() {
        return fenshu;
    }

    public MMGBean setFenshu(int fenshu) {
        this.fenshu = fenshu;
        return this;
    }

    public MMGBean() {

    }

    /**
     * MMG creates beans with color 0 at positions that are multiples of its grid spacing.
     */
    public MMGBean(int color, float x, float y) {
        this.color = color;
        this.x = x;
        this.y = y;
    }

    public int getColor() {
        return color;
    }

    public MMGBean setColor(int color) {
        this.color = color;
        return this;
    }

    public float getX() {
        return x;
    }

    public MMGBean setX(float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public MMGBean setY(float y) {
        this.y = y;
        return this;
    }
}
