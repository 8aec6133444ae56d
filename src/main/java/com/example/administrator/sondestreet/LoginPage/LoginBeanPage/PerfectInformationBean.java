package com.example.administrator.sondestreet.LoginPage.LoginBeanPage;

public class PerfectInformationBean {

    private String head;
    private String name;
    private int sex;
    private String birthday;

    public void setHead(String head) {
        this.head = head;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
