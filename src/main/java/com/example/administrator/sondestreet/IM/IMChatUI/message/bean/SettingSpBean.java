/*
 * Holds a list of Bean records, each pairing a userid with five status strings: atStatus,
 * commentStatus, vioceStatus, praiseStatus and focusStatus. Both classes implement Serializable,
 * so the whole structure can be written with Java object serialization. That works only if the
 * list's runtime class is itself serializable, as ArrayList is.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape. Adding, removing or
 * renaming fields then makes previously serialized copies fail to read back with
 * InvalidClassException.
 */
public class SettingSpBean implements Serializable {
    @Override
    public String toString() {
        return "SettingSpBean{" +
                "beans=" + beans +
                '}';
    }

    private List<Bean>  beans;

    /**
     * Returns the stored list itself, so edits through it change these settings directly.
     */
    public List<Bean> getBeans() {
        return beans;
    }

    public void setBeans(List<Bean> beans) {
        this.beans = beans;
    }


    /**
     * Static nested class, so serializing it does not pull in an enclosing SettingSpBean instance.
     */
    public static class Bean implements Serializable{
        private String userid;
        private String atStatus;
        private String commentStatus;
        private String vioceStatus;
        private String praiseStatus;
        private String focusStatus;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getAtStatus() {
            return atStatus;
        }

        public void setAtStatus(String atStatus) {
            this.atStatus = atStatus;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public String getVioceStatus() {
            return vioceStatus;
        }

        public void setVioceStatus(String vioceStatus) {
            this.vioceStatus = vioceStatus;
        }

        public String getPraiseStatus() {
            return praiseStatus;
        }

        public void setPraiseStatus(String praiseStatus) {
            this.praiseStatus = praiseStatus;
        }

        public String getFocusStatus() {
            return focusStatus;
        }

        public void setFocusStatus(String focusStatus) {
            this.focusStatus = focusStatus;
        }


        /**
         * Quotes every field, so unset values print as 'null'. For example, userid "7" with
         * nothing else set gives Bean{userid='7', atStatus='null', commentStatus='null',
         * vioceStatus='null', praiseStatus='null', focusStatus='null'}.
         */
        @Override
        public String toString() {
            return "Bean{" +
                    "userid='" + userid + '\'' +
                    ", atStatus='" + atStatus + '\'' +
                    ", commentStatus='" + commentStatus + '\'' +
                    ", vioceStatus='" + vioceStatus + '\'' +
                    ", praiseStatus='" + praiseStatus + '\'' +
                    ", focusStatus='" + focusStatus + '\'' +
                    '}';
        }
    }

}
