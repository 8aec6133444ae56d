// Stand-in for ShareSDK: the name of the QZone platform (its app is not here).
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
