/*
 * Holds two string values, isOpenShop and user_role, given together to the constructor.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

//获取爆新闻个人返回类
public class GetPersonalEventBean {
    /**
     * Typed as String, so any check of its value must compare text.
     */
    private String isOpenShop;
    private String user_role;

    public GetPersonalEventBean(String isOpenShop, String user_role) {
        this.isOpenShop = isOpenShop;
        this.user_role = user_role;
    }

    public String getIsOpenShop() {
        return isOpenShop;
    }

    /**
     * Returns this so calls can be chained, e.g. bean.setIsOpenShop(a).setUser_role(b).
     */
    public GetPersonalEventBean setIsOpenShop(String isOpenShop) {
        this.isOpenShop = isOpenShop;
        return this;
    }

    public String getUser_role() {
        return user_role;
    }

    public GetPersonalEventBean setUser_role(String user_role) {
        this.user_role = user_role;
        return this;
    }
}
