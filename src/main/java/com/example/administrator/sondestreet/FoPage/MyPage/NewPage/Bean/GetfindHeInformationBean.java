/*
 * Read-only reply holding an int status, a message and one ObjBean of profile data. The data
 * covers personal details, school and work details, and four int certification flags. Every field
 * has a getter and none has a setter or constructor argument, so nothing in this class writes
 * them.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

public class GetfindHeInformationBean {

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

        private String name;
        /**
         * sex is an int code and height is a String; the class passes both on unchanged, so
         * turning them into display text is left to callers.
         */
        private int sex;
        private String birthday;
        private String height;
        private String city_name;
        private String content;
        private String school;
        private String industry;
        private String company;
        private String position;
        /**
         * The four certification values are raw ints, not booleans. Callers compare them against
         * whatever values the server sends.
         */
        private int adv_cert;
        private int is_authen;
        private int company_cert;
        private int school_cert;

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHeight() {
            return height;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getContent() {
            return content;
        }

        public String getSchool() {
            return school;
        }

        public String getIndustry() {
            return industry;
        }

        public String getCompany() {
            return company;
        }

        public String getPosition() {
            return position;
        }

        public int getAdv_cert() {
            return adv_cert;
        }

        public int getIs_authen() {
            return is_authen;
        }

        public int getCompany_cert() {
            return company_cert;
        }

        public int getSchool_cert() {
            return school_cert;
        }
    }
}
