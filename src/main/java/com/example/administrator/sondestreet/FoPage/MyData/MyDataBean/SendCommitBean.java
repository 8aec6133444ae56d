/*
 * Holds eight basic profile values (with sex as an int), four display names with matching id
 * strings, and a boolean isBack flag. An object starts from either the empty constructor or the
 * ten-argument one, and any remaining fields are then filled through setters. Several of those
 * setters return this so they can be chained. toString lists every field except isBack.
 */
package com.example.administrator.sondestreet.FoPage.MyData.MyDataBean;

public class SendCommitBean {
    private String head;
    private String name;
    /**
     * An int here, unlike the String sex in GetDataBean.ObjEntity; it defaults to 0 when no
     * constructor argument or setter supplies it.
     */
    private int sex;
    private String birthday;
    private String height;
    private String content;
    private String city_name;
    private String province;




    @Override
    public String toString() {
        return "SendCommitBean{" +
                "head='" + head + '\'' +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", height='" + height + '\'' +
                ", content='" + content + '\'' +
                ", city_name='" + city_name + '\'' +
                ", province='" + province + '\'' +
                ", school='" + school + '\'' +
                ", company='" + company + '\'' +
                ", industry='" + industry + '\'' +
                ", position='" + position + '\'' +

                ", school_id='" + school_id + '\'' +
                ", company_id='" + company_id + '\'' +
                ", industry_id='" + industry_id + '\'' +
                ", position_id='" + position_id + '\'' +

                '}';
    }

    private String school_id;
    private String company_id;
    private String industry_id;
    private String position_id;

    private String school;
    private String company;
    private String industry;
    private String position;

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public String getSchool() {
        return school;
    }

    /**
     * The school, company, industry and position setters, like the four id setters, return void.
     * They cannot be chained, unlike the basic-field setters further down.
     */
    public void setSchool(String school) {
        this.school = school;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Uses the boolean accessor form isBack/setBack for the private isBack field declared below.
     * It reads false until setBack(true) is called.
     */
    public boolean isBack() {
        return isBack;
    }

    /**
     * Returns this so it can begin or continue a chain, as in new
     * SendCommitBean().setBack(true).setName(n).
     */
    public SendCommitBean setBack(boolean back) {
        isBack = back;
        return this;
    }

    private boolean isBack;

    /**
     * Leaves every field at its default: strings null, sex 0 and isBack false.
     */
    public SendCommitBean() {
    }

    public String getHead() {
        return head;
    }

    /**
     * Each basic-field setter from here through setProvince stores the value exactly as given and
     * returns this.
     */
    public SendCommitBean setHead(String head) {
        this.head = head;
        return this;

    }

    public String getName() {
        return name;
    }

    public SendCommitBean setName(String name) {
        this.name = name;
        return this;

    }

    public int getSex() {
        return sex;
    }

    public SendCommitBean setSex(int sex) {
        this.sex = sex;
        return this;

    }

    public String getBirthday() {
        return birthday;
    }

    public SendCommitBean setBirthday(String birthday) {
        this.birthday = birthday;
        return this;

    }

    public String getHeight() {
        return height;
    }

    public SendCommitBean setHeight(String height) {
        this.height = height;
        return this;

    }

    public String getContent() {
        return content;
    }

    public SendCommitBean setContent(String content) {
        this.content = content;
        return this;

    }

    public String getCity_name() {
        return city_name;
    }

    public SendCommitBean setCity_name(String city_name) {
        this.city_name = city_name;
        return this;

    }

    public String getProvince() {
        return province;
    }

    public SendCommitBean setProvince(String province) {
        this.province = province;
        return this;

    }

    /**
     * The school and company parameters are stored along with the other fields. The id, industry
     * and position fields are not covered here.
     */
    public SendCommitBean(String head, String name, int sex, String birthday, String height, String content, String city_name, String province, String school, String company) {
        // isBack is not set here either, so it stays false unless a later setBack(true) call
        // changes it.
        this.head = head;
        this.name = name;
        this.sex = sex;
        this.birthday = birthday;
        this.height = height;
        this.content = content;
        this.city_name = city_name;
        this.province = province;
        this.school = school;
        this.company = company;
    }
}
