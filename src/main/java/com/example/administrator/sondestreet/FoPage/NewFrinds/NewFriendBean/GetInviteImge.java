/*
 * Reply holding an int status, a message and one ObjBean that groups two blocks, shop and auth.
 * Both blocks carry String state, title, info, img, url, oldUrl and oldImg. ShopBean adds qqurl,
 * an int judgeIsShow, msgContent and advertising. The two block classes share no parent type, so
 * code that handles both must read each one through its own getters.
 */
package com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean;

public class GetInviteImge {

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

        /**
         * getShop and getAuth return the stored references as they are, null included, so callers
         * check before reading from a block.
         */
        private ShopBean shop;
        private AuthBean auth;

        public ShopBean getShop() {
            return shop;
        }

        public AuthBean getAuth() {
            return auth;
        }

        public static class AuthBean {

            private String state;
            private String title;
            private String info;
            private String img;
            private String url;
            /**
             * Each block keeps a current url/img pair and an old pair side by side. The class does
             * not choose between them; that is left to the caller.
             */
            private String oldUrl;
            private String oldImg;

            public String getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }

            public String getInfo() {
                return info;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getOldUrl() {
                return oldUrl;
            }

            public String getOldImg() {
                return oldImg;
            }
        }

        public static class ShopBean {

            private String state;
            private String title;
            private String info;
            private String img;
            private String url;
            private String oldUrl;
            private String oldImg;
            private String qqurl;
            /**
             * judgeIsShow is an int among text fields. Its values are passed through exactly as
             * received.
             */
            private int judgeIsShow;
            private String msgContent;
            private String advertising;

            public String getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }

            public String getInfo() {
                return info;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getOldUrl() {
                return oldUrl;
            }

            public String getOldImg() {
                return oldImg;
            }

            public String getQqurl() {
                return qqurl;
            }

            public int getJudgeIsShow() {
                return judgeIsShow;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public String getAdvertising() {
                return advertising;
            }
        }
    }
}
