/*
 * The outer class has no fields and only nests ListBean. ListBean is a photo record with an
 * address, a date, an id and a list of PhotosBean entries, each holding a url and an img string.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

import java.util.List;

public class GetFindUserPhotoListBean {


    public static class ListBean {

        private String address;
        /**
         * date is kept as a string, so sorting records by it depends on the text's format.
         */
        private String date;
        private List<PhotosBean> photos;
        private String id;

        public String getAddress() {
            return address;
        }

        public String getDate() {
            return date;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public String getId() {
            return id;
        }

        public static class PhotosBean {

            private String url;
            private String img;

            public String getUrl() {
                return url;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
