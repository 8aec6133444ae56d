/*
 * Reply carrying share content for a game rank: nine string fields behind getters, the same set as
 * ShareAddChatRoomBean but with info declared before img.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.game;

public class GameRankShareBean {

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
         * state is text, so callers compare it as a string.
         */
        private String state;
        private String title;
        private String info;
        private String img;
        private String url;
        /**
         * oldUrl and oldImg are stored separately from url and img; no getter falls back from one
         * to the other.
         */
        private String oldUrl;
        private String oldImg;
        /**
         * qqurl is its own string apart from url; each getter returns only its own field.
         */
        private String qqurl;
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

        public String getAdvertising() {
            return advertising;
        }
    }
}
