package com.example.administrator.sondestreet.event;

public class UpDataChatRoomDataEven {

    private String groupId;
    private String name;
    private String img;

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
