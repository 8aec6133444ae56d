/*
 * Static helpers that start team operations through the IM SDK's TeamService: creating a team,
 * adding members, applying to join, accepting an invitation and looking up one member. Each helper
 * gets the service from NIMClient, makes one request and attaches a callback, then returns right
 * away. acceptInvite tells the user the outcome with a toast, and queryTeamMember passes its
 * result to a callback the caller supplies. The other callbacks take no action on the outcome, and
 * no state is kept between calls.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup.Team;

import com.example.administrator.sondestreet.Util.MyToast;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class TeamUtil {


    /**
     * Puts the name, introduction and join verification mode into a field map, then asks the SDK
     * to create a team of the given type that invites the listed accounts; an empty string is
     * passed as the third argument. The result arrives later on the callback below, not as a
     * return value.
     */
    public static void createTeam(TeamTypeEnum type,TeamFieldEnum verifyType,String teamName, String introduce, List<String> userAccount) {
        // 创建群
        HashMap<TeamFieldEnum, Serializable> teamFields = new HashMap<TeamFieldEnum, Serializable>();
        teamFields.put(TeamFieldEnum.Name, teamName);
        teamFields.put(TeamFieldEnum.Introduce, introduce);//群描述
        teamFields.put(TeamFieldEnum.VerifyType,verifyType);
        NIMClient.getService(TeamService.class).createTeam(teamFields, type, "", userAccount).setCallback(new RequestCallback<CreateTeamResult>() {



            @Override
            public void onSuccess(CreateTeamResult result) {
                result.getTeam();

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

    }
    /**
     * Asks the SDK to add the given accounts to team teamId; the call returns at once and the
     * outcome stays inside the empty callback.
     */
    public static void addMembersEx(String teamId, List<String> account, String msgInfo , String msgInfoList) {
        // 添加群成员
        NIMClient.getService(TeamService.class).addMembers(teamId, account).setCallback(new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {

            }
        });


    }
    /**
     * Sends a request to join teamId with null as the second argument; on success the SDK hands
     * back the Team, which the empty callback does not use.
     */
    public static void applyJoinTeam(String teamId, String msg){
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId,null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }
    /**
     * Accepts an invitation to teamId from inviter. A success or a failure code each shows its own
     * toast, and an exception shows nothing.
     */
    public static void acceptInvite(String teamId, String inviter){
        NIMClient.getService(TeamService.class).acceptInvite(teamId,inviter).setCallback(new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                MyToast.addToast("您已加入该群");
            }

            @Override
            public void onFailed(int code) {
                MyToast.addToast("加入该群失败");
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }
    /**
     * Looks up one account's member record in teamId and sends the answer to the caller's
     * RequestCallbackWrapper, which gets the result code, the member and any exception in a single
     * callback.
     */
    public static void queryTeamMember(String teamId,String account, RequestCallbackWrapper<TeamMember> requestCallbackWrapper){
        NIMClient.getService(TeamService.class).queryTeamMember(teamId,account).setCallback(requestCallbackWrapper);
    }

}
