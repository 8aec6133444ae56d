/*
 * Serializable holder for an output video path and an optional thumbnail path; the player activity
 * receives it as the "MediaObj" intent extra. The one-argument constructor leaves the thumb path
 * null, and both setters return this so calls can be chained.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.showVideoPage.bean;

import java.io.Serializable;

public class MediaObject implements Serializable{
    private String OutputVideoThumbPath;
    private String OutputVideoPath;

    public MediaObject(String outputVideoThumbPath, String outputVideoPath) {
        OutputVideoThumbPath = outputVideoThumbPath;
        OutputVideoPath = outputVideoPath;
    }

    public MediaObject(String outputVideoPath) {
        OutputVideoPath = outputVideoPath;
    }

    public String getOutputVideoThumbPath() {
        return OutputVideoThumbPath;
    }

    public MediaObject setOutputVideoThumbPath(String outputVideoThumbPath) {
        OutputVideoThumbPath = outputVideoThumbPath;
        return this;
    }

    public String getOutputVideoPath() {
        return OutputVideoPath;
    }

    public MediaObject setOutputVideoPath(String outputVideoPath) {
        OutputVideoPath = outputVideoPath;
        return this;
    }
}
