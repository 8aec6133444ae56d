/*
 * Response with status, message and an obj of title, address, startTime and endTime as Strings,
 * two ints numberTo and numbers, content and img.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class GetChatRoomActivityInfoBean {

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

        private String title;
        private String address;
        /**
         * Times are kept as Strings, so comparing or formatting them means parsing them first in
         * whatever form they arrive.
         */
        private String startTime;
        private String endTime;
        /**
         * Both counts are ints and read 0 if never set, the same as a real zero.
         */
        private int numberTo;
        private int numbers;
        private String content;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getNumberTo() {
            return numberTo;
        }

        public int getNumbers() {
            return numbers;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }
    }
}
