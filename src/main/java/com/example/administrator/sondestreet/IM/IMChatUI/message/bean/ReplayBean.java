package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class ReplayBean {

}
