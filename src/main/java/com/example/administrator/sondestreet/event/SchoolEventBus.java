/*
 * Carries a three-level school selection as name and id pairs: school name with sid, college name
 * with cid, and professional name with professionalId. Only the implicit no-argument constructor
 * exists, so every field starts null and is filled through setters.
 */
package com.example.administrator.sondestreet.event;

public class SchoolEventBus {

    private String schoolName;
    private String sid;
    private String collegeName;
    private String cid;
    private String professionalName;
    private String professionalId;

    public String getProfessionalId() {
        return professionalId;
    }

    public void setProfessionalId(String professionalId) {
        this.professionalId = professionalId;
    }

    /**
     * Prints five of the six fields; professionalId is left out, so two selections that differ
     * only in that id print the same.
     */
    @Override
    public String toString() {
        return "SchoolEventBus{" +
                "schoolName='" + schoolName + '\'' +
                ", sid='" + sid + '\'' +
                ", collegeName='" + collegeName + '\'' +
                ", cid='" + cid + '\'' +
                ", professionalName='" + professionalName + '\'' +
                '}';
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }
}
