/*
 * Callback contract with a boolean result and a method receiving two string ids.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.interfaces;

public interface BaseInterface {
    void onResult(boolean data);
    void getRoomID(String roomID,String targetId);
}
