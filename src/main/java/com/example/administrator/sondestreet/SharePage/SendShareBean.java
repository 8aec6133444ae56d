package com.example.administrator.sondestreet.SharePage;

public class SendShareBean {

}
