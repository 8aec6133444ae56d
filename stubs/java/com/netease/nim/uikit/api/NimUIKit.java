// Stand-in for the NetEase UIKit's entry point: login through the in-memory IM, the current
// account, the session listener, the location provider, the registered message view holders and
// the start of the app's chat screens (its activities that extend P2PMessageActivity and
// TeamMessageActivity, found in the app's manifest).
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class NimUIKit {
    private static Context context;
    private static String account;
    private static SessionEventListener sessionListener;
    private static LocationProvider locationProvider;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipViewHolder;

    /**
     * Only keeps the application context; the UIKit's own init also sets up its options and
     * caches.
     */
    public static void init(Context context) {
        NimUIKit.context = context.getApplicationContext();
    }

    public static void login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                setAccount(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipViewHolder = viewHolder;
    }

    /** The view holder for a message: the one registered for its attachment class or for tips, else text. */
    public static MsgViewHolderBase createViewHolder(BaseMultiItemFetchLoadAdapter adapter, IMMessage message) {
        Class<? extends MsgViewHolderBase> clazz = null;
        if (message.getMsgType() == MsgTypeEnum.tip) {
            clazz = tipViewHolder;
        } else if (message.getAttachment() != null) {
            clazz = viewHolders.get(message.getAttachment().getClass());
        }
        if (clazz != null) {
            try {
                return clazz.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(adapter);
            } catch (Exception e) {
                throw new IllegalStateException(clazz.getName(), e);
            }
        }
        // Every message with no registered holder, media included, gets a text holder here,
        // whereas the UIKit picks a holder by message type and uses an unknown-message holder
        // otherwise.
        return new MsgViewHolderText(adapter);
    }

    public static void startP2PSession(Context context, String account) {
        Intent intent = new Intent(context, findActivity(context, P2PMessageActivity.class));
        intent.putExtra("id", account);
        intent.putExtra("sessionType", SessionTypeEnum.P2P.getValue());
        start(context, intent);
    }

    public static void startTeamSession(Context context, String tid) {
        startTeamSession(context, tid, null);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        Intent intent = new Intent(context, findActivity(context, TeamMessageActivity.class));
        intent.putExtra("targetId", tid);
        intent.putExtra("sessionType", SessionTypeEnum.Team.getValue());
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Takes the first subclass of base declared in the app's manifest, skipping
     * TeamMessageActivity subclasses when base is P2PMessageActivity, and throws
     * IllegalStateException if none loads; the UIKit starts its own P2PMessageActivity or
     * TeamMessageActivity instead.
     */
    private static Class<?> findActivity(Context context, Class<?> base) {
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities) {
                Class<?> clazz = Class.forName(info.name, false, context.getClassLoader());
                boolean team = TeamMessageActivity.class.isAssignableFrom(clazz);
                if (base.isAssignableFrom(clazz) && base != clazz && team == (base == TeamMessageActivity.class)) {
                    return clazz;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("no " + base.getSimpleName() + " in the manifest", e);
        }
        throw new IllegalStateException("no " + base.getSimpleName() + " in the manifest");
    }
}
