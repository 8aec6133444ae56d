// Stand-in for the NetEase UIKit's chat fragment: the list of a session's messages above the
// input panel. Sent messages come from the input panel and the actions; received ones from
// MsgServiceObserve.observeReceiveMessage.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.SendMessageObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {
    private String account;
    private SessionTypeEnum sessionType;
    private SessionCustomization customization;
    private InputPanel.OnCollapse collapse;
    private SendMessageObserver sendMessageObserver;
    private final AitManager aitManager = new AitManager(this);
    private final List<IMMessage> items = new ArrayList<>();
    private BaseMultiItemFetchLoadAdapter adapter;
    private RecyclerView recyclerView;
    private InputPanel inputPanel;

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (message.getSessionType() == sessionType && message.getSessionId().equals(account)) {
                    onMsgSend(message);
                }
            }
        }
    };

    public static MessageFragment newInstance(Intent chatIntent, SessionTypeEnum sessionType, InputPanel.OnCollapse collapse) {
        MessageFragment fragment = new MessageFragment();
        fragment.account = chatIntent.getStringExtra("account");
        fragment.customization = (SessionCustomization) chatIntent.getSerializableExtra("customization");
        fragment.sessionType = sessionType;
        fragment.collapse = collapse;
        return fragment;
    }

    public String getAccount() {
        return account;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryMessageList(account, sessionType));
        adapter = new BaseMultiItemFetchLoadAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        inputPanel = new InputPanel(this, collapse);
        inputPanel.setActions(customization == null ? null : customization.actions);
        root.addView(inputPanel.getView());
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        return root;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        super.onDestroyView();
    }

    public void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        onMsgSend(message);
        if (sendMessageObserver != null) {
            sendMessageObserver.onMessageSend(message);
        }
    }

    /** Shows a message that was sent or received in this session. */
    public void onMsgSend(IMMessage message) {
        for (IMMessage item : items) {
            if (item.isTheSame(message)) {
                return;
            }
        }
        items.add(message);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(items.size() - 1);
        }
    }

    public void deleteItem(IMMessage message, boolean isRelocation) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).isTheSame(message)) {
                items.remove(i);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshAndClearMessageList() {
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setSendMessageObserver(SendMessageObserver observer) {
        sendMessageObserver = observer;
    }

    public void setSessionCustomization(SessionCustomization customization) {
        this.customization = customization;
        if (inputPanel != null) {
            inputPanel.setActions(customization.actions);
        }
    }

    public AitManager getAitManager() {
        return aitManager;
    }

    public void hideEmojiLayout() {
    }

    public void hideInputMethod() {
        if (inputPanel != null) {
            inputPanel.hideInputMethod();
        }
    }

    public void hideActionPanelLayout() {
        if (inputPanel != null) {
            inputPanel.hideActionPanelLayout();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        aitManager.onActivityResult(requestCode, resultCode, data);
        if (customization == null || customization.actions == null) {
            return;
        }
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < customization.actions.size()) {
            BaseAction action = customization.actions.get(index);
            action.onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }
}
