/*
 * Holds one image entry: img and url strings plus integer width and height, each with a plain
 * getter and setter that apply no checks, so null strings and zero or negative sizes are stored as
 * given.
 */
package com.example.administrator.sondestreet.HomePage.PowerfulRecyclerView;

public class ResourceBean {

    private int width;
    private int height;
    private String img;
    private String url;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
