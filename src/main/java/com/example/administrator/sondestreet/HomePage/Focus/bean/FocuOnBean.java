/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.example.administrator.sondestreet.HomePage.Focus.bean;

public class FocuOnBean {
}
