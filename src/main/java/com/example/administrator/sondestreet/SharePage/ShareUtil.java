/*
 * Builds ShareSDK share requests and sends them to WeChat (mini program, chat and Moments), QQ,
 * QZone and Sina Weibo. Every public method first counts a Umeng "ShareAllNum" event, and most
 * also post a share record with the target URL and channel label to the backend through
 * addShareLog before anything else happens. After that, each method except the mini-program ones
 * checks that the target app's package is installed, fills a Platform.ShareParams, attaches a
 * listener and calls share; if the app is missing, it shows a toast instead. The isOnlyImg flag,
 * fixed at construction, switches the WeChat, Moments, QQ and QZone methods between image-only and
 * web-page or link content.
 */
package com.example.administrator.sondestreet.SharePage;

import android.content.Context;
import android.content.pm.PackageManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * One instance is bound to one Context, which is used for analytics, the package check, toasts and
 * the HTTP log call, so create it where that Context stays valid until share returns.
 */
public class ShareUtil {

    private HashMap<String, Object> maps = new HashMap<>();
    private Context context;
    /**
     * Defaults to false when the one-argument constructor is used. When true, the WeChat and
     * Moments share types become SHARE_IMAGE, and the QQ and QZone methods null out the title and
     * link.
     */
    private boolean isOnlyImg;

    public ShareUtil(Context context){
        this.context = context;
    }
    /**
     * Use this constructor to choose image-only sharing; the flag cannot be changed afterwards.
     */
    public ShareUtil(Context context,boolean isOnlyImg){
        this.context = context;
        this.isOnlyImg = isOnlyImg;
    }


    /**
     * 微信小程序
     * @param tittle
     * @param path
     * @param desc
     */
    public void initWXmini(String tittle, String imgurl,String path, String desc,String orignal_id, String shareUrl) {

        // The event is counted before any check, so a share that later fails or is cancelled still
        // counts.
        MobclickAgent.onEvent(context, "ShareAllNum");

        MyLoge.addLoge("initWXmini2",tittle+" "+imgurl + "  " + path + "  " + desc + "  " + shareUrl);

        // The mini-program path is what gets logged as the target URL, not shareUrl, and it is
        // logged under the WeChat channel label.
        addShareLog(path,"微信");

        // Unlike the other WeChat methods, the mini-program variants do not check that WeChat is
        // installed, so the outcome on a device without it is left to ShareSDK.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");//小程序原始id
        sp.setWxPath(path);//小程序页面路径

        // GlobalVariable.miniwx picks which mini-program build (type) is opened, so every WeChat
        // request in this class follows that one global setting.
        sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
        // Callers may pass the literal text "null", for example from string concatenation or JSON,
        // so it is treated like a real null. Example: desc "null" gives an empty text, while desc
        // "abc" is sent as is.
        if (desc!=null && !desc.equals("null")){
            sp.setText(desc);
        }else {
            sp.setText("");
        }
        // A missing or "null" title falls back to the fixed app title, so the card never shows an
        // empty heading.
        if (tittle!=null  && !tittle.equals("null")){
            sp.setTitle(tittle);
        }else{
            sp.setTitle("探街小程序");
        }
        // The image URL is only set when it is non-null; an empty string is still passed through.
        if (imgurl!=null) {
            sp.setImageUrl(imgurl);//网络图片的url
        }
        if (path != null && !path.equals("null")) {
            sp.setUrl(shareUrl);//网页路径
        }else{
            sp.setUrl("");//网页路径
        }

        // The share type must be SHARE_WXMINIPROGRAM for the WxUserName and WxPath values above to
        // be used as a mini-program card.
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        // All callbacks are empty, so success, error and cancel are ignored and the caller gets no
        // result from this method.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

                //分享失败

            }

            @Override
            public void onCancel(Platform platform, int i) {

                //分享取消


            }
        });
        wechat.share(sp);//执行图文分享
    }

    /**
     * Same as the six-argument form, except that the web-page URL is always the fixed H5 market
     * link and no caller URL is accepted.
     */
    public void initWXmini(String tittle, String imgurl,String path, String desc) {
        MobclickAgent.onEvent(context, "ShareAllNum");
        MyLoge.addLoge("initWXmini",tittle+" "+imgurl + "  " + path + "  " + desc );

        addShareLog(path,"微信");

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");//小程序原始id
        sp.setWxPath(path);//小程序页面路径

        sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
        if (desc!=null && !desc.equals("null")){
            sp.setText(desc);
        }else {
            sp.setText("");
        }
        if (tittle!=null  && !tittle.equals("null")){
            sp.setTitle(tittle);
        }else{
            sp.setTitle("探街小程序");
        }
        if (imgurl!=null) {
            sp.setImageUrl(imgurl);//网络图片的url
        }

        // This fallback URL is built by appending a fixed query to HttpUrl.url_h5, so it follows
        // whatever base address that field holds.
        sp.setUrl(HttpUrl.url_h5+"market?area_id=17&userid=9f5f7899029144f98e20d638ba26c781&name=%E6%96%B0%E4%B8%96%E7%95%8C%E7%99%BE%E8%B4%A7&discount=3.2");//网页路径

        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

                //分享失败

            }

            @Override
            public void onCancel(Platform platform, int i) {

                //分享取消


            }
        });
        wechat.share(sp);//执行图文分享
    }

    /**
     * Same as the four-argument form, but a caller-supplied web URL takes priority over the fixed
     * market link.
     */
    public void initWXmini(String tittle, String imgurl,String path, String desc, String shareUrl) {
        MobclickAgent.onEvent(context, "ShareAllNum");
        MyLoge.addLoge("initWXmini",tittle+" "+imgurl + "  " + path + "  " + desc + "  " + shareUrl);

        addShareLog(path,"微信");

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");//小程序原始id
        sp.setWxPath(path);//小程序页面路径

        sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
        if (desc!=null && !desc.equals("null")){
            sp.setText(desc);
        }else {
            sp.setText("");
        }
        if (tittle!=null  && !tittle.equals("null")){
            sp.setTitle(tittle);
        }else{
            sp.setTitle("探街小程序");
        }

        if (imgurl!=null) {
            sp.setImageUrl(imgurl);//网络图片的url
        }
        if (shareUrl != null && shareUrl.length() > 0) {
            sp.setUrl(shareUrl);//网页路径
        }else{
            sp.setUrl(HttpUrl.url_h5+"market?area_id=17&userid=9f5f7899029144f98e20d638ba26c781&name=%E6%96%B0%E4%B8%96%E7%95%8C%E7%99%BE%E8%B4%A7&discount=3.2");//网页路径
        }

        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

                //分享失败

            }

            @Override
            public void onCancel(Platform platform, int i) {

                //分享取消


            }
        });
        wechat.share(sp);//执行图文分享
    }
    /**
     * 分享微信好友
     */
    public void shareWXfrind(String title, String text, String img, String imgPath, String shareUrl) {
        // Chat share with both an image URL and a local image path; which one ShareSDK prefers is
        // decided by the library, not here.
        MobclickAgent.onEvent(context, "ShareAllNum");

        // The log is posted before the install check, so a share record is sent even when WeChat
        // turns out to be missing.
        addShareLog(shareUrl,"微信");

        // "com.tencent.mm" is WeChat's Android package name; the check goes through checkApkExist
        // below.
        if (checkApkExist(context, "com.tencent.mm")) {

            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(title);//设置分享的标题
            sp.setText(text);//设置分享的文本
            sp.setUrl(shareUrl);//设置跳转的链接
            // Image bytes are explicitly cleared, so only the URL and path fields can supply the
            // picture.
            sp.setImageData(null);//设置图片的字节流
            sp.setImageUrl(img);//设置图片的url
            sp.setImagePath(imgPath);//设置图片的路径
            // With isOnlyImg, the title, text and URL set above are still filled in, but the image
            // share type means WeChat sends just the picture.
            sp.setShareType(isOnlyImg?Platform.SHARE_IMAGE:Platform.SHARE_WEBPAGE);//指定分享的类型：图片，图文等
            sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            wechat.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享微信好友
     */
    public void shareWXfrind(String title, String text, String img, String shareUrl) {
        // Same as the five-argument chat share, but the local image path is forced to null, so
        // only the network image URL is offered.
        MobclickAgent.onEvent(context, "ShareAllNum");

        addShareLog(shareUrl,"微信");

        if (checkApkExist(context, "com.tencent.mm")) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(title);//设置分享的标题
            sp.setText(text);//设置分享的文本
            sp.setUrl(shareUrl);//设置跳转的链接
            sp.setImageData(null);//设置图片的字节流
            sp.setImageUrl(img);//设置图片的url
            sp.setImagePath(null);//设置图片的路径

            sp.setShareType(isOnlyImg?Platform.SHARE_IMAGE:Platform.SHARE_WEBPAGE);//指定分享的类型：图片，图文等
            sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定

            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            wechat.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享微信好友 只分享图片
     */
    public void shareImgWXfrind(String img) {
        // Image-only chat share from a network URL. No share log is posted here, unlike the text
        // or link variants.
        MobclickAgent.onEvent(context, "ShareAllNum");

        if (checkApkExist(context, "com.tencent.mm")) {

            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            // The type is fixed to SHARE_IMAGE regardless of isOnlyImg, so this method ignores the
            // constructor flag.
            sp.setShareType(Platform.SHARE_IMAGE);//指定分享的类型：图片，图文等
            sp.setImageData(null);//设置图片的字节流
            sp.setImageUrl(img);//设置图片的url
            sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            wechat.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享微信好友 只分享图片 有路径
     */
    public void shareImgPathWXfrind(String img) {
        // Image-only chat share from a local file path instead of a URL; it is also not logged to
        // the backend.
        MobclickAgent.onEvent(context, "ShareAllNum");

        if (checkApkExist(context, "com.tencent.mm")) {

            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_IMAGE);//指定分享的类型：图片，图文等
            sp.setImageData(null);//设置图片的字节流
            sp.setImagePath(img);//设置图片的路径
            sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            wechat.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享微信朋友圈
     */
    public void shareWXFrindQuan(String title, String img, String imgPath, String shareUrl) {
        // Moments share with both an image URL and a local path. The text is always empty, so only
        // the title is shown with the link.
        MobclickAgent.onEvent(context, "ShareAllNum");

        addShareLog(shareUrl,"微信朋友圈");

        if (checkApkExist(context, "com.tencent.mm")) {

            Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            // When JudgeNullUtil.isNull reports the title as empty, a single space is sent, so the
            // title field is never empty.
            sp.setTitle(JudgeNullUtil.isNull(title)?" ":title);//设置分享的标题
            sp.setText("");//设置分享的文本
            sp.setImageUrl(img);//设置图片的url
            sp.setImagePath(imgPath);//设置图片的路径
            sp.setUrl(shareUrl);//设置跳转的链接
            // In image mode, Moments posts only the picture; otherwise it is a link card built
            // from the title, image and shareUrl.
            sp.setShareType(isOnlyImg?Platform.SHARE_IMAGE:Platform.SHARE_WEBPAGE);//指定分享的类型：图片，图文等
            sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
            wechatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            wechatMoments.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享微信朋友圈
     */
    public void shareWXFrindQuan(String title, String img, String imgPath, String shareUrl, PlatformActionListener platformActionListener) {
        // Same as the four-argument Moments share, but the caller supplies the listener and so
        // receives the complete, error and cancel callbacks.
        MobclickAgent.onEvent(context, "ShareAllNum");

        addShareLog(shareUrl,"微信朋友圈");

        if (checkApkExist(context, "com.tencent.mm")) {

            Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(JudgeNullUtil.isNull(title)?" ":title);//设置分享的标题
            sp.setText("");//设置分享的文本
            sp.setImageUrl(img);//设置图片的url
            sp.setImagePath(imgPath);//设置图片的路径
            sp.setUrl(shareUrl);//设置跳转的链接
            sp.setShareType(isOnlyImg?Platform.SHARE_IMAGE:Platform.SHARE_WEBPAGE);//指定分享的类型：图片，图文等
            sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
            // The caller's listener replaces any set before on this platform; passing null leaves
            // the share without callbacks.
            wechatMoments.setPlatformActionListener(platformActionListener);
            wechatMoments.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享微信朋友圈
     */
    public void shareWXFrindQuan(String title, String img, String shareUrl) {
        // Moments share with only a network image URL; the local path is cleared.
        MobclickAgent.onEvent(context, "ShareAllNum");
        addShareLog(shareUrl,"微信朋友圈");

        if (checkApkExist(context, "com.tencent.mm")) {
            Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(JudgeNullUtil.isNull(title)?" ":title);//设置分享的标题
            sp.setText("");//设置分享的文本
            sp.setImageUrl(img);//设置图片的url
            sp.setImagePath(null);//设置图片的路径
            sp.setUrl(shareUrl);//设置跳转的链接
            sp.setShareType(isOnlyImg?Platform.SHARE_IMAGE:Platform.SHARE_WEBPAGE);//指定分享的类型：图片，图文等
            sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
            wechatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            wechatMoments.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }


    /**
     * 分享微信朋友圈
     */
    public void shareWXFrindQuanCon(String title, String img, String shareUrl,String con) {
        // Moments share like the three-argument form, but the caller's text con is sent instead of
        // an empty string.
        MobclickAgent.onEvent(context, "ShareAllNum");
        addShareLog(shareUrl,"微信朋友圈");

        if (checkApkExist(context, "com.tencent.mm")) {
            Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(JudgeNullUtil.isNull(title)?" ":title);//设置分享的标题
            // The text is passed through without the null check the title gets.
            sp.setText(con);//设置分享的文本
            sp.setImageUrl(img);//设置图片的url
            sp.setImagePath(null);//设置图片的路径
            sp.setUrl(shareUrl);//设置跳转的链接
            sp.setShareType(isOnlyImg?Platform.SHARE_IMAGE:Platform.SHARE_WEBPAGE);//指定分享的类型：图片，图文等
            sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
            wechatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            wechatMoments.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }


    /**
     * 分享微信朋友圈
     */
    public void shareWXFrindQuan(String title, String img, String shareUrl, PlatformActionListener platformActionListener) {
        // Three-argument Moments share with a caller-supplied listener for the share result.
        MobclickAgent.onEvent(context, "ShareAllNum");
        addShareLog(shareUrl,"微信朋友圈");

        if (checkApkExist(context, "com.tencent.mm")) {

            Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(JudgeNullUtil.isNull(title)?" ":title);//设置分享的标题
            sp.setText("");//设置分享的文本
            sp.setImageUrl(img);//设置图片的url
            sp.setImagePath(null);//设置图片的路径
            sp.setUrl(shareUrl);//设置跳转的链接
            sp.setShareType(isOnlyImg?Platform.SHARE_IMAGE:Platform.SHARE_WEBPAGE);//指定分享的类型：图片，图文等
            sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
            wechatMoments.setPlatformActionListener(platformActionListener);
            wechatMoments.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享微信朋友圈  单纯图片
     */
    public void shareWXfrindQuanImg(String img) {
        // Image-only Moments post from a network URL. It has no share log and ignores isOnlyImg,
        // because the type is always SHARE_IMAGE.
        MobclickAgent.onEvent(context, "ShareAllNum");

        if (checkApkExist(context, "com.tencent.mm")) {
            Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_IMAGE);//指定分享的类型：图片，图文等
            sp.setImageUrl(img);
            sp.setWxMiniProgramType(GlobalVariable.miniwx);//根据自己的require来设定
            wechatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            wechatMoments.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享QQ好友
     */
    public void shareQQFrind(String title, String text, String titleUrl, String imagePath, String shareUrl) {
        // QQ friend share. The package checked is QQ's "com.tencent.mobileqq", and the same
        // package guards the QZone methods.
        MobclickAgent.onEvent(context, "ShareAllNum");

        addShareLog(shareUrl,"分享到QQ");

        if (checkApkExist(context, "com.tencent.mobileqq")) {
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            // In image-only mode, the title, the click-through link and the text are all nulled,
            // so QQ receives just the image.
            sp.setTitle(isOnlyImg?null:title);
            sp.setTitleUrl(isOnlyImg?null:shareUrl);
            sp.setText(isOnlyImg?null:text);
            // The picture comes from the parameter named titleUrl, while shareUrl is used as the
            // title link; callers must pass the image URL in that third position.
            sp.setImageUrl(titleUrl);
            qq.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            qq.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享QQ好友
     */
    public void shareQQFrind(String title, String text, String titleUrl, String shareUrl) {
        // Same QQ friend share as the five-argument form, without the extra image-path argument.
        MobclickAgent.onEvent(context, "ShareAllNum");

        addShareLog(shareUrl,"分享到QQ");

        if (checkApkExist(context, "com.tencent.mobileqq")) {
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(isOnlyImg?null:title);
            sp.setTitleUrl(isOnlyImg?null:shareUrl);
            sp.setText(isOnlyImg?null:text);
            sp.setImageUrl(titleUrl);
            qq.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            qq.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享QQ空间
     */
    public void shareQQZore(String tittle, String text, String titleUrl, String imagePath, String shareUrl) {
        // QZone share, checked against the QQ package because QZone sharing goes through the QQ
        // app.
        MobclickAgent.onEvent(context, "ShareAllNum");
        addShareLog(shareUrl,"分享到QQ空间");

        if (checkApkExist(context, "com.tencent.mobileqq")) {

            Platform qqz = ShareSDK.getPlatform(QZone.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(isOnlyImg?null:tittle);//标题
            // Unlike the QQ friend share, the text is kept even in image-only mode; only the title
            // and title link are nulled.
            sp.setText(text);
            sp.setTitleUrl(isOnlyImg?null:shareUrl);
            sp.setImageUrl(titleUrl);
            // The site name is fixed and the site URL is left null for every QZone share.
            sp.setSite("探街");
            sp.setSiteUrl(null);
            qqz.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            qqz.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享QQ空间
     */
    public void shareQQZore(String tittle, String text, String titleUrl, String shareUrl) {
        // Same QZone request as the five-argument form, built from the title, text, image URL and
        // link.
        MobclickAgent.onEvent(context, "ShareAllNum");

        addShareLog(shareUrl,"分享到QQ空间");

        if (checkApkExist(context, "com.tencent.mobileqq")) {
            Platform qqz = ShareSDK.getPlatform(QZone.NAME);
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(isOnlyImg?null:tittle);//标题
            sp.setText(text);
            sp.setTitleUrl(isOnlyImg?null:shareUrl);
            sp.setImageUrl(titleUrl);
            sp.setSite("探街");
            sp.setSiteUrl(null);


            qqz.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                    //分享失败

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            qqz.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }

    /**
     * 分享新浪微博
     */
    public void shareSina(String text, String title, String Img, String shareUrl) {
        // Weibo share. It is logged under its own channel label and requires the "com.sina.weibo"
        // package.
        MobclickAgent.onEvent(context, "ShareAllNum");
        addShareLog(shareUrl,"分享到微博");

        if (checkApkExist(context, "com.sina.weibo")) {

            Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);

            // When the stored authorization is no longer valid, the saved account is removed
            // before sharing, so the share starts without the stale login.
            if (!sina.isAuthValid()){
                sina.removeAccount(true);
            }

            Platform.ShareParams sp = new Platform.ShareParams();
            // Weibo gets no separate link field, so the URL is appended straight after the text,
            // with a space substituted for either part that JudgeNullUtil.isNull flags. Example:
            // text "Hi" and url "u" give "Hiu"; a null text with url "u" gives " u".
            sp.setText((JudgeNullUtil.isNull(text)?" ":text)+(JudgeNullUtil.isNull(shareUrl)?" ":shareUrl));
            sp.setImageUrl(Img);
            sina.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    //分享失败
                }

                @Override
                public void onCancel(Platform platform, int i) {

                    //分享取消


                }
            });
            sina.share(sp);//执行图文分享
        } else {
            MyToast.addToast(context, "您还未安装该APP");
        }
    }


    //判断app是否安装
    public boolean checkApkExist(Context context, String packageName) {
        // Null or empty package names return false without asking the PackageManager.
        if (packageName == null || "".equals(packageName))
            return false;
        // getApplicationInfo throws NameNotFoundException for an unknown package, so reaching the
        // return means the package was found. The GET_UNINSTALLED_PACKAGES flag also matches
        // packages removed while keeping their data, so such apps can report true.
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 上报分享记录
     */
    private void addShareLog(String target_share_url,String share_channel){



        SendShareBean addArticleLogBean = new SendShareBean(target_share_url, share_channel);

        String json = new Gson().toJson(addArticleLogBean);

        // Posted as JSON to the "pay/addShareLog" endpoint without waiting for the result. The
        // success callback is empty, so the outcome never affects the share that follows.
        new YYHttp(context).josn("pay/addShareLog", json, GetBaseBean.class, new YYHttp.OnSuccess<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean getBaseBean) {

            }
        });
    }

}
