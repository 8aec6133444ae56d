/*
 * An empty class with no fields or methods.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class GetTrendsDataBean {

}
