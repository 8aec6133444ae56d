/*
 * Holds an accessKeyId, accessKeySecret and securityToken inside obj. There is no status field and
 * no setter, so an absent obj reads as null and must be checked before any getter is called on it.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class GetOSSKeyBean {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
