/*
 * Holds nothing; only the class type of an instance is meaningful.
 */
package com.example.administrator.sondestreet.event;

/**
 * 绑定成功
 */
public class BindSucessEvent {
    public BindSucessEvent(){

    }
}
