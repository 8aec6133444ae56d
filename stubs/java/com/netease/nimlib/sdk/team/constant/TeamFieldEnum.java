// Stand-in for the NetEase IM SDK: fields set when a team is made.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, Introduce, VerifyType, ICON
}
