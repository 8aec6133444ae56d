/*
 * Models a search reply made of message, status and a list of ListEntity records. Each record is a
 * flat set of mostly String fields plus one VideosEntity and a list of ContentsEntity. ListEntity,
 * ContentsEntity and VideosEntity are inner, non-static classes, so each instance exists alongside
 * an instance of its enclosing class: a ListEntity needs a SerachGetHotsBean, and a ContentsEntity
 * or VideosEntity needs a ListEntity. Data goes in and out through plain setter and getter pairs,
 * and toString prints the reply with each record inlined.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

import java.util.List;

public class SerachGetHotsBean
{
    private String message;
    /**
     * list stays null until setList runs. The getter hands back the same List object that was
     * stored, not a copy.
     */
    private List<ListEntity> list;
    /**
     * status is an int and reads 0 if never set, so an explicit 0 looks the same as a missing
     * value.
     */
    private int status;

    @Override
    public String toString() {
        // list is printed through List.toString, which calls ListEntity.toString on each element,
        // so the output grows with the number of records.
        return "SerachGetHotsBean{" +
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
     * Declared without static, so creating one outside the outer class takes the form outer.new
     * ListEntity(). No constructor is declared, so it relies on the implicit one.
     */
    public class ListEntity {
        private String loc;
        private String coll;
        private String distance;
        private String discount_price;
        /**
         * dtime, wtime, ctime and ptime are kept as Strings, so comparing or sorting them goes by
         * text unless they are parsed.
         */
        private String dtime;
        private String wtime;
        private String tabs;
        /**
         * A single VideosEntity per record, in contrast to contents, which is a list.
         */
        private VideosEntity videos;
        private String lon;
        private String media;
        private String title;
        private String type;
        private String grade2;
        private String userid;
        private String grade1;
        private String tfroms;
        private String price;
        private String ctime;
        private String froms;
        private String landmark;
        private String ptime;
        private String lat;
        private String refresh_type;
        /**
         * type and types are separate fields with separate setters, so setting one leaves the
         * other untouched.
         */
        private String types;
        private String store;
        private String slevel;
        private String show_type;
        /**
         * contents holds the ContentsEntity children of the record and is null until setContents
         * runs.
         */
        private List<ContentsEntity> contents;
        private String except;
        private String _id;
        private String visit;
        /**
         * status is the only int in ListEntity. Every other scalar, including price,
         * discount_price, distance, lat and lon, is a String, so numeric use needs parsing, for
         * example Double.parseDouble(getPrice()).
         */
        private int status;

        @Override
        public String toString() {
            // Prints every field, but under the label MailList rather than ListEntity. Neither
            // VideosEntity nor ContentsEntity overrides toString, so videos and each element of
            // contents print through Object.toString as a class name and hash code, not their
            // fields.
            return "MailList{" +
                    "loc='" + loc + '\'' +
                    ", coll='" + coll + '\'' +
                    ", distance='" + distance + '\'' +
                    ", discount_price='" + discount_price + '\'' +
                    ", dtime='" + dtime + '\'' +
                    ", wtime='" + wtime + '\'' +
                    ", tabs='" + tabs + '\'' +
                    ", videos=" + videos +
                    ", lon='" + lon + '\'' +
                    ", media='" + media + '\'' +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", grade2='" + grade2 + '\'' +
                    ", userid='" + userid + '\'' +
                    ", grade1='" + grade1 + '\'' +
                    ", tfroms='" + tfroms + '\'' +
                    ", price='" + price + '\'' +
                    ", ctime='" + ctime + '\'' +
                    ", froms='" + froms + '\'' +
                    ", landmark='" + landmark + '\'' +
                    ", ptime='" + ptime + '\'' +
                    ", lat='" + lat + '\'' +
                    ", refresh_type='" + refresh_type + '\'' +
                    ", types='" + types + '\'' +
                    ", store='" + store + '\'' +
                    ", slevel='" + slevel + '\'' +
                    ", show_type='" + show_type + '\'' +
                    ", contents=" + contents +
                    ", except='" + except + '\'' +
                    ", _id='" + _id + '\'' +
                    ", visit='" + visit + '\'' +
                    ", status=" + status +
                    '}';
        }

        /**
         * Setters are grouped before the getters. Each one just stores its argument, with no check
         * for null or format.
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
        public void setVideos(VideosEntity videos) {
            this.videos = videos;
        }
        public void setLon(String lon) {
            this.lon = lon;
        }
        public void setMedia(String media) {
            this.media = media;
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
        public void setPrice(String price) {
            this.price = price;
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
        public void setStore(String store) {
            this.store = store;
        }
        public void setSlevel(String slevel) {
            this.slevel = slevel;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }
        public void setContents(List<ContentsEntity> contents) {
            this.contents = contents;
        }

        public void setExcept(String except) {
            this.except = except;
        }
        public void set_id(String _id) {
            this._id = _id;
        }
        public void setVisit(String visit) {
            this.visit = visit;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Getters return the stored values as they are, so a field never set comes back null, or 0
         * for status.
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
        /**
         * Returns the stored VideosEntity object itself, so changing its width or height through
         * the result changes this record.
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
        public String getPrice() {
            return price;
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
         * Returns the stored list, so elements added or removed through it change this record.
         */
        public List<ContentsEntity> getContents() {
            return contents;
        }
        public String getExcept() {
            return except;
        }

        public String get_id() {
            return _id;
        }
        public String getVisit() {
            return visit;
        }
        public int getStatus() {
            return status;
        }

        /**
         * Inner class of ListEntity, so each instance is tied to one ListEntity. It holds an
         * entry's images, context, ids, title and status. It has no toString, which is why
         * ListEntity.toString prints these entries without their fields.
         */
        public class ContentsEntity {
            private String images;
            private String context;
            private String _id;
            private String title;
            private String userid;
            private String tid;
            /**
             * status is an int here as well and reads 0 when unset.
             */
            private int status;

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
            public int getStatus() {
                return status;
            }
        }

        /**
         * Inner class of ListEntity for the single videos entry. Like ContentsEntity, it has no
         * toString.
         */
        public class VideosEntity {
            private String _id;
            private String contents;
            /**
             * height and width are doubles, while every other VideosEntity field is a String. Both
             * read 0.0 when never set.
             */
            private double height;
            private String title;
            private String urls;
            private String vimgs;
            private double width;

            /**
             * Returns 0.0 for a record whose width was never set. A ratio such as getWidth() /
             * getHeight() therefore gives NaN when both are unset, since 0.0 / 0.0 is NaN.
             */
            public double getWidth() {
                return width;
            }

            public void setWidth(double width) {
                this.width = width;
            }

            public double getHeight() {
                return height;
            }

            public void setHeight(double height) {
                this.height = height;
            }

            /**
             * urls and vimgs are plain Strings, and nothing checks or parses them when they are
             * stored.
             */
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
    }
}
