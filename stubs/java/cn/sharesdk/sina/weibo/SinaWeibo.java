// Stand-in for ShareSDK: the name of the SinaWeibo platform (its app is not here).
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
