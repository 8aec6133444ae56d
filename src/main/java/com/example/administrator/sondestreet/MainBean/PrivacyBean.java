/*
 * Holds one name, fixed when constructed and read back through getName.
 */
package com.example.administrator.sondestreet.MainBean;

public class PrivacyBean {

    private String name;

    public PrivacyBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
