/*
 * Declares an empty type whose instances carry no fields or data.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean;

public class GroupSwitchEvent {
}
