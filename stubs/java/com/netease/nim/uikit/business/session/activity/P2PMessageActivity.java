// Stand-in for the NetEase UIKit's P2P chat screen: shows the subclass's layout and puts the
// chat fragment of the account named by getChatIntent() into its message_fragment_container.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public abstract class P2PMessageActivity extends AppCompatActivity {
    protected MessageFragment fragment;
    private SessionCustomization customization;

    public abstract int getLayoutId();

    public abstract InputPanel.OnCollapse getCollapse();

    public abstract Intent getChatIntent();

    protected void bindButterKnife() {
    }

    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        bindButterKnife();
        Intent chatIntent = getChatIntent();
        customization = (SessionCustomization) chatIntent.getSerializableExtra("customization");
        fragment = MessageFragment.newInstance(chatIntent, getSessionType(), getCollapse());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.message_fragment_container, fragment)
                .commitNowAllowingStateLoss();
    }

    public MessageFragment getFragment() {
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
