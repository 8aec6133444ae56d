/*
 * Models the server reply to a third-party login: a message, list, status and token at the top
 * level, plus a nested UserEntity holding the user's profile. No constructor is declared, so each
 * object starts with null Strings and zero ints and is filled field by field through the setters.
 * UserEntity is an inner, non-static class, so an instance can only be created against an
 * enclosing GetOtherLoginBean object. Both classes override toString to print every one of their
 * fields, so the whole reply, profile included, can be logged in one call.
 */
package com.example.administrator.sondestreet.LoginPage.LoginBeanPage;

/**
 *功能: 使用第三方登录 后 得到的服务器返回数据  bean类
 */
public class GetOtherLoginBean {
    /**
     * Embeds user through UserEntity's own toString, so the profile prints nested inside the
     * braces; an unset user prints as null, and an unset status as 0.
     */
    @Override
    public String toString() {
        return "GetOtherLoginBean{" +
                "message='" + message + '\'' +
                ", list='" + list + '\'' +
                ", user=" + user +
                ", status=" + status +
                ", token='" + token + '\'' +
                '}';
    }

    /**
     * message : 用户已存在
     * list :
     * user : {}
     * status : 200
     * token :
     */

    private String message;
    /**
     * Kept as plain text in a String, not as a collection, so any structure inside it has to be
     * parsed by the caller.
     */
    private String list;
    /**
     * Null until setUser runs, so callers reading profile fields through getUser must check for
     * null first or risk a NullPointerException.
     */
    private UserEntity user;
    /**
     * Primitive int, so a reply whose status was never set reads as 0, which cannot be told apart
     * from a real 0.
     */
    private int status;
    /**
     * Stored at the top level, apart from the profile; getToken returns whatever setToken last
     * stored, or null.
     */
    private String token;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMessage() {
        return message;
    }

    public String getList() {
        return list;
    }

    public UserEntity getUser() {
        return user;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    /**
     * Inner, not static: each instance keeps a hidden reference to its enclosing
     * GetOtherLoginBean, and code outside the class must write outer.new UserEntity() to build
     * one. Most fields are Strings; level, user_role, ishasAdv, fullData and is_card are ints and
     * so read 0 when unset.
     */
    public class UserEntity {
        /**
         * Prints all 32 fields, in an order different from their declarations; String values are
         * wrapped in single quotes, so an unset one appears as 'null', while the five int fields
         * are printed bare.
         */
        @Override
        public String toString() {
            return "UserEntity{" +
                    "soid='" + soid + '\'' +
                    ", unionid='" + unionid + '\'' +
                    ", role='" + role + '\'' +
                    ", aoid='" + aoid + '\'' +
                    ", sex='" + sex + '\'' +
                    ", qq_openid='" + qq_openid + '\'' +
                    ", content='" + content + '\'' +
                    ", slevel='" + slevel + '\'' +
                    ", wb_openid='" + wb_openid + '\'' +
                    ", head='" + head + '\'' +
                    ", goid='" + goid + '\'' +
                    ", passwd='" + passwd + '\'' +
                    ", name='" + name + '\'' +
                    ", ctime='" + ctime + '\'' +
                    ", tel='" + tel + '\'' +
                    ", _id='" + _id + '\'' +
                    ", chefirst='" + chefirst + '\'' +
                    ", newAuth='" + newAuth + '\'' +
                    ", level='" + level + '\'' +
                    ", alias='" + alias + '\'' +
                    ", user_role=" + user_role +
                    ", ishasAdv=" + ishasAdv +
                    ", fullData=" + fullData +
                    ", birthday='" + birthday + '\'' +
                    ", age_id='" + age_id + '\'' +
                    ", addr='" + addr + '\'' +
                    ", status='" + status + '\'' +
                    ", height='" + height + '\'' +
                    ", is_card=" + is_card +
                    ", wx_name='" + wx_name + '\'' +
                    ", wb_name='" + wb_name + '\'' +
                    ", qq_name='" + qq_name + '\'' +
                    '}';
        }

        /**
         * soid :
         * unionid :
         * role : 1
         * aoid :
         * sex :
         * qq_openid : 0
         * content :
         * slevel :
         * wb_openid : 0
         * head :
         * goid :
         * passwd :
         * name :
         * ctime : 1500447838546
         * tel :
         * _id :
         * chefirst  首字母
         * newAuth 新认证
         * level 名片级别
         * alias  -别名
         * user_role  1：普通用户;2：第三方登记的OEM;3:团购平台;4:小B 消费赠卡;5:小B 服务赠卡
         * ishasAdv  1 有广告规则, 0 无广告规则
         * fullData  1 后台录入的基本数据, 2 app上传的注册数据
         *
         *老的数据
         * birthday 生日
         * age_id 终端注册返回的年龄id
         * addr  终端注册的地址
         * status  0：没照片；1：待审核；2：通过；3：拒绝 身份证状态
         * height   身高
         * is_card   0待审核，1被驳回，2已名片认证，3待考虑
         * wx_name  微信昵称
         * wb_name 微博昵称
         * qq_name qq昵称
         *
         */


        public void setSoid(String soid) {
            this.soid = soid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setAoid(String aoid) {
            this.aoid = aoid;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setQq_openid(String qq_openid) {
            this.qq_openid = qq_openid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSlevel(String slevel) {
            this.slevel = slevel;
        }

        public void setWb_openid(String wb_openid) {
            this.wb_openid = wb_openid;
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

        /**
         * Keeps the leading underscore of the field _id, so the accessor pair is set_id and get_id
         * rather than setId and getId.
         */
        public void set_id(String _id) {
            this._id = _id;
        }

        public void setAge_id(String age_id) {
            this.age_id = age_id;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        /**
         * This profile status is a String, separate from the int status of the enclosing reply;
         * setting one never changes the other.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getSoid() {
            return soid;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getRole() {
            return role;
        }

        public String getAoid() {
            return aoid;
        }

        public String getSex() {
            return sex;
        }

        public String getQq_openid() {
            return qq_openid;
        }

        public String getContent() {
            return content;
        }

        public String getSlevel() {
            return slevel;
        }

        public String getWb_openid() {
            return wb_openid;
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

        public String getStatus() {
            return status;
        }

        public String getHeight() {
            return height;
        }

        private  String soid; //商铺id
        private  String unionid ;//用户唯一id谨记这一个也是唯一登陆KEY码
        private  String role ;//身份角色 1普通会员,2商家会员'
        private  String aoid ;//代理商id
        private  String sex ;//性别 1:男,2女
        /**
         * Like wb_openid below, a plain String with no comment of its own; both are null until
         * their setters run.
         */
        private  String qq_openid ;
        private  String content ;//头像
        private  String slevel ;//等级
        private  String wb_openid ;
        private  String head ;

        public String getChefirst() {
            return chefirst;
        }

        public void setChefirst(String chefirst) {
            this.chefirst = chefirst;
        }

        public String getNewAuth() {
            return newAuth;
        }

        public void setNewAuth(String newAuth) {
            this.newAuth = newAuth;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        private  String goid ;//团购id
        private  String passwd ;
        private  String name ;
        private  String ctime ;
        private  String tel ;
        private  String _id ;
        private  String age_id ;//年龄id
        private  String addr ;//地址
        private  String status ;//商铺状态
        private  String height ;
        private  String chefirst;//首字母
        private  String newAuth;//新认证
        private  String alias;//别名
        /**
         * An int, so it reads 0 when unset, whereas the similarly named slevel above is a String.
         */
        private  int level ;
        /**user_role  1：普通用户;2：第三方登记的OEM;3:团购平台;4:小B 消费赠卡;5:小B 服务赠卡*/
        private  int user_role ;
        private  int ishasAdv ;//有广告规则
        private  int fullData ;//基本数据
        private  String birthday ;//生日
        private  int is_card ;//0待审核，1被驳回，2已名片认证，3待考虑

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getWx_name() {
            return wx_name;
        }

        public void setWx_name(String wx_name) {
            this.wx_name = wx_name;
        }

        public String getWb_name() {
            return wb_name;
        }

        public void setWb_name(String wb_name) {
            this.wb_name = wb_name;
        }

        public String getQq_name() {
            return qq_name;
        }

        public void setQq_name(String qq_name) {
            this.qq_name = qq_name;
        }

        private String wx_name;//微信昵称
        private String wb_name;//微博
        /**
         * Stored as a String like wx_name and wb_name, null until setQq_name runs, and printed
         * quoted by toString.
         */
        private String qq_name;

        /**
         * Returns 0 both when the value was never set and when it is really 0, so callers cannot
         * tell a missing card state from the first listed state.
         */
        public int getIs_card() {
            return is_card;
        }

        public void setIs_card(int is_card) {
            this.is_card = is_card;
        }



        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }




        /**
         * Returns 0 when never set, a value outside the 1 and 2 listed in the field notes above.
         */
        public int getFullData() {
            return fullData;
        }

        public void setFullData(int fullData) {
            this.fullData = fullData;
        }



        /**
         * Returns 0 when never set, which reads the same as the no-rule value listed in the field
         * notes.
         */
        public int getIshasAdv() {
            return ishasAdv;
        }

        public void setIshasAdv(int ishasAdv) {
            this.ishasAdv = ishasAdv;
        }



        public int getUser_role() {
            return user_role;
        }

        /**
         * Unlike every other setter in UserEntity, returns this, so it can start a chain, e.g.
         * user.setUser_role(1).setLevel(2); the chain ends there because setLevel returns void.
         */
        public UserEntity setUser_role(int user_role) {
            this.user_role = user_role;
            return this;
        }





    }
}
