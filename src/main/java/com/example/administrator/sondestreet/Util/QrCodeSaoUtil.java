/*
 * Starts the QR scanner and acts on its result. intentSaoQr asks for camera permission and then
 * starts QRCommonActivity for a result under QR_REQUEST_CODE. The caller's onActivityResult must
 * hand requestCode and data to codeSaoResult, which reads the HmsScan stored under "scanResult"
 * and routes its text by a TYPE_ constant. Normal scans open a user page, join a chat room or
 * verify an order through server posts; content scans return the raw text; H5 scans return the
 * verifycode value.
 */
package com.example.administrator.sondestreet.Util;

import com.netease.nim.uikit.MyLoge;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.administrator.sondestreet.MainBean.GetMyChatRoomAllBean;
import com.example.administrator.sondestreet.MainBean.GetverifyBorderBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.HeXiaoZTDialog;
import com.example.administrator.sondestreet.QR.QRCommonActivity;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.HashMap;

/**
 *@Description 扫码跳转
 * */
public class QrCodeSaoUtil {

    /**
     *@Description 扫码请求码
     * */
    public static final int QR_REQUEST_CODE = 0xa9bf;
    /**
     *@Description 普通类型
     * */
    public static final int TYPE_NORMAL = 0xa9c0;
    /**
     *@Description h5类型
     * */
    public static final int TYPE_H5 = 0xa9c1;
    /**
     * Makes codeResult hand the whole scanned text to the callback instead of acting on it.
     */
    public static final int TYPE_CONTENT=0xa9c2;


    /**
     *@Description h5类型  返回数据
     * */
    public interface OnCodeResult {
        /**
         * Gets "OK" for TYPE_NORMAL, the raw text for TYPE_CONTENT and the verifycode value for
         * TYPE_H5; it is not called for null data, an empty scan or text without "tanjie".
         */
        void success(String text);
    }

    /**
     *@Description 跳转到扫码
     * */
    public static void intentSaoQr(final Activity activity){
        // The scanner opens only after camera permission is granted; a denial only shows a toast.
        PermissionPlusUtil.openPermissionCamera(activity,new PermissionPlusUtil.OnPermissionResult(){

            @Override
            public void success() {
                Intent intent = new Intent(activity,QRCommonActivity.class);
                // The result comes back to this activity's onActivityResult with QR_REQUEST_CODE,
                // which codeSaoResult checks.
                activity.startActivityForResult(intent,QR_REQUEST_CODE);
            }

            @Override
            public void fail() {
                MyToast.addToast("我们需要获权限才能进行操作");
            }
        });

    }

    /**
     *@Description 普通扫码 返回码
     * */
    public static void codeSaoResult(Context context, int requestCode, Intent data, OnCodeResult codeResult){
        // Defaults to TYPE_NORMAL, so the callback receives "OK".
        codeSaoResult(context,requestCode, data,TYPE_NORMAL,codeResult);
    }

    /**
     *@Description 结果解析
     * @param type  返回类型
     * */
    public static void codeSaoResult(Context context, int requestCode, Intent data,int type, OnCodeResult codeResult){
        MyLoge.addLoge("QrCodeSaoUtil","返回结果");
        if(data==null){
            MyLoge.addLoge("QrCodeSaoUtil","返回结果为null");

            // With no result Intent, nothing happens and the callback is never invoked.
            return;
        }
        // Any other request code is ignored, so this method can be called for every activity
        // result.
        if(requestCode == QR_REQUEST_CODE) {
            // The scanner activity stores an HmsScan under "scanResult"; getOriginalValue returns
            // its decoded text.
            HmsScan obj = data.getParcelableExtra("scanResult");
            if (obj != null) {
                // 解码结果
                String result = obj.getOriginalValue();
                MyLoge.addLoge("QrCodeSaoUtil",result);
                // An empty decoded value is treated the same as a code from another app.
                if(TextUtils.isEmpty(result)){
                    MyToast.addToast("暂不支持探街APP以外的二维码");
                    return;
                }
                codeResult(context,result,type,codeResult);
            }else{
                MyToast.addToast("暂不支持探街APP以外的二维码");
            }
        }

    }

    /**
     *@Description 扫码跳转
     * */
    private static void codeResult(Context context,String dateStr,int type,OnCodeResult codeResult){
        if(!dateStr.contains("tanjie")){
            MyToast.addToast("暂不支持探街APP以外的二维码");
            return;
        }
        // A type matching none of the three constants does nothing and skips the callback.
        if(type==TYPE_NORMAL){
            //普通二维码
            normalResult(context,dateStr);
            // "OK" is sent right after normalResult, even when no link pattern matched and before
            // any server reply arrives.
            codeResult.success("OK");
        }else if(type == TYPE_CONTENT){
            //返回二维码内部字符串
            codeResult.success(dateStr);
        }else if(type == TYPE_H5){
            //H5里面要掉用二维码
            if(dateStr.contains("verifycode")){
                // For example, "...?verifycode=A1" yields "A1"; unlike normalResult, nothing after
                // the value is cut off.
                String mOrderId = dateStr.substring(dateStr.indexOf("verifycode=") +11 , dateStr.length());
                codeResult.success(mOrderId);
            }else{
                MyToast.addToast(context,"无效的二维码");
            }
        }

    }

    //处理普通类型
    private static void normalResult(Context context,String dateStr){
        // The branches are tested in order, so a link containing che_shop is handled as a user
        // link even if it also contains chat_room or verifycode.
        if (dateStr.contains("&che_shop")||dateStr.contains("?che_shop")){
            // The user id lies between "userid=" and the "&che_shop" or "?che_shop" separator.
            int shopIndex = dateStr.contains("&che_shop") ? dateStr.indexOf("&che_shop") : dateStr.indexOf("?che_shop");
            String mDataUser = dateStr.substring(dateStr.indexOf("userid=") + 7, shopIndex);
            // The 10 characters skipped are "&che_shop=" or "?che_shop="; for example,
            // "...userid=42&che_shop=1" gives user "42" and type "1".
            String type = dateStr.substring(shopIndex + 10, dateStr.length());
            MyLoge.addLoge("REQUEST_CODE_SCANFFFF",mDataUser+"   "+type);
            // Type "1" is only logged; any other type opens the user's page.
            if(!type.equals("1")){
                IntentNormalPageUtil.intentNormalPage(context, mDataUser);
            }
        } else if (dateStr.contains("wechat/chat_room")){
            //聊天群
            String uid=dateStr.substring(dateStr.indexOf("unionid=")+8,dateStr.indexOf("&_id"));
            String roomId=dateStr.substring(dateStr.indexOf("&_id=")+5,dateStr.indexOf("&uuid"));
            // The +6 skips "&uuid="; for example, "...unionid=u1&_id=r9&uuid=z" gives uid "u1",
            // roomId "r9" and uuid "z".
            String uuid=dateStr.substring(dateStr.indexOf("&uuid")+6,dateStr.length());
            getMyChatRoomAll(context,roomId,uid,uuid);
        }else if(dateStr.contains("?verifycode")){
            //买单验证
            String orderId = dateStr.substring(dateStr.indexOf("verifycode=") + 11, dateStr.indexOf("&type"));
            // The order code was cut between "verifycode=" and "&type", so
            // "...?verifycode=88&type=2" gives "88"; without "&type", indexOf returns -1 and
            // substring throws.
            verifyBorder(context,orderId);
        }
    }

    /**
     * Posts the code as "verifyCode" and shows HeXiaoZTDialog with whatever reply arrives, without
     * checking a status; a failed request is ignored.
     */
    private static void verifyBorder(Context context,String code){

        HashMap<String,Object> map = new HashMap<>();
        map.put("verifyCode",code);

        MyEasyHttp.post(context, "pay/verifyBorder", map, GetverifyBorderBean.class, new MyEasyHttp.OnResult<GetverifyBorderBean>() {
            @Override
            public void onSuccess(GetverifyBorderBean getverifyBorderBean) {
                new HeXiaoZTDialog(context,getverifyBorderBean,code).init().showDialog();
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     *@Description 聊天群
     * */
    private static void getMyChatRoomAll(Context context,String roomId,String uid,String uuid){

        HashMap<String,Object> map = new HashMap<>();
        // The scanned room id is posted under the key "_id".
        map.put("_id",roomId);

        MyEasyHttp.post("chat/getMyChatRoomAll", map, GetMyChatRoomAllBean.class, new MyEasyHttp.OnResult<GetMyChatRoomAllBean>() {
            @Override
            public void onSuccess(GetMyChatRoomAllBean getMyChatRoomAllBean) {
                // Only status 200 opens the invite flow with the reply's room id, name and
                // background image plus the scanned uid and uuid; any other status toasts the
                // server message.
                if(getMyChatRoomAllBean.getStatus()==200){
                    GroupUtil.joinChatRoomInviteIntent(context,getMyChatRoomAllBean.getObj().get_id(),
                            getMyChatRoomAllBean.getObj().getName(),
                            getMyChatRoomAllBean.getObj().getBack_img(),
                            uid,
                            uuid);
                }else{
                    MyToast.addToast(context,getMyChatRoomAllBean.getMessage());
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

}
