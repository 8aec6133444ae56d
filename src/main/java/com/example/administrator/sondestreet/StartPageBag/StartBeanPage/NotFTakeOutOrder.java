/*
 * Holds a push message payload with the same top-level layout as GotoH5TakeoutBean: five Strings
 * plus n_extras. Here pushValue carries a code String instead of a type. The two classes are
 * separate types, so one cannot be assigned to the other even though their outer fields match.
 * There are only getters, setters and toString, and any field left unset stays null.
 */
package com.example.administrator.sondestreet.StartPageBag.StartBeanPage;

/**
 *      不是外卖订单
 */

public class NotFTakeOutOrder {

    /**
     * n_extras : {"pushKey":"mpushkey","pushValue":{"code":"0"}}
     * tanjie_msg : &aig=2&aid=1&fromuid=2394&mt=2&pushtype=m_o2o&tanjie_id=2454039
     * msg_id : 14349795544711234
     * rom_type : 1
     * n_content : com.example.administrator.sondestreet.StartPageBag(应用名称)：您的账号异常请您去验证！
     * n_title : 您已被我踢~(-_-)~
     */

    private NExtrasBean n_extras;
    /**
     * Raw &key=value text, stored as one unsplit String.
     */
    private String tanjie_msg;
    private String msg_id;
    private String rom_type;
    private String n_content;
    private String n_title;

    @Override
    public String toString() {
        // Prints n_extras, msg_id, rom_type, n_content and n_title, with n_extras expanded through
        // NExtrasBean.toString and each String wrapped in single quotes.
        return "GetNotePassBtrendsBean{" +
                "n_extras=" + n_extras +
                ", msg_id='" + msg_id + '\'' +
                ", rom_type='" + rom_type + '\'' +
                ", n_content='" + n_content + '\'' +
                ", n_title='" + n_title + '\'' +
                '}';
    }

    public String getTanjie_msg() {
        return tanjie_msg;
    }

    public void setTanjie_msg(String tanjie_msg) {
        this.tanjie_msg = tanjie_msg;
    }

    public NExtrasBean getN_extras() {
        return n_extras;
    }

    public void setN_extras(NExtrasBean n_extras) {
        this.n_extras = n_extras;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getRom_type() {
        return rom_type;
    }

    public void setRom_type(String rom_type) {
        this.rom_type = rom_type;
    }

    public String getN_content() {
        return n_content;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public String getN_title() {
        return n_title;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public static class NExtrasBean {
        /**
         * pushKey : mpushkey
         * pushValue : {"code":"0"}
         */

        private String pushKey;
        private PushValueBean pushValue;

        @Override
        public String toString() {
            // PushValueBean below has no toString of its own. So for the sample, pushValue prints
            // as the class name plus @ and a hash code, not as code='0'.
            return "NExtrasBean{" +
                    "pushKey='" + pushKey + '\'' +
                    ", pushValue=" + pushValue +
                    '}';
        }

        public String getPushKey() {
            return pushKey;
        }

        public void setPushKey(String pushKey) {
            this.pushKey = pushKey;
        }

        public PushValueBean getPushValue() {
            return pushValue;
        }

        public void setPushValue(PushValueBean pushValue) {
            this.pushValue = pushValue;
        }

        /**
         * code is a String, so the sample value "0" has to be compared as text. For example,
         * "0".equals(getCode()) also copes with a null code without throwing.
         */
        public static class PushValueBean {
            /**
             * code : 0
             */

            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
