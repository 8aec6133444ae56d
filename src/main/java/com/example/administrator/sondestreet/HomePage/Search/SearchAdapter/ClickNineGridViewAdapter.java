/*
 * Extends the nine-grid image adapter so that taps and long presses on a grid image are passed to
 * callbacks as plain image URLs. Each gesture first runs the library's own handling, then turns
 * the grid's ImageInfo list into a list of big-image URLs. A tap also sends a view report to the
 * server, using the stored note id and type plus the current user and location. Long presses only
 * notify their listener.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchAdapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.SendaaddVolidsBean;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.netease.nim.uikit.User;

import java.util.ArrayList;
import java.util.List;

public class ClickNineGridViewAdapter extends NineGridViewAdapter {

    public interface OnImageItemListener {
        //点击图片监听
        void itemListener(int position, List<String> lists, ImageView imageView);
    }

    public interface OnImageItemLongListener {
        //长按图片监听
        void itemLongListener(int position, List<String> lists, ImageView imageView);
    }

    /**
     * Either listener may be null, since the shorter constructors do not set them. In that case
     * the gesture only runs the library's default handling.
     */
    private OnImageItemListener onImageItemListener;
    private OnImageItemLongListener onImageItemLongListener;

    /**
     * Both values go into every view report. The constructors that do not take them keep these
     * defaults, so type stays "2".
     */
    private String notesId = "";
    private String type = "2";

    public ClickNineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    public ClickNineGridViewAdapter(Context context, List<ImageInfo> imageInfo, OnImageItemListener onImageItemListener) {
        super(context, imageInfo);
        this.onImageItemListener = onImageItemListener;
    }

    public ClickNineGridViewAdapter(Context context, List<ImageInfo> imageInfo, String notesId, String type,OnImageItemListener onImageItemListener) {
        super(context, imageInfo);
        this.notesId = notesId;
        this.type = type;
        this.onImageItemListener = onImageItemListener;
    }

    public ClickNineGridViewAdapter(Context context, List<ImageInfo> imageInfo,String notesId, String type,OnImageItemListener onImageItemListener, OnImageItemLongListener onImageItemLongListener) {
        super(context, imageInfo);
        this.notesId = notesId;
        this.type = type;
        this.onImageItemListener = onImageItemListener;
        this.onImageItemLongListener = onImageItemLongListener;
    }
    /**
     * Big-image URLs are collected in grid order, so the index points into the same list the
     * listener gets. For example, tapping the third of five images gives index 2 and five URLs.
     * The view report is sent only when a click listener exists, and only after the listener has
     * run.
     */
    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> list, ImageView imageView) {
        super.onImageItemClick(context, nineGridView, index, list, imageView);
        List<String> lists = new ArrayList<>();
        for (ImageInfo info : list) {
            lists.add(info.getBigImageUrl());
        }
        if (onImageItemListener != null) {
            onImageItemListener.itemListener(index, lists, imageView);
            GetaaddVolids(notesId,type);
        }
    }

    /**
     * Builds the URL list the same way as a tap, but sends no view report.
     */
    @Override
    protected void onImageItemLongClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> list, ImageView imageView) {
        super.onImageItemLongClick(context, nineGridView, index, list, imageView);
        List<String> lists = new ArrayList<>();
        for (ImageInfo info : list) {
            lists.add(info.getBigImageUrl());
        }
        if (onImageItemLongListener != null) {
            onImageItemLongListener.itemLongListener(index, lists, imageView);
        }
    }

    // Reports the view to the server, as the logged-in user or by device MAC
    private void GetaaddVolids(String idValues, String types) {
        // A logged-in user is identified by user id; otherwise the device MAC from the same User
        // singleton is used as the key.
        String userId = "";
        if (User.getInstance().isLogin()) {
            userId = User.getInstance().getUserId();
        } else {
            userId = User.getInstance().getMac();
        }
        // The bean gets the note id, a fixed "1", the type, the user key, and latitude and
        // longitude, each turned into a string by concatenation.
        SendaaddVolidsBean bean = new SendaaddVolidsBean(idValues, "1", types, userId, User.getInstance().getLatitude() + "", User.getInstance().getLongitude() + "");
        String url = "content/aaddVolids";
        // Posts the bean as JSON to this relative path. Both callbacks are empty, so success and
        // failure are ignored and nothing waits on the result.
        MyEasyHttp.json(url, bean, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean entity) {

            }

            @Override
            public void onError(String error) {

            }
        });
    }
}
