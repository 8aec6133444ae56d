/*
 * Mutable holder of an occupation, an industry and a company, each kept as a name plus an id,
 * filled through setters and read through getters. There is no constructor with arguments, so each
 * field stays null until its own setter runs. Setting a name never touches the matching id, and
 * the reverse holds too. The industry id is reached through getiId and setiId, which follow the
 * field name iId as it stands.
 */
package com.example.administrator.sondestreet.event;

public class CompanyOverEven {

    private String occupationName;
    private String occupationId;
    private String industryName;
    private String iId;
    private String companyName;
    private String companyId;

    public String getOccupationName() {
        return occupationName;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getiId() {
        return iId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setiId(String iId) {
        this.iId = iId;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
