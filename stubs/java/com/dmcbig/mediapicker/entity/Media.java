// Stand-in for MediaPicker (com.dmcbig:mediapicker): one picked image or video.
package com.dmcbig.mediapicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only path, folder, size and media type; the library's Media also carries the file name,
 * the date and an id.
 */
public class Media implements Parcelable {
    public String path;
    /** The directory holding the file. */
    public String parentDir;
    public long size;
    /** MediaStore media type: 1 image, 3 video. */
    public int mediaType;

    public Media(String path, String parentDir, long size, int mediaType) {
        this.path = path;
        this.parentDir = parentDir;
        this.size = size;
        this.mediaType = mediaType;
    }

    protected Media(Parcel in) {
        path = in.readString();
        parentDir = in.readString();
        size = in.readLong();
        mediaType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(parentDir);
        dest.writeLong(size);
        dest.writeInt(mediaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
