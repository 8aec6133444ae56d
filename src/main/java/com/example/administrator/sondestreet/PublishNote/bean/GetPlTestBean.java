/*
 * Plain mutable holder of name, content and userid. Each has a getter and a setter and is null
 * until set. Unlike the reply beans, it has no status and no nesting.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class GetPlTestBean {

    private String name;
    private String content;
    private String userid;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getUserid() {
        return userid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
