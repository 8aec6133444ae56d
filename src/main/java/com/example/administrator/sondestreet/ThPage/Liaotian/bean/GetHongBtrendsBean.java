/*
 * Declares no fields or methods, so only the implicit no-argument constructor exists.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class GetHongBtrendsBean {
}
