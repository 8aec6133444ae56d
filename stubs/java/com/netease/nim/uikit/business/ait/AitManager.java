// Stand-in for the NetEase UIKit's @-mention manager of a team chat: an "@" typed in the input of a
// team session opens the member picker (AtChatListActivity, given the team and whether this account
// hosts it, which adds "@所有人"); the name of the member picked is written after the "@".
package com.netease.nim.uikit.business.ait;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.example.administrator.sondestreet.ThPage.Liaotian.atChat.AtChatListActivity;
import com.netease.nim.uikit.bean.TeamAitBean;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class AitManager implements TextWatcher {
    public static final int REQUEST_CODE = 0x10;
    private static final int TYPE_TEAM_MEMBER = 2;
    private final MessageFragment fragment;
    private EditText editText;
    private int aitEnd;
    private boolean host;

    public AitManager(MessageFragment fragment) {
        this.fragment = fragment;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public boolean isHost() {
        return host;
    }

    public void watch(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (count == 1 && s.charAt(start) == '@' && fragment.getSessionType() == SessionTypeEnum.Team) {
            aitEnd = start + 1;
            Intent intent = new Intent(fragment.getContext(), AtChatListActivity.class);
            intent.putExtra("groupId", fragment.getAccount());
            intent.putExtra("isHost", host);
            fragment.getActivity().startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null
                && data.getIntExtra("type", -1) == TYPE_TEAM_MEMBER) {
            TeamAitBean member = (TeamAitBean) data.getSerializableExtra("data");
            // Only the name is inserted here, unlike the UIKit's AitManager, which also records
            // the picked account for the message's mentions.
            editText.getText().insert(Math.min(aitEnd, editText.length()), member.getName() + " ");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
