/*
 * Read-only reply whose list sits at the top level next to status and message, not inside an obj;
 * each entry pairs industry, company and position names with their ids, plus an int state and an
 * _id.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData.bean;

import java.util.List;

public class GetCompanyAuthListBean {

    private int status;
    private String message;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Holds the same fields as SendCompanyAddAuthBean plus state, but has no setters and is not
     * Serializable.
     */
    public static class ListBean {

        private String industry_name;
        private String company_name;
        private String position_name;
        private int state;
        private String industry_id;
        private String company_id;
        private String position_id;
        private String _id;

        public String getIndustry_name() {
            return industry_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public int getState() {
            return state;
        }

        public String getIndustry_id() {
            return industry_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getPosition_id() {
            return position_id;
        }

        public String get_id() {
            return _id;
        }
    }
}
