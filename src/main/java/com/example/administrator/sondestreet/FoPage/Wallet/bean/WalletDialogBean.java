/*
 * Parses a response that holds a status, a message and an int rule_window inside obj.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.bean;

public class WalletDialogBean {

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

        /**
         * Stays 0 when the response has no rule_window.
         */
        private int rule_window;

        public int getRule_window() {
            return rule_window;
        }
    }
}
