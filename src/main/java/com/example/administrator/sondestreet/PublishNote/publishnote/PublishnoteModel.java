/*
 * Holds the publish-note screen's state and fetches its server data. The state covers request
 * codes, the chosen location, topic, link and ad values, and the lists used while building a post.
 * Each of the three GET methods calls back into a PublishnoteContract.Model, the presenter in this
 * program. On status 200 a method may first store part of the result in fields, then forwards it.
 * Any other status shows the server message as a toast and skips the callback. Transport errors
 * are dropped silently, so the callback never fires.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote;

import android.content.Context;
import android.graphics.RectF;

import com.dmcbig.mediapicker.entity.Media;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetcheckUserIsAdvBean;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetinitPushBtrendsBean;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetreleaseBtrendsWindowBean;
import com.example.administrator.sondestreet.PublishNote.sendBean.SendPublishBean;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;

import java.util.ArrayList;
import java.util.List;

public class PublishnoteModel {

    public static String copyUrl;

    /**
     * Activity request codes. Each value is distinct, so a returned result can be matched to the
     * screen that was opened.
     */
    protected static final int SHOWPIC_CODE = 1333;

    protected static final int SHOWVIDEO_CODE = 1334;

    protected static final int SELECT_GOODS = 100;

    protected static final int LOCATION_CODE = 321;
    protected static final int SELECT_CAMERA = 331;
    protected static final int ADV_CODE = 1005;
    //选择话题
    protected static final int HUATI = 1006;
    //选择链接
    protected static final int ADD_LINK = 1007;

    protected String nowImgUrl;

    protected String nowVideoUrl;

    protected List<String> cameraList = new ArrayList<>();

    protected ArrayList<Media> select = new ArrayList<>();
    protected int cameraType = 0;

    protected int CAMERA_MAX = 9;

    protected int tag;

    /**
     * "-1" is the value publishCommit rejects with a prompt to choose a location, so a real choice
     * must replace it before publishing.
     */
    protected String openSwitch = "-1";

    protected String province;

    protected String city;

    protected String district;

    protected String area_id = "0";

    protected String area_name = "附近";

    protected String shopAddress;

    protected String shopLon;

    protected String shopLat;

    protected String shopAddr;

    protected boolean canPubLocation;

    protected boolean canPubPic;

    protected boolean isHuatiClick = true;

    protected String topic_id;

    protected String topic_title;

    protected String link_img;

    protected String link_title;

    protected String link_url;

    protected boolean isFirst = false;

    protected boolean canPubEd = true;

    protected int pub = 2;

    protected int[] jiantouTvLocation = new int[2];

    protected RectF rectFJiantou = new RectF();

    /***
     * 以下变量代表是否是商家申请的广告位
     */
    public int isAd;
    /***
     * 商家可以申请的最最高广告费用
     */
    public int adMaxMoney;
    /***
     * 红包类型
     */
    public boolean hongbaoType;

    /**
     * 商家选择的广告位
     */
    public double adMoney;

    protected String advId;

    protected String advName;

    /**
     * Working lists for a post. publishCommit empties these five lists before an image post. The
     * getters return the fields themselves, so callers change them in place; the setters swap in a
     * new list object.
     */
    private List<String> noteLists = new ArrayList<>();
    private List<String> upImgList = new ArrayList<>();
    private List<String> upthumbnailImageList = new ArrayList<>();
    private List<String> compressImgList = new ArrayList<>();
    private List<String> thumbnailImgList = new ArrayList<>();
    /**
     * Mention entries. publishCommit rebuilds this list from the commit bean's Position list and
     * sends this same object in the request.
     */
    private List<SendPublishBean.Eits> eits = new ArrayList<>();

    /**
     * Context passed to every MyEasyHttp request; the presenter supplies the view's context.
     */
    private Context context;

    protected boolean isLinkClick = true;

    /**
     * Topic list, replaced wholesale by the obj of a successful initPushBtrends response.
     */
    protected List<GetinitPushBtrendsBean.ObjBean> huatiList = new ArrayList<>();

    public PublishnoteModel(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored list object, not a copy.
     */
    public List<String> getNoteLists() {
        return noteLists;
    }

    public void setNoteLists(List<String> noteLists) {
        this.noteLists = noteLists;
    }

    public List<String> getUpImgList() {
        return upImgList;
    }

    public void setUpImgList(List<String> upImgList) {
        this.upImgList = upImgList;
    }

    public List<String> getUpthumbnailImageList() {
        return upthumbnailImageList;
    }

    public void setUpthumbnailImageList(List<String> upthumbnailImageList) {
        this.upthumbnailImageList = upthumbnailImageList;
    }

    public List<String> getCompressImgList() {
        return compressImgList;
    }

    public void setCompressImgList(List<String> compressImgList) {
        this.compressImgList = compressImgList;
    }

    public List<String> getThumbnailImgList() {
        return thumbnailImgList;
    }

    public void setThumbnailImgList(List<String> thumbnailImgList) {
        this.thumbnailImgList = thumbnailImgList;
    }

    public List<SendPublishBean.Eits> getEits() {
        return eits;
    }

    public void setEits(List<SendPublishBean.Eits> eits) {
        this.eits = eits;
    }

    /**
     * Asks the server whether the user may buy an ad slot. isAd and adMaxMoney are set before the
     * callback runs, so checkUserIsAdvResponse already sees the new values.
     */
    public void checkUserIsAdv(final PublishnoteContract.Model model) {
        MyEasyHttp.get(context, "content/checkUserIsAdv", GetcheckUserIsAdvBean.class, new MyEasyHttp.OnResult<GetcheckUserIsAdvBean>() {
            @Override
            public void onSuccess(GetcheckUserIsAdvBean obj) {
                if (obj.getStatus() == 200) {
                    isAd = obj.getObj().getIsAdv();
                    adMaxMoney = obj.getObj().getAdvMoney();
                    model.checkUserIsAdvResponse(obj);
                } else {
                    MyToast.addToast(obj.getMessage());
                }
            }

            // A failed request gives no toast and no callback, so the ad option simply never
            // appears.
            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * Loads the topics offered for the post. The list is stored here, then the whole bean is
     * forwarded to initPushBtrendsResponse.
     */
    public void initPushBtrends(final PublishnoteContract.Model model) {
        MyEasyHttp.get(context, "content/initPushBtrends", GetinitPushBtrendsBean.class, new MyEasyHttp.OnResult<GetinitPushBtrendsBean>() {
            @Override
            public void onSuccess(GetinitPushBtrendsBean getinitPushBtrendsBean) {
                if (getinitPushBtrendsBean.getStatus() == 200) {
                    // Assigns the response's own list reference; any earlier huatiList contents
                    // are discarded.
                    huatiList = getinitPushBtrendsBean.getObj();
                    model.initPushBtrendsResponse(getinitPushBtrendsBean);
                } else {
                    MyToast.addToast(getinitPushBtrendsBean.getMessage());
                }
            }

            @Override
            public void onError(String e) {

            }
        });
    }
	//获取发布提示对话框的内容并弹出

    public void releaseBtrendsWindow(final PublishnoteContract.Model model){

        // Unlike the other two requests, only the obj payload is forwarded. The view then shows it
        // as the pre-publish notice dialog.
        MyEasyHttp.get(context, "content/releaseBtrendsWindow", GetreleaseBtrendsWindowBean.class, new MyEasyHttp.OnResult<GetreleaseBtrendsWindowBean>() {
            @Override
            public void onSuccess(GetreleaseBtrendsWindowBean obj) {
                if(obj.getStatus()==200){
                    model.releaseBtrendsWindow(obj.getObj());
                }else{
                    MyToast.addToast(obj.getMessage());
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }


}
