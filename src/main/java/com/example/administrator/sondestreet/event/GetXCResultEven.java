/*
 * Message that exposes a position and a video URL string through read-only getters.
 */
package com.example.administrator.sondestreet.event;

public class GetXCResultEven {

    private int position;
    private String videoUrl;

    public int getPosition() {
        return position;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
