/*
 * Serializable profile message of a head string, an int sex, a birthday string and an
 * onlyBindPhone flag. All four come from the constructor. Only onlyBindPhone can change later,
 * through its setter, and it has no getter.
 */
package com.example.administrator.sondestreet.event;

import java.io.Serializable;

public class SexEventBus implements Serializable {

    private String head;
    private int sex;
    private String birthday;
    private boolean onlyBindPhone;

    public SexEventBus(String head, int sex, String birthday, boolean onlyBindPhone) {
        this.head = head;
        this.sex = sex;
        this.birthday = birthday;
        this.onlyBindPhone = onlyBindPhone;
    }

    /**
     * Prints every field, onlyBindPhone included, so this is the only shown way to see that flag
     * from outside.
     */
    @Override
    public String toString() {
        return "SexEventBus{head='" + head + "', sex=" + sex + ", birthday='" + birthday
                + "', onlyBindPhone=" + onlyBindPhone + '}';
    }

    public String getHead() {
        return head;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setOnlyBindPhone(boolean onlyBindPhone) {
        this.onlyBindPhone = onlyBindPhone;
    }
}
