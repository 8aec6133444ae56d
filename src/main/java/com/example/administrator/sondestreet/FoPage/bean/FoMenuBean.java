/*
 * Holds one menu entry: a name, an int image value, two int counters and an optional qipao flag
 * with its text. Both constructors set name and img, and only the second sets qipao. The counters
 * stay 0 and qipaoStr stays null until their setters run.
 */
package com.example.administrator.sondestreet.FoPage.bean;

public class FoMenuBean {
    private int img;
    private String name;
    private int redDot;//小红点
    private int redNum;//小红点
    /**
     * The explicit false equals the Java default; the two-argument constructor leaves it there.
     */
    private  boolean qipao=false;
    private String qipaoStr;

    public FoMenuBean(String name,int img){
        this.name=name;
        this.img=img;
    }

    public FoMenuBean(String name,int img,boolean qipao){
        this.name=name;
        this.img=img;
        this.qipao=qipao;
    }

    public String getQipaoStr() {
        return qipaoStr;
    }

    public void setQipaoStr(String qipaoStr) {
        this.qipaoStr = qipaoStr;
    }

    public boolean isQipao() {
        return qipao;
    }

    public void setQipao(boolean qipao) {
        this.qipao = qipao;
    }

    public int getRedNum() {
        return redNum;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getRedDot() {
        return redDot;
    }

    public void setRedDot(int redDot) {
        this.redDot = redDot;
    }
}
