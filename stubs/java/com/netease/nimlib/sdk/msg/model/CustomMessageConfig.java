// Stand-in for the NetEase IM SDK: per-message options.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Holds only enableUnreadCount of the SDK's switches.
 */
public class CustomMessageConfig implements Serializable {
    public boolean enableUnreadCount = true;
}
