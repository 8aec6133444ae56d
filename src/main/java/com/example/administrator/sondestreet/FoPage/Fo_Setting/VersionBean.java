/*
 * Plain data holder for a response made of an integer status, a message of any type and a nested
 * ObjBean of string fields plus one string list. Each field has a getter and a setter, with no
 * logic beyond storing and returning. Three ObjBean setters, setCity, setCity_code and setTitle,
 * return the bean so calls can be chained, while the rest return void.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting;

import java.util.List;

public class VersionBean {

    /**
     * A primitive, so it reads 0 until a value is set.
     */
    private int status;
    /**
     * Typed Object, so any value can be held; toString concatenates it, which prints a null
     * message as the text null.
     */
    private Object message;
    private ObjBean obj;

    @Override
    public String toString() {
        return "VersionBean{" +
                "status=" + status +
                ", message=" + message +
                ", obj=" + obj +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Fields are declared at scattered places between the accessors; their position in the source
     * has no effect on behavior.
     */
    public static class ObjBean {

        private String version;
        private String url;
        private String version_ios;
        private String info;
        private String info_ios;
        private String cheQz;
        private String title;


        public String getDefault_Title_name() {
            return default_Title_name;
        }

        public void setDefault_Title_name(String default_Title_name) {
            this.default_Title_name = default_Title_name;
        }

        private String default_Title_name;

        public String getDefault_Title_Id() {
            return default_Title_Id;
        }

        public void setDefault_Title_Id(String default_Title_Id) {
            this.default_Title_Id = default_Title_Id;
        }

        private String default_Title_Id;

        public String getHome_time() {
            return home_time;
        }

        public void setHome_time(String home_time) {
            this.home_time = home_time;
        }



        public String getHome_time_id() {
            return home_time_id;
        }

        public void setHome_time_id(String home_time_id) {
            this.home_time_id = home_time_id;
        }

        private String home_time_id;

        /**
         * Returns the stored list reference itself, so changes a caller makes to it show up in
         * this bean.
         */
        public List<String> getLeven_list() {
            return leven_list;
        }

        /**
         * Keeps the passed list as it is, with no copy, so later changes by the caller are visible
         * here.
         */
        public void setLeven_list(List<String> leven_list) {
            this.leven_list = leven_list;
        }

        private List<String> leven_list;


        private String home_time;

        public String getCity() {
            return city;
        }

        /**
         * Lists only nine of the sixteen fields. The default_Title pair, both home_time fields,
         * leven_list and the defaultArea pair are left out of the text, so they never appear in
         * its output.
         */
        @Override
        public String toString() {
            return "ObjBean{" +
                    "version='" + version + '\'' +
                    ", url='" + url + '\'' +
                    ", version_ios='" + version_ios + '\'' +
                    ", info='" + info + '\'' +
                    ", info_ios='" + info_ios + '\'' +
                    ", cheQz='" + cheQz + '\'' +
                    ", title='" + title + '\'' +
                    ", city='" + city + '\'' +
                    ", city_code='" + city_code + '\'' +
                    '}';
        }

        /**
         * Returning this allows chains such as setCity(a).setCity_code(b).setTitle(c); a chain has
         * to end at a void setter such as setVersion.
         */
        public ObjBean setCity(String city) {
            this.city = city;
            return this;
        }

        public String getDefaultAreaId() {
            return defaultAreaId;
        }

        public void setDefaultAreaId(String defaultAreaId) {
            this.defaultAreaId = defaultAreaId;
        }

        public String getDefaultAreaName() {
            return defaultAreaName;
        }

        public void setDefaultAreaName(String defaultAreaName) {
            this.defaultAreaName = defaultAreaName;
        }

        private String defaultAreaId;
        private String defaultAreaName;

        public String getCity_code() {
            return city_code;
        }

        public ObjBean setCity_code(String city_code) {
            this.city_code = city_code;
            return this;
        }

        private String city_code;
        private String city;

        public String getTitle() {
            return title;
        }

        public ObjBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVersion_ios() {
            return version_ios;
        }

        public void setVersion_ios(String version_ios) {
            this.version_ios = version_ios;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getInfo_ios() {
            return info_ios;
        }

        public void setInfo_ios(String info_ios) {
            this.info_ios = info_ios;
        }

        public String getCheQz() {
            return cheQz;
        }

        public void setCheQz(String cheQz) {
            this.cheQz = cheQz;
        }
    }
}
