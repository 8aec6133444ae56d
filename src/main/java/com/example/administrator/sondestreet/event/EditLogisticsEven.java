/*
 * Empty marker object whose only information is its class type.
 */
package com.example.administrator.sondestreet.event;

/**
 * 修改邮寄地址
 *
 */

public class EditLogisticsEven {
  public EditLogisticsEven(){

  }
}
