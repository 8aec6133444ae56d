// Stand-in for the NetEase IM SDK: a broadcast to all accounts (none is sent here).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/**
 * Has none of the SDK's broadcast fields.
 */
public class BroadcastMessage implements Serializable {
}
