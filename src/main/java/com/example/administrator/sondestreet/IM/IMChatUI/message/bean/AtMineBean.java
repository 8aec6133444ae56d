/*
 * Parsed list response: an int status and a list of entries, each with author fields, text,
 * images, an eits list, location and counters. praise, collect, visit, distance, ctime, lat and
 * lon are kept as Strings, while vip, is_card, sex, fans and openSwitch are ints. Only praise and
 * collect have setters, so they are the only values a caller can change on a loaded entry. Getters
 * return the stored lists themselves.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class AtMineBean {

    private int status;
    /**
     * null until filled; check before iterating.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String btid;
        /**
         * praise and collect are Strings, so any counting or toggling must parse the text and
         * write text back.
         */
        private String praise;
        private String types;
        private List<ImgArrBean> imgArr;
        private String _id;
        private String collect;
        private String context;
        private String head;
        private String name;
        private int vip;
        private int is_card;
        private int sex;
        private int fans;
        private String distance;
        private String addr;
        private String ctime;
        private String authenticationStr;
        private List<EitsBean> eits;
        /**
         * user_role is a String here but an int in EitsBean, so the two must not be compared
         * directly.
         */
        private String user_role;
        private String visit;
        /**
         * lat and lon are text; parse them before any distance math.
         */
        private String lat;
        private String lon;
        private String address;
        private int openSwitch;

        public String getBtid() {
            return btid;
        }

        public String getPraise() {
            return praise;
        }

        public String getTypes() {
            return types;
        }

        public List<ImgArrBean> getImgArr() {
            return imgArr;
        }

        public String get_id() {
            return _id;
        }

        public String getCollect() {
            return collect;
        }

        public String getContext() {
            return context;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public int getVip() {
            return vip;
        }

        public int getIs_card() {
            return is_card;
        }

        public int getSex() {
            return sex;
        }

        public int getFans() {
            return fans;
        }

        public String getDistance() {
            return distance;
        }

        public String getAddr() {
            return addr;
        }

        public String getCtime() {
            return ctime;
        }

        public String getAuthenticationStr() {
            return authenticationStr;
        }

        public List<EitsBean> getEits() {
            return eits;
        }

        public String getUser_role() {
            return user_role;
        }

        public String getVisit() {
            return visit;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getAddress() {
            return address;
        }

        public int getOpenSwitch() {
            return openSwitch;
        }

        /**
         * Only praise and collect can be changed after mapping.
         */
        public void setPraise(String praise) {
            this.praise = praise;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        /**
         * An entry of eits: a name, a user id and an integer role, read-only.
         */
        public static class EitsBean {

            private String name;
            private String userid;
            private int user_role;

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
         * One image: integer width and height, which are 0 when not set, plus img and url strings;
         * guard against zero before computing a ratio.
         */
        public static class ImgArrBean {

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
        }
    }
}
