/*
 * Read-only reply whose obj holds an int type and industry, company and school Strings; nothing
 * here sets them, so they keep 0 or null unless filled by reflection.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.bean;

public class GetFindPrivacyObjectBean {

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

    /**
     * Unset Strings stay null and type stays 0.
     */
    public static class ObjBean {

        private int type;
        private String industry;
        private String company;
        private String school;

        public int getType() {
            return type;
        }

        public String getIndustry() {
            return industry;
        }

        public String getCompany() {
            return company;
        }

        public String getSchool() {
            return school;
        }
    }
}
