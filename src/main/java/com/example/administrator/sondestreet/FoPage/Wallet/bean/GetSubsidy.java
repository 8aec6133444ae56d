/*
 * Carries only a response status code, which stays 0 unless the response sets it.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.bean;

public class GetSubsidy {

    private int status;

    public int getStatus() {
        return status;
    }
}
