package com.example.administrator.sondestreet.mall.model;

public class PlayDetailsModel {


    public static class ObjBean {


        public static class PeoplesBean {

            private String userid;
            private String role;
            private String head;
            private String name;
            private String sex;

            public String getUserid() {
                return userid;
            }

            public String getRole() {
                return role;
            }

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }
        }
    }
}
