package com.example.administrator.sondestreet.HomePage.mychoisecity.bean;

import java.util.List;

public class ChioseCityBean {


    public static class ObjBean {

        private String letter;
        private List<CityBean> city;

        public String getLetter() {
            return letter;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean {

            private String city;
            private String lat;
            private String lon;
            private String gb_code;
            private String level;
            private String is_city;

            public String getCity() {
                return city;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            public String getGb_code() {
                return gb_code;
            }

            public String getLevel() {
                return level;
            }

            public String getIs_city() {
                return is_city;
            }
        }
    }
}
