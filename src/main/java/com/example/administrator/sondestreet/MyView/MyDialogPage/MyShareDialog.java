/*
 * Builds a bottom share dialog. The nested Builder collects its settings, and the constructor
 * copies them into the dialog. Building it inflates the layout, picks the visible share buttons
 * from the invite flag and a numeric mode, wires one click handler per button and shows the
 * dialog, so build() alone displays it. Each handler dismisses the dialog first, then passes the
 * stored title, image, text and URLs to ShareUtil, another activity, the SMS app, the clipboard or
 * a browser. The Builder keeps the built instance so its show() and close() can reach it later.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.SharePage.ShareUtil;
import com.example.administrator.sondestreet.ThPage.chatroom.AddChatPeopleActivity;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;

public class MyShareDialog {
    private Dialog dialog;
    private Context context;
    /**
     * Share buttons. Each one starts hidden in initView and is shown only in the groups chosen by
     * judgeIsShow.
     */
    private TextView share_wx,share_quan,share_kj,share_sina,share_qq,share_msg,topTitle,share_tj,share_link
            ,share_liulanqi,share_tj_note;
    /**
     * Advertising banner and its image, shown only when advertising is non-empty.
     */
    private LinearLayout ggLayout;
    private ImageView ggImg;

    private String title;
    private String imgUrl;
    private String info;
    private String webUrl;
    /**
     * Link used for copying and for the note-publishing extra. It falls back to webUrl when the
     * builder left it null.
     */
    private String copy_url;
    private String state;
    private String miniPath;
    private String advertising;
    /**
     * URL passed to the QQ, Qzone and Weibo shares. It falls back to webUrl when unset.
     */
    private String qqUrl;
    private String chatRoomid;
    private String chatRoom_bg;
    private String chatRoom_title;
    private boolean isOnlyImg;//是否是仅支持分享链接 为true
    private boolean isInviteFriend;//判断是否是邀请好友页面进入的  true为是，给按钮进入赋值  false 全部启用
    /**
     * Only read as a switch value in initView, and its meaning depends on isInviteFriend.
     */
    private int judgeIsShow;//判断几个值，是否可以分享
    private String msgContent;//短信分享内容
    private String topTitleStr;//头想标题

    /**
     * Copies every builder setting and then calls initView last, so all fields are final in value
     * before the view is built and shown. For example, a builder with webUrl set and no copy or QQ
     * URL yields copy_url and qqUrl both equal to that webUrl.
     */
    public MyShareDialog(Builder builder) {
        this.title=builder.title;
        this.imgUrl=builder.imgUrl;
        this.info=builder.info;
        this.webUrl=builder.webUrl;
        if (builder.copy_url==null){
            this.copy_url=builder.webUrl;
        }else {
            this.copy_url=builder.copy_url;
        }
        this.context=builder.context;
        this.state=builder.state;
        this.miniPath=builder.miniPath;
        this.advertising=builder.advertising;
        if (builder.qqUrl==null){
            this.qqUrl=builder.webUrl;
        }else {
            this.qqUrl=builder.qqUrl;
        }
        this.isOnlyImg=builder.isOnlyImg;
        this.chatRoomid=builder.chatRoomid;
        this.chatRoom_bg=builder.chatRoom_bg;
        this.chatRoom_title=builder.chatRoom_title;
        this.isInviteFriend=builder.isInviteFriend;
        this.judgeIsShow=builder.judgeIsShow;
        this.msgContent=builder.msgContent;
        this.topTitleStr=builder.topTitleStr;
        initView();
    }

    /**
     * Does nothing when context is null, and dialog stays unset. Otherwise it inflates the layout,
     * applies button visibility, title and banner, attaches handlers and shows the dialog at the
     * bottom, at full screen width.
     */
    private void initView() {
        if (context!=null){
            dialog=new Dialog(context, R.style.BottomDialog);
            // A later call re-enables outside-touch dismissal before the dialog is shown, so that
            // later setting is the one in effect.
            dialog.setCanceledOnTouchOutside(false);
            View view= LayoutInflater.from(context).inflate(R.layout.dialog_shareinfo,null);
            TextView cancel = (TextView) view.findViewById(R.id.cancel);
            topTitle= (TextView) view.findViewById(R.id.topTitle);
            //分享
            share_sina = (TextView) view.findViewById(R.id.share_sina);
            share_wx = (TextView) view.findViewById(R.id.share_wx);
            share_quan = (TextView) view.findViewById(R.id.share_quan);
            share_qq = (TextView) view.findViewById(R.id.share_qq);
            share_kj= (TextView) view.findViewById(R.id.share_kj);
            share_msg= (TextView) view.findViewById(R.id.share_msg);
            share_tj= (TextView) view.findViewById(R.id.share_tj);
            share_tj_note= (TextView) view.findViewById(R.id.share_tj_note);
            share_link= (TextView) view.findViewById(R.id.share_link);
            share_liulanqi= (TextView) view.findViewById(R.id.share_liulanqi);
            ggLayout= (LinearLayout) view.findViewById(R.id.ggLayout);
            ggImg= (ImageView) view.findViewById(R.id.gg_img);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Every button is hidden first so each switch branch below only turns on its own
            // group. A button not named in the chosen branch stays hidden.
            share_tj_note.setVisibility(View.GONE);
            share_msg.setVisibility(View.GONE);
            share_wx.setVisibility(View.GONE);
            share_quan.setVisibility(View.GONE);
            share_kj.setVisibility(View.GONE);
            share_sina.setVisibility(View.GONE);
            share_qq.setVisibility(View.GONE);
            share_tj.setVisibility(View.GONE);
            share_link.setVisibility(View.GONE);
            share_liulanqi.setVisibility(View.GONE);
            if (isInviteFriend){//判断是否是邀请好友页面进入的  true为是，给按钮进入赋值  false 全部启用
                // In invite mode, each value from 0 to 8 has its own group, and any other value
                // gets the default five buttons. For example, judgeIsShow 1 shows only Qzone,
                // Weibo and QQ, while 3 shows those three plus SMS.
                switch (judgeIsShow){
                    case 0://0   -隐藏指尖分享
                        share_msg.setVisibility(View.VISIBLE);
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        share_kj.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        break;
                    case 1:  //1   -隐藏微信和朋友圈
                        share_kj.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        break;
                    case 2: //2  -隐藏短信
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        share_kj.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        break;
                    case 3://3   -隐藏微信和朋友圈
                        share_msg.setVisibility(View.VISIBLE);
                        share_kj.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        break;
                    case 4://4   -只显示微信和朋友圈
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        break;
                    // The only mode that shows the invite-friend button share_tj.
                    case 5://5   无指尖,无转发
                        share_tj.setVisibility(View.VISIBLE);
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        share_kj.setVisibility(View.VISIBLE);
                        break;
                    case 6://6   -有指尖,无转发
                        share_tj_note.setVisibility(View.VISIBLE);
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        share_kj.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        share_link.setVisibility(View.VISIBLE);
                        break;
                    // The only mode that shows the open-in-browser button.
                    case 7://7   - 含复制链接和浏览器打开
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        share_kj.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        share_link.setVisibility(View.VISIBLE);
                        share_liulanqi.setVisibility(View.VISIBLE);
                        break;
                    case 8://8 有指尖
                        share_tj_note.setVisibility(View.VISIBLE);
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        share_kj.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        break;
                    default:
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        share_kj.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        break;
                }
            }else {
                // Outside invite mode only 4 and 6 differ from the default, so the SMS,
                // invite-friend and browser buttons never appear here. An unset mode of 0 also
                // falls to default.
                switch (judgeIsShow){
                    case 4://4   -只显示微信和朋友圈
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        break;
                    case 6://6   -有指尖,无转发
                        share_tj_note.setVisibility(View.VISIBLE);
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        share_kj.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        share_link.setVisibility(View.VISIBLE);
                        break;
                    default:
                        share_wx.setVisibility(View.VISIBLE);
                        share_quan.setVisibility(View.VISIBLE);
                        share_kj.setVisibility(View.VISIBLE);
                        share_sina.setVisibility(View.VISIBLE);
                        share_qq.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // TextUtils.isEmpty treats both null and an empty string as no title, which hides the
            // header.
            if (TextUtils.isEmpty(topTitleStr)){
                topTitle.setVisibility(View.GONE);
            }else {
                topTitle.setVisibility(View.VISIBLE);
                topTitle.setText(topTitleStr);
            }
            if (advertising==null||advertising.equals("")){
                ggLayout.setVisibility(View.GONE);
            }else {
                ggLayout.setVisibility(View.VISIBLE);
                // The cast requires context to be an Activity whenever advertising is set. If the
                // activity is reported unusable the image load is skipped, but the banner layout
                // stays visible. Both Glide caches are bypassed, so the image is fetched again on
                // every build.
                if (JudgeActivtiy.isUseable((Activity) context))
                Glide.with(context)
                        .load(""+advertising)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)//不加载缓存
                        .error(R.drawable.rc_image_error)
                        .into(ggImg);
            }
            // Handlers read the fields at click time, so they use the values copied in the
            // constructor.
            dialogListener();
            dialog.setContentView(view);// 将布局设置给Dialog
            dialog.setCanceledOnTouchOutside(true);// 点击外围可dismiss
            // The view was inflated with no parent, so it only has layout params after
            // setContentView attaches it. This read must stay after that call or it gets null.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;// 设置dialog宽度为屏幕的宽度
            view.setLayoutParams(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
            dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            // The dialog is shown during construction, which is why Builder.build() already
            // displays it.
            dialog.show();// 显示Dialog
        }
    }
    /**
     * Reached through Builder.show(), and relies on initView having created the dialog.
     */
    private void show(){
       dialog.show();
    }
    private void close(){
        dialog.dismiss();
    }
    /**
     * Registers one handler per share button. Every handler dismisses the dialog before launching
     * its target, so the sheet is closed before any other screen opens.
     */
    private void dialogListener(){
        share_tj_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLoge.addLoge("MyshareDialog","webUrl="+webUrl+"\ncopy_url="+copy_url);
                dialog.dismiss();
                // Opens the note editor with the copy link rather than webUrl, plus the title and
                // image, as extras.
                Intent intent=new Intent(context,  PublishnoteActivity.class);
                intent.putExtra("tanjieUrl", copy_url);
                intent.putExtra("tanjieTitle", title);
                intent.putExtra("tanjieImg", imgUrl);
                context.startActivity(intent);
            }
        });
        share_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // String concatenation turns an unset msgContent into the literal text "null" in
                // the message body.
                intent.putExtra("sms_body",""+msgContent);
                // The SMS app is addressed by this MIME type instead of a URI, so no recipient is
                // prefilled.
                intent.setType("vnd.android-dir/mms-sms");
                context.startActivity(intent);
            }
        });
        share_wx.setOnClickListener(new View.OnClickListener() {//分享到微信
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // state selects the WeChat path: "1" sends a mini-program share and "2" a regular
                // friend share. A null state or any other value only closes the
                // dialog.
                if("1".equals(state)){
                   new ShareUtil(context)
                           .initWXmini(title,imgUrl,webUrl,info,miniPath);
                }
                else if("2".equals(state)){
                   new ShareUtil(context,isOnlyImg)
                           .shareWXfrind(title,info,imgUrl,webUrl);
                }
            }
        });
        share_quan.setOnClickListener(new View.OnClickListener() {//分享到朋友圈
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ShareUtil shareUtil=new ShareUtil(context,isOnlyImg);
                // Timeline shares pass only title, image and link, with no info text.
                shareUtil.shareWXFrindQuan(title,imgUrl,webUrl);
            }
        });
        share_sina.setOnClickListener(new View.OnClickListener() {//分享到微博
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new ShareUtil(context,isOnlyImg)
                        .shareSina(title,info,imgUrl,qqUrl==null?webUrl:qqUrl);
            }
        });
        share_qq.setOnClickListener(new View.OnClickListener() {//分享至QQ
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // QQ and Qzone receive both qqUrl and webUrl. qqUrl is already resolved to webUrl
                // when it was never set.
                new ShareUtil(context,isOnlyImg)
                        .shareQQFrind(title,info,imgUrl,qqUrl,webUrl);
            }
        });
        share_kj.setOnClickListener(new View.OnClickListener() {//分享至qq空间
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new ShareUtil(context,isOnlyImg)
                        .shareQQZore(title,info,imgUrl,qqUrl,webUrl);
            }
        });
        share_tj.setOnClickListener(new View.OnClickListener() {//点击邀请好友
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent=new Intent(context,AddChatPeopleActivity.class);
                // Type 0 plus the room id, background and title given through chatRoomId() are
                // handed to AddChatPeopleActivity.
                intent.putExtra("chatRoomType",0);
                intent.putExtra("chatRoom_id",chatRoomid);
                intent.putExtra("chatRoom_bg",chatRoom_bg);
                intent.putExtra("chatRoom_title",chatRoom_title);
                context.startActivity(intent);
            }
        });
        share_link.setOnClickListener(new View.OnClickListener() {//点击复制链接
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // 获取系统剪贴板
                ClipboardManager clipboard =  (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies copy_url, which equals webUrl unless setCopyUrl supplied a different
                // link.
                clipboard.setText(copy_url);
                MyToast.addToast(context,"复制成功，可以发给朋友们了");
            }
        });
        share_liulanqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // webUrl must be non-null here, because Uri.parse rejects null.
                Uri uri = Uri.parse(webUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The new-task flag lets the browser start even when context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
    /**
     * Collects share settings through chained setters. Each field stays null, false or 0 until
     * set, and build() hands them all to the dialog at once.
     */
    public static class Builder {
        private MyShareDialog dialog;
        private Context context;
        private String title;
        private String imgUrl;
        private String info;
        private String webUrl;
        private String copy_url;//可复制显示的链接
        private String state;
        private String miniPath;
        private String advertising;
        private String qqUrl;
        private  boolean isOnlyImg;//是否是仅支持分享链接 为true
        private  String chatRoomid;
        private  String chatRoom_bg;
        private  String chatRoom_title;
        private boolean isInviteFriend;//判断是否是邀请好友页面进入的  true为是，给按钮进入赋值  false 全部启用
        private int judgeIsShow;//判断几个值，是否可以分享
        private String msgContent;//短信分享内容
        private String topTitleStr;//头想标题

        public Builder(Context context){
            this.context=context;
        }

        /**
         * Sets invite mode, visibility mode and SMS text together. Only when the flag is true does
         * the mode choose among all nine invite groups.
         */
        public Builder isInviteFriend(boolean isInviteFriend, int judgeIsShow, String msgContent){
            this.isInviteFriend = isInviteFriend;
            this.judgeIsShow = judgeIsShow;
            this.msgContent = msgContent;
            return this;
        }
        public Builder setTopTitle(String topTitleStr){
            this.topTitleStr = topTitleStr;
            return this;
        }
        /**
         * Sets only the mode and leaves the invite flag as it is. Without isInviteFriend(true),
         * only 4 and 6 change the buttons. Called after isInviteFriend(), it overrides the mode
         * given there.
         */
        public Builder setJudgeIsShow(int judgeIsShow){
            this.judgeIsShow = judgeIsShow;
            return this;
        }
        /**
         * Passed to the ShareUtil constructor for every share except the WeChat mini-program path.
         */
        public Builder isOnlyImg(boolean isOnlyImg){
            this.isOnlyImg=isOnlyImg;
            return this;
        }
        public Builder chatRoomId(String chatRoomid,String chatRoom_bg,String chatRoom_title){
            this.chatRoomid=chatRoomid;
            this.chatRoom_bg=chatRoom_bg;
            this.chatRoom_title=chatRoom_title;
            return this;
        }
        public Builder setState(String state)
        {
            this.state=state;
            return this;
        }
        public  Builder setQqUrl(String qqUrl){
            this.qqUrl=qqUrl;
            return this;
        }
        public Builder setAdvertising(String advertising){
            this.advertising=advertising;
            return this;
        }
        public Builder setTitle(String title){
            this.title=title;
            return this;
        }
        public Builder setMiniPath(String miniPath){
            this.miniPath=miniPath;
            return this;
        }
        public Builder setImgUrl(String imgUrl){
            this.imgUrl=imgUrl;
            return this;
        }
        public Builder setInfo(String info){
            this.info=info;
            return this;
        }
        public Builder setWebUrl(String webUrl){
            this.webUrl=webUrl;
            return this;
        }
        /**
         * If left null, the constructor resolves copy_url to webUrl.
         */
        public Builder setCopyUrl(String copy_url){
            this.copy_url=copy_url;
            return this;
        }
        /**
         * Creating the dialog also shows it. The instance is kept so show() and close() can reach
         * it. Calling build() again replaces it with a new dialog that is also shown.
         */
        public MyShareDialog build(){
            dialog=new MyShareDialog(this);
            return dialog;
        }
        /**
         * Does nothing before build(). Afterwards it shows the built dialog again, for example
         * after close().
         */
        public void show(){
            if (dialog!=null){
                dialog.show();
            }
        }
        public void close(){
            if (dialog!=null){
                dialog.close();
            }
        }
    }
}
