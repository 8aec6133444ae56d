/*
 * Editable, Serializable school entry: school, college and major names with their ids, a year, an
 * int level, a String flag and an _id, each with a getter and a setter. Being Serializable lets it
 * travel in an Intent extra or a Bundle. It holds the same name and id pairs as
 * SchoolCardBean.ListBean under camelCase names, with year, level and flag in place of
 * school_time, type and state; nothing here converts between the two.
 */
package com.example.administrator.sondestreet.FoPage.MyData.AddData2;

import java.io.Serializable;

public class SchoolBean implements Serializable {

    private int level;
    private String flag;
    private String _id;
    private String schoolName;
    private String year;
    private String schoolID;
    private String collegeName;
    private String collegeID;
    private String majorName;
    private String majorID;

    public int getLevel() {
        return level;
    }

    public String getFlag() {
        return flag;
    }

    public String get_id() {
        return _id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getYear() {
        return year;
    }

    public String getSchoolID() {
        return schoolID;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getCollegeID() {
        return collegeID;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getMajorID() {
        return majorID;
    }

    /**
     * Setters store values as given with no checks, so unset Strings stay null and level stays 0.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolID(String schoolID) {
        this.schoolID = schoolID;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setCollegeID(String collegeID) {
        this.collegeID = collegeID;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMajorID(String majorID) {
        this.majorID = majorID;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
