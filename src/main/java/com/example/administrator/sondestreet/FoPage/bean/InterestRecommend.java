package com.example.administrator.sondestreet.FoPage.bean;

public class InterestRecommend {

    private int status;
    private ObjBean obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        private String list;
        private String state;

        public String getList() {
            return list;
        }

        public String getState() {
            return state;
        }

        public static class ListBean {

            private String name;
            private String img;
            private boolean check;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public boolean getCheck() {
                return check;
            }
        }
    }
}
