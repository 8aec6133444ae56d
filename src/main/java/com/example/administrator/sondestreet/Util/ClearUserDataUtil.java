/*
 * Resets the listed fields of the shared User singleton to null, false or 0, so later reads see a
 * logged-out user with no account, tokens or linked names.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.User;

/**
 * Logs the user out locally: forgets the account, its tokens and profile.
 */
public class ClearUserDataUtil {

    public static void clearAll() {
        User user = User.getInstance();
        user.setLogin(false);
        user.setFinishInformation(false);
        user.setUserId(null);
        user.setToken(null);
        user.setAccid(null);
        user.setImToken(null);
        user.setPhone(null);
        user.setName(null);
        user.setHeaderIcon(null);
        // Ints cannot be null, so 0 stands for unset here.
        user.setSex(0);
        user.setLevel(0);
        user.setUser_role(0);
        user.setIs_card(0);
        user.setLoginType(0);
        user.setQq(null);
        user.setWx(null);
        user.setWb(null);
        user.setQq_name(null);
        user.setWx_name(null);
        user.setWb_name(null);
    }
}
