package com.example.administrator.sondestreet.PublishNote.bean;

import java.util.List;

public class GetfindEitUsrsBean {

    private int status;
    private List<ObjBean.FansusersBean> obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ObjBean.FansusersBean> getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {


        public static class FansusersBean {

            private List<> fansusers;
            private List<LastlyusersBean> lastlyusers;
            private String name;
            private String _id;
            private String head;
            private String user_role;

            public List<> getFansusers() {
                return fansusers;
            }

            public List<LastlyusersBean> getLastlyusers() {
                return lastlyusers;
            }

            public String getName() {
                return name;
            }

            public String get_id() {
                return _id;
            }

            public String getHead() {
                return head;
            }

            public String getUser_role() {
                return user_role;
            }

            public static class LastlyusersBean {

                private String name;
                private String _id;
                private String head;
                private String user_role;

                public String getName() {
                    return name;
                }

                public String get_id() {
                    return _id;
                }

                public String getHead() {
                    return head;
                }

                public String getUser_role() {
                    return user_role;
                }
            }
        }
    }
}
