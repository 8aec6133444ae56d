// Stand-in for ShareSDK: the name of the Wechat platform (its app is not here).
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
