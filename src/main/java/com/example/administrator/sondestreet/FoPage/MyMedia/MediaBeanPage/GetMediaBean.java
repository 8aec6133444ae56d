/*
 * Holds a reply made of a message text, an int status and a list of entries. Each entry has twelve
 * string fields with plain getters and setters. Nothing is checked or converted, so values such as
 * width, height and money stay strings and must be parsed by whoever needs them as numbers.
 */
package com.example.administrator.sondestreet.FoPage.MyMedia.MediaBeanPage;

import java.util.List;

public class GetMediaBean {

    private String message;
    /**
     * Being an int, status reads 0 when it was never set, never null.
     */
    private int status;
    /**
     * Stays null until setObj is called. getObj hands back this same list object, so changes made
     * through it change this bean.
     */
    private List<ObjEntity> obj;

    /**
     * Entries in obj print through Object's default toString because ObjEntity has none, so they
     * show as class name and hash rather than field values.
     */
    @Override
    public String toString() {
        return "GetMediaBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    public void setObj(List<ObjEntity> obj) {
        this.obj = obj;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ObjEntity> getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing GetMediaBean instance.
     * Every field starts null until its setter runs.
     */
    public class ObjEntity {

        private String urls;
        private String tid;
        private String tbrowser;
        private String height;
        private String abrowser;
        private String money;
        private String avg;
        private String type;
        private String time;
        private String vimgs;
        private String width;
        private String title;

        public void setUrls(String urls) {
            this.urls = urls;
        }

        public void setTbrowser(String tbrowser) {
            this.tbrowser = tbrowser;
        }

        public void setAvg(String avg) {
            this.avg = avg;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setVimgs(String vimgs) {
            this.vimgs = vimgs;
        }

        public void setAbrowser(String abrowser) {
            this.abrowser = abrowser;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getUrls() {
            return urls;
        }

        public String getTbrowser() {
            return tbrowser;
        }

        public String getAvg() {
            return avg;
        }

        public String getMoney() {
            return money;
        }

        public String getVimgs() {
            return vimgs;
        }

        public String getAbrowser() {
            return abrowser;
        }

        public String getWidth() {
            return width;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTid() {
            return tid;
        }

        public String getHeight() {
            return height;
        }
    }
}
