package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import java.util.List;

public class GetFindIndexShopListBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private int distance;
        private List<ListBean> list;

        public int getDistance() {
            return distance;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String shop_id;
            private int pop;

            public String getShop_id() {
                return shop_id;
            }

            public void setPop(int pop) {
                this.pop = pop;
            }
        }
    }
}
