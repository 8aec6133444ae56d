/*
 * Declares an event type with no fields or methods.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.bean;

public class GroupDeletePeopleEvent {
}
