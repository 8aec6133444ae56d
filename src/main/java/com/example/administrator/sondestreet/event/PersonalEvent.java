/*
 * Carries either a text content or three profile values (shop-open flag, user role, my-page flag),
 * depending on the constructor used; fields that constructor skips stay null, false or 0.
 */
package com.example.administrator.sondestreet.event;

public class PersonalEvent {
    private String content;
    private boolean isOpenShop;
    private int userRole;
    private boolean isMyPageEven;

    public PersonalEvent(boolean isOpenShop, int userRole, boolean isMyPageEven) {
        this.isOpenShop = isOpenShop;
        this.userRole = userRole;
        this.isMyPageEven = isMyPageEven;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PersonalEvent(String content) {
        this.content = content;
    }

    public boolean isOpenShop() {
        return isOpenShop;
    }

    public PersonalEvent setOpenShop(boolean openShop) {
        isOpenShop = openShop;
        return this;
    }

    public int getUserRole() {
        return userRole;
    }

    public PersonalEvent setUserRole(int userRole) {
        this.userRole = userRole;
        return this;
    }

    /**
     * There is no setter for this flag, so only the three-argument constructor can set it.
     */
    public boolean isMyPageEven() {
        return isMyPageEven;
    }
}
