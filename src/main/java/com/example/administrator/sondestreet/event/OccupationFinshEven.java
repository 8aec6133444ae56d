package com.example.administrator.sondestreet.event;

/**
 * 生意页面全部页面刷新
 */
public class OccupationFinshEven {
}
