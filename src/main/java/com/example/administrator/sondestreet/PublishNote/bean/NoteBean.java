package com.example.administrator.sondestreet.PublishNote.bean;

public class NoteBean {


    public static class ObjBean {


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
