/*
 * Write-only pair of target_share_url and share_channel, set once in the constructor, with no
 * getters.
 */
package com.example.administrator.sondestreet.SharePage;

public class SendShareBean {

    private String target_share_url;
    private String share_channel;

    public SendShareBean(String target_share_url, String share_channel) {
        this.target_share_url = target_share_url;
        this.share_channel = share_channel;
    }
}
