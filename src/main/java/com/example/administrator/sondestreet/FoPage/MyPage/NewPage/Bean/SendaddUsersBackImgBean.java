/*
 * Request body wrapping a list of image strings. It stores the caller's list itself, not a copy.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

import java.util.List;

public class SendaddUsersBackImgBean {

    private List<String> backImgs;

    public SendaddUsersBackImgBean(List<String> backImgs) {
        this.backImgs = backImgs;
    }
}
