/*
 * Nests an empty CommentListBean inside an empty ListBean; none of the three classes has fields or
 * methods.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_note_page.bean;

public class GetIndexShoppingBean {


    public static class ListBean {


        public static class CommentListBean {

        }
    }
}
