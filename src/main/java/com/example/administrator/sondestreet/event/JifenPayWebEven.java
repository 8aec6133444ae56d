/*
 * Carries one status string given at construction; setStaus returns this so the status can be
 * replaced and the object passed on in one expression.
 */
package com.example.administrator.sondestreet.event;

/**
 * 集赞活动成功发布之后，Webview 页面，跳转主页
 *
 */

public class JifenPayWebEven {

    private String status;

    public JifenPayWebEven(String status) {
        this.status = status;
    }

    public String getStaus() {
        return status;
    }

    public JifenPayWebEven setStaus(String status) {
        this.status = status;
        return this;
    }
}
