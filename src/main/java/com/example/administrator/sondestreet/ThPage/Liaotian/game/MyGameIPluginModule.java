/*
 * Declares an empty class with no fields or methods.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.game;

public class MyGameIPluginModule {
}
