/*
 * Immutable message that describes a group by its id, picture and name, passed to the constructor
 * in that order and each read back through a getter.
 */
package com.example.administrator.sondestreet.event;

public class UpDataChatRoomDataEven {

    private String groupId;
    private String img;
    private String name;

    public UpDataChatRoomDataEven(String groupId, String img, String name) {
        this.groupId = groupId;
        this.img = img;
        this.name = name;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
