/*
 * Invitation card attachment holding six string fields. parseData fills the fields from the "data"
 * object, and packData writes them back under the same keys, so a card survives a send-and-receive
 * round trip unchanged. MsgViewHolderChatRoomInvite shows the title and passes the other five
 * fields on when the user joins.
 */
package com.example.administrator.sondestreet.IM.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.sondestreet.IM.session.CustomAttachmentType;

import java.io.Serializable;

/**
 * 邀请加入聊天室的卡片
 */

public class ChatRoomInviteAttachment extends CustomAttachment implements Serializable{

    public ChatRoomInviteAttachment() {
        super(CustomAttachmentType.ChatRoomInvite);
    }

    /**
     * These keys are shared by parseData and packData. Changing one means cards written with the
     * old key parse to null for that field.
     */
    private final String KEY_TITLESTR="titleStr";
    private final String KEY_PICTERURL="pictureUrl";
    private final String KEY_ID="_id";//id
    private final String KEY_MYUSERID="myUserid";
    private final String KEY_NAME="name";
    private final String KEY_UUID="uuid";

    private String titleStr;
    private String pictureUrl;
    private String _id;
    private String myUserid;
    private String name;
    private String uuid;

    public String getTitleStr() {
        return titleStr;
    }
    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getMyUserid() {
        return myUserid;
    }

    public void setMyUserid(String myUserid) {
        this.myUserid = myUserid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString yields null for an absent key, so a partial payload leaves the matching fields
        // null instead of failing.
        this.titleStr= data.getString(KEY_TITLESTR);
        this._id= data.getString(KEY_ID);
        this.uuid= data.getString(KEY_UUID);
        this.name= data.getString(KEY_NAME);
        this.pictureUrl= data.getString(KEY_PICTERURL);
        this.myUserid= data.getString(KEY_MYUSERID);
    }

    @Override
    protected JSONObject packData() {
        // Every field is put even when null, mirroring the six keys read in parseData.
        JSONObject data = new JSONObject();
        data.put(KEY_ID, this._id);
        data.put(KEY_TITLESTR, this.titleStr);
        data.put(KEY_UUID, this.uuid);
        data.put(KEY_NAME, this.name);
        data.put(KEY_PICTERURL, this.pictureUrl);
        data.put(KEY_MYUSERID, this.myUserid);
        return data;
    }
}
