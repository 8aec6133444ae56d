/*
 * Models a three-level holder: an outer object with an int status, a message string and one
 * ObjEntity. The ObjEntity keeps a number string and a list of FollowListEntity records, each
 * describing a person by sex, head, uid, name, level, distance, fans and related fields. Data
 * enters only through the setters and leaves through the getters or the nested toString methods,
 * and no method checks or converts a value. ObjEntity and FollowListEntity are inner (non-static)
 * classes, so each instance is tied to an enclosing instance and is built with outer.new
 * ObjEntity() or objEntity.new FollowListEntity().
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class GetFansBean {
    /**
     * Builds text from all three fields and prints obj through ObjEntity.toString, so the output
     * nests every level. For example, with obj unset, message "ok" and status 1 the result is
     * GetFansBean{obj=null, message='ok', status=1}.
     */
    @Override
    public String toString() {
        return "GetFansBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    private ObjEntity obj;
    private String message;
    /**
     * Starts at 0, the default for an int field, until setStatus stores a value; no value is
     * reserved or range-checked here.
     */
    private int status;
    public void setObj(ObjEntity obj) {
        this.obj = obj;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public ObjEntity getObj() {
        return obj;
    }
    public String getMessage() {
        return message;
    }
    public int getStatus() {
        return status;
    }


    /**
     * Inner class: constructing it needs a GetFansBean instance, and each ObjEntity holds a hidden
     * reference to that instance.
     */
    public class ObjEntity {
        /**
         * followList is rendered by List.toString, which calls each FollowListEntity.toString in
         * list order; a null list prints as null and an empty one as [].
         */
        @Override
        public String toString() {
            return "ObjEntity{" +
                    "number='" + number + '\'' +
                    ", followList=" + followList +
                    '}';
        }

        /**
         * Kept as a String rather than a number, so any text is stored as given and nothing is
         * parsed here.
         */
        private String number;
        private List<FollowListEntity> followList;
        public void setNumber(String number) {
            this.number = number;
        }
        public void setFollowList(List<FollowListEntity> followList) {
            this.followList = followList;
        }
        public String getNumber() {
            return number;
        }
        /**
         * Returns the stored list itself rather than a copy, so changes made through it are seen
         * by later calls and by toString.
         */
        public List<FollowListEntity> getFollowList() {
            return followList;
        }


        /**
         * Inner class of ObjEntity, so each record needs an ObjEntity to be created and keeps a
         * reference to it.
         */
        public class FollowListEntity {
            /**
             * Lists nineteen fields in declaration order. String fields are wrapped in single
             * quotes and level, fans, user_role and rank_type are not, so an unset string shows as
             * 'null' and an unset int as 0.
             */
            @Override
            public String toString() {
                return "FollowListEntity{" +
                        "sex='" + sex + '\'' +
                        ", head='" + head + '\'' +
                        ", uid='" + uid + '\'' +
                        ", types='" + types + '\'' +
                        ", charm='" + charm + '\'' +
                        ", name='" + name + '\'' +
                        ", license_type='" + license_type + '\'' +
                        ", authType='" + authType + '\'' +
                        ", shop='" + shop + '\'' +
                        ", content='" + content + '\'' +
                        ", hot='" + hot + '\'' +
                        ", level=" + level +
                        ", infor='" + infor + '\'' +
                        ", distance='" + distance + '\'' +
                        ", fans=" + fans +
                        ", user_role=" + user_role +
                        ", rank_type=" + rank_type +
                        ", rank_number='" + rank_number + '\'' +
                        ", gradeImg='" + gradeImg + '\'' +
                        '}';
            }

            private String sex;
            private String head;
            private String uid;
            private String types;
            private String charm;
            private String name;
           // 认证标识
            private String license_type;
            // 通讯认证标识
            private String authType;
            // 职业或商家 或车辆
            private String shop;
            // 内容
            private String content;
            // 热搜
            private String hot;
            // 等级
            private int level;
            // 个签
            private String infor;
            // 距离
            private String distance;
          // 粉丝
            private int fans;
           // 语音频道和文字频道 直播。
            private int user_role;

            private int rank_type;

            /**
             * Held as a String, unlike the int rank_type beside it, so callers that need a number
             * must parse it and handle non-numeric text.
             */
            private String rank_number;

            private String gradeImg;
            public String getGradeImg() {
                return gradeImg;
            }

            public void setGradeImg(String gradeImg) {
                this.gradeImg = gradeImg;
            }

            public int getRank_type() {
                return rank_type;
            }

            public void setRank_type(int rank_type) {
                this.rank_type = rank_type;
            }

            public String getRank_number() {
                return rank_number;
            }

            public void setRank_number(String rank_number) {
                this.rank_number = rank_number;
            }
            public int getUser_role() {
                return user_role;
            }

            public void setUser_role(int user_role) {
                this.user_role = user_role;
            }

            public int getFans() {
                return fans;
            }

            /**
             * One of four setters here that return this, together with setInfor, setDistance and
             * setLevel, so calls can be chained, e.g. entity.setFans(3).setLevel(2). The other
             * setters return void and end a chain.
             */
            public FollowListEntity setFans(int fans) {
                this.fans = fans;
                return this;
            }

            public String getInfor() {
                return infor;
            }

            public FollowListEntity setInfor(String infor) {
                this.infor = infor;
                return this;
            }

            public String getDistance() {
                return distance;
            }

            public FollowListEntity setDistance(String distance) {
                this.distance = distance;
                return this;
            }

            public int getLevel() {
                return level;
            }

            public FollowListEntity setLevel(int level) {
                this.level = level;
                return this;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHot() {
                return hot;
            }

            public void setHot(String hot) {
                this.hot = hot;
            }

            public String getShop() {
                return shop;
            }

            public void setShop(String shop) {
                this.shop = shop;
            }


            public String getLicense_type() {
                return license_type;
            }

            public void setLicense_type(String license_type) {
                this.license_type = license_type;
            }

            public String getAuthType() {
                return authType;
            }

            public void setAuthType(String authType) {
                this.authType = authType;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            /**
             * The setters from here down store the argument as is; none trims, validates or
             * rejects null.
             */
            public void setHead(String head) {
                this.head = head;
            }
            public void setUid(String uid) {
                this.uid = uid;
            }
            public void setTypes(String types) {
                this.types = types;
            }
            public void setCharm(String charm) {
                this.charm = charm;
            }
            public void setName(String name) {
                this.name = name;
            }
            public String getHead() {
                return head;
            }
            public String getUid() {
                return uid;
            }
            public String getTypes() {
                return types;
            }
            public String getCharm() {
                return charm;
            }
            public String getName() {
                return name;
            }

        }
    }
}
