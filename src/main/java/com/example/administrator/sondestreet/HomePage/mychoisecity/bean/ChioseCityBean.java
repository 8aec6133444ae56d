/*
 * Parsed city-list response: a status code and groups, each with a letter and its cities;
 * CityChoiseActivity uses it only when status is 200 and obj is non-null.
 */
package com.example.administrator.sondestreet.HomePage.mychoisecity.bean;

import java.util.List;

public class ChioseCityBean {

    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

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

            /**
             * Display name, and the key that search matches by substring and the selection matches
             * exactly.
             */
            private String city;
            /**
             * lat and lon, like the integer codes below, are copied into MapSeachCityEvent when a
             * city is picked.
             */
            private double lat;
            private double lon;
            private int gb_code;
            private int level;
            private int is_city;

            public String getCity() {
                return city;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            public int getGb_code() {
                return gb_code;
            }

            public int getLevel() {
                return level;
            }

            public int getIs_city() {
                return is_city;
            }
        }
    }
}
