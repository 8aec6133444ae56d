/*
 * Holds a push message payload as plain fields: five top-level Strings plus n_extras, which nests
 * a pushKey and a pushValue carrying a single type String, following the sample in the class
 * comment. There is no logic beyond getters, setters and toString, so every value comes from
 * whatever fills the object, and any field left unset stays null. The nested classes are static,
 * so NExtrasBean and PushValueBean can be created without an enclosing instance.
 */
package com.example.administrator.sondestreet.StartPageBag.StartBeanPage;

/**
 * 推送打开H5外卖
 */

public class GotoH5TakeoutBean {

    /**
     * n_extras : {"pushKey":"deweburl","pushValue":{"type":"O2O"}}
     * tanjie_msg : &aig=1&aid=2484&fromuid=1&mt=2&tanjie_id=1557362&rpt=ozo&msn=111
     * msg_id : 14356231167700610
     * rom_type : 1
     * n_content : com.example.administrator.sondestreet.StartPageBag(应用名称)：您的账号异常请您去验证！
     * n_title : 您已被我踢~(-_-)~
     */

    private NExtrasBean n_extras;
    /**
     * Kept as one raw string in the &key=value form of the sample; nothing here splits it into its
     * parts, so callers that need one value must parse it themselves.
     */
    private String tanjie_msg;
    /**
     * A String rather than a number, so a long id like the sample's 14356231167700610 is kept
     * digit for digit with no parsing or rounding.
     */
    private String msg_id;
    private String rom_type;
    private String n_content;
    private String n_title;

    @Override
    public String toString() {
        // Prints n_extras, msg_id, rom_type, n_content and n_title, with n_extras expanded through
        // NExtrasBean.toString; String values are wrapped in single quotes, so a null one prints
        // as 'null'.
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
         * pushKey : deweburl
         * pushValue : {"type":"O2O"}
         */

        private String pushKey;
        private PushValueBean pushValue;

        @Override
        public String toString() {
            // Nests PushValueBean.toString, so for the sample this prints
            // NExtrasBean{pushKey='deweburl', pushValue=PushValueBean{type='O2O'}}.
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

        public static class PushValueBean {
            /**
             * type : O2O
             */

            private String type;

            @Override
            public String toString() {
                return "PushValueBean{" +
                        "type='" + type + '\'' +
                        '}';
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
