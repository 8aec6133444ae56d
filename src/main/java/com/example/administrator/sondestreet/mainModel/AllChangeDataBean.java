package com.example.administrator.sondestreet.mainModel;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide holder of the level icon paths and the highest vip level. maxVip stays -1 until it is
 * known; readers fall back to 1 then.
 */
public class AllChangeDataBean {

    private static AllChangeDataBean instance;

    private List<String> leven_list = new ArrayList<>();
    private int maxVip = -1;

    /**
     * The lock makes sure two threads asking at once still get the same single instance.
     */
    public static synchronized AllChangeDataBean getInstance() {
        if (instance == null) {
            instance = new AllChangeDataBean();
        }
        return instance;
    }

    /**
     * This returns the live list, not a copy, so any change made through it is seen app-wide.
     */
    public List<String> getLeven_list() {
        return leven_list;
    }

    public int getMaxVip() {
        return maxVip;
    }
}
