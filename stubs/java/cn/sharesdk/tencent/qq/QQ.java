// Stand-in for ShareSDK: the name of the QQ platform (its app is not here).
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
