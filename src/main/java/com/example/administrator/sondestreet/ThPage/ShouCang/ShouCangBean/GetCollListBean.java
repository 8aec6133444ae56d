/*
 * Holds a four-level tree of plain data: the top level has a message, an int status and a list of
 * ListEntity entries; each entry has scalar fields and one TrendsDatasEntity; that record in turn
 * has many scalar fields, a list of ContentsEntity items and one VideosEntity. Values go in
 * through setters and come out through getters, with no copying, checking or derived results. All
 * four nested types are inner, not static, classes, so each instance is tied to an instance of the
 * class around it. toString walks the same path down to the TrendsDatasEntity level.
 */
package com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean;

import java.util.List;

public class GetCollListBean {

    private String message;
    /**
     * Null until setList runs, and getList then returns null rather than an empty list, so callers
     * that iterate it must check first; entries keep whatever order the setter's list has.
     */
    private List<ListEntity> list;
    /**
     * Primitive int, so it reads 0 when never set and a 0 cannot be told apart from a missing
     * value; TrendsDatasEntity keeps its own status as a String instead.
     */
    private int status;

    /**
     * Builds a debug string by concatenation: a null message or list prints as null, and a
     * non-null list prints through its own toString, which for the standard list types calls
     * ListEntity.toString on each entry, e.g. one entry gives list=[ListEntity{...}].
     */
    @Override
    public String toString() {
        return "GetCollListBean{" +
                "message='" + message + '\'' +
                ", list=" + list +
                ", status=" + status +
                '}';
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getList and changes made through getList reach the caller's list.
     */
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
     * One entry of the top-level list. Because it is an inner class, code that builds one with new
     * needs an enclosing instance, as in bean.new ListEntity(). Its lat and lon are separate from
     * the pair held by its trendsDatas, and nothing keeps the two pairs in step.
     */
    public class ListEntity {

        /**
         * Every scalar field here is a String, size, start, time, lat and lon included, so any
         * numeric use means parsing by the caller, who must also handle null or malformed text.
         */
        private String show_type;
        private String _name;
        private String size;
        private String start;
        private String groups;
        private String lon;
        private String _id;
        private String time;
        private String userid;
        /**
         * The only link to the deeper data; it stays null until setTrendsDatas runs, and toString
         * then prints trendsDatas=null.
         */
        private TrendsDatasEntity trendsDatas;
        private String lat;

        /**
         * Prints the fields in declaration order; a null field prints as null, and trendsDatas
         * goes through the default Object.toString because TrendsDatasEntity does not override it,
         * so only its class name and hash code appear, never its fields.
         */
        @Override
        public String toString() {
            return "ListEntity{" +
                    "show_type='" + show_type + '\'' +
                    ", _name='" + _name + '\'' +
                    ", size='" + size + '\'' +
                    ", start='" + start + '\'' +
                    ", groups='" + groups + '\'' +
                    ", lon='" + lon + '\'' +
                    ", _id='" + _id + '\'' +
                    ", time='" + time + '\'' +
                    ", userid='" + userid + '\'' +
                    ", trendsDatas=" + trendsDatas +
                    ", lat='" + lat + '\'' +
                    '}';
        }

        /**
         * This setter and the ones after it store the argument as is, with no null, empty or
         * format check, so an empty string and null stay distinct values.
         */
        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public void set_name(String _name) {
            this._name = _name;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setGroups(String groups) {
            this.groups = groups;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * Stores the reference, so one TrendsDatasEntity may be shared by several entries, and a
         * change made through any of their getters is seen by all of them.
         */
        public void setTrendsDatas(TrendsDatasEntity trendsDatas) {
            this.trendsDatas = trendsDatas;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        /**
         * This getter and the ones after it return the field unchanged, so a field whose setter
         * never ran comes back as null.
         */
        public String getShow_type() {
            return show_type;
        }

        public String get_name() {
            return _name;
        }

        public String getSize() {
            return size;
        }

        public String getStart() {
            return start;
        }

        public String getGroups() {
            return groups;
        }

        public String getLon() {
            return lon;
        }

        public String get_id() {
            return _id;
        }

        public String getTime() {
            return time;
        }

        public String getUserid() {
            return userid;
        }

        public TrendsDatasEntity getTrendsDatas() {
            return trendsDatas;
        }

        public String getLat() {
            return lat;
        }

        /**
         * Record hanging off one entry, holding descriptive String fields, another lat and lon
         * pair, a list of ContentsEntity and a single VideosEntity. As an inner class of
         * ListEntity, building one with new needs an entry, as in entry.new TrendsDatasEntity();
         * it has no toString of its own.
         */
        public class TrendsDatasEntity {

            /**
             * All scalar fields in this record are Strings, price, discount_price and distance
             * included, so comparisons and arithmetic require parsing by the caller, and each
             * field is null until its setter runs.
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
             * Null until setContents runs; getContents then returns null, not an empty list.
             */
            private List<ContentsEntity> contents;
            private String ages;
            private String except;
            private String styles;
            private String _id;
            private String visit;
            /**
             * A String here, while the top-level status and ContentsEntity.status are int, so
             * comparing them needs a conversion.
             */
            private String status;
            //视频
            private VideosEntity videos;

            /**
             * Setters in this record only assign; passing null clears the field, and nothing here
             * checks that related fields such as lat and lon are set together.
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
             * Holds at most one VideosEntity per record; the field is not a list, so several
             * videos cannot be stored at once.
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
             * Keeps the caller's list reference without copying, sorting or filtering, so the
             * order and later changes of that list are what getContents returns.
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
             * Getters in this record return fields unchanged, so an unset field reads null.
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

            public String getStatus() {
                return status;
            }

            /**
             * One item of the contents list: String fields plus an int status that reads 0 when
             * never set. Building one with new needs an enclosing record, as in record.new
             * ContentsEntity().
             */
            public class ContentsEntity {

                /**
                 * A single String rather than a list; the class does nothing to split or check it.
                 */
                private String images;
                private String context;
                private String _id;
                private String title;
                private String userid;
                /**
                 * Stored independently of _id and userid; nothing here ties it to the enclosing
                 * record's _id.
                 */
                private String tid;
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
             * Single video attached to a record: String fields plus width and height as doubles
             * that read 0.0 when never set. Like the other nested types it needs an enclosing
             * TrendsDatasEntity to be built with new.
             */
            public class VideosEntity {

                private String urls;
                private String contents;
                private String vimgs;
                private String _id;
                private String title;
                /**
                 * A double, so fractional sizes survive; when unset it reads 0.0, and a ratio such
                 * as width / height then gives Infinity for width 640.0 or NaN when width is also
                 * 0.0, rather than throwing.
                 */
                private double height;
                private double width;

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
                 * Setters for the String fields only assign; urls is one String, not a list.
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
}
