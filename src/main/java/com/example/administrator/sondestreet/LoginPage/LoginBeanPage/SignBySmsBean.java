/*
 * Models the server reply to a login made with an SMS code: an int status, a message and an
 * ObjEntity holding the user's profile. No constructors are declared, so fields start at null, 0
 * or 0.0 and are set one by one through setters. ObjEntity is an inner, non-static class tied to
 * an enclosing SignBySmsBean. Its profile has fewer fields than GetOtherLoginBean.UserEntity and
 * types several differently: role, sex and status are ints and slevel is a double here, where that
 * class keeps all four as Strings.
 */
package com.example.administrator.sondestreet.LoginPage.LoginBeanPage;

/**
 * * 功能: 获取短信验证码以后  调用登录接口    就是所谓的快捷登陆   登录成功后 服务器返回的数据bean类
 */
public class SignBySmsBean {
    /**
     * Nests obj's own toString inside the braces; prints null for an unset obj.
     */
    @Override
    public String toString() {
        return "SignBySmsBean{" +
                "obj=" + obj +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * obj : {"soid":"","unionid":"","role":1,"sex":0,"content":"","slevel":0,
     * "head":"","goid":"","passwd":"","name":"","ctime":1500447838546,
     * "tel":"","_id":"","age_id":"","addr":"","status":0}
     * message :
     * status : 200
     */

    private ObjEntity obj;
    private String message;
    /**
     * Primitive int, so it reads 0 until setStatus runs.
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
     * Building one outside this class needs an outer instance, as in reply.new ObjEntity(); getObj
     * returns null until setObj is called.
     */
    public class ObjEntity {
        /**
         * Prints all sixteen fields; Strings are quoted, so an unset one shows as 'null', while
         * role, sex and status print as bare ints and slevel with a decimal point, e.g. 0.0.
         */
        @Override
        public String toString() {
            return "ObjEntity{" +
                    "soid='" + soid + '\'' +
                    ", unionid='" + unionid + '\'' +
                    ", role=" + role +
                    ", sex=" + sex +
                    ", content='" + content + '\'' +
                    ", slevel=" + slevel +
                    ", head='" + head + '\'' +
                    ", goid='" + goid + '\'' +
                    ", passwd='" + passwd + '\'' +
                    ", name='" + name + '\'' +
                    ", ctime='" + ctime + '\'' +
                    ", tel='" + tel + '\'' +
                    ", _id='" + _id + '\'' +
                    ", age_id='" + age_id + '\'' +
                    ", addr='" + addr + '\'' +
                    ", status=" + status +
                    '}';
        }

        /**
         * soid :
         * unionid :
         * role : 1
         * sex : 0
         * content :
         * slevel : 0
         * head :
         * goid :
         * passwd :
         * name :
         * ctime : 1500447838546
         * tel :
         * _id :
         * age_id :
         * addr :
         * status : 0
         */

        private String soid;
        private String unionid;
        /**
         * An int here but a String in GetOtherLoginBean.UserEntity, so code copying one profile
         * into the other must convert the value.
         */
        private int role;
        private int sex;
        private String content;
        /**
         * A double, so a whole-number level set to 3 is stored and printed as 3.0.
         */
        private double slevel;
        private String head;
        private String goid;
        private String passwd;
        private String name;
        /**
         * Kept as a String although the sample in the notes shows a number, so the value must be
         * parsed before any arithmetic.
         */
        private String ctime;
        private String tel;
        private String _id;
        private String age_id;
        private String addr;
        private int status;

        public void setSoid(String soid) {
            this.soid = soid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSlevel(double slevel) {
            this.slevel = slevel;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setGoid(String goid) {
            this.goid = goid;
        }

        public void setPasswd(String passwd) {
            this.passwd = passwd;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setAge_id(String age_id) {
            this.age_id = age_id;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSoid() {
            return soid;
        }

        public String getUnionid() {
            return unionid;
        }

        public int getRole() {
            return role;
        }

        public int getSex() {
            return sex;
        }

        public String getContent() {
            return content;
        }

        public double getSlevel() {
            return slevel;
        }

        public String getHead() {
            return head;
        }

        public String getGoid() {
            return goid;
        }

        public String getPasswd() {
            return passwd;
        }

        public String getName() {
            return name;
        }

        public String getCtime() {
            return ctime;
        }

        public String getTel() {
            return tel;
        }

        public String get_id() {
            return _id;
        }

        public String getAge_id() {
            return age_id;
        }

        public String getAddr() {
            return addr;
        }

        /**
         * The profile's own status, separate from SignBySmsBean.getStatus; both are ints and read
         * 0 when unset.
         */
        public int getStatus() {
            return status;
        }
    }
}
