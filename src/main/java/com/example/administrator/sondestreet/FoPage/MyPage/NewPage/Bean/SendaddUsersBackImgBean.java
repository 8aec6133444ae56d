package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

public class SendaddUsersBackImgBean {

}
