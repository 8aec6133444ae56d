/*
 * Editable company entry with industry, company and position names and ids and an _id; every field
 * has a getter and a setter. It is Serializable, so it can go into an Intent extra or a Bundle.
 * Its fields match GetCompanyAuthListBean.ListBean without state, but nothing here copies between
 * them.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData.bean;

import java.io.Serializable;

public class SendCompanyAddAuthBean implements Serializable {

    private String company_name;
    private String industry_name;
    private String position_name;
    private String industry_id;
    private String company_id;
    private String position_id;
    private String _id;

    public String getCompany_name() {
        return company_name;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public String getPosition_name() {
        return position_name;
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

    /**
     * Each setter changes one field and checks nothing, so a name and its id can be set out of
     * step.
     */
    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
