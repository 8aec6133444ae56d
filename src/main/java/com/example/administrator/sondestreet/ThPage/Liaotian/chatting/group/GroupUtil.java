/*
 * Static helpers for the chat-room server calls (create, join in three variants, exit and
 * dissolve) and for opening a team chat session. Each request helper builds a GoRoomDialog with a
 * progress message, posts to a chat/ endpoint, and closes the dialog in both the success and error
 * callbacks. Response status 200 means success; the join variants also treat 201 as already joined
 * and 300 as a password room, which opens ChatRoomSecretDialog. Outcomes reach the caller through
 * BaseInterface.onResult, a toast, or a dialog, depending on the method. The join-intent variants
 * end in startGroupChat, and team notifications are set to Mute after a create and on a 201 join,
 * with the mute result ignored.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.example.administrator.sondestreet.IM.IMMessage.IMNotificationUtil;
import com.example.administrator.sondestreet.IM.IMUtilsPage.IMUserUtils;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomAllDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.ChatRoomSecretDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.GoRoomDialog;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.CreatBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean.CreateChatRoomBean;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.interfaces.BaseInterface;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class GroupUtil {
    /**
     * Forwards directly to IMUserUtils.updateTeamInfo, so the cached team name and icon change
     * with no server call.
     */
    public static void refreshGroupInfoCache(String teamId, String name, String icon) {
        IMUserUtils.updateTeamInfo(teamId, name, icon);
    }

    /**
     * Sends the bean's name, type, coordinates, address parts and background image as form fields.
     * On 200, onResult(true) is called first, then getRoomID with the response obj and message.
     */
    public static void createChatRoom(Context context, CreatBean bean, final BaseInterface result) {
        final GoRoomDialog goRoomDialog = new GoRoomDialog(context, "正在创建聊天室");
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", bean.getName());
        map.put("type", bean.getType());
        map.put("lat", bean.getLat());
        map.put("lon", bean.getLon());
        map.put("address", bean.getAddress());
        map.put("province", bean.getProvince());
        map.put("city", bean.getCity());
        map.put("district", bean.getDistrict());
        map.put("back_img", bean.getBack_img());

        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("chat/createChatRoom", map, CreateChatRoomBean.class,
                new YYHttp.OnSuccess<CreateChatRoomBean>() {
                    @Override
                    public void onSuccess(CreateChatRoomBean createChatRoomBean) {
                        goRoomDialog.close();
                        // A null response closes the dialog but calls no BaseInterface method, so
                        // the caller never hears back.
                        if (createChatRoomBean == null)
                            return;
                        if (createChatRoomBean.getStatus() == 200) {
                            result.onResult(true);
                            result.getRoomID(createChatRoomBean.getObj(), createChatRoomBean.getMessage());
                            // The response obj is used as the team id, and the notify type is set
                            // to Mute; all three callbacks are empty, so a failed mute is silently
                            // ignored.
                            TeamMessageNotifyTypeEnum tmnte = TeamMessageNotifyTypeEnum.Mute;
                            IMNotificationUtil.muteTeam(createChatRoomBean.getObj(), tmnte, new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {

                                }

                                @Override
                                public void onFailed(int i) {

                                }

                                @Override
                                public void onException(Throwable throwable) {

                                }
                            });
                        } else {
                            result.onResult(false);
                            MyToast.addToast(createChatRoomBean.getMessage());
                        }
                    }
                }, new YYHttp.OnError() {
                    @Override
                    public void onError(String message) {
                        // A network error only closes the dialog: the caller gets no onResult and
                        // the user sees no toast.
                        goRoomDialog.close();
                    }
                });

    }

    /**
     * 加入聊天室
     *
     * @param _id
     * @param result
     */
    @Deprecated
    public static void joinChatRoom(final Context context, final String _id, final BaseInterface result) {
        // Uses YYHttp with the same endpoint as joinChatRoomIntent. On 300 it opens the password
        // dialog without calling result.
        final GoRoomDialog goRoomDialog = new GoRoomDialog(context, "正在加入聊天室");
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id", _id);

        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("chat/joinChatRoom", map, CreateChatRoomBean.class, new YYHttp.OnSuccess<CreateChatRoomBean>() {
            @Override
            public void onSuccess(CreateChatRoomBean createChatRoomBean) {
                goRoomDialog.close();
                if (createChatRoomBean == null)
                    return;
                if (createChatRoomBean.getStatus() == 200) {
                    result.onResult(true);
                } else if (createChatRoomBean.getStatus() == 300) {
                    //密码房
                    ChatRoomSecretDialog chatRoomSecretDialog = new ChatRoomSecretDialog(context, _id);
                    chatRoomSecretDialog.showDialog();
                } else {
                    result.onResult(false);
                    MyToast.addToast(createChatRoomBean.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                goRoomDialog.close();
            }
        });
    }

    /**
     * 加入聊天室
     *
     * @param _id
     */
    public static void joinChatRoomIntent(final Context context, final String _id, final String name, final String icon) {
        // Users who are not logged in are sent to PhoneLogin with request code 2 and no request is
        // made. The cast means context must be an Activity, or a ClassCastException is thrown.
        if (!User.getInstance().isLogin()) {
            IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
            return;
        }

        final GoRoomDialog goRoomDialog = new GoRoomDialog(context, "正在加入聊天室");
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id", _id);

        // Unlike the YYHttp-based helpers, this MyEasyHttp callback also handles errors, closing
        // the dialog and showing the error text.
        MyEasyHttp.OnResult<CreateChatRoomBean> callback = new MyEasyHttp.OnResult<CreateChatRoomBean>() {
            @Override
            public void onSuccess(CreateChatRoomBean createChatRoomBean) {
                goRoomDialog.close();
                if (createChatRoomBean == null)
                    return;
                if (createChatRoomBean.getStatus() == 200) {
                    // Posted as sticky so that subscribers registering after this point, such as a
                    // screen opened next, still receive the GroupEvent(3).
                    EventBus.getDefault().postSticky(new GroupEvent(3));
                    //直接进入聊天页面
                    startGroupChat(context, _id, name, icon);
                } else if (createChatRoomBean.getStatus() == 201) {
                    //已在房间里，直接进入
                    EventBus.getDefault().postSticky(new GroupEvent(3));
                    // For a user already in the room, notifications are muted again before
                    // entering; the empty callbacks mean a failed mute still lets the chat open.
                    TeamMessageNotifyTypeEnum tmnte = TeamMessageNotifyTypeEnum.Mute;
                    IMNotificationUtil.muteTeam(_id, tmnte, new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {

                        }

                        @Override
                        public void onFailed(int i) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });
                    startGroupChat(context, _id, name, icon);
                } else if (createChatRoomBean.getStatus() == 300) {
                    //密码房
                    ChatRoomSecretDialog chatRoomSecretDialog = new ChatRoomSecretDialog(context, _id);
                    chatRoomSecretDialog.showDialog();
                } else {
                    // Any status other than 200, 201 or 300 shows a one-button dialog with the
                    // server message; tapping the button only closes it.
                    final ChatRoomAllDialog chatRoomAllDialog = new ChatRoomAllDialog(context);
                    chatRoomAllDialog.isOneBtn(true);
                    chatRoomAllDialog.setLeftBtnText("确认");
                    // ARGB colour literal whose alpha byte is 0x80, so the button text is drawn
                    // partly transparent.
                    chatRoomAllDialog.setLeftBtnTextColor(0x80FFFFFF);
                    chatRoomAllDialog.setContentText(createChatRoomBean.getMessage());
                    chatRoomAllDialog.show();
                    chatRoomAllDialog.setOnLeftListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            chatRoomAllDialog.close();
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
                goRoomDialog.close();
                MyToast.addToast(error);
            }
        };
        MyEasyHttp.post("chat/joinChatRoom", map, CreateChatRoomBean.class, callback);
    }

    /**
     * 加入聊天室(邀请)
     *
     * @param _id
     */
    public static void joinChatRoomInviteIntent(final Context context, final String _id, final String name, final String icon, final String myUserid, final String uuid) {
        // Same flow as joinChatRoomIntent, but it also sends myUserid and uuid, posts to
        // chat/joinChatRoom_to, and posts no GroupEvent on 200 or 201.
        if (!User.getInstance().isLogin()) {
            IntentUtil.showIntent((Activity) context, PhoneLogin.class, false, 2);
            return;
        }

        final GoRoomDialog goRoomDialog = new GoRoomDialog(context, "正在加入聊天室");
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id", _id);
        map.put("myUserid", myUserid);
        map.put("uuid", uuid);

        MyEasyHttp.OnResult<CreateChatRoomBean> callback = new MyEasyHttp.OnResult<CreateChatRoomBean>() {
            @Override
            public void onSuccess(CreateChatRoomBean createChatRoomBean) {
                goRoomDialog.close();
                if (createChatRoomBean == null)
                    return;
                if (createChatRoomBean.getStatus() == 200) {
                    //直接进入聊天页面
                    startGroupChat(context, _id, name, icon);
                } else if (createChatRoomBean.getStatus() == 201) {
                    //已在房间里，直接进入
                    TeamMessageNotifyTypeEnum tmnte = TeamMessageNotifyTypeEnum.Mute;
                    IMNotificationUtil.muteTeam(_id, tmnte, new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {

                        }

                        @Override
                        public void onFailed(int i) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });
                    startGroupChat(context, _id, name, icon);
                } else if (createChatRoomBean.getStatus() == 300) {
                    //密码房
                    ChatRoomSecretDialog chatRoomSecretDialog = new ChatRoomSecretDialog(context, _id);
                    chatRoomSecretDialog.showDialog();
                } else {
                    final ChatRoomAllDialog chatRoomAllDialog = new ChatRoomAllDialog(context);
                    chatRoomAllDialog.isOneBtn(true);
                    chatRoomAllDialog.setLeftBtnText("确认");
                    chatRoomAllDialog.setLeftBtnTextColor(0x80FFFFFF);
                    chatRoomAllDialog.setContentText(createChatRoomBean.getMessage());
                    chatRoomAllDialog.show();
                    chatRoomAllDialog.setOnLeftListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            chatRoomAllDialog.close();
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
                goRoomDialog.close();
                MyToast.addToast(error);
            }
        };
        // The request is sent only after the callback is built; the dialog created above stays in
        // place until one of its two branches closes it.
        MyEasyHttp.post("chat/joinChatRoom_to", map, CreateChatRoomBean.class, callback);
    }

    /**
     * 退出聊天室
     *
     * @param roomId
     * @param result
     */
    public static void exitChatRoom(final Context context, final String roomId, final BaseInterface result) {
        // Reports 200 as onResult(true) and any other status as onResult(false) plus a toast; a
        // null response or a network error only closes the dialog.
        final GoRoomDialog goRoomDialog = new GoRoomDialog(context, "正在退出聊天室");
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id", roomId);

        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("chat/exitChatRoom", map, CreateChatRoomBean.class, new YYHttp.OnSuccess<CreateChatRoomBean>() {
            @Override
            public void onSuccess(CreateChatRoomBean createChatRoomBean) {
                goRoomDialog.close();
                if (createChatRoomBean == null)
                    return;
                if (createChatRoomBean.getStatus() == 200) {
                    result.onResult(true);
                } else {
                    result.onResult(false);
                    MyToast.addToast(createChatRoomBean.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                goRoomDialog.close();
            }
        });
    }

    /**
     * 解散聊天室
     *
     * @param result
     */
    public static void dissovleChatRoom(final Context context, final String roomId, final BaseInterface result) {
        // Follows the same status handling as exitChatRoom, but posts to chat/dissovleChatRoom.
        final GoRoomDialog goRoomDialog = new GoRoomDialog(context, "正在解散聊天室");
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id", roomId);

        YYHttp yyHttp = new YYHttp(context);
        yyHttp.post("chat/dissovleChatRoom", map, CreateChatRoomBean.class, new YYHttp.OnSuccess<CreateChatRoomBean>() {
            @Override
            public void onSuccess(CreateChatRoomBean createChatRoomBean) {
                goRoomDialog.close();
                if (createChatRoomBean == null)
                    return;
                if (createChatRoomBean.getStatus() == 200) {
                    result.onResult(true);
                } else {
                    result.onResult(false);
                    MyToast.addToast(createChatRoomBean.getMessage());
                }
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String message) {
                goRoomDialog.close();
            }
        });
    }

    /**
     * 打开群聊
     *
     * @param context
     * @param teamId
     */
    public static void startGroupChat(final Context context, String teamId, String name, String icon) {
        // context must be an Activity because of the cast. If JudgeActivtiy reports it unusable,
        // the user gets a toast and no session is started.
        if (!JudgeActivtiy.isUseable((Activity) context)) {
            MyToast.addToast("消息同步失败，请返回后重试");
            return;
        }
        // Opens the team chat for teamId through the NIM UI kit; the name and icon parameters are
        // not passed on.
        NimUIKit.startTeamSession(context, teamId, null);
    }
}
