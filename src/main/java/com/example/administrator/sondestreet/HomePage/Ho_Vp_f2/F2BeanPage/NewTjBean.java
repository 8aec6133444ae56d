/*
 * Serializable data holder for a record made of the strings up, message and down, an int status,
 * and a list of ListEntity items. Each ListEntity in turn holds one VideosEntity and a list of
 * ContentsEntity. Every type is a plain bean of private fields with public getters and setters and
 * a toString that prints its fields. Values go in only through setters and come out only through
 * getters. The nested types are non-static, so each instance keeps a hidden link to the object
 * that created it, and serializing an inner object also writes that enclosing chain.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.F2BeanPage;

import java.io.Serializable;
import java.util.List;

public class NewTjBean implements Serializable {
    /**
     * Built by string concatenation, so null fields print as the text null and list prints through
     * List.toString, which calls each ListEntity.toString in turn. For example, with up set to a
     * and nothing else set, the result is NewTjBean{up='a', message='null', list=null,
     * down='null', status=0}.
     */
    @Override
    public String toString() {
        return "NewTjBean{" +
                "up='" + up + '\'' +
                ", message='" + message + '\'' +
                ", list=" + list +
                ", down='" + down + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * Every reference field starts null and stays so until its setter is called; nothing here
     * checks or defaults it.
     */
    private String up;
    private String message;
    /**
     * getList hands out this same list, and setList stores the caller's list without copying, so a
     * change made on either side shows in the bean.
     */
    private List<ListEntity> list;
    private String down;
    /**
     * An int, so it defaults to 0 and an unset status reads the same as an explicit 0; ListEntity
     * keeps its own status as a String instead.
     */
    private int status;

    /**
     * Setters accept any value, null included, and store it as is.
     */
    public void setUp(String up) {
        this.up = up;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setDown(String down) {
        this.down = down;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Getters return fields directly with no fallback, so a caller must handle null for any field
     * never set.
     */
    public String getUp() {
        return up;
    }

    public String getMessage() {
        return message;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public String getDown() {
        return down;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing NewTjBean instance. It
     * is Serializable, as are its nested entity classes.
     */
    public class ListEntity implements Serializable {
        @Override
        public String toString() {
            return "ListEntity{" +
                    "loc='" + loc + '\'' +
                    ", coll='" + coll + '\'' +
                    ", distance='" + distance + '\'' +
                    ", city='" + city + '\'' +
                    ", discount_price='" + discount_price + '\'' +
                    ", dtime='" + dtime + '\'' +
                    ", wtime='" + wtime + '\'' +
                    ", tabs='" + tabs + '\'' +
                    ", grade3_name='" + grade3_name + '\'' +
                    ", videos=" + videos +
                    ", lon='" + lon + '\'' +
                    ", media='" + media + '\'' +
                    ", grade3='" + grade3 + '\'' +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", grade2='" + grade2 + '\'' +
                    ", userid='" + userid + '\'' +
                    ", grade1='" + grade1 + '\'' +
                    ", tfroms='" + tfroms + '\'' +
                    ", advertisements='" + advertisements + '\'' +
                    ", province='" + province + '\'' +
                    ", price='" + price + '\'' +
                    ", grade4_name='" + grade4_name + '\'' +
                    ", ctime='" + ctime + '\'' +
                    ", froms='" + froms + '\'' +
                    ", landmark='" + landmark + '\'' +
                    ", ptime='" + ptime + '\'' +
                    ", lat='" + lat + '\'' +
                    ", refresh_type='" + refresh_type + '\'' +
                    ", types='" + types + '\'' +
                    ", sex='" + sex + '\'' +
                    ", store='" + store + '\'' +
                    ", slevel='" + slevel + '\'' +
                    ", show_type='" + show_type + '\'' +
                    ", contents=" + contents +
                    ", ages='" + ages + '\'' +
                    ", except='" + except + '\'' +
                    ", styles='" + styles + '\'' +
                    ", _id='" + _id + '\'' +
                    ", visit='" + visit + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }

        /**
         * Every field except videos and contents is a String, with no parsing or checks here; any
         * conversion to another type is left to the caller.
         */
        private String loc;
        private String coll;
        private String distance;
        private String city;
        private String discount_price;
        private String dtime;
        private String wtime;
        private String tabs;
        private String grade3_name;
        /**
         * A single nested record, null until setVideos; create one with listEntity.new
         * VideosEntity(), since the class is inner to ListEntity.
         */
        private VideosEntity videos;
        private String lon;
        private String media;
        private String grade3;
        private String title;
        private String type;
        private String grade2;
        private String userid;
        private String grade1;
        private String tfroms;
        private String advertisements;
        private String province;
        private String price;
        private String grade4_name;
        private String ctime;
        private String froms;
        private String landmark;
        private String ptime;
        private String lat;
        private String refresh_type;
        private String types;
        private String sex;
        private String store;
        private String slevel;
        private String show_type;
        /**
         * Stored and returned as the same list reference; null until set.
         */
        private List<ContentsEntity> contents;
        private String ages;
        private String except;
        private String styles;
        private String _id;
        private String visit;
        /**
         * A String, unlike the int status of the outer bean and of ContentsEntity, so the same
         * name holds different types at different levels.
         */
        private String status;
        /**
         * Has its own getter and setter but does not appear in the toString above, so it does not
         * show in printed output.
         */
        private String area_name;

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getArea_name() {
            return area_name;
        }


        public void setLoc(String loc) {
            this.loc = loc;
        }

        public void setColl(String coll) {
            this.coll = coll;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }

        public void setWtime(String wtime) {
            this.wtime = wtime;
        }

        public void setTabs(String tabs) {
            this.tabs = tabs;
        }

        public void setGrade3_name(String grade3_name) {
            this.grade3_name = grade3_name;
        }

        /**
         * The given VideosEntity stays tied to the ListEntity that created it; storing one made by
         * another ListEntity keeps that other object reachable and, when serialized, written too.
         */
        public void setVideos(VideosEntity videos) {
            this.videos = videos;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public void setGrade3(String grade3) {
            this.grade3 = grade3;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setGrade2(String grade2) {
            this.grade2 = grade2;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setGrade1(String grade1) {
            this.grade1 = grade1;
        }

        public void setTfroms(String tfroms) {
            this.tfroms = tfroms;
        }

        public void setAdvertisements(String advertisements) {
            this.advertisements = advertisements;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setGrade4_name(String grade4_name) {
            this.grade4_name = grade4_name;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setFroms(String froms) {
            this.froms = froms;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public void setPtime(String ptime) {
            this.ptime = ptime;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setRefresh_type(String refresh_type) {
            this.refresh_type = refresh_type;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public void setSlevel(String slevel) {
            this.slevel = slevel;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        /**
         * Stores the list reference; each element likewise keeps a link to the ListEntity that
         * created it.
         */
        public void setContents(List<ContentsEntity> contents) {
            this.contents = contents;
        }

        public void setAges(String ages) {
            this.ages = ages;
        }

        public void setExcept(String except) {
            this.except = except;
        }

        public void setStyles(String styles) {
            this.styles = styles;
        }

        /**
         * The accessors for _id keep its leading underscore, giving set_id and get_id.
         */
        public void set_id(String _id) {
            this._id = _id;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLoc() {
            return loc;
        }

        public String getColl() {
            return coll;
        }

        public String getDistance() {
            return distance;
        }

        public String getCity() {
            return city;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getDtime() {
            return dtime;
        }

        public String getWtime() {
            return wtime;
        }

        public String getTabs() {
            return tabs;
        }

        public String getGrade3_name() {
            return grade3_name;
        }

        /**
         * May return null, so a chained call such as getVideos().getUrls() needs a null check on
         * the first result.
         */
        public VideosEntity getVideos() {
            return videos;
        }

        public String getLon() {
            return lon;
        }

        public String getMedia() {
            return media;
        }

        public String getGrade3() {
            return grade3;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getGrade2() {
            return grade2;
        }

        public String getUserid() {
            return userid;
        }

        public String getGrade1() {
            return grade1;
        }

        public String getTfroms() {
            return tfroms;
        }

        public String getAdvertisements() {
            return advertisements;
        }

        public String getProvince() {
            return province;
        }

        public String getPrice() {
            return price;
        }

        public String getGrade4_name() {
            return grade4_name;
        }

        public String getCtime() {
            return ctime;
        }

        public String getFroms() {
            return froms;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getPtime() {
            return ptime;
        }

        public String getLat() {
            return lat;
        }

        public String getRefresh_type() {
            return refresh_type;
        }

        public String getTypes() {
            return types;
        }

        public String getSex() {
            return sex;
        }

        public String getStore() {
            return store;
        }

        public String getSlevel() {
            return slevel;
        }

        public String getShow_type() {
            return show_type;
        }

        /**
         * Returns the live list, so adding or removing items through it changes this entity.
         */
        public List<ContentsEntity> getContents() {
            return contents;
        }

        public String getAges() {
            return ages;
        }

        public String getExcept() {
            return except;
        }

        public String getStyles() {
            return styles;
        }

        public String get_id() {
            return _id;
        }

        public String getVisit() {
            return visit;
        }

        /**
         * Returns the stored String; comparing it with a number needs a parse first, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        public String getStatus() {
            return status;
        }

        /**
         * Inner class of ListEntity, so each instance holds its creating ListEntity and, through
         * it, the NewTjBean; serializing a VideosEntity on its own writes both enclosing objects
         * as well. Its contents field is a single String, not a list as in ListEntity.
         */
        public class VideosEntity implements Serializable {

            private String urls;
            private String times;
            private String contents;
            private String vimgs;
            private String _id;
            private String title;
            private String vsies;
            /**
             * A double defaulting to 0.0, whereas ContentsEntity keeps its width and height as
             * Strings.
             */
            private double height;

            public double getHeight() {
                return height;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            /**
             * Declared after the height accessors but otherwise a field like the rest, defaulting
             * to 0.0 when unset.
             */
            private double width;


            @Override
            public String toString() {
                return "VideosEntity{" +
                        "urls='" + urls + '\'' +
                        ", times='" + times + '\'' +
                        ", contents='" + contents + '\'' +
                        ", vimgs='" + vimgs + '\'' +
                        ", _id='" + _id + '\'' +
                        ", title='" + title + '\'' +
                        ", vsies='" + vsies + '\'' +
                        ", width=" + width +
                        ", high=125";
            }

            public double getWidth() {
                return width;
            }

            public void setWidth(double width) {
                this.width = width;
            }

            /**
             * The String setters below store their argument unchanged, null included.
             */
            public void setUrls(String urls) {
                this.urls = urls;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }

            public void setVimgs(String vimgs) {
                this.vimgs = vimgs;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVsies(String vsies) {
                this.vsies = vsies;
            }

            public String getUrls() {
                return urls;
            }

            public String getTimes() {
                return times;
            }

            /**
             * Returns a String, unlike ListEntity.getContents, which returns a list of
             * ContentsEntity.
             */
            public String getContents() {
                return contents;
            }

            public String getVimgs() {
                return vimgs;
            }

            public String get_id() {
                return _id;
            }

            public String getTitle() {
                return title;
            }

            public String getVsies() {
                return vsies;
            }

        }

        /**
         * Inner class of ListEntity, created with listEntity.new ContentsEntity(); like
         * VideosEntity, it keeps its creating ListEntity reachable for as long as it lives and
         * writes it along when serialized.
         */
        public class ContentsEntity implements Serializable {

            private String images;
            private String context;
            /**
             * width and height are Strings here, so any arithmetic needs a parse first, unlike the
             * double fields of VideosEntity.
             */
            private String width;
            private String _id;
            private String title;
            private String userid;
            private String tid;
            /**
             * An int, so it reads 0 when setStatus was never called.
             */
            private int status;
            private String height;

            /**
             * Prints every field, with status unquoted because it is an int; with only status set
             * to 2, the output ends in status=2, height='null'}.
             */
            @Override
            public String toString() {
                return "ContentsEntity{" +
                        "images='" + images + '\'' +
                        ", context='" + context + '\'' +
                        ", width='" + width + '\'' +
                        ", _id='" + _id + '\'' +
                        ", title='" + title + '\'' +
                        ", userid='" + userid + '\'' +
                        ", tid='" + tid + '\'' +
                        ", status=" + status +
                        ", height='" + height + '\'' +
                        '}';
            }

            /**
             * Each setter stores its argument with no checks or copying.
             */
            public void setImages(String images) {
                this.images = images;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            /**
             * Getters return the stored values, and any String is null if it was never set.
             */
            public String getImages() {
                return images;
            }

            public String getContext() {
                return context;
            }

            public String getWidth() {
                return width;
            }

            public String get_id() {
                return _id;
            }

            public String getTitle() {
                return title;
            }

            public String getUserid() {
                return userid;
            }

            public String getTid() {
                return tid;
            }

            /**
             * Returns 0 when setStatus was never called, the same as an explicit 0.
             */
            public int getStatus() {
                return status;
            }

            /**
             * Returns the String height, or null if it was never set.
             */
            public String getHeight() {
                return height;
            }
        }
    }
}
