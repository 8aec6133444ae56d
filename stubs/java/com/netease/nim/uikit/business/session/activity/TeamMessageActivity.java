// Stand-in for the NetEase UIKit's team (group) chat screen: the P2P screen for a team session.
package com.netease.nim.uikit.business.session.activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public abstract class TeamMessageActivity extends P2PMessageActivity {
    protected void unnBindButterKnife() {
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unnBindButterKnife();
    }
}
