/*
 * Declares an empty class with no fields or methods.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

public class GroupMessageChangeEvent {
}
