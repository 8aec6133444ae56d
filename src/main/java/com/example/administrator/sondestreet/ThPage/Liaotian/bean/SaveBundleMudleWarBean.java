/*
 * Outgoing object with setters only: bundle_id, a list of RedRainHttpBean items, sign and random,
 * each set separately, so any not set stays null.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

import java.util.List;

public class SaveBundleMudleWarBean {

    private String bundle_id;
    private List<RedRainHttpBean> data;
    private String sign;
    private String random;

    public void setBundle_id(String bundle_id) {
        this.bundle_id = bundle_id;
    }

    public void setData(List<RedRainHttpBean> data) {
        this.data = data;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
