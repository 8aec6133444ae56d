/*
 * Copies launch extras from a GroupChatActivity's Intent into its fields when ARouter injects the
 * activity.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class GroupChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupChatActivity substitute = (GroupChatActivity)target;
    substitute.targetId = substitute.getIntent().getStringExtra("targetId");
    // Passing the field as the default keeps its current value when the Intent has no
    // "sessionType" extra.
    substitute.sessionType = substitute.getIntent().getIntExtra("sessionType", substitute.sessionType);
    // Reads the message as a Serializable and casts it, so it is null when absent.
    substitute.anchor = (IMMessage) substitute.getIntent().getSerializableExtra("anchor");
  }
}
