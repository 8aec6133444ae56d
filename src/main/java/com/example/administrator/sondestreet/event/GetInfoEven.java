/*
 * Serializable holder of school, college, major, company, industry and profession names and their
 * ids, plus a school time string, an integer state and two more ids, sid and cid. Every string
 * field starts as an empty string and every string setter passes its argument through judgeNull,
 * so a null argument is stored as "" and a getter returns "" rather than null for a value never
 * set or set to null. Only setSchool, setCollege, setMajor and setCompany return this for
 * chaining; the other setters return void. No serialVersionUID is declared, so Java derives one
 * from the class structure and any change to fields or methods can stop previously serialized
 * instances from being read back.
 */
package com.example.administrator.sondestreet.event;

import java.io.Serializable;

/**
 * EventBus 传递宿舍信息
 *
 */

public class GetInfoEven implements Serializable {

    /**
     * Primitive, so it defaults to 0 and is the only field not routed through judgeNull.
     */
    private      int  state ;
    private      String school  = "";
    private      String college = "";
    private      String major   = "";
    private      String school_time   = "";
    private      String company  ="";
    private      String profession="";
    private      String school_id = "";
    private      String college_id   = "";
    private      String major_id  = "";
    private      String industry ="";
    private      String industry_id="";
    private      String  company_id = "";
    private      String profession_id   = "";
    private      String  sid = "";
    private      String cid = "";

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = judgeNull(sid);
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = judgeNull(cid);
    }

    public String getSchool_time() {
        return school_time;
    }

    public void setSchool_time(String school_time) {
        this.school_time = judgeNull(school_time);
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = judgeNull(school_id);
    }

    public String getCollege_id() {
        return college_id;
    }

    public void setCollege_id(String college_id) {
        this.college_id = judgeNull(college_id);
    }

    public String getMajor_id() {
        return major_id;
    }

    public void setMajor_id(String major_id) {
        this.major_id = judgeNull(major_id);
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = judgeNull(industry);
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = judgeNull(industry_id);
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = judgeNull(company_id);
    }

    public String getProfession_id() {
        return profession_id;
    }

    public void setProfession_id(String profession_id) {
        this.profession_id = judgeNull(profession_id);
    }

    public String getSchool() {
        return school;
    }

    public GetInfoEven setSchool(String school) {
        this.school = judgeNull(school);
        return this;
    }

    public String getCollege() {
        return college;
    }

    public GetInfoEven setCollege(String college) {
        this.college = judgeNull(college);
        return this;
    }

    public String getMajor() {
        return major;
    }

    public GetInfoEven setMajor(String major) {
        this.major = judgeNull(major);
        return this;
    }

    public String getCompany() {
        return company;
    }

    public GetInfoEven setCompany(String company) {
        this.company = judgeNull(company);
        return this;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = judgeNull(profession);
    }

    /**
     * Maps null to "" and returns any other value unchanged, including empty or blank strings; its
     * parameter name state is unrelated to the state field.
     */
    private  String  judgeNull(String state){
        return  state == null ? "" : state;
    }

}
