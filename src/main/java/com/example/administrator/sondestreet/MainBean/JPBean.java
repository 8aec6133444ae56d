package com.example.administrator.sondestreet.MainBean;

public class JPBean {

}
