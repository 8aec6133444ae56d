/*
 * Holds a result made of a message, an int status, two strings named down and up, and a list of
 * ListEntity records. Each record carries many String fields, two int counters, one VideosEntity
 * and a list of ContentsEntity. Values get in only through setters and come out through the
 * matching getters, with nothing checked, converted or defaulted, so an unset String or list reads
 * as null and an unset number as zero. ListEntity is an inner class of GetTjgzBean, and
 * VideosEntity and ContentsEntity are inner classes of ListEntity, so creating any of them needs
 * an enclosing instance first. The toString methods print the bean, its list and each record for
 * inspection, but they leave some fields out.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f3.Ho_F3_Bean;

import java.util.List;

/**
 * Top-level container whose five private fields are reachable only through its getters and
 * setters; an instance must exist before a ListEntity can be built with bean.new ListEntity().
 */
public class GetTjgzBean {

    private String message;
    /**
     * Stored by reference: setList keeps the caller's list and getList hands back that same
     * object, so edits made through either side are shared; null until setList is called.
     */
    private List<ListEntity> list;

    /**
     * Plain int, so it reads 0 when never set, unlike the String status kept in ListEntity.
     */
    private int status;

    /**
     * down and up are declared below their accessors but otherwise behave like the other fields;
     * neither appears in toString.
     */
    public String getDown() {
        return down;
    }

    public void setDown(String down) {
        this.down = down;
    }

    private String down;
    private String up;
    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }


    /**
     * Prints message, list and status only; the list is printed by its own toString, which for
     * standard List implementations calls each ListEntity's toString, and a null list prints as
     * null.
     */
    @Override
    public String toString() {
        // Example: message "ok", an empty ArrayList and status 1 give GetTjgzBean{message='ok',
        // list=[], status=1}.
        return "GetTjgzBean{" +
                "message='" + message + '\'' +
                ", list=" + list +
                ", status=" + status +
                '}';
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One record of the list; as a non-static inner class each instance keeps a hidden reference
     * to the GetTjgzBean that created it. Even price and discount_price are Strings here, while
     * SendAKeyforwardBean takes those as doubles, so moving values across needs parsing by the
     * caller.
     */
    public class ListEntity {

        private String loc;
        private String coll;
        private String distance;
        private String discount_price;
        private String dtime;
        private String wtime;
        private String tabs;
        private String grade3_name;
        /**
         * A single nested object rather than a list; null until setVideos is called.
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
        private String head;
        private String advertisements;

        /**
         * che_shop and license_type are declared next to their accessors and, like che_fans and
         * che_praise, are left out of toString.
         */
        public String getChe_shop() {
            return che_shop;
        }

        public void setChe_shop(String che_shop) {
            this.che_shop = che_shop;
        }

        private String che_shop;

        public String getLicense_type() {
            return license_type;
        }

        public void setLicense_type(String license_type) {
            this.license_type = license_type;
        }

        private String license_type;

        /**
         * che_fans and che_praise are the only int fields of ListEntity, so a value that was never
         * set reads as 0 and cannot be told apart from a real 0.
         */
        public int getChe_fans() {
            return che_fans;
        }

        public void setChe_fans(int che_fans) {
            this.che_fans = che_fans;
        }

        public int getChe_praise() {
            return che_praise;
        }

        public void setChe_praise(int che_praise) {
            this.che_praise = che_praise;
        }

        private int che_fans;
        private int che_praise;

        private String price;
        private String grade4_name;
        private String ctime;
        private String froms;
        private String landmark;
        private String ptime;
        private String lat;
        private String che_zhuan;
        private String refresh_type;

        private String types;
        private String sex;
        private String store;
        private String slevel;
        private String show_type;
        /**
         * Kept by reference like the outer list; getContents returns this same object, or null if
         * setContents was never called.
         */
        private List<ContentsEntity> contents;
        private String name;
        private String ages;
        private String except;
        private String styles;
        /**
         * Accessed through set_id and get_id, which keep the leading underscore of the field name.
         */
        private String _id;
        private String visit;
        /**
         * A String here, while the outer bean and ContentsEntity keep status as an int, so
         * comparing them needs a conversion.
         */
        private String status;

        /**
         * Output starts with the label MailList instead of the class name and covers every field
         * except che_shop, license_type, che_fans and che_praise.
         */
        @Override
        public String toString() {
            // videos prints through Object's default toString, class name and hash, because
            // VideosEntity does not override it; contents prints each ContentsEntity through its
            // own toString when a standard list is used.
            return "MailList{" +
                    "loc='" + loc + '\'' +
                    ", coll='" + coll + '\'' +
                    ", distance='" + distance + '\'' +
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
                    ", head='" + head + '\'' +
                    ", advertisements='" + advertisements + '\'' +
                    ", price='" + price + '\'' +
                    ", grade4_name='" + grade4_name + '\'' +
                    ", ctime='" + ctime + '\'' +
                    ", froms='" + froms + '\'' +
                    ", landmark='" + landmark + '\'' +
                    ", ptime='" + ptime + '\'' +
                    ", lat='" + lat + '\'' +
                    ", che_zhuan='" + che_zhuan + '\'' +
                    ", refresh_type='" + refresh_type + '\'' +
                    ", types='" + types + '\'' +
                    ", sex='" + sex + '\'' +
                    ", store='" + store + '\'' +
                    ", slevel='" + slevel + '\'' +
                    ", show_type='" + show_type + '\'' +
                    ", contents=" + contents +
                    ", name='" + name + '\'' +
                    ", ages='" + ages + '\'' +
                    ", except='" + except + '\'' +
                    ", styles='" + styles + '\'' +
                    ", _id='" + _id + '\'' +
                    ", visit='" + visit + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }

        /**
         * Each setter stores its argument as is, with no null check or trimming, so a later call
         * simply overwrites the earlier value.
         */
        public void setLoc(String loc) {
            this.loc = loc;
        }

        public void setColl(String coll) {
            this.coll = coll;
        }

        public void setDistance(String distance) {
            this.distance = distance;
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
         * Stores the reference given; the VideosEntity must have been created from some ListEntity
         * instance, though not necessarily this one.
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

        public void setHead(String head) {
            this.head = head;
        }

        public void setAdvertisements(String advertisements) {
            this.advertisements = advertisements;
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

        public void setChe_zhuan(String che_zhuan) {
            this.che_zhuan = che_zhuan;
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
         * Keeps the caller's list, so later changes to that list show through getContents.
         */
        public void setContents(List<ContentsEntity> contents) {
            this.contents = contents;
        }

        public void setName(String name) {
            this.name = name;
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

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Getters return the stored values directly; String fields give null when their setter was
         * never called.
         */
        public String getLoc() {
            return loc;
        }

        public String getColl() {
            return coll;
        }

        public String getDistance() {
            return distance;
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
         * Returns the shared VideosEntity or null; reading width or height through a null result
         * throws NullPointerException.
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

        public String getHead() {
            return head;
        }

        public String getAdvertisements() {
            return advertisements;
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

        public String getChe_zhuan() {
            return che_zhuan;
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
         * May return null or a list; only a non-null result can be looped over.
         */
        public List<ContentsEntity> getContents() {
            return contents;
        }

        public String getName() {
            return name;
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

        public String getStatus() {
            return status;
        }

        /**
         * Inner class of ListEntity, so outside code needs record.new VideosEntity(); with no
         * toString override it shows up in a ListEntity's toString as class name and hash.
         */
        public class VideosEntity {
            /**
             * width and height default to 0.0, so width divided by height on an unset entity gives
             * NaN (0.0/0.0), and with only height unset gives Infinity.
             */
            public double getHeight() {
                return height;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            public double getWidth() {
                return width;
            }

            public void setWidth(double width) {
                this.width = width;
            }

            private double width;
            private String urls;
            private String contents;
            private String vimgs;
            private double height;
            /**
             * Hides ListEntity's own _id inside this class, as title hides ListEntity's title, so
             * get_id here returns the video's value; the enclosing record's value would be
             * ListEntity.this._id.
             */
            private String _id;
            private String title;

            public void setUrls(String urls) {
                this.urls = urls;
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

            public String getUrls() {
                return urls;
            }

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
        }

        /**
         * One element of ListEntity.contents; also an inner class, so it needs a ListEntity
         * instance to be created.
         */
        public class ContentsEntity {

            private String images;
            private String context;
            private String _id;
            private String title;
            private String userid;
            private String tid;
            /**
             * This int status hides ListEntity's String status, as _id, title and userid hide
             * theirs, so inside this class those names refer to the ContentsEntity fields.
             */
            private int status;

            @Override
            public String toString() {
                // Example: images "a", tid "t", status 2 and the rest unset give
                // ContentsEntity{images='a', context='null', _id='null', title='null',
                // userid='null', tid='t', status=2}, since a null String concatenates as null.
                return "ContentsEntity{" +
                        "images='" + images + '\'' +
                        ", context='" + context + '\'' +
                        ", _id='" + _id + '\'' +
                        ", title='" + title + '\'' +
                        ", userid='" + userid + '\'' +
                        ", tid='" + tid + '\'' +
                        ", status=" + status +
                        '}';
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setContext(String context) {
                this.context = context;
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

            public String getImages() {
                return images;
            }

            public String getContext() {
                return context;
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
             * Returns 0 when setStatus was never called, the same default as the outer bean's
             * status.
             */
            public int getStatus() {
                return status;
            }
        }
    }
}
