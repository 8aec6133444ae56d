/*
 * Holds one set of rank display values: several Strings, an int type and a list of colour strings,
 * with plain accessors and no checks or conversion. rank_num and rank_now are kept as Strings, so
 * any numeric use has to parse them where they are read.
 */
package com.example.administrator.sondestreet.MainBean;

import java.util.List;

public class GetHotHomePageTcBean {
    private String rank_hot;

    public String getRank_hot() {
        return rank_hot;
    }

    public void setRank_hot(String rank_hot) {
        this.rank_hot = rank_hot;
    }

    private String rank_msg;
    private String rank_num;
    private String rank_now;
    private String rank_mark;
    private String btid;
    /**
     * An int, so it reads 0 until setType is called.
     */
    private int type;
    private List<String> rank_color;

    public String getRank_msg() {
        return rank_msg;
    }

    public void setRank_msg(String rank_msg) {
        this.rank_msg = rank_msg;
    }

    public String getRank_num() {
        return rank_num;
    }

    public void setRank_num(String rank_num) {
        this.rank_num = rank_num;
    }

    public String getRank_now() {
        return rank_now;
    }

    public void setRank_now(String rank_now) {
        this.rank_now = rank_now;
    }

    public String getRank_mark() {
        return rank_mark;
    }

    public void setRank_mark(String rank_mark) {
        this.rank_mark = rank_mark;
    }

    public String getBtid() {
        return btid;
    }

    public void setBtid(String btid) {
        this.btid = btid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getRank_color() {
        return rank_color;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getRank_color; a null list is stored as null.
     */
    public void setRank_color(List<String> rank_color) {
        this.rank_color = rank_color;
    }
}
