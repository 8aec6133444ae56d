package com.example.administrator.sondestreet.IM.IMPluge.huodong;

import android.content.Intent;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.huodong.HuoDongActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;

/**
 * "Activities" button of the group chat's plus panel: opens the group's activity list.
 */
public class HuoDongAction extends BaseAction {

    private final String targetId;

    public HuoDongAction(String targetId) {
        super(R.drawable.chat_label_game, R.string.huodong);
        this.targetId = targetId;
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(getActivity(), HuoDongActivity.class);
        intent.putExtra("targetId", targetId);
        getActivity().startActivity(intent);
    }
}
