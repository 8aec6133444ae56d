/*
 * Response with a status, an int countDown, a bundleId and a list of entries, each a sum kept as a
 * String and an int type.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

import java.util.List;

public class BundleMudle {

    private int status;
    private int countDown;
    private String bundleId;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public int getCountDown() {
        return countDown;
    }

    public String getBundleId() {
        return bundleId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String sum;
        private int type;

        public String getSum() {
            return sum;
        }

        public int getType() {
            return type;
        }
    }
}
