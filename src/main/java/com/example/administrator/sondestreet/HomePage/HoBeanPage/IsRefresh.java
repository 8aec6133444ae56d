/*
 * Three static flags, all false at start, shared by every reader in the process.
 */
package com.example.administrator.sondestreet.HomePage.HoBeanPage;

/*
刷新fragment
 */
public class IsRefresh {
    public static boolean isfreshF1 = false;
    public static boolean isfreshF2 = false;
    public static boolean isfreshF3 = false;
}
