/*
 * Plain holder for a year and a month, both strings, a list of UrlBean entries, and two more
 * strings written by setMonths and setCounts. Nothing is parsed or checked, and getPhotos hands
 * back the stored list itself, so changes made to it show in this bean.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

import java.util.List;

public class MonthBean {

    private String year;
    private String month;
    private List<UrlBean> photos;
    private String months;
    private String counts;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public List<UrlBean> getPhotos() {
        return photos;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public void setPhotos(List<UrlBean> photos) {
        this.photos = photos;
    }

    /**
     * Static, so a UrlBean can be made on its own, without a MonthBean.
     */
    public static class UrlBean {

        private String url;
        private String img;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg() {
            return img;
        }
    }
}
