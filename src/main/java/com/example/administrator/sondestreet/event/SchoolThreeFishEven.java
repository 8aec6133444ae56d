package com.example.administrator.sondestreet.event;

/** 选择学校三级完成刷新页面*/
public class SchoolThreeFishEven {
}
