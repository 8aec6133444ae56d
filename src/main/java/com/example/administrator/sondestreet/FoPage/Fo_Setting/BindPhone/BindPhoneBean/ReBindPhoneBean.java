/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean;

public class ReBindPhoneBean {

}
