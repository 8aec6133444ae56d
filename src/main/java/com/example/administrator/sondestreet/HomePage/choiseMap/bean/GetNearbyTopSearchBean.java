/*
 * Nests a coordinate pair three levels deep: the outer object holds status, message and an
 * ObjBean, which holds a CityInfoBean with lat and lon doubles. Reaching a coordinate takes
 * getObj().getCityInfo().getLat(), and either of the first two steps may return null.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

public class GetNearbyTopSearchBean {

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

        private CityInfoBean cityInfo;

        public CityInfoBean getCityInfo() {
            return cityInfo;
        }

        public static class CityInfoBean {

            private double lat;
            private double lon;

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }
        }
    }
}
