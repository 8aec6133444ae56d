/*
 * Models a response holding an int status, a text message and one nested ObjEntity record. The
 * outer class only stores and returns these three values. All the detail lives in ObjEntity: a
 * group of basic strings, display names paired with id strings, and a set of int values. Neither
 * class checks its input, so every field keeps its Java default (null for strings and objects, 0
 * for ints) until its setter runs. The outer toString prints the nested record through
 * ObjEntity.toString.
 */
package com.example.administrator.sondestreet.FoPage.MyData.MyDataBean;

/**
 * Declares no constructor, so the implicit no-argument constructor is the only way to create it,
 * and all three fields start at their defaults.
 */
public class GetDataBean {

        /**
         * Null until setObj is called; getObj returns the same reference that was last set, since
         * the setter only assigns it.
         */
        private ObjEntity obj;
        private String message;
        /**
         * Plain int with no range or meaning enforced here; it reads 0 when nothing has set it.
         */
        private int status;

    @Override
    public String toString() {
        return "GetDataBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    public void setObj(ObjEntity obj) {
            this.obj = obj;
        }
        public void setMessage(String message) {
            this.message = message;
        }
        public void setStatus(int status) {
            this.status = status;
        }
        public ObjEntity getObj() {
            return obj;
        }
        public String getMessage() {
            return message;
        }
        public int getStatus() {
            return status;
        }

        /**
         * A non-static inner class, so each instance is tied to an enclosing GetDataBean and must
         * be created from outside as outer.new ObjEntity(). It has only the implicit constructor.
         */
        public class ObjEntity {
            @Override
            public String toString() {
                return "ObjEntity{" +
                        "head='" + head + '\'' +
                        ", birthday='" + birthday + '\'' +
                        ", sex='" + sex + '\'' +
                        ", name='" + name + '\'' +
                        ", content='" + content + '\'' +
                        ", height='" + height + '\'' +
                        ", judge=" + judge +
                        ", city_name='" + city_name + '\'' +
                        ", province='" + province + '\'' +
                        '}';
            }

            /**
             * These nine fields are the ones toString prints. sex and height are kept as strings
             * here, whereas SendCommitBean holds sex as an int, so copying between the two needs a
             * conversion.
             */
            private String head;
            private String birthday;
            private String sex;
            private String name;
            private String content;
            private String height;
            /**
             * The only int among the nine printed fields, so it shows 0 rather than null when
             * unset.
             */
            private int judge;
            private String city_name;
            private String province;

            /**
             * Each id string here pairs by name with a display string in the next group, such as
             * school_id with school. Nothing links the two, so setting one leaves its partner
             * unchanged.
             */
            private String school_id;
            private String company_id;
            private String industry_id;
            private String position_id;

            private String school;
            private String company;
            private String industry;
            private String position;

            /**
             * The int fields in this group default to 0, and nothing here gives their values a
             * meaning. college/college_id and major/major_id form two more name-and-id pairs.
             */
            private int adv_cert;
            private String basics;
            private String citizensRanked;
            private String codeText;
            private String codeUrl;
            private String college;
            private String college_id;
            private int company_cert;
            private int crown_card;
            private int isChangeSex;
            private int is_authen;
            private int is_card;
            private String major;
            private String major_id;
            private int profession_num;
            private int school_cert;
            private String school_time;
            private int scroll_num;
            private int title_number;

            public int getIs_card() {
                return is_card;
            }

            public void setIs_card(int is_card) {
                this.is_card = is_card;
            }

            public int getAdv_cert() {
                return adv_cert;
            }

            public void setAdv_cert(int adv_cert) {
                this.adv_cert = adv_cert;
            }

            public String getBasics() {
                return basics;
            }

            public void setBasics(String basics) {
                this.basics = basics;
            }

            public int getIs_authen() {
                return is_authen;
            }

            public void setIs_authen(int is_authen) {
                this.is_authen = is_authen;
            }

            public int getScroll_num() {
                return scroll_num;
            }

            public void setScroll_num(int scroll_num) {
                this.scroll_num = scroll_num;
            }

            public int getProfession_num() {
                return profession_num;
            }

            public void setProfession_num(int profession_num) {
                this.profession_num = profession_num;
            }

            public String getSchool_id() {
                return school_id;
            }

            public void setSchool_id(String school_id) {
                this.school_id = school_id;
            }

            public String getCollege_id() {
                return college_id;
            }

            public void setCollege_id(String college_id) {
                this.college_id = college_id;
            }

            public String getMajor_id() {
                return major_id;
            }

            public void setMajor_id(String major_id) {
                this.major_id = major_id;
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

            public String getCodeText() {
                return codeText;
            }

            /**
             * From here on, some setters return this so calls can be chained, as in
             * setCodeText(t).setCodeUrl(u). Others, such as setIsChangeSex, setIndustry,
             * setProvince and setJudge, return void, so a chain ends at the first of those.
             */
            public ObjEntity setCodeText(String codeText) {
                this.codeText = codeText;
                return this;
            }

            public int getSchool_cert() {
                return school_cert;
            }

            public ObjEntity setSchool_cert(int school_cert) {
                this.school_cert = school_cert;
                return this;
            }

            public int getCrown_card() {
                return crown_card;
            }

            public ObjEntity setCrown_card(int crown_card) {
                this.crown_card = crown_card;
                return this;
            }

            public String getCodeUrl() {
                return codeUrl;
            }

            public ObjEntity setCodeUrl(String codeUrl) {
                this.codeUrl = codeUrl;
                return this;
            }

            public String getCitizensRanked() {
                return citizensRanked;
            }

            public ObjEntity setCitizensRanked(String citizensRanked) {
                this.citizensRanked = citizensRanked;
                return this;
            }

            public int getCompany_cert() {
                return company_cert;
            }

            public ObjEntity setCompany_cert(int company_cert) {
                this.company_cert = company_cert;
                return this;
            }

            public String getSchool_time() {
                return school_time;
            }

            public ObjEntity setSchool_time(String school_time) {
                this.school_time = school_time;
                return this;
            }

            public String getCollege() {
                return college;
            }

            public ObjEntity setCollege(String college) {
                this.college = college;
                return this;
            }

            public String getMajor() {
                return major;
            }

            public ObjEntity setMajor(String major) {
                this.major = major;
                return this;
            }

            public int getTitle_number() {
                return title_number;
            }

            public ObjEntity setTitle_number(int title_number) {
                this.title_number = title_number;
                return this;
            }

            public int getIsChangeSex() {
                return isChangeSex;
            }

            public void setIsChangeSex(int isChangeSex) {
                this.isChangeSex = isChangeSex;
            }

            public String getSchool() {
                return school;
            }

            public ObjEntity setSchool(String school) {
                this.school = school;
                return this;
            }

            public String getCompany() {
                return company;
            }

            public ObjEntity setCompany(String company) {
                this.company = company;
                return this;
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

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity_name() {
                return city_name;
            }

            /**
             * Chainable like setSchool, so setCity_name(c).setSchool(s) compiles, but the
             * neighbouring setProvince returns void and must be its own statement.
             */
            public ObjEntity setCity_name(String city_name) {
                this.city_name = city_name;
                return this;
            }

            public int getJudge() {
                return judge;
            }

            public void setJudge(int judge) {
                this.judge = judge;
            }
            /**
             * The setters and getters for the nine printed fields assign and return values as
             * given. They do no trimming or null checks, so an empty or null string is stored
             * unchanged.
             */
            public void setHead(String head) {
                this.head = head;
            }
            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }
            public void setSex(String sex) {
                this.sex = sex;
            }
            public void setName(String name) {
                this.name = name;
            }
            public void setContent(String content) {
                this.content = content;
            }
            public void setHeight(String height) {
                this.height = height;
            }
            public String getHead() {
                return head;
            }
            public String getBirthday() {
                return birthday;
            }
            public String getSex() {
                return sex;
            }
            public String getName() {
                return name;
            }
            public String getContent() {
                return content;
            }
            public String getHeight() {
                return height;
            }
        }
    }
