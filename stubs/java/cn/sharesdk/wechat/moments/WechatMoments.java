// Stand-in for ShareSDK: the name of the WechatMoments platform (its app is not here).
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
