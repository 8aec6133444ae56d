// Stand-in for the NetEase IM SDK: in-memory teams (group chats) and their members. A team asked
// for by an id that was never created is made on first use with that id.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamService {
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private int nextId = 1;

    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> accounts) {
        String id = String.valueOf(nextId++);
        Team team = new Team(id, (String) fields.get(TeamFieldEnum.Name), type, account());
        teams.put(id, team);
        add(team, account());
        // Invitees join at once; in the SDK an advanced team's invitees may first have to accept.
        for (String account : accounts) {
            add(team, account);
        }
        return new InvocationFuture<>(new CreateTeamResult(team));
    }

    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        Team team = team(teamId);
        for (String account : accounts) {
            add(team, account);
        }
        return new InvocationFuture<>(accounts);
    }

    /**
     * Joins at once, ignoring the postscript; in the SDK a team needing approval only gets a
     * request.
     */
    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        Team team = team(teamId);
        add(team, account());
        return new InvocationFuture<>(team);
    }

    public InvocationFuture<Void> acceptInvite(String teamId, String inviter) {
        add(team(teamId), account());
        return new InvocationFuture<>(null);
    }

    public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        Team team = teams.get(teamId);
        return new InvocationFuture<>(new TeamMember(teamId, account, team != null && team.getMembers().contains(account)));
    }

    public InvocationFuture<Void> updateTeamFields(String teamId, Map<TeamFieldEnum, Serializable> fields) {
        Team team = team(teamId);
        // Only Name and ICON are applied; Introduce and VerifyType are ignored, unlike the SDK.
        if (fields.containsKey(TeamFieldEnum.Name)) {
            team.setName((String) fields.get(TeamFieldEnum.Name));
        }
        if (fields.containsKey(TeamFieldEnum.ICON)) {
            team.setIcon((String) fields.get(TeamFieldEnum.ICON));
        }
        return new InvocationFuture<>(null);
    }

    public Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    public InvocationFuture<Team> searchTeam(String teamId) {
        return new InvocationFuture<>(team(teamId));
    }

    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        team(teamId).setMessageNotifyType(notifyType);
        return new InvocationFuture<>(null);
    }

    private Team team(String teamId) {
        Team team = teams.get(teamId);
        if (team == null) {
            team = new Team(teamId, teamId, TeamTypeEnum.Advanced, null);
            teams.put(teamId, team);
        }
        return team;
    }

    private static void add(Team team, String account) {
        if (account != null && !team.getMembers().contains(account)) {
            team.getMembers().add(account);
        }
    }

    private static String account() {
        return NIMClient.getService(AuthService.class).getAccount();
    }
}
