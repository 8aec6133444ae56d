/*
 * Holds the data for one publish action in a single process-wide instance that getInstance creates
 * on first use: text content, image paths with one image size, a video path with its thumbnail, an
 * id, a type, an eits list and two flags. Callers fill it through the setters and read it back
 * through the getters. Because every caller gets the same object, a value set in one place stays
 * visible everywhere until clear runs.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

import android.util.Size;

import com.example.administrator.sondestreet.PublishNote.sendBean.SendPublishBean;

import java.util.List;

public class PublishData {
    /**
     * Read and written through getPublish and setPublish; clear puts it back to 0.
     */
    private int isPublish;

    private List<SendPublishBean.Eits> eits;

    private List<String> imgPathList;   //图片

    private Size imgSize;

    private String videoPath;    //视频

    private String thumbPath;  //缩略图

    private String id;

    private int types;

    private String content;

    private boolean isDelete;

    public int getPublish() {
        return isPublish;
    }

    public void setPublish(int publish) {
        isPublish = publish;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public Size getImgSize() {
        return imgSize;
    }

    public void setImgSize(Size imgSize) {
        this.imgSize = imgSize;
    }

    public List<SendPublishBean.Eits> getEits() {
        return eits;
    }

    public void setEits(List<SendPublishBean.Eits> eits) {
        this.eits = eits;
    }

    public List<String> getImgPathList() {
        return imgPathList;
    }

    public void setImgPathList(List<String> imgPathList) {
        this.imgPathList = imgPathList;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Resets every field to 0, null or false, including eits and imgSize, but keeps the same
     * object, so references already held elsewhere see the emptied state.
     */
    public void clear() {
        this.isPublish = 0;
        this.imgPathList = null;
        this.videoPath = null;
        this.thumbPath = null;
        this.id = null;
        this.types = 0;
        this.content = null;
        this.isDelete = false;
        this.eits = null;
        this.imgSize = null;
    }

    @Override
    public String toString() {
        return "PublishData{" +
                "isPublish=" + isPublish +
                ", imgPathList=" + imgPathList +
                ", videoPath='" + videoPath + '\'' +
                ", thumbPath='" + thumbPath + '\'' +
                ", id='" + id + '\'' +
                ", types=" + types +
                ", content='" + content + '\'' +
                ", eits=" + eits +
                ", w=" + (imgSize==null?"":imgSize.getWidth()+"  h="+imgSize.getHeight()) +
                '}';
   }

    /**
     * Created lazily by getInstance and never replaced afterwards; clear empties it instead.
     */
    private static PublishData instance;

    /**
     * Synchronized so that two threads calling this for the first time at once cannot build two
     * instances; only this method is synchronized, not the setters.
     */
    public static synchronized PublishData getInstance() {
        if (instance == null) {
            instance = new PublishData();
        }
        return instance;
    }
}
