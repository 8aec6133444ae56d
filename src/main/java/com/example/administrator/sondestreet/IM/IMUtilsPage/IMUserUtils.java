package com.example.administrator.sondestreet.IM.IMUtilsPage;

import com.netease.nim.uikit.User;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies profile changes into the IM: the user's name and head, a group's name and icon.
 */
public class IMUserUtils {

    public static void updateUserInfo(String name, String head) {
        User user = User.getInstance();
        NIMClient.getService(UserService.class).updateUserInfo(new NimUserInfo(user.getAccid(), name, head, user.getUserId()));
    }

    public static void updateTeamInfo(String teamId, String name, String icon) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, name);
        fields.put(TeamFieldEnum.ICON, icon);
        NIMClient.getService(TeamService.class).updateTeamFields(teamId, fields);
    }
}
