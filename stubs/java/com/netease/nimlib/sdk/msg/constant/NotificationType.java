// Stand-in for the NetEase IM SDK: kind of a team notification message.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    InviteMember, KickMember, LeaveTeam, DismissTeam, SUPER_TEAM_LEAVE, SUPER_TEAM_DISMISS
}
