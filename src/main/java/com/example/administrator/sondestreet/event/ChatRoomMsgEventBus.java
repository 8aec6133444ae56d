/*
 * Mutable pair of string ids, _id and aid, filled by setters after default construction; toString
 * prints both, quoted, so an unset field shows as 'null'.
 */
package com.example.administrator.sondestreet.event;

public class ChatRoomMsgEventBus {
    private String _id;

    @Override
    public String toString() {
        return "ChatRoomMsgEventBus{" +
                "_id='" + _id + '\'' +
                ", aid='" + aid + '\'' +
                '}';
    }

    private String aid;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
