/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.example.administrator.sondestreet.MyView.testPage.ltTestPage.rongyun;

public class CustomizeMessageItemProvider {
}
