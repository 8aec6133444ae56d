/*
 * Stateless signal object; only its class type carries meaning.
 */
package com.example.administrator.sondestreet.event;

/**
 * 切换城市之后
 * 关闭当前页面
 */

public class CityfinishEvent {
       public CityfinishEvent(){}
}
