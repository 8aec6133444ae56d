/*
 * Red packet attachment with a title, price, id and uid, all kept as strings. parseData and
 * packData use the same four keys, so the price text is carried exactly as sent, with no numeric
 * conversion. MsgViewHolderMyRedPacket formats the price and uses _id to query the packet's
 * status.
 */
package com.example.administrator.sondestreet.IM.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.sondestreet.IM.session.CustomAttachmentType;

import java.io.Serializable;

/**
 * 红包消息
 */

public class RedPacketAttachment extends CustomAttachment implements Serializable {


    public RedPacketAttachment() {
        super(CustomAttachmentType.MyRedPacket);
    }

    /**
     * These keys are shared by both directions. Renaming one leaves that field null on messages
     * packed with the old key.
     */
    private final String KEY_PRICE = "price";
    private final String KEY_TITLESTR = "titleStr";
    private final String KEY_UID = "uid";
    private final String KEY_ID = "_id";//id


    private String price;
    private String titleStr;
    private String _id;
    private String uid;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected void parseData(JSONObject data) {

        // Absent keys give null through getString; no field is checked here.
        this.titleStr = data.getString(KEY_TITLESTR);
        this.price = data.getString(KEY_PRICE);
        this._id = data.getString(KEY_ID);
        this.uid = data.getString(KEY_UID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLESTR, this.titleStr);
        data.put(KEY_PRICE, this.price);
        data.put(KEY_ID, this._id);
        data.put(KEY_UID, this.uid);
        return data;
    }
}
