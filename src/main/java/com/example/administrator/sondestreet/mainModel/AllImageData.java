package com.example.administrator.sondestreet.mainModel;

/**
 * App-wide configuration from the server: pictures, page links, texts and limits used by many
 * screens.
 */
public class AllImageData {

    /** 1 when the headlines entry is shown; headLineUrl is its page. */
    public static int isHeadlines;
    /**
     * Like every field here, this is static: it stays null or 0 until it is set, and it resets
     * when the process restarts.
     */
    public static String headLineUrl;
    /** Cap of the steps shown on the map. */
    public static int todayFootMaxNumber;
    /** Radius in metres of the place search when publishing. */
    public static int btrends_distance;

    /**
     * The strings below are pictures, page links and texts; each stays null until the server
     * configuration is stored.
     */
    public static String activity_note;
    public static String privacy_policy;
    public static String coupon_img;
    public static String baoxiang_img;
    public static String default_time;
    public static String push_trends_url;
    public static String push_btrends_url;
    public static String cameraDialogText;
    public static String linkImg;
    public static String trends_area_img;
    public static String btrends_info_url;
    public static String trends_info_url;
    public static String myshop_img;
    public static String packetsPopRule;
}
