/*
 * Carries a status code, a message and a nested ObjBean of page settings, with plain getters and
 * setters and no checks, so each field keeps whatever was last set, null included. The outer
 * object only wraps ObjBean, and its toString embeds ObjBean's own toString. Inside ObjBean the
 * three rank setters return the bean for chaining and the others return void, so a chain can only
 * end on a void setter. Most settings are Strings, even flag-like ones such as open and rank_open;
 * only shop_open is an int.
 */
package com.example.administrator.sondestreet.MainBean;

public class GetHeadPageTC {

    private int status;
    private String message;
    /**
     * Stays null until setObj is called; toString then prints obj=null instead of failing, because
     * string concatenation turns a null reference into the text null.
     */
    private ObjBean obj;

    @Override
    public String toString() {
        // A fresh instance prints GetHeadPageTC{status=0, message='null', obj=null}: message is
        // wrapped in single quotes and status is not.
        return "GetHeadPageTC{" +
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
     * Static nested, so it can be created without an outer GetHeadPageTC instance.
     */
    public static class ObjBean {
        //未邀请状态
        private String btn_name;
        //背景图片
        private String back_img;

        private String type;
        //是否打开自定义功能
        private String open;
        private String url;
        private String other_type;
        //自定义功能的图片
        private String other_url;
        //叉号按钮
        private String cha_btn;
        //商城是否打开
        private int shop_open;

        //云量级英语加问号的规则
        private String rank;
        //骑手信息
        private String rank_msg;

        //在自定义位置是否开启了云量级的功能
        private String rank_open;

        public String getRank_open() {
            return rank_open;
        }

        /**
         * Returns this so calls chain, e.g. obj.setRank_open(a).setRank(b).setRank_msg(c); a void
         * setter such as setShop_open can only close such a chain.
         */
        public ObjBean setRank_open(String rank_open) {
            this.rank_open = rank_open;
            return this;
        }

        public String getRank() {
            return rank;
        }

        public ObjBean setRank(String rank) {
            this.rank = rank;
            return this;
        }

        public String getRank_msg() {
            return rank_msg;
        }

        public ObjBean setRank_msg(String rank_msg) {
            this.rank_msg = rank_msg;
            return this;
        }

        /**
         * Prints the fields from btn_name to shop_open, so rank, rank_msg and rank_open never
         * appear in this text; shop_open is quoted like the strings, e.g. shop_open='1'.
         */
        @Override
        public String toString() {
            return "ObjBean{" +
                    "btn_name='" + btn_name + '\'' +
                    ", back_img='" + back_img + '\'' +
                    ", type='" + type + '\'' +
                    ", open='" + open + '\'' +
                    ", url='" + url + '\'' +
                    ", other_type='" + other_type + '\'' +
                    ", other_url='" + other_url + '\'' +
                    ", cha_btn='" + cha_btn + '\'' +
                    ", shop_open='" + shop_open + '\'' +
                    '}';
        }

        public int getShop_open() {
            return shop_open;
        }

        public void setShop_open(int shop_open) {
            this.shop_open = shop_open;
        }

        public String getCha_btn() {
            return cha_btn;
        }

        public void setCha_btn(String cha_btn) {
            this.cha_btn = cha_btn;
        }

        public String getBtn_name() {
            return btn_name;
        }

        public void setBtn_name(String btn_name) {
            this.btn_name = btn_name;
        }

        public String getBack_img() {
            return back_img;
        }

        public void setBack_img(String back_img) {
            this.back_img = back_img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getOther_type() {
            return other_type;
        }

        public void setOther_type(String other_type) {
            this.other_type = other_type;
        }

        public String getOther_url() {
            return other_url;
        }

        public void setOther_url(String other_url) {
            this.other_url = other_url;
        }
    }
}
