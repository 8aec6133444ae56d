package com.example.administrator.sondestreet.IM.session.action;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

/**
 * 骰子
 */

public class CrapsAction extends BaseAction {

    /**
     * Shows the expand icon with the edit label; onClick does nothing, so tapping it sends no
     * message.
     */
    public CrapsAction() {
        super(R.drawable.expand_icon, R.string.edit);
    }

    @Override
    public void onClick() {
    }
}
