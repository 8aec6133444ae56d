/*
 * An empty class with no fields or methods; it serves only as a type.
 */
package com.example.administrator.sondestreet.MyView.JgPage.bean;

public class ChatNotesBean {

}
