package com.example.administrator.sondestreet.event;

/**
 * 通知个人页，如果弹出dialog,则不要显示下次再登录
 */
public class OffLineDialogEvent {
}
