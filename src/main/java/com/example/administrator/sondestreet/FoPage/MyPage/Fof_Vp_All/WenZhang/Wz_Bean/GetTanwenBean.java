/*
 * Holds a parsed article-list response: an int status and a message wrapped around an ObjEntity,
 * whose datas list is the one handed to Tw_RcAdapter. ObjEntity also carries start and userid as
 * strings. Each DatasEntity holds one row's string fields plus a width and height as doubles. None
 * of the three classes contains logic beyond getters and setters. ObjEntity and DatasEntity are
 * non-static inner classes, so creating one in code requires an instance of the enclosing class.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang.Wz_Bean;

import java.util.List;

public class GetTanwenBean {

    private ObjEntity obj;
    private String message;
    private int status;

    @Override
    public String toString() {
        // obj is printed through the toString that ObjEntity inherits, because ObjEntity does not
        // override it.
        return "GetTanwenBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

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

    public class ObjEntity {

        private List<DatasEntity> datas;
        private String start;
        private String userid;

        public void setDatas(List<DatasEntity> datas) {
            this.datas = datas;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public List<DatasEntity> getDatas() {
            return datas;
        }

        public String getStart() {
            return start;
        }

        public String getUserid() {
            return userid;
        }

        /**
         * No equals is defined here, so two entries are equal only when they are the same object;
         * Tw_RcAdapter.addList's duplicate check depends on this.
         */
        public class DatasEntity {

            /**
             * Read when a delete is confirmed in Tw_RcAdapter and passed to delTrendsByUid.
             */
            private String _id;
            private String images;
            /**
             * Tw_RcAdapter calls equals on this value, so it must be non-null. "1" selects images
             * as the cover; any other value selects vimgs and shows the video marker.
             */
            private String types;
            private String vimgs;
            /**
             * Compared with equals in Tw_RcAdapter: "0", "1" and "3" each get their own label, and
             * every other value shows no label.
             */
            private String status;
            /**
             * Held as a string and shown directly in front of the view-count suffix.
             */
            private String volids;
            private String title;
            /**
             * Shown only when StringIsNull.isEmpty turns it into a string longer than four
             * characters.
             */
            private String ctime;
            private String froms;
            private double width;
            private double height;

            public String getFroms() {
                return froms;
            }

            public void setFroms(String froms) {
                this.froms = froms;
            }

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

            public void setImages(String images) {
                this.images = images;
            }

            public void setTypes(String types) {
                this.types = types;
            }

            public void setVimgs(String vimgs) {
                this.vimgs = vimgs;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVolids(String volids) {
                this.volids = volids;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getImages() {
                return images;
            }

            public String getTypes() {
                return types;
            }

            public String getVimgs() {
                return vimgs;
            }

            public String getCtime() {
                return ctime;
            }

            public String get_id() {
                return _id;
            }

            public String getTitle() {
                return title;
            }

            public String getVolids() {
                return volids;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
