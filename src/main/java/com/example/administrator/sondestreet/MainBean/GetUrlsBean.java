/*
 * Carries a status code, a message and a nested ObjBean of settings: page URLs, display texts,
 * image addresses, a colour string, a word list and a few int values. Nothing is derived,
 * validated or trimmed; each getter returns its field exactly as last set. Some ObjBean setters
 * return the bean for chaining and the others return void, so a chained call can only end on a
 * void setter. Apart from btrends_distance, which starts at 1000, each field in both classes
 * begins at Java's default, null or 0.
 */
package com.example.administrator.sondestreet.MainBean;

import java.util.List;

public class GetUrlsBean {

    private int status;
    private String message;
    /**
     * Null until setObj is called, so code reading settings through getObj() has to handle a
     * missing ObjBean; toString prints obj=null in that case instead of failing.
     */
    private ObjBean obj;

    @Override
    public String toString() {
        // A fresh instance prints GetUrlsBean{status=0, message='null', obj=null}, because a null
        // message is concatenated as the text null inside the quotes.
        return "GetUrlsBean{" +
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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so instances exist independently of any GetUrlsBean; the obj field links the
     * two in one direction only.
     */
    public static class ObjBean {
        //头部链接
        private String btrends_info_url;
        /**
         * These URL settings are plain Strings stored as received; nothing in this class checks
         * their format or builds them from parts.
         */
        private String activity_url;
        private String btrends_search_url;
        private String push_trends_url;

        private String trends_info_url;
        private String activity_txl_url;
        private String push_btrends_url;

        //分享邀请码的默认语句
        private String invite_msg;

        //apk运用的名字
        private String title;
        /**
         * A colour kept as a String and never parsed here, so any conversion to a colour value
         * happens where it is read.
         */
        private String c_color;

        private String tixian_msg;
        private String activity_note;

        //支付的广告
        private String pay_shop_1;
        //福利详情的位置
        private int btrends_distance = 1000;
        private String noteTitle;

        //活动页优惠券类型的弹框只是美工换一下图
        private String coupon_img;


        //审核通过后的左上角默认人物
        private String default_newrby_img;



        //活动正确的弹框规则
        private String packetsPopRule;
        //活动中间专用的图标
        private String operation;
        //区域的图片
        private String trends_area_img;
        //点击开始认证的弹框
        private String camare_pop;

        //搜索框里面得默认提示
        private String search_txt;

        //福利的(圈子)的活动
        private String btrends_title;

        private String btrends_info;

        private String btrends_btn;

        //回执活动的标题
        private String backlist_title;

        //商家回执活动中展示商家滑动阻止的图片
        private String merchant_bonus_img;

        //是否是 测试头条新闻的网址
        private int isHeadlines;

        //自定义头部的城市编号
        private String defaultMapCityTimeId;

        //随机的名字和形容的词
        private List<String> lexicon;

        //头条新闻链接蓝
        private String headLineUrl;
        //头条新闻链接橙
        private String headLineUrl_top;

        //最高的vip
        private int maxVip;

        //热度提示的文字
        private String hot_text;


        //填写潜规则类型的后面的url点击进入的页面
        private String privacy_policy;
        //填写邀请码的默认潜规则
        private String noteAuthTitle;

        public String getNoteAuthTitle() {
            return noteAuthTitle;
        }

        /**
         * Returns this so calls chain, e.g. obj.setNoteAuthTitle(a).setTitle(b).setNoteTitle(c),
         * since each returns the same ObjBean.
         */
        public ObjBean setNoteAuthTitle(String noteAuthTitle) {
            this.noteAuthTitle = noteAuthTitle;
            return this;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        /**
         * Returns void, so in a chain it can only be the last call, as in
         * obj.setNoteTitle(x).setPrivacy_policy(y).
         */
        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        /**
         * Covers every ObjBean field except privacy_policy and noteAuthTitle; String fields are
         * quoted, ints are not, and lexicon prints through the List's own toString, e.g.
         * lexicon=[a, b] or lexicon=null.
         */
        @Override
        public String toString() {
            return "ObjBean{" +
                    "btrends_info_url='" + btrends_info_url + '\'' +
                    ", activity_url='" + activity_url + '\'' +
                    ", btrends_search_url='" + btrends_search_url + '\'' +
                    ", push_trends_url='" + push_trends_url + '\'' +
                    ", trends_info_url='" + trends_info_url + '\'' +
                    ", activity_txl_url='" + activity_txl_url + '\'' +
                    ", push_btrends_url='" + push_btrends_url + '\'' +
                    ", invite_msg='" + invite_msg + '\'' +
                    ", title='" + title + '\'' +
                    ", c_color='" + c_color + '\'' +
                    ", tixian_msg='" + tixian_msg + '\'' +
                    ", activity_note='" + activity_note + '\'' +
                    ", pay_shop_1='" + pay_shop_1 + '\'' +
                    ", btrends_distance=" + btrends_distance +
                    ", noteTitle='" + noteTitle + '\'' +
                    ", coupon_img='" + coupon_img + '\'' +
                    ", packetsPopRule='" + packetsPopRule + '\'' +
                    ", operation='" + operation + '\'' +
                    ", trends_area_img='" + trends_area_img + '\'' +
                    ", camare_pop='" + camare_pop + '\'' +
                    ", search_txt='" + search_txt + '\'' +
                    ", btrends_title='" + btrends_title + '\'' +
                    ", btrends_info='" + btrends_info + '\'' +
                    ", btrends_btn='" + btrends_btn + '\'' +
                    ", backlist_title='" + backlist_title + '\'' +
                    ", merchant_bonus_img='" + merchant_bonus_img + '\'' +
                    ", isHeadlines=" + isHeadlines +
                    ", defaultMapCityTimeId='" + defaultMapCityTimeId + '\'' +
                    ", lexicon=" + lexicon +
                    ", headLineUrl='" + headLineUrl + '\'' +
                    ", headLineUrl_top='" + headLineUrl_top + '\'' +
                    ", default_newrby_img='" + default_newrby_img + '\'' +
                    ", maxVip=" + maxVip +
                    ", hot_text='" + hot_text + '\'' +
                    '}';
        }

        public String getDefault_newrby_img() {
            return default_newrby_img;
        }

        /**
         * Void, unlike the chaining setters near it.
         */
        public void setDefault_newrby_img(String default_newrby_img) {
            this.default_newrby_img = default_newrby_img;
        }

        public String getDefaultMapCityTimeId() {
            return defaultMapCityTimeId;
        }

        /**
         * Returns this for chaining; the value is kept as a String, so no number parsing happens
         * here.
         */
        public ObjBean setDefaultMapCityTimeId(String defaultMapCityTimeId) {
            this.defaultMapCityTimeId = defaultMapCityTimeId;
            return this;
        }

        public String getHeadLineUrl() {
            return headLineUrl;
        }

        /**
         * headLineUrl and headLineUrl_top are stored separately; setting one leaves the other
         * untouched.
         */
        public void setHeadLineUrl(String headLineUrl) {
            this.headLineUrl = headLineUrl;
        }

        public String getHeadLineUrl_top() {
            return headLineUrl_top;
        }

        public void setHeadLineUrl_top(String headLineUrl_top) {
            this.headLineUrl_top = headLineUrl_top;
        }

        /**
         * Returns the stored list reference itself, not a copy made here.
         */
        public List<String> getLexicon() {
            return lexicon;
        }

        /**
         * Keeps the caller's reference, so later edits to that list show through getLexicon; null
         * is stored as given.
         */
        public void setLexicon(List<String> lexicon) {
            this.lexicon = lexicon;
        }

        /**
         * An int that reads 0 when never set; only the value is stored, and how 0 or any other
         * value is acted on is decided where it is read.
         */
        public int getIsHeadlines() {
            return isHeadlines;
        }

        public void setIsHeadlines(int isHeadlines) {
            this.isHeadlines = isHeadlines;
        }

        public String getMerchant_bonus_img() {
            return merchant_bonus_img;
        }

        public ObjBean setMerchant_bonus_img(String merchant_bonus_img) {
            this.merchant_bonus_img = merchant_bonus_img;
            return this;
        }

        public String getBacklist_title() {
            return backlist_title;
        }

        public ObjBean setBacklist_title(String backlist_title) {
            this.backlist_title = backlist_title;
            return this;
        }

        public String getBtrends_title() {
            return btrends_title;
        }

        public void setBtrends_title(String btrends_title) {
            this.btrends_title = btrends_title;
        }

        public String getBtrends_info() {
            return btrends_info;
        }

        public void setBtrends_info(String btrends_info) {
            this.btrends_info = btrends_info;
        }

        public String getBtrends_btn() {
            return btrends_btn;
        }

        public void setBtrends_btn(String btrends_btn) {
            this.btrends_btn = btrends_btn;
        }

        /**
         * An int that reads 0 when never set; no upper or lower bound is enforced.
         */
        public int getMaxVip() {
            return maxVip;
        }

        public void setMaxVip(int maxVip) {
            this.maxVip = maxVip;
        }

        public String getSearch_txt() {
            return search_txt;
        }

        /**
         * Returns this so it can sit anywhere in a chain of the chaining setters.
         */
        public ObjBean setSearch_txt(String search_txt) {
            this.search_txt = search_txt;
            return this;
        }

        public String getCamare_pop() {
            return camare_pop;
        }

        public void setCamare_pop(String camare_pop) {
            this.camare_pop = camare_pop;
        }

        public String getTrends_area_img() {
            return trends_area_img;
        }

        /**
         * Returns this; the image address is stored unchanged.
         */
        public ObjBean setTrends_area_img(String trends_area_img) {
            this.trends_area_img = trends_area_img;
            return this;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getPacketsPopRule() {
            return packetsPopRule;
        }

        public void setPacketsPopRule(String packetsPopRule) {
            this.packetsPopRule = packetsPopRule;
        }

        public String getCoupon_img() {
            return coupon_img;
        }

        /**
         * Returns this; the image address is stored unchanged.
         */
        public ObjBean setCoupon_img(String coupon_img) {
            this.coupon_img = coupon_img;
            return this;
        }

        public String getHot_text() {
            return hot_text;
        }

        public void setHot_text(String hot_text) {
            this.hot_text = hot_text;
        }

        public String getPay_shop_1() {
            return pay_shop_1;
        }

        public ObjBean setPay_shop_1(String pay_shop_1) {
            this.pay_shop_1 = pay_shop_1;
            return this;
        }

        public String getNoteTitle() {
            return noteTitle;
        }

        public ObjBean setNoteTitle(String noteTitle) {
            this.noteTitle = noteTitle;
            return this;
        }

        /**
         * Reads 1000 on an instance built through the constructor until setBtrends_distance
         * overwrites it.
         */
        public int getBtrends_distance() {
            return btrends_distance;
        }

        /**
         * Stores the value with no range check, so 0 or a negative number is kept as given;
         * returns this so calls can chain.
         */
        public ObjBean setBtrends_distance(int btrends_distance) {
            this.btrends_distance = btrends_distance;
            return this;
        }

        public String getActivity_note() {
            return activity_note;
        }

        public void setActivity_note(String activity_note) {
            this.activity_note = activity_note;
        }

        public String getTixian_msg() {
            return tixian_msg;
        }

        /**
         * Returns this; the text is stored as given.
         */
        public ObjBean setTixian_msg(String tixian_msg) {
            this.tixian_msg = tixian_msg;
            return this;
        }

        public String getInvite_msg() {
            return invite_msg;
        }

        public ObjBean setInvite_msg(String invite_msg) {
            this.invite_msg = invite_msg;
            return this;
        }

        public String getC_color() {
            return c_color;
        }

        public ObjBean setC_color(String c_color) {
            this.c_color = c_color;
            return this;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns this, so obj.setTitle(t).setC_color(c).setInvite_msg(m) sets all three on the
         * same ObjBean.
         */
        public ObjBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getBtrends_info_url() {
            return btrends_info_url;
        }

        /**
         * Void, as are the other URL setters below, so these can only end a chain.
         */
        public void setBtrends_info_url(String btrends_info_url) {
            this.btrends_info_url = btrends_info_url;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }

        public String getBtrends_search_url() {
            return btrends_search_url;
        }

        public void setBtrends_search_url(String btrends_search_url) {
            this.btrends_search_url = btrends_search_url;
        }

        public String getPush_trends_url() {
            return push_trends_url;
        }

        public void setPush_trends_url(String push_trends_url) {
            this.push_trends_url = push_trends_url;
        }

        public String getTrends_info_url() {
            return trends_info_url;
        }

        public void setTrends_info_url(String trends_info_url) {
            this.trends_info_url = trends_info_url;
        }

        public String getActivity_txl_url() {
            return activity_txl_url;
        }

        public void setActivity_txl_url(String activity_txl_url) {
            this.activity_txl_url = activity_txl_url;
        }

        public String getPush_btrends_url() {
            return push_btrends_url;
        }

        public void setPush_btrends_url(String push_btrends_url) {
            this.push_btrends_url = push_btrends_url;
        }
    }
}
