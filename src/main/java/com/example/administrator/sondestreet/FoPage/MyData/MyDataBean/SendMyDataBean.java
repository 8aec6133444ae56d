/*
 * Groups head, name, int sex, birthday, height, content and a java.io.File in one object. Its only
 * constructor takes all seven values and stores each exactly as given, with no checks.
 */
package com.example.administrator.sondestreet.FoPage.MyData.MyDataBean;

import java.io.File;

public class SendMyDataBean {
    private String head;
    private String name;
    private int sex;
    private String birthday;
    private String height;
    private String content;
    private File file;

    public SendMyDataBean(String head, String name, int sex, String birthday, String height, String content, File file) {
        this.head = head;
        this.name = name;
        this.sex = sex;
        this.birthday = birthday;
        this.height = height;
        this.content = content;
        this.file = file;
    }

}
