/*
 * Models a personal-center response as a status code, a message and one ObjBean payload. ObjBean
 * holds profile, balance and count values as ints and strings, several string lists, and three
 * nested types: a list of MyCenterGameListBean entries, one BtrendsClickBean and one ResultBean
 * whose list reuses GetfindAreaBaoProductBean.ObjBean.ListBean. No method computes anything: each
 * accessor reads or writes exactly one field. Values are therefore whatever was last stored, with
 * Java defaults where nothing was set.
 */
package com.example.administrator.sondestreet.FoPage.bean;

import java.util.List;

public class GetpersonalCenterBean {

    /**
     * Left at 0 until set; nothing in this class gives any code a meaning, so callers decide which
     * values count as success.
     */
    private int status;
    private String message;
    /**
     * Null until setObj runs, so callers that reach into getObj() need to check it first.
     */
    private ObjBean obj;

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
     * Holds the payload. Fields without an initializer start at 0 for ints and null for strings,
     * lists and nested beans. The few initialized fields keep their values until a setter replaces
     * them.
     */
    public static class ObjBean {

        private String name;
        private String head;
        private int role;
        private int is_card;
        /**
         * money, gold, voucher, cashVoucher and cashSpotGold are separate ints with no conversion
         * between them here, and each defaults to 0.
         */
        private int money;
        private int daka;
        private int cashVoucher;
        /**
         * volids and volids_newly are plain strings, separate from the volids_list string list
         * declared further down; nothing here keeps them in step.
         */
        private String volids;
        private String volids_newly;
        private String birthday;
        /**
         * birthday and height are strings, so their format is whatever was stored; nothing here
         * validates or parses them.
         */
        private String height;
        private String city_name;
        private String content;
        /**
         * login_lat and login_lon are kept as strings, so any numeric use needs parsing by the
         * caller, which fails on null or non-numeric text.
         */
        private String login_lat;
        private String login_lon;
        private int adv_cert;
        /**
         * cashSpot, cashSpotGold and advSpot are ints defaulting to 0, and cashText, goldText and
         * advText are strings defaulting to null; the class sets none of them itself.
         */
        private int cashSpot;
        private int cashSpotGold;
        private String cashText;
        private String goldText;
        private int shop_hot;
        /**
         * invitation and invitation_red are independent strings; setting one leaves the other
         * untouched.
         */
        private String invitation;
        private String fullData;
        private String authenticationStr;
        /**
         * is_show_makeMoney, isZhaoMu, isHexiao and is_card are ints rather than booleans, so any
         * int can be stored, not only 0 and 1.
         */
        private int is_show_makeMoney;
        private int judge;
        private int advSpot;
        private int isZhaoMu;
        /**
         * Stored exactly as given; no checks on the URL happen here.
         */
        private String shareUrl;
        private String advText;
        /**
         * Null, not empty, until set, so iterate only after a null check.
         */
        private List<String> btrendsList;
        private String invitation_red;
        /**
         * This is an int, while BtrendsClickBean has its own String field of the same name; the
         * two are independent.
         */
        private int btrends_click;
        private int invite_point;
        /**
         * invite_num is a string while invite_point is an int; the class does no conversion
         * between them.
         */
        private String invite_num;
        /**
         * Starts at 1, not 0, so an object whose setter never ran reports 1.
         */
        private int invite_type =1;
        /**
         * Starts as the empty string rather than null, unlike every other string field here except
         * content_text and content_title.
         */
        private String invite_title="";
        private BtrendsClickBean btrendsClick;
        /**
         * content_text and content_title start with fixed display texts, which stay in place
         * unless their setters overwrite them, even with null.
         */
        private String content_text="动态点击量换现金";
        private String content_title="内容奖金";
        private int content_type;
        private int content_bonus;
        private int brokerage;
        /**
         * A single nested ResultBean, null until setResult runs.
         */
        private ResultBean result;
        private int isHexiao;
        /**
         * order_number, point_count, popular_series, collect_count and volids_number are ints that
         * stay 0 until set, so an explicit 0 and a value that was never set look the same.
         */
        private int order_number;
        private int point_count;
        private int popular_series;
        private int collect_count;
        private int volids_number;
        /**
         * Null until set; each entry is a MyCenterGameListBean.
         */
        private List<MyCenterGameListBean> myCenterGameList;

        public int getDaka() {
            return daka;
        }

        public void setDaka(int daka) {
            this.daka = daka;
        }

        public int getCashVoucher() {
            return cashVoucher;
        }

        public void setCashVoucher(int cashVoucher) {
            this.cashVoucher = cashVoucher;
        }

        public int getCashSpotGold() {
            return cashSpotGold;
        }

        public void setCashSpotGold(int cashSpotGold) {
            this.cashSpotGold = cashSpotGold;
        }

        public List<String> getBtrendsList() {
            return btrendsList;
        }

        public void setBtrendsList(List<String> btrendsList) {
            this.btrendsList = btrendsList;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public void setCollect_count(int collect_count) {
            this.collect_count = collect_count;
        }

        public int getPoint_count() {
            return point_count;
        }

        public void setPoint_count(int point_count) {
            this.point_count = point_count;
        }

        public int getPopular_series() {
            return popular_series;
        }

        public void setPopular_series(int popular_series) {
            this.popular_series = popular_series;
        }

        public int getVolids_number() {
            return volids_number;
        }

        public void setVolids_number(int volids_number) {
            this.volids_number = volids_number;
        }

        public String getInvite_num() {
            return invite_num;
        }

        public void setInvite_num(String invite_num) {
            this.invite_num = invite_num;
        }

        public int getInvite_type() {
            return invite_type;
        }

        public void setInvite_type(int invite_type) {
            this.invite_type = invite_type;
        }

        public String getInvite_title() {
            return invite_title;
        }

        public void setInvite_title(String invite_title) {
            this.invite_title = invite_title;
        }

        public int getInvite_point() {
            return invite_point;
        }

        public void setInvite_point(int invite_point) {
            this.invite_point = invite_point;
        }

        public int getOrder_number() {
            return order_number;
        }

        public void setOrder_number(int order_number) {
            this.order_number = order_number;
        }

        public int getIsHexiao() {
            return isHexiao;
        }

        public void setIsHexiao(int isHexiao) {
            this.isHexiao = isHexiao;
        }

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public int getBrokerage() {
            return brokerage;
        }

        public void setBrokerage(int brokerage) {
            this.brokerage = brokerage;
        }

        public int getContent_bonus() {
            return content_bonus;
        }

        public void setContent_bonus(int content_bonus) {
            this.content_bonus = content_bonus;
        }

        public int getContent_type() {
            return content_type;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public String getContent_text() {
            return content_text;
        }

        public void setContent_text(String content_text) {
            this.content_text = content_text;
        }

        public String getContent_title() {
            return content_title;
        }

        public void setContent_title(String content_title) {
            this.content_title = content_title;
        }

        public BtrendsClickBean getBtrendsClick() {
            return btrendsClick;
        }

        public void setBtrendsClick(BtrendsClickBean btrendsClick) {
            this.btrendsClick = btrendsClick;
        }

        public int getIsZhaoMu() {
            return isZhaoMu;
        }

        public void setIsZhaoMu(int isZhaoMu) {
            this.isZhaoMu = isZhaoMu;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getInvitation_red() {
            return invitation_red;
        }

        public void setInvitation_red(String invitation_red) {
            this.invitation_red = invitation_red;
        }

        public int getBtrends_click() {
            return btrends_click;
        }

        public void setBtrends_click(int btrends_click) {
            this.btrends_click = btrends_click;
        }

        public String getAdvText() {
            return advText;
        }

        public void setAdvText(String advText) {
            this.advText = advText;
        }

        public int getIs_show_makeMoney() {
            return is_show_makeMoney;
        }

        public void setIs_show_makeMoney(int is_show_makeMoney) {
            this.is_show_makeMoney = is_show_makeMoney;
        }

        public int getIs_card() {
            return is_card;
        }

        public void setIs_card(int is_card) {
            this.is_card = is_card;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        /**
         * getGold and getVoucher read fields declared only after these accessors; Java allows a
         * field to be used anywhere in its class, so the order has no effect.
         */
        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getVoucher() {
            return voucher;
        }

        public void setVoucher(int voucher) {
            this.voucher = voucher;
        }

        private int gold;
        private int voucher;
        public int getJudge() {
            return judge;
        }

        public void setJudge(int judge) {
            this.judge = judge;
        }

        public int getAdvSpot() {
            return advSpot;
        }

        public void setAdvSpot(int advSpot) {
            this.advSpot = advSpot;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getAuthenticationStr() {
            return authenticationStr;
        }

        public void setAuthenticationStr(String authenticationStr) {
            this.authenticationStr = authenticationStr;
        }

        public String getVolids() {
            return volids;
        }

        public void setVolids(String volids) {
            this.volids = volids;
        }

        public String getVolids_newly() {
            return volids_newly;
        }

        public void setVolids_newly(String volids_newly) {
            this.volids_newly = volids_newly;
        }

        public String getFullData() {
            return fullData;
        }

        public void setFullData(String fullData) {
            this.fullData = fullData;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLogin_lat() {
            return login_lat;
        }

        public void setLogin_lat(String login_lat) {
            this.login_lat = login_lat;
        }

        public String getLogin_lon() {
            return login_lon;
        }

        public void setLogin_lon(String login_lon) {
            this.login_lon = login_lon;
        }

        public int getAdv_cert() {
            return adv_cert;
        }

        public void setAdv_cert(int adv_cert) {
            this.adv_cert = adv_cert;
        }

        public int getCashSpot() {
            return cashSpot;
        }

        public void setCashSpot(int cashSpot) {
            this.cashSpot = cashSpot;
        }

        public String getCashText() {
            return cashText;
        }

        public void setCashText(String cashText) {
            this.cashText = cashText;
        }

        public String getGoldText() {
            return goldText;
        }

        public void setGoldText(String goldText) {
            this.goldText = goldText;
        }

        public int getShop_hot() {
            return shop_hot;
        }

        public void setShop_hot(int shop_hot) {
            this.shop_hot = shop_hot;
        }

        public String getInvitation() {
            return invitation;
        }

        public void setInvitation(String invitation) {
            this.invitation = invitation;
        }

        public List<String> getVolids_list() {
            return volids_list;
        }

        public void setVolids_list(List<String> volids_list) {
            this.volids_list = volids_list;
        }

        /**
         * Declared after its accessors, which Java permits; like the other lists it starts as
         * null.
         */
        private List<String> volids_list;

        public List<MyCenterGameListBean> getMyCenterGameList() {
            return myCenterGameList;
        }

        public void setMyCenterGameList(List<MyCenterGameListBean> myCenterGameList) {
            this.myCenterGameList = myCenterGameList;
        }

        /**
         * Null until setNearbyList runs; getNearbyList returns the stored list itself, so changes
         * a caller makes to it show through this object.
         */
        private List<String> nearbyList;

        public List<String> getNearbyList() {
            return nearbyList;
        }

        public void setNearbyList(List<String> nearbyList) {
            this.nearbyList = nearbyList;
        }

        /**
         * Describes one game entry with ctime, point, game_img, game_name, game_url, _id and
         * gm_code strings plus an int second, each with a plain getter and setter.
         */
        public static class MyCenterGameListBean{
            private String ctime;
            /**
             * point is a string here, unlike ObjBean's int point_count, so any numeric comparison
             * needs parsing first.
             */
            private String point;
            private String game_img;
            private String game_name;
            private String game_url;
            private String _id;
            private String gm_code;
            /**
             * Defaults to 0 when no value is set.
             */
            private int second;

            public String getGm_code() {
                return gm_code;
            }

            public void setGm_code(String gm_code) {
                this.gm_code = gm_code;
            }

            /**
             * get_id and set_id expose the underscore-named _id field; the setter's parameter is
             * named id but the setter writes _id.
             */
            public String get_id() {
                return _id;
            }

            public void set_id(String id) {
                this._id = id;
            }

                public String getCtime() {
                    return ctime;
                }

                public void setCtime(String ctime) {
                    this.ctime = ctime;
                }

                public String getPoint() {
                    return point;
                }

                public void setPoint(String point) {
                    this.point = point;
                }

                public String getGame_img() {
                    return game_img;
                }

                public void setGame_img(String game_img) {
                    this.game_img = game_img;
                }

                public String getGame_name() {
                    return game_name;
                }

                public void setGame_name(String game_name) {
                    this.game_name = game_name;
                }

                public String getGame_url() {
                    return game_url;
                }

                public void setGame_url(String game_url) {
                    this.game_url = game_url;
                }

                public int getSecond() {
                    return second;
                }

                public void setSecond(int second) {
                    this.second = second;
                }

        }

        /**
         * Holds title, context and btrends_click strings plus money and type ints, all left at
         * their Java defaults until their setters run.
         */
        public static class BtrendsClickBean {
            private String title;
            private String context;
            /**
             * A String, unlike ObjBean's int btrends_click, so moving a value between them needs
             * parsing.
             */
            private String btrends_click;
            private int money;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getBtrends_click() {
                return btrends_click;
            }

            public void setBtrends_click(String btrends_click) {
                this.btrends_click = btrends_click;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            /**
             * Reads type, which is declared after its accessors at the end of the class and starts
             * at 0.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            private int type;
        }

        /**
         * Groups mark, nameKey and otherNameKey strings with a list of
         * GetfindAreaBaoProductBean.ObjBean.ListBean items; that type is in the same package, so
         * no import is needed.
         */
        public static class ResultBean {

            private String mark;
            private String nameKey;
            private String otherNameKey;
            /**
             * Null until setList runs; getList hands back the same list object rather than a copy.
             */
            private List<GetfindAreaBaoProductBean.ObjBean.ListBean> list;

            public String getOtherNameKey() {
                return otherNameKey;
            }

            public void setOtherNameKey(String otherNameKey) {
                this.otherNameKey = otherNameKey;
            }

            public String getNameKey() {
                return nameKey;
            }

            public void setNameKey(String nameKey) {
                this.nameKey = nameKey;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public List<GetfindAreaBaoProductBean.ObjBean.ListBean> getList() {
                return list;
            }

            public void setList(List<GetfindAreaBaoProductBean.ObjBean.ListBean> list) {
                this.list = list;
            }


        }
    }
}
