package com.example.administrator.sondestreet.Common;

/**
 * App-wide state shared by the screens: unread counts of the message centre, the notification
 * switches of the message settings, and the order being paid.
 */
public class OrderData {

    // Unread counts shown as red dots.
    public static int friend_number;
    /**
     * These are static fields: they live as long as the app process and start at 0, false or null.
     */
    public static int fans_number;
    public static int apply_number;
    public static int reward_number;
    public static int new_number;
    public static int at_number;
    public static int comment_number;
    public static int praise_number;
    public static int game_number;
    public static int rcloud_number;
    public static int hongbaoNumber;

    // Message settings (0 off, 1 on); success tells whether they were loaded from the server.
    public static boolean success;
    /**
     * A 0 here can also mean "not loaded yet"; check success to tell it apart from a loaded off.
     */
    public static int stranger_status;
    public static int at_status;
    public static int comment_status;
    public static int praise_status;
    public static int focus_status;

    /** Set once the profile-completion prompt has been shown. */
    public static boolean isSetting;
    /** 1 when the reward list was opened after a claim. */
    public static int reward_select;
    /** Steps walked by all users today. */
    public static int allFoot;
    public static int TIME_GO;

    /** The order being paid and its kind ("waiMai" take-out, "payBoom" store order). */
    public static String ORDER_ID;
    /**
     * ORDER_TYPE says which kind ORDER_ID is, so the two belong together.
     */
    public static String ORDER_TYPE;
}
