/*
 * Carries a response made of an int status, a message and a nested ObjBean of shop and user
 * details, all as plain fields with getters and setters and no other logic. Callers fill the outer
 * object and reach the details through getObj and setObj. Nothing is checked, so obj stays null
 * until something assigns it. toString nests ObjBean's own string form, giving a one-line dump of
 * the whole response.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

public class GetFindShopInfosBean {

    /**
     * The outer status is an int, while ObjBean has its own separate String status; no code here
     * links the two values.
     */
    private int status;
    private String message;
    private ObjBean obj;

    /**
     * Returns whatever was last assigned, or null on a fresh instance, so callers must check it
     * before reading any ObjBean field.
     */
    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    @Override
    public String toString() {
        // String concatenation turns a null message or obj into the text null, so this never
        // throws on missing parts. A present obj contributes its full ObjBean.toString output.
        return "GetFindShopInfosBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Static nested class, so it can be built without an outer instance, e.g. new
     * GetFindShopInfosBean.ObjBean(), and then handed to setObj.
     */
    public static class ObjBean {

        /**
         * Counts and coordinates such as fans, visits, hots, lat, lon and distance are held as
         * Strings. Any arithmetic on them needs parsing first, and Integer.parseInt or
         * Double.parseDouble throws on a null or non-numeric value.
         */
        private String fans;
        private String back_img;
        private String addr;
        private String visits;
        private String che_fans;
        private String hots;
        private String name;
        private String content;
        private String userid;
        private String refund_rules;
        private String company_name;
        private String license_type;
        private String distance;
        private String head;
        private String city;
        private String status;
        private String lat;
        private String lon;
        private String charm;
        private String shop;
        /**
         * These int fields default to 0 when never set, so a 0 read back cannot be told apart from
         * a value that was never assigned.
         */
        private int btrends;
        private int evaluates;
        private int perfect;
        private String hong_point;
        private String tel;
        private String trends_hong;
        private String sex;
        private String ageTab;

        /**
         * today_rank is an int while rank is a String; setToday_rank and setRank write them
         * independently, and nothing keeps them in agreement.
         */
        private int today_rank;
        private String rank;
        private int level;
        private int isFans;
        private int rank_type;
        private int user_role;
        private String user_name;

        private int photo_hong;
        private int voucher;
        private String gradeImg;
        private String openShopTitle;

        private int open;
        private String open_msg;

        public String getOpenShopTitle() {
            return openShopTitle;
        }

        /**
         * Setters that return this can be chained, e.g. obj.setLevel(3).setRank("5").setIsFans(1)
         * sets three fields in one expression and still yields obj. A void setter such as setOpen
         * or setTel ends a chain.
         */
        public ObjBean setOpenShopTitle(String openShopTitle) {
            this.openShopTitle = openShopTitle;
            return this;
        }

        public String getGradeImg() {
            return gradeImg;
        }

        public ObjBean setGradeImg(String gradeImg) {
            this.gradeImg = gradeImg;
            return this;
        }

        public int getOpen() {
            return open;
        }

        /**
         * Unlike the chained setters around it, this one returns void, so it must be called as a
         * separate statement and cannot appear mid-chain.
         */
        public void setOpen(int open) {
            this.open = open;
        }

        public String getOpen_msg() {
            return open_msg;
        }

        public void setOpen_msg(String open_msg) {
            this.open_msg = open_msg;
        }

        public int getUser_role() {
            return user_role;
        }

        public ObjBean setUser_role(int user_role) {
            this.user_role = user_role;
            return this;
        }

        public int getRank_type() {
            return rank_type;
        }

        public ObjBean setRank_type(int rank_type) {
            this.rank_type = rank_type;
            return this;
        }

        public int getIsFans() {
            return isFans;
        }

        public ObjBean setIsFans(int isFans) {
            this.isFans = isFans;
            return this;
        }

        public int getToday_rank() {
            return today_rank;
        }

        public ObjBean setToday_rank(int today_rank) {
            this.today_rank = today_rank;
            return this;
        }

        public String getRank() {
            return rank;
        }

        public ObjBean setRank(String rank) {
            this.rank = rank;
            return this;
        }


        public int getLevel() {
            return level;
        }

        public ObjBean setLevel(int level) {
            this.level = level;
            return this;
        }

        public int getPhoto_hong() {
            return photo_hong;
        }

        public ObjBean setPhoto_hong(int photo_hong) {
            this.photo_hong = photo_hong;
            return this;
        }

        public int getVoucher() {
            return voucher;
        }

        public ObjBean setVoucher(int voucher) {
            this.voucher = voucher;
            return this;
        }

        public String getUser_name() {
            return user_name;
        }

        public ObjBean setUser_name(String user_name) {
            this.user_name = user_name;
            return this;
        }

        public String getTrends_hong() {
            return trends_hong;
        }

        public ObjBean setTrends_hong(String trends_hong) {
            this.trends_hong = trends_hong;
            return this;
        }

        public String getSex() {
            return sex;
        }

        public ObjBean setSex(String sex) {
            this.sex = sex;
            return this;
        }

        public String getAgeTab() {
            return ageTab;
        }

        public ObjBean setAgeTab(String ageTab) {
            this.ageTab = ageTab;
            return this;
        }

        @Override
        public String toString() {
            // Prints the 25 fields from fans through tel, in declaration order. Strings are quoted
            // and ints are not, e.g. fans='12', btrends=3. The fields declared after tel, such as
            // trends_hong, sex, ageTab, today_rank, rank, level, isFans, user_name, voucher,
            // gradeImg, openShopTitle, open and open_msg, do not appear in the output.
            return "ObjBean{" +
                    "fans='" + fans + '\'' +
                    ", back_img='" + back_img + '\'' +
                    ", addr='" + addr + '\'' +
                    ", visits='" + visits + '\'' +
                    ", che_fans='" + che_fans + '\'' +
                    ", hots='" + hots + '\'' +
                    ", name='" + name + '\'' +
                    ", content='" + content + '\'' +
                    ", userid='" + userid + '\'' +
                    ", refund_rules='" + refund_rules + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", license_type='" + license_type + '\'' +
                    ", distance='" + distance + '\'' +
                    ", head='" + head + '\'' +
                    ", city='" + city + '\'' +
                    ", status='" + status + '\'' +
                    ", lat='" + lat + '\'' +
                    ", lon='" + lon + '\'' +
                    ", charm='" + charm + '\'' +
                    ", shop='" + shop + '\'' +
                    ", btrends=" + btrends +
                    ", evaluates=" + evaluates +
                    ", perfect=" + perfect +
                    ", hong_point='" + hong_point + '\'' +
                    ", tel='" + tel + '\'' +
                    '}';
        }

        /**
         * From here to the end of ObjBean every setter returns void, so none of them can be
         * chained.
         */
        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getHong_point() {
            return hong_point;
        }

        public void setHong_point(String hong_point) {
            this.hong_point = hong_point;
        }

        public int getPerfect() {
            return perfect;
        }

        public void setPerfect(int perfect) {
            this.perfect = perfect;
        }

        public int getBtrends() {
            return btrends;
        }

        public void setBtrends(int btrends) {
            this.btrends = btrends;
        }

        public int getEvaluates() {
            return evaluates;
        }

        public void setEvaluates(int evaluates) {
            this.evaluates = evaluates;
        }

        public String getShop() {
            return shop;
        }

        public void setShop(String shop) {
            this.shop = shop;
        }

        public String getCharm() {
            return charm;
        }

        public void setCharm(String charm) {
            this.charm = charm;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getBack_img() {
            return back_img;
        }

        public void setBack_img(String back_img) {
            this.back_img = back_img;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getVisits() {
            return visits;
        }

        public void setVisits(String visits) {
            this.visits = visits;
        }

        public String getChe_fans() {
            return che_fans;
        }

        public void setChe_fans(String che_fans) {
            this.che_fans = che_fans;
        }

        public String getHots() {
            return hots;
        }

        public void setHots(String hots) {
            this.hots = hots;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getRefund_rules() {
            return refund_rules;
        }

        public void setRefund_rules(String refund_rules) {
            this.refund_rules = refund_rules;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getLicense_type() {
            return license_type;
        }

        public void setLicense_type(String license_type) {
            this.license_type = license_type;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
