/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

public class SendHotLookBean {
}
