/*
 * Reacts to taps and long presses on rows of the recent-contacts list. It opens the matching chat
 * session, opens a page from a P2P avatar, or shows a dialog of row actions. Every handler first
 * stores the touched RecentContact in the shared recent field, which getRecent exposes and which
 * the dialog callback reads when a choice arrives. Dialog choices update the NIM message service
 * and then ask the owning RecentContactsFragment to refresh the list. Child clicks fall back to
 * onItemClick, except avatar taps on P2P rows whose id fails OfficialIdUtil.check.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatList;

import android.view.View;

import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.IM.IMMessage.IMUnreadCountUtil;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MessageDialog;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.OfficialIdUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.recent.holder.IRecentContactTouchListener;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class MyIRecentContactTouchListener implements IRecentContactTouchListener {
    /**
     * Last contact touched by any handler. Each event overwrites it, and the dialog callback reads
     * it later rather than capturing its own copy.
     */
    RecentContact recent;
    /**
     * Owning list screen, used only to call refreshMessages after a dialog action has changed the
     * data.
     */
    RecentContactsFragment recentContactsFragment;

    public MyIRecentContactTouchListener(RecentContactsFragment fragment) {
        recentContactsFragment = fragment;
    }

    /**
     * Returns the contact stored by the latest click or long press, or null before any event has
     * arrived.
     */
    public RecentContact getRecent() {
        return recent;
    }

    /**
     * Opens a session for the row: P2P and System rows go through startP2PSession, and Team and
     * SUPER_TEAM rows go through startTeamSession. Any other session type only records the row and
     * opens nothing.
     */
    @Override
    public void onItemClick(RecentContactAdapter adapter, View view, int position) {
        MyLoge.addLoge("onItemClick", position + "");

        recent = adapter.getData().get(position);
        if (adapter.getItem(position).getSessionType() == SessionTypeEnum.P2P) {
            NimUIKit.startP2PSession(view.getContext(), adapter.getItem(position).getContactId());
        } else if (adapter.getItem(position).getSessionType() == SessionTypeEnum.System) {
            NimUIKit.startP2PSession(view.getContext(), adapter.getItem(position).getContactId());
        } else if (adapter.getItem(position).getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(view.getContext(), adapter.getItem(position).getContactId());
        } else if (adapter.getItem(position).getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            NimUIKit.startTeamSession(view.getContext(), adapter.getItem(position).getContactId());
        }
    }

    /**
     * Shows the action dialog unless the row's contact id equals entry 0, 1 or 6 of
     * GlobalVariable.ID_OFFICIAL. For those ids the press only logs and records the row.
     */
    @Override
    public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
        MyLoge.addLoge("ConversationActivity", "type=" + adapter.getItem(position).getSessionType().getValue() + "\n" +
                "contactid=" + adapter.getData().get(position).getContactId() + "\n" +
                "FromAccount=" + adapter.getData().get(position).getFromAccount());
        recent = adapter.getItem(position);
        if (!adapter.getItem(position).getContactId().equals(GlobalVariable.ID_OFFICIAL[0]) &&
                !adapter.getItem(position).getContactId().equals(GlobalVariable.ID_OFFICIAL[1]) &&
                !adapter.getItem(position).getContactId().equals(GlobalVariable.ID_OFFICIAL[6])) {
            // The dialog reports the chosen action as 1, 2 or 3 through RecentContactCallBack; any
            // other value falls through the switch and changes nothing.
            MessageDialog messageDialog = new MessageDialog(view.getContext(), new RecentContactCallBack() {
                @Override
                public void doWhat(int which) {
                    switch (which) {
                        case 1:
                            // 设置/移除 置顶聊天
                            if (CommonUtil.isStickyTagSet(recent)) {
                                CommonUtil.removeStickTag(recent);
                            } else {
                                CommonUtil.addStickyTag(recent);
                            }
                            // updateRecent passes the re-tagged contact to the message service,
                            // and refreshMessages(false) then has the fragment reload the list.
                            NIMClient.getService(MsgService.class)
                                    .updateRecent(recent);
                            recentContactsFragment.refreshMessages(false);

                            break;
                        case 2:
                            //删除聊天
                            NIMClient.getService(MsgService.class)
                                    .deleteRecentContact(
                                            recent);
                            NIMClient.getService(MsgService.class)
                                    .clearChattingHistory(
                                            recent.getContactId(),
                                            recent.getSessionType());
                            // The row is removed from the adapter by the position captured when
                            // the long press happened, after the service calls for the contact and
                            // its history.
                            adapter.remove(position);
                            // The unread count is cleared before notifyUnreadCount runs, so the
                            // recount no longer includes this contact.
                            NIMClient.getService(MsgService.class)
                                    .clearUnreadCount(
                                            recent.getContactId(),
                                            recent.getSessionType()
                                    );
                            IMUnreadCountUtil.notifyUnreadCount();
                            recentContactsFragment.refreshMessages(true);
                            break;
                        case 3:
                            // 清空聊天记录
                            MyLoge.addLoge("MyIRecentContactTouchListener", "清空聊天记录" + recent.getContactId() + "   " + recent.getFromAccount());
                            // Unlike case 2, the contact is not deleted or removed from the
                            // adapter; only its history and unread count are cleared before the
                            // refresh.
                            NIMClient.getService(MsgService.class)
                                    .clearChattingHistory(
                                            recent.getContactId(),
                                            recent.getSessionType());
                            NIMClient.getService(MsgService.class)
                                    .clearUnreadCount(
                                            recent.getContactId(),
                                            recent.getSessionType()
                                    );
                            recentContactsFragment.refreshMessages(true);
                            break;
                    }
                }
            });
            messageDialog.setRecentContact(recent);
            messageDialog.show();
        }
    }

    /**
     * For a P2P row whose id fails OfficialIdUtil.check, an avatar tap opens a page from the
     * user's signature instead of the chat. Every other child click is handled like a row tap.
     */
    @Override
    public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
        recent = adapter.getData().get(position);
        MyLoge.addLoge("onItemChildClick", "点击了" + recent.getContactId());
        if (OfficialIdUtil.check(adapter.getItem(position).getContactId())) {
            onItemClick(adapter, view, position);
        } else {
            if (adapter.getItem(position).getSessionType() == SessionTypeEnum.P2P) {
                if (view instanceof HeadImageView) {
                    MyLoge.addLoge("onItemChildClick", "点击了头像");
                    NimUserInfo userInfo = NIMClient.getService(UserService.class)
                            .getUserInfo(adapter.getItem(position).getContactId());
                    // When getUserInfo returns null the avatar tap does nothing: neither the page
                    // nor the chat opens.
                    if (userInfo != null) {
                        // The signature string, not the contact id, is what intentNormalPage
                        // receives.
                        String signature = userInfo.getSignature();
                        IntentNormalPageUtil.intentNormalPage(view.getContext(), signature);
                    }
                } else {
                    onItemClick(adapter, view, position);

                }
            } else {
                onItemClick(adapter, view, position);
            }
        }
    }

    /**
     * A long press on a child view only records the row; no dialog or navigation follows.
     */
    @Override
    public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {
        recent= adapter.getData().get(position);
    }

    /**
     * Callback given to MessageDialog. p is the chosen action number, which the switch in
     * onItemLongClick handles as 1, 2 or 3.
     */
    public interface RecentContactCallBack {
        void doWhat(int p);
    }
}
