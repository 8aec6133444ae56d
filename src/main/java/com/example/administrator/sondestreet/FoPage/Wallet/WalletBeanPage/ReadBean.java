/*
 * Reply with an int status, a message and one ObjBean of three String totals: today_red,
 * yesday_red and red_sum. They are kept as text exactly as sent, so showing them needs no
 * conversion, but adding them needs parsing.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.WalletBeanPage;

public class ReadBean {

    private int status;
    private ObjBean obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        private String today_red;
        private String yesday_red;
        private String red_sum;

        public String getToday_red() {
            return today_red;
        }

        public String getYesday_red() {
            return yesday_red;
        }

        public String getRed_sum() {
            return red_sum;
        }
    }
}
