/*
 * Presenter for the publish-note screen, which also serves as the model's callback target. init
 * builds the PublishnoteModel and starts the topic and notice requests; their replies come back
 * through the callback methods and become view calls. init must run before publishCommit or
 * openTuiGuang, since both use publishnoteModel. publishCommit checks the text and location, fills
 * a SendPublishBean from the commit bean, the User fallbacks and the model's ad value, then hands
 * it to PubWorkUtil and closes the screen. jiexiLink scrapes a page on a worker thread and stores
 * title, url and image in linkMap. It then posts a message to handler, which forwards the outcome
 * to the view. getJiantou shows a clipboard-link hint for five seconds, and onDestroy cancels the
 * pending hide.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.example.administrator.sondestreet.PublishNote.atPage.bean.Position;
import com.example.administrator.sondestreet.PublishNote.bean.PublishCommitBean;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetcheckUserIsAdvBean;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetinitPushBtrendsBean;
import com.example.administrator.sondestreet.PublishNote.publishnote.bean.GetreleaseBtrendsWindowBean;
import com.example.administrator.sondestreet.PublishNote.sendBean.SendPublishBean;
import com.example.administrator.sondestreet.Util.ClipboardUtils;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.example.administrator.sondestreet.Util.JudgeStringUtil;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.PubWorkUtil;
import com.example.administrator.sondestreet.mvp.BasePresenterImpl;
import com.netease.nim.uikit.User;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PublishnotePresenter extends BasePresenterImpl<PublishnoteContract.View> implements PublishnoteContract.Presenter,PublishnoteContract.Model{

    private PublishnoteModel publishnoteModel;
    /**
     * Latest hide-hint task from getJiantou, kept so onDestroy can remove it from the ImageView.
     */
    private Runnable runnable;

    /**
     * Written by the jiexiLink worker under the keys "title", "url" and "img", and read by handler
     * when it gets message 1.
     */
    private HashMap linkMap = new HashMap();

    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp|svg)");

    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter. Message
     * 1 carries link success, message 0 link failure.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what == 1){
                  if(mView != null){
                      // Both success paths in jiexiLink put all three keys before sending 1, so
                      // each get here finds a value.
                      mView.showLink(linkMap.get("url").toString(),linkMap.get("img").toString(),linkMap.get("title").toString());
                  }
            }else if(msg.what == 0){
                if(mView != null){
                    mView.jiexiLinkFail();
                }
                // The toast appears even when the view is already gone.
                MyToast.addToast("解析网址失败");
            }

        }
    };

    /**
     * Creates the model with the view's context and starts the topic and notice requests. The
     * replies arrive in initPushBtrendsResponse and releaseBtrendsWindow. The model is returned so
     * the view shares the same state object.
     */
    @Override
    public PublishnoteModel init() {
        publishnoteModel = new PublishnoteModel(mView.getContext());
        publishnoteModel.initPushBtrends(this);
        publishnoteModel.releaseBtrendsWindow(this);
        return publishnoteModel;
    }

    @Override
    public void publishCommit(PublishCommitBean s) {
        // Empty content is allowed and sent as "". Non-empty content that judgeIsAllSpace flags
        // stops publishing with a toast. getSnContent must not be null.
        String noteStr = "";
        /***
         * 以下开始检测笔记内容是否合法
         */
        if (s.getSnContent().length() == 0) {
            noteStr = "";
        } else {
            if (JudgeStringUtil.judgeIsAllSpace(s.getSnContent())) {
                MyToast.addToast("您输入的格式有误，请重新输入");
                return;
            }else{
                noteStr = s.getSnContent();
            }
        }

        /**
         * 选择空间位置,如果没有选择，笔记不能发布
         */
        if(s.getOpenSwitch().equals("-1")){
            // openSwitch "-1" means no location was picked. Publishing stops here, before the
            // loading dialog opens.
            MyToast.addToast(mView.getContext(),"请选择所在位置");
            return;
        }

        /**
         * 以下开始选择上传参数
         */
        String shopType =s.getShop_type();
        int type;
        int cameraType = s.getCameraType();
        String goodsId = s.getGoodsId();
        List<Position> eits = s.getEits();

        // cameraType 3 is a video post
        if (cameraType == 3) {
            // Example: cameraType 3 gives types 2; cameraType 0 or 1 gives types 1.
            type = 2;
        } else {
            type = 1;
        }

        // Clearing first keeps a repeated commit from adding mentions twice. The same list object
        // is put on the bean below.
        publishnoteModel.getEits().clear();
        for(Position p: eits){
            publishnoteModel.getEits().add(new SendPublishBean.Eits(p.get_id(),p.getName()));
        }

        // Shown only after validation passes; subWork closes it.
        mView.loadingDialogShow();
        SendPublishBean.BcontentsBean bcontentsBean = new SendPublishBean.BcontentsBean();
        bcontentsBean.setContxt(noteStr);
        SendPublishBean sendPublishBean = new SendPublishBean();
        sendPublishBean.setType(shopType);
        sendPublishBean.setTypes(type);
        sendPublishBean.setTid(goodsId);
        // The note text fills both title and the bcontents contxt.
        sendPublishBean.setTitle(noteStr);
        sendPublishBean.setBcontents(bcontentsBean);
        sendPublishBean.setLat(s.getLat());
        sendPublishBean.setLon(s.getLon());
        // Address, province, city and district each fall back to the User singleton's value when
        // the commit bean holds null.
        sendPublishBean.setAddress((s.getAddr() == null) ? User.getInstance().getAddr() : s.getAddr());
        sendPublishBean.setOpenSwitch(s.getOpenSwitch());
        sendPublishBean.setProvince((s.getProvince() == null) ? User.getInstance().getProvince() : s.getProvince());
        sendPublishBean.setCity((s.getCity() == null) ? User.getInstance().getCity() : s.getCity());
        sendPublishBean.setDistrict((s.getDistrict() == null) ? User.getInstance().getDistrict() : s.getDistrict());
        sendPublishBean.setArea_id(s.getArea_id());
        sendPublishBean.setArea_name(s.getArea_name());
        sendPublishBean.setAddr(s.getShopAddress());
        sendPublishBean.setTopic_id(s.getTopic_id());
        sendPublishBean.setTopic_title(s.getTopic_title());
        sendPublishBean.setLink_img(s.getLink_img());
        sendPublishBean.setLink_title(s.getLink_title());
        String link_url = s.getLink_url();
        if(link_url != null && link_url.contains("&cTitle="))
        link_url = link_url.substring(0,link_url.indexOf("&cTitle="));
        sendPublishBean.setLink_url(link_url);
        sendPublishBean.setEits(publishnoteModel.getEits());
        // The cast truncates, so an adMoney of 12.9 is sent as 12.
        sendPublishBean.setAdv_money((int)publishnoteModel.adMoney);

        // Image posts first empty the model's five image lists. Video posts call subWork with the
        // same arguments but skip the clearing.
        if(type == 1){
            /**
             * 以下开始设置默认值
             */
            if(publishnoteModel.getNoteLists().size()!=0){
                publishnoteModel.getNoteLists().clear();
            }
            if(publishnoteModel.getCompressImgList().size()!=0){
                publishnoteModel.getCompressImgList().clear();
            }
            if(publishnoteModel.getThumbnailImgList().size()!=0){
                publishnoteModel.getThumbnailImgList().clear();
            }
            if(publishnoteModel.getUpImgList().size()!=0){
                publishnoteModel.getUpImgList().clear();
            }

            if(publishnoteModel.getUpthumbnailImageList().size()!=0){
                publishnoteModel.getUpthumbnailImageList().clear();
            }

            subWork(sendPublishBean,s.getCameraList(),s.getPub());
        }else{
            subWork(sendPublishBean,s.getCameraList(),s.getPub());
        }
    }

    /**
     * Null, empty or whitespace-only input returns false before the pattern runs.
     */
    public static boolean isImgUrl(String url){
        if(url == null || url.trim().length() == 0){
            return false;
        }
        return IMG_URL.matcher(url).matches();
    }

    /**
     * 解析链接
     * @param url
     */
    @Override
    public void jiexiLink(final String url) {

        // Jsoup's fetch blocks, so it runs on a new thread. Results reach the view only through
        // handler messages.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MyLoge.addLoge("jiexiLinkJsoup",url+"...");
                    Connection connect = Jsoup.connect(url);
                    //设置请求类型
                    connect.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
                    connect.header("Accept-Encoding", "gzip, deflate, sdch");
                    connect.header("Accept-Language", "zh-CN,zh;q=0.8");
                    //设置UA
                    connect.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.87 Safari/537.36");
                    // Throws IOException when the fetch fails and IllegalArgumentException for a
                    // malformed URL; the catch below handles both.
                    Document doc = connect.get();

                    Elements title1 = doc.select("title");//获取<title></title>标签
                    String title = "";
                    // Without a <title> tag, the URL itself serves as the title.
                    if (title1.size() > 0)
                        title = title1.get(0).text();
                    else
                        title = url;
                    Elements eles = doc.getElementsByTag("meta");
                    String imgStr = "";
                    for (int k = 0; k < eles.size(); k++) {
                        Element element = eles.get(k);
                        String meta = element.attr("property");
                        if (meta.contains("og:title"))
                            title = element.attr("content");
                        if (meta.contains("og:image")) {
                            imgStr = element.attr("content");
                            //不能带不加有的网址解析不了 所以加上https:
                            if (imgStr.contains("http:") || imgStr.contains("https:")) {

                            } else {
                                imgStr = "https:" + imgStr;
                            }
                            if(!TextUtils.isEmpty(title)){
                                // The scan stops at the first image once a title is set. An
                                // og:title placed after og:image is then never read.
                                break;
                            }

                        }
                    }

                    // Otherwise, the first <link href> that isImgUrl accepts supplies the image,
                    // with the same "https:" prefixing.
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(imgStr)) {
                        Elements link = doc.getElementsByTag("link");
                        for (int i = 0; i < link.size(); i++) {
                            Element element = link.get(i);
                            String lt = element.attr("href");
                            if (isImgUrl(lt)) {
                                //不能带不加有的网址解析不了 所以加上https:
                                if (lt.contains("http:") || lt.contains("https:")) {

                                } else {
                                    lt = "https:" + lt;
                                }
                                imgStr = lt;
                                break;
                            }
                        }
                    }

                    MyLoge.addLoge("imgStr",imgStr+"...");
                    // All three keys are written before message 1, which the handler relies on.
                    linkMap.put("title", title);
                    linkMap.put("url", url);
                    linkMap.put("img", imgStr);
                    handler.sendEmptyMessage(1);

                } catch (IOException | IllegalArgumentException e) {
                    // Fetch errors and malformed URLs reach this branch. For links containing
                    // "tanjie", title and image are taken from the &cTitle= and &cImg= parts of
                    // the URL itself, so the preview still shows.
                    if(url.contains("tanjie")){
                        String title = "";
                        String cImg = "";
                        if(url.contains("&cTitle") && url.contains("&cImg")){
                            title = "探街动态";
                            try{
                                // +8 and +6 are the lengths of "&cTitle=" and "&cImg=". Example:
                                // "...&cTitle=Hi&cImg=//a.png" gives title "Hi" and cImg
                                // "//a.png". If "&cImg" comes before "&cTitle", substring throws
                                // and the title stays "探街动态".
                                title = url.substring(url.indexOf("&cTitle=")+8,url.indexOf("&cImg"));
                            }catch (Exception e2){

                            }

                            cImg =  url.substring(url.indexOf("&cImg=")+6,url.length());

                            linkMap.put("title", title);
                            linkMap.put("url", url);
                            linkMap.put("img",cImg);
                        }else{
                            title = "探街动态";
                            linkMap.put("title", title);
                            linkMap.put("url", url);
                            linkMap.put("img","");
                        }
                        handler.sendEmptyMessage(1);
                    }else{
                        // Any other failing URL sends message 0, so the view gets jiexiLinkFail
                        // and a toast.
                        handler.sendEmptyMessage(0);
                    }
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onDestroy(ImageView iv) {
        // Removes the pending hide task so it cannot run after teardown. iv must be the view
        // passed to getJiantou.
        if(runnable != null)
           iv.removeCallbacks(runnable);
    }

    @Override
    public void getJiantou(ImageView iv) {
        // Reads the clipboard link twice: once for the null check and again to pass to the view.
        if(JudgeNullUtil.isNull(ClipboardUtils.getClipboardLink(mView.getContext()))){
            mView.showJiantou(false,"");
        }else{
            mView.showJiantou(true,ClipboardUtils.getClipboardLink(mView.getContext()));
            runnable = new Runnable() {
                @Override
                public void run() {
                    if(mView != null){
                        mView.showJiantou(false,"");
                    }
                }
            };
            // Hides the hint after 5000 ms. Each call replaces runnable, so onDestroy can remove
            // only the latest task.
            iv.postDelayed(runnable,5000);
        }
    }

    @Override
    public void openTuiGuang() {
        // Starts checkUserIsAdv, whose reply arrives in checkUserIsAdvResponse and reaches
        // showAdTuiguang.
        publishnoteModel.checkUserIsAdv(this);
    }

    /***
     * 发布动态的工作任务
     */
    private void subWork(SendPublishBean sendPublishBean,List<String> cameraList,int pub){
        // The loading dialog closes and the screen finishes as soon as pubWork returns.
        PubWorkUtil.pubWork(sendPublishBean,cameraList,pub);
        mView.loadingDialogClose();
        mView.finishAc();
    }


    @Override
    public void checkUserIsAdvResponse(GetcheckUserIsAdvBean obj) {
        // The model has already stored isAdv and advMoney; only the isAdv flag goes to the view.
        mView.showAdTuiguang(obj.getObj().getIsAdv());
    }

    @Override
    public void initPushBtrendsResponse(GetinitPushBtrendsBean s) {
        // The topic list is shown only when it is non-null and non-empty; nothing here hides it
        // otherwise.
        if(s.getObj() != null && s.getObj().size() > 0){
            mView.showHuatiRecycler(true);
        }
    }

    @Override
    public void releaseBtrendsWindow(GetreleaseBtrendsWindowBean.ObjBean s) {
        // Receives the notice payload from the model's releaseBtrendsWindow request and shows it
        // in a dialog.
        mView.showReleaseBtrendsDialog(s);
    }

}
