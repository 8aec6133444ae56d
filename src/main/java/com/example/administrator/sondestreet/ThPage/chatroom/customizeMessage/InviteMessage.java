/*
 * Plain data holder for an invite: title, picture URL, id, the user's own id, name and uuid, with
 * getters, setters and a toString that lists all six fields.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.customizeMessage;

public class InviteMessage{
    private String titleStr;
    private String pictureUrl;
    private String _id;
    private String myUserid;
    private String name;
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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
    @Override
    public String toString() {
        return "InviteMessage{" +
                "titleStr='" + titleStr + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", _id='" + _id + '\'' +
                ", myUserid='" + myUserid + '\'' +
                ", name='" + name + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }

    /**
     * The id is exposed as Tid even though the field is named _id.
     */
    public String getTid() {
        return _id;
    }

    public void setTid(String tid) {
        this._id = tid;
    }

    /**
     * Title and image accessors read and write titleStr and pictureUrl, so these property names
     * differ from the field names.
     */
    public String getTitle() {
        return titleStr;
    }

    public void setTitle(String title) {
        this.titleStr = title;
    }

    public String getImg() {
        return pictureUrl;
    }

    public void setImg(String img) {
        this.pictureUrl = img;
    }


}
