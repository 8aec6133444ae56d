/*
 * Holds three distinct int constants named for the locating, success and failed states.
 */
package com.example.administrator.sondestreet.HomePage.ChoiceCity.model;

public class LocateState {
    public static final int LOCATING = 111;
    public static final int SUCCESS = 888;
    public static final int FAILED = 666;
}
