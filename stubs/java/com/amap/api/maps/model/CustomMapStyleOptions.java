// Stand-in for the AMap SDK: a custom map style (accepted; the stand-in map draws no tiles).
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    /**
     * Settings ignored here, unlike the SDK.
     */
    public CustomMapStyleOptions setEnable(boolean enable) {
        return this;
    }

    public CustomMapStyleOptions setStyleDataPath(String path) {
        return this;
    }

    public CustomMapStyleOptions setStyleExtraPath(String path) {
        return this;
    }

    public CustomMapStyleOptions setStyleTexturePath(String path) {
        return this;
    }
}
