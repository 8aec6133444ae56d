/*
 * Request body that NormalDataPager sends to users/updateNameByUid, holding the new remark name
 * and the target uid.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean;

public class SendupdateNameByUidBean {
    private String name;
    private String uid;
    public SendupdateNameByUidBean(String name, String uid) {
        this.name = name;
        this.uid = uid;
    }
}
