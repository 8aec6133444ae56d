/*
 * The outer class has no fields of its own and only nests ObjBean. ObjBean describes one listed
 * item: its _id, title, types, counters, status, and author head and name. Every field is a string
 * except gener_type.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang.Wz_Bean;

public class GetFindShopBtrensListBean {


    public static class ObjBean {

        private String _id;
        private String types;
        private String visit;
        private String title;
        private String hots;
        private String status;
        /**
         * gener_type is the only int field and the only one with a setter, so it is the only value
         * a caller can change after the object is filled. It starts at 0.
         */
        private int gener_type;
        private String head;
        private String name;
        private String che_praise;
        private String praise;

        public String get_id() {
            return _id;
        }

        public String getTypes() {
            return types;
        }

        public String getVisit() {
            return visit;
        }

        public String getTitle() {
            return title;
        }

        public String getHots() {
            return hots;
        }

        public String getStatus() {
            return status;
        }

        public int getGener_type() {
            return gener_type;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String getChe_praise() {
            return che_praise;
        }

        public String getPraise() {
            return praise;
        }

        public void setGener_type(int gener_type) {
            this.gener_type = gener_type;
        }
    }
}
