/*
 * Declares a class with no fields or methods, so an instance carries no data.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.commentlist.friendssharelist.bean;

public class GetwordOfMouthInfoBean {

}
