/*
 * Carries the four strings given at construction (tv1Str, tv1StrEnd, tv2Str, tv3Str), a tv1StrOld
 * value, and an isDot int with its dotContent text. Each value is read and replaced through its
 * own getter and setter, with no logic between them.
 */
package com.example.administrator.sondestreet.FoPage.bean;

public class FoMoneyBean {

    private String tv1Str,tv2Str,tv3Str;
    /**
     * The constructor sets neither isDot nor dotContent, so they start at 0 and null.
     */
    private int isDot;
    private String dotContent;
    /**
     * tv1StrOld starts as "0" rather than null, so a reader gets a value before setTv1StrOld first
     * runs; tv1StrEnd has no default and comes from the constructor.
     */
    private String tv1StrOld="0",tv1StrEnd;

      public FoMoneyBean(String tv1Str,String tv1StrEnd,String tv2Str,String tv3Str){
          this.tv1Str=tv1Str;
          this.tv2Str=tv2Str;
          this.tv3Str=tv3Str;
          this.tv1StrEnd=tv1StrEnd;
      }

    public String getTv1StrEnd() {
        return tv1StrEnd;
    }

    public void setTv1StrEnd(String tv1StrEnd) {
        this.tv1StrEnd = tv1StrEnd;
    }

    public String getTv1StrOld() {
        return tv1StrOld;
    }

    public void setTv1StrOld(String tv1StrOld) {
        this.tv1StrOld = tv1StrOld;
    }

    public String getTv1Str() {
        return tv1Str;
    }

    public void setTv1Str(String tv1Str) {
        this.tv1Str = tv1Str;
    }

    public String getTv2Str() {
        return tv2Str;
    }

    public void setTv2Str(String tv2Str) {
        this.tv2Str = tv2Str;
    }

    public String getTv3Str() {
        return tv3Str;
    }

    public void setTv3Str(String tv3Str) {
        this.tv3Str = tv3Str;
    }

    public int getIsDot() {
        return isDot;
    }

    public void setIsDot(int isDot) {
        this.isDot = isDot;
    }

    public String getDotContent() {
        return dotContent;
    }

    public void setDotContent(String dotContent) {
        this.dotContent = dotContent;
    }

}
