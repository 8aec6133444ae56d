/*
 * Holds a response made of a status code, a message and an ObjBean, which carries a rank and two
 * lists: wordofmouth entries, each with its own list of ListBean replies, and share entries. Every
 * type is a plain mutable holder filled through setters and implements Serializable, so the whole
 * tree can travel as one object. The toString methods nest, so printing the outer bean prints
 * every list element through its own toString. Nothing is validated: values that are never set
 * stay null, 0 or false.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.bean;

import java.io.Serializable;
import java.util.List;

public class GetpublicPraiseBean implements Serializable {
    /**
     * Joins the three fields into one string; obj is printed through ObjBean.toString, which
     * prints the lists in turn, and a null obj shows as the text null.
     */
    @Override
    public String toString() {
        return "GetpublicPraiseBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                '}';
    }

    /**
     * Stays 0 when never set, so from this class alone a 0 status cannot be told apart from an
     * absent one.
     */
    private int status;
    private String message;
    /**
     * Null until set, so callers chaining getObj().getShare() must check it first.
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

    public static class ObjBean implements Serializable {
        /**
         * Lists appear through List.toString, which calls each element's toString, so a long
         * wordofmouth list gives a long string; a null list prints as null.
         */
        @Override
        public String toString() {
            return "ObjBean{" +
                    "wordofmouth=" + wordofmouth +
                    ", share=" + share +
                    ", rank=" + rank +
                    '}';
        }

        private int rank;

        public int getRank() {
            return rank;
        }

        /**
         * Returns this, unlike setWordofmouth and setShare, which return void, so a chain can
         * start with setRank but cannot go on past one of those setters.
         */
        public ObjBean setRank(int rank) {
            this.rank = rank;
            return this;
        }

        /**
         * Both lists are stored and returned by reference: getWordofmouth hands out the same list
         * object, so changes made through it change this bean.
         */
        private List<WordofmouthBean> wordofmouth;
        private List<ShareBean> share;

        public List<WordofmouthBean> getWordofmouth() {
            return wordofmouth;
        }

        public void setWordofmouth(List<WordofmouthBean> wordofmouth) {
            this.wordofmouth = wordofmouth;
        }

        public List<ShareBean> getShare() {
            return share;
        }

        public void setShare(List<ShareBean> share) {
            this.share = share;
        }

        /**
         * Serializable, like ObjBean, so an ObjBean with a non-empty wordofmouth list can be
         * serialized.
         */
        public static class WordofmouthBean implements Serializable {
            /**
             * Prints every String field and the reply list but not che_zhuan, so that value has to
             * be read with getChe_zhuan.
             */
            @Override
            public String toString() {
                return "WordofmouthBean{" +
                        "conts='" + conts + '\'' +
                        ", userid='" + userid + '\'' +
                        ", eva_id='" + eva_id + '\'' +
                        ", time='" + time + '\'' +
                        ", img='" + img + '\'' +
                        ", head='" + head + '\'' +
                        ", name='" + name + '\'' +
                        ", tid='" + tid + '\'' +
                        ", note_id='" + note_id + '\'' +
                        ", che_shop='" + che_shop + '\'' +
                        ", url='" + url + '\'' +
                        ", note_url='" + note_url + '\'' +
                        ", relation='" + relation + '\'' +
                        ", wgz='" + wgz + '\'' +
                        ", bgz='" + bgz + '\'' +
                        ", list=" + list +
                        '}';
            }

            /**
             * An int that defaults to 0; its setter returns this, like ObjBean.setRank.
             */
            private int che_zhuan;

            public int getChe_zhuan() {
                return che_zhuan;
            }

            public WordofmouthBean setChe_zhuan(int che_zhuan) {
                this.che_zhuan = che_zhuan;
                return this;
            }

            /**
             * No field from conts to bgz is parsed or checked; each is stored and returned exactly
             * as given, and stays null when never set.
             */
            private String conts;
            private String userid;
            private String eva_id;
            private String time;
            private String img;
            private String head;
            private String name;
            private String tid;
            private String note_id;
            private String che_shop;
            private String url;
            private String note_url;
            private String relation;

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            private String wgz;
            private String bgz;

            public String getWgz() {
                return wgz;
            }

            public void setWgz(String wgz) {
                this.wgz = wgz;
            }

            public String getBgz() {
                return bgz;
            }

            public void setBgz(String bgz) {
                this.bgz = bgz;
            }

            /**
             * Reply entries for this item, held by reference like ObjBean's lists and null when
             * never set.
             */
            private List<ListBean> list;

            public String getConts() {
                return conts;
            }

            public void setConts(String conts) {
                this.conts = conts;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getEva_id() {
                return eva_id;
            }

            public void setEva_id(String eva_id) {
                this.eva_id = eva_id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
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

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getNote_id() {
                return note_id;
            }

            public void setNote_id(String note_id) {
                this.note_id = note_id;
            }

            public String getChe_shop() {
                return che_shop;
            }

            public void setChe_shop(String che_shop) {
                this.che_shop = che_shop;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getNote_url() {
                return note_url;
            }

            public void setNote_url(String note_url) {
                this.note_url = note_url;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Also Serializable, so any WordofmouthBean that holds replies can be serialized as
             * well.
             */
            public static class ListBean implements Serializable {

                /**
                 * Prints the only two fields, reply and eva_id, each in quotes.
                 */
                @Override
                public String toString() {
                    return "ListBean{" +
                            "reply='" + reply + '\'' +
                            ", eva_id='" + eva_id + '\'' +
                            '}';
                }

                private String reply;
                /**
                 * Has the same name as WordofmouthBean.eva_id, but nothing here links the two, so
                 * any matching between them is left to callers.
                 */
                private String eva_id;

                public String getReply() {
                    return reply;
                }

                public void setReply(String reply) {
                    this.reply = reply;
                }

                public String getEva_id() {
                    return eva_id;
                }

                public void setEva_id(String eva_id) {
                    this.eva_id = eva_id;
                }
            }
        }

        public static class ShareBean implements Serializable {
            /**
             * Covers all twelve fields, including isAdd, which is printed without quotes as true
             * or false.
             */
            @Override
            public String toString() {
                return "ShareBean{" +
                        "head='" + head + '\'' +
                        ", name='" + name + '\'' +
                        ", time='" + time + '\'' +
                        ", mark='" + mark + '\'' +
                        ", byhead='" + byhead + '\'' +
                        ", count='" + count + '\'' +
                        ", type='" + type + '\'' +
                        ", byuserid='" + byuserid + '\'' +
                        ", role='" + role + '\'' +
                        ", userid='" + userid + '\'' +
                        ", types='" + types + '\'' +
                        ", isAdd=" + isAdd +
                        '}';
            }

            /**
             * types and type are separate fields; both setters return this.
             */
            private String types;

            public String getTypes() {
                return types;
            }

            public ShareBean setTypes(String types) {
                this.types = types;
                return this;
            }

            private String type;

            public String getType() {
                return type;
            }

            public ShareBean setType(String type) {
                this.type = type;
                return this;
            }

            private String byuserid;

            public String getByuserid() {
                return byuserid;
            }

            public ShareBean setByuserid(String byuserid) {
                this.byuserid = byuserid;
                return this;
            }

            private String role;
            private String userid;
            private String head;
            private String name;
            /**
             * count is a String, so any arithmetic on it needs the caller to parse it first.
             */
            private String count;
            private String time;
            private String byhead;
            private String mark;

            public String getRole() {
                return role;
            }

            public ShareBean setRole(String role) {
                this.role = role;
                return this;
            }

            public String getUserid() {
                return userid;
            }

            public ShareBean setUserid(String userid) {
                this.userid = userid;
                return this;
            }

            /**
             * The only constructor, so every ShareBean is created with an isAdd value; new
             * ShareBean(true) gives an entry with isAdd set and all String fields null.
             */
            public ShareBean(boolean isAdd) {
                this.isAdd = isAdd;
            }

            /**
             * Declared after the constructor but given its value there; setAdd can change it
             * later.
             */
            private boolean isAdd;

            public boolean isAdd() {
                return isAdd;
            }

            /**
             * Named setAdd with a parameter called add, while the getter is isAdd; both read and
             * write the same field, and this setter returns this.
             */
            public ShareBean setAdd(boolean add) {
                isAdd = add;
                return this;
            }

            public String getHead() {
                return head;
            }

            /**
             * From here on the setters return void, so fluent chains can only use the setters for
             * types, type, byuserid, role, userid and isAdd.
             */
            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getByhead() {
                return byhead;
            }

            public void setByhead(String byhead) {
                this.byhead = byhead;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }
        }
    }
}
