// Stand-in for ShareSDK: hands out the platforms by name.
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {
    public static void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
