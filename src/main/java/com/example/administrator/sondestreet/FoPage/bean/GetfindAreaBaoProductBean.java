package com.example.administrator.sondestreet.FoPage.bean;

import java.util.List;

public class GetfindAreaBaoProductBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String imgs;
            private String price;
            private String oprice;

            public String getImgs() {
                return imgs;
            }

            public String getPrice() {
                return price;
            }

            public String getOprice() {
                return oprice;
            }
        }
    }
}
