package com.example.administrator.sondestreet.event;

/**
 * 登陆成功后，重新获取用户信息
 * 或者名字修改成功刷新聊天页面
 * 跳转TAB的后的 用于加载页面的标识
 */

public class GetMyMemberInfoEven {
    /**
     * Carries no data; posting it is the whole signal.
     */
    public GetMyMemberInfoEven(){

    }
}
