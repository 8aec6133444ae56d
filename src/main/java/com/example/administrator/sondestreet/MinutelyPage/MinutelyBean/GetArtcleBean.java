/*
 * Holds a response made of an int status, a String message and one ObjEntity record. Every setter
 * stores what it is given as is, with no parsing, checking or copying. ObjEntity is mostly String
 * fields, plus a list of ContentsEntity, a list of GroomsEntity, and single AdvertisementsEntity
 * and VideosEntity objects. All nested types are non-static inner classes, so each nested object
 * belongs to an enclosing ObjEntity, which in turn belongs to an enclosing GetArtcleBean. Unset
 * fields read as null, except status (0) and GroomsEntity width and height (0.0), so readers must
 * cope with absent values.
 */
package com.example.administrator.sondestreet.MinutelyPage.MinutelyBean;

import java.util.List;

/**
 * Outer wrapper whose only behaviour beyond plain accessors is toString.
 */
public class GetArtcleBean {
    /**
     * Non-static inner class: creating one outside GetArtcleBean needs an existing wrapper, as in
     * bean.new ObjEntity(). Several of its fields are declared after the methods that use them,
     * which Java allows for instance fields, so declaration order here has no effect.
     */
    public class ObjEntity {
        /**
         * Element type of the contents list, two levels deep, so building one by hand needs an
         * ObjEntity instance, as in obj.new ContentsEntity().
         */
        public class ContentsEntity {
            /**
             * All eight fields are Strings, including sort and status. Numeric order needs an
             * explicit parse, because compared as text "10" comes before "9".
             */
            private String images;
            private String context;
            private String _id;
            private String sort;
            private String title;
            private String userid;
            private String tid;
            private String status;
            public void setImages(String images) {
                this.images = images;
            }
            public void setContext(String context) {
                this.context = context;
            }
            public void set_id(String _id) {
                this._id = _id;
            }
            public void setSort(String sort) {
                this.sort = sort;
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
            public void setStatus(String status) {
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
            public String getSort() {
                return sort;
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
            public String getStatus() {
                return status;
            }
        }


        /**
         * Held as a single object in ObjEntity.advertisements, not as a list, and null until
         * setAdvertisements is called. times is a String like every other field here.
         */
        public class AdvertisementsEntity {
            private String urls;
            private String times;
            private String contents;
            private String vimgs;
            private String _id;
            private String title;
            private String userid;
            private String tid;
            private String vsies;
            private String status;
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
            public void setUserid(String userid) {
                this.userid = userid;
            }
            public void setTid(String tid) {
                this.tid = tid;
            }
            public void setVsies(String vsies) {
                this.vsies = vsies;
            }
            public void setStatus(String status) {
                this.status = status;
            }
            public String getUrls() {
                return urls;
            }
            public String getTimes() {
                return times;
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
            public String getUserid() {
                return userid;
            }
            public String getTid() {
                return tid;
            }
            public String getVsies() {
                return vsies;
            }
            public String getStatus() {
                return status;
            }
        }

        /**
         * Shares the field names urls, contents, vimgs, _id and title with AdvertisementsEntity
         * but has no common supertype, so moving values between the two means copying them field
         * by field.
         */
        public class VideosEntity {
            private String urls;
            private String contents;
            private String vimgs;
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
         * Element type of the grooms list, with eleven String fields and two double fields.
         */
        public class GroomsEntity {
            private String path;
            private String types;
            /**
             * size and interval are Strings, so any arithmetic on them needs a parse first.
             */
            private String size;
            private String name;
            private String interval;
            private String froms;
            private String timage;
            private String title;
            private String type;
            private String tid;
            private String mark;
            /**
             * width and height are primitive doubles that read 0.0 when never set, unlike the
             * String fields, which read null. Any ratio taken from them must guard that case:
             * 300.0 / 0.0 gives Infinity, and 0.0 / 0.0 gives NaN.
             */
            private double width;
            private double height;

            /**
             * Only width and height return a number from this class; every other getter returns a
             * String.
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

            public void setPath(String path) {
                this.path = path;
            }
            public void setTypes(String types) {
                this.types = types;
            }
            public void setSize(String size) {
                this.size = size;
            }
            public void setName(String name) {
                this.name = name;
            }
            public void setInterval(String interval) {
                this.interval = interval;
            }
            public void setFroms(String froms) {
                this.froms = froms;
            }
            public void setTimage(String timage) {
                this.timage = timage;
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
            public void setMark(String mark) {
                this.mark = mark;
            }
            public String getPath() {
                return path;
            }
            public String getTypes() {
                return types;
            }
            public String getSize() {
                return size;
            }
            public String getName() {
                return name;
            }
            public String getInterval() {
                return interval;
            }
            public String getFroms() {
                return froms;
            }
            public String getTimage() {
                return timage;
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
            public String getMark() {
                return mark;
            }
        }

        /**
         * Only part of ObjEntity's state is declared here. The rest (che_shop, license_type,
         * saddr, froms, landmark, loc, store, distance, discount_price, tabs, che_fans, visit,
         * comments, head, che_parse, che_coll, grade2 to grade4_name, tfroms, except) is declared
         * among the methods below.
         */
        private String grade1;
        /**
         * lat and lon are Strings. Double.parseDouble on a null one throws NullPointerException,
         * so check for null before converting.
         */
        private String lon;
        /**
         * contents and grooms hold the list references handed to their setters. The setters don't
         * copy, so later changes to a passed list show through the getter, and either getter
         * returns null until set.
         */
        private List<ContentsEntity> contents;
        private List<GroomsEntity> grooms;
        private String ctime;
        private String lat;
        private String sex;
        private String types;
        private String ages;
        private String _id;
        private String userid;
        /**
         * Single nested objects, not lists. Either reads null when its setter was never called.
         */
        private AdvertisementsEntity advertisements;
        private VideosEntity videos;
        private String name;
        private String price;
        private String styles;
        private String title;
        private String type;

        /**
         * These che_shop accessors come before the field they use; that is valid Java, since
         * instance methods can refer to fields declared later.
         */
        public String getChe_shop() {
            return che_shop;
        }

        public void setChe_shop(String che_shop) {
            this.che_shop = che_shop;
        }

        public String getLicense_type() {
            return license_type;
        }

        public void setLicense_type(String license_type) {
            this.license_type = license_type;
        }

        /**
         * che_shop and license_type are read and written only through the accessor pairs just
         * above.
         */
        private String che_shop;

        private String license_type;

        /**
         * saddr, froms and landmark are independent Strings with no links between them in this
         * class.
         */
        private String saddr;

        private String froms;

        private String landmark;

        /**
         * loc is stored apart from lat and lon; nothing in this class keeps the three consistent.
         */
        public String getLoc() {
            return loc;
        }

        public void setLoc(String loc) {
            this.loc = loc;
        }

        private String loc;

        private String store;

        private String distance;

        private String discount_price;

        private String tabs;

        /**
         * The grade1 setter sits here, but its getter sits much further down beside getGrade2.
         */
        public void setGrade1(String grade1) {
            this.grade1 = grade1;
        }
        public void setLon(String lon) {
            this.lon = lon;
        }
        public String getLon() {
            return lon;
        }



        /**
         * The list is stored by reference, so mutating it afterwards also changes what getContents
         * returns.
         */
        public void setContents(List<ContentsEntity> contents) {
            this.contents = contents;
        }
        public List<ContentsEntity> getContents() {
            return contents;
        }

        /**
         * Same reference semantics as setContents: the list isn't copied.
         */
        public void setGrooms(List<GroomsEntity> grooms) {
            this.grooms = grooms;
        }
        public List<GroomsEntity> getGrooms() {
            return grooms;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }
        public String getCtime() {
            return ctime;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
        public String getLat() {
            return lat;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
        public String getSex() {
            return sex;
        }

        public void setTypes(String types) {
            this.types = types;
        }
        public String getTypes() {
            return types;
        }

        public void setAges(String ages) {
            this.ages = ages;
        }
        public String getAges() {
            return ages;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
        public String get_id() {
            return _id;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
        public String getUserid() {
            return userid;
        }

        /**
         * A null argument clears the field, and getAdvertisements then returns null.
         */
        public void setAdvertisements(AdvertisementsEntity advertisements) {
            this.advertisements = advertisements;
        }
        public AdvertisementsEntity getAdvertisements() {
            return advertisements;
        }

        public void setVideos(VideosEntity videos) {
            this.videos = videos;
        }
        public VideosEntity getVideos() {
            return videos;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }

        public void setPrice(String price) {
            this.price = price;
        }
        public String getPrice() {
            return price;
        }

        public void setStyles(String styles) {
            this.styles = styles;
        }
        public String getStyles() {
            return styles;
        }

        public void setTitle(String title) {
            this.title = title;
        }
        public String getTitle() {
            return title;
        }

        public void setType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }

        public void setSaddr(String saddr) {
            this.saddr = saddr;
        }
        public String getSaddr() {
            return saddr;
        }

        /**
         * distance is text, so any numeric comparison needs a parse first.
         */
        public void setDistance(String distance) {
            this.distance = distance;
        }
        public String getDistance() {
            return distance;
        }

        /**
         * setGrade2 writes a field declared near the end of ObjEntity.
         */
        public void setGrade2(String grade2) {
            this.grade2 = grade2;
        }
        /**
         * Returns grade1, whose setter appears near the top of ObjEntity.
         */
        public String getGrade1() {
            return grade1;
        }

        public String getGrade2() {
            return grade2;
        }

        /**
         * grade3 and grade4 each have a paired _name field, while grade1 and grade2 have none in
         * this class.
         */
        public void setGrade3(String grade3) {
            this.grade3 = grade3;
        }
        public String getGrade3() {
            return grade3;
        }

        public void setGrade3_name(String grade3_name) {
            this.grade3_name = grade3_name;
        }
        public String getGrade3_name() {
            return grade3_name;
        }

        public void setGrade4(String grade4) {
            this.grade4 = grade4;
        }
        public String getGrade4() {
            return grade4;
        }

        public void setFroms(String froms) {
            this.froms = froms;
        }
        public String getFroms() {
            return froms;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        /**
         * che_fans, che_parse and che_coll are separate Strings, each with its own accessor pair.
         */
        public String getChe_fans() {
            return che_fans;
        }

        public void setChe_fans(String che_fans) {
            this.che_fans = che_fans;
        }

        private String che_fans;

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getTabs() {
            return tabs;
        }

        public void setTabs(String tabs) {
            this.tabs = tabs;
        }

        /**
         * visit and comments are Strings even where the text is numeric.
         */
        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        private String visit;

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        /**
         * tfroms is stored separately from froms; setting one never changes the other.
         */
        public String getTfroms() {
            return tfroms;
        }

        public void setTfroms(String tfroms) {
            this.tfroms = tfroms;
        }

        private String comments;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        private String head;

        public String getChe_parse() {
            return che_parse;
        }

        public void setChe_parse(String che_parse) {
            this.che_parse = che_parse;
        }

        public String getChe_coll() {
            return che_coll;
        }

        public void setChe_coll(String che_coll) {
            this.che_coll = che_coll;
        }

        private String che_parse;
        private String che_coll;
        private String grade3;
        private String grade3_name;
        private String grade4;
        private String tfroms;

        /**
         * Pairs with getGrade4 the same way getGrade3_name pairs with getGrade3.
         */
        public String getGrade4_name() {
            return grade4_name;
        }

        public void setGrade4_name(String grade4_name) {
            this.grade4_name = grade4_name;
        }

        private String grade4_name;
        private String grade2;

        /**
         * except is a plain String with no link to any other field.
         */
        public String getExcept() {
            return except;
        }

        public void setExcept(String except) {
            this.except = except;
        }

        private String except;
    }

    /**
     * Stays null until setObj is called, so callers must null-check getObj before reading nested
     * values.
     */
    private ObjEntity obj;


    private String message;

    /**
     * A primitive int that reads 0 when never set, so an unset status can't be told apart from a
     * set value of 0.
     */
    private int status;

    public void setObj(ObjEntity obj) {
        this.obj = obj;
    }


    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public ObjEntity getObj() {
        return obj;
    }
    public String getMessage() {
        return message;
    }
    public int getStatus() {
        return status;
    }

    /**
     * obj prints through Object.toString, because ObjEntity declares no toString of its own, so
     * only its class name and hash code appear, not its field values.
     */
    @Override
    public String toString() {
        // Built by string concatenation, so nulls print as the word null. With status 1, message
        // "ok" and obj unset, the result is GetArtcleBean{obj=null, message='ok', status=1}.
        return "GetArtcleBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }
}
