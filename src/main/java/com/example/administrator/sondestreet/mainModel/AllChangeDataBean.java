package com.example.administrator.sondestreet.mainModel;

public class AllChangeDataBean {

}
