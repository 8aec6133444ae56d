/*
 * Models user posts grouped by period. It holds an int status and a list of ListBean groups, each
 * with year, month, months and counts strings. Each group holds UserpotosBean posts that carry
 * author data, counters and a list of photos, and each photo has an img and a url. Every class is
 * read-only, so the structure can only be read once it has been filled.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

import java.util.List;

public class CarmareBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String year;
        private String month;
        private String months;
        /**
         * counts is a stored string and is not recomputed from the size of userpotos, so the two
         * can differ.
         */
        private String counts;
        private List<UserpotosBean> userpotos;

        public String getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public String getMonths() {
            return months;
        }

        public String getCounts() {
            return counts;
        }

        public List<UserpotosBean> getUserpotos() {
            return userpotos;
        }

        /**
         * One post in a group. che_praise and note_type are ints, while praise, see and comment
         * are strings, so only the first two can be compared as numbers without parsing.
         */
        public static class UserpotosBean {

            private List<PhotosBean> photos;
            private String id;
            private String title;
            private String userid;
            private String head;
            private String username;
            private String praise;
            private String see;
            private String comment;
            private int che_praise;
            private int note_type;

            public List<PhotosBean> getPhotos() {
                return photos;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUserid() {
                return userid;
            }

            public String getHead() {
                return head;
            }

            public String getUsername() {
                return username;
            }

            public String getPraise() {
                return praise;
            }

            public String getSee() {
                return see;
            }

            public String getComment() {
                return comment;
            }

            public int getChe_praise() {
                return che_praise;
            }

            public int getNote_type() {
                return note_type;
            }

            /**
             * A photo entry with separate img and url strings; neither is derived from the other.
             */
            public static class PhotosBean {

                private String img;
                private String url;

                public String getImg() {
                    return img;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
