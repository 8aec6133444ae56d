/*
 * A plain, mutable data holder with getters and setters for title, tags, image text, two separate
 * type fields, an ad price, link and topic fields, location and visibility fields, and nested
 * lists for content, image entries, thumbnails and mentioned users. Nothing here validates,
 * converts or computes; each getter returns exactly what the matching setter stored, and every
 * field stays null (or 0 for the ints) until set. The setters for addr through openSwitch return
 * this so they can be chained, while the rest return void. The four nested types also implement
 * Serializable, so a filled bean can be serialized as a whole.
 */
package com.example.administrator.sondestreet.PublishNote.sendBean;

import java.io.Serializable;
import java.util.List;

/**
 * 发布各种笔记
 */

public class SendPublishBean implements Serializable {


    /**
     * tid : b16ee5d055c011e8b671e0db55579ee1
     * title : 服务器测试
     * tabs : ["#说走就走#"]
     * img : 1.jpg,2.jpg，
     * grade2 : 8,7
     * bcontents : {"contxt":"服务器测试"}
     * binfos : [{"url":"www.baidu.com","sort":"1"}]
     */

    private String tid;
    private String title;
    /**
     * A single String even though the sample above shows a bracketed list, so any tag list must
     * already be joined or encoded into text before it is set.
     */
    private String tabs;
    /**
     * An int that reads 0 when never set; it is independent of the String field type declared
     * further down, and setting one does not touch the other.
     */
    private int types;
    /**
     * Held as one String; splitting it into separate image names is left to whoever reads it.
     */
    private String img;
    private String grade2;
    /**
     * These three link fields, like the topic fields and adv_money below, are left out of
     * toString, so they do not appear in logged output.
     */
    private String link_img, link_title, link_url;
    private String topic_title, topic_id;//话题id，名称
    /**
     * Being an int, it holds whole units only and reads 0 when unset, so an unset price cannot be
     * told apart from a price of 0.
     */
    private int adv_money;//广告价格 元
    private BcontentsBean bcontents;
    /**
     * Null until setBinfos is called; the setter stores the caller's list reference, so later
     * changes to that list show up here.
     */
    private List<BinfosBean> binfos;

    /**
     * Same url/sort shape as binfos but a separate type; the two lists are set and read
     * independently.
     */
    private List<Thumbnail> thumbnails;


    //广告
    public int getAdv_money() {
        return adv_money;
    }

    public void setAdv_money(int adv_money) {
        this.adv_money = adv_money;
    }

    public String getLink_img() {
        return link_img;
    }

    public void setLink_img(String link_img) {
        this.link_img = link_img;
    }

    public String getLink_title() {
        return link_title;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }


    /**
     * Builds one line for logging, including fields declared further down the class; nested lists
     * print through their elements' own toString, so thumbnails show as default Object text
     * because Thumbnail does not override toString.
     */
    @Override
    public String toString() {
        return "SendPublishBean{" +
                "tid='" + tid + '\'' +
                ", title='" + title + '\'' +
                ", tabs='" + tabs + '\'' +
                ", types=" + types +
                ", img='" + img + '\'' +
                ", grade2='" + grade2 + '\'' +
                ", bcontents=" + bcontents +
                ", binfos=" + binfos +
                ", thumbnails=" + thumbnails +
                ", type='" + type + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", area_id='" + area_id + '\'' +
                ", address='" + address + '\'' +
                ", area_name='" + area_name + '\'' +
                ", openSwitch='" + openSwitch + '\'' +
                ", province='" + province + '\'' +
                ", root_see='" + root_see + '\'' +
                ", addr='" + addr + '\'' +
                ", eits=" + eits +
                '}';
    }

    /**
     * Text type code, kept apart from the int types field above.
     */
    private String type;

    /**
     * People mentioned in the note, kept in the order given; Eits is Serializable, so a bean
     * whose eits list is non-empty can be serialized.
     */
    private List<Eits> eits;

    public List<Eits> getEits() {
        return eits;
    }

    public void setEits(List<Eits> eits) {
        this.eits = eits;
    }

    public List<Thumbnail> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<Thumbnail> thumbnails) {
        this.thumbnails = thumbnails;
    }

    /**
     * These setters return this, so a caller can write
     * bean.setProvince(p).setCity(c).setDistrict(d) in one chain.
     */
    private String addr;//地址
    /**
     * Stored as text; any flag or permission value is passed as a String and not checked here.
     */
    private String root_see;//查看隐私权限
    private String province;//省
    /**
     * Latitude and longitude are Strings, so no numeric parsing or range check happens in this
     * class.
     */
    private String lat;//纬度
    private String lon;//经度
    private String city;//市
    private String district;//区县
    private String area_id;//地区id
    private String address;//地址
    private String area_name;//地区名称
    private String openSwitch;//移除提后提醒

    public String getAddr() {
        return addr;
    }

    /**
     * Returns the same instance to allow chaining with the other location setters.
     */
    public SendPublishBean setAddr(String addr) {
        this.addr = addr;
        return this;
    }

    public String getRoot_see() {
        return root_see;
    }

    public SendPublishBean setRoot_see(String root_see) {
        this.root_see = root_see;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public SendPublishBean setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getLat() {
        return lat;
    }

    public SendPublishBean setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public String getLon() {
        return lon;
    }

    public SendPublishBean setLon(String lon) {
        this.lon = lon;
        return this;
    }

    public String getCity() {
        return city;
    }

    public SendPublishBean setCity(String city) {
        this.city = city;
        return this;
    }

    public String getDistrict() {
        return district;
    }

    public SendPublishBean setDistrict(String district) {
        this.district = district;
        return this;
    }

    public String getArea_id() {
        return area_id;
    }

    public SendPublishBean setArea_id(String area_id) {
        this.area_id = area_id;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public SendPublishBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getArea_name() {
        return area_name;
    }

    public SendPublishBean setArea_name(String area_name) {
        this.area_name = area_name;
        return this;
    }

    public String getOpenSwitch() {
        return openSwitch;
    }

    /**
     * Last of the chainable setters; the remaining setters below return void.
     */
    public SendPublishBean setOpenSwitch(String openSwitch) {
        this.openSwitch = openSwitch;
        return this;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGrade2() {
        return grade2;
    }

    public void setGrade2(String grade2) {
        this.grade2 = grade2;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTabs() {
        return tabs;
    }

    public void setTabs(String tabs) {
        this.tabs = tabs;
    }

    /**
     * Returns 0 if setTypes was never called.
     */
    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public BcontentsBean getBcontents() {
        return bcontents;
    }

    /**
     * Stores the reference as given; null is accepted and printed as null by toString.
     */
    public void setBcontents(BcontentsBean bcontents) {
        this.bcontents = bcontents;
    }

    public List<BinfosBean> getBinfos() {
        return binfos;
    }

    public void setBinfos(List<BinfosBean> binfos) {
        this.binfos = binfos;
    }

    /**
     * Implements Serializable, so a SendPublishBean with bcontents set can be serialized.
     */
    public static class BcontentsBean implements Serializable {
        /**
         * contxt : 服务器测试
         */

        private String contxt;

        /**
         * Prints only contxt, which is what the outer toString shows for bcontents.
         */
        @Override
        public String toString() {
            return "BcontentsBean{" +
                    "contxt='" + contxt + '\'' +
                    '}';
        }

        public String getContxt() {
            return contxt;
        }

        public void setContxt(String contxt) {
            this.contxt = contxt;
        }
    }

    /**
     * One url with a sort value; both are Strings, so ordering by sort would compare text, where
     * "10" comes before "2".
     */
    public static class BinfosBean implements Serializable {
        /**
         * url : 1.jpg
         * sort : 1
         */

        private String url;
        private String sort;

        /**
         * Leaves url and sort null, for filling through the setters.
         */
        public BinfosBean() {
        }

        /**
         * Sets both values at once; either may be null.
         */
        public BinfosBean(String url, String sort) {
            this.url = url;
            this.sort = sort;
        }

        @Override
        public String toString() {
            return "BinfosBean{" +
                    "url='" + url + '\'' +
                    ", sort='" + sort + '\'' +
                    '}';
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    /**
     * Same two String fields as BinfosBean but without a toString override.
     */
    public static class Thumbnail implements Serializable {

        private String url;
        private String sort;

        /**
         * Leaves both fields null until the setters run.
         */
        public Thumbnail() {
        }

        public Thumbnail(String url, String sort) {
            this.url = url;
            this.sort = sort;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }

    /**
     * Its only constructor takes both values, so each entry is built with an id and a name up
     * front; the setters return this for chaining.
     */
    public static class Eits implements Serializable {
        private String byuserid;
        private String name;

        public Eits(String byuserid, String name) {
            this.byuserid = byuserid;
            this.name = name;
        }

        public String getByuserid() {
            return byuserid;
        }

        public Eits setByuserid(String byuserid) {
            this.byuserid = byuserid;
            return this;
        }

        public String getName() {
            return name;
        }

        public Eits setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Used by the outer toString to print each mentioned user.
         */
        @Override
        public String toString() {
            return "Eits{" +
                    "byuserid='" + byuserid + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
