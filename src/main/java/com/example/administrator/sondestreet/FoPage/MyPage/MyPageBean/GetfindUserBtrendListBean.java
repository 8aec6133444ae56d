/*
 * Models a list response of user posts: an int status and a list of ListBean entries. Each entry
 * carries photos, mentioned users, location, counters and publish state. Every class in the file
 * implements Serializable, so a whole entry can be serialized together with its PhotosBean and
 * AtBean lists. ListBean has setters for part of its fields, such as title, photos, status,
 * timeStamp, year and pub, so callers can rewrite those in place. Location, distance, counters and
 * several other fields have getters only.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean;

import java.io.Serializable;
import java.util.List;

public class GetfindUserBtrendListBean implements Serializable {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * getPhotos returns the stored list reference, not a copy, so edits a caller makes to that
         * list change this entry as well.
         */
        private List<PhotosBean> photos;
        /**
         * posMathRoodom is a plain int with a getter and a setter. It starts at 0, and nothing in
         * this class computes it.
         */
        private int posMathRoodom;
        private int types;
        private String city_name;
        private String address;
        private int openSwitch;
        private String title;
        private String id;
        private String che_coll;
        /**
         * publishStatus starts at -1 instead of Java's default 0, so an entry whose publish state
         * was never set can be told apart from one set to 0. setPublishStatus overwrites it
         * directly.
         */
        private int publishStatus = -1;
        private String tabList;
        private List<AtBean> eits;
        private int gener_type;
        private String year;
        /**
         * timeStamp is a long that starts at 0 and is kept apart from the year string. Calling
         * setTimeStamp does not update year, and setYear does not update timeStamp.
         */
        private long timeStamp;
        private String status;
        private String visit;
        private String userid;
        private String username;
        private String praise;
        private String comment;
        private String che_praise;
        /**
         * pub is a boolean that starts false. It is read through isPub and written through setPub.
         */
        private boolean pub;
        /**
         * lat and lon are doubles that start at 0.0, and distance is a separate string. Nothing
         * here computes distance from the coordinates, and all three have getters only.
         */
        private double lat;
        private double lon;
        private String distance;

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public int getPosMathRoodom() {
            return posMathRoodom;
        }

        public int getTypes() {
            return types;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getAddress() {
            return address;
        }

        public int getOpenSwitch() {
            return openSwitch;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getChe_coll() {
            return che_coll;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public String getTabList() {
            return tabList;
        }

        public List<AtBean> getEits() {
            return eits;
        }

        public int getGener_type() {
            return gener_type;
        }

        public String getYear() {
            return year;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public String getStatus() {
            return status;
        }

        public String getVisit() {
            return visit;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getPraise() {
            return praise;
        }

        public String getComment() {
            return comment;
        }

        public String getChe_praise() {
            return che_praise;
        }

        public boolean isPub() {
            return pub;
        }

        /**
         * setEits replaces the whole mention list reference rather than appending to it. A caller
         * adding one mention must therefore pass the full list.
         */
        public void setEits(List<AtBean> eits) {
            this.eits = eits;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public void setGener_type(int gener_type) {
            this.gener_type = gener_type;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }

        public void setChe_praise(String che_praise) {
            this.che_praise = che_praise;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setPub(boolean pub) {
            this.pub = pub;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setChe_coll(String che_coll) {
            this.che_coll = che_coll;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getDistance() {
            return distance;
        }

        public void setPosMathRoodom(int posMathRoodom) {
            this.posMathRoodom = posMathRoodom;
        }

        /**
         * One mentioned user. The constructor fills only name and byuserid, so on an AtBean built
         * that way getUserid returns null and getUser_role returns 0.
         */
        public static class AtBean implements Serializable {

            private String name;
            private String userid;
            private int user_role;
            private String byuserid;

            public AtBean(String name, String byuserid) {
                this.name = name;
                this.byuserid = byuserid;
            }

            public String getName() {
                return name;
            }

            public String getUserid() {
                return userid;
            }

            public int getUser_role() {
                return user_role;
            }
        }

        /**
         * One photo. The constructor stores all four values as given, keeping width and height as
         * strings. img and url are read back through getters.
         */
        public static class PhotosBean implements Serializable {

            private String img;
            private String width;
            private String height;
            private String url;

            public PhotosBean(String img, String width, String height, String url) {
                this.img = img;
                this.width = width;
                this.height = height;
                this.url = url;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
