/*
 * Holds a response made of an int status, a message and an obj payload. obj groups five nested
 * beans: user profile fields, a rongyun block, a large init_datas block of texts, URLs and
 * switches, pub_datas, and apptag_datas. There is no logic beyond getters, setters and toString,
 * so every value comes from whatever fills the fields. Every nested bean is static, so it can be
 * created without an enclosing instance. Unset fields keep Java defaults: null for String and
 * object fields, 0 for int fields.
 */
package com.example.administrator.sondestreet.StartPageBag.StartBeanPage;

/**
 * This class has no toString of its own, so printing it gives the default class-name-and-hash
 * form. Print getObj() instead to see the nested values.
 */
public class SignByTokenBean {

    private String message;
    /**
     * Null until set. Every nested block is reached through it, so callers must check it before
     * calling getUser, getRongyun or the other nested getters.
     */
    private ObjBean obj;
    /**
     * An int, so it starts at 0. A response that never set status reads the same as one that set
     * it to 0, so don't treat 0 as proof that a value arrived.
     */
    private int status;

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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Groups the five payload blocks. Each may be null on its own, and nothing here links them, so
     * one block can be present while another is missing.
     */
    public static class ObjBean {

        @Override
        public String toString() {
            // Only UserBean has its own toString. rongyun, init_datas, pub_datas and apptag_datas
            // print in the default class-name-and-hash form, and a null block prints as null.
            return "ObjBean{" +
                    "user=" + user +
                    ", rongyun=" + rongyun +
                    ", init_datas=" + init_datas +
                    ", pub_datas=" + pub_datas +
                    ", apptag_datas=" + apptag_datas +
                    '}';
        }

        private UserBean user;
        private RongyunBean rongyun;
        private InitDatasBean init_datas;
        private PubDatasBean pub_datas;
        private ApptagDatasBean apptag_datas;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public RongyunBean getRongyun() {
            return rongyun;
        }

        public void setRongyun(RongyunBean rongyun) {
            this.rongyun = rongyun;
        }

        public InitDatasBean getInit_datas() {
            return init_datas;
        }

        public void setInit_datas(InitDatasBean init_datas) {
            this.init_datas = init_datas;
        }

        public PubDatasBean getPub_datas() {
            return pub_datas;
        }

        public void setPub_datas(PubDatasBean pub_datas) {
            this.pub_datas = pub_datas;
        }

        public ApptagDatasBean getApptag_datas() {
            return apptag_datas;
        }

        public void setApptag_datas(ApptagDatasBean apptag_datas) {
            this.apptag_datas = apptag_datas;
        }

        /**
         * Profile values. ishasAdv, user_role, role, sex, level, fullData and is_card are ints;
         * the rest are Strings. An int can't be null, so an absent value shows as 0 and can't be
         * told apart from a 0 that was sent, while an absent String stays null.
         */
        public static class UserBean {

            private int ishasAdv;
            private String _id;
            private String alias;
            /**
             * user_role and role are two independent int fields, each with its own accessors.
             * Nothing here keeps them in step, so read the one the calling code actually expects.
             */
            private int user_role;
            private int role;
            private String head;
            private String name;
            private int sex;
            private int level;
            /**
             * Held as a String, so leading zeros or a plus sign survive. Nothing here checks its
             * format or length.
             */
            private String tel;
            private String content;
            private String age_id;
            private String loc;
            private String aoid;
            private String qq_openid;
            private String wb_openid;
            /**
             * A plain String with no date parsing here. Its format is whatever was stored, and
             * callers must parse it and handle null.
             */
            private String birthday;
            private int fullData;
            private String wx_name;
            private String wb_name;
            private String qq_name;
            private int is_card;

            /**
             * Prints all 22 fields in declaration order, including tel and the openid values.
             * Strings are in single quotes and ints are bare. A null String appears as 'null',
             * which looks the same as the literal text null.
             */
            @Override
            public String toString() {
                return "UserBean{" +
                        "ishasAdv=" + ishasAdv +
                        ", _id='" + _id + '\'' +
                        ", alias='" + alias + '\'' +
                        ", user_role=" + user_role +
                        ", role=" + role +
                        ", head='" + head + '\'' +
                        ", name='" + name + '\'' +
                        ", sex=" + sex +
                        ", level=" + level +
                        ", tel='" + tel + '\'' +
                        ", content='" + content + '\'' +
                        ", age_id='" + age_id + '\'' +
                        ", loc='" + loc + '\'' +
                        ", aoid='" + aoid + '\'' +
                        ", qq_openid='" + qq_openid + '\'' +
                        ", wb_openid='" + wb_openid + '\'' +
                        ", birthday='" + birthday + '\'' +
                        ", fullData=" + fullData +
                        ", wx_name='" + wx_name + '\'' +
                        ", wb_name='" + wb_name + '\'' +
                        ", qq_name='" + qq_name + '\'' +
                        ", is_card=" + is_card +
                        '}';
            }

            /**
             * The accessors don't follow field order. level, the three *_name fields and is_card
             * come first; the rest then follow in declaration order.
             */
            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getWx_name() {
                return wx_name;
            }

            public void setWx_name(String wx_name) {
                this.wx_name = wx_name;
            }

            public String getWb_name() {
                return wb_name;
            }

            public void setWb_name(String wb_name) {
                this.wb_name = wb_name;
            }

            public String getQq_name() {
                return qq_name;
            }

            public void setQq_name(String qq_name) {
                this.qq_name = qq_name;
            }

            public int getIs_card() {
                return is_card;
            }

            public void setIs_card(int is_card) {
                this.is_card = is_card;
            }

            public int getIshasAdv() {
                return ishasAdv;
            }

            public void setIshasAdv(int ishasAdv) {
                this.ishasAdv = ishasAdv;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public int getUser_role() {
                return user_role;
            }

            public void setUser_role(int user_role) {
                this.user_role = user_role;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAge_id() {
                return age_id;
            }

            public void setAge_id(String age_id) {
                this.age_id = age_id;
            }

            public String getLoc() {
                return loc;
            }

            public void setLoc(String loc) {
                this.loc = loc;
            }

            public String getAoid() {
                return aoid;
            }

            public void setAoid(String aoid) {
                this.aoid = aoid;
            }

            public String getQq_openid() {
                return qq_openid;
            }

            public void setQq_openid(String qq_openid) {
                this.qq_openid = qq_openid;
            }

            public String getWb_openid() {
                return wb_openid;
            }

            public void setWb_openid(String wb_openid) {
                this.wb_openid = wb_openid;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getFullData() {
                return fullData;
            }

            public void setFullData(int fullData) {
                this.fullData = fullData;
            }
        }

        /**
         * Four values with plain accessors and no toString. code is an int, so it reads 0 when
         * absent, while accid, userId and token stay null.
         */
        public static class RongyunBean {

            private String accid;
            private int code;
            private String userId;
            /**
             * Stored as received; no method here checks or transforms it. ObjBean.toString prints
             * this bean only in default form, so the token text does not appear in that output.
             */
            private String token;

            public String getAccid() {
                return accid;
            }

            public void setAccid(String accid) {
                this.accid = accid;
            }

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }

        /**
         * A broad set of display texts, image and page URLs, and switches, almost all Strings. The
         * five ints are is_show_makeMoney, stepNum, isHeadlines, todayFootMaxNumber and
         * btrends_distance, and each reads 0 when absent. Some fields sit in the top block and
         * others next to their accessors further down; Java resolves them the same way wherever
         * they are declared.
         */
        public static class InitDatasBean {

            private String feiyanImage;
            private String push_trends_url;
            private String activity_url;
            private String activity_txl_url;
            private String activity_note;
            private String mapShareImg;
            /**
             * One String, not a list. Any splitting into separate titles is left to callers.
             */
            private String noteTitles;
            /**
             * LEXICON and lexicon, IS_LEXICON and is_lexicon, OPERATION and operation are distinct
             * fields, because Java names are case sensitive. Each has its own getter and setter,
             * so merging a pair would leave one of the two differently cased values with nowhere
             * to go.
             */
            private String LEXICON;
            private String IS_LEXICON;
            private String OPERATION;
            private int is_show_makeMoney;
            private String operation;
            private String btrends_btn;
            private String btrends_title;
            private String trends_area_img;
            private String trends_info_url;
            private String btrends_info_url;
            private String btrends_info;
            private String btrends_search_url;
            private String pay_shop_1;
            private String search_txt;
            private String lexicon;
            private String c_color;
            private String title;
            private String koubei_error;
            /**
             * no_loc_time and invite_num are Strings. Any numeric use needs parsing that copes
             * with null and non-numeric text.
             */
            private String no_loc_time;
            private String popular_business_circle;
            private String invite_num;
            private String baoxiang_img;
            private String merchant_bonus_img;
            private String coupon_img;
            private String is_lexicon;
            private String open_jifen;
            private  String cameraDialogText;
            private  String cameraImg;
            private int stepNum;
            private String linkImg;
            /**
             * isHeadlines, headLineUrl and todayFootMaxNumber have getters but no setters, so no
             * method in this class assigns them. They keep 0 or null unless filled by direct field
             * access.
             */
            private int isHeadlines;
            private String headLineUrl;
            private int todayFootMaxNumber;

            /**
             * The field these accessors read and write is declared just below them. The same
             * placement occurs for backlist_title, user_img and push_btrends_url.
             */
            public String getBtrendsToUrls() {
                return btrendsToUrls;
            }

            public void setBtrendsToUrls(String btrendsToUrls) {
                this.btrendsToUrls = btrendsToUrls;
            }

            private String btrendsToUrls;//爆料跳转链接

            public int getIs_show_makeMoney() {
                return is_show_makeMoney;
            }

            public void setIs_show_makeMoney(int is_show_makeMoney) {
                this.is_show_makeMoney = is_show_makeMoney;
            }

            public String getLinkImg() {
                return linkImg;
            }

            public void setLinkImg(String linkImg) {
                this.linkImg = linkImg;
            }

            public int getStepNum() {
                return stepNum;
            }

            public void setStepNum(int stepNum) {
                this.stepNum = stepNum;
            }

            public String getCameraDialogText() {
                return cameraDialogText;
            }

            public void setCameraDialogText(String cameraDialogText) {
                this.cameraDialogText = cameraDialogText;
            }

            public String getCameraImg() {
                return cameraImg;
            }

            public void setCameraImg(String cameraImg) {
                this.cameraImg = cameraImg;
            }


            public String getNoteTitles() {
                return noteTitles;
            }

            public void setNoteTitles(String noteTitles) {
                this.noteTitles = noteTitles;
            }

            public String getFeiyanImage() {
                return feiyanImage;
            }

            public void setFeiyanImage(String feiyanImage) {
                this.feiyanImage = feiyanImage;
            }

            public String getBaoxiang_img() {
                return baoxiang_img;
            }

            public void setBaoxiang_img(String baoxiang_img) {
                this.baoxiang_img = baoxiang_img;
            }

            public String getMapShareImg() {
                return mapShareImg;
            }

            /**
             * Unlike every other setter here, this returns the bean itself. That allows a second
             * call on the result, e.g. bean.setMapShareImg(url).setTitle(t).
             */
            public InitDatasBean setMapShareImg(String mapShareImg) {
                this.mapShareImg = mapShareImg;
                return this;
            }

            private String tixian_msg;

            /**
             * An int, so it holds whole numbers only and reads 0 when absent. No unit is defined
             * in this class.
             */
            private int btrends_distance;

            public int getBtrends_distance() {
                return btrends_distance;
            }

            public void setBtrends_distance(int btrends_distance) {
                this.btrends_distance = btrends_distance;
            }

            public String getTixian_msg() {
                return tixian_msg;
            }

            public void setTixian_msg(String tixian_msg) {
                this.tixian_msg = tixian_msg;
            }

            public String getBtrends_title() {
                return btrends_title;
            }

            public void setBtrends_title(String btrends_title) {
                this.btrends_title = btrends_title;
            }

            private String camare_pop;

            public String getCamare_pop() {
                return camare_pop;
            }

            public void setCamare_pop(String camare_pop) {
                this.camare_pop = camare_pop;
            }

            public String getBtrends_btn() {
                return btrends_btn;
            }

            public void setBtrends_btn(String btrends_btn) {
                this.btrends_btn = btrends_btn;
            }

            public String getBtrends_info_url() {
                return btrends_info_url;
            }

            public void setBtrends_info_url(String btrends_info_url) {
                this.btrends_info_url = btrends_info_url;
            }

            public String getBtrends_info() {
                return btrends_info;
            }

            public void setBtrends_info(String btrends_info) {
                this.btrends_info = btrends_info;
            }

            public String getPush_trends_url() {
                return push_trends_url;
            }

            public void setPush_trends_url(String push_trends_url) {
                this.push_trends_url = push_trends_url;
            }

            public String getPay_shop_1() {
                return pay_shop_1;
            }

            public void setPay_shop_1(String pay_shop_1) {
                this.pay_shop_1 = pay_shop_1;
            }

            public String getTrends_info_url() {
                return trends_info_url;
            }

            public void setTrends_info_url(String trends_info_url) {
                this.trends_info_url = trends_info_url;
            }

            /**
             * Held as a single String, not a List. Turning it into items is up to the caller.
             */
            private String leven_list;

            public String getLeven_list() {
                return leven_list;
            }

            public void setLeven_list(String leven_list) {
                this.leven_list = leven_list;
            }
            /**
             * Separate from PACKETSPOPRULE, declared further down. Setting one through its setter
             * leaves the other unchanged.
             */
            private String packetsPopRule;

            public String getPacketsPopRule() {
                return packetsPopRule;
            }

            public void setPacketsPopRule(String packetsPopRule) {
                this.packetsPopRule = packetsPopRule;
            }

            public String getOpen_jifen() {
                return open_jifen;
            }

            public void setOpen_jifen(String open_jifen) {
                this.open_jifen = open_jifen;
            }

            public String getC_color() {
                return c_color;
            }

            public void setC_color(String c_color) {
                this.c_color = c_color;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getKoubei_error() {
                return koubei_error;
            }

            public void setKoubei_error(String koubei_error) {
                this.koubei_error = koubei_error;
            }

            public String getBacklist_title() {
                return backlist_title;
            }

            public void setBacklist_title(String backlist_title) {
                this.backlist_title = backlist_title;
            }

            private String backlist_title;

            /**
             * Held as a String, so any comparison as a number needs parsing first. Compared as
             * text, "10" orders before "9".
             */
            private String maxVip;

            public String getMaxVip() {
                return maxVip;
            }

            public void setMaxVip(String maxVip) {
                this.maxVip = maxVip;
            }

            public String getActivity_note() {
                return activity_note;
            }

            public void setActivity_note(String activity_note) {
                this.activity_note = activity_note;
            }

            public String getActivity_txl_url() {
                return activity_txl_url;
            }

            public void setActivity_txl_url(String activity_txl_url) {
                this.activity_txl_url = activity_txl_url;
            }

            public String getPopular_business_circle() {
                return popular_business_circle;
            }

            public void setPopular_business_circle(String popular_business_circle) {
                this.popular_business_circle = popular_business_circle;
            }

            public String getTrends_area_img() {
                return trends_area_img;
            }

            public void setTrends_area_img(String trends_area_img) {
                this.trends_area_img = trends_area_img;
            }

            public String getLexicon() {
                return lexicon;
            }

            public void setLexicon(String lexicon) {
                this.lexicon = lexicon;
            }

            public String getNo_loc_time() {
                return no_loc_time;
            }

            public void setNo_loc_time(String no_loc_time) {
                this.no_loc_time = no_loc_time;
            }

            public String getIS_LEXICON() {
                return IS_LEXICON;
            }

            public void setIS_LEXICON(String IS_LEXICON) {
                this.IS_LEXICON = IS_LEXICON;
            }

            /**
             * Accessed through getPACKETSPOPRULE and setPACKETSPOPRULE. These are distinct from
             * getPacketsPopRule and setPacketsPopRule, and the two fields never share a value
             * through this class.
             */
            private String PACKETSPOPRULE;

            public String getPACKETSPOPRULE() {
                return PACKETSPOPRULE;
            }

            public void setPACKETSPOPRULE(String PACKETSPOPRULE) {
                this.PACKETSPOPRULE = PACKETSPOPRULE;
            }

            private String invite_msg;

            public String getInvite_msg() {
                return invite_msg;
            }

            public void setInvite_msg(String invite_msg) {
                this.invite_msg = invite_msg;
            }


            public String getActivity_url() {
                return activity_url;
            }

            public void setActivity_url(String activity_url) {
                this.activity_url = activity_url;
            }

            public String getLEXICON() {
                return LEXICON;
            }

            public void setLEXICON(String LEXICON) {
                this.LEXICON = LEXICON;
            }

            private String focuon_nodata;

            public String getFocuon_nodata() {
                return focuon_nodata;
            }

            public void setFocuon_nodata(String focuon_nodata) {
                this.focuon_nodata = focuon_nodata;
            }


            public String getUser_img() {
                return user_img;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            private String user_img;

            private String noteAuthTitle;

            public String getNoteAuthTitle() {
                return noteAuthTitle;
            }

            public void setNoteAuthTitle(String noteAuthTitle) {
                this.noteAuthTitle = noteAuthTitle;
            }

            private String hot_text;

            public String getHot_text() {
                return hot_text;
            }

            public void setHot_text(String hot_text) {
                this.hot_text = hot_text;
            }

            public String getIs_lexicon() {
                return is_lexicon;
            }

            public void setIs_lexicon(String is_lexicon) {
                this.is_lexicon = is_lexicon;
            }

            public String getCoupon_img() {
                return coupon_img;
            }

            public void setCoupon_img(String coupon_img) {
                this.coupon_img = coupon_img;
            }

            public String getOPERATION() {
                return OPERATION;
            }

            public void setOPERATION(String OPERATION) {
                this.OPERATION = OPERATION;
            }

            public String getSearch_txt() {
                return search_txt;
            }

            public void setSearch_txt(String search_txt) {
                this.search_txt = search_txt;
            }

            public String getBtrends_search_url() {
                return btrends_search_url;
            }

            public void setBtrends_search_url(String btrends_search_url) {
                this.btrends_search_url = btrends_search_url;
            }

            private String privacy_policy;

            /**
             * No setter or constructor here writes isHeadlines, so through this class's own
             * methods this returns 0.
             */
            public int getIsHeadlines() {
                return isHeadlines;
            }

            public String getHeadLineUrl() {
                return headLineUrl;
            }

            public int getTodayFootMaxNumber() {
                return todayFootMaxNumber;
            }

            public String getPrivacy_policy() {
                return privacy_policy;
            }

            public void setPrivacy_policy(String privacy_policy) {
                this.privacy_policy = privacy_policy;
            }

            public String getPush_btrends_url() {
                return push_btrends_url;
            }

            public void setPush_btrends_url(String push_btrends_url) {
                this.push_btrends_url = push_btrends_url;
            }

            /**
             * A different field from push_trends_url near the top. The names differ by one letter
             * and each has its own accessors, so check which one a caller means.
             */
            private String push_btrends_url;

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public String getMerchant_bonus_img() {
                return merchant_bonus_img;
            }

            public void setMerchant_bonus_img(String merchant_bonus_img) {
                this.merchant_bonus_img = merchant_bonus_img;
            }

            public String getInvite_num() {
                return invite_num;
            }

            public void setInvite_num(String invite_num) {
                this.invite_num = invite_num;
            }
        }

        /**
         * A title, an int type and a group of pubvader_ Strings, with accessors and no toString.
         * type reads 0 when absent. pubvader_is_click is a String, so any check on it compares
         * text, not a boolean.
         */
        public static class PubDatasBean {

            private String title;
            private String pubvader_url;
            private String pubvader_video;
            private String pubvader_click_url;
            private String pubvader_share_url;
            private int type;
            private String pubvader_is_click;

            public String getPubvader_click_url() {
                return pubvader_click_url;
            }

            public void setPubvader_click_url(String pubvader_click_url) {
                this.pubvader_click_url = pubvader_click_url;
            }

            public String getPubvader_video() {
                return pubvader_video;
            }

            public void setPubvader_video(String pubvader_video) {
                this.pubvader_video = pubvader_video;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPubvader_is_click() {
                return pubvader_is_click;
            }

            public void setPubvader_is_click(String pubvader_is_click) {
                this.pubvader_is_click = pubvader_is_click;
            }

            public String getPubvader_url() {
                return pubvader_url;
            }

            public void setPubvader_url(String pubvader_url) {
                this.pubvader_url = pubvader_url;
            }

            public String getPubvader_share_url() {
                return pubvader_share_url;
            }

            public void setPubvader_share_url(String pubvader_share_url) {
                this.pubvader_share_url = pubvader_share_url;
            }
        }

        /**
         * Five Strings with plain accessors and no toString, so each stays null when absent.
         */
        public static class ApptagDatasBean {

            private String url;
            private String info;
            private String title;
            /**
             * Text, not a number. Ordering versions needs parsing: as plain strings, "10" sorts
             * before "9", because '1' comes before '9'.
             */
            private String version;
            private String cheQz;

            public String getCheQz() {
                return cheQz;
            }

            public void setCheQz(String cheQz) {
                this.cheQz = cheQz;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }
}
