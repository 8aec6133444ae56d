/*
 * Declares an empty type with no fields or methods.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class CommonAllNumberBean {
}
