/*
 * Single callback with no arguments or result; callers decide when it fires.
 */
package com.example.administrator.sondestreet.Util.recyclerview;

public interface OnBottomListener {
    void onBottom();
}
