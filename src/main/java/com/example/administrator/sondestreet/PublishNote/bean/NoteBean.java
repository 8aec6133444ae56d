/*
 * Holds one note for display: status, message and an obj with the author, the text, the place, the
 * topic and link titles, the media, the praise and collect state, the list of praisers and a list
 * of other notes. Media arrive as an imgs list and a separate video String. Only praise, praiseNum
 * and collect have setters, so a caller can change them on the held object. Everything else stays
 * as it arrived by reflective field access.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

import java.util.List;

public class NoteBean {

    private int status;
    private String message;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String userid;
        private String name;
        private String head;
        /**
         * fans and views are Strings, unlike the int counters praise and praiseNum, so any
         * arithmetic on them needs parsing first.
         */
        private String fans;
        private String title;
        private String contents;
        private String ctime;
        private String views;
        private String addr;
        private String topic_title;
        private String link_title;
        private List<String> imgs;
        private String video;
        private int praise;
        /**
         * Spelled praiseNum here but praise_num in the comment beans, so code copying between them
         * can't rely on one name.
         */
        private int praiseNum;
        private int collect;
        /**
         * Null when absent. The getters return the lists themselves, so changes made through them
         * alter this note.
         */
        private List<PraiseListBean> praiseList;
        private List<NoteGroomBean> noteGroom;

        public String getUserid() {
            return userid;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public String getFans() {
            return fans;
        }

        public String getTitle() {
            return title;
        }

        public String getContents() {
            return contents;
        }

        public String getCtime() {
            return ctime;
        }

        public String getViews() {
            return views;
        }

        public String getAddr() {
            return addr;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public String getLink_title() {
            return link_title;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getVideo() {
            return video;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public List<PraiseListBean> getPraiseList() {
            return praiseList;
        }

        public List<NoteGroomBean> getNoteGroom() {
            return noteGroom;
        }

        /**
         * Short entry for another note: ro, title, ctime, img and _id, all Strings with no
         * setters.
         */
        public static class NoteGroomBean {

            private String ro;
            private String title;
            private String ctime;
            private String img;
            private String _id;

            public String getRo() {
                return ro;
            }

            public String getTitle() {
                return title;
            }

            public String getCtime() {
                return ctime;
            }

            public String getImg() {
                return img;
            }

            public String get_id() {
                return _id;
            }
        }

        /**
         * One praiser, with head, role and puid as Strings. role is a String here, while comment
         * authors use an int user_role.
         */
        public static class PraiseListBean {

            private String head;
            private String role;
            private String puid;

            public String getHead() {
                return head;
            }

            public String getRole() {
                return role;
            }

            public String getPuid() {
                return puid;
            }
        }
    }
}
