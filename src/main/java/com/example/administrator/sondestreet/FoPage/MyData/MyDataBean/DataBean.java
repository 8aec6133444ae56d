/*
 * Carries one profile's school, college, major, industry, company and position values, each as a
 * name string paired with an id string, plus a type string and two int cert values. It implements
 * Serializable, which works here because every field is a String or an int. Most fields are
 * changed through setters. Only the first nine strings can be read back through getters.
 */
package com.example.administrator.sondestreet.FoPage.MyData.MyDataBean;

import java.io.Serializable;

public class DataBean implements Serializable {

    /**
     * Nothing in this class assigns type, so getType on a newly built instance returns null.
     */
    private String type;
    private String school;
    private String school_id;
    private String industry;
    private String company;
    private String position;
    private String industry_id;
    private String company_id;
    private String position_id;
    private String college;
    private String college_id;
    private String major;
    private String major_id;
    /**
     * Both cert fields are ints that start at 0 on construction. They are written only through
     * setSchool_cert and setCompany_cert.
     */
    private int school_cert;
    private int company_cert;

    public String getType() {
        return type;
    }

    public String getSchool() {
        return school;
    }

    public String getSchool_id() {
        return school_id;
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

    public String getIndustry_id() {
        return industry_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getPosition_id() {
        return position_id;
    }

    /**
     * Each name and its id are separate fields. A caller changing one side of a pair, such as
     * school, must also call the matching _id setter, or the two will point at different entries.
     */
    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public void setCollege_id(String college_id) {
        this.college_id = college_id;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMajor_id(String major_id) {
        this.major_id = major_id;
    }

    public void setSchool_cert(int school_cert) {
        this.school_cert = school_cert;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setCompany_cert(int company_cert) {
        this.company_cert = company_cert;
    }
}
