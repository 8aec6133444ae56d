/*
 * Read-only reply of status, message and a top-level list of school cards; no setters exist, so
 * only reflection fills the fields.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData2;

import java.util.List;

public class SchoolCardBean {

    private int status;
    private List<ListBean> list;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One card: school, college and major names with ids, school_time as a String, and int type
     * and state; the names use snake_case, unlike SchoolBean's camelCase.
     */
    public static class ListBean {

        private String _id;
        private String school_name;
        private String school_id;
        private String college_name;
        private String college_id;
        private String major_name;
        private String major_id;
        private String school_time;
        private int type;
        private int state;

        public String get_id() {
            return _id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getSchool_id() {
            return school_id;
        }

        public String getCollege_name() {
            return college_name;
        }

        public String getCollege_id() {
            return college_id;
        }

        public String getMajor_name() {
            return major_name;
        }

        public String getMajor_id() {
            return major_id;
        }

        public String getSchool_time() {
            return school_time;
        }

        public int getType() {
            return type;
        }

        public int getState() {
            return state;
        }
    }
}
